package com.garnolio.fj.ad.adaction

import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * 原生广告状态：加载、展示都上报
 */
open class NativeAdStateDelegate(
    private val adsViewModel: AdsViewModel,
    val trigger: String
) {
    private val groupId by lazy { AdIdGenerator.generateIdForAdGroupId() }

    open fun getAdGroupId(): String = groupId

    fun onLoad() = report("load")

    fun onShow() = report("show")

    private fun report(event: String) {
        adsViewModel.adReport(getAdGroupId(), trigger, AD_TYPE, event)
    }

    companion object {
        const val AD_TYPE = "native"
    }
}

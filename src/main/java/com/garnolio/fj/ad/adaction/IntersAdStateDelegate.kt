package com.garnolio.fj.ad.adaction

import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * 插屏广告状态：加载、展示、关闭、失败都上报
 */
open class IntersAdStateDelegate(
    private val adsViewModel: AdsViewModel,
    val trigger: String
) {
    private val groupId by lazy { AdIdGenerator.generateIdForAdGroupId() }

    open fun getAdGroupId(): String = groupId

    fun onLoad() = report("load")

    fun onShow() = report("show")

    fun onClose() = report("close")

    fun onFail() = report("fail")

    private fun report(event: String) {
        adsViewModel.adReport(getAdGroupId(), trigger, AD_TYPE, event)
    }

    companion object {
        const val AD_TYPE = "interstitial"
    }
}

/*
 * Base for ad callbacks: each lifecycle event is sent to AdsViewModel.adReport together with a
 * group id, the trigger code and the ad type fixed by the subclass.
 */
package com.garnolio.fj.ad.adaction

import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * 广告状态：加载、展示、关闭、失败都上报
 */
abstract class AdStateDelegate(
    private val adsViewModel: AdsViewModel,
    val trigger: String,
    private val adType: String
) {
    /**
     * Made on first use and then kept, so every event from one delegate shares a group id, while a
     * new delegate gets a new one.
     */
    private val groupId by lazy { AdIdGenerator.generateIdForAdGroupId() }

    open fun getAdGroupId(): String = groupId

    open fun onLoad() = report("load")

    open fun onShow() = report("show")

    fun onClose() = report("close")

    open fun onFail() = report("fail")

    protected fun report(event: String) {
        adsViewModel.adReport(getAdGroupId(), trigger, adType, event)
    }
}

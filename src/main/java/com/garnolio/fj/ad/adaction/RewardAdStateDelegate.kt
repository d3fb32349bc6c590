package com.garnolio.fj.ad.adaction

import android.app.Activity
import android.app.Dialog
import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * 激励广告状态：加载中显示 loadingDialog，展示或失败时关闭；每个状态都上报
 */
open class RewardAdStateDelegate(
    private val adsViewModel: AdsViewModel,
    val trigger: String,
    private val loadingDialog: Dialog?,
    private val onReward: () -> Unit = {}
) {
    private val groupId by lazy { AdIdGenerator.generateIdForAdGroupId() }

    open fun getAdGroupId(): String = groupId

    /** null: the activity passed to AdShowManager is used. */
    open fun getActivity(): Activity? = null

    open fun onRewardSuccess() {
        onReward()
    }

    fun onLoad() {
        loadingDialog?.show()
        report("load")
    }

    fun onShow() {
        loadingDialog?.dismiss()
        report("show")
    }

    fun onRewarded() {
        report("reward")
        onRewardSuccess()
    }

    fun onClose() {
        report("close")
    }

    fun onFail() {
        loadingDialog?.dismiss()
        report("fail")
    }

    private fun report(event: String) {
        adsViewModel.adReport(getAdGroupId(), trigger, AD_TYPE, event)
    }

    companion object {
        const val AD_TYPE = "reward"
    }
}

/*
 * Reward-ad delegate that adds a loading dialog and a reward callback to the base reporting:
 * onRewarded reports "reward" and then calls onRewardSuccess, which runs onReward.
 */
package com.garnolio.fj.ad.adaction

import android.app.Activity
import android.app.Dialog
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * 激励广告状态：加载中显示 loadingDialog，展示或失败时关闭
 */
open class RewardAdStateDelegate(
    adsViewModel: AdsViewModel,
    trigger: String,
    private val loadingDialog: Dialog?,
    private val onReward: () -> Unit = {}
) : AdStateDelegate(adsViewModel, trigger, "reward") {

    /** null: the activity passed to AdShowManager is used. */
    open fun getActivity(): Activity? = null

    // AdShowManager also calls this directly when the rules skip the ad; in that case no "reward"
    // event is reported.
    open fun onRewardSuccess() {
        onReward()
    }

    override fun onLoad() {
        loadingDialog?.show()
        super.onLoad()
    }

    override fun onShow() {
        loadingDialog?.dismiss()
        super.onShow()
    }

    fun onRewarded() {
        report("reward")
        onRewardSuccess()
    }

    override fun onFail() {
        loadingDialog?.dismiss()
        super.onFail()
    }
}

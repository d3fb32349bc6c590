/*
 * Gates each ad request on AppDataManager's rules and the caller's black-VIP flag, then drives the
 * ad SDK and relays its callbacks to an AdStateDelegate, which reports each event. Reward and
 * interstitial ads are loaded, shown once loaded, and preloaded again when closed, so the next
 * request can find one ready. Native ads are shown straight into a container. A separate in-memory
 * flag records that a return-home interstitial is wanted: requestReturnInters sets it and
 * consumeReturnInters reads and clears it, so each request is honoured at most once.
 */
package com.garnolio.fj.ad

import android.app.Activity
import android.view.ViewGroup
import com.belrenor.sdk.BelrenorAds
import com.garnolio.fj.ad.adaction.IntersAdStateDelegate
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.config.AppDataManager

/**
 * 广告展示入口：按 AppDataManager 的规则与会员类型决定是否展示，经广告 SDK 加载与展示
 */
object AdShowManager {

    private var returnIntersRequested = false

    fun preRewardAd(activity: Activity) {
        BelrenorAds.loadRewardAd(activity)
    }

    fun preIntersAd(activity: Activity) {
        BelrenorAds.loadInterstitialAd(activity)
    }

    /**
     * When the rules say no reward ad, the reward is granted at once, so sign-in and unlock still
     * work.
     */
    fun showRewardAd(activity: Activity, delegate: RewardAdStateDelegate, isBlackVip: Boolean) {
        if (!AppDataManager.isShowReward(isBlackVip)) {
            delegate.onRewardSuccess()
            return
        }
        // A delegate that names its own activity overrides the caller's, and the same host is used
        // for loading, for showing and for the preload after close.
        val host = delegate.getActivity() ?: activity
        // onLoad comes before the load, so a RewardAdStateDelegate shows its loading dialog while
        // the SDK loads; onShow or onFail then dismisses it.
        delegate.onLoad()
        BelrenorAds.loadRewardAd(host) { loaded ->
            if (!loaded) {
                // A failed load reports fail and grants no reward.
                delegate.onFail()
                return@loadRewardAd
            }
            BelrenorAds.showRewardAd(host, object : BelrenorAds.AdListener {
                override fun onShow() = delegate.onShow()
                // Only onReward grants the reward; closing the ad without it reports close and
                // grants nothing.
                override fun onReward() = delegate.onRewarded()
                override fun onClose() {
                    delegate.onClose()
                    preRewardAd(host)
                }
                override fun onError(message: String) = delegate.onFail()
            })
        }
    }

    /** 页面插屏（pageInterstitialPages 的 pageCode） */
    fun showIntersAd(activity: Activity, delegate: IntersAdStateDelegate, isBlackVip: Boolean) {
        // Page interstitials and dialog-close interstitials differ only in which AppDataManager
        // rule gates them; both then go through loadAndShowInters.
        if (!AppDataManager.shouldShowIntersAd(delegate.trigger, isBlackVip)) return
        loadAndShowInters(activity, delegate)
    }

    /** 弹窗关闭插屏（interstitialPositionConfig 的 code） */
    fun showIntersAdOnDialogClose(activity: Activity, delegate: IntersAdStateDelegate, isBlackVip: Boolean) {
        if (!AppDataManager.shouldShowSpecialIntersAd(delegate.trigger, isBlackVip)) return
        loadAndShowInters(activity, delegate)
    }

    fun showNativeAd(activity: Activity, container: ViewGroup, delegate: NativeAdStateDelegate, isBlackVip: Boolean) {
        // No load step and only onShow is relayed here, so a native delegate reports load and show
        // but no close or fail.
        if (!AppDataManager.isShowNative(isBlackVip)) return
        delegate.onLoad()
        BelrenorAds.showNativeAd(activity, container, object : BelrenorAds.AdListener {
            override fun onShow() = delegate.onShow()
        })
    }

    fun requestReturnInters() {
        returnIntersRequested = true
    }

    /** Returns whether a return-home interstitial was requested, and clears the request. */
    fun consumeReturnInters(): Boolean {
        val requested = returnIntersRequested
        returnIntersRequested = false
        return requested
    }

    private fun loadAndShowInters(activity: Activity, delegate: IntersAdStateDelegate) {
        delegate.onLoad()
        // Loads on the given activity and shows on it once loaded. A failed load or a show error
        // reports fail, and closing preloads the next interstitial.
        BelrenorAds.loadInterstitialAd(activity) { loaded ->
            if (!loaded) {
                delegate.onFail()
                return@loadInterstitialAd
            }
            BelrenorAds.showInterstitialAd(activity, object : BelrenorAds.AdListener {
                override fun onShow() = delegate.onShow()
                override fun onClose() {
                    delegate.onClose()
                    preIntersAd(activity)
                }
                override fun onError(message: String) = delegate.onFail()
            })
        }
    }
}

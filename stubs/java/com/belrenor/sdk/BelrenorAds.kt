// Stands in for the ad SDK: no real ads and no network. A load succeeds at once; a show calls back
// onShow, then onReward (reward ads only), then onClose, posted on the main thread; a native ad is a
// placeholder view added to the given container.
package com.belrenor.sdk

import android.app.Activity
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

object BelrenorAds {

    interface AdListener {
        fun onShow()
        fun onReward() {}
        fun onClose() {}
        fun onError(message: String) {}
    }

    private const val NATIVE_HEIGHT_DP = 120

    private val handler = Handler(Looper.getMainLooper())
    private var rewardLoaded = false
    private var interstitialLoaded = false

    fun loadRewardAd(activity: Activity, onLoaded: (Boolean) -> Unit = {}) {
        rewardLoaded = true
        handler.post { onLoaded(true) }
    }

    fun showRewardAd(activity: Activity, listener: AdListener) {
        val loaded = rewardLoaded
        rewardLoaded = false
        show(activity, loaded, listener, rewarded = true)
    }

    fun loadInterstitialAd(activity: Activity, onLoaded: (Boolean) -> Unit = {}) {
        interstitialLoaded = true
        handler.post { onLoaded(true) }
    }

    fun showInterstitialAd(activity: Activity, listener: AdListener) {
        val loaded = interstitialLoaded
        interstitialLoaded = false
        show(activity, loaded, listener, rewarded = false)
    }

    fun showNativeAd(activity: Activity, container: ViewGroup, listener: AdListener) {
        val view = TextView(activity).apply {
            text = "广告"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.GRAY)
        }
        val height = (NATIVE_HEIGHT_DP * activity.resources.displayMetrics.density).toInt()
        container.removeAllViews()
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))
        listener.onShow()
    }

    private fun show(activity: Activity, loaded: Boolean, listener: AdListener, rewarded: Boolean) {
        handler.post {
            when {
                !loaded -> listener.onError("ad not loaded")
                activity.isFinishing -> listener.onError("activity finishing")
                else -> {
                    listener.onShow()
                    if (rewarded) listener.onReward()
                    listener.onClose()
                }
            }
        }
    }
}

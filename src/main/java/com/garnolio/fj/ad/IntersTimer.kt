/*
 * Repeats a page interstitial while a target page is visible. Pages report visibility through
 * onTargetVisible and onTargetHidden, and while at least one target is in visiblePages, a runnable
 * on the main handler fires every interval and reschedules itself. start must run first, so the
 * lifecycle callbacks keep currentActivity pointing at the resumed activity, which is where the ad
 * is shown. A tick with no resumed activity, or with page interstitials disabled, shows nothing
 * but still reschedules.
 */
package com.garnolio.fj.ad

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.garnolio.fj.App
import com.garnolio.fj.ad.adaction.IntersAdStateDelegate
import com.garnolio.fj.common.utils.mainHandler
import com.garnolio.fj.config.AppDataManager

/**
 * 页面插屏计时：目标页面可见期间，每隔一段时间按规则展示一次页面插屏
 */
object IntersTimer {

    private const val DEFAULT_INTERVAL_SECONDS = 30
    /**
     * Only the page name "class" counts as a target.
     */
    private val TARGET_PAGES = setOf("class")

    /**
     * Names of target pages now visible; the timer runs only while this set is non-empty.
     */
    private val visiblePages = mutableSetOf<String>()
    private var currentActivity: Activity? = null
    private var trackedApp: Application? = null

    /**
     * Reschedules even when nothing is shown, so the interval keeps counting; only onTargetHidden
     * emptying visiblePages stops it.
     */
    private val tick = Runnable {
        val activity = currentActivity
        if (activity != null && AppDataManager.pageIntersEnable()) {
            AdShowManager.showIntersAd(
                activity,
                object : IntersAdStateDelegate(App.adsViewModel, AdTrigger.GAME_CLASS_PAGE.value) {},
                isBlackVip = App.memberStatus != 0
            )
        }
        schedule()
    }

    /** Tracks the resumed activity, which the page interstitial is shown on. */
    fun start() {
        // Registering once per Application instance keeps repeated start calls from adding
        // duplicate callbacks and from clearing visiblePages again.
        if (trackedApp === App.instance) return
        trackedApp = App.instance
        visiblePages.clear()
        App.instance.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                // Cleared only if the paused activity is the tracked one, so a late pause of an
                // older activity does not wipe a newly resumed one.
                if (currentActivity === activity) currentActivity = null
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /** The interval starts when the first target page becomes visible. */
    fun onTargetVisible(name: String) {
        // add returns false for a page already visible, so a repeated visible call does not
        // restart the interval.
        if (name !in TARGET_PAGES || !visiblePages.add(name)) return
        schedule()
    }

    fun onTargetHidden(name: String) {
        visiblePages.remove(name)
        // Hiding one of several visible targets keeps the timer running; it stops only when the
        // last one is hidden.
        if (visiblePages.isEmpty()) mainHandler.removeCallbacks(tick)
    }

    private fun schedule() {
        mainHandler.removeCallbacks(tick)
        // removeCallbacks first keeps at most one pending tick. For example, an interval of 45
        // fires after 45000 ms.
        mainHandler.postDelayed(tick, intervalSeconds() * 1000L)
    }

    private fun intervalSeconds(): Int {
        val interval = AppDataManager.systemInfoData?.userAdConfigNormal?.pageInterstitialInterval
        // A missing, zero or negative configured interval falls back to 30 seconds.
        return if (interval != null && interval > 0) interval else DEFAULT_INTERVAL_SECONDS
    }
}

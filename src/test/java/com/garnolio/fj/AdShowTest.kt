/*
 * Robolectric tests that drive MainActivity, GameActivity and the sign-in dialog against
 * StubServer, then check which ad events reach the stub. reports() turns one position's reports
 * into "adType:event" strings, and groupIds() collects the ad group ids used there. Every test
 * first waits for App's startup loads through awaitConfig, which also clears earlier reports.
 * Event lists are compared after sorting, so only their content counts, not the order of reports.
 */
package com.garnolio.fj

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.adaction.IntersAdStateDelegate
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.remote.system.SystemInfoData
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.GameActivity
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.dialog.SignInDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class AdShowTest : AppTestBase() {

    /**
     * These are the three events one interstitial sends, already sorted to match the sorted report
     * lists.
     */
    private val inters = listOf("interstitial:close", "interstitial:load", "interstitial:show")

    private fun reports(position: String) = StubServer.adReports
        .filter { it["position"].asString == position }
        .map { it["adType"].asString + ":" + it["event"].asString }

    private fun groupIds(position: String) = StubServer.adReports
        .filter { it["position"].asString == position }.map { it["adGroupId"].asString }.toSet()

    /**
     * A real 300 ms sleep gives background threads time to reply, and idleFor(10) then idles the
     * test briefly so their results are handled.
     */
    private fun settle() {
        Thread.sleep(300)
        idleFor(10)
    }

    /**
     * Waits for App's own loads, so a config or member status left by another test cannot replace
     * them later, and drops ad reports that an earlier test's queued work sent meanwhile.
     */
    private fun awaitConfig() {
        val stubConfig = Gson().fromJson(StubServer.data["systemInfo"], SystemInfoData::class.java)
        idleUntil { StubServer.count("api/system/getAllConfiguration") > 0 && StubServer.count("api/user/info") > 0 }
        settle()
        // This waits until the stored config equals the stub's systemInfo parsed through Gson, so
        // later steps see the stub's ad rules.
        idleUntil { AppDataManager.systemInfoData == stubConfig }
        StubServer.adReports.clear()
    }

    private fun launch(): MainActivity {
        awaitConfig()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun signInDialogAdsReportEachStateToStub() {
        val main = launch()
        idleUntil { ShadowDialog.getShownDialogs().any { it is SignInDialog } }
        val dialog = ShadowDialog.getShownDialogs().first { it is SignInDialog }
        // One child in nativeView means the native ad was placed when MainActivity showed the
        // sign-in dialog on launch.
        assertEquals(1, dialog.findViewById<FrameLayout>(R.id.nativeView).childCount)

        dialog.findViewById<TextView>(R.id.sign_in).performClick()
        // The click shows the loading dialog synchronously, and it must be gone again once the
        // sign-in has completed.
        assertTrue(main.loadingDialog.isShowing)
        // The four reward events are load, show, reward and close. The wait also requires exactly
        // one sign-in request at the stub.
        idleUntil { StubServer.signInCount == 1 && reports("gameSignInAd").size == 4 }
        assertFalse(main.loadingDialog.isShowing)
        assertEquals(listOf("reward:close", "reward:load", "reward:reward", "reward:show"), reports("gameSignInAd").sorted())
        // The reward ad's group id must be the same one that was sent in the sign-in request.
        assertEquals(setOf(StubServer.signIns[0]["adGroupId"].asString), groupIds("gameSignInAd"))

        dialog.findViewById<TextView>(R.id.close).performClick()
        // Closing the dialog yields one close interstitial, with 3 events, and one bottom native
        // ad, with load and show.
        idleUntil { reports("gameSignInDialogClose").size == 3 && reports("gameSignInBottom").size == 2 }
        assertEquals(inters, reports("gameSignInDialogClose").sorted())
        assertEquals(listOf("native:load", "native:show"), reports("gameSignInBottom").sorted())
        assertEquals(1, groupIds("gameSignInDialogClose").size)
    }

    /** Which ads AdShowManager decides to show; "reward-direct" is a reward granted without an ad. */
    private fun decisions(main: MainActivity, vip: Boolean): List<String> {
        val out = mutableListOf<String>()
        // loads counts calls to getAdGroupId, which is taken as an ad load. This gives reward-ad
        // when an ad was loaded, reward-direct when only the reward callback ran, and reward-none
        // otherwise.
        var loads = 0
        var rewarded = false
        AdShowManager.showRewardAd(main, object : RewardAdStateDelegate(App.adsViewModel,
            AdTrigger.GAME_UNLOCK_AD.value, null, { rewarded = true }) {
            override fun getAdGroupId() = "probe".also { loads++ }
        }, vip)
        out += if (loads > 0) "reward-ad" else if (rewarded) "reward-direct" else "reward-none"
        val container = FrameLayout(main)
        AdShowManager.showNativeAd(main, container,
            object : NativeAdStateDelegate(App.adsViewModel, AdTrigger.GAME_MINE_NATIVE.value) {}, vip)
        if (container.childCount > 0) out += "native"
        val triggers = listOf(AdTrigger.GAME_CLASS_PAGE, AdTrigger.GAME_RETURN_HOME_BOTTOM,
            AdTrigger.GAME_SIGN_IN_DIALOG_CLOSE, AdTrigger.GAME_SIGN_IN_REWARD_CLOSE)
        // Every trigger is tried through the page entry and then through the dialog-close entry.
        // An entry is recorded only if the delegate asked for a group id, for example
        // "page:gameClassPage".
        for (onClose in listOf(false, true)) for (t in triggers) {
            var n = 0
            val d = object : IntersAdStateDelegate(App.adsViewModel, t.value) {
                override fun getAdGroupId() = "probe".also { n++ }
            }
            if (onClose) AdShowManager.showIntersAdOnDialogClose(main, d, vip) else AdShowManager.showIntersAd(main, d, vip)
            if (n > 0) out += (if (onClose) "close:" else "page:") + t.value
            idleFor(10)
        }
        return out
    }

    @Test
    fun decisionsFollowRulesOfTheMemberOrNormalConfig() {
        val main = launch()
        val shownToNormal = listOf("reward-ad", "native", "page:gameClassPage",
            "page:gameReturnHomeBottom", "close:gameSignInDialogClose")
        assertEquals(shownToNormal, decisions(main, vip = false))
        // For a member, the probe expects only the direct reward and no native ad or interstitial.
        assertEquals(listOf("reward-direct"), decisions(main, vip = true))

        val info = StubServer.data["systemInfo"].asJsonObject
        // Swapping the two configs must swap the outcomes, so the decisions follow the config
        // chosen by member status and not the vip flag alone.
        val swapped = JsonObject().apply {
            add("userAdConfigNormal", info["userAdConfigMember"])
            add("userAdConfigMember", info["userAdConfigNormal"])
        }
        AppDataManager.setSystemInfoData(Gson().fromJson(swapped, SystemInfoData::class.java))
        assertEquals(shownToNormal, decisions(main, vip = true))
        assertEquals(listOf("reward-direct"), decisions(main, vip = false))
    }

    @Test
    fun leavingGameShowsReturnHomeInterstitialOnce() {
        AdShowManager.consumeReturnInters()
        awaitConfig()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Main is paused and stopped, as happens when GameActivity opens over it.
        controller.pause().stop()
        val game = Robolectric.buildActivity(GameActivity::class.java,
            Intent(main, GameActivity::class.java).putExtra("game_url", "https://games.example/1")).setup().get()
        game.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(game.isFinishing)
        // Returning to main must report one return-home interstitial, with 3 events.
        controller.restart().resume()
        idleUntil { reports("gameReturnHomeBottom").size == 3 }
        assertEquals(inters, reports("gameReturnHomeBottom").sorted())

        // A second background and foreground cycle without a game in between must add no further
        // events.
        controller.pause().stop().restart().resume()
        settle()
        assertEquals(3, reports("gameReturnHomeBottom").size)
    }

    @Test
    fun intersTimerShowsPageInterstitialWhileClassTabIsVisible() {
        val main = launch()
        val normal = AppDataManager.systemInfoData!!.userAdConfigNormal!!
        // With an interval of 20, nothing is reported after 19 s and the events appear once 20.5 s
        // have passed, which shows the interval is counted in seconds.
        AppDataManager.setSystemInfoData(SystemInfoData(normal.copy(pageInterstitialInterval = 20)))
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_class
        idleFor(19_000)
        settle()
        assertEquals(emptyList<String>(), reports("gameClassPage"))
        idleFor(1_500)
        idleUntil { reports("gameClassPage").size == 3 }
        assertEquals(inters, reports("gameClassPage").sorted())

        // After 41 s on the home tab, the page interstitial is switched off. A further 61 s on the
        // class tab must then add nothing, leaving 3 reports.
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_home
        idleFor(41_000)
        AppDataManager.setSystemInfoData(SystemInfoData(normal.copy(pageInterstitialAdEnabled = false)))
        main.binding.bottomNavigation.selectedItemId = R.id.navigation_class
        idleFor(61_000)
        settle()
        assertEquals(3, reports("gameClassPage").size)
    }
}

/*
 * Checks the mine tab and the play-history record screen against StubServer: the user card, the
 * history list, the jump-app section and the native ad, and where each entry leads. openMine
 * builds MainActivity and switches to the mine tab. openRecord clicks the record entry and builds
 * RecordActivity from the intent that click fired. Navigation is read from the shadow's queue of
 * started intents, and server-driven results are awaited by idling until list counts, texts or
 * report counts reach the expected values.
 */
package com.garnolio.fj

import android.content.Intent
import android.view.View
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.GameActivity
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.RecordActivity
import com.garnolio.fj.ui.activity.SimiActivity
import com.garnolio.fj.ui.activity.VipCenterActivity
import com.garnolio.fj.ui.dialog.GetRewardDialog
import com.garnolio.fj.ui.dialog.SignInDialog
import com.garnolio.fj.ui.fragment.mine.MineFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

class MineRecordTest : AppTestBase() {

    /**
     * With detail null any report of the scene matches; otherwise contentDetail must also equal
     * detail.
     */
    private fun reported(scene: String, detail: String? = null) = StubServer.behaviours.any {
        it["behaviorScene"].asString == scene && (detail == null || it["contentDetail"].asString == detail)
    }

    private fun openMine(): Pair<MainActivity, MineFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_mine
        // Idles so the tab change has taken effect before currentFragment is cast; the cast throws
        // if another fragment is current.
        idleFor(10)
        return activity to activity.currentFragment as MineFragment
    }

    private fun openRecord(activity: MainActivity, mine: MineFragment): ActivityController<RecordActivity> {
        mine.binding.record.performClick()
        // nextStartedActivity removes the intent from the queue, so later reads see only
        // activities started after this one.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RecordActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(RecordActivity::class.java, intent).setup()
    }

    /** The next started activity once a server answer has started one. */
    private fun started(activity: android.app.Activity): Intent {
        // Peeking leaves the intent queued, so the next line can still take it once it appears.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Starts with the default stub user, which has 30 free minutes and no membership, and follows
     * the card, the history rows, the jump apps, the VIP entry and a sign-in that adds minutes.
     */
    @Test
    fun mineShowsUserHistoryJumpAppsAndAdAndItsEntriesLeadOn() {
        val (activity, mine) = openMine()
        val b = mine.binding
        // The card and the list are read only after both the first history page of 10 rows and the
        // user id have arrived.
        idleUntil { b.recyclerView.adapter!!.itemCount == 10 && b.userId.text == "ID: u10001" }
        assertEquals(listOf("30分钟", "0分钟", View.GONE), listOf(b.freeDuration.text, b.memberDuration.text, b.vipIcon.visibility))
        assertEquals(listOf("Sudoku Master", "Block Puzzle", "Bubble Pop 1"), b.recyclerView.rowTexts(R.id.name).take(3))
        assertEquals(1, b.nativeAdView.childCount)

        // Row 0 carries a playable URL and starts a game, while row 5 only toasts, and this is
        // checked through the toast.
        b.recyclerView.row(0).performClick()
        assertEquals("file:///android_asset/games/g141/index.html", started(activity).getStringExtra("game_url"))
        b.recyclerView.row(5).performClick()
        assertEquals("该游戏即将上线，敬请期待~", toast())

        assertEquals(View.VISIBLE, b.jumpAppLayout.visibility)
        assertEquals(6, b.bottomRecyclerView.adapter!!.itemCount)
        b.bottomRecyclerView.row(1).performClick()
        // The jump-app row opens its link directly; the show, click and success reports, with
        // detail in the form category--package, arrive later and are awaited below.
        assertEquals("https://apps.example/com.example.shortplay.apk", shadowOf(activity).nextStartedActivity.dataString)
        idleUntil {
            reported("mineJumpAppShow") && reported("mineJumpAppClick", "短剧--com.example.shortplay") &&
                reported("mineJumpAppJumpSuccess", "短剧--com.example.shortplay")
        }

        b.goVip.performClick()
        assertEquals(VipCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        idleUntil { reported("mineOpenClick") }
        openRecord(activity, mine)

        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_home
        // Signing in through the home tab's SignInDialog raises the stub user's freeDuration; back
        // on the mine tab the card must refresh to the new value, which is over 30.
        ShadowDialog.getShownDialogs().last { it is SignInDialog }.findViewById<View>(R.id.sign_in).performClick()
        idleUntil { ShadowDialog.getShownDialogs().any { it is GetRewardDialog } }
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_mine
        val minutes = StubServer.data["user"].asJsonObject["freeDuration"].asInt
        assertTrue(minutes > 30)
        idleUntil { b.freeDuration.text == "${minutes}分钟" }
    }

    @Test
    fun recordPagesHistoryToNoMoreAndOpensGamesAndJumpApps() {
        val (activity, mine) = openMine()
        val record = openRecord(activity, mine).get()
        val list = record.binding.refreshListView
        idleUntil { list.recyclerView.adapter!!.itemCount == 10 }
        // The second page brings the list from 10 to 13 rows.
        loadMore(list) { list.recyclerView.adapter!!.itemCount == 13 }
        // A further pull-up does not start, the footer shows its end text, and three playHistory
        // requests were made, so the refused attempt sent none.
        assertFalse(loadMoreStarts(list))
        assertTrue(allTexts(list.refreshLayout.refreshFooter!!.view).contains("没有啦~"))
        assertEquals(3, StubServer.count("api/game/playHistory"))

        // Row 12 comes from the second page and must start g143.
        list.recyclerView.row(12).performClick()
        assertEquals("file:///android_asset/games/g143/index.html", started(record).getStringExtra("game_url"))
        list.recyclerView.row(5).performClick()
        assertEquals("该游戏即将上线，敬请期待~", toast())

        assertEquals(View.VISIBLE, record.binding.jumpAppTitle.visibility)
        record.binding.bottomRecyclerView.row(0).performClick()
        assertEquals("https://apps.example/com.example.anime.apk", shadowOf(record).nextStartedActivity.dataString)
        idleUntil { reported("recordJumpAppShow") && reported("recordJumpAppJumpSuccess", "动漫--com.example.anime") }

        record.binding.ivBack.performClick()
        assertTrue(record.isFinishing)
    }

    @Test
    fun vipUserWithoutJumpAppsSeesVipIconAndNoJumpSection() {
        // Stub user becomes a member with 120 minutes, and commonJumpConfig gets an empty configs
        // object, so no jump apps are listed.
        StubServer.data["user"].asJsonObject.apply { addProperty("memberStatus", 1); addProperty("memberDuration", 120) }
        StubServer.data.add("commonJumpConfig", JsonObject().apply { addProperty("selfEnabled", true); add("configs", JsonObject()) })
        val (activity, mine) = openMine()
        // Waits for the member minutes and at least two jump-config requests, then idles further
        // so late updates land before visibility is checked.
        idleUntil { mine.binding.memberDuration.text == "120分钟" && StubServer.count("api/system/commonJumpConfig") >= 2 }
        idleFor(100)
        assertEquals(View.VISIBLE, mine.binding.vipIcon.visibility)
        assertEquals(View.GONE, mine.binding.jumpAppLayout.visibility)

        // Baseline count, so the wait below proves the record screen made its own config request.
        val configLoads = StubServer.count("api/system/commonJumpConfig")
        val record = openRecord(activity, mine).get()
        idleUntil { StubServer.count("api/system/commonJumpConfig") > configLoads }
        idleFor(100)
        assertEquals(View.GONE, record.binding.jumpAppTitle.visibility)
        assertEquals(View.GONE, record.binding.bottomRecyclerView.visibility)
    }

    @Test
    fun simiAndVipCenterArePlainScreensWithTitleAndBack() {
        val (activity, mine) = openMine()
        // The flag is preset, so the simi tab starts SimiActivity instead of opening the unlock
        // dialog.
        SpUtil.putBoolean(activity, "HOME_SIMI_UNLOCKED", true)
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_simi
        val simiIntent = shadowOf(activity).nextStartedActivity
        mine.binding.goVip.performClick()
        val vipIntent = shadowOf(activity).nextStartedActivity
        for ((intent, title) in listOf(simiIntent to "私密模式", vipIntent to "会员中心")) {
            // The screen class is loaded from the intent's component name, so one loop builds both
            // screens; the cast to an Activity class is unchecked.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup().get()
            assertTrue(shownTexts(screen.window.decorView).contains(title))
            screen.findViewById<View>(R.id.iv_back).performClick()
            assertTrue(screen.isFinishing)
        }
        // The loop checks only titles, so the simi intent's target class is checked on its own.
        assertEquals(SimiActivity::class.java.name, simiIntent.component!!.className)
    }
}

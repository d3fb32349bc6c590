/*
 * Drives MainActivity's bottom navigation under Robolectric against StubServer data and checks
 * which fragment, dialog, toast or activity each tab leads to. Every test starts through launch,
 * then selects tabs by id and idles so that fragment changes take effect. The private-mode and
 * welfare tabs never stay selected. While locked they open a TipDialog whose progress is counted
 * from gameUnlockAd reward reports in StubServer.adReports and stored as SpUtil flags; once
 * unlocked they start SimiActivity or show a toast.
 */
package com.garnolio.fj

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnolio.fj.common.utils.DialogHelper
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.SimiActivity
import com.garnolio.fj.ui.dialog.TipDialog
import com.garnolio.fj.ui.fragment.classification.ClassFragment
import com.garnolio.fj.ui.fragment.home.HomeFragment
import com.garnolio.fj.ui.fragment.mine.MineFragment
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class MainTabsTest : AppTestBase() {

    private fun launch(): MainActivity {
        // Today's date is added to the stub user's signedDates before the activity is built, so
        // the data loaded at start already shows today as signed.
        StubServer.data["user"].asJsonObject["signedDates"].asJsonArray.add(LocalDate.now().toString())
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Counts only reward events for the gameUnlockAd position; the unlock loop waits for this
     * count to rise by exactly one per click.
     */
    private fun unlockRewards() =
        StubServer.adReports.count { it["position"].asString == "gameUnlockAd" && it["event"].asString == "reward" }

    private fun TipDialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun tabsSwitchFragmentsAndSimiOpensAfterUnlockAds() {
        val activity = launch()
        val nav = activity.binding.bottomNavigation
        // The navigation view's first child holds the item views, and index 2 is the third item,
        // which the next line requires to be the navigation_simi item.
        val centre = (nav.getChildAt(0) as ViewGroup).getChildAt(2) as BottomNavigationItemView
        assertEquals(R.id.navigation_simi, centre.itemData!!.itemId)
        assertTrue(centre.findViewById<View>(MaterialR.id.navigation_bar_item_icon_view).scaleX > 2f)
        // The first fragment is kept so that assertSame later proves the same HomeFragment
        // instance comes back rather than a new one.
        val home = activity.currentFragment
        nav.selectedItemId = R.id.navigation_class
        idleFor(0)
        assertTrue(activity.currentFragment is ClassFragment)
        nav.selectedItemId = R.id.navigation_mine
        idleFor(0)
        assertTrue(activity.currentFragment is MineFragment)
        nav.selectedItemId = R.id.navigation_home
        idleFor(0)
        assertTrue(home is HomeFragment)
        assertSame(home, activity.currentFragment)
        // Three fragments remain after three tabs, and only home is not hidden, so tabs switch by
        // hiding and showing the fragments they already created.
        assertEquals(3, activity.supportFragmentManager.fragments.size)
        assertEquals(listOf(home), activity.supportFragmentManager.fragments.filter { !it.isHidden })

        nav.selectedItemId = R.id.navigation_simi
        // Selecting the locked simi tab leaves home selected and opens the unlock TipDialog
        // instead.
        assertEquals(R.id.navigation_home, nav.selectedItemId)
        val dialog = ShadowDialog.getLatestDialog() as TipDialog
        assertEquals("解锁私密模式", dialog.text(R.id.title))
        // On pass watched the content text shows watched ads and the flag is still false; with
        // UNLOCK_ADS_NEEDED 3 it shows 0, 1, then 2, and the flag is set only after the third
        // reward.
        repeat(DialogHelper.UNLOCK_ADS_NEEDED) { watched ->
            assertTrue(dialog.text(R.id.content).contains("已看${watched}次"))
            assertFalse(SpUtil.getBoolean(activity, "HOME_SIMI_UNLOCKED", false))
            dialog.findViewById<TextView>(R.id.sure).performClick()
            idleUntil { unlockRewards() == watched + 1 }
        }
        assertTrue(SpUtil.getBoolean(activity, "HOME_SIMI_UNLOCKED", false))
        assertFalse(dialog.isShowing)
        assertEquals("解锁成功", toast())

        // With HOME_SIMI_UNLOCKED set, the same tab starts SimiActivity, and the selection still
        // returns to home.
        nav.selectedItemId = R.id.navigation_simi
        assertEquals(SimiActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(R.id.navigation_home, nav.selectedItemId)
    }

    /**
     * The welfare tab's dialog can be closed without unlocking, an unlock can be finished from a
     * partial ad count, and the tab then only shows a toast.
     */
    @Test
    fun welfareFollowsItsFlagAndUnlockCountsFromAdsNum() {
        val activity = launch()
        val nav = activity.binding.bottomNavigation
        nav.selectedItemId = R.id.navigation_welfare
        val first = ShadowDialog.getLatestDialog() as TipDialog
        assertEquals("解锁福利模式", first.text(R.id.title))
        first.findViewById<TextView>(R.id.close).performClick()
        assertFalse(first.isShowing)
        assertFalse(SpUtil.getBoolean(activity, "HOME_FULI_UNLOCKED", false))
        nav.selectedItemId = R.id.navigation_welfare
        // Selecting the tab again builds a new TipDialog rather than showing the closed one again.
        assertNotSame(first, ShadowDialog.getLatestDialog())

        // Mode 2 with one ad fewer than needed, so a single sure click completes it; with 3 needed
        // it starts at 2. The checks below show this mode sets HOME_FULI_UNLOCKED and leaves
        // HOME_SIMI_UNLOCKED false.
        activity.showUnlockModeDialog(2, DialogHelper.UNLOCK_ADS_NEEDED - 1)
        val dialog = ShadowDialog.getLatestDialog() as TipDialog
        dialog.findViewById<TextView>(R.id.sure).performClick()
        idleUntil { SpUtil.getBoolean(activity, "HOME_FULI_UNLOCKED", false) }
        assertFalse(SpUtil.getBoolean(activity, "HOME_SIMI_UNLOCKED", false))

        nav.selectedItemId = R.id.navigation_welfare
        assertEquals("该功能暂未开放，敬请期待～", toast())
        // Three TipDialogs in all, two from the tab and one from showUnlockModeDialog, so the
        // unlocked tab opened no new dialog.
        assertEquals(3, ShadowDialog.getShownDialogs().count { it is TipDialog })
        assertEquals(R.id.navigation_home, nav.selectedItemId)
    }
}

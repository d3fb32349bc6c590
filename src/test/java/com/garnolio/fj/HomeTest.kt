/*
 * Tests HomeFragment in MainActivity against the stub. It covers the zone list and inner game
 * rows, the search and sign-in entries, the behaviour reports they send, and the look-all link
 * that opens the class tab on the zone's category. The second test drives HomeSectionItemAdapter
 * alone, to show that binding a game without a logo clears the image a reused holder showed.
 */
package com.garnolio.fj

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.data.model.remote.home.ZoneGameData
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.GameActivity
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.SearchActivity
import com.garnolio.fj.ui.adapter.classification.ClassAdapter
import com.garnolio.fj.ui.adapter.home.HomeSectionItemAdapter
import com.garnolio.fj.ui.dialog.SignInDialog
import com.garnolio.fj.ui.fragment.classification.ClassFragment
import com.garnolio.fj.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class HomeTest : AppTestBase() {

    /**
     * True when any stub behaviour report has this scene and detail. Entries with no detail report
     * an empty one.
     */
    private fun reported(scene: String, detail: String = "") =
        StubServer.behaviours.any { it["behaviorScene"].asString == scene && it["contentDetail"].asString == detail }

    @Test
    fun homeListsZonesAndItsEntriesLeadWhereTheyShould() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = (activity.currentFragment as HomeFragment).requireView()
        val zones = home.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { zones.adapter?.itemCount == 3 }
        assertEquals(listOf("热门休闲", "益智烧脑", "动作冒险"), zones.rowTexts(R.id.title))
        // Each zone row holds its own list of games.
        val section = zones.row(1).findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(listOf("Sudoku Master", "Block Puzzle", "Color Link", "数独挑战"), section.rowTexts(R.id.title))

        section.row(0).performClick()
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        assertEquals("file:///android_asset/games/g141/index.html", game.getStringExtra("game_url"))

        home.findViewById<View>(R.id.search).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A SignInDialog opens on its own after startup. It is dismissed so the button's dialog
        // can be told apart from it.
        idleUntil { ShadowDialog.getLatestDialog() is SignInDialog }
        val startupDialog = ShadowDialog.getLatestDialog()
        startupDialog.dismiss()
        val configLoads = StubServer.count("api/user/signInConfig")
        home.findViewById<View>(R.id.sign_in).performClick()
        idleUntil { ShadowDialog.getLatestDialog().let { it is SignInDialog && it !== startupDialog && it.isShowing } }
        // The button loads the sign-in config again before showing a new dialog.
        assertEquals(configLoads + 1, StubServer.count("api/user/signInConfig"))
        // Reports arrive from other threads. The game click names the game, while search and sign
        // carry no detail.
        idleUntil { reported("homeGameClick", "Sudoku Master") && reported("homeSearchClick") && reported("homeSignClick") }

        // Look-all opens the class tab on the zone's category.
        zones.row(1).findViewById<View>(R.id.lookAll).performClick()
        // Look-all switches the bottom navigation, and the brief idle lets the fragment change
        // finish.
        assertEquals(R.id.navigation_class, activity.binding.bottomNavigation.selectedItemId)
        idleFor(10)
        val classTab = activity.currentFragment as ClassFragment
        val games = classTab.binding.refreshListView.recyclerView
        // The class tab opens on zone 1's category, whose 6 games begin with Sudoku Master.
        idleUntil { (games.adapter as ClassAdapter).dataCount == 6 }
        assertEquals("Sudoku Master", games.row(0).findViewById<TextView>(R.id.name).text)
    }

    @Test
    fun recycledGameRowWithoutLogoDropsTheLogoItHeld() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val logo = "android.resource://com.garnolio.fj/drawable/ic_jump_game"
        val adapter = HomeSectionItemAdapter(listOf(ZoneGameData(name = "A", logo = logo)))
        // The holder is made and bound directly with a plain FrameLayout as parent, so no
        // RecyclerView is needed.
        val holder = adapter.createViewHolder(FrameLayout(activity), 0)
        adapter.bindViewHolder(holder, 0)
        idleUntil { holder.binding.img.drawable != null }
        adapter.updateData(listOf(ZoneGameData(name = "B")))
        adapter.bindViewHolder(holder, 0)
        // Gives any late load of the old logo time to land, so a stale image would be caught.
        idleFor(100)
        assertNull(holder.binding.img.drawable)
    }
}

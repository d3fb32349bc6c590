/*
 * Covers SearchActivity's hot list and keyword search, and GameActivity loading its URL followed
 * by the interstitial reported when MainActivity comes back. The first test reaches search from
 * the home fragment's search view and reads results through rowTexts and the started intents. The
 * second test drives MainActivity's lifecycle by its controller around a game and counts
 * gameReturnHomeBottom show reports from StubServer.adReports.
 */
package com.garnolio.fj

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.GameActivity
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.SearchActivity
import com.garnolio.fj.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SearchGameTest : AppTestBase() {

    private fun returnHomeShows() =
        StubServer.adReports.count { it["position"].asString == "gameReturnHomeBottom" && it["event"].asString == "show" }

    @Test
    fun searchListsHotGamesFindsByKeywordAndOpensGames() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.currentFragment as HomeFragment).requireView().findViewById<View>(R.id.search).performClick()
        val activity = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val hot = activity.findViewById<RecyclerView>(R.id.rv_hot_search)
        val results = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for the five hot rows and the gameShowSearch behaviour report before reading the
        // list.
        idleUntil { hot.adapter!!.itemCount == 5 && StubServer.behaviours.any { it["behaviorScene"].asString == "gameShowSearch" } }
        assertEquals(listOf("Bubble Pop 1", "Sudoku Master", "Sky Runner", "Fruit Merge 1", "Color Link"), hot.rowTexts(R.id.name))
        hot.row(1).performClick()
        assertEquals("file:///android_asset/games/g141/index.html", shadowOf(activity).nextStartedActivity.getStringExtra("game_url"))

        val keyword = activity.findViewById<EditText>(R.id.et_search)
        val search = activity.findViewById<View>(R.id.tv_search)
        // A whitespace-only keyword counts as empty: it only toasts, and no search request is
        // sent.
        keyword.setText("  ")
        search.performClick()
        assertEquals("请输入搜索内容", toast())
        assertEquals(0, StubServer.count("api/game/search"))

        keyword.setText("cat")
        search.performClick()
        // Waits for four rows from the keyword search; row 2 must start GameActivity with g123.
        idleUntil { results.adapter!!.itemCount == 4 }
        assertEquals(listOf("Cat Cafe 1", "Cat Cafe 2", "Cat Cafe 3", "Cat Cafe 4"), results.rowTexts(R.id.name))
        results.row(2).performClick()
        val game = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        assertEquals("file:///android_asset/games/g123/index.html", game.getStringExtra("game_url"))

        keyword.setText("speed")
        search.performClick()
        idleUntil { results.adapter!!.itemCount == 1 }
        results.row(0).performClick()
        assertEquals("该游戏即将上线，敬请期待~", toast())
        // The single result only toasts, and nothing is started.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun gameLoadsItsUrlAndLeavingItShowsTheReturnHomeInterstitialOnce() {
        // The controller is kept so MainActivity can be paused, stopped and resumed around the
        // game.
        val mainController = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainController.get()
        val zones = (main.currentFragment as HomeFragment).requireView().findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil { zones.adapter?.itemCount == 3 }
        // Row 1 of the first zone's inner list is tapped, and its intent must lead to g102.
        zones.row(0).findViewById<RecyclerView>(R.id.recyclerView).row(1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // MainActivity is stopped before the game starts, so coming back goes through restart, and
        // the count is taken only after that.
        mainController.pause().stop()
        val shows = returnHomeShows()

        val game = Robolectric.buildActivity(GameActivity::class.java, intent).setup()
        assertEquals("file:///android_asset/games/g102/index.html",
            shadowOf(game.get().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        game.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(game.get().isFinishing)
        game.pause().stop().destroy()
        mainController.restart().start().resume()
        // Finishing the game and resuming MainActivity must report exactly one more return-home
        // show.
        idleUntil { returnHomeShows() == shows + 1 }

        // The request is used up: coming back again without a game shows none.
        mainController.pause().stop().restart().start().resume()
        idleFor(300)
        // Idles a while so that a late show would be counted, then requires the count to be
        // unchanged.
        assertEquals(shows + 1, returnHomeShows())
    }
}

/*
 * Exercises the class tab of MainActivity against stub category and game data. openClassTab
 * switches the bottom navigation and waits for the first page of 18 games. The tests then page to
 * the end and switch categories through the label row. They also check that a page for an
 * abandoned category is thrown away, that a rebound row loses its old logo, and that newInstance
 * picks the preferred category. ClassAdapter's dataCount counts games only, while itemCount also
 * counts the ad rows placed between them.
 */
package com.garnolio.fj

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.GameActivity
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.SearchActivity
import com.garnolio.fj.ui.adapter.classification.ClassAdapter
import com.garnolio.fj.ui.fragment.classification.ClassFragment
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ClassTabTest : AppTestBase() {

    private fun classFragment(activity: MainActivity): ClassFragment {
        // A short idle lets the pending fragment transaction run, so currentFragment is the new
        // ClassFragment.
        idleFor(10)
        return activity.currentFragment as ClassFragment
    }

    private fun games(fragment: ClassFragment) = fragment.binding.refreshListView.recyclerView.adapter as ClassAdapter

    /**
     * single fails unless exactly one label is selected, so a stray second selection also breaks
     * the test.
     */
    private fun selectedLabel(fragment: ClassFragment): String {
        val labels = fragment.binding.labelsView
        return (0 until labels.adapter!!.itemCount).map { labels.row(it).findViewById<TextView>(R.id.tv_label) }
            .single { it.isSelected }.text.toString()
    }

    /** Starts the app on the class tab, showing the first page of the first category. */
    private fun openClassTab(): ClassFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_class
        val fragment = classFragment(activity)
        idleUntil { games(fragment).dataCount == 18 }
        return fragment
    }

    @Test
    fun classTabPagesGamesToTotalSwitchesCategoryAndOpensGames() {
        val fragment = openClassTab()
        val activity = fragment.requireActivity()
        val list = fragment.binding.refreshListView
        assertEquals(listOf("休闲", "益智", "动作"), fragment.binding.labelsView.rowTexts(R.id.tv_label))
        assertEquals("休闲", selectedLabel(fragment))

        // 40 games in pages of 18 with an ad row after every 6 games: 18, 36, 40, then the end.
        loadMore(list) { games(fragment).dataCount == 36 }
        loadMore(list) { games(fragment).dataCount == 40 }
        // There are 46 rows because an ad row follows each full group of 6 games, and 40 games
        // hold six full groups: 40 + 6.
        assertEquals(46, games(fragment).itemCount)
        assertFalse(loadMoreStarts(list))
        // One request per page, holding 18 + 18 + 4 games.
        assertEquals(3, StubServer.count("api/game/listByCategory"))

        list.recyclerView.row(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, started.component!!.className)
        assertEquals("file:///android_asset/games/g101/index.html", started.getStringExtra("game_url"))
        // Row 45 is the last game, number 40: six groups of 7 rows fill rows 0 to 41, and games 37
        // to 40 sit at rows 42 to 45. That game only shows a toast and starts no activity.
        list.recyclerView.row(45).performClick()
        assertEquals("该游戏即将上线，敬请期待~", toast())
        assertNull(shadowOf(activity).nextStartedActivity)

        fragment.binding.labelsView.row(1).performClick()
        // 益智 holds 6 games, which is one page. Its switch is reported with the label and its
        // index, 益智--1.
        idleUntil { games(fragment).dataCount == 6 && StubServer.behaviours.any { it["behaviorScene"].asString == "classChangeTab" } }
        assertEquals("益智--1", StubServer.behaviours.last { it["behaviorScene"].asString == "classChangeTab" }["contentDetail"].asString)
        assertEquals("益智", selectedLabel(fragment))
        // A single short page leaves nothing more to load.
        assertFalse(loadMoreStarts(list))

        // Back to the first category: it starts again at page 1 and can page on.
        fragment.binding.labelsView.row(0).performClick()
        idleUntil { games(fragment).dataCount == 18 }
        loadMore(list) { games(fragment).dataCount == 36 }

        fragment.binding.ivSearch.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun pageOfTheOldCategoryArrivingAfterASwitchIsDropped() {
        val fragment = openClassTab()
        val list = fragment.binding.refreshListView
        val shown = mutableListOf<Int>()
        // Records dataCount at each full data change, which shows every list the adapter
        // published.
        games(fragment).registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { shown += games(fragment).dataCount }
        })
        // The stub answers nothing while it is held: page 2 of 休闲 is still on its way when 益智 is chosen.
        synchronized(StubServer) {
            check(loadMoreStarts(list))
            // Waits until the layout is loading, so page 2 is surely requested before the switch.
            idleUntil { idleFor(100); list.refreshLayout.state == RefreshState.Loading }
            fragment.binding.labelsView.row(1).performClick()
        }
        // Three requests: pages 1 and 2 of 休闲, and page 1 of 益智.
        idleUntil { StubServer.count("api/game/listByCategory") == 3 && games(fragment).dataCount == 6 }
        idleFor(500)
        // Only the clear and the 益智 page were shown. The late 休闲 page, answered once the lock was
        // released, never reached the adapter.
        assertEquals(listOf(0, 6), shown)
    }

    @Test
    fun reusedGameRowWithoutLogoDropsTheLogoItHeld() {
        // Gives the first game a logo from the app's own drawables, so it loads without the
        // network.
        StubServer.data["games"].asJsonArray[0].asJsonObject.addProperty("logo", "android.resource://com.garnolio.fj/drawable/ic_jump_game")
        val fragment = openClassTab()
        val holder = fragment.binding.refreshListView.recyclerView.let { it.getChildViewHolder(it.row(0)) }
        val img = holder.itemView.findViewById<ImageView>(R.id.img)
        idleUntil { img.drawable != null }
        // Rebinding the same holder to the next game must clear the image rather than keep the
        // first game's logo.
        games(fragment).bindViewHolder(holder, 1)
        assertNull(img.drawable)
    }

    @Test
    fun preferredCategoryIsTheFirstTargetIdThatExistsElseTheFirstCategory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Target id 7 matches no category and 3 matches 动作, so 动作 is selected and its 6 games
        // load.
        activity.switchToClass(ClassFragment.newInstance(listOf("7", "3")))
        var fragment = classFragment(activity)
        idleUntil { games(fragment).dataCount == 6 }
        assertEquals("动作", selectedLabel(fragment))
        assertEquals("Sky Runner", fragment.binding.refreshListView.recyclerView.row(0).findViewById<TextView>(R.id.name).text)

        // With no target id matching, the first category, 休闲, is chosen.
        activity.switchToClass(ClassFragment.newInstance(listOf("9")))
        fragment = classFragment(activity)
        idleUntil { games(fragment).dataCount == 18 }
        assertEquals("休闲", selectedLabel(fragment))
    }
}

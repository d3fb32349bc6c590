package com.garnolio.fj

import android.widget.TextView
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.GameActivity
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.SearchActivity
import com.garnolio.fj.ui.adapter.classification.ClassAdapter
import com.garnolio.fj.ui.fragment.classification.ClassFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ClassTabTest : AppTestBase() {

    private fun classFragment(activity: MainActivity): ClassFragment {
        idleFor(10)
        return activity.currentFragment as ClassFragment
    }

    private fun games(fragment: ClassFragment) = fragment.binding.refreshListView.recyclerView.adapter as ClassAdapter

    private fun selectedLabel(fragment: ClassFragment): String {
        val labels = fragment.binding.labelsView
        return (0 until labels.adapter!!.itemCount).map { labels.row(it).findViewById<TextView>(R.id.tv_label) }
            .single { it.isSelected }.text.toString()
    }

    @Test
    fun classTabPagesGamesToTotalSwitchesCategoryAndOpensGames() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.bottomNavigation.selectedItemId = R.id.navigation_class
        val fragment = classFragment(activity)
        val list = fragment.binding.refreshListView
        idleUntil { games(fragment).dataCount == 18 }
        assertEquals(listOf("休闲", "益智", "动作"), fragment.binding.labelsView.rowTexts(R.id.tv_label))
        assertEquals("休闲", selectedLabel(fragment))

        // 40 games in pages of 18 with an ad row after every 6 games: 18, 36, 40, then the end.
        loadMore(list) { games(fragment).dataCount == 36 }
        loadMore(list) { games(fragment).dataCount == 40 }
        assertEquals(46, games(fragment).itemCount)
        assertFalse(loadMoreStarts(list))
        assertEquals(3, StubServer.count("api/game/listByCategory"))

        list.recyclerView.row(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(GameActivity::class.java.name, started.component!!.className)
        assertEquals("file:///android_asset/games/g101/index.html", started.getStringExtra("game_url"))
        list.recyclerView.row(45).performClick()
        assertEquals("该游戏即将上线，敬请期待~", toast())
        assertNull(shadowOf(activity).nextStartedActivity)

        fragment.binding.labelsView.row(1).performClick()
        idleUntil { games(fragment).dataCount == 6 && StubServer.behaviours.any { it["behaviorScene"].asString == "classChangeTab" } }
        assertEquals("益智--1", StubServer.behaviours.last { it["behaviorScene"].asString == "classChangeTab" }["contentDetail"].asString)
        assertEquals("益智", selectedLabel(fragment))
        assertFalse(loadMoreStarts(list))

        // Back to the first category: it starts again at page 1 and can page on.
        fragment.binding.labelsView.row(0).performClick()
        idleUntil { games(fragment).dataCount == 18 }
        loadMore(list) { games(fragment).dataCount == 36 }

        fragment.binding.ivSearch.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun preferredCategoryIsTheFirstTargetIdThatExistsElseTheFirstCategory() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.switchToClass(ClassFragment.newInstance(listOf("7", "3")))
        var fragment = classFragment(activity)
        idleUntil { games(fragment).dataCount == 6 }
        assertEquals("动作", selectedLabel(fragment))
        assertEquals("Sky Runner", fragment.binding.refreshListView.recyclerView.row(0).findViewById<TextView>(R.id.name).text)

        activity.switchToClass(ClassFragment.newInstance(listOf("9")))
        fragment = classFragment(activity)
        idleUntil { games(fragment).dataCount == 18 }
        assertEquals("休闲", selectedLabel(fragment))
    }
}

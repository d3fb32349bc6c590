/*
 * Checks that MainActivity starts with five bottom navigation items, with home selected and
 * showing HomeFragment. It also checks that startup requests the home zones, sign-in config and
 * version update from the stub, and that the first zone title appears on screen.
 */
package com.garnolio.fj

import android.widget.TextView
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.fragment.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class MainScreenTest : AppTestBase() {

    @Test
    fun startShowsBottomNavigationAndHomeFromStub() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.binding.bottomNavigation
        assertEquals(listOf("首页", "分类", "私密", "福利", "我的"),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        assertEquals(R.id.navigation_home, nav.selectedItemId)
        assertTrue(activity.currentFragment is HomeFragment)
        idleUntil { StubServer.count("api/game/homeZones") > 0 && texts(activity).contains("热门休闲") }
        idleUntil { StubServer.count("api/user/signInConfig") > 0 && StubServer.count("api/system/versionUpdate") > 0 }
    }

    private fun texts(activity: MainActivity): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: android.view.View) {
            // isShown also needs every ancestor to be visible, so only text the user could see is
            // collected.
            if (v is TextView && v.isShown) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}

/*
 * Drives MainActivity's back handling against the stub server. launch edits the stub data, builds
 * the activity and waits for the jump config, because the first back press depends on it. With
 * selfEnabled on, the first press opens RetainAppDialog once. Later presses fall to a double-press
 * exit, which the stub sees as a closeApp call and a gameAppEnd report. With selfEnabled off, or
 * once the dialog has shown today, a press only shows the toast.
 */
package com.garnolio.fj

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.dialog.RetainAppDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class BackPressTest : AppTestBase() {

    private fun launch(enabled: Boolean = true): MainActivity {
        // Changes to StubServer.data must come before the activity is built, since its startup
        // requests read that data. The reset after each test restores it.
        StubServer.data["user"].asJsonObject["signedDates"].asJsonArray.add(LocalDate.now().toString())
        StubServer.data["commonJumpConfig"].asJsonObject.addProperty("selfEnabled", enabled)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Back presses are only tested once the jump config has arrived, so the press takes the
        // branch that config chooses.
        idleUntil { activity.viewModel.commonJumpConfigResult.value != null }
        return activity
    }

    private fun back(activity: MainActivity) = activity.onBackPressedDispatcher.onBackPressed()

    private fun retainDialog(): RetainAppDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<RetainAppDialog>().lastOrNull()

    private fun reported(): List<String> = StubServer.behaviours.map {
        it["behaviorScene"].asString + ":" + it["contentDetail"].asString
    }

    @Test
    fun firstBackShowsRetainAppsOnceThenDoubleBackExits() {
        // Leaves the first game config entry without a download URL. The dialog below still lists
        // three apps, and the 游戏库 jump then fails.
        StubServer.data["commonJumpConfig"].asJsonObject["configs"].asJsonObject["game"].asJsonArray[0]
            .asJsonObject.addProperty("downloadUrl", "")
        val activity = launch()
        back(activity)
        val dialog = retainDialog()!!
        assertTrue(dialog.isShowing)
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { list.childCount == 3 }
        assertEquals(listOf("漫画", "游戏库", "动漫"), (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString()
        })

        // With no row clicked, the first entry is the target: the button opens its apk URL through
        // ACTION_VIEW.
        dialog.findViewById<TextView>(R.id.button).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://apps.example/com.example.comic.apk", intent.dataString)
        // After the second row is picked, the button starts nothing and the report says the jump
        // failed.
        list.getChildAt(1).performClick()
        dialog.findViewById<TextView>(R.id.button).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        dialog.findViewById<android.view.View>(R.id.close).performClick()
        assertFalse(dialog.isShowing)
        val expected = listOf(
            "retainAppDialogShow:漫画--com.example.comic,游戏库--com.example.gamebox,动漫--com.example.anime",
            "retainAppItemClick:漫画--com.example.comic", "retainAppJumpSuccess:漫画--com.example.comic",
            "retainAppItemClick:游戏库--com.example.gamebox", "retainAppJumpFail:游戏库--com.example.gamebox",
            "retainAppDialogClose:"
        )
        // Reports are sent from other threads, so the test waits for them. containsAll ignores
        // their order and any extra reports.
        idleUntil { reported().containsAll(expected) }
        assertTrue(RetainAppDialog.hasShownToday(activity))

        // The dialog shows only once: this press gives the toast, no second dialog and no close
        // call yet.
        back(activity)
        assertEquals("再按一次退出应用", toast())
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is RetainAppDialog })
        assertEquals(0, StubServer.closeAppCount)
        back(activity)
        idleUntil { StubServer.closeAppCount == 1 && reported().contains("gameAppEnd:") }
    }

    @Test
    fun disabledConfigGoesToDoubleBackAndDialogCancelExits() {
        val activity = launch(enabled = false)
        back(activity)
        assertNull(retainDialog())
        assertEquals("再按一次退出应用", toast())
        // Over two seconds of real time pass, so the next press is not a second press within the
        // window and closes nothing.
        Thread.sleep(2100)
        back(activity)
        idleFor(100)
        assertEquals(0, StubServer.closeAppCount)
        assertFalse(reported().contains("gameAppEnd:"))

        val second = launch()
        back(second)
        // Cancelling the dialog exits at once: closeApp is called, and both gameAppEnd and
        // retainAppDialogClose are reported.
        retainDialog()!!.cancel()
        idleUntil { StubServer.closeAppCount == 1 && reported().contains("gameAppEnd:") }
        assertTrue(reported().contains("retainAppDialogClose:"))
    }
}

/*
 * Launches MainActivity under Robolectric while the stub server holds chosen version data, then
 * checks the update dialog. When the stub reports a newer build, the dialog shows its content, and
 * the sure button starts an ACTION_VIEW intent for the apkPath and closes the dialog. An
 * up-to-date build shows no dialog. On a forced update, an invalid link gives a toast, starts
 * nothing and keeps the dialog open, while cancel finishes the activity.
 */
package com.garnolio.fj

import android.content.Intent
import android.widget.TextView
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.dialog.UpdataDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

class VersionUpdateTest : AppTestBase() {

    private fun launch(apkPath: String, force: Boolean, newer: Boolean = true): MainActivity {
        // The stub's signInConfig then reports signStatus 1 for today.
        StubServer.data["user"].asJsonObject["signedDates"].asJsonArray.add(LocalDate.now().toString())
        StubServer.data["version"].asJsonObject.apply {
            // newer = false stores 231, which the second test expects to produce no dialog.
            addProperty("versionCode", if (newer) 232 else 231)
            addProperty("apkPath", apkPath)
            addProperty("isForceUpdate", force)
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Takes the last match, so a dialog shown by an earlier launch in the same test is not picked.
     */
    private fun updataDialog(): UpdataDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<UpdataDialog>().lastOrNull()

    @Test
    fun newerVersionShowsDialogAndUpdateOpensDownloadLink() {
        val activity = launch("https://apps.example/fj-2.3.2.apk", force = false)
        idleUntil { updataDialog()?.isShowing == true }
        val dialog = updataDialog()!!
        assertEquals("修复已知问题", dialog.findViewById<TextView>(R.id.content).text.toString())
        dialog.findViewById<TextView>(R.id.sure).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://apps.example/fj-2.3.2.apk", intent.dataString)
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun upToDateShowsNothingAndForcedUpdateRulesHold() {
        launch("https://apps.example/fj-2.3.1.apk", force = false, newer = false)
        idleUntil { StubServer.count("api/system/versionUpdate") > 0 }
        // Absence can't be awaited: after the request reaches the stub, the loop is pumped for
        // about 500 ms (25 × 20 ms) so that a late response has time to show a dialog.
        repeat(25) { idleFor(0); Thread.sleep(20) }
        assertNull(updataDialog())

        // The stub is not reset between launches, so today's date is added to signedDates a second
        // time and earlier calls stay recorded.
        val activity = launch("not a url", force = true)
        idleUntil { updataDialog()?.isShowing == true }
        val dialog = updataDialog()!!
        dialog.findViewById<TextView>(R.id.sure).performClick()
        assertEquals("下载地址无效", toast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.cancel).performClick()
        assertTrue(activity.isFinishing)
    }
}

/*
 * Starts App and MainActivity under Robolectric with native graphics, then waits until the home
 * zones and sign-in config requests have been made and idles further. It prints the shown texts of
 * the main window and of any dialog still showing. It then lays the window out at 720×1280, draws
 * it into a bitmap and writes it as a PNG.
 */
package com.garnolio.fj

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (README): App and MainActivity under Robolectric against the stub server;
 * prints the texts on screen and saves target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTestBase() {

    @Test
    fun start() {
        // visible() attaches the window, so views report isShown and the text walk below finds
        // them.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        idleUntil { StubServer.count("api/game/homeZones") > 0 && StubServer.count("api/user/signInConfig") > 0 }
        idleFor(1000)
        println("== main screen: " + texts(activity.window.decorView))
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("== dialog: " + texts(it.window!!.decorView))
        }
        val root = activity.window.decorView
        // Measuring and laying out with exact specs gives the decor view the same fixed size as
        // the bitmap before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The file goes under the buildDir system property, or under a relative target directory
        // when that property is not set.
        val out = File(System.getProperty("buildDir", "target"), "main-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: ${out.absolutePath}")
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view skips its whole subtree, and blank texts are dropped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

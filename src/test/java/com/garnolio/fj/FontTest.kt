/*
 * Tests RemoteFontManager with fonts served by the stub. A TextView tagged font gets the regular
 * sans font once its file is downloaded, and the stub serves DejaVuSans for it. An unknown font
 * name is requested, never becomes ready and leaves the typeface alone. installFonts on a dialog
 * keeps hold of it, so when preloadAll has fetched the fonts the dialog's views are walked again,
 * reaching views added after the call.
 */
package com.garnolio.fj

import android.app.Dialog
import android.widget.FrameLayout
import android.widget.TextView
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.stub.StubServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

class FontTest : AppTestBase() {

    @Test
    fun taggedViewGetsDownloadedFontAndUnknownNameKeepsDefault() {
        val context = RuntimeEnvironment.getApplication()
        // Empties the font cache, so each test downloads again rather than reusing files from an
        // earlier test.
        RemoteFontManager.clearCache()
        val tagged = TextView(context).apply { tag = "font" }
        val unknown = TextView(context)
        val defaultTypeface = unknown.typeface

        RemoteFontManager.applyFonts(tagged)
        RemoteFontManager.applyFont(unknown, "no_such_font.otf")

        val fontFile = RemoteFontManager.getFontFile(context, RemoteFontManager.FONT_SANS_REGULAR)
        idleUntil {
            // The typeface is built from the downloaded file, so its family name is that file's
            // name.
            shadowOf(tagged.typeface).fontDescription.familyName == fontFile.name &&
                StubServer.count("font/no_such_font.otf") > 0
        }

        assertEquals(fontFile.name, shadowOf(tagged.typeface).fontDescription.familyName)
        assertArrayEquals(
            File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf").readBytes(),
            fontFile.readBytes()
        )
        assertSame(defaultTypeface, unknown.typeface)
        assertFalse(RemoteFontManager.isReady("no_such_font.otf"))
    }

    @Test
    fun dialogIsWalkedAgainWhenAllFontsArriveEvenAfterAGarbageCollection() {
        val context = RuntimeEnvironment.getApplication()
        RemoteFontManager.clearCache()
        val content = FrameLayout(context)
        val dialog = Dialog(context).apply { setContentView(content) }
        RemoteFontManager.installFonts(dialog)
        // A garbage collection between registering and the fonts arriving must not lose the
        // dialog.
        System.gc()
        // This view is added after installFonts, so only the later walk can give it the bold font.
        val late = TextView(context).apply { tag = "font_bold" }
        content.addView(late)
        RemoteFontManager.preloadAll(context)
        idleUntil { shadowOf(late.typeface).fontDescription.familyName == RemoteFontManager.FONT_SANS_BOLD }
        assertEquals(RemoteFontManager.FONT_SANS_BOLD, shadowOf(late.typeface).fontDescription.familyName)
    }
}

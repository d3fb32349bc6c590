/*
 * Loads a fixed set of font files over HTTP into the app's files directory, caches them as
 * typefaces for the whole process, and applies them to TextViews. A lookup returns the cached or
 * on-disk typeface. Otherwise it starts a background download and returns null. When a download
 * finishes, work is posted to the main thread: it notifies that font's listeners, sets the
 * typeface on views bound while it was missing, and runs and drops the all-ready listeners once
 * every font is cached. Lifecycle callbacks walk each resumed activity and fragment tree, picking
 * fonts from view tags.
 */
package com.garnolio.fj.common.utils

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object RemoteFontManager {
    private const val TAG = "RemoteFontManager"
    private const val DEFAULT_FONT_BASE_URL = "https://fonts.example/font/"
    /**
     * Read on each access, so a property set at runtime affects later downloads. The font name is
     * appended directly, so the value needs its trailing slash.
     */
    private val FONT_BASE_URL: String get() = System.getProperty("app.font.base.url") ?: DEFAULT_FONT_BASE_URL

    const val FONT_SANS_REGULAR = "sourcehansanscn_regular.otf"
    const val FONT_SANS_MEDIUM = "sourcehansanscn_medium.otf"
    const val FONT_SANS_BOLD = "sourcehansanscn_bold.otf"

    /**
     * The fonts that isAllReady checks and preloadAll fetches. Another name can still be loaded
     * but never counts toward all-ready.
     */
    private val ALL_FONTS = arrayOf(FONT_SANS_REGULAR, FONT_SANS_MEDIUM, FONT_SANS_BOLD)

    /**
     * An entry means the font is done. isReady, addListener and downloadAsync all return early on
     * it.
     */
    private val sTypefaceCache = ConcurrentHashMap<String, Typeface>()
    /**
     * Names with a download thread in flight. The thread's finally block removes the name, so a
     * failed font can be tried again.
     */
    private val downloading: MutableSet<String> = Collections.newSetFromMap(ConcurrentHashMap())
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Listeners are held only weakly. Cleared references are pruned while notifying.
     */
    private val listeners = ConcurrentHashMap<String, MutableList<WeakReference<FontReadyListener>>>()
    /**
     * TextViews waiting for a font, held weakly so that a pending download does not keep them
     * alive.
     */
    private val boundViews = ConcurrentHashMap<String, MutableList<WeakReference<TextView>>>()
    private val boundRoots = ConcurrentHashMap<String, MutableList<WeakReference<View>>>()
    /** Held until all fonts are ready, since the lambdas passed in have no other holder. */
    private val allReadyListeners = mutableListOf<FontsReadyListener>()

    /**
     * Keys are matched after fontNameFromTag trims, lowercases and turns hyphens into underscores,
     * so the tag " Font-Bold " maps to the bold file.
     */
    private val layoutTagToFont = mapOf(
        "font" to FONT_SANS_REGULAR,
        "font_regular" to FONT_SANS_REGULAR,
        "font_medium" to FONT_SANS_MEDIUM,
        "font_bold" to FONT_SANS_BOLD
    )

    fun isReady(fontName: String): Boolean = sTypefaceCache.containsKey(fontName)

    fun isAllReady(): Boolean = ALL_FONTS.all { sTypefaceCache.containsKey(it) }

    fun getFontFile(context: Context, fontName: String): File {
        return File(context.filesDir, fontName)
    }

    /**
     * Checks memory, then disk, then starts a download. A null result means "not yet"; the
     * typeface arrives later through listeners or bound views.
     */
    fun getTypeface(context: Context, fontName: String): Typeface? {
        sTypefaceCache[fontName]?.let { return it }

        // The application context is passed on because the download thread may outlive an activity
        // context.
        val appContext = context.applicationContext
        val fontFile = getFontFile(appContext, fontName)

        // A zero-length file is treated as missing and downloaded again rather than handed to the
        // loader.
        if (fontFile.exists() && fontFile.length() > 0) {
            try {
                val typeface = Typeface.createFromFile(fontFile)
                sTypefaceCache[fontName] = typeface
                return typeface
            } catch (e: Exception) {
                LogUtil.e(TAG, "加载本地字体失败[$fontName]: ${e.message}")
                // The unreadable file is removed so it is not loaded again before the new download
                // replaces it.
                fontFile.delete()
                downloadAsync(appContext, fontName)
                return null
            }
        }

        downloadAsync(appContext, fontName)
        return null
    }

    /**
     * Unlike applyFont, this registers nothing, so a caller that gets the default must ask again
     * later.
     */
    fun getTypefaceOrDefault(context: Context, fontName: String): Typeface =
        getTypeface(context, fontName) ?: Typeface.DEFAULT

    /**
     * Allows at most one thread per font at a time. The unlocked checks are a fast path. The
     * repeat inside the lock stops two racing callers from both adding the name.
     */
    fun downloadAsync(context: Context, fontName: String) {
        if (sTypefaceCache.containsKey(fontName)) return
        if (fontName in downloading) return
        val appContext = context.applicationContext
        synchronized(downloading) {
            if (sTypefaceCache.containsKey(fontName) || fontName in downloading) return
            downloading.add(fontName)
        }
        // The typeface is built on this thread. Every listener call and view update is posted to
        // the main looper.
        Thread {
            try {
                val file = downloadFont(appContext, fontName)
                if (file != null) {
                    val typeface = Typeface.createFromFile(file)
                    sTypefaceCache[fontName] = typeface
                    LogUtil.d(TAG, "字体下载并加载成功[$fontName]")
                    mainHandler.post {
                        notifyFontReady(fontName, typeface)
                        refreshBoundFonts(fontName, typeface)
                        // Checked after this font is cached, so the download that completes the
                        // set fires the all-ready listeners. For example, with regular and medium
                        // cached, finishing bold makes this true.
                        if (isAllReady()) notifyFontsReady()
                    }
                } else {
                    // A failure is only logged. No listener hears of it, and waiting views keep
                    // their current typeface.
                    LogUtil.e(TAG, "字体下载失败[$fontName]")
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "字体下载异常[$fontName]: ${e.message}")
            } finally {
                // Runs on success and failure alike, so a later getTypeface or preloadAll can
                // retry.
                downloading.remove(fontName)
            }
        }.start()
    }

    fun preloadAll(context: Context) {
        ALL_FONTS.forEach { downloadAsync(context, it) }
    }

    // Downloads into a temporary file first and renames it over the final font file on success.
    private fun downloadFont(context: Context, fontName: String): File? {
        val fontFile = getFontFile(context, fontName)
        val tmpFile = File(context.filesDir, "$fontName.tmp")
        var conn: HttpURLConnection? = null
        var output: FileOutputStream? = null
        try {
            val url = URL(FONT_BASE_URL + fontName)
            conn = url.openConnection() as HttpURLConnection
            // The times are 15 and 30 seconds; the read timeout applies to each blocking read, not
            // the whole transfer.
            conn.connectTimeout = 15000
            conn.readTimeout = 30000
            conn.requestMethod = "GET"
            conn.instanceFollowRedirects = true
            conn.connect()
            // Any status other than 200 returns null before the temporary file is created.
            if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                LogUtil.e(TAG, "字体下载失败[$fontName]，code=${conn.responseCode}")
                return null
            }
            output = FileOutputStream(tmpFile)
            conn.inputStream.use { input ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
            }
            output.flush()
            output.close()
            // Set to null so the finally block does not close the stream a second time.
            output = null
            if (fontFile.exists()) fontFile.delete()
            if (tmpFile.renameTo(fontFile)) {
                return fontFile
            } else {
                LogUtil.e(TAG, "字体文件重命名失败[$fontName]")
                return null
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "下载字体出错[$fontName]: ${e.message}")
            return null
        } finally {
            try { output?.close() } catch (_: Exception) {}
            conn?.disconnect()
            // A leftover temporary file is deleted only when no final font file exists.
            if (tmpFile.exists() && !fontFile.exists()) tmpFile.delete()
        }
    }

    fun interface FontReadyListener {
        fun onFontReady(typeface: Typeface)
    }

    fun interface FontsReadyListener {
        fun onFontsReady()
    }

    /**
     * For a cached font the listener runs at once on the calling thread and is not stored.
     * Otherwise it is stored weakly and later runs on the main thread.
     */
    fun addListener(fontName: String, listener: FontReadyListener) {
        sTypefaceCache[fontName]?.let { listener.onFontReady(it); return }
        synchronized(listeners) {
            listeners.getOrPut(fontName) { mutableListOf() }.add(WeakReference(listener))
        }
    }

    /**
     * Runs at once if every font is cached. Otherwise the listener is held strongly until
     * notifyFontsReady runs it.
     */
    fun addFontsReadyListener(listener: FontsReadyListener) {
        if (isAllReady()) { listener.onFontsReady(); return }
        synchronized(allReadyListeners) {
            allReadyListeners.add(listener)
        }
    }

    /**
     * Called on the main thread. Live listeners run in the order they were added and stay in the
     * list.
     */
    private fun notifyFontReady(fontName: String, typeface: Typeface) {
        val list = listeners[fontName] ?: return
        synchronized(listeners) {
            val it = list.iterator()
            while (it.hasNext()) {
                val ref = it.next()
                val l = ref.get()
                if (l == null) { it.remove(); continue }
                l.onFontReady(typeface)
            }
        }
    }

    /**
     * Each listener is removed before it runs, so each runs at most once.
     */
    private fun notifyFontsReady() {
        synchronized(allReadyListeners) {
            val it = allReadyListeners.iterator()
            while (it.hasNext()) {
                val l = it.next()
                it.remove()
                l.onFontsReady()
            }
        }
    }

    /**
     * Applies the typeface at once if it is available. Otherwise it binds the view for
     * refreshBoundFonts and adds a listener that also sets the typeface and padding flag.
     * closeFontPadding sets includeFontPadding to false.
     */
    fun applyFont(tv: TextView?, fontName: String, closeFontPadding: Boolean = true) {
        if (tv == null) return
        if (closeFontPadding) tv.includeFontPadding = false
        val ctx = tv.context
        getTypeface(ctx, fontName)?.let {
            tv.typeface = it
        } ?: run {
            bindView(tv, fontName)
            addListener(fontName) { typeface ->
                tv.typeface = typeface
                if (closeFontPadding) tv.includeFontPadding = false
            }
        }
    }

    /**
     * Walks the tree depth first, giving the same font to every TextView found, the root included.
     */
    fun applyFont(root: View?, fontName: String, closeFontPadding: Boolean = true) {
        if (root == null) return
        if (root is TextView) applyFont(root, fontName, closeFontPadding)
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                applyFont(root.getChildAt(i), fontName, closeFontPadding)
            }
        }
    }

    /**
     * Unlike applyFont, it leaves padding alone and adds no listener; a missing font only binds
     * the view.
     */
    fun bind(tv: TextView?, fontName: String) {
        if (tv == null) return
        val ctx = tv.context
        getTypeface(ctx, fontName)?.let {
            tv.typeface = it
            return
        }
        bindView(tv, fontName)
    }

    private fun bindView(tv: TextView, fontName: String) {
        synchronized(boundViews) {
            val list = boundViews.getOrPut(fontName) { mutableListOf() }
            // Drops cleared references and any earlier entry for this view, so binding a view
            // twice leaves one entry.
            list.removeAll { it.get() == null || it.get() === tv }
            list.add(WeakReference(tv))
        }
    }

    private fun refreshBoundFonts(fontName: String, typeface: Typeface) {
        // The list is removed, not just read, so each view is updated once per arrival. Views
        // bound later go into a fresh list.
        val views = boundViews.remove(fontName)
        if (views != null) {
            for (ref in views) {
                ref.get()?.typeface = typeface
            }
        }
        val roots = boundRoots.remove(fontName)
        if (roots != null) {
            for (ref in roots) {
                ref.get()?.let { applyFont(it, fontName, true) }
            }
        }
    }

    /**
     * Non-string tags and unknown strings give null, letting the caller fall back to the inherited
     * font.
     */
    private fun fontNameFromTag(tag: Any?): String? {
        if (tag !is String) return null
        return layoutTagToFont[tag.trim().lowercase().replace('-', '_')]
    }

    /**
     * A node's tag picks a font that its descendants inherit. A TextView with a resolved font is
     * styled and the walk stops there; one without a font is skipped. Example: a layout tagged
     * "font_bold" holding an untagged TextView and one tagged "font_medium" gives them bold and
     * medium. With no tags and no default, nothing changes.
     */
    fun applyFonts(root: View?, defaultFontName: String? = null) {
        if (root == null) return
        val tag = root.tag
        val tagFontName = fontNameFromTag(tag)
        if (root is TextView) {
            val fontName = tagFontName ?: defaultFontName
            if (fontName != null) {
                applyFont(root, fontName)
                return
            }
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                // The child's own tag overrides this node's tag, and this node's tag overrides the
                // default passed down.
                applyFonts(root.getChildAt(i), tagFontName ?: defaultFontName)
            }
        }
    }

    fun installFonts(activity: Activity?) {
        if (activity == null) return
        val decorView = activity.window?.decorView ?: return
        // Cached fonts are applied now and missing ones are bound. The tree is walked again once
        // all fonts are ready; the held listener keeps the view only weakly.
        applyFonts(decorView)
        val root = WeakReference(decorView)
        addFontsReadyListener { root.get()?.let { applyFonts(it) } }
    }

    /**
     * The same two passes as the activity overload, run over the dialog's window.
     */
    fun installFonts(dialog: Dialog?) {
        if (dialog == null) return
        val decorView = dialog.window?.decorView ?: return
        applyFonts(decorView)
        val root = WeakReference(decorView)
        addFontsReadyListener { root.get()?.let { applyFonts(it) } }
    }

    fun installFonts(fragment: Fragment?) {
        if (fragment == null) return
        val view = fragment.view ?: return
        applyFonts(view)
        // The fragment is held weakly, and one without a view at notify time is skipped.
        val ref = WeakReference(fragment)
        addFontsReadyListener {
            ref.get()?.view?.let { applyFonts(it) }
            ref.get()?.activity?.window?.decorView?.let { applyFonts(it) }
        }
    }

    /**
     * Each call registers another callback, so calling it twice styles each screen twice.
     */
    fun autoInstall(application: Application) {
        application.registerActivityLifecycleCallbacks(AutoInstallCallbacks())
    }

    private class AutoInstallCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Only a FragmentActivity exposes the support fragment manager; other activities get
            // only the pass on resume.
            if (activity is FragmentActivity) {
                registerFragmentListener(activity)
            }
        }

        override fun onActivityStarted(activity: Activity) {}

        /**
         * Runs on every resume. Until all fonts are ready, each resume also queues another
         * all-ready listener.
         */
        override fun onActivityResumed(activity: Activity) {
            installFonts(activity)
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    private fun registerFragmentListener(activity: FragmentActivity) {
        // The true argument also reports fragments in child fragment managers.
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentListener(), true
        )
    }

    private class FragmentListener : FragmentManager.FragmentLifecycleCallbacks() {
        /**
         * Does what installFonts(Fragment) does, on every resume of each fragment.
         */
        override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
            val view = fragment.view ?: return
            applyFonts(view)
            val ref = WeakReference(fragment)
            addFontsReadyListener {
                ref.get()?.view?.let { applyFonts(it) }
                ref.get()?.activity?.window?.decorView?.let { applyFonts(it) }
            }
        }
    }

    /**
     * Empties the cache at once, so the next lookup reloads from the kept files. Bound-view lists
     * are cleared on the main thread, where refreshBoundFonts reads them. Listeners are kept.
     */
    fun clearCache() {
        sTypefaceCache.clear()
        if (Looper.myLooper() == Looper.getMainLooper()) {
            boundViews.clear()
            boundRoots.clear()
        } else {
            mainHandler.post {
                boundViews.clear()
                boundRoots.clear()
            }
        }
    }
}

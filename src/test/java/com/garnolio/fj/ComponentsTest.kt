/*
 * Checks app dialogs and custom views directly, hosted in a SimiActivity or in MainActivity. It
 * covers DrainageDialog's content and the type and position it passes for each tap, and the unlock
 * TipDialog. It also covers FlowLabelsView's wrapping, line limit and three select types, and
 * RefreshListView's empty view and load-more states. texts reads what a user would see by walking
 * only visible views.
 */
package com.garnolio.fj

import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.views.FlowLabelsView
import com.garnolio.fj.common.views.RefreshListView
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.remote.ad.AdData
import com.garnolio.fj.data.model.remote.system.SystemInfoData
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.SimiActivity
import com.garnolio.fj.ui.dialog.DrainageDialog
import com.garnolio.fj.ui.dialog.TipDialog
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class ComponentsTest : AppTestBase() {

    private fun host() = Robolectric.buildActivity(SimiActivity::class.java).setup().get()

    /**
     * Walks depth-first over visible views only, so a hidden ViewGroup drops every label under it.
     * TextView subclasses such as buttons count as text.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun drainageDialogShowsAdDataAndPassesEachSourceToGoUrl() {
        // The dialog reads its content from AppDataManager, so both values are filled from stub
        // data before it is built.
        AppDataManager.setAdData(Gson().fromJson(StubServer.data["adData"], AdData::class.java))
        AppDataManager.setSystemInfoData(Gson().fromJson(StubServer.data["systemInfo"], SystemInfoData::class.java))
        val activity = host()
        val urls = mutableListOf<String>()
        val listener = object : DrainageDialog.TipListener {
            // Each tap is logged as type, position and URL, and the log is checked in order below.
            override fun goUrl(url: String, type: String, position: Int) { urls += "$type $position $url" }
        }
        val dialog = DrainageDialog(activity).apply { tipListener = listener }
        dialog.show()
        idleFor(100)
        val root = dialog.window!!.decorView
        assertEquals(listOf("精选推荐", "动漫大全", "短剧精选", "立即前往"), texts(root))
        val webView = dialog.findViewById<WebView>(R.id.webView)
        // The dialog body's HTML goes into the WebView through loadDataWithBaseURL.
        assertEquals("<p>更多精彩应用</p>", shadowOf(webView).lastLoadDataWithBaseURL.data)

        // A tap on list row 1 reports type list with its position. The button reports type button
        // with -1.
        dialog.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.button).performClick()
        // The WebView client takes over the link: it returns true, copies the URL to the clipboard
        // and reports a web tap.
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://apps.example/web"))
        val clip = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://apps.example/web", clip.primaryClip!!.getItemAt(0).text)
        dialog.dismiss()

        // With showDialogBody false only the image is shown, and tapping it reports type image
        // with -1.
        val imageOnly = DrainageDialog(activity, showDialogBody = false).apply { tipListener = listener }
        imageOnly.show()
        assertEquals(View.GONE, imageOnly.findViewById<View>(R.id.dialogBody).visibility)
        imageOnly.findViewById<View>(R.id.img).performClick()
        assertEquals(listOf("list 1 https://apps.example/short", "button -1 https://apps.example/partner.apk",
            "web -1 https://apps.example/web", "image -1 https://apps.example/partner.apk"), urls)
        imageOnly.dismiss()

        // A prompt image that fails to load falls back to the default one.
        val base = System.getProperty("app.api.base.url")
        // The prompt image points at a file the stub lacks, so the dialog must fall back to the
        // default image, seen as a stub call.
        AppDataManager.setAdData(AdData(preJumpImage = base + "missing.png", preJumpDefaultImage = base + "default.png"))
        DrainageDialog(activity).show()
        idleUntil { "api/default.png" in StubServer.calls }
    }

    @Test
    fun unlockDialogIsATipDialogWithItsTextsSureAndClose() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With the arguments 0 and 0, the text counts 0 ads watched. Sure raises the count to 1
        // and keeps the dialog open; close dismisses it.
        main.showUnlockModeDialog(0, 0)
        val tip = ShadowDialog.getLatestDialog() as TipDialog
        val content = tip.findViewById<TextView>(R.id.content)
        assertEquals(listOf("解锁私密模式", "观看2次广告即可解锁（已看0次）", "取消", "看广告解锁"), texts(tip.window!!.decorView))
        tip.findViewById<View>(R.id.sure).performClick()
        idleUntil { content.text.contains("已看1次") }
        assertTrue(tip.isShowing)
        tip.findViewById<View>(R.id.close).performClick()
        assertFalse(tip.isShowing)
    }

    /**
     * Builds a label view from an attribute set with a 10 px word gap, a 6 px line gap and 4 px
     * and 2 px paddings. It holds five labels of equal text length, so each measures the same.
     */
    private fun flow(type: String): FlowLabelsView {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.flowSelectType, type)
            .addAttribute(R.attr.flowWordMargin, "10px")
            .addAttribute(R.attr.flowLineMargin, "6px")
            .addAttribute(R.attr.flowTextPaddingLeft, "4px")
            .addAttribute(R.attr.flowTextPaddingRight, "4px")
            .addAttribute(R.attr.flowTextPaddingTop, "2px")
            .addAttribute(R.attr.flowTextPaddingBottom, "2px")
            .build()
        return FlowLabelsView(host(), attrs).apply { setLabels(listOf("AAAA", "BBBB", "CCCC", "DDDD", "EEEE")) }
    }

    /**
     * Uses an exact width with unspecified height, so measuredHeight is the height the labels
     * need.
     */
    private fun FlowLabelsView.layoutAt(width: Int) {
        measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun flowLabelsWrapHideBeyondMaxLinesAndSelectByType() {
        val view = flow("single")
        // A very wide pass puts all labels on one line, so one label's width w and height h can be
        // read.
        view.layoutAt(10_000)
        val w = view.getChildAt(0).measuredWidth
        val h = view.getChildAt(0).measuredHeight
        // Width 8 + 2w + 10 + w/2: after the 8 px of left and right padding, two labels and one 10
        // px gap fit. A third label needs w + 10 more, so the rows hold 2, 2 and 1 labels. Tops
        // are 2, 2 + h + 6 and 2 + 2(h + 6), and the height is 4 + 3h + 12.
        view.layoutAt(8 + 2 * w + 10 + w / 2)
        val rows = (0 until 5).map { view.getChildAt(it).top }
        assertEquals(listOf(2, 2, 2 + h + 6, 2 + h + 6, 2 + 2 * (h + 6)), rows)
        assertEquals(listOf(4, 4 + w + 10), (0..1).map { view.getChildAt(it).left })
        assertEquals(4 + 3 * h + 2 * 6, view.measuredHeight)
        // Two lines take four labels, so the fifth is hidden, isMaxedOut turns true and the height
        // drops to 4 + 2h + 6.
        view.setMaxLines(2)
        view.layoutAt(8 + 2 * w + 10 + w / 2)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE),
            (0 until 5).map { view.getChildAt(it).visibility })
        assertTrue(view.isMaxedOut())
        assertEquals(4 + 2 * h + 6, view.measuredHeight)
        // A wider second pass shows again the labels that now fit.
        view.layoutAt(10_000)
        assertEquals(List(5) { View.VISIBLE }, (0 until 5).map { view.getChildAt(it).visibility })
        assertFalse(view.isMaxedOut())
        view.layoutAt(8 + 2 * w + 10 + w / 2)

        val selected = mutableListOf<List<String>>()
        // single mode starts with the first label selected. A click moves the selection and
        // reports only that label.
        assertEquals(listOf("AAAA"), view.getSelectedLabels())
        view.onLabelSelectListener = { _, s -> selected += s }
        view.getChildAt(2).performClick()
        assertEquals(listOf(false, false, true), (0..2).map { view.getChildAt(it).isSelected })
        // A single label cannot exceed two lines, so isMaxedOut goes back to false.
        view.setLabels(listOf("AAAA"))
        assertFalse(view.isMaxedOut())

        val multi = flow("multi")
        multi.onLabelSelectListener = { _, s -> selected += s }
        // multi mode starts empty. Clicks on DDDD, BBBB and DDDD again report DDDD, then both in
        // label order, then BBBB once DDDD is deselected.
        listOf(3, 1, 3).forEach { multi.getChildAt(it).performClick() }
        assertEquals(listOf(listOf("CCCC"), listOf("DDDD"), listOf("BBBB", "DDDD"), listOf("BBBB")), selected)

        val none = flow("none")
        val clicks = mutableListOf<String>()
        none.onLabelClickListener = { text, pos -> clicks += "$pos $text" }
        none.onLabelSelectListener = { _, s -> selected += s }
        // none mode reports the click with position and text but selects nothing, so the select
        // log stays at 4 entries.
        none.getChildAt(4).performClick()
        assertEquals(listOf("4 EEEE"), clicks)
        assertEquals(emptyList<String>(), none.getSelectedLabels())
        assertEquals(4, selected.size)
    }

    /**
     * A minimal adapter whose count the test changes before notifying.
     */
    private class Rows(var n: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(p: ViewGroup, t: Int) = object : RecyclerView.ViewHolder(TextView(p.context)) {}
        override fun onBindViewHolder(h: RecyclerView.ViewHolder, p: Int) {}
        override fun getItemCount() = n
    }

    @Test
    fun refreshListViewShowsEmptyViewAndLoadsMoreUntilNoMore() {
        val activity = host()
        // Inflating activity_record gives a RefreshListView configured by that layout's
        // attributes.
        val root = LayoutInflater.from(activity).inflate(R.layout.activity_record, null)
        val list = root.findViewById<RefreshListView>(R.id.refresh_list_view)
        activity.setContentView(root)
        val empty = list.findViewById<View>(R.id.empty_layout)
        val calls = mutableListOf<String>()
        list.setOnRefreshListener(object : RefreshListView.OnRefreshListener {
            override fun onRefresh() { calls += "refresh" }
            override fun onLoadMore() { calls += "more" }
        })
        val rows = Rows(0)
        list.setAdapter(rows)
        // With no rows the empty view shows and a load more cannot start.
        assertEquals(View.VISIBLE, empty.visibility)
        assertFalse(list.refreshLayout.autoLoadMore())

        // A refresh calls onRefresh and hides the empty view while it runs.
        assertTrue(list.refreshLayout.autoRefresh())
        idleFor(1_000)
        assertEquals(View.GONE, empty.visibility)
        rows.n = 10
        rows.notifyDataSetChanged()
        // hasMore true lets the next load more start and call onLoadMore.
        list.finishRefreshOrLoadMore(hasMore = true)
        idleFor(1_000)
        assertEquals(View.GONE, empty.visibility)
        list.setNoMoreText("没有啦~")
        assertTrue(list.refreshLayout.autoLoadMore())
        idleFor(1_000)
        // hasMore false ends paging: autoLoadMore is refused and the footer shows the no-more text
        // that was set.
        list.finishRefreshOrLoadMore(hasMore = false)
        idleFor(1_000)
        assertEquals(listOf("refresh", "more"), calls)
        assertFalse(list.refreshLayout.autoLoadMore())
        assertTrue("没有啦~" in texts(list.refreshLayout.refreshFooter!!.view))

        // Dropping to zero rows shows the empty view again as soon as the adapter notifies.
        rows.n = 0
        rows.notifyDataSetChanged()
        assertEquals(View.VISIBLE, empty.visibility)

        // emptyText and enableLoadMore can also come from attributes. With 3 rows the empty view
        // stays hidden but keeps its text.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.emptyText, "暂无记录")
            .addAttribute(R.attr.enableLoadMore, "false")
            .build()
        val noMore = RefreshListView(activity, attrs)
        noMore.setAdapter(Rows(3))
        assertEquals(View.GONE, noMore.findViewById<View>(R.id.empty_layout).visibility)
        assertEquals("暂无记录", noMore.findViewById<TextView>(R.id.empty_text).text.toString())
        assertFalse(noMore.refreshLayout.autoLoadMore())
    }
}

package com.garnolio.fj

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.views.RefreshListView
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Scrolls the list to [position] and returns that row's view. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun RecyclerView.rowTexts(id: Int): List<String> =
    (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }

/** Pulls up the list (the footer animates) and idles until [done]. */
fun AppTestBase.loadMore(list: RefreshListView, done: () -> Boolean) {
    check(loadMoreStarts(list)) { "load-more is off" }
    idleUntil { idleFor(100); done() }
}

/** Waits for the footer to settle, then tries to pull up: false when load-more is off or at the end. */
fun AppTestBase.loadMoreStarts(list: RefreshListView): Boolean {
    idleUntil { idleFor(100); list.refreshLayout.state == RefreshState.None }
    return list.refreshLayout.autoLoadMore()
}

fun shownTexts(view: View): List<String> = if (view.isShown) allTexts(view) { it.isShown } else emptyList()

fun allTexts(view: View, keep: (View) -> Boolean = { true }): List<String> = when {
    !keep(view) -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it), keep) }
    else -> emptyList()
}

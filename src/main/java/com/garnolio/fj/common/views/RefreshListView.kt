/*
 * Wraps a SmartRefreshLayout around a RecyclerView and adds an empty-state layout, configured from
 * XML attributes and runtime setters. An AdapterDataObserver on the bound adapter calls
 * updateEmptyState on every data change. That method shows the empty layout only when auto-show is
 * on, the adapter has no items and no refresh is running, and it enables load-more only for a
 * non-empty list. Pull-to-refresh goes through handleRefreshStart to the listener. Callers end
 * each cycle with finishRefresh, finishLoadMore or finishRefreshOrLoadMore, which clears the
 * refreshing flag and recomputes the empty state.
 */
package com.garnolio.fj.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.databinding.ViewRefreshListBinding
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class RefreshListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnRefreshListener {
        fun onRefresh()
        fun onLoadMore()
    }

    private val binding = ViewRefreshListBinding.inflate(LayoutInflater.from(context), this)
    private val footer = ClassicsFooterView(context)

    private var refreshListener: OnRefreshListener? = null
    /**
     * loadMoreEnabled holds what the caller asked for, while appliedLoadMore mirrors what was last
     * pushed to refreshLayout so that repeated values are skipped.
     */
    private var loadMoreEnabled = true
    /**
     * Set when a pull refresh starts and cleared only in finishRefresh; while it is true the empty
     * layout stays hidden.
     */
    private var refreshing = false
    private var appliedLoadMore = true
    private var autoShowEmpty = true
    /**
     * The adapter that dataObserver is registered on, kept so it can be unregistered when
     * replaced.
     */
    private var boundAdapter: RecyclerView.Adapter<*>? = null

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = updateEmptyState()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = updateEmptyState()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) =
            updateEmptyState()

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyState()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyState()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) =
            updateEmptyState()
    }

    val refreshLayout: SmartRefreshLayout get() = binding.refreshLayout
    val recyclerView: RecyclerView get() = binding.recyclerView

    /**
     * With no adapter yet, the final updateEmptyState sees an empty list, shows the empty layout
     * if auto-show is on and turns load-more off.
     */
    init {
        parseAttrs(attrs)
        recyclerView.layoutManager = LinearLayoutManager(context)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(footer)
        refreshLayout.setOnRefreshListener { handleRefreshStart() }
        refreshLayout.setOnLoadMoreListener { refreshListener?.onLoadMore() }
        updateEmptyState()
    }

    private fun parseAttrs(attrs: AttributeSet?) {
        attrs ?: return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RefreshListView)
        try {
            // A resource id of 0 means the attribute is unset, so the layout's own image is kept.
            ta.getResourceId(R.styleable.RefreshListView_emptyImage, 0).takeIf { it != 0 }
                ?.let(binding.emptyImage::setImageResource)

            val emptyImgW = ta.getDimensionPixelSize(R.styleable.RefreshListView_emptyImageWidth, 0)
            val emptyImgH =
                ta.getDimensionPixelSize(R.styleable.RefreshListView_emptyImageHeight, 0)
            // Each size is replaced only when positive, so a width of 120px with no height keeps
            // the layout's height.
            if (emptyImgW > 0 || emptyImgH > 0) {
                val lp = binding.emptyImage.layoutParams
                if (emptyImgW > 0) lp.width = emptyImgW
                if (emptyImgH > 0) lp.height = emptyImgH
                binding.emptyImage.layoutParams = lp
            }
            ta.getString(R.styleable.RefreshListView_emptyText)?.let(binding.emptyText::setText)
            ta.getColorStateList(R.styleable.RefreshListView_emptyTextColor)
                ?.let(binding.emptyText::setTextColor)
            ta.getDimension(R.styleable.RefreshListView_emptyTextSize, 0f).takeIf { it > 0f }
                ?.let { binding.emptyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, it) }
            // The default of -1 separates an unset attribute from an explicit 0 margin, and the
            // margin applies only when emptyText's params support margins.
            ta.getDimensionPixelSize(R.styleable.RefreshListView_emptyTextMarginTop, -1)
                .takeIf { it >= 0 }
                ?.let {
                    (binding.emptyText.layoutParams as? android.view.ViewGroup.MarginLayoutParams)
                        ?.let { lp ->
                            lp.topMargin = it
                            binding.emptyText.layoutParams = lp
                        }
                }

            ta.getDimensionPixelSize(R.styleable.RefreshListView_itemSpace, 0).takeIf { it > 0 }
                ?.let { recyclerView.addItemDecoration(SpacesItemDecoration(it, 0)) }

            refreshLayout.setEnableRefresh(
                ta.getBoolean(
                    R.styleable.RefreshListView_enableRefresh,
                    true
                )
            )
            // The raw flag is applied here, and the updateEmptyState at the end of init then turns
            // load-more off while the list is empty.
            loadMoreEnabled =
                ta.getBoolean(R.styleable.RefreshListView_enableLoadMore, true).also {
                    applyLoadMoreEnable(it)
                }
            autoShowEmpty = ta.getBoolean(R.styleable.RefreshListView_autoShowEmpty, true)
        } finally {
            // Recycling in finally returns the TypedArray even if a setter above throws.
            ta.recycle()
        }
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // The old adapter is unregistered first so its later notifications no longer change this
        // view; passing null leaves the list empty.
        boundAdapter?.unregisterAdapterDataObserver(dataObserver)
        boundAdapter = adapter
        recyclerView.adapter = adapter
        adapter?.registerAdapterDataObserver(dataObserver)
        updateEmptyState()
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        recyclerView.layoutManager = layoutManager
    }

    fun addItemDecoration(decoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(decoration)
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        refreshListener = listener
    }

    /**
     * A successful refresh clears the no-more-data flag because paging starts over, while a failed
     * one keeps it.
     */
    fun finishRefresh(success: Boolean = true) {
        refreshing = false
        refreshLayout.finishRefresh(success)
        if (success) refreshLayout.setNoMoreData(false)
        updateEmptyState()
    }

    fun finishLoadMore(hasMore: Boolean = true) {
        refreshLayout.finishLoadMore()
        refreshLayout.setNoMoreData(!hasMore)
        updateEmptyState()
    }

    fun finishRefreshOrLoadMore(hasMore: Boolean) {
        // finishRefresh(true) resets no-more-data to false, and setNoMoreData then applies the
        // real value; with hasMore false the result is noMoreData true.
        if (refreshing) finishRefresh().also { setNoMoreData(!hasMore) }
        else finishLoadMore(hasMore)
    }

    fun setNoMoreData(noMoreData: Boolean) {
        refreshLayout.setNoMoreData(noMoreData)
        updateEmptyState()
    }

    fun autoRefresh() {
        refreshLayout.autoRefresh()
    }

    /**
     * A null adapter counts as empty.
     */
    fun isEmpty(): Boolean = (recyclerView.adapter?.itemCount ?: 0) == 0

    fun isRefreshing(): Boolean = refreshing

    fun setEmptyVisible(visible: Boolean) {
        // Auto-show is turned off so later data changes don't undo the manual visibility;
        // setAutoShowEmpty(true) gives control back.
        autoShowEmpty = false
        binding.emptyLayout.visibility = if (visible) VISIBLE else GONE
    }

    fun setAutoShowEmpty(autoShow: Boolean) {
        autoShowEmpty = autoShow
        updateEmptyState()
    }

    fun setEnableRefresh(enable: Boolean) {
        refreshLayout.setEnableRefresh(enable)
    }

    fun setEnableLoadMore(enable: Boolean) {
        loadMoreEnabled = enable
        // Load-more stays off while the list is empty, and the empty layout is not recomputed
        // here.
        applyLoadMoreEnable(enable && !isEmpty())
    }

    fun setEmptyImage(resId: Int) = binding.emptyImage.setImageResource(resId)
    fun setEmptyImage(drawable: Drawable?) = binding.emptyImage.setImageDrawable(drawable)

    fun setEmptyText(text: CharSequence?) = binding.emptyText.setText(text)
    fun setEmptyTextColor(color: Int) = binding.emptyText.setTextColor(color)
    fun setEmptyTextColor(color: ColorStateList) = binding.emptyText.setTextColor(color)
    fun setOnEmptyClickListener(onEmptyClick: (() -> Unit)?) {
        // The click listener is always installed, and clickability follows whether a callback
        // exists, so null makes the layout non-clickable.
        binding.emptyLayout.setOnClickListener { onEmptyClick?.invoke() }
        binding.emptyLayout.isClickable = onEmptyClick != null
    }

    fun setNoMoreText(text: CharSequence) = footer.setNothingText(text)
    fun setFooterAccentColor(@ColorInt color: Int) {
        footer.setAccentColor(color)
    }

    fun setFooterTextSize(sp: Float) {
        footer.setTextSizeTitle(sp)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-bind the observer if the adapter was swapped directly on the RecyclerView
        val adapter = recyclerView.adapter
        // Identity comparison detects an adapter set straight on recyclerView, bypassing
        // setAdapter.
        if (adapter !== boundAdapter) {
            boundAdapter?.unregisterAdapterDataObserver(dataObserver)
            boundAdapter = adapter
            adapter?.registerAdapterDataObserver(dataObserver)
            updateEmptyState()
        }
    }

    private fun handleRefreshStart() {
        // refreshing is set before updateEmptyState so the empty layout hides during the refresh,
        // and only then is the listener told.
        refreshing = true
        updateEmptyState()
        refreshListener?.onRefresh()
    }

    fun updateEmptyState() {
        val empty = isEmpty()
        val shouldShowEmpty = autoShowEmpty && empty && !refreshing
        binding.emptyLayout.visibility = if (shouldShowEmpty) VISIBLE else GONE
        // For example, with loadMoreEnabled true and 0 items this passes false.
        applyLoadMoreEnable(loadMoreEnabled && !empty)
    }

    private fun applyLoadMoreEnable(enable: Boolean) {
        // Skips the layout call when the value is unchanged; since this starts true, an early
        // enable request does nothing.
        if (appliedLoadMore == enable) return
        appliedLoadMore = enable
        refreshLayout.setEnableLoadMore(enable)
    }

    private class ClassicsFooterView(context: Context) : ClassicsFooter(context) {
        fun setNothingText(text: CharSequence) {
            // Overwrites the mTextNothing field inherited from ClassicsFooter with the given text.
            mTextNothing = text.toString()
        }
    }
}

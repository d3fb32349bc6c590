/*
 * A ViewGroup that shows a list of strings as tappable TextView labels, wrapped left to right into
 * rows, with optional single or multi selection and an optional row limit. setLabels builds one
 * child per string, and labels, children and selectedPositions all share the same index.
 * handleClick updates selectedPositions, and refreshSelectedState then copies that set onto each
 * child's isSelected so that a selector background or color state list can react. onMeasure and
 * onLayout walk the children with the same wrapping rule. onMeasure also sets children past
 * maxLines to GONE and records them in overflowHiddenIndexes, and onLayout skips those children.
 */
package com.garnolio.fj.common.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager
import kotlin.math.max

class FlowLabelsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * NONE only reports clicks, SINGLE replaces the selection with the clicked label, and MULTI
     * toggles the clicked label.
     */
    enum class SelectType {
        NONE,
        SINGLE,
        MULTI
    }

    // ===================== 配置属性（可在 XML 中设置）

    private var labelTextColor = Color.WHITE

    /**
     * When set, this wins over labelTextColor in createLabelView, so the text color can follow
     * each label's selected state.
     */
    private var labelTextColorStateList: ColorStateList? = null

    private var labelTextSize = 13f

    /**
     * Called on every click; in SINGLE and MULTI it runs after the selection has already changed.
     */
    var onLabelClickListener: ((labelText: String, position: Int) -> Unit)? = null

    /**
     * Called only in SINGLE and MULTI after a click, with the full label list and the selected
     * labels in ascending position order.
     */
    var onLabelSelectListener: ((allLabels: List<String>, selectedLabels: List<String>) -> Unit)? = null

    /**
     * Zero means labels get no background drawable.
     */
    private var labelBgRes: Int = 0

    /**
     * These four values serve twice: as this view's own padding in init and as each label's inner
     * padding in createLabelView.
     */
    private var paddingLeftPx: Int = dp2px(16f)
    private var paddingTopPx: Int = dp2px(5f)
    private var paddingRightPx: Int = dp2px(16f)
    private var paddingBottomPx: Int = dp2px(5f)
    /**
     * lineMarginPx is the vertical gap between rows and wordMarginPx the horizontal gap after each
     * label; onMeasure and onLayout both count them.
     */
    private var lineMarginPx: Int = dp2px(10f)
    private var wordMarginPx: Int = dp2px(10f)
    /**
     * null means no row limit; a positive n keeps at most n rows, and 0 or a negative value acts
     * like 1.
     */
    private var maxLines: Int? = null

    private var selectType: SelectType = SelectType.SINGLE

    /** 已超出 maxLines 而被隐藏的子 View 下标 */
    private val overflowHiddenIndexes = mutableSetOf<Int>()

    private var labelTypeface: Typeface? = null
    private val labels = mutableListOf<String>()
    /**
     * Holds indexes into labels and into the children.
     */
    private val selectedPositions = mutableSetOf<Int>()

    init {
        labelTypeface = RemoteFontManager.getTypefaceOrDefault(context, RemoteFontManager.FONT_SANS_REGULAR)

        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.FlowLabelsView)

            // 优先尝试颜色状态列表，如果没有则回退到普通颜色
            val stateList = ta.getColorStateList(R.styleable.FlowLabelsView_flowTextColor)
            if (stateList != null) {
                labelTextColorStateList = stateList
            } else {
                labelTextColor = ta.getColor(R.styleable.FlowLabelsView_flowTextColor, labelTextColor)
            }

            // getDimension returns pixels, and the division turns them back into sp because the
            // textSize setter treats its value as sp; for example, 39px at scaledDensity 3 gives
            // 13.
            labelTextSize = ta.getDimension(R.styleable.FlowLabelsView_flowTextSize, sp2px(labelTextSize)) / resources.displayMetrics.scaledDensity
            labelBgRes = ta.getResourceId(R.styleable.FlowLabelsView_flowBackground, 0)
            paddingLeftPx = ta.getDimensionPixelSize(R.styleable.FlowLabelsView_flowTextPaddingLeft, paddingLeftPx)
            paddingTopPx = ta.getDimensionPixelSize(R.styleable.FlowLabelsView_flowTextPaddingTop, paddingTopPx)
            paddingRightPx = ta.getDimensionPixelSize(R.styleable.FlowLabelsView_flowTextPaddingRight, paddingRightPx)
            paddingBottomPx = ta.getDimensionPixelSize(R.styleable.FlowLabelsView_flowTextPaddingBottom, paddingBottomPx)
            lineMarginPx = ta.getDimensionPixelSize(R.styleable.FlowLabelsView_flowLineMargin, lineMarginPx)
            wordMarginPx = ta.getDimensionPixelSize(R.styleable.FlowLabelsView_flowWordMargin, wordMarginPx)
            // 0：不可选，2：多选，其余：单选
            selectType = when (ta.getInt(R.styleable.FlowLabelsView_flowSelectType, 1)) {
                0 -> SelectType.NONE
                2 -> SelectType.MULTI
                else -> SelectType.SINGLE
            }
            ta.recycle()
        }

        // Lets children draw into this view's padding area.
        clipToPadding = false
        setPadding(paddingLeftPx, paddingTopPx, paddingRightPx, paddingBottomPx)
    }

    /**
     * Discards the old selection and hidden-overflow state and rebuilds every child; listeners are
     * not called. With selectFirst in SINGLE mode, the first label starts selected.
     */
    fun setLabels(data: List<String>, selectFirst: Boolean = true) {
        labels.clear()
        labels.addAll(data)
        selectedPositions.clear()
        overflowHiddenIndexes.clear()
        removeAllViews()
        labels.forEachIndexed { index, text -> addView(createLabelView(text, index)) }
        if (selectFirst && selectType == SelectType.SINGLE && labels.isNotEmpty()) selectedPositions.add(0)
        refreshSelectedState()
        requestLayout()
    }

    /**
     * Switching to NONE clears the selection, while switching to SINGLE keeps any existing multi
     * selection until the next click.
     */
    fun setSelectType(type: SelectType) { selectType = type; if (type == SelectType.NONE) selectedPositions.clear(); refreshSelectedState() }

    /**
     * Applies to labels that already exist; labels created later pick it up in createLabelView.
     */
    fun setLabelTypeface(typeface: Typeface) {
        labelTypeface = typeface
        for (i in 0 until childCount) {
            (getChildAt(i) as? TextView)?.setTypeface(typeface)
        }
    }

    /**
     * Sorted, so the result follows label order whatever order the clicks added positions in.
     */
    fun getSelectedLabels(): List<String> = selectedPositions.sorted().map { labels[it] }
    fun getSelectedPositions(): Set<Int> = selectedPositions.toSet()
    /**
     * Out-of-range positions are dropped silently, and no listener is called.
     */
    fun setSelectedPositions(positions: Set<Int>) { selectedPositions.clear(); positions.forEach { if (it in labels.indices) selectedPositions.add(it) }; refreshSelectedState() }
    /**
     * True only after a measure pass has hidden labels because of maxLines.
     */
    fun isMaxedOut(): Boolean = overflowHiddenIndexes.isNotEmpty()

    /**
     * Children hidden under the old limit are shown again before relayout, so onMeasure decides
     * afresh.
     */
    fun setMaxLines(lines: Int?) {
        maxLines = lines
        // 还原被隐藏的 View
        overflowHiddenIndexes.forEach { if (it < childCount) getChildAt(it).visibility = VISIBLE }
        overflowHiddenIndexes.clear()
        requestLayout()
    }

    /**
     * Switches between a one-row limit and no limit, and restores hidden children the same way
     * setMaxLines does.
     */
    fun toggleMaxLines() {
        maxLines = if (maxLines == null) 1 else null
        overflowHiddenIndexes.forEach { if (it < childCount) getChildAt(it).visibility = VISIBLE }
        overflowHiddenIndexes.clear()
        requestLayout()
    }

    // ===================== 内部实现

    private fun createLabelView(text: String, position: Int): TextView = TextView(context).apply {
        // Each label captures its position when created, which is why setLabels rebuilds every
        // child whenever the labels change.
        this.text = text
        textSize = labelTextSize
        labelTextColorStateList?.let { setTextColor(it) } ?: setTextColor(labelTextColor)
        typeface = labelTypeface
        gravity = Gravity.CENTER
        includeFontPadding = false
        if (labelBgRes != 0) background = context.getDrawable(labelBgRes)
        setPadding(paddingLeftPx, paddingTopPx, paddingRightPx, paddingBottomPx)
        isSelected = false
        setOnClickListener { handleClick(position) }
    }

    /**
     * The selection and isSelected are updated before the listeners run, so callbacks see the new
     * state.
     */
    private fun handleClick(position: Int) {
        val labelText = labels[position]
        when (selectType) {
            SelectType.NONE   -> onLabelClickListener?.invoke(labelText, position)
            SelectType.SINGLE -> {
                selectedPositions.clear()
                selectedPositions.add(position)
                refreshSelectedState()
                onLabelClickListener?.invoke(labelText, position)
                onLabelSelectListener?.invoke(labels, getSelectedLabels())
            }
            SelectType.MULTI  -> {
                // Clicking a selected label deselects it, so MULTI can end with an empty
                // selection.
                if (position in selectedPositions) selectedPositions.remove(position)
                else selectedPositions.add(position)
                refreshSelectedState()
                onLabelClickListener?.invoke(labelText, position)
                onLabelSelectListener?.invoke(labels, getSelectedLabels())
            }
        }
    }

    /**
     * Every child not in selectedPositions is cleared, which also removes any stale selection.
     */
    private fun refreshSelectedState() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i in selectedPositions
    }

    /**
     * Each visible child is measured at most layoutWidth wide with unbounded height, then placed
     * on the current row if it fits; a row is as tall as its tallest child. Example: with
     * layoutWidth 300, wordMargin 10 and three labels 120 wide, currentW is 260 after two labels,
     * and 260 + 120 > 300, so the third wraps. With maxLines 1, the third label and every later
     * child are set GONE instead. The reported width is always the parent's size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth  = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode    = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize   = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode   = MeasureSpec.getMode(heightMeasureSpec)
        val layoutWidth  = parentWidth - paddingLeft - paddingRight
        val ml = maxLines
        // Labels hidden by an earlier pass are measured again, since this width may fit them.
        overflowHiddenIndexes.forEach { if (it < childCount) getChildAt(it).visibility = VISIBLE }
        overflowHiddenIndexes.clear()

        var currentW = 0
        var currentH = 0
        var lineCount = 0

        var totalH = 0
        var exceededLimit = false

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue

            // AT_MOST caps a long label at the row width, so its text wraps inside the label
            // instead of overflowing.
            val childWidthSpec = MeasureSpec.makeMeasureSpec(max(0, layoutWidth), MeasureSpec.AT_MOST)
            val childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(childWidthSpec, childHeightSpec)
            val cw = child.measuredWidth
            val ch = child.measuredHeight

            // The currentW != 0 check keeps a label wider than the row on its own row instead of
            // wrapping before it endlessly.
            if (currentW + cw > layoutWidth && currentW != 0) {
                // lineCount counts rows already closed, so reaching ml here means starting another
                // row would exceed the limit.
                if (ml != null && lineCount + 1 >= ml) {
                    for (j in i until childCount) {
                        getChildAt(j).visibility = GONE
                        overflowHiddenIndexes.add(j)
                    }
                    exceededLimit = true
                    // The row being closed still adds its height, but without a trailing
                    // lineMargin.
                    totalH += currentH
                    break
                }
                lineCount++
                totalH += currentH + lineMarginPx
                currentW = 0
                currentH = 0
            }

            currentW += cw + wordMarginPx
            currentH = max(currentH, ch)
        }

        // Without a cut, the last open row's height is still missing; with a cut, it was added
        // before the break.
        if (!exceededLimit) {
            totalH += currentH
        }

        totalH += paddingTop + paddingBottom

        val resultW = parentWidth
        // Only EXACTLY uses the parent's size; AT_MOST and UNSPECIFIED both get the content
        // height, which can exceed an AT_MOST bound.
        val resultH = if (heightMode == MeasureSpec.EXACTLY) heightSize else totalH
        setMeasuredDimension(resultW, resultH)
    }

    /**
     * Repeats onMeasure's wrapping rule with the measured sizes, so rows break at the same
     * children. It does not apply maxLines itself and relies on the children onMeasure set to
     * GONE.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val layoutWidth = width - paddingLeft - paddingRight
        var left = paddingLeft
        var top  = paddingTop
        var lineH = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue   // << 跳过被隐藏的

            val cw = child.measuredWidth
            val ch = child.measuredHeight

            // The check on left != paddingLeft plays the same role as currentW != 0 in onMeasure.
            if (left + cw > paddingLeft + layoutWidth && left != paddingLeft) {
                top += lineH + lineMarginPx
                left = paddingLeft
                lineH = 0
            }

            child.layout(left, top, left + cw, top + ch)
            left += cw + wordMarginPx
            lineH = max(lineH, ch)
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 5dp at density 2.75
     * gives 14.25, which becomes 14.
     */
    private fun dp2px(dp: Float): Int =
        (dp * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Returns a Float pixel value and is used only as the default text size in init.
     */
    private fun sp2px(sp: Float): Float =
        sp * resources.displayMetrics.scaledDensity
}

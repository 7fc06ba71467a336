/*
 * Places every item on each layout pass, row by row, without scrolling. Each child is measured and
 * set at the running left edge, and it moves to a new row when it would pass the right padding.
 */
package com.alvatia.bundle_server_new.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out left to right and wraps to a new line when the next one does not fit
 * (tag clouds).
 */
class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Lets the RecyclerView size itself around the rows laid out here.
     */
    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Every pass scraps all views and lays them out again from position 0.
        detachAndScrapAttachedViews(recycler)
        val maxWidth = width - paddingLeft - paddingRight
        var left = paddingLeft
        var top = paddingTop
        var lineHeight = 0
        for (i in 0 until itemCount) {
            val child = recycler.getViewForPosition(i)
            addView(child)
            measureChildWithMargins(child, 0, 0)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val childWidth = getDecoratedMeasuredWidth(child) + params.leftMargin + params.rightMargin
            val childHeight = getDecoratedMeasuredHeight(child) + params.topMargin + params.bottomMargin
            // Wraps only when the item overflows and is not first on its row, so an over-wide item
            // gets a row of its own. For example, with width 300, no padding and items 120 wide:
            // two fit (0 to 240), and the third wraps to left 0, with top raised by the tallest
            // height of the row above.
            if (left + childWidth > paddingLeft + maxWidth && left > paddingLeft) {
                left = paddingLeft
                top += lineHeight
                lineHeight = 0
            }
            layoutDecorated(
                child,
                left + params.leftMargin,
                top + params.topMargin,
                left + params.leftMargin + getDecoratedMeasuredWidth(child),
                top + params.topMargin + getDecoratedMeasuredHeight(child)
            )
            left += childWidth
            lineHeight = maxOf(lineHeight, childHeight)
        }
    }
}

package com.alvatia.bundle_demand_manager.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Dividers for a grid (or a one-column list): horSize is the height of the lines between rows,
 * verSize the width of the lines between columns, both in pixels and drawn in color. The outer edges
 * get no line; the line under the last row is left out unless showLastDivider is set. Made with
 * Builder.
 */
class GridItemDecoration private constructor(
    private val horSize: Int,
    private val verSize: Int,
    color: Int,
    private val showLastDivider: Boolean
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        this.color = color
        style = Paint.Style.FILL
    }

    private fun spanCount(parent: RecyclerView): Int = when (val lm = parent.layoutManager) {
        is GridLayoutManager -> lm.spanCount
        is StaggeredGridLayoutManager -> lm.spanCount
        else -> 1
    }

    private fun isLastRow(position: Int, itemCount: Int, spanCount: Int): Boolean {
        val lastRowStart = itemCount - 1 - (itemCount - 1) % spanCount
        return position >= lastRowStart
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = spanCount(parent)
        val itemCount = parent.adapter?.itemCount ?: state.itemCount
        val column = position % spanCount
        // The column gap is shared so that every item keeps the same width.
        outRect.left = column * verSize / spanCount
        outRect.right = verSize - (column + 1) * verSize / spanCount
        outRect.bottom = if (!showLastDivider && isLastRow(position, itemCount, spanCount)) 0 else horSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (paint.alpha == 0) return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val outRect = Rect()
            getItemOffsets(outRect, child, parent, state)
            if (outRect.bottom > 0) {
                c.drawRect(
                    (child.left - outRect.left).toFloat(), child.bottom.toFloat(),
                    (child.right + outRect.right).toFloat(), (child.bottom + outRect.bottom).toFloat(), paint
                )
            }
            if (outRect.right > 0) {
                c.drawRect(
                    child.right.toFloat(), child.top.toFloat(),
                    (child.right + outRect.right).toFloat(), child.bottom.toFloat(), paint
                )
            }
            if (outRect.left > 0) {
                c.drawRect(
                    (child.left - outRect.left).toFloat(), child.top.toFloat(),
                    child.left.toFloat(), child.bottom.toFloat(), paint
                )
            }
        }
    }

    class Builder(private val context: Context) {
        private var horSize = 1
        private var verSize = 1
        private var colorRes = android.R.color.darker_gray
        private var showLastDivider = false

        /** The colour resource of the lines. */
        fun color(colorRes: Int) = apply { this.colorRes = colorRes }

        /** Sets both the row and the column line size, in pixels. */
        fun size(size: Int) = apply {
            horSize = size
            verSize = size
        }

        /** The height of the lines between rows, in pixels. */
        fun horSize(size: Int) = apply { horSize = size }

        /** The width of the lines between columns, in pixels. */
        fun verSize(size: Int) = apply { verSize = size }

        fun showLastDivider(show: Boolean) = apply { showLastDivider = show }

        fun build() = GridItemDecoration(horSize, verSize, ContextCompat.getColor(context, colorRes), showLastDivider)
    }
}

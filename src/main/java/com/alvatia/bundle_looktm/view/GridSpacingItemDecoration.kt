/*
 * Adds spacing around items in a grid RecyclerView, using the item's adapter position to find its
 * column and row. Horizontal and vertical gaps fall back to the shared spacing value when left at
 * zero.
 */
package com.alvatia.bundle_looktm.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecycleView 网格布局间距
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int = 0,
    private var horizontalSpacing: Int = 0,
    private var verticalSpacing: Int = 0,
    private val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // The fallback overwrites the field on the first call, so an explicit zero cannot be kept
        // while spacing is non-zero.
        if (horizontalSpacing == 0) {
            horizontalSpacing = spacing
        }

        if (verticalSpacing == 0) {
            verticalSpacing = spacing
        }

        val position = parent.getChildAdapterPosition(view) // item position

        // Column comes from position modulo spanCount, which assumes every item takes exactly one
        // column.
        val column = position % spanCount // item column
        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount
            // (column + 1) * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * horizontalSpacing / spanCount
            // Only the first row gets a top offset, while every item gets a bottom offset, so rows
            // never receive a doubled gap.
            if (position < spanCount) { // top edge
                outRect.top = verticalSpacing
            }
            outRect.bottom = verticalSpacing // item bottom
        } else {
            // column * ((1f / spanCount) * spacing)
            outRect.left = horizontalSpacing * column / spanCount
            // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
            // Top spacing is applied from the second row on and no bottom is set, so the grid's
            // outer top and bottom stay flush.
            if (position >= spanCount) {
                outRect.top = verticalSpacing // item top
            }
        }

    }
}

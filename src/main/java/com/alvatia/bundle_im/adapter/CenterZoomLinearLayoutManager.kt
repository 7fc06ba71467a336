/*
 * Lays out children in one horizontal row and scales each child by how far its center sits from
 * the middle of the RecyclerView, so the child nearest the middle is drawn largest. Scaling runs
 * after each completed layout and after each horizontal scroll step, so the sizes follow the
 * content as it moves.
 */
package com.alvatia.bundle_im.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * mShrinkDistance is the fraction of half the width over which scale falls off; mShrinkAmount is
 * the most a child shrinks.
 */
class CenterZoomLinearLayoutManager(
    val context: Context,
    private val mShrinkDistance: Float = 0.9f,
    val mShrinkAmount: Float = 0.2f
) : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State?
    ): Int {
        // 水平方向时先按线性布局滚动，再缩放子view
        if (orientation == HORIZONTAL) {
            // The scroll is applied first so scaling uses the shifted positions, and the distance
            // actually moved is returned unchanged.
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            scaleChildren()
            return scrolled
        }

        return 0
    }

    /**
     * 缩放子view
     */
    private fun scaleChildren() {

        // 中点
        val mid = width / 2.0f

        // Example: width 1000 gives mid 500 and d0 450; a child centered at 200 has d 300 and
        // scale 1 - 0.2 * 300 / 450 ≈ 0.87, and a child 450 or more from the middle gets 0.8.
        val d0 = mShrinkDistance * mid

        for (i in 0 until childCount) {
            // 子 View 的中心点
            val child = getChildAt(i)
            val childMid = (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2.0f

            // 在 0 到 d0 之间变化
            // 当中点重合时，d 为 0，代表的缩放最大
            // 距离最大时，代表缩放最小
            val d = Math.min(d0, Math.abs(mid - childMid))

            // 缩放范围，在 1 - mShrinkAmount 到 1.0 之间变化，之间用 d 调整
            val scale = 1 - mShrinkAmount * d / d0

            child.scaleX = scale
            child.scaleY = scale
        }
    }
}

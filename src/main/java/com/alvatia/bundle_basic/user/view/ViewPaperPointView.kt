package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils

/**
 * Page indicator: one dot per page, the selected page's dot in the selected drawable. A single
 * page shows no dots.
 */
class ViewPaperPointView : LinearLayout {

    private var selectRes = R.drawable.point_select
    private var unselectRes = R.drawable.point_unselect
    private var count = 0
    private var selected = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Creates [count] dots with the first one selected. */
    fun bindView(count: Int) {
        this.count = count
        selected = 0
        removeAllViews()
        visibility = if (count > 1) View.VISIBLE else View.GONE
        val margin = ZbjConvertUtils.dip2px(context, 3f)
        for (i in 0 until count) {
            val point = ImageView(context)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.leftMargin = margin
            params.rightMargin = margin
            addView(point, params)
        }
        refresh()
    }

    fun setPageIndicator(selectRes: Int, unselectRes: Int) {
        this.selectRes = selectRes
        this.unselectRes = unselectRes
        refresh()
    }

    fun selectPoint(position: Int) {
        if (count == 0) return
        selected = position % count
        refresh()
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i == selected) selectRes else unselectRes)
        }
    }
}

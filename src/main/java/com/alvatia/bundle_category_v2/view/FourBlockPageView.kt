/*
 * Renders one page of up to four category rows stacked vertically: the inflated holder supplies a
 * container, and bindData fills it with one FourCategoryHorizontalView per category, separated by
 * thin grey dividers.
 */
package com.alvatia.bundle_category_v2.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.telnoren.parttime.R
import com.alvatia.bundle_channel.modle.ChannelConfigResponse

class FourBlockPageView : LinearLayout {
    lateinit var blockView: LinearLayout

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val rootView = View.inflate(context, com.telnoren.lite.R.layout.view_four_cateogry_holder, this)
        blockView = rootView.findViewById(R.id.root_lay)
    }

    /**
     * Clears the container first, so calling this again for the same page replaces the rows
     * instead of appending them; the list index is passed as the row number, which the row uses to
     * pick its left cell's background.
     */
    fun bindData(fourColumnVoList: MutableList<ChannelConfigResponse.ChannelCategory>) {
        blockView.removeAllViews()
        for (index in 0 until fourColumnVoList.size) {
            val child = FourCategoryHorizontalView(context!!)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            child.setData(fourColumnVoList[index], index)
            blockView.addView(child, params)
            // 1px divider below each of the first three rows, but not below the last row
            if (index < 3 && index < fourColumnVoList.size - 1) {
                val view = View(context)
                // The divider height of 1 is in pixels, not dp.
                val dividerParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1)
                view.setBackgroundColor(Color.parseColor("#e0e0e0"))
                blockView.addView(view, dividerParams)
            }
        }
    }
}

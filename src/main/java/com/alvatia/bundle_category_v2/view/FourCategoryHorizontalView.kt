/*
 * Builds one horizontal category row: a weighted left cell with the parent category's name, an
 * arrow icon and a background chosen by row number, followed by exactly three equally weighted
 * text cells for its children. Every cell, when tapped, logs a second_category click and opens a
 * search-result route with the category name, publish type and a normalised search type. Cells are
 * appended to the inflated root_lay, so setData adds to whatever is already there until clearView
 * empties it.
 */
package com.alvatia.bundle_category_v2.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_channel.modle.ChannelConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

class FourCategoryHorizontalView : LinearLayout {
    lateinit var rootLay: LinearLayout

    @SuppressLint("InflateParams")
    constructor(context: Context) : super(context) {
        initView()
    }

    @SuppressLint("InflateParams")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_four_category, this)
        orientation = LinearLayout.HORIZONTAL
        rootLay = findViewById(com.telnoren.parttime.R.id.root_lay)
    }

    /**
     * Does nothing for null data; when the child list is null or empty, only the left cell is
     * added, so the row has no text cells.
     */
    fun setData(data: ChannelConfigResponse.ChannelCategory?, lineNo: Int) {
        if (data == null) return
        addLeftImg(data, lineNo)
        if (data.list != null && data.list?.isNotEmpty()!!) {
            // always three slots; missing ones are added as invisible placeholders
            for (index in 0..2) {
                val flag: Boolean = index > 0
                if (index < data.list!!.size) {
                    addTextView(data.list!![index], flag)
                } else {
                    addTextView(null, flag)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun addLeftImg(data: ChannelConfigResponse.ChannelCategory, lineNo: Int) {
        val leftView = View.inflate(context, R.layout.item_four_category_img, null)
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1f
        val ivLeft: ImageView = leftView.findViewById(R.id.img_left)
        // Rows 0 and 3, the first and last rows of a four-row page, get the top-corner and
        // bottom-corner drawables; other rows get a flat colour.
        when (lineNo) {
            0 -> {
                ivLeft.setBackgroundResource(R.drawable.bg_e2e5e8_4_left_top)
            }
            3 -> {
                ivLeft.setBackgroundResource(R.drawable.bg_e2e5e8_4_left_bottom)
            }
            else -> {
                ivLeft.setBackgroundColor(Color.parseColor("#e2e5e8"))
            }
        }
        val textView = leftView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_left)
        textView.setCompoundDrawables(null, null, ZbjCommonUtils.getFixWidthHeightDrawble(context, R.drawable.icon_arrow, 4, 7), null)
        textView.text = data.categoryName
        leftView.setOnClickListener {
            // Only 2 and 3 are passed through; any other value, including null, becomes 1.
            val searchType = when (data.searchType) {
                2 -> 2
                3 -> 3
                else -> 1
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("second_category", data.categoryName))
            // The name is URL-encoded, while publishType is appended by string concatenation,
            // which writes a null as the text null.
            Routers.open(context, Uri.parse("zbj://telnoren.com/searchresult?keyword=" + Uri.encode(data.categoryName) + "&publishType=" + data.publishType + "&searchType=" + searchType))
        }
        rootLay.addView(leftView, layoutParams)

    }

    private fun addTextView(data: ChannelConfigResponse.ChannelCategory?, hasDivid: Boolean) {
        val categoryView = View.inflate(context, R.layout.item_category_four_text, null)
        val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.weight = 1f
        val textView = categoryView.findViewById<TextView>(R.id.tv_item)
        // data is null for placeholder slots, which leaves the text empty.
        textView.text = data?.categoryName
        // Only hot equal to 1 is highlighted in orange; null or any other value uses the dark
        // default colour.
        if (data != null && data.hot != null && data.hot == 1) {
            textView.setTextColor(Color.parseColor("#ff6900"))
        } else {
            textView.setTextColor(Color.parseColor("#333333"))
        }
        categoryView.setOnClickListener {
            val searchType = when (data?.searchType) {
                2 -> 2
                3 -> 3
                else -> 1
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("second_category", data?.categoryName))
            Routers.open(context, Uri.parse("zbj://telnoren.com/searchresult?keyword=" + Uri.encode(data?.categoryName) + "&publishType=" + data?.publishType + "&searchType=" + searchType))
        }
        rootLay.addView(categoryView, layoutParams)
        // INVISIBLE rather than GONE keeps the placeholder's weight, so the visible cells line up
        // in the same columns as in full rows.
        if (data == null) {
            categoryView.visibility = View.INVISIBLE
        } else {
            categoryView.visibility = View.VISIBLE
        }

    }

    fun clearView(){
        rootLay.removeAllViews()
    }
}

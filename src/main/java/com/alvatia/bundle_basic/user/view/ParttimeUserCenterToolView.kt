/*
 * Builds a titled grid of tool entries from a UserCenterData floor. The constructors inflate the
 * shell layout, and initData fills the header (icon, title, subtitle link) before filling the
 * grid. It splits content into rows of LINE_NUMBER cells, each produced by
 * ParttimeUserCenterToolsItemView. The last row is padded with invisible placeholders so every row
 * holds the same number of cells.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * 我的工具箱类
 */
class ParttimeUserCenterToolView : LinearLayout {

    /**
     * Number of cells per row; both the row count and each cell's index are derived from it.
     */
    private val LINE_NUMBER = 4

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView(){
        // Attaches the inflated layout directly to this view, so the findViewById calls in
        // initData look up its children.
        LayoutInflater.from(context).inflate(R.layout.layout_user_center_use_tools, this, true)
    }

    /**
     * The big flag is passed unchanged to every cell and selects its text size and colour.
     */
    fun initData(data: ParttimeUserCenterConfigReponse.UserCenterData, big: Boolean) {

        // Loads the floor icon at 42 by 13 dp, and only when a URL is present.
        if(!data?.floorIcon.isNullOrEmpty()){
            ZbjImageCache.getInstance().downloadImageBySize(
                findViewById<ImageView>(R.id.iv_line), data.floorIcon,
                ZbjCommonUtils.dp2px(context, 42f),
                ZbjCommonUtils.dp2px(context, 13f),-1)
        }

        if(!data?.floorTitle.isNullOrEmpty()){
            findViewById<TextView>(R.id.tv_title).text = data.floorTitle
        }else{
            // An empty title hides the whole top bar, not just the title text.
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_top).visibility = View.GONE
        }

        if(!data?.floorSubTitle.isNullOrEmpty()){
            findViewById<TextView>(R.id.tvMore).text = data.floorSubTitle
        }else{
            findViewById<TextView>(R.id.tvMore).visibility = View.GONE
        }

        // The listener is set even when the subtitle is hidden; it opens floorLinkUrl through the
        // "web" bundle under the "url" key.
        findViewById<TextView>(R.id.tvMore).setOnClickListener {
            var bundle = Bundle()
            bundle.putString("url", data.floorLinkUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        val content = data?.content
        // The header is already set up at this point, so an empty floor still shows its title but
        // adds no rows.
        if (content.isNullOrEmpty()) {
            //没有内容直接返回
            return
        }

        //多少行
        var lineNumber = content.size / LINE_NUMBER
        // Rounds up, so a partial last row still gets a row: 6 items give 6/4 = 1 with remainder
        // 2, so there are 2 rows.
        if ((content.size % LINE_NUMBER) != 0) {
            lineNumber++
        }
        for (t in 0 until lineNumber) {
            val horizontalLinear = LinearLayout(context)
            horizontalLinear.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            horizontalLinear.orientation = HORIZONTAL

            //每行 LINE_NUMBER 个，不足的占位隐藏
            for (i in 0 until LINE_NUMBER) {
                // Row-major index; with 6 items, row 1 covers indexes 4 to 7, and 6 and 7 fall
                // past the end.
                val index = LINE_NUMBER * t + i
                val itemView = ParttimeUserCenterToolsItemView(context,big)
                if (index < content.size) {
                    itemView.initView(content[index])
                } else {
                    // A null item makes the cell invisible, so it still takes up its share of the
                    // row.
                    itemView.initView(null)
                }

                horizontalLinear.addView(itemView.itemView)
            }
            // Rows are appended in order under user_tools_view.
            findViewById<LinearLayout>(R.id.user_tools_view).addView(horizontalLinear)
        }
    }

}

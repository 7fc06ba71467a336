/*
 * Builds a horizontal row of image tabs from a list of GetList items, showing each item's name and
 * an icon loaded from a URL. A tab shows its clickIcon while selected and its icon otherwise, and
 * an underline marks the selection. bindData rebuilds the children and wires each click to
 * selectItem followed by operListener. selectItem reloads the images of the old and new tabs and,
 * after a short delay on the main thread, scrolls the row toward the selected tab. The selected
 * index is kept across bindData calls.
 */
package com.alvatia.bundle_brand.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_brand.model.RankListConfigResponse

class ScrollTabShopImageView : LinearLayout {
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var mList: List<RankListConfigResponse.GetList>? = null
    /**
     * Index of the selected tab; starts at 0, so the first tab loads its clickIcon after the first
     * bind.
     */
    private var selectIndex = 0
    var operListener: OperListener?= null

    interface OperListener {
        /**
         * Called after the tapped tab's image and underline have been updated.
         */
        fun onItemSelect(position: Int, item: RankListConfigResponse.GetList?)
    }
    constructor(context: Context) : super(context) {
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     *功能：上面初始化
     */
    private fun initView() {
        inflate(context, R.layout.view_scroll_tab_image, this)
    }

    /**
     *功能：数据绑定
     */
    fun bindData(shopModelList: List<RankListConfigResponse.GetList>) {
        mList = shopModelList
        // Clearing first keeps each child index equal to its list index, which selectItem relies
        // on.
        findViewById<LinearLayout>(R.id.root_lay).removeAllViews()

        shopModelList.let {
            for (i in shopModelList.indices) {
                val shopModel: RankListConfigResponse.GetList = shopModelList[i]
                val contentView = View.inflate(context, R.layout.item_scroll_shop_img_tab, null)
                // Sets name, underline and image for the current selectIndex while building.
                updateItem(contentView, i, shopModelList[i])
                contentView.setOnClickListener {
                    selectItem(i, shopModelList)
                    operListener?.onItemSelect(i, shopModel)
                }
                val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                layoutParams.setMargins(0, 0, 20f.dp2px().toInt(), 0)
                findViewById<LinearLayout>(R.id.root_lay).addView(contentView, layoutParams)
            }
        }
    }

    /**
     * Both the image and the underline depend on whether pos is the selected index, so this must
     * run again for a tab whenever the selection changes; R.drawable.shop_banner_selector is
     * passed to every image load.
     */
    private fun updateItem(itemView: View, pos: Int, shopModel: RankListConfigResponse.GetList) {
        val img_mode = itemView.findViewById<ImageView>(R.id.img_mode)
        itemView.findViewById<TextView>(R.id.tab_text).text = shopModel.name
        val v_line = itemView.findViewById<View>(com.telnoren.face.R.id.v_line)
        if (selectIndex == pos) {
            v_line.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(img_mode, shopModel.clickIcon, R.drawable.shop_banner_selector)
        } else {
            v_line.visibility = View.INVISIBLE
            ZbjImageCache.getInstance().downloadImage(img_mode, shopModel.icon, R.drawable.shop_banner_selector)
        }

    }


    /**
     * The list is needed to reload the tab images; pos must be a valid index of both the list and
     * the row's children.
     */
    fun selectItem(pos: Int, shopModel: List<RankListConfigResponse.GetList>) {
        val lastIndex = selectIndex
        selectIndex = pos

        val lastView = findViewById<LinearLayout>(R.id.root_lay).getChildAt(lastIndex)
        val currentView = findViewById<LinearLayout>(R.id.root_lay).getChildAt(pos)
        // Skips the old tab when its index is outside the list or has no view, as after binding a
        // shorter list.
        if (lastIndex in shopModel.indices && lastView != null) {
            updateItem(lastView, lastIndex, shopModel.get(lastIndex))
        }
        updateItem(currentView, pos, shopModel.get(pos))

        // Same rule as the text tabs: with 90dp per tab and 10 tabs, index 0 to 2 scrolls to 0,
        // index 8 or 9 to 90dp times the index, and index 5 to 90dp times 4; the latest
        // selectIndex is read when this runs.
        mHandler.postDelayed( {
            val dpValue = ZbjConvertUtils.dip2px(context, 90f)
            if (selectIndex <= 2) {
                findViewById<HorizontalScrollView>(R.id.scroll).smoothScrollTo(0, 0)
            } else if (selectIndex > (findViewById<LinearLayout>(R.id.root_lay).childCount - 3)) {
                findViewById<HorizontalScrollView>(R.id.scroll).smoothScrollTo((dpValue * selectIndex), 0)
            } else {
                findViewById<HorizontalScrollView>(R.id.scroll).smoothScrollTo((dpValue * (selectIndex - 1)), 0)
            }
        }, 100)


    }
}

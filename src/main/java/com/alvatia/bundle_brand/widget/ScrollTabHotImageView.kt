/*
 * Builds a horizontal row of text tabs from a list of GetList items and marks the selected one
 * with an underline. bindData rebuilds the children, and each tab's click selects it and then
 * notifies operListener. selectItem moves the underline from the old tab to the new one and, after
 * a short delay on the main thread, scrolls the row so the selected tab is brought into view. The
 * selected index is kept across bindData calls, so a rebind underlines whatever index was last
 * selected.
 */
package com.alvatia.bundle_brand.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.bundle_brand.model.RankListConfigResponse

/**
 * 通用的标签类，可点击切换
 */
class ScrollTabHotImageView : LinearLayout{
    /**
     * Runs the delayed scroll on the main thread.
     */
    private var mHandler: Handler = Handler(Looper.getMainLooper())
    private var mList: List<RankListConfigResponse.GetList>? = null
    var operListener: OperListener?= null
    /**
     * Index of the underlined tab; starts at 0, so the first tab is underlined after the first
     * bind.
     */
    private var selectIndex = 0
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
        // Clearing first means a rebind replaces the tabs, keeping each child index equal to its
        // list index, which selectItem relies on.
        findViewById<LinearLayout>(R.id.root_lay).removeAllViews()

        shopModelList.let {
            for (i in shopModelList.indices) {
                val shopModel: RankListConfigResponse.GetList = shopModelList[i]
                val contentView = View.inflate(context, R.layout.item_scroll_hot_img_tab, null)
                contentView.findViewById<TextView>(R.id.tab_text).text = shopModel.name
                // Sets the underline for the current selectIndex while building.
                updateItem(contentView, i)
                contentView.setOnClickListener {
                    selectItem(i)
                    operListener?.onItemSelect(i, shopModel)
                }
                val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                // Each tab gets a 20dp right margin.
                layoutParams.setMargins(0, 0, 20f.dp2px().toInt(), 0)
                findViewById<LinearLayout>(R.id.root_lay).addView(contentView, layoutParams)
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the underline's space, so tabs don't change size when
     * selected.
     */
    private fun updateItem(itemView: View, pos: Int) {
        val v_line = itemView.findViewById<View>(com.telnoren.face.R.id.v_line)
        if (selectIndex == pos) {
            v_line.visibility = View.VISIBLE
        } else {
            v_line.visibility = View.INVISIBLE
        }

    }


    fun selectItem(pos: Int) {
        val lastIndex = selectIndex
        selectIndex = pos

        val lastView = findViewById<LinearLayout>(R.id.root_lay).getChildAt(lastIndex)
        val currentView = findViewById<LinearLayout>(R.id.root_lay).getChildAt(pos)
        // The previous child can be missing, for example after binding a shorter list.
        if (lastView != null) updateItem(lastView, lastIndex)
        updateItem(currentView, pos)

        // The runnable reads selectIndex when it runs, so quick taps scroll to the latest
        // selection. With 90dp per tab and 10 tabs: index 0 to 2 scrolls to 0, index 8 or 9 (above
        // 10 minus 3) to 90dp times the index, and index 5 to 90dp times 4.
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

    interface OperListener {
        /**
         * Called after the underline has moved to the tapped tab.
         */
        fun onItemSelect(position: Int, item: RankListConfigResponse.GetList?)
    }


    /**
     * Maps indexes 0 to 3 to their own drawables and any other index to icon_light.
     */
    private fun getDefaultImg(index: Int): Int {
        when (index) {
            0 -> {
                return R.drawable.icon_light
            }
            1 -> {
                return R.drawable.icon_design
            }
            2 -> {
                return R.drawable.icon_develop
            }
            3 -> {
                return R.drawable.icon_broadcast
            }
        }
        return R.drawable.icon_light

    }
}

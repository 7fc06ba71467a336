/*
 * Shows the first step of the chat: the assistant header plus a list of task categories, all taken
 * from the cached configuration when the view is constructed. Each non-blank category becomes a
 * row. The first tap locks the view and passes the category id, its name and a reply sentence to
 * the listener. Nothing in this class sets canClick back to true.
 */
package com.alvatia.publish_demand.v8.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.GetDemandHResponse
import com.alvatia.config.DataCacheConfig

class DemandHSelectCategoryView : FrameLayout {

    interface OnSelectListener {
        /**
         * txt is sureObj.emoloyerText with the literal "${categoryName}" replaced by the chosen
         * name.
         */
        fun onSelect(categoryId: String, categoryName: String, txt: String)
    }

    var listener: OnSelectListener? = null
    var canClick = true

    /**
     * A null context throws at the !! before inflation.
     */
    constructor(context: Context?) :
            super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) :
            super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context!!, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_demand_h_select_category, this)

        // Without a cache entry the header, prompt texts and list all keep their layout defaults.
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_H_CONFIG)?.let { modelData ->
            modelData as GetDemandHResponse.Data

            findViewById<TextView>(R.id.tv_ai).text = modelData.aideName

            ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.iv_ai), modelData.aideHeadImg, -1)

            val sureObj = modelData.sureObj
            // Cached texts are used when present; otherwise the built-in Chinese defaults apply.
            findViewById<TextView>(R.id.tv_question).text = sureObj?.aideText ?: "您好，您想发布什么类型的任务？"
            findViewById<TextView>(R.id.tv_title).text = sureObj?.aideCategoryText ?: "请选择任务类型："
            // An empty or missing category list leaves only the header and prompts.
            if (sureObj?.aideCategorys.isNullOrEmpty()) {
                return@let
            }

            for (i in 0..<sureObj!!.aideCategorys!!.size) {
                val item = sureObj.aideCategorys!![i]
                if (item.categoryName.isNullOrEmpty()) {
                    continue
                }
                val itemView = View.inflate(context, R.layout.item_demandh_select_category, null)
                itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content).text = item.categoryName
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // As in the answer lists, only the last index of the source list loses the 10dp
                // gap, even if that entry was skipped.
                if (i < sureObj.aideCategorys!!.size - 1) {
                    layoutParams.bottomMargin = ZbjConvertUtils.dip2px(context, 10f)
                }
                findViewById<LinearLayout>(R.id.layout_main).addView(itemView, layoutParams)
                itemView.setOnClickListener {
                    if (canClick) {
                        // Cleared before the callback, so a tap that arrives while the listener
                        // runs is ignored.
                        canClick = false
                        // A null categoryId, categoryName or emoloyerText throws here at tap time,
                        // after canClick is already false.
                        listener?.onSelect(
                            item.categoryId!!.toString(),
                            item.categoryName!!,
                            sureObj.emoloyerText!!.replace("\${categoryName}",item.categoryName!!)
                        )
                    }
                }
            }
        }
    }
}

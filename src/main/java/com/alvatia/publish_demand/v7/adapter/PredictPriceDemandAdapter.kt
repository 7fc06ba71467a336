/*
 * Shows recommended price ranges as single-select chips, reusing the attribute chip layout, with
 * priceText as the label. The chosen range is kept in each item's mark field. A tap logs the
 * range, clears all marks, marks the tapped item, rebinds every row and then tells the optional
 * listener.
 */
package com.alvatia.publish_demand.v7.adapter

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v7.model.StepDemandResponse

class PredictPriceDemandAdapter(data: MutableList<StepDemandResponse.CategoryRecommendPriceInfo>?) :
    BaseQuickAdapter<StepDemandResponse.CategoryRecommendPriceInfo, BaseViewHolder>(
        R.layout.item_attitude_v7_view,
        data
    ) {
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClicked(item: StepDemandResponse.CategoryRecommendPriceInfo)
    }

    override fun convert(helper: BaseViewHolder, entity: StepDemandResponse.CategoryRecommendPriceInfo?) {

        entity ?: return

        val root = helper.getView<LinearLayout>(R.id.root)
        val tvLabelName = helper.getView<TextView>(R.id.tv_label_name)
        val isCheck = entity.mark == true
        if (isCheck) {
            root.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
            tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        } else {
            root.setBackgroundResource(R.drawable.bg_f6f7fb_8)
            tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._444860))
        }
        root.setOnClickListener { v ->

            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("edit_budget", "${entity.startPrice}-${entity.endPrice}"))

            // There is no multi-select mode here, so after a tap only the tapped item is marked.
            if (mData != null) {
                for (skillAttr in mData!!) {
                    skillAttr.mark = false
                }
            }
            entity.mark = true
            // Needed so the previously selected row redraws with the unchecked background.
            notifyDataSetChanged()

            if (itemClickListener != null) {
                itemClickListener!!.onItemClicked(entity)
            }
        }

        tvLabelName.text = entity.priceText

    }

}

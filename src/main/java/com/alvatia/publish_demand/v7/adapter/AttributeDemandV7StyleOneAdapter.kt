/*
 * Shows skill attributes as selectable label chips and highlights those whose mark is true. The
 * selection lives in each SkillAttrs object's mark field, so the adapter's data list holds the
 * state that callers read back. A tap first logs the skillId. In multi-select mode it then toggles
 * only that chip. In single-select mode it clears every mark, marks the tapped item and refreshes
 * all rows. Last, it tells the optional listener.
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

/**
 * isCanMoreItem is read when a chip is tapped, not when it is bound, so changing it affects the
 * next tap. Only true means multi-select; null and false both give single-select.
 */
class AttributeDemandV7StyleOneAdapter(var isCanMoreItem: Boolean?, var skillAttrs: List<StepDemandResponse.SkillAttrs>?) :
    BaseQuickAdapter<StepDemandResponse.SkillAttrs, BaseViewHolder>(
        R.layout.item_attitude_v7_view,
        skillAttrs
    ) {
    /**
     * May be null; a tap still logs and changes the selection, it just reports it to no one.
     */
    var itemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClicked(item: StepDemandResponse.SkillAttrs)
    }

    override fun convert(helper: BaseViewHolder, entity: StepDemandResponse.SkillAttrs?) {

        entity ?: return
        // Items without a skillId are not bound (the row is cleared), because skillId is the
        // value sent in the click log.
        if (entity.skillId == null) {
            helper.getView<LinearLayout>(R.id.root).setBackgroundResource(R.drawable.bg_f6f7fb_8)
            helper.getView<LinearLayout>(R.id.root).setOnClickListener(null)
            helper.getView<TextView>(R.id.tv_label_name).setTextColor(ContextCompat.getColor(mContext, R.color._444860))
            helper.getView<TextView>(R.id.tv_label_name).text = null
            return
        }

        val root = helper.getView<LinearLayout>(R.id.root)
        val tvLabelName = helper.getView<TextView>(R.id.tv_label_name)
        // A null mark counts as unchecked.
        val isCheck = entity.mark == true
        if (isCheck) {
            root.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
            tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        } else {
            root.setBackgroundResource(R.drawable.bg_f6f7fb_8)
            tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._444860))
        }
        // The click handler captures this entity and these views, and each bind sets a new one, so
        // a recycled row acts on the item it now shows.
        root.setOnClickListener { v ->
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("item_attr", entity.skillId))
            if (isCanMoreItem == true) {
                // multi-select: toggle this item only
                if (entity.mark == true) {
                    // No notify is issued in this branch, so the row is restyled in place and only
                    // this row changes.
                    entity.mark = false
                    root.setBackgroundResource(R.drawable.bg_f6f7fb_8)
                    tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._444860))
                } else {
                    entity.mark = true
                    root.setBackgroundResource(R.drawable.bg_fffcfa_fff8f3_gradient)
                    tvLabelName.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
                }
            } else {
                // Single-select: any other row may have been checked, so all marks are cleared and
                // notifyDataSetChanged rebinds every row to redraw it from its mark.
                if (mData != null) {
                    for (skillAttr in mData!!) {
                        skillAttr.mark = false
                    }
                }
                entity.mark = true
                notifyDataSetChanged()
            }
            // Runs after mark has changed, so the listener sees the new state.
            if (itemClickListener != null) {
                itemClickListener!!.onItemClicked(entity)
            }
        }

        tvLabelName.text = entity.skillName

    }

}

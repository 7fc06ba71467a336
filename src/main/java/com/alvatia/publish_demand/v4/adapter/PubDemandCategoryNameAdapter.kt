/*
 * Shows the skills of one group as toggleable tags. Tapping a tag flips its mark flag, swaps the
 * trailing drawable between the checked and add icons, stamps the tag with this adapter's group id
 * and name, and posts the skill on the default EventBus. The post happens for both selecting and
 * deselecting, so subscribers read item.mark to learn the new state.
 */
package com.alvatia.publish_demand.v4.adapter

import android.widget.CheckedTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SkillTaskConfigResponse

import org.greenrobot.eventbus.EventBus

/**
 * The group id and name are supplied by the parent row and copied onto each skill when it is
 * tapped, so a posted skill carries the group it was chosen from.
 */
class PubDemandCategoryNameAdapter(var skillSortGroupId: String? = null, var skillSortGroupName: String? = null) :
    BaseQuickAdapter<SkillTaskConfigResponse.Skill, BaseViewHolder>(R.layout.item_pub_category_name) {
    override fun convert(helper: BaseViewHolder?, item: SkillTaskConfigResponse.Skill?) {
        if (helper == null) {
            return
        }
        item ?: return
        val ctvTag = helper.getView<CheckedTextView>(R.id.ctvTag)
        ctvTag.text = item.skillName

        // The drawable and checked state are set on every bind from item.mark, so recycled tags
        // show the current item's state.
        if (item.mark) {
            val drawable = mContext.resources.getDrawable(R.drawable.pub_category_checked, null)
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            ctvTag.setCompoundDrawables(null, null, drawable, null)
            ctvTag.isChecked = true
        } else {
            val drawable = mContext.resources.getDrawable(R.drawable.pub_category_add, null)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            ctvTag.setCompoundDrawables(null, null, drawable, null)
            ctvTag.isChecked = false
        }
        // The listener reads item.mark when tapped rather than at bind time, so repeated taps
        // alternate correctly without a rebind.
        ctvTag.setOnClickListener {
            if (item.mark) {
                item.mark = false
                val drawable = mContext.resources.getDrawable(R.drawable.pub_category_add, null)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                ctvTag.setCompoundDrawables(null, null, drawable, null)
                ctvTag.isChecked = false
            } else {
                item.mark = true
                val drawable = mContext.resources.getDrawable(R.drawable.pub_category_checked, null)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                ctvTag.setCompoundDrawables(null, null, drawable, null)
                ctvTag.isChecked = true
            }
            // The group fields are written only on tap, not during binding.
            item.skillSortGroupName = skillSortGroupName
            item.skillSortGroupId = skillSortGroupId
            EventBus.getDefault().post(item)
        }
    }
}

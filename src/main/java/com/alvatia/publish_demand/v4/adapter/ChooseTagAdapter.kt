/*
 * Binds each selected skill tag to a row that shows its name, and registers the delete control as
 * a child click so the host handles removal through the adapter's item-child click listener.
 */
package com.alvatia.publish_demand.v4.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.PublishReqDTOX

class ChooseTagAdapter : BaseQuickAdapter<PublishReqDTOX.SkillCategoryDto, BaseViewHolder>(R.layout.item_choose_tag) {
    override fun convert(helper: BaseViewHolder?, item: PublishReqDTOX.SkillCategoryDto?) {
        if (helper == null) {
            return
        }
        item ?: return
        helper.setText(R.id.tvTagName, item.skillName)
        helper.addOnClickListener(R.id.tvDeleteTag)
    }
}

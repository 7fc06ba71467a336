/*
 * Renders one section per skill group: a title with the group name and a nested list of that
 * group's skills, drawn by PubDemandCategoryNameAdapter and laid out with
 * AutoLineFeedLayoutManager.
 */
package com.alvatia.publish_demand.v4.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.SkillTaskConfigResponse
import com.alvatia.bundle_server_new.view.AutoLineFeedLayoutManager

class PubDemandCategoryTitleAdapter : BaseQuickAdapter<SkillTaskConfigResponse.SkillSort, BaseViewHolder>(R.layout.item_pub_category_title) {
    override fun convert(helper: BaseViewHolder?, item: SkillTaskConfigResponse.SkillSort?) {
        if (helper == null) {
            return
        }
        item ?: return
        helper.setText(R.id.tvTitle, item.skillSortGroupName)
        val rlvName = helper.getView<RecyclerView>(R.id.rlvName)
        rlvName.layoutManager = AutoLineFeedLayoutManager()
        // The nested adapter is rebuilt on each bind with this group's id and name, so tag taps in
        // a recycled section report the right group.
        val adapter = PubDemandCategoryNameAdapter(item.skillSortGroupId, item.skillSortGroupName)
        rlvName.adapter = adapter
        adapter.setNewData(item.skills)
    }
}

/*
 * Binds a workspace tool entry: its title, a cropped icon, and a count badge that is shown only
 * when total is non-zero.
 */
package com.alvatia.bundle_business.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemWorkspaceManageBinding
import com.alvatia.bundle_business.model.response.ToolDetailResponse
import com.alvatia.utils.GlideUtils

/**
 * @title: 工作台管理adapter
 */
class MainWorkspaceManageAdapter :
    BaseQuickAdapter<ToolDetailResponse, BaseViewHolder>(R.layout.item_workspace_manage, null) {
    override fun convert(helper: BaseViewHolder, item: ToolDetailResponse) {
        val itemBinding = ItemWorkspaceManageBinding.bind(helper.itemView)

        itemBinding.tvName.text = item.title
        GlideUtils.showImageCrop(itemBinding.ivName, item.icon.string())

        // A null or zero total hides llCount. Any other value, negative included, shows llCount
        // with that number as its text.
        if (item.total == null || item.total == 0) {
            itemBinding.llCount.visibility = View.GONE
        } else {
            itemBinding.llCount.visibility = View.VISIBLE
            itemBinding.tvCount.text = item.total.string()
        }
    }
}

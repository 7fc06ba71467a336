/*
 * Shows classification items as rows with a title and a cropped image, and hides the count area
 * that the reused layout contains.
 */
package com.alvatia.bundle_channel.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.LayoutMineConfigChildBinding
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse
import com.alvatia.utils.GlideUtils

class ChannelToolAdapter : BaseQuickAdapter<GetClassifyChannelResponse.ClassifyBase, BaseViewHolder>(R.layout.layout_mine_config_child, null) {
    override fun convert(helper: BaseViewHolder, item: GetClassifyChannelResponse.ClassifyBase?) {
        // The binding is rebuilt from the existing item view on every bind; a null item sets a
        // null title, which leaves the name empty.
        val viewBind = LayoutMineConfigChildBinding.bind(helper.itemView)
        viewBind.tvName.text = item?.title
        GlideUtils.showImageCrop(viewBind.ivName, item?.imgUrl.string())
        viewBind.llCount.visibility = View.GONE
    }
}

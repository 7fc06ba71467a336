package com.alvatia.bundle_business.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemShopManageShopBinding
import com.alvatia.bundle_business.model.response.CMSShopManageResponse
import com.alvatia.utils.GlideUtils

/**
 * @title: 店铺管理adapter
 */
class MainShopManageAdapter :
    BaseQuickAdapter<CMSShopManageResponse, BaseViewHolder>(R.layout.item_shop_manage_shop, null) {
    override fun convert(helper: BaseViewHolder, item: CMSShopManageResponse?) {
        val itemBinding = ItemShopManageShopBinding.bind(helper.itemView)

        // item may be null here, which leaves the title as null text.
        itemBinding.tvName.text = item?.title

        // The image is loaded only when url is non-empty and icon is present; otherwise it is cleared.
        val icon = item?.icon
        if (item?.url.isNullOrEmpty() || icon == null) {
            itemBinding.ivName.setImageDrawable(null)
            return
        }
        GlideUtils.showImageCrop(itemBinding.ivName, icon)
    }
}

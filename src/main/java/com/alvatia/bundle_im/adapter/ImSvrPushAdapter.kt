/*
 * Fills each service row from an ImPushSvrListResponse.InnerDataBean: title, a price line, shop,
 * city, checkbox state and a cover image. A null item or null fields fall back to empty text,
 * price 0 and an unchecked box.
 */
package com.alvatia.bundle_im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemPushSvrChatBinding
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_im.model.ImPushSvrListResponse

/**
 * im 推荐服务详情
 */
class ImSvrPushAdapter :
    BaseQuickAdapter<ImPushSvrListResponse.InnerDataBean, BaseViewHolder>(
        R.layout.item_push_svr_chat, null
    ) {
    /**
     * Builds a new view binding on the row's existing view on each call rather than inflating
     * again.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: ImPushSvrListResponse.InnerDataBean?
    ) {
        val binding = ItemPushSvrChatBinding.bind(helper.itemView)
        binding.apply {
            tvTitle.text = item?.title
            val price = item?.amount ?: 0
            val companyUnit = item?.unit ?: ""
            // The unit is appended after a slash only when it is non-empty; with no unit the line
            // ends at the price.
            tvScan.text = if (companyUnit.isNotEmpty()) "价格：￥${price.string()}/${companyUnit}" else "价格：￥${price.string()}"
            // Shows the item's stored checked flag, so the checkbox follows the data model instead
            // of remembering view state.
            cbChecked.isChecked = item?.checked ?: false
            tvShopName.text = item?.shopName ?: ""
            tvAddress.text = item?.cityName ?: ""
            // The image is requested at 70 by 66 dp converted to pixels, along with a default
            // cover drawable.
            ZbjImageCache.getInstance().downloadImageBySize(
                ivHeader, item?.imgUrl, ZbjConvertUtils.dip2px(
                    mContext,
                    70f
                ), ZbjConvertUtils.dip2px(mContext, 66f), R.drawable.default_cover_image)
        }
    }

}

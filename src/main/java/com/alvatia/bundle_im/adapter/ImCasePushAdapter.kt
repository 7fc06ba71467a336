/*
 * Fills case recommendation rows through view binding with the title, view count, checked state,
 * shop name and a fixed-size image. The adapter starts with a null data list, so rows appear only
 * after data is supplied to it.
 */
package com.alvatia.bundle_im.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemPushCaseChatBinding
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_im.model.ImPushCaseListResponse

/**
 * @ClassName: ImCasePushAdapter
 * @Description: im聊天工作台-案例推荐列表
 */
class ImCasePushAdapter() : BaseQuickAdapter<ImPushCaseListResponse.InnerDataBean, BaseViewHolder>(R.layout.item_push_case_chat,null) {
    override fun convert(helper: BaseViewHolder, item: ImPushCaseListResponse.InnerDataBean?) {
        // A binding is made over the existing item view on each bind, and no view is inflated
        // here.
        val binding = ItemPushCaseChatBinding.bind(helper.itemView)
        binding.tvTitle.text = item?.title
        // A null item or null fields fall back to 0 views, unchecked and an empty shop name; only
        // the title is passed through as it is.
        binding.tvScan.text = "浏览量："+(item?.views ?: 0)
        binding.cbChecked.isChecked = item?.checked ?: false
        binding.tvShopName.text = item?.shopName ?: ""
        // The image is requested at 70 by 66 dp, converted to pixels.
        ZbjImageCache.getInstance().downloadImageBySize(
            binding.ivHeader,
            item?.imgUrl,
            ZbjConvertUtils.dip2px(mContext, 70.0f),
            ZbjConvertUtils.dip2px(mContext, 66.0f),
            R.drawable.default_cover_image
        );
    }
}

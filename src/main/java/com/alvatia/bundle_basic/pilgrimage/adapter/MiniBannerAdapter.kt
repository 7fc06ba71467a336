/*
 * Binds each item into a banner image, setting its height from BaseApplication.WIDTH before
 * loading the picture.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.pilgrimage.http.response.CmsConfigResponse
import com.alvatia.utils.GlideUtils

class MiniBannerAdapter(data: MutableList<CmsConfigResponse.CommonItem>) :
    BaseQuickAdapter<CmsConfigResponse.CommonItem, BaseViewHolder>(R.layout.item_pilgrimage_mini_banner, data) {
    override fun convert(holder: BaseViewHolder, item: CmsConfigResponse.CommonItem?) {
        if (item == null) return
        holder.getView<QMUIRadiusImageView2>(R.id.qriv_banner).apply {
            // Takes half of WIDTH minus 24dp, then scales it by 97/171 in integer math,
            // multiplying first. For example, WIDTH 1080 and 24dp as 72px give 504, then
            // 504*97/171 = 285.
            layoutParams.height =(BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 24f))/2*97/171
            GlideUtils.showImage(this, item.img)
        }
    }
}

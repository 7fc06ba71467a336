/*
 * Binds recommended talent cases to list items and loads each case's cover into the picture view.
 * A default cover drawable is passed along with it.
 */
package com.alvatia.bundle_search.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2

class PJPictureAdapter : BaseQuickAdapter<RecommendTalentBean2.FtTalentCase, BaseViewHolder>(R.layout.item_pj_picture) {

    override fun convert(helper: BaseViewHolder?, item: RecommendTalentBean2.FtTalentCase?) {
        // If either the holder or the item is null, the binding is skipped.
        if (null == helper) return
        if (null == item) return
        // The view id comes from a different R class than the layout, so item_pj_picture must
        // contain a view with this id.
        val imageView = helper.getView<ImageView>(com.telnoren.parttime.R.id.ivPicture)
        ZbjImageCache.getInstance().downloadImage(imageView, item.cover, R.drawable.default_cover_image)
    }
}

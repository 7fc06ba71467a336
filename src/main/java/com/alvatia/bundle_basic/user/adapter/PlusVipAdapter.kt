/*
 * Binds membership items into rows made of an optional name, an image loaded into the row's root
 * layout and an icon. The name view collapses when the main title is null or empty.
 */
package com.alvatia.bundle_basic.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.PlusVipResponse

class PlusVipAdapter : BaseQuickAdapter<PlusVipResponse.WorkButlerV2ItemDTO, BaseViewHolder>(R.layout.item_plus_vip) {
    override fun convert(helper: BaseViewHolder?, item: PlusVipResponse.WorkButlerV2ItemDTO?) {

        if (helper == null) return
        if (item == null) return
        val mTvPnName = helper.getView<TextView>(com.telnoren.parttime.R.id.tvName)
        // GONE removes the name's space entirely, so rows without a title take no room for it.
        if (item.mainTitle.isNullOrEmpty()) {
            mTvPnName.visibility = View.GONE
        } else {
            mTvPnName.visibility = View.VISIBLE
            mTvPnName.text = item.mainTitle
        }
        val mLlRoot = helper.getView<LinearLayout>(com.telnoren.base.R.id.llRoot)
        // The target is the root LinearLayout rather than an ImageView, with the default face
        // drawable passed as the fallback.
        ZbjImageCache.getInstance().downloadImage(mLlRoot, item.imgUrl, R.drawable.user_center_default_face)
        val mIvPnTip = helper.getView<ImageView>(com.telnoren.parttime.R.id.ivIcon)
        // Unlike the icon in PlusIsVipAdapter, this icon is loaded without an empty check, and its
        // visibility is never changed here.
        ZbjImageCache.getInstance().downloadImage(mIvPnTip, item.icon, R.drawable.user_center_default_face)
    }
}

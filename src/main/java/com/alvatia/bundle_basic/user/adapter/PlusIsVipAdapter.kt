/*
 * Binds membership items into rows showing a highlighted main title, a subtitle and an optional
 * icon. Rows with a null or empty icon keep the icon's space but show nothing.
 */
package com.alvatia.bundle_basic.user.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.PlusVipResponse
import com.alvatia.utils.ShowUtils

class PlusIsVipAdapter : BaseQuickAdapter<PlusVipResponse.WorkButlerV2ItemDTO, BaseViewHolder>(R.layout.item_plus_is_vip) {
    override fun convert(helper: BaseViewHolder?, item: PlusVipResponse.WorkButlerV2ItemDTO?) {
        if (helper == null) return
        if (item == null) return
        var mImg = helper.getView<ImageView>(com.telnoren.parttime.R.id.ivIcon)
        var mTvTiming = helper.getView<TextView>(R.id.tvPlusTime)
        var mTvContent = helper.getView<TextView>(R.id.tvPlusContent)

        // The main title goes to the highlight helper with "#" as both markers, and the result is
        // set as the text.
        mTvTiming.text = ShowUtils.getHighLightShowV3(item.mainTitle, "#", "#")
        mTvContent.text = item.subTitle

        // INVISIBLE rather than GONE keeps the icon's space, so the text stays in the same place
        // across rows with and without icons.
        if (item.icon.isNullOrEmpty()) {
            mImg.visibility = View.INVISIBLE
        } else {
            mImg.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(mImg, item.icon, R.drawable.user_center_default_face)
        }
    }
}

/*
 * Binds each FWS entry to a popup row that shows either an image layout or a text-only layout,
 * depending on whether the entry has an image URL.
 */
package com.alvatia.bundle_drainage.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_drainage.model.ChatTextConfig

class DrainageBStep1Adapter(data: MutableList<ChatTextConfig.FWS>) :
    BaseQuickAdapter<ChatTextConfig.FWS, BaseViewHolder>(R.layout.item_popup_drainage_b_1, data) {
    override fun convert(helper: BaseViewHolder?, item: ChatTextConfig.FWS?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }

        // Both branches set the visibility of both layouts, because a recycled row may still show
        // the previous entry's layout.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            helper.getView<View>(R.id.ll_img).visibility = View.VISIBLE
            helper.getView<View>(R.id.ll_noimg).visibility = View.GONE
            Glide.with(mContext).load(item.imgUrl)
                .into(helper.getView<ImageView>(R.id.ivIcon))
            // A null imgDesc becomes empty text, so a recycled row does not keep an older caption.
            helper.getView<TextView>(R.id.tvName).text = item.imgDesc ?: ""
        } else {
            helper.getView<View>(R.id.ll_img).visibility = View.GONE
            helper.getView<View>(R.id.ll_noimg).visibility = View.VISIBLE
            // The text-only layout uses its own caption view, tvName2, so the caption is written
            // here and not to tvName.
            helper.getView<TextView>(R.id.tvName2).text = item.imgDesc ?: ""
        }
    }
}

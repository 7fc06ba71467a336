/*
 * Binds each guidance entry into a row with its title and up to two image tiles, taken from the
 * first two elements of its list. Each tile shows its element's image. On a tap it logs a
 * "guidance" click with the element's url and then opens that url in the "web" bundle.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.pilgrimage.http.response.CmsConfigResponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

//精品专栏
class BusinessAdapter(data: MutableList<CmsConfigResponse.GuidanceBean>) :
    BaseQuickAdapter<CmsConfigResponse.GuidanceBean, BaseViewHolder>(R.layout.item_pilgrimage_business, data) {
    override fun convert(holder: BaseViewHolder, item: CmsConfigResponse.GuidanceBean?) {
        if (item == null) return
        holder.getView<TextView>(R.id.tv_title).text = item.title
        // The second tile is reset first because a recycled holder may still carry the image and
        // listener of a row that had two elements. Without this, a row with one element would show
        // them.
        holder.getView<ImageView>(R.id.iv_2).setImageDrawable(null)
        holder.getView<View>(R.id.ll_2).setOnClickListener(null)
        // With a null or empty list, neither tile is rebound.
        if (!item.list.isNullOrEmpty()) {
            GlideUtils.showImage(holder.getView(R.id.iv_1),item.list!![0].img)
            holder.getView<View>(R.id.ll_1).clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("guidance",item.list!![0].url))
                ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                    putString("url", item.list!![0].url)
                })
            }

            // Elements past the second are never shown.
            if (item.list!!.size > 1) {
                GlideUtils.showImage(holder.getView(R.id.iv_2),item.list!![1].img)
                holder.getView<View>(R.id.ll_2).clickWithTrigger {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("guidance",item.list!![1].url))
                    ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                        putString("url", item.list!![1].url)
                    })
                }
            }
        }
    }
}

/*
 * Binds each keyword guidance item into a row showing its title, description, image and action
 * text. Tapping the action text logs a click and opens the item's url through the "web" container
 * route.
 */
package com.alvatia.publish_demand.dialog

import android.os.Bundle
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v7.model.DemandGuidResponse

class DemandGuidAdapter : BaseQuickAdapter<DemandGuidResponse.KeywordGuidInfo, BaseViewHolder>(R.layout.item_demand_guid) {
    override fun convert(helper: BaseViewHolder?, item: DemandGuidResponse.KeywordGuidInfo?) {
        // Rows with a missing holder or item are left unbound.
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val qriv_face = helper.getView<QMUIRadiusImageView>(R.id.qriv_face)
        val tv_info = helper.getView<TextView>(R.id.tv_info)
        val tv_go = helper.getView<TextView>(R.id.tv_go)
        // Null texts are shown as empty, so a recycled row does not keep a previous item's text.
        tv_name.text = item.title ?: ""
        tv_info.text = item.desc ?: ""
        tv_go.text = item.submitText ?: ""

        ZbjImageCache.getInstance().downloadImage(qriv_face,item.img,R.drawable.default_cover_image)
        // The listener is replaced on every bind and captures this item, so a recycled row acts on
        // its current item.
        tv_go.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("demand_intercept", item.title ?: ""))
            val bundle = Bundle()
            bundle.putString("url", item.url)
            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
        }
    }
}

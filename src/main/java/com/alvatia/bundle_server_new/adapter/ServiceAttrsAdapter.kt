/*
 * Binds ServiceStandardResponse.ServiceAttrValues items into item_service_attrs rows, each a
 * tvAttrs TextView holding attrValueName.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class ServiceAttrsAdapter (
    var mContext: Context,
    var ensureType :Int?
) : BaseQuickAdapter<ServiceStandardResponse.ServiceAttrValues, BaseViewHolder>(R.layout.item_service_attrs) {

    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ServiceAttrValues?) {
        val viewHolder = helper?: return
        val it = item ?:return
        val titleView = viewHolder.getView<TextView>(R.id.tvAttrs)
        titleView.text = it.attrValueName
        // Only ensureType 4 restyles the view, with #8F410D text and the bg_fff5e6_15 background.
        // A null or any other value leaves the layout's own style. ensureType is read at each
        // bind.
        if (ensureType == 4){
            titleView.setTextColor(Color.parseColor("#8F410D"))
            titleView.setBackgroundResource(R.drawable.bg_fff5e6_15)
        }
    }
}

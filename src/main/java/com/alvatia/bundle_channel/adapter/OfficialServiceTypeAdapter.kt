/*
 * Shows each channel floor as a title in a CheckedTextView, with its checked state and underline
 * visibility taken from the item's checked flag. Clicks on tcvType are registered as child clicks,
 * so the hosting page's child-click listener handles selection and the rebinding that follows.
 */
package com.alvatia.bundle_channel.adapter

import android.view.View
import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse

class OfficialServiceTypeAdapter: BaseQuickAdapter<GetClassifyChannelResponse.ClassifyChannelFloor, BaseViewHolder>(R.layout.item_official_service_type) {

    override fun convert(helper: BaseViewHolder?, item: GetClassifyChannelResponse.ClassifyChannelFloor) {
        // Returns early when the helper is null, so nothing is bound.
        helper?:return
        val typeView = helper.getView<CheckedTextView>(R.id.tcvType)
        val line = helper.getView<View>(com.telnoren.face.R.id.v_line)
        typeView.text = item.title
        typeView.isChecked = item.checked
        if(item.checked){
            line.visibility = View.VISIBLE
        } else {
            line.visibility = View.GONE
        }
        helper.addOnClickListener(R.id.tcvType)
    }
}

/*
 * Fills each row of the extra-options list with its label, an optional surcharge and a divider
 * line that is hidden under the last row.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

/**
 * 服务详情其他单的adapter
 */
class ServiceOtherAdapter(var mContext: Context, var ensureType: Int?) : BaseQuickAdapter<ServiceStandardResponse.ExtService, BaseViewHolder>(R.layout.item_service_other) {

    /**
     * Rows with a null holder or a null item are left unbound.
     */
    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ExtService?) {
        if (helper == null) return
        if (item == null) return
        if (item.attrValStr.isNullOrEmpty()) {
            helper.setText(R.id.tvContent, item.tagName)
        } else {
            // A non-empty attrValStr is appended straight after tagName with no separator.
            helper.setText(R.id.tvContent, item.tagName + item.attrValStr)
        }
        // The red price colour is applied only when ensureType is 4; other rows keep the colour
        // set in the layout.
        if (ensureType != null && ensureType == 4) {
            val tvPrice = helper.getView<TextView>(R.id.tvPrice)
            tvPrice.setTextColor(Color.parseColor("#E30505"))
        }
        // The price is blank when the amount is null, empty or exactly the string "0". Any other
        // text, such as "0.00", still prints as "+ ￥0.00".
        if (item.attrValAmount.isNullOrEmpty() || "0" == item.attrValAmount) {
            helper.setText(R.id.tvPrice, "")
        } else {
            helper.setText(R.id.tvPrice, "+ ￥" + item.attrValAmount)
        }

        // Passing false to setGone hides the divider on the last row of data. With 3 items, that
        // is the row at position 2.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.v_line, false)
        } else {
            helper.setGone(R.id.v_line,true)
        }
    }
}

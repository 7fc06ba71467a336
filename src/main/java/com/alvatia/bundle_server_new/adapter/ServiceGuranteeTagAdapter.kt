/*
 * Binds ServiceStandardResponse.ServiceGuarantees items into item_flags_guarantee rows, each a
 * QMUIRoundButton labelled with labelName.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class ServiceGuranteeTagAdapter (
    var mContext: Context,
) : BaseQuickAdapter<ServiceStandardResponse.ServiceGuarantees, BaseViewHolder>(R.layout.item_flags_guarantee) {
    override fun convert(helper: BaseViewHolder?, item: ServiceStandardResponse.ServiceGuarantees?) {
        val viewHolder = helper?: return
        val it = item ?:return
        viewHolder.getView<ImageView>(R.id.ivTitle)
        val titleView = viewHolder.getView<QMUIRoundButton>(R.id.ctvTittle)
        titleView.text = it.labelName
        // Registers llTitle as a child click target. Taps on it go to the listener set with
        // setOnItemChildClickListener, not to the item click listener.
        viewHolder.addOnClickListener(R.id.llTitle)

    }

}

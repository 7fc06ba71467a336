/*
 * Draws one selectable paid option per row, with a top icon that reflects the item's buy flag,
 * plus name, description, price, optional remark and a divider. Tapping the row flips item.buy on
 * the shared product object and redraws only the icon in place. The two directions differ:
 * clearing a selection posts the item on the default EventBus, while making one writes a click log
 * entry and posts nothing.
 */
package com.alvatia.publish_demand.v4.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_public.model.DemandMidResponse
import com.alvatia.config.ClickElement

import org.greenrobot.eventbus.EventBus

class DemandPaySetChildAdapter : BaseQuickAdapter<DemandMidResponse.DemandMiddleProductItemVO, BaseViewHolder>(R.layout.item_demand_pay_set_child) {
    override fun convert(helper: BaseViewHolder?, item: DemandMidResponse.DemandMiddleProductItemVO?) {
        if (helper == null) {
            return
        }
        item ?: return
        val rlRoot = helper.getView<LinearLayout>(R.id.rlRoot)
        val ivTopIcon = helper.getView<ImageView>(R.id.ivTopIcon)
        val tvTip = helper.getView<TextView>(R.id.tvTip)
        val rlTip = helper.getView<QMUIRoundRelativeLayout>(R.id.rlTip)
        val tvPaySetUnit = helper.getView<TextView>(R.id.tvPaySetUnit)
        val tvPaySetMoney = helper.getView<TextView>(R.id.tvPaySetMoney)
        val lineSpace = helper.getView<View>(R.id.line_space)

        // A null buy flag is treated as not chosen, so only an explicit true shows the chosen
        // icon.
        if (item.buy != null && item.buy == true) {
            ivTopIcon.setBackgroundResource(R.drawable.icon_pay_set_choice)

        } else {
            ivTopIcon.setBackgroundResource(R.drawable.icon_pay_set_nochoice)

        }

        helper.setText(R.id.tvPaySetName, item.productTitle)
        // A null description is replaced by an empty string so a recycled row never keeps the
        // previous item's text.
        helper.setText(R.id.tvPaySetDescript, if (item.description == null) "" else item.description)
        // When the price text is exactly the free-consultation label, the unit view is hidden so
        // no currency unit appears next to that label; every other price shows it.
        if (item.price == "免费咨询") {
            tvPaySetUnit.visibility = View.GONE
        } else {
            tvPaySetUnit.visibility = View.VISIBLE
        }
        tvPaySetMoney.text = item.price
        // The remark view is hidden for both null and empty remarks and shown only when there is
        // text.
        if (item.remark.isNullOrEmpty()) {
            tvTip.visibility = View.GONE
        } else {
            tvTip.visibility = View.VISIBLE
            tvTip.text = item.remark
        }

        // Only the last row of this list drops its divider; the other branch restores it, because
        // a recycled view may come from a former last row.
        if (helper.layoutPosition == data.size - 1) {
            lineSpace.visibility = View.GONE
        } else {
            lineSpace.visibility = View.VISIBLE
        }


        // The listener captures this bind's item and icon view, and each new bind replaces it, so
        // a tap always acts on the item currently shown.
        rlRoot.setOnClickListener {
            if (item.buy != null && item.buy == true) {
                item.buy = false
                ivTopIcon.setBackgroundResource(R.drawable.icon_pay_set_nochoice)
                EventBus.getDefault().post(item)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("d_step5_product", item.productTitle))
                item.buy = true
                ivTopIcon.setBackgroundResource(R.drawable.icon_pay_set_choice)
            }

        }


    }
}

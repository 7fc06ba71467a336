/*
 * Binds two kinds of order rows from one layout, chosen by type. Type 0 is a company row with name
 * and logo, whose order icon and content area report child clicks. Any other type hides that
 * content and shows the company name as a tag line, with a divider only for type 2. Both branches
 * set each view's visibility because recycled holders keep the previous row's state.
 */
package com.alvatia.bundle_enterprise.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.mdel.MemberOrderResponse

class MemberOrderAdapter :
    BaseQuickAdapter<MemberOrderResponse.ResCompanyDisplayVO, BaseViewHolder>(R.layout.item_member_order) {
    override fun convert(helper: BaseViewHolder?, item: MemberOrderResponse.ResCompanyDisplayVO?) {
        if (helper == null) return
        if (item == null) return
        if (item.type == 0) {
            // The row itself is disabled so that only the two registered child views respond to
            // taps.
            helper.itemView.isEnabled = false
            helper.addOnClickListener(com.telnoren.parttime.R.id.ivOrder)
            helper.addOnClickListener(com.telnoren.parttime.R.id.contentLayout)
            helper.getView<FrameLayout>(com.telnoren.parttime.R.id.contentLayout).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tvTag).visibility = View.GONE
            helper.getView<View>(com.telnoren.parttime.R.id.vLine).visibility = View.GONE
            helper.setText(com.telnoren.parttime.R.id.tvName, item.companyName)
            // Missing URL or logo text fall back to fixed strings, so the logo view never receives
            // null text.
            helper.getView<LogoView>(com.telnoren.parttime.R.id.mLogoView).bindView(
                item.companyLogoUrl ?: "",
                item.companyLogo ?: "企",
                item.companyLogoColor,
                floatArrayOf(14f, 12f, 8f, 10f)
            )
        } else {
            // Tag rows re-enable the item view, undoing the disabling a recycled company row may
            // have left.
            helper.itemView.isEnabled = true
            // The divider appears only above type 2 tags; every other non-zero type hides it.
            if (item.type == 2) helper.getView<View>(com.telnoren.parttime.R.id.vLine).visibility = View.VISIBLE
            else helper.getView<View>(com.telnoren.parttime.R.id.vLine).visibility = View.GONE
            helper.getView<FrameLayout>(com.telnoren.parttime.R.id.contentLayout).visibility = View.GONE
            helper.getView<TextView>(R.id.tvTag).apply {
                visibility = View.VISIBLE
                text = item.companyName
            }
        }
    }
}

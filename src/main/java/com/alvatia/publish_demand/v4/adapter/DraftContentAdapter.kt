/*
 * Lists saved demand drafts by their preview text and highlights the one matching checkedData with
 * orange text and a check icon. Row taps are forwarded as child clicks to the host, which can
 * replace checkedData and refresh the list to move the highlight.
 */
package com.alvatia.publish_demand.v4.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.publish_demand.v4.model.QueryDemandDraftResponse

/**
 * checkedData is the draft to highlight; it is a mutable property so the host can change it
 * between refreshes.
 */
class DraftContentAdapter(var checkedData: QueryDemandDraftResponse.SimpleDemandDraftVO?) :
    BaseQuickAdapter<QueryDemandDraftResponse.SimpleDemandDraftVO, BaseViewHolder>(R.layout.item_draft_content) {
    override fun convert(helper: BaseViewHolder?, item: QueryDemandDraftResponse.SimpleDemandDraftVO?) {
        if (helper == null) {
            return
        }
        item ?: return
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        tvContent.text = item.simpleTips
        val ivChoose = helper.getView<ImageView>(R.id.ivChoose)

        // A row counts as the chosen draft only when both its demand id and its preview text equal
        // those of checkedData.
        if (checkedData?.demandId.equals(item.demandId)) {
            if (checkedData?.simpleTips.equals(item.simpleTips)) {
                tvContent.setTextColor(Color.parseColor("#FF6900"))
                ivChoose.visibility = View.VISIBLE
            } else {
                // Both non-matching branches reset the colour and icon, since a recycled row may
                // have been the highlighted one.
                tvContent.setTextColor(Color.parseColor("#000000"))
                ivChoose.visibility = View.GONE
            }
        } else {
            tvContent.setTextColor(Color.parseColor("#000000"))
            ivChoose.visibility = View.GONE
        }
        helper.addOnClickListener(R.id.rlRoot)
    }
}

/*
 * Adapter for enterprise search results in StepFourV4Fragment. It shows each company name with the
 * parts between <hl> and </hl> in #FF6900. A tap writes the company's tax id, id and industry into
 * the fragment's submitEmployerDto, asks the fragment to fetch that company's details and shows
 * the input reminder row.
 */
package com.alvatia.publish_demand.v4.fragment

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.utils.ShowUtils

class StepFourV4FragmentInitData2(
    private val fragment: StepFourV4Fragment,
    context: Context?,
    dataList: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>?
) :
    BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>(
        context,
        dataList
    ) {
    override fun bindData(
        holder: RecyclerViewHolder?,
        position: Int,
        item: EnterpriseSearchResponse.EnterpriseInfo?
    ) {
        // A null item or companyName is shown as an empty string.
        holder?.getTextView(R.id.tv_title)?.text = ShowUtils.getHighLightShowV3(
            item?.companyName ?: "", "#FF6900",
            "<hl>", "</hl>"
        )
        holder?.itemView?.setOnClickListener {
            // If submitEmployerDto is null, these three assignments are skipped but the detail
            // fetch still runs.
            fragment. submitEmployerDto?.entityCods = item?.taxId
            fragment. submitEmployerDto?.entityCompanyId= item?.id
            fragment. submitEmployerDto?.companyIndustry = item?.industry
            // The tapped item and its id must be non-null, or !! throws here.
            fragment.fetchDetailCompanyInfo(item?.id!!)
            fragment.requireView().findViewById<RelativeLayout>(com.telnoren.lite.R.id.rl_input_remind).visibility =  View.VISIBLE
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return com.telnoren.lite.R.layout.company_correlation_item
    }
}

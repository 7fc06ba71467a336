/*
 * Lists enterprise search results, showing each company name with its <hl>-tagged parts
 * highlighted in orange. Tapping a row copies that company's tax id, id and industry into the
 * owning DemandDescV3Activity, then asks the activity to fetch the company's details.
 */
package com.alvatia.publish_demand.v3

import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.utils.ShowUtils

class CompanyCorrelationAdapter(private val activity: DemandDescV3Activity, list: ArrayList<EnterpriseInfo>) :
    BaseRecyclerAdapter<EnterpriseInfo>(activity, list) {
    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: EnterpriseInfo?) {
        // A null company name is shown as an empty title.
        holder?.getTextView(R.id.tv_title)?.text= ShowUtils.getHighLightShowV3(item?.companyName ?: "" ,"#FF6900","<hl>","</hl>")
        holder?.itemView?.setOnClickListener {
            // The three fields are set before fetchDetailCompanyInfo is called, so they are
            // already in place when that call runs.
            activity.entityCods = item?.taxId
            activity.entityCompanyId  = item?.id
            activity.companyIndustry = item?.industry
            activity.fetchDetailCompanyInfo(item?.id!!)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return com.telnoren.lite.R.layout.company_correlation_item
    }
}

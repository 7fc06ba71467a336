/*
 * Lists enterprise search results with highlighted company names. Tapping a row writes that
 * company's tax id, id and industry into the owning dialog's employer record. It then asks the
 * dialog to fetch the company's details.
 */
package com.alvatia.publish_demand.v4.view

import android.content.Context
import android.view.View
import android.widget.TextView

import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.utils.ShowUtils

class CompanyAdapter(private val dialog: DemandDesV4Dialog, context: Context, list: ArrayList<EnterpriseInfo>) : BaseRecyclerAdapter<EnterpriseInfo>(context, list) {
    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: EnterpriseInfo?) {
        // A missing company name is passed on as an empty string.
        holder?.getTextView(R.id.tv_title)?.text = ShowUtils.getHighLightShowV3(item?.companyName ?: "", "#FF6900", "<hl>", "</hl>")
        holder?.itemView?.setOnClickListener { _: View ->
            // Fill the employer entity from the chosen company, then load its details
            dialog.submitEmployerDto?.entityCods = item?.taxId
            dialog.submitEmployerDto?.entityCompanyId = item?.id
            dialog.submitEmployerDto?.companyIndustry = item?.industry
            // When submitEmployerDto is null the three assignments above are skipped, but the
            // fetch still runs.
            dialog.fetchDetailCompanyInfo(item?.id!!)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return com.telnoren.lite.R.layout.company_correlation_item
    }
}

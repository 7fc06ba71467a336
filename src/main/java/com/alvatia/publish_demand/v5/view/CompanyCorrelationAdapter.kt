/*
 * Each row shows a company name with its <hl>…</hl> parts highlighted in #FF6900 by ShowUtils. A
 * tap writes the company's taxId, id and industry into the dialog's submitEmployerDto before
 * asking the dialog for details by that id.
 */
package com.alvatia.publish_demand.v5.view

import android.content.Context

import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.utils.ShowUtils

/**
 * The companies matching the typed employer name; tapping one fills the employer entity from it and
 * loads the company's details.
 */
class CompanyCorrelationAdapter(private val dialog: DemandDesV5Dialog, context: Context, list: ArrayList<EnterpriseInfo>) :
    BaseRecyclerAdapter<EnterpriseInfo>(context, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: EnterpriseInfo?) {
        holder?.getTextView(R.id.tv_title)?.text = ShowUtils.getHighLightShowV3(item?.companyName ?: "", "#FF6900", "<hl>", "</hl>")
        holder?.itemView?.setOnClickListener {
            // A row with no id does nothing on tap. When submitEmployerDto is null, only the
            // detail fetch runs.
            val id = item?.id ?: return@setOnClickListener
            dialog.submitEmployerDto?.entityCods = item.taxId
            dialog.submitEmployerDto?.entityCompanyId = id
            dialog.submitEmployerDto?.companyIndustry = item.industry
            dialog.fetchDetailCompanyInfo(id)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return com.telnoren.lite.R.layout.company_correlation_item
    }
}

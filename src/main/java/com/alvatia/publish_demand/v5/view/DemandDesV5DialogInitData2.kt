/*
 * Lists enterprise search results as clickable rows in the demand dialog. Each row shows the
 * company name after ShowUtils highlight formatting. Tapping a row copies the company's tax id, id
 * and industry into the dialog's employer DTO, then asks the dialog to fetch that company's
 * details.
 */
package com.alvatia.publish_demand.v5.view

import android.content.Context

import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.utils.ShowUtils

class DemandDesV5DialogInitData2(private val dialog: DemandDesV5Dialog, context: Context, list: ArrayList<EnterpriseInfo>?) :
    BaseRecyclerAdapter<EnterpriseInfo>(context, list) {
    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: EnterpriseInfo?) {
        holder?.getTextView(R.id.tv_title)
            ?.setText(ShowUtils.getHighLightShowV3(item?.companyName ?: "", "#FF6900", "<hl>", "</hl>"))
        holder?.itemView?.setOnClickListener {
            // If the dialog has no employer DTO, these three writes are skipped, but the detail
            // fetch below still runs.
            dialog.submitEmployerDto?.entityCods = item?.taxId
            dialog.submitEmployerDto?.entityCompanyId = item?.id
            dialog.submitEmployerDto?.companyIndustry = item?.industry
            dialog.fetchDetailCompanyInfo(item?.id!!)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return com.telnoren.lite.R.layout.company_correlation_item
    }
}

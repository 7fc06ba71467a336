/*
 * Lists enterprise search results, with the matched part of each company name highlighted. Tapping
 * a row stores that company on the dialog's employer form and asks the dialog to load its details.
 */
package com.alvatia.publish_demand.v6.view

import android.content.Context
import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.utils.ShowUtils

class DemandDesV6DialogCompanyAdapter(
    val dialog: DemandDesV6Dialog,
    context: Context,
    list: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>?
) :
    BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>(context, list) {


    override fun bindData(
        holder: RecyclerViewHolder?,
        position: Int,
        item: EnterpriseSearchResponse.EnterpriseInfo?
    ) {
        // Text wrapped in <hl> and </hl> is drawn in #FF6900, and a null item or name shows an
        // empty title.
        holder?.getTextView(R.id.tv_title)?.text =
            ShowUtils.getHighLightShowV3(
                item?.companyName ?: "",
                "#FF6900",
                "<hl>",
                "</hl>"
            )
        // When submitEmployerDto is null, the three assignments are skipped, but the detail fetch
        // still runs. When the item or its id is null, the !! throws on tap.
        holder?.itemView?.setOnClickListener {
            dialog.submitEmployerDto?.entityCods = item?.taxId
            dialog.submitEmployerDto?.entityCompanyId = item?.id
            dialog.submitEmployerDto?.companyIndustry = item?.industry
            dialog.fetchDetailCompanyInfo(item?.id!!)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // The row layout comes from the lite module's R, while tv_title is looked up through the
        // base module's R.
        return com.telnoren.lite.R.layout.company_correlation_item
    }
}

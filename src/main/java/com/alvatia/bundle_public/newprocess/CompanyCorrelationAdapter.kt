/*
 * Adapter for enterprise search results shown by the step-one fragment. Each row shows the company
 * name with its <hl>…</hl> segments highlighted in #FF6900. Tapping a row copies that company into
 * the fragment's employer data, shows the name in two views and hides the suggestion list.
 */
package com.alvatia.bundle_public.newprocess

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.utils.ShowUtils

class CompanyCorrelationAdapter(
        private val fragment: NewPublicItemStepFragment1,
        context: Context,
        list: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>) : BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>(context, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int,
                          item: EnterpriseSearchResponse.EnterpriseInfo?) {
        // A null item or company name renders as an empty title rather than failing.
        holder?.getTextView(R.id.tv_title)?.text = ShowUtils.getHighLightShowV3(item?.companyName ?: "", "#FF6900", "<hl>", "</hl>")
        // The listener captures this row's item, so a recycled holder gets a fresh listener bound
        // to its new item on every bind.
        holder?.itemView?.setOnClickListener {
            // The name passes through filterIdentification before it is stored, and the stored
            // value, not the raw companyName, is what both text views then display.
            fragment.submitDataEmployerDto.employerName = fragment.filterIdentification(item?.companyName)
            fragment.submitDataEmployerDto.entityCods = item?.taxId
            fragment.submitDataEmployerDto.entityCompanyId = item?.id
            fragment.submitDataEmployerDto.companyIndustry = item?.industry
            fragment.view!!.findViewById<EditText>(com.telnoren.lite.R.id.et_company_name).setText(fragment.submitDataEmployerDto.employerName)
            fragment.view!!.findViewById<TextView>(com.telnoren.lite.R.id.tv_cover_company_name).setText(fragment.submitDataEmployerDto.employerName)
            fragment.hideRelevanceCompanyInfo()
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return com.telnoren.lite.R.layout.company_correlation_item
    }
}

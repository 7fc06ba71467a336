/*
 * Lists enterprise search results with the matched part of each company name highlighted. Tapping
 * a row records that company's tax id, id and industry on the fragment, then refreshes the
 * fragment's two related adapters.
 */
package com.alvatia.bundle_parttime.newprocess

import android.content.Context
import android.widget.TextView

import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.utils.ShowUtils

class EnterpriseAdapter(
    private val fragment: NewPartTimeStepOneFragment,
    context: Context,
    list: ArrayList<EnterpriseInfo>
) : BaseRecyclerAdapter<EnterpriseInfo>(context, list) {

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: EnterpriseInfo?) {
        val textView: TextView? = holder?.getTextView(R.id.tv_title)
        // Text between the <hl> and </hl> markers in companyName is shown in #FF6900, and a null
        // name becomes an empty string.
        textView?.text = ShowUtils.getHighLightShowV3(
            item?.companyName ?:"",
            "#FF6900",
            "<hl>",
            "</hl>"
        )
        holder?.itemView?.setOnClickListener {
            // The safe-call chain makes this assignment do nothing when any link under submitData
            // is null. The name comes from employerNameBottom, not from the tapped item.
            fragment.submitData?.body?.tradeCoreData?.editReqDTO?.editEmployerDto?.employerName =
                fragment.employerNameBottom
            fragment.entityCods = item?.taxId
            fragment.entityCompanyId = item?.id
            fragment.companyIndustry = item?.industry

            fragment.companyCorrelationAdapter.notifyDataSetChanged()
            fragment.bottomAdapter.notifyDataSetChanged()
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return com.telnoren.lite.R.layout.company_correlation_item
    }
}

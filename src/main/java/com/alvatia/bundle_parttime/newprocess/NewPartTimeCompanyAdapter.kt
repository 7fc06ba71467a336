/*
 * Lists enterprise search matches with their names highlighted. Tapping a row copies that match's
 * name, tax id, id and industry into the activity's employer DTO. It then shows the name in the
 * company field and the cover label and hides the suggestion list.
 */
package com.alvatia.bundle_parttime.newprocess

import android.widget.EditText
import android.widget.TextView

import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse
import com.alvatia.utils.ShowUtils

class NewPartTimeCompanyAdapter(
    private val activity: NewPartTimeJobSetpOneActivity,
    list: ArrayList<EnterpriseSearchResponse.EnterpriseInfo>
) : BaseRecyclerAdapter<EnterpriseSearchResponse.EnterpriseInfo>(activity, list) {
    override fun bindData(
        holder: RecyclerViewHolder?,
        position: Int,
        item: EnterpriseSearchResponse.EnterpriseInfo?
    ) {
        holder?.getTextView(R.id.tv_title)?.also {
            val companyName = item?.companyName ?: ""
            // Text between <hl> and </hl> in the name is drawn in #FF6900; a null name becomes an
            // empty string.
            it.text =
                ShowUtils.getHighLightShowV3(companyName, "#FF6900", "<hl>", "</hl>")
        }
        holder?.itemView?.setOnClickListener {
            // The name passes through filterIdentification before it is stored, and both text
            // views then show this filtered value, not the raw companyName.
            activity.submitDataEmployerDto.employerName = activity.filterIdentification(item?.companyName)
            activity.submitDataEmployerDto.entityCods = item?.taxId
            activity.submitDataEmployerDto.entityCompanyId = item?.id
            activity.submitDataEmployerDto.companyIndustry = item?.industry
            activity.findViewById<EditText>(com.telnoren.lite.R.id.et_company_name)
                .setText(activity.submitDataEmployerDto.employerName)

            activity.findViewById<TextView>(com.telnoren.lite.R.id.tv_cover_company_name)
                .setText(activity.submitDataEmployerDto.employerName)
            // Runs after the DTO and both views are filled, so the list closes only once the
            // choice is applied.
            activity.hideRelevanceCompanyInfo()
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return com.telnoren.lite.R.layout.company_correlation_item
    }
}

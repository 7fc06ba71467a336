/*
 * Recycler adapter that lists EnterpriseInfo results as highlighted company names; tapping a row
 * copies that company's details into the fragment's submitData.
 */
package com.alvatia.bundle_public.newprocess

import android.content.Context
import com.telnoren.base.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchResponse.EnterpriseInfo
import com.alvatia.utils.ShowUtils
import java.util.ArrayList

/**
 * @Package     :com.alvatia.bundle_public.newprocess
 **/
class NewPublicItemStepFragment3InitView3(private val fragment: NewPublicItemStepFragment3, context: Context, list: ArrayList<EnterpriseInfo>) : BaseRecyclerAdapter<EnterpriseInfo>(context, list){
    override fun getItemLayoutId(viewType: Int): Int {
        // The layout comes from the lite R class, while the tv_title id below resolves through the
        // imported base R class.
        return com.telnoren.lite.R.layout.company_correlation_item
    }

    override fun bindData(holder: RecyclerViewHolder?, position: Int, item: EnterpriseInfo?) {
        holder?.getTextView(R.id.tv_title)?.also {
            // Parts of the company name wrapped in <hl> and </hl> are shown highlighted in the
            // #FF6900 colour; a null item or name gives an empty string.
            it.text = ShowUtils.getHighLightShowV3(item?.companyName ?: "", "#FF6900", "<hl>", "</hl>")
        }

        // A tap overwrites the tax id, company id and industry; a null item sets all three to
        // null.
        holder?.itemView?.setOnClickListener{
            fragment.submitData.entityCods = item?.taxId
            fragment.submitData.entityCompanyId = item?.id
            fragment.submitData.companyIndustry = item?.industry
        }
    }
}

/*
 * Lists certificate beans by certificateName and passes clicks to a listener. It holds no
 * selection state, so any highlighting must be handled by the listener's owner.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.click
import com.telnoren.lite.R
import com.telnoren.lite.databinding.RecruitItemRecyclerCertificateSelectBinding
import com.alvatia.bundle_recruit.model.resume.RecruitCertificateBean

class RecruitCertificateSelectAdapter : BaseQuickAdapter<RecruitCertificateBean, BaseViewHolder>(
    R.layout.recruit_item_recycler_certificate_select, null
) {

    /**
     * Gets the clicked bean and its adapter position; while null, taps do nothing.
     */
    var onItemListener : OnItemListener? = null

    override fun convert(helper: BaseViewHolder, item: RecruitCertificateBean) {
        val binding = RecruitItemRecyclerCertificateSelectBinding.bind(helper.itemView)


        binding.name.text = item.certificateName

        // The handler is set again on each bind, replacing the one on a recycled view, so it
        // always refers to the item now shown.
        binding.root.click {
            onItemListener?.onItemClick(item, helper.adapterPosition)
        }
    }

    interface OnItemListener {
        fun onItemClick(item: RecruitCertificateBean, position: Int)
    }
}

/*
 * Binds search suggestion entries as a title and a credit number. Checked entries get a visible
 * check icon and orange text on both fields. The caller supplies the layout id and the initial
 * list, and that layout must contain views with all four ids looked up here.
 */
package com.alvatia.bundle_recruit.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_recruit.model.response.RecruitSearchSuggestResponse
import com.alvatia.utils.GlideUtils
import io.dcloud.base.R
import android.view.View
import android.widget.TextView
import android.widget.ImageView

class RecruitCompanyListAdapter(layoutId: Int, data: List<RecruitSearchSuggestResponse.DataBean>) : BaseQuickAdapter<RecruitSearchSuggestResponse.DataBean, BaseViewHolder>(layoutId, data) {

    override fun convert(helper: BaseViewHolder, item: RecruitSearchSuggestResponse.DataBean) {
        // Views are found by id on every bind, and the ids come from three different R classes. If
        // the layout lacks one of them, the later property access on that view fails.
        val tvName = helper.itemView.findViewById<TextView>(R.id.tv_name)
        val tvCertification = helper.itemView.findViewById<TextView>(com.telnoren.lite.R.id.tv_certification)
        val ivChecked = helper.itemView.findViewById<ImageView>(com.telnoren.lite.R.id.iv_checked)
        val ivHead = helper.itemView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_head)


        tvName.text = item.title
        tvCertification.text = item.creditNo

        GlideUtils.showImageCrop(ivHead,"")

        // Both branches set the icon visibility and both text colours, so a recycled row never
        // keeps the previous item's checked look.
        if (item.isCheck){
            ivChecked.visibility = View.VISIBLE
            tvName.setTextColor(mContext.resources.getColor(com.telnoren.lite.R.color._ff6900))
            tvCertification.setTextColor(mContext.resources.getColor(com.telnoren.lite.R.color._ff6900))
        }else{
            ivChecked.visibility = View.GONE
            tvName.setTextColor(mContext.resources.getColor(com.telnoren.lite.R.color.text_black_151D22))
            // When unchecked, the credit number uses a different colour from the name, while a
            // checked row gives both the same orange.
            tvCertification.setTextColor(mContext.resources.getColor(com.telnoren.lite.R.color._454E54))
        }
    }
}

/*
 * Lists the user's uploaded attachment resumes, showing each one's name, its creation time
 * formatted with DateUtils.formatTime, its size and a status label taken from attachType. Tapping
 * the more icon passes only a position to onItemClickListener. The receiver must then look up the
 * entry by that index in the adapter's data.
 */
package com.alvatia.bundle_recruit.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.base.ext.click
import com.telnoren.base.ext.color
import com.telnoren.base.ext.drawable
import com.telnoren.lite.R
import com.alvatia.bundle_recruit.model.response.RecruitFileResumeResponse
import com.alvatia.utils.DateUtils

/**
 * 上传附件简历 - 我的
 */
class RecruitUploadResumeMyAdapter(data: List<RecruitFileResumeResponse.Data>) :
    BaseQuickAdapter<RecruitFileResumeResponse.Data, BaseViewHolder>(
        R.layout.item_recycler_recruit_online_resume,
        data
    ) {

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun convert(helper: BaseViewHolder, item: RecruitFileResumeResponse.Data) {
        //标题
        helper.setText(R.id.tv_name, item.attachName)
        //日期（最近编辑日期）
        helper.setText(R.id.tv_date, DateUtils.formatTime.format(item.createTime))
        //附件大小
        helper.setText(R.id.tv_size, item.attachSize)
        //简历状态
        val tvStatus = helper.itemView.findViewById<TextView>(R.id.tv_status)
        // Types 0, 1 and 2 show "under review", and 4, 5 and 6 show "failed". Any other value,
        // such as 3, clears the status text and background.
        when (item.attachType) {
            0, 1, 2 -> {
                tvStatus.text = "审核中"
                tvStatus.setTextColor(mContext.color(com.kwad.sdk.R.color.white))
                tvStatus.background = mContext.drawable(R.drawable.bg__bottom_b2c1cb_4)
            }
            4, 5, 6 -> {
                tvStatus.text = "审核失败"
                tvStatus.setTextColor(mContext.color(R.color.color_FF5959))
                tvStatus.background = mContext.drawable(R.drawable.bg__bottom_ffdada_4)
            }
            else -> {
                tvStatus.text = ""
                tvStatus.background = null
            }
        }
        //更多
        helper.itemView.findViewById<View>(R.id.iv_more).click {
            // layoutPosition is read when the tap happens, so it reflects the row's current place
            // even after inserts or removals made since binding.
            onItemClickListener?.onItemClick(helper.layoutPosition)
        }
    }


}

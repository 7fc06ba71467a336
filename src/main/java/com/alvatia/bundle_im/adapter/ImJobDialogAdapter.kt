/*
 * Shows job positions as checkable rows in a RecyclerView, each with its position name and salary
 * text. Tapping a row works the same way as in the need-list adapter: every entry's checked flag
 * is cleared, the tapped entry takes the opposite of its checkbox state, and the listener receives
 * the entry and its new state before the whole list is redrawn. The list can be set only through
 * setJobDataList.
 */
package com.alvatia.bundle_im.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_basic.home_new.model.IMDemandDetailResponse
import com.alvatia.bundle_recruit.model.response.RecruitErPositionResponse

/**
 * ImJobDialogAdapter主任务弹窗的adapter
 */
class ImJobDialogAdapter (val mContext: Context) : RecyclerView.Adapter<ImJobDialogAdapter.ChatDemandViewHolder>() {
    private var jobDataList: List<RecruitErPositionResponse.Data>? = null
    //选中的需求列表信息
    private val choicesJobDataBeans = ArrayList<IMDemandDetailResponse.DataBean>()

    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatDemandViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_push_job_chat, parent, false)
        return ChatDemandViewHolder(view)
    }

    override fun onBindViewHolder(holder: ChatDemandViewHolder, position: Int) {
        val dataJob: RecruitErPositionResponse.Data? = jobDataList?.get(position)
        if(dataJob != null){
            // A missing position info object or name shows an empty title.
            holder.tvName.text  = dataJob.comPositionInfoVo?.positionName ?: ""
            if (dataJob.comPositionReqVo != null) {
                // Elvis binds tighter than <=, so each missing salary counts as 0. When both
                // salaries are 0 or less, the preformatted salaryFormat text is shown instead of a
                // range. When comPositionReqVo itself is null, tvPrice keeps its previous text.
                if (dataJob.comPositionReqVo?.minSalary ?: 0 <= 0 && dataJob.comPositionReqVo?.maxSalary ?: 0 <= 0) {
                    holder.tvPrice.text  = dataJob.comPositionReqVo?.salaryFormat ?: ""
                } else {
                    // A null payIndex becomes the text "null" here, which the next line filters
                    // out.
                    var payIndex = dataJob.comPositionReqVo?.payIndex.toString()
                    payIndex = if (!TextUtils.isEmpty(payIndex) && payIndex != "null") payIndex + "薪" else ""
                    // For example, min 8, max 12 and payIndex 13 give "8-12k  13薪". A null
                    // payIndex gives "8-12k" followed by two spaces.
                    holder.tvPrice.text  = (dataJob.comPositionReqVo?.minSalary ?: 0).toString() + "-" + (dataJob.comPositionReqVo?.maxSalary ?: 0) + "k" + "  " + payIndex
                }
            }
            holder.checkbox.isChecked = dataJob.checked

            holder.itemView.setOnClickListener {
                jobDataList?.forEach{
                    it.checked = false
                }
                // The loop above has already cleared dataJob.checked, so the checkbox holds the
                // entry's state from before the tap.
                if (holder.checkbox.isChecked) {
                    dataJob?.checked = false
                    dataJob?.let { it1 -> onItemClickListener?.callBack(it1, false) }
                } else {
                    dataJob?.checked = true
                    dataJob?.let { it1 -> onItemClickListener?.callBack(it1, true) }
                }
                // The tap can uncheck other rows, so every row is rebound.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return if (jobDataList != null) jobDataList!!.size else 0
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }

    public fun setJobDataList(jobDataList: List<RecruitErPositionResponse.Data>) {
        this.jobDataList = jobDataList
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun callBack(dataJob: RecruitErPositionResponse.Data, isHasClicked: Boolean)
    }

    /**
     * Each id must exist in the inflated layout, because a null result from findViewById fails the
     * non-null property assignment.
     */
    class ChatDemandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvType: QMUIRoundButton = itemView.findViewById(R.id.tv_type)
        var checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
        var tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        var tvMode: QMUIRoundButton = itemView.findViewById(R.id.tv_mode)
    }

}

/*
 * Shows member search results as a RecyclerView list. setCurrentList replaces the backing list and
 * redraws all rows, and onBindViewHolder fills each row with the name, a Glide-loaded avatar, an
 * administrator badge and an inactive badge. A row click either shows a toast, when the member's
 * status is "0", or passes the member to the listener given through setOnClickListener.
 * MemberInfoHolder looks up the row views once per holder, so each bind reuses them.
 */
package com.alvatia.bundle_enterprise.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.toast
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.CorrelationMemberInfoBean

class CorrelationMemberSearchAdapter(val mContext: Context) :
    RecyclerView.Adapter<CorrelationMemberSearchAdapter.MemberInfoHolder>() {
    /**
     * onBindViewHolder and getItemCount read this list. It is public and mutable, so changes made
     * to it directly appear only after a notify call.
     */
    var membernfoList = ArrayList<CorrelationMemberInfoBean.Data>()
    private var onClickListener: OnMemberInfoClickListener? = null


    /**
     * An empty list is ignored, so the rows shown before stay on screen. Otherwise the adapter's
     * own list is cleared and refilled with the given elements.
     */
    fun setCurrentList(list: ArrayList<CorrelationMemberInfoBean.Data>) {
        if (list.isNotEmpty()) {
            membernfoList.clear()
            membernfoList.addAll(list)
            notifyDataSetChanged()
        }
    }

    fun setOnClickListener(onClickListener: OnMemberInfoClickListener) {
        this.onClickListener = onClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberInfoHolder {
        return MemberInfoHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.member_mamager_info_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MemberInfoHolder, position: Int) {
        val membernfo = membernfoList[position]
        if (membernfo != null) {
            holder.tvMemberName.text = membernfo.memberName
            if (!TextUtils.isEmpty(membernfo.userUrl)) {
                Glide.with(mContext).load(membernfo.userUrl).into(holder.ivMemberIcon)
            }
            // isAdministrator is compared with true, so null counts as not an administrator.
            if (membernfo.isAdministrator == true) {
                holder.tvAdministrator.visibility = View.VISIBLE
            } else {
                holder.tvAdministrator.visibility = View.GONE
            }
            // 状态 "0" 表示成员未激活
            if (!TextUtils.isEmpty(membernfo.memberStatus) && membernfo.memberStatus.equals("0")) {
                holder.tvMemberStatus.visibility = View.VISIBLE
            } else {
                holder.tvMemberStatus.visibility = View.GONE
            }
            // The handler captures this row's membernfo. It casts mContext to Activity, so the
            // adapter must be built with an Activity context for the toast path.
            holder.itemView.setOnClickListener {
                // Inactive members, with status "0", never reach the listener. While no listener
                // is set, other clicks do nothing.
                if (!TextUtils.isEmpty(membernfo.memberStatus) && membernfo.memberStatus.equals("0")) {
                    (mContext as Activity).toast("不可查看，请先提醒成员激活")
                } else {
                    if (onClickListener != null) {
                        onClickListener?.onItemClicked(membernfo)
                    }
                }
            }

        }

    }

    override fun getItemCount(): Int {
        return membernfoList.size
    }

    interface OnMemberInfoClickListener {
        fun onItemClicked(memberInfoBean: CorrelationMemberInfoBean.Data)
    }

    inner class MemberInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvMemberName: TextView
        var ivMemberIcon: QMUIRadiusImageView
        var tvAdministrator: QMUIRoundButton
        var tvMemberStatus: QMUIRoundButton

        init {
            tvMemberName = itemView.findViewById(R.id.tv_memberinfo_name)
            ivMemberIcon = itemView.findViewById(R.id.iv_member_icon)
            tvAdministrator = itemView.findViewById(R.id.tv_administrator)
            tvMemberStatus = itemView.findViewById(R.id.tv_member_status)

        }
    }
}

/*
 * Shows filter labels as tappable chips where at most one label, judged by its text, stays marked.
 * A tap flips the tapped chip's mark, reports the item and its new state to the registered
 * listener, and redraws the whole list. Marks are written straight onto the item objects the
 * adapter was given, so whoever holds that list sees the changes.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.MemberManagerFilterBean

class MemberChildItemAdapter(
    private val mContext: Context,
    private var memberChildList: List<MemberManagerFilterBean.Item>?
) : RecyclerView.Adapter<MemberChildItemAdapter.MemberChildViewHolder>() {

    /**
     * Optional: when unset, taps still change the marks, but no one is told.
     */
    private var onClickListener: OnMemberChildFilterClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberChildViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.member_child_item, parent, false)
        return MemberChildViewHolder(view)
    }

    override fun onBindViewHolder(holder: MemberChildViewHolder, position: Int) {
        // The !! relies on getItemCount returning 0 for a null list, so binding only runs while
        // the list is present.
        val childItem = memberChildList!![position]
        if (childItem != null) {
            holder.tvFilter.text = childItem.childLabel ?: ""
            // A null mark counts as unmarked, so the row gets the plain styling.
            if (childItem.mark == true) {
                holder.tvFilter.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
                holder.tvFilter.setBackgroundResource(R.drawable.bg_fcefe6_18)
            } else {
                holder.tvFilter.setBackgroundResource(R.drawable.bg_f7f7f7_18)
                holder.tvFilter.setTextColor(ContextCompat.getColor(mContext, R.color._444860))
            }
            holder.itemView.setOnClickListener {
                // Only one filter can stay marked: clear every other item first
                memberChildList?.let {
                    for (data in it) {
                        // Labels are compared case-sensitively, so other items that share the
                        // tapped item's label keep their mark.
                        if (!data.childLabel.equals(childItem.childLabel, ignoreCase = false)) {
                            data.mark = false
                        }
                    }
                }
                // The loop above never touches the tapped item, so this still reads its state from
                // before the tap and toggles it.
                if (childItem.mark == true) {
                    holder.tvFilter.setBackgroundResource(R.drawable.bg_f7f7f7_3)
                    holder.tvFilter.setTextColor(ContextCompat.getColor(mContext, R.color._333333))
                    childItem.mark = false
                    onClickListener?.onItemClicked(childItem, false)
                } else {
                    holder.tvFilter.setBackgroundResource(R.drawable.bg_fcefe6_3)
                    holder.tvFilter.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
                    childItem.mark = true
                    onClickListener?.onItemClicked(childItem, true)
                }
                // Rebinds every row so items cleared by the loop lose their highlight; the rebind
                // also replaces the styling just set with the bind-time resources.
                notifyDataSetChanged()
            }

        }
    }

    override fun getItemCount(): Int {
        return memberChildList?.size ?: 0
    }

    fun setOnClickListener(onClickListener: OnMemberChildFilterClickListener) {
        this.onClickListener = onClickListener
    }

    inner class MemberChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvFilter: TextView = itemView.findViewById(R.id.tv_filter)
    }

    interface OnMemberChildFilterClickListener {
        /**
         * isAdd is true when the tap marked the item and false when the tap cleared it.
         */
        fun onItemClicked(memberInfoBean: MemberManagerFilterBean.Item, isAdd: Boolean)
    }
}

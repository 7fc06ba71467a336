/*
 * Shows a list that mixes department rows, divider lines and member rows in one RecyclerView.
 * setCurrentList fills the list, and getItemViewType reads each item's showType.
 * onCreateViewHolder inflates the matching layout for that type, and onBindViewHolder casts the
 * holder back by the same showType. The type numbers used in these three methods must therefore
 * agree.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.mdel.MemberAndDepartmentBean

class MemberAndDepartmentAdapter(val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onClickListener: OnDepartmentClickListener? = null

    private var memberAndDepartmentList = ArrayList<MemberAndDepartmentBean>()

    override fun getItemViewType(position: Int): Int {
        // A null showType falls back to the adapter default of 0, which onCreateViewHolder sends
        // to the member layout.
        return memberAndDepartmentList[position].showType ?: super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return memberAndDepartmentList.size
    }

    /**
     * An empty list is ignored and the old rows stay. Otherwise the items are copied into the
     * adapter's own list, so later changes to the caller's list are not seen until it is passed
     * again.
     */
    fun setCurrentList(list: ArrayList<MemberAndDepartmentBean>) {
        if (list.size > 0) {
            memberAndDepartmentList.clear()
            memberAndDepartmentList.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // 1 inflates the department row and 2 a divider. Any other value, including 0 from a null
        // showType, inflates the member row.
        return when (viewType) {
            1 -> {//加载部门
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.member_mamager_department_item, parent, false)
                MemberAndDepartmentiewHolder(view)
            }
            2 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.member_mamager_line_item, parent, false)
                LineViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.member_mamager_info_item, parent, false)
                MemberInfoHolder(view)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = memberAndDepartmentList[position]
        // The casts rely on onCreateViewHolder having built the holder from the same showType. A 3
        // always gets a MemberInfoHolder through the else branch, and a 1 a
        // MemberAndDepartmentiewHolder. Type 2 and a null type are left unbound.
        when (bean.showType) {

            3 -> {//加载人员
                holder as MemberInfoHolder
                holder.tvMemberName.text = "李子柒"
            }
            1 -> {
                holder as MemberAndDepartmentiewHolder
                holder.tvDepartmentNme.text = "示例科技公司"
            }

        }
    }

    inner class MemberAndDepartmentiewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //部门
        var tvDepartmentNme: TextView = itemView.findViewById(R.id.tv_department_name)
        var mLogoView: LogoView = itemView.findViewById(com.telnoren.parttime.R.id.mLogoView)
    }


    inner class MemberInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //人员
        var tvMemberName: TextView = itemView.findViewById(R.id.tv_memberinfo_name)
        var mLogoView: LogoView = itemView.findViewById(com.telnoren.parttime.R.id.mLogoView)
    }

    /**
     * Divider rows hold no views, so there is nothing to bind.
     */
    inner class LineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * Callback that receives the tapped item. setOnClickListener stores a single listener and
     * replaces any earlier one.
     */
    interface OnDepartmentClickListener {
        fun onItemClicked(memberAndDepartmentBean: MemberAndDepartmentBean)
    }

    fun setOnClickListener(onClickListener: OnDepartmentClickListener) {
        this.onClickListener = onClickListener
    }
}

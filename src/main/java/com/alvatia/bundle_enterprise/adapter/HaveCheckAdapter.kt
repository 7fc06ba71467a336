/*
 * Renders a list of already-reviewed applications, one card per ApplicationManagementDto held in
 * checkList. setCurrentCheckList replaces that list and refreshes the view. onBindViewHolder then
 * branches on approveType (4, 5, 6 or anything else) to choose the card title, the three row
 * labels and how the applied-for text is built. It branches on auditStatus to choose the approved
 * or rejected label, colour and note. Each bind sets every branch-dependent field of a recycled
 * holder, so values from an earlier row do not carry over.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.BindApplyResponse.ApplicationManagementDto

class HaveCheckAdapter(val mContext: Context) :
    RecyclerView.Adapter<HaveCheckAdapter.AwaitingCheckHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder. It is public and mutable, so any outside
     * change must be followed by a notify call to keep the view in sync.
     */
    var checkList = ArrayList<ApplicationManagementDto>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwaitingCheckHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.have_checked_item, parent, false)
        return AwaitingCheckHolder(view)
    }

    override fun onBindViewHolder(holder: AwaitingCheckHolder, position: Int) {
        val check = checkList[position]
        // A null phone or name becomes an empty string, so a row with neither shows just "-".
        holder.tvMember.text = "${check.phone ?: ""}-${check.name ?: ""}"
        if (check.approveType == 4) {
            var moduleName = ""
            check.modules?.let {
                // Each module adds its bracketed name plus a one-character separator. For example,
                // modules A and B give "【A】、【B】、", which the dropLast below trims to "【A】、【B】".
                // Null or empty modules leave the string empty, and dropLast on an empty string
                // still yields "".
                it.forEach { item ->
                    moduleName += "【${item.moduleName}】、"
                }
            }
            // drop the trailing separator
            moduleName = moduleName.dropLast(1)
            // The reason is appended after a dash only when it is present, so no dangling dash
            // appears.
            val strName = if (check.applyReason.isNullOrEmpty()) {
                moduleName
            } else {
                "$moduleName-${check.applyReason}"
            }
            holder.tvCompanyName.text = strName
        } else if (check.approveType == 5) {
            var appName = ""
            check.apps?.let {
                // Same pattern as type 4 but with "-" as the one-character separator, which
                // dropLast(1) removes just as it removes "、".
                it.forEach { item ->
                    appName += "【${item.appName}】-"
                }
            }
            // drop the trailing separator
            appName = appName.dropLast(1)
            val strName = if (check.applyReason.isNullOrEmpty()) {
                appName
            } else {
                "$appName-${check.applyReason}"
            }
            holder.tvCompanyName.text = strName
        } else if (check.approveType == 6) {
            // Type 6 has no item list, so a fixed bracketed label is shown instead, with the
            // reason appended the same way.
            val strName = if (check.applyReason.isNullOrEmpty()) {
                "【指数解读】"
            } else {
                "【指数解读】-${check.applyReason}"
            }
            holder.tvCompanyName.text = strName
        } else {
            // Any other approveType, including null, is shown as a company-join request with the
            // company name.
            holder.tvCompanyName.text = check.companyName ?: ""
        }
        holder.tvApplyTime.text = check.applicationDate
        val status = check.auditStatus
        // Only the exact string "1" counts as approved. Any other value, including null, is shown
        // as rejected.
        if (status == "1") {
            //申请通过
            holder.tvLabel.text = "已通过"
            holder.tvLabel.setTextColor(Color.parseColor("#00BF90"))
        } else {
            holder.tvLabel.text = "已拒绝"
            holder.tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color._F13F3D))
        }
        // Audit summary line. Its approved or rejected word follows the same status test as the
        // label above.
        var checkInfo = "${check.auditPhone}-${check.auditName}于${check.auditDate}审核${if (status == "1") "通过" else "拒绝"}"
        if (check.approveType == 4) {
            // Only type 4 appends additionalRemark, and a null remark is treated as empty.
            checkInfo += check.additionalRemark ?: ""
        }
        holder.tvCheckInfo.text = checkInfo
        // The extra line shows the approval remark or the rejection reason, depending on status.
        // It is hidden when that text is null or empty. Visibility is set in every case because
        // holders are reused.
        if (status == "1") {
            if (!TextUtils.isEmpty(check?.remarks)) {
                holder.tvCheckRefuseReason.visibility = View.VISIBLE
                holder.tvCheckRefuseReason.text = "【通过备注】:${check.remarks}"
            } else {
                holder.tvCheckRefuseReason.visibility = View.GONE
            }
        } else {
            if (!TextUtils.isEmpty(check.reason)) {
                holder.tvCheckRefuseReason.visibility = View.VISIBLE
                holder.tvCheckRefuseReason.text = "【拒绝原因】:${check.reason}"
            } else {
                holder.tvCheckRefuseReason.visibility = View.GONE
            }
        }

        //检查邀请按钮
        if (check.applyJoinWay != null && check.applyJoinWay == 0) {
            holder.mInviteBtn.visible()
        } else {
            holder.mInviteBtn.gone()
        }

        //判断不同的权限展示不同的样式
        if (check.approveType != null && check.approveType == 4){
            holder.tvTitle.text = "资产权限申请"
            holder.mTvLine1.text = "申请人员:"
            holder.mTvLine2.text = "申请时间:"
            holder.mTvLine3.text = "申请模块:"
        }else if(check.approveType != null && check.approveType == 5){
            holder.tvTitle.text = "应用权限申请"
            holder.mTvLine1.text = "申请人员:"
            holder.mTvLine2.text = "申请时间:"
            holder.mTvLine3.text = "申请应用:"
        }else if(check.approveType != null && check.approveType == 6){
            holder.tvTitle.text = "功能权限申请"
            holder.mTvLine1.text = "申请人员:"
            holder.mTvLine2.text = "申请时间:"
            holder.mTvLine3.text = "申请模块:"
        }else{
            holder.tvTitle.text = "加入企业申请"
            holder.mTvLine1.text = "申请人员:"
            holder.mTvLine2.text = "申请时间:"
            holder.mTvLine3.text = "企业名称:"
        }
    }

    override fun getItemCount(): Int {
        return checkList.size
    }

    /**
     * Looks up every view once at creation, so binds only set text and visibility. The ids come
     * from several R classes, and each must exist in have_checked_item.
     */
    inner class AwaitingCheckHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //标题
        var tvTitle: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_title)
        var mTvLine1: TextView = itemView.findViewById(R.id.mTvLine1)
        var mTvLine2: TextView = itemView.findViewById(R.id.mTvLine2)
        var mTvLine3: TextView = itemView.findViewById(R.id.mTvLine3)
        var tvLabel: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_label)
        var tvMember: TextView = itemView.findViewById(R.id.tv_member)
        var tvApplyTime: TextView = itemView.findViewById(R.id.tv_apply_time)
        var tvCompanyName: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_company_name)
        var tvCheckInfo: TextView = itemView.findViewById(R.id.tv_check_info)
        var tvCheckRefuseReason: TextView = itemView.findViewById(R.id.tv_check_refuse_reason)
        var mInviteBtn: QMUIRoundButton = itemView.findViewById(R.id.mInviteBtn)
    }

    /**
     * An empty list is ignored and the previous items stay on screen. Otherwise the contents are
     * replaced and the whole list is redrawn.
     */
    fun setCurrentCheckList(list: List<ApplicationManagementDto>) {
        if (list.size > 0) {
            checkList.clear()
            checkList.addAll(list)
            notifyDataSetChanged()
        }
    }
}

/*
 * Shows a list of enterprise entries as RecyclerView rows, each with a name, logo, certification
 * badge, VIP badge and pending-count bubble. onCreateViewHolder inflates a row, and the holder
 * looks up its views once. onBindViewHolder then restyles every badge and resets the listeners on
 * each bind. The list is a public var that getItemCount and binding read live, so whoever changes
 * it must notify the adapter. Row taps go to memberClickListener, while badge taps go to
 * EnterStatusJumpUtils.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.alvatia.bundle_basic.home.model.EnterpriseListResponse
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.utils.EnterStatusJumpUtils

class EnterpriseManagerAdapter(
    val mContext: Context,
    mEnterpriseManagerList: ArrayList<EnterpriseListResponse.Data>
) : RecyclerView.Adapter<EnterpriseManagerAdapter.EnterpriManagerViewHolder>() {

    /**
     * Holds the same list object the caller passed in, not a copy.
     */
    var enterpriseManagerList: ArrayList<EnterpriseListResponse.Data> = mEnterpriseManagerList

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EnterpriManagerViewHolder {
        // Passing parent with attachToRoot false applies its layout params, and RecyclerView
        // attaches the view itself.
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_enterprise_manager, parent, false)
        val holder = EnterpriManagerViewHolder(view)

        return holder
    }

    override fun onBindViewHolder(holder: EnterpriManagerViewHolder, position: Int) {
        val item = enterpriseManagerList[position]

        if (item != null) {
            val data = item
            holder.mTvCompanyName.text = item.companyName

            //认证状态	1-已经认证  其他-未认证
            if (data?.isAuthent == null || data?.isAuthent != 1) {
                // Any value other than 1, including null, gets this grey uncertified style.
                holder.mAuthStatus.text = "未认证"

                // The cast needs the badge background to be a QMUIRoundButtonDrawable, or binding
                // throws ClassCastException. Both branches set the background and text colour
                // because recycled holders would otherwise keep the previous row's style.
                val qmuiRoundButtonDrawable = holder.mAuthStatus.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#F2F2F2")))
                holder.mAuthStatus.setTextColor(Color.parseColor("#999999"))
            } else {
                holder.mAuthStatus.text = "已认证"

                val qmuiRoundButtonDrawable = holder.mAuthStatus.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF0E5")))
                holder.mAuthStatus.setTextColor(Color.parseColor("#FF6900"))
            }
            //vip	0-关闭 1-开启
            if (data.vipState == 0) {
                holder.mVipStatus.text = "升级VIP"

                val qmuiRoundButtonDrawable = holder.mVipStatus.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#F2F2F2")))
                holder.mVipStatus.setTextColor(Color.parseColor("#999999"))
            } else if (data.vipState == 1) {
                holder.mVipStatus.text = "VIP"

                val qmuiRoundButtonDrawable = holder.mVipStatus.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF0E5")))
                holder.mVipStatus.setTextColor(Color.parseColor("#FF6900"))
            } else {
                holder.mVipStatus.text = "VIP"

                val qmuiRoundButtonDrawable = holder.mVipStatus.background as QMUIRoundButtonDrawable
                qmuiRoundButtonDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF0E5")))
                holder.mVipStatus.setTextColor(Color.parseColor("#FF6900"))
            }

            // A missing URL becomes an empty string and a missing logo text becomes a placeholder
            // character, so bindView never gets null for these two.
            holder.mLogoView.bindView(
                data.companyLogoUrl ?: "",
                data.companyLogo ?: "企",
                data.companyLogoColor,
                floatArrayOf(14f,12f,8f,10f)
            )
            // A null count counts as 0. For example, 3 shows the bubble with "3", while 0, null or
            // a negative number hides it.
            if ((data.managementNumber ?: 0) > 0) {
                //有待办数
                visible(holder.mTvApplyCount)
                holder.mTvApplyCount.text =
                    data.managementNumber?.toString() ?: 0.toString()
            } else {
                gone(holder.mTvApplyCount)
            }

            // The listener is read at tap time, so setting it after binding still takes effect.
            holder.itemView.setOnClickListener {
                if (memberClickListener != null) {
                    memberClickListener?.memberClick(data)
                }
            }

            holder.mVipStatus.setOnClickListener {
                // A null jump URL is passed on as an empty string.
                EnterStatusJumpUtils.vipJump(mContext,data?.vipJumpUrl ?: "")
            }

            holder.mAuthStatus.setOnClickListener {
                // Each missing field is replaced with 0 or an empty string before the call.
                EnterStatusJumpUtils.authJump(mContext,data?.identityState ?: 0,
                    data?.isAuthent ?: 0,data?.companyName ?: "",data?.companyId ?: "",data?.companyLogo ?: ""
                    ,data?.companyLogoColor ?: "",data?.taxId ?: "")
            }
        }
    }

    override fun getItemCount(): Int {
        return enterpriseManagerList.size
    }


    /**
     * Looks up the row's views once per holder, using ids from two different R classes.
     */
    inner class EnterpriManagerViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var mLogoView: LogoView = itemView.findViewById(com.telnoren.parttime.R.id.mLogoView)
        var mTvCompanyName: TextView = itemView.findViewById(com.telnoren.parttime.R.id.mTvCompanyName)

        var mAuthStatus: TextView = itemView.findViewById(R.id.mAuthStatus)
        var mVipStatus: TextView = itemView.findViewById(com.telnoren.parttime.R.id.mVipStatus)

        var mTvApplyCount: QMUIRoundButton = itemView.findViewById(com.telnoren.parttime.R.id.mTvApplyCount)


    }

    /**
     * While this is null, tapping a row does nothing.
     */
    var memberClickListener: EnterpriseMemberClickListener? = null

    /**
     * Receives the Data item bound to the tapped row.
     */
    interface EnterpriseMemberClickListener {
        fun memberClick(item: EnterpriseListResponse.Data)
    }
}

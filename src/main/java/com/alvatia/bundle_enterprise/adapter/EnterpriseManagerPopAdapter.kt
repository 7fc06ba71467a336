/*
 * Renders a RecyclerView list of enterprise entries for a pop-up, one row per
 * EnterprisePopResponse.Data item, showing the name, a logo, certification and VIP badges, and
 * unread and chosen markers. onCreateViewHolder inflates item_enterprise_manager_pop, and the view
 * holder looks up its child views once. onBindViewHolder then restyles all of those views from the
 * item at that position, because rows are recycled and keep whatever the previous item set. Badge
 * taps go to EnterStatusJumpUtils, and a tap elsewhere on the row goes to memberClickListener. The
 * list is held by reference and read directly, so a caller that changes enterpriseManagerList must
 * notify the adapter itself.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.alvatia.bundle_basic.home.model.EnterprisePopResponse
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.utils.EnterStatusJumpUtils

class EnterpriseManagerPopAdapter(val mContext: Context,var enterpriseManagerList:MutableList<EnterprisePopResponse.Data>) : RecyclerView.Adapter<EnterpriseManagerPopAdapter.EnterpriManagerViewHolder>() {

    /**
     * The field is read when a row is tapped, not when it is bound, so it can be set at any time.
     * While it is null, row taps do nothing.
     */
    var memberClickListener: EnterpriseMemberClickListener? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnterpriManagerViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_enterprise_manager_pop, parent, false)
        return EnterpriManagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: EnterpriManagerViewHolder, position: Int) {
        val item = enterpriseManagerList[position]
        item?.run {
            holder.mTvCompanyName.text = item.companyName

            // Only state 1 counts as certified; any other value, including null, gets the
            // uncertified style. Both branches set the text, background and text color, so a
            // recycled row never keeps the look of the other state.
            when (certificationState) {
                1 -> {
                    holder.mAuthStatus.text ="已认证"
                    // The badge background must be a QMUIRoundButtonDrawable, or the cast throws;
                    // setBgData replaces its fill color.
                    val qmuiRoundButtonDrawable =
                        holder.mAuthStatus.background as QMUIRoundButtonDrawable
                    qmuiRoundButtonDrawable.setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor("#FFF0E5")
                        )
                    )
                    holder.mAuthStatus.setTextColor(Color.parseColor("#FF6900"))
                }
                else -> {
                    holder.mAuthStatus.text ="未认证"
                    val qmuiRoundButtonDrawable =
                        holder.mAuthStatus.background as QMUIRoundButtonDrawable
                    qmuiRoundButtonDrawable.setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor("#F2F2F2")
                        )
                    )
                    holder.mAuthStatus.setTextColor(Color.parseColor("#999999"))
                }
            }
            // vipState 0 shows the upgrade prompt in a 44dp-wide grey badge; every other value,
            // including null, shows the 24dp orange VIP badge. The width is rewritten on each bind
            // because the two labels need different widths.
            when (vipState) {
                0 -> {
                    holder.mVipStatus.text ="升级VIP"
                    holder.mVipStatus.layoutParams.width = dp2px(44f).toInt()
                    val qmuiRoundButtonDrawable =
                        holder.mVipStatus.background as QMUIRoundButtonDrawable
                    qmuiRoundButtonDrawable.setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor("#F2F2F2")
                        )
                    )
                    holder.mVipStatus.setTextColor(Color.parseColor("#999999"))
                }

                1 -> {
                    holder.mVipStatus.text ="VIP"
                    holder.mVipStatus.layoutParams.width = dp2px(24f).toInt()
                    val qmuiRoundButtonDrawable =
                        holder.mVipStatus.background as QMUIRoundButtonDrawable
                    qmuiRoundButtonDrawable.setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor("#FFF0E5")
                        )
                    )
                    holder.mVipStatus.setTextColor(Color.parseColor("#FF6900"))
                }
                else -> {
                    holder.mVipStatus.text ="VIP"
                    holder.mVipStatus.layoutParams.width = dp2px(24f).toInt()
                    val qmuiRoundButtonDrawable =
                        holder.mVipStatus.background as QMUIRoundButtonDrawable
                    qmuiRoundButtonDrawable.setBgData(
                        ColorStateList.valueOf(
                            Color.parseColor("#FFF0E5")
                        )
                    )
                    holder.mVipStatus.setTextColor(Color.parseColor("#FF6900"))
                }
            }

           // The unread dot follows hasNewData, and null counts as false.
           if (item.hasNewData==true){
               holder.mIvUnread.visible()
           }else{
               holder.mIvUnread.gone()
           }

            // This runs after the unread check, so a chosen row hides the unread dot even when
            // hasNewData is true.
            if (item.mark==true){
                holder.mIvChoose.visible()
                holder.mIvUnread.gone()
            }else{
                holder.mIvChoose.gone()
            }

            holder.mLogoView.apply {
                // An empty URL and a fallback character are passed when the item has no logo image
                // or text. The textSizes array is handed to LogoView as it stands.
                bindView(item.companyLogoUrl?:"", item.companyLogo?:"企", item.companyLogoColor, textSizes = floatArrayOf(14f, 12f,8f,10f))
            }

            // Listeners are reassigned on every bind, so each one captures the item shown now and
            // not an item from an earlier use of the recycled row.
            holder.mVipStatus.setOnClickListener {
                EnterStatusJumpUtils.vipJump(mContext,item.vipJumpUrl ?: "")
            }
            holder.mAuthStatus.setOnClickListener {
                // Nulls become 0 or empty strings, so authJump always gets non-null arguments.
                EnterStatusJumpUtils.authJump(
                    mContext,
                       item.identityState ?: 0,
                       item.certificationState ?: 0,
                       item.companyName ?: "",
                       item.companyId ?: "",
                       item.companyLogo ?: "",
                       item.companyLogoColor ?: "",
                       item.creditNumber ?: ""
                )
            }
            holder.itemView.setOnClickListener {
                memberClickListener?.memberClick(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return enterpriseManagerList.size
    }

    inner class EnterpriManagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById runs once per holder rather than on every bind.
         */
        var mLogoView: LogoView = itemView.findViewById(com.telnoren.parttime.R.id.mLogoView)
        var mTvCompanyName: TextView = itemView.findViewById(com.telnoren.parttime.R.id.mTvCompanyName)
        var mAuthStatus: TextView = itemView.findViewById(R.id.mAuthStatus)
        var mVipStatus: TextView = itemView.findViewById(com.telnoren.parttime.R.id.mVipStatus)
        var mIvChoose: ImageView = itemView.findViewById(com.telnoren.parttime.R.id.mIvChoose)
        var mIvUnread: ImageView = itemView.findViewById(com.telnoren.parttime.R.id.mIvUnread)
    }

    interface EnterpriseMemberClickListener{
        /**
         * Receives the data item of the tapped row.
         */
        fun memberClick(bean: EnterprisePopResponse.Data)
    }

}

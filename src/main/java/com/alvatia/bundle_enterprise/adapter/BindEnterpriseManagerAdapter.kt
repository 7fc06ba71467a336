/*
 * Shows the user's bound enterprises as collapsible rows in a RecyclerView and handles each row's
 * actions. Rows come from enterpriseManagerList, and each item's mark field holds whether its row
 * is expanded: onBindViewHolder reads it, and the head click flips it, so a row keeps its state
 * when recycled and rebound. Row clicks log an event and then open the web authentication page,
 * post a sticky BindCompany event, hand the item to memberClickListener, or show a
 * RemoveBingDialog. The dialog's buttons lead to TransferOrganizationActivity, transferOrganize or
 * removeBinding. Those two network calls toast through mContext cast to Activity, so the adapter
 * must be built with an Activity.
 */
package com.alvatia.bundle_enterprise.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.toast
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.bundle_enterprise.TransferOrganizationActivity
import com.alvatia.bundle_enterprise.company_main.model.BindCompany
import com.alvatia.bundle_enterprise.company_main.view.LogoView
import com.alvatia.bundle_enterprise.dialog.RemoveBingDialog
import com.alvatia.bundle_enterprise.mdel.EnterpriseBindingResponse
import com.alvatia.bundle_enterprise.mdel.RemoveBindingRequest
import com.alvatia.bundle_enterprise.mdel.RemoveBindingResponse
import com.alvatia.bundle_enterprise.mdel.TransferOrganizetionRequest
import com.alvatia.bundle_enterprise.mdel.TransferOrganizetionResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import org.greenrobot.eventbus.EventBus

/**
 * 我的企业-绑定企业列表
 */
class BindEnterpriseManagerAdapter(val mContext: Context) : RecyclerView.Adapter<BindEnterpriseManagerAdapter.EnterpriManagerViewHolder>() {
    
    /**
     * Backing data owned by the adapter. setCurrentEnterpriaeManagerList replaces its contents,
     * and click handlers change the mark field of its items in place.
     */
    var enterpriseManagerList = ArrayList<EnterpriseBindingResponse.EnterpriseInfo>()

    /**
     * Set by the host screen. While it is null, tapping the member section does nothing.
     */
    var memberClickListener: EnterpriseMemberClickListener? = null

    /**
     * Callback for the member section, which gets the whole item bound to the tapped row.
     */
    interface EnterpriseMemberClickListener {
        fun memberClick(item: EnterpriseBindingResponse.EnterpriseInfo)
    }

    /**
     * 创建ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EnterpriManagerViewHolder {
        // Passing parent with attachToRoot false lets the item take its layout params from the
        // RecyclerView without being added to it here; RecyclerView attaches it itself.
        val viewItem = LayoutInflater.from(mContext).inflate(R.layout.bind_enterprise_manager_item, parent, false)
        return EnterpriManagerViewHolder(viewItem)
    }

    /**
     * 绑定ViewHolder
     */
    override fun onBindViewHolder(holder: EnterpriManagerViewHolder, position: Int) {
        // Every view state below is set again on each bind, because holders are reused and would
        // otherwise keep the previous row's visibility, text and listeners.
        val enterpriseManagerItem = enterpriseManagerList[position]
        if (enterpriseManagerItem != null) {
            // mark true shows the detail block with arrow_36. False or null collapses it and shows
            // arrow_43, the same pairing the head click uses.
            if (enterpriseManagerItem.mark == true) {
                holder.llShowAllinfo.visibility = View.VISIBLE
                val bitmapDown = BitmapFactory.decodeResource(mContext.resources, R.drawable.arrow_36)
                if (bitmapDown != null) {
                    holder.ivArrow.setImageBitmap(bitmapDown)
                }
            } else {
                holder.llShowAllinfo.visibility = View.GONE
                val bitmapUp = BitmapFactory.decodeResource(mContext.resources, R.drawable.arrow_43)
                if (bitmapUp != null) {
                    holder.ivArrow.setImageBitmap(bitmapUp)
                }
            }

            //赋值
            holder.tvCompanyName.text = enterpriseManagerItem.companyName

            // States 1 and 2 get gray text. Any other value, including null, is shown as
            // unauthenticated in red.
            if (enterpriseManagerItem.authEnterpriseState == 1) {//1 已认证
                holder.tvIdentify.text = "已认证"
                holder.tvIdentify.setTextColor(ContextCompat.getColor(mContext, R.color._666666))
            } else if (enterpriseManagerItem.authEnterpriseState == 2) {//2 已过期
                holder.tvIdentify.text = "已过期"
                holder.tvIdentify.setTextColor(ContextCompat.getColor(mContext, R.color._666666))
            } else {//否则是未认证
                holder.tvIdentify.text = "未认证"
                holder.tvIdentify.setTextColor(ContextCompat.getColor(mContext, R.color._F13F3D))
            }
            // The entry is hidden only when both flags are explicitly set: masterState false and
            // strongBinding true. A null in either one keeps it visible.
            if (enterpriseManagerItem.masterState == false && enterpriseManagerItem.strongBinding == true) {//如果不是管理员，且为强绑，则不显示企业认证
                holder.llEnterpriseIdentify.visibility = View.GONE
            } else {
                holder.llEnterpriseIdentify.visibility = View.VISIBLE
            }
            // Null or below 1 hides the count, so 0 is hidden and 3 shows "3". The null check
            // comes first, so the !! cannot throw.
            if (enterpriseManagerItem.enterpriseMemberCount == null || enterpriseManagerItem.enterpriseMemberCount!! < 1) {
                holder.tvMemberCount.visibility = View.GONE
            } else {
                holder.tvMemberCount.visibility = View.VISIBLE
                holder.tvMemberCount.text = enterpriseManagerItem.enterpriseMemberCount.toString()
            }

            // A null companyLogo falls back to the single character "企".
            holder.mLogoView.bindView(
                    enterpriseManagerItem.companyLogo ?: "企",
                    enterpriseManagerItem.companyLogoColor,
                    floatArrayOf(14f,12f,8f,10f)
            )

            //去认证
            holder.llEnterpriseIdentify.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_realname_auth", enterpriseManagerItem.taxId))
                // Already authenticated rows (state 1) only log the click and navigate nowhere.
                if (enterpriseManagerItem.authEnterpriseState != 1) {
                    val bundle = Bundle()
                    bundle.putBoolean("isbreak", true)
                    bundle.putBoolean("isfull", false)
                    val gotoAuthUrlBuilder = StringBuilder()
                    // The state is passed as processType. A null taxId becomes empty and a null
                    // state becomes 1, e.g. taxId "X" with state 2 gives
                    // "?app=true&businessId=111&targetLicenseNo=X&processType=2" after the base
                    // URL.
                    gotoAuthUrlBuilder.append(Config.MY_ENTERPRISE_URL).append("?app=true&businessId=111&targetLicenseNo=")
                            .append(enterpriseManagerItem.taxId ?: "").append("&processType=")
                            .append(enterpriseManagerItem.authEnterpriseState ?: 1)
                    bundle.putString("url", gotoAuthUrlBuilder.toString())
                    ZbjContainer.getInstance().goBundle(this.mContext, "web", bundle, 4)
                }
            }

            //点击头部信息
            holder.llHeadInfo.setOnClickListener {
                // The toggle changes the item's mark together with the views, so the next bind of
                // this position shows the same expanded or collapsed state.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_expand", null))
                if (enterpriseManagerItem.mark == true) {
                    holder.llShowAllinfo.visibility = View.GONE
                    enterpriseManagerItem.mark = false
                    val bitmapUp = BitmapFactory.decodeResource(mContext.resources, R.drawable.arrow_43)
                    if (bitmapUp != null) {
                        holder.ivArrow.setImageBitmap(bitmapUp)
                    }
                } else {
                    val bitmapDown = BitmapFactory.decodeResource(mContext.resources, R.drawable.arrow_36)
                    if (bitmapDown != null) {
                        holder.ivArrow.setImageBitmap(bitmapDown)
                    }
                    holder.llShowAllinfo.visibility = View.VISIBLE
                    enterpriseManagerItem.mark = true
                }
            }
            //点击企业详情
            holder.llEnterpriseDetail.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_enterprise_detail", enterpriseManagerItem.companyId))
                // Finishes the top and the previous activity in the container, then posts the
                // company id for whichever screen receives it.
                ZbjContainer.getInstance().topActivity.finish()
                ZbjContainer.getInstance().lastActivity.finish()
                // Sticky posting keeps the event for subscribers that register after it is sent,
                // such as a screen resumed after the two finishes.
                EventBus.getDefault().postSticky(BindCompany().apply {
                    companyId = enterpriseManagerItem.companyId
                })
            }

            //点击本企业成员
            holder.llEnterpriseMember.setOnClickListener {
                memberClickListener?.memberClick(enterpriseManagerItem)
            }

            //点击取消关注
            holder.llRemoveBinding.setOnClickListener { v: View? ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("click_unbind", enterpriseManagerItem.companyId))
                // An account with masterState true picks between opening the transfer screen and
                // calling transferOrganize. Any other value gets a plain confirmation that calls
                // removeBinding, and its cancel does nothing.
                if (enterpriseManagerItem.masterState == true) {//管理员身份
                    val removeBindDialog = RemoveBingDialog(mContext, content = "您是组织主帐号，取消后将解散组织，是否转移组织给其他成员？",
                            childContent = "", okText = "转移组织", okColor = "#FF6900", cancleText = "解散组织",
                            ok = { TransferOrganizationActivity.open(mContext, enterpriseManagerItem.companyId!!) }, cancle = { transferOrganize(enterpriseManagerItem) })
                    removeBindDialog.show()
                } else {
                    val noManagerDialog = RemoveBingDialog(mContext, content = "确定取消关注企业[" + enterpriseManagerItem.companyName + "]?",
                            childContent = "取消关注后,将无法实时获取企业待办/动态/风险同时,也将取消与企业成员共享账户交易数据",
                            ok = { removeBinding(enterpriseManagerItem) }, cancle = { })
                    noManagerDialog.show()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return enterpriseManagerList.size
    }

    /**
     * An empty list is ignored, so the rows already shown stay. A non-empty list replaces all
     * items and redraws the whole list.
     */
    fun setCurrentEnterpriaeManagerList(list: ArrayList<EnterpriseBindingResponse.EnterpriseInfo>) {
        if (list.size > 0) {
            enterpriseManagerList.clear()
            enterpriseManagerList.addAll(list)
            notifyDataSetChanged()
        }
    }


    /**
     * Sends TransferOrganizetionRequest with isTransfer 0 for the item's company. The dissolve
     * button of the master dialog reaches this method.
     */
    private fun transferOrganize(enterpriseManagerItem: EnterpriseBindingResponse.EnterpriseInfo) {
        val tina = Tina.build()
        val request = TransferOrganizetionRequest()
        request.companyId = enterpriseManagerItem.companyId
        request.isTransfer = 0
        tina.call(request)
                .callBack(object : TinaSingleCallBack<TransferOrganizetionResponse> {
                    override fun onSuccess(response: TransferOrganizetionResponse) {
                        // Success is judged only by a non-null data field. A null data shows the
                        // failure toast, as does onFail.
                        if (response.data != null) {
                            (mContext as Activity).toast("取消关注成功")
                            // The new screen is started from the container's top activity rather
                            // than from mContext.
                            val intent = Intent(ZbjContainer.getInstance().topActivity, EnterpriseMainActivity::class.java)
                            ZbjContainer.getInstance().topActivity.startActivity(intent)
                        } else {
                            (mContext as Activity).toast("取消关注失败")
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        (mContext as Activity).toast("取消关注失败")
                    }
                }).request()
    }


    /**
     * Sends RemoveBindingRequest for the item's company. A non-null data field toasts success and
     * opens EnterpriseMainActivity from the top activity. A null data field or onFail shows the
     * failure toast.
     */
    private fun removeBinding(enterpriseManagerItem: EnterpriseBindingResponse.EnterpriseInfo) {
        val tina = Tina.build()
        val request = RemoveBindingRequest()
        request.companyId = enterpriseManagerItem.companyId
        tina.call(request)
                .callBack(object : TinaSingleCallBack<RemoveBindingResponse> {
                    override fun onSuccess(response: RemoveBindingResponse) {
                        if (response.data != null) {
                            (mContext as Activity).toast("取消关注成功")
                            val intent = Intent(ZbjContainer.getInstance().topActivity, EnterpriseMainActivity::class.java)
                            ZbjContainer.getInstance().topActivity.startActivity(intent)
                        } else {
                            (mContext as Activity).toast("取消关注失败")
                        }
                    }

                    override fun onFail(exception: TinaException) {
                        (mContext as Activity).toast("取消关注失败")
                    }
                }).request()
    }

    /**
     * ViewHolder
     */
    inner class EnterpriManagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder, using ids from both com.telnoren.parttime.R and
         * com.telnoren.lite.R, so each layout id must exist in the class it is read from.
         */
        var llHeadInfo: LinearLayout = itemView.findViewById(com.telnoren.parttime.R.id.ll_head_info)
        var llEnterpriseIdentify: LinearLayout = itemView.findViewById(com.telnoren.parttime.R.id.ll_identify)
        var llEnterpriseMember: LinearLayout = itemView.findViewById(com.telnoren.parttime.R.id.ll_enterprise_member)
        var llEnterpriseDetail: LinearLayout = itemView.findViewById(R.id.ll_enterprise_detail)
        var llRemoveBinding: LinearLayout = itemView.findViewById(R.id.ll_remove_binding)
        var llShowAllinfo: LinearLayout = itemView.findViewById(R.id.ll_show_allinfo)
        var tvCompanyName: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_company_name)
        var ivArrow: ImageView = itemView.findViewById(com.telnoren.parttime.R.id.iv_arrow)
        var tvIdentify: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_identify)
        var tvMemberCount: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_member_count)
        var mLogoView: LogoView = itemView.findViewById(com.telnoren.parttime.R.id.mLogoView)
    }
}

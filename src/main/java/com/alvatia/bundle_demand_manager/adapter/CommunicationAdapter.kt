/*
 * Shows the people being communicated with on a demand as RecyclerView rows, filled from the list
 * given to setCommunicationList, which replaces the list and redraws every row. onBindViewHolder
 * sets each row's text and visibility from the item's fields, then attaches four click actions.
 * Viewing the bid opens DemandBidInfoActivity with the item copied into an FShopVO. The
 * appointment action opens a dialog that writes the chosen time back into the item. The phone and
 * online actions build request objects for ContactProxy and QQUtils. demandId, demandTitle and
 * stateName are shared by all rows.
 */
package com.alvatia.bundle_demand_manager.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.af.proxy.ContactProxy
import com.alvatia.bundle_demand_manager.DemandBidInfoActivity
import com.alvatia.bundle_demand_manager.dialog.AppointmentTimeDialog
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.CommunicationFShopVO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_server.model.RequestConfirmModel
import com.alvatia.utils.QQUtils

import java.io.Serializable

/**
 * 沟通中适配器
 */
class CommunicationAdapter(
    val mContext: Context,
    val demandId: String?,
    val demandTitle: String?
) : RecyclerView.Adapter<CommunicationAdapter.CommunicationViewHolder>() {

    /**
     * Null until setCommunicationList is called; until then getItemCount reports 0, so nothing is
     * bound.
     */
    private var dataList: List<CommunicationFShopVO>? = null
    private var itemClickListener: OnItemClickListener? = null
    /**
     * Read on every bind, so set it before supplying the list; an exact match with the ended label
     * hides each row's button container.
     */
    var stateName: String? = null // 状态名称

    /**
     * 点击事件接口
     */
    interface OnItemClickListener {
        fun callBack()
    }

    /**
     * ViewHolder类
     */
    class CommunicationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once when a row is inflated and then reused on every rebind of
         * that holder.
         */
        var tvName: TextView = itemView.findViewById(io.dcloud.base.R.id.tv_name)
        var tvContactLabel: TextView = itemView.findViewById(R.id.tv_contact_label)
        var tvContactYvyueTime: TextView = itemView.findViewById(R.id.tv_contact_yvyue_time)
        var tvRemindInfo: TextView = itemView.findViewById(R.id.tv_remind_info)
        var tvTishi: TextView = itemView.findViewById(R.id.tv_tishi)
        var tvLookUp: TextView = itemView.findViewById(R.id.tv_look_up)
        var ivIcon: ImageView = itemView.findViewById(com.telnoren.parttime.R.id.iv_icon)
        var tvYvyueContact: TextView = itemView.findViewById(R.id.tv_yvyue_contact)
        var tvPhoneContact: TextView = itemView.findViewById(R.id.tv_phone_contact)
        var tvLineContact: TextView = itemView.findViewById(R.id.tv_line_contact)
        var rlButtonContainer: RelativeLayout = itemView.findViewById(R.id.rl_button_container)
        var llTime: LinearLayout = itemView.findViewById(R.id.ll_time)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_demand_communication, parent, false)
        return CommunicationViewHolder(view)
    }

    override fun onBindViewHolder(holder: CommunicationViewHolder, position: Int) {
        // With no list, the method returns and the recycled row keeps whatever it showed before.
        val talentItem = dataList?.get(position) ?: return

        // 设置姓名
        holder.tvName.text = talentItem.name ?: ""
        
        // 设置联系时间标签
        holder.tvContactLabel.text = talentItem.contactTimeTitle ?: ""
        
        // 处理提醒信息
        if (!TextUtils.isEmpty(talentItem.remindTitle)) {
            // The reminder shows only when remindTitle is non-empty and reserveStatus is exactly
            // "1"; every other case sets it GONE, so a recycled row never keeps an old reminder.
            if (talentItem.reserveStatus == "1") {
                holder.tvRemindInfo.text = talentItem.remindTitle
                holder.tvRemindInfo.visibility = View.VISIBLE
            } else {
                holder.tvRemindInfo.visibility = View.GONE
            }
        } else {
            holder.tvRemindInfo.visibility = View.GONE
        }
        
        // 处理联系时间段
        if (!TextUtils.isEmpty(talentItem.reserveConnectTimePeriod)) {
            // The time row and the appointment button are shown or hidden together, keyed on
            // whether a period has been reserved.
            holder.llTime.visibility = View.VISIBLE
            holder.tvContactYvyueTime.text = talentItem.reserveConnectTimePeriod
            holder.tvYvyueContact.visibility = View.VISIBLE
        } else {
            holder.llTime.visibility = View.GONE
            holder.tvYvyueContact.visibility = View.GONE
        }
        
        // 处理查看按钮和提示文字
        if (TextUtils.isEmpty(talentItem.bidId)) {
            // An empty or null bidId means the person has not joined the demand, so there is
            // nothing to view.
            holder.tvLookUp.visibility = View.GONE
            holder.tvTishi.text = "TA暂时还未参与你的需求，请继续沟通等待人才参与"
        } else {
            holder.tvLookUp.visibility = View.VISIBLE
            holder.tvTishi.text = "该人才已参与你的任务"
        }
        
        holder.tvLookUp.setOnClickListener {
            val intent = Intent(mContext, DemandBidInfoActivity::class.java)
            intent.putExtra("demandId", demandId)
            intent.putExtra("demandTitle", demandTitle)
            // Copies bidId into the tender before serialising, so the FShopVO carries it; a null
            // bidId becomes "". This changes the list item itself.
            if (talentItem.tender != null) {
                talentItem.tender.id = talentItem.bidId ?: ""
            }
            // A JSON round trip turns the CommunicationFShopVO into an FShopVO by matching field
            // names, then passes it as a Serializable extra.
            intent.putExtra(
                "bid",
                ZbjJSONHelper.jsonToObject(
                    ZbjJSONHelper.objToJson(talentItem),
                    FShopVO::class.java
                ) as Serializable
            )
            mContext.startActivity(intent)
        }

        // 加载头像
        if (!TextUtils.isEmpty(talentItem.avatar)) {
            Glide.with(mContext)
                .load(talentItem.avatar)
                .placeholder(R.drawable.icon_default_pig)
                .error(R.drawable.icon_default_pig)
                .into(holder.ivIcon)
        } else {
            // Clearing cancels any pending load on this recycled ImageView, so a late response
            // cannot replace the default image.
            Glide.with(mContext).clear(holder.ivIcon)
            holder.ivIcon.setImageResource(R.drawable.icon_default_pig)
        }

        // 预约联系点击事件
        holder.tvYvyueContact.setOnClickListener {
            val dialog = AppointmentTimeDialog(mContext)
                .setDemandId(demandId)
                .setbidId(talentItem.bidId ?: talentItem.id.toString())
                .setUpdateTimeListener(object : AppointmentTimeDialog.UpdateTimeListener {
                    override fun callBack(timeStr: String) {
                        if (!TextUtils.isEmpty(timeStr)) {
                            // Saving into the item keeps the new time after a rebind; an empty
                            // result leaves both the item and the text unchanged.
                            talentItem.reserveConnectTimePeriod = timeStr
                            holder.tvContactYvyueTime.text = timeStr
                        }
                    }
                })
            dialog.show()
        }

        // 电话联系点击事件
        holder.tvPhoneContact.setOnClickListener {
            val requestConfirmModel = RequestConfirmModel()
            requestConfirmModel.setType(1)
            requestConfirmModel.setmShopId(talentItem.id.toString())
            // Scene and sub-scene come from the first two entries of scean_5_223_492, each turned
            // into integer text through toInt().
            requestConfirmModel.setScene(FasterIMSceanUtils().scean_5_223_492[0].toInt().toString())
            requestConfirmModel.setSubScene(FasterIMSceanUtils().scean_5_223_492[1].toInt().toString())
            requestConfirmModel.setSellerId(talentItem.id.toString())
            requestConfirmModel.setProviderName(talentItem.name)
            requestConfirmModel.setFromType(0)
            requestConfirmModel.setDemandId(demandId)
            // The cast requires mContext to be an Activity; any other Context throws
            // ClassCastException when the button is tapped.
            val contactProxy = ContactProxy(mContext as Activity)
            contactProxy.showContastPhoneForDeal(
                7, requestConfirmModel, null, IMStatisticsUtils.IM_FROM_DEMAND_INFO, "13", false, null
            )
        }

        // 在线联系点击事件
        holder.tvLineContact.setOnClickListener {
            val requestParams = HashMap<String, String?>()
            requestParams[QQUtils.KEY_USERID] = talentItem.id.toString()
            requestParams[QQUtils.KEY_NAME] = talentItem.name ?: ""
            val mBean = IMCloudDataMsgBean()
            // The current time in milliseconds is used as the message's random value.
            mBean.random = System.currentTimeMillis()
            mBean.scene = FasterIMSceanUtils().scean_5_223_492[0].toInt().toString()
            mBean.subScene = FasterIMSceanUtils().scean_5_223_492[1].toInt().toString()
            mBean.extScene = FasterIMSceanUtils().scean_5_223_492[2].toInt().toString()
            mBean.dataId = demandId
            val dataBean = IMCloudDataMsgBean.DataBean()
            dataBean.dataId = demandId
            dataBean.name = talentItem.name ?: ""
            // The inner DataBean is stored as a JSON string inside mBean, and mBean is then
            // serialised again into the request map, so the scene data is JSON nested in JSON.
            mBean.data = Gson().toJson(dataBean)
            requestParams[QQUtils.KEY_SCENE_DATA] = Gson().toJson(mBean)
            val qqUtils = QQUtils(mContext)
            // The third scene entry goes both inside the bean as extScene and, unconverted, as a
            // direct argument.
            qqUtils.requestUserIm(requestParams, FasterIMSceanUtils().scean_5_223_492[2], false)
        }

        // 点击事件
        holder.itemView.setOnClickListener { }
        
        // The comparison is exact and case-sensitive; only a match hides the container for this
        // row.
        if (!TextUtils.isEmpty(stateName) && stateName.equals("已结束", ignoreCase = false)) {
            holder.rlButtonContainer.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 while no list has been set.
        return dataList?.size ?: 0
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setCommunicationList(list: List<CommunicationFShopVO>) {
        this.dataList = list
        // Keeps the caller's list reference and redraws every row rather than computing a diff.
        notifyDataSetChanged()
    }
}

/*
 * Adapter that shows the talents contacted for one demand as a RecyclerView list, one row per
 * RecommendTalentBean2, each with name, avatar, contact-time label, an optional reminder, an
 * optional booked time and action buttons. The caller supplies rows through setCommunicationList,
 * which swaps the list and rebinds every row. Each bind sets visibility from the bean's fields and
 * attaches fresh click handlers that capture that row's bean. The handlers open the bid detail
 * screen, a booking dialog, a phone-contact flow or an IM session, all tagged with the demand id
 * given at construction. The stateName field is read on each bind to hide the action buttons.
 */
package com.alvatia.bundle_parttime.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.telnoren.lite.R
import com.alvatia.af.proxy.ContactProxy
import com.alvatia.bundle_demand_manager.dialog.AppointmentTimeDialog
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_personnel.PersonelBidInfoActivity
import com.alvatia.bundle_server.model.RequestConfirmModel
import com.alvatia.utils.QQUtils
import java.io.Serializable

/**
 * demandId and demandTitle are fixed for the adapter's life and passed into every row action;
 * mContext must be an Activity for the phone button, which casts it.
 */
class PartTimeCommunicationAdapter(
    val mContext: Context,
    val demandId: String?,
    val demandTitle: String?
) :
    RecyclerView.Adapter<PartTimeCommunicationAdapter.CommunicationViewHolder>() {

    /**
     * Stays null until setCommunicationList is called, so getItemCount reports 0 and nothing binds
     * before then.
     */
    private var dataList: List<RecommendTalentBean2>? = null
    private var itemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunicationViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_demand_communication, parent, false)
        return CommunicationViewHolder(view)
    }

    /**
     * Listeners are set again on every bind rather than in the holder, so a recycled row's buttons
     * act on the bean now at this position.
     */
    override fun onBindViewHolder(holder: CommunicationViewHolder, position: Int) {
        val value = dataList?.get(position)
        if (value != null) {
            holder.tvName.text = value.name ?: ""
            holder.tvContactLabel.text = value.contactTimeTitle ?: ""
            if (!TextUtils.isEmpty(value.remindTitle)) {
                // The reminder appears only when remindTitle is non-empty and reserveStatus is
                // exactly "1"; a null status or any other value hides it.
                if (value.reserveStatus != null && value.reserveStatus.equals("1")) {
                    holder.tvRemindInfo.text = value.remindTitle
                    holder.tvRemindInfo.visibility = View.VISIBLE
                } else {
                    holder.tvRemindInfo.visibility = View.GONE
                }
            } else {
                holder.tvRemindInfo.visibility = View.GONE
            }
            // The booked-time row and the booking button share one condition, so the button only
            // shows once reserveConnectTimePeriod is non-empty.
            if (!TextUtils.isEmpty(value.reserveConnectTimePeriod)) {
                holder.llTime.visibility = View.VISIBLE
                holder.tvContactYvyueTime.text = value.reserveConnectTimePeriod
                holder.tvYvyueContact.visibility = View.VISIBLE
            } else {
                holder.llTime.visibility = View.GONE
                holder.tvYvyueContact.visibility = View.GONE
            }
            // An empty bidId means the talent has not joined the demand, so the detail button is
            // hidden and the hint text says so.
            if (TextUtils.isEmpty(value.bidId)) {
                holder.tvLookUp.visibility = View.GONE
                holder.tvTishi.text = "TA暂时还未参与你的需求，请继续沟通等待人才参与"
            } else {
                holder.tvLookUp.visibility = View.VISIBLE
                holder.tvTishi.text = "该人才已参与你的任务"
            }
            holder.tvLookUp.setOnClickListener {
                var intent = Intent(mContext, PersonelBidInfoActivity::class.java)
                intent.putExtra("demandId", demandId)
                intent.putExtra("demandTitle", demandTitle)
                // The whole bean goes in the "bid" extra; the cast fails at runtime if the bean is
                // not Serializable.
                intent.putExtra("bid", value as Serializable)
                mContext.startActivity(intent)
            }
            if (!TextUtils.isEmpty(value.avatar)) {
                Glide.with(mContext).load(value.avatar).placeholder(R.drawable.icon_default_pig)
                    .error(R.drawable.icon_default_pig).into(holder.ivIcon)
            } else {
                // Clearing cancels any Glide load still pending on a recycled view, so an earlier
                // row's avatar cannot arrive after the default image is set.
                Glide.with(mContext).clear(holder.ivIcon)
                holder.ivIcon.setImageResource(R.drawable.icon_default_pig)
            }
            holder.tvYvyueContact.setOnClickListener {
                val dialog = AppointmentTimeDialog(mContext)
                    .setDemandId(demandId)
                // Only a null bidId falls back to the talent id; for example bidId null and id 42
                // sends "42", while an empty bidId is sent as it is.
                dialog.setbidId(
                    value.bidId ?: value.id.toString()
                ).setUpdateTimeListener(object : AppointmentTimeDialog.UpdateTimeListener {
                    // On a non-empty result the bean and the visible text are both updated, so the
                    // new time survives later rebinds without reloading the list.
                    override fun callBack(timeStr: String) {
                        if (!TextUtils.isEmpty(timeStr)) {
                            //更新成功
                            value.reserveConnectTimePeriod = timeStr
                            holder.tvContactYvyueTime.text = timeStr
                        }
                    }
                })
                    .show()
            }
            holder.tvPhoneContact.setOnClickListener {
                // The talent id is used both as the shop id and as the seller id; scene and
                // subScene are the first two entries of scean_8_223_494, each passed through toInt
                // and back to text.
                val model = RequestConfirmModel()
                model.type = 1
                model.setmShopId(value.id.toString())
                model.scene =
                    ("" + FasterIMSceanUtils().scean_8_223_494[0].toInt()).toString()
                model.subScene =
                    ("" + FasterIMSceanUtils().scean_8_223_494[1].toInt()).toString()
                model.sellerId = value.id.toString()
                model.providerName = value.name
                model.fromType = 0
                model.demandId = demandId
                // Throws ClassCastException if the adapter was built with a non-Activity context.
                ContactProxy(mContext as Activity).showContastPhoneForDeal(
                    7,
                    model,
                    null, IMStatisticsUtils.IM_FROM_DEMAND_INFO, "13", false, null
                )
            }
            holder.tvLineContact.setOnClickListener {
                // The map carries the talent id, the talent name and a JSON scene payload for
                // QQUtils.requestUserIm.
                val map = HashMap<String, String?>()
                map[QQUtils.KEY_USERID] = value.id.toString()
                map[QQUtils.KEY_NAME] = value.name ?: ""
                val imCloudBean = IMCloudDataMsgBean()
                // The current time in milliseconds fills the random field, so repeated taps build
                // different payloads.
                imCloudBean.random = System.currentTimeMillis()
                imCloudBean.scene =
                    ("" + FasterIMSceanUtils().scean_8_223_494[0].toInt()).toString()
                imCloudBean.subScene =
                    ("" + FasterIMSceanUtils().scean_8_223_494[1].toInt()).toString()
                imCloudBean.extScene =
                    ("" + FasterIMSceanUtils().scean_8_223_494[2].toInt()).toString()
                imCloudBean.dataId = demandId
                val rdb = IMCloudDataMsgBean.DataBean()
                rdb.dataId = demandId
                rdb.name = value.name ?: ""
                // The inner DataBean is serialized first and stored as a string, so the outer JSON
                // holds JSON text in its data field.
                imCloudBean.data = (Gson().toJson(rdb))
                map[QQUtils.KEY_SCENE_DATA] = (Gson().toJson(imCloudBean))
                val qqUtils = QQUtils(mContext)
                qqUtils.requestUserIm(
                    map,
                    FasterIMSceanUtils().scean_8_223_494[2],
                    false
                )
            }
            holder.itemView.setOnClickListener {
            }
            // Only the exact text "已结束" hides the button container; other values leave its
            // visibility untouched.
            if (!TextUtils.isEmpty(stateName) && stateName.equals("已结束")) {
                holder.rlButtonContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Set by the caller; because it is read only during binding, a change reaches visible rows
     * only when they are rebound.
     */
    var stateName: String? = null

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    interface OnItemClickListener {
        fun callBack();
    }

    /**
     * Views are looked up once per inflated row; tvName and ivIcon take their ids from
     * io.dcloud.base.R and com.telnoren.parttime.R, not the app's R.
     */
    class CommunicationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(io.dcloud.base.R.id.tv_name)
        var tvContactLabel: TextView = itemView.findViewById(R.id.tv_contact_label)
        var tvContactYvyueTime: TextView = itemView.findViewById(R.id.tv_contact_yvyue_time)
        var tvRemindInfo: TextView = itemView.findViewById(R.id.tv_remind_info)
        var tvTishi: TextView = itemView.findViewById(R.id.tv_tishi)
        var tvLookUp: TextView = itemView.findViewById(R.id.tv_look_up)
        var ivIcon: QMUIRadiusImageView2 = itemView.findViewById(com.telnoren.parttime.R.id.iv_icon)
        var tvYvyueContact: TextView = itemView.findViewById(R.id.tv_yvyue_contact)
        var tvPhoneContact: TextView = itemView.findViewById(R.id.tv_phone_contact)
        var tvLineContact: TextView = itemView.findViewById(R.id.tv_line_contact)
        var rlButtonContainer: RelativeLayout = itemView.findViewById(R.id.rl_button_container)
        var llTime: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_time)
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Keeps the caller's list reference and redraws every row; the lint warning about
     * notifyDataSetChanged is suppressed here.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setCommunicationList(list: List<RecommendTalentBean2>) {
        this.dataList = list
        notifyDataSetChanged()
    }

}

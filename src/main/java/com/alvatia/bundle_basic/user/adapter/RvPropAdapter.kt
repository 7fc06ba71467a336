/*
 * Shows a user's purchased props as RecyclerView rows. Each row gets a status label, a layout
 * chosen from the prop's alias, a count summary and two click handlers. The adapter holds its rows
 * in listPropData, which setListData fills. onBindViewHolder reads one Prop from it, maps the
 * alias to a kind code from "1" to "4", and passes that code to displayDifferLayout, which picks
 * which text views show and what they say. jointStr builds the two-colour count text for both the
 * row's count view and the kind "2" and "4" condition view.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.activity.UserPropDetailActivity
import com.alvatia.bundle_basic.user.model.UserPropResponse
import com.alvatia.utils.DealTimeStamp
import com.alvatia.utils.NonDoubleClickListener

/**
 * mContext inflates rows and starts activities from the click handlers; isUsed is passed to the
 * detail screen as the "isUsed" extra.
 */
class RvPropAdapter(private val mContext: Context, private val isUsed: Boolean) : RecyclerView.Adapter<RvPropAdapter.PropViewHolder>() {
    /**
     * Backing list for every row; setListData changes it without notifying the adapter, so the
     * caller must trigger a refresh afterwards.
     */
    var listPropData: ArrayList<UserPropResponse.Prop>? = ArrayList()

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): PropViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_recycler_prop, viewGroup, false)
        return PropViewHolder(view)
    }

    /**
     * Binds the Prop at this position; views are only written when the matching fields are
     * present, so a skipped view keeps what a recycled holder last showed.
     */
    override fun onBindViewHolder(propViewHolder: PropViewHolder, position: Int) {
        val prop = listPropData?.get(position)
        prop?.apply {
            propViewHolder.tvCheer.text = showName ?: ""
            // Status comes from the first entry of propList; codes 1 to 5 each set a label and
            // colour, and any other code leaves tvEffect unchanged.
            this.propList?.get(0)?.status?.let {
                when (it) {
                    1 -> {
                        propViewHolder.tvEffect.text = "生效中"
                        propViewHolder.tvEffect.setTextColor(Color.parseColor("#3DB871"))
                    }

                    2 -> {
                        propViewHolder.tvEffect.text = "已完成"
                        propViewHolder.tvEffect.setTextColor(Color.parseColor("#999999"))
                    }

                    3 -> {
                        propViewHolder.tvEffect.text = "已到期"
                        propViewHolder.tvEffect.setTextColor(Color.parseColor("#FF6900"))
                    }

                    4 -> {
                        propViewHolder.tvEffect.text = "已退款"
                        propViewHolder.tvEffect.setTextColor(Color.parseColor("#999999"))
                    }

                    5 -> {
                        propViewHolder.tvEffect.text = "待生效"
                        propViewHolder.tvEffect.setTextColor(Color.parseColor("#3DB871"))
                    }
                }
            }
            // An empty alias skips displayDifferLayout, so view visibility stays as it was; an
            // unknown non-empty alias falls back to kind "2" with its three labels.
            if (!TextUtils.isEmpty(alias)) {
                when (alias) {
                    "CHAT_JYB" -> displayDifferLayout("1", this, propViewHolder, arrayListOf("购买时间", "权益周期"))
                    "TASK_JYB" -> displayDifferLayout("1", this, propViewHolder, arrayListOf("购买时间", "权益周期"))
                    "PLURALISM_TOP_ALL",
                    "PLURALISM_TOP_CATEGORY",
                    "DEMAND_REFRESH",
                    "SET_TOP_ALL",
                    "SET_TOP_CATEGORY" -> displayDifferLayout("2", this, propViewHolder, arrayListOf("购买时间", "权益周期", "权益情况"))

                    "OFF_SITE_HIDE" -> displayDifferLayout("3", this, propViewHolder, arrayListOf("订单号", "购买时间", "产品数量", "订单总金额"))
                    "NOT_INVITATION_HIDE" -> displayDifferLayout("3", this, propViewHolder, arrayListOf("订单号", "购买时间", "产品数量", "订单总金额"))
                    "INVITATION_CARD" -> displayDifferLayout("4", this, propViewHolder, arrayListOf("购买时间", "结束时间", "权益情况"))
                    else -> displayDifferLayout("2", this, propViewHolder, arrayListOf("购买时间", "权益周期", "权益情况"))
                }
            }
            if (isUsed) {
                propViewHolder.tvUsed.visibility = View.GONE
            } else {
                propViewHolder.tvUsed.visibility = View.GONE
            }

            // The count line needs both the Prop's own unitNum and leftNum; for INVITATION_CARD
            // the second number is labelled as invited rather than remaining.
            unitNum?.let {
                leftNum?.let {
                    val remindInfo = if (alias == "INVITATION_CARD") {
                        "已邀约"
                    } else {
                        "剩余"
                    }
                    val countStr = jointStr(unitNum!!.toInt(), leftNum!!.toInt(), "#666666", "#FF6900", "次", remindInfo)
                    propViewHolder.tvEquitiesCount.text = countStr
                }
            }

            //点击加油包，进入详情
            propViewHolder.llPackageComeon.setOnClickListener(NonDoubleClickListener {
                // Sends the whole Prop as the "prop" extra, and also its orderPrice and showName
                // as separate extras, to the detail activity.
                val intent = Intent(mContext, UserPropDetailActivity::class.java)
                intent.putExtra("isUsed", isUsed)
                intent.putExtra("prop", this@apply)
                intent.putExtra("orderPrice", this@apply.orderPrice)
                intent.putExtra("displayName", this@apply.showName)
                mContext.startActivity(intent)
            })

            //点击了去使用
            propViewHolder.tvUsed.setOnClickListener(NonDoubleClickListener {
                // A null or empty alias makes the tap do nothing; CHAT_JYB opens the "main" bundle
                // on tab 4, TASK_JYB starts the demand publish flow, and any other alias shows a
                // toast.
                if (!alias.isNullOrEmpty()) {
                    when (alias) {
                        "CHAT_JYB" -> {
                            val bundle = Bundle()
                            bundle.putInt("skipTab", 4)
                            ZbjContainer.getInstance().goBundle(mContext, "main", bundle)
                        }

                        "TASK_JYB" -> {
                            DemandPublishModeUtil().getRequestPublishVsersion(mContext, "APP_DEMAND_HOME_RIGHT_UP_INDEX", 1, null)
                        }

                        else -> {
                            ToastUtil.toastShortMessage("您只能使用咨询及需求加油包，给您带来的不便，请您谅解")
                        }
                    }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        // Returns 0 for an empty list, otherwise the list size.
        return if (listPropData!!.isEmpty()) {
            0
        } else {
            listPropData!!.size
        }
    }

    /**
     * 权益情况的自定义颜色
     */
    fun jointStr(total: Int, remain: Int, nochoiseColor: String, choiseColor: String, unit: String, remindInfo: String): SpannableStringBuilder {
        // Builds "prefix + total + unit + , + remindInfo + remain + unit". Example: total 10,
        // remain 3, unit "次", remindInfo "剩余" gives a 14-character string.
        val str = "权益情况：共$total" + unit + "," + remindInfo + remain + unit
        // end is the index just after the comma. In the example it is 6 + 2 + 1 + 1 = 10, so the
        // first span covers indices 0 to 8, leaving the comma at 9 uncoloured, and the second span
        // covers 10 to 13.
        val end = "权益情况：共".length + total.toString().length + unit.length + 1
        val spannableString = SpannableStringBuilder(str)
        val nochoiseSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor(nochoiseColor))
        val choiseSpan: ForegroundColorSpan = ForegroundColorSpan(Color.parseColor(choiseColor))
        // setSpan errors are only printed, and the text is returned with whatever spans were
        // applied.
        try {
            spannableString.setSpan(nochoiseSpan, 0, end - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(choiseSpan, end, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannableString
    }

    /**
     * With isClear true the new items replace the list; with false they are appended after the
     * current ones.
     */
    fun setListData(listData: ArrayList<UserPropResponse.Prop>, isClear: Boolean) {
        if (isClear) {
            listPropData?.clear()
        }
        listPropData?.addAll(listData)
    }

    /**
     *"1"  CHAT_JYB TASK_JYB  权益周期
     *"2"  PLURALISM_TOP_ALL PLURALISM_TOP_CATEGORY DEMAND_REFRESH SET_TOP_ALL SET_TOP_CATEGORY
     *"3"  OFF_SITE_HIDE NOT_INVITATION_HIDE
     *"4"  INVITATION_CARD
     */
    fun displayDifferLayout(kindType: String, prop: UserPropResponse.Prop, propViewHolder: RvPropAdapter.PropViewHolder, remindInfo: ArrayList<String>) {
        // remindInfo holds the labels in display order; each kind reads them by index, so a kind's
        // label list must have at least as many entries as the indices it uses.
        when (kindType) {
            "2",
            "4" -> {
                propViewHolder.tvBuyTime.visibility = View.VISIBLE
                propViewHolder.tvEquitiesTime.visibility = View.VISIBLE
                propViewHolder.tvCondition.visibility = View.VISIBLE
                propViewHolder.tvOrderSum.visibility = View.GONE
                // The local remindInfo hides the label list inside this block. Kind "4" counts
                // propList[0].inviteNum, kind "2" counts leftNum, and a missing count shows as 0.
                if (null != prop.propList && null != prop.propList!![0].unitNum && prop.propList!![0].unitNum != null) {
                    val leftNum: Int?
                    val remindInfo: String
                    if (kindType == "4") {
                        leftNum = prop.propList!![0].inviteNum
                        remindInfo = "已邀约"
                    } else {
                        leftNum = prop.propList!![0].leftNum?.toInt()
                        remindInfo = "剩余"
                    }
                    propViewHolder.tvCondition.text =
                        jointStr(
                            prop.propList?.get(0)?.unitNum?.toInt() ?: 0,
                            leftNum ?: 0,
                            "#999999",
                            "#999999",
                            prop.propList!![0].unitDescr ?: "",
                            remindInfo
                        )
                }
            }

            "3" -> {
                // Kind "3" shows all four views, but with different content: tvBuyTime holds the
                // order number, tvEquitiesTime the purchase time, tvCondition the quantity and
                // tvOrderSum the price.
                propViewHolder.tvBuyTime.visibility = View.VISIBLE
                propViewHolder.tvEquitiesTime.visibility = View.VISIBLE
                propViewHolder.tvCondition.visibility = View.VISIBLE
                propViewHolder.tvOrderSum.visibility = View.VISIBLE

                if (null != prop.propList) {
                    val mi = prop.propList?.get(0)?.bizOrderNo
                    if (!TextUtils.isEmpty(mi)) {
                        propViewHolder.tvBuyTime.text = remindInfo[0] + ": " + prop.propList?.get(0)?.bizOrderNo
                    }
                }
                if (null != prop.createTime) {
                    propViewHolder.tvEquitiesTime.text = remindInfo[1] + "：" + DealTimeStamp.timeStamp2Date(prop.createTime.toString(), "yyyy-MM-dd HH:mm:ss")
                }
                if (null != prop.propList && null != prop.propList!![0].unitNum && prop.propList!![0].unitNum != null) {
                    propViewHolder.tvCondition.text = remindInfo[2] + ": " + prop.propList!![0].unitNum!!.toInt() + (prop.propList!![0].unitDescr ?: "")
                }

                if (null != prop.propList && null != prop.propList!![0].price && prop.propList!![0].price != null) {
                    // Removes ".00" from the price text, so "12.00" is shown as "12" followed by
                    // the currency word.
                    propViewHolder.tvOrderSum.text = remindInfo[3] + ": " + prop.propList!![0].price!!.replace(".00", "") + "金元宝"
                }

            }

            "1" -> {
                // Kind "1" shows only the two time views; their text is set in the shared time
                // step below.
                propViewHolder.tvBuyTime.visibility = View.VISIBLE
                propViewHolder.tvEquitiesTime.visibility = View.VISIBLE
                propViewHolder.tvCondition.visibility = View.GONE
                propViewHolder.tvOrderSum.visibility = View.GONE
            }
        }

        // This shared time step runs only when both createTime and endTime are set. Kinds "1" and
        // "2" show a start–end period, or a dash when start or end is null or "0"; kind "4" shows
        // only the end time.
        if (kindType == "1" || kindType == "2" || kindType == "4") {
            if (null != prop.createTime && null != prop.endTime) {
                propViewHolder.tvBuyTime.text = remindInfo[0] + "：" + DealTimeStamp.timeStamp2Date(prop.createTime.toString(), "yyyy-MM-dd HH:mm:ss")
                if (kindType == "1" || kindType == "2") {
                    if (null != prop.startTime && prop.startTime.toString() != "0" && null != prop.endTime && prop.endTime.toString() != "0") {
                        propViewHolder.tvEquitiesTime.text =
                            remindInfo[1] + "：" + DealTimeStamp.timeStamp2Date(prop.startTime.toString(), "yyyy-MM-dd HH:mm:ss") + "-" + DealTimeStamp.timeStamp2Date(prop.endTime.toString(), "yyyy-MM-dd HH:mm:ss")
                    } else {
                        propViewHolder.tvEquitiesTime.text = remindInfo[1] + ": -"
                    }
                } else if (kindType == "4") {
                    propViewHolder.tvEquitiesTime.text = remindInfo[1] + "：" + DealTimeStamp.timeStamp2Date(prop.endTime.toString(), "yyyy-MM-dd HH:mm:ss")
                }
            }
        }

    }


    /**
     * Looks up each row view once per holder; the ids come from two different R classes.
     */
    class PropViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvBuyTime: TextView = itemView.findViewById(R.id.tv_buy_time)
        var tvCheer: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_cheer)
        var tvEffect: TextView = itemView.findViewById(com.telnoren.parttime.R.id.tv_effect)
        var tvEquitiesTime: TextView = itemView.findViewById(R.id.tv_equities_time)
        var tvEquitiesCount: TextView = itemView.findViewById(R.id.tv_equities_count)
        var llPackageComeon: LinearLayout = itemView.findViewById(R.id.ll_comeon_package)
        var tvUsed: TextView = itemView.findViewById(R.id.tv_used)
        var tvCondition: TextView = itemView.findViewById(R.id.tv_condition)
        var tvOrderSum: TextView = itemView.findViewById(R.id.tv_order_sum)
    }
}

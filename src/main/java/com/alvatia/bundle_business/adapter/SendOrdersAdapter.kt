/*
 * Renders dispatch order rows in a RecyclerView and runs a per-row countdown for orders that still
 * have time left. onBindViewHolder reads one DispatchOrderItem from listOrders. It fills the
 * marking chips, highlighted title, property tags, customer labels and budget, then shows exactly
 * one of four status panels. Countdown rows build a CountdownRunnable keyed by adapter position
 * and hand it to CountdownManager. The runnable decrements the item's own dispatchLeftTime each
 * time it runs and marks its text view through the view's tag, so a recycled view is only updated
 * by the runnable of its latest binding.
 */
package com.alvatia.bundle_business.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.utils.DateUtils
import com.telnoren.lite.R
import com.alvatia.bundle_business.manager.CountdownManager
import com.alvatia.bundle_business.model.response.DispatchOrdersResponse.DispatchOrderItem
import com.alvatia.utils.ShowUtils

/**
 * mContext is used to inflate the row and the customer label views.
 */
class SendOrdersAdapter constructor(val mContext: Context) : RecyclerView.Adapter<SendOrdersAdapter.OrdersViewHolder>() {
    /**
     * Rows in display order; the bound position indexes this list and also keys the countdown
     * registered with CountdownManager.
     */
    var listOrders = ArrayList<DispatchOrderItem>()
    var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_demand_order, parent, false)
        return OrdersViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        val orderItem = listOrders[position]
        // Clearing both tags cuts a recycled view loose from the runnable of its previous binding,
        // whose identity check against the tag then fails, so it stops writing to this row.
        holder.tvDiscountTime.tag = null
        holder.tvCutDownTime.tag = null
        // Marking chips: names come from topTagNameList and each chip's background from topTagList
        // at the same index.
        if (orderItem.topTagNameList != null && orderItem.topTagNameList!!.size > 0) {
            holder.ordersMarking.visibility = View.VISIBLE
            val markLayout = holder.ordersMarking
            // The holder is reused, so old chips must go first or they would pile up across
            // bindings.
            markLayout.removeAllViews()
            orderItem.topTagNameList?.withIndex()?.forEach { (index, value) ->
                val tagView =
                    View.inflate(markLayout.context, R.layout.dispatchorders_list_item_marking, null) as TextView
                tagView.text = value
                // If topTagList is shorter, say names ["A","B"] with types [3], only A gets a
                // background set and B keeps the inflated layout's default.
                if (orderItem.topTagList != null && orderItem.topTagList!!.size > index) {
                    when (orderItem.topTagList!![index]) {
                        3 -> tagView.setBackgroundResource(R.drawable.bg_ff6900_fabd4c_gradient_radius_4)
                        4 -> tagView.setBackgroundResource(R.drawable.bg_d99043_4)
                        else -> tagView.setBackgroundResource(R.drawable.bg_2d68ea_5c8fff_gradient_radius_4)
                    }
                }
                markLayout.addView(tagView)
            }
        } else {
            holder.ordersMarking.visibility = View.GONE
        }
        // The title passes through ShowUtils.getHighLightShowV4 with the color #2D68EA and the
        // markers <hl> and </hl>.
        holder.tvTitle.text = ShowUtils.getHighLightShowV4(
            orderItem.taskTitle,
            "#2D68EA",
            "<hl>",
            "</hl>"
        )
        // Property tags are drawn orange when highLight is 1 and gray for any other value,
        // including null.
        if (orderItem.propertyTagList != null && orderItem.propertyTagList!!.size > 0) {
            holder.ordersTag.visibility = View.VISIBLE
            val tagLayout = holder.ordersTag
            tagLayout.removeAllViews()
            orderItem.propertyTagList?.forEach {
                val tagView = View.inflate(tagLayout.context, R.layout.tag_dispatch_orders, null) as TextView
                tagView.text = it.name
                // 高亮状态
                if (it.highLight == 1) {
                    // 橙色
                    tagView.setBackgroundResource(R.drawable.bg_fef3e6_4)
                    tagView.setTextColor(ContextCompat.getColor(tagLayout.context, R.color._ff6900))
                } else {
                    // 灰色
                    tagView.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                    tagView.setTextColor(ContextCompat.getColor(tagLayout.context, R.color._666666))
                }
                tagLayout.addView(tagView)
            }
        } else {
            holder.ordersTag.visibility = View.GONE
        }

        // Customer labels go into a float layout capped at one line, so labels that do not fit on
        // the first row are not shown.
        if (orderItem.customerListTag == null || orderItem.customerListTag.isNullOrEmpty()) {
            holder.mCompanyLayout.visibility = View.GONE
        } else {
            holder.mCompanyLayout.visibility = View.VISIBLE
            holder.mCompanyLayout.maxLines = 1
            holder.mCompanyLayout.removeAllViews()
            for (i in 0 until orderItem.customerListTag!!.size) {
                val inflate = LayoutInflater.from(mContext).inflate(
                    R.layout.business_layout_item_sub_label,
                    holder.mCompanyLayout,
                    false
                )
                val mTvCompany = inflate.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company)
                val mLine = inflate.findViewById<View>(com.telnoren.parttime.R.id.mLine)
                // The first label hides its separator and every later one shows it, so separators
                // appear only between labels.
                if (i == 0) {
                    mLine.gone()
                } else {
                    mLine.visible()
                }
                mTvCompany.text = orderItem.customerListTag!![i]
                holder.mCompanyLayout.addView(inflate)
            }
        }

        // Both branches put the budget text in as given, and a null or empty amount shows an empty
        // string.
        if (!TextUtils.isEmpty(orderItem.budgetAmount) && orderItem.budgetAmount.string()
                .equals("需服务商报价")
        ) {
            holder.tvMoney.text = orderItem.budgetAmount.string()
        } else {
            holder.tvMoney.text =
                if (orderItem.budgetAmount.isNullOrEmpty()) "" else orderItem.budgetAmount.string()
        }

        /**
         * missState 为 2 时显示错过抓单
         *
         * 活动类型 actType：1：投标返 2：惊喜直降
         */
        if (orderItem.missState != null && orderItem.missState!!.toInt() == 2) {
            // This branch is checked first and wins over every other panel. After it come an
            // activity (dispatchActVO with an id), then a countdown for dispatchType 1 or 2, then
            // the join label. Each branch sets all four panels because the holder may carry the
            // previous row's panel.
            holder.loseDemand.visibility = View.VISIBLE
            holder.rlDiscountContainer.visibility = View.GONE
            holder.rlCutDownContainer.visibility = View.GONE
            holder.joinDemand.visibility = View.GONE
        } else if (orderItem.dispatchActVO?.id != null) {
            holder.loseDemand.visibility = View.GONE
            holder.rlCutDownContainer.visibility = View.GONE
            holder.joinDemand.visibility = View.GONE
            holder.rlDiscountContainer.visibility = View.VISIBLE
            // actType is compared through toString(), so a null dispatchActVO or actType yields
            // "null" and matches neither branch.
            if (orderItem.dispatchActVO?.actType.toString() == "2") {
                holder.tvDiscount.text = orderItem.dispatchActVO?.actTypeDesc ?: ""
                holder.llSpecificDiscount.visibility = View.VISIBLE
                holder.llButie.visibility = View.GONE
                holder.tvBidBack.text = "惊喜\n直降 "
                // For actType 2, dispatchType -1 shows the llButie block instead of the countdown
                // block, while null or any other type takes the countdown path.
                if (orderItem.dispatchType == null || orderItem.dispatchType!!.toInt() != -1) {
                    if (orderItem.dispatchLeftTime != null && orderItem.dispatchLeftTime!! > 0) {
                        // 直降中
                        holder.tvDiscountTime.text =
                            DateUtils.getCountDayByLongV3(orderItem.dispatchLeftTime!! * 1000)
                                .toString()
                        // Building the runnable also sets tvDiscountTime.tag to it, which gives it
                        // ownership of the view until the next bind.
                        val countdown = CountdownRunnable(
                            holder.tvDiscountTime, holder.rlDiscountContainer,
                            position, orderItem
                        )
                        CountdownManager.getInstance().startCountdown(position, countdown)
                    }
                } else {
                    holder.llButie.visibility = View.VISIBLE
                    holder.llSpecificDiscount.visibility = View.GONE
                }
            } else if (orderItem.dispatchActVO?.actType.toString() == "1") {
                holder.tvDiscount.text = orderItem.dispatchActVO?.actTypeDesc ?: ""
                // For actType 1 the countdown block appears only while time is positive; otherwise
                // llButie is shown.
                holder.tvBidBack.text = "投标\n立返"
                if (orderItem.dispatchLeftTime != null && orderItem.dispatchLeftTime!! > 0
                ) {
                    holder.llSpecificDiscount.visibility = View.VISIBLE
                    holder.llButie.visibility = View.GONE
                    holder.tvDiscountTime.text =
                        DateUtils.getCountDayByLongV3(orderItem.dispatchLeftTime!! * 1000)
                            .toString()
                    // 启动倒计时
                    val countdown = CountdownRunnable(
                        holder.tvDiscountTime, holder.rlDiscountContainer,
                        position, orderItem
                    )
                    CountdownManager.getInstance().startCountdown(position, countdown)

                } else {
                    holder.llSpecificDiscount.visibility = View.GONE
                    holder.llButie.visibility = View.VISIBLE
                }
            }
        } else if (orderItem.dispatchType != null && orderItem.dispatchType!!.toInt() == 1 || orderItem.dispatchType != null && orderItem.dispatchType!!.toInt() == 2) {
            // dispatchType 1 or 2 without an activity shows the countdown panel.
            holder.loseDemand.visibility = View.GONE
            holder.rlDiscountContainer.visibility = View.GONE
            holder.rlCutDownContainer.visibility = View.VISIBLE
            holder.joinDemand.visibility = View.GONE

            if (orderItem.dispatchLeftTime != null && orderItem.dispatchLeftTime!! > 0) {
                holder.tvCutDownTime.text =
                    DateUtils.getCountDayByLongV3(orderItem.dispatchLeftTime!! * 1000).toString()
                val countdown = CountdownRunnable(
                    holder.tvCutDownTime, holder.rlCutDownContainer,
                    position, orderItem
                )
                CountdownManager.getInstance().startCountdown(position, countdown)
            } else {
                // An expired order gets the same end state the runnable sets at zero. Alpha is
                // only put back to 1 by a runnable tick, not by this bind.
                holder.tvCutDownTime.text = "00:00"
                holder.rlCutDownContainer.alpha = 0.3f
            }

        } else {
            // No missed state, activity or countdown type: only the join label shows.
            holder.loseDemand.visibility = View.GONE
            holder.rlCutDownContainer.visibility = View.GONE
            holder.joinDemand.visibility = View.VISIBLE
            holder.rlDiscountContainer.visibility = View.GONE
        }

        // The item captured at bind time is passed on, and clicks do nothing while no listener is
        // set.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(orderItem)
        }
    }

    override fun getItemCount(): Int {
        return listOrders.size
    }

    /**
     * 追加数据
     */
    fun setData(list: List<DispatchOrderItem>) {
        // Appends a page. An empty list is ignored, and notifyDataSetChanged rebinds the visible
        // rows, which starts their countdowns again.
        if (list.isNotEmpty()) {
            listOrders.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * 替换数据
     */
    fun replaceData(list: List<DispatchOrderItem>) {
        // An empty list is ignored, so this call can never clear the rows.
        if (list.isNotEmpty()) {
            listOrders.clear()
            listOrders.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up each row view once per holder, using ids from several R classes.
     */
    class OrdersViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var ordersMarking: QMUIFloatLayout = itemView.findViewById(R.id.ordersMarking)
        var tvTitle: TextView = itemView.findViewById(com.telnoren.base.R.id.tvTitle)
        var ordersTag: QMUIFloatLayout = itemView.findViewById(R.id.ordersTag)
        var mCompanyLayout: QMUIFloatLayout = itemView.findViewById(R.id.mCompanyLayout)
        var tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        var joinDemand: TextView = itemView.findViewById(R.id.joinDemand)
        var tvCutDownTime: TextView = itemView.findViewById(R.id.tvCutDownTime)
        var tvRobDemand: TextView = itemView.findViewById(R.id.tvRobDemand)
        var rlCutDownContainer: LinearLayout = itemView.findViewById(R.id.rlCutDownContainer)
        var loseDemand: TextView = itemView.findViewById(R.id.loseDemand)

        // 活动
        var rlDiscountContainer: RelativeLayout = itemView.findViewById(R.id.rlDiscountContainer)
        var tvDiscount: TextView = itemView.findViewById(R.id.tvDiscount)
        var tvBidBack: TextView = itemView.findViewById(R.id.tvBidBack)
        var llSpecificDiscount: LinearLayout = itemView.findViewById(R.id.llSpecificDiscount)
        var tvDiscountTime: TextView = itemView.findViewById(R.id.tvDiscountTime)
        var llButie: LinearLayout = itemView.findViewById(R.id.llButie)
        var tvButie: TextView = itemView.findViewById(R.id.tvButie)
    }

    /**
     * Receives the bound item when a row is tapped.
     */
    interface OnItemClickListener {
        /**
         * 点击条目
         */
        fun onItemClick(orderItem: DispatchOrderItem?)
    }

    /**
     * One tick of a row countdown. It keeps the item itself, so the decremented dispatchLeftTime
     * is what the next bind of that position reads.
     */
    class CountdownRunnable(
        var textView: TextView,
        var cutDownContainer: View,
        var position: Int,
        var orderItem: DispatchOrderItem
    ) :
        Runnable {
        init {
            // The tag marks this runnable as the current owner of the text view; onBindViewHolder
            // clears it on rebind.
            textView.tag = this
        }

        override fun run() {
            // Uses !! and assumes a value; the adapter only creates runnables when
            // dispatchLeftTime is above zero. Starting at 2, one tick shows 1 (formatted from
            // 1000) and the next tick reaches 0.
            orderItem.dispatchLeftTime = orderItem.dispatchLeftTime!! - 1
            // At zero the row shows "00:00", is dimmed to 0.3 and the countdown for this position
            // is stopped. Otherwise the runnable re-registers itself for the next tick.
            // A text view since bound to another countdown is left alone.
            if (orderItem.dispatchLeftTime == 0L) {
                // An identity check, so only the runnable stored in the tag counts.
                if (textView.tag === this) {
                    textView.text = "00:00"
                    cutDownContainer.alpha = 0.3f
                }
                // Stops by position even when the view has since been rebound.
                CountdownManager.getInstance().stopCountdown(position)
            } else {
                if (textView.tag === this) {
                    cutDownContainer.alpha = 1f
                    val textString = DateUtils.getCountDayByLongV3(orderItem.dispatchLeftTime!! * 1000)
                        .toString()
                    textView.text = textString
                }
                // Re-registers under the same position to get the next tick.
                CountdownManager.getInstance().startCountdown(position, this)
            }
        }
    }

}

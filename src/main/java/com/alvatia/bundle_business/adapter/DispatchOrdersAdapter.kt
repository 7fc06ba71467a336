/*
 * Renders dispatch-order rows in a RecyclerView. Each row gets tag chips, a highlighted title,
 * property tags, customer labels, an amount, and an action area picked from demandTabType and the
 * item's missState. On tab 2 some rows show a countdown: binding hands a CountdownRunnable to
 * CountdownManager, keyed by adapter position. Each run lowers the item's dispatchLeftTime by one
 * and registers itself again until the time reaches zero. Data comes in through replaceData or
 * setData, and row clicks go to onItemClickListener.
 */
package com.alvatia.bundle_business.adapter

import android.content.Context
import android.graphics.Color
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
import com.alvatia.bundle_business.model.response.DispatchOrdersResponse
import com.alvatia.utils.ShowUtils

/**
 * demandTabType picks the branch in onBindViewHolder: 1, 2, 3, or any other value. Only tab 2
 * shows the discount, subsidy and countdown layouts; tabs 1, 3 and the rest differ only in the
 * default button text.
 */
class DispatchOrdersAdapter(val mContext: Context, var demandTabType: Int) :
    RecyclerView.Adapter<DispatchOrdersAdapter.OrdersViewHolder>() {
    //列表数据
    var listOrders: ArrayList<DispatchOrdersResponse.DispatchOrderItem> = arrayListOf()

    /**
     * When null, row clicks do nothing.
     */
    var onItemClickListener: OnItemClickListener? = null

    var runnable: Runnable? = null
    var firstVisibleItemPosition: Int = 0

    var lastVisibleItemPosition: Int = 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it; the RecyclerView attaches the view itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_demand_order, parent, false)
        return OrdersViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrdersViewHolder, position: Int) {
        val orderItem = listOrders[position]
        // The chip row is shown only when topTagNameList has at least one name; otherwise the
        // whole layout is hidden.
        if (orderItem.topTagNameList != null && orderItem.topTagNameList!!.isNotEmpty()) {//标签
            holder.ordersMarking.visibility = View.VISIBLE
            holder.ordersMarking.run {
                // Holders are recycled, so chips from the previously bound item must be removed
                // before adding this item's, or they would pile up.
                removeAllViews()
                orderItem.topTagNameList?.forEachIndexed { index: Int, string: String ->
                    val item: TextView = View.inflate(
                        context,
                        R.layout.dispatchorders_list_item_marking,
                        null
                    ) as TextView
                    item.run {
                        text = string

                        // The chip colour comes from topTagList at the same index as the name: 3
                        // gives the orange gradient, 4 the other drawable, and any other code the
                        // blue gradient. If topTagList is null or shorter, the chip keeps its
                        // layout's own background; for names ["A","B"] and codes [3], "A" is
                        // orange and "B" uses the default.
                        if (orderItem.topTagList != null && orderItem.topTagList!!.size > index) {
                            when (orderItem.topTagList!![index]) {
                                3 -> setBackgroundResource(R.drawable.bg_ff6900_fabd4c_gradient_radius_4)
                                4 -> setBackgroundResource(R.drawable.bg_d99043_4)
                                else -> setBackgroundResource(R.drawable.bg_2d68ea_5c8fff_gradient_radius_4)
                            }
                        }
                    }
                    addView(item)
                }
            }
        } else {
            holder.ordersMarking.visibility = View.GONE
        }

        // The title is passed with "<hl>" and "</hl>" as markers and "#2D68EA" as the colour, so
        // marked parts of taskTitle are styled by ShowUtils.
        holder.tvTitle.text = ShowUtils.getHighLightShowV4(
            orderItem.taskTitle,
            "#2D68EA",
            "<hl>",
            "</hl>"
        )

        if (orderItem.propertyTagList != null && orderItem.propertyTagList!!.size > 0) {
            holder.ordersTag.visibility = View.VISIBLE
            holder.ordersTag.run {
                removeAllViews()
                orderItem.propertyTagList?.forEach {
                    var item = View.inflate(
                        context,
                        R.layout.tag_dispatch_orders,
                        null
                    ) as TextView
                    item.text = it.name
                    // highLight equal to 1 gives orange text on a pale background; any other
                    // value, including null, gives grey.
                    if (it.highLight == 1) {
                        item.setBackgroundResource(R.drawable.bg_fef3e6_4)
                        item.setTextColor(ContextCompat.getColor(context, R.color._ff6900))
                    } else {
                        item.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                        item.setTextColor(ContextCompat.getColor(context, R.color._666666))
                    }
                    addView(item)
                }
            }
        } else {
            holder.ordersTag.visibility = View.GONE
        }

        if (orderItem.customerListTag.isNullOrEmpty()) {
            holder.mCompanyLayout.visibility = View.GONE
        } else {
            holder.mCompanyLayout.visibility = View.VISIBLE
            // One line only, so extra customer labels beyond the first row are not laid out.
            holder.mCompanyLayout.maxLines = 1
            holder.mCompanyLayout.removeAllViews()
            for (index in orderItem.customerListTag!!.indices) {
                val view: View = LayoutInflater.from(mContext).inflate(
                    R.layout.business_layout_item_sub_label,
                    holder.mCompanyLayout,
                    false
                )
                val subNameTxt: TextView = view.findViewById(com.telnoren.parttime.R.id.tv_company)
                val mLine: View = view.findViewById(com.telnoren.parttime.R.id.mLine)
                // The separator is hidden on the first label and shown on each later one, so
                // separators appear only between labels.
                if (index == 0) {
                    mLine.gone()
                } else {
                    mLine.visible()
                }
                subNameTxt.text = orderItem.customerListTag!![index]
                holder.mCompanyLayout.addView(view)
            }
        }

        //金额或者报价
        if (!TextUtils.isEmpty(orderItem.budgetAmount) && (orderItem.budgetAmount?.string() == "需服务商报价")) {
            holder.tvMoney.text = orderItem.budgetAmount?.string()
        } else {
            holder.tvMoney.text =
                if (orderItem.budgetAmount.isNullOrEmpty()) "" else orderItem.budgetAmount?.string()
        }

        // Every view the tab branches may change is reset to its default before the branches run.
        // A recycled holder would otherwise keep the button style, visibility or containers of the
        // item it showed before.
        holder.joinDemand.setBackgroundResource(R.drawable.bg_2d68ea_4_boarder_1)
        holder.joinDemand.setTextColor(Color.WHITE)
        holder.loseDemand.visibility = View.GONE
        holder.rlCutDownContainer.visibility = View.GONE
        holder.rlDiscountContainer.visibility = View.GONE
        // Both timer views are tagged with the current item. A CountdownRunnable from an earlier
        // binding compares this tag by identity and stops writing once the view shows another
        // item.
        holder.tvDiscountTime.tag = orderItem
        holder.tvCutDownTime.tag = orderItem
        // In every tab, missState 3 gives an outlined follow-up button and missState 2 shows the
        // lost label with the button hidden. Any other state shows the filled button, whose text
        // depends on the tab.
        when (demandTabType) {
            1 -> {
                if (orderItem.missState == 3) {
                    holder.joinDemand.text = "立即跟进"
                    holder.joinDemand.setTextColor(Color.parseColor("#2d68ea"))
                    holder.joinDemand.setBackgroundResource(R.drawable.bg_2d68ea_4_boarder_2)
                    holder.joinDemand.visibility = View.VISIBLE
                } else if (orderItem.missState == 2) {
                    holder.loseDemand.visibility = View.VISIBLE
                    holder.rlCutDownContainer.visibility = View.GONE
                    holder.joinDemand.visibility = View.GONE
                    holder.rlDiscountContainer.visibility = View.GONE
                } else {
                    holder.joinDemand.text = "抢任务"
                    holder.joinDemand.visibility = View.VISIBLE
                }

            }
            2 -> {
                if (orderItem.missState == 3) {
                    holder.joinDemand.text = "立即跟进"
                    holder.joinDemand.setTextColor(Color.parseColor("#2d68ea"))
                    holder.joinDemand.setBackgroundResource(R.drawable.bg_2d68ea_4_boarder_2)
                    holder.joinDemand.visibility = View.VISIBLE
                } else if (orderItem.missState == 2) {
                    holder.loseDemand.visibility = View.VISIBLE
                    holder.rlCutDownContainer.visibility = View.GONE
                    holder.joinDemand.visibility = View.GONE
                    holder.rlDiscountContainer.visibility = View.GONE
                } else {
                    holder.joinDemand.text = "抢任务"

                    // On tab 2 an activity with a non-null id replaces the button with the
                    // discount container. The activity type then decides whether the timer or the
                    // subsidy layout shows inside it.
                    if (orderItem.dispatchActVO != null && orderItem.dispatchActVO?.id != null) {
                        holder.loseDemand.visibility = View.GONE
                        holder.rlCutDownContainer.visibility = View.GONE
                        holder.joinDemand.visibility = View.GONE
                        holder.rlDiscountContainer.visibility = View.VISIBLE

                        // For actType "2", dispatchType -1 shows the subsidy layout instead of the
                        // timer. Any other dispatchType shows the timer when time is left.
                        if (orderItem.dispatchActVO?.actType == "2") {
                            holder.tvDiscount.text = orderItem.dispatchActVO?.actTypeDesc

                            holder.llSpecificDiscount.visibility = View.VISIBLE
                            holder.llButie.visibility = View.GONE

                            holder.tvBidBack.text = "惊喜\n直降 "
                            if (orderItem.dispatchType != null && orderItem.dispatchType == -1
                            ) {
                                holder.llButie.visibility = View.VISIBLE
                                holder.llSpecificDiscount.visibility = View.GONE
                            } else {
                                // dispatchLeftTime is multiplied by 1000 before formatting, the
                                // same scale the runnable uses on each tick; 90 is formatted from
                                // 90000. The countdown starts only when the value is above zero,
                                // which the runnable relies on.
                                if (orderItem.dispatchLeftTime != null && orderItem.dispatchLeftTime!! > 0) {
                                    holder.tvDiscountTime.text =
                                        DateUtils.getCountDayByLongV3(orderItem.dispatchLeftTime!! * 1000)
                                            .toString()
                                    // The countdown is keyed by adapter position and keeps a
                                    // reference to this holder's views, so each tick updates
                                    // this holder's text view only while it is still bound to
                                    // the same item.
                                    val cutDownRunnable = CountdownRunnable(
                                        holder.tvDiscountTime, holder.rlDiscountContainer, position, orderItem
                                    )
                                    CountdownManager.getInstance()
                                        .startCountdown(position, cutDownRunnable)
                                } else {
                                    // When no time is left, no countdown starts: the timer reads
                                    // "00:00" and the container is dimmed to 0.3 alpha.
                                    holder.tvDiscountTime.text = "00:00"
                                    holder.rlDiscountContainer.alpha = 0.3f
                                }
                            }
                        } else if (orderItem.dispatchActVO?.actType == "1") {
                            holder.tvDiscount.text = orderItem.dispatchActVO?.actTypeDesc
                            holder.tvBidBack.text = "投标\n立返"

                            if (orderItem.dispatchLeftTime != null && orderItem.dispatchLeftTime!! > 0) {
                                holder.llSpecificDiscount.visibility = View.VISIBLE
                                holder.llButie.visibility = View.GONE

                                holder.tvDiscountTime.text =
                                    DateUtils.getCountDayByLongV3(orderItem.dispatchLeftTime!! * 1000)
                                        .toString()
                                val cutDownRunnable = CountdownRunnable(
                                    holder.tvDiscountTime, holder.rlDiscountContainer, position, orderItem
                                )
                                CountdownManager.getInstance()
                                    .startCountdown(position, cutDownRunnable)
                            } else {
                                holder.llSpecificDiscount.visibility = View.GONE
                                holder.llButie.visibility = View.VISIBLE
                            }
                        }
                    } else if (orderItem.dispatchType == 1 ||
                        orderItem.dispatchType == 2
                    ) {
                        if (orderItem.dispatchLeftTime != null && orderItem.dispatchLeftTime!! > 0) {
                            holder.tvCutDownTime.text = DateUtils.getCountDayByLongV3(orderItem.dispatchLeftTime!! * 1000).toString()

                            val cutDownRunnable = CountdownRunnable(
                                holder.tvCutDownTime, holder.rlCutDownContainer, position, orderItem
                            )
                            // This is keyed by position, the same key the runnable later passes to
                            // stopCountdown or startCountdown.
                            CountdownManager.getInstance().startCountdown(position, cutDownRunnable)

                            holder.loseDemand.visibility = View.GONE
                            holder.rlCutDownContainer.visibility = View.VISIBLE
                            holder.joinDemand.visibility = View.GONE
                            holder.rlDiscountContainer.visibility = View.GONE
                        } else {
                            holder.loseDemand.visibility = View.GONE
                            holder.rlCutDownContainer.visibility = View.GONE
                            holder.joinDemand.visibility = View.VISIBLE
                            holder.rlDiscountContainer.visibility = View.GONE
                        }
                    } else {
                        holder.loseDemand.visibility = View.GONE
                        holder.rlCutDownContainer.visibility = View.GONE
                        holder.joinDemand.visibility = View.VISIBLE
                        holder.rlDiscountContainer.visibility = View.GONE
                    }
                }
            }
            3 -> {
                if (orderItem.missState == 3) {
                    holder.joinDemand.text = "立即跟进"
                    holder.joinDemand.setTextColor(Color.parseColor("#2d68ea"))
                    holder.joinDemand.setBackgroundResource(R.drawable.bg_2d68ea_4_boarder_2)
                    holder.joinDemand.visibility = View.VISIBLE
                } else if (orderItem.missState == 2) {
                    holder.loseDemand.visibility = View.VISIBLE
                    holder.rlCutDownContainer.visibility = View.GONE
                    holder.joinDemand.visibility = View.GONE
                    holder.rlDiscountContainer.visibility = View.GONE
                } else {
                    holder.joinDemand.text = "立即参与"
                    holder.joinDemand.visibility = View.VISIBLE
                }
            }
            else -> {
                if (orderItem.missState == 3) {
                    holder.joinDemand.text = "立即跟进"
                    holder.joinDemand.setTextColor(Color.parseColor("#2d68ea"))
                    holder.joinDemand.setBackgroundResource(R.drawable.bg_2d68ea_4_boarder_2)
                    holder.joinDemand.visibility = View.VISIBLE
                } else if (orderItem.missState == 2) {
                    holder.loseDemand.visibility = View.VISIBLE
                    holder.rlCutDownContainer.visibility = View.GONE
                    holder.joinDemand.visibility = View.GONE
                    holder.rlDiscountContainer.visibility = View.GONE
                } else {
                    holder.joinDemand.text = "立即参与"
                    holder.joinDemand.visibility = View.VISIBLE
                }
            }
        }

        // The listener is set again on every bind so it captures this position's item. Rows with
        // missState 2 ignore clicks.
        holder.itemView.setOnClickListener {
            if (orderItem.missState != 2) {
                onItemClickListener?.onItemClick(orderItem)
            }
        }
    }

    override fun getItemCount(): Int {
        return listOrders.size
    }

    /**
     * @Description: 数据刷新
     */
    fun replaceData(list: List<DispatchOrdersResponse.DispatchOrderItem>) {
        if (list.isNotEmpty()) {
            listOrders.clear()
            listOrders.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * @Description: 加载更多
     */
    fun setData(list: List<DispatchOrdersResponse.DispatchOrderItem>) {
        if (list.isNotEmpty()) {
            listOrders.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * @Description: 列表点击回调
     */
    interface OnItemClickListener {
        /**
         * Called only for rows whose missState is not 2.
         */
        fun onItemClick(orderItem: DispatchOrdersResponse.DispatchOrderItem)
    }

    /**
     * Looks up each row view once when the holder is created. Binding then only sets values on
     * these cached references.
     */
    class OrdersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ordersMarking: QMUIFloatLayout = itemView.findViewById(R.id.ordersMarking)
        var tvTitle: TextView = itemView.findViewById(com.telnoren.base.R.id.tvTitle)
        var ordersTag: QMUIFloatLayout = itemView.findViewById(R.id.ordersTag)
        var mCompanyLayout: QMUIFloatLayout = itemView.findViewById(R.id.mCompanyLayout)
        var tvMoney: TextView = itemView.findViewById(R.id.tvMoney)
        var joinDemand: TextView = itemView.findViewById(R.id.joinDemand)
        var tvCutDownTime: TextView = itemView.findViewById(R.id.tvCutDownTime)
        var tvRobDemand: TextView = itemView.findViewById(R.id.tvRobDemand)
        var rlCutDownContainer: LinearLayout = itemView.findViewById(R.id.rlCutDownContainer)
        // 推荐已失去
        var loseDemand: TextView = itemView.findViewById(R.id.loseDemand)
        // 直降相关
        var rlDiscountContainer: RelativeLayout = itemView.findViewById(R.id.rlDiscountContainer)
        var tvDiscount: TextView = itemView.findViewById(R.id.tvDiscount)
        var tvBidBack: TextView = itemView.findViewById(R.id.tvBidBack)
        var llSpecificDiscount: LinearLayout = itemView.findViewById(R.id.llSpecificDiscount)
        var tvDiscountTime: TextView = itemView.findViewById(R.id.tvDiscountTime)
        // 补贴相关，投标返现
        var llButie: LinearLayout = itemView.findViewById(R.id.llButie)
        var tvButie: TextView = itemView.findViewById(R.id.tvButie)

    }

    /**
     * Runs once per tick for one row. While textView is still tagged with its order item, it
     * updates textView and dims cutDownContainer when the time runs out.
     */
    class CountdownRunnable(
        var textView: TextView,
        var cutDownContainer: View,
        var position: Int,
        var orderItem: DispatchOrdersResponse.DispatchOrderItem
    ) : Runnable {
        /**
         * dispatchLeftTime must be non-null here, or the !! throws; binding only creates this
         * runnable when the value is above zero. The decrement changes the item held in
         * listOrders, so a later rebind formats the remaining time rather than the original. For
         * example, 2 becomes 1, is shown and rescheduled; the next tick reaches 0, shows "00:00"
         * and stops.
         */
        override fun run() {
            orderItem.dispatchLeftTime = orderItem.dispatchLeftTime!! - 1

            if (orderItem.dispatchLeftTime!! == 0L) {
                // The item's time is lowered even when the view now shows another item. Only the
                // view update depends on the tag still pointing to this item.
                if (textView.tag === orderItem) {
                    textView.text = "00:00"
                    cutDownContainer.setAlpha(0.3.toFloat())
                }
                // Stopped through the position key, so no further ticks run for this row.
                CountdownManager.getInstance().stopCountdown(position)
            } else {
                if (textView.tag === orderItem) {
                    // The alpha goes back to 1 because this container may have been dimmed to 0.3
                    // while it showed an expired item.
                    cutDownContainer.setAlpha(1.toFloat())
                    textView.text =
                        DateUtils.getCountDayByLongV3(orderItem.dispatchLeftTime!! * 1000).toString()
                }
                // The countdown keeps going by registering this same runnable again under its
                // position. The delay between ticks is up to CountdownManager.
                CountdownManager.getInstance().startCountdown(position, this)
            }
        }

    }

}

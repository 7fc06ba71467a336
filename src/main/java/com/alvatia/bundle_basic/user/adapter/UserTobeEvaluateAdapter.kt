/*
 * Shows orders waiting for an evaluation in a RecyclerView, with a single placeholder row when
 * there are none. setDataList replaces or appends the rows and redraws the list. getItemCount and
 * getItemViewType together decide whether position 0 is the placeholder or a real order. Each
 * order row has three click targets. Every handler first logs a click event, then may open a
 * container page with a Bundle built from that row: the order details, the evaluation form or the
 * shop.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.user.model.UserTobeEvaluateReponse
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

class UserTobeEvaluateAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows shown in the list; it changes only through setDataList.
     */
    private val dataList: MutableList<UserTobeEvaluateReponse.UserTobeEvaluate> = mutableListOf()

    /**
     * When isNext is false this is a fresh first page, so the old rows are dropped first. When it
     * is true the page is appended, for example 10 existing rows plus a page of 10 gives 20.
     */
    fun setDataList(items: List<UserTobeEvaluateReponse.UserTobeEvaluate>, isNext: Boolean) {
        if (!isNext) {
            dataList.clear()
        }
        dataList.addAll(items)
        // A full refresh is used because clearing and appending can change every position.
        notifyDataSetChanged()
    }

    /**
     * viewType comes from getItemViewType: the empty layout is for the placeholder row and the
     * item layout is for order rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_EMPTY) {
            val emptyView =
                LayoutInflater.from(context)
                    .inflate(R.layout.layout_user_evaluate_empty_view, parent, false)
            return EmptyViewHolder(emptyView)
        } else if (viewType == TYPE_ITEM) {
            val userEvaluateView =
                LayoutInflater.from(context).inflate(R.layout.layout_tobe_evaluate_item, parent, false)
            return ItemViewHolder(userEvaluateView)
        }
        return onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            bindEvaluate(holder, position)
        } else if (holder is EmptyViewHolder) {
            bindEmptyView(holder)
        }
    }

    private fun bindEvaluate(holder: ItemViewHolder, position: Int) {
        // The tips header appears only above the first row, so it shows once at the top of the
        // list.
        holder.tipsView.visibility= if(position == 0){
            View.VISIBLE
        } else{
            View.GONE
        }
        holder.tipsView.text = context.getString(R.string.tab_tobe_evaluate_tips)
        // position is used directly as the index into dataList. getItemViewType assigns item
        // holders only to positions below dataList.size.
        val evaluate: UserTobeEvaluateReponse.UserTobeEvaluate = dataList[position]
        holder.evaShopNameView.text = evaluate.shopName
        holder.evaContentView.text = evaluate.title
        holder.evaPriceView.text =
                "¥ ${ZbjCommonUtils.addComma(evaluate.realAmount)}"
        holder.evaTimeView.text = evaluate.createTimeStr
        // Listeners are set again on every bind, so a recycled holder acts on the row it currently
        // shows.
        holder.evaOrderDetailsView.setOnClickListener {
            toOrderDetails(evaluate)
        }
        holder.evaSubmitView.setOnClickListener {
            toEvaluate(evaluate)
        }
        holder.shopRoot.setOnClickListener {
            goShop(evaluate)
        }
    }

    private fun toOrderDetails(evaInfo: UserTobeEvaluateReponse.UserTobeEvaluate) {
        val clickElement = ClickElement("order_detail", "待评价")
        ZbjClickManager.getInstance().insertNormalLog(clickElement)
        // The click is logged even when orderUrl is null. Navigation happens only when a URL is
        // present.
        if (evaInfo.orderUrl != null) {
            val bundle = Bundle()
            bundle.putString("url", evaInfo.orderUrl)
            ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
        }
    }

    private fun toEvaluate(info: UserTobeEvaluateReponse.UserTobeEvaluate) {
        val clickElement = ClickElement("evaluation_detail", "待评价")
        ZbjClickManager.getInstance().insertNormalLog(clickElement)
        // The evaluation page receives the shop's avatar and name, the order title, and the order
        // and work ids under the keys it reads.
        val bundle = Bundle()
        bundle.putString("face", info.avatarUrl)
        bundle.putString("name", info.shopName)
        bundle.putString("order_details", info.title)
        bundle.putString("taskId", info.orderIdString)
        bundle.putString("workId", info.worksId)
        ZbjContainer.getInstance()
            .goBundle(context, "eval", bundle, 1)
    }

    private fun goShop(evaluateInfo: UserTobeEvaluateReponse.UserTobeEvaluate?) {
        val clickElement = ClickElement("shop_detail", "待评价")
        ZbjClickManager.getInstance().insertNormalLog(clickElement)
        // The click is logged before this null check, so a null row still records the event.
        evaluateInfo ?: return
        // A non-empty h5Url opens a web page. Otherwise the shop detail page opens with shopId, as
        // a string, under the key "user_id".
        if (!ZbjStringUtils.isEmpty(evaluateInfo.h5Url)) {
            val bundle = Bundle()
            bundle.putString("url", evaluateInfo.h5Url)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("user_id", evaluateInfo.shopId.toString() + "")
            ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With an empty list the count is 1, so position 0 becomes TYPE_EMPTY. With 3 rows,
        // positions 0 to 2 satisfy position + 1 <= 3 and become TYPE_ITEM.
        return if (dataList.size == 0 && position == 0) {
            TYPE_EMPTY
        } else if (position + 1 <= dataList.size) {
            TYPE_ITEM
        } else {
            TYPE_FOOTER
        }
    }

    /**
     * Reports 1 for an empty list so that the placeholder row gets a slot.
     */
    override fun getItemCount(): Int {
        return if (dataList.size == 0) {
            1
        } else {
            dataList.size
        }
    }

    private fun bindEmptyView(holder: EmptyViewHolder) {
        // The placeholder shows only this fixed message and does not depend on any row data.
        holder.textView.text = "没有待评价的订单哦~"
    }

    companion object {
        /***默认显示*/
        val TYPE_EMPTY = 0

        /***列表项*/
        val TYPE_ITEM = 1

        /***底部布局*/
        val TYPE_FOOTER = 2
    }

    /**
     * Holds the views of the placeholder row. Only textView is filled by bindEmptyView.
     */
    class EmptyViewHolder(var item: View) : RecyclerView.ViewHolder(item) {
        internal var imageView: ImageView = item.findViewById(R.id.user_evaluate_empty_image)
        internal var textView: TextView = item.findViewById(R.id.user_evaluate_empty_text)
    }

    /**
     * Holds the views of one order row, which bindEvaluate fills and wires to the click handlers.
     */
    class ItemViewHolder(var item: View) : RecyclerView.ViewHolder(item) {
        //提示
        internal var tipsView: TextView = item.findViewById(R.id.tab_tips_view)

        /******shopInfo */
        internal var shopRoot: RelativeLayout = item.findViewById(R.id.evaluate_shop_root)
        internal var shopFaceView: ImageView = item.findViewById(R.id.evaluate_shop_image_view)
        internal var evaShopNameView: TextView = item.findViewById(R.id.evaluate_shop_name_view)
        internal var evaContentView: TextView = item.findViewById(R.id.evaluate_order_name_view)
        internal var evaTimeView: TextView = item.findViewById(R.id.evaluate_order_time_view)
        internal var evaPriceView: TextView = item.findViewById(R.id.evaluate_order_price_view)

        //底部
        internal var evaOrderDetailsView: TextView = item.findViewById(R.id.evaluate_order_detail)
        internal var evaSubmitView: TextView = item.findViewById(R.id.evaluate_order)
    }
}

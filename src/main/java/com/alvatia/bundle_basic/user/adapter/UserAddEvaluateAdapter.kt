/*
 * Shows a list of evaluated orders in a RecyclerView, or a single empty-message row when there is
 * no data. setDataList replaces or extends the backing list and refreshes the whole adapter.
 * getItemCount and getItemViewType then decide, per position, whether an empty holder or an item
 * holder is created and bound. Each item row shows the shop name, order title, comment and any
 * follow-up comments. It also wires three click targets, each of which logs a click event and then
 * opens another screen through the container, passing a Bundle built from that row's data.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.user.model.UserAddEvaluateReponse
import com.alvatia.config.ClickElement

/**
 * The context is used to inflate layouts, read string resources and start navigation from click
 * handlers.
 */
class UserAddEvaluateAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows; only setDataList changes it, and adapter position n maps directly to
     * dataList[n].
     */
    private val dataList = ArrayList<UserAddEvaluateReponse.UserAddEvaluate>()


    /**
     * A false isNext replaces the list and a true one appends, e.g. 10 rows followed by a page of
     * 5 with isNext true gives 15. Each call refreshes all rows, so visible ones rebind.
     */
    fun setDataList(items: List<UserAddEvaluateReponse.UserAddEvaluate>, isNext: Boolean) {
        if (!isNext) {
            this.dataList.clear()
        }
        this.dataList.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    companion object {
        val TYPE_EMPTY = 0
        val TYPE_ITEM = 1
        val TYPE_FOOTER = 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_EMPTY) {
            // attachToRoot is false because the RecyclerView attaches the returned view itself.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_user_evaluate_empty_view, parent, false)
            return EmptyViewHolder(
                view
            )
        }
        if (viewType == TYPE_ITEM) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.layout_add_evaluate_item, parent, false)
            return ItemViewHolder(view)
        }
        return onCreateViewHolder(parent, viewType)
    }


    /**
     * Dispatches on the holder's class rather than the position, so the empty holder's binding
     * does not depend on position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                bindEvaluate(holder, position)
            }
            is EmptyViewHolder -> {
                bindEmptyView(holder)
            }
        }
    }

    private fun bindEvaluate(holder: ItemViewHolder, position: Int) {
        val view = holder.tipsView
        // Only the first row shows the tips header; both branches set visibility because recycled
        // holders keep the state from their last bind.
        if (position == 0) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
        holder.tipsView.text = context.getString(R.string.tab_add_evaluate_tips)
        val evaluate = dataList.get(position)
        holder.evaShopNameView.text = evaluate.nickname
        holder.evaOrderTitleView.text = evaluate.title
        holder.evaContentView.text = evaluate.comment
        // Holders are reused, so follow-up views left from a previously bound row must be cleared
        // before this row's are added.
        holder.addEvaluateRoot.removeAllViews()
        if (evaluate.addEvaluations != null && evaluate.addEvaluations!!.size > 0) {
            // Inflates one layout per follow-up string, in list order; a null or empty list leaves
            // the container empty.
            for (s in evaluate.addEvaluations!!) {
                val view =
                    LayoutInflater.from(context).inflate(R.layout.layout_evaluate_add_comment, null)
                view.findViewById<TextView>(R.id.evaluate_add_content_view).text = s
                holder.addEvaluateRoot.addView(view)
            }
        }
        // Only a flag value of exactly 1 shows the button; any other value hides it.
        if (evaluate.modifyEvaluationEnabled == 1) {
            holder.evaModifyView.visibility = View.VISIBLE
        } else {
            holder.evaModifyView.visibility = View.GONE
        }
        if (evaluate.addEvaluationEnabled == 1) {
            holder.evaAddView.visibility = View.VISIBLE
        } else {
            holder.evaAddView.visibility = View.GONE
        }
        // The listeners capture this row's evaluate object, and each rebind replaces them.
        holder.evaModifyView.setOnClickListener {
            toEvaluate(evaluate)
        }
        holder.evaAddView.setOnClickListener {
            toAddEvaluate(evaluate)
        }
        holder.shopRoot.setOnClickListener {
            goShop(evaluate)
        }
    }

    /**
     * Logs the click, then opens "eval" with the avatar, order, work, name, title and evaluation
     * ID taken from the row.
     */
    private fun toEvaluate(info: UserAddEvaluateReponse.UserAddEvaluate) {
        ZbjClickManager.getInstance()
            .insertNormalLog(
                ClickElement(
                    "modify_evaluation",
                    "已评价/追评"
                )
            )
        val bundle = Bundle()
        bundle.putString("face", info.avatarUrl)
        bundle.putString("taskId", info.orderIdString)
        bundle.putString("workId", info.worksId)
        bundle.putString("name", info.nickname)
        bundle.putString("order_details", info.title)
        bundle.putString("evaluationId", info.id)
        ZbjContainer.getInstance().goBundle(context, "eval", bundle, 1)
    }

    /**
     * Builds the same Bundle as toEvaluate except for workId, and opens "add_evaluate" instead.
     */
    private fun toAddEvaluate(info: UserAddEvaluateReponse.UserAddEvaluate) {
        ZbjClickManager.getInstance()
            .insertNormalLog(
                ClickElement(
                    "evaluation_tiwce",
                    "已评价/追评"
                )
            )
        val bundle = Bundle()
        bundle.putString("face", info.avatarUrl)
        bundle.putString("taskId", info.orderIdString)
        bundle.putString("name", info.nickname)
        bundle.putString("order_details", info.title)
        bundle.putString("evaluationId", info.id)
        ZbjContainer.getInstance().goBundle(context, "add_evaluate", bundle, 1)
    }

    /**
     * The click is logged before the null check, so a null info is still recorded. A non-empty
     * h5Url takes priority over opening the shop by userId.
     */
    private fun goShop(info: UserAddEvaluateReponse.UserAddEvaluate?) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("shop_detail", "已评价/追评"))
        if (info == null) {
            return
        }
        if (!ZbjStringUtils.isEmpty(info.h5Url)) {
            val bundle = Bundle()
            bundle.putString("url", info.h5Url)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        } else {
            val bundle = Bundle()
            // Concatenating with "" turns userId into a String whatever its declared type.
            bundle.putString("user_id", "" + info.userId)
            ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
        }
    }


    /**
     * With no data, position 0 gives TYPE_EMPTY; otherwise any position below the size gives
     * TYPE_ITEM, e.g. size 3 at position 2 gives 3 <= 3, so TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            (dataList.size == 0 && position == 0) -> {
                TYPE_EMPTY
            }
            (position + 1) <= dataList.size -> {
                TYPE_ITEM
            }
            else -> {
                TYPE_FOOTER
            }
        }
    }

    // An empty list still shows one row: the empty view
    override fun getItemCount(): Int {
        return if (dataList.size == 0)
            1
        else dataList.size
    }

    /**
     * Looks up the child views once, when the holder is created, so binding can reuse them on
     * every bind.
     */
    class ItemViewHolder(var item: View) : RecyclerView.ViewHolder(item) {
        internal var tipsView: TextView = item.findViewById(R.id.tab_tips_view)
        internal var shopRoot: RelativeLayout = item.findViewById(R.id.evaluate_shop_root)
        internal var shopFaceView: ImageView = item.findViewById(R.id.evaluate_shop_image_view)
        internal var evaShopNameView: TextView = item.findViewById(R.id.evaluate_shop_name_view)
        internal var evaOrderTitleView: TextView = item.findViewById(R.id.evaluate_order_name_view)
        internal var evaContentView: TextView = item.findViewById(R.id.evaluate_content_view)
        internal var addEvaluateRoot: LinearLayout = item.findViewById(R.id.evaluate_add_view)
        internal var evaModifyView: TextView = item.findViewById(R.id.modify_evaluate_view)
        internal var evaAddView: TextView = item.findViewById(R.id.add_evaluate_view)
    }

    /**
     * Only the text is set on each bind; the image keeps whatever the layout defines.
     */
    private fun bindEmptyView(holder: EmptyViewHolder) {
        holder.textView.text = "没有已评价的订单哦~"
    }

    class EmptyViewHolder(var item: View) : RecyclerView.ViewHolder(item) {
        internal var imageView: ImageView = item.findViewById(R.id.user_evaluate_empty_image)
        internal var textView: TextView = item.findViewById(R.id.user_evaluate_empty_text)
    }
}

/*
 * Shows a list of balance records followed by one trailing footer row that reports paging
 * progress. Every position before the last binds a record from the data list. The last position,
 * one past the data, is the footer. Its look depends on a footer state value that callers set
 * through changeState, which then rebinds only that footer row.
 */
package com.alvatia.bundle_basic.user.adapter

import android.content.Context
import android.view.View
import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.user.model.GetBalanceListReponse.BalanceRecord
import com.alvatia.utils.LoadTextUtils

class BalanceAdapter(context: Context,
                     data: List<BalanceRecord>) : BaseRecyclerAdapter<BalanceRecord>(context, data) {
    /**
     * View type for record rows, meaning every position except the last one.
     */
    private var TYPE_ITME = 0
    private val TYPE_FOOTER = 1
    /**
     * Footer states that bindData matches against the footer state value; any other value leaves
     * the footer views exactly as they were last bound.
     */
    val LOADING_MORE = 1
    val LOAD_FINISH = -1
    val NO_MORE = 2

    /**
     * True only in the NO_MORE state; LOAD_FINISH does not count as finished here.
     */
    val isLoadingFinish: Boolean
        get() = mFooter_state == NO_MORE

    /**
     * The footer always sits at index mData.size, so with 10 records it is position 10, and
     * notifying that single position rebinds the footer without touching the records.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 records itemCount is 4, so position 3 becomes the footer and positions 0 to 2 are
        // records.
        return if (position + 1 == itemCount) {
            TYPE_FOOTER
        } else {
            TYPE_ITME
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == TYPE_ITME) R.layout.layout_balance_item else R.layout.layout_service_provider_load_more
    }

    override fun getItemCount(): Int {
        // The extra slot is the footer, so an empty data list still shows one row: the footer.
        return mData.size + 1
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: BalanceRecord?) {
        if (getItemViewType(position) == TYPE_ITME) {
            if (item == null) {
                return
            }
            val type = item.type
            // Type 1 gets purchase texts showing the paid amount; a null type or any other value
            // gets the usage texts, which show the product name in that slot instead.
            if (type != null && type == 1) {
                holder.setText(com.telnoren.base.R.id.tv_title, "购买成功")
                holder.setText(com.telnoren.parttime.R.id.tv_order, "订单号：" + item.orderId)
                holder.setText(com.telnoren.parttime.R.id.tv_pay, "支付金额：" + item.amount)
                holder.setText(R.id.tv_balance, "购买金元宝:" + item.coinAmount)
                holder.setText(com.telnoren.base.R.id.tv_time, "购买时间" + item.createTime)
            } else {
                holder.setText(com.telnoren.base.R.id.tv_title, "使用成功")
                holder.setText(com.telnoren.parttime.R.id.tv_order, "订单号：" + item.orderId)
                holder.setText(com.telnoren.parttime.R.id.tv_pay, "使用产品：" + item.productName)
                holder.setText(R.id.tv_balance, "使用金元宝:" + item.coinAmount)
                holder.setText(com.telnoren.base.R.id.tv_time, "使用时间" + item.createTime)
            }
        } else {
            // Clears the footer background so the row shows no background drawable.
            holder.itemView.setBackground(null)
            when (mFooter_state) {
                // Both the progress bar and the text are hidden here, so the row stays visible but
                // shows nothing; the text is still set for when it is shown again.
                LOAD_FINISH -> {
                    holder.itemView.setVisibility(View.VISIBLE)
                    holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.GONE)
                    holder.getTextView(R.id.load_more_text_view)
                            .setText(mContext.getResources().getString(R.string.new_load_finish))
                }
                // While loading, the spinner and the loading text are both shown.
                LOADING_MORE -> {
                    holder.itemView.setVisibility(View.VISIBLE)
                    holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.VISIBLE)
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                    holder.getTextView(R.id.load_more_text_view)
                            .setText(LoadTextUtils.getLoadText())
                }
                // With no more data, the spinner is hidden and only the end-of-list text remains.
                NO_MORE -> {
                    holder.itemView.setVisibility(View.VISIBLE)
                    holder.getView<View>(R.id.load_more_progress_bar).setVisibility(View.GONE)
                    holder.getTextView(R.id.load_more_text_view).setVisibility(View.VISIBLE)
                    holder.getTextView(R.id.load_more_text_view)
                            .setText(mContext.getResources().getString(R.string.new_load_over))
                }
                else -> {
                }
            }
        }
    }
}

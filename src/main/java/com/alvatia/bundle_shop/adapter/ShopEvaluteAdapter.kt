/*
 * Feeds a RecyclerView with a list of service evaluations followed by one footer row that reports
 * paging status. setData replaces the list and addMoreItemData appends a page, and both trigger a
 * full rebind. changeState switches the footer between loading, no-more and finished modes.
 * Because getItemViewType treats only the last position as the footer, onBindViewHolder can index
 * mDataList directly for every other row.
 */
package com.alvatia.bundle_shop.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.internal.ServiceEvalVo
import com.alvatia.utils.ShowUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class ShopEvaluteAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds LOADING_MORE, NO_MORE or LOAD_FINISH and starts as loading, so the footer shows a
     * spinner before any data arrives; any other value leaves the footer views as they were last
     * bound.
     */
    private var footer_state = LOADING_MORE
    /**
     * Changed only in place by setData and addMoreItemData, never reassigned.
     */
    protected var mDataList = ArrayList<ServiceEvalVo>(0)

    // One extra row for the load-more footer
    override fun getItemCount(): Int {
        return mDataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 evaluations itemCount is 4, so position 3 is the footer and positions 0 to 2 are
        // items; an empty list yields a single footer at position 0.
        return if (position + 1 == itemCount) TYPE_FOOTER else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_FOOTER) {
            val itemView = LayoutInflater.from(context).inflate(R.layout.layout_service_provider_load_more, parent, false)
            // The footer height is fixed at 50dp converted to pixels, and these params replace
            // whatever the inflater assigned.
            val height = ZbjConvertUtils.dip2px(context, 50f)
            itemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
            FootViewHolder(itemView)
        } else {
            val itemView = LayoutInflater.from(context).inflate(R.layout.layout_shop_detail_evaluation_group_item, parent,false)
            ItemViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(itemHolder: RecyclerView.ViewHolder, position: Int) {
        if (itemHolder is ItemViewHolder) {
            // Safe to index because the footer always occupies the final slot, so position is
            // below mDataList.size here.
            val vo = mDataList[position]
            val avatar = vo.avatar
            val pnickname = vo.pnickname
            val comment = vo.comment
            val dateline = vo.dateline
            val extraDisplay = vo.extraDisplay
            val amount = vo.amount.toString()

            ZbjImageCache.getInstance().downloadImage(itemHolder.groupFaceCircleImageView, avatar, R.drawable.default_face)
            // The nickname and province are concatenated into HTML markup, so the province appears
            // in grey after a middle dot.
            itemHolder.groupNameTextView.text = Html.fromHtml(pnickname + "<font color=\"#888888\"> \u00b7 " + vo.provinceName + "</font>")
            itemHolder.groupEvaluationContentTextView.text = comment
            // The dateline is turned into a string and parsed back to a long inside getStrTime,
            // which throws NumberFormatException for non-numeric text.
            itemHolder.groupTimeTextView.text = getStrTime(dateline.toString())
            // The service name gets 18 characters when the amount string is empty and 17
            // otherwise, with two fewer for recommended entries; a recommended entry with a price
            // is cut to 15.
            val maxLen = if (ZbjStringUtils.isEmpty(amount)) 18 else 17
            val maxShowText = ShowUtils.getMaxShowText(extraDisplay, if (vo.isrecommend == 1) maxLen - 2 else maxLen)
            itemHolder.groupServiceNameTextView.text = maxShowText
            itemHolder.groupPriceTextView.text = "\u00A5$amount"

            if (vo.isrecommend == 1) {
                itemHolder.recommendTextView.visibility = View.GONE
            } else {
                itemHolder.recommendTextView.visibility = View.GONE
            }

            // The additional-evaluation section is hidden for every row in this list.
            itemHolder.layoutAddEval.visibility = View.GONE

        }else if(itemHolder is FootViewHolder){
            if (0 == position) {
                itemHolder.loadMoreProgressBar.visibility = View.GONE
                itemHolder.loadMoreTextView.visibility = View.GONE
            }

            // Each footer state sets the row, spinner and label explicitly, because recycled
            // footer holders keep whatever visibility the previous bind left.
            if (footer_state == LOADING_MORE) {
                itemHolder.itemView.visibility = View.VISIBLE
                itemHolder.loadMoreProgressBar.visibility = View.VISIBLE
                itemHolder.loadMoreTextView.visibility = View.VISIBLE
                itemHolder.loadMoreTextView.text = context.resources.getString(R.string.new_loading)
            } else if (footer_state == NO_MORE) {
                itemHolder.itemView.visibility = View.VISIBLE
                itemHolder.loadMoreProgressBar.visibility = View.GONE
                itemHolder.loadMoreTextView.visibility = View.VISIBLE
                itemHolder.loadMoreTextView.text = context.resources.getString(R.string.new_load_over)
            } else if (footer_state == LOAD_FINISH) {
                itemHolder.itemView.visibility = View.GONE
                itemHolder.loadMoreProgressBar.visibility = View.GONE
                itemHolder.loadMoreTextView.visibility = View.GONE
                itemHolder.loadMoreTextView.text = context.resources.getString(R.string.new_load_finish)
            }
        }
    }

    // Formats a timestamp given in seconds as a date
    fun getStrTime(cc_time: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        // The value is taken as seconds and scaled to milliseconds; for example 86400 becomes
        // 86400000 ms, one day after the epoch, formatted in the device's default time zone.
        val time = java.lang.Long.parseLong(cc_time)
        return sdf.format(Date(time * 1000))
    }


    /**
     * Rebinds every row, not just the footer, because it calls notifyDataSetChanged.
     */
    fun changeState(state: Int) {
        this.footer_state = state
        notifyDataSetChanged()
    }

    /**
     * A null or empty list clears the adapter, leaving only the footer row.
     */
    fun setData(dataList: List<ServiceEvalVo>?) {
        mDataList.clear()
        if (dataList != null && dataList.size > 0) {
            mDataList.addAll(dataList)
        }
        notifyDataSetChanged()
    }

    /**
     * A null or empty page leaves the list unchanged and sends no notification.
     */
    fun addMoreItemData(dataList: List<ServiceEvalVo>?) {
        if (dataList != null && dataList.size > 0) {
            mDataList.addAll(dataList)
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up each child view once when the holder is created, so binding does no view searches.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val groupFaceCircleImageView: CircleImageView
        val groupNameTextView: TextView
        val groupEvaluationContentTextView: TextView
        val groupTimeTextView: TextView
        val groupServiceNameTextView: TextView
        val groupPriceTextView: TextView
        val recommendTextView: TextView
        val layoutAddEval: LinearLayout

        init {
            groupFaceCircleImageView = itemView.findViewById<CircleImageView>(R.id.group_face_circle_image_view)
            groupNameTextView = itemView.findViewById<TextView>(R.id.group_name_text_view)
            groupEvaluationContentTextView = itemView.findViewById<TextView>(R.id.group_evaluation_content_text_view)
            groupTimeTextView = itemView.findViewById<TextView>(R.id.group_time_text_view)
            groupServiceNameTextView = itemView.findViewById<TextView>(R.id.group_service_name_text_view)
            groupPriceTextView = itemView.findViewById<TextView>(R.id.group_price_text_view)
            recommendTextView = itemView.findViewById<TextView>(R.id.recommend_text_view)
            layoutAddEval = itemView.findViewById<LinearLayout>(R.id.layoutAddEval)
        }
    }

    /**
     * Holds the spinner and label that onBindViewHolder toggles according to footer_state.
     */
    class FootViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val loadMoreProgressBar: ProgressBar
        val loadMoreTextView: TextView

        init {
            loadMoreProgressBar = itemView.findViewById<ProgressBar>(R.id.load_more_progress_bar)
            loadMoreTextView = itemView.findViewById<TextView>(R.id.load_more_text_view)
        }
    }

    /**
     * TYPE_FOOTER and LOADING_MORE share the value 1, but one is compared with view types and the
     * other with footer_state, so they never meet.
     */
    companion object {
        val TYPE_ITEM = 0
        val TYPE_FOOTER = 1
        val LOADING_MORE = 1
        val LOAD_FINISH = -1
        val NO_MORE = 2
    }


}

/*
 * Shows need entries as checkable rows in a RecyclerView, turning each entry's publish type and
 * mode codes into labels and showing its title and price. A tap on a row first clears the checked
 * flag on every entry. It then gives the tapped entry the opposite of the state its checkbox
 * showed and passes that entry and its new state to the registered listener. Finally it redraws
 * the whole list, so after a tap at most one entry is checked. Rows come from setNeedDataList or
 * the public needsResponseList property, and with no list the adapter reports zero rows.
 */
package com.alvatia.bundle_im.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_basic.home_new.model.IMDemandDetailResponse
import com.alvatia.bundle_im.model.IMGetListNeedResponse

/**
 * ImDemandDialogAdapter主任务弹窗的adapter
 */
class ImDemandDialogAdapter (val mContext: Context) : RecyclerView.Adapter<ImDemandDialogAdapter.ChatDemandViewHolder>() {
    /**
     * Assigning this property directly does not notify the RecyclerView, while setNeedDataList
     * stores the list and triggers a redraw.
     */
    var needsResponseList: List<IMGetListNeedResponse.NeedData>? = null

    //选中的需求列表信息
    private val choicesDemandDataBeans = ArrayList<IMDemandDetailResponse.DataBean>()

    /**
     * Holds a single listener; until one is set, taps still change the checked flags but report to
     * no one.
     */
    private var onItemClickListener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatDemandViewHolder {
        val view: View = LayoutInflater.from(mContext)
            .inflate(R.layout.item_push_need_chat, parent, false)
        return ChatDemandViewHolder(view)
    }



    override fun onBindViewHolder(holder: ChatDemandViewHolder, position: Int) {
        // Position always lies within the list size, because getItemCount returns 0 when the list
        // is null.
        val data: IMGetListNeedResponse.NeedData? = needsResponseList?.get(position)
        if(data != null){
            //类型展示与隐藏
            if(data.publishType != null) {
                // Codes "1" to "3" map to fixed labels, and any other non-null code hides tvType.
                // When publishType is null this block is skipped and tvType keeps whatever text
                // and visibility the recycled row already had.
                val publishType: String?
                when (data.publishType) {
                    "1" -> {
                        publishType = "项目外包"
                    }
                    "2" -> {
                        publishType = "云员工"
                    }
                    "3" -> {
                        publishType = "全职招聘"
                    }
                    else -> {
                        publishType = null
                        holder.tvType.visibility = View.GONE
                    }
                }
                // The else branch leaves publishType null, so tvType is shown only for a known
                // code.
                if(!TextUtils.isEmpty(publishType)){
                    holder.tvType.text = publishType
                    holder.tvType.visibility = View.VISIBLE
                }
            }
            // Works like the type block, but with codes "1" to "4"; a null mode leaves tvMode as
            // the recycled row had it.
            if(data.mode != null) {
                //方式展示与隐藏
                val mode: String?
                when (data.mode) {
                    "1" -> {
                        mode = "招标"
                    }
                    "2" -> {
                        mode = "比稿"
                    }
                    "3" -> {
                        mode = "雇佣"
                    }
                    "4" -> {
                        mode = "购买"
                    }
                    else -> {
                        mode = null
                        holder.tvMode.visibility = View.GONE
                    }
                }
                if(!TextUtils.isEmpty(mode)){
                    holder.tvMode.text = mode
                    holder.tvMode.visibility = View.VISIBLE
                }
            }

            // The checkbox only mirrors the model flag; the click handler below is what changes
            // that flag.
            holder.checkbox.isChecked = data.checked
            holder.tvName.text = data.demandTitle
            // A price of "1500.00" loses ".00" and shows "￥1500", and "20.0" shows "￥20". Exactly
            // "0.0" shows the negotiable label "面议". A null or empty price matches neither branch,
            // so tvPrice and tvPriceFlag are left unchanged.
            if (!TextUtils.isEmpty(data.price) && data.price != "0.0") {
                holder.tvPrice.text = "￥" + data.price?.removeSuffix(".00")?.removeSuffix(".0")
                holder.tvPriceFlag.visibility = View.VISIBLE
            }else if(data.price  ==  "0.0") {
                holder.tvPrice.text = "面议"
                holder.tvPriceFlag.visibility = View.VISIBLE
            }

            // The handler captures this bind's entry; rebinding the row replaces it with the new
            // entry.
            holder.itemView.setOnClickListener {
                needsResponseList?.forEach{
                    it.checked = false
                }
                // The forEach above has already set data.checked to false, so the checkbox, bound
                // from the old flag, is the only record of the entry's state before the tap.
                if (holder.checkbox.isChecked) {
                    data.checked = false
                    onItemClickListener?.callBack(data, false)
                } else {
                    data.checked = true
                    onItemClickListener?.callBack(data, true)
                }
                // The whole list is redrawn because the tap can also uncheck other rows.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return if (needsResponseList != null) needsResponseList!!.size else 0
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener) {
        onItemClickListener = itemClickListener
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public fun setNeedDataList(needDataList: List<IMGetListNeedResponse.NeedData>) {
        this.needsResponseList = needDataList
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        /**
         * isHasClicked is true when the tap checked the entry and false when it unchecked it.
         */
        fun callBack(dataBean: IMGetListNeedResponse.NeedData, isHasClicked: Boolean)
    }

    /**
     * Looks up the row's views once per inflated row so that each bind reuses them.
     */
    class ChatDemandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvType: QMUIRoundButton = itemView.findViewById(R.id.tv_type)
        var checkbox: CheckBox = itemView.findViewById(R.id.checkbox)
        var tvPrice: TextView = itemView.findViewById(R.id.tv_price)
        var tvPriceFlag: TextView = itemView.findViewById(R.id.tv_price_flage)
        var tvMode: QMUIRoundButton = itemView.findViewById(R.id.tv_mode)
    }

}

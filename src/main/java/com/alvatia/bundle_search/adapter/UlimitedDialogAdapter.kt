/*
 * Lists DemandListBean demands in a dialog and highlights the chosen one. onBindViewHolder fills
 * the title, mode, category and price texts, then compares each row's id with the stored
 * demandListBean. A matching row gets orange styling and a check icon through choiseState, and
 * every other row gets grey styling and an unselected tag. A click stores that bean as the
 * selection, reports it to itemListener and redraws all rows, which moves the highlight.
 * setDataList and setHistoryData change state without notifying, so their effect shows only after
 * a later notify call.
 */
package com.alvatia.bundle_search.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse.DemandListBean

class UlimitedDialogAdapter(val mContext: Context) : RecyclerView.Adapter<UlimitedDialogAdapter.UlimitedViewHolder>() {

    /**
     * Rows backing the adapter. setDataList replaces them or appends to them.
     */
    private var listData = ArrayList<DemandListBean>()

    /**
     * The highlighted demand, matched to rows by id. While it is null, no row is highlighted.
     */
    private var demandListBean: DemandListBean? = null

    /**
     * Receives clicked beans. While it is null, a click only moves the highlight.
     */
    private var itemListener: UlimitedDialogAdapterItemListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UlimitedViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.ulimited_dialog_adapter_item, parent, false)
        return UlimitedViewHolder(view)
    }

    override fun onBindViewHolder(holder: UlimitedViewHolder, position: Int) {
        val bean = listData[position]
        bean?.run {
            holder.tvTitle.text = title
            holder.tvFirst.text = busMode.format ?: ""
            holder.tvSecond.text = category3Name
            // priceType 1 shows one price and 2 shows a range. Any other value leaves tvThird with
            // whatever text the holder already had.
            if (priceType == 1) {
                // Types "2" and "3" append "/" and settleManner. For example, price 100 with
                // settleManner "day" gives "¥100/day", and a null settleManner gives "¥100/".
                if (publishType.equals("2") || publishType.equals("3")) {
                    holder.tvThird.text = "¥" + price + "/" + (settleManner ?: "")
                } else {
                    holder.tvThird.text = "¥" + price
                }

            } else if (priceType == 2) {
                if (publishType.equals("2") || publishType.equals("3")) {
                    // For example, priceMin 100, priceMax 200 and settleManner "day" give
                    // "¥100-200/day". Types other than "2" and "3" give "¥100-200".
                    holder.tvThird.text = "¥" + priceMin + "-" + priceMax + "/" + (settleManner ?: "")
                } else {
                    holder.tvThird.text = "¥" + priceMin + "-" + priceMax
                }
            }
            val selected = demandListBean
            if (selected != null && selected.id.equals(bean.id)) {
                choiseState(holder, bean.publishType)
            } else {
                var bmp: Bitmap? = null
                // When publishType is null or not "1" to "3", bmp stays null and the icon keeps
                // the bitmap it already had.
                bean.publishType?.run {
                    when (this) {
                        "1" -> bmp = BitmapFactory.decodeResource(mContext.resources, R.drawable.limited_waibao_nochoise)
                        "2" -> bmp = BitmapFactory.decodeResource(mContext.resources, R.drawable.icon_tag_gy)
                        "3" -> bmp = BitmapFactory.decodeResource(mContext.resources, R.drawable.limited_quanzhi_nochoise)
                    }
                }
                bmp?.run {
                    holder.ivSearchFlag.setImageBitmap(bmp)
                }
                // Holders are recycled, so every grey value must be reset here. Without this, a
                // row that was once selected would keep its orange text and visible check.
                holder.ivClick.visibility = View.GONE
                holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._333333))
                holder.tvFirst.setTextColor(ContextCompat.getColor(mContext, R.color._999999))
                holder.tvSecond.setTextColor(ContextCompat.getColor(mContext, R.color._999999))
                holder.tvThird.setTextColor(ContextCompat.getColor(mContext, R.color._999999))
                holder.viewFirst.setBackgroundColor(ContextCompat.getColor(mContext, R.color._999999))
                holder.viewSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color._999999))
            }
            // The selection is stored first so that the full rebind styles the new row orange and
            // the old row grey. The listener is told before the redraw.
            holder.itemView.setOnClickListener {
                setHistoryData(bean)
                itemListener?.callBackItem(bean)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    class UlimitedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivClick: ImageView = itemView.findViewById(R.id.iv_click)
        var ivSearchFlag: ImageView = itemView.findViewById(R.id.iv_search_flag)
        var tvTitle: TextView = itemView.findViewById(com.telnoren.base.R.id.tv_title)
        var tvFirst: TextView = itemView.findViewById(R.id.tv_first)
        var tvSecond: TextView = itemView.findViewById(R.id.tv_second)
        var tvThird: TextView = itemView.findViewById(R.id.tv_third)
        var viewFirst: View = itemView.findViewById(R.id.view_first)
        var viewSecond: View = itemView.findViewById(R.id.view_second)
    }

    interface UlimitedDialogAdapterItemListener {
        fun callBackItem(demand: DemandListBean)
        fun callBackType()
    }

    fun setUlimitedDialogAdapterItemListener(itemListener: UlimitedDialogAdapterItemListener) {
        this.itemListener = itemListener
    }

    /**
     * Stores the selection only. The rows restyle on the next bind.
     */
    fun setHistoryData(demandListBean: DemandListBean?) {
        this.demandListBean = demandListBean
    }

    /**
     * With isClear true, the contents are replaced. Otherwise the whole batch is appended unless
     * every element is already present, judged by equals. For example, [A,B] plus [B,C] gives
     * [A,B,B,C], while [A,B] plus [A] leaves the list unchanged.
     */
    fun setDataList(data: List<DemandListBean>, isClear: Boolean) {
        if (isClear) {
            listData.clear()
            listData.addAll(data)
        } else {
            if (!listData.containsAll(data)) {
                listData.addAll(data)
            }
        }
    }

    /**
     * Applies the selected styling to one holder. A publishType outside "1" to "3" leaves the icon
     * as it was, and the check and orange colours are still applied.
     */
    fun choiseState(holder: UlimitedViewHolder, publishType: String) {
        var bmp: Bitmap? = null
        when (publishType) {
            "1" -> bmp = BitmapFactory.decodeResource(mContext.resources, R.drawable.limited_waibao)
            "2" -> bmp = BitmapFactory.decodeResource(mContext.resources, R.drawable.icon_tag_gy_select)
            "3" -> bmp = BitmapFactory.decodeResource(mContext.resources, R.drawable.limited_quanzhi)
        }
        bmp?.run {
            holder.ivSearchFlag.setImageBitmap(bmp)
        }
        holder.ivClick.visibility = View.VISIBLE
        holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        holder.tvFirst.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        holder.tvSecond.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        holder.tvThird.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        holder.viewFirst.setBackgroundColor(ContextCompat.getColor(mContext, R.color._ff6900))
        holder.viewSecond.setBackgroundColor(ContextCompat.getColor(mContext, R.color._ff6900))
    }
}

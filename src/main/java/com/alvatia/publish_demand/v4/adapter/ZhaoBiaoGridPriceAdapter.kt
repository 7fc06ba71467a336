/*
 * Shows recommended price options as rows, each with a check image and a text label, and lets the
 * user mark one of them. The selection is stored in each option's mark flag, not in the adapter. A
 * row click rewrites the flags across priceList and reports the clicked option to the listener set
 * through setOnItemClickListener. It then redraws every row, so each image matches its flag again.
 */
package com.alvatia.publish_demand.v4.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.publish_demand.v3.model.RecommendPriceResponse

class ZhaoBiaoGridPriceAdapter(val mContext: Context) :
    RecyclerView.Adapter<ZhaoBiaoGridPriceAdapter.ZhaoBiaoPriceViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder. setData replaces its contents in place,
     * and the click handler writes the mark flags of its items directly.
     */
    var priceList = ArrayList<RecommendPriceResponse.RecPrices>()
    private var onClickListener: OnPriceClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZhaoBiaoPriceViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_zhaobiao_price, parent, false)
        return ZhaoBiaoPriceViewHolder(view)
    }

    /**
     * A null mark counts as unchecked, and a null priceText shows as an empty label, so incomplete
     * options still bind without error.
     */
    override fun onBindViewHolder(holder: ZhaoBiaoPriceViewHolder, position: Int) {
        val priceVO = priceList[position]

        if (priceVO != null) {
            if (priceVO.mark == true) {
                val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_choice)
                if (bitmap != null) {
                    holder.ivChoice.setImageBitmap(bitmap)
                }
            } else {
                val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_nochoice)
                if (bitmap != null) {
                    holder.ivChoice.setImageBitmap(bitmap)
                }
            }

            holder.tvContent.text = priceVO.priceText ?: ""

            // Example: options A (marked), B and C. Clicking B clears A, flips B to marked and
            // passes B to the listener. Clicking B again unmarks it, leaving nothing chosen. An
            // option with the same priceText as the clicked one keeps its flag, because the loop
            // compares text, not identity.
            holder.itemView.setOnClickListener {
                priceList.forEach {
                    if (it.priceText != priceVO.priceText) {
                        it.mark = false
                    }
                }
                if (priceVO.mark == true) {
                    priceVO.mark = false
                    val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_nochoice)
                    if (bitmap != null) {
                        holder.ivChoice.setImageBitmap(bitmap)
                    }
                } else {
                    priceVO.mark = true
                    val bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.zhaobiao_choice)
                    if (bitmap != null) {
                        holder.ivChoice.setImageBitmap(bitmap)
                    }
                }

                onClickListener?.onItemClicked(priceVO)

                // Rebinds all rows, so the rows whose mark the loop cleared switch to the
                // unchecked image. The image set just above only updates the clicked row before
                // this runs.
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return priceList.size
    }

    fun setOnItemClickListener(onClickListener: OnPriceClickListener) {
        this.onClickListener = onClickListener
    }

    /**
     * A null or empty argument is ignored, so the previous options and their marks stay on screen.
     * Otherwise the new items replace the old ones in the same list object, and the item objects
     * are shared with the caller.
     */
    public fun setData(priceList: List<RecommendPriceResponse.RecPrices>? = null) {
        if (priceList != null && priceList.size > 0) {
            this.priceList.clear()
            this.priceList.addAll(priceList)
            notifyDataSetChanged()
        }
    }

    inner class ZhaoBiaoPriceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvContent: TextView
        var ivChoice: ImageView

        init {
            tvContent = itemView.findViewById(com.telnoren.parttime.R.id.tv_content)
            ivChoice = itemView.findViewById(R.id.iv_choice_status)
        }
    }

    interface OnPriceClickListener {
        fun onItemClicked(item: RecommendPriceResponse.RecPrices)
    }
}

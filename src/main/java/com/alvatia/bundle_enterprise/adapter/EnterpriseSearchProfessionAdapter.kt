/*
 * Shows a list of profession items and keeps the selected industry code highlighted.
 * setCurrentCityList stores the list. Each row click rewrites the mark flag on every item, tells
 * the registered listener, and redraws all rows, so onBindViewHolder colors each row from its
 * mark.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.bundle_enterprise.mdel.EenterpriseProfessionResponse

class EnterpriseSearchProfessionAdapter(val mContext: Context) :
    RecyclerView.Adapter<EnterpriseSearchProfessionAdapter.AddressViewHolder>() {
    /**
     * Null until setCurrentCityList runs; getItemCount then reports 0, so no row is bound.
     */
    private var professionList: List<EenterpriseProfessionResponse.Item>? = null
    private var professionClickListener: OnProfessionClickListener? = null

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvProfession: TextView

        init {
            tvProfession = itemView.findViewById(com.telnoren.parttime.R.id.tv_profession)
        }
    }

    interface OnProfessionClickListener {
        fun onItemClicked(item: EenterpriseProfessionResponse.Item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.enterprise_search_profession_item, parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: AddressViewHolder,
        position: Int
    ) {
        val item:EenterpriseProfessionResponse.Item? = professionList?.get(position)
        item?.let {
            // The highlight needs both flags true; a marked item whose isCanClicked is false or
            // null still uses R.color._333333.
            if (it.mark == true && it.isCanClicked == true) {
                holder.tvProfession.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
            } else {
                holder.tvProfession.setTextColor(ContextCompat.getColor(mContext, R.color._333333))
            }
            holder.tvProfession.text = it.industryName?:""
            // The click handler is set on every row whatever its flags; isCanClicked only changes
            // the color.
            holder.itemView.setOnClickListener { _ ->
                if(professionList != null){
                    for(nowItem in professionList!!){
                        // Marks every item whose industryCode equals the clicked one, so duplicate
                        // codes all light up; two null codes also count as equal.
                        nowItem.mark = nowItem.industryCode == it.industryCode
                    }
                }
                // The listener runs after the marks change, so it already sees the new selection.
                professionClickListener?.onItemClicked(item!!)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return professionList?.size ?:0
    }

    fun setCurrentCityList(list: List<EenterpriseProfessionResponse.Item>) {
        // Keeps the caller's list object itself rather than a copy.
        professionList = list
        notifyDataSetChanged()
    }

    fun setOnCurrentItemClickListener(professionClickListener: OnProfessionClickListener) {
        this.professionClickListener = professionClickListener
    }
}

/*
 * RecyclerView adapter that shows each ChoiceDate as a text label and highlights the ones whose
 * mark is true. A tap makes the tapped date the only marked entry, or unmarks it if it was already
 * marked. The tap then reports the new choice, or null, to itemClickListener. The adapter edits
 * the mark flags on the shared list directly, so callers read the selection from the list or the
 * callback.
 */
package com.alvatia.bundle_parttime.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_parttime.bean.EmployTimeResponse

/**
 * A null listData shows zero rows rather than failing.
 */
class EmployTimeAdapter(val mContext: Context, var listData: ArrayList<EmployTimeResponse.ChoiceDate>?): RecyclerView.Adapter<EmployTimeAdapter.EmployTimeViewHolder>() {

    var itemClickListener : ItemClickListener ?= null
    class EmployTimeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var tvLable: TextView = itemView.findViewById(R.id.tv_lable)
    }

    interface ItemClickListener {
        fun onItemClick(choiceDate: EmployTimeResponse.ChoiceDate?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployTimeViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.employ_time_item, parent, false)
        return EmployTimeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EmployTimeViewHolder, position: Int) {
        val choiceDate = listData?.get(position)

        // A null entry leaves the recycled row showing whatever it was last bound to.
        if (choiceDate == null) {
            return
        }

        holder.tvLable.text = choiceDate.name ?: ""
        if (choiceDate.mark == true) {
            holder.tvLable.setBackgroundResource(R.drawable.bg_f7f7f7_17_choice)
            holder.tvLable.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
        } else {
            holder.tvLable.setBackgroundResource(R.drawable.bg_f7f7f7_17)
            holder.tvLable.setTextColor(ContextCompat.getColor(mContext, R.color._666666))
        }

        // Single selection: toggles the tapped item and clears the mark on all others
        holder.tvLable.setOnClickListener {
            listData?.let {
                for (cate in it) {
                    // A row counts as the tapped one only when both id and name match, compared
                    // case-sensitively. Two nulls count as equal under Kotlin's nullable
                    // String.equals.
                    if (choiceDate.id.equals(cate.id, false) && choiceDate.name.equals(cate.name, false)) {
                        if (choiceDate.mark == true) {
                            cate.mark = false
                            holder.tvLable.setBackgroundResource(R.drawable.bg_f7f7f7_17)
                            holder.tvLable.setTextColor(ContextCompat.getColor(mContext, R.color._666666))
                            // Passing null tells the listener that no date is selected now.
                            itemClickListener?.onItemClick(null)
                        } else {
                            cate.mark = true
                            holder.tvLable.setBackgroundResource(R.drawable.bg_f7f7f7_17_choice)
                            holder.tvLable.setTextColor(ContextCompat.getColor(mContext, R.color._ff6900))
                            itemClickListener?.onItemClick(choiceDate)
                        }
                    } else {
                        cate.mark = false
                    }
                }
            }
            // Rebinding every row redraws the other labels whose marks this loop cleared.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = listData?.size ?: 0

    /**
     * Replacing the list does not refresh the view, so the caller must notify the adapter.
     */
    fun setData(listData: ArrayList<EmployTimeResponse.ChoiceDate>) {
        this.listData = listData
    }

    /**
     * Clears every mark without calling itemClickListener.
     */
    fun clearChoiceItem() {
        listData?.let {
            for (choiceDate in it) {
                choiceDate.mark = false
            }
        }
        notifyDataSetChanged()
    }
}

/*
 * Backs a list widget with town entries. It keeps its own list, which updateData refills and
 * clearAllData empties before asking the widget to redraw. getView binds each entry's regionName
 * into a reused row holder. A row's click passes that row's SearchTownData to the listener given
 * through setOnSwitchCityListener. The listener field is read at click time, so a listener set
 * after the rows exist still gets their clicks.
 */
package com.alvatia.bundle_basic.switch_city.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.telnoren.lite.R
import com.telnoren.platform.widget.AutoScaleTextView
import com.alvatia.bundle_search_tab.model.SearchTownData

class TownAdapter(private val context: Context, data: MutableList<SearchTownData>?) : BaseAdapter() {
    /**
     * A null list becomes an empty one. updateData copies elements into this list rather than
     * keeping the caller's list.
     */
    private val data: MutableList<SearchTownData> = data ?: ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: MutableList<SearchTownData>?) {
        this.data.clear()
        // A null argument leaves the adapter empty, just as clearAllData would.
        if (data == null) {
            notifyDataSetChanged()
            return
        }
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllData() {
        this.data.clear()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): Any {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        return R.layout.layout_switch_city_hot_item.toLong()
    }

    @SuppressLint("InflateParams")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var conView: View? = convertView
        val holder: ViewHolder
        // Only a newly inflated row gets a holder stored in its tag. A recycled row must carry
        // that tag, so it must come from this adapter.
        if (conView == null) {
            conView = LayoutInflater.from(context)
                .inflate(R.layout.layout_switch_city_hot_item, null)
            holder = ViewHolder(conView!!)
            conView.tag = holder
        } else {
            holder = conView.tag as ViewHolder
        }
        val data = data[position]
        holder.cityNameView.text = data.regionName
        // The click handler is replaced on every bind, so a recycled row reports the item for its
        // latest position.
        conView.setOnClickListener {
            if (onSwitchCityListener != null) {
                onSwitchCityListener!!.onSwitched(data)
            }
        }
        return conView
    }

    interface OnSwitchCityListener {
        fun onSwitched(townData: SearchTownData?)
    }

    fun setOnSwitchCityListener(onSwitchCityListener: OnSwitchCityListener) {
        this.onSwitchCityListener = onSwitchCityListener
    }

    private var onSwitchCityListener: OnSwitchCityListener? = null

    private class ViewHolder(itemView: View) {
        var cityNameView: AutoScaleTextView =
            itemView.findViewById<View?>(R.id.switch_city_hot_city_name) as AutoScaleTextView
    }
}

/*
 * Shows a list of cities and lets the user pick one, highlighting the picked city. The list is
 * supplied through setCurrentCityList and starts as null, and while it is null no rows show. Each
 * city's mark flag holds the selection: binding gives marked rows the highlight color and the
 * others the plain text color. A tap rewrites mark across the whole list, then tells the
 * registered OnAddressClickListener and redraws.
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
import com.alvatia.bundle_public.model.CityResponse

class EnterpriseSearchAddressAdapter(val mContext: Context) : RecyclerView.Adapter<EnterpriseSearchAddressAdapter.AddressViewHolder>() {

    private var addressClickListener: OnAddressClickListener? = null
    private var cityList: List<CityResponse.City>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val view = LayoutInflater.from(mContext).inflate(com.telnoren.lite.R.layout.enterprise_search_address_item, parent, false)
        return AddressViewHolder(view)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val item = cityList?.get(position)
        item?.run {

        // A null mark counts as not selected.
        if (mark == true) {
            holder.tvCity.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    com.telnoren.lite.R.color._ff6900
                )
            )
        } else {
            holder.tvCity.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    com.telnoren.lite.R.color._333333
                )
            )
        }
        holder.tvCity.text = cityName ?: ""
        holder.itemView.setOnClickListener {
            // Selection is matched by cityId. With cities A, B and C, tapping B leaves only B with
            // mark true. If several cities share the tapped id, all of them are highlighted
            // together.
            cityList?.forEach { city ->
                city.mark = city.cityId == cityId
            }
            addressClickListener?.onItemClicked(item!!)
            // A full redraw is needed because the previous highlight could be on any row.
            notifyDataSetChanged()
        }

    }
    }

    override fun getItemCount(): Int {
        return if (cityList == null) {
            0
        } else {
            cityList!!.size
        }
    }


    fun setCurrentCityList(list: List<CityResponse.City>) {
        cityList = list
        notifyDataSetChanged()
    }

    fun setOnCurrentItemClickListener(onSortClickListener: OnAddressClickListener) {
        addressClickListener = onSortClickListener
    }

    inner class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCity: TextView = itemView.findViewById(R.id.tv_city)
    }

    interface OnAddressClickListener {
        fun onItemClicked(item: CityResponse.City)
    }

}

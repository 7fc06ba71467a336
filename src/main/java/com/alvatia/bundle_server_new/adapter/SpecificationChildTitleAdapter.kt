/*
 * Binds one child entry of a specification group as either a sub-group header with its own nested
 * list or a single value row. tagNodeType 1 selects the header: its name is shown and a new
 * SpecificationChildContentAdapter is filled with item.childList. Every other type shows the value
 * row instead. That row repeats SpecificationChildContentAdapter's vietType layout with no click
 * listeners, so the count row for 3 cannot be expanded and its value text stays hidden.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class SpecificationChildTitleAdapter :
    BaseQuickAdapter<ServiceStandardResponse.StandTagChildList, BaseViewHolder>(
        R.layout.item_specification_child_title
    ) {
    override fun convert(
        holder: BaseViewHolder?,
        item: ServiceStandardResponse.StandTagChildList?
    ) {
        if (holder == null) return
        if (item == null) return
        val llType1 = holder.getView<LinearLayout>(R.id.llType1)
        val specChildContent = holder.getView<LinearLayout>(R.id.specChildContent)
        // Both branches set llType1 and specChildContent to opposite visibilities, so a recycled
        // holder that switches between header and value row never shows both.
        when (item.tagNodeType) {
            1 -> {
                llType1.visibility = View.VISIBLE
                specChildContent.visibility = View.GONE
                val tvSpecChildName = holder.getView<TextView>(R.id.tvSpecChildName)
                val rlvSpecChild = holder.getView<RecyclerView>(R.id.rlvSpecChild)
                tvSpecChildName.text = item.tagName
                //子类
                rlvSpecChild.layoutManager = LinearLayoutManager(mContext)
                // A new child adapter and layout manager are created on each bind and replace
                // whatever the recycled RecyclerView held, so the nested rows always come from
                // this item's childList.
                val childAdapter = SpecificationChildContentAdapter()
                rlvSpecChild.adapter = childAdapter
                childAdapter.setNewData(item.childList)
            }
            else -> {
                llType1.visibility = View.GONE
                specChildContent.visibility = View.VISIBLE
                val name = holder.getView<TextView>(R.id.ctvName)
                val ctvRadio = holder.getView<CheckedTextView>(R.id.ctvRadio)
                val tvNameRight = holder.getView<TextView>(R.id.tvNameRight)
                val tvNameNumRight = holder.getView<TextView>(R.id.tvNameNumRight)
                val tvSpecNumContent = holder.getView<TextView>(R.id.tvSpecNumContent)
                val rlTitle = holder.getView<RelativeLayout>(R.id.rlTitle)
                name.text = item.tagName
                when (item.vietType) {
                    4 -> {
                        ctvRadio.visibility = View.VISIBLE
                        // Unlike the leaf adapter, this branch marks the radio checked, so a
                        // vietType 4 value row always appears selected.
                        ctvRadio.isChecked = true
                        tvSpecNumContent.visibility = View.GONE
                        tvNameRight.visibility = View.GONE
                        tvNameNumRight.visibility = View.GONE
                    }
                    3 -> {
                        tvNameNumRight.visibility = View.VISIBLE
                        ctvRadio.visibility = View.GONE
                        tvNameRight.visibility = View.GONE
                        tvSpecNumContent.visibility = View.GONE
                        // Example: multiCount 2 shows 2项; tvSpecNumContent receives verValName but
                        // was set to GONE just above.
                        tvNameNumRight.text = "${item.multiCount}项"
                        tvSpecNumContent.text = item.verValName
                    }
                    2, 1 -> {
                        tvNameRight.visibility = View.VISIBLE
                        ctvRadio.visibility = View.GONE
                        tvNameNumRight.visibility = View.GONE
                        tvSpecNumContent.visibility = View.GONE
                        tvNameRight.text = item.verValName
                    }
                }
            }
        }


    }

}

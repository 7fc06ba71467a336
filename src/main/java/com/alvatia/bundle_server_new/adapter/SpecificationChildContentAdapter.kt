/*
 * Binds one value row of a specification list in the same vietType-driven layout as
 * SpecChildContentAdapter, but without click handling or arrow drawables. Value 4 shows the radio,
 * 3 shows the selected-value count, and 1 or 2 show the value text. SpecificationChildTitleAdapter
 * creates this adapter as its leaf list.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class SpecificationChildContentAdapter :
    BaseQuickAdapter<ServiceStandardResponse.StandTagNextChildList, BaseViewHolder>(
        R.layout.item_specification_child_content
    ) {
    override fun convert(
        holder: BaseViewHolder?,
        item: ServiceStandardResponse.StandTagNextChildList?
    ) {
        if (holder == null) return
        if (item == null) return
        val name = holder.getView<TextView>(R.id.ctvName)
        val ctvRadio = holder.getView<CheckedTextView>(R.id.ctvRadio)
        val tvNameRight = holder.getView<TextView>(R.id.tvNameRight)
        val tvNameNumRight = holder.getView<TextView>(R.id.tvNameNumRight)
        val tvSpecNumContent = holder.getView<TextView>(R.id.tvSpecNumContent)
        val rlTitle = holder.getView<RelativeLayout>(R.id.rlTitle)
        name.text = item.tagName
        // Each branch sets the visibility of all four optional views for recycled holders. Values
        // outside 1 to 4 match no branch and leave the views as they were last bound.
        when (item.vietType) {
            4 -> {
                ctvRadio.visibility = View.VISIBLE
                tvSpecNumContent.visibility = View.GONE
                tvNameRight.visibility = View.GONE
                tvNameNumRight.visibility = View.GONE
            }
            3 -> {
                tvNameNumRight.visibility = View.VISIBLE
                ctvRadio.visibility = View.GONE
                tvNameRight.visibility = View.GONE
                tvSpecNumContent.visibility = View.GONE
                tvNameNumRight.text = "${item.multiCount}项"
                // The value text is assigned but stays GONE, since nothing in this adapter makes
                // tvSpecNumContent visible; only the count, such as 2项, is shown.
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

/*
 * Binds one row of a specification value list: a tag name plus one right-hand display chosen by
 * vietType. Value 4 shows a checked radio, 3 shows a count of selected values that a tap expands,
 * and 1 or 2 show the value text. Every branch sets the visibility of all four optional views,
 * because holders are recycled and would otherwise keep the previous row's state.
 * SpecChildTitleAdapter creates a new instance for each sub-group header it binds.
 */
package com.alvatia.bundle_server_new.adapter

import android.view.View
import android.widget.CheckedTextView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_public.utils.setDrawRight
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement

class SpecChildContentAdapter :
    BaseQuickAdapter<ServiceStandardResponse.StandTagNextChildList, BaseViewHolder>(
        R.layout.item_spec_child_content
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
        // Clears any expand listener left from an earlier vietType 3 bind of this recycled holder;
        // only the 3 branch installs a new one.
        rlTitle.setOnClickListener(null)
        // Any vietType other than 1 to 4 matches no branch and leaves the optional views as the
        // previous bind set them.
        when (item.vietType) {
            4 -> {
                ctvRadio.visibility = View.VISIBLE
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
                // A multiCount of 3 gives the label 3项, and the detail text below starts hidden on
                // every bind.
                tvNameNumRight.text = "${item.multiCount}项"
                tvNameNumRight.setDrawRight(R.drawable.open_black_down)
                tvSpecNumContent.text = item.verValName
                rlTitle.setOnClickListener {
                    // The expanded state lives only in the detail view's visibility. Tapping a
                    // collapsed row shows the detail, swaps to the up arrow and logs the expand
                    // event, and a rebind collapses it again.
                    if (tvSpecNumContent.visibility == View.VISIBLE) {
                        tvSpecNumContent.visibility = View.GONE
                        tvNameNumRight.setDrawRight(R.drawable.open_black_down)
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("multiCheck","多选收起"))
                    } else {
                        tvSpecNumContent.visibility = View.VISIBLE
                        tvNameNumRight.setDrawRight(R.drawable.open_black_up)
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("multiCheck","多选展开"))
                    }
                }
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

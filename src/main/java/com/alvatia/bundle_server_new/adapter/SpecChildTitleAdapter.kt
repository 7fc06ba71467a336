/*
 * Binds one child entry of a specification group, which is either a sub-group header or a single
 * value row. For tagNodeType 1 it shows the header block, names it, and fills its nested list with
 * a new SpecChildContentAdapter over item.childList. For any other type it hides that block and
 * draws a value row with the same vietType rules as SpecChildContentAdapter, including the
 * tap-to-expand count for 3. SpecificationTypeAdapter sets ensureType once when it creates this
 * adapter, so every row gets the same header decoration.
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
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_public.utils.setDrawLeft
import com.alvatia.bundle_public.utils.setDrawRight
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.config.ClickElement

/**
 * Only ensureType 4 changes what is drawn. Null, which is the default, and every other value leave
 * sub-group names without the left drawable.
 */
class SpecChildTitleAdapter(var ensureType: Int? = null) :
    BaseQuickAdapter<ServiceStandardResponse.StandTagChildList, BaseViewHolder>(
        R.layout.item_spec_child_title
    ) {
    override fun convert(
        holder: BaseViewHolder?,
        item: ServiceStandardResponse.StandTagChildList?
    ) {
        if (holder == null) return
        if (item == null) return
        val llType1 = holder.getView<LinearLayout>(R.id.llType1)
        val specChildContent = holder.getView<LinearLayout>(R.id.specChildContent)
        // The two branches set llType1 and specChildContent to opposite visibilities, so a
        // recycled holder never shows both blocks.
        when (item.tagNodeType) {
            1 -> {
                llType1.visibility = View.VISIBLE
                specChildContent.visibility = View.GONE
                val tvSpecChildName = holder.getView<TextView>(R.id.tvSpecChildName)
                val rlvSpecChild = holder.getView<RecyclerView>(R.id.rlvSpecChild)
                tvSpecChildName.text = item.tagName
                if (ensureType == 4) {
                    tvSpecChildName.setDrawLeft(R.drawable.oval_gradient_office)
                }
                //子类
                rlvSpecChild.layoutManager = LinearLayoutManager(mContext)
                // A new child adapter, and just above it a new layout manager, is made on every
                // bind. The nested list therefore always shows this item's childList and never a
                // recycled holder's old rows.
                val childAdapter = SpecChildContentAdapter()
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
                        ctvRadio.isChecked = true
                        tvSpecNumContent.visibility = View.GONE
                        tvNameRight.visibility = View.GONE
                        tvNameNumRight.visibility = View.GONE
                        // Branches 4 and 1-2 clear the row listener, so a holder reused from a
                        // vietType 3 row stops toggling.
                        rlTitle.setOnClickListener(null)
                    }
                    3 -> {
                        tvNameNumRight.visibility = View.VISIBLE
                        ctvRadio.visibility = View.GONE
                        tvNameRight.visibility = View.GONE
                        tvSpecNumContent.visibility = View.GONE
                        // Example: multiCount 5 shows 5项 with the down arrow, and the detail text
                        // stays hidden until the row is tapped.
                        tvNameNumRight.text = "${item.multiCount}项"
                        tvNameNumRight.setDrawRight(R.drawable.open_black_down)
                        tvSpecNumContent.text = item.verValName
                        rlTitle.setOnClickListener {
                            // The visibility of the detail text is the only expand state. A tap
                            // flips it, swaps the arrow drawable and logs a multiCheck click with
                            // the matching collapse or expand label.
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
                        rlTitle.setOnClickListener(null)
                    }
                }
            }
        }


    }

}

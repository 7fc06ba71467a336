/*
 * Shows a full-screen popup with a three-column grid of guarantee options over a dimmed backdrop.
 * Tapping an item flips its checked flag in place. Reset clears every flag but leaves the popup
 * open. Confirm passes only the checked items to the registered listener and then dismisses. Each
 * of these actions is logged, and tapping the backdrop view dismisses without calling the
 * listener.
 */
package com.alvatia.bundle_looktm.searchresult.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.LayoutSearchScanGuaranteeBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.config.ClickElement
import androidx.recyclerview.widget.GridLayoutManager

class SearchResultFilterGuaranteePopup(context: Context, data: MutableList<CommonMapBean>) : PopupWindow() {
    /**
     * Inflated with a null parent; the init block installs it as the content view.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.layout_search_scan_guarantee, null)
    val binding: LayoutSearchScanGuaranteeBinding
    private val mAdapter: FilterGuaranteeAdapter
    var listener: OnSureClickListener? = null
    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    /**
     * Replaces the adapter's list, so the highlights shown come from the new items' own checked
     * flags.
     */
    fun setNewData(list: MutableList<CommonMapBean>){
        mAdapter.setNewData(list)
    }
    /**
     * The popup fills the screen and is focusable and outside-touchable, so touches outside it and
     * the back key can dismiss it.
     */
    private fun setStyle() {
        this.width = LinearLayout.LayoutParams.MATCH_PARENT
        this.height = LinearLayout.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        this.isOutsideTouchable = true
        // half-transparent black dimming behind the content
        this.setBackgroundDrawable(ColorDrawable(0x80000000.toInt()))
    }

    interface OnSureClickListener {
        fun onSure(data: MutableList<CommonMapBean>)
    }

    /**
     * The adapter is created from the constructor list before any click handler runs, because
     * every handler reads mAdapter.data.
     */
    init {
        contentView = view
        binding = LayoutSearchScanGuaranteeBinding.bind(view)
        mAdapter = FilterGuaranteeAdapter(data)
        // Flips checked on the bean object itself, so any other holder of the same object sees the
        // change. The whole list is then redrawn.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item=mAdapter.data[position]
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("guarantee_item",item.name))
            item.checked = !item.checked
            mAdapter.notifyDataSetChanged()
        }
        binding.recyclerview.addItemDecoration(
            GridItemDecoration.Builder(context)
                .verSize(DensityUtils.dp2px(10).toInt()).showLastDivider(false).build()
        )
        // Three columns, with vertical spacing from the decoration and no divider after the last
        // row.
        binding.recyclerview.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerview.adapter = mAdapter
        binding.btnScanReset.clickWithTrigger(){
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("guarantee_reset",null))
            // Clears the flags without calling the listener or dismissing, so the user can pick
            // again before confirming.
            mAdapter.data.forEach {
                it.checked=false
            }
            mAdapter.notifyDataSetChanged()
        }
        binding.btnScanFinish.clickWithTrigger(){
            // Yields a new list of checked items in adapter order. If none are checked it is
            // empty, and onSure still receives it.
            val filter=mAdapter.data.filter { it.checked }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("guarantee_sure",filter.size.string()))
            // If no listener is set the call is skipped, but the popup is still dismissed.
            listener?.onSure(filter as MutableList<CommonMapBean>)
            dismiss()
        }
        // Dismisses without calling onSure; the checked flags stay as they were toggled.
        binding.vvBg.clickWithTrigger(){
            dismiss()
        }
        setStyle()
    }


}

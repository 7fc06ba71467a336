/*
 * A full-screen popup lets the user pick categories from a three-column grid by toggling single
 * items, selecting all, or resetting, and passes the checked items to a listener on confirm. Every
 * handler first changes the checked flags on the adapter's beans, refreshes the grid, then derives
 * the two "all" checkboxes, the all-row visibility and the selected count from those flags. Item,
 * all, reset and finish taps are logged before the state changes. setNewData swaps the list and
 * derives the same header state again.
 */
package com.alvatia.bundle_looktm.searchresult.brand.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.LayoutSearchScanKindBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_looktm.ext.toVisibility
import com.alvatia.bundle_looktm.searchresult.brand.bean.SearchConRep
import com.alvatia.bundle_looktm.searchresult.common.FilterItemAdapter
import com.alvatia.config.ClickElement

/**
 * The beans in the category list go to the adapter, and the handlers below toggle checked on those
 * bean objects.
 */
class SearchResultFilterKindPopup(context: Context, category: List<SearchConRep.SearchResultItemBean>) : PopupWindow() {

    val view: View
    val binding: LayoutSearchScanKindBinding
    /**
     * When this is null, finish only dismisses. The property and setOnSureClickListener both
     * assign it.
     */
    var listener: OnSureClickListener? = null
    private lateinit var categoryAdapter: FilterItemAdapter

    init {
        val layoutInflater = LayoutInflater.from(context)
        view = layoutInflater.inflate(R.layout.layout_search_scan_kind, null)
        binding = LayoutSearchScanKindBinding.bind(view)
        contentView = view
        categoryAdapter = FilterItemAdapter(category)
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val item = categoryAdapter.data[position]
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_item", item.value))
            item.checked = !item.checked
            categoryAdapter.notifyDataSetChanged()
            // Kotlin's all returns true on an empty list, so an empty grid shows both all boxes
            // checked.
            binding.cbAll.isChecked = categoryAdapter.data.all { it.checked }
            binding.cbAllTv.isChecked = categoryAdapter.data.all { it.checked }
            binding.llAll.visibility = (!binding.cbAll.isChecked).toVisibility()
            // The count is derived again from the flags rather than tracked. For example, with 2
            // of 5 beans checked it shows 2.
            binding.tvSelectCount.text = categoryAdapter.data.filter { it.checked }.size.string("0")
        }
        binding.llAll.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_all", null))
            // cbAll flips first and every bean then copies its new value. So tapping with 2 of 5
            // checked and cbAll unchecked checks all five.
            binding.cbAll.isChecked = !binding.cbAll.isChecked
            binding.cbAllTv.isChecked = binding.cbAll.isChecked
            binding.llAll.visibility = (!binding.cbAll.isChecked).toVisibility()
            categoryAdapter.data.forEach {
                it.checked = binding.cbAll.isChecked
            }
            categoryAdapter.notifyDataSetChanged()
            binding.tvSelectCount.text = categoryAdapter.data.filter { it.checked }.size.string("0")
        }
        binding.rvScanKind.apply {
            addItemDecoration(GridItemDecoration.Builder(context)
                    .verSize(DensityUtils.dp2px(10).toInt())
                    .showLastDivider(false)
                    .build())
            // Three columns, with the decoration above adding 10dp vertical spacing and no divider
            // after the last row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = categoryAdapter
        }
        binding.btnScanKindReset.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_reset", null))
            // Reset only clears the flags. It neither dismisses nor notifies the listener.
            categoryAdapter.data.forEach {
                it.checked = false
            }
            categoryAdapter.notifyDataSetChanged()
            binding.cbAll.isChecked = categoryAdapter.data.all { it.checked }
            binding.cbAllTv.isChecked = categoryAdapter.data.all { it.checked }
            binding.llAll.visibility = (!binding.cbAll.isChecked).toVisibility()
            binding.tvSelectCount.text = categoryAdapter.data.filter { it.checked }.size.string("0")
        }
        binding.btnScanKindFinish.clickWithTrigger {
            // Logs the count text currently shown, before the listener receives the selection.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("category_sure", binding.tvSelectCount.text.string()))
            // filter keeps the adapter's order, so the listener gets checked beans in grid order.
            listener?.onSure(categoryAdapter.data.filter { it.checked })
            dismiss()
        }
        // Dismissing from the backdrop skips the listener, but toggled flags stay set on the
        // beans.
        binding.vvBg.clickWithTrigger {
            dismiss()
        }
        setStyle()
    }

    interface OnSureClickListener {
        fun onSure(category: List<SearchConRep.SearchResultItemBean>)
    }

    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    /**
     * The header state is computed from the passed list, so it matches what the adapter now
     * displays.
     */
    fun setNewData(category: List<SearchConRep.SearchResultItemBean>) {
        categoryAdapter.setNewData(category)
        binding.cbAll.isChecked = category.all { it.checked }
        binding.cbAllTv.isChecked = binding.cbAll.isChecked
        binding.llAll.visibility = (!binding.cbAll.isChecked).toVisibility()
        binding.tvSelectCount.text = category.filter { it.checked }.size.string("0")
    }

    private fun setStyle() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable lets the popup take key focus, so back dismisses it. Outside touches also
        // dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        // Semi-transparent black backdrop
        setBackgroundDrawable(ColorDrawable(0xb0000000.toInt()))
    }
}

/*
 * Shows a full-screen popup for picking one CommonMapBean option from a RecyclerView list. The
 * init block inflates and binds the layout, hides the button bar, wires row taps, reset, finish
 * and background taps, then applies the window styling. A row tap leaves exactly one entry
 * checked, passes that entry to the listener and dismisses the popup. setNewData swaps the list
 * inside the same adapter.
 */
package com.alvatia.bundle_looktm.searchresult.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.PopupSearchFilterSortBinding

class SearchResultFilterSortPopup(context: Context, data: List<CommonMapBean>) : PopupWindow() {

    /**
     * Assigned in init, so setNewData can rely on it being initialised.
     */
    private lateinit var mAdapter: FilterSortAdapter
    var listener: OnSureClickListener? = null

    val view: View
    private val binding: PopupSearchFilterSortBinding

    init {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.popup_search_filter_sort, null)
        binding = PopupSearchFilterSortBinding.bind(view)

        contentView = view

        binding.llBtn.visibility = View.GONE
        mAdapter = FilterSortAdapter(data).apply {
            // Checked flags are changed on the adapter's own beans, so the caller's objects keep
            // the selection. Example: with entry 2 checked, tapping entry 2 clears all, checks
            // entry 0 and reports entry 0.
            setOnItemClickListener { _, _, position ->
                val isChecked = mAdapter.data[position].checked
                mAdapter.data.forEach { it.checked = false }
                // Tapping the already selected item falls back to the first option
                if (isChecked) {
                    mAdapter.data[0].checked = true
                } else {
                    mAdapter.data[position].checked = true
                }
                mAdapter.notifyDataSetChanged()

                val selectItem = if (isChecked) mAdapter.data[0] else mAdapter.data[position]
                // The listener gets the same entry that was just checked, before the popup closes.
                listener?.onSure(selectItem)
                dismiss()
            }
        }
        binding.recyclerview.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        binding.btnReset.clickWithTrigger {
            mAdapter.data.forEach { it.checked = false }
            mAdapter.notifyDataSetChanged()
        }
        binding.btnFinish.clickWithTrigger {
            // The comparison with true treats a null flag as unchecked; if nothing is checked, the
            // listener receives null.
            val selectItem = mAdapter.data.filter { it.checked == true }
            listener?.onSure(selectItem.firstOrNull())
            dismiss()
        }
        binding.vvBg.clickWithTrigger {
            dismiss()
        }

        style()
    }

    /**
     * 设置确认点击监听
     *
     * @param listener
     */
    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    /**
     * 设置数据
     *
     * @param list
     */
    fun setNewData(list: List<CommonMapBean>) {
        mAdapter.setNewData(list)
    }

    /**
     * Full width and height plus focus and outside touches let background or back presses close
     * the popup.
     */
    private fun style() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(0xB0000000.toInt()))

    }

    /**
     * 确认点击监听
     */
    interface OnSureClickListener {

        /**
         * 确认
         *
         * @param data 选择的数据
         */
        fun onSure(data: CommonMapBean?)

    }
}

/*
 * Shows a full-screen, dimmed popup listing CommonMapBean options in a grid with spanCount
 * columns, in single or multi choice mode and with an optional select-all box. Selection lives in
 * each bean's checked flag inside the adapter's list, which the item, select-all and reset
 * handlers all change before refreshing the grid. Finish hands the checked beans to the listener
 * and closes the popup.
 */
package com.alvatia.bundle_looktm.searchresult.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.PopupSearchFilterSortBinding
import com.alvatia.bundle_looktm.ext.toVisibility

class SearchResultFilterSelectPopup(
    context: Context,
    data: MutableList<CommonMapBean>,
    spanCount: Int,
    isMulti: Boolean = false,
    canSelectAll: Boolean = false,
) : PopupWindow() {

    val view: View
    private val binding: PopupSearchFilterSortBinding
    private lateinit var mAdapter: FilterSelectAdapter
    var listener: OnSureClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(R.layout.popup_search_filter_sort, null)
        binding = PopupSearchFilterSortBinding.bind(view)
        //设置PopupWindow的View
        contentView = view
        binding.llBtn.visibility = View.VISIBLE
        binding.cbSelectall.visibility = canSelectAll.toVisibility()
        mAdapter = FilterSelectAdapter(data)
        // In multi mode the tapped item toggles and select-all follows whether every item is
        // checked. In single mode all items are cleared and the tapped one gets the inverse of its
        // old state, so tapping a selected item again leaves none: with A checked, tapping B gives
        // only B, and tapping B again gives none.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isMulti) {
                mAdapter.data[position].checked = !mAdapter.data[position].checked
                binding.cbSelectall.isChecked = mAdapter.data.all { it.checked }
            } else {
                val checked = mAdapter.data[position].checked
                mAdapter.data.forEach {
                    it.checked = false
                }
                mAdapter.data[position].checked = !checked
            }

            mAdapter.notifyDataSetChanged()
        }
        binding.cbSelectall.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.cbSelectall.isPressed) {
                binding.cbSelectall.isChecked = isChecked
                mAdapter.data.forEach {
                    it.checked = isChecked
                }
                mAdapter.notifyDataSetChanged()
            }
        }
        binding.recyclerview.apply {
            layoutManager = GridLayoutManager(context, spanCount)
            adapter = mAdapter
        }
        // Reset clears every flag and the box but neither reports nor closes; the caller sees it
        // only after Finish.
        binding.btnReset.clickWithTrigger {
            mAdapter.data.forEach {
                it.checked = false
            }
            mAdapter.notifyDataSetChanged()
            binding.cbSelectall.isChecked = false
        }
        binding.btnFinish.clickWithTrigger {
            // The result is a new list, which can be empty; the listener is still called then.
            val list = mAdapter.data.filter { it.checked }
            listener?.onSure(list)
            dismiss()
        }
        // Closing here reports nothing, but flags already toggled stay on the beans.
        binding.vvBg.clickWithTrigger {
            dismiss()
        }

        setStyle()

    }

    fun setOnSureClickListener(listener: OnSureClickListener) {
        this.listener = listener
    }

    /**
     * The select-all box is not recomputed here, so it can disagree with the new list until the
     * next item tap.
     */
    fun setNewData(list: MutableList<CommonMapBean>) {
        mAdapter.setNewData(list)
    }

    //设置选择框的样式
    private fun setStyle() {
        this.width = ViewGroup.LayoutParams.MATCH_PARENT
        this.height = ViewGroup.LayoutParams.MATCH_PARENT
        this.isFocusable = true
        this.isOutsideTouchable = true
        // Alpha 0xb0 makes this backdrop darker than the 0x80 one of the sort popup.
        this.setBackgroundDrawable(ColorDrawable(0xb0000000.toInt()))

    }

    interface OnSureClickListener {
        fun onSure(data: List<CommonMapBean>)
    }


}

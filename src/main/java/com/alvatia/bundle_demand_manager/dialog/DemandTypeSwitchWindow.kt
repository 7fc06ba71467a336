package com.alvatia.bundle_demand_manager.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alvatia.bundle_demand_manager.adapter.PopDemandTypeItemAdapter
import com.alvatia.bundle_demand_manager.model.response.DemandTypeConfigResponse.DemandTypeVO

/**
 * A window under the title that lists the demand types in a grid, the current one marked. Picking a
 * type marks it, hands it to onSelect and closes the window; a tap on the dimmed area closes it.
 */
class DemandTypeSwitchWindow(
    context: Context,
    types: List<DemandTypeVO>?,
    current: DemandTypeVO?,
    private val onSelect: (DemandTypeVO) -> Unit
) : PopupWindow(context) {

    private val items: MutableList<DemandTypeVO> = types?.toMutableList() ?: mutableListOf()

    init {
        items.forEach { it.isSelect = current != null && it.itemId == current.itemId }
        val adapter = PopDemandTypeItemAdapter(items)
        adapter.itemClickListener = object : PopDemandTypeItemAdapter.OnMyItemClickListener {
            override fun onItemClick(item: DemandTypeVO?, position: Int) {
                if (item == null) return
                items.forEach { it.isSelect = it === item }
                adapter.notifyDataSetChanged()
                onSelect(item)
                dismiss()
            }
        }
        val padding = (context.resources.displayMetrics.density * 15).toInt()
        val list = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            setBackgroundColor(Color.WHITE)
            setPadding(padding, padding, padding, padding)
            this.adapter = adapter
        }
        val root = FrameLayout(context).apply {
            setBackgroundColor(0x66000000)
            addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            setOnClickListener { dismiss() }
        }
        contentView = root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the window from top pixels below the top of the screen, moved by x and y.
     */
    fun show(anchor: View, x: Int, y: Int, top: Int) {
        showAtLocation(anchor, Gravity.TOP or Gravity.START, x, y + top)
    }

    /**
     * Shows the window from top pixels below the top of the screen.
     */
    fun show(anchor: View, top: Int) {
        show(anchor, 0, 0, top)
    }
}

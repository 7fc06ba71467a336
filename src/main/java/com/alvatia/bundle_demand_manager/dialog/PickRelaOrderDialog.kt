/*
 * Shows a bottom sheet listing the orders linked to a demand and passes the chosen one to confirm.
 * items is shared with PickRelaOrderAdapter: the dialog writes each order's mark flag and tracks
 * selectOrder, then has the adapter redraw. The first order is preselected when the dialog opens.
 */
package com.alvatia.bundle_demand_manager.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.adapter.PickRelaOrderAdapter
import com.alvatia.bundle_demand_manager.model.detail.DemandOrderVO

class PickRelaOrderDialog(
    context: Context, var items: List<DemandOrderVO>?, val confirm: (DemandOrderVO?) -> Unit = {}
) : Dialog(
    context, R.style.theme_dialog_from_bottom
) {

    // Set to the first order on open and replaced by onItemClick; it stays null when items is null
    // or empty.
    var selectOrder : DemandOrderVO? = null

    init {
        window!!.apply {
            setContentView(R.layout.dialog_pickrelaorder)
            window!!.attributes = window!!.attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.BOTTOM
            }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(true)
        }
        initView()

    }

    private fun initView() {
        // The count is read once from items at construction, so reassigning items later does not
        // update this text.
        findViewById<TextView>(R.id.tv_desc).setText(
            "当前需求已生成${items?.size}个关联订单，请选择你要查看的订单"
        )
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            confirm.invoke(selectOrder)
            dismiss()
        }

        // Created empty; the list is handed over by setNewData only after the initial marks are
        // set.
        var adapter = PickRelaOrderAdapter(mutableListOf())

        adapter.itemClickListener = object : PickRelaOrderAdapter.OnMyItemClickListener {
            override fun onItemClick(item: DemandOrderVO?, position: Int) {
                // Marks are set by matching orderId, so only rows with the tapped id are marked.
                // If no order matches, selectOrder keeps its previous value.
                items?.forEach {
                    it.mark = it.orderId == item?.orderId
                    if (it.mark!!) {
                        selectOrder = item
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            this.adapter = adapter
        }
        // All marks are cleared and index 0 is marked, so the adapter's first draw matches
        // selectOrder.
        items?.let {
            if(it.isNotEmpty()){
                it.forEach {
                    it.mark = false
                }
                it.get(0).mark = true
                selectOrder = it.get(0)
            }
        }
        adapter.setNewData(items)

    }

}

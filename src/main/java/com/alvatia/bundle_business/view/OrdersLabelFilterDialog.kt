/*
 * Shows a bottom dialog listing the caller's OrdersFilterLabel items in a three-column grid
 * through DialogOrderLabelFilterAdapter. Views are looked up only in onCreate, which builds the
 * grid first and then wires the buttons. The close area just dismisses. The OK button notifies
 * okListener, if one is set, and then dismisses, leaving the caller to read its choices from its
 * own data.
 */
package com.alvatia.bundle_business.view

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.lite.R
import com.alvatia.bundle_business.adapter.DialogOrderLabelFilterAdapter
import com.alvatia.bundle_business.model.OrdersFilterLabel
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_public.dialog.BottomDialog

/**
 * 筛选标签弹窗
 */
class OrdersLabelFilterDialog : BottomDialog {
    val ctx: Context
    val list: ArrayList<OrdersFilterLabel>
    var okListener: ButtonOkListener? = null
    /**
     * Assigned only in initData during onCreate; reading it before the dialog is created would
     * throw.
     */
    private lateinit var labelAdpter: DialogOrderLabelFilterAdapter

    constructor(ctx: Context, list: ArrayList<OrdersFilterLabel>) : super(ctx) {
        this.ctx = ctx;
        this.list = list
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_order_label_filter)
        setCanceledOnTouchOutside(true)
        initData()
        setListener()

    }

    private fun initData() {
        labelAdpter = DialogOrderLabelFilterAdapter(list)
        val rv = findViewById<RecyclerView>(R.id.recyclerView)
        // Three columns per row; the decoration uses a transparent color, so items are spaced
        // apart without a visible divider.
        rv.layoutManager = GridLayoutManager(ctx, 3)
        rv.adapter = labelAdpter
        rv.addItemDecoration(
            GridItemDecoration.Builder(ctx)
                .color(com.telnoren.base.R.color.transparent)
                .showLastDivider(false)
                .build()
        )
    }

    private fun setListener() {
        findViewById<RelativeLayout>(R.id.rlClose).setOnClickListener {
            dismiss()
        }
        // choiceItems runs before dismiss; with no listener set, the button only closes the
        // dialog.
        findViewById<QMUIRoundButton>(R.id.btnOK).setOnClickListener {
            okListener?.choiceItems()
            dismiss()
        }
    }


    interface ButtonOkListener{
        fun choiceItems()
    }

}

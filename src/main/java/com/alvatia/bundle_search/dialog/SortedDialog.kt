/*
 * Shows a bottom-anchored, full-width dialog that lists sort options in a vertical RecyclerView.
 * The constructor sets up the window and then builds the list from sortList. Picking a row passes
 * the item to itemClick and then closes the dialog. Every close goes through the overridden
 * dismiss, which then runs onCancel.
 */
package com.alvatia.bundle_search.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.lite.R
import com.alvatia.bundle_demand_manager.adapter.SortedRequirementAdapter
import com.alvatia.bundle_search.model.TalentFilterResponse

/**
 * sortList is read only once, during construction, so assigning it later does not refresh the
 * list.
 */
class SortedDialog(
        context: Context,
        var sortList: List<TalentFilterResponse.SearchItemTagVO>? = null,
        var flag: Boolean? = null,
        var tabkind: Int? = null,
        val onCancel: () -> Unit = SortedDialogDefaultCancel,
        val itemClick: (TalentFilterResponse.SearchItemTagVO?) -> Unit = SortedDialogDefaultItemClick
) : Dialog(context, R.style.theme_dialog_from_bottom) {

    init {
        // The layout must be set before initView looks up R.id.tv_cancel and R.id.recyclerView, or
        // those lookups find no views.
        window!!.setContentView(R.layout.dialog_sorteddemand)

        val lp = window!!.attributes

        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        // The attributes are written back so the width, height and gravity changes take effect.
        window!!.attributes = lp

        // A touch outside the dialog cancels it, which also routes through dismiss and so triggers
        // onCancel.
        this.setCanceledOnTouchOutside(true)

        initView()
    }

    private fun initView() {
        val mFilterSortedList = sortList
        findViewById<ImageView>(R.id.tv_cancel).apply {
            setOnClickListener {
                dismiss()
            }
        }
        // The adapter starts empty and is only filled at the end, after it is attached to the
        // RecyclerView.
        val adapter = SortedRequirementAdapter(arrayListOf())
        adapter.itemClickListener = object : SortedRequirementAdapter.OnMyItemClickListener {
            override fun onItemClick(item: TalentFilterResponse.SearchItemTagVO?, position: Int) {
                itemClick(item)
                // itemClick runs before dismiss, so a selection runs itemClick first and then
                // onCancel.
                dismiss()
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            this.adapter = adapter
        }
        adapter.setNewData(mFilterSortedList)
    }

    /**
     * Runs onCancel on every close: item selection, the cancel icon, back press and outside touch.
     */
    override fun dismiss() {
        super.dismiss()
        onCancel()
    }
}

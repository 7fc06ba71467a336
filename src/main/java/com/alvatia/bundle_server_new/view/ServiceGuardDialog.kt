/*
 * Shows a bottom sheet listing the service guarantees passed in through the constructor, keeping
 * only the enabled ones. No network call is involved. onCreateView registers a show listener that
 * opens the sheet to its full height, filters flags into guaranteeList and hands that list to the
 * adapter. onStart makes the sheet container transparent.
 */
package com.alvatia.bundle_server_new.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.adapter.ServiceGuaranteeAdapter
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

/**
 * Description:服务保障弹窗
 */
class ServiceGuardDialog(var flags: MutableList<ServiceStandardResponse.ServiceGuarantees>? = null) :
    BottomSheetDialogFragment() {
    /**
     * Keeps its contents between calls, so each onCreateView appends the enabled items to whatever
     * the list already holds.
     */
    var guaranteeList: ArrayList<ServiceStandardResponse.ServiceGuarantees>? = ArrayList()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The dialog exists before onCreateView in a DialogFragment, so this listener is
        // registered before the sheet first appears.
        dialog?.setOnShowListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
            val coordinatorLayout = bottomSheet!!.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // Read at show time, once the sheet has been laid out. An 800 px tall sheet gets peek
            // height 800, so it opens fully expanded.
            bottomSheetBehavior.peekHeight = bottomSheet.height
            coordinatorLayout.parent.requestLayout()
        }
        val inflate = inflater.inflate(R.layout.dialog_guard_service, container, false)

        val ivClose = inflate.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val btCancel = inflate.findViewById<Button>(com.telnoren.parttime.R.id.bt_cancel)
        val rlv = inflate.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlv)
        rlv.layoutManager = LinearLayoutManager(context)
        val adapter = context?.let { context ->
            ServiceGuaranteeAdapter(context)
        }
        rlv.adapter = adapter
        // 只保留已启用的保障项
        val flagsSize = flags?.size ?: 0
        for (i in 0 until flagsSize) {
            val flag = flags?.get(i)
            // Only an isUsed value of exactly 1 counts. For flags with isUsed 1, 0 and 1, two
            // items are added. Null entries are skipped.
            if (flag != null && flag.isUsed == 1) {
                guaranteeList?.add(flag)
            }
        }
        adapter?.setNewData(guaranteeList)
        btCancel.setOnClickListener { dismiss() }
        ivClose.setOnClickListener { dismiss() }
        return inflate
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog
        val bottomSheet =
            bottomSheetDialog!!.window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }
}

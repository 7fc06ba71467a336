/*
 * Shows a bottom sheet listing the base guarantee labels from the bean in flags in a single
 * RecyclerView. The adapter is marked official and dialog before its data is set. The optional
 * titleExplain text is hidden when blank. Show-listener expansion, close buttons and the
 * transparent container follow the same pattern as the other secure dialogs.
 */
package com.alvatia.bundle_server_new.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.adapter.SecureShopBaseAdapter
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class SecureZyDealDialog  : BottomSheetDialogFragment {

    var flags: GuaranteeMoneyResponse.GuaranteeMoneyBean? = null
    var guaranteeList: ArrayList<ServiceStandardResponse.ServiceGuarantees>? = arrayListOf()


    constructor() : super()

    constructor(flags: GuaranteeMoneyResponse.GuaranteeMoneyBean?) : super() {
        // The view reads flags only once, in onCreateView, so later changes are not shown.
        this.flags = flags
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Open the sheet at its full height once shown
        dialog?.setOnShowListener {
            // Runs after layout so the measured height can serve as the peek height, which opens
            // the sheet at full height.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.telnoren.base.R.id.design_bottom_sheet) as FrameLayout
            val coordinator = bottomSheet.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = bottomSheet.height
            coordinator.parent.requestLayout()
        }
        val view = inflater.inflate(R.layout.dialog_secure_zy_deal, container, false)
        val ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val btCancel = view.findViewById<Button>(com.telnoren.parttime.R.id.bt_cancel)
        val tvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val ivPac  = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivPac )
        var baseList: List<GuaranteeMoneyResponse.BaseLabelList>? = null
         // TextUtils.isEmpty is true for both null and "", so a missing explanation hides the view
         // instead of leaving an empty gap.
         if (TextUtils.isEmpty(flags?.sceneInfo?.titleExplain)) {
             tvContent.visibility = View.GONE
         } else {
             tvContent.visibility = View.VISIBLE
             tvContent.text = flags?.sceneInfo?.titleExplain
         }
        val rlvBase = view.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlv)
        rlvBase.layoutManager = LinearLayoutManager(context)
        val baseAdapter = SecureShopBaseAdapter()
        // These two switches are set before the adapter is attached and filled; what they change
        // is decided inside SecureShopBaseAdapter.
        baseAdapter.official = true
        baseAdapter.dialog = true
        rlvBase.adapter = baseAdapter
        // Unlike SecureShopDialog, there is no filtering by status here: every base label is
        // passed through unchanged. When baseLabelList is null, baseList is passed instead, and it
        // is still null at this point.
        baseAdapter.setNewData(flags?.baseLabelList ?: baseList)
        btCancel.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        // By onStart the dialog exists; clearing the container's background leaves only the
        // inflated layout's background visible.
        val d = dialog!!
        val bottomSheet = d.window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

}

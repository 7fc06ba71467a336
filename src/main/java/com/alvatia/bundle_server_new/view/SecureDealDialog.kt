/*
 * Bottom sheet that presents one guarantee entry from flags, with a picture, an optional
 * explanation line and a list built from baseLabelList. onCreateView fills the views and registers
 * a show listener that expands the sheet to its full height. onStart then makes the sheet's
 * container transparent, and the close icon and cancel button both dismiss it.
 */
package com.alvatia.bundle_server_new.view

import android.os.Bundle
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
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.adapter.SecureShopBaseAdapter
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

/**
 * flags may be null, and then the image gets a null url, the explanation is hidden and the adapter
 * receives null data.
 */
class SecureDealDialog(var flags : GuaranteeMoneyResponse.GuaranteeMoneyBean? = null) : BottomSheetDialogFragment() {

    var guaranteeList: ArrayList<ServiceStandardResponse.ServiceGuarantees> =
        ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs only once the dialog is shown and the sheet has been measured. Setting peekHeight
        // to the sheet's full height makes it open with all its content visible, and the
        // requestLayout call applies the new peek height.
        dialog?.setOnShowListener {
            val dialog = dialog as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(com.telnoren.base.R.id.design_bottom_sheet) as FrameLayout?
            val parent = bottomSheet!!.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = bottomSheet.height
            parent.parent.requestLayout()
        }
        val root = inflater.inflate(R.layout.dialog_secure_deal, container, false)
        val ivClose = root.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val bt_cancel = root.findViewById<Button>(com.telnoren.parttime.R.id.bt_cancel)
        val tvContent = root.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val ivPac = root.findViewById<ImageView>(com.telnoren.parttime.R.id.ivPac)
        ZbjImageCache.getInstance().downloadImage(ivPac,flags?.sceneInfo?.picUrl,R.drawable.default_face)
        // A null or empty explanation hides the text view entirely instead of leaving a blank
        // line.
        if(flags?.sceneInfo?.titleExplain.isNullOrEmpty()){
            tvContent.visibility = View.GONE
        }else{
            tvContent.visibility = View.VISIBLE
            tvContent.text = flags?.sceneInfo?.titleExplain
        }
        val layoutManager = LinearLayoutManager(context)
        val rlv = root.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlv).apply {
            this.layoutManager = layoutManager
        }
        val adapter = SecureShopBaseAdapter()
        rlv.adapter = adapter
        // The list shows the labels from flags, not guaranteeList.
        adapter.setNewData(flags?.baseLabelList)

        bt_cancel.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        return root
    }


    /**
     * The dialog window exists only by onStart, which is why the container background is cleared
     * here and not in onCreateView. The transparent container leaves only the inflated layout's
     * own background visible.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        if (window != null) {
            val bottomSheet = window.findViewById<View>(com.telnoren.base.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.setBackgroundResource(android.R.color.transparent)
        }
    }

}

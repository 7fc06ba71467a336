/*
 * Shows a bottom sheet of guarantee details taken from the GuaranteeMoneyBean passed to the
 * constructor. It shows an explanatory text, a list of base guarantees and a list of added
 * guarantees filtered to status 1. onCreateView inflates the layout, fills both adapters, hides
 * the support block and its title when both lists are empty, and sizes the scroll area from the
 * row count. When the sheet is shown, its peek height is set to its measured height so it opens
 * fully. onStart clears the sheet container's background. The close icon and the cancel button
 * both dismiss the sheet.
 */
package com.alvatia.bundle_server_new.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.hydra.doraemon.dp2px
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.adapter.SecureShopAdapter
import com.alvatia.bundle_server_new.adapter.SecureShopBaseAdapter
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse

/**
 * flags may be null; every read goes through safe calls, so a null bean gives a null text, the
 * default support title and a hidden support block.
 */
class SecureZyShopDialog(var flags: GuaranteeMoneyResponse.GuaranteeMoneyBean? = null) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The listener is registered before the view exists and runs only once the sheet is shown,
        // when layout.height has been measured; if dialog is null here, no listener is set.
        dialog?.setOnShowListener {
            // Let the bottom sheet open at its full height
            var behavior: BottomSheetBehavior<*>? = null
            val dialog1 = getDialog() as BottomSheetDialog
            val layout = dialog1.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
            val layout2 = layout!!.parent as CoordinatorLayout
            behavior = BottomSheetBehavior.from(layout)
            // Using the sheet's full height as the peek height makes the collapsed state show the
            // whole sheet; the requestLayout call on the coordinator's parent makes the new peek
            // height take effect.
            behavior.setPeekHeight(layout.height)
            layout2.parent.requestLayout()
        }
        val view = inflater.inflate(R.layout.dialog_secure_zy_shop, container, false)

        var ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        var btCancel = view.findViewById<Button>(com.telnoren.parttime.R.id.bt_cancel)
        val secureBaseList = view.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlvBase)
        val secureAppendList = view.findViewById<RecyclerView>(com.telnoren.parttime.R.id.rlv)
        val tvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        val ivPac = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivPac)
        val mTvSupportTitle = view.findViewById<TextView>(com.telnoren.parttime.R.id.mTvSupportTitle)
        val llSupport = view.findViewById<LinearLayout>(com.telnoren.parttime.R.id.llSupport)
        val llBtnBac= view.findViewById<LinearLayout>(R.id.llBtnBac)
        val nsv=view.findViewById<NestedScrollView>(com.telnoren.parttime.R.id.nsv)
        //基础保障数据
        val voucherTitle = flags?.sceneInfo?.titleExplain
        tvContent.text=voucherTitle
        // The fixed text is used only when ensureText is null.
        mTvSupportTitle.text=flags?.sceneInfo?.ensureText?:"此服务支持以下保障："
        secureBaseList.layoutManager = LinearLayoutManager(context)
        val secureBaseAdapter = SecureShopBaseAdapter()
        // Both adapters get the same official and dialog flags before any data is set.
        secureBaseAdapter.official=true
        secureBaseAdapter.dialog=true
        secureBaseList.adapter = secureBaseAdapter
        //追加保障数据
        secureAppendList.layoutManager = LinearLayoutManager(context)
        val secureAppendAdapter = SecureShopAdapter()
        secureAppendAdapter.official=true
        secureAppendAdapter.dialog=true
        secureAppendList.adapter = secureAppendAdapter
        // Only non-null labels whose status is exactly 1 are kept; for example, statuses [1, 0,
        // null item, 1] give two entries.
        var appendBeanList = mutableListOf<GuaranteeMoneyResponse.LabelList>()
        flags?.labelList?.apply {
            for (i in 0 until this.size) {
                val bean = this[i]
                bean?.let {
                    if (this[i]?.status==1){
                        appendBeanList.add(bean)
                    }
                }
            }
        }
        // The block is hidden only when the base list is null or empty and no added label has
        // status 1; otherwise both adapters get their data, and the base list may still be null or
        // empty.
        if ((flags?.baseLabelList==null||flags?.baseLabelList?.isEmpty()==true)&&appendBeanList.isEmpty()){
            llSupport.visibility=View.GONE
        }else{
            llSupport.visibility=View.VISIBLE
            secureBaseAdapter.setNewData(flags?.baseLabelList)
            secureAppendAdapter.setNewData(appendBeanList)
        }

        when {
            // With more than 6 rows in total the scroll view is capped at 400dp and scrolls.
            // Otherwise it is 40dp plus 66dp per row: 2 base rows and 3 added rows give 40 + 5×66
            // = 370dp.
            appendBeanList.size + (flags?.baseLabelList?.size
                ?: 0) > 6 -> {
                nsv.layoutParams.height=400f.dp2px().toInt()
            }
            else -> nsv.layoutParams.height=40f.dp2px().toInt() + ((appendBeanList.size + (flags?.baseLabelList?.size
                ?: 0))*66f.dp2px()).toInt()
        }
        // isVisible reads the visibility set just above, so the button bar turns white only when
        // the support block is shown.
        if (llSupport.isVisible){
            llBtnBac.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        // This repeats the empty-list test above, so the title is hidden in exactly the cases
        // where the block is hidden.
        if ((flags?.baseLabelList==null||flags?.baseLabelList?.isEmpty()==true)&&appendBeanList.isEmpty()){
            mTvSupportTitle.visibility=View.GONE
        }else{
            mTvSupportTitle.visibility=View.VISIBLE
        }
        btCancel.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        return view
    }


    /**
     * The window exists by onStart, so the bottom sheet container can be found here and its
     * background made transparent, leaving only the inflated layout's own background.
     */
    override fun onStart() {
        super.onStart()

        var dialog = dialog!!
        val window = dialog.getWindow()

        var layout = window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
        if (layout != null) {
            layout.setBackgroundResource(android.R.color.transparent)
        }
    }

}

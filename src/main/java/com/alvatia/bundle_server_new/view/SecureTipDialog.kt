/*
 * Shows a bottom sheet with one block of explanatory text, taken from sceneInfo.description on the
 * bean in flags. It has the same full-height show listener as SecureShopDialog, plus two close
 * controls that dismiss it. In onStart it clears the container's background.
 */
package com.alvatia.bundle_server_new.view

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telnoren.lite.R
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse

class SecureTipDialog : BottomSheetDialogFragment  {

    var flags: GuaranteeMoneyResponse.GuaranteeMoneyBean? = null
    var guaranteeList: ArrayList<ServiceStandardResponse.ServiceGuarantees>? = arrayListOf()

    constructor() : super()

    constructor(moneyBean: GuaranteeMoneyResponse.GuaranteeMoneyBean?) : super() {
        // After recreation through the no-arg constructor, flags is null and the text falls back
        // to empty.
        flags = moneyBean
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Open the sheet at its full height once shown
        dialog?.setOnShowListener {
            // Deferred to the show event so the sheet's height is measured; that height becomes
            // the peek height, so the sheet opens fully expanded.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.telnoren.base.R.id.design_bottom_sheet) as FrameLayout
            val coordinator = bottomSheet.parent as CoordinatorLayout
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = bottomSheet.height
            coordinator.parent.requestLayout()
        }
        val view = inflater.inflate(R.layout.dialog_secure_tip, container, false)
        val ivClose = view.findViewById<ImageView>(com.telnoren.parttime.R.id.ivClose)
        val btCancel = view.findViewById<Button>(com.telnoren.parttime.R.id.bt_cancel)
        val tvContent = view.findViewById<TextView>(com.telnoren.parttime.R.id.tvContent)
        // A null flags, sceneInfo or description yields an empty string, so the text view is
        // cleared rather than left with layout text.
        val description = flags?.sceneInfo?.description ?: ""

        // Literal "\n" sequences from the server become HTML line breaks
        val content = if (description.contains("\\n")) description.replace("\\n", "<br>") else description
        // The text is parsed as HTML, so any tags in the description are rendered. This is also
        // why line breaks must be <br>: plain newlines collapse to spaces.
        tvContent.text = Html.fromHtml(content)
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
        // The dialog exists once onStart runs; the transparent container lets the layout's own
        // background show.
        val d = dialog!!
        val bottomSheet = d.window?.findViewById<FrameLayout>(com.telnoren.base.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

}

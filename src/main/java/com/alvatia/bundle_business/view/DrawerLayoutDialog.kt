/*
 * Shows a filter panel as a dialog pinned to the end edge of the screen, at full height and 85% of
 * BaseApplication.WIDTH wide. Its reset and complete actions are forwarded to a listener together
 * with the dialog itself. The init block sets the layout and the window attributes, and then
 * initView's first access to the binding inflates it and replaces the content view.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessDialogDemandFilterBinding
import com.alvatia.af.BaseApplication

class DrawerLayoutDialog(context: Context) : Dialog(context, R.style.WorkDialog) {


    // Inflates the binding reflectively and makes its root the dialog's content view
    private val binding: BusinessDialogDemandFilterBinding by lazy {
        val inflated = BusinessDialogDemandFilterBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as BusinessDialogDemandFilterBinding
        setContentView(inflated.root)
        inflated
    }

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.business_dialog_demand_filter)
        val window = this@DrawerLayoutDialog.window
        val attributes = window?.attributes
        attributes?.gravity = Gravity.END
        // A WIDTH of 1080 gives 1080 * 0.85 = 918 px, and toInt truncates any fraction.
        attributes?.width = (BaseApplication.WIDTH * 0.85).toInt()
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        // The attributes are assigned back to the window so that the gravity and size apply.
        window?.attributes = attributes
        initView()
    }

    private fun initView() {
        binding.tvReset.clickWithTrigger {
            // The listener is read at click time, so it may be set after construction; if it is
            // null, the click does nothing.
            onBtnCLickListener?.onResetClick(this@DrawerLayoutDialog)
        }
        binding.tvComplete.clickWithTrigger {
            onBtnCLickListener?.onConfirmClick(this@DrawerLayoutDialog)
        }

    }

    var  onBtnCLickListener : OnBtnCLickListener? = null
    interface OnBtnCLickListener {
        fun onConfirmClick(dialog : Dialog)
        fun onResetClick(dialog : Dialog)
    }


}

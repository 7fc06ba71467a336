/*
 * Shows a success dialog that back press cannot dismiss, with a close icon that cancels it and an
 * OK button that notifies OnFinishListener and then dismisses it. Init sets a layout resource, and
 * the first binding access in initView then inflates the binding and replaces that content with
 * its root. The OK button does nothing until setContent installs its handler.
 */
package com.alvatia.bundle_find.dialog

import android.app.Dialog
import android.content.Context
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogGoldboxSuccessBinding
import com.alvatia.af.BaseApplication

class GoldBoxSuccessDialog(context: Context) : Dialog(context, R.style.dialog) {

    var listener : OnFinishListener? = null

    private val binding by lazy {
        DialogGoldboxSuccessBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_goldbox_success)
        initView()
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            cancel()
        }
        setWidth()
    }

    fun setContent(count: String) {
        binding.mTvContent.text = count

        binding.mOk.setOnClickListener {
            listener?.onFinish()
            dismiss()
        }
    }


    fun setWidth() {
        val lp = binding.mllRoot.layoutParams
        // The root takes the app's stored width, and the transparent window background leaves only
        // the layout visible.
        lp.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    interface OnFinishListener {
        fun onFinish()
    }
}

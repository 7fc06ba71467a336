/*
 * Shows a new-mission dialog that a tap outside can dismiss, with title, body and button text
 * taken from the object passed to setData. Pipe characters in the title and description become
 * line breaks. The button reports buttonLink to the listener's onClick, and the close icon calls
 * onCancel. show displays the dialog only for the shop role and cancels it otherwise.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogNewMissionBinding
import com.alvatia.bundle_business.model.response.NewsMissionConfigResponse
import com.alvatia.config.Settings

class ShowNewMissionDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    var onClickListener: OnBtnClickListener? = null

    // Inflating the binding also makes its root the content view
    private val binding by lazy {
        DialogNewMissionBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_new_mission)
        initView()
    }

    private fun initView() {
        binding.mIvCancel.clickWithTrigger() {
            onClickListener?.onCancel()
        }

    }

    fun setWidth(width: Int) {
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val wl = window.attributes
        val d = window.windowManager.defaultDisplay
        if (width == 0) {
            wl.width = (d.width * 4 / 5)
        } else {
            wl.width = width
        }
    }

    fun setData(data: NewsMissionConfigResponse.Object) {
        // Example: the title "A|B" shows as two lines, A and B.
        binding.mTvTitle.text = data.titleStr?.replace("|", "\n")
        binding.mTvContent.text = data.descStr?.replace("|", "\n")
        binding.mBtnDone.text = data.buttonStr
        // Each setData call replaces the previous click handler, so the button reports the link
        // from the latest data.
        binding.mBtnDone.setOnClickListener {
            onClickListener?.onClick(data.buttonLink!!)
        }
    }

    interface OnBtnClickListener {
        fun onCancel()
        fun onClick(url:String)
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }

    override fun show() {
        if (Settings.isShopRole()) {
            super.show()
        }else{
            super.cancel()
        }
    }

}

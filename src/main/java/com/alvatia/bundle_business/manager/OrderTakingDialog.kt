/*
 * Shows a dialog with an image loaded from a URL, a confirm button and a close icon, passing
 * presses to the listener's onSure and onCancel. The binding is inflated lazily on first use in
 * initView during construction, and its root replaces the layout set in init. Width defaults to
 * four fifths of the display. show only displays the dialog for the shop role.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogOrderTakingBinding
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.config.Settings

/**
 * 抢单dialog
 * @param context 上下文
 * @description 普通的弹窗
 */
class OrderTakingDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    private var sureTxt: String? = null
    private var titleTxt: CharSequence? = null
    var onClickListener: OnBtnClickListener? = null

    private val binding: DialogOrderTakingBinding by lazy {
        val dialog = DialogOrderTakingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogOrderTakingBinding
        setContentView(dialog.root)
        dialog
    }

    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_order_taking)
        initView()
    }

    private fun initView() {
        // During construction sureTxt has not been assigned yet, so the button label set here
        // comes from the null field. A later setSure call supplies the text.
        binding.btnSure.text = sureTxt
        binding.btnSure.clickWithTrigger {
            onClickListener?.onSure()
        }
        binding.mIvCancel.clickWithTrigger {
            onClickListener?.onCancel()
        }
        setWidth(0)
    }

    fun setWidth(width: Int) {
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window!!.attributes
        val display = window!!.windowManager.defaultDisplay
        if (width == 0) {
            layoutParams.width = display.width * 4 / 5
        } else {
            layoutParams.width = width
        }
    }

    /**
     * Loading is handed to ZbjImageCache for the ivContent view, along with defaultImage. url
     * defaults to an empty string.
     */
    fun setImageView(url: String? = "", defaultImage: Int) {
        ZbjImageCache.getInstance().downloadImage(binding.ivContent, url, defaultImage)
    }

    /**
     * Only stores the title in titleTxt; no view of this dialog is updated.
     */
    override fun setTitle(title: CharSequence?) {
        titleTxt = title
    }

    /**
     * Writes the label both to the field and straight to the button, since initView has already
     * read sureTxt before any call here.
     */
    fun setSure(sure: String? = "立即抢购") {
        sureTxt = sure
        binding.btnSure.text = sure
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

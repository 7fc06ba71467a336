/*
 * Dialog showing a guarantee title and a remotely loaded image, with a close button that logs a
 * quit click, cancels the dialog and then notifies the optional listener. Construction enables
 * closing on outside touch, logs an expose event and wires the button; callers then set title and
 * image before showing.
 */
package com.alvatia.bundle_server_new.view

import android.app.Dialog
import android.content.Context
import androidx.annotation.DrawableRes
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogGuaranteeBinding
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.config.ClickElement

class GuaranteeDialog
    (
    context: Context
) : Dialog(context, R.style.WorkDialog) {

    // Inflated on first access in initView; its setContentView then replaces the layout set just
    // before in init, so the binding's root is what the dialog shows.
    private val binding by lazy {
        DialogGuaranteeBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }
    var onClickListener: OnBtnClickListener? = null
    private var titleTxt: CharSequence? = null

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_guarantee)
        initView()
    }

    private fun initView() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_detail_app_expose", "show"))
        binding.mIvCancel.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_detail_app_quit", null))
            cancel()
            onClickListener?.onCancel()
        }

        setWidth(0)
    }

    // Only gives the window a transparent background.
    fun setWidth(width: Int) {
        val mWindow = window!!
        mWindow.setBackgroundDrawableResource(android.R.color.transparent)
        val mLayoutParams = mWindow.attributes
        val mDisplay = mWindow.windowManager.defaultDisplay
    }

    override fun setTitle(title: CharSequence?) {
        titleTxt = title
        binding.mTvTitle.text = title
    }

    fun setImageView(url: String? = "", @DrawableRes defaultImage: Int) {
        ZbjImageCache.getInstance().downloadImage(binding.ivContent, url, defaultImage)
    }

    interface OnBtnClickListener {
        fun onCancel()

        fun onSure()
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        this.onClickListener = listener
    }

}

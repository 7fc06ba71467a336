/*
 * Shows a two-button dialog for a report whose confirm button also reports whether the checkbox is
 * ticked. Each text setter stores its value in a field and writes it to the bound view. Either
 * button only calls the listener, so the dialog never closes itself on a tap.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.text.Html
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogReportBinding

/**
 * 2个按钮的对话框
 */
class ReportDialog(context: Context) :
    Dialog(context, R.style.WorkDialog) {
    /**
     * First used in initView during init, where its setContentView(root) replaces the layout set
     * just before.
     */
    private val binding by lazy {
        DialogReportBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    private var titleTxt: CharSequence? = null
    private var contentTxt: CharSequence? = null
    private var sureTxt: String? = null
    private var cancelTxt: String? = null

    var onClickListener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onSure(addBlack: Boolean)
        fun onCancel()
    }

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_report)
        initView()
    }

    private fun initView() {
        binding.tvSure.clickWithTrigger {
            // Sends mRbCheck's checked state at the moment of the tap as addBlack.
            onClickListener?.onSure(binding.mRbCheck.isChecked)
        }
        binding.tvCancel.clickWithTrigger {
            onClickListener?.onCancel()
        }
        // 0 selects the default width of four fifths of the display.
        setWidth(0)
    }

    fun setWidth(width: Int) {
        val window = window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        val d = window.windowManager.defaultDisplay
        // 宽度为0时取屏幕宽度的4/5
        if (width == 0) {
            // For example, a 1080px-wide display gives 864.
            params.width = d.width * 4 / 5
        } else {
            params.width = width
        }
    }


    override fun setTitle(title: CharSequence?) {
        titleTxt = title
        binding.tvTitle.text = title
        // A null or empty title hides the title view; any other text shows it.
        if (title == null || title.isEmpty()) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.visible()
        }
    }

    fun setContent(content: CharSequence) {
        contentTxt = content
        binding.tvContent.text = content
    }

    fun setContentHtml(content: String) {
        contentTxt = content
        // The string is parsed as HTML markup for display, while contentTxt keeps the raw string.
        binding.tvContent.text = Html.fromHtml(content)
    }

    fun setCancel(cancel: String) {
        cancelTxt = cancel
        binding.tvCancel.text = cancel
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }
}

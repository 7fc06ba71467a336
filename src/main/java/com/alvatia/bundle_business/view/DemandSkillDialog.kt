/*
 * Builds a confirm dialog that shows either a one-button row or a two-button row, with title,
 * content and button texts written into a reflectively inflated view binding. Construction first
 * sets a layout, then initView's first access to the binding inflates it and replaces that content
 * view, picks the row by showCancel and wires the sure and cancel views to the listener. Each
 * setter stores its text and writes it straight to the bound views, so it takes effect whenever it
 * is called after construction.
 */
package com.alvatia.bundle_business.view

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogCustomBinding

class DemandSkillDialog(context: Context, showCancel: Boolean? = false) :
    Dialog(context, R.style.WorkDialog) {

    // Inflates the binding reflectively and makes its root the dialog's content view
    private val binding: DialogCustomBinding by lazy {
        val inflated = DialogCustomBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogCustomBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Read only in initView, which runs during construction, so changing it later does not switch
     * the button rows.
     */
    var showCancel = showCancel

    private var titleTxt: CharSequence? = null
    private var contentTxt: CharSequence? = null
    private var sureTxt: String? = null
    private var cancelTxt: String? = null
    var onClickListener: OnBtnClickListener? = null

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_demand_skill)
        initView()
    }

    private fun initView() {
        // Null counts as false here, so the one-button row is shown unless showCancel is exactly
        // true.
        if (showCancel == true) {
            binding.llOneBtn.visibility = View.GONE
            binding.llTwoBtn.visibility = View.VISIBLE
        } else {
            binding.llOneBtn.visibility = View.VISIBLE
            binding.llTwoBtn.visibility = View.GONE
        }
        // During construction these fields still hold their initial null, so the views start empty
        // until the setters run.
        binding.tvSure.text = sureTxt
        binding.btnSure.text = sureTxt
        binding.tvCancel.text = cancelTxt
        binding.tvTitle.text = titleTxt
        binding.tvContent.text = contentTxt

        // Both sure views call onSure, and the listener is read at click time, so it may be set
        // after construction; if it is null, the click does nothing.
        binding.btnSure.clickWithTrigger {
            onClickListener?.onSure()
        }
        binding.tvSure.clickWithTrigger {
            onClickListener?.onSure()
        }
        binding.tvCancel.clickWithTrigger {
            onClickListener?.onCancel()
        }
        setWidth(0)
    }

    fun setWidth(width: Int) {
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val attributes = window.attributes
        val display = window.windowManager.defaultDisplay
        // Zero means four fifths of the display width: a 1080 px display gives 1080 * 4 / 5 = 864,
        // and integer division drops any fraction.
        if (width == 0)
            attributes.width = display.width * 4 / 5
        else
            attributes.width = width
    }

    override fun setTitle(title: CharSequence?) {
        this.titleTxt = title
        binding.tvTitle.text = title
        // The title view is hidden for null or empty text and shown otherwise.
        if (title.isNullOrEmpty()) {
            binding.tvTitle.gone()
        } else {
            binding.tvTitle.visible()
        }
    }

    fun setContent(content: CharSequence) {
        this.contentTxt = content
        binding.tvContent.text = content
    }

    fun setSure(sure: String) {
        this.sureTxt = sure
        binding.tvSure.text = sure
        binding.btnSure.text = sure
    }

    fun setCancel(cancel: String) {
        this.cancelTxt = cancel
        binding.tvCancel.text = cancel
    }


    fun setOnBtnClickListener(onClickListener: OnBtnClickListener) {
        this.onClickListener = onClickListener
    }

    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }
}

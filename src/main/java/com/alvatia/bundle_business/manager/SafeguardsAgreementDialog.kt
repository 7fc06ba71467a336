/*
 * Shows an agreement dialog that cannot be cancelled and whose confirm button works only after a
 * countdown. Construction wires the two buttons, sets the window width and starts a background
 * timer. Each second the timer lowers countTime and posts a new button label to the UI thread.
 * setUi fills the title, subtitle and body from an EnsureAgreementResponse. show displays the
 * dialog only when Settings.isShopRole() is true and cancels it otherwise.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogSafeguardsAgreementBinding
import com.alvatia.bundle_business.model.response.EnsureAgreementResponse
import com.alvatia.config.Settings
import java.util.Timer
import java.util.TimerTask

class SafeguardsAgreementDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    var onClickListener: OnBtnClickListener? = null
    private var titleTxt: CharSequence? = null

    // Inflating the binding also makes its root the content view
    private val binding by lazy {
        DialogSafeguardsAgreementBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Seconds left before confirm is enabled. The first tick runs at once, so the label starts at
     * 9 and confirm unlocks about nine seconds after construction.
     */
    private var countTime = 10

    init {
        setCancelable(false)
        // The first access to binding in initView inflates a separate view and makes it the
        // content, replacing this layout.
        setContentView(R.layout.dialog_safeguards_agreement)
        initView()
    }

    private fun initView() {
        binding.mBtnSure.setOnClickListener {
            // Taps before the countdown reaches 0 are ignored.
            if (countTime == 0) {
                onClickListener!!.onSure()
            }
        }
        binding.mTvNotAgree.setOnClickListener {
            onClickListener!!.onCancel()
        }

        setWidth(0)
        // The countdown starts once, here; a caller's later setWidth only sets the width.
        startCountTime()
    }

    fun setWidth(width: Int) {
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val wl = window.attributes
        val d = window.windowManager.defaultDisplay
        // A width of 0 means four fifths of the display width, so a 1080 px display gives 864 px.
        if (width == 0) {
            wl.width = d.width * 4 / 5
        } else {
            wl.width = width
        }
    }

    private fun startCountTime() {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                countTime--
                if(countTime==0){
                    // Cancelling at 0 stops further ticks, so countTime never goes below 0.
                    timer.cancel()
                    // TimerTask runs on the timer's own thread, so label changes are posted to the
                    // button's UI thread.
                    binding.mBtnSure.post {
                        binding.mBtnSure.text = "我已阅读并同意"
                    }
                }else{
                    binding.mBtnSure.post {
                        binding.mBtnSure.text = "我已阅读并同意（倒计时${countTime}秒）"
                    }
                }
            }
        }, 0, 1000)

    }

    override fun setTitle(title: CharSequence?) {
        titleTxt = title
    }

    fun setUi(data: EnsureAgreementResponse) {
        binding.mTvTitle.setText("猪八戒平台")
        binding!!.mTvSubTitle.setText(data.title)
        // A non-empty description that does not end in the two-character escape backslash-n gets a
        // real newline, which separates it from content. Remaining escapes then become real
        // newlines, so description "A" and content "B" show as A and B on separate lines.
        if (!data.description.isNullOrEmpty() && !data.description!!.endsWith("\\n")) {
            data.description = data.description + "\n"
        }
        binding!!.mTvContent.setText(
            (data.description + data.content).replace("\\n", "\n")
        )
    }

    interface OnBtnClickListener {
        fun onCancel()
        fun onSure()
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }

    override fun show() {
        // For non-shop roles the dialog is never shown.
        if (Settings.isShopRole()) {
            super.show()
        }else{
            super.cancel()
        }
    }

}

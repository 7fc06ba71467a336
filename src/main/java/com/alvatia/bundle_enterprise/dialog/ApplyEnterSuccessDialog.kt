/*
 * Shows a non-cancelable notice after the current user replaces someone as the company's super
 * administrator. A main-thread Handler counts down from three seconds once the dialog is shown,
 * then calls the listener's onSure and closes the dialog. Pressing the button does the same at
 * once and stops the countdown. initData fills in the texts and may be called before or after
 * show.
 */
package com.alvatia.bundle_enterprise.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Html
import android.view.ViewGroup
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogApplyEnterSuccessBinding

class ApplyEnterSuccessDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val binding by lazy {
        DialogApplyEnterSuccessBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Seconds left before confirmation happens on its own. It is declared above init because
     * initView reads it for the first label.
     */
    var count = 3
    private var listener: OnBtnClickListener? = null

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }
    var mHandler : Handler
    init{
        // Counts down once per second and confirms automatically when it reaches zero
        mHandler = object : Handler(Looper.getMainLooper()) {
            @SuppressLint("SetTextI18n")
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                count--
                binding.mTvJump.text = "管理成员  $count" + "s"
                // Starting at 3, ticks 1, 2 and 3 seconds after show set the label to 2, 1 and 0.
                // The third tick calls onSure and closes the dialog.
                if (count > 0) {
                    sendEmptyMessageDelayed(0, 1000)
                } else {
                    removeMessages(0)
                    listener?.onSure()
                    cancel()
                }
            }
        }
        setCancelable(false)
        setContentView(R.layout.dialog_apply_enter_success)
        initView()
    }

    private fun initView(){
        binding.mTvJump.text = "管理成员  $count" + "s"
        binding.mTvJump.setOnClickListener{
            // Dropping the queued tick stops the countdown, so onSure is not called a second time
            // after the click.
            mHandler.removeMessages(0)
            listener?.onSure()
            cancel()
        }
        setWidth()
    }
    fun initData(companyName: String?, phone: String?, name: String?){
        // The phone and name are wrapped in a font tag, so only that part is shown in the given
        // color.
        binding.mTvContent.text = Html.fromHtml("您已取代<font color=\"#ff6900\">【$phone" + "-" + "$name】</font>成为企业超级管理员")
        binding.mTvDesc.text = "他将收到被移除企业的提醒，企业下原有的其他成员将继续保留，您可进行配置与管理。\n企业：$companyName"
    }
    override fun show() {
        super.show()
        // The first tick is queued only when the dialog is shown, so the countdown starts when it
        // appears, not when it is built.
        mHandler.sendEmptyMessageDelayed(0, 1000)
    }
    fun setWidth(){
        val llRoot = binding.mllRoot
        val lp = llRoot.layoutParams as ViewGroup.LayoutParams
        // The root is made as wide as the screen in pixels, taken from the display metrics.
        lp.width = context.resources.displayMetrics.widthPixels
        val window = window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    interface OnBtnClickListener{
        fun onSure()
        fun onCancel()
    }
}

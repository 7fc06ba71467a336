/*
 * Shows a non-cancelable notice that a join request awaits administrator approval, naming the
 * company passed to setContent. Once shown, a main-thread Handler ticks down a three-second label
 * on the button, then calls the listener's onSure and closes the dialog. Pressing the button
 * confirms at once and cancels the pending tick.
 */
package com.alvatia.bundle_enterprise.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogApplySuccessBinding
import com.alvatia.af.BaseApplication

class ApplySuccessDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val binding by lazy {
        DialogApplySuccessBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Starts at 3 and must be set before init, because initView shows it right away in the button
     * label.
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
                binding.mOk.text = "返回  $count" + "s"
                // From 3, ticks at 1, 2 and 3 seconds show 2, 1 and 0. Only the tick that reaches
                // zero confirms and closes the dialog instead of queuing another.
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
        setContentView(R.layout.dialog_apply_success)
        initView()
    }

    private fun initView(){
        binding.mOk.text = "返回  $count" + "s"
        binding.mOk.setOnClickListener{
            // Without this removal, a queued tick would still run after the click and call onSure
            // again.
            mHandler.removeMessages(0)
            listener?.onSure()
            cancel()
        }
        setWidth()
    }
    fun setContent(companyName: String) {
        binding.mTvContent.text = "待管理员审核通过后，即可加入认证组织【$companyName】"
    }
    override fun show() {
        super.show()
        // The countdown is started here, not in init, so it runs only while the dialog is visible.
        mHandler.sendEmptyMessageDelayed(0, 1000)
    }
    fun setWidth(){
        val llRoot = binding.mllRoot
        val lp = llRoot.layoutParams as ViewGroup.LayoutParams
        lp.width = BaseApplication.WIDTH
        val window = window
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    interface OnBtnClickListener{
        fun onSure()
        fun onCancel()
    }
}

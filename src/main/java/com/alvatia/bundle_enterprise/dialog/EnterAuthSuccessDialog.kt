/*
 * Shows a non-cancelable "verified" dialog whose button counts down from three seconds, then calls
 * the listener's onSure and cancels itself, either when the countdown ends or when the button is
 * tapped. A main-looper Handler drives the countdown. show() posts the first delayed tick, and
 * each tick lowers count, relabels the button and posts the next tick until count reaches zero.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogBindSuccessBinding

/***
 * 认证成功弹窗
 */
class EnterAuthSuccessDialog : Dialog {

    var count = 3
    lateinit var mHandler: Handler
    /**
     * First access inflates the binding and makes its root the content view, so initView's views
     * come from this binding and not from the layout set just before in the constructor.
     */
    private val binding: DialogBindSuccessBinding by lazy {
        DialogBindSuccessBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    constructor(context: Context) : super(context, R.style.dialog) {
        setCancelable(false)
        setContentView(R.layout.dialog_bind_success)
        initView()
    }

    private fun initView() {
        // Counts down once per second, then confirms automatically
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Worked run from 3: the label starts at 3s, and the ticks show 2s, 1s, then 0s.
                // On the third tick, about three seconds after show, onSure fires and the dialog
                // closes.
                count--
                binding.mOk.text = "去管理成员  ${count}s"
                if (count > 0) {
                    sendEmptyMessageDelayed(0, 1000)
                } else {
                    removeMessages(0)
                    if (listener != null) {
                        listener!!.onSure()
                    }
                    cancel()
                }
            }
        }
        binding.let {
            it.mTvTitle.text = "认证成功"
            it.mTvContent.text = "您已可管理企业成员"
            it.mOk.text = "去管理成员  ${count}s"
            it.mOk.setOnClickListener {
                // Drops the pending tick so the countdown cannot fire onSure a second time after a
                // tap.
                mHandler.removeMessages(0)
                listener?.onSure()
                cancel()
            }
        }

        setWidth()
    }

    override fun show() {
        super.show()
        mHandler.sendEmptyMessageDelayed(0, 1000)
    }

    var listener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onSure()
    }

    fun setWidth() {
        binding.mllRoot.layoutParams.width = context.resources.displayMetrics.widthPixels
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

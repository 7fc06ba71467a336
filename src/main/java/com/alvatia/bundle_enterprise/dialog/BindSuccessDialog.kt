/*
 * Shows a non-cancelable dialog confirming that the user joined a company, with a button label
 * that counts down from 3 seconds. show() posts the first delayed message to mHandler. The handler
 * runs on the main looper, decrements count once a second and, when count reaches zero, calls
 * onSure and cancels the dialog. Tapping the button removes pending messages and does the same at
 * once. The binding is inflated lazily on its first access inside initView, and the initializer
 * then replaces the layout set in init with the binding's root.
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
import com.telnoren.lite.databinding.DialogBindSuccessBinding
import com.alvatia.af.BaseApplication

class BindSuccessDialog(context: Context): Dialog(context, R.style.dialog) {
    private val binding: DialogBindSuccessBinding by lazy(BindSuccessDialogBindingInitializer(this))

    var companyName: String? = null

    var count = 3
    init {
        setCancelable(false)
        setContentView(R.layout.dialog_bind_success)
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView(){
        // Shows the starting value, e.g. "查看企业  3s", until the first tick arrives.
        binding.mOk.text = "查看企业  $count"+ "s"
        binding.mOk.setOnClickListener {
            // Removing message 0 stops the pending tick, so the countdown cannot call onSure a
            // second time after a manual tap.
            mHandler.removeMessages(0)
            listener?.onSure()
            cancel()
        }
        setWidth()
    }

    //取消按钮和确认按钮的点击事件接口
    private var listener: OnBtnClickListener? = null

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }
    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }

    fun setContent(companyName: String){
        binding.mTvContent.text = "您已加入企业${companyName}，已可实时获取企业待办/动态/风险"
    }

    //每秒倒计时一次，倒计时结束后自动确认并关闭
    @SuppressLint("SetTextI18n")
    var mHandler: Handler = object : Handler(Looper.getMainLooper()){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // With count starting at 3, the ticks at 1s, 2s and 3s show 2s, 1s and 0s, and the
            // third tick takes the else branch and confirms.
            count--
            binding.mOk.text = "查看企业  $count"+ "s"
            if (count>0){
                sendEmptyMessageDelayed(0, 1000)
            } else {
                removeMessages(0)
                listener?.onSure()
                cancel()
            }
        }
    }

    override fun show() {
        super.show()
        // The first tick comes one second after the dialog appears.
        mHandler.sendEmptyMessageDelayed(0, 1000)
    }

    /**
     * 设置根布局宽度为屏幕宽度，并使窗口背景透明
     */
    fun setWidth() {
        val layoutParams: ViewGroup.LayoutParams = binding.mllRoot.getLayoutParams()
        // The width is applied by changing the existing params object rather than by calling
        // setLayoutParams.
        layoutParams.width= BaseApplication.WIDTH
        val dialogWindow = window
        dialogWindow!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

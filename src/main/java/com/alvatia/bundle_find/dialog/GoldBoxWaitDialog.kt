/*
 * Shows a non-cancelable treasure-box dialog that counts down the seconds until the next box can
 * be claimed. setContent stores the seconds, draws the label and posts the first tick. The
 * main-thread handler then decrements countdownTime once a second and redraws until it reaches
 * zero. The close icon only cancels; the button's final action comes from setContent.
 */
package com.alvatia.bundle_find.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogGoldboxWaitBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication

/**
 * 宝箱 - 待领取弹窗
 */
class GoldBoxWaitDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * First access, from initView, inflates the layout and makes its root the content view,
     * replacing the one set in init.
     */
    private val binding by lazy { DialogGoldboxWaitBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    var countdownTime = 30L

    private val countdownHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Each message 0 stands for one second: for example 3 becomes 2, is drawn as 00:02,
            // and another tick is queued one second later; the tick that reaches 0 queues none.
            if (msg.what == 0) {
                countdownTime--
                updateCountdownUI()
                if (countdownTime > 0) {
                    sendEmptyMessageDelayed(0, 1000)
                } else {
                    removeMessages(0)
                }
            }
        }
    }

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_goldbox_wait)
        initView()
    }

    private fun initView() {
        binding.mOk.setOnClickListener {
            cancel()
        }

        binding.ivClose.setOnClickListener {
            cancel()
        }

        setWidth()
    }

    /**
     * Replaces the button action set in initView: the button dismisses the dialog and, only when
     * btnUrl is non-empty, opens the "web" bundle with it under "url". Null content or button text
     * falls back to the built-in strings.
     */
    fun setContent(countdownTime: Long, content: String?, btnTxt: String?, bgImg: String?, btnUrl: String?) {
        this.countdownTime = countdownTime
        updateCountdownUI()
        if (!bgImg.isNullOrEmpty()) {
            ZbjImageCache.getInstance().downloadImage(binding.ivBg, bgImg, R.drawable.icon_goldbox_1)
        }
        binding.mTvContent.text = content ?: "来开下一个宝箱"
        binding.mOk.text = btnTxt ?: "继续赚钱"
        binding.mOk.setOnClickListener {
            dismiss()
            if (!btnUrl.isNullOrEmpty()) {
                val bundle = Bundle().apply {
                    putString("url", btnUrl)
                }
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }
        countdownHandler.sendEmptyMessageDelayed(0, 1000)
    }

    private fun updateCountdownUI() {
        // Splits the seconds into minutes and seconds and zero-pads each part below 10, so 75
        // gives 01:15 and 605 gives 10:05.
        var m = countdownTime / 60
        var s = countdownTime % 60
        if (s < 10) {
            if (m < 10) {
                binding.mTvTitle?.text = "0$m:0${s}后领取"
            } else {
                binding.mTvTitle?.text = "$m:0${s}后领取"
            }
        } else {
            if (m < 10) {
                binding.mTvTitle?.text = "0$m:${s}后领取"
            } else {
                binding.mTvTitle?.text = "$m:${s}后领取"
            }
        }
    }

    /**
     * 调整宽度
     */
    fun setWidth() {
        val layoutParams = binding.mllRoot.layoutParams
        layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

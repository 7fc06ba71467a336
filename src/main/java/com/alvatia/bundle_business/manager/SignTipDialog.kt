/*
 * Shows a sign-in tip dialog with a close icon and a confirm button, whose clicks are passed to an
 * OnBtnClickListener. setData fills a fixed-height content area with a downloaded background, an
 * icon, a title, text and a subtitle in which the sign-in day count is highlighted. The dialog is
 * given four fifths of the screen width during construction and only appears for shop-role users.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import com.android.hydra.doraemon.dp2px
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogSignTipBinding
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_business.model.response.SignResponse
import com.alvatia.config.Settings

class SignTipDialog(context: Context): Dialog(context, R.style.WorkDialog)  {
    // 反射调用 inflate 创建绑定，并将其根布局设为弹窗内容
    private val binding: DialogSignTipBinding by lazy {
        val binding = DialogSignTipBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogSignTipBinding
        setContentView(binding.root)
        binding
    }
    private var titleTxt: CharSequence? = null
    private var sureTxt: String? = null

    init {
        setCanceledOnTouchOutside(true)
        // The lazy binding replaces this content with binding.root the first time initView touches
        // it.
        setContentView(R.layout.dialog_sign_tip)
        initView()

    }

    private fun initView() {

        binding.btnSure.text = sureTxt
        binding.mIvCancel.clickWithTrigger {
            onClickListener?.onCancel()
        }
        binding.btnSure.clickWithTrigger {
            onClickListener?.onSure()
        }
        // Called during construction, so the width rule applies even if the caller never calls
        // setWidth.
        setWidth(0)
    }

    /**
     * 设置Dialog宽度
     *
     * @param width 宽度
     */
    fun setWidth(width: Int) {
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window.attributes
        val display = window.windowManager.defaultDisplay
        if (width == 0) {
            layoutParams.width = display.width * 4 / 5
        } else {
            layoutParams.width = width
        }
    }

    /**
     * The title is only stored in titleTxt and is not written to any view.
     */
    override fun setTitle(title: CharSequence?) {
        this.titleTxt = title
    }

    fun setData(data: SignResponse){
        // The content area is fixed at 280 dp before the background is drawn into it; -1 is passed
        // as the placeholder for both image loads.
        binding.mConteLayout.layoutParams.height = dp2px(280f).toInt()
        ZbjImageCache.getInstance().downloadImage(binding.mConteLayout, data.background, -1)
        ZbjImageCache.getInstance().downloadImage(binding.mIvIcon, data.icon, -1)
        binding.mTvTitle.text = data.title
        if(data.subtitle!= null){
            // Keeps the subtitle text before the first "<signDays>天" and then appends the count
            // and 天 again; text after that marker is not kept.
            data.subtitle!!.split("${data.signDays}天")[0].let {
                val spanable = SpannableString("$it${data.signDays}天")
                val pStart = it.length
                // The spans run from the end of the prefix to one before the end, so the digits
                // are colored and enlarged but 天 is not; "已连续签到5天" with signDays 5 styles only
                // "5".
                val pEnd = spanable.length - 1
                spanable.setSpan(ForegroundColorSpan(Color.parseColor("#2D68EA")),
                    pStart, pEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spanable.setSpan(AbsoluteSizeSpan(dp2px(20f).toInt()),
                    pStart, pEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.mTvSubtitle.text = spanable
            }
        }
        binding.mTvContent.text = data.content
        binding.btnSure.text = data.buttonName

    }

    var onClickListener: OnBtnClickListener? = null
    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }

    interface OnBtnClickListener {
        fun onCancel()
        fun onSure()
    }

    override fun show() {
        // Non-shop users get cancel() instead of the dialog.
        if (Settings.isShopRole()) {
            super.show()
        } else {
            super.cancel()
        }
    }
}

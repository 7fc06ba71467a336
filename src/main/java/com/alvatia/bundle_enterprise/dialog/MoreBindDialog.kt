/*
 * A non-cancelable dialog that greets the cached user by nickname and tells how many companies can
 * be followed in one step. Setting count refreshes that text, and the jump and close buttons
 * report onSure or onCancel before cancelling the dialog.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogMoreBindBinding
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseApplication

class MoreBindDialog(context: Context) : Dialog(context, com.telnoren.lite.R.style.dialog) {
    private val binding by lazy { DialogMoreBindBinding.inflate(layoutInflater).apply { setContentView(root) } }
    /**
     * Each assignment reruns initData; until count is first assigned, the text views keep whatever
     * the layout gives them.
     */
    var count = 0
        set(value) {
            field = value
            initData()
        }
    var listener: OnBtnClickListener? = null

    init {
        setCancelable(false)
        setContentView(R.layout.dialog_more_bind)
        initView()
    }

    private fun initData() {
        binding.mTvUser.text = "您好，${UserCache.getInstance().user?.nickname}"
        // Html.fromHtml renders the font tag, so only the number appears in orange.
        binding.mTvContent.text = Html.fromHtml("检测到您有 <font color=\"#ff6900\">${count}</font> 家企业可一键关注，实时获取待办/动态/风险")
    }

    private fun initView() {
        binding.mTvJump.setOnClickListener {
            listener?.onSure()
            cancel()
        }
        binding.mIvClose.setOnClickListener {
            listener?.onCancel()
            cancel()
        }
        setWidth()
    }

    /**
     * init already calls this; calling it again sets the same width and background.
     */
    fun setWidth() {
        binding.mllRoot.layoutParams.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }

    interface OnBtnClickListener {
        fun onSure()
        fun onCancel()
    }
}

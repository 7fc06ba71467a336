/*
 * Each option button calls ignore with its type, which posts a one-click ignore for mCompanyId.
 * setMCompanyId has to be called before a button is pressed, or the request goes out with a null
 * companyId. On success the dialog closes, and only when data is true is the matching listener
 * told. On failure the dialog stays open and a toast shows the error message. The dialog stays
 * cancelable, and closing it tells no one.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogIgnoreDynamicBinding
import com.alvatia.bundle_enterprise.company_main.model.DynamicOneClickIgnoreRequest
import com.alvatia.bundle_enterprise.company_main.model.IgnoreResp

/**
 * Ignores a company's dynamics in one go: only the unread ones, or all. The listener hears of a
 * done ignore so the list can reload; a failure shows the server's message.
 */
class IgnoreDynamicDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val binding = DialogIgnoreDynamicBinding.inflate(layoutInflater)
    private var listener: OnBtnClickListener? = null
    /**
     * Read when a button is tapped, not when the dialog is built, so it can be set after show.
     */
    private var mCompanyId: String? = null

    interface OnBtnClickListener {
        fun onIgnoreUnread()
        fun onIgnoreAll()
    }

    init {
        setContentView(binding.root)
        binding.mTvTitle.text = "一键忽略"
        binding.mTvIgnoreUnread.setOnClickListener { ignore(IGNORE_UNREAD) }
        binding.mTvIgnoreAll.setOnClickListener { ignore(IGNORE_ALL) }
        binding.mIvClose.setOnClickListener { dismiss() }
        binding.mllRoot.layoutParams?.width = context.resources.displayMetrics.widthPixels
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setMCompanyId(companyId: String?) {
        mCompanyId = companyId
    }

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }

    private fun ignore(type: Int) {
        Tina.build().call(DynamicOneClickIgnoreRequest().apply {
            companyId = mCompanyId
            ignoreType = type
        }).callBack(object : TinaSingleCallBack<IgnoreResp> {
            override fun onSuccess(response: IgnoreResp?) {
                dismiss()
                // A success whose data is false or null still closes the dialog but notifies no
                // one, so the list is not reloaded.
                if (response?.data == true) {
                    // Type 1 goes to onIgnoreUnread; any other value goes to onIgnoreAll.
                    if (type == IGNORE_UNREAD) listener?.onIgnoreUnread() else listener?.onIgnoreAll()
                }
            }

            override fun onFail(exception: TinaException?) {
                // The dialog is left open, so the user can try again or close it.
                ToastUtil.toastShortMessage(exception?.errorMsg)
            }
        }).request()
    }

    companion object {
        /**
         * These values are sent as ignoreType and also pick which callback runs.
         */
        private const val IGNORE_UNREAD = 1
        private const val IGNORE_ALL = 2
    }
}

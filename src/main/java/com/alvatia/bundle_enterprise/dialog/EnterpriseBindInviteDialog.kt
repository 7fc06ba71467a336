/*
 * Shows an invitation popup. setData fills in the logo, the company name and the inviter line from
 * an AddMemApprovePoPWinVO, and setListener attaches the callbacks. Each of the three buttons
 * dismisses the dialog first and then notifies, so the dialog is already closing when a callback
 * runs. With no listener set, a button only closes the dialog.
 */
package com.alvatia.bundle_enterprise.dialog

import android.app.Dialog
import android.content.Context
import android.text.Html
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogEnterpriseInviteBinding
import com.alvatia.bundle_enterprise.mdel.EnterQueryCodeResponse

/**
 * Tells the user that a member invited them to join a company: view the invitation, refuse it or
 * close. Each button closes the dialog and tells the listener.
 */
class EnterpriseBindInviteDialog(context: Context) : Dialog(context, R.style.dialog) {

    private val binding = DialogEnterpriseInviteBinding.inflate(layoutInflater)
    private var listener: OnBtnClickListener? = null

    interface OnBtnClickListener {
        fun onView()
        fun onRefuse()
        fun onCancel()
    }

    init {
        // The back key and outside touches do not close the dialog, so one of the three buttons
        // has to.
        setCancelable(false)
        setContentView(binding.root)
        binding.mTvJump.setOnClickListener {
            dismiss()
            listener?.onView()
        }
        binding.mTvRefuse.setOnClickListener {
            dismiss()
            listener?.onRefuse()
        }
        binding.mIvClose.setOnClickListener {
            dismiss()
            listener?.onCancel()
        }
        // Stretches the root to the full screen width. If the root has no layout params yet,
        // nothing changes.
        binding.mllRoot.layoutParams?.width = context.resources.displayMetrics.widthPixels
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun setListener(listener: OnBtnClickListener?) {
        this.listener = listener
    }

    fun setData(data: EnterQueryCodeResponse.AddMemApprovePoPWinVO) {
        // Falls back to "企" when the company has no logo text.
        binding.mLogoView.bindView(data.companyLogo ?: "企", data.companyLogoColor, floatArrayOf(14f, 12f, 8f, 10f))
        binding.mTvName.text = data.companyName
        binding.mTvTitle.text = "企业邀请"
        // The inviter's phone and name each fall back to an empty string, so when both are missing
        // the brackets hold only a space.
        binding.mTvContent.text = Html.fromHtml(
            "<font color=\"#333333\">【${data.inviteUserPhone ?: ""} ${data.inviteUserName ?: ""}】</font>邀请您加入企业，加入后可与成员共享交易数据"
        )
    }
}

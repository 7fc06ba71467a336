package com.alvatia.bundle_basic.user.view

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import com.telnoren.lite.R
import com.telnoren.lite.databinding.LauncherAgreementDialogBinding
import com.telnoren.platform.af.ZbjBaseApplication

/**
 * Consent dialog with an agree and a refuse button (agreement on first start, app-list and push
 * permissions, real-name notice). bindView fills the texts and shows it; either button closes it
 * before its listener runs. It cannot be dismissed any other way, so one of the two always runs.
 */
class LauncherAgreementDialog(
    context: Context,
    private val okListener: View.OnClickListener?,
    private val closeListener: View.OnClickListener?
) : Dialog(context, R.style.dialog) {

    private val binding = LauncherAgreementDialogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.tvOk.setOnClickListener { view ->
            dismiss()
            okListener?.onClick(view)
        }
        binding.tvClose.setOnClickListener { view ->
            dismiss()
            closeListener?.onClick(view)
        }
    }

    /**
     * Empty subtitle or content hides its view. The content may hold html links (the agreements),
     * which stay clickable.
     */
    fun bindView(title: String?, subTitle: String?, content: String?, okText: String?, closeText: String?) {
        binding.tvTitle.text = title
        binding.tvContent.visibility = if (subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvContent.text = subTitle
        if (content.isNullOrEmpty()) {
            binding.tvContentBottom.visibility = View.GONE
        } else {
            binding.tvContentBottom.visibility = View.VISIBLE
            binding.tvContentBottom.text = Html.fromHtml(content.replace("\n", "<br/>"))
            binding.tvContentBottom.movementMethod = LinkMovementMethod.getInstance()
        }
        binding.tvOk.text = okText
        binding.tvClose.text = closeText
        show()
        window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            if (ZbjBaseApplication.WIDTH > 0) {
                it.setLayout(ZbjBaseApplication.WIDTH * 4 / 5, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }
}

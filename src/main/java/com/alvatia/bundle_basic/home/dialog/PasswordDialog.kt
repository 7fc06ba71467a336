/*
 * Non-cancelable dialog that shows one PasswordQueryResponse.Data item. Assigning content fills in
 * the image, title and optional price. It also wires the go button, which dismisses the dialog and
 * opens the "web" bundle with the item's redirect URL.
 */
package com.alvatia.bundle_basic.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogPasswordBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home.model.PasswordQueryResponse

class PasswordDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * The first access inflates the layout and installs its root as the content view, so this
     * happens during initView.
     */
    private val binding: DialogPasswordBinding by lazy {
        DialogPasswordBinding.inflate(layoutInflater).apply { setContentView(this.root) }
    }

    init {
        // Back presses do not close the dialog; the close and go buttons do.
        setCancelable(false)
        setContentView(R.layout.dialog_password)
        initView()
    }

    private fun initView() {
        binding.qrivIcon.layoutParams.height = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 116f)
        binding.mIvClose.setOnClickListener { cancel() }
        setWidth()
    }

    var content: PasswordQueryResponse.Data? = null
        set(value) {
            field = value
            ZbjImageCache.getInstance().downloadImage(
                binding.qrivIcon,
                value?.imageUrl,
                R.drawable.default_cover_image
            )
            binding.tvContent.text = value?.title
            // The price shows only for a non-null, non-empty amount, so "25" renders as "¥25";
            // otherwise the view is hidden.
            if (!value?.amount.isNullOrEmpty()) {
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = "¥${value?.amount ?: ""}"
            } else {
                binding.tvPrice.visibility = View.GONE
            }
            binding.tvGo.setOnClickListener {
                dismiss()
                val bundle = Bundle()
                // Content is read at tap time, so the URL comes from the latest assigned value and
                // may be null.
                bundle.putString("url", content?.appRedirectUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }

    fun setWidth() {
        binding.mllRoot.layoutParams!!.width = BaseApplication.WIDTH
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
    }
}

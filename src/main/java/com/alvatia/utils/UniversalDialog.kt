/*
 * Dialog that shows an image loaded from imgSrc and one button labelled buttonText, which only
 * dismisses it. Tapping outside the dialog also closes it.
 */
package com.alvatia.utils

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication

class UniversalDialog(
    context: Context,
    themeResId: Int = R.style.UniversalDialog,
    var imgSrc: String?,
    var buttonText: String?
) :
    Dialog(context, themeResId) {

    var tvOk: TextView? = null
    var ivBg: ImageView? = null

    /**
     * Views are looked up here, so tvOk and ivBg stay null until the dialog is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_meeage_residual_count)
        setCanceledOnTouchOutside(true)
        tvOk = findViewById<TextView>(com.telnoren.parttime.R.id.tv_ok)
        ivBg = findViewById<ImageView>(com.telnoren.base.R.id.iv_bg)
        // Passes BaseApplication.WIDTH for both size arguments, together with a drawable resource.
        ZbjImageCache.getInstance()
            .downloadImage2BySize(
                ivBg,
                imgSrc,
                BaseApplication.WIDTH,
                BaseApplication.WIDTH,
                R.drawable.dialog_message_equities_bg
            )
        tvOk?.text = buttonText
        tvOk?.setOnClickListener {
            dismiss()
        }
    }

}

/*
 * Shows a dialog whose picture, button text and target URL all come from the
 * GetJZYPopConfigReponse.Data passed in. Tapping close calls onCancel and then dismisses. Tapping
 * the button dismisses, opens jumpUrl in the web container, and then calls onSure. Callbacks fire
 * only if setOnBtnClickListener was called before the tap; otherwise taps just dismiss or
 * navigate.
 */
package com.alvatia.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetJZYPopConfigReponse

class JZYDialog (context: Context, data: GetJZYPopConfigReponse.Data) : Dialog(context, R.style.UniversalDialog) {
    var tvOk: TextView?=null
    var ivClose: View?=null
    var ivBg: ImageView?=null
    var data: GetJZYPopConfigReponse.Data = data

    var onClickListener: OnBtnClickListener?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(R.layout.dialog_jzy)
        this.setCanceledOnTouchOutside(true)
        tvOk = findViewById(com.telnoren.parttime.R.id.tv_ok)
        ivBg = findViewById(com.telnoren.base.R.id.iv_bg)
        ivClose = findViewById(com.telnoren.parttime.R.id.iv_close)
        // The image is requested square, at the app width on both sides, with bg_shop_header as
        // the fallback drawable.
        ZbjImageCache.getInstance().downloadImageBySize(ivBg, data.pictureUrl, BaseApplication.WIDTH, BaseApplication.WIDTH, R.drawable.bg_shop_header)
        tvOk?.text = data.msg

        ivClose?.setOnClickListener{
            onClickListener?.onCancel()
            dismiss()
        }

        tvOk?.setOnClickListener {
            dismiss()
            val bundle=Bundle()
            bundle.putString("url", data.jumpUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
            onClickListener?.onSure()
        }
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener){
        this.onClickListener=listener
    }

    interface OnBtnClickListener {
        fun onCancel()
        fun onSure()

    }
}

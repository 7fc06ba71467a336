/*
 * Shows a dialog pinned to the bottom of the screen with a money figure and one image that opens
 * its link in the "web" bundle when tapped. Views, text and listeners are all set once during
 * construction, so later changes to money or image do not reach the views.
 */
package com.alvatia.bundle_server_new.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_server_new.model.ServiceDeductResponse

class MyDudectDialog(context: Context, var money: Int?, var image: ServiceDeductResponse.DeductImage?) : Dialog(context, R.style.theme_dialog_from_bottom) {

    init {
        init()
    }

    /**
     * Runs from the init block, so the layout, window settings and listeners are in place before
     * the caller shows the dialog.
     */
    private fun init() {
        val view: View = View.inflate(getContext(), R.layout.dialog_my_deduct,null)
        setContentView(view)

        // The width and height are edited on the window's current attributes and then passed back
        // through setAttributes so the window applies them. Together with bottom gravity, the
        // dialog spans the full width and is only as tall as its content.
        getWindow()!!.getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT
        getWindow()!!.getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT
        getWindow()!!.setAttributes(getWindow()!!.getAttributes())
        getWindow()!!.setGravity(Gravity.BOTTOM)

        val ivClose: ImageView = view.findViewById(com.telnoren.parttime.R.id.ivClose)
        val moneyTv: TextView = view.findViewById(com.telnoren.parttime.R.id.tv_money)
        val ivImg: ImageView = view.findViewById(com.telnoren.parttime.R.id.iv_img)
        // When money is null, the label ends with an empty string instead of a number.
        moneyTv.text = "我的猪猪币：${money ?: ""}"

        ZbjImageCache.getInstance().downloadImage(ivImg,image?.imageUrl?:"",-1)
        ivImg.setOnClickListener {
            var bundle= Bundle()
            // A null image or linkUrl still opens the "web" bundle, with an empty string under the
            // "url" key.
            var url = image?.linkUrl?:""
            bundle.putString("url",url)
            ZbjContainer.getInstance().goBundle(getContext(),"web",bundle)
        }
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}

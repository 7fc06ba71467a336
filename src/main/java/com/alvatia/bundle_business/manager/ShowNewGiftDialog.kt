/*
 * Shows a promotional image dialog that a tap outside can dismiss. setData loads the URL as a
 * bitmap through Glide and resizes the image view to 300dp wide, keeping the aspect ratio. Image
 * taps go to the listener's onClick with that URL, and the close icon calls onCancel. Callers
 * register the listener with setOnBtnClickListener. show displays the dialog only for the shop
 * role and cancels it otherwise.
 */
package com.alvatia.bundle_business.manager

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.android.hydra.doraemon.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.DialogNewGiftBinding
import com.alvatia.config.Settings

class ShowNewGiftDialog(context: Context) : Dialog(context, R.style.WorkDialog) {

    var onClickListener: OnBtnClickListener? = null

    // Inflating the binding also makes its root the content view
    private val binding by lazy {
        DialogNewGiftBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    init {
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_new_gift)
        initView()
    }

    private fun initView() {
        // With no listener set, tapping close does nothing, because this handler does not dismiss
        // the dialog itself.
        binding.mIvCancel.clickWithTrigger() {
            onClickListener?.onCancel()
        }

    }

    fun setWidth(width: Int) {
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val wl = window.attributes
        val d = window.windowManager.defaultDisplay
        // A width of 0 means four fifths of the display width, so a 1080 px display gives 864 px.
        if (width == 0) {
            wl.width = (d.width * 4 / 5)
        } else {
            wl.width = width
        }
    }

    fun setData(url: String?) {
        Glide.with(context)
            .asBitmap()
            .error(R.drawable.icon_default_pig)
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    var imageWidth = resource.width.toFloat()
                    var imageHeight = resource.height.toFloat()
                    // A bitmap with zero height is skipped and the view is left unchanged.
                    // Example: if 300dp is 900 px, a 600x400 bitmap gets a height of 400 * 900 /
                    // 600 = 600 px.
                    if(resource.height>0) {
                        // 300dp wide, height scaled to keep the image's aspect ratio
                        val linearParams = LinearLayout.LayoutParams(
                            dp2px(300f).toInt(),
                            (imageHeight * (dp2px(300f) / imageWidth)).toInt()
                        )

                        binding.mIvImage.layoutParams = linearParams;
                        binding.mIvImage.setImageBitmap(resource)
                    }
                }

                // CustomTarget requires this override, and it does no cleanup here.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        // The handler is set before the image finishes loading, so a tap during loading still
        // reports the URL.
        binding.mIvImage.setOnClickListener {
            onClickListener?.onClick(url!!)
        }

    }


    interface OnBtnClickListener {
        fun onCancel()
        fun onClick(url:String)
    }

    fun setOnBtnClickListener(listener: OnBtnClickListener) {
        onClickListener = listener
    }

    override fun show() {
        if (Settings.isShopRole()) {
            super.show()
        }else{
            super.cancel()
        }
    }

}

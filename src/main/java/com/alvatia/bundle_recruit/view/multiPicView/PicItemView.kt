/*
 * Shows one picture in a rounded image view, with a small delete icon overlapping its top-end
 * corner. init builds both child views and lays them out once in every constructor. The delete
 * icon reports this view and its position to deleteCallbackListener, and delbitmap supplies the
 * icon's image.
 */
package com.alvatia.bundle_recruit.view.multiPicView

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.click

class PicItemView : FrameLayout {

    lateinit var imageView: QMUIRadiusImageView
    lateinit var imageDelView: ImageView
    var position = 0

    var delImgSize = DensityUtils.dp2px(14)

    constructor(context: Context) : super(context) {
       init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        imageView = QMUIRadiusImageView(context)

        imageDelView = ImageView(context)

        // The handler reads deleteCallbackListener and position when it runs, so values assigned
        // after construction are the ones reported.
        click(imageDelView) {
            deleteCallbackListener?.onDeleted(
                this,
                position
            )
        }


        addView(imageView)
        addView(imageDelView)


        // These casts work only after addView, which gives each child the FrameLayout's default
        // layout params; before that layoutParams would be null.
        val layoutParams = imageView.layoutParams as FrameLayout.LayoutParams
        // Each margin is half the icon size (14dp gives 7dp), so the icon's centre sits on the
        // image's top-end corner.
        layoutParams.setMargins(
            (delImgSize/2).toInt(),
            (delImgSize/2).toInt(),
            (delImgSize/2).toInt(),
            (delImgSize/2).toInt()
        )
        imageView.layoutParams = layoutParams

        val delLayoutParams = imageDelView.layoutParams as FrameLayout.LayoutParams
        delLayoutParams.width = delImgSize.toInt()
        delLayoutParams.height = delImgSize.toInt()
        // Only a horizontal gravity is set, so FrameLayout keeps the icon at the top.
        delLayoutParams.gravity = Gravity.END
        imageDelView.layoutParams = delLayoutParams

        isEnabled = true
        isClickable = true

    }

    var deleteCallbackListener: MultiPictureView.DeleteClickCallback? = null
    var delbitmap: Bitmap? =null
        set(value) {
            field = value
            if (position >= 0 && value != null) {
                if (value != null && !value.isRecycled()) {
                    imageDelView.setImageBitmap(value)
                }
            }
        }


}

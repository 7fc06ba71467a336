/*
 * Loads one slice image and takes its height from the slice's declared size. It maps a released
 * tap to the first area that contains it. setData asks for a new layout so that the new ratio
 * takes effect.
 */
package com.alvatia.bundle_shop.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.alvatia.bundle_shop.model.shop.HotImageModule
import com.telnoren.toolkit.cache.ZbjImageCache

/**
 * Shows one hot-image slice at full width, keeping the slice's aspect ratio, and reports a tap
 * inside one of its areas.
 */
class HotImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var module: HotImageModule? = null
    var onHotAreaClick: ((HotImageModule.HotArea) -> Unit)? = null

    init {
        adjustViewBounds = true
        scaleType = ScaleType.FIT_XY
    }

    fun setData(module: HotImageModule) {
        this.module = module
        ZbjImageCache.getInstance().downloadImage(this, module.pic, -1)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val m = module
        // Example: width 1080 and a 750 by 1500 slice give a height of 1080 * 1500 / 750 = 2160;
        // if either size is missing, normal image measuring applies.
        if (m != null && m.width > 0 && m.height > 0) {
            val w = MeasureSpec.getSize(widthMeasureSpec)
            setMeasuredDimension(w, w * m.height / m.width)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && width > 0 && height > 0) {
            // The tap becomes a fraction of the view, so x 270 in a 1080-wide view is 0.25. Edges
            // count as inside, and where areas overlap the first one listed wins.
            val x = event.x / width
            val y = event.y / height
            module?.hotAreas?.firstOrNull {
                x >= it.left && x <= it.left + it.width && y >= it.top && y <= it.top + it.height
            }?.let {
                onHotAreaClick?.invoke(it)
                return true
            }
        }
        // Returning true for ACTION_DOWN is what lets this view receive the later ACTION_UP.
        return event.action == MotionEvent.ACTION_DOWN || super.onTouchEvent(event)
    }
}

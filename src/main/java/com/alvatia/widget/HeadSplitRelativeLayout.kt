/*
 * A RelativeLayout that draws a bitmap behind its children, scaled to the view's width with its
 * aspect ratio kept. The image is either anchored at the top or shifted up by heightOffset.
 * initRect works out the target rect once both an image and a nonzero size exist. It is called
 * from the setImage overloads and from onSizeChanged, so the image can be set before or after
 * layout.
 */
package com.alvatia.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 将背景图按宽度等比缩放后绘制的RelativeLayout
 */
class HeadSplitRelativeLayout : RelativeLayout {
    var w = 0
    var h = 0
    /**
     * left stays 0 from construction, so the image always spans 0..w horizontally.
     */
    var rect = Rect()
    var bgImg: Bitmap? = null
    var newHeight = 0
    var heightOffset = 0
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)
    // getter renamed to avoid clashing with View.getTop()
    @get:JvmName("getTop_2")
    var top = true

    constructor(context: Context) : super(context) {
        // A ViewGroup skips onDraw by default; this flag is needed for the bitmap to be painted.
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
        defStyleAttr) {
        setWillNotDraw(false)
    }

    fun setImage(res: Int) {
        bgImg = BitmapFactory.decodeResource(resources, res)
        initRect()
    }

    fun setImage(res: Bitmap) {
        bgImg = res
        initRect()
    }

    fun clear() {
        bgImg = null
        // The rect is left as is; only the bitmap is dropped and a redraw is requested.
        postInvalidate()
    }

    /**
     * Once upadateHeight has stored a nonzero value, it overrides the height argument as the
     * offset.
     */
    fun setImage(img: Bitmap, height: Int, top: Boolean) {
        bgImg = img
        this.top = top
        if (newHeight == 0) {
            heightOffset = height
        } else {
            heightOffset = newHeight
        }
        initRect()
    }

    fun upadateHeight(height: Int) {
        // This only stores the value; it takes effect on the next three-argument setImage call.
        newHeight = height
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w
        this.h = h
        initRect()
    }

    private fun initRect() {
        if (bgImg != null && w > 0 && h > 0) {
            val imgw = bgImg?.getWidth()
            val imgh = bgImg?.getHeight()
            if (top) {
                rect.top = 0
                rect.right = w
                // Integer scaling to the view width: an image of 1080x600 at w 540 gives bottom
                // 300.
                rect.bottom = imgh!! * w / imgw!!
            } else {
                // The image is moved up by the offset. With an offset of 100, the same example
                // gives top -100 and bottom 200.
                rect.top = -heightOffset
                rect.right = w
                rect.bottom = imgh!! * w / imgw!! - heightOffset
            }
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bgImg != null) {
            // Bitmap filtering is switched on so the scaled image is smoothed when drawn into
            // rect.
            canvas.setDrawFilter(PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            canvas.drawBitmap(bgImg!!, null, rect, paint)
        }
    }
}

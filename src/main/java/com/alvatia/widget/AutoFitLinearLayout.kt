/*
 * Draws a bitmap behind the layout's children, scaled with its aspect ratio kept so that it covers
 * the whole view and is centered, with the overflow falling outside the view bounds. The bitmap
 * (setImage) and the view size (onSizeChanged) can arrive in either order. Each of them calls
 * initRect, which computes the destination rect only once both are known, and onDraw then
 * stretches the bitmap into that rect.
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
import android.widget.LinearLayout

/**
 * 自适应背景的图片
 */
class AutoFitLinearLayout : LinearLayout {
    var bgImg: Bitmap? = null
    var rect = Rect() // 画图
    var h:Int = 0
    var w:Int = 0
    var paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context) {
        // As a ViewGroup, a LinearLayout skips onDraw by default, so each constructor needs this
        // call for the background to be drawn.
        setWillNotDraw(false)
    }

    constructor(context: Context,attrs: AttributeSet?) : super(context, attrs) {
        setWillNotDraw(false)
    }

    constructor(context: Context,attrs: AttributeSet?, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        setWillNotDraw(false)
    }

    public fun setImage(res:Int){
        bgImg = BitmapFactory.decodeResource(resources, res)
        initRect()
    }

    public fun setImage(img: Bitmap){
        bgImg = img
        initRect()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.w = w
        this.h = h
        initRect()
    }

    /**
     * Uses the larger of the two scale factors so the image covers both dimensions: for a 100x200
     * view and a 50x50 bitmap, scale1 is 2 and scale2 is 4, so the else branch gives finalWidth
     * 200 and a rect from left -50 to right 150, top 0 to bottom 200.
     */
    private fun initRect(){
        if(bgImg != null && w > 0 && h > 0){
            var bw = bgImg?.width
            var bh = bgImg?.height
            var oh = 0f
            var ow = 0f
            var scale1 = w * 1.0f / bw!!
            var scale2 = h * 1.0f / bh!!
            if(scale1 >= scale2){
                var finalHeight = bh!! * scale1
                oh = (h - finalHeight) / 2
                rect.top = oh.toInt()
                rect.left = 0
                rect.right = w
                rect.bottom = ((finalHeight + h) / 2).toInt()
            }else{
                var finalWidth = bw!! * scale2
                ow = (w - finalWidth) / 2
                rect.left = ow.toInt()
                rect.top = 0
                rect.bottom = h
                rect.right = ((finalWidth + w) / 2).toInt()
            }
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(null != bgImg){
            canvas.drawFilter = PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG) // 消除锯齿
            // Passing null as the source rect draws the whole bitmap into rect, and because this
            // runs before the children are dispatched, they are drawn on top of it.
            canvas.drawBitmap(bgImg!!,null,rect,paint)
        }
    }
}

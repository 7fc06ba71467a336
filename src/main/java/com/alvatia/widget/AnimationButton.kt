/*
 * Draws a rounded rectangle in a fixed color and, once started, slides a bitmap across it from
 * left to right in an endless loop, showing only the part of the bitmap that falls inside the
 * rectangle. The animator writes offsetX and invalidates the view, and onDraw reads offsetX on
 * each frame. The startAnimation flag outlives detaching: detaching cancels and drops the
 * animator, and reattaching rebuilds it only if an animation had been started.
 */
package com.alvatia.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.android.hydra.doraemon.dp2px
import com.telnoren.lite.R

class AnimationButton : View {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    ) {
        initView()
    }

    private val radius = dp2px(30f)

    private var paint: Paint? = null

    private var imageBitmap: Bitmap? = null

    private var offsetX = 0

    private var startAnimation = false

    private var animator: ValueAnimator? = null

    fun startAnimation() {
        if (imageBitmap != null) {
            startAnimation = true
            animator?.cancel()
            // The range runs one bitmap width past each edge, so the image starts and ends fully
            // outside the view; for example, a 40px bitmap on a 200px view moves from -40 to 240.
            // The view width is read at this moment, so before layout it is 0.
            val animation = ValueAnimator.ofInt(-imageBitmap!!.width, width + imageBitmap!!.width)
            animation.duration = 2000
            // -1 repeats forever, so the loop stops only through cancel on detach or on a later
            // call.
            animation.repeatCount = -1
            animation.addUpdateListener {
                offsetX = it.animatedValue as Int
                invalidate()
            }
            animator = animation
            animation.start()
        }
    }

    private fun initView() {
        // The view draws into its own software layer, so the SRC_ATOP mode in onDraw blends
        // against this view's rectangle only.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        paint = Paint().apply {
            color = Color.parseColor("#FF6900")
            isAntiAlias = true
        }

        imageBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_button)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (startAnimation && animator == null) {
            startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, paint!!)
        // SRC_ATOP keeps bitmap pixels only where the rectangle was already drawn. The mode is
        // cleared afterwards so the next frame's rectangle draws normally.
        paint?.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        if (imageBitmap != null)
            canvas?.drawBitmap(imageBitmap!!, offsetX.toFloat(), 0f, paint)
        paint?.xfermode = null
    }
}

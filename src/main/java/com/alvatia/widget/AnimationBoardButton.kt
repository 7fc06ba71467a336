/*
 * Draws a white rounded-rectangle button and sweeps a bitmap across it in a repeating animation
 * that stays inside the button's shape. startAnimation creates an infinite ValueAnimator that
 * updates offsetX and invalidates on each frame. onDraw paints the rounded rect first, then draws
 * the bitmap with SRC_ATOP so it appears only over pixels that are already painted. The
 * startAnimation flag survives detaching: onDetachedFromWindow cancels and clears the animator,
 * and onAttachedToWindow restarts it if it had been started before.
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

class AnimationBoardButton : View {
    private var imageBitmap: Bitmap? = null
    private var paint: Paint? = null
    /**
     * The corner radius in pixels is fixed at 30dp and used for both axes in onDraw.
     */
    private var radius: Float = dp2px(30f)
    private var offsetX = 0
    private var startAnimation = false
    private var animator: ValueAnimator? = null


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

    fun startAnimation() {
        // If the bitmap failed to decode, this does nothing and the flag stays false.
        imageBitmap?.apply {
            startAnimation = true
            // The previous animator is cancelled first, so repeated calls never leave two
            // animators updating offsetX.
            this@AnimationBoardButton.animator?.cancel()
            val animator = ValueAnimator.ofInt(-width, this@AnimationBoardButton.width + width)
            animator.duration = 2000
            animator.repeatCount = ValueAnimator.INFINITE
            animator.addUpdateListener { animation ->
                offsetX = animation.animatedValue as Int
                invalidate()
            }
            animator.start()
            this@AnimationBoardButton.animator = animator
        }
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

    private fun initView() {
        // Software rendering makes the SRC_ATOP drawing in onDraw compose against the rounded rect
        // this view just drew.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        paint = Paint()
        paint?.strokeWidth = dp2px(1f)
        paint?.color = Color.parseColor("#ffffff")
        paint?.isAntiAlias = true
        paint?.style = Paint.Style.FILL_AND_STROKE
        imageBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_button_board)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(
            0.toFloat(),
            0.toFloat(),
            width.toFloat(),
            height.toFloat(),
            radius,
            radius,
            paint!!
        )
        // SRC_ATOP keeps bitmap pixels only where the rounded rect is already drawn, so the sweep
        // is clipped to the button's corners.
        paint?.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        imageBitmap?.apply {
            canvas?.drawBitmap(this, offsetX.toFloat(), 0.toFloat(), paint)
        }
        // The transfer mode is cleared so the next frame's rounded rect is drawn normally with the
        // shared paint.
        paint?.xfermode = null
    }
}

/*
 * Draws a ring progress indicator: a light grey full circle with a coloured arc on top that grows
 * clockwise from twelve o'clock. onSizeChanged fixes the ring's geometry, and onDraw reads
 * progress on each frame. setProgress, start and pause all cancel the shared animator before
 * touching progress, so only one animation writes it at a time.
 */
package com.alvatia.bundle_find.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 环形进度条
 */
class CircularProgressBar constructor(context: Context, attrs: AttributeSet?) :
    View(context, attrs) {
    private val strokeWidth = 20 //环的宽度
    private val max = 100 //总进度
    private var progress = 0f //当前进度
    private var paint: Paint? = null //画笔
    private var rectF: RectF? = null //圆弧的外接矩形
    var animator: ValueAnimator? = null
    var color = "#ff6900" //进度条颜色
    /**
     * This must run after strokeWidth is assigned, which is why the init block sits below the
     * field declarations that Kotlin initialises first.
     */
    private fun init() {
        //画笔
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        //填充模式
        paint!!.style = Paint.Style.STROKE
        //画笔的宽度
        paint!!.strokeWidth = strokeWidth.toFloat()
    }

    /**
     * The box is inset by half the stroke: for a 200x200 view it runs from 10,10 to 190,190, so
     * the 20px stroke ends exactly at the edges.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //绘制圆弧的外接矩形
        rectF = RectF(
            strokeWidth.toFloat() / 2,
            strokeWidth.toFloat() / 2,
            w - strokeWidth.toFloat() / 2,
            h - strokeWidth.toFloat() / 2
        )
    }

    protected override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //圆环背景色
        paint!!.color = Color.parseColor("#f0f0f0")
        // The grey track is drawn first so the coloured arc covers it; color is parsed on every
        // frame, so a string Color.parseColor cannot read throws at draw time.
        canvas.drawArc(rectF!!, 0f, 360f, false, paint!!)
        //画圆环
        paint!!.color = Color.parseColor(color)
        //园环的起始位置 -90就是12点位置，我们把刻度定为100个，现在的进度是progress的位置
        val sweepAngle = progress / max * 360
        // For example, progress 25 gives 25/100*360 = 90 degrees, a quarter ring ending at three
        // o'clock.
        canvas.drawArc(rectF!!, -90f, sweepAngle, false, paint!!)
    }

    init {
        init()
    }

    fun setProgress(progress: Float) {
        // The values 0 and 100 are applied at once, without animation.
        if (progress == 0f || progress == 100F) {
            animator?.cancel()
            this.progress = progress
            postInvalidate()
            return
        }
        animator?.cancel()
        animator = ValueAnimator.ofFloat(this.progress, progress)
        // 5000 * 0.18 gives 900 ms for any step from the current progress to the target.
        animator?.duration = (5000 * 0.18).toLong()
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener {
            this.progress = java.lang.Float.valueOf(it.animatedValue.toString())
            postInvalidate()
        }
        animator?.start()
    }

    fun start() {
        // The ring loops from 0 to 100 every 5 s until pause() or setProgress() cancels
        // it.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 100f)
        animator?.duration = 5000
        animator?.repeatCount = ValueAnimator.INFINITE
        animator?.interpolator = LinearInterpolator()
        animator?.addUpdateListener {
            progress = java.lang.Float.valueOf(it.animatedValue.toString())
            postInvalidate()
        }
        animator?.start()
    }

    fun pause() {
        animator?.cancel()
        // This resets to an empty ring rather than holding the current arc.
        progress = 0f
        postInvalidate()
    }

}

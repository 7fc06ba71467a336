/*
 * Draws a circular progress ring: a full grey track circle, with a round-capped arc on top whose
 * length is progress out of 100 of the sweep angle. The arc is colored by a two-color sweep
 * gradient. XML attributes are read once at construction, and onSizeChanged then fixes the center,
 * derives the radius when none was given and builds the gradient shader. The progress setters and
 * setGradientColors change this shared state and call invalidate so that onDraw repaints; a
 * progress animation updates the field frame by frame.
 */
package com.alvatia.bundle_channel.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.telnoren.lite.R

/**
 * 渐变圆环进度条
 * 支持渐变色彩、动画效果
 */
class GradientRingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Paints the progress arc; its shader is assigned in onSizeChanged and setGradientColors, so
     * before the first layout it has no gradient.
     */
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    /**
     * Paints the track, which is always a full circle whatever sweepAngle is.
     */
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    private var ringWidth = 20f
    /**
     * Zero means "derive from view size"; any nonzero value from XML is kept as given.
     */
    private var ringRadius = 0f
    /**
     * Percentage in 0..100; both setters clamp it, but the XML value is stored unclamped.
     */
    private var progress = 0
    private var startColor = Color.parseColor("#FF6B6B")
    private var endColor = Color.parseColor("#4ECDC4")
    private var startAngle = -90f  // 从顶部开始
    private var sweepAngle = 360f  // 扫过的角度
    private var backgroundColor = Color.parseColor("#E0E0E0")

    private var animator: ValueAnimator? = null
    private var shader: SweepGradient? = null
    private var shaderMatrix: Matrix = Matrix()

    private var centerX = 0f
    private var centerY = 0f

    init {
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.GradientRingProgressView)
            ringWidth = ta.getDimension(R.styleable.GradientRingProgressView_ringWidth, 20f)
            ringRadius = ta.getDimension(R.styleable.GradientRingProgressView_ringRadius, 0f)
            startColor = ta.getColor(R.styleable.GradientRingProgressView_startColor, startColor)
            endColor = ta.getColor(R.styleable.GradientRingProgressView_endColor, endColor)
            progress = ta.getInt(R.styleable.GradientRingProgressView_gradientProgress, 0)
            startAngle = ta.getInt(R.styleable.GradientRingProgressView_startAngle, -90).toFloat()
            sweepAngle = ta.getInt(R.styleable.GradientRingProgressView_sweepAngle, 360).toFloat()
            backgroundColor = ta.getColor(R.styleable.GradientRingProgressView_backgroundColor, backgroundColor)
            ta.recycle()
        }

        // Both rings share one stroke width so the arc lies exactly over the track.
        paint.strokeWidth = ringWidth
        backgroundPaint.strokeWidth = ringWidth
        backgroundPaint.color = backgroundColor
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Integer halving first, so a 101px width gives a center of 50, not 50.5.
        centerX = (w / 2).toFloat()
        centerY = (h / 2).toFloat()

        // The radius is derived only while it is still zero, so after the first layout later size
        // changes keep the old radius.
        if (ringRadius == 0f) {
            // Keeps the stroke inside the view, e.g. 300x200 with width 20 gives 100 - 10 = 90.
            ringRadius = minOf(w, h) / 2f - ringWidth / 2f
        }

        // 创建渐变 Shader
        shader = SweepGradient(
            centerX,
            centerY,
            intArrayOf(startColor, endColor),
            null
        )

        // 设置旋转矩阵，让渐变从顶部开始
        shaderMatrix.setRotate(startAngle, centerX, centerY)
        // A sweep gradient starts at 0 degrees (3 o'clock); rotating it by startAngle makes the
        // start color begin where the arc begins.
        shader?.setLocalMatrix(shaderMatrix)

        paint.shader = shader
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景圆环
        canvas.drawCircle(centerX, centerY, ringRadius, backgroundPaint)

        // 绘制进度圆环
        if (progress > 0) {
            // For example, progress 50 with sweepAngle 360 gives a 180 degree arc, and with
            // sweepAngle 270 it gives 135.
            val sweep = progress / 100f * sweepAngle
            canvas.drawArc(
                centerX - ringRadius,
                centerY - ringRadius,
                centerX + ringRadius,
                centerY + ringRadius,
                startAngle, sweep, false, paint
            )
        }
    }

    /**
     * 设置进度（可选动画）
     */
    fun setProgress(value: Int, animate: Boolean = false) {
        // Out-of-range input is clamped, e.g. 150 becomes 100 and -5 becomes 0.
        val newProgress = value.coerceIn(0, 100)

        if (animate) {
            // Cancels any running animation so that two animators don't write progress
            // alternately.
            animator?.cancel()
            // Animates from the currently shown value, which may itself be mid-animation, to the
            // target over 500 ms at a linear rate.
            animator = ValueAnimator.ofInt(this.progress, newProgress).apply {
                duration = 500
                interpolator = LinearInterpolator()
                addUpdateListener { animation ->
                    progress = animation.animatedValue as Int
                    invalidate()
                }
                start()
            }
        } else {
            progress = newProgress
            invalidate()
        }
    }

    /**
     * 直接设置进度（无动画）
     */
    fun setProgressImmediate(value: Int) {
        setProgress(value, false)
    }

    /**
     * 设置渐变色
     */
    fun setGradientColors(start: Int, end: Int) {
        // Before the first layout the center is still 0,0, but onSizeChanged later rebuilds the
        // shader from these stored colors.
        startColor = start
        endColor = end
        shader = SweepGradient(centerX, centerY, intArrayOf(startColor, endColor), null)
        shaderMatrix.setRotate(startAngle, centerX, centerY)
        shader?.setLocalMatrix(shaderMatrix)
        paint.shader = shader
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 计算所需的总尺寸
        val desiredSize = (ringRadius * 2 + ringWidth).toInt()
        setMeasuredDimension(
            resolveSize(desiredSize, widthMeasureSpec),
            resolveSize(desiredSize, heightMeasureSpec)
        )
    }
}

/*
 * Draws a round status indicator: a light background disc, then status-specific layers chosen by
 * currentStatus. In status 2 a gradient wedge grows with progress; in status 1 a 90° highlight
 * wedge rotates. Compass-style bitmaps are drawn on top, scaled to the view width and, in some
 * statuses, rotated by progress. setStatus picks the bitmaps and, for status 1, the colours.
 * setProgress then drives a ValueAnimator that feeds progress (0 to the target) into onDraw.
 * Because the animator's repeat mode and target depend on currentStatus, setStatus has to come
 * before setProgress. Attach and detach pause and restart any running animation.
 */
package com.alvatia.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.telnoren.lite.R
import com.alvatia.log.ZbjLog

class RingView : View {
    /**
     * A percentage turned into an angle in onDraw as progress / 100 * 360; written only by the
     * animator's update listener.
     */
    private var progress: Int = 0
    private var bgPaint: Paint? = Paint()
    private var progressPaint: Paint? = Paint()
    private var strokeWidth = 0f
    /**
     * Only -1, 0, 1 and 2 have dedicated drawing; any other value is drawn like status 2's compass
     * branch but without its wedge.
     */
    private var currentStatus = 0
    /**
     * Kept as hex strings and parsed on every draw; a bad value makes that frame's wedge drawing
     * log and skip.
     */
    private var startColor = "#000000"
    private var endColor = "#000000"
    private var indicatorBitmap: Bitmap? = null
    private var diagBitmap: Bitmap? = null
    private var dunBitmap: Bitmap? = null
    /**
     * Reused across frames and reset at the start of each onDraw, because the post* calls
     * accumulate.
     */
    private var mMatrix: Matrix? = null
    private var comPassMatrix: Matrix? = null
    private var diagMatrix: Matrix? = null
    private var dunMatrix: Matrix? = null

    private var valueAnimator: ValueAnimator? = null
    /**
     * True when the view was detached while its animation was running, so onAttachedToWindow can
     * start it again.
     */
    private var resumeOnAttach = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            // start() runs the animation again from its first value rather than resuming mid-way.
            valueAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Recorded before cancel(), since cancelling changes isStarted.
        resumeOnAttach = valueAnimator?.isStarted == true
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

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

    /**
     * Both paints use FILL, so the stroke width (0 here) does not affect the disc or the wedges.
     */
    private fun initView() {

        bgPaint?.style = Paint.Style.FILL
        bgPaint?.strokeWidth = strokeWidth
        bgPaint?.color = Color.parseColor("#F7F7F9")
        bgPaint?.isAntiAlias = true


        progressPaint?.style = Paint.Style.FILL
        progressPaint?.strokeWidth = strokeWidth
        progressPaint?.isAntiAlias = true
        progressPaint?.strokeCap = Paint.Cap.BUTT


        mMatrix = Matrix()
        comPassMatrix = Matrix()
        diagMatrix = Matrix()
        dunMatrix = Matrix()
    }

    /**
     * In statuses -1 and 1 the argument is ignored and the ring loops 0 to 100. In status 0 it
     * only redraws without changing progress. Any other status animates once from 0 to the
     * argument.
     */
    fun setProgress(progress: Int) {

        // Dropping the old animator is what lets startValueAnimator build a new one, since that
        // method does nothing while one exists.
        valueAnimator?.let {
            it.cancel()
            it.removeAllUpdateListeners()
            valueAnimator = null
        }

        when (currentStatus) {
            -1 -> {
                startValueAnimator(100)
            }
            0 -> {
                invalidate()
            }
            1 -> {
                startValueAnimator(100)
            }
            else -> {
                startValueAnimator(progress)
            }
        }
    }

    /**
     * Only startColor is checked; if it fails to parse, neither colour is stored. endColor is
     * stored as given.
     */
    fun setProgressColor(startColor: String, endColor: String) {
        //检查起始颜色是否有效
        try {
            Color.parseColor(startColor)
            this.startColor = startColor
            this.endColor = endColor
        } catch (ex: Exception) {
            ZbjLog.e(ex.toString())
        }
    }


    /**
     * Animates progress from 0 to endValue over 2000 ms at a linear rate, redrawing on each step.
     */
    private fun startValueAnimator(endValue: Int) {
        if (null == valueAnimator) {
            valueAnimator = ValueAnimator.ofInt(0, endValue)
            valueAnimator?.duration = 2000
            // Statuses -1 and 1 loop forever, so progress sweeps 0 to 100 repeatedly and the
            // rotating parts keep spinning; other statuses run once.
            when (currentStatus) {
                -1, 1 ->
                    valueAnimator?.repeatCount = ValueAnimator.INFINITE
                else -> {
                    valueAnimator?.repeatCount = 0
                }
            }

            valueAnimator?.interpolator = LinearInterpolator()
            valueAnimator?.addUpdateListener {
                progress = it.animatedValue as Int
                invalidate()
            }
            valueAnimator?.start()
        }
    }

    /**
     * Loads the bitmaps for the status but does not redraw. Bitmaps loaded for earlier statuses
     * stay set, but each is only drawn in its own status.
     */
    fun setStatus(status: Int) {
        currentStatus = status
        when (status) {
            -1 -> {
                indicatorBitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.icon_compass_in_arrow)
                diagBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_diacrisis)
            }
            0 -> indicatorBitmap =
                BitmapFactory.decodeResource(resources, R.drawable.icon_compass_no_arrow)
            1 -> {
                indicatorBitmap =
                    BitmapFactory.decodeResource(resources, R.drawable.icon_compass)
                dunBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_enter_dun)
            }
            else -> {
                indicatorBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_compass)
            }
        }
        //干预中的颜色特别规定
        if (status == 1) {
            // This replaces colours from any earlier setProgressColor call; calling
            // setProgressColor afterwards overrides it again.
            startColor = "#02DB52"
            endColor = "#27F4A5"
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mMatrix?.reset()
        comPassMatrix?.reset()
        diagMatrix?.reset()
        dunMatrix?.reset()
        val x: Float = width / 2f
        val y: Float = height / 2f
        // The background disc uses the smaller half-extent, so it fits inside a non-square view.
        val r = Math.min(x, y)
        canvas?.drawCircle(x, y, r, bgPaint ?: return)
        when (currentStatus) {
            //诊断中
            2 -> {
                //与百分比对应，转化角度
                val sweepAngle = progress / 100f * 360f
                try {
                    val colors = intArrayOf(
                        Color.parseColor(this.endColor),
                        Color.parseColor(this.startColor)
                    )
                    // The gradient runs from endColor at the wedge's start to startColor at its
                    // end; angles past the last stop keep startColor.
                    val stops = floatArrayOf(0f, sweepAngle / 360f)
                    // SweepGradient starts at 3 o'clock, while the arc starts at 90° (6 o'clock);
                    // rotating by 90° lines the two up.
                    mMatrix?.setRotate(90f, x, y)
                    val sweepGradient = SweepGradient(x, y, colors, stops)
                    sweepGradient.setLocalMatrix(mMatrix)
                    progressPaint?.shader = sweepGradient
                    val rectF = RectF(0f, 0f, width.toFloat() , height.toFloat())
                    // The oval is the full view bounds and useCenter is true, so a pie slice is
                    // drawn rather than a ring stroke.
                    canvas?.drawArc(rectF, 90f, sweepAngle, true, progressPaint!!)
                } catch (ex: Exception) {
                    ZbjLog.e(ex.toString())
                }
            }
        }
        //处在干预中，绘制旋转的高亮扇形
        if (this.currentStatus == 1) {
            try {
                val colors = intArrayOf(
                    Color.parseColor(this.endColor),
                    Color.parseColor(this.startColor)
                )
                // 1/4 of a turn equals the 90° wedge, so the whole gradient fits inside the wedge.
                val stops = floatArrayOf(0f, 1 / 4f)
                // The gradient and the wedge share the start angle progress * 3.6 + 90; e.g.
                // progress 50 starts both at 270° (12 o'clock).
                mMatrix?.setRotate(progress / 100f * 360f + 90, x, y)
                val sweepGradient = SweepGradient(x, y, colors, stops)
                sweepGradient.setLocalMatrix(mMatrix)
                progressPaint?.shader = sweepGradient
                val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
                canvas?.drawArc(rectF, progress / 100f * 360f + 90, 90f, true, progressPaint!!)
            } catch (ex: Exception) {
                ZbjLog.e(ex.toString())
            }
        }
        // 绘制指针,因为要施加旋转所以像素要调整
        if (currentStatus == -1) {
            if (null != indicatorBitmap) {
                // Scaling both axes by width / bitmap width keeps the aspect ratio and makes the
                // bitmap as wide as the view.
                comPassMatrix?.postScale(
                    width * 1f / indicatorBitmap!!.width,
                    width * 1f / indicatorBitmap!!.width
                )
                // The x offset is 0; the y offset centres a width-sized square vertically when the
                // view is taller than it is wide.
                comPassMatrix?.postTranslate(
                    (width - width) / 2f,
                    (height - width) / 2f
                )
                canvas?.drawBitmap(indicatorBitmap!!, comPassMatrix!!, bgPaint!!)
            }
            try {
                //诊断结果
                if (null != diagBitmap) {
                    diagMatrix?.postScale(
                        width * 1f / diagBitmap!!.width,
                        width * 1f / diagBitmap!!.height
                    )
                    // The pivot is the centre of the scaled square before it is shifted, so the
                    // rotation happens about the icon's own centre.
                    diagMatrix?.postRotate(
                        progress / 100f * 360f + 90,
                        width / 2f,
                        width / 2f
                    )
                    diagMatrix?.postTranslate(
                        (width - width) / 2f,
                        (height - width) / 2f
                    )
                    canvas?.drawBitmap(diagBitmap!!, diagMatrix!!, bgPaint!!)
                }
            } catch (ex: Exception) {
                ZbjLog.e(ex.toString())
            }
        } else if (currentStatus == 0) {
            if (null != indicatorBitmap) {
                // Unlike the other branches, the height is scaled by the bitmap's height,
                // stretching the icon to a width × width square.
                comPassMatrix?.postScale(
                    width * 1f / indicatorBitmap!!.width,
                    width * 1f / indicatorBitmap!!.height
                )

                comPassMatrix?.postTranslate(
                    (width - width) / 2f,
                    (height - width) / 2f
                )
                canvas?.drawBitmap(indicatorBitmap!!, comPassMatrix!!, bgPaint!!)
            }
        } else if (currentStatus == 1) {
            if (null != indicatorBitmap) {
                comPassMatrix?.postScale(
                    width * 1f / indicatorBitmap!!.width,
                    width * 1f / indicatorBitmap!!.width
                )
                comPassMatrix?.postRotate(
                    progress / 100f * 360f + 90,
                    width / 2f,
                    width / 2f
                )
                comPassMatrix?.postTranslate(
                    (width - width) / 2f,
                    (height - width) / 2f
                )
                canvas?.drawBitmap(indicatorBitmap!!, comPassMatrix!!, bgPaint!!)
            }
            if (null != dunBitmap) {
                // Drawn at its natural size, centred in the view.
                dunMatrix?.postTranslate(
                    (width - dunBitmap!!.width) / 2f, (height - dunBitmap!!.height) / 2f
                )
                canvas?.drawBitmap(dunBitmap!!, dunMatrix!!, bgPaint!!)
            }
        } else {
            //诊断中
            if (null != indicatorBitmap) {
                // Sized to 70% of the width and rotated about that square's centre, then centred.
                // E.g. a 200 × 200 view gives a 140 px icon with pivot (70, 70), shifted by (30,
                // 30).
                comPassMatrix?.postScale(
                    width * 0.7f / indicatorBitmap!!.width, width * 0.7f / indicatorBitmap!!.width
                )
                comPassMatrix?.postRotate(
                    progress / 100f * 360f, width * 0.7f / 2, width * 0.7f / 2
                )
                comPassMatrix?.postTranslate(
                    (width - width * 0.7f) / 2f, (height - width * 0.7f) / 2f
                )
                canvas?.drawBitmap(indicatorBitmap!!, comPassMatrix!!, bgPaint!!)
            }
        }
    }
}

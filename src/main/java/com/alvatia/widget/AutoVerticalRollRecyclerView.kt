/*
 * Scrolls a RecyclerView by one item height on a repeating timer and pauses while the user touches
 * it. The view is itself the Runnable: startRoll posts it after rollTime, and each run scrolls and
 * reposts itself while mIsRolling is true, so stopRoll only has to clear the flag and remove the
 * pending post. Attaching starts the timer and adds a scroll listener that sums the vertical
 * offset and, once scrolling goes idle, snaps to the nearest whole item; detaching stops the timer
 * and removes that listener.
 */
package com.alvatia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.telnoren.toolkit.ZbjConvertUtils
import kotlin.math.roundToInt

/**
 * recy view 实现上下滚动，滚动动画以及间隔时间自定义
 */
public class AutoVerticalRollRecyclerView : RecyclerView,Runnable {
    
    /**
     * Guards startRoll so that at most one delayed post is queued at a time.
     */
    private var mIsRolling = false
    /**
     * Running total of dy since the last attach, used as the scroll offset from the first item.
     */
    private var mScrollY = 0
    public var position = 0
    private var itemHeight: Float = 30f // 每个item的高度 dp单位
    private var rollTime: Long = 3000 // 上下滚动间隔时间
    private var canScrollByUser: Boolean = true // 滚动停止后是否对齐到整条item
    private var isCirculation: Boolean = true // 是否自动循环滚动
    private var scrollListener: RecyclerView.OnScrollListener? = null // 本次 attach 添加的滚动监听，detach 时移除


    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // startRoll returns without posting when no adapter is set yet, so rolling then begins
        // only on a later startRoll call, such as the one made on ACTION_UP.
        startRoll()
        mScrollY = 0

        this.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mScrollY += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE && canScrollByUser){
                    val topSmoothScroller = TopSmoothScroller(context)
                    // Rounds the offset to the nearest item index: if dip2px returns 60 for
                    // itemHeight and mScrollY is 170, then 170/60 ≈ 2.83 gives position 3, and the
                    // TopSmoothScroller aligns that item's top with the list's top.
                    topSmoothScroller.targetPosition = (mScrollY * 1.0f / ZbjConvertUtils.dip2px(context, itemHeight)).roundToInt()
                    layoutManager?.startSmoothScroll(topSmoothScroller)
                }
            }
        }.also { scrollListener = it })

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRoll()
        scrollListener?.let { removeOnScrollListener(it) }
    }

    public fun startRoll() {
        if (!isCirculation) {
            return
        }
        if (mIsRolling || adapter == null) {
            return
        }
        mIsRolling = true
        postDelayed(this, rollTime)
    }

    public fun stopRoll() {
        if (!mIsRolling) {
            return
        }
        mIsRolling = false
        removeCallbacks(this)
    }

    override fun run() {
        if (mIsRolling) {
            position++
            smoothScrollBy(0, ZbjConvertUtils.dip2px(context, itemHeight))
            postDelayed(this, rollTime)
        }
    }

    override fun onTouchEvent(e: MotionEvent?): Boolean {
        return super.onTouchEvent(e)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (isCirculation) {
            when (ev!!.action) {
                MotionEvent.ACTION_DOWN -> stopRoll()
                MotionEvent.ACTION_UP -> startRoll()
                MotionEvent.ACTION_MOVE -> stopRoll()
                MotionEvent.ACTION_OUTSIDE -> startRoll()
                MotionEvent.ACTION_CANCEL -> startRoll()
            }
            // Applied on every event while circulating, so an enclosing scroll container cannot
            // take over the gesture.
            parent.requestDisallowInterceptTouchEvent(true) // 禁止父容器拦截触摸事件
        }
        return super.dispatchTouchEvent(ev)
    }

    private class TopSmoothScroller internal constructor(context: Context) : LinearSmoothScroller(context) {
        /**
         * Ignores snapPreference and always returns the distance that moves the item's start edge
         * to the container's start edge.
         */
        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            return boxStart - viewStart
        }
    }

    public fun setItemHeight(height: Float) {
        this.itemHeight = height
    }

    public fun setRollTime(time: Long) {
        this.rollTime = time
    }

    public fun setCanScrollByUser(canScroll: Boolean) {
        this.canScrollByUser = canScroll
    }

    /**
     * Turning this off only turns later startRoll calls and the touch handling into no-ops; a roll
     * already running keeps going until stopRoll is called.
     */
    public fun setCirculation(circulation: Boolean) {
        this.isCirculation = circulation
    }

    public fun isCirculation(): Boolean = isCirculation
}

/*
 * Builds a floating, draggable view. The Builder gathers the activity, root layout, view, margins,
 * size and edge flag, and build() checks the first three before the constructor runs. Construction
 * moves the view into the root, anchors it bottom-right by its margins, and makes this object its
 * touch listener. Dragging changes only the view's translation, so its layout position stays at
 * the anchor. The down, move and up events share the start coordinates and the dragging flag kept
 * in fields.
 */
package com.alvatia.bundle_looktm.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout

/**
 * A floating view placed in a page's root RelativeLayout (bottom-right by default) that the user
 * can drag anywhere inside that root. With needNearEdge it slides to the nearer side edge when
 * released. A touch that does not move beyond the touch slop stays a click on the view.
 */
class SonnyJackDragView private constructor(private val builder: Builder) : View.OnTouchListener {

    /**
     * Raw screen coordinates of the down event; raw values keep the delta free of the view's own
     * translation as it moves.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Translation at down; each move sets the translation to this start plus the whole delta since
     * down, not an increment.
     */
    private var startX = 0f
    private var startY = 0f
    private var dragging = false
    private val touchSlop = ViewConfiguration.get(builder.activity!!).scaledTouchSlop

    init {
        val view = builder.view!!
        val root = builder.rootView!!
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        val params = RelativeLayout.LayoutParams(builder.width, builder.height).apply {
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            rightMargin = builder.defaultRight
            bottomMargin = builder.defaultBottom
        }
        root.addView(view, params)
        view.setOnTouchListener(this)
    }

    val view: View get() = builder.view!!

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val root = builder.rootView ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                startX = v.translationX
                startY = v.translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                // The slop is counted from the down point, and once past it the whole delta
                // applies: with a slop of 24 px, a first move of 30 px shifts the view 30 px at
                // once.
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    // The translation keeps the whole view inside the root.
                    val minX = -v.left.toFloat()
                    // E.g. with a root 1080 wide and a view from left 900 to right 1020,
                    // translationX stays between -900 and 60.
                    val maxX = (root.width - v.right).toFloat()
                    val minY = -v.top.toFloat()
                    val maxY = (root.height - v.bottom).toFloat()
                    v.translationX = (startX + dx).coerceIn(minX, maxX)
                    v.translationY = (startY + dy).coerceIn(minY, maxY)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) {
                    // Because onTouch returns true, the view's own click handling never runs, so a
                    // tap is turned into a click here; a cancel without a drag is only consumed.
                    if (event.actionMasked == MotionEvent.ACTION_UP) v.performClick()
                    return true
                }
                if (builder.needNearEdge) {
                    // E.g. root 1080 wide, view left 900, width 120, translation -500: the centre
                    // at 460 is left of 540, so the view slides to -900, flush with the left edge.
                    val centerX = v.left + v.translationX + v.width / 2f
                    val targetX = if (centerX < root.width / 2f) -v.left.toFloat() else (root.width - v.right).toFloat()
                    v.animate().translationX(targetX).setDuration(200).start()
                }
                dragging = false
            }
        }
        return true
    }

    class Builder {
        var activity: Activity? = null
            private set
        var rootView: RelativeLayout? = null
            private set
        var view: View? = null
            private set
        var defaultRight = 0
            private set
        var defaultBottom = 0
            private set
        var needNearEdge = false
            private set
        var width = RelativeLayout.LayoutParams.WRAP_CONTENT
            private set
        var height = RelativeLayout.LayoutParams.WRAP_CONTENT
            private set

        fun setActivity(activity: Activity) = apply { this.activity = activity }
        fun setRootView(rootView: RelativeLayout) = apply { this.rootView = rootView }
        fun setView(view: View) = apply { this.view = view }
        fun setDefaultRight(right: Int) = apply { this.defaultRight = right }
        fun setDefaultBottom(bottom: Int) = apply { this.defaultBottom = bottom }
        fun setNeedNearEdge(needNearEdge: Boolean) = apply { this.needNearEdge = needNearEdge }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }

        /**
         * A missing activity, root or view throws IllegalArgumentException with the given message.
         */
        fun build(): SonnyJackDragView {
            requireNotNull(activity) { "activity is required" }
            requireNotNull(rootView) { "rootView is required" }
            requireNotNull(view) { "view is required" }
            return SonnyJackDragView(this)
        }
    }
}

package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper

/**
 * Vertical ticker: shows the given views one at a time, each sliding up out of sight as the next
 * slides in, every [interval] ms. With a single view it stays still.
 */
open class UpRollView : ViewFlipper {

    private var interval = 3000
    private var itemClickListener: ((Int, View) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        setFlipInterval(interval)
        inAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = 500 }
        outAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f
        ).apply { duration = 500 }
    }

    fun setInterval(interval: Int) {
        this.interval = interval
        setFlipInterval(interval)
    }

    /** Called with the position of the tapped view in the list given to setViews. */
    fun setOnItemClickListener(listener: (Int, View) -> Unit) {
        itemClickListener = listener
    }

    /** Replaces the rolling views, showing [startIndex] first; null or empty clears them. */
    fun setViews(views: List<View?>?, startIndex: Int = 0) {
        stopFlipping()
        removeAllViews()
        if (views.isNullOrEmpty()) return
        views.forEachIndexed { position, view ->
            if (view != null) {
                (view.parent as? ViewGroup)?.removeView(view)
                view.setOnClickListener { itemClickListener?.invoke(position, it) }
                addView(view)
            }
        }
        if (startIndex in 0 until childCount) {
            displayedChild = startIndex
        }
        if (childCount > 1) {
            startFlipping()
        }
    }
}

/*
 * Listens for the end of an animation and then hides the R.id.root_adviser layout of the given
 * BrandDetailActivity with GONE, removing it from layout. It also clears the view's animation. The
 * start and repeat callbacks are left empty.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

import com.telnoren.lite.R

/**
 * 隐藏动画
 */
class HideAdviserAnimationListener2(
    private val activity: BrandDetailActivity
): Animation.AnimationListener {
    override fun onAnimationStart(a: Animation?) {
    }

    override fun onAnimationEnd(a: Animation?) {
        activity.findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
    }

    override fun onAnimationRepeat(a: Animation?) {
    }
}

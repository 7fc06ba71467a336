/*
 * Ends an animation run by hiding the activity's R.id.root_adviser layout with GONE and clearing
 * its animation. Only onAnimationEnd has a body, so this listener does nothing until the animation
 * finishes.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout

import com.telnoren.lite.R

class HideAdviserRunAnimationListener(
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

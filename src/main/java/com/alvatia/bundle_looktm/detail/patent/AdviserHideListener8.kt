/*
 * Sets the adviser panel to GONE and clears its animation once the animation it watches ends. The
 * start and repeat callbacks do nothing.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.telnoren.lite.R

class AdviserHideListener8(private val activity: PatentDetailActivity) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The panel is hidden first and its animation is cleared after.
        activity.findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}

/*
 * Collapses the adviser panel when an animation this listener is attached to ends. The start and
 * repeat callbacks do nothing, so only the end of the animation changes the view.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.telnoren.lite.R

class AdviserHideListener5(private val activity: PatentDetailActivity) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // GONE takes the panel out of layout, so the views around it take back its space.
        activity.findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}

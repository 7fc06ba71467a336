/*
 * Hides the adviser panel when the animation it listens to finishes. The start and repeat
 * callbacks are left empty, so the end callback is the only one that acts.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import com.telnoren.lite.R

class AdviserHideListener6(private val activity: PatentDetailActivity) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // GONE removes root_adviser from layout as well as from view.
        activity.findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
        activity.findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
    }

    override fun onAnimationStart(animation: Animation?) {
    }
}

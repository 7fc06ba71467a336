/*
 * Hides the fragment's unlogin guide layout when called with true. False leaves it unchanged.
 */
package com.alvatia.bundle_basic.user.fragment

import android.view.View
import android.widget.LinearLayout
import com.telnoren.lite.R

class UnloginLayoutInvoker(private val messageFragment: MessageFragment):(Boolean)->Unit{
    override fun invoke(it: Boolean) {
        // requireView throws if the fragment has no view at this moment.
        if (it){
            val unloginGuideView =
                messageFragment.requireView().findViewById<LinearLayout>(R.id.layout_unlogin1)
            unloginGuideView?.visibility = View.GONE
        }
    }
}

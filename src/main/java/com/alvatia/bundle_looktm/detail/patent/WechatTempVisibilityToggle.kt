/*
 * Toggles ll_wechat_temp: whether it is currently GONE is passed to toVisibility, and the result
 * becomes its new visibility.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.view.View
import android.widget.LinearLayout
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R

class WechatTempVisibilityToggle(private val activity: PatentDetailActivity) :(LinearLayout)->Unit{
    /**
     * The layout argument is unused; the view is looked up by ID in the activity both times.
     */
    override fun invoke(layout: LinearLayout) {
        activity.findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility =
            (activity.findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility == View.GONE).toVisibility()
    }

}

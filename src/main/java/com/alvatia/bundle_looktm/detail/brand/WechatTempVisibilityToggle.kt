/*
 * Toggles the activity's ll_wechat_temp layout. A GONE layout gets the visibility toVisibility
 * gives for true, and any other state gets the one it gives for false.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.view.View
import android.widget.LinearLayout
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R

internal class WechatTempVisibilityToggle(private val activity: BrandDetailActivity) : (LinearLayout?) -> Unit {
    override fun invoke(layout: LinearLayout?) {
        // The passed layout is ignored, and the view is looked up by id twice, once to read and
        // once to write.
        activity.findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility =
            (activity.findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility == View.GONE).toVisibility()
    }
}

package com.alvatia.bundle_looktm.detail.patent

import android.view.View
import android.widget.LinearLayout
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R

/**
 * The WeChat button of the patent detail shows the adviser's QR panel (ll_wechat_temp) when it is
 * hidden and hides it when it is shown.
 */
internal class wechatTempClickListener(private val activity: PatentDetailActivity) : (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        activity.findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility =
            (activity.findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility == View.GONE).toVisibility()
    }
}

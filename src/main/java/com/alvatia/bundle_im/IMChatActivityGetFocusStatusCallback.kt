/*
 * Shows the follow bar unless the follow status map has at least one entry; failures leave the bar
 * untouched.
 */
package com.alvatia.bundle_im

import android.view.View
import android.widget.LinearLayout
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMFocusResponse

class IMChatActivityGetFocusStatusCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMFocusResponse?> {
    override fun onSuccess(response: IMFocusResponse?) {
        if (response?.data != null) {
            val data: Map<String, Int>? = response.data
            // A non-empty map hides the bar and returns early. A null response, null data or an
            // empty map all fall through to showing it, so {} shows the bar.
            if (data != null && data.isNotEmpty()) {
                activity.findViewById<LinearLayout>(R.id.ll_focus).visibility = View.GONE
                return
            }
        }
        activity.findViewById<LinearLayout>(R.id.ll_focus).visibility = View.VISIBLE
    }

    override fun onFail(msg: TinaException) {}

}

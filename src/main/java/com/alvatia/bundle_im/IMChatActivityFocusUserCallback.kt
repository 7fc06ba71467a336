/*
 * After a follow request, hides the follow bar and confirms with a toast on success. On failure it
 * shows a failure toast and leaves the bar visible.
 */
package com.alvatia.bundle_im

import android.view.View
import android.widget.LinearLayout
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_im.model.IMBooleanResponse

class IMChatActivityFocusUserCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMBooleanResponse?> {
    override fun onSuccess(response: IMBooleanResponse?) {
        // The bar is hidden whatever the response body holds.
        activity.findViewById<LinearLayout>(R.id.ll_focus).visibility = View.GONE
        ZbjToast.show(activity, "关注成功")
    }

    override fun onFail(exception: TinaException?) {
        ZbjToast.show(activity, "关注失败")
    }

}

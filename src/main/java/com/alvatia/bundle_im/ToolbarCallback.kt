/*
 * Builds the chat screen's operation buttons from the toolbar reply through createOperation, only
 * when the button list is present and non-empty. Otherwise createOperation is not called at all.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_im.model.IMGetToolResponse

class ToolbarCallback(private val chatActivity: IMChatActivity) : TinaSingleCallBack<IMGetToolResponse> {
    override fun onFail(exception: TinaException) {
    }

    override fun onSuccess(response: IMGetToolResponse?) {
        if (response?.data != null && response.data!!.btns.isNullOrEmpty() == false) {
            chatActivity.run {
                createOperation(response.data!!.btns!!)
            }
        }
    }
}

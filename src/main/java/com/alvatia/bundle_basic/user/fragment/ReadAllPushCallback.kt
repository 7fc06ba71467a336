/*
 * Receives a read-all reply, and both its success and failure handlers do nothing, so the outcome
 * changes no state here.
 */
package com.alvatia.bundle_basic.user.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse

class ReadAllPushCallback : TinaSingleCallBack<ReadAllNoticeResponse> {
    override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {

    }

    override fun onFail(e: TinaException) {

    }
}

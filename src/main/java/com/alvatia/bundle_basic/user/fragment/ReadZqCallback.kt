/*
 * Takes a read-all style reply for the Zq request. Its success and failure handlers are both
 * empty, so nothing follows from either.
 */
package com.alvatia.bundle_basic.user.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse

class ReadZqCallback : TinaSingleCallBack<ReadAllNoticeResponse> {
    override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {

    }

    override fun onFail(e: TinaException) {

    }
}

/*
 * Callback for a read-all trade reply. Success and failure are both accepted silently, with no
 * state or view changed.
 */
package com.alvatia.bundle_basic.user.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse

class ReadAllTradeCallback : TinaSingleCallBack<ReadAllNoticeResponse> {
    override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {

    }

    override fun onFail(e: TinaException) {

    }
}

/*
 * Callback for a read-all system reply. Both handlers are empty, so neither success nor failure
 * has any effect on the screen.
 */
package com.alvatia.bundle_basic.user.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.notice.model.ReadAllNoticeResponse

class ReadAllSystemCallback : TinaSingleCallBack<ReadAllNoticeResponse> {
    override fun onSuccess(readAllNoticeResponse: ReadAllNoticeResponse) {

    }

    override fun onFail(e: TinaException) {

    }
}

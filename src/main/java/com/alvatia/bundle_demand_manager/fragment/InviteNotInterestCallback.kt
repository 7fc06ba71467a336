/*
 * Tina request callback: success runs the given lambda and ignores the response body, while
 * failure only shows the exception message as a tip if the host is a BaseActivity.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.af.BaseActivity

class InviteNotInterestCallback(
    private val success: () -> Unit,
    private val fragment: InviteFragment
) : TinaSingleCallBack<ZbjTinaBaseResponse> {

    override fun onSuccess(response: ZbjTinaBaseResponse) {
        success.invoke()
    }

    override fun onFail(exception: TinaException) {
        (fragment.activity as? BaseActivity)?.showTip(exception.errorMsg)
    }
}

/*
 * Response callback that runs the supplied success action when the request succeeds, and otherwise
 * shows the failure's message as a tip on the hosting activity.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.af.BaseActivity

internal class PartTimeInviteFragmentOnNotInterestCallback(
    private val success: () -> Unit,
    private val fragment: PartTimeInviteFragment,
) : TinaSingleCallBack<ZbjTinaBaseResponse> {

    /**
     * The response body is not read, so any successful response triggers the action.
     */
    override fun onSuccess(response: ZbjTinaBaseResponse) {
        success.invoke()
    }

    /**
     * Nothing is shown when the fragment has no BaseActivity host.
     */
    override fun onFail(exception: TinaException) {
        (fragment.activity as? BaseActivity)?.showTip(exception.errorMsg)
    }
}

/*
 * Receives a Tina request's EnterpriseSearchDelKeywordResponse result through TinaSingleCallBack;
 * onFail and onSuccess both have empty bodies, so neither outcome triggers any action.
 */
package com.alvatia.bundle_enterprise

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchDelKeywordResponse

class DeleteAllKeyWordCallBack : TinaSingleCallBack<EnterpriseSearchDelKeywordResponse> {
    override fun onFail(msg: TinaException) {
    }

    override fun onSuccess(response: EnterpriseSearchDelKeywordResponse) {
    }

}

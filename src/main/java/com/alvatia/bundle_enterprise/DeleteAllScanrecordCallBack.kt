/*
 * Receives a Tina request's EnterpriseSearchDelScanRecordResponse result through
 * TinaSingleCallBack; onFail and onSuccess both have empty bodies, so neither success nor failure
 * triggers any action.
 */
package com.alvatia.bundle_enterprise

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_enterprise.mdel.EnterpriseSearchDelScanRecordResponse

class DeleteAllScanrecordCallBack : TinaSingleCallBack<EnterpriseSearchDelScanRecordResponse> {
    override fun onFail(msg: TinaException) {
    }

    override fun onSuccess(response: EnterpriseSearchDelScanRecordResponse) {
    }

}

/*
 * Wraps a lambda as an IResCallBack and passes success data, possibly null, straight through.
 */
package com.alvatia.bundle_business.vm

import com.telnoren.base.net.IResCallBack
import com.alvatia.bundle_business.model.response.SilentShopResponse

class SilentShopCallback(private val success: (SilentShopResponse?) -> Unit) : IResCallBack<SilentShopResponse>() {
    override fun onSuccess(data: SilentShopResponse?) {
        success(data)
    }

    /**
     * Failures are dropped, and the lambda does not run.
     */
    override fun onError(code: Int, msg: String?) {
    }
}

/*
 * Boolean result callback whose success and error handlers do nothing.
 */
package com.alvatia.utils

import com.telnoren.base.net.IResCallBack

class SignAgreementCallback : IResCallBack<Boolean>() {
    override fun onSuccess(data: Boolean?) {

    }

    override fun onError(code: Int, msg: String?) {

    }
}

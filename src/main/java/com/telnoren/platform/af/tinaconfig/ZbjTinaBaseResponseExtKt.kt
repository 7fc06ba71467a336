/*
 * Unwraps an envelope, returning data on success; otherwise it posts a LogoutEvent for code 5002,
 * then throws a TinaExceptionExt wrapping errCode and errMsg.
 */
package com.telnoren.platform.af.tinaconfig

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.exception.TinaExceptionExt
import com.telnoren.platform.event.LogoutEvent
import org.greenrobot.eventbus.EventBus

fun <T> ZbjTinaBaseResponseExt<T>.handle(): T {
    if (isSuccess) {
        return data
    } else {
        if (isLogout) {
            EventBus.getDefault().post(LogoutEvent())
        }
        val exception = TinaExceptionExt().apply { e = TinaException(errCode, errMsg) }
        throw exception
    }
}

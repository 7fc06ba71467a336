package com.telnoren.base.model

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.exception.TinaExceptionExt
import com.telnoren.platform.event.LogoutEvent
import org.greenrobot.eventbus.EventBus

/**
 * 处理通用的错误
 */
fun <T> ZbjBaseResp<T>.handle() = when {
    isSuccess() -> data
    // The event is posted before throwing, so listeners react even when the caller catches the
    // exception.
    isLogout() -> {
        EventBus.getDefault().post(LogoutEvent())
        throw TinaExceptionExt().apply { e = TinaException(errCode,errMsg) }
    }
    else -> throw TinaExceptionExt().apply { e = TinaException(errCode,errMsg) }
}

/** handle() called as a function, for callers that expect the payload to be present. */
@JvmName("handleResp")
fun <T : Any> handle(resp: ZbjBaseResp<out T?>): T = resp.handle()!!

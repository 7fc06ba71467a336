/*
 * Unwraps a BaseDto into its business payload or its page data on success; otherwise it posts a
 * logout event when the code is 2, then always throws.
 */
@file:JvmName("BaseDtoKt")

package com.alvatia.bundle_looktm.dto

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.exception.TinaExceptionExt
import com.telnoren.platform.event.LogoutEvent
import org.greenrobot.eventbus.EventBus

fun <T> BaseDto<T>.handle(): T? {
    if (this.isSuccess()) {
        // Returns null if data is absent, even on success.
        return this.data?.busdata
    }
    if (this.isLogout()) {
        EventBus.getDefault().post(LogoutEvent())
    }
    throw TinaExceptionExt().apply {
        // A null code becomes -1.
        e = TinaException(code ?: -1, msg)
    }
}

fun <T> BaseDto<T>.handlePage(): PageData<T>? {
    if (this.isSuccess()) {
        return this.data?.pageData
    }
    if (this.isLogout()) {
        EventBus.getDefault().post(LogoutEvent())
    }
    throw TinaExceptionExt().apply {
        e = TinaException(code ?: -1, msg)
    }
}

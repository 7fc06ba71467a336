package com.alvatia.bundle_basic.home

import com.bytedance.sdk.djx.DJXSdk

internal class DjxLoginAfterInit internal constructor(
    private val sign: String,
) : () -> Unit {
    override fun invoke() {
        val djxService = DJXSdk.service()
        djxService?.login(sign, DjxRetryLoginCallback())
    }
}

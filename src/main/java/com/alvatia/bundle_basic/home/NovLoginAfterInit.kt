package com.alvatia.bundle_basic.home

import com.bytedance.sdk.nov.api.NovSdk

internal class NovLoginAfterInit internal constructor(
    private val sign: String,
) : () -> Unit {
    override fun invoke() {
        val novService = NovSdk.service()
        novService?.login(sign, null)
    }
}

/*
 * Callback that shows each received message as a toast in the adapter's context.
 */
package com.alvatia.bundle_basic.recommend

import com.telnoren.toolkit.ZbjToast

internal class BindDataShowToast(private val adapter: QrqmServiceListAdapterV2) : Function1<String, Unit> {
    override fun invoke(message: String) {
        ZbjToast.show(adapter.context, message)
    }
}

/*
 * Opens the received URL in the container's "web" bundle under the "url" key, using the adapter's
 * context.
 */
package com.alvatia.bundle_basic.recommend

import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer

internal class BindDataOpenWeb(private val adapter: QrqmServiceListAdapterV2) : Function1<String, Unit> {
    override fun invoke(url: String) {
        ZbjContainer.getInstance().goBundle(adapter.context, "web", Bundle().apply {
            putString("url", url)
        })
    }
}

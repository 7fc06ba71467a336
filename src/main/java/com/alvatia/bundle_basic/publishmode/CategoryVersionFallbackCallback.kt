/*
 * Picks the next demand-progress page from the result of a category version check. Both pages
 * receive the shared extraParamsObject and the current sign. The util's request listener is then
 * told the request finished.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer

internal class CategoryVersionFallbackCallback(
    private val context: Context,
    private val util: DemandPublishModeUtil,
    private val currentSign: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            val bundle = Bundle()
            bundle.putSerializable("extraParamsObject", util.extraParamsObject)
            // The v7 page reads the sign under the key "sign", while the replenish page below
            // reads it under "publishSign".
            bundle.putString("sign", currentSign)
            ZbjContainer.getInstance().goBundle(
                context,
                "publish_demand_progress_v7",
                bundle
            )
        } else {
            val bundle = Bundle()
            bundle.putString("publishSign", currentSign)
            bundle.putSerializable("extraParamsObject", util.extraParamsObject)
            ZbjContainer.getInstance().goBundle(
                context,
                "new_publish_demand_progress_replenish_v6",
                bundle
            )
        }
        // This runs after either branch, so the listener hears requestOK(true) whether the
        // category supported the version or not. Nothing is reported if requestListener is null.
        util.requestListener?.requestOK(true)
    }
}

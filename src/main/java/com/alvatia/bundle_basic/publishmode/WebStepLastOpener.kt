/*
 * Opens the "web" bundle on the last-step H5 page for a demand once its id is delivered. A null id
 * leaves the screen unchanged.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.config.Config

internal class WebStepLastOpener(
    private val currentSign: String,
    private val util: DemandPublishModeUtil,
    private val context: Context
) : (String?) -> Unit {
    override fun invoke(s: String?) {
        s?.let { demandId ->
            var bundle = Bundle()
            bundle.putString(
                "url",
                Config.WAP_URL + "speed/pub-h/step-last?sign=" + currentSign + "&categoryId=" + util.extraParamsObject?.baseCategoryId + "&demandId=" + demandId
            )
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }
}

/*
 * Once a saved demand id arrives, opens the web container on the last step of the quick-publish H5
 * flow. A null id opens nothing.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.config.Config

internal class WebStepLastFallbackOpener(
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

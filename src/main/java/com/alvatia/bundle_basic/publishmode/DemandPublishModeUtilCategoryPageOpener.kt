/*
 * A (Boolean) -> Unit callback that, on true, opens the "web" container page at a demand-category
 * URL built from the current sign; on false it does nothing.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.config.Config

/**
 * On pass: opens the demand category chooser web page for the given sign.
 */
internal class DemandPublishModeUtilCategoryPageOpener(
    private val currentSign: String,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            val bundle = Bundle()
            // The sign is appended as given, with no encoding, and publishType and publishMode are
            // fixed at 1.
            bundle.putString("url", Config.WAP_URL + "demand/category?publishType=1&publishMode=1&sign=" + currentSign + "&from=pub")
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }
}

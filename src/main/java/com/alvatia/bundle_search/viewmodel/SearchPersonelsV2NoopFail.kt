package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

/**
 * Empty failure action for talent search.
 */
val SearchPersonelsV2NoopFail: (TinaException) -> Unit = { _ ->
    // Ignore fail
}

package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

// Failure handler that ignores the error
internal object BrandInsertFloorErrorConsumer : (TinaException?) -> Unit {
    /**
     * Being an object, one shared instance serves every caller and keeps no state.
     */
    override fun invoke(exception: TinaException?) {
    }
}

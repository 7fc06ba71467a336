package com.alvatia.bundle_search.viewmodel

import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse

// Result handler that ignores the loaded data
internal object BrandInsertFloorDataConsumer : (SearchBrandInsertFloorResponse.DataBean?) -> Unit {
    /**
     * Being an object, one shared instance serves every caller and keeps no state.
     */
    override fun invoke(dataBean: SearchBrandInsertFloorResponse.DataBean?) {
    }
}

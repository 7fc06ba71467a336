package com.alvatia.bundle_business.vm

import com.zallevik.client.tina.TinaException

// Errors are ignored.
private suspend fun DispatchViewModel.delItemCacheV2Error(e: TinaException) {
}

package com.alvatia.bundle_business.vm

import com.zallevik.client.tina.TinaException

// Errors are ignored.
suspend fun DispatchViewModel.DelItemErrorHandler(e: TinaException
) {
}

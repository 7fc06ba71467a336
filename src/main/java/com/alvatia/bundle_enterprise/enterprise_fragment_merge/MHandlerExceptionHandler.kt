/*
 * Coroutine exception handler that swallows every uncaught exception it receives, so a coroutine
 * using it neither crashes nor reports the failure.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class MHandlerExceptionHandler(key:CoroutineContext.Key<*>):AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    // Exceptions are ignored
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}

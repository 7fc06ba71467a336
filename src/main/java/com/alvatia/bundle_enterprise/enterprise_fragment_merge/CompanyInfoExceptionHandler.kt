/*
 * Coroutine exception handler for the fragment: while the fragment is still attached, it hides the
 * host's loading indicator and finishes the pending easyLoad; the exception itself is dropped.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.alvatia.af.BaseActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CompanyInfoExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val fragment: EnterIndexFragment
) :AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val activity = fragment.activity
        if (activity != null) {
            (fragment.requireActivity() as BaseActivity).hideNewLoading()
            if (fragment.easyLoad != null) {
                fragment.easyLoad?.success()
                // Clearing the field makes success() run at most once, even if several failures
                // arrive.
                fragment.easyLoad = null
            }
        }
    }
}

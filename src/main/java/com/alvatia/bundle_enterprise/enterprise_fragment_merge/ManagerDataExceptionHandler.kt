/*
 * Coroutine exception handler that, if the fragment is still attached to an activity, hides that
 * activity's loading indicator and otherwise discards the exception.
 */
package com.alvatia.bundle_enterprise.enterprise_fragment_merge

import com.alvatia.af.BaseActivity
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ManagerDataExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val fragment: EnterIndexFragment
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The check keeps requireActivity from throwing after the fragment has detached.
        if (fragment.activity != null) {
            (fragment.requireActivity() as BaseActivity).hideNewLoading()
        }
    }
}

/*
 * Shop-status response callback whose invoke ignores the response and does nothing.
 */
package com.alvatia.bundle_business.fragment

import com.alvatia.bundle_business.model.response.JZYStatusResponse

internal object StartObserveStatusAction : (JZYStatusResponse) -> Unit{
    override fun invoke(it: JZYStatusResponse) {
    }
}

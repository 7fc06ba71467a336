/*
 * Toasts an error's errorMsg on the fragment's context only when its code is 10000. A null message
 * gives empty toast text.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.telnoren.toolkit.ZbjToast

class ShowUiErrorToast(private val fragment: RecommendFragment) :
    ((TinaException) -> Unit) {
    override fun invoke(it: TinaException) {
        if (it.code == 10000) {
            ZbjToast.show(fragment.context, it.errorMsg ?: "")
        }
    }
}

/*
 * Error callback that toasts the exception's message only when its code equals 10000, ignoring
 * every other code.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.telnoren.toolkit.ZbjToast

class ShowUiErrorToast(
    private val fragment: PartTimeRecommendFragment
) : (TinaException) -> Unit {
    override fun invoke(it: TinaException) {
        if (it.code == 10000) {
            ZbjToast.show(fragment.context, it.errorMsg ?: "")
        }
    }
}

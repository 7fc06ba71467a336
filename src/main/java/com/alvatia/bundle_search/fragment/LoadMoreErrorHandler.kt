/*
 * Error callback for loading the next case page. It shows the error message as a tip only when the
 * host activity is a ZbjFragmentActivity, then ends the load-more state.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException
import com.alvatia.activity.ZbjFragmentActivity

class LoadMoreErrorHandler(
    private val fragment: CaseWaterFallFragment,
    private val smartRefreshLayout: SmartRefreshLayout
) : (TinaException) -> Unit {
    override fun invoke(e: TinaException) {
        (fragment.activity as? ZbjFragmentActivity)?.showTip(e.errorMsg)
        smartRefreshLayout.finishLoadMore()
    }
}

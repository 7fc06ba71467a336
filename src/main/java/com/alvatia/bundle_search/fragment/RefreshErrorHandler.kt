/*
 * Error callback for the refresh request that ignores the exception, shows the empty state and
 * ends the refresh.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException

class RefreshErrorHandler(
    private val fragment: CaseWaterFallFragment,
    private val smartRefreshLayout: SmartRefreshLayout
) :
    (TinaException) -> Unit {
    override fun invoke(e: TinaException) {
        fragment.showEmpty(0)
        smartRefreshLayout.finishRefresh()
    }


}

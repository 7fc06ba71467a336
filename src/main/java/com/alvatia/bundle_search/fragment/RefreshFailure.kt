/*
 * Refresh failure callback: ignores the exception, shows the fragment's empty state with argument
 * 0 and ends the layout's refresh.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException

class RefreshFailure(private val fragment: ProvidersTalentsFragment, private val layout: SmartRefreshLayout): (TinaException) -> Unit {
    override fun invoke(it: TinaException) {
        fragment.showEmpty(0)
        layout.finishRefresh()
    }
}

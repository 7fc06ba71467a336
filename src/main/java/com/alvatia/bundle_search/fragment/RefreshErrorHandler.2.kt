package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException

/**
 * 处理首页刷新失败的回调
 * RefreshErrorHandler 类
 */
internal class RefreshErrorHandler(
    private val fragment: ProvidersTalentsBFragment,
    private val layout: SmartRefreshLayout
) : (TinaException) -> Unit {

    override fun invoke(it: TinaException) {
        // A failed refresh shows the same empty state as an empty result, then ends the refresh.
        fragment.showEmpty(0)
        // 结束下拉刷新
        layout.finishRefresh()
    }
}

/*
 * Reports a failed load-more request for recommendations and ends the footer's loading state.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.TinaException
import com.alvatia.activity.ZbjFragmentActivity

/**
 * 处理上拉加载更多推荐数据失败的回调
 * LoadMoreRecommendErrorHandler 类
 */
internal class LoadMoreRecommendErrorHandler(
    private val fragment: ProvidersTalentsBFragment,
    private val layout: SmartRefreshLayout
) : (TinaException) -> Unit {

    /**
     * The tip appears only if the host activity is a ZbjFragmentActivity. finishLoadMore runs in
     * every case.
     */
    override fun invoke(it: TinaException) {
        (fragment.activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
        // 结束上拉加载
        layout.finishLoadMore()
    }
}

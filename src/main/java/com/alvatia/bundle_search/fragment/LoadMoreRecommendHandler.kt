/*
 * Appends a next page of recommended cases to the recommend adapter, and marks that there is no
 * more data when the page is empty or short.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.bundle_search.model.SearchCasesNewResponse

class LoadMoreRecommendHandler(
    private val smartRefreshLayout: SmartRefreshLayout,
    private val fragment: CaseWaterFallFragment
) : (SearchCasesNewResponse.DataBean?) -> Unit {
    override fun invoke(recommendDataBean: SearchCasesNewResponse.DataBean?) {
        if (recommendDataBean?.list.isNullOrEmpty()) {
            smartRefreshLayout.setNoMoreData(true);
        } else {
            // Items go before the adapter's last item, so whatever sits at the end stays there.
            fragment.mRecommendAdapter.addData(fragment.mRecommendAdapter.itemCount - 1, recommendDataBean?.list ?: ArrayList())
            // A page of fewer than 10 items, for example 7, is treated as the last one.
            if (recommendDataBean?.list!!.size < 10) {
                fragment.smartRefreshLayout.setNoMoreData(true)
            }
            smartRefreshLayout.finishLoadMore()
        }
    }
}

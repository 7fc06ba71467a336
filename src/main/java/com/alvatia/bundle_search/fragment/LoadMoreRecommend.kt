/*
 * Appends a page of recommended sellers to the fragment's recommend adapter and tells the refresh
 * layout whether more pages remain.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.bundle_search.model.SearchSellerNewResponse

class LoadMoreRecommend(private val layout : SmartRefreshLayout, private val fragment: ProvidersTalentsFragment): (SearchSellerNewResponse.DataBean?) -> Unit {
    override fun invoke(it : SearchSellerNewResponse.DataBean?) {
        // A null or empty list marks no more data and returns without calling finishLoadMore.
        if (it?.list == null || it.list?.isEmpty() == true) { //没有更多
            layout.setNoMoreData(true)
            return
        }
        // Inserting at itemCount - 1 keeps the adapter's current last item at the end.
        fragment.mRecommendAdapter.addData(
            fragment.mRecommendAdapter.itemCount - 1,
            it?.list ?: ArrayList()
        )
        // A page of fewer than 10 items is treated as the last.
        if ((it?.list?.size)!! < 10) {
            fragment.smartRefreshLayout.setNoMoreData(true)
        }
        layout.finishLoadMore()
    }
}

package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.bundle_search.model.SearchSellerNewResponse

/**
 * 处理上拉加载更多推荐数据的回调，并更新UI
 * LoadMoreRecommendHandler 类
 */
internal class LoadMoreRecommendHandler(
    private val layout: SmartRefreshLayout,
    private val fragment: ProvidersTalentsBFragment
) : (SearchSellerNewResponse.DataBean?) -> Unit {

    /**
     * New items are inserted before the adapter's last item. A page of fewer than 10 items is
     * taken as the last one; for example, 7 items stops further loading.
     */
    override fun invoke(data: SearchSellerNewResponse.DataBean?) {

        if (data?.list.isNullOrEmpty()) {
            layout.setNoMoreData(true)
            return
        }
        // 添加数据
        fragment.mRecommendAdapter.addData(
            fragment.mRecommendAdapter.itemCount - 1,
            data?.list ?: ArrayList()
        )
        // 判断推荐数据是否没有了
        if (data?.list?.size!! < 10) {
            fragment.smartRefreshLayout.setNoMoreData(true)
        }

        layout.finishLoadMore()
    }
}

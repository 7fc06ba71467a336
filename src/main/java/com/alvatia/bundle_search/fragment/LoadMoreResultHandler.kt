/*
 * Appends one load-more page to the fragment's shared allDataList, keeps a single TYPE_IMG_JYB
 * item at its tail, and gives the whole list to the adapter. It also saves the page's offsetStr as
 * the fragment's offset for the next request. It sets the adapter's isNoData flag and the footer
 * state.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.bundle_search.adapter.ProvidersItemBAdapter
import com.alvatia.bundle_search.model.SearchServicesNewBResponse

/**
 * 处理上拉加载更多数据的回调，并更新UI
 * LoadMoreResultHandler 类
 */
internal class LoadMoreResultHandler(
    private val fragment: ProvidersTalentsBFragment,
    private val layout: SmartRefreshLayout
) : (SearchServicesNewBResponse.DataBean?) -> Unit {

    /**
     * The end of paging is found by comparing allDataList size minus insertCount with bean.total
     * before the tail item is added back. For example, 20 entries minus insertCount 2 equals a
     * total of 18, so isNoData becomes true.
     */
    override fun invoke(bean: SearchServicesNewBResponse.DataBean?) {
        // 如果上拉加载更多数据为空，则修改状态并刷新
        if (bean?.list.isNullOrEmpty()) {
            // An empty or null page leaves allDataList and offset unchanged and marks no more data
            // in both the adapter and the footer.
            fragment.mAdapter.isNoData = true
            fragment.mAdapter.notifyDataSetChanged()
            layout.setNoMoreData(true)
            return
        }

        // 2，记录最后一条数据的offset
        fragment.offset = bean?.offsetStr

        // 先移除列表末尾的 TYPE_IMG_JYB item
        if (bean?.list.isNullOrEmpty().not() && fragment.allDataList!!.size > 0
            && fragment.allDataList!![fragment.allDataList!!.size - 1].module_id == ProvidersItemBAdapter.TYPE_IMG_JYB
        ) {
            (fragment.allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).removeAt(fragment.allDataList!!.size - 1)
        }

        // 3，展示下一页数据
        (fragment.allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).addAll(bean?.list!!)
        // 利用Bean.total判断分页是否到头
        if (fragment.allDataList!!.size - fragment.insertCount == bean.total) {
            // 判断上拉加载没数据
            fragment.mAdapter.isNoData = true
        }
        // 在列表底部重新添加 TYPE_IMG_JYB item
        (fragment.allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).add(
            SearchServicesNewBResponse.InnerDataBean(
                ProvidersItemBAdapter.TYPE_IMG_JYB
            )
        )
        // The adapter gets the fragment's full list, not only the new page.
        fragment.mAdapter.replaceData(
            fragment.allDataList ?: ArrayList()
        )
        // After every non-empty page the footer is reset to allow more loads, even when isNoData
        // was set above.
        layout.setNoMoreData(false)
        layout.finishLoadMore()
    }
}

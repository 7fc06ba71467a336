/*
 * Merges a load-more page of providers into the fragment's allDataList, re-runs floor insertion,
 * keeps one TYPE_IMG_JYB marker as the last item and hands the whole list to the adapter.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.bundle_search.adapter.ProvidersItemAdapter
import com.alvatia.bundle_search.model.SearchSellerNewResponse

class LoadMoreSuccess(private val fragment: ProvidersTalentsFragment, private val layout: SmartRefreshLayout) : (SearchSellerNewResponse.DataBean?) -> Unit {
    override fun invoke(it: SearchSellerNewResponse.DataBean?) {
        // A null or empty page flags no data on the adapter and disables further load-more;
        // finishLoadMore is not called on this path.
        if (it?.list == null || it.list?.isEmpty() == true) { //没有更多
            fragment.mAdapter.isNoData = true
            fragment.mAdapter.notifyDataSetChanged()
            layout.setNoMoreData(true)
            return
        }
        fragment.offset = it.offsetStr
        //有更多数据
        if (fragment.allDataList!!.size > 0 && fragment.allDataList!![fragment.allDataList!!.size - 1].module_id == ProvidersItemAdapter.TYPE_IMG_JYB) {
            (fragment.allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).removeAt(fragment.allDataList!!.size - 1)
        }
        (fragment.allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).addAll(it.list!!)
        // Floors are inserted after the new items are appended, so they land in the merged list.
        fragment.insertAllFloor()

        // The end marker was removed above and is re-added after this check, so it is not counted;
        // for example, size 23 minus insertCount 3 equals total 20, so isNoData is set.
        if (fragment.allDataList!!.size - fragment.insertCount == it.total) {
            fragment.mAdapter.isNoData = true
        }
        (fragment.allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).add(SearchSellerNewResponse.InnerDataBean(ProvidersItemAdapter.TYPE_IMG_JYB))
        // The marker is appended even when isNoData was set.
        fragment.mAdapter.replaceData(fragment.allDataList ?: ArrayList())
        layout.setNoMoreData(false)
        layout.finishLoadMore()
    }
}

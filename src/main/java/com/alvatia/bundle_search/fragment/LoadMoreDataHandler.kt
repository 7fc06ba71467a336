/*
 * Handles a loaded next page of cases. An empty page marks the list as finished. Otherwise the old
 * footer item is dropped, the page is appended to the fragment's list, floors are inserted, the
 * end of data is checked, a new footer is added and the adapter gets the whole list again.
 */
package com.alvatia.bundle_search.fragment

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.bundle_search.adapter.CaseWaterFallAdapter
import com.alvatia.bundle_search.model.SearchCasesNewResponse

class LoadMoreDataHandler(
    private val smartRefreshLayout: SmartRefreshLayout,
    private val fragment: CaseWaterFallFragment
) :
    (SearchCasesNewResponse.DataBean?) -> Unit {
    override fun invoke(data: SearchCasesNewResponse.DataBean?) {
        if (data?.list.isNullOrEmpty() || data?.list?.size == 0) {
            smartRefreshLayout.setNoMoreData(true)
            fragment.mAdapter.isNoData = true
            fragment.mAdapter.notifyDataSetChanged()
        } else {
            // The offset for the next request comes from this page.
            fragment.offset = data!!.offsetStr;
            if (!data.list.isNullOrEmpty()) {
                if (fragment.allDataList!!.size > 0) {
                    // drop the trailing footer item before appending the next page
                    if (fragment.allDataList!![fragment.allDataList!!.size - 1].module_id == CaseWaterFallAdapter.TYPE_IMG_JYB) {
                        (fragment.allDataList as ArrayList<SearchCasesNewResponse.InnerDataBean>).removeAt(fragment.allDataList!!.size - 1)
                    }
                }
                (fragment.allDataList as ArrayList<SearchCasesNewResponse.InnerDataBean>).addAll(data.list!!)
                // This runs on the combined list, before the count check that subtracts
                // insertCount.
                fragment.insertAllFloor()
                // For example, 23 items minus an insertCount of 2 gives 21, and if data.total is
                // 21 the adapter is flagged as having no more data.
                if (fragment.allDataList!!.size - fragment.insertCount == data.total) {
                    fragment.mAdapter.isNoData = true
                }

                // The footer is added after the count check so it is not counted, and the next
                // page removes it again before appending.
                val bean = SearchCasesNewResponse.InnerDataBean(CaseWaterFallAdapter.TYPE_IMG_JYB);
                (fragment.allDataList as ArrayList<SearchCasesNewResponse.InnerDataBean>).add(bean)
                fragment.mAdapter.replaceData(fragment.allDataList ?: ArrayList())
            }
            // Load-more stays enabled here; the end of data is shown only through the adapter's
            // isNoData flag.
            smartRefreshLayout.setNoMoreData(false)
            smartRefreshLayout.finishLoadMore()
        }
    }

}

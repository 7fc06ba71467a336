/*
 * Handles a successful first-page refresh: an empty result shows the empty state, otherwise
 * allDataList is replaced with the new list and an insert-floor request is made, whose success or
 * failure callback goes on to handle the page.
 */
package com.alvatia.bundle_search.fragment

import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.bundle_search.model.SearchSellerNewResponse

class RefreshSuccess(private val fragment: ProvidersTalentsFragment, private val layout: SmartRefreshLayout): (SearchSellerNewResponse.DataBean?) -> Unit {
    override fun invoke(it: SearchSellerNewResponse.DataBean?) {
        // Only this empty-result path calls finishRefresh in this method.
        if (it?.list == null || it.list?.isEmpty() == true) {
            fragment.showEmpty(0)
            layout.finishRefresh()
            return
        }


        // Set only while unset, so a later refresh does not replace the first switchConfig
        // received.
        if (fragment.mAdapter.switchConfig == null) {
            fragment.mAdapter.switchConfig = it?.switchConfig
        }

        (fragment.allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).clear()
        (fragment.allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).addAll(it?.list!!)

        //有更多数据
        fragment.fragmentVM.fetchBIllBoradInsertFloor(
            fragment.activityVM.keyword.value ?: (fragment.activityVM.needTitle ?: ""),
            fragment.activityVM.categoryId.value, "2",
            RefreshInsertFloorSuccess(fragment, it),
            RefreshInsertFloorFailure(fragment,it)
        )

        // Scroll back to the top and hide the to-top button for the new result set.
        fragment.recyclerView.scrollToPosition(0)
        fragment.ivToTop.visibility = View.GONE
    }
}

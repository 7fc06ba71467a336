/*
 * Handles the first page after a refresh. An empty result shows the empty state. Otherwise the
 * fragment's case list is replaced, and a brand insert-floor request is started whose success and
 * error callbacks both pass this page on to the fragment. Ad exposure tracking is then restarted
 * and the list scrolls back to the top.
 */
package com.alvatia.bundle_search.fragment

import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.bundle_search.model.SearchCasesNewResponse

class RefreshDataHandler(
    private val fragment: CaseWaterFallFragment,
    private val smartRefreshLayout: SmartRefreshLayout
) :
    (SearchCasesNewResponse.DataBean?) -> Unit {

    override fun invoke(data: SearchCasesNewResponse.DataBean?) {
        if (data?.list.isNullOrEmpty()) {
            fragment.showEmpty(0)
            smartRefreshLayout.finishRefresh()
        } else {
            // The switch config is taken only while the adapter has none, so later refreshes keep
            // the first one.
            if (fragment.mAdapter.switchConfig == null) {
                fragment.mAdapter.switchConfig = data?.switchConfig;
            }
            (fragment.allDataList as ArrayList<SearchCasesNewResponse.InnerDataBean>).clear()
            (fragment.allDataList as ArrayList<SearchCasesNewResponse.InnerDataBean>).addAll(data?.list!!)
            // The keyword falls back to needTitle and then to an empty string.
            fragment.fragmentVM.fetchBIllBoradInsertFloor(
                fragment.activityVM.keyword.value
                    ?: (fragment.activityVM.needTitle ?: ""),
                fragment.activityVM.categoryId.value,
                "3",
                BrandInsertFloorHandler(fragment, data),
                BrandInsertFloorErrorHandler(fragment, data)
            )
            // Exposure tracking is given the adapter's current data list.
            fragment.advExposureControll!!.searchCaseList = fragment.mAdapter.data
            // The exposure tag differs only by whether a demand id is set.
            if (fragment.activityVM.demandId.isNullOrEmpty()) {
                fragment.advExposureControll!!.startExposure(
                    AdvExposureUtils.TYPE_CASE,
                    "msearche-list-horizontal-nodem-"
                )
            } else {
                fragment.advExposureControll!!.startExposure(
                    AdvExposureUtils.TYPE_CASE,
                    "msearche-list-horizontal-dem-"
                )
            }
            fragment.recyclerView.scrollToPosition(0)
            // The back-to-top button is hidden because the list was just scrolled to the start.
            fragment.ivToTop.visibility = View.GONE
        }

    }
}

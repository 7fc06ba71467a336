/*
 * Applies a pull-to-refresh result. An empty result shows the fragment's empty state and ends the
 * refresh. Otherwise allDataList is replaced with the new list and passed on through
 * getSearchSellerNewRespondDeal. Ad exposure then starts on the adapter's data, with a prefix
 * chosen by whether the activity view model has a demand id, and the list scrolls back to the top.
 */
package com.alvatia.bundle_search.fragment

import android.view.View
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.bundle_search.model.SearchServicesNewBResponse

/**
 * 处理首页刷新的回调，并刷新UI
 * RefreshResultHandler 类
 */
@Suppress("UNCHECKED_CAST")
internal class RefreshResultHandler(
    private val fragment: ProvidersTalentsBFragment,
    private val layout: SmartRefreshLayout
) : (SearchServicesNewBResponse.DataBean?) -> Unit {

    override fun invoke(data: SearchServicesNewBResponse.DataBean?) {
        // Null data and an empty list both take this path. finishRefresh is called only here.
        if (data?.list.isNullOrEmpty()) {
            fragment.showEmpty(0)
            // 结束下拉刷新
            layout.finishRefresh()
            return
        }

        // The first non-empty refresh sets switchConfig, and later refreshes do not overwrite it.
        if (fragment.mAdapter.switchConfig == null) {
            // 仅在尚未设置时记录switchConfig
            fragment.mAdapter.switchConfig = data?.switchConfig
        }

        // 先清空，然后重新添加新数据
        (fragment.allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).clear();
        (fragment.allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).addAll(data?.list!!)

        // This runs after allDataList holds the new list and before exposure reads mAdapter.data.
        fragment.getSearchSellerNewRespondDeal(data)

        // 开启曝光
        fragment.advExposureControll!!.searchShopBList = fragment.mAdapter.data
        // 根据是否有需求来区分曝光
        if (fragment.activityVM.demandId.isNullOrEmpty())
            // A null or empty demandId selects the nodem prefix, and any other value selects the
            // dem prefix.
            fragment.advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB, "msearchp-list-horizontal-nodem-")
        else
            fragment.advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB, "msearchp-list-horizontal-dem-")

        fragment.recyclerView.scrollToPosition(0)
        // The to-top button is hidden along with the scroll reset, because the list now starts at
        // position 0.
        fragment.ivToTop.visibility = View.GONE
    }
}

/*
 * Shows a paged vertical list of service recommendations in a RecyclerView, loaded through Tina
 * with one ServiceRecommendRequestV3. renderView builds the first-page request and starts the
 * load. When scrolling stops on the last item, the same request object is sent again with its page
 * raised and with the batchNo and offsetStr cursor from the previous response. Each result goes to
 * loadData, which replaces or appends the adapter's data and sets its paging state. An optional
 * recyclerViewScrollListener is told whether the last visible position is above 3.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.model.ServiceRecommendRequestV3
import com.alvatia.bundle_channel.adapter.OfficiailServiceListAdapter
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponseV3
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.utils.common.ZbjCommonUtils

class ChannelOfficailListView(context: Context):BaseView(context) {

    var serviceAdapter: OfficiailServiceListAdapter? = null
    /**
     * batchNo and offsetStr hold the cursor from the last accepted response and are sent back only
     * on load-more requests.
     */
    var batchNo: String? = null
    /**
     * Sent with every request and overwritten by each accepted response's cardMainCategoryId.
     */
    var category2Id: String? = null
    var offsetStr: String? = null
    private var advExposureControll: AdvExposureControll? = null
    /**
     * Set by the first renderView and never cleared in this class, so the view setup and first
     * load run once per instance.
     */
    var isLoading = false
    public  var request: ServiceRecommendRequestV3? = null
    var netScrollListener: recyclerViewScrollListener? = null
    public var categoryIds: List<Int>? = null
    var pageSign: String? = null

    override fun loadView(context: Context): View {
        val view =  View.inflate(context, R.layout.view_index_channel,null)
        return view
    }

    override fun renderView(data: Bundle?) {
        // Without this guard, a second render would add another divider decoration and another
        // scroll listener to the same RecyclerView.
        if (isLoading)return
        isLoading = true
        initView()
        val v = ServiceRecommendRequestV3()
        // Requires a selected city, because the !! throws when getSelectCity returns null.
        v.localCityId = ZbjCommonUtils.getSelectCity()!!.cityId
        v.page = 1
        v.pageSize = 10
       // Falls back to a fixed sign when no pageSign was assigned before rendering.
       v.sign = pageSign ?: "P20240520004"
        v.layoutType = 1
        v.positionCode = 10011
        // A null or empty categoryIds leaves categories unset; a list holding 1391 or 1393 also
        // marks the request as self-support.
        if (categoryIds != null) {
            if (categoryIds!!.size > 0){
                v.categories = categoryIds!!
                // Self-operated categories
                if (categoryIds?.contains(1391) == true){
                    v.setSelfSupport(true)
                } else if (categoryIds?.contains(1393) == true){
                    v.setSelfSupport(true)
                }
            }
        }
        // Kept in a field because requestDataList changes this same object in place for every
        // later page.
        request = v
        initData()

    }
    private fun initData() {

        requestDataList(false)

    }

    internal fun initView() {
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // If the layout has no recycler_view, none of the setup runs and serviceAdapter stays
        // null.
        if (findViewById<RecyclerView?>(R.id.recycler_view) != null){
            findViewById<RecyclerView>(R.id.recycler_view).setLayoutManager(layoutManager)
            findViewById<RecyclerView>(R.id.recycler_view).setHasFixedSize(true)
            findViewById<RecyclerView>(R.id.recycler_view).isNestedScrollingEnabled = true
            findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(HorizontalDividerItemDecoration.Builder(context).color(Color.TRANSPARENT).size(ZbjConvertUtils.dip2px(context, 10.0f)).build())
            val pageType = FasterIMSceanUtils().scean_5_2120_841

            serviceAdapter = OfficiailServiceListAdapter(context, pageType, ArrayList<SearchServicesNewResponse.InnerDataBean>(), "4442")
            serviceAdapter?.type = 1

            findViewById<RecyclerView>(R.id.recycler_view).setAdapter(serviceAdapter)

            advExposureControll = AdvExposureControll(context, layoutManager)
            findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var lastVisibleItem = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // At each scroll stop, the adapter's current list is handed to the exposure
                    // controller before exposure starts.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll!!.searchServiceList = serviceAdapter?.getDataList()
                        advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "ufind-service-horizontal-")
                    }

                    // Load the next page once the last item is visible
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == serviceAdapter!!.getItemCount()) {
                        if (serviceAdapter != null) {
                            // isLoadingFinish lets only one load-more start at a time; state 1 is
                            // set before the request, and the result later sets state 2 or -1.
                            if (serviceAdapter!!.isLoadingFinish()) {
                                serviceAdapter!!.changeState(1)
                                requestDataList(true)
                            }
                        }
                    }

                    // Checked on every scroll-state change, not only at idle; positions 4 and
                    // above send 1, lower ones send 0.
                    if (lastVisibleItem > 3){
                        netScrollListener?.let { it.showBottomPubishUI(1) }
                    }else{
                        netScrollListener?.let { it.showBottomPubishUI(0) }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
                    // item is visible.
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                }
            })
        }
    }

    /**
     * Load-more raises page and sends the stored cursor, with a null batchNo sent as an empty
     * string. A fresh load resets to page 1 and clears the cursor.
     */
    private fun requestDataList(loadMore:Boolean) {
        if (loadMore){
            request!!.page++
            request!!.batchNo = batchNo ?: ""
            request!!.offsetStr = offsetStr
        }else{
            request!!.page = 1
            request!!.batchNo = null
            request!!.offsetStr = null
        }
        request!!.category2Id = category2Id
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<SearchServicesNewResponseV3>{
                override fun onSuccess(response: SearchServicesNewResponseV3?) {
                    val selfMallList = response?.data?.selfMallList
                    // A response counts only when selfMallList is non-empty, but the items shown
                    // come from the converted response's list. An empty result ends paging on
                    // load-more and shows the empty view on the first page.
                    if (!selfMallList.isNullOrEmpty()) {
                        val data = response!!.getSearchServicesNewResponse()
                        batchNo = data.data?.batchNo
                        offsetStr = data.data?.offsetStr
                        category2Id = data.data?.cardMainCategoryId
                        // The !! throws if the converted response has no list.
                        loadData(data.data?.list!!,loadMore, data.data?.isLastPage, data.data?.switchConfig)
                    }else{
                        if (loadMore) {
                            serviceAdapter?.changeState(2)
                        } else {
                            findViewById<View>(R.id.empty_view).visibility = VISIBLE
                            findViewById<RecyclerView>(R.id.recycler_view).visibility = GONE
                        }
                    }
                }
                // A failure is handled the same way as an empty result.
                override fun onFail(exception: TinaException?) {
                    if (loadMore) {
                        serviceAdapter?.changeState(2)
                    } else {
                        findViewById<View>(R.id.empty_view).visibility = VISIBLE
                        findViewById<RecyclerView>(R.id.recycler_view).visibility = GONE
                    }
                }
            }).request()

    }


    /**
     * Shows the list and hides the empty view, then appends on load-more or replaces the data on a
     * fresh load.
     */
    fun loadData(list: List<SearchServicesNewResponse.InnerDataBean>, isLoadMore: Boolean, isLastPage: Boolean?, switchConfig: SwitchConfig? = null) {

        findViewById<View>(R.id.empty_view).visibility = GONE
        findViewById<RecyclerView>(R.id.recycler_view).visibility = VISIBLE
        if (isLoadMore) {
            serviceAdapter!!.add(list)
        } else {
                 // Each switch flag is copied only on a fresh load, and only when the adapter
                 // already has a switchConfig object.
                 serviceAdapter?.switchConfig?.consultingState = switchConfig?.consultingState;
                 serviceAdapter?.switchConfig?.divisionLineState = switchConfig?.divisionLineState;
                 serviceAdapter?.switchConfig?.dsrState = switchConfig?.dsrState;
                 serviceAdapter?.switchConfig?.positionCode = switchConfig?.positionCode;
                 serviceAdapter?.switchConfig?.starState = switchConfig?.starState;
                 serviceAdapter?.switchConfig?.zyDsrState = switchConfig?.zyDsrState;
                 serviceAdapter?.switchConfig?.zyStarState = switchConfig?.zyStarState;
                 serviceAdapter?.switchConfig?.zyBzjState = switchConfig?.zyBzjState;

            serviceAdapter!!.reset(list)
        }
        // Fewer than 10 items, the request's page size, also ends paging. For example, a page of 7
        // sets state 2, and with under 4 adapter items updateFullScreen is called as well.
        if (isLastPage == true || list.size < 10) {
            serviceAdapter?.changeState(2)
            if ((serviceAdapter?.getItemCount()?:0) < 4){
                serviceAdapter?.updateFullScreen()
            }
        } else {
            serviceAdapter?.changeState(-1)
        }
    }



    /**
     * Implemented by the host and assigned to netScrollListener to receive the 0 or 1 value on
     * scroll-state changes.
     */
    interface recyclerViewScrollListener{
        fun showBottomPubishUI(type:Int)
    }
}

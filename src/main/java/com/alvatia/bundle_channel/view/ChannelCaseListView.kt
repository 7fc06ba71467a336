/*
 * Shows a paged, vertically scrolling list of services for the chosen channel category, or an
 * empty view when the first page yields nothing or fails. renderView sets up the list, the scroll
 * listener and fresh request objects, then loads page one. Scrolling to the end while the adapter
 * reports loading finished asks for the next page. changeCategory switches the category and
 * reloads from page one. Requests take one of two paths chosen by hot: when it is 1, the
 * recommendation request is sent with batchNo as its cursor; otherwise the search request is sent
 * with offsetStr. Both paths end in loadData, which replaces or appends rows.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.industry.adapter.FindServiceListAdapterV2
import com.alvatia.bundle_basic.industry.model.ServiceRecommendRequest
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewRequest
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.view_index_channel.view.*

/**
 * 频道分类下的服务列表
 */
class ChannelCaseListView : BaseView {

    //page
    var batchNo: String? = null
    // Cursor from the last search response, sent back on the next search request; changeCategory
    // clears it so a new category starts without one.
    var offsetStr: String? = null
    // Generation counter raised by changeCategory; search callbacks compare it with the value
    // captured at send time and ignore responses for a category that is no longer selected.
    private var categorySeq: Int = 0
    //layout
    var serviceAdapter: FindServiceListAdapterV2? = null
    //params
    var categoryIds: String? = null
    // Used when hot is 1; renderView creates it with page 1 and page size 10, and load-more
    // advances its page in place.
    var request: ServiceRecommendRequest? = null
    // Used for every other hot value; its fields are rewritten before each send.
    var request1: SearchServicesNewRequest? = null
    private var defaultPageSize: Int = 10
    private var currentPage: Int = 0
    var categoryName: String? = null
    private var totalCount: Int = 0
    // Chooses the request path: 1 selects the recommendation request, and null or any other value
    // selects the search request.
    var hot :Int? = null

    private var advExposureControll: AdvExposureControll? = null

    // Set on the first renderView call, so later calls return early without rebuilding the list or
    // reloading.
    var isLoading :Boolean = false

    constructor(context: Context) : super(context) {
    }

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_index_channel, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        request = ServiceRecommendRequest()
        // The selected city is read with !!, so renderView needs a selected city to exist.
        request?.localCityId = ZbjCommonUtils.getSelectCity()!!.cityId.toString()
        request?.page = 1
        request?.pageSize = 10
        request1 = SearchServicesNewRequest()
        initData()

    }

    private fun initData() {
        requestDataList(false)

    }

    internal fun initView() {
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // When the list view is absent, nothing here is set up and serviceAdapter stays null.
        if (recycler_view != null) {
            recycler_view.layoutManager = linearLayoutManager
            recycler_view.setHasFixedSize(true)
            recycler_view.isNestedScrollingEnabled = true
            // Transparent 10dp dividers serve only as vertical gaps between cards.
            recycler_view.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(0) //透明
                    .size(ZbjConvertUtils.dip2px(context, 10f))
                    .build()
            )
            serviceAdapter = FindServiceListAdapterV2(context, "4", arrayListOf(), FasterIMSceanUtils().scean_5_216_306)
            serviceAdapter?.sign = "APP-channel2-fw-list-card-consult"
            recycler_view.adapter = serviceAdapter
            // The exposure controller reads visible positions from the same layout manager the
            // list uses.
            this@ChannelCaseListView.advExposureControll = AdvExposureControll(this@ChannelCaseListView.context, linearLayoutManager)
            recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // Updated on every scroll so that the idle check below knows which item was last
                // on screen.
                var lastVisibleItem: Int = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Each time scrolling stops, the controller gets the adapter's current
                        // rows and reports exposure for them.
                        advExposureControll!!.searchServiceList = this@ChannelCaseListView.serviceAdapter?.dataList
                        advExposureControll!!.startExposure(
                            AdvExposureUtils.TYPE_SERVICE,
                            "ufind-service-horizontal-"
                        )
                    }
                    // Load-more runs only when scrolling has stopped with the final adapter item
                    // visible (for example, with 11 items the last visible position must be 10)
                    // and the adapter reports its previous load finished. The adapter is moved to
                    // state 1 before the next page is requested.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == this@ChannelCaseListView.serviceAdapter!!.itemCount
                        && this@ChannelCaseListView.serviceAdapter != null && this@ChannelCaseListView.serviceAdapter!!.isLoadingFinish()
                    ) {
                        this@ChannelCaseListView.serviceAdapter!!.changeState(1)
                        this@ChannelCaseListView.requestDataList(true)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                }
            })
        }
    }

    private fun requestDataList(loadMore: Boolean) {
        // The page stays on the request object between calls: a first load resets it to 1 and each
        // load-more adds one, so 1 becomes 2, then 3.
        if(hot != null && hot == 1) {
            if (loadMore) {
                request!!.page = request!!.page + 1
            } else {
                request!!.page = 1
            }
            request!!.sign = "P20220722002"
            // The batchNo from the previous response is sent back, with null sent as an empty
            // string.
            request!!.batchNo = batchNo ?: ""
            Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<SearchServicesNewResponse?> {
                    override fun onSuccess(response: SearchServicesNewResponse?) {
                        // A non-empty list stores the new batchNo and renders the rows. An empty
                        // list or a failure sets adapter state 2 during load-more, or replaces the
                        // list with the empty view on a first load.
                        if (!response?.data?.list.isNullOrEmpty()) {
                            batchNo = response?.data?.batchNo
                            loadData(response?.data?.list!!, loadMore, response?.data?.isLastPage)
                        } else {
                            if (loadMore) {
                                if (serviceAdapter != null) {
                                    serviceAdapter?.changeState(2)
                                }
                            } else {
                                empty_view.visibility = View.VISIBLE
                                recycler_view.visibility = View.GONE
                            }
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        if (loadMore) {
                            if (serviceAdapter != null) {
                                serviceAdapter?.changeState(2)
                            }
                        } else {
                            empty_view.visibility = View.VISIBLE
                            recycler_view.visibility = View.GONE
                        }
                    }
                }).request()

        } else {
            if (loadMore) {
                // The same paging rule as above, applied to the search request's nullable page.
                request1!!.page = request1!!.page!! + 1
            } else {
                request1!!.page = 1
            }
            request1!!.offsetStr = offsetStr ?: ""
            request1!!.localCityId = ZbjCommonUtils.getSelectCity()!!.cityId.toString()
            request1!!.isCategoryFacet = false
            // The list is attached first and then filled, so the request carries the parsed ids;
            // for example, categoryIds "12,45" gives [12, 45], and null or empty categoryIds sends
            // an empty list.
            val categories = arrayListOf<Int>()
            request1!!.categories = categories
            if (!TextUtils.isEmpty(categoryIds)) {
                for (cat in categoryIds!!.split(",")) {
                    categories.add(ZbjStringUtils.parseInt(cat))
                }
            }
            request1!!.searchQuery = ""
            request1!!.pageSize = defaultPageSize
            request1!!.sortType = "1"
            request1!!.extensions = mutableListOf(2, 22)
            request1!!.sign = "P20220725002"
            request1!!.regionAuth = mutableListOf(0)
            // Captured so the callbacks can tell whether changeCategory ran while this request was
            // in flight; for example, if it was sent with 3 and a switch makes categorySeq 4, the
            // response is dropped.
            val seq = categorySeq
            Tina.build().call(request1)
                .callBack(object : TinaSingleCallBack<SearchServicesNewResponse?> {
                    override fun onSuccess(response: SearchServicesNewResponse?) {
                        if (seq != categorySeq) return
                        if (!response?.data?.list.isNullOrEmpty()) {
                            // The offsetStr from this response becomes the cursor for the next
                            // load-more.
                            offsetStr = response?.data?.offsetStr
                            loadData(response?.data?.list!!, loadMore, response.data?.isLastPage)
                        } else {
                            if (loadMore) {
                                if (serviceAdapter != null) {
                                    serviceAdapter?.changeState(2)
                                }
                            } else {
                                empty_view.visibility = View.VISIBLE
                                recycler_view.visibility = View.GONE
                            }
                        }
                    }

                    override fun onFail(exception: TinaException?) {
                        if (seq != categorySeq) return
                        if (loadMore) {
                            if (serviceAdapter != null) {
                                serviceAdapter?.changeState(2)
                            }
                        } else {
                            empty_view.visibility = View.VISIBLE
                            recycler_view.visibility = View.GONE
                        }
                    }
                }).request()
        }
    }

    // Shows the list and hides the empty view. A first page sets the header text from categoryName
    // and replaces all rows, while a later page appends. A true isLastPage sets adapter state 2;
    // false or null sets -1.
    fun loadData(list: List<SearchServicesNewResponse.InnerDataBean>, isLoadMore: Boolean, isLastPage: Boolean?) {
        empty_view.visibility = View.GONE
        recycler_view.visibility = View.VISIBLE
        if (isLoadMore) {
            serviceAdapter!!.add(list)
        } else {
            serviceAdapter!!.setTextContent(categoryName ?: "")
            serviceAdapter!!.reset(list)
        }
        if (isLastPage == true) {
            if (serviceAdapter != null) {
                serviceAdapter?.changeState(2)
            }
        } else {
            if (serviceAdapter != null) {
                serviceAdapter?.changeState(-1)
            }
        }
    }

    // Clears the search cursor and raises categorySeq before reloading page one, so late search
    // responses for the old category are ignored.
    fun changeCategory(categoryIds: String?, hot :Int ,categoryName: String) {
        this.categoryIds = categoryIds
        this.hot = hot
        this.offsetStr = ""
        this.categoryName = categoryName
        categorySeq++
        requestDataList(false)
    }
}

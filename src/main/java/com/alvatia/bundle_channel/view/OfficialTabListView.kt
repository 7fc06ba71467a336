/*
 * Shows one paged list at a time: services, trademarks or patents, chosen by dataType, with
 * services shown either in a two-column card grid or in a linear list depending on isCard. The
 * first renderView builds the category chip row and both lists, selects the first category, builds
 * the three request objects and fetches page one. Later renderView calls only refresh with the
 * current filters. Chip clicks change the filters and reload, and scroll listeners on both lists
 * call requestDataList(true) for the next page. Responses go to loadData, loadData1 or loadData2,
 * which either replace the adapter or append to it and then set its footer state. firstLoading is
 * set by renderView and cleared in each request's end callback; until then the scroll listeners
 * ignore events and send nothing to netScrollListener.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse
import com.alvatia.bundle_basic.industry.model.ServiceRecommendRequestV3
import com.alvatia.bundle_channel.OfficailMainActivity
import com.alvatia.bundle_channel.adapter.OfficiailPatentListAdapter
import com.alvatia.bundle_channel.adapter.OfficiailServiceCardAdapter
import com.alvatia.bundle_channel.adapter.OfficiailServiceListAdapter
import com.alvatia.bundle_channel.adapter.OfficiailTmListAdapter
import com.alvatia.bundle_channel.adapter.OfficialServiceTypeAdapter
import com.alvatia.bundle_channel.modle.SearchPatentListRequest
import com.alvatia.bundle_channel.modle.SearchTmListRequest
import com.alvatia.bundle_channel.modle.SerachPatentListResponse
import com.alvatia.bundle_channel.modle.SerachPatentListResponse.SearchPatent
import com.alvatia.bundle_channel.modle.SerachTmListResponse
import com.alvatia.bundle_channel.modle.SerachTmListResponse.DmTrademark
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean
import com.alvatia.bundle_search.model.SearchServicesNewResponseV3
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.MyRecyclerView

class OfficialTabListView(context: Context, var source: String) : BaseView(context) {

    var lastCompletelyVisibleItemPosition = 0

    var current = 1
    /**
     * Service-list request. renderView builds it and must run before requestDataList or a chip
     * click, because both dereference it with !!. Chip clicks rewrite its labels, categories and
     * xsType, and requestDataList moves its page and cursor fields.
     */
    var request: ServiceRecommendRequestV3? = null
    /**
     * Trademark and patent requests, 10 items per page. requestDataList resets pageNum to 1 on
     * refresh and adds one on each load-more.
     */
    var tmRequest: SearchTmListRequest? = null
    var ptRequest: SearchPatentListRequest? = null


    /**
     * While true, both scroll listeners return at once, so they do not track positions, call
     * netScrollListener or trigger load-more. It is cleared in the end callback of every request,
     * whichever dataType sent it.
     */
    var firstLoading = false

    /**
     * Supplied by the host before renderView. Its first entry is preselected, and each entry
     * carries the ids, labelIds and dataType used for filtering.
     */
    var categoryList: List<GetClassifyChannelResponse.ClassifyChannelFloor>? = null

    var pageSign: String? = null
    /**
     * Comma-separated category ids of the selected chip. For dataType "1" they are parsed into
     * request.categories.
     */
    var category: String? = null
    /**
     * Paging cursor copied from the last successful service response. A load-more sends it back,
     * or an empty string if none has been stored yet; a refresh sends null.
     */
    var batchNo: String? = null
    var category2Id: String? = null
    var offsetStr: String? = null
    /**
     * "1" selects the service request and adapters, "2" the trademark ones and "3" the patent
     * ones. With any other value, initRecycleview attaches no list adapter and requestDataList
     * sends nothing.
     */
    var dataType = "1"
    /**
     * Host callback told 1 once the user has scrolled past a threshold and 0 otherwise. It is
     * called on every scroll-state change after the first load.
     */
    var netScrollListener: recyclerViewScrollListener? = null
    /**
     * The card grid is used only when this is true and dataType is "1"; null or false selects the
     * linear service list.
     */
    var isCard: Boolean? = null
    /**
     * The selected category's labelIds split on commas. For example, "5,9" gives ["5","9"], which
     * is copied into request.labels.
     */
    var labels: List<String>? = null

    private var hasAdd = false
    /**
     * Becomes true on the first renderView and is not reset here. It keeps initView, and so the
     * adapter and listener setup, from running a second time.
     */
    private var isLoading = false

    /**
     * Footer states passed to the adapters' changeState. LOADING_MORE is set just before a
     * next-page request, and LOAD_FINISH after a page lands with more possibly to come. NO_MORE
     * stops load-more, because the listeners only fetch while the adapter reports isLoadingFinish.
     */
    companion object {
        val TYPE_ITME = 0
        val TYPE_FOOTER = 1
        val LOADING_MORE = 1 //加载中
        val LOAD_FINISH = -1 // 加载完成
        val NO_MORE = 2 // 没有更多数据
    }

    /**
     * Created in initView and initRecycleview, so nothing may use these before the first
     * renderView. loadData, loadData1 and loadData2 replace the list adapters with new instances
     * on each refresh.
     */
    private lateinit var serviceTypeAdapter: OfficialServiceTypeAdapter

    private lateinit var serviceAdapter: OfficiailServiceListAdapter

    private lateinit var serviceCardAdapter: OfficiailServiceCardAdapter
    private lateinit var tmAdapter: OfficiailTmListAdapter
    private lateinit var ptAdapter: OfficiailPatentListAdapter
    override fun loadView(context: Context): View {
        val inflate = View.inflate(context, R.layout.layout_official_service_list, null)
        return inflate
    }

    /**
     * Only the first call builds views and requests. Any later call just reloads page one with the
     * current dataType and filters.
     */
    override fun renderView(data: Bundle?) {
        firstLoading = true
        if (isLoading) {
            requestDataList(false)
            return
        }
        // initView runs before the first category is applied below, so the list adapter it picks
        // follows dataType as it stood before this call, not the first category's dataType.
        initView()
        isLoading = true
        // Preselects the first chip and takes its ids, labels and dataType. A missing dataType
        // falls back to "1".
        if (!categoryList.isNullOrEmpty()) {
            findViewById<MyRecyclerView>(R.id.recyclerTypeView).visibility = View.VISIBLE
            categoryList!![0].checked = true
            category = categoryList!![0].ids
            labels = categoryList!![0].labelIds?.split(",")
            serviceTypeAdapter.setNewData(categoryList)
            dataType = categoryList!![0].dataType ?: "1"
        } else {
            findViewById<MyRecyclerView>(R.id.recyclerTypeView).visibility = View.GONE
        }
        // pageSize 10 matches the "fewer than 10 items means no more" check in requestDataList.
        request = ServiceRecommendRequestV3().apply {
            localCityId = ZbjCommonUtils.getSelectCity()!!.cityId
            page = 1
            pageSize = 10
            sign = "P20240520006"
            layoutType = 1
            positionCode = 10010
            this.labels = this@OfficialTabListView.labels
            // A non-empty category string becomes integer ids. For example, "12,34" gives
            // categories [12, 34]; xsType is not set in this branch.
            if (category != null && !category.isNullOrEmpty()) {
                val list = category!!.split(",")
                if (list.isNotEmpty()) {
                    categories = ArrayList()
                    list.forEach {
                        categories!!.add(ZbjStringUtils.parseInt(it))
                    }

                }
            } else {
                // Reached only when category is null or empty. If the first entry's dataType is
                // "1", the inner check then fails and xsType becomes "1" with categories left
                // unset.
                if (!categoryList.isNullOrEmpty()) {
                    dataType = categoryList!![0].dataType ?: "1"
                    if (dataType == "1") {
                        val list = category.orEmpty().split(",")
                        if (!category.isNullOrEmpty() && list.isNotEmpty()) {
                            categories = ArrayList()
                            list.forEach {
                                categories!!.add(ZbjStringUtils.parseInt(it))
                            }
                            xsType = "2"
                        } else {
                            xsType = "1"
                        }
                    }
                }
            }
            // selfSupport is turned on only when the topmost activity is OfficailMainActivity and
            // its pageAlias is one of these two values.
            if (ZbjContainer.getInstance().topActivity is OfficailMainActivity) {
                val officailMainActivity =
                    ZbjContainer.getInstance().topActivity as OfficailMainActivity
                if (officailMainActivity.pageAlias == "gscs" || officailMainActivity.pageAlias == "zscq") {
                    selfSupport = true
                }
            }
        }
        ptRequest = SearchPatentListRequest().apply {
            pageNum = 1
            pageSize = 10
        }
        tmRequest = SearchTmListRequest().apply {
            pageNum = 1
            pageSize = 10
        }
        // Fetches the first page for whichever dataType is now selected.
        requestDataList(false)
    }

    /**
     * Sets up the horizontal category row and its click handling, then both result lists.
     */
    private fun initView() {
        findViewById<MyRecyclerView>(R.id.recyclerTypeView).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        serviceTypeAdapter = OfficialServiceTypeAdapter()
        findViewById<MyRecyclerView>(R.id.recyclerTypeView).adapter = serviceTypeAdapter
        // A click on an already checked chip does nothing. Otherwise the clicked chip becomes the
        // only checked one, the filters are taken from it and page one is reloaded. For dataType
        // "2" or "3" only dataType changes here; the list adapter is swapped when loadData1 or
        // loadData2 receives data.
        serviceTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tcvType) {
                val data = serviceTypeAdapter.data
                if (!data[position].checked) {
                    // The outer check guarantees the clicked entry is unchecked, so this loop
                    // checks it and unchecks every other entry, leaving exactly one checked.
                    for ((index, value) in data.withIndex()) {
                        if (index == position && !data[position].checked) {
                            data[position].checked = true
                        } else {
                            data[index].checked = false
                        }
                    }
                    category = data[position].ids
                    dataType = data[position].dataType ?: "1"
                    labels = data[position].labelIds?.split(",")
                    request!!.labels = labels
                    // Ids "3,7" give categories [3, 7] with xsType "2". Null or empty ids clear
                    // categories and give xsType "1".
                    if (dataType == "1") {
                        val list = category.orEmpty().split(",")
                        if (!category.isNullOrEmpty() && list.isNotEmpty()) {
                            request!!.categories = ArrayList()
                            list.forEach {
                                request!!.categories!!.add(ZbjStringUtils.parseInt(it))
                            }
                            request!!.xsType = "2"
                        } else {
                            request!!.categories = null
                            request!!.xsType = "1"
                        }
                        //需要传两个一级类目使用英文逗号 就是 category分割
                    }
                    // Redraws the chips so the new checked state shows before the reload.
                    serviceTypeAdapter.notifyDataSetChanged()
                    requestDataList(false)
                }
            }

        }
        initRecycleview()


    }


    /**
     * Sets up recyclerViewCard as a two-column staggered grid for service cards, and recyclerView
     * as a vertical list for services, trademarks or patents. Each has its own load-more listener.
     */
    fun initRecycleview() {
        val gridLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        findViewById<MyRecyclerView>(R.id.recyclerViewCard).layoutManager = gridLayoutManager
        findViewById<MyRecyclerView>(R.id.recyclerViewCard).setHasFixedSize(true)
        findViewById<MyRecyclerView>(R.id.recyclerViewCard).isNestedScrollingEnabled = true
        // Three empty beans give the grid placeholder cards until loadData replaces this adapter
        // with real results.
        var dataList = listOf(
            InnerDataBean(),
            InnerDataBean(),
            InnerDataBean(),
        )
        serviceCardAdapter = OfficiailServiceCardAdapter(
            context,
            dataList,
            FasterIMSceanUtils().scean_5_2122_841
        )
        serviceCardAdapter.source = source
        findViewById<MyRecyclerView>(R.id.recyclerViewCard).adapter = serviceCardAdapter
        findViewById<MyRecyclerView>(R.id.recyclerViewCard).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            private var lastCompletelyVisibleItemPosition = 0
            private var lastCompletelyVisiblePositions: IntArray? = null
            // After the first load, it reports 1 once an item past position 6 has been fully
            // visible, and 0 otherwise.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (firstLoading) {
                    return
                }
                if (lastCompletelyVisibleItemPosition > 6) {
                    netScrollListener?.showBottomPubishUI(1)
                } else {
                    netScrollListener?.showBottomPubishUI(0)
                }
            }

            // Takes the furthest fully visible item across both columns. When that item is within
            // the last two of the adapter, the grid has children, the adapter is idle and this
            // outer view cannot scroll further down, it fetches the next page. For example, with
            // 12 items the trigger is position 10 or more.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (firstLoading) {
                    return
                }

                // Allocated once with one slot per column, so two for this grid, and reused on
                // every scroll.
                if (lastCompletelyVisiblePositions == null) {
                    lastCompletelyVisiblePositions = IntArray(gridLayoutManager.spanCount)
                }
                gridLayoutManager.findLastCompletelyVisibleItemPositions(
                    lastCompletelyVisiblePositions!!
                )
                lastCompletelyVisibleItemPosition = getMaxPosition(lastCompletelyVisiblePositions!!)
                // The adapter's item count at this moment decides the threshold, so growth after
                // each append moves the trigger point further down.
                if (lastCompletelyVisibleItemPosition >= serviceCardAdapter.itemCount - 2 && gridLayoutManager.childCount > 0) {
                    if (serviceCardAdapter.isLoadingFinish() && !this@OfficialTabListView.canScrollVertically(1)) {
                        //设置为正在加载更多
                        serviceCardAdapter.changeState(LOADING_MORE)
                        requestDataList(true)

                    }
                }

            }
        })
        // Linear list with a transparent 10dp gap between rows. The empty view also takes part in
        // nested scrolling.
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        findViewById<MyRecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        findViewById<MyRecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<MyRecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = true
        findViewById<NestedScrollView>(R.id.emptyView).isNestedScrollingEnabled = true
        findViewById<MyRecyclerView>(R.id.recyclerView).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(context).color(Color.TRANSPARENT)
                .size(ZbjConvertUtils.dip2px(context, 10f)).build()
        )
        var serviceListDataList =
            arrayListOf<InnerDataBean>()
        serviceAdapter = OfficiailServiceListAdapter(
            context,
            FasterIMSceanUtils().scean_5_2122_841,
            serviceListDataList,
            source
        )
        // Empty trademark and patent adapters, so either can be attached before any data arrives.
        var tmListDataList = arrayListOf<DmTrademark>()
        tmAdapter = OfficiailTmListAdapter(context, tmListDataList, "")

        var ptListDataList = arrayListOf<SearchPatent>()
        ptAdapter = OfficiailPatentListAdapter(
            context, ptListDataList, ""
        )
        // Attaches the adapter that matches dataType at this moment. A later switch of type is
        // completed by loadData, loadData1 or loadData2 setting their new adapter.
        when (dataType) {
            "1" -> {
                findViewById<MyRecyclerView>(R.id.recyclerView).adapter = serviceAdapter
            }

            "2" -> {
                findViewById<MyRecyclerView>(R.id.recyclerView).adapter = tmAdapter
            }

            "3" -> {
                findViewById<MyRecyclerView>(R.id.recyclerView).adapter = ptAdapter
            }
        }
        findViewById<MyRecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (firstLoading) {
                    return
                }

                // After the first load, the host is told 1 once the last visible row is past
                // position 3.
                if (lastVisibleItem > 3) {
                    netScrollListener?.showBottomPubishUI(1)
                } else {
                    netScrollListener?.showBottomPubishUI(0)
                }
                // Load-more fires only when scrolling stops with the final adapter item visible.
                // For example, with 11 items, lastVisibleItem must be 10. The adapter for the
                // current dataType must also be idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == recyclerView.adapter!!.itemCount) {
                    when (dataType) {
                        "1" -> {
                            if (serviceAdapter.isLoadingFinish()) {
                                //设置为正在加载更多
                                serviceAdapter.changeState(LOADING_MORE)
                                requestDataList(true)
                            }
                        }

                        "2" -> {
                            if (tmAdapter.isLoadingFinish) {
                                //设置为正在加载更多
                                tmAdapter.changeState(LOADING_MORE)
                                requestDataList(true)
                            }
                        }

                        "3" -> {
                            if (ptAdapter.isLoadingFinish()) {
                                //设置为正在加载更多
                                ptAdapter.changeState(LOADING_MORE)
                                requestDataList(true)
                            }
                        }
                    }
                }
            }

            // Only records the last visible position, which onScrollStateChanged then reads. It
            // stays 0 until the first response clears firstLoading.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (firstLoading) {
                    return
                }
                lastVisibleItem =
                    layoutManager.findLastVisibleItemPosition()
            }
        })
    }


    //根据条件 处理请求哪一个接口
    fun requestDataList(isLoadMore: Boolean) {

        // Each branch advances or resets its own request's page, sends it and routes the outcome.
        // Data goes to a loadData method. An empty or failed load-more sets NO_MORE, and an empty
        // or failed refresh shows emptyView and hides both lists.
        when (dataType) {
            "1" -> {
                //判断是否为加载下一页
                if (isLoadMore) {
                    // For example, after a refresh page is 1, and the next load-more sends page 2
                    // with the batchNo and offsetStr saved from the page 1 response.
                    request!!.page += 1
                    request!!.batchNo = if (batchNo != null) batchNo!! else ""
                    request!!.offsetStr = if (offsetStr != null) offsetStr!! else ""
                } else {
                    request!!.page = 1
                    request!!.batchNo = null
                    request!!.offsetStr = null
                }
                // firstLoading is cleared in this end callback, not in onSuccess or onFail.
                Tina.build().call(request).endCallBack {
                    firstLoading = false
                }.callBack(object : TinaSingleCallBack<SearchServicesNewResponseV3> {
                    override fun onSuccess(tinaResponse: SearchServicesNewResponseV3?) {
                        // 处理成功响应 根据条件处理
                        if (!tinaResponse?.data?.selfMallList.isNullOrEmpty()) {
                            val response =
                                tinaResponse!!.getSearchServicesNewResponse()
                            // Saves the cursor and card category id for the next load-more.
                            batchNo = response!!.data?.batchNo
                            offsetStr = response.data?.offsetStr
                            category2Id = response.data?.cardMainCategoryId
                            loadData(
                                response.data?.list!!,
                                isLoadMore,
                                response.data?.isLastPage,
                                response.data?.switchConfig
                            )
                            // This can override the LOAD_FINISH just set by loadData. A page with
                            // fewer than 10 rows counts as the end even when isLastPage is false;
                            // for example, 7 rows give NO_MORE.
                            if (dataType == "1" && isCard == true) {
                                if (response.data?.isLastPage == true || response.data!!.list!!.size < 10) {
                                    serviceCardAdapter.changeState(NO_MORE)
                                }
                            } else {
                                if (response.data?.isLastPage == true || response.data!!.list!!.size < 10) {
                                    serviceAdapter.changeState(NO_MORE)
                                }
                            }
                        } else {
                            // An empty load-more leaves the shown rows in place and only ends
                            // paging. An empty refresh swaps both lists for emptyView.
                            if (isLoadMore) {
                                if (dataType == "1" && isCard == true) {
                                    serviceCardAdapter.changeState(NO_MORE)
                                } else {
                                    serviceAdapter.changeState(NO_MORE)
                                }
                            } else {
                                findViewById<NestedScrollView>(R.id.emptyView).visibility =
                                    View.VISIBLE
                                findViewById<BottomLoadMoreView>(R.id.bottomLoadMoreView).initData()

                                findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility =
                                    View.GONE
                                findViewById<MyRecyclerView>(R.id.recyclerView).visibility =
                                    View.GONE
                            }
                        }
                    }

                    // A failure is handled like an empty response, except that the cursor fields
                    // keep their earlier values.
                    override fun onFail(e: TinaException?) {
                        // 处理失败响应
                        if (isLoadMore) {
                            if (dataType == "1" && isCard == true) {
                                serviceCardAdapter.changeState(NO_MORE)
                            } else {
                                serviceAdapter.changeState(NO_MORE)
                            }
                        } else {
                            findViewById<NestedScrollView>(R.id.emptyView).visibility = View.VISIBLE
                            findViewById<BottomLoadMoreView>(R.id.bottomLoadMoreView).initData()

                            findViewById<MyRecyclerView>(R.id.recyclerView).visibility = View.GONE
                            findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility = View.GONE
                        }
                    }
                }).request()

            }

            "2" -> {
                //判断是否为加载下一页
                if (isLoadMore) {
                    // Trademark paging is by page number only; no cursor is sent.
                    tmRequest!!.pageNum = tmRequest!!.pageNum + 1
                } else {
                    tmRequest!!.pageNum = 1
                }
                Tina.build().call(tmRequest).endCallBack {
                    firstLoading = false
                }.callBack(object : TinaSingleCallBack<SerachTmListResponse> {
                    override fun onSuccess(tinaResponse: SerachTmListResponse?) {
                        // 处理成功响应
                        if (!tinaResponse?.data?.list.isNullOrEmpty()) {
                            // The last page is when pageNum equals pageTotal. The Elvis operator
                            // binds before ==, so a missing pageTotal counts as 1. For example,
                            // pageNum 3 with pageTotal 3 is the last page, and with pageTotal null
                            // only page 1 is.
                            loadData1(
                                tinaResponse!!.data?.list!!,
                                isLoadMore,
                                tmRequest!!.pageNum == tinaResponse.data
                                    ?.page?.pageTotal ?: 1
                            )
                            if (tmRequest!!.pageNum == tinaResponse!!.data
                                    ?.page?.pageTotal ?: 1
                            ) {
                                tmAdapter.changeState(NO_MORE)
                            }
                        } else {
                            // Same routing as the service branch: an empty load-more ends paging,
                            // and an empty refresh shows emptyView and hides both lists.
                            if (isLoadMore) {
                                tmAdapter.changeState(NO_MORE)
                            } else {
                                findViewById<NestedScrollView>(R.id.emptyView).visibility =
                                    View.VISIBLE
                                findViewById<MyRecyclerView>(R.id.recyclerView).visibility =
                                    View.GONE
                                findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility =
                                    View.GONE
                            }
                        }
                    }

                    override fun onFail(e: TinaException?) {
                        if (isLoadMore) {
                            tmAdapter.changeState(NO_MORE)
                        } else {
                            findViewById<NestedScrollView>(R.id.emptyView).visibility = View.VISIBLE
                            findViewById<BottomLoadMoreView>(R.id.bottomLoadMoreView).initData()

                            findViewById<MyRecyclerView>(R.id.recyclerView).visibility = View.GONE
                            findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility =
                                View.GONE
                        }
                    }
                }).request()

            }

            "3" -> {
                //判断是否为加载下一页
                if (isLoadMore) {
                    // Patent paging works like trademark paging: pageNum is compared with
                    // pageTotal, and a missing total counts as 1.
                    ptRequest!!.pageNum = ptRequest!!.pageNum + 1
                } else {
                    ptRequest!!.pageNum = 1
                }
                Tina.build().call(ptRequest).endCallBack {
                    firstLoading = false
                }.callBack(object : TinaSingleCallBack<SerachPatentListResponse> {
                    override fun onSuccess(tinaResponse: SerachPatentListResponse?) {
                        // 处理成功响应
                        if (!tinaResponse?.data?.list.isNullOrEmpty()) {
                            loadData2(
                                tinaResponse!!.data?.list!!,
                                isLoadMore,
                                ptRequest!!.pageNum == tinaResponse.data?.page?.pageTotal
                                    ?: 1
                            )
                            if (ptRequest!!.pageNum == tinaResponse!!.data
                                    ?.page?.pageTotal ?: 1
                            ) {
                                ptAdapter.changeState(NO_MORE)
                            }
                        } else {
                            if (isLoadMore) {
                                ptAdapter.changeState(NO_MORE)
                            } else {
                                findViewById<NestedScrollView>(R.id.emptyView).visibility =
                                    View.VISIBLE
                                findViewById<BottomLoadMoreView>(R.id.bottomLoadMoreView).initData()
                                findViewById<MyRecyclerView>(R.id.recyclerView).visibility =
                                    View.GONE
                                findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility =
                                    View.GONE
                            }
                        }
                    }

                    override fun onFail(e: TinaException?) {
                        // 处理失败响应 根据条件处理
                        if (isLoadMore) {
                            ptAdapter.changeState(NO_MORE)
                        } else {
                            findViewById<NestedScrollView>(R.id.emptyView).visibility = View.VISIBLE
                            findViewById<BottomLoadMoreView>(R.id.bottomLoadMoreView).initData()
                            findViewById<MyRecyclerView>(R.id.recyclerView).visibility = View.GONE
                            findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility =
                                View.GONE
                        }
                    }
                }).request()

            }

        }
    }

    /**
     * Chooses the card grid or the linear list from dataType and isCard, then hides the other view
     * and emptyView. A load-more appends to the current adapter. A refresh builds a new adapter
     * holding just this page and sets its switchConfig flags. The footer then ends as NO_MORE only
     * when isLastPage is true; null counts as not last.
     */
    fun loadData(
        list: List<InnerDataBean>,
        isLoadMore: Boolean,
        isLastPage: Boolean?,
        switchConfig: SwitchConfig? = null
    ) {
        findViewById<NestedScrollView>(R.id.emptyView).visibility = View.GONE
        if (dataType == "1" && isCard == true) {
            findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility = View.VISIBLE
            findViewById<MyRecyclerView>(R.id.recyclerView).visibility = View.GONE
            if (isLoadMore) {
                serviceCardAdapter.add(list)
            } else {
                // A refresh replaces the adapter instead of clearing it, so rows from an earlier
                // category cannot remain.
                hasAdd = false
                serviceCardAdapter = OfficiailServiceCardAdapter(
                    context,
                    list, FasterIMSceanUtils().scean_5_2122_841
                )
                serviceCardAdapter.source = source
                // The flags are copied one by one into the adapter's own switchConfig. If that
                // object is null, the safe calls skip every copy; if the argument is null, each
                // flag becomes null.
                serviceCardAdapter.switchConfig?.consultingState = switchConfig?.consultingState
                serviceCardAdapter.switchConfig?.divisionLineState =
                    switchConfig?.divisionLineState
                serviceCardAdapter.switchConfig?.dsrState = switchConfig?.dsrState
                serviceCardAdapter.switchConfig?.positionCode = switchConfig?.positionCode
                serviceCardAdapter.switchConfig?.starState = switchConfig?.starState

                serviceCardAdapter.switchConfig?.zyDsrState = switchConfig?.zyDsrState
                serviceCardAdapter.switchConfig?.zyStarState = switchConfig?.zyStarState
                serviceCardAdapter.switchConfig?.zyBzjState = switchConfig?.zyBzjState
                findViewById<MyRecyclerView>(R.id.recyclerViewCard).adapter = serviceCardAdapter
            }
            if (isLastPage == true) {
                serviceCardAdapter.changeState(NO_MORE)
            } else {
                serviceCardAdapter.changeState(LOAD_FINISH)

            }
        } else {
            findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility = View.GONE
            findViewById<MyRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
            if (isLoadMore) {
                serviceAdapter.add(list)
            } else {
                hasAdd = false
                serviceAdapter = OfficiailServiceListAdapter(
                    context,
                    FasterIMSceanUtils().scean_5_2122_841,
                    list,
                    source
                )
                serviceAdapter.switchConfig?.consultingState = switchConfig?.consultingState
                serviceAdapter.switchConfig?.divisionLineState =
                    switchConfig?.divisionLineState
                serviceAdapter.switchConfig?.dsrState = switchConfig?.dsrState
                serviceAdapter.switchConfig?.positionCode = switchConfig?.positionCode
                serviceAdapter.switchConfig?.starState = switchConfig?.starState
                serviceAdapter.switchConfig?.zyDsrState = switchConfig?.zyDsrState
                serviceAdapter.switchConfig?.zyStarState = switchConfig?.zyStarState
                serviceAdapter.switchConfig?.zyBzjState = switchConfig?.zyBzjState
                findViewById<MyRecyclerView>(R.id.recyclerView).adapter = serviceAdapter
            }
            if (isLastPage == true) {
                serviceAdapter.changeState(NO_MORE)
            } else {
                serviceAdapter.changeState(LOAD_FINISH)
            }
        }
    }


    //商标
    fun loadData1(list: List<DmTrademark>, isLoadMore: Boolean, isLastPage: Boolean?) {
        // Trademark results always use the linear list. A refresh makes the response list the new
        // adapter's data through a cast to a mutable list, and a load-more appends to the current
        // adapter.
        findViewById<NestedScrollView>(R.id.emptyView).visibility = View.GONE
        findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility = View.GONE
        findViewById<MyRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        if (isLoadMore) {
            tmAdapter.add(list!!)
        } else {
            hasAdd = false
            tmAdapter = OfficiailTmListAdapter(context, list as MutableList<DmTrademark>?, "")
            findViewById<MyRecyclerView>(R.id.recyclerView).adapter = tmAdapter
        }
        if (isLastPage == true) {
            tmAdapter.changeState(NO_MORE)
        } else {
            tmAdapter.changeState(LOAD_FINISH)
        }
    }

    //专利
    fun loadData2(list: List<SearchPatent>, isLoadMore: Boolean, isLastPage: Boolean?) {
        // Patent counterpart of loadData1, with the same show and hide steps and the same
        // replace-or-append rule.
        findViewById<NestedScrollView>(R.id.emptyView).visibility = View.GONE
        findViewById<MyRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        findViewById<MyRecyclerView>(R.id.recyclerViewCard).visibility = View.GONE
        if (isLoadMore) {
            ptAdapter.add(list!!)
        } else {
            hasAdd = false
            ptAdapter = OfficiailPatentListAdapter(context, list as MutableList<SearchPatent>?, "")
            findViewById<MyRecyclerView>(R.id.recyclerView).adapter = ptAdapter
        }
        if (isLastPage == true) {
            ptAdapter.changeState(NO_MORE)
        } else {
            ptAdapter.changeState(LOAD_FINISH)
        }
    }

    /**
     * Returns the largest of the per-column positions from the staggered grid. For example, [8,
     * 11] gives 11, and [-1, 5] gives 5 when one column has no fully visible item.
     */
    private fun getMaxPosition(positions: IntArray): Int {
        var maxPosition = positions[0]
        for (i in positions.indices) {
            maxPosition = if (positions[i] > maxPosition) {
                positions[i]
            } else {
                maxPosition
            }
        }
        return maxPosition
    }

    /**
     * Implemented by the host to show or hide its bottom UI. It receives 1 past the scroll
     * threshold and 0 otherwise.
     */
    interface recyclerViewScrollListener {
        fun showBottomPubishUI(type: Int)
    }
}

/*
 * Shows service search results for one keyword or demand in a basic-mode list and falls back to a
 * recommended-services list when the search returns nothing. initData wires two
 * ServicesItemAdapter instances, scroll listeners that report ad exposure and toggle a floating
 * publish bar, and a SmartRefreshLayout whose refresh and load-more callbacks call the parent
 * fragment's view model. Refresh results pass through getSearchServicesNewRespondDeal, or through
 * showEmpty when the result is empty or the request fails. The page and offset fields carry paging
 * state between calls, and the current view (result list or empty layout) decides which endpoint
 * load-more calls.
 */
package com.alvatia.bundle_search.fragment.basicmode

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyNewFragment
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_demand_manager.adapter.GridItemDecoration
import com.alvatia.bundle_search.adapter.ServicesItemAdapter
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModel
import com.alvatia.bundle_search.viewmodel.SearchResultFragmentViewModel
import com.alvatia.bundle_server_new.ui.BasicModeServiceDetailInfoActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import kotlin.LazyThreadSafetyMode

/**
 * initData reads every lateinit view bound in initViews, so initViews must have run on this
 * instance before initData is called.
 */
class BasicModeSearchServicesFragment : BaseLazyNewFragment() {

    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var layoutEmpty: NestedScrollView
    lateinit var recy_empty: RecyclerView

    lateinit var cl_publish_float: ConstraintLayout
    lateinit var iv_publish_icon: ImageView
    lateinit var iv_publish_desc: TextView
    lateinit var iv_publish_button: TextView

    lateinit var mAdapter: ServicesItemAdapter
    private var gridItemDecoration: GridItemDecoration? = null
    private var linearItemDecoration: HorizontalDividerItemDecoration? = null
    lateinit var mRecommendAdapter: ServicesItemAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Backing list for the main adapter; after the first load-more it is reassigned to
     * mAdapter.data, so from then on both names refer to the adapter's own list.
     */
    private var dataList: MutableList<SearchServicesNewResponse.InnerDataBean>? = null
    /**
     * Collects recommended items shown in the empty layout; showEmpty(View.GONE) clears it when
     * real results return.
     */
    private var dataEmptyList: MutableList<SearchServicesNewResponse.InnerDataBean>? = null
    /**
     * page starts at 1, is reset to 1 by refresh and by showEmpty, and is incremented before every
     * load-more request, whichever list is showing.
     */
    var page = 1
    /**
     * Cursor string taken from the last search response's offsetStr and sent with the next search
     * page; refresh sets it back to null.
     */
    var offset: String? = null
    /**
     * Exposure tracker bound to the main list's layout manager; advExposureControll1 below is
     * bound to the empty-layout list.
     */
    private var advExposureControll: AdvExposureControll? = null
    private var advExposureControll1: AdvExposureControll? = null
    /**
     * Totals copied from responses; neither is read again in this class.
     */
    private var serviceTotal: Int? = null
    private var serviceEmptyTotal: Int? = null
    private var showCaseFloor = 3

    /**
     * Taken from the activity's ViewModelStore, so every fragment in the same activity shares one
     * SearchResultActViewModel holding keyword, demand and category state.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SearchResultActViewModel::class.java)
    }

    /**
     * Taken from the parent fragment's ViewModelStore; it is null when there is no parent
     * fragment, and then every fragmentVM?. request and observer in this class is silently
     * skipped.
     */
    val fragmentVM by lazy(LazyThreadSafetyMode.NONE) {
        parentFragment?.viewModelStore?.let {
            ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(SearchResultFragmentViewModel::class.java)
        }
    }


    /**
     * The list, refresh and empty views come from the com.telnoren.parttime R class, while the
     * publish-bar views come from this module's R class; both must exist in
     * fragment_searchservices.
     */
    override fun initViews(inflater: LayoutInflater, contanierView: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_searchservices, contanierView, false)
        recyclerView = rootView.findViewById(com.telnoren.parttime.R.id.recyclerView)
        smartRefreshLayout = rootView.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout)
        layoutEmpty = rootView.findViewById(com.telnoren.parttime.R.id.layout_empty)
        recy_empty = rootView.findViewById(com.telnoren.parttime.R.id.recy_empty)

        cl_publish_float = rootView.findViewById(R.id.cl_publish_float)
        iv_publish_icon = rootView.findViewById(R.id.iv_publish_icon)
        iv_publish_desc = rootView.findViewById(R.id.iv_publish_desc)
        iv_publish_button = rootView.findViewById(R.id.iv_publish_button)
        return rootView
    }

    override fun initData() {
        dataList = ArrayList()
        dataEmptyList = ArrayList()

        // The main adapter starts with five blank InnerDataBean items so the list has rows before
        // the first response; replaceData in getSearchServicesNewRespondDeal swaps them out.
        mAdapter = ServicesItemAdapter(arrayListOf(InnerDataBean(), InnerDataBean(), InnerDataBean(), InnerDataBean(), InnerDataBean())).apply {
            itemClickListener = object : ServicesItemAdapter.OnMyItemClickListener {
                override fun onItemClick(item: InnerDataBean?, position: Int) {
                    // Rows whose id is 0 are ignored, so no click reporting or navigation happens
                    // for them.
                    if (item?.id == 0) {
                        return
                    }
                    // Ad click reporting runs only when the item carries an adDto that has a
                    // non-null adId; the general service click report below runs in every case.
                    if (item?.adDto != null) {
                        if (item?.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(item.adDto, item.pst)
                        }
                    }
                    UnionJsonUtils.addTraceId(item?.traceId)
                    // context!! throws if the fragment is no longer attached when the click
                    // arrives.
                    AdvClickUtils.onAdServiceClick(this@BasicModeSearchServicesFragment.context!!, item?.adDto, item?.pdcode, "service_detail", "${item?.shopId}-${item?.id}", item?.pst)

                    // Basic mode opens its own detail activity with serviceId and shopId as
                    // strings, unlike the recommend list below, which routes through goBundle.
                    val intent = Intent(requireContext(), BasicModeServiceDetailInfoActivity::class.java).apply {
                        putExtra("serviceId", "${item?.id}")
                        putExtra("shopId", "${item?.shopId}")
                    }
                    requireContext()?.startActivity(intent)
                }

                override fun onItemCMS(item: InnerDataBean?, position: Int, publishType: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                    super.onItemCMS(item, position, publishType, keyword, extraParamsObject)

                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", "$position"))

                    // A null token means no logged-in user: the login flow is started and
                    // publishing is not opened.
                    if (UserCache.getInstance().token == null) {
                        LoginMgr().login(ZbjContainer.getInstance().topActivity)
                        return
                    }

                    PublishView.open(ZbjContainer.getInstance().topActivity, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", publishType, keyword)

                }

                override fun onItemChance(item: InnerDataBean?, position: Int, etContent: String?) {
                    // Only empty input gets a toast; non-empty input leads to no action here.
                    if (etContent.isNullOrEmpty()) {
                        ZbjToast.show(requireActivity(), "输入内容不能为空")
                    }
                }
            }
        }
        mAdapter.isBasicMode = true // 基础版
        // Starts empty; showEmpty fills it with recommended services when the search has no
        // results.
        mRecommendAdapter = ServicesItemAdapter(arrayListOf()).apply {
            itemClickListener = object : ServicesItemAdapter.OnMyItemClickListener {
                override fun onItemClick(item: InnerDataBean?, position: Int) {
                    if (item?.id == 0) {
                        return
                    }
                    if (item?.adDto != null) {
                        if (item?.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(item.adDto, item.pst)
                        }
                    }
                    UnionJsonUtils.addTraceId(item?.traceId)
                    AdvClickUtils.onAdServiceClick(this@BasicModeSearchServicesFragment.context!!, item?.adDto, item?.pdcode, "service_detail", "${item?.shopId}-${item?.id}", item?.pst)
                    // Recommended items open the "service" bundle and pass pst and the serialized
                    // adDto along with the service id.
                    ZbjContainer.getInstance().goBundle(this@BasicModeSearchServicesFragment.context, "service", Bundle().apply {
                        putString("serviceId", "${item?.id}")
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto)
                    })
                }

                override fun onItemCMS(item: InnerDataBean?, position: Int, publishType: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                    super.onItemCMS(item, position, publishType, keyword, extraParamsObject)
                    if (UserCache.getInstance().token == null) {
                        LoginMgr().login(ZbjContainer.getInstance().topActivity)
                        return
                    }
                    PublishView.open(ZbjContainer.getInstance().topActivity, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", publishType, keyword)
                }

                override fun onItemChance(item: InnerDataBean?, position: Int, etContent: String?) {
                    if (etContent.isNullOrEmpty()) {
                        ZbjToast.show(requireActivity(), "输入内容不能为空")
                    }
                }
            }
        }


        mRecommendAdapter.isBasicMode = true

        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = linearLayoutManager
        // The decoration is built only once per fragment instance; it draws a transparent 10 dp
        // gap between rows.
        if (linearItemDecoration == null) {
            linearItemDecoration = HorizontalDividerItemDecoration.Builder(context)
                .colorResId(com.telnoren.base.R.color.transparent)
                .size(ZbjConvertUtils.dip2px(context, 10f))
                .build()
        }
        recyclerView.addItemDecoration(linearItemDecoration!!)
        recyclerView.visibility = View.VISIBLE
        recy_empty.visibility = View.VISIBLE
        // Created after the layout manager so the exposure tracker can read visible positions from
        // the same manager the list uses.
        advExposureControll = AdvExposureControll(requireContext(), linearLayoutManager)


        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            private var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only when scrolling stops; the label prefix depends on
                // whether a demandId is set, for example an empty demandId gives
                // "msearchf-list-horizontal-nodem-".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    advExposureControll!!.searchServiceList = mAdapter.data
                    if (activityVM.demandId.isNullOrEmpty()) {
                        advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchf-list-horizontal-nodem-")
                    } else {
                        advExposureControll!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchf-list-horizontal-dem-")
                    }
                }
                // Runs on every scroll state change, not just idle: for example, a last visible
                // position of 5 shows the bottom publish bar, while 4 or less hides it.
                if (lastVisibleItem > 4) {
                    showBottomRecommend(1)
                } else {
                    showBottomRecommend(0)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Recorded during scrolling so that the state-change callback above has the latest
                // last-visible position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
            }
        })
        recyclerView.adapter = mAdapter

        val emptyLinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // A separate layout manager and tracker let the empty-layout list report its own exposure,
        // with TYPE_WB and "msearchp" prefixes.
        advExposureControll1 = AdvExposureControll(requireContext(), emptyLinearLayoutManager)
        recy_empty.layoutManager = emptyLinearLayoutManager
        recy_empty.setHasFixedSize(true)
        recy_empty.isNestedScrollingEnabled = true
        recy_empty.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recy_empty.context)
                .colorResId(com.telnoren.base.R.color.transparent)
                .sizeResId(com.telnoren.base.R.dimen.dp_10)
                .build()
        )
        recy_empty.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The tracker is given the recommend adapter's current data at each idle state
                    // so newly appended pages are included.
                    advExposureControll1!!.searchServiceList = mRecommendAdapter.data
                    if (activityVM.demandId.isNullOrEmpty()) {
                        advExposureControll1!!.startExposure(AdvExposureUtils.TYPE_WB, "msearchp-list-horizontal-nodem-")
                    } else {
                        advExposureControll1!!.startExposure(AdvExposureUtils.TYPE_WB, "msearchp-list-horizontal-dem-")
                    }
                }
            }
        })
        recy_empty.adapter = mRecommendAdapter

        // The empty layout scrolls as a whole, so the bar is shown once its scroll offset passes
        // BaseApplication.HEIGHT and hidden otherwise.
        layoutEmpty.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > BaseApplication.HEIGHT) {
                showBottomRecommend(1)
            } else {
                showBottomRecommend(0)
            }
        }

        // Load-more cannot fire while the rows do not fill the view, so a short result list never
        // triggers a second page on its own.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is increased before the request; the empty layout's visibility then picks
                // the endpoint, search results while it is hidden and recommendations while it is
                // shown.
                page++
                if (layoutEmpty.visibility != View.VISIBLE) {
                    fragmentVM?.getSearchServicesNew(
                        page,
                        offset,
                        "${activityVM.demandId ?: ""}",
                        activityVM.demandTitle,
                        activityVM.keyword.value ?: activityVM.needTitle ?: "",
                        activityVM.categoryId.value,
                        loadMore = true,
                        onMore = {
                            if (it?.list.isNullOrEmpty()) {
                                // An empty page ends paging and returns without finishing the
                                // load-more animation or changing offset.
                                smartRefreshLayout.setNoMoreData(true)
                                return@getSearchServicesNew
                            }
                            if (activityVM.demandId == null) {
                                // With no demandId the floating publish bar is hidden whenever a
                                // further search page arrives.
                                cl_publish_float.visibility = View.GONE
                            }
                            offset = it?.offsetStr

                            if (!it?.list.isNullOrEmpty()) {
                                // Inserts before the last row, which
                                // getSearchServicesNewRespondDeal made a TYPE_IMG_JYB item; for
                                // example with 15 results plus that item (16 rows) the new page
                                // goes in at index 15 and the TYPE_IMG_JYB row stays last.
                                mAdapter.addData(mAdapter.itemCount - 1, it?.list ?: arrayListOf<InnerDataBean>())
                                // From here dataList is the adapter's list itself, so later
                                // changes to dataList also change the adapter's data.
                                dataList = mAdapter.data
                                // A page marked last ends paging right away; otherwise the end of
                                // the callback re-enables further loading.
                                if (it?.isLastPage == true) {
                                    smartRefreshLayout.setNoMoreData(true)
                                    smartRefreshLayout.finishLoadMore()
                                    return@getSearchServicesNew
                                }
                            }
                            smartRefreshLayout.setNoMoreData(false)
                            smartRefreshLayout.finishLoadMore()
                        }, fail = {
                            (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            smartRefreshLayout.finishLoadMore()
                        })
                } else {
                    // Recommendation paging sends page number, demandId and query; the search
                    // offset is not used here.
                    fragmentVM?.getRecommendServices(
                        p = page,
                        demandId = activityVM.demandId,
                        query = activityVM.keyword.value ?: activityVM.needTitle ?: "",
                        true,
                        onMore = {
                            if (it?.list.isNullOrEmpty()) {
                                // As with search paging, an empty page stops loading without
                                // calling finishLoadMore.
                                smartRefreshLayout.setNoMoreData(true)
                                return@getRecommendServices
                            }

                            dataEmptyList?.addAll(it!!.list!!.toMutableList())
                            mRecommendAdapter.addData(mRecommendAdapter.itemCount, it?.list ?: arrayListOf())
                            if (it?.isLastPage == true) {
                                // New recommended items are appended at the very end of the
                                // adapter, and paging stops only when the response flags the last
                                // page.
                                smartRefreshLayout.setNoMoreData(true)
                            }
                            smartRefreshLayout.finishLoadMore()
                        }, fail = {
                            (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            smartRefreshLayout.finishLoadMore()
                        }
                    )
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always starts over from page 1 with no offset, so the next load-more
                // requests page 2.
                page = 1
                offset = null
                fragmentVM?.getSearchServicesNew(
                    page,
                    offset,
                    "${activityVM.demandId ?: ""}",
                    activityVM.demandTitle,
                    activityVM.keyword.value ?: activityVM.needTitle ?: "",
                    activityVM.categoryId.value,
                    onFresh = {
                        if (it?.list.isNullOrEmpty()) {
                            // showEmpty(0): any value other than View.GONE shows the empty layout
                            // and starts the recommendation request.
                            showEmpty(0)
                            smartRefreshLayout.finishRefresh()
                        } else {
                            // No brand-floor data is passed from here, so the insertion step in
                            // getSearchServicesNewRespondDeal is skipped for refresh results.
                            getSearchServicesNewRespondDeal(it, null)
                        }
                    }, fail = {
                        showEmpty(0)
                        smartRefreshLayout.finishRefresh()
                    }
                )
            }
        })

        // A change in search conditions triggers a refresh only while the fragment is at least
        // RESUMED; changes that arrive earlier do not refresh the list.
        fragmentVM?.servsCond?.observe(this) {
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                smartRefreshLayout.autoRefresh()
            }
        }

        // A mobile link from the view model replaces this screen: the route is opened and the
        // hosting activity finishes.
        fragmentVM?.mobileLink?.observe(this) {
            Routers.open(requireActivity(), it)
            activity?.finish()
        }

        // Starts the first load through the onRefresh callback above.
        smartRefreshLayout.autoRefresh()
    }

    /*服务品牌楼层的插入*/
    private fun insertServiceBrandFloor(dataBean: SearchBrandInsertFloorResponse.DataBean?) {
        // Brand floors are inserted only for plain keyword searches; any non-null demandId skips
        // them.
        if (activityVM.demandId != null) {
            return
        }
        // At least one of ftServices or ftShops must be non-empty, which also means dataBean is
        // non-null for the !! below.
        if ((dataBean?.ftServices?.size ?: 0) > 0 || (dataBean?.ftShops?.size ?: 0) > 0) {
            // locationSize!! throws if it is null; the caller checks it beforehand. The floor is
            // inserted only when the list is at least that long.
            if (dataList != null && dataList!!.size >= dataBean!!.locationSize!!) {
                // For example, with locationSize 3 and 15 results the billboard row goes in at
                // index 3 and becomes the fourth row.
                dataList?.add(dataBean!!.locationSize!!, InnerDataBean(ServicesItemAdapter.TYPE_BILLBOARD).apply { brandInsertFloorItem = dataBean })
            }
        } else {
            return
        }
    }

    /**
     * 底部的推荐
     * @param type 0不显示
     */
    private fun showBottomRecommend(type: Int) {
        // Hiding the bar also removes the bottom margin from the empty-layout list by giving it
        // fresh wrap-content parameters.
        if (type == 0) {
            cl_publish_float.visibility = View.GONE
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            recy_empty.layoutParams = params
        } else {
            // The bar is shown only when floor 2 exists and has a buttom entry; if either is null,
            // nothing changes and the bar keeps its current state.
            val providersTalentsFloors = activityVM.getProvidersTalentsFloors(2)
            providersTalentsFloors?.let {
                it.buttom?.let {
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // The 42 dp bottom margin keeps the last recommended rows from sitting under
                    // the floating bar.
                    params.bottomMargin = ZbjConvertUtils.dip2px(context, 42f)
                    recy_empty.layoutParams = params
                    cl_publish_float.visibility = View.VISIBLE
                    // The listener is set again each time the bar is shown; each click logs a
                    // "bottom_publish" event before the login check.
                    cl_publish_float.setOnClickListener { v ->
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_publish", null))
                        // As with the in-list publish entry, a missing token starts login and
                        // skips the publish request.
                        if (UserCache.getInstance().token == null) {
                            LoginMgr().login(ZbjContainer.getInstance().topActivity)
                            return@setOnClickListener
                        }
                        DemandPublishModeUtil().getRequestPublishVsersion(requireActivity(), "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1, null)
                    }
                    // Inside this block it refers to the buttom entry; an empty image URL falls
                    // back to the given publish drawable.
                    ZbjImageCache.getInstance().downloadImage(iv_publish_icon, it?.imgUrl ?: "", R.drawable.icon_providerstalents_publish)
                    iv_publish_desc.text = it?.mainTitle
                    iv_publish_button.text = it?.buttonText
                }
            }

        }
    }


    /**
     * 展示空布局
     * @param visibility
     */

    fun showEmpty(visibility: Int) {
        // Only View.GONE restores the result list; any other value, including 0 from the refresh
        // callbacks, shows the empty layout. Both branches leave load-more enabled.
        if (visibility == View.GONE) {
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            dataEmptyList?.clear()
        } else {
            // Clears the search results and resets page to 1 so later load-more calls page
            // recommendations from 2 onward.
            cl_publish_float.visibility = View.GONE
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            dataList?.clear()
            page = 1
            // This call passes no loadMore flag and uses onFresh, so its result replaces the
            // recommend adapter's data instead of appending.
            fragmentVM?.getRecommendServices(
                p = page,
                demandId = activityVM.demandId,
                query = activityVM.keyword.value ?: activityVM.needTitle ?: "",
                onFresh = {
                    if (it?.list.isNullOrEmpty()) {
                        // An empty recommendation list leaves the empty layout with whatever the
                        // recommend adapter already held.
                        return@getRecommendServices
                    }
                    serviceEmptyTotal = if (it != null) it.total else 0
                    dataEmptyList?.addAll(it!!.list!!.toMutableList())
                    it?.list?.add(InnerDataBean(ServicesItemAdapter.TYPE_IMG_JYB))
                    mRecommendAdapter.replaceData(it?.list ?: arrayListOf<InnerDataBean>())
                    if ((it?.list?.size ?: 0) < 10) {
                        // The count includes the TYPE_IMG_JYB row added above: for example 9
                        // recommendations plus that row give 10, so paging stays enabled, while 8
                        // give 9 and stop it.
                        smartRefreshLayout.setNoMoreData(true)
                    }
                },
                fail = {
                    (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                }
            )
        }
    }

    /**
     * Applies a first-page search response: it leaves the empty state, stores offset and total,
     * rebuilds dataList with results, any brand floor and a trailing TYPE_IMG_JYB row, and pushes
     * that into the main adapter.
     */
    fun getSearchServicesNewRespondDeal(it: SearchServicesNewResponse.DataBean?, brandDataBean: SearchBrandInsertFloorResponse.DataBean?) {
        cl_publish_float.visibility = View.GONE
        // Switches back to the result list and clears any recommendation items before new results
        // are shown.
        showEmpty(View.GONE)
        offset = it?.offsetStr
        serviceTotal = if (it != null) it.total else 0
        // With an empty list the adapter keeps its previous rows; only the refresh state and
        // paging flag below are updated.
        if (!it?.list.isNullOrEmpty()) {
            dataList?.clear()
            dataList?.addAll(it!!.list!!.toMutableList())
            // A locationSize of 0 or null skips brand-floor insertion, so a floor can never be
            // inserted above the first result.
            if (brandDataBean != null && brandDataBean?.locationSize != null) {
                if (brandDataBean?.locationSize != 0 || brandDataBean?.locationSize == null) {
                    insertServiceBrandFloor(brandDataBean)
                }
            }
            // The TYPE_IMG_JYB row goes after the results and any floor; load-more later inserts
            // new pages just above it.
            dataList?.add(InnerDataBean(ServicesItemAdapter.TYPE_IMG_JYB))
            mAdapter.setTextContent("${activityVM.keyword.value ?: activityVM.needTitle ?: ""}")
            mAdapter.replaceData(dataList ?: arrayListOf<InnerDataBean>())
        }
        smartRefreshLayout.finishRefresh()
        // The check counts response items only, not the added rows: for example 12 results end
        // paging, while 15 results leave load-more enabled.
        if ((it?.list?.size ?: 0) < 15) {
            smartRefreshLayout.setNoMoreData(true)
        }
    }
}

/*
 * Shows a searchable, filterable list of service providers, with paging, plus a recommendation
 * list that replaces it when a search returns nothing. onViewCreated runs initData (adapters,
 * scroll listeners, refresh and load-more), initObserve (activity view model signals) and
 * setListener, in that order. Once the activity reports that provider filters have loaded,
 * initFragmentVM copies them into fragmentVM.ptCond and initLabelFilterView binds the label view.
 * Filter taps and reset signals call autoRefresh, which runs onRefresh. Search pages build up in
 * allDataList and are pushed to mAdapter through getSearchSellerNewRespondDeal. An empty first
 * page switches to layoutEmpty through showEmpty, which loads recommendations into
 * mRecommendAdapter. The fields page, offset, allDataList and emptyItemsTotal hold the paging
 * state across these calls.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.TinaException
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_search.adapter.ProviderRecommendItemAdapter
import com.alvatia.bundle_search.adapter.ProvidersItemBAdapter
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.view.SearchProviderFilterLabelView
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultBFragmentViewModel
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.EmptyFooter
import com.alvatia.utils.keyWordPredicCategoryUtil

class ProvidersTalentsBFragment : Fragment() {

    /**
     * Scoped to the activity's ViewModelStore, so every fragment of the same activity gets the
     * same instance, along with its keyword, demand and filter data. NewInstanceFactory needs a
     * no-argument constructor. NONE means the lazy value is not synchronized, so it must only be
     * read on the main thread.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(SearchResultActViewModelV2::class.java)
    }

    /**
     * Scoped to this fragment's own store, so it holds this fragment's filter condition (ptCond)
     * and its search requests.
     */
    val fragmentVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            SearchResultBFragmentViewModel::class.java
        )
    }

    /**
     * Page number sent with each search or recommendation request. onRefresh and showEmpty set it
     * back to 1, and onLoadMore raises it before it decides which branch to take.
     */
    var page: Int = 1
    /**
     * Paging cursor from the last search response (offsetStr). It is sent with the next load-more
     * and cleared on refresh.
     */
    var offset: String? = null
    /**
     * Passed to resetCond only the first time initFragmentVM runs without a demand, and set to
     * false afterwards.
     */
    var firstEnter = true

    lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: ProvidersItemBAdapter
    lateinit var mRecommendAdapter: ProviderRecommendItemAdapter
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var layoutEmpty: NestedScrollView
    lateinit var recy_empty: RecyclerView
    lateinit var clPublishFloat: ConstraintLayout
    lateinit var ivPublishIcon: ImageView
    lateinit var ivPublishDesc: TextView
    lateinit var ivPublishButton: TextView
    lateinit var tvPub: TextView
    lateinit var searchFilterLabelView: SearchProviderFilterLabelView
    lateinit var ivToTop: ImageView
    var insertCount: Int = 0

    /**
     * Total count from the last recommendation response, read by onLoadMore while the empty layout
     * is shown.
     */
    var emptyItemsTotal: Int? = null;

    /**
     * Exposure tracker tied to the main list's layout manager. It is assigned in initData and fed
     * mAdapter.data each time scrolling stops.
     */
    var advExposureControll: AdvExposureControll? = null
    /**
     * Exposure tracker for the recommendation list (recy_empty) shown in the empty state.
     */
    private var advExposureControll1: AdvExposureControll? = null
    /**
     * All search items shown so far, plus the marker items added by getSearchSellerNewRespondDeal.
     * initData assigns it from mutableListOf, and the ArrayList casts elsewhere in this class
     * depend on that.
     */
    var allDataList: List<SearchServicesNewBResponse.InnerDataBean>? = null


    /**
     * Inflates the layout and binds every lateinit view. It does no other setup, so nothing else
     * may touch these views before onViewCreated runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            layoutInflater.inflate(R.layout.fragment_searchproviders, container, false)
        recyclerView = view.findViewById(com.telnoren.parttime.R.id.recyclerView)
        smartRefreshLayout = view.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout)
        layoutEmpty = view.findViewById(com.telnoren.parttime.R.id.layout_empty)
        recy_empty = view.findViewById(com.telnoren.parttime.R.id.recy_empty)
        clPublishFloat = view.findViewById(R.id.cl_publish_float)
        ivPublishIcon = view.findViewById(R.id.iv_publish_icon)
        ivPublishDesc = view.findViewById(R.id.iv_publish_desc)
        ivPublishButton = view.findViewById(R.id.iv_publish_button)
        tvPub = view.findViewById(com.telnoren.parttime.R.id.tv_pub)
        searchFilterLabelView = view.findViewById(R.id.search_filter_label_view)
        ivToTop = view.findViewById(com.telnoren.parttime.R.id.ivToTop)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObserve()
        setListener()
    }

    /**
     * Builds fragmentVM.ptCond from the activity's provider filter items. Without a demand the
     * condition is reset. With a demand, a copy of the current value is assigned, which gives
     * observers a new object. The loop then copies items by type, and for education, work years
     * and work mode it marks the item whose id matches the demand's field as text. The loop uses
     * break, not continue, so it stops at the first item whose swichState is not "1". For example,
     * with types 1 and 2 switched on and type 3 at "0", only types 1 and 2 are applied, even if
     * later items are switched on.
     */
    private fun initFragmentVM() {
        if (activityVM.demand == null) {
            fragmentVM.resetCond(fragmentVM.ptCond, null, firstEnter)
            firstEnter = false
        } else fragmentVM.ptCond.value = fragmentVM.ptCond.value?.copy()
        fragmentVM.ptCond.value?.searchItemVOList = activityVM.searchProviderItemVOList
        if (activityVM.searchProviderItemVOList == null) return
        // The list is read again with !! because Kotlin cannot smart-cast a property of another
        // object. The null check above is what keeps this from throwing.
        for (it in activityVM.searchProviderItemVOList!!) {
            if (it.swichState == null) break
            if (it.swichState != "1") break
            when (it.type) {
                "1" -> {//学历
                    fragmentVM.ptCond.value?.education = it.items
                    fragmentVM.ptCond.value?.education?.forEach { education ->
                        if (education.itemId == activityVM.demand?.positionEducation.toString()) {
                            education.mark = true
                        }
                    }
                }
                "2" -> {//工作年限
                    fragmentVM.ptCond.value?.workYears = it.items
                    fragmentVM.ptCond.value?.workYears?.forEach { workYears ->
                        if (workYears.itemId == activityVM.demand?.positionExperience.toString()) {
                            workYears.mark = true
                        }
                    }
                }
                "3" -> {//工作方式
                    fragmentVM.ptCond.value?.workType = it.items
                    fragmentVM.ptCond.value?.workType?.forEach { it1 ->
                        if (it1.itemId == activityVM.demand?.workMode.toString()) it1.mark = true
                    }
                }
                "4" -> {//推广
                    // Types 4 to 9 copy their items without marking any of them from the demand.
                    fragmentVM.ptCond.value?.stars = it.items
                }
                "5" -> {//入驻年限
                    fragmentVM.ptCond.value?.siteTags = it.items
                }
                "6" -> {
                    fragmentVM.ptCond.value?.identyServices = it.items  //身份标识
                }
                "7" -> {
                    fragmentVM.ptCond.value?.serviceTags = it.items //服务标签
                }
                "8" -> {
                    fragmentVM.ptCond.value?.deliveryTimes = it.items//交付时间
                }
                "9" -> {
                    fragmentVM.ptCond.value?.sortList = it.items//排序方式
                }
            }
        }
    }

    /**
     * Creates both adapters and their click handlers, sets up both RecyclerViews with exposure
     * tracking, wires the empty-state scroll, refresh and load-more, and observes mobileLink. It
     * runs once per view, from onViewCreated.
     */
    private fun initData() {
        allDataList = mutableListOf<SearchServicesNewBResponse.InnerDataBean>()
        mAdapter = ProvidersItemBAdapter(arrayListOf())
        mAdapter.itemClickListener = (object :
            ProvidersItemBAdapter.OnMyItemClickListener {
            override fun onItemClick(item: FShopVO, position: Int) {


                // An ad click is reported only when the item carries an ad with an id. The trace
                // id and the shop click are recorded for every item.
                if (item?.adDto != null && item.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdShopClick(
                    context!!, item?.adDto, item?.pdcode,
                    "shop_detail", item?.id.toString(), item?.pst
                )
                // Shop type 5 opens the "provider_v" bundle with the key "userid" and a preview
                // flag. Every other type opens "shop_detail" with the key "user_id" and the
                // leaderboard data. The two bundles expect different key names.
                if (item?.shopType == 5) {
                    ZbjContainer.getInstance()
                        .goBundle(requireContext(), "provider_v", Bundle().apply {
                            putString("userid", item!!.id.toString())
                            putBoolean("isPreview", false)
                            putString("pst", item.pst)
                            putSerializable("adDto", item.adDto)
                        })
                } else
                    ZbjContainer.getInstance().goBundle(requireContext(), "shop_detail", Bundle().apply {
                        putString("user_id", item?.id.toString())
                        putSerializable("leaderboard", item?.leaderboard)
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto)
                    })
            }

            override fun onItemCMS(
                item: SearchServicesNewBResponse.InnerDataBean?,
                position: Int,
                publishType: Int,
                keyword: String,
                extraParamsObject: ExtraParamsObject?
            ) {
                // Logs the list position as a "list_publish" click, then opens the publish view on
                // whichever activity is on top, with this fixed source code.
                super.onItemCMS(item, position, publishType, keyword, extraParamsObject)
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("list_publish", position.toString()))
                val topActivity = ZbjContainer.getInstance().getTopActivity()
                PublishView.open(
                    topActivity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    publishType,
                    keyword,
                    extraParamsObject
                )
            }

            override fun onItemChance(
                item: SearchServicesNewBResponse.InnerDataBean?,
                position: Int,
                etContent: String?
            ) {
                // Empty or null text shows a toast and sends nothing. Only non-empty text reaches
                // commitChance.
                if (etContent.isNullOrEmpty()) {
                    ZbjToast.show(requireActivity(), "输入内容不能为空")
                    return
                }
                // Success opens the confirmation dialog. An error is shown as a tip only when the
                // host is a ZbjFragmentActivity, and is dropped silently otherwise.
                activityVM.commitChance(item?.chance, etContent, object : IResCallBack<CommitChanceResponse>() {
                    override fun onSuccess(response: CommitChanceResponse?) {
                        showChanceSuccessDialog()
                    }

                    override fun onError(code: Int, msg: String?) {
                        (activity as? ZbjFragmentActivity)?.showTip(msg)
                    }
                })
            }

        })

        mRecommendAdapter = ProviderRecommendItemAdapter(arrayListOf())
        mRecommendAdapter.setItemClickListener(object :
            ProviderRecommendItemAdapter.OnMyItemClickListener {

            override fun onItemCMS(
                bean: SearchSellerNewResponse.InnerDataBean?,
                position: Int,
                publishType: Int,
                keyword: String,
                extraParams: ExtraParamsObject?
            ) {
                super.onItemCMS(bean, position, publishType, keyword, extraParams)
            }

            // Works the same way as the main list's item click, except that no separate ad click
            // is reported for recommended items.
            override fun onItemClick(item: SearchSellerNewResponse.InnerDataBean?, position: Int) {
                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdShopClick(
                    context!!, item?.adDto, item?.pdcode,
                    "shop_detail", item?.id.toString(), item?.pst
                )
                if (item?.shopType == 5) {
                    ZbjContainer.getInstance()
                        .goBundle(requireContext(), "provider_v", Bundle().apply {
                            putString("userid", item!!.id.toString())
                            putBoolean("isPreview", false)
                            putString("pst", item.pst)
                            putSerializable("adDto", item.adDto)
                        })
                } else
                    ZbjContainer.getInstance().goBundle(requireContext(), "shop_detail", Bundle().apply {
                        putString("user_id", item?.id.toString())
                        putSerializable("leaderboard", item?.leaderboard)
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto)
                    })
            }

            override fun onItemChance(
                item: SearchSellerNewResponse.InnerDataBean?,
                position: Int,
                etContent: String?
            ) {
                if (etContent.isNullOrEmpty()) {
                    ZbjToast.show(requireActivity(), "输入内容不能为空")
                    return
                }
                activityVM.commitChance(
                    item?.chance,
                    etContent,
                    object : IResCallBack<CommitChanceResponse>() {
                        override fun onSuccess(response: CommitChanceResponse?) {
                            showChanceSuccessDialog()
                        }

                        override fun onError(code: Int, msg: String?) {
                            (activity as? ZbjFragmentActivity)?.showTip(msg)
                        }
                    }
                )
            }

        })

        // This layout manager is shared by the RecyclerView, the exposure tracker and the scroll
        // listener. The tracker and the listener both read visible positions from it.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        advExposureControll = AdvExposureControll(requireContext(), layoutManager)
        recyclerView.layoutManager = layoutManager
        // The divider draws a transparent 10dp gap between items, so it only adds spacing.
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .colorResId(com.telnoren.base.R.color.transparent)
                .sizeResId(com.telnoren.base.R.dimen.dp_10)
                .build()
        )
        recyclerView.adapter = mAdapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Last visible adapter position, refreshed on every scroll event and read when the
            // scroll state changes.
            private var lastVisibleItem = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            // Exposure is counted only when scrolling stops. The tag prefix depends on whether the
            // activity has a demand id. The bottom bar check runs on every state change, not just
            // on idle. It shows the bar once the last visible position passes 3, so position 4
            // shows it and position 3 hides it.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    advExposureControll!!.searchShopBList = mAdapter.data
                    if (activityVM.demandId.isNullOrEmpty()) {
                        advExposureControll!!.startExposure(
                            AdvExposureUtils.TYPE_WB,
                            "msearchp-list-horizontal-nodem-"
                        )
                    } else
                        advExposureControll!!.startExposure(
                            AdvExposureUtils.TYPE_WB,
                            "msearchp-list-horizontal-dem-"
                        )

                }
                if (lastVisibleItem > 3)
                    showBottomRecommend(1)
                else showBottomRecommend(0)

            }
        })

        // Separate layout manager and tracker for the recommendation list. Its exposure uses the
        // same prefixes but never hands its data to the tracker the way the main list does.
        val linearLayoutManager1 = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        advExposureControll1 = AdvExposureControll(requireContext(), linearLayoutManager1)
        recy_empty.layoutManager = linearLayoutManager1
        recy_empty.setHasFixedSize(true)
        recy_empty.isNestedScrollingEnabled = true
        recy_empty.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(recy_empty.context)
                .colorResId(com.telnoren.base.R.color.transparent)
                .sizeResId(com.telnoren.base.R.dimen.dp_10)
                .build()
        )
        recy_empty.adapter = mRecommendAdapter
        recy_empty.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (activityVM.demandId.isNullOrEmpty()) {
                        advExposureControll1!!.startExposure(
                            AdvExposureUtils.TYPE_WB,
                            "msearchp-list-horizontal-nodem-"
                        )
                    } else
                        advExposureControll1!!.startExposure(
                            AdvExposureUtils.TYPE_WB,
                            "msearchp-list-horizontal-dem-"
                        )

                }
            }
        })
        // In the empty state the bottom bar follows the scroll offset of the whole
        // NestedScrollView. It shows once scrollY goes past BaseApplication.HEIGHT.
        layoutEmpty.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > BaseApplication.HEIGHT)
                showBottomRecommend(1)
            else showBottomRecommend(0)
        }

        smartRefreshLayout.apply {
            setRefreshFooter(EmptyFooter(context))//替换之后变成自定义的那个footer
            // Load-more stays off until the content fills the screen, so a short first page cannot
            // start a second request by itself.
            setEnableLoadMoreWhenContentNotFull(false)
            this.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Refresh resets paging and asks for the first page again. The lambda that
                // receives a data bean clears allDataList before refilling it, so old items are
                // dropped only when a new response arrives. An empty or null list switches to the
                // empty state instead. The last lambda only stops the refresh animation.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    offset = null
                    // The search keyword falls back from the live keyword to the demand title and
                    // then to an empty string. The same chain is used wherever a keyword is
                    // needed.
                    val searchKeyword =
                        activityVM.keyword.value ?: activityVM.needTitle ?: ""
                    val categoryId = activityVM.categoryId.value
                    val demandId = activityVM.demandId
                    val demandTitle = activityVM.demandTitle
                    fragmentVM.getSearchSellersNew(
                        page,
                        offset,
                        demandId,
                        demandTitle,
                        searchKeyword,
                        categoryId,
                        false,
                        {},
                        { dataBean ->
                            this@apply.finishRefresh()
                            (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).clear()
                            if (dataBean?.list.isNullOrEmpty()) {
                                showEmpty(View.VISIBLE)
                            } else {
                                (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).addAll(dataBean!!.list)
                                getSearchSellerNewRespondDeal(dataBean)
                            }
                        },
                        {},
                        { this@apply.finishRefresh() }
                    )
                }

                // page has already gone up when the empty layout is visible. In that case no
                // search is sent.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page++
                    if (layoutEmpty.visibility != View.VISIBLE) {
                        val searchKeyword = activityVM.keyword.value
                            ?: activityVM.needTitle ?: ""
                        val categoryId = activityVM.categoryId.value
                        // The true flag marks this call as a load-more, unlike refresh. New items
                        // are appended to allDataList, then the whole list goes through
                        // getSearchSellerNewRespondDeal, which updates the offset and the
                        // no-more-data state.
                        fragmentVM.getSearchSellersNew(
                            page,
                            offset,
                            activityVM.demandId,
                            activityVM.demandTitle,
                            searchKeyword,
                            categoryId,
                            true,
                            {},
                            {},
                            { dataBean ->
                                this@apply.finishLoadMore()
                                dataBean?.list?.let {
                                    (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>).addAll(it)
                                }
                                getSearchSellerNewRespondDeal(dataBean)
                            },
                            { this@apply.finishLoadMore() }
                        )
                    } else {//加载为空轮播推荐
                        // While the empty layout shows, no search page is requested. This finishes
                        // load-more and returns early when emptyItemsTotal is at least the number of
                        // items in the recommend adapter, marker included. Otherwise no-more-data is set.
                        if ((emptyItemsTotal ?: 0) >= mRecommendAdapter.data.size) {
                            finishLoadMore()
                            return
                        }
                        smartRefreshLayout.setNoMoreData(true)
                        finishLoadMore()
                    }
                }
            })
        }

        // A mobile link from fragmentVM opens that route and finishes the activity. This observer,
        // like those in initObserve, uses the activity as lifecycle owner, so it stays registered
        // for the activity's lifetime rather than the fragment view's.
        fragmentVM.mobileLink.observe(requireActivity(), { mobileLink ->
            Routers.open(
                requireActivity(), mobileLink
            )
            activity?.finish()

        })
    }


    /**
     * Listens to the activity view model for reset requests and for the signal that provider
     * filters have loaded.
     */
    private fun initObserve() {
        activityVM.resetRefresh.observe(requireActivity(), {
            // A false value is ignored. Any other value clears the label filters and starts a
            // refresh, which runs onRefresh.
            if (it == false) return@observe
            searchFilterLabelView.restFilterCondition(true)
            smartRefreshLayout.autoRefresh()
        })

        activityVM.filterProviderLoadComplete.observe(requireActivity(), { b ->
            if (b) {
                // The filter condition must be built before the label view is bound, because
                // initLabelFilterView passes the same ptCond to it.
                initFragmentVM()
                initLabelFilterView()
            }
        })
    }

    /**
     * Binds the publish button in the empty state and the back-to-top button.
     */
    private fun setListener() {
        tvPub.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("pub_demand", null)
            )
            // Logs the click, then starts the publish flow for the empty-result source, with the
            // fallback keyword as both text arguments.
            DemandPublishModeUtil().getRequestPublishVsersion(
                requireContext(),
                "APP_DEMAND_SEARCH_IS_EMPTY",
                1,
                null,
                activityVM.keyword.value ?: activityVM.needTitle ?: "",
                activityVM.keyword.value ?: activityVM.needTitle ?: ""
            )
        }


        ivToTop.setOnClickListener {
            // Scrolls the main list to the top and hides both the floating bar and the button
            // right away, without waiting for the scroll listener.
            recyclerView.scrollToPosition(0)
            clPublishFloat.visibility = View.GONE
            ivToTop.visibility = View.GONE
        }

    }

    /**
     * 底部发布栏控制  0关闭  1开启
     */
    private fun showBottomRecommend(type: Int) {
        if (type == 0) {
            clPublishFloat.visibility = View.GONE
            ivToTop.visibility = View.GONE
        } else {
            // Showing always brings back the to-top button. The floating publish bar appears only
            // when the activity supplies a bottom floor whose swichState is not "0". That return
            // leaves the whole method, because run is inline, so the bar keeps its earlier
            // visibility.
            ivToTop.visibility = View.VISIBLE
            val providersTalentsFloors =
                activityVM.getProvidersTalentsFloors(1)
            providersTalentsFloors?.buttom?.run {
                if (this.swichState == "0") return
                clPublishFloat.visibility = View.VISIBLE
                // The click listener and the bar's content are set again on every call that shows
                // the bar. The keyword is read at click time, and the publish flow opens inside
                // the category prediction callback.
                clPublishFloat.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("bottom_publish", null)
                    )
                    val searchKeyword = activityVM.keyword.value ?: activityVM.needTitle ?: ""
                    keyWordPredicCategoryUtil().keyWordPredicCategory(
                        searchKeyword
                    ) {
                        DemandPublishModeUtil().getRequestPublishVsersion(
                            requireContext(),
                            "APP_DEMAND_SEARCH_IS_EMPTY",
                            1,
                            null,
                            searchKeyword,
                            searchKeyword
                        )
                    }//请求预测信息
                }
                // The bundled publish icon is passed as the default image for when the download
                // gives nothing.
                ZbjImageCache.getInstance()
                    .downloadImage(ivPublishIcon, this.imgUrl ?: "", R.drawable.icon_providerstalents_publish)
                ivPublishDesc.text = this.mainTitle
                ivPublishButton.text = this.buttonText
            }
        }
    }


    /**
     * View.GONE shows the result list and hides the empty layout. Any other value hides the
     * floating bar, shows the empty layout and loads the first page of recommended sellers.
     * Load-more is left on in both cases, so onLoadMore can still run in the empty state.
     */
    fun showEmpty(visibility: Int) {

        if (visibility == View.GONE) {
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            clPublishFloat.visibility = View.GONE
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE

            page = 1
            val searchKeyword =
                activityVM.keyword.value ?: activityVM.needTitle ?: ""
            var demandId = activityVM.demandId
            fragmentVM.getRecommendSellers(
                page,
                demandId,
                searchKeyword,
                false,
                {},
                { dataBean ->
                    emptyItemsTotal = dataBean?.total ?: 0
                    if (dataBean?.list == null || dataBean.list.isEmpty()) return@getRecommendSellers
                    // A marker item is appended after the recommendations. Setting isNoData and
                    // the switch config before replaceData means the adapter has them ready when
                    // the list is redrawn.
                    dataBean?.list?.add(SearchSellerNewResponse.InnerDataBean(ProvidersItemBAdapter.TYPE_IMG_JYB))
                    mRecommendAdapter.run {
                        isNoData = true
                        setSwitchConfig(dataBean?.switchConfig)
                        replaceData(dataBean?.list ?: arrayListOf())
                    }
                    // The size here already includes the appended marker, so the marker is taken
                    // off before the test: 9 recommendations plus the marker count as 9, so
                    // no-more-data is set.
                    if (dataBean?.list!!.size - 1 < 10) {
                        smartRefreshLayout.setNoMoreData(true)
                    }
                }, {}, { result ->
                    (activity as? ZbjFragmentActivity)?.showTip(result.errorMsg)
                })
        }

    }


    /*页面刷新和加载更多完成后的操作*/
    fun getSearchSellerNewRespondDeal(it: SearchServicesNewBResponse.DataBean?) {
        // Switches back to the list view and takes the new paging cursor from the response. This
        // holds for both refresh and load-more.
        showEmpty(View.GONE)
        clPublishFloat.visibility = View.GONE
        offset = it?.offsetStr

        // When the page has items, a marker item goes after everything gathered so far. The
        // adapter then gets the full list and the current keyword. An empty load-more page leaves
        // the adapter unchanged.
        if (!it?.list.isNullOrEmpty()) {
            //添加一个mark
            (allDataList as ArrayList<SearchServicesNewBResponse.InnerDataBean>)
                .add(SearchServicesNewBResponse.InnerDataBean(ProvidersItemBAdapter.TYPE_IMG_JYB))
            val searchKeyword =
                activityVM.keyword.value ?: activityVM.needTitle ?: ""
            mAdapter.setTextContent(searchKeyword)
            mAdapter.replaceData(allDataList ?: arrayListOf())
        }

        smartRefreshLayout.finishRefresh()
        // Fewer than 10 items in this response ends paging. For example, 7 sets no-more-data and
        // isNoData, while 10 keeps load-more open. A null response counts as 0.
        if ((it?.list?.size ?: 0) < 10) {
            smartRefreshLayout.setNoMoreData(true)
            mAdapter.isNoData = true
        } else {
            mAdapter.isNoData = false
        }
    }


    //提交意向成功
    fun showChanceSuccessDialog() {
        // Builds a modal success dialog from its own layout. Its only button dismisses it, and the
        // dismiss is guarded by isShowing and a try block.
        val layoutInflater = View.inflate(context, R.layout.dialog_commit_chance_success, null)
        val dlg = Dialog(requireContext(), R.style.dialog)
        dlg.setCancelable(false)
        val dlgOk = layoutInflater.findViewById<TextView>(R.id.dialog_clean_ok)
        val dialogWindow = dlg.window
        dlgOk.setOnClickListener {
            try {
                if (dlg != null && dlg.isShowing()) {
                    dlg.dismiss()
                }
            } catch (e: Exception) {

            }
        }
        // The no-title feature is requested before setContentView, because Android requires window
        // features to be set before content is added.
        dialogWindow?.requestFeature(Window.FEATURE_NO_TITLE)
        dlg.setContentView(layoutInflater)
        dlg.setCanceledOnTouchOutside(true)
        val dialogView = layoutInflater as View
        // layoutParams is read only after setContentView has attached the view, because a view
        // inflated with a null parent has none before that. The width is 80% of
        // BaseApplication.WIDTH, so a 1080-pixel width gives 864.
        val lp: ViewGroup.LayoutParams = dialogView.layoutParams
        lp.width = (BaseApplication.WIDTH * 0.8).toInt()
        // Any exception from show, such as one thrown when the host is no longer valid, is caught
        // and ignored.
        try {
            dlg.show()
        } catch (e1: java.lang.Exception) {

        }
    }

    /**
     * Returns early when no filter items are loaded. Otherwise the label view gets the items and
     * the same ptCond LiveData that initFragmentVM filled. Both reset and search just call
     * autoRefresh, so a new first page is loaded with whatever ptCond then holds.
     */
    private fun initLabelFilterView() {
        if (activityVM.searchProviderItemVOList == null) return
        searchFilterLabelView.initData(
            activityVM.searchProviderItemVOList,
            fragmentVM.ptCond, 1
        )
        searchFilterLabelView.setFilterItemClickListener(object :
            SearchProviderFilterLabelView.FilterItemClickListener {
            override fun rest() {
                smartRefreshLayout.autoRefresh()
            }

            override fun startSearch() {
                smartRefreshLayout.autoRefresh()
            }
        })
    }


}

/*
 * Shows search results as a two-column staggered grid of cases with pull-to-refresh and paged
 * load-more, and switches to a recommendation list when the first page comes back empty. State is
 * split between the activity-scoped SearchResultActViewModelV2, which holds the keyword, category,
 * demand and filter item lists and is shared with the host activity, and the fragment-scoped
 * SearchResultBFragmentViewModel, which holds the filter conditions and issues the requests.
 * onViewCreated runs initData, initObserve and setListener in that order. initData ends with
 * autoRefresh, which loads page one through onRefresh; later pages are appended to allDataList,
 * which keeps a single TYPE_IMG_JYB marker item at its end. Settled scrolls report ad exposure,
 * and the scroll position decides whether the back-to-top button and the bottom publish float are
 * shown.
 */
package com.alvatia.bundle_search.fragment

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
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
import com.alvatia.bundle_search.adapter.CaseWaterFallBAdapter
import com.alvatia.bundle_search.adapter.CasesRecommendItemAdapter
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.bundle_search.view.SearchProviderFilterLabelView
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultBFragmentViewModel
import com.alvatia.config.ClickElement
import com.alvatia.utils.EmptyFooter
import com.alvatia.utils.keyWordPredicCategoryUtil

/**
 * 服务者列表页案例列表
 */
class CaseWaterFallBFragment : Fragment() {

    /**
     * Stays true until the first initFragmentVM call made without a demand. That call passes it to
     * resetCond and then clears it, so only the first such reset receives true.
     */
    var firstEnter = true
    /**
     * Scoped to the activity's ViewModelStore, so this is the same instance the host activity and
     * other fragments of that activity get. LazyThreadSafetyMode.NONE skips locking, so the first
     * access must happen on the thread that fragment callbacks run on.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
                this.requireActivity().viewModelStore,
                ViewModelProvider.NewInstanceFactory()
        ).get(SearchResultActViewModelV2::class.java)
    }
    /**
     * Scoped to this fragment's own store, so the conditions and requests it holds are not shared
     * with other fragments.
     */
    val fragmentVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
                this.viewModelStore,
                ViewModelProvider.NewInstanceFactory()
        ).get(SearchResultBFragmentViewModel::class.java)
    }
    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var mAdapter: CaseWaterFallBAdapter
    lateinit var gridLayoutManager: MyStaggeredGridLayoutManager
    /**
     * Created in initData around the main grid's layout manager. Each time a scroll settles it is
     * handed the adapter's current data and asked to report exposure.
     */
    var advExposureControll: AdvExposureControll? = null
    /**
     * Built in initData around the recommendation list's own layout manager.
     */
    private var advRecommendExposureControll: AdvExposureControll? = null
    /**
     * Holds the cases currently shown, followed by one TYPE_IMG_JYB marker item. It is cast to
     * ArrayList before appending, so whatever list is assigned here must be a mutable ArrayList.
     */
    var allDataList: List<InnerDataBean>? = null
    /**
     * One-based page number. It is reset to 1 on refresh and in showEmpty, and onLoadMore
     * increments it before deciding whether to send a request.
     */
    var page = 1
    /**
     * The offsetStr of the latest non-empty response, sent back with the next page request. It is
     * null for the first page after a refresh.
     */
    var offset: String? = null

    lateinit var layoutEmpty: NestedScrollView
    lateinit var recy_empty: RecyclerView//推荐列表
    lateinit var mRecommendAdapter: CasesRecommendItemAdapter//推荐adapter

    lateinit var clPublishFloat: ConstraintLayout//发布悬浮窗
    lateinit var ivPublishIcon: ImageView//icon
    lateinit var ivPublishDesc: TextView//主标题
    lateinit var ivPublishButton: TextView//按钮文字
    lateinit var tvPub: TextView
    lateinit var ivToTop: ImageView
    lateinit var searchFilterLabelView: SearchProviderFilterLabelView

    var currentBrandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean? = null

    /**
     * 初始化label数据
     */
    private fun initFragmentVM() {
        // With no demand, the conditions are rebuilt through resetCond. With a demand, casesCond
        // is reassigned a copy of itself, which notifies its observers and gives the field writes
        // below a new top-level object.
        if (activityVM.demand == null) {
            fragmentVM.resetCond(fragmentVM.casesCond, null, firstEnter)
            firstEnter = false
        } else {
            fragmentVM.casesCond.value = fragmentVM.casesCond.value?.copy()
        }
        // The item list is assigned before the null check, so a null list also clears the previous
        // searchItemVOList.
        fragmentVM.casesCond.value?.searchItemVOList = activityVM.searchCaseItemVOList
        if (activityVM.searchCaseItemVOList == null) return
        // Each enabled item's type string picks which condition field receives its option list.
        // Types 1 to 3 also mark the option matching the demand's education, experience or work
        // mode.
        for (searchItemVO in activityVM.searchCaseItemVOList!!) {
            // Entries whose swichState is not "1" are skipped, and the loop goes on to the next
            // entry.
            if (searchItemVO.swichState == null || searchItemVO.swichState != "1") continue
            when (searchItemVO.type) {
                "1" //学历
                -> {
                    fragmentVM.casesCond.value?.education = searchItemVO.items
                    fragmentVM.casesCond.value?.education?.forEach {
                        // The comparison is between strings. With positionEducation 3, only the
                        // option whose itemId is "3" gets marked. A null demand yields the string
                        // "null" here, so only an itemId of "null" would match.
                        if (it.itemId == activityVM.demand?.positionEducation.toString()) {
                            it.mark = true
                        }
                    }
                }
                "2" //工作年限
                -> {
                    fragmentVM.casesCond.value?.workYears = searchItemVO.items
                    fragmentVM.casesCond.value?.workYears?.forEach {
                        if (it.itemId == activityVM.demand?.positionExperience.toString()) {
                            it.mark = true
                        }
                    }
                }
                "3" //工作方式
                -> {
                    fragmentVM.casesCond.value?.workType = searchItemVO.items
                    fragmentVM.casesCond.value?.workType?.forEach {
                        if (it.itemId == activityVM.demand?.workMode.toString()) {
                            it.mark = true
                        }
                    }
                }
                "4" -> fragmentVM.casesCond.value?.stars = searchItemVO.items
                "5" -> fragmentVM.casesCond.value?.siteTags = searchItemVO.items //siteTags：核验
                "6" -> fragmentVM.casesCond.value?.identyServices = searchItemVO.items //identyServices：认证
                "7" -> fragmentVM.casesCond.value?.serviceTags = searchItemVO.items //serviceTags:服务亮点
                "8" -> fragmentVM.casesCond.value?.deliveryTimes = searchItemVO.items //deliveryTimes：交稿次数
                "9" -> fragmentVM.casesCond.value?.sortList = searchItemVO.items //sortList:排序
                else -> {
                }
            }
        }
    }

    /**
     * Looks up every view once after inflation. The ids come from two R classes, so the layout
     * must contain ids from both resource packages.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_searchcases, container, false).also {
            recyclerView = it.findViewById(com.telnoren.parttime.R.id.recyclerView)
            smartRefreshLayout = it.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout)
            layoutEmpty = it.findViewById(com.telnoren.parttime.R.id.layout_empty)
            recy_empty = it.findViewById(com.telnoren.parttime.R.id.recy_empty)
            clPublishFloat = it.findViewById(R.id.cl_publish_float)
            ivPublishIcon = it.findViewById(R.id.iv_publish_icon)
            ivPublishDesc = it.findViewById(R.id.iv_publish_desc)
            ivPublishButton = it.findViewById(R.id.iv_publish_button)
            tvPub = it.findViewById(com.telnoren.parttime.R.id.tv_pub)
            ivToTop = it.findViewById(com.telnoren.parttime.R.id.ivToTop)
            searchFilterLabelView = it.findViewById(R.id.search_filter_label_view)
        }
    }

    /**
     * The order matters: initData installs the refresh listener and the adapters before
     * initObserve registers observers that may call autoRefresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObserve()
        setListener()

    }

    /**
     * 初始化案例列表
     */
    private fun initData() {
        // A fresh ArrayList, so the casts to ArrayList in the load handlers hold from the first
        // page onward.
        allDataList = ArrayList()

        // Two columns, scrolling vertically. The same manager is also given to the exposure
        // controller, which reads visible positions from it.
        gridLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        advExposureControll = AdvExposureControll(requireContext(), gridLayoutManager)
        // Five default-constructed entries fill the grid until a later replaceData swaps them for
        // real results.
        val mDatas: MutableList<InnerDataBean> =
                arrayListOf(
                        InnerDataBean(),
                        InnerDataBean(),
                        InnerDataBean(),
                        InnerDataBean(),
                        InnerDataBean())
        mAdapter =
                CaseWaterFallBAdapter(mDatas)
        mAdapter.itemClickListener = (object : CaseWaterFallBAdapter.OnMyItemClickListener {
            override fun onItemClick(item: FCaseVO, position: Int) {
                // Items with id 0 are ignored, so nothing is logged or opened for them.
                if (item != null && item.id == 0) return
                // An ad click is reported only when adDto carries an adId. The case click below is
                // logged for every item that passes the id check.
                if (item?.adDto != null && item.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst!!)
                }
                UnionJsonUtils.addTraceId(item?.traceId)
                // The click target is built as shopId-caseId; for example, shop 12 and case 34
                // give "12-34".
                AdvClickUtils.onAdCaseClick(
                        context!!, item?.adDto, item?.pdcode, "case_detail", "${item?.shopVO?.id}-${item?.id}", item?.pst
                )
                ZbjContainer.getInstance().goBundle(
                        requireContext(), "shopcase_detail", Bundle().apply {
                    // The case id goes into directoryId as a Long, and a null id becomes 0.
                    putLong("directoryId", (item?.id ?: 0).toLong())
                    putString("pst", item?.pst)
                    putSerializable("adDto", item?.adDto)
                    putString("shopId", "${item?.shopVO?.id}")
                }
                )
            }

            override fun onItemCMS(item: InnerDataBean?, position: Int, publishType: Int, keyword: String) {
                super.onItemCMS(item, position, publishType, keyword)
                // Logs list_publish with the position as its value, then opens the publish view
                // for the search-result middle slot.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", "${position}"))
                PublishView.open(ZbjContainer.getInstance().topActivity, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", publishType, keyword)
            }

            /**
             * 发布机会
             */
            override fun onItemChance(item: InnerDataBean?, position: Int, etContent: String?) {
                // Empty or null input only shows a toast, and no request is sent.
                if (etContent.isNullOrEmpty()) {
                    ZbjToast.show(requireActivity(), "输入内容不能为空")
                    return
                }
                // The outcome of the submission is handed to ItemChanceResult, which receives this
                // fragment.
                activityVM.commitChance(item?.chance, etContent, ItemChanceResult(this@CaseWaterFallBFragment))
            }

            override fun onItemTalent(item: InnerDataBean?, position: Int) {
                super.onItemTalent(item, position)
                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdCaseClick(context!!, item?.adDto, item?.pdcode, "case_detail", "${item?.shopVO?.id}-${item?.id}", item?.pst)
                // Shops of type 5 open provider_v with the key "userid"; every other shop opens
                // shop_detail with "user_id". The two targets expect different key names.
                if (item?.shopVO?.shopType == 5) {
                    ZbjContainer.getInstance().goBundle(requireContext(), "provider_v", Bundle().apply {
                        putString("userid", "${item.shopVO?.id}")
                        putBoolean("isPreview", false)
                        putString("pst", item.pst)
                        putSerializable("adDto", item.adDto)
                    })
                } else {
                    ZbjContainer.getInstance().goBundle(
                            requireContext(),
                            "shop_detail",
                            Bundle().apply {
                                putString("user_id", "${item?.shopVO?.id}")
                                putString("pst", item?.pst)
                                putSerializable("adDto", item?.adDto)
                            })
                }
            }
        })

        recyclerView.apply {
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = mAdapter
            addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                // Written by onScrolled and read by onScrollStateChanged, so the float decision
                // uses the position from the latest scroll frame.
                private var lastVisibleItem: Int = 0

                override fun onScrollStateChanged(
                        recyclerView: RecyclerView,
                        newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure is reported only once scrolling stops. The list is refreshed from
                    // the adapter each time, and the pst prefix depends on whether a demandId is
                    // present.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll!!.searchCaseBList = mAdapter.data
                        if (activityVM.demandId.isNullOrEmpty()) {
                            advExposureControll!!.startExposure(AdvExposureUtils.TYPE_CASE, "msearche-list-horizontal-nodem-")
                        } else {
                            advExposureControll!!.startExposure(AdvExposureUtils.TYPE_CASE, "msearche-list-horizontal-dem-")
                        }

                    }

                    // Runs on every scroll-state change, not only on idle. For example, a last
                    // visible position of 9 calls showBottomRecommend(1), while 8 hides both the
                    // float and the back-to-top button.
                    if (lastVisibleItem > 8) {
                        showBottomRecommend(1)
                    } else {
                        showBottomRecommend(0)
                    }
                }

                override fun onScrolled(
                        recyclerView: RecyclerView,
                        dx: Int,
                        dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // findLastVisibleItemPositions fills one slot per span. The slot of the last
                    // span is used, so [9, 8] gives 8.
                    val positions =
                            gridLayoutManager.spanCount
                    val lastPositions = IntArray(positions)
                    gridLayoutManager.findLastVisibleItemPositions(lastPositions)
                    val lastPosition =
                            lastPositions[positions - 1]
                    lastVisibleItem = lastPosition

                }
            })
        }
        //推荐列表
        mRecommendAdapter = CasesRecommendItemAdapter(ArrayList())
        // Mirrors the main list's handlers, with three differences: CMS clicks are not logged,
        // talent clicks always open shop_detail, and chance results go to
        // RecommendItemChanceResult.
        mRecommendAdapter.itemClickListener = (object :
                CasesRecommendItemAdapter.OnMyItemClickListener {
            override fun onItemClick(
                    item: SearchCasesNewResponse.InnerDataBean,
                    position: Int
            ) {
                //空数据
                if (item != null && item.id == 0) return
                if (item?.adDto?.adId != null) AdvClickUtils.onAdvClick(item.adDto, item.pst!!)
                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdCaseClick(context!!, item?.adDto, item?.pdcode, "case_detail", "${item?.shopVO?.id}-${item?.id}", item?.pst)
                ZbjContainer.getInstance()
                        .goBundle(requireContext(), "shopcase_detail", Bundle().apply {
                            putLong("directoryId", (item?.id ?: 0).toLong())
                            putString("pst", item?.pst)
                            putSerializable("adDto", item?.adDto)
                            putString("shopId", "${item?.shopVO?.id}")
                        })
            }

            override fun onItemCMS(
                    item: SearchCasesNewResponse.InnerDataBean?,
                    position: Int,
                    publishType: Int,
                    keyword: String
            ) {
                super.onItemCMS(item, position, publishType, keyword)
                PublishView.open(ZbjContainer.getInstance().topActivity, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", publishType, keyword)
            }

            override fun onItemChance(
                    item: SearchCasesNewResponse.InnerDataBean?,
                    position: Int,
                    etContent: String?
            ) {
                if (etContent.isNullOrEmpty()) {
                    ZbjToast.show(requireActivity(), "输入内容不能为空")
                    return
                }
                activityVM.commitChance(item?.chance, etContent, RecommendItemChanceResult(this@CaseWaterFallBFragment))
            }

            override fun onItemTalent(
                    item: SearchCasesNewResponse.InnerDataBean?,
                    position: Int
            ) {
                super.onItemTalent(item, position)
                ZbjContainer.getInstance()
                        .goBundle(
                                requireContext(),
                                "shop_detail",
                                Bundle().apply {
                                    putString("user_id", "${item?.shopVO?.id}")
                                    putString("pst", item?.pst)
                                    putSerializable("adDto", item?.adDto)
                                }
                        )
            }
        })
        // A separate manager is needed because a LayoutManager can be attached to only one
        // RecyclerView at a time.
        val manager: StaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        advRecommendExposureControll = AdvExposureControll(requireContext(), manager)
        recy_empty.apply {
            layoutManager = manager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = mRecommendAdapter
            addOnScrollListener(
                    RecyEmptyScrollListener())
        }


        smartRefreshLayout.apply {
            // Load-more is disabled while the content does not fill the screen, so a short first
            // page cannot trigger a second request by itself.
            setRefreshFooter(EmptyFooter(this.context))
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object :
                    OnRefreshLoadMoreListener {

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh always restarts from the first page with no offset.
                    page = 1
                    offset = null
                    // The keyword falls back to needTitle and then to an empty string. In this
                    // call the second lambda receives the data and the fourth receives the
                    // failure.
                    fragmentVM.getSearchCasesNew(
                            page,
                            offset,
                            activityVM.keyword.value
                                    ?: (activityVM.needTitle ?: ""),
                            activityVM.categoryId.value,
                            activityVM.demandId ?: "",
                            activityVM.demandTitle,
                            false,
                            {},
                            { data ->
                                allDataList = data?.list ?: ArrayList()
                                // An empty first page ends the refresh and switches to the empty
                                // layout, which loads recommendations. Otherwise resetNoMoreData
                                // clears any no-more state left by an earlier query.
                                if (data?.list.isNullOrEmpty()) {
                                    this@apply.finishRefresh()
                                    showEmpty(View.VISIBLE)
                                } else {
                                    this@apply.resetNoMoreData()
                                    getSearchCasesNewRespondDeal(data)
                                }
                            },
                            {},
                            { ex ->
                                this@apply.finishRefresh()
                                (activity as? ZbjFragmentActivity)?.showTip(ex.errorMsg)
                            }
                    )
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    // While the empty layout is showing, no request is sent and the footer is just
                    // closed. The page counter has still been incremented.
                    if (layoutEmpty.visibility != View.VISIBLE) {
                        // Here the third lambda receives the data, and failures go to
                        // LoadMoreFailure, which gets both the fragment and the refresh layout.
                        fragmentVM.getSearchCasesNew(
                                page,
                                offset,
                                activityVM.keyword.value
                                        ?: (activityVM.needTitle ?: ""),
                                activityVM.categoryId.value,
                                activityVM.demandId ?: "",
                                activityVM.demandTitle,
                                true,
                                {}, {},
                                { data ->
                                    this@apply.finishLoadMore()
                                    val list = data?.list
                                    // An empty page marks the end of the list. The offset is left
                                    // unchanged, so only non-empty pages advance it.
                                    if (list.isNullOrEmpty()) {
                                        mAdapter.isNoData = true
                                        this@apply.setNoMoreData(true)
                                    } else {
                                        offset = data?.offsetStr
                                        val all = allDataList as ArrayList<InnerDataBean>
                                        // The footer is re-added after the new page, so exactly
                                        // one footer stays last.
                                        if (all.isNotEmpty() && all[all.size - 1].module_id == CaseWaterFallBAdapter.TYPE_IMG_JYB) {
                                            all.removeAt(all.size - 1)
                                        }
                                        all.addAll(list)
                                        all.add(InnerDataBean(CaseWaterFallBAdapter.TYPE_IMG_JYB))
                                        // The whole accumulated list is handed to the adapter
                                        // again, not only the new page.
                                        mAdapter.replaceData(all)
                                    }
                                },
                                LoadMoreFailure(
                                        this@CaseWaterFallBFragment, this@apply
                                )
                        )
                    } else {
                        this@apply.finishLoadMore()
                    }
                }
            })
        }
        // When the view model publishes a mobile link, the app routes to it and finishes the host
        // activity.
        fragmentVM.mobileLink.observe(viewLifecycleOwner, Observer {
            Routers.open(requireActivity(), it)
            activity?.finish()
        })
        // This must follow setOnRefreshLoadMoreListener, because autoRefresh reaches the data only
        // through that listener's onRefresh.
        smartRefreshLayout.autoRefresh()//进入页面默认加载第一页
    }

    /**
     * 案例正常刷新的逻辑
     */
    fun getSearchCasesNewRespondDeal(it: SearchServicesNewBResponse.DataBean?) {
        // Makes the result grid visible again and hides the publish float before the new first
        // page is shown.
        showEmpty(View.GONE)
        clPublishFloat.visibility = View.GONE
        offset = it?.offsetStr
        // The marker is appended to allDataList, which onRefresh has just set to the response's
        // list, so the same list object gains the marker.
        if (!it?.list.isNullOrEmpty()) {
            (allDataList as ArrayList<InnerDataBean>).add(InnerDataBean(CaseWaterFallBAdapter.TYPE_IMG_JYB))
            mAdapter.setTextContent(activityVM.keyword.value
                    ?: (activityVM.needTitle ?: ""))
            mAdapter.replaceData((allDataList ?: ArrayList()))
        }
        smartRefreshLayout.finishRefresh()
        // A first page with fewer than 10 entries ends paging and sets the adapter's isNoData
        // flag. Otherwise the flag is cleared.
        if ((it?.list?.size ?: 0) < 10) {
            smartRefreshLayout.setNoMoreData(true)
            mAdapter.isNoData = true
        } else {
            mAdapter.isNoData = false
        }
    }


    private fun initObserve() {
        // A false value is ignored. A true value clears the label filters and reloads from page
        // one.
        activityVM.resetRefresh.observe(viewLifecycleOwner, Observer {
            if (it == false) return@Observer
            searchFilterLabelView.restFilterCondition(true)
            smartRefreshLayout.autoRefresh()
        })
        // initFragmentVM must run before initLabelFilterView, because the label view is built from
        // the casesCond that initFragmentVM fills in.
        activityVM.filterCaseLoadComplete.observe(viewLifecycleOwner, Observer {
            if (it) {
                initFragmentVM()
                initLabelFilterView()
            }
        })
    }

    private fun setListener() {
        // Logs the click and starts the publish flow for the empty-result slot. The same keyword
        // fallback is passed as both of the last two arguments.
        tvPub.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand", null))
            //点击发布按钮灌满场景和上下文
            DemandPublishModeUtil().getRequestPublishVsersion(requireContext(), "APP_DEMAND_SEARCH_IS_EMPTY", 1, null,
                    activityVM.keyword.value ?: (activityVM.needTitle
                            ?: ""), activityVM.keyword.value ?: (activityVM.needTitle
                    ?: ""))
        }
        // 监听滚动位置，显示或隐藏底部发布浮窗
        layoutEmpty.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > BaseApplication.HEIGHT) {
                // The float appears once the empty layout has scrolled past BaseApplication.HEIGHT
                // pixels, and it is hidden again when scrolled back above that.
                showBottomRecommend(1)
            } else {
                showBottomRecommend(0)
            }
        })
        // 回到顶部
        ivToTop.setOnClickListener {
            // Only the main result list is scrolled. Both the float and the button are hidden
            // right away rather than waiting for the next scroll event.
            recyclerView.scrollToPosition(0)
            clPublishFloat.setVisibility(View.GONE)
            ivToTop.setVisibility(View.GONE)
        }
    }

    /**
     * 显示或隐藏底部发布浮窗和回到顶部按钮
     */
    private fun showBottomRecommend(type: Int) {
        // Type 0 hides both the float and the back-to-top button. Any other value shows the
        // back-to-top button and shows the float only if the configuration allows it.
        if (type == 0) {
            clPublishFloat.setVisibility(View.GONE)
            ivToTop.setVisibility(View.GONE)
        } else {
            ivToTop.setVisibility(View.VISIBLE)

            // providerTalents 服务者配置
            val providersTalentsFloorsDataBean = activityVM.getProvidersTalentsFloors(3) ?: return
            // The float is shown when a bottom configuration exists and its swichState is anything
            // other than "0", and that includes null.
            if (providersTalentsFloorsDataBean.buttom != null && providersTalentsFloorsDataBean.buttom?.swichState != "0") {
                clPublishFloat.setVisibility(View.VISIBLE)
                // The listener is set again on each call. It predicts a category from the keyword
                // and hands the result to KeywordPredicResult.
                clPublishFloat.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_publish", null))
                    keyWordPredicCategoryUtil().keyWordPredicCategory(activityVM.keyword.value
                            ?: (activityVM.needTitle ?: ""), KeywordPredicResult(this@CaseWaterFallBFragment)
                    )
                }
                // 获取配置
                ZbjImageCache.getInstance().downloadImage(
                        ivPublishIcon,
                        providersTalentsFloorsDataBean.buttom?.imgUrl ?: "",
                        R.drawable.icon_providerstalents_publish
                )
                // The title and button text are copied from the configuration on each call, so a
                // configuration change appears the next time the float is shown.
                ivPublishDesc.text = providersTalentsFloorsDataBean.buttom?.mainTitle
                ivPublishButton.text = providersTalentsFloorsDataBean.buttom?.buttonText
            }
        }

    }

    /**
     * 显示无数据床位，显示推荐数据
     * @param visibility
     */
    fun showEmpty(visibility: Int) {
        // Both branches enable load-more. GONE shows the result grid; any other value shows the
        // empty layout and requests the first page of recommended cases.
        if (visibility == View.GONE) {
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            clPublishFloat.visibility = View.GONE
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            // Sets the shared page counter back to 1 for the recommendation request.
            page = 1
            fragmentVM.getRecommendCases(
                    page,
                    activityVM.demandId,
                    activityVM.keyword.value ?: (activityVM.needTitle ?: ""),
                    false,
                    {}, { bean ->
                if (bean?.list.isNullOrEmpty()) return@getRecommendCases
                // A TYPE_IMG_JYB marker is appended, as it is for the main list, before the list
                // is handed to the adapter.
                bean?.list?.add(SearchCasesNewResponse.InnerDataBean(CaseWaterFallBAdapter.TYPE_IMG_JYB))
                mRecommendAdapter.isNoData = true
                mRecommendAdapter.switchConfig = bean?.switchConfig
                mRecommendAdapter.replaceData(bean?.list ?: ArrayList())
                // Fewer than 10 recommendations set the shared refresh layout to its no-more-data
                // state.
                if ((bean?.list?.size ?: 0) < 10) {
                    smartRefreshLayout.setNoMoreData(true)
                }
            }, {}
                    , {
                (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
            })
        }

    }

    fun showChanceSuccessDialog() {
        val convertView = View.inflate(context, R.layout.dialog_commit_chance_success, null)
        //对话框
        val dialog = Dialog(requireContext(), R.style.dialog)
        // The dialog cannot be cancelled with the back key; only the confirm button or a touch
        // outside closes it.
        dialog.setCancelable(false)
        val finishTv = convertView.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.window
        finishTv.setOnClickListener {
            try {
                // The dismissal is guarded by isShowing, and any exception it throws is discarded.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // requestFeature has to be called before setContentView, because a window feature cannot
        // be requested once content has been added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(convertView)
        dialog.setCanceledOnTouchOutside(true)
        // The view gets layout params only after setContentView adds it to the window. The width
        // is then set to 80 percent of BaseApplication.WIDTH, so 1080 gives 864.
        val layoutParams: ViewGroup.LayoutParams = convertView.layoutParams
        layoutParams.width = (BaseApplication.WIDTH * 0.8).toInt()
        try {
            // Any exception thrown by show is discarded, so the dialog may simply not appear.
            dialog.show()
        } catch (e: Exception) {
        }
    }

    private fun initLabelFilterView() {
        // Without loaded filter items the label view keeps its previous data and listener.
        if (activityVM.searchCaseItemVOList == null) return
        // The label view is given the live casesCond, so selections made in it change the
        // conditions that this fragment's view model holds.
        searchFilterLabelView.initData(activityVM.searchCaseItemVOList, fragmentVM.casesCond, 2)
        searchFilterLabelView.setFilterItemClickListener(object : SearchProviderFilterLabelView.FilterItemClickListener {
            // Both starting a search and resetting the filters rerun onRefresh, which reloads from
            // page one with no offset.
            override fun startSearch() {
                smartRefreshLayout.autoRefresh()
            }

            override fun rest() {
                smartRefreshLayout.autoRefresh()
            }

        })
    }
}

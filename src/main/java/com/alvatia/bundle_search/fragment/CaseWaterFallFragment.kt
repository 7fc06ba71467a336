/*
 * Shows search-result cases in a two-column staggered grid, pages them through a pull-to-refresh
 * layout and, when a search comes back empty, swaps that grid for a second grid of recommended
 * cases. A refresh makes the first page the new allDataList. getSearchCasesNewRespondDeal then
 * splices in a publish-showcase floor, a brand billboard floor and a trailing TYPE_IMG_JYB item
 * before handing the list to mAdapter. Each load-more puts the new page in front of that trailing
 * item and runs insertAllFloor again. Search inputs come from the activity-scoped view model and
 * filter conditions from the fragment-scoped one, while page, offset and insertCount are shared by
 * the refresh, load-more and floor-insertion code. When scrolling stops, ad-exposure tracking
 * starts, and scrolling far enough shows a back-to-top button and a bottom publish banner.
 */
package com.alvatia.bundle_search.fragment

import com.alvatia.bundle_basic.chance.model.CommitChanceResponse
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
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
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.zallevik.client.tina.TinaException
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_search.adapter.CaseWaterFallAdapter
import com.alvatia.bundle_search.model.ConfigureSearchShowCaseFloorResponse
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.model.SearchCasesNewResponse.InnerDataBean
import com.alvatia.bundle_search.view.MyStaggeredGridLayoutManager
import com.alvatia.bundle_search.view.SearchProviderFilterLabelView
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultFragmentViewModel
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.EmptyFooter
import com.alvatia.utils.keyWordPredicCategoryUtil
import java.util.TreeMap

/**
 * onCreateView binds every view into lateinit fields, so nothing below may run before it.
 * onViewCreated then calls initData, initObserve and setListener in that order. initData builds
 * gridLayoutManager, both adapters and the refresh listener, and ends with autoRefresh, so the
 * first load starts before the observers are attached.
 */
class CaseWaterFallFragment : Fragment() {

    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var gridLayoutManager: MyStaggeredGridLayoutManager
    /**
     * Passed to resetCond and cleared straight after, so only the first reset made without a
     * demand sees true.
     */
    var firstEnter = true

    private var defaultNum = 0

    /**
     * Page number of the last request. onRefresh sets it to 1, onLoadMore raises it before the
     * request and lowers it again on failure, and the floor code uses it to shift insert positions
     * by 15 items for each earlier page.
     */
    var page = 1
    /**
     * Server paging cursor. It is cleared on refresh, taken from offsetStr of each response and
     * sent back with the next page request.
     */
    var offset: String? = null


    /**
     * Taken from the activity's ViewModelStore, so keyword, category, demand and filter groups are
     * shared with the activity. LazyThreadSafetyMode.NONE relies on access coming only from one
     * thread.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SearchResultActViewModelV2::class.java)
    }
    /**
     * Scoped to this fragment. It holds casesCond and makes the case, recommendation and
     * mobileLink requests used here.
     */
    val fragmentVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SearchResultFragmentViewModel::class.java)
    }

    lateinit var mAdapter: CaseWaterFallAdapter

    lateinit var layoutEmpty: NestedScrollView
    lateinit var recy_empty: RecyclerView
    lateinit var clPublishFloat: ConstraintLayout
    lateinit var ivPublishIcon: ImageView
    lateinit var ivPublishDesc: TextView
    lateinit var ivPublishButton: TextView
    lateinit var tvPub: TextView
    lateinit var ivToTop: ImageView
    /**
     * Adapter for recy_empty, the recommendation grid that showEmpty fills when a search finds
     * nothing.
     */
    lateinit var mRecommendAdapter: CaseWaterFallAdapter
    /**
     * Exposure tracker for the main grid, bound to gridLayoutManager. advExposureControll1 does
     * the same for recy_empty with its own layout manager.
     */
    var advExposureControll: AdvExposureControll? = null
    private var advExposureControll1: AdvExposureControll? = null
    lateinit var searchFilterLabelView: SearchProviderFilterLabelView
    /**
     * Working list shown by mAdapter: result pages, inserted floor items and the trailing
     * TYPE_IMG_JYB item. Every insertion casts it to ArrayList, so whatever is assigned here must
     * be an ArrayList.
     */
    var allDataList: List<InnerDataBean>? = null
    /**
     * Brand billboard floor settings. While it or its locationSize is null, no billboard is
     * inserted on the first page or by insertAllFloor.
     */
    var currentBrandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean? = null
    /**
     * Count of floor items inserted since the last refresh. onRefresh sets it back to zero.
     */
    var insertCount = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,): View {
        val view = layoutInflater.inflate(R.layout.fragment_searchcases, container, false)
        recyclerView = view.findViewById(com.telnoren.parttime.R.id.recyclerView)
        smartRefreshLayout = view.findViewById(com.telnoren.parttime.R.id.smartRefreshLayout)
        layoutEmpty = view.findViewById(com.telnoren.parttime.R.id.layout_empty)
        recy_empty = view.findViewById(com.telnoren.parttime.R.id.recy_empty)
        clPublishFloat = view.findViewById(R.id.cl_publish_float)
        ivPublishIcon = view.findViewById(R.id.iv_publish_icon)
        ivPublishDesc = view.findViewById(R.id.iv_publish_desc)
        ivPublishButton = view.findViewById(R.id.iv_publish_button)
        tvPub = view.findViewById(com.telnoren.parttime.R.id.tv_pub)
        ivToTop = view.findViewById(com.telnoren.parttime.R.id.ivToTop)
        searchFilterLabelView = view.findViewById(R.id.search_filter_label_view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initObserve()
        setListener()
    }

    /**
     * Builds the case filter conditions from the activity's filter groups. Without a demand the
     * conditions are reset; with one, casesCond is re-assigned with a copy of its current value.
     * Each enabled group's items are then stored in the field that matches its type, "1" to "9".
     */
    private fun initFragmentVM() {
        if (activityVM.demand == null) fragmentVM.resetCond(fragmentVM.casesCond, null,
            firstEnter).also { firstEnter = false }
        else fragmentVM.casesCond.value = fragmentVM.casesCond.value?.copy()


        fragmentVM.casesCond.value?.searchItemVOList = activityVM.searchCaseItemVOList
        activityVM.searchCaseItemVOList?.forEach {
            // Stops at the first filter group that is not switched on
            if (it.swichState == null || it.swichState != "1") {
                // This return is non-local from the inline forEach, so it leaves initFragmentVM
                // entirely and every group after this one stays unapplied.
                return
            } else {
                // Types 1 to 3 also pre-mark the item whose itemId equals the demand's matching
                // field turned into text. With no demand that text is "null", so only an item with
                // itemId "null" would match. Types 4 to 9 only copy their items.
                when (it.type) {
                    "1" -> {
                        fragmentVM.casesCond.value?.education = it.items
                        fragmentVM.casesCond.value?.education?.forEach {
                            // For example, positionEducation 3 becomes "3", so the item with
                            // itemId "3" gets mark = true. Marks on the other items are left as
                            // they were.
                            if (it.itemId == activityVM.demand?.positionEducation.toString()) it.mark =
                                true
                        }
                    }

                    "2" -> {
                        fragmentVM.casesCond.value?.workYears = it.items
                        fragmentVM.casesCond.value?.workYears?.forEach {
                            if (it.itemId == activityVM.demand?.positionExperience.toString()) it.mark =
                                true
                        }
                    }

                    "3" -> {
                        fragmentVM.casesCond.value?.workType = it.items
                        fragmentVM.casesCond.value?.workType?.forEach {
                            if (it.itemId == activityVM.demand?.workMode.toString()) it.mark =
                                true
                        }
                    }

                    "4" -> {
                        fragmentVM.casesCond.value?.stars = it.items
                    }

                    "5" -> {
                        fragmentVM.casesCond.value?.siteTags = it.items
                    }

                    "6" -> {
                        fragmentVM.casesCond.value?.identyServices = it.items
                    }

                    "7" -> {
                        fragmentVM.casesCond.value?.serviceTags = it.items
                    }

                    "8" -> {
                        fragmentVM.casesCond.value?.deliveryTimes = it.items
                    }

                    "9" -> {
                        fragmentVM.casesCond.value?.sortList = it.items
                    }
                }


            }
        }
    }

    private fun initData() {
        // Starts as an empty ArrayList. onRefresh replaces it with each new first page.
        allDataList = ArrayList()
        gridLayoutManager = MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        advExposureControll = AdvExposureControll(requireContext(), gridLayoutManager)

        // Five blank beans fill the grid until the first response, when mAdapter.replaceData swaps
        // in the real list.
        val mutableList = ArrayList<InnerDataBean>()
        mutableList.add(InnerDataBean())
        mutableList.add(InnerDataBean())
        mutableList.add(InnerDataBean())
        mutableList.add(InnerDataBean())
        mutableList.add(InnerDataBean())
        mAdapter = CaseWaterFallAdapter(mutableList).apply {
            itemClickListener = (object : CaseWaterFallAdapter.OnMyItemClickListener {
                // Opens case detail. Items with an ad id report an ad click first. Every item then
                // records its trace id and a case click before navigating. directoryId falls back
                // to 0 when the item or its id is null.
                override fun onItemClick(item: InnerDataBean?, position: Int) {
                    if (item != null) {
                        // Items with id 0 do not open anything.
                        if (item.id == 0) {
                            return
                        }
                    }
                    if (item?.adDto != null && item?.adDto?.adId != null) {
                        AdvClickUtils.onAdvClick(item?.adDto, item.pst)
                    }
                    UnionJsonUtils.addTraceId(item?.traceId)
                    // context!! throws if the fragment is no longer attached when the click is
                    // handled.
                    AdvClickUtils.onAdCaseClick(this@CaseWaterFallFragment.context!!,
                        item?.adDto,
                        item?.pdcode,
                        "case_detail",
                        "${item?.shopVO?.id}-${item?.id}",
                        item?.pst)
                    ZbjContainer.getInstance().goBundle(requireContext(), "shopcase_detail", Bundle().apply {
                        putLong("directoryId", item?.id?.toLong() ?: 0L)
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto)
                        putString("shopId", item?.shopVO?.id.toString())
                    })
                }

                // Publish prompt tile. The click is logged with its adapter position, then the
                // publish view opens on the top activity with the tile's publish type and keyword.
                override fun onItemCMS(item: InnerDataBean?, position: Int, publishType: Int, keyword: String) {
                    super.onItemCMS(item, position, publishType, keyword)

                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", position.toString()))

                    PublishView.open(ZbjContainer.getInstance().topActivity, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", publishType, keyword)

                }

                // Submits text typed inside a list item through commitChance. Null or empty text
                // only shows a toast, a success shows the confirmation dialog, and errors are
                // ignored.
                override fun onItemChance(item: InnerDataBean?, position: Int, etContent: String?) {
                    if (etContent.isNullOrEmpty()) {
                        ZbjToast.show(requireActivity(), "输入内容不能为空")
                    } else {
                        activityVM.commitChance(item?.chance,
                            etContent,
                            object : IResCallBack<CommitChanceResponse>() {
                                override fun onSuccess(response: CommitChanceResponse?) {
                                    showChanceSuccessDialog()
                                }

                                override fun onError(code: Int, msg: String?) {
                                }
                            })
                    }
                }

                // Shop tile. It records the trace id and case click like onItemClick. shopType 5
                // then opens "provider_v" with key userid, and every other type opens
                // "shop_detail" with key user_id. Both pass pst and adDto.
                override fun onItemTalent(item: InnerDataBean?, position: Int) {
                    super.onItemTalent(item, position)
                    UnionJsonUtils.addTraceId(item?.traceId)
                    AdvClickUtils.onAdCaseClick(this@CaseWaterFallFragment.context!!,
                        item?.adDto,
                        item?.pdcode,
                        "case_detail",
                        "${item?.shopVO?.id}-${item?.id}",
                        item?.pst)
                    if (item?.shopVO?.shopType == 5) {
                        ZbjContainer.getInstance()
                            .goBundle(requireContext(), "provider_v", Bundle().apply {
                                putString("userid", item?.shopVO?.id.toString())
                                putBoolean("isPreview", false)
                                putString("pst", item?.pst)
                                putSerializable("adDto", item?.adDto)
                            })
                    } else {
                        ZbjContainer.getInstance()
                            .goBundle(requireContext(), "shop_detail", Bundle().apply {
                                putString("user_id", item?.shopVO?.id.toString())
                                putString("pst", item?.pst)
                                putSerializable("adDto", item?.adDto)
                            })
                    }

                }

            })
        }

        recyclerView.apply {
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = mAdapter
            // When scrolling settles (state 0, idle), the tracker gets the adapter's current data
            // and starts exposure with a prefix that depends on whether a demand id is present. On
            // every state change, a last visible position above 8 shows the bottom UI; 8 or below
            // hides it.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int,) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == 0) {
                        advExposureControll!!.apply {
                            searchCaseList = mAdapter.data
                        }.startExposure(AdvExposureUtils.TYPE_CASE, if (activityVM.demandId.isNullOrEmpty()) "msearche-list-horizontal-nodem-" else "msearche-list-horizontal-dem-")
                    }
                    if (lastVisibleItem > 8) {
                        showBottomRecommend(1)
                    } else {
                        showBottomRecommend(0)
                    }
                }

                // Set in onScrolled and read on the next scroll-state change. It stays 0 until the
                // first scroll.
                private var lastVisibleItem: Int = 0

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int,) {
                    super.onScrolled(recyclerView, dx, dy)
                    // findLastVisibleItemPositions fills one slot per column, and only the last
                    // slot (index spanCount - 1, so 1 with two columns) is kept. For example, [11,
                    // 12] gives 12.
                    val lastStaggeredIndexForColumn = gridLayoutManager.spanCount
                    val findLastVisibleItemPositions = IntArray(lastStaggeredIndexForColumn)
                    gridLayoutManager.findLastVisibleItemPositions(findLastVisibleItemPositions)
                    lastVisibleItem = findLastVisibleItemPositions[lastStaggeredIndexForColumn - 1]
                }
            })
        }

        // These handlers match the main grid's, with three differences: the publish tile logs no
        // click, the shop tile records no trace id or case click, and the shop tile always opens
        // shop_detail without checking shopType.
        mRecommendAdapter = CaseWaterFallAdapter(ArrayList()).apply {
            itemClickListener = (object : CaseWaterFallAdapter.OnMyItemClickListener {
                override fun onItemClick(item: InnerDataBean?, position: Int) {
                    if (item != null) {
                        if (item.id == 0) {
                            return
                        }
                    }
                    if (item?.adDto != null && item?.adDto?.adId != null) {
                        AdvClickUtils.onAdvClick(item?.adDto, item.pst)
                    }
                    UnionJsonUtils.addTraceId(item?.traceId)
                    AdvClickUtils.onAdCaseClick(this@CaseWaterFallFragment.context!!,
                        item?.adDto,
                        item?.pdcode,
                        "case_detail",
                        "${item?.shopVO?.id}-${item?.id}",
                        item?.pst)
                    ZbjContainer.getInstance().goBundle(requireContext(), "shopcase_detail", Bundle().apply {
                        putLong("directoryId", item?.id?.toLong() ?: 0L)
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto)
                        putString("shopId", item?.shopVO?.id.toString())
                    })
                }

                override fun onItemCMS(item: InnerDataBean?, position: Int, publishType: Int, keyword: String) {
                    super.onItemCMS(item, position, publishType, keyword)
                    PublishView.open(ZbjContainer.getInstance().topActivity, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", publishType, keyword)
                }

                override fun onItemChance(item: InnerDataBean?, position: Int, etContent: String?) {
                    if (etContent.isNullOrEmpty()) {
                        ZbjToast.show(requireActivity(), "输入内容不能为空")
                    } else {
                        activityVM.commitChance(item?.chance,
                            etContent,
                            object : IResCallBack<CommitChanceResponse>() {
                                override fun onSuccess(response: CommitChanceResponse?) {
                                    showChanceSuccessDialog()
                                }

                                override fun onError(code: Int, msg: String?) {
                                }
                            })
                    }
                }

                override fun onItemTalent(item: InnerDataBean?, position: Int) {
                    super.onItemTalent(item, position)
                    ZbjContainer.getInstance().goBundle(requireContext(), "shop_detail", Bundle().apply {
                        putString("user_id", item?.shopVO?.id.toString())
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto)
                    })
                }
            })
        }
        // A separate layout manager, so the recommendation grid and its exposure tracker do not
        // share the main grid's layout state.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        advExposureControll1 = AdvExposureControll(requireContext(), manager)
        recy_empty.apply {
            layoutManager = manager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            adapter = mRecommendAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int,) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Same idle-time exposure as the main grid, but with the "msearchp" prefixes.
                    // Bottom UI for this grid is driven by the layoutEmpty scroll listener in
                    // setListener.
                    if (newState == 0) {
                        advExposureControll1!!.apply {
                            searchCaseList = mRecommendAdapter.data
                        }.startExposure(AdvExposureUtils.TYPE_CASE, if (activityVM.demandId.isNullOrEmpty()) "msearchp-list-horizontal-nodem-" else "msearchp-list-horizontal-dem-")
                    }
                }

            })
        }

        smartRefreshLayout.apply {
            setRefreshFooter(EmptyFooter(context))
            // Load-more is not triggered while the content does not fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Resets page and offset, then searches with the keyword, falling back to
                // needTitle and then "". On success it re-enables load-more, clears insertCount
                // and adopts the new list. An empty result ends the refresh and shows the
                // recommendation view; otherwise getSearchCasesNewRespondDeal builds the grid and
                // ends the refresh. A failure ends the refresh and shows the error message.
                override fun onRefresh(refreshLayout: RefreshLayout,) {
                    page = 1
                    offset = null

                    fragmentVM.getSearchCasesNew(page, offset, activityVM.keyword.value ?: activityVM.needTitle ?: "", activityVM.categoryId.value, activityVM.demandId ?: "", activityVM.demandTitle,
                        onFresh = { data ->
                            this@apply.resetNoMoreData()
                            insertCount = 0
                            allDataList = data?.list ?: ArrayList()
                            if (data?.list.isNullOrEmpty()) {
                                this@apply.finishRefresh()
                                showEmpty(View.VISIBLE)
                            } else {
                                getSearchCasesNewRespondDeal(data)
                            }
                        },
                        fail = { ex ->
                            this@apply.finishRefresh()
                            (activity as? ZbjFragmentActivity)?.showTip(ex.getErrorMsg())
                        })
                }

                // page is raised before the request and lowered again on failure, so a failed page
                // is requested again next time. No request is made while the empty view is
                // visible.
                override fun onLoadMore(refreshLayout: RefreshLayout,) {
                    page++
                    if (layoutEmpty.visibility != View.VISIBLE) {
                        fragmentVM.getSearchCasesNew(page, offset, activityVM.keyword.value ?: activityVM.needTitle ?: "", activityVM.categoryId.value, activityVM.demandId ?: "", activityVM.demandTitle,
                            loadMore = true,
                            onMore = { data ->
                                this@apply.finishLoadMore()
                                offset = data?.offsetStr
                                val list = data?.list
                                if (list.isNullOrEmpty()) {
                                    this@apply.setNoMoreData(true)
                                } else {
                                    val all = allDataList as ArrayList<InnerDataBean>
                                    // New items go in front of the first TYPE_IMG_JYB item so that
                                    // item stays last, or at the end if there is none. Example: 16
                                    // items with that item at index 15 plus 15 new ones fill
                                    // indexes 15 to 29 and move it to 30.
                                    val footerIndex = all.indexOfFirst { bean -> bean.module_id == CaseWaterFallAdapter.TYPE_IMG_JYB }
                                    all.addAll(if (footerIndex >= 0) footerIndex else all.size, list)
                                    // Floors are inserted into the enlarged list before the
                                    // adapter receives it. A page of fewer than 10 items ends
                                    // paging.
                                    insertAllFloor()
                                    mAdapter.replaceData(allDataList ?: ArrayList())
                                    if (list.size < 10) {
                                        this@apply.setNoMoreData(true)
                                    }
                                }
                            },
                            fail = { ex ->
                                page--
                                this@apply.finishLoadMore()
                                (activity as? ZbjFragmentActivity)?.showTip(ex.getErrorMsg())
                            })

                    }
                }

            })

        }

        fragmentVM.apply {
            // A mobileLink value routes to that link and then finishes the hosting activity.
            mobileLink.observe(viewLifecycleOwner) {
                Routers.open(requireActivity(), it)
                activity?.finish()
            }
        }

        // Fires onRefresh, which loads the first page.
        smartRefreshLayout.autoRefresh()

    }

    private fun initObserve() {
        activityVM.apply {
            // Only true starts anything. The label view's filters are reset first, then a refresh
            // starts.
            resetRefresh.observe(viewLifecycleOwner) {
                if (it == false) {
                    return@observe
                }
                searchFilterLabelView.restFilterCondition(true)
                smartRefreshLayout.autoRefresh()
            }
            // Conditions are built before initLabelFilterView so the label view receives the
            // filled casesCond.
            filterCaseLoadComplete.observe(viewLifecycleOwner) {
                if (it) {
                    initFragmentVM()
                    initLabelFilterView()
                }

            }
        }

    }

    private fun setListener() {
        // Publish button shown in the empty view. It uses the same keyword fallback as the search.
        tvPub.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand", null))
            DemandPublishModeUtil().getRequestPublishVsersion(requireContext(),
                "APP_DEMAND_SEARCH_IS_EMPTY",
                1,
                null,
                activityVM.keyword.value ?: activityVM.needTitle ?: "",
                activityVM.keyword.value ?: activityVM.needTitle ?: "")
        }
        // In the empty view, scrolling past one screen height (BaseApplication.HEIGHT) shows the
        // bottom UI. The main grid uses item positions for the same decision.
        layoutEmpty.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > BaseApplication.HEIGHT) {
                showBottomRecommend(1)
            } else {
                showBottomRecommend(0)
            }
        }
        // Scrolls only the main grid and hides both the publish banner and this button.
        ivToTop.setOnClickListener {
            recyclerView.scrollToPosition(0)
            clPublishFloat.visibility = View.GONE
            ivToTop.visibility = View.GONE
        }
    }

    /**
     * Inserts the publish showcase floor. It does nothing when a demand id is present, or when the
     * cached showcase config or the floor value is missing or not an integer. moreState null means
     * the first page, 1 a repeating floor on a later page, and 2 a one-time insert made after the
     * first page.
     */
    private fun insertFloor(moreState: Int? = null) {
        if (activityVM.demandId != null) {
            return
        }
        val itemBeanMSGServer = ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_PUB_ENTER_SHOWCASE)
        (itemBeanMSGServer as ConfigureSearchShowCaseFloorResponse.ItemBeanMSG?)?.let { itemBeanMSG ->
            activityVM.getProvidersTalentsFloors(3)?.items?.let { items ->
                try {
                    // A floor value that is not a number becomes null, which ends the insert.
                    items.floor?.toInt()
                } catch (e: Exception) {
                    null
                }
            }?.let { floor ->
                if (floor >= 0 && floor < allDataList?.size ?: 0) {
                    var size = floor
                    var newSize = floor
                    // On later pages the floor is shifted by the items already loaded
                    if (page >= 2 && moreState != null && moreState == 1) {
                        // Example: page 2, floor 5 and 31 adapter items give 1 * 15 + 5 + 30 % 15
                        // = 20. If the result is larger than the list size, the plain floor index
                        // is used instead.
                        newSize = (page - 1) * 15 + floor + (mAdapter.itemCount - 1) % 15
                    }
                    if (newSize <= allDataList?.size!!) {
                        size = newSize
                    }
                    // Keeps a second showcase from going in at the same index.
                    val isContain = allDataList?.getOrNull(size)?.module_id == CaseWaterFallAdapter.TYPE_PUB_SHOWCASE
                    if (!isContain) {
                        (allDataList as ArrayList<InnerDataBean>).add(size,InnerDataBean(CaseWaterFallAdapter.TYPE_PUB_SHOWCASE).also {
                            it.showcaseItem = itemBeanMSG
                        })
                        if (moreState != null && moreState == 2) {
                            // Marks the one-time insert as done so that insertAllFloor skips it on
                            // later pages. insertAllFloor clears the flag only when page is 2.
                            itemBeanMSG.isNativeRepeat = true
                        }
                        insertCount = insertCount + 1
                    }
                }
            }
        }
    }

    /**
     * type 0 hides the banner and back-to-top. Any other value shows back-to-top, and also shows
     * the banner unless the bottom config is missing or its switch is "0".
     */
    private fun showBottomRecommend(type: Int) {
        if (type == 0) {
            clPublishFloat.visibility = View.GONE
            ivToTop.visibility = View.GONE
        } else {
            ivToTop.visibility = View.VISIBLE

            val buttom = activityVM.getProvidersTalentsFloors(3)?.buttom
            if (buttom == null || buttom.swichState == "0") return
            clPublishFloat.visibility = View.VISIBLE
            var extraPramsObj: ExtraParamsObject? = null
            // extraPramsObj is filled by this callback. The click handler reads it at click time,
            // so if the callback has not run yet, the request is made without extra params.
            keyWordPredicCategoryUtil().keyWordPredicCategory(activityVM.keyword.value
                ?: activityVM.needTitle ?: "") {
                extraPramsObj = it
            }
            clPublishFloat.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_publish", null))
                if (extraPramsObj != null) {
                    // With a predicted category, the request carries the prediction and a title
                    // built from a fixed prefix plus baseCategoryName.
                    DemandPublishModeUtil().setFromBottomDemand(true).addExtraParams(extraPramsObj!!).getRequestPublishVsersion(requireActivity(), "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1, null, "我需要" + extraPramsObj?.baseCategoryName)
                } else {
                    DemandPublishModeUtil().setFromBottomDemand(true).getRequestPublishVsersion(requireActivity(), "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1, null)
                }
            }

            ZbjImageCache.getInstance().downloadImage(this@CaseWaterFallFragment.ivPublishIcon, buttom.imgUrl
                ?: "", R.drawable.icon_providerstalents_publish)
            // The banner texts come straight from the bottom config.
            ivPublishDesc.text = buttom.mainTitle
            ivPublishButton.text = buttom.buttonText
        }
    }

    /**
     * View.GONE shows the grid and enables load-more. Any other value hides the banner, shows the
     * empty view, disables load-more and loads recommendations. This also resets the main grid's
     * page to 1.
     */
    internal fun showEmpty(visibility: Int) {
        if (visibility == View.GONE) {
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            return
        }
        clPublishFloat.visibility = View.GONE
        smartRefreshLayout.setEnableLoadMore(false)
        layoutEmpty.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        page = 1

        // An empty recommendation result leaves the empty view as it is and shows no message.
        fragmentVM.getRecommendCases(page, activityVM.demandId, activityVM.keyword.value ?: activityVM.needTitle ?: "", onFresh = { data ->
            if (data?.list.isNullOrEmpty()) return@getRecommendCases
            data?.list?.add(InnerDataBean(CaseWaterFallAdapter.TYPE_IMG_JYB))
            mRecommendAdapter.isNoData = true
            mRecommendAdapter.switchConfig = data?.switchConfig
            mRecommendAdapter.replaceData(data?.list ?: ArrayList())
            if (data?.list?.size!! < 10) {
                // The size includes the appended TYPE_IMG_JYB item. For example, 9 recommendations
                // plus that item make 10, which does not end paging.
                smartRefreshLayout.setNoMoreData(true)
            }
        }, fail = { ex ->
            (activity as? ZbjFragmentActivity)?.showTip(ex.getErrorMsg())
        })
    }


    /**
     * Finishes a successful first page, which the caller has already stored in allDataList. The
     * list is non-null there, because size!! throws on a null list. Fewer than 10 items ends
     * paging and sets isNoData on mAdapter.
     */
    fun getSearchCasesNewRespondDeal(it: SearchCasesNewResponse.DataBean?,) {
        showEmpty(View.GONE)
        clPublishFloat.visibility = View.GONE
        offset = it?.offsetStr
        if (it?.list.isNullOrEmpty().not()) {
            // The showcase floor goes in first, then the billboard when locationSize is set and
            // not 0.
            insertFloor()
            if (currentBrandInsertFloorBean?.locationSize != null) {
                if (currentBrandInsertFloorBean?.locationSize != 0) {
                    insertBrandFloor()
                }
            }
            (allDataList as ArrayList<InnerDataBean>).add(InnerDataBean(CaseWaterFallAdapter.TYPE_IMG_JYB))
            mAdapter.setTextContent(activityVM.keyword.value ?: activityVM.needTitle ?: "")
            mAdapter.replaceData(allDataList ?: ArrayList())
        }
        smartRefreshLayout.finishRefresh()
        if (it?.list?.size!! < 10) {
            smartRefreshLayout.setNoMoreData(true)
            mAdapter.isNoData = true
        } else {
            mAdapter.isNoData = false
        }
    }

    /**
     * Inserts the brand billboard. It needs no demand id and at least one of ftShops or ftServices
     * to be non-empty. locationSize counts plain named cases, not list indexes. moreState has the
     * same meaning as in insertFloor.
     */
    private fun insertBrandFloor(moreState: Int? = null) {
        if (activityVM.demandId != null) {
            return
        }
        defaultNum = 0
        if ((currentBrandInsertFloorBean?.ftShops?.size ?: 0) <= 0 && (currentBrandInsertFloorBean?.ftServices?.size ?: 0) <= 0) {
            return
        }
        var size = currentBrandInsertFloorBean!!.locationSize!!
        if (moreState != null && moreState == 1 && page >= 2) {
            // Example: page 3 with locationSize 4 gives 4 + 30 = 34. If 34 is larger than the list
            // size it falls back to 4, and if the position is not below the list size nothing is
            // inserted.
            size += (page - 1) * 15
        }
        if (size > allDataList?.size!!) {
            size = currentBrandInsertFloorBean!!.locationSize!!
        }
        if (size >= allDataList!!.size) {
            return
        }
        val size1 = allDataList!!.size
        var count = 0
        // Only plain named cases (not ads) count towards the billboard position
        for (i in 0 until size1) {
            val innerDataBean = allDataList!![i]
            if (innerDataBean.adDto?.adId.isNullOrEmpty() && !TextUtils.isEmpty(innerDataBean.name)) {
                count++
            }
            // add(i) places the billboard in front of the case that brought the count to size.
            // Example: with [case, ad, case, case] and locationSize 3, the count reaches 3 at i =
            // 3, so the billboard goes to index 3 and that case moves to 4. The loop bound size1
            // is fixed before any insert.
            if (size == count) {
                (allDataList as ArrayList<InnerDataBean>).add(i, InnerDataBean(CaseWaterFallAdapter.TYPE_BILLBOARD).also { it.brandInsertFloorItem = currentBrandInsertFloorBean!! })
                if (moreState != null && moreState == 2) {
                    currentBrandInsertFloorBean?.isNativeRepeat = true
                }
                insertCount = insertCount + 1
            }
        }
    }


    /**
     * Called after each load-more. It inserts the showcase and billboard floors again, in order of
     * their configured positions.
     */
    fun insertAllFloor() {
        // The comparator never returns 0, so a showcase and a billboard at the same position are
        // both kept. The one added later sorts after, so the showcase "1" comes first. Keys cannot
        // be looked up with this comparator; only the values are iterated.
        val treeMap = TreeMap<Int, String>(java.util.Comparator { integer: Int, t1: Int -> if (integer >= t1) 1 else -1 })
        val brandBuyerFloor = activityVM.getProvidersTalentsFloors(3)
        // The first load-more clears both one-time flags, so each one-time floor can go in once
        // more.
        if (page == 2) {
            brandBuyerFloor?.items?.isNativeRepeat = false
            currentBrandInsertFloorBean?.isNativeRepeat = false
        }
        if (!TextUtils.isEmpty(brandBuyerFloor?.items?.floor) && brandBuyerFloor?.items?.floor!!.toInt() > 0) {
            treeMap[brandBuyerFloor?.items?.floor!!.toInt()] = "1"
        }
        if (currentBrandInsertFloorBean?.locationSize != null && currentBrandInsertFloorBean?.locationSize!! > 0) {
            treeMap[currentBrandInsertFloorBean?.locationSize!!] = "2"
        }
        // Floors with repeatType 1 are inserted on every page, with shifted positions. Others go
        // in once with moreState 2, and only far enough down: showcase floor 15 or more, billboard
        // locationSize above 15. For example, a showcase floor of 20 does not fit a first page of
        // 16 items (20 < 16 fails) and is placed at index 20 after page 2.
        for (type in treeMap.values) {
            when (type) {
                "1" -> {
                    if (brandBuyerFloor?.items?.repeatType == 1) {
                        insertFloor(1)
                    } else {
                        if (brandBuyerFloor?.items?.floor!!.toInt() < 15) {
                            continue
                        }
                        if (brandBuyerFloor?.items?.isNativeRepeat == false) {
                            insertFloor(2)
                        }
                    }

                }
                "2" -> {
                    if (currentBrandInsertFloorBean?.repeatType == 1) {
                        insertBrandFloor(1)
                    } else {
                        if (currentBrandInsertFloorBean?.locationSize!! <= 15) {
                            continue
                        }
                        if (currentBrandInsertFloorBean?.isNativeRepeat == false) {
                            insertBrandFloor(2)
                        }
                    }

                }
            }
        }
    }


    internal fun showChanceSuccessDialog() {
        // Confirmation dialog shown after commitChance succeeds. Its button only dismisses it.
        val view = View.inflate(context, R.layout.dialog_commit_chance_success, null)
        val dialog = Dialog(requireContext(), R.style.dialog)
        dialog.setCancelable(false)
        val tvCancel = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.window
        tvCancel.setOnClickListener { view1 ->
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {

            }
        }
        // requestFeature runs before setContentView, as the Android window requires.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        val layoutParams = view.layoutParams
        // Width is 80% of BaseApplication.WIDTH, for example 1080 gives 864.
        layoutParams.width = (BaseApplication.WIDTH * 0.8).toInt()
        // Any exception from show is swallowed, and the dialog is then not shown.
        try {
            dialog.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Wires the label filter view to casesCond in mode 2. Starting a search and resetting both
     * start a refresh. Nothing happens until the activity has filter groups.
     */
    private fun initLabelFilterView() {
        if (activityVM.searchCaseItemVOList == null) {
            return
        }
        searchFilterLabelView.initData(activityVM.searchCaseItemVOList, fragmentVM.casesCond, 2)
        searchFilterLabelView.setFilterItemClickListener(object : SearchProviderFilterLabelView.FilterItemClickListener {
            override fun startSearch() {
                smartRefreshLayout.autoRefresh()
            }

            override fun rest() {
                smartRefreshLayout.autoRefresh()
            }
        })
    }


}

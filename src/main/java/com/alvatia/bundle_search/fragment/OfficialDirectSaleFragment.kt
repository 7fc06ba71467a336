/*
 * Shows search results for one results tab as either a list or a showcase waterfall, inside a
 * pull-to-refresh layout, and falls back to recommendation views when a search returns nothing.
 * The activity-scoped view model drives the flow. A filterLoadComplete signal copies the
 * activity's filter options into the fragment's servsCond and picks a default sort. A resetRefresh
 * signal settles the display mode and then runs a fresh search. Filter-bar taps change
 * comprehensiveID or servsCond and call autoRefresh, which reaches fetchSearchData(false) through
 * the refresh listener. Page numbers and offsets are kept separately for each mode and are reset
 * together on every fresh search.
 */
package com.alvatia.bundle_search.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_search.dialog.MoreConditionsDialog
import com.alvatia.bundle_search.dialog.SortedDialog
import com.alvatia.bundle_search.model.SearchResultCondition
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.view.SearchRecommendListView
import com.alvatia.bundle_search.view.SearchRecommendWaterfallView
import com.alvatia.bundle_search.view.ServiceSearchListBView
import com.alvatia.bundle_search.view.ServiceSearchWaterfallBView
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultBFragmentViewModel
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

/**
 * Keeps paging state separately for list mode and showcase mode, so a load-more continues
 * whichever mode is currently shown.
 */
class OfficialDirectSaleFragment : Fragment() {

    /**
     * Scoped to the activity's view model store, so it is the instance the hosting activity and
     * any other fragment using that store see. It is created on first access, which must happen
     * after attach, since requireActivity throws otherwise.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())[SearchResultActViewModelV2::class.java]
    }

    /**
     * Scoped to this fragment's own store; its servsCond holds the filter and sort conditions used
     * by the dialogs and requests.
     */
    val fragmentVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[SearchResultBFragmentViewModel::class.java]
    }

    /**
     * Cached so a later onCreateView returns the same view tree; onViewCreated still runs again
     * each time and re-registers observers and listeners on it.
     */
    private var rootView: View? = null
    private var comprehensiveID: String? = null//综合排序ID
    private var isShowCase: Boolean = false//是否是橱窗模式
    private var showCasePage = 1//橱窗页码
    /**
     * Holds offsetStr from the last showcase response; null starts from the beginning.
     */
    private var showCasetOffset: String? = null
    private var listPage = 1//列表页码
    private var listOffset: String? = null
    /**
     * Read by judgeShowListOrWaterfall, which consults the cached config only while this is true,
     * and passed to resetCond; it turns false after the first mode decision.
     */
    private var firstEnter = true//第一次进入列表-判断是否显示橱窗
    /**
     * Passed as the last argument to setInsertFloorRequest on both result views.
     */
    private var waterfallDemandFloor = 3//橱窗插坑楼层

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates only on the first call; later calls reuse rootView.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_official_direct_sale, container, false)
        }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        setListener()
    }

    private fun initData() {
        // The fragment view is the lifecycle owner, so these observers follow the fragment view's
        // lifecycle rather than the activity's.
        activityVM.filterLoadComplete.observe(viewLifecycleOwner) {
            // False emissions are ignored; the options are only read once the activity reports
            // them loaded.
            if (!it) return@observe
            // initFragmentVM runs first so servsCond already carries the option lists;
            // getFilterContent then marks the default sort item in the activity's list and sets
            // comprehensiveID.
            initFragmentVM()
            getFilterContent("9")//获取综合排序
        }
        activityVM.resetRefresh.observe(viewLifecycleOwner) {
            // Only an explicit false is skipped; any other emission starts a fresh search.
            if (it == false) return@observe
            // The mode is decided before fetching because fetchSearchData picks its page and
            // offset by isShowCase.
            judgeShowListOrWaterfall {
                fetchSearchData(false)
            }
        }
        val smartRefreshLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // Load-more is disabled while the content does not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false)
        // Pull-down, and every autoRefresh call in this fragment, ends in fetchSearchData(false);
        // pull-up ends in fetchSearchData(true).
        smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                fetchSearchData(false)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fetchSearchData(true)
            }
        })
    }

    private fun setListener() {
        // 综合排序
        requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.setOnClickListener {
            // Tapping the comprehensive tab highlights it with the up icon and greys the sales tab
            // before the sort dialog opens.
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTextColor(
                requireActivity().resources.getColor(
                    R.color._ff6900
                )
            )
            requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ico_filter_city_selected_up,
                    0
                )
            requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTextColor(
                requireActivity().resources.getColor(R.color._444860)
            )
            //弹出综合弹窗
            val dialog = SortedDialog(requireContext(), fragmentVM.servsCond.value?.sortList, null, null,
                {},
                {
                    // 选中之后
                    comprehensiveID = it?.itemId//用于请求入参
                    requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                        .setText(it?.itemName)
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        ?.autoRefresh()
                }
            )

            dialog.show()
        }
        // 销量（原接单）
        requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount)
            ?.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("tabbar_sales", null) as ZbjClickElement)
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
                // Replaces whatever sort was chosen in the dialog. The comprehensive tab keeps its
                // last text but is redrawn grey with the down arrow.
                comprehensiveID = "7"
                requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color._ff6900
                    )
                )
                requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                    .setTextColor(requireActivity().resources.getColor(R.color._444860))
                requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_search_arrow_down,
                        0
                    )
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    ?.autoRefresh()
            }
        // 价格（原星级）
        requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice)?.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("star_ranking", null) as ZbjClickElement)
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            // Logs the click, then opens the condition dialog; the refresh happens only when that
            // dialog confirms.
            showFilterDialog()
        }
        //橱窗（原筛选）
        requireView().findViewById<LinearLayout>(R.id.llShowcase).setOnClickListener {
            if (isShowCase) {//列表
                isShowCase = false
                requireView().findViewById<ImageView>(R.id.ivShowcase)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase
                        )
                    )
                val smartRefreshLayout =
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                if (smartRefreshLayout != null && smartRefreshLayout.visibility == View.VISIBLE) {
                    requireView().findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).visibility =
                        View.VISIBLE
                    requireView().findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).visibility =
                        View.GONE
                    // A reload is started only when the list view holds no data yet; otherwise it
                    // just becomes visible with what it already has.
                    if (requireView().findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).dataList == null) {
                        smartRefreshLayout?.autoRefresh()
                    }
                } else {
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView).visibility =
                        View.VISIBLE
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).visibility =
                        View.GONE
                }
            } else {//橱窗
                isShowCase = true
                requireView().findViewById<ImageView>(R.id.ivShowcase)
                    .setImageBitmap(BitmapFactory.decodeResource(resources, R.drawable.search_showcase_list))
                val smartRefreshLayout =
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                if (smartRefreshLayout != null && smartRefreshLayout.visibility == View.VISIBLE){
                    requireView().findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).visibility = View.GONE
                    requireView().findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).visibility = View.VISIBLE
                    // Same as for the list: the waterfall reloads only when dataShowCaseList is
                    // null.
                    if (requireView().findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).dataShowCaseList == null) {
                        smartRefreshLayout?.autoRefresh()
                    }
                }else{
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView).visibility = View.GONE
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * 接收Activity筛选数据
     */
    private fun initFragmentVM() {
        //确认接收得数据
        if (activityVM.demand == null) {
            // With no demand, servsCond is reset, with firstEnter passed in. With a demand, it is
            // re-assigned a copy of its current condition; a null current value stays null.
            fragmentVM.resetCond(fragmentVM.servsCond, null, firstEnter)
        }
        else {
            val originCond = fragmentVM.servsCond.value
            fragmentVM.servsCond.value = originCond?.copy()
        }
        // Assigned before the null check, so a null option list also clears searchItemVOList.
        fragmentVM.servsCond.value?.searchItemVOList = activityVM.searchOfficeItemVOList
        activityVM.searchOfficeItemVOList ?: return
        for (itemVo in activityVM.searchOfficeItemVOList!!) {
            // The loop stops at the first entry whose swichState is not "1", so entries after it
            // are not applied either.
            if (itemVo.swichState.isNullOrEmpty() || !itemVo.swichState.equals("1")) break //字段不存在，说明有问题；无配置，不展示
            when (itemVo.type) {
                "1" -> {
                    fragmentVM.servsCond.value?.education = itemVo.items
                    fragmentVM.servsCond.value?.education?.let {
                        for (item in it) {
                            //需求中选择的学历默认高亮
                            if (item.itemId == activityVM.demand?.positionEducation.toString()) {
                                item.mark = true
                            }
                        }
                    }
                }
                "2" -> {
                    fragmentVM.servsCond.value?.workYears = itemVo.items
                    fragmentVM.servsCond.value?.workYears?.let {
                        for (item in it) {
                            //需求中选择的工作年限默认高亮
                            if (item.itemId == activityVM.demand?.positionExperience.toString()) {
                                item.mark = true
                            }
                        }
                    }
                }
                "3" -> {
                    fragmentVM.servsCond.value?.workType = itemVo.items
                    fragmentVM.servsCond.value?.workType?.let {
                        for (item in it) {
                            //需求中选择的工作方式默认高亮
                            if (item.itemId == activityVM.demand?.workMode.toString()) {
                                item.mark = true
                            }
                        }
                    }
                }
                "4" -> fragmentVM.servsCond.value?.stars = itemVo.items
                "5" -> fragmentVM.servsCond.value?.siteTags = itemVo.items
                "6" -> fragmentVM.servsCond.value?.identyServices = itemVo.items
                "7" -> fragmentVM.servsCond.value?.serviceTags = itemVo.items
                "8" -> fragmentVM.servsCond.value?.deliveryTimes = itemVo.items
                "9" -> fragmentVM.servsCond.value?.sortList = itemVo.items
            }
        }

    }

    /**
     * Finds the first entry whose type equals the argument; only "9" is handled. Example: the sort
     * items are [A, B] and none is marked. The tab then shows A's name, or "综合推荐" when that name
     * is null, comprehensiveID becomes A's itemId, and A is marked. If B was already marked,
     * nothing changes and comprehensiveID keeps its value.
     */
    private fun getFilterContent(type: String) {
        activityVM.searchOfficeItemVOList ?: return
        for (i in activityVM.searchOfficeItemVOList!!) {
            // Stops at the first entry that is switched off, exactly as in initFragmentVM.
            if (i.swichState.isNullOrEmpty() || !i.swichState.equals("1")) break //字段不存在，说明有问题；无配置，不展示
            if (type != i.type) continue

            when (i.type) {
                "9" -> {
                    i.items?.apply {
                        if (this.size > 0) {
                            if (!this.any { it -> it.mark }) {//预筛选的类型没有选中过，这里让第一个默认选中
                                this.firstOrNull()?.let {
                                    requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                                        ?.apply {
                                            this.text = it.itemName ?: "综合推荐"//这里确定文字和icon
                                            this.setTextColor(requireActivity().resources.getColor(R.color._ff6900))
                                            this.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                                0, 0, R.drawable.ico_filter_city_selected_up, 0
                                            )
                                        }
                                    comprehensiveID = it.itemId
                                    it.mark = true
                                }

                            }
                        }
                    }
                }
            }
            // Only the first entry of the requested type is examined.
            break
        }
    }

    /**
     * 获取服务数据
     */
    private fun fetchSearchData(isLoadMore: Boolean, upslide: Boolean? = null) {
        // A fresh search resets the counters of both modes, since onFresh fills both views from
        // the same response.
        if (!isLoadMore) {
            showCasePage = 1
            listPage = 1
            showCasetOffset = null
            listOffset = null
        }
        fragmentVM.servsCond.value?.sort = comprehensiveID//综合排序
        // Only the current mode's page and offset are sent.
        val page = if (isShowCase) showCasePage else listPage
        val offset = if (isShowCase) showCasetOffset else listOffset
        // Keyword priority is the activity's keyword value, then needTitle, then the empty string;
        // for example, with keyword null and needTitle "abc", "abc" is queried.
        var keyword = if (activityVM.keyword.value != null) {
            activityVM.keyword.value
        } else {
            activityVM.needTitle ?: ""
        }
        val categoryId = if (activityVM.categoryId.value != null) {
            activityVM.categoryId.value
        } else null
        // A missing demandId is sent as the empty string; categoryId stays null when unset.
        val demandId = activityVM.demandId ?: ""

        val demandTitle = activityVM.demandTitle

        fragmentVM.getSearchServicesNew(p = page,
            offset = offset,
            demandId = demandId,
            demandTitle = demandTitle,
            query = keyword ?: "",
            categoryId = categoryId,
            loadMore = isLoadMore,
            onFresh = {
                if (view == null) return@getSearchServicesNew
                //小坑全局强制刷新：无数据时展示推荐的数据
                if (it?.list.isNullOrEmpty()) {
                    showEmptyView()
                }
                else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        ?.setVisibility(View.VISIBLE)
                    requireView().findViewById<LinearLayout>(R.id.llEmptyContainer)?.visibility = View.GONE
                    // Both pages are set to 1 before their show calls because
                    // setInsertFloorRequest reads showCasePage and listPage. Both offsets take the
                    // same offsetStr, so either mode can load more after a refresh.
                    showCasePage = 1
                    showWaterfallService(false, it)//瀑布流数据
                    showCasetOffset = it?.offsetStr
                    listPage = 1
                    showListService(false, it)//列表数据
                    listOffset = it?.offsetStr
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    .finishRefresh()
            },
            onMore = {
                if (view == null) return@getSearchServicesNew
                //如果为刷新，则全局出专家部分resetRefresh，在resetRefresh中调用服务的瀑布流或列表接口。
                //如果为上翻页，则就单独调用加载更多
                if (isShowCase) {
                    // Only the visible mode advances. Example: after a refresh the page is 1, the
                    // first load-more sends p=1 with the refresh's offsetStr, and the page becomes
                    // 2 before setInsertFloorRequest reads it.
                    showCasePage += 1
                    showWaterfallService(true, it)
                    showCasetOffset = it?.offsetStr
                }
                else {
                    listPage += 1
                    showListService(true, it)
                    listOffset = it?.offsetStr
                }
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    .finishLoadMore()
                //实现setNoMoreData
                if ((it?.list?.size ?: 0) < 15) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        .setNoMoreData(true)
                }
            },
            fail = { error ->
                if (view == null) return@getSearchServicesNew
                if (!isLoadMore) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        ?.finishRefresh()
                }
                else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                        ?.finishLoadMore()
                }
            }
        )
    }


    /**
     * 显示列表模式数据
     */
    private fun showListService(
        isLoadMore: Boolean, data: SearchServicesNewBResponse.DataBean?
    ) {
        //请求数据前设置插坑用到的参数
        (requireView().findViewById<ServiceSearchListBView>(R.id.serviceSearchListView))?.apply {
            // The keyword follows the same fallback as fetchSearchData. This runs before setData
            // so the view has the current listPage when it places inserted floors.
            setInsertFloorRequest(
                listPage,
                activityVM.demandId,
                activityVM.keyword.value ?: activityVM.needTitle ?: "",
                activityVM.categoryId.value,
                "1",
                activityVM.getProvidersTalentsFloors(2),
                null,
                waterfallDemandFloor
            )
        }
        (requireView().findViewById<ServiceSearchListBView>(R.id.serviceSearchListView))?.setData(
            isLoadMore, data, 1
        )
    }

    /**
     * 显示橱窗模式数据
     */
    private fun showWaterfallService(
        isLoadMore: Boolean, data: SearchServicesNewBResponse.DataBean?
    ) {
        (requireView().findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView))?.apply {
            // Same as the list, but with showCasePage and without the floors list and the null
            // argument.
            setInsertFloorRequest(
                showCasePage,
                activityVM.demandId,
                activityVM.keyword.value ?: activityVM.needTitle ?: "",
                activityVM.categoryId.value,
                "1",
                waterfallDemandFloor
            )
        }
        (requireView().findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView))?.setData(
            isLoadMore, data, 1
        )

    }

    /**
     * 首次进入列表时根据缓存的全局配置判断默认显示橱窗还是列表
     */
    private fun judgeShowListOrWaterfall(callback: () -> Unit = {}) {
        // Runs only on the first decision. The cached all-config JSON is read from MMKV. A
        // buyerOverallDemandVO with serviceType 2 selects showcase mode. Any other parsed config
        // selects list mode. If nothing parses, the current mode and view visibility are left as
        // they are.
        if (firstEnter) {
            MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL).apply {
                JsonHelper.fromJson(this, GetAllConfigReponse.Data::class.java)?.let { data ->
                    data.buyerOverallDemandVO?.let {
                        if (it.serviceType == 2) {
                            isShowCase = true
                            requireView().findViewById<ImageView>(R.id.ivShowcase)
                                .setImageBitmap(
                                    BitmapFactory.decodeResource(
                                        resources,
                                        R.drawable.search_showcase_list
                                    )
                                )
                            requireView().findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).visibility =
                                View.GONE
                            requireView().findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).visibility =
                                View.VISIBLE
                            callback()
                            firstEnter = false
                            // Returns straight away so the callback does not run a second time at
                            // the end.
                            return
                        }
                    }

                    isShowCase = false
                    requireView().findViewById<ImageView>(R.id.ivShowcase)
                        .setImageBitmap(BitmapFactory.decodeResource(resources, R.drawable.search_showcase))
                    requireView().findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).visibility = View.VISIBLE
                    requireView().findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).visibility = View.GONE
                }
            }
        }
        // Reached on every later call and on the list or unparsed paths of the first call, so the
        // callback runs exactly once per call.
        callback()
        firstEnter = false
    }


    /**
     * 打开条件筛选弹窗
     */
    private fun showFilterDialog() {
        // The dialog edits the current value of servsCond. Its reset callback clears selections,
        // and its confirm callback updates the price tab and refreshes.
        val condis = fragmentVM.servsCond
        val dialog = MoreConditionsDialog(requireContext(), condis.value, 0,
            {}, {
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
                //清除已选
                val value = condis.value
                value?.city = null
                value?.education?.apply {
                    for (item in this) {
                        item.mark = false
                    }
                }
                value?.workYears?.apply {
                    for (item in this) {
                        item.mark = false
                    }
                }
                value?.workType?.apply {
                    for (item in this) {
                        item.mark = false
                    }
                }
                value?.stars?.apply {
                    for (item in this) {
                        item.mark = false
                    }
                }
                value?.siteTags?.apply {
                    for (item in this) {
                        item.mark = false
                    }
                }
                value?.brandShops?.apply {
                    for (item in this) {
                        item.mark = false
                    }
                }
                value?.identyServices?.apply {
                    for (item in this) {
                        item.mark = false
                    }
                }
                value?.serviceTags?.apply {
                    for (item in this) {
                        item.mark = false
                    }
                }
                value?.deliveryTimes?.apply {
                    for (item in this) {
                        item.mark = false
                    }
                }
                // A new condition carries over sort, the cleared lists, sortList, searchItemVOList
                // and standard. Any other field takes SearchResultCondition's default. Assigning
                // this new instance replaces the old value in servsCond.
                val cond = SearchResultCondition().apply {
                    sort = value?.sort
                    education = value?.education
                    workYears = value?.workYears
                    workType = value?.workType
                    stars = value?.stars
                    siteTags = value?.siteTags
                    brandShops = value?.brandShops
                    identyServices = value?.identyServices
                    serviceTags = value?.serviceTags
                    deliveryTimes = value?.deliveryTimes
                    sortList = value?.sortList
                    searchItemVOList = value?.searchItemVOList
                    standard = value?.standard
                }
                condis.value = cond
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("filter_reset", null) as ZbjClickElement)
            }, {
                // The label comes from getStarName. When it reads exactly "价格" the tab is drawn
                // unselected, grey with the down arrow; any other text highlights it.
                requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice).apply {
                    this.setText(condis.value?.getStarName())
                }
                if (requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice).text == "价格") {
                    requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice)
                        .setTextColor(
                            requireActivity().resources.getColor(
                                R.color._444860
                            )
                        )
                    requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.icon_search_arrow_down,
                            0
                        )
                } else {
                    requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice).setTextColor(
                        requireActivity().resources.getColor(R.color._ff6900)
                    )
                    requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice)
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ico_filter_city_selected_down,
                            0
                        )
                }

                // Goes through onRefresh to fetchSearchData(false), which resets paging for both
                // modes.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
                    ?.autoRefresh()
            }, isScroll = true, typeItem = 1
        )
        dialog.show()
    }

    /**
     * 小坑请求要求全局刷新，当有数据为空的时候，展示推荐接口
     */
    private fun showEmptyView() {
        // Hides the results layout and shows the empty container. The later visibility checks in
        // the showcase toggle rely on this to detect the empty state.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
            ?.setVisibility(View.GONE)
        requireView().findViewById<LinearLayout>(R.id.llEmptyContainer)?.visibility = View.VISIBLE
        // 显示当前布局的列表或瀑布流：推荐数据
        if (isShowCase) {
            // Only the recommendation view matching the current mode is shown.
            requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.visibility =
                View.GONE
            requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.visibility =
                View.VISIBLE
        }
        else {
            requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.visibility =
                View.VISIBLE
            requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.visibility =
                View.GONE
        }

        // Both recommendation views get data whichever is visible, so toggling the mode in the
        // empty state only swaps visibility without loading again.
        requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)
            ?.setData(activityVM.demandId,
                activityVM.keyword.value ?: activityVM.needTitle ?: ""
            )
        requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)
            ?.setData(activityVM.demandId,
                activityVM.keyword.value ?: activityVM.needTitle ?: ""
            )

    }
}

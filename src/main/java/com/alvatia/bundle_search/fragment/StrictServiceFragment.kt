/*
 * Shows service search results under a sort and filter bar, in either a list view or a waterfall
 * (showcase) view, and falls back to recommendation feeds when a search returns nothing. The
 * activity-scoped view model supplies the keyword, the filter configuration and the layout codes.
 * The fragment-scoped view model holds servsCond, the condition object that every sort and filter
 * control edits in place. A control change edits servsCond and then calls
 * smartRefreshLayoutAutoRefresh, which asks the result views to refresh; their refresh listener
 * calls fetchSearchData(false) and their load-more listener calls fetchSearchData(true). Paging is
 * tracked separately for each mode (listPage/listOffset and showCasePage/showCasetOffset), and
 * isShowCase decides which pair a request uses.
 */
package com.alvatia.bundle_search.fragment

import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_search.adapter.SearchFilterTypeAdapter
import com.alvatia.bundle_search.dialog.MoreConditionsDialog
import com.alvatia.bundle_search.dialog.SortedDialog
import com.alvatia.bundle_search.model.SearchResultCondition
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SecondGuarnteeFilterRequest
import com.alvatia.bundle_search.model.SecondGuarnteeFilterResponse
import com.alvatia.bundle_search.model.TalentFilterResponse
import com.alvatia.bundle_search.view.SearchRecommendListView
import com.alvatia.bundle_search.view.SearchRecommendWaterfallView
import com.alvatia.bundle_search.view.ServiceNoteView
import com.alvatia.bundle_search.view.ServiceSearchListView
import com.alvatia.bundle_search.view.ServiceSearchWaterfallView
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultFragmentViewModel
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

class StrictServiceFragment : Fragment() {
    /**
     * Inflated only on the first onCreateView; later calls return the same View instance, so
     * widgets and the note view added to it carry over.
     */
    private var rootView: View? = null

    /**
     * List-mode page number, set back to 1 on every refresh and raised by one on each successful
     * list load-more.
     */
    private var listPage = 1
    /**
     * Offset token from the last list-mode response; null on refresh, then sent with the next
     * list-mode load-more.
     */
    private var listOffset: String? = null
    /**
     * Created and attached in initData only when hasNote is true; refresh listeners reload it with
     * the current keyword.
     */
    var serviceNoteView: ServiceNoteView? = null
    /**
     * Showcase-mode page number, kept separately from listPage so each mode pages on its own.
     */
    private var showCasePage = 1
    /**
     * Offset token from the last showcase-mode response; it follows the same rules as listOffset.
     */
    private var showCasetOffset: String? = null

    /**
     * Quick-filter chips: entries of activityVM.searchfastListItemVOList that have a non-empty
     * itemId, appended by initFragmentVM. initData replaces the list with a new empty one each
     * time the view is set up.
     */
    lateinit var filterTypeAdapterList: ArrayList<TalentFilterResponse.SearchItemTagVO>
    var searchFilterTypeAdapter: SearchFilterTypeAdapter? = null//快捷筛选适配器
    /**
     * Filled from the first non-empty guarantee-filter response only; later responses leave it as
     * it is.
     */
    lateinit var secondGuarnteeFilterList: ArrayList<SecondGuarnteeFilterResponse.SecondFilterData>
    /**
     * True selects the waterfall view and showcase paging, false the list view and list paging. It
     * is set by judgeShowListOrWaterfall and by the two showcase toggle buttons.
     */
    private var isShowCase = false //是否为橱窗展示
    /**
     * True until the first resetRefresh event. It is passed to resetCond, and it makes
     * restFilterCondition skip its reset exactly once.
     */
    private var firstEnter = true
    /**
     * itemId of the first sort option in the type "9" group, set by getFilterContent.
     * restFilterCondition writes it back as the sort; it stays null if there is no such group.
     */
    private var comprehensiveID: String? = null

    /**
     * Must be set before onViewCreated runs initData, otherwise no note view is created for this
     * view.
     */
    var hasNote = false

    /**
     * Taken from the activity's ViewModelStore, so it is the instance shared with the activity;
     * NONE mode skips locking, so it must first be read from a single thread.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(
            SearchResultActViewModelV2::class.java
        )
    }

    /**
     * Scoped to this fragment's own ViewModelStore, so servsCond and the floor configuration
     * belong to this fragment instance.
     */
    val fragmentVM by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(
            SearchResultFragmentViewModel::class.java
        )
    }

    companion object {
        /**
         * Companion value shared by every instance of this fragment; it is passed unchanged as
         * waterfallFloor to both result views.
         */
        private var waterfallDemandFloor = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate only once; with a cached rootView the inflater and container are ignored.
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_strict_service, container, false)
        }
        return rootView!!
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both calls use requireView, so they must run here after onCreateView has returned the
        // view; initData also builds the adapter that the listeners and observers rely on.
        initData()
        setListener()
    }

    private fun initData() {
        // New empty lists for every view setup, so quick-filter chips and guarantee filters from
        // an earlier view are dropped.
        filterTypeAdapterList = ArrayList()
        secondGuarnteeFilterList = ArrayList()
        // Runs before the observers are registered, so searchFilterTypeAdapter already exists when
        // isShowFastFilterWdiget hands it the chips.
        initFastFilterLabel()
        // The observer is registered with this fragment's view as owner, so it goes with the
        // view. The order matters: initFragmentVM fills
        // filterTypeAdapterList before isShowFastFilterWdiget reads its size. The default sort
        // from getFilterContent is then written into the condition just built.
        activityVM.filterLoadComplete.observe(viewLifecycleOwner, Observer {
            if (it) {
                //对Fragment内的ViewModel进行数据初始化
                initFragmentVM()
                isShowFastFilterWdiget()
                // "9" is the sort group type, so this call applies the default sort label and
                // value after initFragmentVM has put sortList into the condition.
                getFilterContent("9")
            }
        })

        activityVM.resetRefresh.observe(viewLifecycleOwner, Observer {
            // Only an emitted false is ignored; any other value resets filters and reloads.
            if (it == false) return@Observer
            // Filters are reset first and the layout is chosen next, so the refresh that follows
            // uses the paging pair of the layout just chosen.
            restFilterCondition()
            judgeShowListOrWaterfall {
                fetchSearchData(false)
            }
        })

        requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.let {
            // Pull-to-refresh also reloads the note view with the keyword, then fetches page 1;
            // load-more fetches the next page of the current mode.
            it.smartRefreshLayoutListener = (object : ServiceSearchListView.SmartRefreshLayoutListener {
                override fun onRefresh() {
                    // Keyword fallback used throughout: the live keyword, then needTitle, then an
                    // empty string.
                    serviceNoteView?.loadData(activityVM.keyword.value ?: activityVM.needTitle ?: "")
                    fetchSearchData(false)
                }

                override fun onLoadMore() {
                    fetchSearchData(true)
                }
            })
            // Scroll events from the list view decide whether the to-top button and publish banner
            // show; a type of 0 hides them and any other type shows them.
            it.netScrollListener = (object :
                    ServiceSearchListView.NetScrollListener {
                override fun showBottomPubishUI(type: Int) {
                    showBottomRecommend(type)
                }
            })
        }
        // Same wiring for the waterfall view, so refresh and load-more behave alike in both modes.
        requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)?.let {
            it.setSmartRefreshLayoutListener(object :
                    ServiceSearchWaterfallView.SmartRefreshLayoutListener {
                override fun onRefresh() {
                    serviceNoteView?.loadData(activityVM.keyword.value ?: activityVM.needTitle ?: "")
                    fetchSearchData(false)
                }

                override fun onLoadMore() {
                    fetchSearchData(true)
                }
            })
            it.setNetScrollListener(object :
                    ServiceSearchWaterfallView.NetScrollListener {
                override fun showBottomPubishUI(type: Int) {
                    showBottomRecommend(type)
                }
            })
        }
        /**
         * 初始化
         */
        if (hasNote && serviceNoteView == null) {
            // The null check means only one note view is ever added, even though rootView and this
            // field survive view recreation.
            val params: RelativeLayout.LayoutParams =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // 宽
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ) // 高
            serviceNoteView = ServiceNoteView(requireActivity())
            requireView().findViewById<RelativeLayout>(R.id.l_note)
                .addView(serviceNoteView!!, params)
        }
    }

    private fun setListener() {
        // The comprehensive-sort tab highlights itself and dims the sales tab before the dialog
        // opens; cancelling the dialog leaves that highlight on.
        requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.setOnClickListener {//综合推荐点击事件
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTextColor(
                requireActivity().getResources().getColor(
                    R.color._444860
                )
            )
            requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTypeface(
                null,
                Typeface.BOLD
            )
            requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ico_filter_city_selected_down,
                    0
                )
            //销量
            requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTextColor(
                requireActivity().getResources().getColor(
                    R.color._979bb3
                )
            )
            requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTypeface(
                null,
                Typeface.NORMAL
            )

            // sortList comes from the type "9" group in initFragmentVM. Picking an item writes its
            // itemId as the sort, shows its name on the tab and triggers a refresh.
            SortedDialog(
                requireContext(),
                fragmentVM.servsCond.value?.sortList,
                onCancel = {},
                itemClick = { item ->
                    fragmentVM.servsCond.value?.sort = item?.itemId
                    requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.text = item?.itemName
                    smartRefreshLayoutAutoRefresh()
                }
            ).show()
        }
        requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount)?.setOnClickListener {

            // Logs the click first, then reports behavior, then changes the sort and the tab
            // styling.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("tabbar_sales", null))

            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            //按销量排序
            fragmentVM.servsCond.value?.let {
                // The sales tab writes the fixed sort value "7", replacing whatever the sort
                // dialog chose; nothing happens to the sort if the condition is still null.
                it.sort = "7"
            }

            requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color._444860
                )
            )

            requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTypeface(
                null,
                Typeface.BOLD
            )
            // The comprehensive tab is dimmed and its arrow reset so only the sales tab looks
            // active.
            requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                .setTextColor(
                    requireActivity().getResources().getColor(
                        R.color._979bb3
                    )
                )
            requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTypeface(
                null,
                Typeface.NORMAL
            )
            //箭头重置
            requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_search_arrow_down,
                    0
                )
            // The refresh runs after the sort change, so the request carries sort "7".
            smartRefreshLayoutAutoRefresh()
        }

        requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("star_ranking", null))
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            // Uses the default dialog arguments: isScroll true and typeItem 1.
            showFilterDialog()
        }
        //服务商等级
        requireView().findViewById<CheckedTextView>(R.id.tvFilterLevel)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_level", null))
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            // Opens the same conditions dialog as the price tab, scrolled, but with typeItem 2.
            showFilterDialog(true, typeItem = 2)
        }
        //普通/案厅选标
        requireView().findViewById<LinearLayout>(R.id.llIcon)?.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("Pro_Stander", null))
            UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
            val servsCond = fragmentVM.servsCond
            if (requireView().findViewById<ImageView>(R.id.ivCommonIcon)
                    .getTag(requireView().findViewById<ImageView>(R.id.ivCommonIcon).id) != null
            ) {
                requireView().findViewById<ImageView>(R.id.ivCommonIcon)
                    .setTag(requireView().findViewById<ImageView>(R.id.ivCommonIcon).id, null)

                // The icon is swapped only when a PRO_CONFIG model is cached, and the cast
                // requires that model to be a GetProConfigReponse.Data.
                val cacheData =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                cacheData?.let {
                    (it as GetProConfigReponse.Data).apply {
                        ZbjImageCache.getInstance().downloadImage(
                            requireView().findViewById<ImageView>(R.id.ivCommonIcon),
                            easyByIconTop,
                            -1
                        )
                    }
                }

                // Toggle turned off: the standard field goes back to 0 and the icon uses
                // easyByIconTop.
                servsCond.value?.standard = 0
            } else {
                requireView().findViewById<ImageView>(R.id.ivCommonIcon)
                    .setTag(requireView().findViewById<ImageView>(R.id.ivCommonIcon).id, "hadClicked")

                val cacheData =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                cacheData?.let {
                    (it as GetProConfigReponse.Data).apply {
                        ZbjImageCache.getInstance().downloadImage(
                            requireView().findViewById<ImageView>(R.id.ivCommonIcon),
                            easyByIconPress,
                            -1
                        )
                    }
                }

                // Toggle turned on: standard becomes 1 and the icon uses easyByIconPress.
                servsCond.value?.standard = 1
            }
            smartRefreshLayoutAutoRefresh()
        }
        //首排切换橱窗列表展示
        requireView().findViewById<LinearLayout>(R.id.llShowcase)?.setOnClickListener {
            if (isShowCase) {
                isShowCase = false
                requireView().findViewById<ImageView>(R.id.ivShowcase)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase
                        )
                    )
                activityVM.layoutType = 1
                activityVM.positionCode = 10003
                //双feed流处理
                if (
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)
                        ?.isVisible == true
                ||
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)
                        ?.isVisible == true
                ) {
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)
                        .visibility = View.VISIBLE
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)
                        .visibility = View.GONE
                } else {
                    requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)
                        .visibility = View.VISIBLE
                    requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
                        .visibility = View.GONE
                    // A refresh starts only if the list view has never been given data. After a
                    // normal fetch both views already hold the same results, so the swap just
                    // shows them.
                    if (requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView).dataList == null) {
                        smartRefreshLayoutAutoRefresh()
                    }
                }
            } else {
                // Turning the showcase on uses the same steps, mirrored: waterfall views become
                // visible and the showcase codes are written to the activity view model.
                isShowCase = true
                activityVM.layoutType = 0
                activityVM.positionCode = 10004
                requireView().findViewById<ImageView>(R.id.ivShowcase)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase_list
                        )
                    )
                //双feed流处理
                if (
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)
                        ?.isVisible == true
                ||
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)
                        ?.isVisible == true
                ) {
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)
                        .visibility = View.GONE
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)
                        .visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)
                        .visibility = View.GONE
                    requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
                        .visibility = View.VISIBLE
                    // Refreshes only when the waterfall view has no showcase data yet.
                    if (requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView).dataShowCaseList == null) {
                        smartRefreshLayoutAutoRefresh()
                    }
                }
            }
        }
        //第二排切换橱窗列表展示
        requireView().findViewById<LinearLayout>(R.id.llSecondShowcase)?.setOnClickListener {
            if (isShowCase) {
                isShowCase = false
                requireView().findViewById<ImageView>(R.id.ivShowcaseSecond)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase
                        )
                    )
                activityVM.layoutType = 1
                activityVM.positionCode = 10003
                //双feed流处理
                if (
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)
                        ?.isVisible == true
                ||
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)
                        ?.isVisible == true
                ) {
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)
                        .visibility = View.VISIBLE
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)
                        .visibility = View.GONE
                } else {
                    requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)
                        .visibility = View.VISIBLE
                    requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
                        .visibility = View.GONE
                    if (requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView).dataList == null) {
                        smartRefreshLayoutAutoRefresh()
                    }
                }
            } else {
                isShowCase = true
                activityVM.layoutType = 0
                activityVM.positionCode = 10004
                requireView().findViewById<ImageView>(R.id.ivShowcaseSecond)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase_list
                        )
                    )
                //双feed流处理
                if (
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)
                        ?.isVisible == true
                ||
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)
                        ?.isVisible == true
                ) {
                    requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)
                        .visibility = View.GONE
                    requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)
                        .visibility = View.VISIBLE
                } else {
                    requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)
                        .visibility = View.GONE
                    requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
                        .visibility = View.VISIBLE
                    if (requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView).dataShowCaseList == null) {
                        smartRefreshLayoutAutoRefresh()
                    }
                }
            }
        }
        //筛选按钮
        requireView().findViewById<CheckedTextView>(R.id.tvScreening)?.setOnClickListener {

            // Both filter buttons open the conditions dialog without scrolling and with typeItem
            // 0.
            showFilterDialog(false, typeItem = 0)
        }
        //第二排筛选按钮
        requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
            ?.setOnClickListener {
                showFilterDialog(false, typeItem = 0)
            }

        requireView().findViewById<ImageView>(R.id.ivToTop)?.setOnClickListener {// 置顶按钮点击事件
            // Scrolls the list view if it is visible; otherwise it scrolls the waterfall view.
            if (requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView).visibility == View.VISIBLE) {
                requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)
                    ?.scrollToTop()
            } else {
                requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
                    ?.scrollToTop()
            }
            // The button and the publish banner hide right away and come back through
            // showBottomRecommend on the next scroll event.
            requireView().findViewById<ImageView>(R.id.ivToTop)?.visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.publishFloat)?.visibility =
                View.GONE
        }
    }

    /**
     * Builds servsCond from the activity's filter configuration. Without a demand, resetCond is
     * called with firstEnter; with one, the current value is replaced by a copy, so servsCond
     * observers see a new value.
     */
    private fun initFragmentVM() {
        if (activityVM.demand == null) {
            fragmentVM.resetCond(fragmentVM.servsCond, null, firstEnter)
        } else {
            fragmentVM.servsCond.value = fragmentVM.servsCond.value?.copy()
        }
        // The raw group list is stored on the condition even when it is null; the quick-filter
        // click handler later searches these groups.
        fragmentVM.servsCond.value?.searchItemVOList = activityVM.searchOfficeItemVOList
        // With no group list the method returns here, so no quick-filter chips are added and
        // isShowFastFilterWdiget shows the showcase container instead.
        val searchOfficeItemVOList = activityVM.searchOfficeItemVOList ?: return
        for (searchItem in searchOfficeItemVOList) {
            // Groups are read in order, and the loop stops at the first group whose swichState is
            // not "1". Example: with groups typed 1 (on), 4 (off) and 9 (on), only type 1 is
            // applied, and sortList stays unset.
            if (searchItem.swichState != null && searchItem.swichState == "1") {
                when (searchItem.type) {
                    "1" -> {
                        fragmentVM.servsCond.value?.education = searchItem.items
                        fragmentVM.servsCond.value?.education?.forEach { education ->
                            if (education.itemId == activityVM.demand?.positionEducation.toString()) {
                                education.mark = true
                            }
                        }
                    }
                    "2" -> {
                        fragmentVM.servsCond.value?.workYears = searchItem.items
                        fragmentVM.servsCond.value?.workYears?.forEach { workYear ->
                            if (workYear.itemId == activityVM.demand?.positionExperience.toString()) {
                                workYear.mark = true
                            }
                        }
                    }

                    "3" -> {
                        fragmentVM.servsCond.value?.workType = searchItem.items
                        fragmentVM.servsCond.value?.workType?.forEach {  type ->
                            if (type.itemId == activityVM.demand?.workMode.toString()) {
                                type.mark = true
                            }
                        }
                    }

                    "4" -> {
                        fragmentVM.servsCond.value?.stars = searchItem.items
                    }

                    "5" -> {
                        fragmentVM.servsCond.value?.siteTags = searchItem.items
                    }
                    "6" -> {
                        // The identity group also sets the office flag: when officeDirct is true,
                        // item "99" is marked and officeSearch becomes 1.
                        fragmentVM.servsCond.value?.identyServices = searchItem.items
                        if (activityVM.officeDirct == true) {
                            fragmentVM.servsCond.value?.identyServices?.forEach { identityservices ->
                                if (identityservices.itemId == "99") {
                                    identityservices.mark = true
                                    fragmentVM.servsCond.value?.officeSearch = 1
                                }
                            }
                        }
                    }

                    "7" -> {
                        fragmentVM.servsCond.value?.serviceTags = searchItem.items
                    }
                    "8" -> {
                        fragmentVM.servsCond.value?.deliveryTimes = searchItem.items
                    }
                    "9" -> {
                        // This is the sortList that the comprehensive-sort dialog and
                        // getFilterContent read.
                        fragmentVM.servsCond.value?.sortList = searchItem.items
                    }
                }
            } else {
                break
            }
        }
        //快捷筛选项
        if (activityVM.searchfastListItemVOList != null) {
            activityVM.searchfastListItemVOList?.forEach {
                if (!TextUtils.isEmpty(it.itemId)) {
                    filterTypeAdapterList.add(it)
                }
            }
        }
    }

    /**
     * Shows the secondary quick-filter row only when chips exist and the guarantee-filter request
     * returns a non-empty list. On failure or an empty response the chips still reach the adapter,
     * but the row visibility is left as it was.
     */
    private fun isShowFastFilterWdiget() {
        if (filterTypeAdapterList.size > 0) {
            // The success callback ignores the response list; it reads filterTypeAdapterList and
            // the officeDirct flag instead.
            fetchGuaranteeSecondFilter({
                if (activityVM.officeDirct == true) {
                    // With officeDirct on, the "99" chip is shown as selected, matching the
                    // identity item that initFragmentVM marked.
                    filterTypeAdapterList.forEach { typeItem ->
                        if (typeItem.itemId == "99") {
                            typeItem.mark = true
                        }
                    }
                }
                searchFilterTypeAdapter?.setNewData(filterTypeAdapterList)
                requireView().findViewById<LinearLayout>(R.id.llShowcaseFilterContainer)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.ivComoneSpaceView)?.visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llFilterSecondary)?.visibility =
                    View.VISIBLE
            }, {
                searchFilterTypeAdapter?.setNewData(filterTypeAdapterList)
            })
        } else {
            // With no chips, the showcase filter container replaces the secondary row.
            requireView().findViewById<LinearLayout>(R.id.llShowcaseFilterContainer)?.visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.ivComoneSpaceView)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llFilterSecondary)?.visibility = View.GONE
        }
    }

    /**
     * Walks the groups in order and stops either at the first group not switched on or at the
     * first switched-on group whose type equals typeFast. Other switched-on groups are skipped.
     * Example: groups [1 on, 9 on] reach the sort group; groups [1 off, 9 on] stop at the first.
     */
    private fun getFilterContent(typeFast: String) {
        activityVM.searchOfficeItemVOList?.forEach {
            when {
                it.swichState.equals("1") -> {
                    when {
                        typeFast.equals(it.type) -> {
                            //综合推荐
                            if (typeFast.equals("9") && it.items != null && it.items.size > 0) {
                                // comprehensiveID is always the first sort item, whatever is
                                // already marked.
                                comprehensiveID = it.items!![0].itemId
                                var hasSelected = false
                                it.items?.forEach {
                                    if (it.mark) {
                                        hasSelected = true
                                    }
                                }
                                // If some sort item is already marked, the label and sort are left
                                // alone. Otherwise the first item becomes the active sort: its
                                // name (or the fallback text) goes on the tab, its id becomes the
                                // sort and it is marked.
                                if (!hasSelected) {
                                    requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                                        ?.text = it.items!![0].itemName ?: "综合推荐"
                                    requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                                        ?.setTextColor(
                                            requireActivity().getResources().getColor(
                                                R.color._444860
                                            )
                                        )
                                    requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTypeface(
                                        null,
                                        Typeface.BOLD
                                    )
                                    requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                                        ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            0,
                                            0,
                                            R.drawable.ico_filter_city_selected_down,
                                            0
                                        )

                                    fragmentVM.servsCond.value?.sort = it.items!![0].itemId
                                    it.items!![0].mark = true
                                }
                            }
                            // This return, like the else branch, leaves the whole method because
                            // forEach is inline.
                            return
                        }
                    }
                }
                else -> return
            }
        }
    }

    /**
     * 从服务器获取二次筛选 -- 保证
     */
    fun fetchGuaranteeSecondFilter(
        callBackOk: ((List<SecondGuarnteeFilterResponse.SecondFilterData>) -> Unit) = {},
        callBackFile: (() -> Unit) = {}
    ) {
        // Sends the keyword (same fallback chain as the searches) and reports either success with
        // a non-empty list or a single failure path.
        Tina.build().call(SecondGuarnteeFilterRequest().apply {
            searchQuery = activityVM.keyword.value ?: activityVM.needTitle ?: ""
        }).callBack(
            object : TinaSingleCallBack<SecondGuarnteeFilterResponse> {
                override fun onSuccess(response: SecondGuarnteeFilterResponse) {
                    // A missing data object, a null list or an empty list all count as failure for
                    // the callers.
                    if (response.data?.list == null || response.data!!.list!!.size <= 0) {
                        callBackFile()
                    } else {
                        // Only the first non-empty response is stored; the callback still receives
                        // every new list.
                        if (secondGuarnteeFilterList.size == 0) {
                            secondGuarnteeFilterList.clear()
                            secondGuarnteeFilterList.addAll(response.data!!.list!!)
                        }
                        callBackOk(response.data!!.list!!)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBackFile()
                }
            }
        ).request()
    }

    /**
     * 初始化首排快捷筛选按钮
     */
    private fun initFastFilterLabel() {
        // The standard-toggle icon starts with easyByIconTop from the cached pro config, or with
        // the bundled bitmap when nothing is cached.
        val cacheData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
        cacheData?.let {
            (it as GetProConfigReponse.Data).apply {
                ZbjImageCache.getInstance().downloadImage(
                    requireView().findViewById<ImageView>(R.id.ivCommonIcon),
                    easyByIconTop,
                    -1
                )
            }
        } ?: run {
            (BitmapFactory.decodeResource(
                resources,
                R.drawable.search_filter_fangxingou
            ))?.let {
                requireView().findViewById<ImageView>(R.id.ivCommonIcon).setImageBitmap(it)
            }
        }
        // The chips scroll horizontally in recycleviewFilterSecondary.
        requireView().findViewById<RecyclerView>(R.id.recycleviewFilterSecondary)?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        searchFilterTypeAdapter = SearchFilterTypeAdapter()
        requireView().findViewById<RecyclerView>(R.id.recycleviewFilterSecondary)?.adapter =
            searchFilterTypeAdapter
        // A chip click finds which condition group the chip belongs to, copies its mark into that
        // group's items, restyles the second filter button and refreshes. The mark is read from
        // searchItemVO as the click listener receives it.
        searchFilterTypeAdapter?.setOnItemClickListener(object : SearchFilterTypeAdapter.ItemClickListener {
            override fun onClickedItem(searchItemVO: TalentFilterResponse.SearchItemTagVO) {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "fastSub_label",
                        searchItemVO.itemId
                    )
                )
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
                //快速筛选按钮响应
                val servsCond: MutableLiveData<SearchResultCondition> = fragmentVM.servsCond
                //修改servsCond值
                //更新本地数组
                //判断快捷筛选类型
                val searchItemTagList: ArrayList<TalentFilterResponse.SearchItemTagVO> =
                    ArrayList()
                var typeItem = -1
                // A chip matches an item only when both itemId and itemName are equal. The
                // labelled return leaves both loops at the first match, so at most one group type
                // is recorded.
                run findType@{
                    servsCond.value?.searchItemVOList?.forEach { currentSearchItem ->
                        currentSearchItem.items?.forEach {
                            if (it.itemId == searchItemVO.itemId && it.itemName.equals(searchItemVO.itemName)) {
                                // The group type must be a numeric string, because toInt throws
                                // otherwise.
                                typeItem = currentSearchItem.type.toInt()
                                searchItemTagList.add(searchItemVO)
                                return@findType
                            }
                        }
                    }
                }
                // searchItemTagList serves only as a found flag; chips with no matching group
                // change no condition.
                if (searchItemTagList.size > 0) {
                    when (typeItem) {
                        6 ->//办公
                        {
                            servsCond.value?.identyServices?.forEach {
                                if (it.itemId == searchItemVO.itemId) {
                                    it.mark = searchItemVO.mark
                                }
                            }
                            // Changing an identity chip also recomputes officeSearch from the "99"
                            // item.
                            isChoicedOfficeDirct(servsCond)
                        }
                        7 -> {
                            servsCond.value?.serviceTags?.forEach {
                                if (it.itemId == searchItemVO.itemId) {
                                    it.mark = searchItemVO.mark
                                }
                            }
                        }
                        // Delivery times are single choice. Example: items A, B, C and a click on
                        // B with mark true leave only B marked; clicking B again while unmarked
                        // clears all three.
                        8 -> {
                            servsCond.value?.deliveryTimes?.forEach {
                                if (it.itemId == searchItemVO.itemId) {
                                    it.mark = searchItemVO.mark
                                } else {
                                    it.mark = false
                                }
                            }
                        }
                    }
                }
                // Colors the second filter button when any chip is marked. moreButtonFilter runs
                // next and sets the same view from the condition, so its result is the one that
                // remains.
                searchFilterTypeAdapter?.data?.forEach {
                    if (it.mark) {
                        if(requireView()
                                .findViewById<CheckedTextView>(
                                    R.id.tvSecondScreening)
                                .getVisibility() == View.VISIBLE) {
                            requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                                .setTextColor(
                                    requireActivity().getResources().getColor(R.color._ff6900)
                                )
                            requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0,
                                    0,
                                    R.drawable.ico_filter_selected_new,
                                    0
                                )
                        }
                    }
                }
                moreButtonFilter(servsCond)
                //主动refresh action
                smartRefreshLayoutAutoRefresh()
            }
        })
    }

    /**
     * 橱窗和列表模式判定
     */
    private fun judgeShowListOrWaterfall(callback:() -> Unit = {}) {
        // Reads the cached CONFIG_ALL JSON from the default MMKV store. A serviceType of 2 selects
        // the showcase; any other value, including null, selects the list. If parsing gives null,
        // the current mode is kept.
        val mmkv: MMKV = MMKV.defaultMMKV()
        val configAllResponse = JsonHelper.fromJson<GetAllConfigReponse.Data>(
            mmkv.decodeString(DataCacheConfig.CONFIG_ALL),
            GetAllConfigReponse.Data::class.java
        )
        configAllResponse?.let {
            // Sets isShowCase, the activity layout codes, both row icons and the result-view
            // visibility together, so they agree before the callback fetches.
            if (it.buyerOverallDemandVO?.serviceType == null
                ||
                it.buyerOverallDemandVO?.serviceType != 2
            ) {
                isShowCase = false
                activityVM.layoutType = 1
                activityVM.positionCode = 10003
                requireView().findViewById<ImageView>(R.id.ivShowcase)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase
                        )
                    )
                requireView().findViewById<ImageView>(R.id.ivShowcaseSecond)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase
                        )
                    )
                requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView).visibility =
                    View.VISIBLE
                requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView).visibility =
                    View.GONE
            } else {
                isShowCase = true
                activityVM.layoutType = 0
                activityVM.positionCode = 10004
                requireView().findViewById<ImageView>(R.id.ivShowcase)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase_list
                        )
                    )
                requireView().findViewById<ImageView>(R.id.ivShowcaseSecond)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase_list
                        )
                    )
                requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView).visibility = View.GONE
                requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView).visibility = View.VISIBLE
            }
        }
        // The callback runs whether or not a configuration was found.
        callback()
    }

    /**
     * 进行数据搜索
     */
    internal fun fetchSearchData(isLoadMore: Boolean, firstLoadSucessCallBack: ((Boolean) -> Unit) = {}) {
        // A refresh resets the paging of both modes, because the first page is fed into both views
        // below.
        if (!isLoadMore) {
            showCasePage = 1
            listPage = 1
            showCasetOffset = null
            listOffset = null
        }
        val page: Int
        val offsetStr: String?
        if(isShowCase) {
            page = showCasePage
            offsetStr = showCasetOffset
        } else {
            page = listPage
            offsetStr = listOffset
        }
        // The request carries the activity's layout codes, so the server sees which layout is
        // showing.
        fragmentVM.getSearchServicesNew(
            p = page,
            demandId = activityVM.demandId ?: "",
            demandTitle = activityVM.demandTitle,
            categoryId = activityVM.categoryId.value,
            query = activityVM.keyword.value ?: activityVM.needTitle ?: "",
            layoutType = activityVM.layoutType,
            positionCode = activityVM.positionCode,
            loadMore = isLoadMore,
            offset = offsetStr,
            onFresh = {
                if(it?.list.isNullOrEmpty()) {
                    // Null or empty results replace the results with the recommendation feeds and
                    // report false to the caller.
                    showEmptyView()
                    firstLoadSucessCallBack(false)
                } else {
                    if(isShowCase) {
                        requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)?.visibility = View.VISIBLE
                        requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)?.visibility = View.GONE
                        requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.visibility = View.VISIBLE
                    }

                    requireView().findViewById<RelativeLayout>(R.id.l_note)?.visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.llEmptyContainer)?.visibility = View.GONE

                    // The same first page goes into both views, each with its counter set to 1
                    // first because the show methods read that counter. This is why a later mode
                    // switch finds data and skips its refresh.
                    showCasePage = 1
                    showWaterfallService(false, it)
                    showCasetOffset = it?.offsetStr
                    listPage = 1
                    showListService(false, it)
                    listOffset = it?.offsetStr
                    //刷新显示 底部加载刷新
                    if(it?.total == it?.list?.size) {
                        smartRefreshLayoutNoMoreData()
                    } else {
                        smartRefreshLayoutNewData()
                    }
                    firstLoadSucessCallBack(true)
                    // Both views scroll to the top after new results, and the to-top button is
                    // hidden to match.
                    requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.scrollToTop()
                    requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)?.scrollToTop()
                    requireView().findViewById<ImageView>(R.id.ivToTop)?.visibility = View.GONE
                }
            },
            onMore = {
                if(isShowCase) {
                    // The page is raised before the view is given the data, so
                    // setInsertFloorRequest sees the new page number.
                    showCasePage++
                    showWaterfallService(true, it)
                    showCasetOffset = it?.offsetStr
                    // Integer division at 15 per page. Example: total 40 gives 2, so page 2 may
                    // still load more but page 3 ends paging; an empty batch also ends it. The
                    // response must be non-null here because of the !! operator.
                    if(it!!.total / 15 >= showCasePage && it.list?.isEmpty() != true) {
                    } else {
                        smartRefreshLayoutNoMoreData()
                    }
                } else {
                    listPage++
                    showListService(true, it)
                    listOffset = it?.offsetStr
                    if(it!!.total / 15 >= listPage && it.list?.isEmpty() != true) {
                    } else {
                        smartRefreshLayoutNoMoreData()
                    }
                }
            },
            fail = {
                if (isLoadMore) {
                    smartRefreshLayoutFinishLoadMore()
                } else {
                    smartRefreshLayoutFinishRefresh()
                }
            }
        )
    }

    /**
     * 列表模式展示
     * @param isLoadMore Boolean 是否为加载更多数据
     */
    private fun showListService(isLoadMore: Boolean, it: SearchServicesNewResponse.DataBean?) {
        // Floor insertion settings are set before the data so the list view builds this batch with
        // the current page, keyword, category, both floor configurations and the shared waterfall
        // floor.
        requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.setInsertFloorRequest(page = listPage, demandId = activityVM.demandId, keyword = activityVM.keyword.value ?: activityVM.needTitle ?: "", categoryId = activityVM.categoryId.value, sceneId = "1", configureFloorsDemand = activityVM.getProvidersTalentsFloors(type = 2), configureFloorsChance = fragmentVM.configureFloorsChance.value, waterfallFloor = waterfallDemandFloor)
        requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.setData(isLoadMore, it, kindType = 2)
    }

    /**
     * 橱窗模式展示
     */
    private fun showWaterfallService(isLoadMore: Boolean, it: SearchServicesNewResponse.DataBean?) {
        // Like the list version, but only the page, demand, keyword, category, scene and waterfall
        // floor are passed; no floor configurations.
        requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)?.setInsertFloorRequest(
            page = showCasePage,
            demandId = activityVM.demandId,
            keyword = activityVM.keyword.value ?: activityVM.needTitle ?: "",
            categoryId = activityVM.categoryId.value,
            sceneId = "1",
            waterfallFloor = waterfallDemandFloor
        )
        requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)?.setData(
            isLoadMore,
            it, kindType = 2
        )
    }

    /**
     * Opens the conditions dialog on the current condition value. Confirm recomputes the office
     * flag, restyles the filter buttons and refreshes; cancel only restyles; reset clears the
     * conditions without refreshing.
     */
    private fun showFilterDialog(isScroll: Boolean = true, typeItem: Int = 1) {
        val servsCond = fragmentVM.servsCond
        MoreConditionsDialog(
            requireContext(),
            servsCond.value,
            0,
            onCancel = {
                moreButton()
            },
            onReset = {
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
                restConditionsDialog()
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("filter_reset", null))
            },
            confirm = {
                isChoicedOfficeDirct(servsCond)
                moreButton()
                smartRefreshLayoutAutoRefresh()
            },
            isScroll = isScroll,
            typeItem = typeItem,
            proStander = if (requireView().findViewById<ImageView>(R.id.ivCommonIcon).getTag(requireView().findViewById<ImageView>(R.id.ivCommonIcon).id) != null) "1" else "0").show()
    }

    /**
     * 普通按钮状态，橙色代表有选项，灰色为无选项
     */
     fun moreButton() {
        // Grey label and plain icon when the condition reports no extra filters, otherwise orange
        // with the selected icon. A null condition takes the orange branch. The second-row button
        // is touched only while visible.
        val condis = fragmentVM.servsCond.value

        if (condis != null && condis.isMoreEmpty()) {
            requireView().findViewById<CheckedTextView>(R.id.tvScreening).setTextColor(
                requireActivity().getResources().getColor(
                    R.color.text_black_555555
                )
            )
            requireView().findViewById<CheckedTextView>(R.id.tvScreening)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ico_filter,
                    0
                )
            if(requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening).getVisibility() == View.VISIBLE) {
                requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                    .setTextColor(
                        requireActivity().getResources().getColor(R.color.text_black_555555)
                    )
                requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ico_filter,
                        0
                    )
            }
        } else {
            requireView().findViewById<CheckedTextView>(R.id.tvScreening).setTextColor(
                requireActivity().getResources().getColor(
                    R.color._ff6900
                )
            )
            requireView().findViewById<CheckedTextView>(R.id.tvScreening)
                .setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ico_filter_selected_new,
                    0
                )
            if(requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening).getVisibility() == View.VISIBLE) {
                requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                    .setTextColor(
                        requireActivity().getResources().getColor(R.color._ff6900)
                    )
                requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ico_filter_selected_new,
                        0
                    )
            }
        }
    }

    /**
     * Same styling rule as moreButton but only for the second-row button. A null LiveData or value
     * fails the == true test and takes the orange branch.
     */
    private fun moreButtonFilter(condis: MutableLiveData<SearchResultCondition>?) {
        if (condis?.value?.isMoreEmpty() == true) {
            if(requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening).getVisibility() == View.VISIBLE) {
                requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                    .setTextColor(
                        requireActivity().getResources().getColor(R.color.text_black_555555)
                    )
                requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ico_filter,
                        0
                    )
            }
        } else {
            if(requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening).getVisibility() == View.VISIBLE) {
                requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                    .setTextColor(
                        requireActivity().getResources().getColor(R.color._ff6900)
                    )
                requireView().findViewById<CheckedTextView>(R.id.tvSecondScreening)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ico_filter_selected_new,
                        0
                    )
            }
        }
    }


    /**
     * 显示空页面
     */
    private fun showEmptyView() {
        // Hides both result views and the note, shows the empty container and the recommendation
        // feed that matches the mode.
        requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.visibility =
            View.GONE
        requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)?.visibility =
            View.GONE
        requireView().findViewById<RelativeLayout>(R.id.l_note)?.visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.llEmptyContainer)?.visibility = View.VISIBLE
        if(isShowCase) {//橱窗展示
            requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.visibility = View.GONE
            requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.visibility = View.VISIBLE
        } else {//列表展示
            requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.visibility = View.VISIBLE
            requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.visibility = View.GONE
        }
        // Both recommendation feeds are loaded whatever their visibility, so a mode switch in the
        // empty state shows a feed that already holds data.
        requireView().findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.setData(
            activityVM.demandId,
            activityVM.keyword.value ?: activityVM.needTitle ?: ""
        )
        requireView().findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.setData(
            activityVM.demandId,
            activityVM.keyword.value ?: activityVM.needTitle ?: ""
        )
    }

    /**
     * 触发自动刷新
     */
    internal fun smartRefreshLayoutAutoRefresh() {
        // Both views are asked to refresh; the refresh listeners set in initData then run
        // fetchSearchData(false).
        requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.autoRefresh()
        requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
            ?.autoRefresh()
    }

    /**
     * 结束下拉刷新
     */
    internal fun smartRefreshLayoutFinishRefresh() {
        // The list view counts as active only when visible; in every other case, including the
        // empty state where both are hidden, the waterfall view is used. The three helpers below
        // choose the same way.
        if (requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.visibility == View.VISIBLE) {
            requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)
                ?.finishRefresh()
        } else {
            requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
                ?.finishRefresh()
        }
    }

    /**
     * 结束上拉加载
     */
    internal fun smartRefreshLayoutFinishLoadMore() {
        if (requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.visibility == View.VISIBLE) {
            requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)
                ?.finishLoadMore()
        } else {
            requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
                ?.finishLoadMore()
        }
    }

    /**
     * 没有更多加载
     */
    private fun smartRefreshLayoutNoMoreData() {
        if (requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.visibility == View.VISIBLE) {
            requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)
                ?.finishSetNoMoreData()
        } else {
            requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
                ?.finishSetNoMoreData()
        }
    }

    /**
     * 加载最新
     */
    private fun smartRefreshLayoutNewData() {
        if (requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)?.visibility == View.VISIBLE) {
            requireView().findViewById<ServiceSearchListView>(R.id.serviceSearchListView)
                ?.finishSetNewData()
        } else {
            requireView().findViewById<ServiceSearchWaterfallView>(R.id.serviceSearchWaterfallView)
                ?.finishSetNewData()
        }
    }

    /**
     * officeSearch becomes 1 exactly when some identity item with itemId "99" is marked; a null
     * list gives 0.
     */
    fun isChoicedOfficeDirct(condis: MutableLiveData<SearchResultCondition>) {
        var isChoicedOffice = false
        condis.value?.identyServices?.forEach {
            if (it.mark && it.itemId == "99") {
                isChoicedOffice = true
            }
        }
        if (isChoicedOffice) {
            condis.value?.officeSearch = 1
        } else {
            condis.value?.officeSearch = 0
        }
    }

    /**
     * 动态展示推广位
     */
    private fun showBottomRecommend(type: Int) {
        // Type 0 hides the publish banner and the to-top button. Any other type shows the to-top
        // button and, if the floor configuration has a bottom entry whose swichState is not "0"
        // (null counts as on), shows the banner.
        if (type == 0) {
            requireView().findViewById<ConstraintLayout>(R.id.publishFloat)?.visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.ivToTop)?.visibility = View.GONE
        } else {
            requireView().findViewById<ImageView>(R.id.ivToTop)?.visibility = View.VISIBLE
            activityVM.getProvidersTalentsFloors(type = 2)?.let {
                if (it.buttom != null && it.buttom?.swichState != "0") {
                    requireView().findViewById<ConstraintLayout>(R.id.publishFloat)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.publishFloat)
                        ?.setOnClickListener {
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "bottom_publish",
                                    null
                                )
                            )
                            DemandPublishModeUtil().setFromBottomDemand(true)
                                .getRequestPublishVsersion(
                                    requireActivity(),
                                    "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX",
                                    1,
                                    null
                                )
                        }
                    // An empty string is passed when the bottom entry has no image URL; the
                    // bundled publish icon is the placeholder.
                    ZbjImageCache.getInstance().downloadImage(
                        requireView().findViewById<ImageView>(R.id.ivPublishIcon),
                        it.buttom?.imgUrl
                            ?: "",
                        R.drawable.icon_providerstalents_publish
                    )
                    requireView().findViewById<TextView>(R.id.tvPublishDesc)?.text =
                        it.buttom?.mainTitle
                    requireView().findViewById<TextView>(R.id.tvPublishButton)?.text =
                        it.buttom?.buttonText
                }
            }
        }

    }

    /**
     * Clears every selection the conditions dialog and the chips can make. It then replaces
     * servsCond.value with a new condition, so servsCond observers are notified.
     */
    private fun restConditionsDialog() {
        val servsCond = fragmentVM.servsCond

        servsCond.value?.city = null
        servsCond.value?.education?.forEach {
            it.mark = false
        }

        servsCond.value?.workYears?.forEach {
            it.mark = false
        }

        servsCond.value?.workType?.forEach {
            it.mark = false
        }

        servsCond.value?.stars?.forEach {
            it.mark = false
        }

        servsCond.value?.siteTags?.forEach {
            it.mark = false
        }

        servsCond.value?.brandShops?.forEach {
            it.mark = false
        }

        servsCond.value?.identyServices?.forEach {
            it.mark = false
        }

        servsCond.value?.serviceTags?.forEach {
            it.mark = false
        }

        servsCond.value?.deliveryTimes?.forEach {
            it.mark = false
        }
        // Chip marks are cleared as well, and the adapter is redrawn so the chips lose their
        // selected look.
        filterTypeAdapterList.forEach {
            it.mark = false
        }
        searchFilterTypeAdapter?.notifyDataSetChanged()

        // Turns the standard toggle off and restores its unselected icon when the cache holds a
        // pro config.
        if (requireView().findViewById<ImageView>(R.id.ivCommonIcon)
                .getTag(requireView().findViewById<ImageView>(R.id.ivCommonIcon).id) != null
        ) {
            requireView().findViewById<ImageView>(R.id.ivCommonIcon)
                .setTag(requireView().findViewById<ImageView>(R.id.ivCommonIcon).id, null)

            val cacheData = ZbjDataCache.getInstance().getModelData(
                DataCacheConfig.PRO_CONFIG
            )
            cacheData?.let {
                (it as GetProConfigReponse.Data).apply {
                    ZbjImageCache.getInstance().downloadImage(
                        requireView().findViewById<ImageView>(R.id.ivCommonIcon),
                        easyByIconTop,
                        -1
                    )
                }
            }
        }

        servsCond.value?.standard = 0

        // The new object keeps the sort, the option lists (the same list instances, now unmarked),
        // sortList, the group list and standard. Any field not copied here takes the default of
        // SearchResultCondition(), and officeSearch is forced to 0.
        val cond = SearchResultCondition()
        cond.sort = servsCond.value?.sort
        cond.education = servsCond.value?.education
        cond.workYears = servsCond.value?.workYears
        cond.workType = servsCond.value?.workType
        cond.stars = servsCond.value?.stars
        cond.siteTags = servsCond.value?.siteTags
        cond.brandShops = servsCond.value?.brandShops
        cond.identyServices = servsCond.value?.identyServices
        cond.serviceTags = servsCond.value?.serviceTags
        cond.deliveryTimes = servsCond.value?.deliveryTimes
        cond.sortList = servsCond.value?.sortList
        cond.searchItemVOList = servsCond.value?.searchItemVOList
        cond.standard = servsCond.value?.standard
        cond.officeSearch = 0
        servsCond.value = cond
    }

    private fun restFilterCondition(){
        // The first resetRefresh happens on entry, when nothing has been filtered yet, so only the
        // flag is cleared and no reset is done.
        if(firstEnter){
            firstEnter = false
            return
        }
        restConditionsDialog()
        // Overrides the sort that restConditionsDialog carried over, setting it back to the first
        // comprehensive option; it is null if no sort group was seen.
        fragmentVM.servsCond.value?.sort = comprehensiveID
        moreButton()
        // Every tab gets its default text and styling, with only the comprehensive tab
        // highlighted, matching the reset condition.
        requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.text = "综合推荐"
        requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.setTextColor(
            requireActivity().getResources().getColor(
                R.color._444860
            )
        )
        requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTypeface(
            null,
            Typeface.BOLD
        )
        requireView().findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ico_filter_city_selected_down,
                0
            )
        //销量
        requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTextColor(
            requireActivity().getResources().getColor(
                R.color._979bb3
            )
        )
        requireView().findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTypeface(
            null,
            Typeface.NORMAL
        )

        //价格
        requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice)?.text = "价格"
        requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice).setTextColor(
            requireActivity().getResources().getColor(
                R.color._979bb3
            )
        )
        requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice).setTypeface(
            null,
            Typeface.NORMAL
        )
        //箭头重置
        requireView().findViewById<CheckedTextView>(R.id.tvFilterPrice)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_search_arrow_down,
                0
            )
        //等级
        requireView().findViewById<CheckedTextView>(R.id.tvFilterLevel)?.text = "服务商等级"
        requireView().findViewById<CheckedTextView>(R.id.tvFilterLevel).setTextColor(
            requireActivity().getResources().getColor(
                R.color._979bb3
            )
        )
        requireView().findViewById<CheckedTextView>(R.id.tvFilterLevel).setTypeface(
            null,
            Typeface.NORMAL
        )
        //箭头重置
        requireView().findViewById<CheckedTextView>(R.id.tvFilterLevel)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_search_arrow_down,
                0
            )
    }

}

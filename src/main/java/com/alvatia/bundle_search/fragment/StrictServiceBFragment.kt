/*
 * Shows service search results as a list or as a waterfall ("showcase") layout, with a sort
 * header, quick filter chips, a more-conditions dialog and an empty state backed by recommendation
 * views. Once the activity-scoped view model reports filterLoadComplete, its filter options are
 * copied into the fragment view model's servsCond, which every filter control then changes. Each
 * change ends in smartRefreshLayoutAutoRefresh, whose refresh callback runs fetchSearchData and
 * renders the reply into the view that isShowCase selects. isShowCase also picks which page
 * counter and offset are used, and listStale marks the list as missing a refresh made in waterfall
 * mode.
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
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SecondGuarnteeFilterRequest
import com.alvatia.bundle_search.model.SecondGuarnteeFilterResponse
import com.alvatia.bundle_search.model.TalentFilterResponse
import com.alvatia.bundle_search.view.SearchRecommendListView
import com.alvatia.bundle_search.view.SearchRecommendWaterfallView
import com.alvatia.bundle_search.view.ServiceNoteView
import com.alvatia.bundle_search.view.ServiceSearchListBView
import com.alvatia.bundle_search.view.ServiceSearchWaterfallBView
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultBFragmentViewModel
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig

/**
 * 严选服务（查询结果专用）
 */
class StrictServiceBFragment : Fragment() {
    /**
     * Companion state is shared by every instance of this fragment in the process.
     * waterfallDemandFloor is passed as the last argument of both setInsertFloorRequest calls, for
     * the list and for the waterfall.
     */
    companion object {
        private var waterfallDemandFloor = 3
    }

    /**
     * Scoped to the hosting activity's ViewModelStore, so every fragment of that activity gets the
     * same instance and sees the same keyword, filter options and signals. NewInstanceFactory
     * builds it through a no-argument constructor. Lazy mode NONE does no locking, so the first
     * access must not come from two threads at once.
     */
    val activityVM: SearchResultActViewModelV2 by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(SearchResultActViewModelV2::class.java)
    }
    /**
     * Scoped to this fragment's own ViewModelStore, so servsCond outlives view re-creation but is
     * not shared with other fragments of the activity.
     */
    val fragmentVM: SearchResultBFragmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(
            SearchResultBFragmentViewModel::class.java
        )
    }


    /**
     * Adapter of the horizontal quick filter row. It is created in initFastFilterLabel and fed
     * from filterTypeAdapterList, and its item clicks write marks into servsCond.
     */
    var searchFilterTypeAdapter: SearchFilterTypeAdapter? = null// 筛选项
    /**
     * Created and added to l_note only when hasNote is true at view creation; both refresh
     * callbacks reload it with the current query.
     */
    var serviceNoteView: ServiceNoteView?=null//笔记View

    /**
     * Stays true until the first resetRefresh emission after creation is handled;
     * restFilterCondition uses it to skip that one reset, and initFragmentVM passes it to
     * resetCond.
     */
    private var firstEnter: Boolean = true
    private var rootView: View? = null
    /**
     * Both counters are reset to 1 by every refresh and raised to 2 after a successful one.
     * Load-more then raises only the current mode's counter, so after page n has loaded it holds n
     * + 1, the page the next load-more asks for.
     */
    private var listPage = 1// 请求的页数，get请求时自动加加
    private var showCasePage = 1// 请求的页数，get请求时自动加加
    /**
     * Set only when the note view is added; while it is null fetchSearchData sends an empty
     * string. The floor and recommendation requests use activityVM.demandId instead.
     */
    private var demandId: String? = null
    /**
     * Id of the first option in the sort group "9", recorded by getFilterContent;
     * restFilterCondition writes it back into servsCond.sort so that a reset returns to the
     * default sort.
     */
    private var comprehensiveID: String? = null
    /**
     * Public and read only in initData, so it must be set before onViewCreated to have any effect.
     */
    var hasNote: Boolean = false//是否有精域
    /**
     * true selects the waterfall view and the showcase page counter and offset.
     * judgeShowListOrWaterfall sets it from remote config, and both layout toggles flip it.
     */
    private var isShowCase = false //是否是以橱窗形式展示
    /**
     * Set to isShowCase on each refresh. A refresh in waterfall mode leaves the hidden list
     * holding old results, so the toggles refetch when switching back to the list. A refresh in
     * list mode clears the flag.
     */
    private var listStale = false //橱窗模式刷新后列表数据需重新加载

    /**
     * Paging cursors returned as offsetStr and sent with the next load-more of the same mode;
     * every refresh clears both to null.
     */
    private var listOffset: String? = null
    private var showCasetOffset: String? = null


    /**
     * Created in initData on each view creation, so reading them earlier throws
     * UninitializedPropertyAccessException. filterTypeAdapterList holds the quick filter chips,
     * and secondGuarnteeFilterList holds the first non-empty reply of fetchGuaranteeSecondFilter.
     */
    lateinit var filterTypeAdapterList: ArrayList<TalentFilterResponse.SearchItemTagVO>
    lateinit var secondGuarnteeFilterList: ArrayList<SecondGuarnteeFilterResponse.SecondFilterData>


    /**
     * Inflates the layout once per fragment instance and returns the cached root on later calls,
     * so data and visibility set on its child views carry over when the view is recreated.
     * attachToRoot is false because the fragment manager adds the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_strict_serviceb, container, false)
        }
        return rootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initData must run first: it binds the filter row adapter and the refresh listeners, and
        // the click handlers set in setListener reach those listeners through
        // smartRefreshLayoutAutoRefresh.
        initData()
        setListener()
    }

    /**
     * 初始化试图或者变量
     */
    private fun initData() {
        // Fresh lists on every view creation. LiveData hands its current value to a new observer
        // once the owner is started, so a view created after the filters loaded still gets
        // filterLoadComplete and refills the chips.
        filterTypeAdapterList = ArrayList()
        secondGuarnteeFilterList = ArrayList()
        initFastFilterLabel()
        // Both observers use the view lifecycle owner, so they deliver only while this fragment's
        // view is started and are removed when the view is destroyed.
        activityVM.filterLoadComplete.observe(viewLifecycleOwner, Observer {
            // Order matters. initFragmentVM fills servsCond and filterTypeAdapterList first, then
            // isShowFastFilterWdiget decides from that list whether the chip row shows, and
            // getFilterContent("9") picks the default sort from the same option groups. Each true
            // emission appends the quick filter items again, because only initData recreates the
            // list.
            if (it) {
                initFragmentVM()

                isShowFastFilterWdiget()
                getFilterContent("9")
            }
        })
        activityVM.resetRefresh.observe(viewLifecycleOwner, Observer {
            // A false value is ignored. Otherwise the conditions are reset, the layout is chosen
            // again from config, and only then is a refresh started, so the fetch uses the chosen
            // mode's page and offset.
            if (it == false) return@Observer
            restFilterCondition()
            judgeShowListOrWaterfall(finish = { smartRefreshLayoutAutoRefresh() })
        })

        // Both result views get the same pull-to-refresh and load-more callbacks. A pull refresh
        // also reloads the note view with the keyword, falling back to needTitle and then to an
        // empty string. showBottomPubishUI forwards the view's scroll state to
        // showBottomRecommend.
        view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
            smartRefreshLayoutListener = (object : ServiceSearchListBView.SmartRefreshLayoutListener {
                override fun onRefresh() {
                    serviceNoteView?.loadData(activityVM.keyword.value ?: activityVM.needTitle ?: "")
                    fetchSearchData(isLoadMore = false)
                }

                override fun onLoadMore() {
                    fetchSearchData(isLoadMore = true)
                }
            })
            netScrollListener = (object : ServiceSearchListBView.NetScrollListener {
                override fun showBottomPubishUI(type: Int) {
                    showBottomRecommend(type)
                }
            })
        }

        // Same wiring for the waterfall view, so whichever view is visible drives the same
        // fetchSearchData paging.
        view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
            smartRefreshLayoutListener = (object : ServiceSearchWaterfallBView.SmartRefreshLayoutListener {
                override fun onRefresh() {
                    serviceNoteView?.loadData(activityVM.keyword.value ?: activityVM.needTitle ?: "")
                    fetchSearchData(isLoadMore = false)
                }

                override fun onLoadMore() {
                    fetchSearchData(isLoadMore = true)
                }
            })

            netScrollListener = (object : ServiceSearchWaterfallBView.NetScrollListener {
                override fun showBottomPubishUI(type: Int) {
                    showBottomRecommend(type)
                }
            })
        }

        //加入精域
        if (hasNote && serviceNoteView == null) {
            // The serviceNoteView null check keeps the note view from being added twice when the
            // cached root returns on view re-creation. demandId gets a fixed value here, and
            // fetchSearchData sends it with every search from then on.
            demandId = "123"
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Built with the activity as context and placed full width in the l_note
            // RelativeLayout. fetchSearchData shows l_note when results arrive, and showEmptyView
            // hides it.
            serviceNoteView = ServiceNoteView(requireActivity())
            view!!.findViewById<RelativeLayout>(R.id.l_note).addView(serviceNoteView!!, params)
        }
}
    /**
     * 初始化FragmentVM
     */
    private fun initFragmentVM(){
        // Without a demand, resetCond rebuilds the condition. With one, the current value is
        // replaced by a copy() of itself, and this LiveData assignment notifies servsCond
        // observers. If servsCond holds null, it stays null and every later write through value?.
        // is skipped.
        if (activityVM.demand == null) {
            fragmentVM.resetCond(
                fragmentVM.servsCond,
                null,
                firstEnter
            )
        } else {
            fragmentVM.servsCond.value = fragmentVM.servsCond.value?.run { copy() }
        }


        // The full list of option groups is stored on the condition so that the quick filter click
        // handler can find which group a chip belongs to.
        fragmentVM.servsCond.value?.run {
            searchItemVOList = activityVM.searchOfficeItemVOList
        }
        if (activityVM.searchOfficeItemVOList == null) {
            return
        }
        // Groups are applied in order, and the loop stops at the first one whose swichState is not
        // "1", so a switched-off group also drops every group after it. Example: groups of types
        // 1, 2 and 6 with type 2 switched off apply only education.
        for (item in activityVM.searchOfficeItemVOList!!) {
            // 遇到未开启的筛选项即停止带入
            if (item.swichState != "1") {
                break
            }
            // Types "1" to "3" also pre-mark the option whose itemId equals the matching demand
            // field as text; when demand is null that text is "null". Option lists are assigned by
            // reference, so the marks land on the objects held by searchOfficeItemVOList.
            when (item.type) {
                "1" -> fragmentVM.servsCond.value?.run {
                    education = item.items
                    fragmentVM.servsCond.value?.education?.forEach {
                        if (it.itemId == activityVM.demand?.positionEducation.toString()) {
                            it.mark = true
                        }
                    }
                }
                "2" -> fragmentVM.servsCond.value?.run {
                    workYears = item.items
                    fragmentVM.servsCond.value?.workYears?.forEach {
                        if (it.itemId == activityVM.demand?.positionExperience.toString()) {
                            it.mark = true
                        }
                    }
                }

                "3" -> fragmentVM.servsCond.value?.run {
                    workType = item.items
                    fragmentVM.servsCond.value?.workType?.forEach {
                        if (it.itemId == activityVM.demand?.workMode.toString()) {
                            it.mark = true
                        }
                    }
                }

                "4" -> fragmentVM.servsCond.value?.stars = item.items

                "5" -> {
                    fragmentVM.servsCond.value?.siteTags = item.items
                }

                "6" -> {
                    fragmentVM.servsCond.value?.identyServices = item.items
                    // When the activity arrives with officeDirct set, option "99" starts selected
                    // and officeSearch is set to 1, the same result isChoicedOfficeDirct would
                    // compute for that mark.
                    if (activityVM.officeDirct == true) {
                        fragmentVM.servsCond.value?.identyServices?.forEach {
                            if (it.itemId == "99") {
                                it.mark = true
                                fragmentVM.servsCond.value?.officeSearch = 1
                            }
                        }
                    }
                }

                "7" -> fragmentVM.servsCond.value?.serviceTags = item.items

                "8" -> fragmentVM.servsCond.value?.deliveryTimes = item.items

                "9" -> fragmentVM.servsCond.value?.sortList = item.items

            }
        }

        // Only quick filter items with a non-empty itemId become chips.
        activityVM.searchfastListItemVOList?.forEach {
            if (!TextUtils.isEmpty(it.itemId)) {
                filterTypeAdapterList.add(it)
            }
        }
    }

    /**
     * With chips present, the row is shown only after the second filter request returns a
     * non-empty list. On success the showcase filter container is hidden and the spacer and
     * secondary row are shown. On a failed or empty reply the adapter still receives the chips,
     * but visibilities stay as they were. With no chips, the showcase container is shown at once
     * and the other two are hidden, without any request.
     */
    private fun isShowFastFilterWdiget(){
        if (filterTypeAdapterList.size > 0) {
            fetchGuaranteeSecondFilter(
                callBackOk = {
                    if (activityVM.officeDirct == true) {
                        // With officeDirct set, chip "99" is marked before the adapter gets the
                        // list, in step with the mark initFragmentVM placed on the identyServices
                        // option.
                        filterTypeAdapterList.forEach {
                            if (it.itemId == "99") {
                                it.mark = true
                            }
                        }
                    }
                    searchFilterTypeAdapter?.setNewData(filterTypeAdapterList)
                    view?.findViewById<LinearLayout>(R.id.llShowcaseFilterContainer)?.run {
                        visibility = View.GONE
                    }
                    view?.findViewById<View>(R.id.ivComoneSpaceView)?.run {
                        visibility = View.VISIBLE
                    }
                    view?.findViewById<LinearLayout>(R.id.llFilterSecondary)?.run {
                        visibility = View.VISIBLE
                    }
                },
                callBackFile = {
                    searchFilterTypeAdapter?.setNewData(filterTypeAdapterList)
                }
            )
        } else {
            view!!.findViewById<LinearLayout>(R.id.llShowcaseFilterContainer)?.run {
                visibility = View.VISIBLE
            }
            view!!.findViewById<View>(R.id.ivComoneSpaceView)?.run {
                visibility = View.GONE
            }
            view!!.findViewById<LinearLayout>(R.id.llFilterSecondary)?.run {
                visibility = View.GONE
            }
        }
    }

    /**
     * Finds the option group of the given type and, for sort type "9", selects its first option
     * unless one is already marked. A return inside forEach leaves the whole function, so the scan
     * stops at the first switched-off group, as in initFragmentVM, and also after the first group
     * of a matching type. For any other type, nothing is changed.
     */
    private fun getFilterContent(type: String){
        activityVM.searchOfficeItemVOList?.forEach {
            if (it.swichState != "1") {
                return
            }
            if (type == it.type) {
                if (type == "9" && it.items != null&&it.items!!.size>0) {
                    // The default sort id is kept so that restFilterCondition can restore it
                    // after a reset. It stays null if no sort group was found.
                    comprehensiveID = it.items?.get(0)!!.itemId
                    // Example: sort options A and B, neither marked. The header shows A's name, or
                    // "综合推荐" when that name is null; servsCond.sort becomes A's id, and A is
                    // marked. If B was already marked, only comprehensiveID is recorded and the
                    // header stays unchanged.
                    var hasSelect=false
                    it.items?.forEach {
                        if (it.mark) {
                            hasSelect=true
                        }
                    }
                    if(!hasSelect){
                        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.run {
                            text =
                                if(null!=it.items  ) (it.items?.get(0)!!.itemName) ?: "综合推荐"
                                            else "综合推荐"
                        }
                        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.run {
                            setTextColor(requireActivity().resources.getColor(R.color._444860))
                        }
                        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTypeface(null, Typeface.BOLD)
                        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.run {
                            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ico_filter_city_selected_down, 0)
                        }
                        fragmentVM.servsCond.value?.sort = it.items?.get(0)!!.itemId
                        // The mark is set on the same option object that initFragmentVM stored in
                        // servsCond.sortList, so the sort list handed to SortedDialog carries this
                        // selection.
                        it.items?.get(0)!!.mark =  true
                    }
                }
                return
            }
        }
    }

    /**
     * 筛选类型获取
     */
    fun fetchGuaranteeSecondFilter(
        callBackOk: (tmplist: List<SecondGuarnteeFilterResponse.SecondFilterData>) -> Unit = {},
        callBackFile: () -> Unit = {}
    ) {
        // Sends the current query (keyword, then needTitle, then an empty string) and reports
        // through two callbacks. callBackFile runs for a failed call or a null or empty list, and
        // callBackOk receives the list otherwise. Both default to doing nothing.
        Tina.build().call(
            SecondGuarnteeFilterRequest().apply {
                searchQuery = activityVM.keyword.value ?: activityVM.needTitle ?: ""
            }
        ).callBack(object : TinaSingleCallBack<SecondGuarnteeFilterResponse> {
            override fun onSuccess(response: SecondGuarnteeFilterResponse) {
                val tmplist = response.data?.list
                if (null == tmplist || tmplist.size <= 0) {
                    callBackFile()
                    return
                }

                // Only the first non-empty reply is stored. Later replies still go to callBackOk
                // but leave secondGuarnteeFilterList unchanged, and clear() only ever runs on a
                // list that is already empty.
                if (secondGuarnteeFilterList.size == 0) {
                    secondGuarnteeFilterList.run {
                        clear()
                        addAll(tmplist)
                    }
                }

                callBackOk(tmplist)
            }

            override fun onFail(exception: TinaException?) {
                callBackFile()
            }
        }).request()
    }

    /**
     * 初始化快筛"常用筛选"标签（放在ZbjData中，遵循登录状态）
     */
    private fun initFastFilterLabel() {
        var easyByIconTop: String? = null
        // The common filter icon comes from the cached PRO_CONFIG image URL when that config
        // exists, and from a bundled drawable otherwise. The cast requires the cached model to be
        // GetProConfigReponse.Data and throws ClassCastException for any other type.
        val proConfig = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
        if (proConfig != null) {
            easyByIconTop = (proConfig as GetProConfigReponse.Data).easyByIconTop
            ZbjImageCache.getInstance()
                .downloadImage(view!!.findViewById<ImageView>(R.id.ivCommonIcon), easyByIconTop, -1)
        } else {
            BitmapFactory.decodeResource(resources, R.drawable.search_filter_fangxingou)?.let {
                view!!.findViewById<ImageView>(R.id.ivCommonIcon).setImageBitmap(it)
            }
        }

        // The chip row scrolls horizontally. The adapter is attached before any data exists, and
        // isShowFastFilterWdiget fills it later through setNewData.
        view!!.findViewById<RecyclerView>(R.id.recycleviewFilterSecondary)?.run {
            layoutManager = LinearLayoutManager(this@StrictServiceBFragment.context, LinearLayoutManager.HORIZONTAL, false)
        }
        searchFilterTypeAdapter = SearchFilterTypeAdapter()
        view!!.findViewById<RecyclerView>(R.id.recycleviewFilterSecondary)?.run {
            adapter = searchFilterTypeAdapter
        }
        // A chip click is mapped back onto servsCond. The option groups are searched for the first
        // one holding an option with the same id and name, and that group's type decides which
        // condition list takes the chip's mark. Afterwards the second filter button is restyled
        // and a refresh starts.
        searchFilterTypeAdapter?.setOnItemClickListener(object : SearchFilterTypeAdapter.ItemClickListener {
            override fun onClickedItem(searchItemVO: TalentFilterResponse.SearchItemTagVO) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(
                        ClickElement(
                            "fastSub_label",
                            searchItemVO.itemId
                        )
                    )
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)

                val condis = fragmentVM.servsCond
                // 处理后续筛选数据
                var selectList: MutableList<TalentFilterResponse.SearchItemTagVO> =
                    ArrayList<TalentFilterResponse.SearchItemTagVO>()
                var type = -1
                // The labelled run lets return@loop leave both forEach and firstOrNull as soon as
                // a match is found. Inside run, it is the group from the outer forEach, so type is
                // the group's type, and toInt() throws if that type is not numeric. With no match,
                // selectList stays empty and no condition list is touched.
                run loop@{
                    condis.value?.searchItemVOList?.forEach {
                        it?.items?.firstOrNull {
                            it.itemId == searchItemVO.itemId && it.itemName.equals(searchItemVO.itemName)
                        }?.run {
                            type = it.type.toInt()
                            selectList.add(searchItemVO)
                            return@loop
                        }

                    }
                }
                if (selectList.size > 0) {
                    // Type 6 copies the mark onto the matching identyServices option and
                    // recomputes officeSearch, and type 7 does the same for serviceTags. Type 8 is
                    // single choice: the matching deliveryTimes option takes the chip's mark and
                    // every other one is cleared, so picking d2 of d1, d2 and d3 leaves only d2
                    // marked. Any other type changes nothing.
                    when (type) {
                        6 -> {
                            condis.value?.identyServices?.forEach {
                                if (it?.itemId == searchItemVO.itemId) {
                                    it?.mark = searchItemVO.mark
                                }
                            }
                            isChoicedOfficeDirct(condis)
                        }
                        7 -> {
                            condis.value?.serviceTags?.forEach {
                                if (it?.itemId == searchItemVO.itemId) {
                                    it.mark = searchItemVO.mark
                                }
                            }
                        }
                        8 -> {
                            condis.value?.deliveryTimes?.forEach {
                                if (it?.itemId == searchItemVO.itemId) {
                                    it.mark = searchItemVO.mark
                                } else {
                                    it.mark = false
                                }
                            }
                        }
                    }
                }


                // If any chip is marked and the second filter button is visible, the button turns
                // orange with the selected icon. moreButtonFilter then restyles the same button
                // from isMoreEmpty, so its result is the one that stays.
                searchFilterTypeAdapter?.data?.forEach {
                    if (it.mark) {
                        view!!.findViewById<CheckedTextView>(R.id.tvSecondScreening).run {
                            if (visibility == View.VISIBLE) {
                                setTextColor(requireActivity().resources.getColor(R.color._ff6900))
                                setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0, 0, R.drawable.ico_filter_selected_new, 0
                                )
                            }
                        }
                    }
                }
                moreButtonFilter(condis)
                smartRefreshLayoutAutoRefresh()// 筛选项变化时直接触发刷新
            }
        })
    }


    /**
     * 根据后台配置的数据来判断列表展示形式 列表或者瀑布流
     * @param finish 后台配置判断完成，后台数据拉取之前的回调
     */
    private fun judgeShowListOrWaterfall(finish: () -> Unit = {}) {
        //展示为2 以橱窗形式展示，样式为瀑布流
        val allConfigMain = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL)
        // The layout comes from the CONFIG_ALL JSON stored in MMKV: serviceType 2 selects the
        // waterfall, and any other value selects the list. Each branch also sets the activity's
        // layoutType and positionCode pair, which fetchSearchData sends with the search, and sets
        // the icons of both layout toggles.
        val data: GetAllConfigReponse.Data? =
            JsonHelper.fromJson(
                allConfigMain,
                GetAllConfigReponse.Data::class.java
            )
        // When no config is stored or it does not parse, neither branch runs. isShowCase and view
        // visibility keep their current values, and only finish is called. finish runs exactly
        // once on every path, after the layout is settled.
        if(null!=data){
            if (data?.buyerOverallDemandVO?.serviceType == 2) {//以橱窗显示
                isShowCase = true
                // 统计关联
                activityVM.run {
                    layoutType = 0
                    positionCode = 10004
                }
                view!!.findViewById<ImageView>(R.id.ivShowcase)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase_list
                        )
                    )
                view!!.findViewById<ImageView>(R.id.ivShowcaseSecond)
                    .setImageBitmap(
                        BitmapFactory.decodeResource(
                            resources,
                            R.drawable.search_showcase_list
                        )
                    )
                view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).run {
                    visibility = View.GONE
                }
                view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).run {
                    visibility = View.VISIBLE
                }
                finish()
                return
            }else{
                isShowCase = false
                activityVM.run {
                    layoutType = 1
                    positionCode = 10003
                }
                //UI
                view!!.findViewById<ImageView>(R.id.ivShowcase)
                    .setImageBitmap(    BitmapFactory.decodeResource(resources, R.drawable.search_showcase) )

                view!!.findViewById<ImageView>(R.id.ivShowcaseSecond)
                    .setImageBitmap(    BitmapFactory.decodeResource(resources, R.drawable.search_showcase)    )
                view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).run {
                    visibility = View.VISIBLE
                }

                view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).run {
                    visibility = View.GONE
                }
            }
        }
        finish()

    }


    /**
     * 后台获取搜索结果
     */
    internal fun fetchSearchData(
        isLoadMore: Boolean,
        firstLoadSucessCallBack: (isRequestSucess: Boolean) -> Unit = {}
    ) {

        // A refresh restarts both modes from page 1 with no offset, and records in listStale
        // whether it was made in waterfall mode. Load-more keeps the counters as they are.
        if (!isLoadMore) {
            listStale = isShowCase
            showCasePage = 1// 切换下拉刷新的逻辑
            listPage = 1// 切换下拉刷新的逻辑
            showCasetOffset = null
            listOffset = null
        }


        // Sends the current mode's page and offset, the query with its keyword, needTitle and
        // empty-string fallback, and the layoutType and positionCode pair chosen with the layout.
        fragmentVM.getSearchServicesNew(
            p = if (isShowCase) showCasePage else listPage,
            offset = if (isShowCase) showCasetOffset else listOffset,
            demandId = demandId ?: "",
            demandTitle = activityVM.demandTitle,
            query = activityVM.keyword.value ?: activityVM.needTitle ?: "",
            categoryId = activityVM.categoryId.value,
            layoutType = activityVM.layoutType,
            positionCode = activityVM.positionCode,
            loadMore = isLoadMore,
            onFresh = {

                if (it?.list.isNullOrEmpty()) {
                    // An empty or missing list on refresh shows the empty state with
                    // recommendations and reports false to the caller; the page counters stay at
                    // 1.
                    showEmptyView()
                    firstLoadSucessCallBack(false)
                    return@getSearchServicesNew
                }

                if (isShowCase) {// 橱窗展示
                    view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
                        visibility = View.VISIBLE
                    }
                    view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
                        visibility = View.GONE
                    }
                } else { // 列表展示
                    view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
                        visibility = View.GONE
                    }
                    view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
                        visibility = View.VISIBLE
                    }
                }
                view!!.findViewById<RelativeLayout>(R.id.l_note)?.run {
                    visibility = View.VISIBLE
                }
                view!!.findViewById<LinearLayout>(R.id.llEmptyContainer)?.visibility = View.GONE

                if (isShowCase) {// 橱窗展示
                    // The counter is set to 1 before rendering because the floor request in
                    // showListService and showWaterfallService reads it. After rendering, both
                    // counters are raised to 2, the page the next load-more requests.
                    showCasePage = 1
                    showWaterfallService(false, it)
                    showCasetOffset = it?.offsetStr
                } else { // 列表展示
                    listPage = 1
                    showListService(false, it)
                    listOffset = it?.offsetStr
                }
                if (it?.total  == it?.list?.size) {//判断加载完之后是否有更多数据，没有则finishLoadMore之后需要showNoMoreData
                    // After a refresh there is no more data when total equals the size of the
                    // first page. Example: total 12 with 12 items returned ends paging, while
                    // total 40 with 15 items calls finishSetNewData so that load-more works again.
                    smartRefreshLayoutNoMoreData()
                } else {
                    //需要 finishRefresh 把加载更多状态重置回来，不然下拉刷新之后界面会一直出现“没有更多内容”这行字。此问题重现条件：1.列表中拥有两页以及以上的内容；2.等待自动加载出第二页内容或其它情况下没有更多内容；3.下拉刷新，重新触发列表最底部的加载更多，则这个时候会出现“没有更多内容”
                    smartRefreshLayoutNewData()
                }

                firstLoadSucessCallBack(true) // 服务商首次加载成功的埋点逻辑
                view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.scrollToTop()
                view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.scrollToTop()
                view!!.findViewById<ImageView>(R.id.ivToTop)?.run {
                    visibility = View.GONE
                }


                showCasePage += 1
                listPage += 1
            }, onMore = {
                // 每页15条，总数不足当前页数或本次无数据时显示没有更多
                if (isShowCase) {// 橱窗展示
                    // The counter is raised before rendering, so it names the next page to
                    // request. The page count is total rounded up to pages of 15: total 40 gives
                    // 3. After page 2 the counter is 3, and 3 < 3 is false; after page 3 it is 4,
                    // and no more data is shown. The !! needs a reply with a non-null total and
                    // throws otherwise.
                    showCasePage += 1
                    showWaterfallService(true, it)
                    showCasetOffset = it?.offsetStr
                    if ((it?.total!! + 14) / 15 < showCasePage || it.list?.isEmpty() == true) {
                        smartRefreshLayoutNoMoreData()
                    }
                } else { // 列表展示
                    listPage += 1
                    showListService(true, it)
                    listOffset = it?.offsetStr
                    if ((it?.total!! + 14) / 15 < listPage || it.list?.isEmpty() == true) {
                        smartRefreshLayoutNoMoreData()
                    }
                }
            }, fail = {
                if (isLoadMore) {
                    // On failure only the animation of the visible view is stopped. Counters and
                    // offsets keep the values set before the call, so a failed refresh still
                    // leaves both modes at page 1 with no offset.
                    smartRefreshLayoutFinishLoadMore()
                } else {
                    smartRefreshLayoutFinishRefresh()
                }
            })
    }

    // 列表 加载
    private fun showListService(isLoadMore: Boolean, data: SearchServicesNewBResponse.DataBean?) {
        // Each time a page arrives, the floor request is set before setData on the same view,
        // using the list page counter and activityVM.getProvidersTalentsFloors(2).
        view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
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
        view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
            setData(isLoadMore, data, 2)
        }
    }

    // 橱窗 加载
    private fun showWaterfallService(
        isLoadMore: Boolean,
        data: SearchServicesNewBResponse.DataBean?
    ) {
        // Same order as showListService, but the waterfall's floor request takes no floor config
        // and no null argument.
        view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
            // The waterfall passes showCasePage to its floor request.
            setInsertFloorRequest(
                showCasePage,
                activityVM.demandId,
                activityVM.keyword.value ?: activityVM.needTitle ?: "",
                activityVM.categoryId.value,
                "1",
                waterfallDemandFloor
            )
        }
        view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
            setData(isLoadMore, data, 2)
        }
    }

    /**
     * 筛选弹框显示
     */
    private fun showFilterDialog(isScroll: Boolean = true, typeItem: Int = 1) {
        // Opens the more-conditions dialog with servsCond's current value itself, not a copy.
        // proStander tells the dialog whether the common filter icon is pressed, which is tracked
        // as a tag on ivCommonIcon keyed by that view's own id.
        val condis = fragmentVM.servsCond
        val ivCommonIcon = view!!.findViewById<ImageView>(R.id.ivCommonIcon)
        MoreConditionsDialog(
            requireContext(),
            condis.value,
            0,
            confirm = {
                moreButton()
            },
            onReset = {
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
                restConditionsDialog()
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("filter_reset", null))
            },
            onCancel = {
                val icon = view!!.findViewById<ImageView>(R.id.ivCommonIcon)
                if ((condis.value?.standard ?: 0) > 0) {
                    // When the dialog is cancelled, the icon's pressed tag follows standard:
                    // "hadClicked" when standard is above 0 and cleared otherwise. Then
                    // officeSearch is recomputed, the chips are redrawn from
                    // filterTypeAdapterList, the second filter button is restyled, and a refresh
                    // starts.
                    icon.setTag(icon.id, "hadClicked")
                } else {
                    icon.setTag(icon.id, null)
                }
                isChoicedOfficeDirct(condis)
                searchFilterTypeAdapter?.setNewData(filterTypeAdapterList)
                var moreItem = view!!.findViewById<CheckedTextView>(R.id.tvSecondScreening)
                moreItem?.run {
                    // The selected icon is set unconditionally here. moreButtonFilter, called
                    // right after, replaces it with the plain icon when the condition is empty and
                    // the button is visible.
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ico_filter_selected_new,0)
                }
                moreButtonFilter(condis)
                smartRefreshLayoutAutoRefresh()// 筛选项变化时直接触发刷新
            },
            isScroll = isScroll,
            typeItem = typeItem,
            proStander = if (ivCommonIcon.getTag(ivCommonIcon.id) != null) "1" else "0"
        ).show()
    }

    /**
     * Restyles the main filter button and, when it is visible, the second filter button: grey with
     * the plain icon when isMoreEmpty() is true, orange with the selected icon otherwise. A null
     * condition does not count as empty and gets the selected style.
     */
    fun moreButton() {
        if (fragmentVM.servsCond.value?.isMoreEmpty() == true) {
            var profession = view!!.findViewById<CheckedTextView>(R.id.tvScreening)
            profession?.run {
                setTextColor(requireActivity().resources.getColor(R.color.text_black_555555))
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ico_filter, 0)
            }
            var moreItem = view!!.findViewById<CheckedTextView>(R.id.tvSecondScreening)
            if (moreItem.visibility == View.VISIBLE) {
                moreItem?.run {
                    setTextColor(requireActivity().resources.getColor(R.color.text_black_555555))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ico_filter, 0)
                }
            }
        } else {
            var profession = view!!.findViewById<CheckedTextView>(R.id.tvScreening)
            profession?.run {
                setTextColor(requireActivity().resources.getColor(R.color._ff6900))
                setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ico_filter_selected_new,
                    0
                )
            }
            var moreItem = view!!.findViewById<CheckedTextView>(R.id.tvSecondScreening)
            if (moreItem.visibility == View.VISIBLE) {
                moreItem?.run {
                    setTextColor(requireActivity().resources.getColor(R.color._ff6900))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ico_filter_selected_new,
                        0
                    )
                }
            }
        }
    }

    /**
     * Same rule as moreButton, applied only to the second filter button and to the condition
     * passed in; a null argument or value gets the selected style.
     */
    private fun moreButtonFilter(condis: MutableLiveData<SearchResultCondition>?) {
        if (condis?.value?.isMoreEmpty() == true) {
            var moreItem = view!!.findViewById<CheckedTextView>(R.id.tvSecondScreening)
            if (moreItem.visibility == View.VISIBLE) {
                moreItem?.run {
                    setTextColor(requireActivity().resources.getColor(R.color.text_black_555555))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ico_filter, 0)
                }
            }
        } else {
            var moreItem = view!!.findViewById<CheckedTextView>(R.id.tvSecondScreening)
            if (moreItem.visibility == View.VISIBLE) {
                moreItem?.run {
                    setTextColor(requireActivity().resources.getColor(R.color._ff6900))
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ico_filter_selected_new,
                        0
                    )
                }
            }
        }
    }

    /**
     * Starts autoRefresh on both result views, visible or not; the refresh callbacks set in
     * initData then call fetchSearchData.
     */
    internal fun smartRefreshLayoutAutoRefresh() {
        view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
            autoRefresh()
        }
        view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
            autoRefresh()
        }
    }

    /**
     * A visible list view is finished on its own; otherwise the waterfall is finished, even if it
     * is hidden too. The next two helpers follow the same rule.
     */
    internal fun smartRefreshLayoutFinishRefresh() {
        view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
            if (this.visibility == View.VISIBLE) {
                finishRefresh()
                return
            }
        }
        view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
            finishRefresh()
        }
    }

    internal fun smartRefreshLayoutFinishLoadMore() {
        view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
            if (this.visibility == View.VISIBLE) {
                finishLoadMore()
                return
            }
        }
        view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
            finishLoadMore()
        }
    }

    private fun smartRefreshLayoutNoMoreData() {
        view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
            if (this.visibility == View.VISIBLE) {
                finishSetNoMoreData()
                return
            }
        }
        view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
            finishSetNoMoreData()
        }
    }

    private fun smartRefreshLayoutNewData() {
        view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
            if (this.visibility == View.VISIBLE) {
                finishSetNewData()
                return
            }
        }
        view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
            finishSetNewData()
        }
    }

    /**
     * officeSearch becomes 1 when option "99" of identyServices is marked, and 0 otherwise,
     * including when that list is null. Nothing is written when the condition itself is null.
     */
    fun isChoicedOfficeDirct(condis: MutableLiveData<SearchResultCondition>) {
        var hasChoicedOfficeDirct = false
        condis.value?.identyServices?.forEach {
            if (it.mark && it.itemId == "99") {
                hasChoicedOfficeDirct = true
            }
        }
        if(hasChoicedOfficeDirct){
            condis.value?.officeSearch =  1
        }else{
            condis.value?.officeSearch =  0
        }
    }


    /**
     *控制底部推荐发单的场景
     * 控制推荐发单的样式
     */
    private fun showBottomRecommend(type: Int) {
        // Type 0 hides the publish float and the back-to-top button. Any other type shows
        // back-to-top, and shows the publish float only when floor config 2 has a bottom entry
        // whose swichState is not "0"; otherwise the float keeps its current visibility.
        if (type == 0) {
            view!!.findViewById<ConstraintLayout>(R.id.publishFloat).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.ivToTop).visibility = View.GONE
        } else {
            view!!.findViewById<ImageView>(R.id.ivToTop).visibility = View.VISIBLE
            var bottom = activityVM.getProvidersTalentsFloors(2)?.buttom
            if (bottom != null && bottom.swichState != "0") {
                view!!.findViewById<ConstraintLayout>(R.id.publishFloat).visibility = View.VISIBLE
                // The click listener is set again on every call and replaces the previous one. It
                // logs the click and starts the publish flow with this screen's source key.
                view!!.findViewById<ConstraintLayout>(R.id.publishFloat).setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("bottom_publish", null))
                    DemandPublishModeUtil()
                        .setFromBottomDemand(true)
                        .getRequestPublishVsersion(
                            requireActivity(),
                            "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX",
                            1,
                            null
                        )
                }
                // The icon falls back to the bundled publish drawable, and an empty string is
                // passed when imgUrl is null.
                bottom.let {
                    ZbjImageCache.getInstance().downloadImage(
                        view!!.findViewById<ImageView>(R.id.ivPublishIcon),
                        it.imgUrl ?: "",
                        R.drawable.icon_providerstalents_publish
                    )

                    view!!.findViewById<TextView>(R.id.tvPublishDesc).text = it.mainTitle
                    view!!.findViewById<TextView>(R.id.tvPublishButton).text = it.buttonText
                }

            }
        }
    }

    /**
     * Clears every selection in servsCond and on the chips, then replaces the condition with a new
     * SearchResultCondition. The new one keeps the option lists, sort, sortList and
     * searchItemVOList, with standard and officeSearch at 0. Any field not copied takes the
     * default of a new object, and the assignment notifies servsCond observers.
     */
    private fun restConditionsDialog() {
        val condis = fragmentVM.servsCond
        // 地址需清干净
        condis?.value?.city = null
        // 完全重新赋值，某些值没有清干净
        condis?.value?.education?.forEach {
            it.mark = false
        }
        condis?.value?.workYears?.forEach {
            it.mark = false
        }
        condis?.value?.workType?.forEach {
            it.mark = false
        }
        condis?.value?.stars?.forEach {
            it.mark = false
        }
        condis?.value?.siteTags?.forEach {
            it.mark = false
        }
        condis?.value?.brandShops?.forEach {
            it.mark = false
        }
        condis?.value?.identyServices?.forEach {
            it.mark = false
        }

        condis?.value?.serviceTags?.forEach {
            it.mark = false
        }
        condis?.value?.deliveryTimes?.forEach {
            it.mark = false
        }

        // 筛选项
        filterTypeAdapterList.forEach {
            it.mark = false
        }
        searchFilterTypeAdapter?.notifyDataSetChanged()
        val ivCommonIcon = view!!.findViewById<ImageView>(R.id.ivCommonIcon)
        // The common filter icon goes back to its unpressed image only when it was pressed and
        // PRO_CONFIG is cached. Without that config the tag is still cleared, but the pressed
        // image stays.
        if (ivCommonIcon.getTag(ivCommonIcon.id) != null) {
            ivCommonIcon.setTag(ivCommonIcon.id, null)
            var easyByIconTop: String? = null
            val proConfig =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            if (proConfig != null) {
                easyByIconTop = (proConfig as GetProConfigReponse.Data).easyByIconTop
                ZbjImageCache.getInstance()
                    .downloadImage(ivCommonIcon, easyByIconTop, -1)
            }
        }

        condis?.value?.standard = 0
        // The sort is carried over unchanged. restFilterCondition overwrites it afterwards with
        // comprehensiveID, while the dialog's reset button keeps the current sort.
        val temp = SearchResultCondition()
        // 综合
        temp.sort = condis?.value?.sort
        temp.education = condis?.value?.education
        temp.workYears = condis?.value?.workYears
        temp.workType = condis?.value?.workType
        temp.stars = condis?.value?.stars
        temp.siteTags = condis?.value?.siteTags
        temp.brandShops = condis?.value?.brandShops
        temp.identyServices = condis?.value?.identyServices
        temp.serviceTags = condis?.value?.serviceTags
        temp.deliveryTimes = condis?.value?.deliveryTimes
        temp.sortList = condis?.value?.sortList
        temp.searchItemVOList = condis?.value?.searchItemVOList//更多筛选标签列表

        temp.standard = condis?.value?.standard
        temp.officeSearch = 0

        condis.value = temp

    }


    /**
     * 重置所有筛选数据
     */
    private fun restFilterCondition() {
        // The first resetRefresh after creation only clears firstEnter, so the initial signal does
        // not wipe the conditions set up by initFragmentVM. Later calls clear all selections,
        // restore the default sort id, and return every header label, colour and icon to its
        // default. That sort id is null if getFilterContent never found a sort group.
        if (firstEnter == true) {
            firstEnter = false
            return
        }
        restConditionsDialog()
        fragmentVM.servsCond.value?.sort = comprehensiveID
        // moreButton runs after the reset, so both filter buttons take the empty style when
        // isMoreEmpty() holds for the new condition.
        moreButton()
        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.run {
            text = "综合推荐"
        }
        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.run {
            setTextColor(requireActivity().resources.getColor(R.color._444860))
        }
        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTypeface(null, Typeface.BOLD)
        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ico_filter_city_selected_down,
                0
            )
        }
        view!!.findViewById<CheckedTextView>(R.id.tvFilterSaleCount)
            .setTextColor(requireActivity().resources.getColor(R.color._979bb3))
        view!!.findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTypeface(null, Typeface.NORMAL)

        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).run { text = "价格" }
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).run {
            setTextColor(requireActivity().resources.getColor(R.color._979bb3))
        }
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).setTypeface(null, Typeface.NORMAL)
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice).run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_search_arrow_down,
                0
            )
        }

        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).run { text = "服务商等级" }
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).run {
            setTextColor(requireActivity().resources.getColor(R.color._979bb3))
        }
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).setTypeface(null, Typeface.NORMAL)
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel).run {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.icon_search_arrow_down,
                0
            )
        }
    }

    /**
     * Each header and filter control either changes servsCond and calls
     * smartRefreshLayoutAutoRefresh, so the visible view reloads from page 1, or opens a dialog
     * whose callbacks do so.
     */
    private fun setListener(){
        // 综合推荐 弹框
        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.run {
            // The comprehensive button is styled as selected and sales as not selected before the
            // dialog opens. Cancelling keeps that styling and the current sort. Picking an option
            // sets the label, sets servsCond.sort to the option's id and refreshes.
            setOnClickListener {
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)

                view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                    .setTextColor(requireActivity().resources.getColor(R.color._444860))
                view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTypeface(null, Typeface.BOLD)
                view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ico_filter_city_selected_down,
                        0
                    )

                view!!.findViewById<CheckedTextView>(R.id.tvFilterSaleCount)
                    .setTextColor(requireActivity().resources.getColor(R.color._979bb3))
                view!!.findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTypeface(null, Typeface.NORMAL)
                SortedDialog(
                    requireContext(),
                    fragmentVM.servsCond?.value?.sortList,
                    onCancel = {},
                    itemClick = { item ->
                        view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)?.text = item?.itemName
                        fragmentVM.servsCond.value?.sort = item?.itemId
                        smartRefreshLayoutAutoRefresh()
                    }
                ).show()
            }
        }

        // 销量排序
        view!!.findViewById<CheckedTextView>(R.id.tvFilterSaleCount)?.run {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("tabbar_sales", null))
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)

                // Sales sort writes the fixed sort id "7" and moves the selected style from the
                // comprehensive button to this one.
                fragmentVM.servsCond.value?.sort = "7"
                view!!.findViewById<CheckedTextView>(R.id.tvFilterSaleCount)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color._444860))
                view!!.findViewById<CheckedTextView>(R.id.tvFilterSaleCount).setTypeface(null, Typeface.BOLD)
                view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                    .setTextColor(requireActivity().resources.getColor(R.color._979bb3))
                view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive).setTypeface(null, Typeface.NORMAL)
                view!!.findViewById<CheckedTextView>(R.id.tvFilterComprehensive)
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.icon_search_arrow_down,
                        0
                    )

                smartRefreshLayoutAutoRefresh()
            }
        }

        // 价格 筛选弹框
        view!!.findViewById<CheckedTextView>(R.id.tvFilterPrice)?.run {
            // Price opens the dialog with the defaults isScroll true and typeItem 1. The level
            // button below passes typeItem 2, and both filter buttons pass 0 without scrolling.
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("star_ranking", null))
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
                showFilterDialog()
            }
        }

        // 服务商等级 筛选弹框
        view!!.findViewById<CheckedTextView>(R.id.tvFilterLevel)?.run {
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_level", null))
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)
                showFilterDialog(true, 2)
            }
        }

        // 常用筛选
        view!!.findViewById<LinearLayout>(R.id.llIcon)?.run {
            // Toggles the common filter. The ivCommonIcon tag records the pressed state, the image
            // switches between the cached easyByIconTop and easyByIconPress URLs, and standard is
            // set to 0 or 1. Without cached PRO_CONFIG the state and standard still toggle, but
            // the image stays the same.
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("Pro_Stander", null))
                UpLoadBehaviorUtils.getInstance().upLoadBehavior(1)

                val condis = fragmentVM.servsCond
                var icon = view!!.findViewById<ImageView>(R.id.ivCommonIcon)
                //保存与恢复状态的方法，不规范，待优化
                if (icon.getTag(icon.id) != null) {
                    icon.setTag(icon.id, null)
                    val proConfig =
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                    if (proConfig != null) {
                        ZbjImageCache.getInstance().downloadImage(
                            icon,
                            (proConfig as GetProConfigReponse.Data).easyByIconTop, -1
                        )
                    }

                    condis?.value?.standard = 0
                } else {
                    icon.setTag(icon.id, "hadClicked")
                    val proConfig =
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                    if (proConfig != null) {
                        ZbjImageCache.getInstance().downloadImage(
                            icon,
                            (proConfig as GetProConfigReponse.Data).easyByIconPress, -1
                        )
                    }

                    condis?.value?.standard = 1
                }
                smartRefreshLayoutAutoRefresh()// 筛选项变化时直接触发刷新
            }
        }
        //橱窗切换按钮
        view!!.findViewById<LinearLayout>(R.id.llShowcase)?.run {
            // Flips isShowCase, its icon, and the layoutType and positionCode pair. If either
            // recommendation view is showing (the empty state), only the recommendation views are
            // swapped and the handler returns, leaving the result views and paging untouched.
            setOnClickListener {
                if (isShowCase == true) {
                    isShowCase = false
                    view!!.findViewById<ImageView>(R.id.ivShowcase)
                        .setImageBitmap(
                            BitmapFactory.decodeResource(
                                this@StrictServiceBFragment.resources,
                                R.drawable.search_showcase
                            )
                        )
                    // 统计关联
                    activityVM.run {
                        layoutType = 1
                        positionCode = 10003
                    }
                    // 推荐列表显示中时只切换推荐列表
                    view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.run {
                        if (visibility == View.VISIBLE) {
                            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView).run {
                                visibility = View.VISIBLE
                            }
                            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).run {
                                visibility = View.GONE
                            }
                            return@setOnClickListener
                        }
                    }
                    view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.run {
                        if (visibility == View.VISIBLE) {
                            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView).run {
                                visibility = View.VISIBLE
                            }
                            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).run {
                                visibility = View.GONE
                            }
                            return@setOnClickListener
                        }
                    }

                    view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).run {
                        visibility = View.VISIBLE
                    }
                    view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).run {
                        visibility = View.GONE
                    }

                    // The switched-to list is refreshed when its dataList is null or a refresh ran
                    // in waterfall mode; otherwise the data it already holds is shown.
                    if (listStale || view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).dataList == null) {
                        smartRefreshLayoutAutoRefresh()
                    }
                } else {
                    isShowCase = true// 切橱窗按钮运行
                    // 统计关联
                    activityVM.run {
                        layoutType = 0
                        positionCode = 10004
                    }
                    view!!.findViewById<ImageView>(R.id.ivShowcase)
                        .setImageBitmap(
                            BitmapFactory.decodeResource(
                                this@StrictServiceBFragment.resources,
                                R.drawable.search_showcase_list
                            )
                        )

                    view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.run {
                        if (visibility == View.VISIBLE) {
                            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView).run {
                                visibility = View.GONE
                            }
                            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).run {
                                visibility = View.VISIBLE
                            }
                            return@setOnClickListener
                        }
                    }
                    view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.run {
                        if (visibility == View.VISIBLE) {
                            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView).run {
                                visibility = View.GONE
                            }
                            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).run {
                                visibility = View.VISIBLE
                            }
                            return@setOnClickListener
                        }
                    }

                    view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).run {
                        visibility = View.GONE
                    }
                    view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).run {
                        visibility = View.VISIBLE
                    }

                    // The waterfall is refreshed only when it has no data list at all. listStale
                    // is not checked in this direction, and an empty list does not start a refresh
                    // here.
                    if (view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).dataShowCaseList == null) {
                        smartRefreshLayoutAutoRefresh()
                    }
                }

            }
        }
        // This second toggle updates only ivShowcaseSecond. It fetches directly, without the pull
        // animation, when the target list is null or empty, or the list is stale.
        view!!.findViewById<LinearLayout>(R.id.llSecondShowcase)?.run {
            setOnClickListener {
                if (isShowCase == true) {
                    isShowCase = false// 切列表按钮运行
                    view!!.findViewById<ImageView>(R.id.ivShowcaseSecond)
                        .setImageBitmap(
                            BitmapFactory.decodeResource(
                                this@StrictServiceBFragment.resources,
                                R.drawable.search_showcase
                            )
                        )

                    // 统计关联
                    activityVM.run {
                        layoutType = 1
                        positionCode = 10003
                    }
                    view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.run {
                        if (visibility == View.VISIBLE) {
                            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView).run {
                                visibility = View.VISIBLE
                            }
                            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).run {
                                visibility = View.GONE
                            }
                            return@setOnClickListener
                        }
                    }
                    view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.run {
                        if (visibility == View.VISIBLE) {
                            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView).run {
                                visibility = View.VISIBLE
                            }
                            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).run {
                                visibility = View.GONE
                            }
                            return@setOnClickListener
                        }
                    }

                    view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).run {
                        visibility = View.VISIBLE
                    }
                    view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).run {
                        visibility = View.GONE
                    }

                    val list = view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).dataList
                    if (listStale || list == null || list.isEmpty()) {
                        fetchSearchData(isLoadMore = false)
                    }

                } else {
                    isShowCase = true// 切橱窗按钮运行
                    // 统计关联
                    activityVM.run {
                        layoutType = 0
                        positionCode = 10004
                    }

                    view!!.findViewById<ImageView>(R.id.ivShowcaseSecond)
                        .setImageBitmap(
                            BitmapFactory.decodeResource(
                                this@StrictServiceBFragment.resources,
                                R.drawable.search_showcase_list
                            )
                        )
                    view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.run {
                        if (visibility == View.VISIBLE) {
                            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView).run {
                                visibility = View.GONE
                            }
                            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).run {
                                visibility = View.VISIBLE
                            }
                            return@setOnClickListener
                        }
                    }

                    view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.run {
                        if (visibility == View.VISIBLE) {
                            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView).run {
                                visibility = View.GONE
                            }
                            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView).run {
                                visibility = View.VISIBLE
                            }
                            return@setOnClickListener
                        }
                    }

                    view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).run {
                        visibility = View.GONE
                    }
                    view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).run {
                        visibility = View.VISIBLE
                    }

                    val dataShowCaseList = view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView).dataShowCaseList
                    if (dataShowCaseList == null || dataShowCaseList.isEmpty()) {
                        fetchSearchData(isLoadMore = false)
                    }
                }

            }
        }

        // Both filter buttons open the dialog at typeItem 0 without scrolling.
        view!!.findViewById<CheckedTextView>(R.id.tvScreening)?.run {
            setOnClickListener {
                showFilterDialog(isScroll = false, typeItem = 0)
            }
        }

        view!!.findViewById<CheckedTextView>(R.id.tvSecondScreening)?.run {//顶部筛选按钮
            setOnClickListener {
                showFilterDialog(isScroll = false, typeItem = 0)
            }
        }

        view!!.findViewById<ImageView>(R.id.ivToTop)?.run {
            setOnClickListener {
                // Scrolls whichever result view is visible, using the waterfall when the list is
                // not visible. It then hides back-to-top and the publish float until
                // showBottomRecommend shows them again.
                if( view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView).visibility==View.VISIBLE){
                    view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.scrollToTop()
                }else{
                    view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.scrollToTop()
                }
                view!!.findViewById<ImageView>(R.id.ivToTop)?.visibility = View.GONE
                view!!.findViewById<ConstraintLayout>(R.id.publishFloat)?.visibility = View.GONE
            }
        }
    }


    /**
     * Hides both result views and the note container, then shows the empty container and the
     * recommendation view that matches isShowCase. Both recommendation views are loaded with the
     * demand id and query, so a later layout toggle can swap them without a new load.
     */
    private fun showEmptyView() {
        view!!.findViewById<ServiceSearchListBView>(R.id.serviceSearchListView)?.run {
            visibility = View.GONE
        }
        view!!.findViewById<ServiceSearchWaterfallBView>(R.id.serviceSearchWaterfallView)?.run {
            visibility = View.GONE
        }
        view!!.findViewById<RelativeLayout>(R.id.l_note)?.run {//neednote
            visibility = View.GONE
        }
        view!!.findViewById<LinearLayout>(R.id.llEmptyContainer)?.visibility = View.VISIBLE
        if (isShowCase) {//橱窗展示
            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.run {
                visibility = View.GONE
            }
            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.run {
                visibility = View.VISIBLE
            }
        } else {
            view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.run {
                visibility = View.VISIBLE
            }
            view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.run {
                visibility = View.GONE
            }
        }
        view!!.findViewById<SearchRecommendListView>(R.id.recommendSearchListView)?.run {
            setData(activityVM.demandId, activityVM.keyword.value ?: activityVM.needTitle ?: "")
        }
        view!!.findViewById<SearchRecommendWaterfallView>(R.id.searchRecommendWaterfallView)?.run {
            setData(
                activityVM.demandId,
                activityVM.keyword.value ?: activityVM.needTitle ?: ""
            )
        }
    }
}

/*
 * Shows provider search results in a pull-to-refresh list and, when a search comes back empty, a
 * paged list of recommended providers instead. A refresh or load-more request goes through
 * fragmentVM; the rows are kept in allDataList, which gets inserted "floor" rows (publish-demand,
 * billboard) and a TYPE_IMG_JYB footer before being handed to mAdapter. The counters page, offset
 * and insertCount are shared by the request callbacks and the floor-insertion methods, and floor
 * positions for later pages are computed from page with 15 rows per page. Filter conditions are
 * built from activityVM once it reports that filter config has loaded. Views must be bound in
 * onCreateView before onViewCreated runs initData, initObserve and setListener in that order.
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
import com.alvatia.bundle_basic.chance.model.ChanceFloorConfigResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_search.adapter.ProvidersItemAdapter
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.view.SearchProviderFilterLabelView
import com.alvatia.bundle_search.viewmodel.SearchResultActViewModelV2
import com.alvatia.bundle_search.viewmodel.SearchResultFragmentViewModel
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.EmptyFooter
import com.alvatia.utils.keyWordPredicCategoryUtil
import java.util.TreeMap
import kotlin.jvm.internal.Ref

/**
 * 人才Fragment
 */
class ProvidersTalentsFragment : Fragment() {

    /**
     * Bound in onCreateView; being lateinit, reading any of these before the view is created
     * throws.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var layoutEmpty: NestedScrollView
    lateinit var recy_empty: RecyclerView
    lateinit var clPublishFloat: ConstraintLayout
    lateinit var ivPublishIcon: ImageView
    lateinit var ivPublishDesc: TextView
    lateinit var ivPublishButton: TextView
    lateinit var ivToTop: ImageView
    lateinit var tvPub: TextView
    lateinit var searchFilterLabelView: SearchProviderFilterLabelView

    /**
     * Tracks ad exposure for the main result list; advExposureControll1 does the same for the
     * recommended list.
     */
    internal var advExposureControll: AdvExposureControll? = null     //广告控制
    private var advExposureControll1: AdvExposureControll? = null     //广告控制
    lateinit var mAdapter: ProvidersItemAdapter         //搜索结果
    lateinit var mRecommendAdapter: ProvidersItemAdapter//推荐
    /**
     * Total reported by the first recommended-sellers response in showEmpty; onLoadMore compares
     * it with the rows already loaded to decide whether another recommended page exists.
     */
    var emptyItemsTotal: Int? = null            //推荐总数
    /**
     * Backing list for mAdapter: each refresh replaces it with the response list, and the insert*
     * methods cast it to ArrayList and add floor rows into it in place before it is passed to
     * replaceData.
     */
    var allDataList: List<SearchSellerNewResponse.InnerDataBean>? = null //保存所有的服务信息（含插楼层）
    var currentBrandInsertFloorBean: SearchBrandInsertFloorResponse.DataBean? = null
    /**
     * Cursor taken from the last response's offsetStr and sent with the next load-more request;
     * onRefresh resets it to null.
     */
    var offset: String? = null
    /**
     * One-based page number; onLoadMore increments it before requesting and the failure callbacks
     * decrement it again, so a retry asks for the same page.
     */
    var page = 1
    /**
     * Incremented for every floor row inserted into allDataList and reset to 0 when a refresh
     * answers.
     */
    var insertCount = 0

    /**
     * activityVM is obtained from the activity's viewModelStore, so it is shared with the host
     * activity, while fragmentVM is scoped to this fragment; LazyThreadSafetyMode.NONE means both
     * must only be first read from one thread.
     */
    val activityVM by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity().viewModelStore, ViewModelProvider.NewInstanceFactory())[SearchResultActViewModelV2::class.java] }
    val fragmentVM by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())[SearchResultFragmentViewModel::class.java] }

    /**
     * Inflates the layout and binds every lateinit view; ids come from two different R classes, so
     * each must exist in the inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_searchproviders, container, false)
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

    /**
     * initData must come first: it creates the adapters, list setup and refresh listener that the
     * observers and click handlers below use (for example autoRefresh relies on the refresh
     * listener).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()//初始化页面
        initObserve()//逻辑
        setListener()
    }

    /**
     * True until initFragmentVM first resets the conditions without a demand; passed to resetCond
     * and then cleared.
     */
    var firstEnter = true
    /**
     * Without a demand the conditions are reset through resetCond; with one, ptCond receives a
     * copied condition object instead of a new request. It then copies the items of each enabled
     * filter group into the ptCond field chosen by the group's type code, and for codes 1 to 3
     * marks the item whose itemId matches the demand's education, experience or work mode.
     */
    private fun initFragmentVM() {
        if (activityVM.demand == null) {
            //不改变筛选项的情况调接口
            fragmentVM.resetCond(fragmentVM.ptCond, null, firstEnter)
            firstEnter = false
        } else {
            //改变筛选项的情况直接改变筛选项，不调接口
            fragmentVM.ptCond.value = fragmentVM.ptCond.value?.copy()
        }
        // Every write below uses ?. on ptCond.value, so nothing is applied when ptCond has no
        // value yet.
        fragmentVM.ptCond.value?.searchItemVOList = activityVM.searchProviderItemVOList

        // Without a filter group list from activityVM, only the reset/copy above takes effect.
        val searchProviderItemVOList = activityVM.searchProviderItemVOList ?: return
        //遇到未开启的筛选项即停止
        for (vo in searchProviderItemVOList) {
            // Stops at the first group whose swichState is not "1": with states "1", "0", "1" only
            // the first group is applied, even though the third is enabled.
            if (vo.swichState != "1") break
            when (vo.type) {
                "1" -> {
                    fragmentVM.ptCond.value?.education = vo.items
                    fragmentVM.ptCond.value?.education?.forEach {
                        // With no demand, the ?. chain yields null and toString() gives "null", so
                        // an item is marked only if its itemId is that string.
                        if (it.itemId == activityVM.demand?.positionEducation.toString()) {
                            it.mark = true
                        }
                    }
                }
                "2" -> {
                    fragmentVM.ptCond.value?.workYears = vo.items
                    fragmentVM.ptCond.value?.workYears?.forEach {
                        if (it.itemId == activityVM.demand?.positionExperience.toString()) {
                            it.mark = true
                        }
                    }
                }
                "3" -> {
                    fragmentVM.ptCond.value?.workType = vo.items
                    fragmentVM.ptCond.value?.workType?.forEach {
                        if (it.itemId == activityVM.demand?.workMode.toString()) {
                            it.mark = true
                        }
                    }
                }
                "4" -> {
                    fragmentVM.ptCond.value?.stars = vo.items
                }
                "5" -> {
                    fragmentVM.ptCond.value?.siteTags = vo.items
                }
                "6" -> {
                    fragmentVM.ptCond.value?.identyServices = vo.items
                }
                "7" -> {
                    fragmentVM.ptCond.value?.serviceTags = vo.items
                }
                "8" -> {
                    fragmentVM.ptCond.value?.deliveryTimes = vo.items
                }
                "9" -> {
                    fragmentVM.ptCond.value?.sortList = vo.items
                }
            }
        }
    }

    /**
     * 初始化解析数据
     */
    private fun initData() {
        // Starts from an empty ArrayList so the insert methods can cast allDataList and add to it.
        allDataList = ArrayList()
        mAdapter = ProvidersItemAdapter(ArrayList())
        // Listener for the main result rows: inquiry submit, row click and the in-list publish
        // entry.
        mAdapter.itemClickListener = (object : ProvidersItemAdapter.OnMyItemClickListener {
            override fun onItemChance(item: SearchSellerNewResponse.InnerDataBean?, position: Int, etContent: String) {
                // etContent is a non-null String, so this only rejects an empty input; nothing is
                // sent in that case.
                if (etContent.isNullOrEmpty()) {
                    ZbjToast.show(requireActivity(), "输入内容不能为空")
                    return
                }
                // Sends the inquiry for the row's chance; success opens the success dialog, and
                // onError does nothing.
                activityVM.commitChance(item?.chance, etContent, object : IResCallBack<CommitChanceResponse>() {
                    override fun onSuccess(response: CommitChanceResponse?) {
                        showChanceSuccessDialog()
                    }

                    override fun onError(code: Int, msg: String?) {
                    }
                })
            }

            override fun onItemClick(item: SearchSellerNewResponse.InnerDataBean?, position: Int) {
                //点击广告统计
                if (item?.adDto != null && item.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item?.traceId)
                // context!! throws if the fragment is no longer attached when the click arrives.
                AdvClickUtils.onAdShopClick(context!!, item?.adDto, item?.pdcode, "shop_detail", item?.id.toString(), item?.pst)

                // shopType 5 opens the "provider_v" bundle with the key "userid" and a non-preview
                // flag; any other type opens "shop_detail" with the key "user_id" and the row's
                // leaderboard, so the two targets read the id under different keys.
                if (item?.shopType != null && item.shopType == 5) {
                    ZbjContainer.getInstance().goBundle(requireContext(), "provider_v", Bundle().apply {
                        putString("userid", item.id.toString())
                        putBoolean("isPreview", false)
                        putString("pst", item.pst)
                        putSerializable("adDto", item.adDto)
                    })
                } else {
                    ZbjContainer.getInstance().goBundle(requireContext(), "shop_detail", Bundle().apply {
                        putString("user_id", item?.id.toString())
                        putSerializable("leaderboard", item?.leaderboard)
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto)
                    })
                }


            }

            // Logs a "list_publish" click with the row position, then opens the publish view from
            // the container's top activity with the middle-of-results index code.
            override fun onItemCMS(item: SearchSellerNewResponse.InnerDataBean?, position: Int, publishType: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                super.onItemCMS(item, position, publishType, keyword, extraParamsObject)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", position.toString()))
                val activity = ZbjContainer.getInstance().topActivity
                PublishView.open(activity,
                        "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                        publishType,
                        keyword,
                        extraParamsObject)
            }
        })

        //推荐商家
        mRecommendAdapter = ProvidersItemAdapter(ArrayList())
        // Listener for recommended rows: same inquiry and navigation as the main list, but without
        // the ad click statistic, and onItemCMS only calls the default.
        mRecommendAdapter.itemClickListener = (object : ProvidersItemAdapter.OnMyItemClickListener {
            override fun onItemChance(item: SearchSellerNewResponse.InnerDataBean?, position: Int, etContent: String) {
                if (etContent.isNullOrEmpty()) {
                    ZbjToast.show(requireActivity(), "输入内容不能为空")
                    return
                }
                activityVM.commitChance(item?.chance, etContent, object : IResCallBack<CommitChanceResponse>() {
                    override fun onSuccess(response: CommitChanceResponse?) {
                        showChanceSuccessDialog()
                    }

                    override fun onError(code: Int, msg: String?) {
                    }
                })
            }

            override fun onItemCMS(item: SearchSellerNewResponse.InnerDataBean?, position: Int, publishType: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                super.onItemCMS(item, position, publishType, keyword, extraParamsObject)
            }

            override fun onItemClick(item: SearchSellerNewResponse.InnerDataBean?, position: Int) {
                UnionJsonUtils.addTraceId(item?.traceId)
                AdvClickUtils.onAdShopClick(context!!, item?.adDto, item?.pdcode, "shop_detail", item?.id.toString(), item?.pst)

                if (item?.shopType != null && item.shopType == 5) {
                    ZbjContainer.getInstance().goBundle(requireContext(), "provider_v", Bundle().apply {
                        putString("userid", item.id.toString())
                        putBoolean("isPreview", false)
                        putString("pst", item.pst)
                        putSerializable("adDto", item.adDto)
                    })
                } else {
                    ZbjContainer.getInstance().goBundle(requireContext(), "shop_detail", Bundle().apply {
                        putString("user_id", item?.id.toString())
                        putSerializable("leaderboard", item?.leaderboard)
                        putString("pst", item?.pst)
                        putSerializable("adDto", item?.adDto)
                    })
                }
            }
        })

        //初始化广告控制
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Built with the same layoutManager the result list uses, so exposure is measured against
        // the list's own visible positions.
        advExposureControll = AdvExposureControll(requireContext(), layoutManager)


        //初始化列表
        recyclerView.apply {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build())
            adapter = mAdapter
        }

        // When scrolling settles, the current adapter rows are handed to the exposure control with
        // a prefix chosen by whether a demand id is set.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    advExposureControll!!.run {
                        searchShopList = mAdapter.data
                        if (activityVM.demandId.isNullOrEmpty()) {
                            startExposure(AdvExposureUtils.TYPE_WB, "msearchp-list-horizontal-nodem-")
                        } else {
                            startExposure(AdvExposureUtils.TYPE_WB, "msearchp-list-horizontal-dem-")
                        }
                    }
                }

                // Runs on every scroll state change using the last position seen in onScrolled:
                // last visible position 4 shows the floating bar, 3 or below hides it.
                if (lastVisibleItem > 3)
                    showBottomRecommend(1)
                else
                    showBottomRecommend(0)
            }

            // Updated on every scroll; stays 0 until the list has scrolled once, so the bar is
            // hidden until then.
            private var lastVisibleItem = 0
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

        })

        //初始化推荐广告控制
        val layoutManager1 = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Separate layout manager and exposure control for the recommended list, paired in the
        // same way as the main list.
        advExposureControll1 = AdvExposureControll(requireContext(), layoutManager1)


        //初始化推荐列表
        recy_empty.apply {
            setLayoutManager(layoutManager1)
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build())
            adapter = mRecommendAdapter
        }

        // Same exposure handling as the main list, but there is no floating-bar logic for this
        // list.
        recy_empty.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    advExposureControll1!!.run {
                        searchShopList = mRecommendAdapter.data
                        if (activityVM.demandId.isNullOrEmpty()) {
                            startExposure(AdvExposureUtils.TYPE_WB, "msearchp-list-horizontal-nodem-")
                        } else {
                            startExposure(AdvExposureUtils.TYPE_WB, "msearchp-list-horizontal-dem-")
                        }
                    }
                }
            }
        })

        // On the empty screen the floating bar is shown once the scroll offset passes
        // BaseApplication.HEIGHT and hidden otherwise.
        layoutEmpty.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > BaseApplication.HEIGHT) showBottomRecommend(1) else showBottomRecommend(0)
        }

        //初始smartRefresh
        smartRefreshLayout.apply {
            // EmptyFooter is used as the footer, and load-more is not triggered while the content
            // does not fill the view.
            setRefreshFooter(EmptyFooter(context))
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Starts over from page 1 with no cursor; in this call the second lambda handles
                // the data and the last one handles failure.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1;offset = null
                    fragmentVM.getSearchSellersNew(page, offset,
                            activityVM.demandId, activityVM.demandTitle,
                            activityVM.keyword.value ?: activityVM.needTitle ?: "", activityVM.categoryId.value, false, {},
                            {
                                // A new result set clears the inserted-floor count and replaces
                                // allDataList with the response rows (or a new empty list).
                                insertCount = 0
                                allDataList = it?.list ?: ArrayList()
                                // finishRefresh is called here only on the empty path, because
                                // getSearchSellerNewRespondDeal finishes the refresh itself.
                                if (it?.list.isNullOrEmpty()) {
                                    finishRefresh()
                                    showEmpty(View.VISIBLE)
                                } else {
                                    getSearchSellerNewRespondDeal(it)
                                }
                            }, {},
                            {
                                finishRefresh()
                                (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            })
                }

                // Chooses between paging the recommended list (empty screen visible) and paging
                // the main results; page is already advanced for either request.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    page += 1
                    if (layoutEmpty.visibility == View.VISIBLE) {
                        // emptyItemsTotal is set by showEmpty's callback; until that request has
                        // answered it counts as 0.
                        if ((emptyItemsTotal ?: 0) >= mRecommendAdapter.data.size) {
                            fragmentVM.getRecommendSellers(page, activityVM.demandId, activityVM.keyword.value ?: activityVM.needTitle
                            ?: "", false, {}, {
                                finishLoadMore()
                                if (it?.list.isNullOrEmpty()) {
                                    smartRefreshLayout.setNoMoreData(true)
                                    return@getRecommendSellers
                                }
                                // New rows go in front of the footer row so it stays last; without
                                // a footer they are appended.
                                val footerIndex = mRecommendAdapter.data.indexOfFirst { bean -> bean.module_id == ProvidersItemAdapter.TYPE_IMG_JYB }
                                mRecommendAdapter.addData(if (footerIndex >= 0) footerIndex else mRecommendAdapter.data.size, it!!.list!!)
                                // A page of fewer than 10 rows is treated as the last one.
                                if (it.list!!.size < 10) {
                                    smartRefreshLayout.setNoMoreData(true)
                                }
                            }, {}, {
                                // Rolls page back so the next load-more asks for the same page
                                // again.
                                page -= 1
                                finishLoadMore()
                                (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            })
                            return
                        }
                        smartRefreshLayout.setNoMoreData(true)
                        finishLoadMore()
                    } else {
                        // Main-list paging passes the stored offset; in this call the third lambda
                        // handles the data and the last one handles failure.
                        fragmentVM.getSearchSellersNew(page, offset, activityVM.demandId, activityVM.demandTitle,
                                activityVM.keyword.value ?: activityVM.needTitle ?: "", activityVM.categoryId.value, true, {}, {},
                                {
                                    finishLoadMore()
                                    // The cursor is updated even when the page came back empty.
                                    offset = it?.offsetStr
                                    if (!it?.list.isNullOrEmpty()) {
                                        // New rows are inserted before the footer, floors are
                                        // added for the new page by insertAllFloor, and then the
                                        // whole list replaces the adapter data; insertAllFloor
                                        // therefore sees mAdapter.itemCount from before this page.
                                        val dataList = allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>
                                        val footerIndex = dataList.indexOfFirst { bean -> bean.module_id == ProvidersItemAdapter.TYPE_IMG_JYB }
                                        dataList.addAll(if (footerIndex >= 0) footerIndex else dataList.size, it!!.list)
                                        insertAllFloor()
                                        mAdapter.replaceData(allDataList ?: ArrayList())
                                    }
                                    if ((it?.list?.size ?: 0) < 10) {
                                        setNoMoreData(true)
                                    }
                                },
                                { page -= 1; finishLoadMore() })
                    }
                }
            })
        }

        // When the fragment VM publishes a link, the route is opened and the host activity is
        // finished.
        fragmentVM.mobileLink.observe(viewLifecycleOwner, {
            Routers.open(requireActivity(), it)
            activity?.finish()
        })

        // Five default-constructed rows fill the list until the first refresh response replaces
        // them.
        mAdapter.replaceData(mutableListOf(SearchSellerNewResponse.InnerDataBean(),
                SearchSellerNewResponse.InnerDataBean(), SearchSellerNewResponse.InnerDataBean(),
                SearchSellerNewResponse.InnerDataBean(), SearchSellerNewResponse.InnerDataBean()))
        mAdapter.notifyDataSetChanged()

    }


    /**
     * Both observers use viewLifecycleOwner, so they stop with the view rather than with the
     * fragment.
     */
    private fun initObserve() {
        // The owner is this fragment's view, so this observer goes with the view.
        activityVM.resetRefresh.observe(viewLifecycleOwner) {
            // A false value is ignored; true clears the filter labels and triggers autoRefresh,
            // which runs onRefresh.
            if (it == false) return@observe
            searchFilterLabelView.restFilterCondition(true)
            smartRefreshLayout.autoRefresh()
        }

        // The conditions must be built by initFragmentVM before the label view is initialised,
        // because initLabelFilterView hands fragmentVM.ptCond to it.
        activityVM.filterProviderLoadComplete.observe(viewLifecycleOwner, {
            if (it) {
                initFragmentVM()
                initLabelFilterView()
            }
        })

    }

    private fun setListener() {
        // Publish entry on the empty screen; logs the click and starts the publish flow with the
        // current keyword, falling back to needTitle, then "".
        tvPub.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand", null))

            DemandPublishModeUtil()
                    .getRequestPublishVsersion(requireContext(),
                            "APP_DEMAND_SEARCH_IS_EMPTY", 1, null,
                            activityVM.keyword.value ?: activityVM.needTitle
                            ?: "", activityVM.keyword.value ?: activityVM.needTitle ?: "")
        }

        // Jumps the list to the top and hides both the floating bar and the button until the next
        // scroll shows them again.
        ivToTop.setOnClickListener {
            recyclerView.scrollToPosition(0)
            clPublishFloat.visibility = View.GONE
            ivToTop.visibility = View.GONE
        }
    }

    /*----------------------------------    插楼层    ----------------------------------*/
    /**
     * 插楼层
     */
    private fun insertFloor(moreState: Int? = null) {
        // Reads the talent floor config (items.floor is a string); a parse failure leaves floorInt
        // null and nothing is inserted, as does a floor outside 0 until the list size.
        if (activityVM.demandId != null) return //需求选中后不展示插楼模块

        val providersTalentsFloorData = activityVM.getProvidersTalentsFloors(1)
        providersTalentsFloorData?.items?.apply floorItems@{
            var floorInt: Int? = null
            try {
                floorInt = floor?.toInt()
            } catch (e: Exception) {
            }
            if (floorInt != null && floorInt >= 0 && floorInt < allDataList?.size ?: 0) {
                // Only for repeated floors on page 2 or later: floor 3, page 2, itemCount 21 gives
                // 3 + 15 + (20 % 15 = 5) = 23; if 23 exceeds the list size the raw floor 3 is used
                // instead.
                val pageFloor = if (page >= 2 && moreState != null && moreState == 1) {
                    floorInt + ((page - 1) * 15) + (mAdapter.itemCount - 1) % 15
                } else {
                    floorInt
                }
                // A position equal to the size is allowed and appends the floor at the end.
                floorInt = if (pageFloor <= allDataList!!.size) pageFloor else floorInt

                // Skips insertion when a publish-demand row already sits at that index, so the
                // same floor is not stacked at one position.
                val hasInsertTips = allDataList?.getOrNull(floorInt)?.module_id == ProvidersItemAdapter.TYPE_PUBLISH_DEMAND
                if (!hasInsertTips) {
                    (allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).add(floorInt, SearchSellerNewResponse.InnerDataBean(ProvidersItemAdapter.TYPE_PUBLISH_DEMAND).apply {
                        middle = this@floorItems
                    })
                    // moreState 2 is the one-off insertion from insertAllFloor; marking the config
                    // with isNativeRepeat stops that path from inserting it again.
                    if (moreState != null && moreState == 2) isNativeRepeat = true
                    insertCount++
                }
            }
        }
    }


    /**
     * 插入需求询问—楼层
     */
    private fun insertFloorChance(moreState: Int? = null) {
        // Same positioning and duplicate check as insertFloor, using the chance floor config's
        // floorNum and inserting a TYPE_CHANCE row that carries the config itself.
        val findVO: ChanceFloorConfigResponse? = fragmentVM.configureFloorsChance.value
        findVO?.floorNum?.apply {
            if (this >= 0 && this < allDataList?.size ?: 0) {
                val pageFloor: Int = if (page >= 2 && moreState != null && moreState == 1) {
                    this + ((page - 1) * 15) + (mAdapter.itemCount - 1) % 15
                } else {
                    this
                }
                val floorInt = if (pageFloor <= allDataList!!.size) pageFloor else this
                val hasInsertTips = allDataList?.getOrNull(floorInt)?.module_id == ProvidersItemAdapter.TYPE_CHANCE
                if (!hasInsertTips) {
                    (allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).add(floorInt, SearchSellerNewResponse.InnerDataBean(ProvidersItemAdapter.TYPE_CHANCE).apply {
                        chance = findVO
                    })
                    if (moreState != null && moreState == 2) findVO?.isNativeRepeat = true
                    insertCount++
                }
            }
        }
    }

    /**
     * type 0 hides the floating bar and the top button; any other value shows the top button and
     * shows the bar only when a bottom config exists whose swichState is not "0".
     */
    private fun showBottomRecommend(type: Int) { //1 显示  0 隐藏
        if (type == 0) {
            clPublishFloat.visibility = View.GONE
            ivToTop.visibility = View.GONE
        } else {
            ivToTop.visibility = View.VISIBLE
            val providersTalentsFloorData = activityVM.getProvidersTalentsFloors(1)
            if (providersTalentsFloorData == null || providersTalentsFloorData.buttom == null || providersTalentsFloorData.buttom!!.swichState == "0") {
                return
            }
            clPublishFloat.visibility = View.VISIBLE
            // The holder lets the prediction callback store its result, and the click listener
            // reads it when clicked, so a prediction that answers after this call still reaches
            // the publish flow.
            val extraParamsObject = Ref.ObjectRef<ExtraParamsObject?>()
            // Each call starts a new prediction and installs a new click listener; this method
            // runs on every scroll state change.
            keyWordPredicCategoryUtil().keyWordPredicCategory(activityVM.keyword.value ?: activityVM.needTitle ?: "") { bean ->
                bean?.apply {
                    extraParamsObject.element = bean
                }
            }
            clPublishFloat.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_publish", null))
                // With a predicted category its extra params are added to the publish request;
                // otherwise the request is sent with null extras.
                if (extraParamsObject.element != null) {
                    DemandPublishModeUtil().setFromBottomDemand(true)
                            .addExtraParams(extraParamsObject.element!!)
                            .getRequestPublishVsersion(requireActivity(), "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1)
                } else {
                    DemandPublishModeUtil().setFromBottomDemand(true)
                            .getRequestPublishVsersion(requireActivity(), "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1, null)
                }
            }
            // Falls back to the bundled publish icon, and to an empty URL when imgUrl is null.
            ZbjImageCache.getInstance().downloadImage(ivPublishIcon, providersTalentsFloorData.buttom!!.imgUrl
                    ?: "", R.drawable.icon_providerstalents_publish)
            ivPublishDesc.text = providersTalentsFloorData.buttom!!.mainTitle
            ivPublishButton.text = providersTalentsFloorData.buttom!!.buttonText
        }
    }


    /**
     * 展示空界面或者其他
     * GONE: VISIBLE
     */
    internal fun showEmpty(visibility: Int) {

        // GONE shows the result list; any other value switches to the empty screen and loads
        // recommendation page 1. Load-more is enabled in both cases.
        if (visibility == View.GONE) {
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        } else {
            clPublishFloat.visibility = View.GONE
            smartRefreshLayout.setEnableLoadMore(true)
            layoutEmpty.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            // Resets page so that onLoadMore continues the recommended list from page 2.
            page = 1

            fragmentVM.getRecommendSellers(page, activityVM.demandId, activityVM.keyword.value ?: activityVM.needTitle
            ?: "", false, {}, {
                // The total is stored before the empty check, so an empty response still records
                // it (0 when missing) and leaves the recommended adapter unchanged.
                emptyItemsTotal = it?.total ?: 0
                if (it?.list == null || it.list.isNullOrEmpty()) return@getRecommendSellers
                // Appends the footer row that the recommended paging inserts new rows in front of.
                it.list?.add(SearchSellerNewResponse.InnerDataBean(ProvidersItemAdapter.TYPE_IMG_JYB))
                mRecommendAdapter.isNoData = true
                mRecommendAdapter.switchConfig = it.switchConfig
                mRecommendAdapter.replaceData(if (it?.list == null) ArrayList() else it.list)
                // Fewer than 10 recommended rows means there is no second page.
                if (it.list!!.size < 10) {
                    smartRefreshLayout.setNoMoreData(true)
                }
            }, {}, {
                (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
            })
        }
    }

    /**
     * Callers pass a response whose list is non-null, because the size check below dereferences it
     * with !!. It hides the empty screen, stores the cursor and, for a non-empty list, inserts the
     * talent floor, then the brand floor and the footer before replacing the adapter data.
     */
    fun getSearchSellerNewRespondDeal(dataBean: SearchSellerNewResponse.DataBean?) {
        //关闭无数据
        showEmpty(View.GONE)
        clPublishFloat.visibility = View.GONE
        offset = dataBean?.offsetStr

        //解析服务数据，并插入楼层
        if (dataBean?.list != null && dataBean.list!!.isNotEmpty()) {
            // Called without moreState, so floors go at their configured positions with no page
            // offset.
            insertFloor()
            if (currentBrandInsertFloorBean?.locationSize != null && currentBrandInsertFloorBean?.locationSize != 0)
                insertBrandFloor()
            (allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).add(SearchSellerNewResponse.InnerDataBean(ProvidersItemAdapter.TYPE_IMG_JYB))
            mAdapter?.setTextContent(activityVM.keyword.value ?: activityVM.needTitle ?: "")
            mAdapter.replaceData(allDataList ?: ArrayList())
        }

        //处理加载等

        smartRefreshLayout.finishRefresh()
        // A first page below 10 rows also sets isNoData on the adapter; otherwise isNoData is
        // cleared.
        if (dataBean?.list?.size!! < 10) {
            smartRefreshLayout.setNoMoreData(true)
            mAdapter.isNoData = true
        } else {
            mAdapter.isNoData = false
        }

    }

    /**
     * 插入品牌楼层(榜单)
     */
    private fun insertBrandFloor(moreState: Int? = null) {
        // Returns when a demand is selected or when the brand config has neither shops nor
        // services.
        if (activityVM.demandId != null) return //需求选中后不展示插楼模块
        if (currentBrandInsertFloorBean?.ftShops == null || currentBrandInsertFloorBean?.ftShops!!.size <= 0) {
            if (currentBrandInsertFloorBean?.ftServices == null || currentBrandInsertFloorBean?.ftServices!!.size <= 0) {
                return
            }
        }
        var location: Int? = currentBrandInsertFloorBean!!.locationSize

        // Repeated billboards on page 2 or later move by 15 rows per page: locationSize 5 on page
        // 3 gives 35; a location beyond the list size falls back to locationSize, and one at or
        // past the size inserts nothing.
        if (moreState != null && moreState == 1 && page >= 2) {
            location = ((page - 1) * 15) + currentBrandInsertFloorBean!!.locationSize!!
        }

        if (location!! > allDataList!!.size) {
            location = currentBrandInsertFloorBean!!.locationSize
        }

        if (location!! >= allDataList!!.size) return

        //1.判断ad | 2.记录服务位置
        var serverIndex = 0
        val size = allDataList!!.size
        // Counts rows that are not ads and have a non-empty name; when the count reaches location,
        // the billboard is inserted at the current index, in front of that row. For location 2 and
        // rows [A, ad, B], A gives 1, the ad is skipped, and B gives 2, so the billboard goes in
        // before B.
        for (index in 0 until size) {
            val bean = allDataList!![index]
            if (bean.adDto == null || bean.adDto?.adId == null || bean.adDto?.adId!!.isEmpty()) {
                if (!TextUtils.isEmpty(bean.name)) {
                    serverIndex++
                }
            }

            if (location == serverIndex) {
                (allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).add(index, SearchSellerNewResponse.InnerDataBean(ProvidersItemAdapter.TYPE_BILLBOARD).apply {
                    brandInsertFloorItem = currentBrandInsertFloorBean!!
                })
                if (moreState != null && moreState == 2) currentBrandInsertFloorBean?.isNativeRepeat = true
                insertCount++
            }
        }

    }


    /**
     * 插楼层
     */
    private fun insertEmployeeFloor(moreState: Int? = null) {
        // Same positioning and duplicate check as insertFloor, using the employee floor config
        // (type 2, an Int floor) and inserting a TYPE_PUBLISH_DEMAND_EMPLOYEE row.
        if (activityVM.demandId != null) return //需求选中后不展示插楼模块

        activityVM.getProvidersEmployeeFloors(2)?.apply employeeFloor@{
            var floorInt: Int? = null
            try {
                floorInt = floor
            } catch (e: Exception) {
            }
            if (floorInt != null && floorInt >= 0 && floorInt < allDataList?.size ?: 0) {
                val pageFloor = if (page >= 2 && moreState != null && moreState == 1) {
                    floorInt + ((page - 1) * 15) + (mAdapter.itemCount - 1) % 15
                } else {
                    floorInt
                }
                floorInt = if (pageFloor <= allDataList!!.size) pageFloor else floorInt

                val hasInsertEmployee = allDataList?.getOrNull(floorInt)?.module_id == ProvidersItemAdapter.TYPE_PUBLISH_DEMAND_EMPLOYEE
                if (!hasInsertEmployee) {
                    (allDataList as ArrayList<SearchSellerNewResponse.InnerDataBean>).add(floorInt, SearchSellerNewResponse.InnerDataBean(ProvidersItemAdapter.TYPE_PUBLISH_DEMAND_EMPLOYEE).apply {
                        employeeItem = this@employeeFloor
                    })
                    if (moreState != null && moreState == 2) isNativeRepeat = true
                    insertCount++
                }
            }
        }
    }

    /**
     * 按楼层位置依次插入各楼层
     */
    fun insertAllFloor() {
        // The comparator never returns 0, so a talent floor and a brand floor at the same position
        // are both kept; iterating values yields them in ascending floor order, with equal floors
        // in the order they were put.
        val treeMap = TreeMap<Int, String>(Comparator { o1, o2 ->
            if (o1 >= o2) {
                1
            } else {
                -1
            }
        })

        val providersTalentsFloorData = activityVM.getProvidersTalentsFloors(1)
        // Only floors that parse to a value above 0 take part, so a floor of 0 is never
        // re-inserted on later pages.
        if (!TextUtils.isEmpty(providersTalentsFloorData?.items?.floor) && providersTalentsFloorData?.items?.floor!!.toInt() > 0) {
            treeMap[providersTalentsFloorData!!.items!!.floor!!.toInt()] = "1"
        }

        if (currentBrandInsertFloorBean?.locationSize != null && currentBrandInsertFloorBean?.locationSize!! > 0) {
            treeMap[currentBrandInsertFloorBean?.locationSize!!] = "3"
        }

        // Lower floors are inserted first, so each later position is computed on a list that
        // already holds the earlier floor rows.
        for (value in treeMap.values) {
            when (value) {
                "1" -> {
                    // repeatType 1 re-inserts the floor on every page; otherwise it is inserted
                    // once, and only when its floor is 15 or more and it has not yet been marked
                    // by an earlier insertion.
                    val repeatInsert = providersTalentsFloorData?.items?.repeatType != null && providersTalentsFloorData.items?.repeatType == 1
                    if (repeatInsert) {
                        insertFloor(1)
                    } else {
                        val inserOverGrid = providersTalentsFloorData?.items?.floor!!.toInt() >= 15 && providersTalentsFloorData.items != null && !providersTalentsFloorData.items!!.isNativeRepeat
                        if (inserOverGrid) {
                            insertFloor(2)
                        }
                    }
                }
                "3" -> {
                    // Same rule for the billboard, except the one-off insertion requires
                    // locationSize strictly above 15.
                    val repeatInsertBrandInsertFloor = currentBrandInsertFloorBean?.repeatType != null && currentBrandInsertFloorBean?.repeatType == 1
                    if (repeatInsertBrandInsertFloor) {
                        insertBrandFloor(1)
                    } else {
                        val inserOverGridBrandInsertFloor = currentBrandInsertFloorBean!!.locationSize!! > 15 && currentBrandInsertFloorBean != null && !currentBrandInsertFloorBean!!.isNativeRepeat
                        if (inserOverGridBrandInsertFloor) {
                            insertBrandFloor(2)
                        }
                    }
                }
            }
        }
    }

    /**
     * 询问成功弹窗
     */
    internal fun showChanceSuccessDialog() {
        // Inflated with a null parent, the view has no layout params until setContentView attaches
        // it, so the width is read only after that call.
        val view = View.inflate(context, R.layout.dialog_commit_chance_success, null);
        val dialog = Dialog(requireContext(), R.style.dialog);
        dialog.setCancelable(false);

        val dialog_clean_ok = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.getWindow();
        dialog_clean_ok.setOnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        }
        // requestFeature must be called before setContentView, otherwise the window rejects it.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        //参数设置
        val layoutParams = view.layoutParams
        // Sets the dialog content to 80% of BaseApplication.WIDTH.
        layoutParams.width = (BaseApplication.WIDTH * 0.8).toInt()
        // Exceptions from showing the dialog, and from dismissing it in the button handler, are
        // caught and ignored.
        try {
            dialog.show()
        } catch (e: Exception) {
        }
    }

    private fun initLabelFilterView() {
        // Returns without wiring anything when activityVM has no filter groups.
        if (activityVM.searchProviderItemVOList == null) {
            return
        }
        // Both the reset and the search action only trigger autoRefresh; the new conditions reach
        // the request through fragmentVM.ptCond, which the label view receives here.
        searchFilterLabelView.initData(activityVM.searchProviderItemVOList, fragmentVM.ptCond, 1)
        searchFilterLabelView.setFilterItemClickListener(object : SearchProviderFilterLabelView.FilterItemClickListener {
            override fun rest() {
                smartRefreshLayout.autoRefresh()
            }

            override fun startSearch() {
                smartRefreshLayout.autoRefresh()
            }
        })
    }
}

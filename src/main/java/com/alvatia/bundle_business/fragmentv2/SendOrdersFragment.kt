/*
 * Shows one tab of a dispatched-orders screen; the tab type from the fragment arguments chooses
 * which slots of a shared view model it reads and which cached banner entries it shows. Status
 * responses drive the layout: a true status reloads page one of the order list, a false one swaps
 * the list for StopDispatchOrdersView, and a logged-out user sees NotLoginDispatchOrdersView fed
 * by the task order list. Pull-to-refresh, load-more and filterRefresh share currentPagenum,
 * totalCount and the adapter's list, so every reset clears the list before page one is fetched
 * again. Scroll position, the dispatch switch and the top bar style are reported to other screens
 * through LiveDataBus keys, and order or banner taps open web pages through ZbjContainer.
 */
package com.alvatia.bundle_business.fragmentv2

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.af.UnPeekLiveData
import com.alvatia.bundle_business.adapter.DispatchOrdersAdapter
import com.alvatia.bundle_business.model.BannerResponse
import com.alvatia.bundle_business.model.request.DispatchCountV3Request
import com.alvatia.bundle_business.model.request.DispatchOrdersV3Request
import com.alvatia.bundle_business.model.response.DispatchOrdersResponse
import com.alvatia.bundle_business.view.NotConditionDispatchOrdersView
import com.alvatia.bundle_business.view.NotLoginDispatchOrdersView
import com.alvatia.bundle_business.view.StopDispatchOrdersView
import com.alvatia.bundle_business.vm.SendOrdersViewModel
import com.alvatia.bundle_organ.NoPermissionUtils
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.HomeEvent
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.DialogManager
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.UserLoginUtils
import com.alvatia.widget.RingView
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SendOrdersFragment : BaseLazyFragment() {

    /**
     * Scoped to the parent fragment, so all sibling tabs share one view model instance; the
     * tab-specific live data slots picked in startObserve keep each tab's results apart.
     */
    private val viewModel: SendOrdersViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Set from the arguments in initViews; values 1 to 4 choose the status, list, statistics and
     * banner sources, and other values fall back as startObserve shows.
     */
    private var demandTabType: Int? = 0
    /**
     * Page last requested; reset to 1 on refresh, on a true status and in filterRefresh, and
     * raised by load-more.
     */
    private var currentPagenum = 1
    /**
     * Total order count from the latest list response, 0 when absent; together with
     * defaultPageSize it decides whether load-more may request another page.
     */
    private var totalCount = 0
    private var defaultPageSize = 10
    private var dispatchOrderAdapter: DispatchOrdersAdapter? = null
    /**
     * Placeholder rows over the order list, shown in initData and hidden when the status observer
     * first runs.
     */
    private var skeletonSAdapter: SkeletonScreen? = null
    /**
     * Built in initData from the list's layout manager; each time scrolling stops it is handed the
     * adapter's orders and started.
     */
    private var advExposureControll: AdvExposureControll? = null


    /**
     * Both request objects are reused for every fetch; initViews stamps the tab type into each as
     * sellerHallType, so it has to run before any fetch.
     */
    var demandRequest: DispatchOrdersV3Request = DispatchOrdersV3Request()
    var countRequest: DispatchCountV3Request = DispatchCountV3Request()

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments must be set, because the next two lines assert a non-null value; when only
        // the key is missing the tab defaults to 1.
        demandTabType = arguments?.getInt("demandTabType", 1)
        demandRequest.sellerHallType = demandTabType!!
        countRequest.sellerHallType = demandTabType!!
        return layoutInflater.inflate(
            R.layout.send_orders_fragment,
            viewGroup, false
        )
    }


    override fun onResume() {
        super.onResume()
        // Status is fetched again on every resume while logged in, so coming back to the tab
        // reapplies the open or stopped layout through the status observer.
        if (UserLoginUtils.isLogin()) {
            viewModel.fetchStatus(countRequest)
        }
    }

    override fun initBindingView() {

        view!!.apply {


            // Logs the tap, then opens a fixed web page through the container's "web" bundle.
            findViewById<LinearLayout>(R.id.businessBean).setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("balanceBeanClick", null));
                ZbjContainer.getInstance().goBundle(
                    this@SendOrdersFragment.context,
                    "web",
                    Bundle().apply {
                        putString(
                            "url",
                            "https://portal.example/propmall/my-props/detail?productKey=18"
                        )
                    }
                );
            }

            findViewById<NotLoginDispatchOrdersView>(R.id.notLoginDispatchOrdersView)?.apply {
                setLoginStatusListener(object : NotLoginDispatchOrdersView.LoginClickListener {
                    override fun clicked() {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("login", null));
                        // On a successful login the callback only hides the full-screen skeleton.
                        DemandLoginDialogUtil.showDemandLoginDialog(
                            requireContext(),
                            {
                                if (it) {
                                    view?.findViewById<View>(R.id.dispatchOrdersSkeleton)?.visibility =
                                        View.GONE
                                }
                            },
                            2
                        )
                    }
                })
            }

            findViewById<NotConditionDispatchOrdersView>(R.id.notConditionDispatchOrdersView)?.apply {
                setOrdersItemClickListener(object :
                    NotConditionDispatchOrdersView.OrderItemClickListener {
                    override fun onItemClicked(orderItem: DispatchOrdersResponse.DispatchOrderItem) {
                        // Same routing as the adapter's item click: a missing or "0" chance id
                        // opens the demand page, any other id the chance page.
                        if (orderItem.chanceId.isNullOrEmpty() || orderItem.chanceId == "0") {
                            goAndrobDemand(orderItem.sourceTaskId.string())
                        } else {
                            goAndrobChance(orderItem.chanceId.string())
                        }
                    }

                    // Fetching the status again lets the status observer choose between the list
                    // and the stopped layout.
                    override fun refreshStatus() {
                        viewModel.fetchStatus(countRequest)
                    }
                })
            }
            //接单开关关闭展示页面
            findViewById<StopDispatchOrdersView>(R.id.stopDispatchOrdersView)?.apply {
                setOpenOrderistener(object : StopDispatchOrdersView.OpenOrdersClickListener {
                    override fun openClicked(isOpen: Boolean) {

                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("dispatchStartClick", null));
                        if (isOpen) {
                            // The choice is posted under the OpenDispatchOrders key as "canOpen"
                            // or "NoOpen"; whatever listens on that key acts on it.
                            LiveDataBus.sendStickiness(
                                HomeEvent.OpenDispatchOrders().str,
                                "canOpen"
                            )
                        } else {
                            LiveDataBus.sendStickiness(
                                HomeEvent.OpenDispatchOrders().str,
                                "NoOpen"
                            )
                        }

                    }

                    override fun onItemClicked(orderItem: DispatchOrdersResponse.DispatchOrderItem) {
                        if (orderItem.chanceId.isNullOrEmpty() || orderItem.chanceId == "0") {
                            goAndrobDemand(orderItem.sourceTaskId.string())
                        } else {
                            goAndrobChance(orderItem.chanceId.string())
                        }
                    }

                    override fun punishTimeCancle() {
                        // Called by the stop view; a fresh status lets the observer leave the
                        // stopped layout when dispatching is open again.
                        viewModel.fetchStatus(countRequest)
                    }

                    override fun refresh() {
                        // Starts the refresh layout's own refresh, which runs the refresh handler
                        // set below.
                        view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)?.autoRefresh()
                    }
                })
            }

            //消除订单派单中心空白区域点击事件
            findViewById<LinearLayout>(R.id.llOrdersEmptyContainer)?.setOnClickListener {

            }

            findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)?.apply {
                setEnableLoadMore(true)
                // Load-more fires only once content fills the screen, so a short first page does
                // not at once ask for page two.
                setEnableLoadMoreWhenContentNotFull(false)
                setOnRefreshListener {
                    // While the stopped layout is showing there is no order list to reload, so
                    // refresh fetches the status instead.
                    if (view?.findViewById<StopDispatchOrdersView>(R.id.stopDispatchOrdersView)?.visibility == View.VISIBLE) {
                        viewModel.fetchStatus(countRequest)
                    } else {
                        currentPagenum = 1
                        // Clearing first matters: the list observer treats an empty adapter list
                        // plus a null response list as the empty state.
                        dispatchOrderAdapter?.listOrders?.clear()
                        viewModel.fetchDispatchOrderList(
                            demandRequest,
                            currentPagenum
                        )
                    }
                    // The indicator is closed right after the request is issued, not when the
                    // response arrives.
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)?.finishRefresh()
                }
                setOnLoadMoreListener {
                    if (view?.findViewById<StopDispatchOrdersView>(R.id.stopDispatchOrdersView)?.visibility == View.VISIBLE) {
                        // In the stopped layout, paging is handed to the stop view's own list.
                        view?.findViewById<StopDispatchOrdersView>(R.id.stopDispatchOrdersView)?.setOnLoadMoreListener()
                    } else {
                        // Integer division: with totalCount 25 and page size 10 the bound is 2, so
                        // pages 2 and 3 are requested from pages 1 and 2, and on page 3 the check
                        // 3 <= 2 fails and no-more-data is set.
                        if (currentPagenum <= totalCount / defaultPageSize) {
                            currentPagenum++

                            viewModel.fetchDispatchOrderList(
                                demandRequest, currentPagenum
                            )
                        } else {
                            view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)?.setNoMoreData(true);
                        }
                    }
                    // As with refresh, the footer closes immediately after the request is issued.
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)?.finishLoadMore()
                }
            }

            val nestedScrollView = findViewById<NestedScrollView>(R.id.nestedScrollView)
            nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                // 按滚动比例切换顶部栏样式
                val top = nestedScrollView.getChildAt(0).measuredHeight - nestedScrollView.measuredHeight
                // f is the scrolled fraction of that range, clamped to 0..1.
                val f = Math.max(
                    0f,
                    Math.min(scrollY.toFloat() / top.coerceAtLeast(1), 1f)
                )

                // With a 1000 px range, scrollY 20 gives 0.02 and posts "Down", scrollY 40 gives
                // 0.04 and posts "Up"; one of the two is posted on every scroll change.
                if (f > 0.03) {
                    LiveDataBus.sendStickiness(
                        HomeEvent.ScrollyChangeTopBarUI().str,
                        "Up"
                    )
                } else {
                    LiveDataBus.sendStickiness(
                        HomeEvent.ScrollyChangeTopBarUI().str,
                        "Down"
                    )
                }
            })
        }


    }

    override fun initData() {
        // Logged out: fetch the task list for the not-logged-in view, hide the skeleton and skip
        // the adapter and list setup entirely; onLogout repeats this branch.
        if (!UserLoginUtils.isLogin()) {
            viewModel.fetchTaskOrderList()
            view?.findViewById<View>(R.id.dispatchOrdersSkeleton)?.visibility = View.GONE
            uiChange(0)
            return
        }

        // Logged in: show the list layout, bind any cached banner, then build the adapter and the
        // list.
        uiChange(1)
        fetchbindBannerData()
        dispatchOrderAdapter =
            DispatchOrdersAdapter(requireContext(), demandTabType ?: 1).apply {
                onItemClickListener = object : DispatchOrdersAdapter.OnItemClickListener {
                    override fun onItemClick(orderItem: DispatchOrdersResponse.DispatchOrderItem) {
                        // A null, empty or "0" chance id is treated as absent, so the demand
                        // detail opens by sourceTaskId; otherwise the chance detail opens by
                        // chance id.
                        if (orderItem.chanceId.isNullOrEmpty() || orderItem.chanceId == "0") {
                            goAndrobDemand(orderItem.sourceTaskId.string())
                        } else {
                            goAndrobChance(orderItem.chanceId.string())
                        }
                    }
                }
            }
        // Setup order matters here: the layout manager exists before the exposure controller casts
        // it, and the adapter is assigned before the skeleton wraps it.
        view?.findViewById<RecyclerView>(R.id.recyclerViewOrder)!!.apply {


            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //监听滑动停止
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 在此处理滑动停止事件
                        try {
                            // Runs only when scrolling settles; any exception, including from the
                            // two non-null assertions, is printed and swallowed so scrolling
                            // carries on.
                            advExposureControll!!.listOrders =
                                dispatchOrderAdapter?.listOrders
                            advExposureControll!!.startExposure(
                                AdvExposureUtils.TYPE_ORDER_LIST,
                                DialogManager.get()!!
                                    .getPst(12, 1)
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                }
            })
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            // The divider colour has alpha 00, so each divider is an invisible 10 dp gap between
            // cards.
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .color(Color.parseColor("#00f4f4f4"))
                    .size(ZbjConvertUtils.dip2px(this.context, 10f)).build()
            )
            advExposureControll = AdvExposureControll(this.context, layoutManager as LinearLayoutManager)
            adapter = dispatchOrderAdapter
            // show() puts placeholder rows in place of the adapter's rows until the status
            // observer calls hide().
            skeletonSAdapter = Skeleton.bind(this).adapter(adapter)
                .color(R.color.base_skeleton_color)
                .load(R.layout.business_layout_item_demand_skeleton)
                .show()

        }
    }

    /**
     * Mirrors the logged-out branch of initData: fetch the task list, hide the skeleton and show
     * the not-logged-in layout.
     */
    override fun onLogout() {
        viewModel.fetchTaskOrderList()
        view?.findViewById<View>(R.id.dispatchOrdersSkeleton)?.visibility = View.GONE
        uiChange(0)
    }

    override fun onLogin() {
    }


    override fun startObserve() {
        // Tabs 1 to 4 each read their own status slot; any other type reads the same slot as tab
        // 4.
        val dispatchStatusResponse = when (demandTabType) {
            1 -> viewModel.dispatchStatusZcResponse
            2 -> viewModel.dispatchStatusPcResponse
            3 -> viewModel.dispatchStatusSfcResponse
            4 -> viewModel.dispatchStatusGkResponse
            else -> {
                viewModel.dispatchStatusGkResponse
            }
        }
        ob(dispatchStatusResponse) {
            // Every status value hides both skeletons first, because the tab waits on status
            // before it shows content.
            view?.findViewById<View>(R.id.dispatchOrdersSkeleton)?.visibility = View.GONE
            skeletonSAdapter?.hide()
            // Login is checked again because a status can arrive after a logout.
            if (!UserLoginUtils.isLogin()) {
                viewModel.fetchTaskOrderList()
                uiChange(0)
                return@ob
            }
            // uiChange(1) hides the stop view, so the false branch below has to show it again
            // after this call.
            uiChange(1)
            // True: bind the banner, reset paging, allow load-more again, clear the list and fetch
            // page 1.
            if (it) {
                fetchbindBannerData()
                currentPagenum = 1
                view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)?.setNoMoreData(false);
                dispatchOrderAdapter?.listOrders?.clear()
                viewModel.fetchDispatchOrderList(demandRequest, 1)
                LiveDataBus.sendStickiness(
                    HomeEvent.ChangeTopBarBgUI().str,
                    "two"
                )
            } else {
                // False: hide banner, statistics, empty state and list, show the stop view and let
                // it load its own orders for this tab.
                view?.findViewById<ConvenientBanner<*>>(R.id.ordersBanner)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.llStatistHeader)?.visibility = View.GONE
                view?.findViewById<StopDispatchOrdersView>(R.id.stopDispatchOrdersView)?.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.llOrdersEmptyContainer)!!.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.recyclerViewOrder)!!.visibility = View.GONE
                view?.findViewById<StopDispatchOrdersView>(R.id.stopDispatchOrdersView)?.fetOrderData(demandTabType ?: 1, true)
                // Other screens learn the switch state and top bar style through these LiveDataBus
                // keys.
                LiveDataBus.sendStickiness(
                    HomeEvent.IshowDispatchOrderSwitch().str,
                    "true-stop"
                )
                LiveDataBus.sendStickiness(
                    HomeEvent.ChangeTopBarBgUI().str,
                    "two"
                )
            }

        }

        ob(viewModel.taskOrderList) {
            // Null values are ignored; the same task list feeds the not-logged-in view, or the
            // not-condition view when logged in.
            if (it == null) return@ob
            if (!UserLoginUtils.isLogin()) {
                view?.findViewById<NotLoginDispatchOrdersView>(R.id.notLoginDispatchOrdersView)?.setNotLoginTextData(it)
            } else {
                view?.findViewById<NotConditionDispatchOrdersView>(R.id.notConditionDispatchOrdersView)?.setTaskListData(it)
            }

        }

        // The defaults are tab 1's slots, so tab 1 and any unknown type read them.
        var dispatchOrdersList = viewModel.dispatchOrderZcList
        var surplusBeansList = viewModel.surplusZcBeans
        when (demandTabType) {
            1 -> {

            }

            2 -> {
                dispatchOrdersList = viewModel.dispatchOrderPcList
                surplusBeansList = viewModel.surplusPcBeans
            }

            3 -> {
                dispatchOrdersList = viewModel.dispatchOrderSfcList
                surplusBeansList = viewModel.surplusSfcBeans
            }

            4 -> {
                dispatchOrdersList = viewModel.dispatchOrderGkList
                //不展示 统计数据
                surplusBeansList = UnPeekLiveData()
                view?.findViewById<LinearLayout>(R.id.llStatistHeader)?.visibility =
                    View.GONE
            }

            else -> {
            }
        }

        ob(dispatchOrdersList) {
            // Null values are ignored.
            if (it == null) return@ob
            // Empty state only when the response has no list and the adapter holds no rows, so a
            // null page after earlier pages keeps the rows on screen; the ring gets status -1 and
            // full progress.
            if (it.list==null&&dispatchOrderAdapter?.listOrders?.size==0){
                view?.findViewById<LinearLayout>(R.id.llOrdersEmptyContainer)!!.visibility =
                    View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.recyclerViewOrder)!!.visibility =
                    View.GONE
                view?.findViewById<RingView>(R.id.mRingView)!!.setStatus(-1)
                view?.findViewById<RingView>(R.id.mRingView)!!.setProgress(100)
                return@ob
            }else {
                // Otherwise the total is kept for load-more and any returned rows go to the
                // adapter through setData.
                totalCount = it.total?:0
                it.list?.apply {
                    dispatchOrderAdapter?.setData(this)
                }
                view?.findViewById<LinearLayout>(R.id.llOrdersEmptyContainer)!!.visibility =
                    View.GONE
                view?.findViewById<RecyclerView>(R.id.recyclerViewOrder)!!.visibility =
                    View.VISIBLE
            }
        }
        ob(surplusBeansList) {
            if (it == null) return@ob
            // Statistics are shown unless show is exactly 0; a missing flag counts as shown.
            if (it.show == null || it.show != 0) {
                view?.findViewById<LinearLayout>(R.id.llStatistHeader)?.visibility =
                    View.VISIBLE
                view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)!!.visibility =
                    View.VISIBLE
                // Items 0, 1 and 2 fill the three counters in that order, so a shown response
                // needs at least three items.
                val itemData = it.items

                itemData?.get(0)
                    ?.apply {
                        view?.findViewById<MediumBoldTextView>(R.id.tvDispatchOrderCount)!!.text =
                            value
                        view?.findViewById<TextView>(R.id.tvDispatchOrderName)!!.text =
                            name
                    }
                itemData?.get(1)
                    ?.apply {
                        view?.findViewById<MediumBoldTextView>(R.id.tvTodayRobCount)!!.text =
                            value
                        view?.findViewById<TextView>(R.id.tvTodayRobName)!!.text =
                            name
                    }
                itemData?.get(2)
                    ?.apply {
                        view?.findViewById<MediumBoldTextView>(R.id.tvLoseOrderCount)!!.text =
                            value
                        view?.findViewById<TextView>(R.id.tvLoseOrderName)!!.text =
                            name
                    }
            } else {
                // Hiding the statistics also hides the refresh layout.
                view?.findViewById<LinearLayout>(R.id.llStatistHeader)?.visibility =
                    View.GONE
                view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)!!.visibility =
                    View.GONE
            }
            // The remaining-bean text is set on every non-null value, from the application-wide
            // balance rather than from the response.
            view?.findViewById<MediumBoldTextView>(R.id.tvResidueBean)!!.text =
                BaseApplication.availableBalance
        }
    }


    /**
     * 0 shows the not-logged-in view and hides the rest; any other value shows the refresh layout
     * and list and hides the three state views and the empty state.
     */
    fun uiChange(type: Int) {
        if (type == 0) {
            view?.findViewById<NotLoginDispatchOrdersView>(R.id.notLoginDispatchOrdersView)?.visibility =
                View.VISIBLE
            view?.findViewById<NotConditionDispatchOrdersView>(R.id.notConditionDispatchOrdersView)?.visibility =
                View.GONE
            view?.findViewById<StopDispatchOrdersView>(R.id.stopDispatchOrdersView)?.visibility =
                View.GONE
            view?.findViewById<LinearLayout>(R.id.llOrdersEmptyContainer)?.visibility =
                View.GONE
            view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)?.visibility =
                View.GONE
        } else {
            view?.findViewById<NotLoginDispatchOrdersView>(R.id.notLoginDispatchOrdersView)?.visibility =
                View.GONE
            view?.findViewById<NotConditionDispatchOrdersView>(R.id.notConditionDispatchOrdersView)?.visibility =
                View.GONE
            view?.findViewById<StopDispatchOrdersView>(R.id.stopDispatchOrdersView)?.visibility =
                View.GONE
            // Unlike the type 0 branch, this one asserts that the empty container and the list
            // exist.
            view?.findViewById<LinearLayout>(R.id.llOrdersEmptyContainer)!!.visibility =
                View.GONE
            view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)?.visibility =
                View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.recyclerViewOrder)!!.visibility =
                View.VISIBLE
        }
    }

    /**
     * Resets paging and the adapter list and allows load-more again, but issues no fetch; a page 1
     * request has to follow for rows to come back.
     */
    fun filterRefresh() {
        currentPagenum = 1
        dispatchOrderAdapter?.listOrders?.clear()
        view?.findViewById<SmartRefreshLayout>(R.id.refreshSmartLayout)
            ?.setNoMoreData(false);
    }


    //需求详情
    private fun goAndrobDemand(sourceTaskId: String) {
        // Both detail openers log the same "demandDetail" click before opening the web bundle.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        val bundle = Bundle()
        bundle.putString(
            "url",
            Config.DEMAND_DETAIL + sourceTaskId
        )
        ZbjContainer.getInstance()
            .goBundle(requireContext(), "web", bundle)
    }

    //商机详情
    private fun goAndrobChance(chanceId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        val bundle1 = Bundle()
        // The chance page address is built from Config.HOST and the chance id.
        bundle1.putString(
            "url",
            "https://portal." + Config.HOST + "/chance-lky/chance_detail?id=" + chanceId + "&supei=1"
        )
        ZbjContainer.getInstance()
            .goBundle(
                requireContext(),
                "web", bundle1
            )
    }


    /**
     * EventBus delivers every posted String here on the main thread; each one fetches the status
     * for this tab again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrgan(chooseCode: String) {
        viewModel.fetchStatus(countRequest)
        // Only these two codes reset NoPermissionUtils.chooseCode; any other code leaves it
        // unchanged.
        if (chooseCode == "nodejs_zbj_jdyboss_web_17100:1" || chooseCode == "nodejs_zbj_jdyboss_web_1020:2") {
            NoPermissionUtils.chooseCode = ""
        }
    }


    private fun bindBannerView(bannerList: List<BannerResponse.BannerItem>?) {
        if (bannerList == null)
            return
        // Each banner page gets a new BannerHolderView.
        val holderViewCreator =
            CBViewHolderCreator<BannerHolderView> { BannerHolderView() }

        view?.findViewById<ConvenientBanner<BannerResponse.BannerItem>>(R.id.ordersBanner)?.let { banner ->
            banner.setPages(
                holderViewCreator,
                bannerList
            ).setPageIndicator(
                intArrayOf(
                    R.drawable.bg_demandpage_banner_select_no,
                    R.drawable.bg_demandpage_banner_select_yes
                )
            ).setPageIndicatorAlign(
                ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL
            )
            // A single page gets no indicator, no looping and no auto-turn; more pages loop and
            // turn every 5000 ms.
            if (bannerList.size <= 1) {
                banner.setPointViewVisible(false)
                banner.setCanLoop(false)
                banner.stopTurning()
            } else {
                banner.setPointViewVisible(true)
                banner.setCanLoop(true)
                banner.startTurning(5000)
            }

        }

    }

    /**
     * Holder for one banner page; createView has to run before UpdateUI, which uses the image view
     * it stores.
     */
    class BannerHolderView : Holder<BannerResponse.BannerItem> {
        private var ivBg: QMUIRadiusImageView? = null
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_person_banner, null)
            ivBg = view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            return view
        }

        /**
         * Null data leaves the page without an image or click handler; otherwise the image loads
         * and a tap logs and opens the item's link in the web container.
         */
        override fun UpdateUI(context: Context, position: Int, data: BannerResponse.BannerItem?) {
            if (data != null) {
                ZbjImageCache.getInstance().downloadImage(ivBg, data.img, 0)
                ivBg!!.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("banner", null))
                    val bundle1 = Bundle()

                    bundle1.putString(
                        "url",
                        data.link
                    )
                    ZbjContainer.getInstance()
                        .goBundle(
                            context,
                            "web", bundle1
                        )
                }
            }
        }
    }

    /**
     * Reads only cached banner data and fetches nothing, so without a cached BannerResponse.Data
     * the banner keeps its current state.
     */
    private fun fetchbindBannerData() {
        (ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.DEMAND_BANNER))?.let { command ->
            if (command is BannerResponse.Data) {
                command.list?.apply {
                    // An empty list leaves the banner untouched.
                    if (isEmpty()) return@let
                    forEach {
                        // Entry types 5, 6, 7 and 8 belong to tabs 1, 2, 3 and 4, so tab 2 uses
                        // only type 6 entries; when several entries match, the last one decides.
                        if ((it.type == 5 && demandTabType == 1) || (it.type == 6 && demandTabType == 2)
                            || (it.type == 7 && demandTabType == 3) || (it.type == 8 && demandTabType == 4)
                        ) {
                            // The banner is hidden when the matching entry has no pages or its
                            // first page lacks an image.
                            if (it.swiperList.isNullOrEmpty() || it.swiperList!![0].img.isNullOrEmpty()) {
                                view?.findViewById<ConvenientBanner<*>>(R.id.ordersBanner)?.visibility =
                                    View.GONE
                            } else {
                                bindBannerView(it.swiperList!!)
                                view?.findViewById<ConvenientBanner<*>>(R.id.ordersBanner)?.visibility =
                                    View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }


}

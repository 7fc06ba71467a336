/*
 * Shows one status tab of the demand list and manages loading, paging, empty state and navigation
 * for it. Each instance reads its DemandStatus from the arguments into its own
 * DemandStatusViewModel, and shares an activity-scoped DemandsViewModel that holds the selected
 * demand type and per-tab refresh flags. A demand type change, a true flag for this tab's index,
 * or a RefreshOrderListEvent each call autoRefresh, which runs onRefresh. onRefresh either shows a
 * configured empty layout or replaces the adapter data and starts a per-second timer. initData
 * uses the views assigned in initViews, so initViews must have run first.
 */
package com.alvatia.bundle_demand_manager.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.lite.R
import com.telnoren.parttime.R as PartTimeR
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.activity.ZbjFragmentActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.UserCenterStageReponse
import com.alvatia.bundle_demand_manager.DemandsActivity
import com.alvatia.bundle_demand_manager.adapter.StatusItemAdapter
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.response.DemandsResponse
import com.alvatia.bundle_demand_manager.viewmodel.DemandStatusViewModel
import com.alvatia.bundle_demand_manager.viewmodel.DemandsViewModel
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpOneActivity
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_recruit.activity.QuickRecruitActivity
import com.alvatia.bundle_recruit.activity.RecruitERActivity
import com.alvatia.bundle_recruit.activity.RecruitMyPositionActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.event.RefreshOrderListEvent
import com.alvatia.widget.LiveDialogUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//需求管理模块各个状态的fragment
class StatusFragment : BaseLazyFragment() {

    /**
     * Scoped to the activity's ViewModelStore, so every StatusFragment tab in the same activity
     * gets the same instance and sees the same demandType and doRefresh. NONE skips
     * synchronization, so read it only from the main thread. NewInstanceFactory needs a
     * no-argument constructor.
     */
    val dmsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            requireActivity().viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        )[DemandsViewModel::class.java]
    }

    /**
     * Scoped to this fragment's own ViewModelStore, so each tab keeps its own status, modeList and
     * paging state.
     */
    val statusViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        )[DemandStatusViewModel::class.java]
    }

    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var smartRefreshLayout: SmartRefreshLayout
    lateinit var recyclerView: RecyclerView
    lateinit var mAdapter: com.alvatia.bundle_demand_manager.adapter.StatusItemAdapter

    var countDownTimer: CountDownTimer? = null
    var timer: CountDownTimer? = null

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater.inflate(R.layout.fragment_demandstatus, container, false).apply {
            recyclerView = findViewById(PartTimeR.id.recyclerView)
            (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            smartRefreshLayout = findViewById(PartTimeR.id.smartRefreshLayout)
            // Fills the groupEmpty field declared near editEmpty, so editEmpty and the refresh
            // callback can use it.
            groupEmpty = findViewById(PartTimeR.id.layout_empty)
        }
        return view
    }

    /**
     * Cancels the timer and drops the reference so no further ticks touch mAdapter after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    override fun initData() {
        // Runs for 24 hours with a 1 second interval, about 86,400 ticks. After onFinish the field
        // is null, so later refreshes that call countDownTimer?.start() do nothing.
        countDownTimer = object : CountDownTimer(24 * 60 * 60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick scans every adapter row and redraws only the rows whose first vas
                // entry has vasType 2 and vasStatus 1 and whose status parses to a number above 0.
                // For example, with three rows where only row 1 has vasList[0] = {vasType 2,
                // vasStatus 1} and status "3", only position 1 is notified.
                for (position in 0 until mAdapter.data.size) {
                    val demand = mAdapter.getItem(position)
                    if (demand?.vasList?.isNotEmpty() == true && demand.vasList?.get(0)?.vasType == 2) {
                        if (demand.vasList!![0].vasStatus == 1 && ZbjStringUtils.parseInt(demand.status) > 0) {
                            //更新对应的UI节点
                            try {
                                // Any exception here is swallowed, so one failing row does not
                                // escape onTick and skip the rows after it.
                                mAdapter.notifyItemChanged(position)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                countDownTimer = null
            }

        }

        // Without a "status" parcelable the view model keeps whatever status it already had.
        arguments?.apply {
            val status = getParcelable<DemandStatus>("status")
            if (status != null) {
                statusViewModel.status = status
            }
        }

        mAdapter = com.alvatia.bundle_demand_manager.adapter.StatusItemAdapter(
            ArrayList(),
            object : StatusItemAdapter.OnMyItemClickListener() {
                override fun onItemClick(item: DemandsResponse.DemandListBean?, position: Int) {
                    // Click routing depends on the shared publishType. "2" opens the part-time
                    // detail route. "3" opens a recruit screen chosen by the demand status. Any
                    // other value opens the zuanjing detail route or the general detail route, or
                    // the order web page for mode "2" demands that have an order.
                    if (dmsViewModel.demandType.value?.publishType == "2") {
                        Routers.open(
                            requireContext(),
                            "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=" + item?.id
                        )
                    } else if (dmsViewModel.demandType.value?.publishType == "3") {
                        // Only statuses "0", "1" and "4" lead anywhere. "0" and "4" open the same
                        // position screen with the extra 3 or 5, and any other status does
                        // nothing.
                        when (item?.status) {
                            "0" -> {
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        RecruitMyPositionActivity::class.java
                                    ).apply {
                                        putExtra("position", 3)
                                    })
                            }
                            "1" -> {
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        RecruitERActivity::class.java
                                    )
                                )
                            }
                            "4" -> {
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        RecruitMyPositionActivity::class.java
                                    ).apply {
                                        putExtra("position", 5)
                                    })
                            }
                        }
                    } else {
                        if (item?.isZuanJing() == true) {
                            Routers.open(
                                requireContext(),
                                "zbj://telnoren.com/me/requirementszunjingdetail?demandId=" + item?.id
                            )
                        } else {
                            // A mode "2" demand goes to the order web page only when it has at
                            // least one order and the first order's orderId is non-null. The page
                            // URL is built from the demand id, not the order id. Every other case
                            // opens the general requirement detail route.
                            if (item?.mode == "2" && item.orderList != null && item.orderList!!.size > 0) {
                                val orderId = item.orderList?.get(0)?.orderId
                                if (orderId != null) {
                                    ZbjContainer.getInstance().goBundle(getContext(), "ten_order_web", Bundle().apply {
                                        putString("url", Config.TASK_URL + item.id)
                                        putString("title", "订单详情")
                                        putBoolean("isbreak", false)
                                    })
                                } else {
                                    Routers.open(
                                        requireContext(),
                                        "zbj://telnoren.com/me/requirementsdetail?demandId=" + item?.id
                                    )
                                }
                            } else {
                                Routers.open(
                                    requireContext(),
                                    "zbj://telnoren.com/me/requirementsdetail?demandId=" + item?.id
                                )
                            }
                        }
                    }

                }

                // The trailing lambda runs only when the user confirms in the dialog. The delete
                // is sent only if the item and its id are present. On success the row at the
                // position captured at click time is removed; on failure the error message is
                // shown as a tip.
                override fun onDelete(item: DemandsResponse.DemandListBean?, position: Int) {
                    super.onDelete(item, position)
                    LiveDialogUtils(requireActivity()).showDialog(
                        "删除任务",
                        "任务还未公开，删除后需求将从你的需求管理列表中消失。\n\n\n是否确认删除需求？",
                        "取消",
                        "删除任务"
                    ) {
                        if (item != null && item.id != null) {
                            statusViewModel.deleteDemand(item.id!!, {
                                mAdapter.remove(position)
                            }, {
                                (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            })
                        }
                    }
                }

                // Mode "2" demands open the order page by demand id. Otherwise a non-null
                // orderList opens it by that order's orderId. If neither applies, nothing happens.
                override fun onScanOrder(
                    orderList: DemandsResponse.OrderListBean?,
                    item: DemandsResponse.DemandListBean?
                ) {
                    super.onScanOrder(orderList, item)
                    if (item != null && item.id != null
                        && item.mode == "2"
                    ) {
                        ZbjContainer.getInstance().goBundle(getContext(), "ten_order_web", Bundle().apply {
                            putString("url", Config.TASK_URL + item.id)
                            putString("title", "订单详情")
                            putBoolean("isbreak", false)
                        })
                    } else if (orderList != null) {
                        ZbjContainer.getInstance().goBundle(getContext(), "ten_order_web", Bundle().apply {
                            putString("url", Config.TASK_URL + orderList.orderId)
                            putString("title", "订单详情")
                            putBoolean("isbreak", false)
                        })
                    }
                }
            }
        )
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // Declares that item changes never change the RecyclerView's own size, which lets layout
        // skip re-measuring the view when the data changes.
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.adapter = mAdapter

        smartRefreshLayout.run {
            // Load-more is not offered while the list is too short to fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // A missing demand type falls back to the number 0, so the request is sent
                    // with publishType "0".
                    statusViewModel.getDemands(
                        publishType = (dmsViewModel.demandType.value?.publishType
                            ?: 0).toString(),
                        loadMore = true,
                        onMore = {
                            if (it?.data == null || it.data!!.isEmpty()) {
                                // An empty or missing page marks the end of the list, so further
                                // pulls do not request more pages.
                                smartRefreshLayout.setNoMoreData(true)
                            } else {
                                it.data?.apply {
                                    // Appends the page after the last existing row, since
                                    // itemCount is the first free position.
                                    mAdapter.addData(mAdapter.itemCount, this)
                                }
                                smartRefreshLayout.setNoMoreData(false)
                                smartRefreshLayout.finishLoadMore()
                            }
                        },
                        fail = {
                            (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            smartRefreshLayout.finishLoadMore()
                        }
                    )
                }

                // The title is marked not clickable while the request runs and clickable again in
                // every result path. This first cast is unguarded and throws if the host is not a
                // DemandsActivity. The later calls are wrapped because requireActivity throws
                // IllegalStateException if the fragment has been detached before the result
                // arrives.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    (requireActivity() as DemandsActivity).tvTitleIsClicked(false)
                    statusViewModel.getDemands(
                        publishType = (dmsViewModel.demandType.value?.publishType
                            ?: 0).toString(),
                        onFresh = {
                            if (it?.data == null || it.data!!.isEmpty()) {
                                // With no data the list is hidden, the empty layout is shown and
                                // configured by editEmpty, and the timer is not started.
                                groupEmpty.visibility = View.VISIBLE
                                editEmpty()
                                recyclerView.visibility = View.GONE
                                smartRefreshLayout.finishRefresh()
                                try {
                                    (requireActivity() as DemandsActivity).tvTitleIsClicked(true)
                                } catch (e: Exception) {
                                }
                            } else {
                                groupEmpty.visibility = View.GONE
                                recyclerView.visibility = View.VISIBLE
                                it.data?.apply {
                                    // Replaces the whole list rather than appending, so a refresh
                                    // discards any pages loaded with load-more.
                                    mAdapter.replaceData(this)
                                }
                                // The timer starts only once a refresh returns rows, so ticks
                                // always have adapter data to scan.
                                countDownTimer?.start()
                                smartRefreshLayout.finishRefresh()
                                try {
                                    (requireActivity() as DemandsActivity).tvTitleIsClicked(true)
                                } catch (e: Exception) {
                                }
                            }
                        },
                        fail = {
                            (activity as? ZbjFragmentActivity)?.showTip(it.errorMsg)
                            smartRefreshLayout.finishRefresh()
                            try {
                                (requireActivity() as DemandsActivity).tvTitleIsClicked(true)
                            } catch (e: Exception) {
                            }
                        }
                    )
                }

            })
        }

        // The fragment itself is the lifecycle owner. On each type change the comma-separated
        // modes are split into modeList before refreshing, for example "3,4" becomes ["3", "4"]. A
        // null modes gives a null modeList.
        dmsViewModel.demandType.observe(this) {
            statusViewModel.modeList = dmsViewModel.demandType.value?.modes?.split(",")
            smartRefreshLayout.autoRefresh()
        }

        // Each tab observes the doRefresh entry at its own "index" argument, which defaults to 0.
        dmsViewModel.doRefresh
            .get(
                arguments?.getInt("index")
                    ?: 0
            ).observe(this) {
                // Any value other than false counts as a request, null included. The flag is reset
                // to false first, so the observer's next call sees false and does not refresh a
                // second time.
                if (it != false) {
                    dmsViewModel.doRefresh[arguments?.getInt("index") ?: 0].value = false
                    smartRefreshLayout.autoRefresh()
                }
            }
    }

    /**
     * Delivered on the main thread, so it can touch the refresh layout directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshOrderListEvent(event: RefreshOrderListEvent) {
        smartRefreshLayout.autoRefresh()
    }


    lateinit var groupEmpty: LinearLayout
    /**
     * Sets default tip text and a publish button, then overrides both for publishType "1", "2" or
     * "3". The cached ORDER_COUNT stages then decide whether to hide the tip and button again.
     * Only the first matching stage is checked before returning, so later stages are never
     * examined.
     */
    fun editEmpty() {
        groupEmpty.findViewById<TextView>(R.id.tv_tipsTwo).visibility = View.VISIBLE
        groupEmpty.findViewById<TextView>(PartTimeR.id.tv_pub).visibility = View.VISIBLE
        groupEmpty.findViewById<TextView>(R.id.tv_tipsTwo).text =
            "你可以去发任务，快速解决多样任务\n智能推荐高效服务，我们为你提供品质服"
        groupEmpty.findViewById<TextView>(PartTimeR.id.tv_pub).apply {
            text = "立即发布"
            setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("demand_empty_publish", "0"))
                PublicActivity.open(context, null, 1, "APP_DEMAND_MANAGE_LIST")
            }
        }
        when (dmsViewModel.demandType.value?.publishType) {
            "1" -> {
                // Modes "3,4" under publishType "1" points the user to the service search instead
                // of a publish form.
                if (dmsViewModel.demandType.value?.modes == "3,4") {
                    groupEmpty.findViewById<TextView>(R.id.tv_tipsTwo).text =
                        "你可以去浏览购买企业服务\n上千万高性价比服务随心挑"
                    groupEmpty.findViewById<TextView>(PartTimeR.id.tv_pub).apply {
                        text = "找服务"
                        setOnClickListener {
                            Routers.open(
                                context,
                                Uri.parse("zbj://telnoren.com/searchresult?keyword=&publishType=1&searchType=1")
                            )
                        }
                    }
                } else {
                    groupEmpty.findViewById<TextView>(R.id.tv_tipsTwo).text =
                        "你可以去发布项目外包需求，快捷发布极速响应\n需求外包，659万服务商一呼百应"
                    groupEmpty.findViewById<TextView>(PartTimeR.id.tv_pub).apply {
                        text = "立即发布"
                        setOnClickListener {
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("demand_empty_publish", "1"))
                            PublicActivity.open(
                                context,
                                null,
                                1,
                                "APP_DEMAND_MANAGE_LIST"
                            )
                        }
                    }
                }
            }
            "2" -> {
                groupEmpty.findViewById<TextView>(R.id.tv_tipsTwo).text =
                    "你可以去发任务找兼职服务商，快捷发布极速响应\n兼职服务商快速到岗，即时响应"
                groupEmpty.findViewById<TextView>(PartTimeR.id.tv_pub).apply {
                    text = "立即发布"
                    setOnClickListener {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("demand_empty_publish", "2"))
                        // Opens the part-time publish flow for a result, passing the same source
                        // sign that the other publish buttons send.
                        startActivityForResult(
                            Intent(context, PartTimeJobSetpOneActivity::class.java).apply {
                                putExtra(
                                    "sign",
                                    "APP_DEMAND_MANAGE_LIST"
                                )
                            },
                            4665
                        )
                    }
                }
            }
            "3" -> {
                groupEmpty.findViewById<TextView>(R.id.tv_tipsTwo).text =
                    "你可以去发职位找全职服务商，快捷发布极速响应\n招聘全职员工，智能匹配职业牛人"
                groupEmpty.findViewById<TextView>(PartTimeR.id.tv_pub).apply {
                    text = "立即发布"
                    setOnClickListener {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("demand_empty_publish", "3"))
                        QuickRecruitActivity.start(context)
                    }
                }
            }
        }
        // The cached object is cast unchecked, so a different type stored under ORDER_COUNT throws
        // ClassCastException here.
        ZbjDataCache.getInstance().getModelData(DataCacheConfig.ORDER_COUNT)?.also {
            it as UserCenterStageReponse
            if (it.data != null && it.data!!.isNotEmpty()) {
                for (stage in it.data!!) {
                    // Stage 4 is special only for publishType "1" with modes "3,4". In that case
                    // the method returns after checking stage 4 whether or not it hides anything.
                    // Otherwise stage 4 falls through to the general publishType comparison below.
                    if (stage.pulishType == 4) {
                        if (dmsViewModel.demandType.value?.publishType == "1" && dmsViewModel.demandType.value?.modes == "3,4") {
                            if (stage.statusList != null && stage.statusList!!.isNotEmpty()) {
                                for (vo in stage.statusList!!) {
                                    // Hides the tip and button when any entry with status 0 to 3
                                    // has a positive count. For example, entries {5, count 2}, {1,
                                    // count 0} and {2, count 3} hide them because of the third
                                    // entry.
                                    if (vo.status != null && (vo.status == 0 || vo.status == 1 || vo.status == 2 || vo.status == 3) && (vo.count ?: 0) > 0) {
                                        groupEmpty.findViewById<TextView>(R.id.tv_tipsTwo).visibility = View.GONE
                                        groupEmpty.findViewById<TextView>(PartTimeR.id.tv_pub).visibility = View.GONE
                                        return
                                    }
                                }
                            }
                            return
                        }
                    }
                    // A stage matches when its numeric pulishType, turned into a string, equals
                    // the selected publishType, for example 2 matches "2". The method returns
                    // after the first matching stage.
                    if (dmsViewModel.demandType.value?.publishType == stage.pulishType.toString()) {
                        if (stage.statusList != null && stage.statusList!!.isNotEmpty()) {
                            for (vo in stage.statusList!!) {
                                if (vo.status != null && (vo.status == 0 || vo.status == 1 || vo.status == 2 || vo.status == 3) && (vo.count ?: 0) > 0) {
                                    groupEmpty.findViewById<TextView>(R.id.tv_tipsTwo).visibility = View.GONE
                                    groupEmpty.findViewById<TextView>(PartTimeR.id.tv_pub).visibility = View.GONE
                                    return
                                }
                            }
                        }
                        return
                    }
                }
            }
        }
    }
}

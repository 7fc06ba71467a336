/*
 * Shows one tab of a demand list: a paged RecyclerView of DemandItemResponse cards fed by a
 * DispatchViewModel that is shared with the parent fragment and its sibling tabs. Because that
 * ViewModel is shared, most observers first call isCurrent(), so only the fragment whose
 * demandTabType and cType match the ViewModel's source and type reacts. On dispatch tabs a status
 * check chooses between an opening view (emptyView) and the list, plus a statistics strip filled
 * by its own request. A card click runs through isIn, then checkPermission, then isOpen, then
 * nowToDemand, and the clicked item is saved so onChangeOrgan can run that path again after an
 * event. ClickUtils' can-click flag is cleared at the start of a card click and set again on most
 * early exits, and always in onResume.
 */
package com.alvatia.bundle_business.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.king.app.updater.util.LogUtils
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.base.model.RefreshLayoutState
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessLayoutDemandBottomBinding
import com.telnoren.lite.databinding.BusinessLayoutDemandListNewBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_business.adapter.DispatchAdapter
import com.alvatia.bundle_business.api.OnItemListener
import com.alvatia.bundle_business.enum_.DemandTabEnum
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.DemandState
import com.alvatia.bundle_business.model.event.DemandChildEvent
import com.alvatia.bundle_business.model.request.DispatchCountRequest
import com.alvatia.bundle_business.model.request.OpenDispatchRequest
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.DispatchCountResponse
import com.alvatia.bundle_business.model.response.DispatchStatusResponse
import com.alvatia.bundle_business.model.response.IsInResponse
import com.alvatia.bundle_business.model.response.OpenDispatchResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import com.alvatia.bundle_business.view.CloudEmployUpdateDialog
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_business.view.DataExplainDialog
import com.alvatia.bundle_business.view.DemandInterestDialog
import com.alvatia.bundle_business.view.DemandSkillDialog
import com.alvatia.bundle_business.view.PositionInterestDialog
import com.alvatia.bundle_business.vm.DispatchViewModel
import com.alvatia.bundle_organ.NoPermissionUtils
import com.alvatia.bundle_recruit.activity.RecruitPositionDetailActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.JDYNetConfig
import com.alvatia.config.Settings
import com.alvatia.event.HideFloatEvent
import com.alvatia.event.RefreshEvent
import com.alvatia.utils.ClickUtils
import com.alvatia.utils.DialogManager
import com.alvatia.widget.divider.XSpacesItemDecoration
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonAdapter
import com.alvatia.widget.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DispatchListFragment : BaseLazyFragment() {

    private val binding by FragmentBindingDelegate(BusinessLayoutDemandListNewBinding::class.java)
    /**
     * The ViewModel is scoped to the parent fragment, so every sibling list fragment under the
     * same parent gets the same DispatchViewModel instance; isCurrent() is what separates their
     * emissions.
     */
    val viewModel by viewModels<DispatchViewModel>({requireParentFragment()})
    /**
     * demandTabType and cType are read from arguments in initViews and together identify this tab;
     * isCurrent() compares them with viewModel.mSourceType and viewModel.cType.
     */
    private var demandTabType: Int? = 0
    private var cType: Int? = 0
    private var demandAdapter: DispatchAdapter? = null
    /**
     * These three fields are written by toDemandDetailPage (chooseItem also by
     * toPositionDetailPage) so that onChangeOrgan can replay the last click with the same shop
     * status, item and adapter position.
     */
    private var chooseShopAffirm: ShopAllStatusResponse? = null
    private var chooseItem: DemandItemResponse? = null
    private var choosePosition: Int? = null

    /**
     * 曝光管理
     */
    private var advExposureControll: AdvExposureControll? = null
    /**
     * Assigned at the end of initListView; the refreshState observer and both reload buttons in
     * setListPlaceHolderUi use it, so they need the list to have been set up first.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // getInt falls back to 0 when the key is missing; when arguments itself is null the field
        // becomes null.
        cType = arguments?.getInt("cType", 0)
        demandTabType = arguments?.getInt("demandTabType", 0)
        // 收到当前类型的 DemandChildEvent 时更新状态
        LiveDataBus.withStickiness<Any>("${"DemandChildEvent"+cType}")
            .observe(this@DispatchListFragment) {
                // Payloads of any other type on this channel are ignored.
                if (it is DemandChildEvent) {
                    viewModel.updateStatus()
                }
            }

        // Unlike the observers in startObserve, this one has no isCurrent() check, so every
        // sibling adapter receives the shop status; null values are skipped.
        viewModel.shopAffirmLive.observe(this, Observer {
            if (it == null) return@Observer
            demandAdapter?.setIsIn(it)
        })
        // Only inflation happens here; the views are configured in initBindingView.
        return inflater.inflate(
            R.layout.business_layout_demand_list_new,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Releases the double-tap gate whenever the fragment comes back, including after a click
        // that navigated away without releasing it.
        ClickUtils.setCanClick(true)
        // Status is refreshed only for a logged-in user; a logged-out user keeps whatever the list
        // shows.
        if (UserCache.getInstance().user != null) {
            viewModel.updateStatus()
        }
    }

    override fun initBindingView() {
        // Sets up the refresh layout, then the adapter, RecyclerView and skeleton.
        initRefreshLayout()
        initListView()
        // The statistics strip starts visible only on the four dispatch tabs;
        // showDispatchStatusView and getDispatchCount may hide it again once status and counts
        // arrive.
        if (demandTabType == DemandTabEnum.Dispatch_ZC.type
            || demandTabType == DemandTabEnum.Dispatch_PC.type
            || demandTabType == DemandTabEnum.Dispatch_SFC.type
            || demandTabType == DemandTabEnum.Dispatch_GK.type
        ) {
            binding.llStatisticsContainer.visible()
        } else {
            binding.llStatisticsContainer.gone()
        }
    }

    override fun initData() {
        // Loading starts from status, not from the list: the list is requested only when
        // demandStateLive later reports FetchStatusOk. Pull-to-refresh, both reload buttons and
        // onChangeOrgan also call this.
        viewModel.fetchStatus()
    }

    override fun onLogout() {
        // Logging out hides the bottom float; bottomFloatVisibleLive also refuses to show it while
        // no user is cached.
        binding.layoutFloat.root.gone()
    }

    override fun onLogin() {
        // After login the status is fetched again, which leads through FetchStatusOk to a fresh
        // list.
        viewModel.fetchStatus()
    }

    override fun startObserve() {
        // demandAdapter is created in initListView; while it is null these setters are skipped.
        demandAdapter?.apply {
            setLayoutType(this@DispatchListFragment.cType!!)
            setDemandTabType(this@DispatchListFragment.demandTabType!!)
        }
        unPeekOb(viewModel.jzyStatusResponse) { }
        // Success carries a message that is shown as a toast; Fail changes nothing in this
        // fragment.
        ob(viewModel.loadingState) {
            if (!isCurrent()) return@ob
            when (it) {
                is LoadState.Loading -> {
                    showLoading()
                }
                is LoadState.HideLoading -> {
                    hideLoading()
                }
                is LoadState.Fail -> {}
                is LoadState.Success -> {
                    ZbjToast.show(requireContext(), it.message)
                }
            }
        }
        // Every refresh result first hides the skeleton if it is still attached as the adapter,
        // then ends the pull-to-refresh animation and the adapter's load-more spinner.
        unPeekOb(viewModel.refreshState) {
            if (!isCurrent()) return@unPeekOb
            if (binding.recyclerView.adapter is SkeletonAdapter) {
                skeletonScreen.hide()
            }
            when (it) {
                RefreshLayoutState.LoadFinish -> {
                    binding.refreshLayout.finishRefresh()
                    demandAdapter?.loadMoreComplete()
                }
                RefreshLayoutState.LoadFail -> {
                    binding.refreshLayout.finishRefresh()
                    demandAdapter?.loadMoreComplete()
                }
                // NoMore also turns off adapter load-more and sets the end-of-list footer;
                // onRefresh turns load-more on again.
                RefreshLayoutState.NoMore -> {
                    binding.refreshLayout.finishRefresh()
                    demandAdapter?.loadMoreComplete()
                    demandAdapter?.setEnableLoadMore(false)
                    demandAdapter?.setFooterView(initBottomView())
                }
                else -> {}
            }
        }
        unPeekOb(viewModel.bottomFloatVisibleLive) {
            if (!isCurrent()) return@unPeekOb
            // A true value shows the float only for logged-in users. A false value always hides
            // it.
            if (it) {
                // 判断是否登陆
                if (UserCache.getInstance().user != null) {
                    binding.layoutFloat.root.visible()
                }
            } else {
                binding.layoutFloat.root.gone()
            }
        }
        // Value 1 sets the text and button for Config.IN_PAGE, value 2 for the purchase page, and
        // any other value for subscription management. Each button click first logs a ClickElement
        // whose value is this fragment's cType.
        unPeekOb(viewModel.bottomFloatInUiLive) {
            if (!isCurrent()) return@unPeekOb
            when (it) {
                1 -> {
                    binding.layoutFloat.tvFloatContent.text = "完善入驻信息，获取更多优质推荐需求。"
                    binding.layoutFloat.btnFloatGo.apply {
                        text = "立即入驻"
                        clickWithTrigger {
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "floatBboxSettle",
                                    "$cType"
                                )
                            )
                            toInPage(Config.IN_PAGE)
                        }
                    }
                }
                2 -> {
                    binding.layoutFloat.tvFloatContent.text = "一键解锁免佣权益，助力新手人才从0到1开启赚钱之旅"
                    binding.layoutFloat.btnFloatGo.apply {
                        text = "立即购买"
                        clickWithTrigger {
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "floatBboxBuy",
                                    "$cType"
                                )
                            )
                            toBuyJZYPage()
                        }
                    }
                }
                else -> {
                    binding.layoutFloat.tvFloatContent.text = "设置订阅条件，需求推荐更精准，更有多种消息提醒确保需求不错失！"
                    binding.layoutFloat.btnFloatGo.apply {
                        text = "立即订阅"
                        clickWithTrigger {
                            //设置订阅
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "floatBboxSubscribe",
                                    "$cType"
                                )
                            )
                            toSubManagePage()
                        }
                    }
                }
            }
        }
        // Shop status, when the ViewModel has it, is set on the adapter before the new list
        // replaces the adapter data; then DialogManager is given the ViewModel's currentPage for
        // its page dialog.
        unPeekOb(viewModel.listLive) {
            if (!isCurrent()) return@unPeekOb
            viewModel.shopAffirm?.apply {
                demandAdapter?.setIsIn(this)
            }
            demandAdapter?.setNewData(it)
            DialogManager.get()?.xPageShowDialog(requireActivity(), viewModel.currentPage)
        }
        // Rebinds one card by its adapter index.
        unPeekOb(viewModel.listItemChangeLive) {
            if (!isCurrent()) return@unPeekOb
            demandAdapter?.notifyItemChanged(it)
        }
        // Removes the row from the adapter data, notifies the removal and rebinds the rows after
        // it so their positions match again. With 10 items and index 2, data shrinks to 9 and rows
        // 2 through 8 (9 - 2 = 7 rows) are rebound. The removed item is then dropped from the
        // ViewModel cache.
        unPeekOb(viewModel.listItemRemoveLive) {
            if (!isCurrent()) return@unPeekOb
            var removedItem: DemandItemResponse? = null
            demandAdapter?.apply {
                removedItem = data?.removeAt(it)
                notifyItemRemoved(it)
                notifyItemRangeChanged(it, data!!.size - it)
            }
            removedItem?.let { item -> viewModel.delItemCache(item) }
        }
        unPeekOb(viewModel.demandStateLive) {
            if (!isCurrent()) return@unPeekOb
            when(it) {
                is DemandState.LayoutPlaceholder -> {
                    setListPlaceHolderUi(it.visible, it.fail)
                }
                is DemandState.FetchStatusOk -> {
                    // On a dispatch tab with a known status, showDispatchStatusView decides
                    // whether the list loads; on other tabs, or when no status is held yet, the
                    // list is fetched right away.
                    val isDispatchTab = demandTabType == DemandTabEnum.Dispatch_ZC.type
                            || demandTabType == DemandTabEnum.Dispatch_PC.type
                            || demandTabType == DemandTabEnum.Dispatch_SFC.type
                            || demandTabType == DemandTabEnum.Dispatch_GK.type
                    val dispatchStatusResponse = viewModel.dispatchStatusResponse.value
                    if (isDispatchTab && dispatchStatusResponse != null) {
                        showDispatchStatusView(dispatchStatusResponse)
                    } else {
                        viewModel.fetchList()
                    }
                }
                else -> {}
            }
        }
    }

    private fun showDispatchStatusView(statusResponse: DispatchStatusResponse) {
        // Any status other than 2, null included, shows the opening view, whose action calls
        // openDispatch, and hides list, strip and placeholder. Only status 2 shows the list and
        // loads both the list and the counts.
        if (statusResponse.status == null || statusResponse.status != 2) {
            binding.emptyView.initData(statusResponse) {
                openDispatch()
            }
            binding.emptyView.visible()
            binding.llStatisticsContainer.gone()
            binding.refreshLayout.gone()
            binding.layoutListPlaceholder.root.gone()
        } else {
            binding.emptyView.gone()
            binding.refreshLayout.visible()
            binding.llStatisticsContainer.visible()
            binding.layoutListPlaceholder.root.gone()
            viewModel.fetchList()
            getDispatchCount()
        }
    }

    private fun getDispatchCount() {
        // A separate request whose result only drives the statistics strip: show == 1 fills it
        // through addTopLayout, while any other show value, missing data or a failure hides it.
        // Exceptions raised while touching the views in either callback are logged, not thrown.
        Tina.build().host(JDYNetConfig.get().getHost()).call(DispatchCountRequest())
            .callBack(object : TinaSingleCallBack<DispatchCountResponse> {

                override fun onSuccess(response: DispatchCountResponse?) {
                    try {
                        if (response?.data != null) {
                            response.data?.let {
                                if (it.show == 1) {
                                    binding.llStatisticsContainer.visible()
                                    addTopLayout(it)
                                } else {
                                    binding.llStatisticsContainer.gone()
                                }
                            }
                        } else {
                            binding.llStatisticsContainer.gone()
                        }
                    } catch (e: Exception) {
                        LogUtils.e(e.message)
                    }
                }
                override fun onFail(e: TinaException?) {
                    try {
                        binding.llStatisticsContainer.gone()
                    } catch (e: Exception) {
                        LogUtils.e(e.message)
                    }
                }
            }).request()
    }

    private fun addTopLayout(count: DispatchCountResponse.Data?) {
        // Rebuilds the strip from scratch: old cells are removed first so a repeated call does not
        // stack duplicates, then one item_demand_top cell is inflated per item, showing value and
        // name, each blank when null.
        if (!count?.items.isNullOrEmpty()) {
            binding.llStatisticsContainer.visible()
            binding.layoutStatistics.mLLTopLayout.removeAllViews()
            count?.items?.forEach {
                val view = LayoutInflater.from(safeContext())
                    .inflate(R.layout.item_demand_top, binding.layoutStatistics.mLLTopLayout, false).apply {
                        val tvCount = this.findViewById<TextView>(R.id.mTvCount)
                        val tvName = this.findViewById<TextView>(com.telnoren.parttime.R.id.mTvName)
                        tvCount.text = it.value ?: ""
                        tvName.text = it.name ?: ""
                    }
                binding.layoutStatistics.mLLTopLayout.addView(view)
            }

            // The help icon is wired in both branches, so the explanation dialog opens even when
            // there are no items; tips may be null and is passed as it is.
            binding.layoutStatistics.ivHelp.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("dataExplain", null))
                showDataExplainDialog(count?.tips)
            }
        } else {
            binding.layoutStatistics.ivHelp.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("dataExplain", null))
                showDataExplainDialog(count?.tips)
            }
        }
    }

    private fun openDispatch() {
        val request = OpenDispatchRequest()
        Tina.build().host(JDYNetConfig.get().getHost()).call(request)
            .callBack(object : TinaSingleCallBack<OpenDispatchResponse> {
                override fun onSuccess(response: OpenDispatchResponse?) {
                    // Only an explicit true counts as success, after which counts and list are
                    // loaded; null or false shows the retry toast, and a failure toasts the
                    // exception's errorMsg.
                    if (response?.data != null && response.data == true) {
                        getDispatchCount()
                        viewModel.fetchList()
                    } else {
                        ToastUtil.toastShortMessage("开启失败，请重试")
                    }
                }

                override fun onFail(e: TinaException?) {
                    ToastUtil.toastShortMessage(e?.errorMsg)
                }
            }).request()
    }

    /**
     * 判断 ViewModel 当前的来源和类型是否属于本列表
     */
    private fun isCurrent(): Boolean {
        // Both values must match: with mSourceType equal to this tab's demandTabType but a
        // different cType, the result is false and the caller ignores the emission.
        return viewModel.mSourceType == demandTabType?.toInt() && viewModel.cType == cType?.toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter gets its own onDestroy call once this fragment is destroyed.
        demandAdapter?.onDestroy()
    }

    /**
     * 初始化refreshLayout
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            // The refresh layout's own load-more stays off and its onLoadMore does nothing; paging
            // is driven by the adapter's load-more listener set in initListView.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(true)
            setEnableOverScrollDrag(false)
            setEnableOverScrollBounce(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh restarts from the status request and turns adapter load-more
                    // back on, undoing what NoMore switched off.
                    initData()
                    demandAdapter?.setEnableLoadMore(true)
                }
            })
        }
    }

    /**
     * 初始化列表
     */
    private fun initListView() {
        // Adapter load-more asks the ViewModel for the next page; the listener below routes every
        // card action.
        demandAdapter = DispatchAdapter().apply {
            setEnableLoadMore(true)
            setOnLoadMoreListener({
                viewModel.fetchListMore()
            }, binding.recyclerView)
            onItemListener = object : OnItemListener {
                override fun onItemClick(
                    item: DemandItemResponse,
                    position: Int
                ) {
                    // Double-tap gate: each early return in this method sets the flag back before
                    // leaving; the position route releases it in toPositionDetailPage and the
                    // demand route further along the chain.
                    if (!ClickUtils.isCanClick()) return
                    ClickUtils.setCanClick(false)
                    // Cards with missState 2 do nothing on click.
                    if (item.missState != null && item.missState == 2) {
                        ClickUtils.setCanClick(true)
                        return
                    }
                    // Cards needing supplement, like divider cards below, open the business check
                    // dialog with type 2 and an empty task id instead of navigating; its success
                    // callback does nothing.
                    if (item.supplement != null && item.supplement == 1) {
                        DialogManager.get()?.checkBusinessDialogShow(requireActivity(), 2, object : DialogManager.setOnCheckListener {
                            override fun onCheckSuccess() {
                            }
                        }, "", viewModel.mSourceType)
                        ClickUtils.setCanClick(true)
                        return
                    }
                    if (item.isDivider) {
                        DialogManager.get()?.checkBusinessDialogShow(requireActivity(), 2, object : DialogManager.setOnCheckListener {
                            override fun onCheckSuccess() {
                            }
                        }, "", viewModel.mSourceType)
                        ClickUtils.setCanClick(true)
                        return
                    }
                    // 点击需求卡片
                    ZbjClickManager.getInstance()
                        .insertNormalLog(
                            ClickElement(
                                "demandDetail",
                                "${item.releaseType}"
                            )
                        )
                    // The click is logged before the login check, so logged-out taps are counted
                    // and then sent to login.
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        ClickUtils.setCanClick(true)
                        return
                    }
                    // Position cards open the native detail activity; every other type starts the
                    // isIn, checkPermission, isOpen, nowToDemand chain.
                    if (item.releaseType == DemandTypeEnum.Position.type) {
                        //岗位跳转
                        toPositionDetailPage(item)
                    } else {
                        //普通需求跳转
                        toDemandDetailPage(shopAffirm, item, position)
                    }
                }

                override fun onItemFavClick(item: DemandItemResponse, position: Int, viewType: Int) {
                    // Favoriting needs a logged-in user; otherwise the login screen opens and
                    // nothing is sent.
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    viewModel.fetchFavDemand(item, position)
                }

                override fun onItemInsClick(item: DemandItemResponse, position: Int, viewType: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    // The viewType decides which reason dialog opens in showNotInterestDialog.
                    showNotInterestDialog(item, position, viewType)
                }

                override fun onBtnSteelClick(item: DemandItemResponse, position: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    // Same detail chain as a card click, but login and missState are checked
                    // before the double-tap gate, so those exits leave the flag as it was.
                    if (item.missState != null && item.missState == 2) {
                        return
                    }
                    if (!ClickUtils.isCanClick()) return
                    ClickUtils.setCanClick(false)
                    toDemandDetailPage(shopAffirm, item, position)
                }

                override fun onExposureScrollStateChanged(item: DemandItemResponse?, position: Int) {
                    // Cards with no missState or with missState 2 are not reported.
                    if (item?.missState == null || item?.missState == 2) return
                    // 曝光上报
                    val chandelType = if (item?.releaseType == DemandTypeEnum.OutSource.type) {
                        AdvExposureUtils.DEMAND_WB
                    } else if (item?.releaseType == DemandTypeEnum.Part.type) {
                        AdvExposureUtils.DEMAND_JZ
                    } else if (item?.releaseType == DemandTypeEnum.Position.type) {
                        AdvExposureUtils.DEMAND_QZ
                    } else if (item?.releaseType == DemandTypeEnum.Presentation.type) {
                        AdvExposureUtils.DEMAND_BG
                    } else {
                        AdvExposureUtils.DEMAND_WB
                    }
                    // The controller is handed the whole adapter list, not only this item,
                    // together with a pst value from DialogManager for this ViewModel's cType and
                    // source type.
                    advExposureControll!!.demandList = demandAdapter?.data
                    advExposureControll!!.startExposure(chandelType, DialogManager.get()!!.getPst(viewModel.cType, viewModel.mSourceType))
                }

                override fun onTimeArrived(
                    item: DemandItemResponse,
                    position: Int
                ) {
                    // A logged-out user is sent to login and the expired card stays in the list.
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    // 限时截稿时间到
                    this@apply.run {
                        // The expired card is removed from the adapter and rows from position
                        // onward are rebound, as in the listItemRemoveLive observer; the ViewModel
                        // cache is then cleared of it.
                        getData().remove(item)
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position, data.size - position)
                    }
                    viewModel.delItemCache(item)
                }
            }
        }

        binding.recyclerView.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Any scroll, even by a single pixel, calls clearMask on the adapter.
                    demandAdapter?.clearMask()
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
            })
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false//关闭change动画
            // 12 dp between cards and 10 dp on each side, converted to pixels.
            addItemDecoration(XSpacesItemDecoration().apply {
                dividing = DensityUtils.dp2px(12)
                left = DensityUtils.dp2px(10)
                right = DensityUtils.dp2px(10)
            })
            layoutManager = LinearLayoutManager(context)
            // The exposure controller needs the LinearLayoutManager, so it is created after
            // layoutManager is assigned.
            advExposureControll =
                AdvExposureControll(context, layoutManager as LinearLayoutManager)
            adapter = demandAdapter
            // The skeleton is bound over the real adapter and shown at once; the first
            // refreshState emission hides it again.
            val skeletonScreen = Skeleton.bind(this)
                .adapter(adapter)
                .color(R.color.base_skeleton_color)
                .load(R.layout.business_layout_item_demand_skeleton)
                .show()
            // The local val shadows the lateinit field, so the field is set through the qualified
            // this.
            this@DispatchListFragment.skeletonScreen = skeletonScreen
        }
    }

    private fun setListPlaceHolderUi(visible: Boolean = false, fail: Boolean = false) {
        // The fail case wins over visible: it shows the error image and a reload button that shows
        // the skeleton, clears the placeholder and restarts initData, and it hides both the
        // opening view and the list area.
        if (fail) {
            binding.layoutListPlaceholder.tvContent.text = "抱歉，数据加载失败，请重试"
            binding.layoutListPlaceholder.btnNext.apply {
                text = "重新加载"
                clickWithTrigger {
                    skeletonScreen.show()
                    setListPlaceHolderUi(false)
                    initData()
                }
            }
            binding.layoutListPlaceholder.ivImg.setImageResource(R.drawable.business_bg_demand_error)
            binding.layoutListPlaceholder.root.visible()
            binding.emptyView.gone()
            binding.refreshLayout.gone()
            return
        }
        // Empty state: the text depends on the ViewModel's source and type, and the placeholder is
        // shown while the list area stays visible.
        if (visible) {
            // 判断当前列表位置为派单
            if (viewModel.mSourceType == DemandTabEnum.Dispatch_ZC.type
                || viewModel.mSourceType == DemandTabEnum.Dispatch_PC.type
                || viewModel.mSourceType == DemandTabEnum.Dispatch_SFC.type
                || viewModel.mSourceType == DemandTabEnum.Dispatch_GK.type
            ) {
                binding.layoutListPlaceholder.tvContent.text = "暂无派单数据"
                binding.layoutListPlaceholder.btnNext.apply {
                    text = "去大厅看看"
                    // On dispatch tabs the button gets a label but its click does nothing.
                    clickWithTrigger { }
                }
            } else {
                // Part demands in the hall: companies with isAuthCompany true see an explanatory
                // text, everyone else the generic empty text; the button is hidden in both cases.
                if ((viewModel.mSourceType == DemandTabEnum.DemandHall.type) &&
                    (viewModel.cType == DemandTypeEnum.Part.type)) {
                    if (viewModel.isAuthCompany == true) {
                        binding.layoutListPlaceholder.tvContent.text =
                            "兼职需求仅对示例云员工或个人服务商开放\n请查看外包任务"
                    } else {
                        binding.layoutListPlaceholder.tvContent.text = "暂无数据"
                    }
                    binding.layoutListPlaceholder.btnNext.apply {
                        gone()
                    }
                } else {
                    // For all other tabs the button is hidden, though its label and reload click
                    // are still assigned.
                    binding.layoutListPlaceholder.tvContent.text = "暂无数据"
                    binding.layoutListPlaceholder.btnNext.gone()
                    binding.layoutListPlaceholder.btnNext.apply {
                        text = "重新加载"
                        clickWithTrigger {
                            ZbjClickManager.getInstance().insertNormalLog(
                                ClickElement(
                                    "emptyData",
                                    "reloading"
                                )
                            )
                            skeletonScreen.show()
                            setListPlaceHolderUi(false)
                            initData()
                        }
                    }
                }
            }
            binding.layoutListPlaceholder.ivImg.setImageResource(R.drawable.business_bg_sub_nodata)
            binding.layoutListPlaceholder.root.visible()
            binding.refreshLayout.visible()
            binding.emptyView.gone()
        } else {
            // Hidden state: placeholder text is cleared and the list area is shown.
            binding.layoutListPlaceholder.apply {
                tvContent.text = ""
            }
            binding.layoutListPlaceholder.root.gone()
            binding.emptyView.gone()
            binding.refreshLayout.visible()
        }
    }

    // 需求的尽头
    private fun initBottomView(): View {
        // A new footer view is inflated without a parent on every call; its more link has an empty
        // click handler.
        val inflate = View.inflate(requireContext(), R.layout.business_layout_demand_bottom, null)
        val bind = BusinessLayoutDemandBottomBinding.bind(inflate)
        bind.tvViewMore.clickWithTrigger { }
        return inflate
    }

    private fun showDataExplainDialog(content: String?) {
        // Content may be null and is handed to the dialog as it is.
        DataExplainDialog(requireActivity()).apply {
            this.initView(content)
        }.show()
    }

    /**
     * 显示入驻提示弹窗
     */
    private fun showInTipDialogConfig(
        title: String?,
        content: String?,
        content1: String?,
        sure: String?,
        cancel: String?,
        url: String?
    ) {
        // Opening a dialog ends the click chain, so the double-tap gate is released here. Null
        // texts fall back: the two contents to empty, the buttons to their default labels. Sure
        // opens url in the web container, and the dismiss listener logs alertSettle with cancel.
        ClickUtils.setCanClick(true)
        CustomDialog(requireActivity(), true).apply {
            this.setTitle(title)
            this.setContent(content ?: "")
            this.setContent1(content1 ?: "")
            this.setSure(sure ?: "确定")
            this.setCancel(cancel ?: "取消")
            this.onClickListener = object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    dismiss()
                    toInPage(url)
                }

                override fun onCancel() {
                    dismiss()
                }
            }
            this.setOnDismissListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "cancel"))
            }
        }
            .show()
    }

    /**
     * Fixed-text form of showInTipDialogConfig that opens Config.IN_PAGE; isIn uses it when the
     * response has no type or, for types other than 1, no popTip.
     */
    fun showInTipDialog() { // 入驻通知
        ClickUtils.setCanClick(true)
        CustomDialog(requireActivity(), true).apply {
            this.setTitle("未入驻")
            this.setContent("仅需三步完成入驻\n即可参与需求大厅优质任务")
            this.setSure("前去入驻")
            this.setCancel("取消")
            this.onClickListener = object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    dismiss()
                    toInPage(Config.IN_PAGE)
                }

                override fun onCancel() {
                    dismiss()
                }
            }
            this.setOnDismissListener {
                ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("alertSettle", "cancel"))
            }
        }
                .show()
    }

    private fun showCloudEmployUpdateDialog() {
        // Shown by isOpen for part-time demands when the shop type is 0.
        CloudEmployUpdateDialog(requireActivity()).show()
    }

    private fun showIndexPagePublicDialog() {
        CustomDialog(requireActivity(), true).apply {
            this.setTitle("")
            // Sure leads to Config.INDEX_MANAGE_URL through toIndexManagePage.
            this.setContent("不可抢需求，请先公开兼职主页")
            this.setSure("去设置")
            this.setCancel("我知道了")
            this.onClickListener = object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    dismiss()
                    toIndexManagePage()
                }

                override fun onCancel() {
                    dismiss()
                }
            }
        }.show()
    }

    private fun showOutSourceSkillDialog(s: String?) {
        val str = s
        DemandSkillDialog(requireActivity(), true).apply {
            this.setTitle("无法抢此任务")
            // s is placed between the brackets; a null s is printed as the text null by the string
            // template.
            this.setContent("请你入驻【${str}】技能后再来抢此任务")
            this.setSure("去入驻技能")
            this.setCancel("抢其他任务")
            this.onClickListener = object : DemandSkillDialog.OnBtnClickListener {
                override fun onSure() {
                    dismiss()
                    toManageSkillsPage()
                }

                override fun onCancel() {
                    dismiss()
                }
            }
        }.show()
    }

    private fun showPartSkillDialog(s: String?) {
        val str = s
        DemandSkillDialog(requireActivity(), true).apply {
            this.setTitle("无法抢此任务")
            // Same dialog layout as showOutSourceSkillDialog, and both send sure to
            // Config.MANAGE_SKILLS.
            this.setContent("请你更改服务能力为【${str}】后再来抢此任务")
            this.setSure("去选择服务能力")
            this.setCancel("抢其他任务")
            this.onClickListener = object : DemandSkillDialog.OnBtnClickListener {
                override fun onSure() {
                    dismiss()
                    toManageSkillsPage()
                }

                override fun onCancel() {
                    dismiss()
                }
            }
        }.show()
    }

    fun toInPage(url: String?) {
        // Every navigation helper here opens the container's web bundle with a url extra; a null
        // url is still put into the bundle.
        val bundle= Bundle()
        bundle.putString("url",url)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    fun toIndexManagePage() {
        var bundle = Bundle()
        bundle.putString("url",Config.INDEX_MANAGE_URL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    private fun toManageSkillsPage() {
        var bundle = Bundle()
        bundle.putString("url",Config.MANAGE_SKILLS)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    fun toSubManagePage() {
        // Reached from the default branch of the bottom float.
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().apply {
            putString("url", Config.SUB_MANAGE_URL)
        })
    }

    fun toBuyJZYPage() {
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().apply {
            putString("url", Config.JZY_DETAIL)
        })
    }

    private fun isIn(
        shopAffirm: ShopAllStatusResponse?,
        item: DemandItemResponse,
        position: Int
    ) {
        // Asks DialogManager whether the user may take this item. Missing data or type shows the
        // fixed dialog; a type other than 1 shows popTip when present; type 1 or a request error
        // both continue to checkPermission.
        DialogManager.get()?.isIn(item.id, object :
            IResCallBack<IsInResponse>() {
            override fun onSuccess(data: IsInResponse?) {
                if (data == null || data.type == null) {
                    showInTipDialog()
                    return
                }
                if (data.type != 1) {
                    val popTip = data.popTip
                    if (popTip != null) {
                        showInTipDialogConfig(popTip.title, popTip.content, popTip.content2, popTip.buttonName, popTip.cancelButtonName, popTip.url)
                    } else {
                        showInTipDialog()
                    }
                } else {
                    checkPermission(shopAffirm, item, position)
                }
            }

            override fun onError(code: Int, msg: String?) {
                checkPermission(shopAffirm, item, position)
            }
        })
    }

    private fun isOpen(
        shopAffirm: ShopAllStatusResponse?,
        item: DemandItemResponse,
        position: Int
    ) {
        // A part-time demand stops at the update dialog only when shopType is exactly 0; a null
        // shopOpenResponse yields null, not 0, and passes through to nowToDemand.
        if (item.releaseType == DemandTypeEnum.Part.type && viewModel.shopOpenResponse?.shopType == 0) { //兼职任务
            showCloudEmployUpdateDialog()
            ClickUtils.setCanClick(true)
            return
        }
        nowToDemand(shopAffirm, item, position)
    }

    private fun checkPermission(
        shopAffirm: ShopAllStatusResponse?,
        item: DemandItemResponse,
        position: Int
    ) {
        //判断权限
        var chooseCode = ""
        // Each known releaseType maps to its permission code; an unlisted type leaves the code
        // empty and the check is skipped.
        when {
            item.releaseType == DemandTypeEnum.OutSource.type -> { //外包任务
                chooseCode = "nodejs_zbj_jdyboss_web_17100:1"
            }
            item.releaseType == DemandTypeEnum.Part.type -> { //兼职任务
                chooseCode = "nodejs_zbj_jdyboss_web_1020:2"
            }
            item.releaseType == DemandTypeEnum.Position.type -> { //岗位任务
                chooseCode = "nodejs_zbj_jdyboss_web_100501:3"
            }
            item.releaseType == DemandTypeEnum.Presentation.type -> { //汇演任务
                chooseCode = "nodejs_zbj_jdyboss_web_100223:13"
            }
        }
        // Without the permission the chain stops and the gate reopens; with an empty code it goes
        // straight on to isOpen.
        if (chooseCode.isNotEmpty() && !NoPermissionUtils.isHasPermission(chooseCode, context)) {
            ClickUtils.setCanClick(true)
            return
        }
        isOpen(shopAffirm, item, position)
    }

    private fun checkBusiness(
        shopAffirm: ShopAllStatusResponse?,
        item: DemandItemResponse,
        position: Int
    ) {
        // The dialog type is 1 when bidThanTimeState is 1, otherwise 0, and success continues to
        // nowToDemand. The source type passed is mSourceType minus 1, so a source of 3 is sent as
        // 2.
        DialogManager.get()?.checkBusinessDialogShow(
            requireActivity(),
            if (item.bidThanTimeState != null && item.bidThanTimeState == 1) 1 else 0,
            object : DialogManager.setOnCheckListener {
                override fun onCheckSuccess() {
                    nowToDemand(shopAffirm, item, position)
                }

            },
            item.sourceTaskId!!,
            viewModel.mSourceType - 1
        )
    }

    private fun nowToDemand(
        shopAffirm: ShopAllStatusResponse?,
        item: DemandItemResponse,
        position: Int
    ) {
        // Stores the demand id in Settings and rebinds just this card (a range of 1 at position)
        // before opening Config.DEMAND_DETAIL plus sourceTaskId in the web container. All three
        // branches build the same url; only the outsource branch catches an exception from the
        // navigation.
        Settings.setDemandID(item.id)
        demandAdapter?.notifyItemRangeChanged(position, 1)
        when (item.releaseType) {
            DemandTypeEnum.OutSource.type -> { //外包任务
                Bundle().apply {
                    putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                    try {
                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", this)
                    } catch (e: Exception) {
                    }
                }

            }
            DemandTypeEnum.Part.type -> { //兼职任务
                Bundle().apply {
                    putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", this)
                }
            }
            else -> { //汇演，岗位任务
                Bundle().apply {
                    putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", this)
                }
            }
        }
    }

    private fun toDemandDetailPage(
        shopAffirm: ShopAllStatusResponse?,
        item: DemandItemResponse,
        position: Int
    ) {
        // Saves the click so onChangeOrgan can replay it with the same values, then starts the
        // chain at isIn.
        chooseShopAffirm = shopAffirm
        chooseItem = item
        choosePosition = position
        isIn(shopAffirm, item, position)
    }

    private fun toPositionDetailPage (item: DemandItemResponse) {
        chooseItem = item
        ClickUtils.setCanClick(true) //跳转岗位以后点击变为可点击
        // Without the position permission nothing opens; the gate was already released on the line
        // above.
        if (!NoPermissionUtils.isHasPermission("nodejs_zbj_jdyboss_web_100501:3", context)) return
        // The detail activity receives encodeId under the positionId extra.
        startActivity(Intent(requireContext(), RecruitPositionDetailActivity::class.java).apply {
            putExtra(
                "positionId",
                item.encodeId.string()
            )
        })
    }

    private fun showNotInterestDialog(
        item: DemandItemResponse,
        position: Int,
        viewType: Int
    ) {
        // viewType 0 opens the demand reason dialog and 1 the position reason dialog; any other
        // value shows nothing. Both cancel the dialog and send the chosen reason id and text with
        // the item and position to fetchIgnoreDemand.
        when(viewType) {
            0 -> {
                DemandInterestDialog(requireActivity()).apply {
                    onItemListener = object : DemandInterestDialog.OnItemListener {
                        override fun onItemChoose(
                            reason: DislikeProviderReasonReponse.Reason,
                            dialog: Dialog
                        ) {
                            dialog.cancel()
                            viewModel.fetchIgnoreDemand(item, position, reason.resonId.string(), reason.reason.string()) // 不感兴趣接口
                        }
                    }
                }.show()
            }
            1 -> {
                PositionInterestDialog(requireActivity()).apply {
                    onItemListener = object : PositionInterestDialog.OnItemListener {
                        override fun onItemChoose(
                            reason: DislikeProviderReasonReponse.Reason,
                            dialog: Dialog
                        ) {
                            dialog.cancel()
                            viewModel.fetchIgnoreDemand(item, position, reason.resonId.string(), reason.reason.string()) // 不感兴趣接口
                        }
                    }
                }.show()
            }
        }
    }

    /**
     * 完成操作的跳转
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrgan(chooseCode: String?) {
        // Every instance reloads status, before the cType filter below.
        initData()
        // Only the fragment whose cType matches the shared ViewModel resumes the saved click. It
        // resumes only when chooseItem and choosePosition were set by an earlier click.
        if (cType != viewModel.cType) return
        if (chooseCode == null) return
        // Outsource and part codes clear NoPermissionUtils.chooseCode and rerun the full detail
        // chain with the saved shop status, item and position; the position code reopens the
        // position page with the saved item. Any other code only causes the reload above.
        when(chooseCode) {
            "nodejs_zbj_jdyboss_web_17100:1",
            "nodejs_zbj_jdyboss_web_1020:2" -> { //外包 兼职任务
                val item = chooseItem ?: return
                val position = choosePosition ?: return
                NoPermissionUtils.chooseCode = ""
                toDemandDetailPage(chooseShopAffirm, item, position)
            }
            "nodejs_zbj_jdyboss_web_100501:3" -> {
                toPositionDetailPage(chooseItem ?: return)
            }
        }
    }

    /**
     * Any HideFloatEvent asks the shared ViewModel to hide the bottom float; the event's fields
     * are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFloatEvent(chooseCode: HideFloatEvent?) {
        viewModel.hideFloat()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent?) {
        // Only isRefresh equal to 1 on the matching fragment refetches the list; a null event does
        // nothing. Unlike onChangeOrgan, status is not reloaded first.
        if (event?.isRefresh == 1) {
            if (isCurrent()) { //控制只加载当前子
                viewModel.fetchList()
            }
        }
    }
}

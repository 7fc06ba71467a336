/*
 * Shows one tab of a demand list inside a parent fragment, with pull-to-refresh, paging driven by
 * the adapter, a skeleton while loading, a statistics header, a bottom float banner and empty or
 * failure placeholders. Sibling tabs share one DemandViewModel owned by the parent, so each
 * observer in startObserve first calls isCurrent and ignores emissions meant for another tab.
 * Loading runs initData to fetchStatus; the FetchStatusOk state then triggers fetchStatistics and
 * fetchList, listLive fills the adapter, and refreshState ends the refresh and the skeleton. Row
 * taps pass login, entry and business-dialog checks before toDemandDetailPage or
 * toPositionDetailPage opens a detail page. Those two methods record the chosen item so
 * onChangeOrgan can repeat the action.
 */
package com.alvatia.bundle_business.fragment

import android.app.Activity
import android.content.Intent
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.model.LoadState
import com.telnoren.base.model.RefreshLayoutState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessLayoutDemandBottomBinding
import com.telnoren.lite.databinding.BusinessLayoutDemandListBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_business.adapter.DemandAdapter
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.DemandState
import com.alvatia.bundle_business.model.event.DemandChildEvent
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_business.view.DataExplainDialog
import com.alvatia.bundle_business.view.DemandInterestDialog
import com.alvatia.bundle_business.view.DemandSkillDialog
import com.alvatia.bundle_business.view.PositionInterestDialog
import com.alvatia.bundle_business.vm.DemandViewModel
import com.alvatia.bundle_organ.NoPermissionUtils
import com.alvatia.bundle_recruit.activity.RecruitPositionDetailActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.HideFloatEvent
import com.alvatia.utils.DialogManager
import com.alvatia.widget.divider.XSpacesItemDecoration
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonAdapter
import com.alvatia.widget.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Desc:需求列表
 */
class ListFragment : BaseLazyFragment() {
    private val binding by FragmentBindingDelegate(BusinessLayoutDemandListBinding::class.java)

    /**
     * Scoped to the parent fragment rather than to this fragment, so every tab under the same
     * parent reads and writes the same state. That is why each observer below filters with
     * isCurrent.
     */
    internal val viewModel: DemandViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Created in initListView. Observers and callbacks that run before that see null and do
     * nothing through the safe calls.
     */
    private var demandAdapter: DemandAdapter? = null

    /**
     * Assigned at the end of initListView. The refreshState observer and both retry buttons read
     * it, so they must not run before the list view is set up.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    /**
     * Tab index taken from the "selectedTabPosition" argument. isCurrent compares it, plus one,
     * against viewModel.mSourceType.
     */
    var selectPosition: Int? = 0//当前tab

    /**
     * Read from the "cType" argument. It selects this tab's LiveDataBus channel, the adapter
     * layout type and the isCurrent match against viewModel.cType.
     */
    private var cType: Int? = 0//需求类型

    private var isJZ: Boolean? = false
    /**
     * Built in initListView from the list's LinearLayoutManager. The scroll listener dereferences
     * it with !!, so it must exist before the first idle scroll.
     */
    private var advExposureControll: AdvExposureControll? = null

    /**
     * The shop status, item and position of the last detail request. toDemandDetailPage and
     * toPositionDetailPage store them, and onChangeOrgan replays them.
     */
    private var chooseShopAffirm: ShopAllStatusResponse? = null

    private var chooseItem: DemandItemResponse? = null

    private var choosePosition: Int? = null

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no arguments, both values become null rather than 0, and the later !! reads of
        // selectPosition and cType would then throw.
        cType = arguments?.getInt("cType", 0)
        selectPosition = arguments?.getInt("selectedTabPosition", 0)

        // The channel name is suffixed with this tab's type, so cType 2 listens on
        // "DemandChildEvent2". Sticky delivery lets an event posted before this observer existed
        // still trigger a status update. The fragment itself, not its view, is the lifecycle
        // owner.
        LiveDataBus.withStickiness<Any>("DemandChildEvent" + cType).observe(
            this
        ) {
            if (it is DemandChildEvent) {
                viewModel.updateStatus()
            }
        }
        viewModel.shopAffirmLive.observe(this) {
            // A null shop-entry value leaves the adapter's current entry state unchanged.
            if (it == null) return@observe
            demandAdapter?.setIsIn(it)
        }
        return layoutInflater.inflate(R.layout.business_layout_demand_list,viewGroup,false)
    }

    override fun onResume() {
        super.onResume()
        // Only logged-in users have a status to refresh, so returning to the screen while logged
        // out skips the request.
        if (UserCache.getInstance().getUser() != null) {
            viewModel.updateStatus()
        }
    }

    /**
     * The refresh layout is set up before the list, but neither depends on the other. The help
     * icon logs a "dataExplain" click before opening the explanation dialog.
     */
    override fun initBindingView() {
        initRefreshLayout()
        initListView()
        binding.layoutStatistics.ivHelp.clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("dataExplain", null))
            showDataExplainDialog()
        }
    }

    override fun initData() {
        // The first step of every load. The list and statistics are fetched only after
        // demandStateLive emits FetchStatusOk.
        viewModel.fetchStatus()
    }

    override fun onLogout() {
        binding.layoutFloat.root.gone()
    }

    override fun onLogin() {
        // Logging in reruns the same status-first load as initData.
        viewModel.fetchStatus()
    }

    override fun startObserve() {
        // cType is asserted non-null here. The call is skipped if the adapter has not been created
        // yet.
        demandAdapter?.setLayoutType(cType!!)
        unPeekOb(viewModel.jzyStatusResponse) {
            // isJZ only records whether the view model holds a jzyStatusResponse.
            isJZ = it != null
        }

        ob(viewModel.loadingState) {
            if (!isCurrent()) return@ob
            when (it) {
                is LoadState.Loading -> showLoading()

                is LoadState.HideLoading -> hideLoading()

                is LoadState.Success -> ZbjToast.show(requireContext(), it.message)

                is LoadState.Fail -> {}

                else -> {}
            }
        }
        unPeekOb(viewModel.refreshState) {
            if (!isCurrent()) return@unPeekOb
            // The recycler still holds the skeleton adapter only while the placeholder rows are
            // shown, so this hides the skeleton on the first result of any kind.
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

                // Besides finishing the refresh, NoMore turns off adapter paging and attaches the
                // bottom view as the footer. A later pull-to-refresh turns paging back on in
                // onRefresh.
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
            // A request to show the banner is ignored while logged out, but a request to hide it
            // always applies.
            if (it) {
                if (UserCache.getInstance().getUser() != null) {
                    binding.layoutFloat.root.visible()
                }
            } else {
                binding.layoutFloat.root.gone()
            }
        }
        unPeekOb(viewModel.bottomFloatInUiLive) {
            if (!isCurrent()) return@unPeekOb
            // The value picks the banner text and target: 1 opens the entry page, 2 opens the
            // purchase page and any other value opens the subscription page. The click handler is
            // replaced on each emission, so only the latest target is used.
            when (it) {
                1 -> {
                    binding.layoutFloat.tvFloatContent.text = "完善入驻信息，获取更多优质推荐需求。"
                    binding.layoutFloat.btnFloatGo.text = "立即入驻"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger {
                        toInPage()
                    }
                }

                2 -> {
                    binding.layoutFloat.tvFloatContent.text = "一键解锁免佣权益，助力新手人才从0到1开启赚钱之旅"
                    binding.layoutFloat.btnFloatGo.text = "立即购买"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger {
                        toBuyJZYPage()
                    }
                }

                else -> {
                    binding.layoutFloat.tvFloatContent.text = "设置订阅条件，需求推荐更精准，更有多种消息提醒确保需求不错失！"
                    binding.layoutFloat.btnFloatGo.text = "立即订阅"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger {
                        toSubManagePage()
                    }
                }

            }

        }
        unPeekOb(viewModel.listLive) {
            if (!isCurrent()) return@unPeekOb

            // Source type 1 is the first tab (selectPosition 0). Only that tab reports its type to
            // DialogManager, and it checks the gift dialog only for the OutSource and Part types.
            if (viewModel.mSourceType == 1) {
                DialogManager.get()?.setCurrentTab(viewModel.cType)
                if(viewModel.cType == DemandTypeEnum.OutSource.type ||
                    viewModel.cType == DemandTypeEnum.Part.type){
                    DialogManager.get()?.checkDialogShowNewGift(activity as Activity)
                }
            }
            // The entry state is pushed before setNewData, so the new rows bind with the current
            // shop state already in place.
            if (viewModel.shopAffirm != null) {
                demandAdapter?.setIsIn(viewModel.shopAffirm!!)
            }
            demandAdapter?.setNewData(it)

            DialogManager.get()?.xPageShowDialog(requireActivity(), viewModel.currentPage)
        }
        unPeekOb(viewModel.listItemChangeLive) {
            if (!isCurrent()) return@unPeekOb
            demandAdapter?.notifyItemChanged(it)
        }
        unPeekOb(viewModel.listItemRemoveLive) {
            if (!isCurrent()) return@unPeekOb
            // The item is read before removal so it can be passed to delItemCache afterwards.
            val item = demandAdapter!!.data[it]
            demandAdapter?.data?.removeAt(it)
            demandAdapter?.notifyItemRemoved(it)
            demandAdapter?.apply {
                // Rows after the removed one are rebound so that their stored positions stay
                // correct. For example, if the list has 5 items after removing index 2, rows 2 to
                // 4 are refreshed.
                notifyItemRangeChanged(it, demandAdapter?.data!!.size - it)
            }
            viewModel.delItemCache(item)
        }
        unPeekOb(viewModel.demandStateLive) {
            if (!isCurrent()) return@unPeekOb

            // A placeholder state only changes which views are visible. FetchStatusOk continues
            // the load chain with the statistics and the first list page for this tab's index.
            if (it is DemandState.LayoutPlaceholder) {
                setListPlaceHolderUi(it.visible, it.fail)
            } else if (it is DemandState.FetchStatusOk) {
                viewModel.fetchStatistics(viewModel.cType, selectPosition!!)
                viewModel.fetchList()
            }
        }
        // The three statistics observers copy ready-made strings into the header's today, steeled
        // and missed counters.
        unPeekOb(viewModel.todayLive) {
            if (!isCurrent()) return@unPeekOb
            binding.layoutStatistics.tvToday.text = it
        }
        unPeekOb(viewModel.steelLive) {
            if (!isCurrent()) return@unPeekOb
            binding.layoutStatistics.tvSteeled.text = it
        }
        unPeekOb(viewModel.missLive) {
            if (!isCurrent()) return@unPeekOb
            binding.layoutStatistics.tvMissed.text = it
        }
    }

    private fun isCurrent(): Boolean {
        // Example: the tab with selectPosition 1 reacts only while the shared view model has
        // mSourceType 2 and the same cType as this fragment.
        return viewModel.mSourceType == (selectPosition!! + 1) && viewModel.cType == cType
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passes destruction on to the adapter so it can release whatever it holds.
        demandAdapter?.onDestroy()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            // The refresh layout's own load-more stays off. Paging is done by the adapter's
            // load-more listener in initListView, so the empty onLoadMore here is never the paging
            // path.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(true)
            setEnableOverScrollDrag(false)
            setEnableOverScrollBounce(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull-to-refresh restarts the status-first load and re-enables adapter
                    // paging, which a previous NoMore may have switched off.
                    initData()
                    demandAdapter?.setEnableLoadMore(true)
                }
            })
        }
    }

    private fun initListView() {
        demandAdapter = DemandAdapter()
        demandAdapter!!.apply {
            setEnableLoadMore(true)
            // Fires when the list nears its end and asks the view model for the next page. The
            // result arrives through listLive and refreshState.
            setOnLoadMoreListener({
                viewModel.fetchListMore()
            }, binding.recyclerView)

            onItemListener = object : DemandAdapter.OnItemListener {
                override fun onItemClick(item: DemandItemResponse, position: Int) {
                    // Supplement rows and divider rows do not open a detail page. They only run
                    // the business dialog check with type 2, an empty task id and a listener that
                    // does nothing.
                    if (item.supplement != null && item.supplement == 1) {
                        DialogManager.get()?.checkBusinessDialogShow(
                            requireActivity(),
                            2,
                            object : DialogManager.setOnCheckListener {
                                override fun onCheckSuccess() {
                                }
                            },
                            "", viewModel.mSourceType - 1
                        )
                        return
                    }
                    if (item.isDivider) {
                        DialogManager.get()?.checkBusinessDialogShow(
                            requireActivity(),
                            2,
                            object : DialogManager.setOnCheckListener {
                                override fun onCheckSuccess() {
                                }
                            },
                            "", viewModel.mSourceType - 1
                        )
                        return
                    }

                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("demandDetail", "${item.releaseType}"))
                    if (UserCache.getInstance().getUser() == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    // Position demands go straight to the recruitment detail screen, without the
                    // shop-entry check used for other types.
                    if(item.releaseType == DemandTypeEnum.Position.type){
                        toPositionDetailPage(item)
                        return
                    }

                    // A missing shop status counts as 0. The entry prompt then appears unless
                    // viewModel.isIn() reports the user as entered.
                    val shopStatus = viewModel.shopStatus.value?.status ?: 0
                    if (shopStatus != 1 && !viewModel.isIn()) {
                        showInTipDialog()
                        return
                    }
                    DialogManager.get()?.checkBusinessDialogShow(
                        requireActivity(),
                        if (item.bidThanTimeState != null && item.bidThanTimeState == 1) 1 else 0,
                        object : DialogManager.setOnCheckListener {
                            override fun onCheckSuccess() {
                                toDemandDetailPage(viewModel.shopAffirm, item, position)
                            }
                        },
                        item.sourceTaskId!!, viewModel.mSourceType - 1
                    )
                }

                override fun onItemFavClick(item: DemandItemResponse, position: Int, viewType: Int) {
                    if (UserCache.getInstance().getUser() == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    // Favouriting needs a logged-in user. The view model receives the row position
                    // so it can report back which row to refresh.
                    viewModel.fetchFavDemand(item, position)
                }

                override fun onItemInsClick(item: DemandItemResponse, position: Int, viewType: Int) {
                    if (UserCache.getInstance().getUser() == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    // The row's view type decides which reason dialog showNotInterestDialog opens.
                    showNotInterestDialog(item,position,viewType)
                }

                // Runs the same login, entry and business-dialog gate as a normal row tap, without
                // the click log or the position-type branch.
                override fun onBtnSteelClick(item: DemandItemResponse, position: Int) {
                    if (UserCache.getInstance().getUser() == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    val shopStatus = viewModel.shopStatus.value?.status ?: 0
                    if (shopStatus != 1 && !viewModel.isIn()) {
                        showInTipDialog()
                        return
                    }
                    DialogManager.get()?.checkBusinessDialogShow(
                        requireActivity(),
                        if (item.bidThanTimeState != null && item.bidThanTimeState == 1) 1 else 0,
                        object : DialogManager.setOnCheckListener {
                            override fun onCheckSuccess() {
                                toDemandDetailPage(viewModel.shopAffirm, item, position)
                            }
                        },
                        item.sourceTaskId!!, viewModel.mSourceType - 1
                    )
                }

                override fun onTimeArrived(item: DemandItemResponse, position: Int) {
                    if (UserCache.getInstance().getUser() == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    // The row is removed when its time runs out, but only for a logged-in user.
                    // The following rows are renumbered and the item is dropped from the view
                    // model's cache.
                    data.remove(item)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, data.size - position)
                    viewModel.delItemCache(item)
                }
            }
        }
        binding.recyclerView.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Any scroll movement clears the adapter's mask.
                    demandAdapter?.clearMask()
                }
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if(newState == RecyclerView.SCROLL_STATE_IDLE){
                        // When scrolling stops, the ad exposure unit is chosen from the view
                        // model's current type. Unknown types fall back to the OutSource unit.
                        val unitId = if(viewModel.cType == DemandTypeEnum.OutSource.type){
                            AdvExposureUtils.DEMAND_WB
                        }else if(viewModel.cType == DemandTypeEnum.Part.type){
                            AdvExposureUtils.DEMAND_JZ
                        }else if(viewModel.cType == DemandTypeEnum.Position.type){
                            AdvExposureUtils.DEMAND_QZ
                        }else if(viewModel.cType == DemandTypeEnum.Presentation.type){
                            AdvExposureUtils.DEMAND_BG
                        }else{
                            AdvExposureUtils.DEMAND_WB
                        }
                        // Each exposure pass gets the adapter's current data, together with the
                        // position value DialogManager gives for this type and source.
                        advExposureControll!!.demandList = demandAdapter?.data
                        advExposureControll!!.startExposure(unitId, DialogManager.get()!!.getPst(viewModel.cType,viewModel.mSourceType))
                    }
                }
            })
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            addItemDecoration(XSpacesItemDecoration().apply {
                // The spacing values are given in dp and converted to pixels for the decoration.
                setDividing(DensityUtils.dp2px(12))
                setLeft(DensityUtils.dp2px(10))
                setRight(DensityUtils.dp2px(10))
            })
            layoutManager = LinearLayoutManager(context)
            // This needs the LinearLayoutManager assigned on the previous line. Moving it above
            // that assignment would break the cast.
            advExposureControll = AdvExposureControll(context,layoutManager as LinearLayoutManager)
            adapter = demandAdapter
            // The skeleton is bound to the real adapter and shown right away. It swaps the real
            // adapter back in when the refreshState observer calls hide.
            skeletonScreen = Skeleton.bind(this)
                .adapter(this.adapter)
                .color(R.color.base_skeleton_color)
                .load(R.layout.business_layout_item_demand_skeleton)
                .show()
        }
    }

    private fun setListPlaceHolderUi(visible: Boolean = false, fail: Boolean = false) {
        // Failure wins over every other flag. It shows the error placeholder with a retry button
        // and hides both the empty view and the list.
        if (fail) {
            binding.layoutListPlaceholder.apply {
                tvContent.text = "抱歉，数据加载失败，请重试"
                btnNext.apply {
                    text = "重新加载"
                    clickWithTrigger {
                        // Retrying shows the skeleton again, hides the placeholder and restarts
                        // the status-first load.
                        skeletonScreen.show()
                        setListPlaceHolderUi(false)
                        initData()
                    }
                }
                ivImg.setImageResource(R.drawable.business_bg_demand_error)
                root.visible()
            }
            binding.emptyView.gone()
            binding.refreshLayout.gone()
            return
        }
        if (visible) {
            // On the second tab of the OutSource type, an empty result shows the plain empty view
            // over the list instead of a placeholder.
            if(viewModel.mSourceType == 2 && cType != null && cType == DemandTypeEnum.OutSource.type){
                binding.layoutListPlaceholder.root.gone()
                binding.emptyView.visible()
                binding.refreshLayout.visible()
                return
            }
            // Source type 1, the first tab, gets a "no data" reload placeholder. The other tabs
            // get a subscribe prompt instead.
            val isFetchFail =
                viewModel.mSourceType == 1
            if (isFetchFail) {
                binding.layoutListPlaceholder.apply {
                    tvContent.text = "暂无数据"
                    btnNext.apply {
                        text = "重新加载"
                        clickWithTrigger {
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("emptyData", "reloading"))
                            skeletonScreen.show()
                            setListPlaceHolderUi(false)
                            initData()
                        }
                    }
                    ivImg.setImageResource(R.drawable.business_bg_sub_nodata)
                }
            } else {
                binding.layoutListPlaceholder.apply {
                    tvContent.text = "暂未订阅任何需求，快去订阅吧"
                    btnNext.apply {
                        text = "立即订阅"
                        clickWithTrigger {
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("emptyData_type", "subscrip"))
                            // The subscribe button uses the same shop-entry gate as row taps
                            // before it opens the subscription page.
                            val shopStatus = viewModel.shopStatus.value?.status ?: 0
                            if (shopStatus != 1 && !viewModel.isIn()) {
                                showInTipDialog()
                                return@clickWithTrigger
                            }
                            toSubManagePage()
                        }
                    }
                    ivImg.setImageResource(R.drawable.business_bg_sub_nodata)
                }
            }
            binding.layoutListPlaceholder.root.visible()
            binding.refreshLayout.visible()
            binding.emptyView.gone()
        } else if (visible == false) {
            binding.layoutListPlaceholder.apply {
                tvContent.text = ""
                root.gone()
            }
            binding.emptyView.gone()
            binding.refreshLayout.visible()
        }
    }

    private fun initBottomView(): View {
        // The view is inflated without a parent and attached later as the adapter footer when the
        // list reports NoMore.
        val view =
            View.inflate(requireContext(),R.layout.business_layout_demand_bottom,null)

        BusinessLayoutDemandBottomBinding.bind(view).apply {
            tvViewMore.clickWithTrigger {
            }
        }
        return view
    }

    private fun showDataExplainDialog() {
        DataExplainDialog(requireActivity()).show()
    }

    internal fun showInTipDialog() {
        // Both buttons dismiss the dialog. Only the confirm button goes on to open the entry page.
        CustomDialog(requireActivity(), true).apply {
            setTitle("")
            setContent("完善入驻信息后即可参与投标，获取更多精准优质需求并可及时收到消息提醒，快去入驻吧。")
            setSure("前去入驻")
            setCancel("取消")
            onClickListener = object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    dismiss()
                    toInPage()
                }

                override fun onCancel() {
                    dismiss()
                }
            }
            show()
        }
    }

    private fun showIndexPagePublicDialog() {
        CustomDialog(requireActivity(), true).apply {
            setTitle("")
            setContent("不可抢需求，请先公开兼职主页")
            setSure("去设置")
            setCancel("我知道了")
            onClickListener = object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    dismiss()
                    toIndexManagePage()
                }

                override fun onCancel() {
                    dismiss()
                }
            }
            show()
        }
    }

    /**
     * The category name from the skill check is inserted into the message. The confirm button
     * opens the skills management page.
     */
    private fun showOutSourceSkillDialog(categoryName: String) {
        DemandSkillDialog(requireActivity(), true).apply {
            setTitle("无法抢此任务")
            setContent("请你入驻【$categoryName】技能后再来抢此任务")
            setSure("去入驻技能")
            setCancel("抢其他任务")
            onClickListener = object : DemandSkillDialog.OnBtnClickListener {
                override fun onSure() {
                    dismiss()
                    toManageSkillsPage()
                }

                override fun onCancel() {
                    dismiss()
                }
            }
            show()
        }
    }

    /**
     * Same layout as the OutSource skill dialog but with Part wording. It opens the same skills
     * management page.
     */
    private fun showPartSkillDialog(categoryName: String) {
        DemandSkillDialog(requireActivity(), true).apply {
            setTitle("无法抢此任务")
            setContent("请你更改服务能力为【$categoryName】后再来抢此任务")
            setSure("去选择服务能力")
            setCancel("抢其他任务")
            onClickListener = object : DemandSkillDialog.OnBtnClickListener {
                override fun onSure() {
                    dismiss()
                    toManageSkillsPage()
                }

                override fun onCancel() {
                    dismiss()
                }
            }
            show()
        }
    }

    internal fun toInPage() {
        // The URL is passed under "url" to the container's "web" route. The other navigation
        // helpers below follow the same pattern with fixed Config URLs.
        val bundle = Bundle()
        bundle.putString("url", viewModel.toInUrl)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    internal fun toIndexManagePage() {
        val bundle = Bundle()
        bundle.putString("url", Config.INDEX_MANAGE_URL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    private fun toManageSkillsPage(){
        val bundle = Bundle()
        bundle.putString("url", Config.MANAGE_SKILLS)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    internal fun toSubManagePage() {
        val bundle = Bundle()
        bundle.putString("url", Config.SUB_MANAGE_URL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    internal fun toBuyJZYPage() {
        val bundle = Bundle()
        bundle.putString("url", Config.JZY_DETAIL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    internal fun toDemandDetailPage(shopAffirm: ShopAllStatusResponse?, item: DemandItemResponse, position: Int) {
        // These values are saved before any check can return, so onChangeOrgan can replay the
        // attempt even if a permission check stopped it.
        this.chooseShopAffirm = shopAffirm
        this.chooseItem = item
        this.choosePosition = position

        //优先拦截后端返回的未入驻状态，纯指引用户入驻
        val shopStatus = viewModel.shopStatus.value?.status ?: 0
        if (shopStatus != 1) {
            //没有对应的入驻
            val supportDemandType =
                shopAffirm?.list?.filter { it.state == 1 }?.map { it.type }
            if (supportDemandType != null && !supportDemandType.contains(item.releaseType)) {
                showInTipDialog()
                return
            }
            // A Part demand is also blocked when shopAffirm reports isOpen as false. A null
            // shopAffirm does not block it.
            if (item.releaseType == DemandTypeEnum.Part.type && shopAffirm?.isOpen == false) {
                showIndexPagePublicDialog()
                return
            }
        }

        // Each demand type maps to its permission code. Types outside the four listed pass an
        // empty code to the permission check.
        val permissionCode = when(item.releaseType){
            DemandTypeEnum.OutSource.type -> "nodejs_zbj_jdyboss_web_17100:1"
            DemandTypeEnum.Part.type -> "nodejs_zbj_jdyboss_web_1020:2"
            DemandTypeEnum.Position.type -> "nodejs_zbj_jdyboss_web_100501:3"
            DemandTypeEnum.Presentation.type -> "nodejs_zbj_jdyboss_web_100223:13"
            else -> ""
        }

        val hasPermission = NoPermissionUtils.isHasPermission(permissionCode, context)
        // Without the permission the method just returns. The stored choose* fields are what
        // onChangeOrgan uses to retry.
        if (!hasPermission) {
            return
        }

        Settings.setDemandID(item.id)
        // The demand id is recorded and the tapped row is rebound, so the adapter can redraw it
        // with the new state.
        demandAdapter?.notifyItemRangeChanged(position, 1)

        //挂载了外部技能认证的，需判断用户技能是否入驻
        when(item.releaseType){
            DemandTypeEnum.OutSource.type -> {
                // Only OutSource demands with taskMode 1 need the skill check. Any other or
                // missing mode opens the detail web page directly.
                if(item.taskMode == null || item.taskMode != 1){
                    val bundle = Bundle()
                    bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                }else{
                    val taskInfoId = item.taskInfoId!!
                    viewModel.fetchAuthOutSourceSkill(taskInfoId){
                        // The dialog appears only when isEnter is exactly false. A null result
                        // falls through to opening the detail page.
                        val isNotEnter = viewModel.showOutSourceSkill.value?.isEnter == false
                        if(isNotEnter){
                            val name = viewModel.showOutSourceSkill.value?.categoryName
                            showOutSourceSkillDialog(name!!)
                        }else {
                            val bundle = Bundle()
                            bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                            ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                        }
                    }
                }
            }
            DemandTypeEnum.Part.type -> {
                // Part demands need the skill check only when taskMode is 5. The check takes the
                // item's id, source task id and task info id, and each is asserted non-null.
                if(item.taskMode == null || item.taskMode != 5){
                    val bundle = Bundle()
                    bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                }else{
                    val serviceDetailId = item.id!!
                    val sourceTaskId = item.sourceTaskId!!
                    val taskInfoId = item.taskInfoId!!
                    viewModel.fetchAuthPartSkill(serviceDetailId,sourceTaskId,taskInfoId){
                        val isNotEnter = viewModel.showPartSkill.value?.isEnter == false
                        if(isNotEnter){
                            val name = viewModel.showPartSkill.value?.categoryName
                            showPartSkillDialog(name!!)
                        }else {
                            val bundle = Bundle()
                            bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                            ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                        }
                    }
                }
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
            }
        }

    }

    private fun toPositionDetailPage(item: DemandItemResponse){
        // The item is stored before the permission check so onChangeOrgan can retry the position
        // page.
        chooseItem = item
        val hasPermission = NoPermissionUtils.isHasPermission("nodejs_zbj_jdyboss_web_100501:3", context)
        if (!hasPermission) {
            return
        }
        val intent = Intent(requireContext(), RecruitPositionDetailActivity::class.java)
        // The encoded id is passed as the "positionId" extra through .string().
        intent.putExtra("positionId",item.encodeId.string())
        startActivity(intent)
    }

    private fun showNotInterestDialog(item: DemandItemResponse, position: Int, viewType:Int){
        // View type 0 opens the demand reason dialog and 1 opens the position reason dialog. Any
        // other value shows nothing.
        when(viewType){
            0 ->{
                DemandInterestDialog(requireActivity()).apply {
                    onItemListener = object : DemandInterestDialog.OnItemListener{
                        override fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog) {
                            // The dialog is cancelled first, and then the chosen reason's id and
                            // text are sent with the item and position to fetchIgnoreDemand.
                            dialog.cancel()
                            viewModel.fetchIgnoreDemand(item, position,reason.resonId.string(),reason.reason.string())
                        }
                    }

                    show()
                }
            }

            1 ->{
                PositionInterestDialog(requireActivity()).apply {
                    onItemListener = object : PositionInterestDialog.OnItemListener{
                        override fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog) {
                            dialog.cancel()
                            viewModel.fetchIgnoreDemand(item, position,reason.resonId.string(),reason.reason.string())
                        }
                    }

                    show()
                }
            }
        }
    }

    /**
     * Every tab reloads on an organisation change, but only the tab whose type the view model is
     * serving repeats the pending action. The codes match the permission codes used in
     * toDemandDetailPage and toPositionDetailPage, and without a pending chooseItem nothing is
     * repeated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrgan(chooseCode: String?){
        // The reload runs on every tab, even when the replay below does not apply.
        initData()
        if(cType != null && cType == viewModel.cType){
            when(chooseCode){
                "nodejs_zbj_jdyboss_web_17100:1" -> {
                    // The shared chooseCode is cleared before the replay on the two demand codes,
                    // but not on the position code. A ?: return ends the whole handler when no
                    // item or position is stored.
                    NoPermissionUtils.chooseCode = ""
                    toDemandDetailPage(chooseShopAffirm,chooseItem ?: return,choosePosition ?: return)
                }
                "nodejs_zbj_jdyboss_web_1020:2" ->{
                    NoPermissionUtils.chooseCode = ""
                    toDemandDetailPage(chooseShopAffirm,chooseItem ?: return,choosePosition ?: return)
                }
                "nodejs_zbj_jdyboss_web_100501:3" ->{
                    toPositionDetailPage(chooseItem ?: return)
                }
                else -> {}
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFloatEvent(event : HideFloatEvent){
        // The view model decides the banner state. The bottomFloatVisibleLive observer then
        // applies it on the current tab.
        viewModel.hideFloat()
    }
}

/*
 * Shows a paged list of demand and position items with pull-to-refresh, a skeleton placeholder,
 * three statistic counters and a bottom float bar, all driven by DemandViewModel live data.
 * initViews sets the view model's tab and type, and initData calls fetchStatus; when
 * demandStateLive reports FetchStatusOk, statistics and the first page are requested, and the page
 * arrives through listLive to replace the adapter data. Item taps pass login checks, a settlement
 * check on shopStatus and isIn, and DialogManager.checkBusinessDialogShow before
 * toDemandDetailPage or toPositionDetailPage opens a web page or activity. Change and removal
 * events from the view model are applied to the adapter by position.
 */
package com.alvatia.bundle_business.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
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
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.model.LoadState
import com.telnoren.base.model.RefreshLayoutState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessLayoutDemandBottomBinding
import com.telnoren.lite.databinding.NewBusinessLayoutDemandListBinding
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
import com.alvatia.utils.DialogManager
import com.alvatia.widget.divider.XSpacesItemDecoration
import com.alvatia.widget.skeleton.SkeletonAdapter
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonScreen

class PositionHallFragment : BaseLazyFragment() {
    private val binding: NewBusinessLayoutDemandListBinding by FragmentBindingDelegate(NewBusinessLayoutDemandListBinding::class.java)
    val viewModel: DemandViewModel by viewModels()
    /**
     * Created in initListView, so every demandAdapter?. call made before then, such as
     * setLayoutType in startObserve, does nothing.
     */
    private var demandAdapter: DemandAdapter? = null
    /**
     * Assigned in initListView; the placeholder reload buttons call show on it, so
     * setListPlaceHolderUi must not run before the list is built. The refreshState observer only
     * calls hide while a SkeletonAdapter is attached.
     */
    private lateinit var skeletonScreen: SkeletonScreen
    /**
     * Built in the same block that registers the scroll listener, before any scroll event can
     * arrive, which is what the non-null assertions in onScrollStateChanged depend on.
     */
    private var advExposureControll: AdvExposureControll? = null

    /**
     * Set by toDemandDetailPage before its gates run, so they hold the last tapped item even when
     * no page opens; toPositionDetailPage updates only chooseItem, leaving the other two from an
     * earlier pick.
     */
    private var chooseShopAffirm: ShopAllStatusResponse? = null
    private var chooseItem: DemandItemResponse? = null
    private var choosePosition: Int? = null

    /**
     * Tab 1 and type 3 are set on the view model here, before initData issues any fetch. Null
     * shopAffirmLive values are skipped; non-null ones go to the adapter's setIsIn. The layout is
     * inflated without attaching it to the container.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.setCurrentTab(1)
        viewModel.setCurrentType(3)
        viewModel.shopAffirmLive.observe(this){
            if(it == null) return@observe
            demandAdapter?.setIsIn(it)
        }
        return layoutInflater.inflate(R.layout.new_business_layout_demand_list, viewGroup, false)
    }

    /**
     * Builds the refresh layout and the list, then wires the help icon to log a "dataExplain"
     * click before opening the explanation dialog.
     */
    override fun initBindingView() {
        initRefreshLayout()
        initListView()
        binding.layoutStatistics.ivHelp.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("dataExplain", null))
            showDataExplainDialog()
        }
    }

    /**
     * Runs at start, on pull-to-refresh and from the placeholder reload buttons. It only requests
     * the status; statistics and the list follow once demandStateLive reports FetchStatusOk. The
     * statistics container is hidden on every call.
     */
    override fun initData() {
        viewModel.fetchStatus()
        binding.llStatisticsContainer.visibility = View.GONE
    }

    /**
     * Logout only hides the float bar; the list is left as it is.
     */
    override fun onLogout() {
        binding.layoutFloat.root.gone()
    }

    /**
     * Login repeats the status fetch, which in turn reloads statistics and the list through the
     * FetchStatusOk path.
     */
    override fun onLogin() {
        viewModel.fetchStatus()
    }

    /**
     * Registers every view-model observer. Each handler starts with an isCurrent guard, then
     * updates only views owned by binding or the adapter.
     */
    override fun startObserve() {
        demandAdapter?.setLayoutType(3)

        unPeekOb(viewModel.jzyStatusResponse) {
            if (!isCurrent()) return@unPeekOb
        }

        // Loading and HideLoading toggle the base fragment's loading indicator, a failure shows
        // nothing, and a success shows its message as a toast.
        ob(viewModel.loadingState) {
            if (!isCurrent()) return@ob
            when (it) {
                is LoadState.Loading -> showLoading()
                is LoadState.HideLoading -> hideLoading()
                is LoadState.Fail -> {}
                is LoadState.Success -> ZbjToast.show(requireContext(), it.message)
            }
        }

        // The first refresh result of any kind removes the skeleton if it is still attached.
        // LoadFinish and LoadFail both end the pull refresh and the adapter's load-more; NoMore
        // also turns off load-more and appends a new footer from initBottomView, and onRefresh
        // turns load-more back on. Other states are ignored.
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
                RefreshLayoutState.NoMore -> {
                    binding.refreshLayout.finishRefresh()
                    demandAdapter?.loadMoreComplete()
                    demandAdapter?.setEnableLoadMore(false)
                    demandAdapter?.setFooterView(initBottomView())
                }
                else -> {
                }
            }

        }

        // false hides the float bar and logs a close click. true only shows it for a logged-in
        // user and otherwise leaves its visibility as it is.
        unPeekOb(viewModel.bottomFloatVisibleLive) {
            if (!isCurrent()) return@unPeekOb
            if (!it) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSettle", "close"))
                binding.layoutFloat.root.gone()
            } else {
                if (UserCache.getInstance().user != null) {
                    binding.layoutFloat.root.visible()
                }
            }
        }

        // Mode 2 sets the purchase text and links the button to toBuyJZYPage, mode 1 links it to
        // toInPage, and any other value, including null or 0, links it to toSubManagePage.
        unPeekOb(viewModel.bottomFloatInUiLive) {
            if (!isCurrent()) return@unPeekOb
            when (it) {
                2 ->  {
                    binding.layoutFloat.tvFloatContent.text = "一键解锁免佣权益，助力新手人才从0到1开启赚钱之旅"
                    binding.layoutFloat.btnFloatGo.text = "立即购买"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger {
                        toBuyJZYPage()
                    }
                }
                1 ->  {
                    binding.layoutFloat.tvFloatContent.text = "完善入驻信息，获取更多优质推荐需求。"
                    binding.layoutFloat.btnFloatGo.text = "立即入驻"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger {
                        toInPage()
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

        // With mSourceType 1, DialogManager is told the current cType, and for OutSource or Part
        // types it also checks the new-gift dialog. shopAffirm goes to the adapter before
        // setNewData so the new rows bind with it, then DialogManager gets the current page.
        unPeekOb(viewModel.listLive) {
            if (!isCurrent()) return@unPeekOb
            if (viewModel.mSourceType == 1) {
                DialogManager.get()?.setCurrentTab(viewModel.cType)
                if (viewModel.cType == DemandTypeEnum.OutSource.type || viewModel.cType == DemandTypeEnum.Part.type) {
                    DialogManager.get()?.checkDialogShowNewGift(activity as Activity)
                }
            }

            if(viewModel.shopAffirm != null){
                demandAdapter?.setIsIn(viewModel.shopAffirm!!)
            }
            demandAdapter?.setNewData(it)
            DialogManager.get()?.xPageShowDialog(requireActivity(), viewModel.currentPage)
        }
        // The emitted value is an adapter position; only that row is rebound.
        unPeekOb(viewModel.listItemChangeLive) {
            if (!isCurrent()) return@unPeekOb
            demandAdapter?.notifyItemChanged(it)
        }
        // Removes by index, then rebinds every row from that index to the end. With 10 items and
        // index 3, the data shrinks to 9 and the range is (3, 6), covering indices 3 to 8. The
        // removed item is then dropped from the view model's cache; with no adapter nothing is
        // removed or dropped.
        unPeekOb(viewModel.listItemRemoveLive) {
            if (!isCurrent()) return@unPeekOb
            val removedItem = demandAdapter?.data?.removeAt(it)
            demandAdapter?.notifyItemRemoved(it)
            demandAdapter?.let { adp ->
                adp.notifyItemRangeChanged(it, adp.data.size - it)

            }
            removedItem?.let { item -> viewModel.delItemCache(item) }
        }
        // FetchStatusOk is the second step of the load chain begun in initData: statistics for the
        // current cType with type 3 are requested, then the first page. LayoutPlaceholder forwards
        // its flags to setListPlaceHolderUi.
        unPeekOb(viewModel.demandStateLive) {
            if (!isCurrent()) return@unPeekOb
            when (it) {
                is DemandState.LayoutPlaceholder -> {
                    setListPlaceHolderUi(it.visible, it.fail)
                }
                is DemandState.FetchStatusOk -> {
                    viewModel.fetchStatistics(viewModel.cType, 3)
                    viewModel.fetchList()
                }
                else -> {}
            }
        }
        // The three counters are set straight from the emitted strings.
        unPeekOb(viewModel.todayLive){
            if (!isCurrent()) return@unPeekOb
            binding.layoutStatistics.tvToday.text = it
        }
        unPeekOb(viewModel.steelLive){
            if (!isCurrent()) return@unPeekOb
            binding.layoutStatistics.tvSteeled.text = it
        }
        unPeekOb(viewModel.missLive){
            if (!isCurrent()) return@unPeekOb
            binding.layoutStatistics.tvMissed.text = it
        }
    }

    /**
     * The adapter's own cleanup runs after the base class has handled destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        demandAdapter?.onDestroy()
    }

    /**
     * The refresh layout's own load-more stays off and its onLoadMore does nothing; paging comes
     * from the adapter's load-more listener. Overscroll drag and bounce are off. A pull refresh
     * reruns initData and re-enables the adapter load-more that a NoMore result turns off.
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setEnableAutoLoadMore(true)
            setEnableOverScrollDrag(false)
            setEnableOverScrollBounce(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {}
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    initData()
                    demandAdapter?.setEnableLoadMore(true)
                }
            })
        }
    }

    /**
     * Creates the adapter with load-more calling fetchListMore and sets up the item callbacks,
     * then configures the RecyclerView and covers it with the skeleton.
     */
    private fun initListView() {
        demandAdapter = DemandAdapter().apply {
            setEnableLoadMore(true)
            setOnLoadMoreListener({ viewModel.fetchListMore() }, binding.recyclerView)
            onItemListener = object : DemandAdapter.OnItemListener {
                // Requires a logged-in user, otherwise starts login and keeps the row. The item is
                // removed by equality rather than by index, the given position is notified, the
                // rows after it are rebound, and the item is dropped from the view model cache.
                override fun onTimeArrived(item: DemandItemResponse, position: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    data.remove(item)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, data.size - position)
                    viewModel.delItemCache(item)
                }

                // Rows with supplement 1 and divider rows both call checkBusinessDialogShow with
                // type 2, an empty id and an empty success callback, and stop there, before the
                // click log and the login check. Other taps log the releaseType, require login,
                // and split position items from the rest.
                override fun onItemClick(item: DemandItemResponse, position: Int) {
                    if(item.supplement != null){
                        if(item.supplement!! == 1){
                            DialogManager.get()?.checkBusinessDialogShow(requireActivity(),2,object : DialogManager.setOnCheckListener {
                                override fun onCheckSuccess() {}
                            },"", viewModel.mSourceType - 1)
                            return
                        }
                    }
                    if (item.isDivider){
                        DialogManager.get()?.checkBusinessDialogShow(requireActivity(),2,object : DialogManager.setOnCheckListener {
                            override fun onCheckSuccess() {}
                        },"", viewModel.mSourceType - 1)
                        return
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", item.releaseType.toString()))
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    if (item.releaseType == DemandTypeEnum.Position.type) {
                        toPositionDetailPage(item)
                    } else {
                        // The elvis binds before the comparison, so a missing status counts as 0.
                        // The settle prompt shows only when status is not 1 and isIn is false;
                        // status 1 passes whatever isIn returns.
                        if (viewModel.shopStatus.value?.status ?: 0 != 1 && !viewModel.isIn()){
                            showInTipDialog()
                            return
                        }
                        // bidThanTimeState 1 maps to 1, any other value or null maps to 0.
                        // sourceTaskId is asserted non-null, and mSourceType is passed minus one,
                        // so 1 becomes 0.
                        DialogManager.get()?.checkBusinessDialogShow(requireActivity(),item.bidThanTimeState?.let {
                            if (it == 1){
                                1
                            }else{
                                0
                            }
                        }?: 0,object : DialogManager.setOnCheckListener {
                            override fun onCheckSuccess() {
                                toDemandDetailPage(viewModel.shopAffirm, item, position)
                            }
                        }, item.sourceTaskId!!,viewModel.mSourceType - 1)
                    }
                }

                // Requires login, then hands the item and its position to the view model's
                // favourite request.
                override fun onItemFavClick(item: DemandItemResponse, position: Int, viewType: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    viewModel.fetchFavDemand(item, position)
                }

                // Requires login, then opens the reason dialog that matches the row's viewType.
                override fun onItemInsClick(item: DemandItemResponse, position: Int, viewType: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    showNotInterestDialog(item, position, viewType)
                }

                // Same settlement gate and business dialog as a non-position tap, but without the
                // supplement and divider checks or the demandDetail click log, and position items
                // also go to toDemandDetailPage here.
                override fun onBtnSteelClick(item: DemandItemResponse, position: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    if (viewModel.shopStatus.value?.status ?: 0 != 1 && !viewModel.isIn()){
                        showInTipDialog()
                        return
                    }
                    DialogManager.get()?.checkBusinessDialogShow(requireActivity(),item.bidThanTimeState?.let {
                        if (it == 1){
                            1
                        }else{
                            0
                        }
                    }?: 0,object : DialogManager.setOnCheckListener {
                        override fun onCheckSuccess() {
                            toDemandDetailPage(viewModel.shopAffirm, item, position)
                        }
                    }, item.sourceTaskId!!,viewModel.mSourceType - 1)

                }
            }
        }

        binding.recyclerView.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Clears the adapter's mask on every scroll step.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    demandAdapter?.clearMask()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // When scrolling stops, cType picks the exposure type, with unknown types
                    // falling back to DEMAND_WB. The controller gets the current adapter data and
                    // the value from DialogManager.getPst, whose get result is asserted non-null.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val exposureType = when (viewModel.cType) {
                            DemandTypeEnum.OutSource.type -> AdvExposureUtils.DEMAND_WB
                            DemandTypeEnum.Part.type -> AdvExposureUtils.DEMAND_JZ
                            DemandTypeEnum.Position.type -> AdvExposureUtils.DEMAND_QZ
                            DemandTypeEnum.Presentation.type -> AdvExposureUtils.DEMAND_BG
                            else -> AdvExposureUtils.DEMAND_WB
                        }
                        advExposureControll!!.demandList = demandAdapter?.data
                        advExposureControll!!.startExposure(exposureType,DialogManager.get()!!.getPst(viewModel.cType,viewModel.mSourceType))
                    }
                }
            })
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // 12dp between rows and 10dp at the left and right edges.
            addItemDecoration(XSpacesItemDecoration().apply {
                setDividing(DensityUtils.dp2px(12))
                setLeft(DensityUtils.dp2px(10))
                setRight(DensityUtils.dp2px(10))
            })
            // The LinearLayoutManager must be set before AdvExposureControll is built, since the
            // controller is given it by cast. Skeleton.bind takes the real adapter and shows the
            // skeleton rows in its place until the refreshState observer hides them.
            layoutManager = LinearLayoutManager(this.context)
            advExposureControll = AdvExposureControll(context,layoutManager as LinearLayoutManager)
            adapter = demandAdapter
            skeletonScreen = Skeleton.bind(binding.recyclerView)
                .adapter(adapter)
                .color(R.color.base_skeleton_color)
                .load(R.layout.business_layout_item_demand_skeleton)
                .show()
        }
    }

    /**
     * Branches are tested in order, so fail wins over visible; the default arguments select the
     * hide branch. The fail branch shows a retry that restores the skeleton, hides the placeholder
     * and reruns initData, then returns before the final lineSpace line. The visible branch keeps
     * the list shown beneath the placeholder: mSourceType 1 offers a logged reload, any other
     * value offers subscription behind the settlement gate.
     */
    private fun setListPlaceHolderUi(visible: Boolean = false, fail: Boolean = false) {
        when {
            fail -> {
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
                // The fail branch hides the list and the divider, then returns early.
                binding.refreshLayout.gone()
                binding.lineSpace.setVisibility(View.GONE)
                return
            }
            visible -> {
                if (viewModel.mSourceType == 1) {
                        binding.layoutListPlaceholder.tvContent.text = "暂无数据"
                        binding.layoutListPlaceholder.btnNext.apply {
                            text = "重新加载"
                            clickWithTrigger {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("emptyData", "reloading"))
                                skeletonScreen.show()
                                setListPlaceHolderUi(false)
                                initData()
                            }
                        }
                        binding.layoutListPlaceholder.ivImg.setImageResource(R.drawable.business_bg_sub_nodata)
                } else {
                        binding.layoutListPlaceholder.tvContent.text = "暂未订阅任何需求，快去订阅吧"
                        binding.layoutListPlaceholder.btnNext.apply {
                            text = "立即订阅"
                            clickWithTrigger {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("emptyData_type", "subscrip"))
                                if (viewModel.shopStatus.value?.status ?: 0 != 1 && !viewModel.isIn()){
                                    showInTipDialog()
                                    return@clickWithTrigger
                                }
                                toSubManagePage()
                            }
                        }
                        binding.layoutListPlaceholder.ivImg.setImageResource(R.drawable.business_bg_sub_nodata)
                }
                binding.layoutListPlaceholder.root.visible()
                binding.refreshLayout.visible()
                binding.emptyView.gone()
            }
            !visible -> {
                binding.layoutListPlaceholder.tvContent.text = ""
                binding.layoutListPlaceholder.root.gone()
                binding.emptyView.gone()
                binding.refreshLayout.visible()
            }
        }
        // The divider is hidden whenever the placeholder is visible and shown otherwise.
        binding.lineSpace.setVisibility(if (binding.layoutListPlaceholder.root.visibility == View.VISIBLE) View.GONE else View.VISIBLE)
    }

    /**
     * A new footer is inflated on each call; its view-more link opens the "market" container route
     * with an empty Bundle.
     */
    private fun initBottomView(): View {
        val v = View.inflate(requireContext(), R.layout.business_layout_demand_bottom, null)
        val viewBinding = BusinessLayoutDemandBottomBinding.bind(v)
        viewBinding.tvViewMore.clickWithTrigger {
            ZbjContainer.getInstance().goBundle(it.context, "market", Bundle())
        }
        return v
    }

    /**
     * 数据说明弹窗
     */
    private fun showDataExplainDialog() {
        DataExplainDialog(requireActivity()).show()
    }

    /**
     * 点击入驻弹窗
     */
    fun showInTipDialog() {
        // The confirm button opens the settle page through toInPage; both buttons dismiss the
        // dialog.
        val dialog = CustomDialog(requireActivity(), true).apply {
            setTitle("")
            setContent("完善入驻信息后即可参与投标，获取更多精准优质需求并可及时收到消息提醒，快去入驻吧。")
            setSure("前去入驻")
            setCancel("取消")
            onClickListener = object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    toInPage()
                    dismiss()
                }

                override fun onCancel() {
                    dismiss()
                }

            }
        }
        dialog.show()
    }

    /**
     *公开兼职主页弹窗
     */
    private fun showIndexPagePublicDialog() {
        // The confirm button opens the index management page; both buttons dismiss.
        val dialog = CustomDialog(requireActivity(), true).apply {
            setTitle("")
            setContent("不可抢需求，请先公开兼职主页")
            setSure("去设置")
            setCancel("我知道了")
            onClickListener = object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    toIndexManagePage()
                    dismiss()
                }

                override fun onCancel() {
                    dismiss()
                }

            }
        }
        dialog.show()
    }

    /**
     * 外包进入技能弹窗
     */
    private fun showOutSourceSkillDialog(categoryName: String) {
        // categoryName is placed in the message; confirm opens the skills management page.
        val dialog = DemandSkillDialog(requireActivity(), true).apply {
            setTitle("无法抢此任务")
            setContent("请你入驻【" + categoryName + "】技能后再来抢此任务")
            setSure("去入驻技能")
            setCancel("抢其他任务")
            onClickListener = object : DemandSkillDialog.OnBtnClickListener {
                override fun onSure() {
                    toManageSkillsPage()
                    dismiss()
                }

                override fun onCancel() {
                    dismiss()
                }

            }
        }
        dialog.show()
    }

    /**
     * 兼职进入技能弹窗
     */
    private fun showPartSkillDialog(categoryName: String) {
        // Same layout as the outsource skill dialog, but confirm opens the index management page.
        val dialog = DemandSkillDialog(requireActivity(), true).apply {
            setTitle("无法抢此任务")
            setContent("请你更改服务能力为【" + categoryName + "】后再来抢此任务")
            setSure("去选择服务能力")
            setCancel("抢其他任务")
            onClickListener = object : DemandSkillDialog.OnBtnClickListener {
                override fun onSure() {
                    toIndexManagePage()
                    dismiss()
                }

                override fun onCancel() {
                    dismiss()
                }

            }
        }
        dialog.show()
    }


    /**
     * 跳转至去商家入驻页面
     */
    fun toInPage() {
        // Each navigation method puts a single "url" string in a Bundle and opens the "web"
        // container route; this one takes its URL from the view model's toInUrl.
        val webBundle = Bundle()
        webBundle.putString("url", viewModel.toInUrl)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)
    }

    fun toIndexManagePage() {
        val webBundle = Bundle()
        webBundle.putString("url", Config.INDEX_MANAGE_URL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)
    }

    private fun toManageSkillsPage() {
        val webBundle = Bundle()
        webBundle.putString("url", Config.MANAGE_SKILLS)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)
    }

    /**
     * 跳转需求订阅管理
     */
    fun toSubManagePage() {
        val webBundle = Bundle()
        webBundle.putString("url", Config.SUB_MANAGE_URL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)

    }

    /**
     * 跳转购买免佣卡页面
     */
    fun toBuyJZYPage() {
        val webBundle = Bundle()
        webBundle.putString("url", Config.JZY_DETAIL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)
    }

    /**
     * 跳转需求详情
     */
    fun toDemandDetailPage(shopAffirm: ShopAllStatusResponse?, item: DemandItemResponse, position: Int) {
        // Gates run only when shopStatus is not 1. The types of shopAffirm list entries with state
        // 1 must include releaseType; with entries (type 1, state 1) and (type 2, state 0), a type
        // 2 item sees [1] and gets the settle prompt. A null shopAffirm or list yields null, not
        // false, so it falls to the else branch, where only a Part item with isOpen false is
        // stopped.
        chooseShopAffirm = shopAffirm
        chooseItem = item
        choosePosition = position
        if (viewModel.shopStatus.value?.status ?: 0 != 1){
            if (shopAffirm?.list?.filter { it.state == 1 }?.map { it.type }?.contains(item.releaseType) == false){
                showInTipDialog()
                return
            }else{
                if (item.releaseType == DemandTypeEnum.Part.type && shopAffirm?.isOpen == false){
                    showIndexPagePublicDialog()
                    return
                }
            }
        }
        // Each release type has its own permission key; an unknown type gets an empty key. If
        // isHasPermission returns false the method stops with no navigation.
        val permissionKey = when(item.releaseType){
            DemandTypeEnum.OutSource.type -> "nodejs_zbj_jdyboss_web_17100:1"
            DemandTypeEnum.Part.type -> "nodejs_zbj_jdyboss_web_1020:2"
            DemandTypeEnum.Position.type -> "nodejs_zbj_jdyboss_web_100501:3"
            DemandTypeEnum.Presentation.type -> "nodejs_zbj_jdyboss_web_100223:13"
            else -> ""
        }
        if (!NoPermissionUtils.isHasPermission(permissionKey,context)) return
        // The demand id is stored in Settings and only the tapped row is rebound, since the range
        // has length 1.
        Settings.setDemandID(item.id)
        demandAdapter?.notifyItemRangeChanged(position, 1)

        // Outsource items in task mode 1 and part items in task mode 5 first await a skill check
        // from the view model. In the callback, isEnter false shows the skill dialog, asserting
        // categoryName non-null, while true or null opens the detail URL. Every other mode or type
        // opens DEMAND_DETAIL followed by sourceTaskId straight away.
        when (item.releaseType) {
            DemandTypeEnum.OutSource.type -> {
                when(item.taskMode){
                    1 -> {
                        viewModel.fetchAuthOutSourceSkill(item.taskInfoId!!) {
                            if (viewModel.showOutSourceSkill.value?.isEnter == false) {
                                showOutSourceSkillDialog(viewModel.showOutSourceSkill.value?.categoryName!!)
                            } else {
                                val webBundle = Bundle()
                                webBundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                                ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)
                            }
                        }
                    }
                    else -> {
                        val webBundle = Bundle()
                        webBundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)
                    }
                }
            }
            DemandTypeEnum.Part.type -> {
                when(item.taskMode){
                    5 -> {
                        viewModel.fetchAuthPartSkill(item.id!!, item.sourceTaskId!!, item.taskInfoId!!) {
                            if (viewModel.showPartSkill.value?.isEnter == false) {
                                showPartSkillDialog(viewModel.showPartSkill.value?.categoryName!!)
                            } else {
                                val webBundle = Bundle()
                                webBundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                                ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)
                            }
                        }
                    }
                    else -> {
                        val webBundle = Bundle()
                        webBundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)
                    }
                }
            }
            else -> {
                val webBundle = Bundle()
                webBundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                ZbjContainer.getInstance().goBundle(requireActivity(), "web", webBundle)

            }
        }
    }

    /**
     * 跳转岗位详情
     */
    private fun toPositionDetailPage(item: DemandItemResponse) {
        // Only chooseItem is recorded. After the position permission check, the activity is
        // started with encodeId as the "positionId" extra.
        chooseItem = item
        if (!NoPermissionUtils.isHasPermission("nodejs_zbj_jdyboss_web_100501:3",context)) return
        Intent(requireContext(), RecruitPositionDetailActivity::class.java).let {
            it.putExtra("positionId", item.encodeId.string())
            startActivity(it)
        }
    }

    /**
     * 显示不感兴趣弹窗
     */
    private fun showNotInterestDialog(item: DemandItemResponse, position: Int, viewType: Int) {
        // viewType 0 opens the demand reason dialog, 1 the position reason dialog, and any other
        // value opens nothing. A chosen reason cancels the dialog, then sends the item, its
        // position and the reason id and text as strings to fetchIgnoreDemand.
        when (viewType) {
            0 -> DemandInterestDialog(requireActivity()).apply {
                onItemListener = object : DemandInterestDialog.OnItemListener {
                    override fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog) {
                        dialog.cancel()
                        viewModel.fetchIgnoreDemand(item, position, reason.resonId.string(), reason.reason.string())
                    }
                }
            }.show()
            1 -> PositionInterestDialog(requireActivity()).apply {
                onItemListener = object : PositionInterestDialog.OnItemListener {
                    override fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog) {
                        dialog.cancel()
                        viewModel.fetchIgnoreDemand(item, position, reason.resonId.string(), reason.reason.string())
                    }
                }
            }.show()
        }
    }

    /**
     * Returns true unconditionally, so every observer guard in startObserve lets its handler run.
     */
    private fun isCurrent(): Boolean {
        return true
    }

}

/*
 * Shows one tab of a paged, pull-to-refresh list of demands inside a parent fragment, and routes
 * taps on its rows through a chain of checks before opening a detail page. Every tab shares the
 * parent's DispatchViewModel, so each observer first asks isCurrent() and only the tab whose
 * demandTabType and cType match the view model reacts. Loading runs initData → fetchStatus, then
 * the FetchStatusOk state triggers fetchList, and the list, row updates, removals, refresh state
 * and bottom banner all arrive through view-model live data. A demand tap runs toDemandDetailPage
 * → isIn → checkPermission → isOpen → checkBusiness → nowToDemand, and each branch that ends the
 * chain turns the ClickUtils gate back on. EventBus events replay a saved tap after an
 * organisation change, or hide the banner.
 */
package com.alvatia.bundle_business.fragment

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
import com.telnoren.lite.databinding.BusinessLayoutDemandListActiveBinding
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
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.DemandState
import com.alvatia.bundle_business.model.event.DemandChildEvent
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.IsInResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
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
import com.alvatia.config.Settings
import com.alvatia.event.HideFloatEvent
import com.alvatia.utils.ClickUtils
import com.alvatia.utils.DialogManager
import com.alvatia.widget.divider.XSpacesItemDecoration
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonAdapter
import com.alvatia.widget.skeleton.SkeletonScreen
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ListActiveFragment : BaseLazyFragment() {

    /**
     * Binding for the list layout. It is read only after the view exists, from initBindingView
     * onward.
     */
    private val binding by FragmentBindingDelegate(BusinessLayoutDemandListActiveBinding::class.java)
    /**
     * Scoped to the parent fragment, so sibling tabs see the same instance and its live data. That
     * is why every observer below checks isCurrent().
     */
    val viewModel: DispatchViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Created in initListView from the recycler's LinearLayoutManager. The exposure callback
     * dereferences it with !!, so it must not be used before initListView has run.
     */
    private var advExposureControll: AdvExposureControll? = null

    private var demandAdapter: DispatchAdapter? = null
    /**
     * chooseItem, choosePosition and chooseShopAffirm keep the last tapped demand, so that
     * onChangeOrgan can replay the tap after a permission or organisation change.
     */
    private var chooseItem: DemandItemResponse? = null
    private var choosePosition: Int? = null
    /**
     * Bound in initListView. It is shown again by the placeholder retry buttons and hidden when
     * the first refresh state arrives.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    private var isJZ = false
    private var demandTabType: Int? = 0
    private var cType: Int? = 0
    private var chooseShopAffirm: ShopAllStatusResponse? = null

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both keys fall back to 0 when absent. isCurrent() compares them with the shared view
        // model, so they decide which tab owns incoming data.
        cType = arguments?.getInt("cType", 0)
        demandTabType = arguments?.getInt("demandTabType", 0)
        // The channel key is built from cType, so a tab created with cType 2 listens on
        // "DemandChildEvent2". Only a DemandChildEvent payload makes it refresh its status.
        LiveDataBus.withStickiness<Any>("DemandChildEvent$cType").observe(this) {
            if (it is DemandChildEvent) {
                viewModel.updateStatus()
            }
        }
        return inflater.inflate(R.layout.business_layout_demand_list_active, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reopens the tap gate that item clicks close. Coming back from a detail page therefore
        // makes rows tappable again.
        ClickUtils.setCanClick(true)
        // Pushes the latest shop status into the adapter on each resume, so rows re-render with it
        // after the user returns from another screen.
        viewModel.shopAffirm?.let {
            demandAdapter?.setIsIn(viewModel.shopAffirm!!)
        }
    }

    override fun initBindingView() {
        initRefreshLayout()
        initListView()

        // The tips bar is shown only when the configured text is non-empty. Otherwise it stays
        // gone, even though its text was assigned first.
        binding.tvNewmsg.text = DialogManager.get()?.topConfig?.data?.back_bean_h5
        if (DialogManager.get()?.topConfig?.data?.back_bean_h5.isNullOrEmpty()) {
            binding.layoutTips.gone()
        } else {
            binding.layoutTips.visible()
        }

        binding.layoutStatistics.run {
            ivHelp.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("dataExplain", null))
                showDataExplainDialog()
            }
        }
    }

    override fun initData() {
        // Only the status is fetched here. The list follows when demandStateLive reports
        // FetchStatusOk, which calls fetchList.
        viewModel.fetchStatus()
    }

    override fun onLogout() {
        binding.layoutFloat.root.gone()
    }

    override fun onLogin() {
        // After a login the full chain starts again from the status fetch.
        viewModel.fetchStatus()
    }

    override fun startObserve() {
        demandAdapter?.setLayoutType(cType!!)
        demandAdapter?.setDemandTabType(demandTabType!!)

        // Each observer returns early unless this tab is the one the shared view model is
        // currently serving.
        ob(viewModel.loadingState) {
            if (!isCurrent()) return@ob
            when (it) {
                is LoadState.Loading -> showLoading()
                is LoadState.HideLoading -> hideLoading()
                is LoadState.Success -> ZbjToast.show(requireContext(), it.message)
                else -> {

                }
            }
        }
        unPeekOb(viewModel.refreshState) {
            if (!isCurrent()) return@unPeekOb

            // Skeleton.bind puts a SkeletonAdapter on the recycler. The first refresh result
            // removes it, whatever the state turns out to be.
            if (binding.recyclerView.adapter is SkeletonAdapter) {
                skeletonScreen.hide()
            }
            when {
                // Every branch ends the pull-to-refresh spinner and the adapter's load-more
                // spinner. NoMore also stops further paging and appends a fresh footer, until
                // onRefresh enables load-more again.
                it == RefreshLayoutState.LoadFinish -> {
                    binding.refreshLayout.finishRefresh()
                    demandAdapter?.loadMoreComplete()
                }
                it == RefreshLayoutState.LoadFail -> {
                    binding.refreshLayout.finishRefresh()
                    demandAdapter?.loadMoreComplete()
                }
                it == RefreshLayoutState.NoMore -> {
                    binding.refreshLayout.finishRefresh()
                    demandAdapter?.loadMoreComplete()
                    demandAdapter?.setEnableLoadMore(false)
                    demandAdapter?.setFooterView(initBottomView())
                }
            }
        }

        unPeekOb(viewModel.bottomFloatVisibleLive) {
            if (!isCurrent()) return@unPeekOb

            if (it) {
                // Even when the view model asks for it, the banner appears only for a logged-in
                // user. Hiding it also records a close click.
                if (UserCache.getInstance().user != null) {
                    binding.layoutFloat.root.visible()
                }
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSettle", "close"))
                binding.layoutFloat.root.gone()
            }
        }

        unPeekOb(viewModel.bottomFloatInUiLive) {
            if (!isCurrent()) return@unPeekOb

            // The number selects the banner's text and button target: 1 opens the settle-in page,
            // 2 opens the purchase page, and any other value opens subscription settings. Each
            // branch replaces the button's click handler, so only the latest mode acts.
            when (it) {
                1 -> {
                    binding.layoutFloat.tvFloatContent.text = "完善入驻信息，获取更多优质推荐需求。"
                    binding.layoutFloat.btnFloatGo.text = "立即入驻"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger { toInPage(Config.IN_FULL) }
                }
                2 -> {
                    binding.layoutFloat.tvFloatContent.text = "一键解锁免佣权益，助力新手人才从0到1开启赚钱之旅"
                    binding.layoutFloat.btnFloatGo.text = "立即购买"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger { toBuyJZYPage() }
                }
                else -> {
                    binding.layoutFloat.tvFloatContent.text = "设置订阅条件，需求推荐更精准，更有多种消息提醒确保需求不错失！"
                    binding.layoutFloat.btnFloatGo.text = "立即订阅"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger { toSubManagePage() }
                }
            }
        }
        unPeekOb(viewModel.listLive) {
            if (!isCurrent()) return@unPeekOb

            // The shop status is set before the new data, so the rows bind with the current status
            // on their first draw.
            if (viewModel.shopAffirm != null) {
                demandAdapter?.setIsIn(viewModel.shopAffirm!!)
            }
            demandAdapter?.setNewData(it)
            // The current page number is passed along so DialogManager can decide whether to show
            // a page-triggered dialog.
            DialogManager.get()?.xPageShowDialog(requireActivity(), viewModel.currentPage)
        }
        unPeekOb(viewModel.listItemChangeLive) {
            if (!isCurrent()) return@unPeekOb

            demandAdapter?.notifyItemChanged(it)
        }
        unPeekOb(viewModel.listItemRemoveLive) {
            if (!isCurrent()) return@unPeekOb

            // The row is removed from the adapter's list at index it. Rows after it are then
            // re-bound so their stored positions shift down. For example, with 10 rows and index
            // 3, 9 remain and the range refreshed is (3, 6).
            val removedItem = demandAdapter?.data?.removeAt(it)
            demandAdapter?.notifyItemRemoved(it)
            demandAdapter?.notifyItemRangeChanged(it, demandAdapter?.data!!.size - it)
            // The view model's cache is told only when an item was actually removed.
            if (removedItem != null) {
                viewModel.delItemCache(removedItem)
            }
        }
        unPeekOb(viewModel.demandStateLive) {
            if (!isCurrent()) return@unPeekOb

            when (it) {
                is DemandState.LayoutPlaceholder -> {
                    setListPlaceHolderUi(it.visible, it.fail)
                }
                is DemandState.FetchStatusOk -> {
                    // Second half of the load chain: the status arrived, so the list for this tab
                    // is requested.
                    viewModel.fetchList()
                }
                else -> Unit
            }
        }
    }

    private fun isCurrent(): Boolean {
        // Both the source type and cType must match. Two tabs with equal cType but different
        // demandTabType do not both react.
        return viewModel.mSourceType == demandTabType &&  viewModel.cType == cType
    }

    override fun onDestroy() {
        super.onDestroy()
        // Gives the adapter a chance to release its own resources along with the fragment.
        demandAdapter?.onDestroy()
    }

    /**
     * init RefreshLayout
     */
    private fun initRefreshLayout() {
        binding.refreshLayout.run {
            setEnableRefresh(true)
            // The refresh layout's own load-more stays off and its onLoadMore is empty. Paging
            // runs through the adapter's load-more listener, which calls fetchListMore.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(true)
            setEnableOverScrollDrag(false)
            setEnableOverScrollBounce(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull reloads from the status fetch and re-enables adapter paging, which a
                    // NoMore state may have switched off.
                    initData()
                    demandAdapter?.setEnableLoadMore(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }
            })
        }
    }

    private fun initListView() {
        demandAdapter = DispatchAdapter()
        demandAdapter?.run {
            setEnableLoadMore(true)
            setOnLoadMoreListener({ viewModel.fetchListMore() }, binding.recyclerView)
            onItemListener = object : OnItemListener {
                override fun onItemClick(item: DemandItemResponse, position: Int) {
                    // The click is logged before the login check, so taps by logged-out users are
                    // recorded too.
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", item.releaseType.toString()))
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    // The gate blocks double taps while a check chain is in progress. Every path
                    // that ends the chain sets it back to true.
                    if (!ClickUtils.isCanClick()) return
                    ClickUtils.setCanClick(false)

                    // Position-type demands skip the check chain and open the native position
                    // page.
                    if (item.releaseType == DemandTypeEnum.Position.type) {
                        toPositionDetailPage(item)
                        return
                    }

                    // shopAffirm resolves through run's receiver, the adapter, not through the
                    // view model.
                    toDemandDetailPage(shopAffirm, item, position)
                }

                override fun onItemFavClick(item: DemandItemResponse, position: Int, viewType: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    // The favourite toggle goes to the view model. The changed row comes back
                    // through listItemChangeLive.
                    viewModel.fetchFavDemand(item, position)
                }

                override fun onItemInsClick(item: DemandItemResponse, position: Int, viewType: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }

                    // viewType picks which dislike dialog appears. Values other than 0 and 1 show
                    // nothing.
                    showNotInterestDialog(item, position, viewType)
                }

                override fun onBtnSteelClick(item: DemandItemResponse, position: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    if (!ClickUtils.isCanClick()) return
                    ClickUtils.setCanClick(false)

                    // The button follows the same check chain as a row tap, but it skips the click
                    // log and the position-type branch.
                    toDemandDetailPage(shopAffirm, item, position)
                }

                override fun onTimeArrived(item: DemandItemResponse, position: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }

                    // Removes the item by identity rather than index, then re-binds the rows after
                    // position, the same as in the listItemRemoveLive handler.
                    data.remove(item)
                    notifyItemRemoved(position)
                    notifyItemRangeChanged(position, data.size - position)

                    viewModel.delItemCache(item)
                }

                override fun onExposureScrollStateChanged(item: DemandItemResponse?, position: Int) {
                    // Items whose missState is null or 2 are never reported for exposure.
                    if (item?.missState == null || item?.missState == 2) return
                    // Maps the release type to an exposure category. Any type not listed here is
                    // counted as DEMAND_WB, the same as OutSource.
                    val demandType = if (item?.releaseType == DemandTypeEnum.OutSource.type) {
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
                    // The controller receives the adapter's live list each time, so it sees
                    // removals done in place.
                    advExposureControll!!.demandList = demandAdapter?.data ?: null
                    advExposureControll!!.startExposure(
                        demandType,
                        DialogManager.get()!!.getPst(viewModel.cType, viewModel.mSourceType)
                    )
                }
            }
        }

        binding.recyclerView.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Any scroll clears the adapter's row mask.
                    demandAdapter?.clearMask()
                }
            })
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addItemDecoration(XSpacesItemDecoration().apply {
                // Rows are separated by 12dp and inset 10dp on the left and right.
                setDividing(DensityUtils.dp2px(12))
                setLeft(DensityUtils.dp2px(10))
                setRight(DensityUtils.dp2px(10))
            })
            layoutManager = LinearLayoutManager(context)

            // The layout manager must be assigned before this cast. The exposure controller reads
            // visible rows through it.
            advExposureControll = AdvExposureControll(context, layoutManager as LinearLayoutManager)
            adapter = demandAdapter
            // Bound after the real adapter is set, so the skeleton wraps demandAdapter and
            // restores it on hide().
            skeletonScreen = Skeleton.bind(this)
                    .adapter(this.adapter)
                    .color(R.color.base_skeleton_color)
                    .load(R.layout.business_layout_item_demand_skeleton)
                    .show()
        }
    }

    /**
     * fail takes priority over visible. Failure hides the refresh layout entirely, an empty list
     * keeps it visible so pull-to-refresh still works, and with both false only the list is shown.
     */
    private fun setListPlaceHolderUi(visible: Boolean = false, fail: Boolean = false) {
        when {
            fail -> {
                //加载失败
                binding.layoutListPlaceholder.tvContent.text = "抱歉，数据加载失败，请重试"
                binding.layoutListPlaceholder.btnNext.run {
                    text = "重新加载"
                    clickWithTrigger {
                        // Retry shows the skeleton, clears the placeholder and restarts the
                        // status-then-list chain. The next refresh state hides the skeleton again.
                        skeletonScreen.show()
                        setListPlaceHolderUi(false)
                        initData()
                    }
                }
                binding.layoutListPlaceholder.ivImg.setImageResource(R.drawable.business_bg_demand_error)
                binding.layoutListPlaceholder.root.visible()
                binding.emptyView.gone()
                binding.refreshLayout.gone()
            }
            visible -> {
                //暂无数据
                binding.layoutListPlaceholder.tvContent.text = "暂无数据"
                binding.layoutListPlaceholder.btnNext.run {
                    text = "重新加载"
                    clickWithTrigger {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("emptyData", "reloading"))
                        skeletonScreen.show()
                        setListPlaceHolderUi(false)
                        initData()
                    }
                }
                binding.layoutListPlaceholder.ivImg.setImageResource(R.drawable.business_bg_sub_nodata)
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
    }

    private fun initBottomView(): View {
        // A new footer view is inflated each time NoMore arrives. Its button only records a click.
        val botView: View = View.inflate(requireContext(), R.layout.business_layout_demand_bottom, null)
        val bdView = BusinessLayoutDemandBottomBinding.bind(botView)
        bdView.tvViewMore.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "bottomSettle",
                "setCondition"
            ))
        }
        return botView
    }

    /**
     * --------------------------------------------------------- 对话框相关 ---------------------------------------------------------
     */

    private fun showDataExplainDialog() {
        DataExplainDialog(requireActivity()).show()
    }

    private fun showInTipDialogConfig(title: String?, content: String?, content1: String?, sure: String?, cancel: String?, url: String?) {
        // The check chain ends with a dialog here, so the tap gate is reopened. Null texts fall
        // back to empty content and the default button labels.
        ClickUtils.setCanClick(true)
        val dialog = CustomDialog(requireActivity(), true)
        dialog.setTitle(title)
        dialog.setContent(content ?: "")
        dialog.setContent1(content1 ?: "")
        dialog.setSure(sure ?: "确定")
        dialog.setCancel(cancel ?: "取消")
        dialog.onClickListener = object : CustomDialog.OnBtnClickListener {
            override fun onCancel() {
                dialog.cancel()
            }

            override fun onSure() {
                dialog.cancel()

                // Confirming opens the server-supplied url in the web container.
                toInPage(url)
            }
        }
        // Any dismissal of this dialog records a cancel click.
        dialog.setOnDismissListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "cancel"))
        }

        dialog.show()
    }

    fun showInTipDialog() {
        // Fallback used by isIn when the server gives no custom prompt. Confirming opens the full
        // settle-in page.
        ClickUtils.setCanClick(true)
        val dialog = CustomDialog(requireActivity(), true)
        dialog.setTitle("")
        dialog.setContent("完善入驻信息后即可参与投标，获取更多精准优质需求并可及时收到消息提醒，快去入驻吧。")
        dialog.setSure("前去入驻")
        dialog.setCancel("取消")
        dialog.onClickListener = object : CustomDialog.OnBtnClickListener {
            override fun onCancel() {
                dialog.cancel()
            }

            override fun onSure() {
                dialog.cancel()

                toInPage(Config.IN_FULL)
            }
        }
        dialog.setOnDismissListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "cancel"))
        }

        dialog.show()
    }

    /**
     * Shown by isOpen when a Part demand belongs to a shop whose page is not public. Confirming
     * opens the page settings.
     */
    private fun showIndexPagePublicDialog() {
        val dialog = CustomDialog(requireActivity(), true)
        dialog.setTitle("")
        dialog.setContent("不可抢需求，请先公开兼职主页")
        dialog.setSure("去设置")
        dialog.setCancel("我知道了")
        dialog.onClickListener = object : CustomDialog.OnBtnClickListener {
            override fun onCancel() {
                dialog.cancel()
            }

            override fun onSure() {
                dialog.cancel()
                toIndexManagePage()
            }
        }
        dialog.show()
    }

    /**
     * Shown after the OutSource skill check reports that the user has not entered categoryName.
     * Confirming opens skill management.
     */
    private fun showOutSourceSkillDialog(categoryName: String) {
        val dialog = DemandSkillDialog(requireActivity(), true)
        dialog.setTitle("无法抢此任务")
        dialog.setContent("请你入驻【$categoryName】技能后再来抢此任务")
        dialog.setSure("去入驻技能")
        dialog.setCancel("抢其他任务")
        dialog.onClickListener = object : DemandSkillDialog.OnBtnClickListener {
            override fun onCancel() {
                dialog.cancel()
            }

            override fun onSure() {
                dialog.cancel()
                toManageSkillsPage()
            }
        }
        dialog.show()
    }

    /**
     * Part-demand counterpart of the OutSource skill dialog, with the same skill-management
     * target.
     */
    private fun showPartSkillDialog(categoryName: String) {
        val dialog = DemandSkillDialog(requireActivity(), true)
        dialog.setTitle("无法抢此任务")
        dialog.setContent("请你更改服务能力为【$categoryName】后再来抢此任务")
        dialog.setSure("去选择服务能力")
        dialog.setCancel("抢其他任务")
        dialog.onClickListener = object : DemandSkillDialog.OnBtnClickListener {
            override fun onCancel() {
                dialog.cancel()
            }

            override fun onSure() {
                dialog.cancel()
                toManageSkillsPage()
            }
        }
        dialog.show()
    }

    /**
     * Every navigation helper below does the same thing: it puts a url into a Bundle and opens the
     * "web" container with it.
     */
    fun toInPage(url: String?) {
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    private fun toIndexManagePage() {
        val bundle = Bundle()
        bundle.putString("url", Config.INDEX_MANAGE_URL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    private fun toManageSkillsPage() {
        val bundle = Bundle()
        bundle.putString("url", Config.MANAGE_SKILLS)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    fun toSubManagePage() {
        val bundle = Bundle()
        bundle.putString("url", Config.SUB_MANAGE_URL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    fun toBuyJZYPage() {
        val bundle = Bundle()
        bundle.putString("url", Config.JZY_DETAIL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    /**
     * First step of the tap chain. type 1 continues to the permission check; a non-null type with
     * a popTip shows the server's dialog; anything else shows the default settle-in dialog. A
     * network error continues as if type were 1.
     */
    private fun isIn(shopAffirm: ShopAllStatusResponse?, item: DemandItemResponse, position: Int) {
        DialogManager.get()?.isIn(item.id, object : IResCallBack<IsInResponse>() {
            override fun onSuccess(t: IsInResponse?) {
                if (t?.type == 1) {
                    checkPermission(shopAffirm, item, position)
                    return
                }

                if (t?.type != null && t.popTip != null) {
                    showInTipDialogConfig(
                        t.popTip?.title,
                        t.popTip?.content,
                        t.popTip?.content2,
                        t.popTip?.buttonName,
                        t.popTip?.cancelButtonName,
                        t.popTip?.url
                    )
                    return
                }

                showInTipDialog()
            }

            override fun onError(code: Int, msg: String?) {
                checkPermission(shopAffirm, item, position)
            }
        })
    }

    private fun isOpen(shopAffirm: ShopAllStatusResponse?, item: DemandItemResponse, position: Int) {
        // Only Part demands need a public shop page. A null shopAffirm gives null == false, which
        // is false, so the check passes.
        if (item.releaseType == DemandTypeEnum.Part.type && shopAffirm?.isOpen == false) {
            showIndexPagePublicDialog()
            ClickUtils.setCanClick(true)
            return
        }

        checkBusiness(shopAffirm, item, position)
    }

    private fun checkPermission(shopAffirm: ShopAllStatusResponse?, item: DemandItemResponse, position: Int) {
        // The code depends on the release type. Other types keep an empty code and skip the check.
        // When permission is missing the gate is reopened and the chain stops; onChangeOrgan
        // matches the same codes to replay the tap later.
        var code = ""
        when (item.releaseType) {
            DemandTypeEnum.OutSource.type -> {
                code = "nodejs_zbj_jdyboss_web_17100:1"
            }
            DemandTypeEnum.Part.type -> {
                code = "nodejs_zbj_jdyboss_web_1020:2"
            }
            DemandTypeEnum.Position.type -> {
                code = "nodejs_zbj_jdyboss_web_100501:3"
            }
            DemandTypeEnum.Presentation.type -> {
                code = "nodejs_zbj_jdyboss_web_100223:13"
            }
        }
        if (code.isNotEmpty() && !NoPermissionUtils.isHasPermission(code, context)) {
            ClickUtils.setCanClick(true)
            return
        }

        isOpen(shopAffirm, item, position)
    }

    private fun checkBusiness(shopAffirm: ShopAllStatusResponse?, item: DemandItemResponse, position: Int) {
        // The chain continues to nowToDemand only from onCheckSuccess.
        DialogManager.get()?.checkBusinessDialogShow(requireActivity(), 1, object : DialogManager.setOnCheckListener {
            override fun onCheckSuccess() {
                nowToDemand(shopAffirm, item, position)
            }
        }, item.sourceTaskId!!, 2)
    }

    private fun nowToDemand(shopAffirm: ShopAllStatusResponse?, item: DemandItemResponse?, position: Int) {
        // Records the demand id before opening it, and redraws just that row, a range of one.
        Settings.setDemandID(item?.id)
        demandAdapter?.notifyItemRangeChanged(position, 1)
        //外包
        if (item?.releaseType == DemandTypeEnum.OutSource.type) {
            // OutSource demands in taskMode 1 need a skill check first. Without a taskInfoId the
            // gate is reopened and nothing opens.
            if (item.taskMode == 1) {
                if (item.taskInfoId == null) ClickUtils.setCanClick(true)
                item.taskInfoId?.let { id ->
                    viewModel.fetchAuthOutSourceSkill(id) {
                        // The callback reads the result from showOutSourceSkill. isEnter == false
                        // blocks the demand with a dialog; true or null opens the detail url built
                        // from DEMAND_DETAIL plus sourceTaskId.
                        if (viewModel.showOutSourceSkill.value?.isEnter == false) {
                            showOutSourceSkillDialog(viewModel.showOutSourceSkill.value?.categoryName!!)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                            ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                        }
                        ClickUtils.setCanClick(true)
                    }
                }
            } else {
                val bundle = Bundle()
                bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                ClickUtils.setCanClick(true)
            }
            return
        }
        //兼职
        if (item?.releaseType == DemandTypeEnum.Part.type) {
            // Part demands in taskMode 5 go through a skill check of their own, which needs id,
            // sourceTaskId and taskInfoId.
            if (item.taskMode == 5) {
                viewModel.fetchAuthPartSkill(item.id!!, item.sourceTaskId!!, item.taskInfoId!!) {
                    if (viewModel.showPartSkill.value?.isEnter == false) {
                        showPartSkillDialog(viewModel.showPartSkill.value?.categoryName!!)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                    }
                    ClickUtils.setCanClick(true)
                }
            } else {
                val bundle = Bundle()
                bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
                ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                ClickUtils.setCanClick(true)
            }
            return
        }
        //其他
        val bundle = Bundle()
        bundle.putString("url", Config.DEMAND_DETAIL + item?.sourceTaskId.string())
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
        ClickUtils.setCanClick(true)
    }

    private fun toDemandDetailPage(shopAffirm: ShopAllStatusResponse?, item: DemandItemResponse, position: Int) {
        // The tap is saved before the chain starts, so onChangeOrgan can replay it once
        // permissions change.
        chooseShopAffirm = shopAffirm
        chooseItem = item
        choosePosition = position

        isIn(shopAffirm, item, position)
    }

    private fun toPositionDetailPage(item: DemandItemResponse) {
        chooseItem = item
        // The gate is reopened at once, because this path opens a native screen with no further
        // asynchronous checks. Without permission it just returns.
        ClickUtils.setCanClick(true)

        if (!NoPermissionUtils.isHasPermission("nodejs_zbj_jdyboss_web_100501:3", context)) return

        val intent = Intent(requireContext(), RecruitPositionDetailActivity::class.java)
        // The activity receives the item's encodeId as a string under the "positionId" key.
        intent.putExtra("positionId", item.encodeId.string())
        startActivity(intent)
    }

    private fun showNotInterestDialog(item: DemandItemResponse, position: Int, viewType: Int) {
        when (viewType) {
            1 -> {
                val interestsDialog = PositionInterestDialog(requireActivity())
                interestsDialog.onItemListener = object : PositionInterestDialog.OnItemListener {
                    override fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog) {
                        dialog.cancel()
                        // The chosen reason's id and text are sent as strings. The view model then
                        // handles removal of the row.
                        viewModel.fetchIgnoreDemand(item, position, reason.resonId.string(), reason.reason.string())
                    }
                }
                interestsDialog.show()
            }
            0 -> {
                val interestsDialog = DemandInterestDialog(requireActivity())
                interestsDialog.onItemListener = object : DemandInterestDialog.OnItemListener {
                    override fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog) {
                        dialog.cancel()
                        viewModel.fetchIgnoreDemand(item, position, reason.resonId.string(), reason.reason.string())
                    }
                }
                interestsDialog.show()
            }
        }
    }

    /**
     * The list is always refetched. The pending click is replayed only in the fragment whose cType
     * matches the view model. The replay relies on chooseItem and choosePosition from an earlier
     * toDemandDetailPage; without them nothing is replayed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrgan(chooseCode: String?) {
        initData()
        if (cType != viewModel.cType) {
            return
        }
        when (chooseCode) {
            "nodejs_zbj_jdyboss_web_17100:1" -> {
                // For the two demand codes the pending code in NoPermissionUtils is cleared before
                // the saved tap is replayed through the full chain.
                NoPermissionUtils.chooseCode = ""
                toDemandDetailPage(chooseShopAffirm, chooseItem ?: return, choosePosition ?: return)
            }
            "nodejs_zbj_jdyboss_web_1020:2" -> {
                NoPermissionUtils.chooseCode = ""
                toDemandDetailPage(chooseShopAffirm, chooseItem ?: return, choosePosition ?: return)
            }
            "nodejs_zbj_jdyboss_web_100501:3" -> {
                toPositionDetailPage(chooseItem ?: return)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFloatEvent(chooseCode: HideFloatEvent?) {
        // Hides the bottom banner through the view model, which then emits on
        // bottomFloatVisibleLive.
        viewModel.hideFloat()
    }
}

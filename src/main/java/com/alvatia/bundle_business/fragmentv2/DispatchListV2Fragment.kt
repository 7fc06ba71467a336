/*
 * Shows one tab of a paged demand/dispatch list, with quick filter chips, drop-down filter popups,
 * a discount banner, dispatch statistics and a bottom promotion bar. Every filter change writes
 * into one shared DemandListV3Request and asks the view model to reload the list. The view model
 * is scoped to the parent fragment, so sibling tabs share its LiveData, and each observer first
 * checks isCurrent() so only the active tab reacts. Loading follows a fixed chain: initData
 * fetches the status, FetchStatusOk either shows the dispatch on/off view or fetches the list, and
 * list and refresh emissions then fill the adapter and hide the skeleton. Tapping an item runs a
 * chain of checks (settlement, permission, public profile) before a web detail page opens.
 */
package com.alvatia.bundle_business.fragmentv2

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.android.hydra.doraemon.dp2px
import com.king.app.updater.util.LogUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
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
import com.telnoren.lite.databinding.BusinessLayoutDemandListV2Binding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_new.model.DislikeProviderReasonReponse
import com.alvatia.bundle_basic.switch_city.event.FilterSwitchCityEvent
import com.alvatia.bundle_business.api.OnItemV2Listener
import com.alvatia.bundle_business.enum_.DemandTabEnum
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.DemandState
import com.alvatia.bundle_business.model.QuickScreenModel
import com.alvatia.bundle_business.model.event.DemandChildEvent
import com.alvatia.bundle_business.model.request.DemandListV3Request
import com.alvatia.bundle_business.model.request.DispatchCountRequest
import com.alvatia.bundle_business.model.request.OpenDispatchRequest
import com.alvatia.bundle_business.model.response.DemandItemV2Response
import com.alvatia.bundle_business.model.response.DispatchCountResponse
import com.alvatia.bundle_business.model.response.DispatchStatusResponse
import com.alvatia.bundle_business.model.response.IsInResponse
import com.alvatia.bundle_business.model.response.OpenDispatchResponse
import com.alvatia.bundle_business.model.response.ShopAllStatusResponse
import com.alvatia.bundle_business.view.CityScreenPop
import com.alvatia.bundle_business.view.ClassScreenPop
import com.alvatia.bundle_business.view.CloudEmployUpdateDialog
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_business.view.DataExplainDialog
import com.alvatia.bundle_business.view.DemandInterestDialog
import com.alvatia.bundle_business.view.DemandScreenPop
import com.alvatia.bundle_business.view.DemandSkillDialog
import com.alvatia.bundle_business.view.MoreScreenPop
import com.alvatia.bundle_business.view.PositionInterestDialog
import com.alvatia.bundle_business.vm.DispatchViewModel
import com.alvatia.bundle_organ.NoPermissionUtils
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.JDYNetConfig
import com.alvatia.config.Settings
import com.alvatia.event.HideFloatEvent
import com.alvatia.event.RefreshEvent
import com.alvatia.utils.ClickUtils
import com.alvatia.utils.DialogManager
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonAdapter
import com.alvatia.widget.skeleton.SkeletonScreen

import java.util.Calendar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen fragment for one demand tab; the tab is chosen by the "cType" and "demandTabType"
 * arguments read in initViews.
 */
internal class DispatchListV2Fragment : BaseLazyFragment() {

    /**
     * View binding that gives access to the inflated business_layout_demand_list_v2 views.
     */
    val binding by FragmentBindingDelegate(BusinessLayoutDemandListV2Binding::class.java)
    /**
     * Owned by the parent fragment, so every sibling tab gets the same DispatchViewModel instance
     * and the same LiveData streams.
     */
    val viewModel by viewModels<DispatchViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * type 需求类型
     */
    private var cType: Int? = 0
    /**
     * 当前列表item
     */
    private var chooseItem: DemandItemV2Response.DemandVo? = null

    /**
     * 点击位置
     */
    private var choosePosition: Int? = null

    /**
     * 入驻信息
     */
    private var chooseShopAffirm: ShopAllStatusResponse? = null

    /**
     * Assigned in initListView and used later by refresh and retry paths, so those paths rely on
     * initListView having run first.
     */
    private lateinit var skeletonScreen: SkeletonScreen

    /**
     * 当前分页类型
     */
    private var demandTabType: Int? = 0
    /**
     * Stays null until initListView runs, which is why observers call it with ?. and silently skip
     * when it is not there yet.
     */
    private var demandAdapter: DispatchV2Adapter? = null

    /**
     * True while the app bar is scrolled all the way up, that is when |offset| equals
     * totalScrollRange; the filter popups use it to decide whether to wait for the bar to
     * collapse.
     */
    private var isExpand = false


    /**
     * Chip references are kept so MoreScreenPop can mirror their selected state; each is set only
     * for a chip whose id matches in initQuickView.
     */
    var serviceTypeButton: QMUIRoundButton? = null
    var todayButton: QMUIRoundButton? = null

    /**
     * Each popup is built lazily on its first tap and reused afterwards, so it keeps its own
     * selection between openings.
     */
    private var cityPop: CityScreenPop? = null
    private var demandPop: DemandScreenPop? = null
    private var classPop: ClassScreenPop? = null
    private var morePop: MoreScreenPop? = null

    /**
     * Tracks which list rows have been exposed; it is built in initListView from the
     * RecyclerView's LinearLayoutManager.
     */
    private var advExposureControll: AdvExposureControll? = null

    /**
     * The single filter and query state for this tab; chips, the city event and popup listeners
     * write into it, and every list fetch sends it.
     */
    var demandRequest: DemandListV3Request = DemandListV3Request()

    /**
     * Definitions for the quick filter chips; each id picks a field of demandRequest in
     * initQuickView.
     */
    private var quickScreenData: MutableList<QuickScreenModel> = mutableListOf()

    /**
     * 初始化view
     */
    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Defaults to 0 when the argument is missing; both values stay null only if there are no
        // arguments at all, and then the !! on the next line throws.
        cType = arguments?.getInt("cType", 0)
        demandTabType = arguments?.getInt("demandTabType", 0)
        // The hall type is copied into the request once, so every later fetch from this tab
        // carries the tab type.
        demandRequest.hallType = demandTabType!!
        // The key includes cType, so only tabs with the same demand type receive the sticky event;
        // any DemandChildEvent makes the view model refresh its status.
        LiveDataBus.withStickiness<Any>("DemandChildEvent$cType")
            .observe(this) {
                if (it is DemandChildEvent) {
                    viewModel.updateStatus()
                }
            }

        // Null emissions are ignored; when the adapter is not created yet, the settlement info is
        // skipped here and applied again when listLiveV2 fires.
        viewModel.shopAffirmLive.observe(this) {
            it ?: return@observe
            demandAdapter?.setIsIn(it)
        }
        // Chip ids 1, 2 and 3 map to joinCategory, the today time range and goodTagState in the
        // click handler of initQuickView.
        quickScreenData.add(QuickScreenModel("已入驻类目", 1))
        quickScreenData.add(QuickScreenModel("今日发布", 2))
        quickScreenData.add(QuickScreenModel("优质任务", 3))

        return layoutInflater.inflate(R.layout.business_layout_demand_list_v2, viewGroup, false)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables item taps. The detail-page path sets the flag to false and does not reset it
        // when it navigates away, so returning to this screen is what unblocks taps again.
        ClickUtils.setCanClick(true)
        // For a logged-in user the status is refreshed on every resume; for a logged-out user the
        // discount and filter rows are hidden.
        if (UserCache.getInstance().user != null) {
            viewModel.updateStatus()
        } else {
            binding.mDiscountLayout.gone()
            binding.mScreenLayout.gone()
        }

    }

    /**
     * 完成view的操作
     */
    override fun initBindingView() {

        // initListView must run before the observers touch demandAdapter or skeletonScreen; the
        // discount and filter rows are shown only on the DemandHall tab.
        initRefreshLayout()
        initListView()
        initQuickView()
        if (demandTabType != null && demandTabType == DemandTabEnum.DemandHall.type) {
            binding.mDiscountLayout.visibility = View.VISIBLE
            binding.mScreenLayout.visibility = View.VISIBLE

        } else {
            binding.mDiscountLayout.visibility = View.GONE
            binding.mScreenLayout.visibility = View.GONE

        }
        // The statistics strip starts visible only on the four dispatch tabs;
        // showDispatchStatusView and getDispatchCount can still hide it later.
        when (demandTabType) {
            DemandTabEnum.Dispatch_ZC.type,
            DemandTabEnum.Dispatch_PC.type,
            DemandTabEnum.Dispatch_SFC.type,
            DemandTabEnum.Dispatch_GK.type -> {
                binding.llStatisticsContainer.visible()
            }
            else -> {
                binding.llStatisticsContainer.gone()
            }
        }

        // 绑定事件
        binding.mBtnTip.clickWithTrigger {
            // Logs the discount-tip click together with the target URL, then opens that URL in the
            // "web" container bundle.
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("bidDiscount_click", viewModel.discountResponse.value?.showTargetUrl))

            val bundle = Bundle()
            bundle.putString("url", viewModel.discountResponse.value?.showTargetUrl)
            ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
        }

        // Collapsed example: with totalScrollRange 300 and verticalOffset -300, isExpand becomes
        // true; at -120 it is false.
        binding.mAppBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            isExpand = kotlin.math.abs(verticalOffset) == appBarLayout.totalScrollRange
        }

        // Attaches the four filter tabs, each of which opens its popup below mScreenTopLayout.
        setPopBinding()

    }

    private fun initQuickView() {
        // The container is cleared first, so calling this again rebuilds the chips instead of
        // adding duplicates.
        binding.mQuickScreenLayout.removeAllViews()
        quickScreenData.forEach { qucICk ->
            val button = QMUIRoundButton(requireContext()).also {
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 28f.dp2px().toInt())
                layoutParams.rightMargin = 4f.dp2px().toInt()
                it.layoutParams = layoutParams
                it.setPadding(8f.dp2px().toInt(), 0, 8f.dp2px().toInt(), 0)
            }.apply {
                setTextSize(12f)
                text = qucICk.name

            }
            binding.mQuickScreenLayout.addView(button)
            // Every chip starts in the unselected style; its selected state lives only in the
            // view's isSelected flag.
            setBtnSelected(button, false)
            button.setOnClickListener {
                // Toggles the chip, restyles it, sets or clears the matching request field (null
                // removes the filter), and then reloads the list with demandRequest.
                it.isSelected = !it.isSelected
                setBtnSelected(button, it.isSelected)
                when (qucICk.id) {
                    0 -> {
                        if (it.isSelected) {
                            demandRequest.requireSellerType = 1
                        } else {
                            demandRequest.requireSellerType = null
                        }
                    }
                    1 -> {
                        // 是否已入住此类目
                        if (it.isSelected) {
                            demandRequest.joinCategory = true
                        } else {
                            demandRequest.joinCategory = null
                        }
                    }
                    2 -> {
                        // 是否发布于今日
                        if (it.isSelected) {
                            // Builds today's range in local time: the end is set to 23:59:59
                            // first, then the same Calendar is moved back to 00:00:00 for the
                            // begin. The leftover milliseconds are dropped by the integer division
                            // by 1000, so both values are epoch seconds.
                            val today = Calendar.getInstance()
                            today[Calendar.HOUR_OF_DAY] = 23
                            today[Calendar.MINUTE] = 59
                            today[Calendar.SECOND] = 59
                            demandRequest.endTime = (today.timeInMillis / 1000).toString()
                            today[Calendar.HOUR_OF_DAY] = 0
                            today[Calendar.MINUTE] = 0
                            today[Calendar.SECOND] = 0
                            demandRequest.beginTime = (today.timeInMillis / 1000).toString()
                        } else {
                            demandRequest.endTime = null
                            demandRequest.beginTime = null
                        }


                    }
                    3 -> {
                        // 优质任务
                        if (it.isSelected) {
                            demandRequest.goodTagState = true
                        } else {
                            demandRequest.goodTagState = null
                        }
                    }
                }
                // 调用刷新
                viewModel.fetchV2List(request = demandRequest)
            }
            // These references let the More popup show the same selection as the matching chips.
            if (qucICk.id == 0) {
                serviceTypeButton = button
            }
            if (qucICk.id == 2) {
                todayButton = button
            }

        }
    }

    /**
     * Assumes the button's background is a QMUIRoundButtonDrawable, as QMUIRoundButton creates.
     * Selected chips get a light blue fill with blue text, unselected ones a light grey fill with
     * dark text; both have no stroke and a 16dp corner radius.
     */
    fun setBtnSelected(btn: QMUIRoundButton, isSelect: Boolean) {
        if (isSelect) {
            // 设置选中状态字体颜色
            (btn.background as QMUIRoundButtonDrawable).apply {
                setBgData(ColorStateList.valueOf(Color.parseColor("#ECF2FE")))
                setStrokeData(0, null)
                setCornerRadius(16f.dp2px())
            }

            btn.setTextColor(ContextCompat.getColor(requireContext(), R.color._2D68EA))
        } else {
            // 设置取消状态字体颜色
            (btn.background as QMUIRoundButtonDrawable).apply {
                setBgData(ColorStateList.valueOf(Color.parseColor("#F7F7F7")))
                setStrokeData(0, null)
                setCornerRadius(16f.dp2px())
            }

            btn.setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
        }

    }

    /**
     * 切换城市
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FilterSwitchCityEvent?) {
        // Received on the main thread through EventBus; an event without city data is ignored.
        val cityData = event?.cityData ?: return


        // A negative cityId clears the region filter, and the tab goes back to its default "地域要求"
        // label.
        if (cityData.cityId < 0) {
            binding.mTvCity.isSelected = false
            binding.mTvCity.text = "地域要求"
            demandRequest.cityName = null
            demandRequest.cityId = null
            demandRequest.provinceId = null
            demandRequest.provinceName = null
        } else {
            // When provinceId equals cityId the choice is a whole province, so only province
            // fields are sent. Example: province 50 with city 50 gives cityId null and provinceId
            // 50; province 50 with city 5001 sends both.
            binding.mTvCity.text = cityData.cityName
            binding.mTvCity.isSelected = true


            //如果省id 与返回的 id 不相同  说明是城市 存储市
            if (cityData.provinceId != cityData.cityId) {
                demandRequest.cityName = cityData.cityName
                demandRequest.cityId = cityData.cityId
            } else {
                demandRequest.cityName = null
                demandRequest.cityId = null
            }
            demandRequest.provinceId = cityData.provinceId
            demandRequest.provinceName = cityData.provinceName


        }
        // The list is reloaded in every case, including after the filter is cleared.
        viewModel.fetchV2List(demandRequest)
    }


    /**
     * All four filter tabs follow one pattern: log the click, collapse the app bar, then show the
     * popup after 500ms if the bar was not already collapsed, or at once if it was, so the popup
     * anchors to the settled layout.
     */
    private fun setPopBinding() {
        binding.mTvCity.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screenCity", ""))
            binding.mAppBarLayout.setExpanded(false)
            val isDelay = if (!isExpand) 500L else 0L
            binding.mTvCity.postDelayed({
                // Each popup is created lazily on its first opening, and its listener keeps a
                // reference to this fragment.
                if (cityPop == null) {
                    cityPop = CityScreenPop(requireActivity()).apply { listener = CityChooseListener(this@DispatchListV2Fragment) }
                }
                cityPop?.showAsDropDown(binding.mScreenTopLayout)

            }, isDelay)
        }

        //需求推荐
        binding.mTvRecommend.setOnClickListener {

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screenCategory", ""))
            binding.mAppBarLayout.setExpanded(false)
            val isDelay = if (!isExpand) 500L else 0L
            binding.mTvRecommend.postDelayed({
                if (classPop == null) {
                    classPop = ClassScreenPop(requireActivity()).apply { listener = ClassChooseListener(this@DispatchListV2Fragment) }
                }
                classPop?.showAsDropDown(binding.mScreenTopLayout)

            }, isDelay)
        }
        //需求类型
        binding.mTvDemandType.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screenDemand", ""))
            binding.mAppBarLayout.setExpanded(false)

            val isDelay = if (!isExpand) 500L else 0L
            binding.mTvDemandType.postDelayed({
                if (demandPop == null) {
                    demandPop = DemandScreenPop(requireActivity()).apply {
                        // Here it is the view that was clicked, passed to the listener together
                        // with the fragment.
                        itemClick = DemandTypeChooseListener(this@DispatchListV2Fragment, it)
                    }
                }
                demandPop?.showAsDropDown(binding.mScreenTopLayout)

            }, isDelay)

        }

        //其他
        binding.mTvMore.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("screenMore", ""))
            binding.mAppBarLayout.setExpanded(false)

            val isDelay = if (!isExpand) 500L else 0L
            binding.mTvMore.postDelayed({
                if (morePop == null) {
                    morePop = MoreScreenPop(requireActivity()).apply {
                        itemClick = MoreChooseListener(this@DispatchListV2Fragment)
                    }
                }
                // Before showing, the popup is synced with the current chip states so both places
                // show the same filter.
                if (serviceTypeButton != null && morePop != null) {
                    morePop?.setServiceType(serviceTypeButton!!.isSelected)
                }
                if (todayButton != null && morePop != null) {
                    morePop?.setTodayType(todayButton!!.isSelected)
                }
                morePop?.showAsDropDown(binding.mScreenTopLayout)

            }, isDelay)

        }
    }

    /**
     * 加载数据
     */
    override fun initData() {
        // Only the status is fetched here; the list itself is requested once FetchStatusOk arrives
        // in demandStateLive.
        viewModel.fetchStatus()
    }

    /**
     * 退出登录
     */
    override fun onLogout() {
        // After logout only the bottom promotion bar is hidden.
        binding.layoutFloat.root.gone()
    }

    override fun onLogin() {
        // Logging in restarts the same status-first loading chain as initData.
        viewModel.fetchStatus()
    }

    /**
     * 监听数据
     */
    override fun startObserve() {
        // Passes the tab's layout type and tab type to the adapter; the !! assumes initViews
        // already read the arguments.
        demandAdapter?.setLayoutType(cType!!)
        demandAdapter?.demandTabType = demandTabType!!
        viewModel.apply {
            // showStyle 1 shows a discount, 2 shows no discount, 3 shows bidding support, and any
            // other value hides the banner.
            ob(discountResponse) {
                when (it.showStyle) {
                    1 -> {
                        // 有折扣
                        setHasDiscount()
                    }
                    2 -> {
                        //无折扣
                        setNoDiscount()
                    }

                    3 -> {
                        //投标扶持
                        setSupport()
                    }

                    else -> {
                        binding.mDiscountLayout.visibility = View.GONE
                    }
                }
            }


            // Subscribed with an empty body; the response is read elsewhere through the view
            // model.
            unPeekOb(jzyStatusResponse) { }
            //页面loading
            ob(loadingState) {
                // Guards against acting on loading events meant for a sibling tab that shares the
                // view model; Success shows its message as a toast.
                if (!isCurrent()) return@ob
                when (it) {
                    is LoadState.Loading -> {
                        showLoading()
                    }
                    is LoadState.HideLoading -> {
                        hideLoading()
                    }
                    is LoadState.Success -> {
                        ZbjToast.show(requireContext(), it.message)
                    }
                    is LoadState.Fail -> {
                    }
                    else -> {
                    }
                }
            }
            // The first refresh result of any kind removes the skeleton by swapping the real
            // adapter back.
            unPeekOb(refreshState) {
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
                    // No more pages: load-more is turned off and the "view more" footer is added;
                    // a pull-to-refresh turns load-more back on.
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
            // Showing the bar also needs a logged-in user, while hiding it does not.
            unPeekOb(bottomFloatVisibleLive) {
                if (!isCurrent()) return@unPeekOb
                if (it) {
                    if (UserCache.getInstance().user != null) {
                        binding.layoutFloat.root.visible()
                    }
                } else {
                    binding.layoutFloat.root.gone()
                }
            }

            // Mode 1 asks the user to settle, 2 offers a purchase, and any other value offers a
            // subscription; each mode sets its own click handler on the same button.
            unPeekOb(bottomFloatInUiLive) {
                if (!isCurrent()) return@unPeekOb
                if (it == 1) {
                    binding.layoutFloat.tvFloatContent.text = "完善入驻信息，获取更多优质推荐需求。"
                    binding.layoutFloat.btnFloatGo.text = "立即入驻"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger(block = SettleSureClick(this@DispatchListV2Fragment))
                } else if (it == 2) {
                    binding.layoutFloat.tvFloatContent.text = "一键解锁免佣权益，助力新手人才从0到1开启赚钱之旅"
                    binding.layoutFloat.btnFloatGo.text = "立即购买"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger(block = SettleCheckClick(this@DispatchListV2Fragment))
                } else {
                    binding.layoutFloat.tvFloatContent.text = "设置订阅条件，需求推荐更精准，更有多种消息提醒确保需求不错失！"
                    binding.layoutFloat.btnFloatGo.text = "立即订阅"
                    binding.layoutFloat.btnFloatGo.clickWithTrigger(block = SubscribeSureClick(this@DispatchListV2Fragment))

                }
            }

            unPeekOb(listLiveV2) {
                if (!isCurrent()) return@unPeekOb
                // Applies the cached settlement status before the new data, so rows are bound with
                // the current status.
                if (viewModel.shopAffirm != null) {
                    demandAdapter?.setIsIn(viewModel.shopAffirm!!)
                }
                demandAdapter?.run {
                    setNewData(it)
                }
                // Gives the dialog manager the page number after each list update.
                DialogManager.get()?.xPageShowDialog(requireActivity(), viewModel.currentPage)
            }

            unPeekOb(listItemChangeLive) {
                if (!isCurrent()) return@unPeekOb
                demandAdapter?.notifyItemChanged(it)
            }

            // Removes the row at index it and rebinds the rows after it. Example: removing index 2
            // from a list that now has 5 rows rebinds indices 2 to 4. The removed item's demandVo
            // must be non-null for the cache delete.
            unPeekOb(listItemRemoveLive) {
                if (!isCurrent()) return@unPeekOb
                val removedItem = demandAdapter?.run {
                    data?.removeAt(it)
                }
                demandAdapter?.notifyItemRemoved(it)
                demandAdapter?.notifyItemRangeChanged(it, demandAdapter!!.data.size - it)

                viewModel.delItemCacheV2(removedItem?.demandVo!!)
            }

            // FetchStatusOk on a dispatch tab with a status response shows the on/off view; on
            // every other tab, or when there is no response, the list is fetched directly.
            unPeekOb(demandStateLive) {
                if (!isCurrent()) return@unPeekOb
                when (it) {
                    is DemandState.LayoutPlaceholder -> setListPlaceHolderUi(it.visible, it.fail)
                    is DemandState.FetchStatusOk -> {
                        val isInTabs = demandTabType != null && (demandTabType == DemandTabEnum.Dispatch_ZC.type
                                || demandTabType == DemandTabEnum.Dispatch_PC.type
                                || demandTabType == DemandTabEnum.Dispatch_SFC.type
                                || demandTabType == DemandTabEnum.Dispatch_GK.type)
                        // The status response is read from the view model's current value, not
                        // from the event.
                        val statusResponse= viewModel.dispatchStatusResponse.value
                        if (isInTabs&&statusResponse!=null){
                            showDispatchStatusView(statusResponse)
                        }else {
                            viewModel.fetchV2List(request = demandRequest)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 展示派单状态视图
     */
    private fun showDispatchStatusView(statusResponse: DispatchStatusResponse) {
        //状态 2:已开启
        if (statusResponse.status != 2) {
            // Dispatch is off: the empty view gets an open action that calls openDispatch, and the
            // list, statistics and placeholder are hidden.
            binding.emptyView.initData(statusResponse) {
                openDispatch()
            }
            binding.emptyView.visible()
            binding.llStatisticsContainer.gone()
            binding.refreshLayout.gone()
            binding.layoutListPlaceholder.root.gone()
        } else {
            // Dispatch is on: the list area is restored, and both the list and the statistics are
            // loaded.
            binding.emptyView.gone()
            binding.refreshLayout.visible()
            binding.llStatisticsContainer.visible()
            binding.layoutListPlaceholder.root.gone()
            viewModel.fetchV2List(request = demandRequest)
            getDispatchCount()
        }
    }

    /** 获取统计数据 */
    private fun getDispatchCount() {
        // Fires a DispatchCountRequest through Tina against the configured host; the strip is
        // shown only when data.show is 1.
        Tina.build()
            .host(JDYNetConfig.get().host)
            .call(DispatchCountRequest())
            .callBack(
                object : TinaSingleCallBack<DispatchCountResponse> {
                    override fun onSuccess(response: DispatchCountResponse?) {
                        // Errors thrown while updating views in the callback are logged and not
                        // passed on.
                        try {
                            if (response?.data != null) {
                                val data = response.data
                                if (data.show == 1) {
                                    binding.llStatisticsContainer.visible()
                                    addTopLayout(data)
                                } else {
                                    binding.llStatisticsContainer.gone()
                                }
                            } else {
                                binding.llStatisticsContainer.gone()
                            }
                        } catch (e: Exception) {
                            LogUtils.e(e.message)
                        }

                    }

                    // Any request failure hides the statistics strip.
                    override fun onFail(e: TinaException?) {
                        //错误结果处理
                        try {
                            binding.llStatisticsContainer.gone()
                        } catch (e1: Exception) {
                            LogUtils.e(e1.message)
                        }
                    }
                }
            )
            .request()
    }

    /**
     * 添加统计数据
     */
    private fun addTopLayout(dispatchCountData: DispatchCountResponse.Data?) {
        // Nothing is inflated for a null or empty item list; otherwise the row is cleared and one
        // item_demand_top view is added per entry, with null values shown as "".
        val items = dispatchCountData?.items
        if (!items.isNullOrEmpty()) {
            binding.llStatisticsContainer.visible()
            binding.layoutStatistics.mLLTopLayout.removeAllViews()
            dispatchCountData?.items?.forEach {
                val mView = LayoutInflater.from(safeContext())
                    .inflate(R.layout.item_demand_top, binding.layoutStatistics.mLLTopLayout, false)
                val weekCount = mView.findViewById<TextView>(R.id.mTvCount)
                val weekName = mView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvName)
                weekCount.text = it.value ?: ""
                weekName.text = it.name ?: ""
                binding.layoutStatistics.mLLTopLayout.addView(mView)
            }
        }
        // The help icon is bound even when there are no items, and it opens the tips text, which
        // may be null.
        binding.layoutStatistics.ivHelp.clickWithTrigger(block = {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("dataExplain",null))
            showDataExplainDialog(dispatchCountData?.tips)
        })
    }

    /**
     * 尝试开启
     */
    private fun openDispatch() {
        // On success with data == true the statistics and list are loaded; a false or null result
        // shows a retry toast, and a failure shows the server error message.
        val request = OpenDispatchRequest()
        Tina.build()
            .host(JDYNetConfig.get().host)
            .call(request)
            .callBack(
                object : TinaSingleCallBack<OpenDispatchResponse> {
                    override fun onSuccess(response: OpenDispatchResponse?) {
                        //成功结果处理
                        if (response?.data != null && response.data == true) {
                            getDispatchCount()
                            viewModel.fetchV2List(request = demandRequest)
                        } else {
                            ToastUtil.toastShortMessage("开启失败，请重试")
                        }
                    }

                    override fun onFail(e: TinaException?) {
                        //错误结果处理
                        ToastUtil.toastShortMessage(e?.errorMsg)
                    }
                }
            )
            .request()
    }

    /**
     * 是否是当前 child
     */
    private fun isCurrent(): Boolean {
        // True only when the shared view model's source type equals this tab's type; almost every
        // observer and the refresh event check this first.
        return viewModel.mSourceType == demandTabType
    }

    /**
     * Gives the adapter a chance to release its resources when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        demandAdapter?.onDestroy()
    }


    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setEnableRefresh(true)
            // Paging is not done by the refresh layout; the adapter's own load-more listener calls
            // fetchListV2More, so onLoadMore here is left empty.
            setEnableLoadMore(false)
            setEnableAutoLoadMore(true)
            setEnableOverScrollDrag(false)
            setEnableOverScrollBounce(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A pull restarts the full status-first chain and re-enables the adapter's
                    // load-more, which NoMore may have turned off.
                    initData()
                    demandAdapter?.setEnableLoadMore(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                }
            })
        }
    }

    /**
     * 列表Ui
     */
    private fun initListView() {
        // Taps are debounced through the global ClickUtils flag; each early return puts the flag
        // back to true so later taps work.
        val adapter = DispatchV2Adapter()
        adapter.apply {
            setEnableLoadMore(true)
            setOnLoadMoreListener({ viewModel.fetchListV2More(demandRequest) }, binding.recyclerView)
            onItemListener = object : OnItemV2Listener {
                override fun onItemClick(item: DemandItemV2Response, position: Int) {
                    if (!ClickUtils.isCanClick()) {
                        return
                    }
                    ClickUtils.setCanClick(false)
                    // missState 2 marks an expired item, which taps ignore.
                    val status = item.demandVo?.missState != null && item.demandVo?.missState?.let { it == 2 } == true
                    if (status) {
                        //已失效
                        ClickUtils.setCanClick(true)
                        return
                    }

                    // A divider row opens the business check dialog with mode 2 instead of a
                    // detail page.
                    if (item.demandVo?.isDivider == true) {
                        DialogManager.get()
                            ?.checkBusinessDialogShow(
                                requireActivity(),
                                2,
                                OnCheckSuccessListener(),
                                "",
                                viewModel.mSourceType
                            )
                        ClickUtils.setCanClick(true)
                        return
                    }
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("demandDetail", item.demandVo?.demandType.toString()))
                    // Not logged in: the login flow starts and the tap ends.
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        ClickUtils.setCanClick(true)
                        return
                    }
                    // Stores the choice and starts the settlement check chain of isIn,
                    // checkPermission, isOpen and nowToDemand.
                    toDemandDetailPage(adapter.shopAffirm, item.demandVo!!, position)
                }

                // Only triggers login for a logged-out user; nothing else is done.
                override fun onItemFavClick(item: DemandItemV2Response, position: Int, type: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                    }
                }

                // Opens the not-interested dialog chosen by type; item.demandVo must be non-null.
                override fun onItemInsClick(item: DemandItemV2Response, position: Int, type: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    showNotInterestDialog(item.demandVo!!, position, type)
                }

                // Same entry as a row tap, but it checks login and expiry before the debounce
                // flag.
                override fun onBtnSteelClick(item: DemandItemV2Response, position: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    val status = item.demandVo?.missState != null && item.demandVo?.missState?.let { it == 2 } == true
                    if (status) {
                        return
                    }
                    if (!ClickUtils.isCanClick()) {
                        return
                    }
                    ClickUtils.setCanClick(false)
                    toDemandDetailPage(adapter.shopAffirm, item.demandVo!!, position)
                }

                // The countdown ended: the item is removed by identity, the rows after it are
                // rebound, and it is deleted from the view model cache.
                override fun onTimeArrived(item: DemandItemV2Response, position: Int) {
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().login(requireContext())
                        return
                    }
                    adapter.data.remove(item)
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position, adapter.data.size - position)
                    viewModel.delItemCacheV2(item.demandVo!!)
                }

                override fun onExposureScrollStateChanged(item: DemandItemV2Response?, position: Int) {
                    // Only non-expired items with a known missState count for exposure; the demand
                    // type picks the exposure key, and any other type falls back to DEMAND_WB.
                    if (item?.demandVo?.missState != null && item?.demandVo?.missState?.let { it == 2 } != true) {
                        val tabType = item?.demandVo?.demandType
                        val demandType = if (tabType == DemandTypeEnum.OutSource.type) {
                            AdvExposureUtils.DEMAND_WB_V2
                        } else if (tabType == DemandTypeEnum.Part.type) {
                            AdvExposureUtils.DEMAND_JZ
                        } else if (tabType == DemandTypeEnum.Position.type) {
                            AdvExposureUtils.DEMAND_QZ
                        } else if (tabType == DemandTypeEnum.Presentation.type) {
                            AdvExposureUtils.DEMAND_BG
                        } else {
                            AdvExposureUtils.DEMAND_WB
                        }
                        // The tracker reads the adapter's current data each time, so it follows
                        // list changes; the position comes from DialogManager for this cType and
                        // source type.
                        advExposureControll!!.demandListV2 = demandAdapter?.data
                        advExposureControll!!.startExposure(
                            demandType,
                            DialogManager.get()!!.getPst(viewModel.cType, viewModel.mSourceType)
                        )
                    }
                }

            }
        }
        demandAdapter = adapter

        // Any scroll clears the adapter's item mask.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                demandAdapter?.clearMask()
            }

            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
            }

        })

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are turned off so single-row updates redraw without a flash, before
        // the layout manager is attached.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // The exposure tracker needs the LinearLayoutManager, so it is created after the layout
        // manager is set.
        advExposureControll = AdvExposureControll(binding.recyclerView.context, (binding.recyclerView.layoutManager as LinearLayoutManager?)!!)
        binding.recyclerView.adapter = demandAdapter
        // Shows skeleton rows at once; the refreshState observer swaps the real adapter back when
        // it sees the SkeletonAdapter.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .adapter(binding.recyclerView.adapter)
            .color(R.color.base_skeleton_color)
            .load(R.layout.business_layout_item_demand_skeleton)
            .show()
    }

    /**
     * 列表空 loading 失败页面
     */
    private fun setListPlaceHolderUi(isVisible: Boolean = false, isFail: Boolean = false) {
        // Failure shows the error image and a "重新加载" button that brings back the skeleton, clears
        // the placeholder and restarts initData; the list and empty view are hidden.
        if (isFail) {
            binding.layoutListPlaceholder.tvContent.text = "抱歉，数据加载失败，请重试"
            binding.layoutListPlaceholder.btnNext.let {
                it.text = "重新加载"
                it.visible()
                it.clickWithTrigger(block = {
                    skeletonScreen.show()
                    setListPlaceHolderUi(isVisible = false, isFail = false)
                    initData()
                })
            }
            binding.layoutListPlaceholder.ivImg.setImageResource(R.drawable.business_bg_demand_error)
            binding.layoutListPlaceholder.root.visible()
            binding.emptyView.gone()
            binding.refreshLayout.gone()
        } else {
            // No data: dispatch tabs offer a button to the hall, a part-time hall tab shows a
            // company-specific message without a button, and other tabs show a plain message.
            if (isVisible) {
                // 无数据页面
                val tabType = viewModel.mSourceType
                if (tabType == DemandTabEnum.Dispatch_ZC.type
                    || tabType == DemandTabEnum.Dispatch_PC.type
                    || tabType == DemandTabEnum.Dispatch_SFC.type
                    || tabType == DemandTabEnum.Dispatch_GK.type
                ) {
                    binding.layoutListPlaceholder.tvContent.text = "暂无派单数据"
                    binding.layoutListPlaceholder.btnNext.let {
                        it.text = "去大厅看看"
                        it.clickWithTrigger(block = ReloadButtonAction)
                    }
                } else if (tabType == DemandTabEnum.DemandHall.type && viewModel.cType == DemandTypeEnum.Part.type) {
                    // The longer message is shown only when isAuthCompany is exactly true; null or
                    // false gives "暂无数据".
                    if (viewModel.isAuthCompany == true) {
                        binding.layoutListPlaceholder.tvContent.text = "兼职需求仅对蓝鲸平台员工或个人服务商开放\n请查看外包任务"
                    } else {
                        binding.layoutListPlaceholder.tvContent.text = "暂无数据"
                    }
                    binding.layoutListPlaceholder.btnNext.gone()
                } else {
                    binding.layoutListPlaceholder.tvContent.text = "暂无数据"
                    binding.layoutListPlaceholder.btnNext.gone()

                    binding.layoutListPlaceholder.btnNext.let {
                        it.text = "重新加载"
                        it.clickWithTrigger(block = {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("emptyData","reloading"))
                            skeletonScreen.show()
                            setListPlaceHolderUi(isVisible = false, isFail = false)
                            initData()
                        })
                    }

                }
                binding.layoutListPlaceholder.ivImg.setImageResource(R.drawable.business_bg_sub_nodata)

                binding.layoutListPlaceholder.root.visible()
                // The list stays visible under the no-data placeholder, so pull-to-refresh still
                // works.
                binding.refreshLayout.visible()
                binding.emptyView.gone()
            } else if (!isVisible) {
                binding.layoutListPlaceholder.tvContent.text = ""
                binding.layoutListPlaceholder.root.gone()
                binding.emptyView.gone()
                binding.refreshLayout.visible()
            }
        }
    }

    /**
     * 底部查看更多
     */
    private fun initBottomView(): View {
        // Inflated without a parent and used as the adapter footer once NoMore arrives.
        val view = View.inflate(requireContext(), R.layout.business_layout_demand_bottom, null)
        val viewBinding = BusinessLayoutDemandBottomBinding.bind(view)
        viewBinding.tvViewMore.clickWithTrigger(block = InitBottomViewAction)
        return view
    }

    /**
     * 显示数据说明弹窗
     */
    private fun showDataExplainDialog(tips: String?) {
        // The tips text is passed through unchanged and may be null.
        DataExplainDialog(requireActivity()).apply {
            initView(tips)
        }.show()
    }


    /**
     * 入驻提示弹窗（接口配置内容）
     */
    private fun showInTipDialogConfig(
        title: String?,
        content: String?,
        content1: String?,
        sureName: String?,
        cancelName: String?,
        url: String?
    ) {
        // Resets the tap debounce because this path ends the detail chain at a dialog.
        ClickUtils.setCanClick(true)
        val customDialog = CustomDialog(requireActivity(), true).apply {
            setTitle(title)
            setContent(content ?: "")
            setContent1(content1 ?: "")
            setSure(sureName ?: "确定")
            setCancel(cancelName ?: "取消")
            // Null texts fall back to defaults: empty content, "确定" and "取消"; the listener gets
            // the URL for the settle action.
            onClickListener = InTipConfigDialogListener(this, this@DispatchListV2Fragment, url)
            // Any dismissal, including after the confirm button, logs an "alertSettle" cancel
            // event.
            setOnDismissListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle","cancel"))
            }
        }
        customDialog.show()
    }

    /**
     * 未入驻 弹窗
     */
    fun showInTipDialog() {
        // The fixed-text variant, used when the settlement check returns no config or an
        // unexpected type.
        ClickUtils.setCanClick(true)
        val customDialog = CustomDialog(requireActivity(), true).apply {
            setTitle("未入驻")
            setContent("仅需三步完成入驻\n即可参与需求大厅优质任务")
            setSure("前去入驻")
            setCancel("取消")
            onClickListener = InTipDialogListener(this, this@DispatchListV2Fragment)
            setOnDismissListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle","cancel"))
            }
        }
        customDialog.show()
    }

    /**
     * 云雇员工未公开主页  弹窗
     */

    private fun showCloudEmployUpdateDialog() {
        // Shown by isOpen when a demand needs requireSellerType 1 and the shop's shopType is 0.
        CloudEmployUpdateDialog(requireActivity()).show()
    }

    /**
     * 兼职 首页设置未公开  弹窗
     */
    private fun showIndexPagePublicDialog() {
        // Dialog that leads to toIndexManagePage through its listener.
        val customDialog = CustomDialog(requireActivity(), true).apply {
            setTitle("")
            setContent("不可抢需求，请先公开兼职主页")
            setSure("去设置")
            setCancel("我知道了")
            onClickListener = IndexPageDialogListener(this, this@DispatchListV2Fragment)
        }
        customDialog.show()
    }

    /**
     * 技能弹窗
     */
    private fun showOutSourceSkillDialog(categoryName: String?) {
        // Both skill dialogs put the category name into the text; a null name shows as "null" in
        // the brackets.
        val dialog = DemandSkillDialog(requireActivity(), true).apply {
            setTitle("无法抢此任务")
            setContent("请你入驻【${categoryName}】技能后再来抢此任务")
            setSure("去入驻技能")
            setCancel("抢其他任务")
            onClickListener = OutSourceSkillDialogListener(this, this@DispatchListV2Fragment)
        }
        dialog.show()
    }

    /**
     * 兼职技能
     */
    private fun showPartSkillDialog(categoryName: String?) {
        val dialog = DemandSkillDialog(requireActivity(), true).apply {
            setTitle("无法抢此任务")
            setContent("请你更改服务能力为【${categoryName}】后再来抢此任务")
            setSure("去选择服务能力")
            setCancel("抢其他任务")
            onClickListener = PartSkillDialogListener(this, this@DispatchListV2Fragment)
        }
        dialog.show()
    }

    /**
     * 前往入驻页面
     */
    fun toInPage(url: String?) {
        // Each navigation helper puts one URL in a Bundle under "url" and opens the "web"
        // container bundle.
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance()
            .goBundle(requireActivity(), "web", bundle)
    }

    /**
     * 前往首页设置
     */
    fun toIndexManagePage() {
        val bundle = Bundle()
        bundle.putString("url", Config.INDEX_MANAGE_URL)
        ZbjContainer.getInstance()
            .goBundle(requireActivity(), "web", bundle)
    }

    /**
     * 前往管理技能
     */
    private fun toManageSkillsPage() {
        val bundle = Bundle()
        bundle.putString("url", Config.MANAGE_SKILLS)
        ZbjContainer.getInstance()
            .goBundle(requireActivity(), "web", bundle)
    }

    /**
     * Opens the subscription management URL, following the same pattern as the helpers above.
     */
    fun toSubManagePage() {
        val bundle = Bundle()
        bundle.putString("url", Config.SUB_MANAGE_URL)
        ZbjContainer.getInstance()
            .goBundle(requireActivity(), "web", bundle)
    }

    /**
     * 前往购买页面
     */
    fun toBuyJZYPage() {
        // Opens the purchase detail URL.
        val bundle = Bundle()
        bundle.putString("url", Config.JZY_DETAIL)
        ZbjContainer.getInstance()
            .goBundle(requireActivity(), "web", bundle)
    }

    /**
     * 判断入驻
     */
    private fun isIn(shopAffirm: ShopAllStatusResponse?, item: DemandItemV2Response.DemandVo, position: Int) {
        // Result types: null or unknown shows the fixed settle dialog, 3 shows the configured
        // dialog when popTip exists, and 1 continues to checkPermission. A network error also
        // continues to checkPermission, so the check does not block on failure.
        DialogManager.get()?.isIn(item.sourceTaskId, object : IResCallBack<IsInResponse>() {
            override fun onSuccess(data: IsInResponse?) {
                if (data == null || data.type == null) {
                    showInTipDialog()
                } else if (data.type == 1 || data.type == 3) {
                    // Type 3 without popTip falls back to the fixed dialog.
                    if (data.type == 3) {
                        if (data.popTip != null) {
                            showInTipDialogConfig(
                                data.popTip?.title,
                                data.popTip?.content,
                                data.popTip?.content2,
                                data.popTip?.buttonName,
                                data.popTip?.cancelButtonName,
                                data.popTip?.url,
                            )
                        } else {
                            showInTipDialog()
                        }
                    } else {
                        //已入驻
                        checkPermission(shopAffirm, item, position)
                    }
                } else {
                    showInTipDialog()
                }
            }

            override fun onError(code: Int, msg: String?) {
                checkPermission(shopAffirm, item, position)
            }
        })
    }

    /**
     * 判断是否公开
     */
    private fun isOpen(shopAffirm: ShopAllStatusResponse?, item: DemandItemV2Response.DemandVo, position: Int) {
        // Only demands with requireSellerType 1 need a public profile; shopType 0 stops the flow
        // and shows the update dialog.
        if (item.requireSellerType != null && item.requireSellerType == 1) {
            val shopOpenResponse = viewModel.shopOpenResponse

            if (shopOpenResponse != null && shopOpenResponse.shopType != null && shopOpenResponse.shopType == 0) {
                //未公开
                showCloudEmployUpdateDialog()
                ClickUtils.setCanClick(true)
                return
            }
        }
        // Every other case goes on to open the detail page.
        nowToDemand(shopAffirm, item, position)
    }

    private fun checkPermission(shopAffirm: ShopAllStatusResponse?, item: DemandItemV2Response.DemandVo, position: Int) {
        // The demand type picks a permission code; unknown types get "" and skip the permission
        // check.
        val code = if (item.demandType == DemandTypeEnum.OutSource.type) {
            "nodejs_zbj_jdyboss_web_17100:1"
        } else if (item.demandType == DemandTypeEnum.Part.type) {
            "nodejs_zbj_jdyboss_web_1020:2"
        } else if (item.demandType == DemandTypeEnum.Position.type) {
            "nodejs_zbj_jdyboss_web_100501:3"
        } else if (item.demandType == DemandTypeEnum.Presentation.type) {
            "nodejs_zbj_jdyboss_web_100223:13"
        } else {
            ""
        }
        // Goes on when there is no code or the user has it; otherwise the chain stops and only the
        // tap flag is reset.
        if (code.isEmpty() || (code.isNotEmpty() && NoPermissionUtils.isHasPermission(code, context))) {
            isOpen(shopAffirm, item, position)
        } else {
            ClickUtils.setCanClick(true)
        }

    }

    /**
     * 推广判断
     */
    private fun checkBusiness(shopAffirm: ShopAllStatusResponse?, item: DemandItemV2Response.DemandVo, position: Int) {
        DialogManager.get()?.checkBusinessDialogShow(
            requireActivity(), 0, object : DialogManager.setOnCheckListener {
                override fun onCheckSuccess() {
                    nowToDemand(shopAffirm, item, position)
                }
            }, item.sourceTaskId!!,
            viewModel.mSourceType - 1
        )
    }

    /**
     * 立即抢单
     */
    private fun nowToDemand(shopAffirm: ShopAllStatusResponse?, item: DemandItemV2Response.DemandVo, position: Int) {
        // Records the chosen demand id and rebinds the single tapped row before leaving.
        Settings.setDemandID(item.sourceTaskId)
        // Rebinds only the tapped row, for example position 4 with count 1.
        demandAdapter?.notifyItemRangeChanged(position, 1)
        // All three branches open DEMAND_DETAIL plus the task id in the web bundle; only the
        // outsource branch swallows navigation exceptions.
        if (item.demandType != null && item.demandType == DemandTypeEnum.OutSource.type) {
            val bundle = Bundle()
            bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
            try {
                ZbjContainer.getInstance()
                    .goBundle(requireActivity(), "web", bundle)
            } catch (e: Exception) {
            }

        } else if (item.demandType != null && item.demandType == DemandTypeEnum.Part.type) {
            val bundle = Bundle()
            bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
            ZbjContainer.getInstance()
                .goBundle(requireActivity(), "web", bundle)
        } else {
            val bundle = Bundle()
            bundle.putString("url", Config.DEMAND_DETAIL + item.sourceTaskId.string())
            ZbjContainer.getInstance()
                .goBundle(requireActivity(), "web", bundle)
        }
    }


    /**
     * 立即抢单
     */
    private fun toDemandDetailPage(shopAffirm: ShopAllStatusResponse?, item: DemandItemV2Response.DemandVo, position: Int) {
        // The choice is saved so onChangeOrgan can resume the same tap after an organisation
        // switch.
        chooseShopAffirm = shopAffirm
        chooseItem = item
        choosePosition = position
        isIn(shopAffirm, item, position)
    }

    /**
     * 不感兴趣弹窗
     */
    private fun showNotInterestDialog(item: DemandItemV2Response.DemandVo, position: Int, viewType: Int) {
        // viewType 0 uses the demand reasons dialog and 1 the position one; other values show
        // nothing.
        when (viewType) {
            0 -> DemandInterestDialog(requireActivity()).apply {
                onItemListener = object : DemandInterestDialog.OnItemListener {
                    override fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog) {
                        // 调用反馈接口
                        dialog.cancel()
                        // The dialog is closed and then the reason id and text go to the view
                        // model with the item and position.
                        viewModel.fetchIgnoreV2Demand(item, position, reason.resonId.string(), reason.reason.string())
                    }
                }
            }.show()

            1 -> PositionInterestDialog(requireActivity()).apply {
                onItemListener = object : PositionInterestDialog.OnItemListener {
                    override fun onItemChoose(reason: DislikeProviderReasonReponse.Reason, dialog: Dialog) {
                        dialog.cancel()
                        // 调用反馈接口
                        viewModel.fetchIgnoreV2Demand(item, position, reason.resonId.string(), reason.reason.string())
                    }
                }
            }.show()
        }
    }

    /**
     * 切换组织回来后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrgan(chooseCode: String?) {
        // Any string posted on the bus lands here; data is always reloaded, but the tap is resumed
        // only on the tab whose cType matches the view model.
        initData()
        if (cType == null || cType != viewModel.cType) {
            return
        }
        // The first two codes clear NoPermissionUtils.chooseCode and replay the saved tap; they
        // need a tap saved earlier, because chooseItem and choosePosition use !!.
        chooseCode ?: return
        when (chooseCode) {
            "nodejs_zbj_jdyboss_web_17100:1" -> {
                NoPermissionUtils.chooseCode = ""
                toDemandDetailPage(chooseShopAffirm, chooseItem!!, choosePosition!!)
            }
            "nodejs_zbj_jdyboss_web_1020:2" -> {
                NoPermissionUtils.chooseCode = ""
                toDemandDetailPage(chooseShopAffirm, chooseItem!!, choosePosition!!)
            }
            "nodejs_zbj_jdyboss_web_100501:3" -> {
            }
            else -> {
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideFloatEvent(chooseCode: HideFloatEvent?) {
        // Delegates hiding the bottom bar to the view model, which drives bottomFloatVisibleLive.
        viewModel.hideFloat()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent?) {
        if (event == null) return
        // Reloads only when isRefresh is 1 and this tab is current.
        if (event.isRefresh == 1 && isCurrent()) {
            viewModel.fetchV2List(request = demandRequest)
        }
    }

    /**
     * No-discount style: plain label, white text, transparent tip button with a 1dp white stroke.
     */
    private fun setNoDiscount() {
        val data = viewModel.discountResponse.value

        binding.mDiscountBg.setBackgroundResource(R.drawable.icon_no_discount)
        binding.mBtnTip.text = data?.showDesc
        binding.mTvDiscount.text = "暂无折扣"
        binding.mTvDiscount.setTextColor(ContextCompat.getColor(requireContext(), com.kwad.sdk.R.color.white))
        binding.mTvLastBean.text = data?.currNiche
        binding.mTvOutTimeBean.text = data?.expireNiche

        (binding.mBtnTip.background as QMUIRoundButtonDrawable).apply {
            setBgData(ColorStateList.valueOf(Color.parseColor("#00000000")))
            setStrokeData(1f.dp2px().toInt(), ColorStateList.valueOf(Color.parseColor("#FFFFFF")))

        }
    }

    /**
     * Support style: blue label text and a solid blue tip button without a stroke.
     */
    private fun setSupport() {
        val data = viewModel.discountResponse.value

        binding.mDiscountBg.setBackgroundResource(R.drawable.icon_support)
        binding.mBtnTip.text = data?.showDesc
        binding.mTvDiscount.text = "投标扶持"
        binding.mTvDiscount.setTextColor(ContextCompat.getColor(requireContext(), R.color._2D68EA))
        binding.mTvLastBean.text = data?.currNiche
        binding.mTvOutTimeBean.text = data?.expireNiche
        (binding.mBtnTip.background as QMUIRoundButtonDrawable).apply {
            setBgData(ColorStateList.valueOf(Color.parseColor("#2D68EA")))
            setStrokeData(0f.dp2px().toInt(), ColorStateList.valueOf(Color.parseColor("#2D68EA")))

        }

    }

    private fun setHasDiscount() {
        val data = viewModel.discountResponse.value

        binding.mDiscountBg.setBackgroundResource(R.drawable.icon_has_discount)
        binding.mBtnTip.text = data?.showDesc
        // currDiscount is scaled by 10 and truncated. Example: "0.85" becomes 8.5, then 8, giving
        // "8折".
        val discount = "${data?.currDiscount?.toFloat()?.times(10)?.toInt()}折"
        val discountSpan = SpannableString(discount).apply {
            // The first character is 24dp and the second 12dp, which fits a one-digit value
            // followed by the suffix.
            setSpan(AbsoluteSizeSpan(24f.dp2px().toInt()), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(12f.dp2px().toInt()), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.mTvDiscount.text = discountSpan
        binding.mTvDiscount.setTextColor(ContextCompat.getColor(requireContext(), com.kwad.sdk.R.color.white))
        binding.mTvLastBean.text = data?.currNiche
        binding.mTvOutTimeBean.text = data?.expireNiche
        (binding.mBtnTip.background as QMUIRoundButtonDrawable).apply {
            setBgData(ColorStateList.valueOf(Color.parseColor("#00000000")))
            setStrokeData(1f.dp2px().toInt(), ColorStateList.valueOf(Color.parseColor("#FFFFFF")))

        }
    }


}

/*
 * Builds a two-level tab screen: a top TabLayout of demand sources and, under it, a filter
 * TabLayout that drives a ViewPager of list or web pages through TabAdapter. initData starts the
 * view model fetches. When demandStateLivePeek reports FetchStatusMain, addTab wires both tab
 * listeners and the pager, then rebuilds the top tabs. Selecting a top tab runs notifyTabFiter to
 * replace the filter tabs and pages, then changeTab to set layout visibility and the view model's
 * current tab. Login state from UserCache decides which header, filter and discount layouts show,
 * and LiveDataBus events select tabs, set badges or pick a filter from outside.
 */
package com.alvatia.bundle_business.fragment

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.android.hydra.doraemon.dp2px
import com.google.android.material.tabs.TabLayout
import com.king.app.updater.util.LogUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.base.utils.UltimateBarHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessFragmentDemandBinding
import com.telnoren.lite.databinding.BusinessItemDemandFilterBinding
import com.telnoren.lite.databinding.BusisnessLayoutDemandTabBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.ChangeIdentityConfigReponse
import com.alvatia.bundle_business.adapter.TabAdapter
import com.alvatia.bundle_business.enum_.DemandTabEnum
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.model.DemandState
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_business.vm.DispatchViewModel
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent
import com.alvatia.utils.DialogManager
import com.alvatia.utils.SkinUtils
import com.alvatia.utils.common.ZbjCommonUtils

class DemandFragment : BaseLazyFragment() {
    private val binding by FragmentBindingDelegate(BusinessFragmentDemandBinding::class.java)
    /**
     * Scoped to this fragment by viewModels(); it holds the source and type selections and the
     * fetched responses, and it feeds the LiveData observed in startObserve.
     */
    internal val viewModel: DispatchViewModel by viewModels()
    /**
     * Assigned only in addTab. notifyTabFiter reaches it only through the top-tab listener, and
     * addTab registers that listener after assigning the adapter.
     */
    private lateinit var tabAdapter: TabAdapter
    /**
     * Filled from arguments in initData: null when there are no arguments, and 0 when the key is
     * absent. changeTab shows mChangeVersionLayout only when this equals 1.
     */
    private var changeSwitch: Int? = null
    private var routerMap = HashMap<String, Int>()

    /**
     * Handles the top tabs. Selected and reselected do the same work: blue text at 18sp and the
     * indicator shown, then the filter tabs and pages are rebuilt for the tab's type, then
     * changeTab runs. Unselected reverts to black at 16sp.
     */
    private val listener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
            // The view model is told once here and again after the filter pages and current tab
            // have been replaced, so a reselect also refreshes the children.
            viewModel.notifyChildState()
            if (tab.customView != null) {
                // Wraps the custom view built by getTabView. Only tabs created in addTab carry
                // one; a tab without a custom view skips straight to the second notify.
                val tabBinding = BusisnessLayoutDemandTabBinding.bind(tab.customView!!)
                tabBinding.run {
                    tvName.run {
                        setTextColor(safeContext().color(R.color._2D68EA))
                        textSize = 18.0f
                    }
                    mIvIndicator.visible()
                    // tvName.tag holds the Int DemandTabEnum type and the root tag holds the url
                    // String, both set by getTabView, so both casts depend on tabs being built
                    // there.
                    notifyTabFiter(tvName.tag as Int, tab.customView!!.tag as String)
                    // Runs after notifyTabFiter, so the filter tabs and pages already match this
                    // tab when visibility and the current tab are set. For a guest on a login-only
                    // tab, it selects tab 0, which re-enters this listener.
                    changeTab(this)
                }
            }
            viewModel.notifyChildState()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            if (tab.customView != null) {
                // Only the look is reset here; the filter tabs and pager pages stay as they are
                // until the next selection rebuilds them.
                val tabBinding = BusisnessLayoutDemandTabBinding.bind(tab.customView!!)
                tabBinding.run {
                    tvName.run {
                        setTextColor(safeContext().color(com.kwad.sdk.R.color.black))
                        textSize = 16.0f
                    }
                    mIvIndicator.gone()
                }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            viewModel.notifyChildState()
            if (tab.customView != null) {
                val tabBinding = BusisnessLayoutDemandTabBinding.bind(tab.customView!!)
                tabBinding.run {
                    tvName.run {
                        setTextColor(safeContext().color(R.color._2D68EA))
                        textSize = 18.0f
                    }
                    mIvIndicator.visible()
                    notifyTabFiter(tvName.tag as Int, tab.customView!!.tag as String)
                    changeTab(this)
                }
            }
            viewModel.notifyChildState()
        }
    }

    companion object {
        /**
         * Stores changeSwitch in the arguments Bundle so it survives fragment re-creation;
         * initData reads it back under the same key.
         */
        fun newInstance(changeSwitch: Int): DemandFragment {
            val args = Bundle()
            args.putInt("changeSwitch", changeSwitch)
            val fragment = DemandFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.business_fragment_demand, container, false)
        ZbjCommonUtils.setViewGray(view)
        return view
    }

    /**
     * Adds the status-bar spacer, then makes mBtnTip log a click and open the "web" bundle. The
     * url is read from discountResponse at tap time, so it is null while no response has arrived.
     */
    override fun initBindingView() {
        initStatusView()
        binding.mBtnTip.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "bidDiscount_click",
                    viewModel.discountResponse.value?.showTargetUrl
                )
            )
            val bundle = Bundle()
            bundle.putString("url", viewModel.discountResponse.value?.showTargetUrl)
            ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
        }
    }

    /**
     * Reads changeSwitch and starts the status, auth and loop fetches, whose results arrive
     * through the observers in startObserve. For a guest, it then decides from cached config
     * whether to offer the role-switch layout.
     */
    override fun initData() {
        changeSwitch = arguments?.getInt("changeSwitch", 0)
        DialogManager.get()?.init()
        viewModel.fetchStatusMain()
        viewModel.fetchAuth()
        viewModel.fetchLoopList()
        if (UserCache.getInstance().user == null) {
            // 未登录用户显示切换buyer按钮
            val data = ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.CONFIG_CHANGE_IDENTITY + "2")
            // The layout shows only when the cached entry is a ChangeIdentityConfigReponse.Data
            // with swichState 1. A missing entry, another type or any other state hides it.
            if (data != null && data is ChangeIdentityConfigReponse.Data) {
                if (data?.swichState == 1) {
                    binding.layoutChange?.visibility = View.VISIBLE
                    // Loads the config icon into ivIcon and passes icon_change_buyer as the local
                    // drawable for the same call.
                    ZbjImageCache.getInstance()
                        .downloadImage(
                            binding.ivIcon,
                            data?.icon,
                            R.drawable.icon_change_buyer
                        )
                    // mainTitle and boxMainTitle fill the title and content text straight from the
                    // cached config.
                    binding.tvTitle?.text = data?.mainTitle
                    binding.tvContent?.text = data?.boxMainTitle
                } else {
                    binding.layoutChange?.visibility = View.GONE
                }
            } else {
                binding.layoutChange?.visibility = View.GONE
            }
            // The click listener is attached only after 1000 ms, so a tap in the first second
            // reaches no listener set here. It is attached even when the layout was hidden above.
            binding.layoutChange?.postDelayed({
                binding.layoutChange?.setOnClickListener(View.OnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("quick_change_role", "employer"))
                    // Switching role clears the shop role, posts IdentifyChange with 1, then posts
                    // a sticky TabChange whose value is the skin's defaultSelectShop, or 2 when
                    // the skin or that field is null.
                    Settings.setShopRole(false)
                    LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                    LiveDataBus.sendStickiness(
                        HomeEvent.TabChange().str,
                        SkinUtils.getSkin()?.defaultSelectShop ?: 2
                    )
                })
            }, 1000)
        } else {
            binding.layoutChange?.visibility = View.GONE
        }
        // Posts VersionChange with 1; what happens next is left to the bus observers.
        binding.mTvChangeNew.setOnClickListener {
            LiveDataBus.send(HomeEvent.VersionChange().str, 1)
        }
    }

    /**
     * On every resume, calls disPose then getPermission on OrganManager. It syncs DialogManager's
     * tab when the source is DemandHall and checks the new-gift dialog. It then re-applies the
     * login-based layout visibility. For a logged-in user on another source, the filter and
     * discount layouts keep whatever changeTab set.
     */
    override fun onResume() {
        super.onResume()
        OrganManager.getInstance().disPose()
        OrganManager.getInstance().getPermission()
        if (viewModel.mSourceType == DemandTabEnum.DemandHall.type) {
            DialogManager.get()
                ?.setCurrentTab(viewModel.cType)
        }
        DialogManager.get()
            ?.checkDialogShowNewGift(requireActivity())
        // A guest sees none of the top, filter or discount layouts, whatever tab is selected.
        if (UserCache.getInstance().user == null) {
            binding.topLayout?.visibility = View.GONE
            binding.tabFilterLayout?.visibility = View.GONE
            binding.mDiscountLayout?.visibility = View.GONE
        } else {
            binding.topLayout?.visibility = View.VISIBLE
            if (viewModel.mSourceType == DemandTabEnum.DemandHall.type) {
                binding.tabFilterLayout?.visibility = View.VISIBLE
                binding.mDiscountLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * After login, the guest role-switch is hidden and the member layouts are revealed; the filter
     * and discount layouts show only for DemandHall. fetchAuth is not repeated here.
     */
    override fun onLogin() {
        binding.layoutChange?.visibility = View.GONE
        binding.topLayout?.visibility = View.VISIBLE
        if (viewModel.mSourceType == DemandTabEnum.DemandHall.type) {
            binding.tabFilterLayout?.visibility = View.VISIBLE
            binding.mDiscountLayout?.visibility = View.VISIBLE
        }
        // When the view model answers with DemandState.FetchStatusMain, the observer in
        // startObserve rebuilds every tab through addTab.
        viewModel.fetchStatusMain()
        viewModel.fetchLoopList()
    }

    /**
     * Acts only when the user is really gone: it hides the member layouts, returns to the first
     * top tab and re-offers the role switch from cached config. Unlike initData, a missing or
     * mistyped cache entry leaves layoutChange's visibility untouched, and the click listener is
     * set at once with no delay.
     */
    override fun onLogout() {
        if (UserCache.getInstance().user == null) {
            binding.topLayout?.visibility = View.GONE
            binding.tabFilterLayout?.visibility = View.GONE
            binding.mDiscountLayout?.visibility = View.GONE
            // If tab 0 is already selected, TabLayout calls onTabReselected. That does the same
            // rebuild, so the filter row is redone either way with guest visibility.
            binding.tabLayout?.getTabAt(0)?.select()
            val data = ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.CONFIG_CHANGE_IDENTITY + "2")
            if (data != null && data is ChangeIdentityConfigReponse.Data) {
                if (data?.swichState == 1) {
                    binding.layoutChange?.visibility = View.VISIBLE
                } else {
                    binding.layoutChange?.visibility = View.GONE
                }
            }
            binding.layoutChange?.setOnClickListener(View.OnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("quick_change_role", "employer"))
                Settings.setShopRole(false)
                LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                // setShopRole(false) has just run. If isShopRole reads back false, the value is 0
                // xor 1 = 1; if it read true, it would be 1 xor 1 = 0.
                LiveDataBus.sendStickiness(
                    HomeEvent.TabChange().str,
                    (if (Settings.isShopRole()) 1 else 0) xor 1
                )
            })
        } else
            binding.layoutChange?.visibility = View.GONE
        // The floating layer is hidden whether or not a user remains.
        binding.layoutFloat.root.gone()
    }

    override fun startObserve() {
        super.startObserve()
        // Only FetchStatusMain acts, and each such emission rebuilds all tabs. Other states are
        // ignored.
        ob(viewModel.demandStateLivePeek) {
            when (it) {
                is DemandState.FetchStatusMain -> {
                    // 条件允许的情况下添加tab
                    addTab()
                }
                else -> {}
            }
        }
        // true shows the floating layer only for a logged-in user whose source is DemandHall;
        // false always hides it.
        unPeekOb(viewModel.bottomFloatVisibleLive) {
            if (it) {
                // 显示浮层
                if (UserCache.getInstance().user != null && viewModel.mSourceType == DemandTabEnum.DemandHall.type) {
                    binding.layoutFloat.root.visible()
                }
            } else {
                binding.layoutFloat.root.gone()
            }
        }
        // Only value 1 fills the layer. Any other value leaves its text and button as they were.
        unPeekOb(viewModel.bottomFloatInUiLive) {
            binding.layoutFloat.run {
                when (it) {
                    1 -> {
                        // 入驻
                        tvFloatContent.text = "完善入驻信息，获取更多优质推荐需求。"
                        btnFloatGo.text = "立即入驻"
                        btnFloatGo.clickWithTrigger {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottomSettle", "sure"))
                            // toInUrl is read from the view model when the button is tapped, not
                            // when this listener is set.
                            toInPage(viewModel.toInUrl)
                        }
                    }
                }
            }
        }
        // showStyle 1 shows the discount, 2 no discount, 3 bid support, and anything else hides
        // mDiscountLayout. The first three restyle the layout but never make it visible; onResume,
        // onLogin and changeTab do that.
        ob(viewModel.discountResponse) {
            when (it.showStyle) {
                2 -> {
                    setNoDiscount()
                }
                3 -> {
                    setSupport()
                }
                1 -> {
                    setHasDiscount()
                }
                else -> {
                    binding.mDiscountLayout?.visibility = View.GONE
                }
            }
        }
        // For an Int value, this first selects the DemandHall top tab. The listener rebuilds the
        // filter tabs synchronously, so chooseRouterTab then finds the three hall titles. Non-Int
        // values are ignored.
        LiveDataBus.withStickiness(HomeEvent.FilterChange().str)
            .observe(this, { any ->
                if (any != null && any is Int) {
                    for (i in 0 until binding.tabLayout.tabCount) {
                        val tab = binding.tabLayout.getTabAt(i)
                        if (tab != null) {
                            // Every tab here comes from addTab with a custom view, which the !!
                            // relies on.
                            val tabBinding = BusisnessLayoutDemandTabBinding.bind(tab.customView!!)
                            // The tag is a boxed Int, so == compares by value with the enum's
                            // type.
                            if (tabBinding.tvName.tag == DemandTabEnum.DemandHall.type) {
                                binding.tabLayout.getTabAt(i)?.select()
                            }
                        }
                    }
                    chooseRouterTab(any)
                }
            })
        // Sets the DemandHall tab badge. For example, 3 shows "3". Values below 1 still set the
        // text but hide the badge.
        LiveDataBus.withStickiness(HomeEvent.DemandRecommendTabBadge().str)
            .observe(this, { any ->
                if (any != null && any is Int) {
                    for (i in 0 until binding.tabLayout.tabCount) {
                        val tab = binding.tabLayout.getTabAt(i)
                        if (tab != null) {
                            val tabBinding = BusisnessLayoutDemandTabBinding.bind(tab.customView!!)
                            if (tabBinding.tvName.tag == DemandTabEnum.DemandHall.type) {
                                tabBinding.tvBadge.text = any.string()
                                if (any < 1) {
                                    tabBinding.tvBadge.gone()
                                } else {
                                    tabBinding.tvBadge.visible()
                                }
                            }
                        }
                    }
                }
            })
        // Reacts to any value, null included, by selecting the DemandHall tab. If it is already
        // selected, the reselect path rebuilds its filters.
        val showObserver = androidx.lifecycle.Observer<Any?>(){
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                if (tab != null) {
                    val tabBinding = BusisnessLayoutDemandTabBinding.bind(tab.customView!!)
                    if (tabBinding.tvName.tag == DemandTabEnum.DemandHall.type) {
                        binding.tabLayout.getTabAt(i)?.select()
                    }
                }
            }
        }
        LiveDataBus.withStickiness(HomeEvent.ShowDemandHall().str).observe(this, showObserver)
        // Same badge rule as above, applied to the Dispatch_GK tab.
        LiveDataBus.withStickiness(HomeEvent.DemandSubTabBadge().str)
            .observe(this, { any ->
                if (any != null && any is Int) {
                    for (i in 0 until binding.tabLayout.tabCount) {
                        val tab = binding.tabLayout.getTabAt(i)
                        if (tab != null) {
                            val tabBinding = BusisnessLayoutDemandTabBinding.bind(tab.customView!!)
                            if (tabBinding.tvName.tag == DemandTabEnum.Dispatch_GK.type) {
                                tabBinding.tvBadge.text = any.string()
                                if (any < 1) {
                                    tabBinding.tvBadge.gone()
                                } else {
                                    tabBinding.tvBadge.visible()
                                }
                            }

                        }
                    }
                }
            })
    }

    /**
     * Selects the first filter tab, then matches tabs by title: 0 picks 全部, 1 picks 外包任务 and 2
     * picks 兼职任务. Any other position, or a filter row without those titles such as the single 派单
     * row, leaves the first tab selected. Each select runs the filter listener, which moves the
     * pager.
     */
    private fun chooseRouterTab(position: Int) {
        binding.tabFilterLayout.getTabAt(0)?.select()
        for (i in 0 until binding.tabFilterLayout.tabCount) {
            val tab = binding.tabFilterLayout.getTabAt(i)
            tab?.customView?.let { tabView ->
                try {
                    val filterLayout = BusinessItemDemandFilterBinding.bind(tabView)
                    val title = filterLayout.tvTitle.text
                    // Titles are the texts given to getFilterTabView. For example, position 1 on
                    // the hall row matches index 1, 外包任务, and selects it.
                    if (title.contains("全部")) {
                        if (position == 0) {
                            binding.tabFilterLayout.getTabAt(i)?.select()
                        }
                    } else if (title.contains("外包任务")) {
                        if (position == 1) {
                            binding.tabFilterLayout.getTabAt(i)?.select()
                        }
                    } else if (title.contains("兼职任务")) {
                        if (position == 2) {
                            binding.tabFilterLayout.getTabAt(i)?.select()
                        }
                    }
                } catch (e: Exception) {
                    LogUtils.e(e.toString())
                }
            }
        }
    }


    /**
     * Logs the source as "0", "1" or "3" and sets layout visibility for the tab type. Dispatch_GK
     * and Custom need a login: a guest gets the login screen and tab 0 is selected, and the return
     * skips setCurrentTab here because the re-entered listener sets it. A type matching none of
     * these branches only reaches setCurrentTab.
     */
    private fun changeTab(tabLayout: BusisnessLayoutDemandTabBinding) {
        when (tabLayout.tvName.tag) {
            DemandTabEnum.DemandHall.type -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("sourceType", "0"))
                if (UserCache.getInstance().user != null) {
                    binding.tabFilterLayout.visible()
                    binding.mDiscountLayout.visible()
                } else {
                    binding.tabFilterLayout.gone()
                    binding.mDiscountLayout.gone()
                }
                // The version-switch layout appears only on the hall tab and only when newInstance
                // was given 1.
                if (changeSwitch == 1) {
                    binding.mChangeVersionLayout.visible()
                } else {
                    binding.mChangeVersionLayout.gone()
                }
            }
            DemandTabEnum.Dispatch_GK.type -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("sourceType", "1"))
                // notifyTabFiter has already shown or hidden the filter row by login. For a
                // logged-in user it is hidden here, so the one-page row stays out of view.
                binding.mChangeVersionLayout.gone()
                if (UserCache.getInstance().user == null) {
                    LoginMgr().login(requireContext())
                    binding.tabLayout.getTabAt(0)?.select()
                    return
                }
                binding.tabFilterLayout.gone()
                binding.mDiscountLayout.gone()
            }
            DemandTabEnum.Custom.type -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("sourceType", "3"))
                if (UserCache.getInstance().user == null) {
                    LoginMgr().login(requireContext())
                    binding.tabLayout.getTabAt(0)?.select()
                    return
                }
                binding.tabFilterLayout.gone()
                binding.mDiscountLayout.gone()
            }
        }
        // Stores the Int type from tvName.tag as the view model's current tab.
        viewModel.setCurrentTab(tabLayout.tvName.tag as Int)
    }

    /**
     * 筛选tab切换
     * @tabType DemandTabEnum.DemandHall 任务大厅 DemandTabEnum.Dispatch_GK 派单 其他 网页url
     */
    private fun notifyTabFiter(tabType: Int, url: String) {
        // Each branch clears the filter tabs, adds new ones and then replaces the adapter's pages
        // with a list in the same order. Filter tab i and page i therefore share an index, which
        // the filter listener uses with setCurrentItem. The hall gets three list pages,
        // Dispatch_GK one list page, and any other type one WebFragment.
        when (tabType) {
            DemandTabEnum.DemandHall.type -> {
                binding.tabFilterLayout.run {
                    removeAllTabs()
                    if (UserCache.getInstance().user != null) {
                        // The filter row shows only for a logged-in user, in all three branches.
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                    newTab().run {
                        customView = getFilterTabView("全部")
                        // The tab tag is the DemandTypeEnum type, which the filter listener casts
                        // to Int for setCurrentType.
                        tag = DemandTypeEnum.All.type
                        addTab(this)
                    }
                    newTab().run {
                        customView = getFilterTabView("外包任务")
                        tag = DemandTypeEnum.OutSource.type
                        addTab(this)
                    }
                    newTab().run {
                        customView = getFilterTabView("兼职任务")
                        tag = DemandTypeEnum.Part.type
                        addTab(this)
                    }
                    // TabLayout selects the first tab added to an empty layout, so this call
                    // reaches onTabReselected. That sets the type and pager position again.
                    getTabAt(0)?.select()
                    tabAdapter.clear()
                    val fregments = ArrayList<androidx.fragment.app.Fragment>()
                    // Each DispatchListFragment gets its filter type under "cType" and the top
                    // tab's type under "demandTabType".
                    var demandListFragment = DispatchListFragment()
                    var bundle = Bundle()
                    bundle.putInt("cType", DemandTypeEnum.All.type)
                    bundle.putInt("demandTabType", tabType)
                    demandListFragment.arguments = bundle
                    fregments.add(demandListFragment)
                    demandListFragment = DispatchListFragment()
                    bundle = Bundle()
                    bundle.putInt("cType", DemandTypeEnum.OutSource.type)
                    bundle.putInt("demandTabType", tabType)
                    demandListFragment.arguments = bundle
                    fregments.add(demandListFragment)
                    demandListFragment = DispatchListFragment()
                    bundle = Bundle()
                    bundle.putInt("cType", DemandTypeEnum.Part.type)
                    bundle.putInt("demandTabType", tabType)
                    demandListFragment.arguments = bundle
                    fregments.add(demandListFragment)
                    tabAdapter.setList(fregments)
                }
            }
            DemandTabEnum.Dispatch_GK.type -> {
                binding.tabFilterLayout.run {
                    removeAllTabs()
                    if (UserCache.getInstance().user != null) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }

                    newTab().run {
                        customView = getFilterTabView("派单")
                        // The single dispatch filter uses the All type, so setCurrentType receives
                        // All here too.
                        tag = DemandTypeEnum.All.type
                        addTab(this)
                    }
                    getTabAt(0)?.select()
                    tabAdapter.clear()
                    val fregments = ArrayList<androidx.fragment.app.Fragment>()
                    val demandListFragment = DispatchListFragment()
                    val bundle = Bundle()
                    bundle.putInt("cType", DemandTypeEnum.All.type)
                    bundle.putInt("demandTabType", tabType)
                    demandListFragment.arguments = bundle
                    fregments.add(demandListFragment)
                    tabAdapter.setList(fregments)
                }
            }
            else -> {
                binding.tabFilterLayout.run {
                    removeAllTabs()
                    if (UserCache.getInstance().user != null) {
                        visibility = View.VISIBLE
                    } else {
                        visibility = View.GONE
                    }
                    newTab().run {
                        // 网页 is the single filter label for every non-hall, non-dispatch top tab,
                        // including Custom.
                        customView = getFilterTabView("网页")
                        tag = DemandTypeEnum.All.type
                        addTab(this)
                    }
                    getTabAt(0)?.select()
                    tabAdapter.clear()
                    val fregments = ArrayList<androidx.fragment.app.Fragment>()
                    // One web page with the tab's url, for the one filter tab.
                    val demandListFragment = WebFragment()
                    val bundle = Bundle()
                    // The url comes from the top tab's view tag. It is empty for the default tabs
                    // and for server tabs whose tabUrl was null.
                    bundle.putString("url", url)
                    demandListFragment.arguments = bundle
                    fregments.add(demandListFragment)
                    tabAdapter.setList(fregments)
                }
            }
        }
    }

    /**
     * Inserts a transparent view as the root's first child, sized to the status bar height from
     * UltimateBarHelper.
     */
    private fun initStatusView() {
        val statusView = View(safeContext())
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            UltimateBarHelper.getStatusBarHeight(safeContext())
        )
        statusView.setBackgroundColor(Color.TRANSPARENT)
        binding.root.addView(statusView, 0, params)
    }

    private fun addListener() {
        // addTab calls this each time it runs, always passing the same listener object.
        binding.tabLayout.addOnTabSelectedListener(listener)
    }

    /**
     * Order matters here. The filter listener and the new adapter and pager setup come first, then
     * the top listener, then the top tabs. Selecting the first top tab at the end calls
     * notifyTabFiter, which needs tabAdapter assigned.
     */
    private fun addTab() {
        // Each status fetch runs this again, so the filter listener of the run before is dropped
        // first and a tap is handled once.
        binding.tabFilterLayout.clearOnTabSelectedListeners()
        binding.tabFilterLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Repeats the selected styling and sets the type and page, but does not touch
            // DialogManager the way onTabSelected does.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "clickDemandType",
                            tab.position.toString()
                        )
                    )
                    val tabBinding = BusinessItemDemandFilterBinding.bind(it)
                    tabBinding.tvTitle.run {
                        setTextColor(safeContext().color(R.color._2D68EA))
                        textSize = 12.0f
                        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    }
                }
                tab?.tag?.let {
                    viewModel.setCurrentType(it as Int)
                }
                // Page index equals filter tab position because notifyTabFiter builds both in the
                // same order.
                binding.viewPager.setCurrentItem(tab!!.position)
                viewModel.notifyChildState()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    val tabBinding = BusinessItemDemandFilterBinding.bind(it)
                    tabBinding.tvTitle.run {
                        // Unselected filters keep the 12sp size but turn grey and normal weight.
                        setTextColor(safeContext().color(R.color._999999))
                        textSize = 12.0f
                        setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "clickDemandType",
                            tab.position.toString()
                        )
                    )
                    val tabBinding = BusinessItemDemandFilterBinding.bind(it)
                    tabBinding.tvTitle.run {
                        setTextColor(safeContext().color(R.color._2D68EA))
                        textSize = 12.0f
                        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    }
                }
                tab?.tag?.let {
                    // The filter tag goes to DialogManager as its current tab, and the new-gift
                    // check runs only on a fresh selection.
                    DialogManager.get()
                        ?.setCurrentTab(it as Int)
                    DialogManager.get()
                        ?.checkNewGiftOnly(requireActivity())
                    viewModel.setCurrentType(it as Int)
                }
                binding.viewPager.setCurrentItem(tab!!.position)
                viewModel.notifyChildState()
            }
        })

        // A new adapter on childFragmentManager replaces the previous one on every addTab run.
        tabAdapter = TabAdapter(childFragmentManager)
        binding.viewPager.run {
            // Keeps up to three pages alive on each side, so all three hall pages stay created.
            offscreenPageLimit = 3
            setEnabledAnim(true)
            setScrollEnabled(true)
            adapter = tabAdapter
            // Swiping a page selects the filter tab at the same index, which runs the filter
            // listener above.
            addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding.tabFilterLayout))
        }
        addListener()
        binding.tabLayout.let { tabLayout ->
            tabLayout.removeAllTabs()
            // Without a response, two default tabs are built with empty urls. Server tabs turn a
            // null name or url into "" and a null type into 0, routed by whichever DemandTabEnum
            // branch matches 0, else the web branch.
            if (viewModel.demandTabResponse.value == null) {
                // 默认
                tabLayout.newTab().run {
                    customView = getTabView("任务大厅", DemandTabEnum.DemandHall.type, "")
                    tabLayout.addTab(this)
                }
                tabLayout.newTab().run {
                    customView = getTabView("派单", DemandTabEnum.Dispatch_GK.type, "")
                    tabLayout.addTab(this)
                }
            } else {
                viewModel.demandTabResponse.value?.forEach {
                    tabLayout.newTab().run {
                        customView =
                            getTabView(it.tabName ?: "", it.type ?: 0, it.tabUrl ?: "")
                        tabLayout.addTab(this)
                    }
                }
            }
            // The first addTab above already selected tab 0 through the listener, so this is a
            // reselect, and the filter row is built twice per run. A non-null but empty response
            // adds no tabs, so nothing is selected and no pages are built.
            tabLayout.getTabAt(0)?.select()
        }
    }

    // 显示入驻提示框
    private fun showInTipDialog() {
        // Shows a CustomDialog with an empty title and two buttons.
        val dialog = CustomDialog(requireActivity(), true)
        dialog.run {
            setTitle("")
            setContent("完善入驻信息后即可参与投标，获取更多精准优质需求并可及时收到消息提醒，快去入驻吧。")
            setSure("前去入驻")
            setCancel("取消")
            // Both buttons log their choice and close the dialog with cancel(); only sure then
            // opens the page at the view model's toInUrl.
            onClickListener = object : CustomDialog.OnBtnClickListener {
                override fun onSure() {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "sure"))
                    cancel()
                    toInPage(viewModel.toInUrl)
                }

                override fun onCancel() {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("alertSettle", "cancel"))
                    cancel()
                }
            }
            show()
        }
    }

    /**
     * tab view
     * @hiddenLine 是否隐藏下横线
     */
    private fun getFilterTabView(title: CharSequence, hiddenLine: Boolean = true): View {
        // Inflated without a parent and given only its title; chooseRouterTab later matches tabs
        // by this text.
        val view =
            View.inflate(safeContext(), R.layout.business_item_demand_filter, null)
        BusinessItemDemandFilterBinding.bind(view).run {
            tvTitle.text = title
        }
        return view
    }

    private fun getTabView(title: String, tag: Int, url: String): View {
        val view =
            View.inflate(safeContext(), R.layout.busisness_layout_demand_tab, null)
        // The Int type goes on tvName's tag and the url on the root's tag; the top listener and
        // the bus observers read them back by these exact types.
        BusisnessLayoutDemandTabBinding.bind(view).run {
            tvName.text = title
            tvName.tag = tag
            view.tag = url
        }
        return view
    }

    /**
     * 展开动画
     * width 内容的宽度
     */
    private fun startAnim(view: View, width: Int) {
        // Widens the view from 0 to at most 46dp over 300 ms by rewriting its layout width on each
        // frame; a width of 0 does nothing. For example, at density 3, 46dp is 138px, so a 200px
        // width animates to 138 and a 100px width to 100.
        if (width == 0) {
            return
        }
        val animator = ValueAnimator.ofInt(
            0,
            Math.min(
                width,
                DensityUtils.dp2px(46).toInt()
            )
        )
        animator.duration = 300
        animator.addUpdateListener { animation ->
            val v = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.width = v
            view.requestLayout()
        }
        animator.start()
    }

    /**
     * Opens the "web" bundle with the given url. Both the floating button and the settle dialog
     * lead here.
     */
    internal fun toInPage(url:String){
        val bundle = Bundle()
        bundle.putString("url", url)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    private fun toSubManagePage(){
        val bundle = Bundle()
        // Same route as toInPage, with the fixed Config.SUB_MANAGE_URL.
        bundle.putString("url", Config.SUB_MANAGE_URL)
        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
    }

    /**
     * Fills the card for showStyle 1 from the current discountResponse. The label is currDiscount
     * as a float times ten, truncated to Int, then 折: for example, 0.85 gives 8.5, so "8折".
     */
    private fun setHasDiscount() {
        binding.mDiscountBg.setBackgroundResource(R.drawable.icon_has_discount)
        binding.mBtnTip.text = viewModel.discountResponse.value?.showDesc
        val off =
            "${viewModel.discountResponse.value?.currDiscount?.let { (it.toFloat() * 10).toInt() }}" +
                    "折"
        var builder = SpannableString(off)
        // The spans cover the first two characters: 24dp on the first and 12dp on the second,
        // which is the 折 when the number has one digit.
        builder.setSpan(
            AbsoluteSizeSpan(24f.dp2px().toInt()),
            0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(
            AbsoluteSizeSpan(12f.dp2px().toInt()),
            1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.mTvDiscount.text = builder
        binding.mTvDiscount.setTextColor(ContextCompat.getColor(requireContext(), com.kwad.sdk.R.color.white))
        binding.mTvLastBean.text =
            viewModel.discountResponse.value?.currNiche
        binding.mTvOutTimeBean.text =
            viewModel.discountResponse.value?.expireNiche
        // The cast requires mBtnTip's background to be a QMUIRoundButtonDrawable. It gets a fully
        // transparent fill and a 1dp white stroke.
        val backgroundDrawable = binding.mBtnTip.background as QMUIRoundButtonDrawable
        backgroundDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#00000000")))
        backgroundDrawable.setStrokeData(
            1f.dp2px().toInt(),
            ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        )
    }

    /**
     * Same as the discount card except for its background image and the fixed 暂无折扣 text.
     */
    private fun setNoDiscount() {
        binding.mDiscountBg.setBackgroundResource(R.drawable.icon_no_discount)
        binding.mBtnTip.text = viewModel.discountResponse.value?.showDesc
        binding.mTvDiscount.text = "暂无折扣"
        binding.mTvDiscount.setTextColor(ContextCompat.getColor(requireContext(), com.kwad.sdk.R.color.white))
        binding.mTvLastBean.text =
            viewModel.discountResponse.value?.currNiche
        binding.mTvOutTimeBean.text =
            viewModel.discountResponse.value?.expireNiche
        val backgroundDrawable = binding.mBtnTip.background as QMUIRoundButtonDrawable
        backgroundDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#00000000")))
        backgroundDrawable.setStrokeData(
            1f.dp2px().toInt(),
            ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
        )
    }

    /**
     * 投标扶持
     */
    private fun setSupport() {
        // Unlike the other two styles, uses blue text and a solid blue button with a stroke width
        // of 0.
        binding.mDiscountBg.setBackgroundResource(R.drawable.icon_support)
        binding.mBtnTip.text = viewModel.discountResponse.value?.showDesc
        binding.mTvDiscount.text = "投标扶持"
        binding.mTvDiscount.setTextColor(ContextCompat.getColor(requireContext(), R.color._2D68EA))
        binding.mTvLastBean.text =
            viewModel.discountResponse.value?.currNiche
        binding.mTvOutTimeBean.text =
            viewModel.discountResponse.value?.expireNiche
        val backgroundDrawable = binding.mBtnTip.background as QMUIRoundButtonDrawable
        backgroundDrawable.setBgData(ColorStateList.valueOf(Color.parseColor("#2D68EA")))
        backgroundDrawable.setStrokeData(
            0f.dp2px().toInt(),
            ColorStateList.valueOf(Color.parseColor("#2D68EA"))
        )
    }
}

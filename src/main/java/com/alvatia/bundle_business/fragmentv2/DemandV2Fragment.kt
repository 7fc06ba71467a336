/*
 * Runs the seller-side demand screen: a horizontal tab strip paired with a ViewPager whose pages
 * are order-list or web fragments, built from a cached seller-tab configuration. initData starts
 * the view-model fetches and, for a guest, shows a role-switch banner from cached config. The
 * FetchStatusMain state observed in startObserve then calls addTab, which rebuilds the adapter,
 * the pages and the page listener. Tab clicks, settled page scrolls and sticky FilterChange events
 * all go through onTabClicked, changeTab and changePage, so the checked tab and the current page
 * stay in step. Login state, read from UserCache in several methods, switches the top bar, pager
 * swiping and the bottom float.
 */
package com.alvatia.bundle_business.fragmentv2

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.utils.UltimateBarHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessFragmentDemandV2Binding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.user.model.ChangeIdentityConfigReponse
import com.alvatia.bundle_basic.user.model.ConfigSellerTabResponse
import com.alvatia.bundle_business.adapter.DemandTabAdapter
import com.alvatia.bundle_business.enum_.DemandTabEnum
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.fragment.WebFragment
import com.alvatia.bundle_business.model.DemandState
import com.alvatia.bundle_business.model.request.TgjBalanceRequest
import com.alvatia.bundle_business.model.response.ShopLevelResponse
import com.alvatia.bundle_business.model.response.TgjBalanceResponse
import com.alvatia.bundle_business.vm.DispatchViewModel
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.BackToUserEvent
import com.alvatia.event.HomeEvent
import com.alvatia.utils.DialogManager
import com.alvatia.utils.SkinUtils
import com.alvatia.utils.common.ZbjCommonUtils
import org.greenrobot.eventbus.EventBus

class DemandV2Fragment : BaseLazyFragment() {

  private val binding by FragmentBindingDelegate(BusinessFragmentDemandV2Binding::class.java)

  /**
   * Replaced by a new instance on every addTab run and null until the first status fetch arrives,
   * which is why every access uses safe calls.
   */
  var tabAdapter: DemandTabAdapter? = null
  /**
   * Pages in the same order as the tab adapter's data, so a tab index is also a page index;
   * rebuilt together with tabAdapter in addTab.
   */
  var fragmentViewList: MutableList<Fragment>? = null
  /**
   * Read from the fragment arguments in initData.
   */
  private var changeSwitch: Int? = null
  private var shopAvatar: String? = null
  /**
   * Updated from each shop-level response that carries a grade level.
   */
  private var gradeLevelJumpUrl: String? = null
  internal val viewModel: DispatchViewModel by viewModels()

  companion object {
    // Stores the switch under the key "changeSwitch", which initData reads back with a default of
    // 0.
    fun newInstance(changeSwitch: Int): DemandV2Fragment {
      val args = Bundle().apply {
        putInt("changeSwitch", changeSwitch)
      }
      val fragment = DemandV2Fragment().apply {
        arguments = args
      }
      return fragment
    }
  }

  override fun initViews(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The inflated layout goes through setViewGray before it is returned as the fragment's root
    // view.
    val messageFragmentContainer =
      inflater.inflate(R.layout.business_fragment_demand_v2, container, false)
    ZbjCommonUtils.setViewGray(messageFragmentContainer)
    return messageFragmentContainer
  }

  override fun initData() {
    // Null when the fragment has no arguments, 0 when the arguments lack the key.
    changeSwitch = arguments?.getInt("changeSwitch", 0)
    // 初始化dialog管理器
    DialogManager.get()?.init()
    // These fetches run for guests and logged-in users alike; the status-main result later drives
    // addTab through demandStateLivePeek.
    viewModel.fetchStatusMain()
    viewModel.fetchAuth()
    viewModel.fetchShopLevel()
    // A logged-in user gets the balance fetch and never sees the role-switch banner.
    if (UserCache.getInstance().user != null) {
      getAvailableBalance()
      binding.layoutChange.visibility = View.GONE
    } else {
      // The banner config is cached under the change-identity key with the suffix "2"; a missing
      // value or any other type hides the banner.
      val responseData = ZbjDataCache.getInstance()
        .getModelData(DataCacheConfig.CONFIG_CHANGE_IDENTITY + "2")
      if (responseData is ChangeIdentityConfigReponse.Data) {
        // Only swichState 1 shows the banner, with its icon, title and content; any other value
        // hides it.
        if (responseData.swichState == 1) {
          binding.layoutChange.visibility = View.VISIBLE
          ZbjImageCache.getInstance().downloadImage(
            binding.ivIcon, responseData.icon,
            R.drawable.icon_change_buyer
          )
          binding.tvTitle.text = responseData.mainTitle
          binding.tvContent.text = responseData.boxMainTitle
        } else {
          binding.layoutChange.visibility = View.GONE
        }
      } else {
        binding.layoutChange.visibility = View.GONE
      }
      // The click listener is attached one second later, and exceptions thrown while attaching it
      // are caught and ignored.
      binding.layoutChange.postDelayed({
        try {
          binding.layoutChange.setOnClickListener {
            ZbjClickManager.getInstance()
              .insertNormalLog(ClickElement("quick_change_role", "employer"))
            Settings.setShopRole(false)
            LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
            // The sticky tab value comes from the skin's defaultSelectShop, and falls back to 2
            // when the skin or that field is null.
            LiveDataBus.sendStickiness(HomeEvent.TabChange().str, SkinUtils.getSkin()?.defaultSelectShop ?: 2)
          }
        }catch (e: Exception){

        }
      }, 1000);
    }
  }

  /**
   * Sends an asynchronous balance request. A success with non-null data stores the balance in
   * BaseApplication.availableBalance, and a failure leaves the stored value unchanged.
   */
  fun getAvailableBalance(){
    Tina.build(10009).call(TgjBalanceRequest())
      .callBack(object : TinaSingleCallBack<TgjBalanceResponse> {
        override fun onSuccess(data: TgjBalanceResponse?) {
          data?.data?.let {
            BaseApplication.availableBalance = it.balance
          }
        }

        override fun onFail(e: TinaException) {
        }
      }).request()
  }

  override fun onResume() {
    super.onResume()
    // The dialog manager is given the current type only while the demand hall is the source.
    if (viewModel.mSourceType == DemandTabEnum.DemandHall.type) {
      DialogManager.get()?.setCurrentTab(viewModel.cType)
    }

    DialogManager.get()?.checkDialogShowNewGift(requireActivity())
    // Login state is checked again on every resume, so the top bar and swiping match the current
    // login state even if it changed while the fragment was paused.
    if (UserCache.getInstance().user == null) {//未登录
      binding.topLayout.visibility = View.GONE
      binding.viewPager.setScrollEnabled(false)
    } else {
      binding.topLayout.visibility = View.VISIBLE
      binding.viewPager.setScrollEnabled(true)
    }
  }

  /**
   * Hides the banner, shows the top bar and fetches again, including the loop list that initData
   * does not fetch; swiping is set by onResume and addTab from UserCache.
   */
  override fun onLogin() {
    binding.layoutChange.visibility = View.GONE
    binding.topLayout.visibility = View.VISIBLE
    viewModel.fetchStatusMain()
    viewModel.fetchLoopList()
    viewModel.fetchShopLevel()
    getAvailableBalance()
  }

  /**
   * Acts only when UserCache holds no user. It returns to the first tab, restores the default top
   * background and checks the banner again; if the cached banner config is missing, banner
   * visibility stays as it was.
   */
  override fun onLogout() {
    if (UserCache.getInstance().user == null) {
      binding.topLayout.visibility = View.GONE
      binding.viewPager.setScrollEnabled(false)
      // If the first tab is already checked, onTabClicked only logs the click.
      onTabClicked(0)
      binding.topBgView.setBackgroundResource(R.drawable.bg_condition_dispatch_orders)
      val responseData = ZbjDataCache.getInstance()
        .getModelData(DataCacheConfig.CONFIG_CHANGE_IDENTITY + "2")
      if (responseData is ChangeIdentityConfigReponse.Data) {
        if (responseData.swichState == 1) {
          binding.layoutChange.visibility = View.VISIBLE
        } else {
          binding.layoutChange.visibility = View.GONE
        }
      }
      binding.layoutChange.setOnClickListener {
        ZbjClickManager.getInstance()
          .insertNormalLog(ClickElement("quick_change_role", "employer"))
        Settings.setShopRole(false)
        LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
        Settings.isShopRole()
        // This path sends the sticky TabChange value 1, unlike the skin-based value used in
        // initData.
        LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 1)
      }
    }else{
      binding.layoutChange.visibility = View.GONE
    }
    // The bottom float is hidden on every logout, whether or not a user remains.
    binding.layoutFloat.root.gone()
  }

  override fun startObserve() {
    super.startObserve()
    // Only FetchStatusMain rebuilds the tabs and pages; other states are ignored here.
    ob(viewModel.demandStateLivePeek){state->
      when(state){
        is DemandState.FetchStatusMain ->{
          addTab()
        }
        else ->{

        }
      }
    }
    unPeekOb<Boolean>(viewModel.bottomFloatVisibleLive) {
      // When hidden is requested, the float is always hidden. When visible is requested, it is
      // shown for a logged-in user on the demand hall, and left as it is otherwise.
      if (it) {
        if (UserCache.getInstance().user != null) {
          if (viewModel.mSourceType == DemandTabEnum.DemandHall.type) {
            binding.layoutFloat.root.visible()
          }
        }
      } else {
        binding.layoutFloat.root.gone()
      }
    }
    // Only the value 1 fills the float's text and wires its button to log the click and open
    // viewModel.toInUrl in a web container; other values leave the float as it is.
    unPeekOb<Int>(viewModel.bottomFloatInUiLive) {
      if (it.toInt() == 1) {
        binding.layoutFloat.tvFloatContent.text = "完善入驻信息，获取更多优质推荐需求。"
        binding.layoutFloat.btnFloatGo.text = "立即入驻"
        binding.layoutFloat.btnFloatGo.clickWithTrigger {
          ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("bottomSettle", "sure"))
          toInPage(viewModel.toInUrl)
        }
      }
    }
    unPeekOb<ShopLevelResponse>(viewModel.shopLevel) {
      if (it.gradeLevel != null) {//有等级数据，等级没变就不改变
        if (!TextUtils.isEmpty(shopAvatar) && shopAvatar == it.shopAvatar) {
          return@unPeekOb
        }
        if (TextUtils.isEmpty(it.shopAvatar)) {
        } else {
        }
        // Only the jump URL is stored; a response without a grade level changes nothing.
        gradeLevelJumpUrl = it.gradeLevelJumpUrl
      }
    }
    // The sticky value is a tab item id, not an index. After one second, each item whose id
    // matches is selected by its index, and values below 1 are ignored; for example, value 4 with
    // item ids [1, 4] selects index 1.
    LiveDataBus.withStickiness<Int>(HomeEvent.FilterChange().str).observe(this
    ) {
      if (it != null && it is Int) {
        binding.tabLayout.postDelayed({
          if (it >= 1) {
            tabAdapter?.data?.forEachIndexed { index, item ->
              if (item.id == it) {
                try {
                  onTabClicked(index)
                } catch (e: Exception) {
                }

              }
            }
          }
        },1000)

      }
    }

    // "Up" makes the tab strip invisible while keeping its space and turns the top background
    // white; any other value restores the strip and the second gradient background.
    LiveDataBus.withStickiness<Any>(HomeEvent.ScrollyChangeTopBarUI().str)
      .observe(this){
        try {
          if(it == "Up"){
            binding.tabLayout.visibility = View.INVISIBLE
            binding.topBgView.setBackgroundResource(R.color._ffffff)
          }else {
            binding.tabLayout.visibility = View.VISIBLE
            binding.topBgView.setBackgroundResource(R.drawable.bg_condition_dispatch_orders_two)
          }
        }catch (e: Exception){
          e.printStackTrace()

        }
      }
  }

  /**
   * 切换添加到tab布局
   */
  private fun changeTab(position: Int) {
    // Logs the position, clears every checked flag, then checks only the item at position, so
    // exactly one tab is checked; onTabClicked relies on that flag to ignore repeat clicks.
    ZbjClickManager.getInstance()
      .insertNormalLog(ClickElement("hallTab", position.toString()))
    tabAdapter?.data?.forEach {
      it.checked = false
    }
    tabAdapter?.data?.get(position)?.checked = true
    tabAdapter?.notifyDataSetChanged()
    binding.tabLayout.smoothScrollToPosition(position)
  }

  override fun initBindingView() {
    initStatusView()
    binding.ordersClock.setOnClickListener {
      ZbjClickManager.getInstance()
        .insertNormalLog(ClickElement("subscribeClick", null))
      // Pages 0 and 1 open the same planned-management web page; any other page opens the
      // subscribe page on a host built from Config.HOST.
      when (binding.viewPager.currentItem) {
        0 -> {
          val bundle = Bundle().apply {
            putString(
              "url",
              Config.WAP_URL + "planned_management?type=1"
            )
          }
          ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
        }
        1 -> {
          val bundle = Bundle().apply {
            putString(
              "url",
              Config.WAP_URL + "planned_management?type=1"
            )
          }
          ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
        }
        else -> {
          val bundle = Bundle().apply {
            putString("url", "https://jdybossqw." + Config.HOST + "/dispatch/subscribe")
          }

          ZbjContainer.getInstance().goBundle(requireContext(), "web", bundle)
        }
      }

    }
    // Turns the shop role off and sends IdentifyChange at once; disPose also runs at once, before
    // BackToUserEvent is posted 300 ms later.
    binding.ivBack.setOnClickListener {
      Settings.setShopRole(false)
      LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
      it.postDelayed({
        EventBus.getDefault().post(BackToUserEvent())
      }, 300)
      OrganManager.getInstance().disPose()
    }
  }

  /**
   * 添加tab布局
   */
  private fun addTab() {
    // Stays 0 unless an item is marked selected; if several are marked, the last one wins.
    var selectPosition = 0

    // A new adapter and layout manager are set on every run, so the strip shows only the data
    // loaded by this run.
    tabAdapter = DemandTabAdapter(mutableListOf())
    tabAdapter!!.setOnItemClickListener { _, _, position ->
      onTabClicked(position)
    }
    binding.tabLayout.apply {
      val layoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
      this.layoutManager = layoutManager
      adapter = tabAdapter
    }

    fragmentViewList = mutableListOf()
    val m = ZbjDataCache.getInstance().getModelData(DataCacheConfig.SELLER_TAB)
    // Config tabs are used only when the cache holds a ConfigSellerTabResponse with a non-empty
    // data list; otherwise a single tab with id 4 backs one order list.
    if (m is ConfigSellerTabResponse && !m.data.isNullOrEmpty()) {
      for (index in 0 until m.data!!.size) {
        val item = m.data!![index]
        if (item.selected == true) {
          selectPosition = index
        }

        // The four dispatch ids each get an order list with cType All and the item's id as
        // demandTabType (1 when the id is null); the demand hall id gets a web page on the ucenter
        // host, and any other id loads the item's own url.
        fragmentViewList?.add(
          when (item.id) {
            DemandTabEnum.Dispatch_ZC.type -> {
              SendOrdersFragment().apply {
                arguments = Bundle().apply {
                  putInt("cType", DemandTypeEnum.All.type)
                  putInt("demandTabType", (item.id ?: 1))
                }
              }
            }
            DemandTabEnum.Dispatch_PC.type -> {
              SendOrdersFragment().apply {
                arguments = Bundle().apply {
                  putInt("cType", DemandTypeEnum.All.type)
                  putInt("demandTabType", (item.id ?: 1))
                }
              }
            }
            DemandTabEnum.Dispatch_SFC.type -> {
              SendOrdersFragment().apply {
                arguments = Bundle().apply {
                  putInt("cType", DemandTypeEnum.All.type)
                  putInt("demandTabType", (item.id ?: 1))
                }
              }
            }
            DemandTabEnum.Dispatch_GK.type -> {
              SendOrdersFragment().apply {
                arguments = Bundle().apply {
                  putInt("cType", DemandTypeEnum.All.type)
                  putInt("demandTabType", (item.id ?: 1))
                }
              }
            }
            //的需求大厅 使用web展示
            DemandTabEnum.DemandHall.type -> {
              WebFragment().apply {
                arguments = Bundle().apply {
                  putString("url", "https://ucenter." + Config.HOST + "/cms-wap")
                }
              }

            }
            else -> {
              WebFragment().apply {
                arguments = Bundle().apply {
                  putString("url", item.url)
                }
              }

            }
          }
        )
      }
      // The adapter receives the same list the pages were built from, so tab i maps to page i.
      tabAdapter?.setNewData(m.data)
    } else {
      fragmentViewList?.add(SendOrdersFragment().apply {
        arguments = Bundle().apply {
          putInt("cType", DemandTypeEnum.All.type)
          putInt("demandTabType", 4)
        }
      })
      tabAdapter?.let {
        val item = ConfigSellerTabResponse.Item()
        item.name = "公开"
        item.id = 4
        it.setNewData(mutableListOf(item))
      }
    }
    val useTabAdapter = TabAdapter(childFragmentManager).apply {
      setList(fragmentViewList!!)
    }
    binding.viewPager.apply {
      // The limit equals the page count, so every page stays attached once it has been created.
      offscreenPageLimit = fragmentViewList!!.size
      adapter = useTabAdapter
      if (UserCache.getInstance().user == null) {//未登录
        setScrollEnabled(false)
      } else {
        setScrollEnabled(true)
      }
      // Each status fetch runs addTab again, so the page listener of the run before is dropped
      // first and a page is handled once.
      clearOnPageChangeListeners()
      addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
          position: Int,
          positionOffset: Float,
          positionOffsetPixels: Int
        ) {
          if (positionOffset == 0f) {
            val currentTab = tabAdapter?.data?.get(position)
            if (currentTab != null && currentTab.id == DemandTabEnum.NEW.type) {
              if (currentTab.url?.startsWith("zbj://") == true) {
                Routers.open(requireContext(), currentTab.url)
              } else {
                val bundle = Bundle()
                bundle.putString("url", currentTab.url)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
              }
            } else {
              changeTab(position)
              changePage(position)
            }
          }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageSelected(position: Int) {

        }
      })
    }

    // 进入页面选中默认tab
    onTabClicked(selectPosition)
  }

  /**
   * onTabClick
   */
  private fun onTabClicked(position: Int) {
    val currentTab = tabAdapter?.data?.get(position)
    ZbjClickManager.getInstance()
      .insertNormalLog(ClickElement("topTab", currentTab?.name))
    if (currentTab?.checked == true) {
      return
    }
    if (currentTab != null && currentTab.id == 7) {
      if (currentTab.url?.startsWith("zbj://") == true) {
        Routers.open(requireContext(), currentTab.url)
      } else {
        val bundle = Bundle()
        bundle.putString("url", currentTab.url)
        ZbjContainer.getInstance().goBundle(context, "web", bundle)
      }
    } else {
      changeTab(position)
      changePage(position)
    }
  }

  /**
   * The pager moves only when position lies inside the page list; for example, position 3 with 3
   * pages is ignored.
   */
  private fun changePage(position: Int) {
    fragmentViewList?.let {
      if (it.isNotEmpty() && it.size > position) {
        binding.viewPager.currentItem = position
      }
    }
  }

  /**
   * Inserts a transparent view as tall as the status bar as the root's first child, so the content
   * starts below the status bar.
   */
  private fun initStatusView() {
    val statusBarView = View(safeContext())
    val params =
      ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        UltimateBarHelper.getStatusBarHeight(
          safeContext()
        )
      )
    statusBarView.setBackgroundColor(Color.TRANSPARENT)
    //添加到第一行
    binding.root.addView(statusBarView, 0, params)
  }

  /**
   * Opens the url in a web container; a null url is passed on as it is.
   */
  internal fun toInPage(url: String?) {
    val bundle = Bundle().apply {
      putString("url", url)
    }
    ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
  }

}

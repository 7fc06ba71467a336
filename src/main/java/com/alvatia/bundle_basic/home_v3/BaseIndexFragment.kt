/*
 * Builds a home screen from a tab strip (a horizontal RecyclerView) above a ViewPager, with a
 * header holding a search bar, a city label and a publish button. initViews inflates and wires the
 * header. initData then loads the global configuration, from MMKV if cached or else from the
 * network. updateData turns that configuration into tab items plus a fragment list that must stay
 * index-aligned with the tabs. Tab clicks, EventBus tab events and pager scrolls all lead to
 * changeTab. Publish and jump tabs open another screen and return the pager to lastPosition. City
 * state (savedCityId, adminCode) is set by getSavedCityInfo and inflateCityData, and the search
 * hint rotates on a main-looper handler between onResume and onPause.
 */
package com.alvatia.bundle_basic.home_v3

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.utils.UserCity
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.home_new.IndexWebFragment
import com.alvatia.bundle_basic.industry.adapter.IndexTabAdapter
import com.alvatia.bundle_basic.industry.view.LocationDialog
import com.alvatia.bundle_basic.pilgrimage.PilgrimageFragment
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.model.ConfigureGlobalRequest
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_basic.user.model.HotWordConfigReponse
import com.alvatia.bundle_brand.fragment.BrandFragment
import com.alvatia.bundle_channel.fragment.ChannelPageFragment
import com.alvatia.bundle_enterprise.apps.fragment.IndexAppsFragment
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListRequest
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp
import com.alvatia.bundle_find.DramaHomeFragment
import com.alvatia.bundle_looktm.service.DealFragment
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.IndexTabEvent
import com.alvatia.utils.common.ZbjCommonUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.telnoren.toolkit.cache.getModelData

class BaseIndexFragment : BaseLazyFragment() {
    /**
     * Kept as a field so onDestroyView can remove the listener that updateData registered; it
     * stays null until updateData has run once.
     */
    private var onPageChangeListener: androidx.viewpager.widget.ViewPager.OnPageChangeListener? = null
    var tabViewPage: androidx.viewpager.widget.ViewPager? = null

    /**
     * Filled asynchronously by the enterprise list request in initData; an empty or missing list
     * is stored as null, so readers only have to check for null.
     */
    var enterList: List<UserCenterEnterpriseListResp.CompanyCenterBindVO>? = null


    private var tvCity: TextView? = null
    private var ivCity: ImageView? = null
    var tvSearchKey: TextView? = null

    /**
     * Assigned in initView, so isTop, scrollTop and indexTabEvent throw
     * UninitializedPropertyAccessException if they run before initViews.
     */
    lateinit var tabAdapter: IndexTabAdapter

    /**
     * Inflated only on the first initViews call and reused afterwards, so the same view tree is
     * returned when the fragment's view is recreated.
     */
    private var rootView: View? = null
    /**
     * Index-aligned with tabAdapter.data: page i is the fragment for tab i. changePage, isTop,
     * scrollTop and the page listener all rely on this.
     */
    var fragmentViewList: MutableList<Fragment>? = null

    /**
     * Last pager position that showed a content tab; publish and jump tabs send the pager back
     * here after opening their target.
     */
    private var lastPosition = 0
    /**
     * Created lazily once, so repeated initView calls reuse the same dialog instance.
     */
    private var cityDialg: LocationDialog? = null

    private var searchWords: List<String>? = null
    /**
     * Town id when the selected city has a town, otherwise the city id; inflateCityData compares
     * the located id against it to decide whether to switch.
     */
    private var savedCityId = 0
    private var adminCode = 0

    /**
     * All keyword ticks are posted here, and onDestroyView clears every pending message on it.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    /**
     * Counts rotation ticks and is never reset; the shown word is searchWords[wordIndex % size].
     * For example, after three ticks with five words, wordIndex is 3 and the hint shows word 2,
     * which is what the search click picks using wordIndex - 1.
     */
    private var wordIndex = 0
    private var mKeywordRunnable: Runnable? = null

    init {
        // Sets the inherited pn; changePage reads the same property from child fragments when
        // logging page views.
        pn = "find"
    }

    /**
     * Because rootView is cached, the gray filter and initView run again on each call, which
     * rebuilds tabAdapter and the header listeners against the same views.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_index_base, viewGroup, false)
        }

        ZbjCommonUtils.setViewGray(rootView!!)

        initView()

        return rootView as View
    }

    override fun onDestroyView() {
        // Drops pending keyword ticks so the runnable cannot update a view after it is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        // The pager listener and adapter are only released when a listener was installed, that is,
        // after updateData has run.
        onPageChangeListener?.also {
            tabViewPage?.removeOnPageChangeListener(it)
            tabViewPage?.adapter = null
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing cancels the self-reposting runnable; onResume starts a fresh chain.
        stopKeywordRotation()
    }

    override fun onResume() {
        super.onResume()
        // Rotation restarts only with a non-empty word list, because startKeywordRotation indexes
        // and takes the modulo of searchWords without further checks.
        searchWords?.also {
            if (it.isNotEmpty()) {
                startKeywordRotation()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Uses reflection to clear Fragment's mChildFragmentManager field after detach; any
        // exception, including the field not existing, is ignored.
        try {
            val mChildFragmentManager = Fragment::class.java.getDeclaredField("mChildFragmentManager")
            mChildFragmentManager.isAccessible = true
            mChildFragmentManager.set(this, null)
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        tabAdapter = IndexTabAdapter(mutableListOf())
        // Every tab tap goes through onTabClicked, which decides whether to switch pages or open
        // another screen.
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            onTabClicked(position)
        }

        rootView?.also {
            tabViewPage = it.findViewById(R.id.viewPager)
            val rvTab = it.findViewById<RecyclerView>(R.id.rv_tab)
            rvTab.layoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            rvTab.adapter = tabAdapter

            tvSearchKey = it.findViewById(R.id.view_index_search_bar_text_top)
            tvCity = it.findViewById(com.telnoren.parttime.R.id.view_index_head_city_top)
            ivCity = it.findViewById(R.id.iv_index_head_city_top)

            it.findViewById<View>(com.telnoren.parttime.R.id.view_index_head_pub).clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("topPub", null))
                // Uses topDemandSign when it is set, otherwise the fixed sign string.
                DemandPublishModeUtil().getRequestPublishVsersion(requireContext(), topDemandSign ?: "APP_DEMAND_DISCOVERY_TOP_RIGHT", 1, null)
            }
            it.findViewById<View>(com.telnoren.parttime.R.id.view_index_head_search_top).setOnClickListener {
                // Inside this block, it is the word list, not the view. The keyword is the word
                // currently shown: wordIndex has already moved one step past it, and maxOf keeps
                // the index at 0 or above before any tick has run.
                searchWords?.also {
                    Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + it[maxOf(wordIndex - 1, 0) % it.size]));
                } ?: kotlin.run {
                    Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew"));
                }
            }
            it.findViewById<View>(com.telnoren.parttime.R.id.view_index_head_location_top).setOnClickListener {
                ZbjContainer.getInstance().goBundle(requireContext(), "select_city");
            }

            try {
                // Hot words come only from the data cache; any other cached type, an empty list or
                // an exception leaves searchWords null, and no rotation starts.
                val modelData = ZbjDataCache.getInstance().getModelData<Any>(DataCacheConfig.HOT_WORD)
                if (modelData != null && modelData is HotWordConfigReponse) {
                    if (modelData.data != null && modelData.data!!.isNotEmpty()) {
                        searchWords = modelData.data
                        startKeywordRotation()
                    }
                }
            } catch (e: Exception) {
            }
        }

        // The same cached global configuration that initData reads decides the first location step
        // here.
        val saveJson = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
        val data = JsonHelper.fromJson<ConfigureGlobalResponse.DataBean>(saveJson, ConfigureGlobalResponse.DataBean::class.java)
        var baseConfigVO = data?.commonConfig
        // With no cached configuration, or with isGetlocal set, the city is filled in straight
        // away by startLocation; otherwise a dialog may ask the user.
        if (baseConfigVO != null) {
            if (baseConfigVO?.isGetlocal == true) {
                //重新定位
                startLocation()
            } else {
                // The dialog is shown only when no city is selected (cityId 0) and Settings allows
                // it; getSelectCity() must not return null, or !! throws.
                if (ZbjCommonUtils.getSelectCity()!!.cityId == 0 && Settings.isLocShow()) {
                    //未选城市
                    if (cityDialg == null) {
                        cityDialg = LocationDialog(requireContext()) {
                            startLocation()
                        }
                    }
                    // Resetting the shared counter on dismiss lets the next screen that checks
                    // BaseApplication.dialogCount show its dialog.
                    cityDialg?.setOnDismissListener {
                        BaseApplication.dialogCount = 0
                    }

                    // dialogCount is an app-wide flag: it is set to 1 while this dialog is
                    // showing, so a second show is skipped until dismissal resets it.
                    if (BaseApplication.dialogCount == 0) {
                        BaseApplication.dialogCount = 1
                        cityDialg?.show()

                        Settings.setLocShowTime()
                    }
                }
            }
        } else {
            startLocation()
        }
    }

    /**
     * Called at the end of initData. It shows the stored selected city and seeds savedCityId and
     * adminCode, which inflateCityData later compares against.
     */
    private fun getSavedCityInfo() {
        val selectCity = ZbjCommonUtils.getSelectCity()!!
        var selectCityName: String? = null
        selectCity?.also {
            // A non-zero town takes precedence over the city for both the label and savedCityId.
            if (it.town != 0) {
                selectCityName = it.townName
                savedCityId = it.town
            } else {
                selectCityName = it.cityName
                savedCityId = it.cityId
            }
            // adminCode takes the town value even when it is 0.
            adminCode = it.town
        }
        if (TextUtils.isEmpty(selectCityName)) {
            selectCityName = Settings.resources.getString(R.string.whole_country)
        }
        // The click manager receives "province-name", where name is the town or city name, or the
        // whole-country string when neither is set.
        ZbjClickManager.getInstance().setSelectedCity(selectCity.provinceName + "-" + selectCityName)
        tvCity?.visibility = View.VISIBLE
        setCity(selectCityName)
    }

    /**
     * Null or empty names return early, so the label keeps its previous text.
     */
    private fun setCity(city: String?) {
        if (TextUtils.isEmpty(city)) return

        // Names longer than four characters are cut to three plus an ellipsis, so "ABCDEF" becomes
        // "ABC...". Names of up to four characters are shown unchanged; the two remaining branches
        // do the same thing.
        if (city?.length ?: 0 > 4) {
            tvCity?.apply {
                text = "${city?.substring(0, 3)}..."
            }
            // Looks up the same view id that tvCity was bound to in initView.
            rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.apply {
                text = "${city?.substring(0, 3)}..."
            }
        } else if (city?.length ?: 0 > 2) {
            tvCity?.apply {
                text = city
            }
            rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.apply {
                text = city
            }
        } else {
            tvCity?.apply {
                text = city
            }
            rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.apply {
                text = city
            }
        }
    }

    /**
     * Requires searchWords to be non-null and non-empty: the runnable uses !! and takes the modulo
     * by its size.
     */
    private fun startKeywordRotation() {
        // Cancelling first ensures only one repost chain is alive, so hints never advance twice
        // per interval.
        stopKeywordRotation()
        mKeywordRunnable = Runnable {
            tvSearchKey?.also {
                it.text = searchWords!![wordIndex % searchWords!!.size]
            }
            // The increment comes after display, so wordIndex always points one past the shown
            // word; the search click relies on this.
            wordIndex++
            try {
                // Reposts itself every 5000 ms until stopKeywordRotation removes it.
                mHandler.postDelayed(mKeywordRunnable!!, 5000) //递归调用run方法,每隔一定时间重新执行代码
            } catch (e: Exception) {
            }
        }
        // The first word appears immediately rather than after the first delay.
        mHandler.post(mKeywordRunnable!!)
    }

    private fun stopKeywordRotation() {
        mKeywordRunnable?.also { mHandler.removeCallbacks(it) }
        mKeywordRunnable = null
    }

    /**
     * The click is logged before the checked test, so taps on the current tab are still recorded.
     */
    private fun onTabClicked(position: Int) {
        val vo = tabAdapter.data.get(position)
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("top_tab", vo.title))

        if (vo.checked) return

        vo.also {
            // Content types move both the selection and the page. The hot-rank type also switches
            // the header to its dark variant. Publish and jump only open another screen and leave
            // the selection unchanged.
            when (it.type) {
                ConfigureGlobalResponse.BUTTON_TYPE_BUY_SERVICE, ConfigureGlobalResponse.BUTTON_TYPE_DEAL, ConfigureGlobalResponse.BUTTON_TYPE_HOT_RANK, ConfigureGlobalResponse.BUTTON_TYPE_WEB,
                ConfigureGlobalResponse.BUTTON_TYPE_QUJING, ConfigureGlobalResponse.BUTTON_TYPE_CHANNEL, ConfigureGlobalResponse.BUTTON_TYPE_APP, ConfigureGlobalResponse.BUTTON_TYPE_DRAMA -> {
                    changeTab(position, vo?.type == ConfigureGlobalResponse.BUTTON_TYPE_HOT_RANK)
                    changePage(position)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_PUBLISH -> {
                    DemandPublishModeUtil().getRequestPublishVsersion(requireContext(), it.sign.string("APP_DEMAND_INDEX"), 1, null)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_JUMP -> {
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().also { bundle ->
                        bundle.putString("url", it.linkUrl.string(Config.WAP_URL))
                    })
                }
            }
        }
    }

    private fun changeTab(position: Int, specialTitleChecked: Boolean) {
        // In the special mode the status bar is set to dark mode, with a white city label and a
        // white arrow; every other tab uses light mode and dark text.
        if (specialTitleChecked) {
            QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity());
            tvCity?.setTextColor(Color.WHITE);
            ivCity?.setImageResource(R.drawable.arrow_down_white);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity());
            tvCity?.setTextColor(Color.parseColor("#333333"));
            ivCity?.setImageResource(R.drawable.arrow_down_loc_black);
        }

        // specialTitleChecked is written to every item so the adapter can style the whole strip,
        // not only the selected tab.
        tabAdapter.data.forEach {
            it.checked = false
            it.specialTitleChecked = specialTitleChecked
        }
        // Exactly one item is checked after this; onTabClicked's early return depends on that
        // flag.
        tabAdapter.data.get(position).checked = true
        tabAdapter.notifyDataSetChanged()

        rootView?.findViewById<RecyclerView>(R.id.rv_tab)?.scrollToPosition(position)
    }

    private fun changePage(position: Int) {
        // Positions beyond the fragment list are ignored, so a tab without a page changes only the
        // strip.
        if (fragmentViewList != null && fragmentViewList!!.isNotEmpty() && fragmentViewList!!.size > position) {
            val fragment = fragmentViewList!![position]
            // Every page fragment is cast to BaseLazyFragment to read its pn; a page of any other
            // type would throw ClassCastException here.
            ZbjClickManager.getInstance().changePageView(requireActivity(), (fragment as BaseLazyFragment).pn, UserCache.getInstance().userId);

            tabViewPage?.currentItem = position
        }
    }

    override fun initData() {
        val saveJson = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
        val saveData = JsonHelper.fromJson<ConfigureGlobalResponse.DataBean>(saveJson, ConfigureGlobalResponse.DataBean::class.java)

        // A cached configuration always wins. The network is asked only when nothing is cached,
        // and a successful response is saved so later launches use the cache.
        if (saveData != null) {
            updateData(saveData)
        } else {
            Tina.build().call(ConfigureGlobalRequest())
                .callBack(object : TinaSingleCallBack<ConfigureGlobalResponse> {
                    override fun onSuccess(response: ConfigureGlobalResponse) {
                        response.data?.also { data ->
                            MMKV.defaultMMKV().encode(DataCacheConfig.CONFIGURE_GLOBAL, JsonHelper.toJson(response.data))

                            updateData(data);
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                }).request()
        }

        // The enterprise list is fetched only when a login token exists; failures leave enterList
        // unchanged.
        if (UserCache.getInstance().token != null)
            Tina.build().call(UserCenterEnterpriseListRequest()).callBack(object : TinaSingleCallBack<UserCenterEnterpriseListResp> {
                override fun onSuccess(response: UserCenterEnterpriseListResp?) {
                    enterList = if (response?.data?.companyCenterBindVOS?.isNullOrEmpty() == true) {
                        null
                    } else {
                        response?.data?.companyCenterBindVOS
                    }
                }

                override fun onFail(exception: TinaException?) {
                }
            }).request()

        // Runs synchronously, before either request can return, so the city label is set from
        // stored data first.
        getSavedCityInfo()
    }

    private fun updateData(response: ConfigureGlobalResponse.DataBean) {
        val navConfig: List<ConfigureGlobalResponse.TopTabItemVO>
        // An empty or missing nav config hides the tab strip and falls back to a single selected
        // tab of type 1, which maps to FindV3Fragment below.
        if (response.navConfig.isNullOrEmpty()) {
            rootView?.findViewById<View?>(R.id.rl_tab)?.visibility = View.GONE

            navConfig = mutableListOf(ConfigureGlobalResponse.TopTabItemVO().also {
                it.title = "买服务"
                it.tabType = "1"
                it.type = 1
                it.selected = true
            })
        } else {
            rootView?.findViewById<View?>(R.id.rl_tab)?.visibility = View.VISIBLE
            navConfig = response.navConfig!!
        }
        //选中最后一个标记为选中的标签，没有则选中第一个
        val checkedIndex = navConfig.indexOfLast { it.selected == true }
        // For example, selected flags [false, true, true] give checkedIndex 2; all false gives -1,
        // so tab 0 is checked.
        navConfig[if (checkedIndex < 0) 0 else checkedIndex].checked = true
        tabAdapter.setNewData(navConfig)

        // The old pages' child back stacks are popped and the adapter is detached before the list
        // is replaced, so the pager does not keep serving the previous set.
        fragmentViewList?.forEach {
            it.childFragmentManager.popBackStack()
        }
        tabViewPage?.adapter = null
        fragmentViewList = mutableListOf()

        // Ends as the last index whose selected flag is true, or 0 if none is, matching the tab
        // checked above.
        var selectIndex = 0

        navConfig.forEachIndexed { index, topTabItemVO ->
            if (topTabItemVO.selected == true) {
                selectIndex = index
            }
            // Each listed type appends exactly one fragment, which keeps page i aligned with tab
            // i. A type not listed here appends nothing and shifts every later page against its
            // tab.
            when (topTabItemVO.type) {
                ConfigureGlobalResponse.BUTTON_TYPE_BUY_SERVICE -> {
                    val findFragment = FindV3Fragment()
                    findFragment.apply {
                        this.showSearch = true
                        this.showTab = true
                    }

                    fragmentViewList!!.add(findFragment)
                }

                ConfigureGlobalResponse.BUTTON_TYPE_DEAL -> {
                    val dealFragment = DealFragment()
                    dealFragment.apply {
                        this.showSearch = true
                        this.showTab = true
                    }
                    fragmentViewList!!.add(dealFragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_HOT_RANK -> {
                    var brandFragment = BrandFragment()
                    brandFragment.apply {
                        this.showSearch = true
                        this.showTab = true
                        this.currentType = 1
                    }
                    fragmentViewList!!.add(brandFragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_APP -> {
                    val indexAppsFragment = IndexAppsFragment()
                    indexAppsFragment.apply {
                        this.showSearch = true
                        this.showTab = true
                    }
                    fragmentViewList!!.add(indexAppsFragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_WEB -> {
                    val indexWebFragment = IndexWebFragment()
                    indexWebFragment.apply {
                        this.url = topTabItemVO.linkUrl
                        this.showSearch = true
                        this.showTab = true
                    }
                    fragmentViewList!!.add(indexWebFragment)
                }
                // Publish and jump tabs get placeholder web pages at Config.WAP_URL. These only
                // hold the index; landing on them opens the real target and returns the pager to
                // lastPosition.
                ConfigureGlobalResponse.BUTTON_TYPE_PUBLISH -> {
                    val indexWebFragment = IndexWebFragment()
                    indexWebFragment.apply {
                        this.url = Config.WAP_URL
                        this.showSearch = true
                        this.showTab = true
                    }
                    fragmentViewList!!.add(indexWebFragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_JUMP -> {
                    val indexWebFragment = IndexWebFragment()
                    indexWebFragment.apply {
                        this.url = Config.WAP_URL
                        this.showSearch = true
                        this.showTab = true
                    }
                    fragmentViewList!!.add(indexWebFragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_QUJING -> {
                    val findFragment = PilgrimageFragment()
                    findFragment.apply {
                        this.showSearch = true
                        this.showTab = true
                    }

                    fragmentViewList!!.add(findFragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_CHANNEL -> {
                    var findFragmentV3 = ChannelPageFragment()
                    findFragmentV3.apply {
                        this.topMargin = 130F
                        this.pageId = topTabItemVO.linkUrl
                        this.status = 1
                    }
                    fragmentViewList!!.add(findFragmentV3)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_DRAMA -> {
                    var mDramaHomeFragment = DramaHomeFragment()
                    mDramaHomeFragment.apply {
                        showSearch = true
                        hasTitle = false
                        defaultStyle = true
                    }
                    fragmentViewList!!.add(mDramaHomeFragment)
                }
            }
        }

        // Pages are hosted by childFragmentManager, the same manager whose back stacks are popped
        // on the next updateData.
        var apager = TabAdapter(childFragmentManager);
        apager.setList(fragmentViewList!!);
        tabViewPage?.adapter = apager;
        tabViewPage?.currentItem = selectIndex

        // A listener is created and added on every updateData call; onDestroyView removes only the
        // one stored here.
        onPageChangeListener = object : androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // An offset of 0 means the pager has settled on position, so tab handling runs on
                // settle rather than in onPageSelected, which is empty.
                if (positionOffset == 0f) {
                    Log.d("TAG", "onPageScrolled: " + position)
                    // Reads the tab at the pager's position, relying on tabs and pages staying
                    // index-aligned.
                    val vo = tabAdapter.data.get(position)
                    when (vo.type) {
                        ConfigureGlobalResponse.BUTTON_TYPE_PUBLISH -> {
                            DemandPublishModeUtil().getRequestPublishVsersion(requireContext(), vo.sign.string("APP_DEMAND_INDEX"), 1, null)
                            // Sends the pager back to the last content page, so the placeholder
                            // page is not left showing.
                            tabViewPage?.currentItem = lastPosition;
                        }
                        ConfigureGlobalResponse.BUTTON_TYPE_JUMP -> {
                            ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().also { bundle ->
                                bundle.putString("url", vo.linkUrl.string(Config.WAP_URL))
                            })
                            tabViewPage?.currentItem = lastPosition;
                        }
                        else -> {
                            // Only content pages update lastPosition and the tab highlight, which
                            // keeps swipes and taps in sync.
                            lastPosition = position
                            changeTab(position, vo.type == ConfigureGlobalResponse.BUTTON_TYPE_HOT_RANK)
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
            }
        }
        onPageChangeListener?.also {
            tabViewPage?.addOnPageChangeListener(it)
        }

    }

    /**
     * True only when the fragment is added, the checked tab is the buy-service type, and its page
     * is a FindV3Fragment that reports itself at the top; every other case returns false.
     */
    fun isTop(): Boolean {
        if (!isAdded) return false

        val buyServiceTab = tabAdapter.data.firstOrNull { it.checked == true && it.type == ConfigureGlobalResponse.BUTTON_TYPE_BUY_SERVICE }
        buyServiceTab?.also {
            // The size check keeps indexOf within the fragment list, for example when fewer pages
            // than tabs were built.
            if (fragmentViewList?.size?:0 > tabAdapter.data.indexOf(buyServiceTab)) {
                val buyServiceFragment = fragmentViewList!![tabAdapter.data.indexOf(buyServiceTab)]

                if (buyServiceFragment is FindV3Fragment) {
                    return buyServiceFragment.isTop()
                }
            }
        }

        return false
    }

    /**
     * Forwards only to the buy-service page while that tab is checked; otherwise it does nothing.
     * Unlike isTop, it does not check isAdded.
     */
    fun scrollTop() {
        val buyServiceTab = tabAdapter.data.firstOrNull { it.checked == true && it.type == ConfigureGlobalResponse.BUTTON_TYPE_BUY_SERVICE }
        buyServiceTab?.also {
            if (fragmentViewList?.size?:0 > tabAdapter.data.indexOf(buyServiceTab)) {
                val buyServiceFragment = fragmentViewList!![tabAdapter.data.indexOf(buyServiceTab)]

                if (buyServiceFragment is FindV3Fragment) {
                    buyServiceFragment.scrollTop()
                }
            }
        }
    }

    /**
     * Takes the first province and its first child city from the cached city list and passes them
     * on as a location. It returns silently when the cache is missing or empty, and throws if that
     * province has no children.
     */
    private fun startLocation() {
        //获取所有城市
        val data = ZbjDataCache.getInstance().getModelData<Any>(DataCacheConfig.ALL_CITY_KEY_PUB) as? CityResponse ?: return
        if (data.data.isNullOrEmpty()) return

        val province = data.data!![0]

        val userCityData = UserCity.UserCityData()
        userCityData.provinceId = province.cityId ?: 0
        userCityData.provinceName = province.cityName
        val city = province.children!![0]
        userCityData.cityId = city.cityId ?: 0
        userCityData.cityName = city.cityName
        userCityData.cityNumber = city.cityEname
        userCityData.zmnCode = city.zmnCode
        // Town is cleared so inflateCityData picks the city id and city name.
        userCityData.town = 0
        userCityData.townName = null

        inflateCityData(userCityData);
    }

    /**
     * Stores the given city as the local city every time, then switches immediately, asks the
     * user, or does nothing, depending on whether a city was already chosen.
     */
    fun inflateCityData(userCityData: UserCity.UserCityData) {
        var cityId: Int
        var cityName: String

        // As in getSavedCityInfo, a non-zero town takes precedence, so cityId here is comparable
        // with savedCityId.
        if (userCityData.town != 0) {
            cityName = userCityData.townName;
            cityId = userCityData.town;
        } else {
            cityName = userCityData.cityName;
            cityId = userCityData.cityId;
        }

        if (ZbjStringUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country);
        }

        CommonUtils.setLocalData(userCityData);

        //如果为true，并且切换了城市，提示用户是否重新切换城市，如果为false，定位完后自动切换城市
        val hasChoseCity = Settings.getHasChoseCity()
        if (hasChoseCity) {
            // The prompt appears only for a real change away from a known city: for example,
            // savedCityId 10 and a located city 20 shows it, while a savedCityId of 0 or the
            // whole-country name does not.
            if (cityId != savedCityId && cityName != Settings.resources.getString(R.string.whole_country) && savedCityId > 0) {
                try {
                    // Any failure while setting up the banner, such as requireView throwing when
                    // no view exists, is ignored and no prompt appears.
                    requireView().findViewById<RelativeLayout>(R.id.rl_address_location).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_address_location).text = "是否将城市切换到[$cityName]？"

                    // Confirming applies the switch: the label, savedCityId (the city id, not the
                    // town), adminCode and the selected city are updated, and SwitchCityEvent is
                    // posted so other subscribers refresh.
                    requireView().findViewById<QMUIRoundButton>(R.id.qrb_address_change).clickWithTrigger {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("citychange_confirm", null))
                        requireView().findViewById<RelativeLayout>(R.id.rl_address_location).visibility = View.GONE
                        setCity(cityName)

                        savedCityId = userCityData.cityId
                        adminCode = userCityData.adminCode

                        CommonUtils.setSelectData(userCityData)
                        EventBus.getDefault().post(SwitchCityEvent(userCityData))
                    }
                    requireView().findViewById<ImageView>(R.id.iv_address_close).clickWithTrigger {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("citychange_close", null))
                        requireView().findViewById<RelativeLayout>(R.id.rl_address_location).visibility = View.GONE
                    }
                } catch (e: Exception) {
                }

            } else {
                // With no change to offer, any earlier prompt is hidden. requireView throws here
                // if the view is already gone.
                val layout = requireView().findViewById<RelativeLayout>(R.id.rl_address_location)
                if (layout != null) layout!!.visibility = View.GONE
            }
        } else {
            //未设置默认城市，自动切换城市
            if (cityId != savedCityId && cityName != Settings.resources.getString(R.string.whole_country)) {

                setCity(cityName)

                savedCityId = userCityData.cityId
                adminCode = userCityData.adminCode

                CommonUtils.setSelectData(userCityData)

                EventBus.getDefault().post(SwitchCityEvent(userCityData))

            }
        }


    }

    /**
     * Updates the label and the click manager's city whenever any sender posts a switch; a null
     * event or null city data is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: SwitchCityEvent?) {
        val cityData = obj?.cityData;

        if (cityData != null) {
            var cityName: String
            if (cityData.town != 0) {
                // A non-zero town takes precedence, the same rule setCity's other callers use.
                cityName = cityData.townName
            } else {
                cityName = cityData.cityName
            }

            ZbjClickManager.getInstance().setSelectedCity(cityData.provinceName + "-" + cityName);
            setCity(cityName)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun indexTabEvent(event: IndexTabEvent) {
        // Every tab whose type matches is passed to onTabClicked in order, so with duplicate
        // content types the last match ends up selected.
        var type = ZbjStringUtils.parseInt(event.type)

        tabAdapter.data.forEachIndexed { index, topTabItemVO ->
            if (topTabItemVO.type == type) {
                onTabClicked(index)
            }
        }
    }

    /**
     * Sign for the header publish button; when null, the fixed default sign in initView is used.
     */
    var topDemandSign: String? = null
    override fun onLogin() {

    }

    override fun onLogout() {
    }
}

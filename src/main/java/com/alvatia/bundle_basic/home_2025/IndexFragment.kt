/*
 * Hosts the home screen: a horizontal tab strip, a ViewPager with one page per tab, and a header
 * holding a city label and a rotating search hint. The tab list and header options come from a
 * global configuration that is read from MMKV or, when that is absent, fetched over the network
 * and then cached. Tab taps, popup picks and IndexTabEvent all pass through onTabClicked, which
 * either restyles the header and switches page or starts the publish or web flows. The page-change
 * listener built in updateData does the same restyling after a swipe. City handling reads the
 * stored selection, can derive a default city from the cached city list, and keeps the label in
 * step with SwitchCityEvent.
 */
package com.alvatia.bundle_basic.home_2025

import android.content.res.ColorStateList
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.dp2px
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.zallevik.client.tina.model.TinaBaseRequest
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
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.home_new.IndexWebFragment
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.industry.adapter.IndexBTabAdapter
import com.alvatia.bundle_basic.industry.view.LocationDialog
import com.alvatia.bundle_basic.pilgrimage.PilgrimageFragment
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.model.ConfigureGlobalResponse
import com.alvatia.bundle_basic.user.model.ConfigureGlobalV4Request
import com.alvatia.bundle_basic.user.model.HotWordConfigReponse
import com.alvatia.bundle_brand.fragment.BrandFragment
import com.alvatia.bundle_channel.fragment.ChannelPageFragment
import com.alvatia.bundle_enterprise.apps.fragment.IndexAppsFragment
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListRequest
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp
import com.alvatia.bundle_enterprise.merge_model.AppBarTopAndMenuEvent
import com.alvatia.bundle_find.DramaHomeFragment
import com.alvatia.bundle_looktm.service.DealFragment
import com.alvatia.bundle_public.model.CityResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.IndexTabEvent
import com.alvatia.utils.common.ZbjCommonUtils

import java.lang.reflect.Field

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IndexFragment : BaseLazyFragment() {
    var tabAdapter: IndexBTabAdapter? = null
    var indexTabPop: IndexTabPop? = null
    private var rootView: RelativeLayout? = null
    /**
     * Built in updateData in the same order as tabAdapter's data, so a tab's index is also its
     * page index; isTop, scrollTop and changePage rely on that alignment.
     */
    var fragmentViewList: MutableList<Fragment>? = null
    var tabViewPage: ViewPager? = null
    var tvCity: TextView? = null
    var tvSearchKey: TextView? = null
    var ivCategory: ImageView? = null
    var ivCity: ImageView? = null

    /**
     * Holds the town id when the stored city has one, otherwise the city id; 0 means none is
     * known, and inflateCityData shows its switch prompt only when this is above 0.
     */
    private var savedCityId: Int = 0
    private var adminCode: Int = 0

    private var searchWords: List<String>? = null
    /**
     * Grows without limit and is reduced modulo the word count at every read. For example, with 7
     * words an index of 9 shows word 2.
     */
    private var wordIndex = 0
    /**
     * The last page the pager was allowed to settle on; publish and jump tabs send the pager back
     * here.
     */
    private var lastPosition = 0
    /**
     * Runs the search-hint rotation on the main thread; its queue is cleared before the rotation
     * restarts and when the view is destroyed.
     */
    private var mHandler = Handler(Looper.getMainLooper())
    private var cityDialg: LocationDialog? = null
    /**
     * Set asynchronously in initData; stays null when the response or its bound-company list is
     * missing or empty.
     */
    var enterList: List<UserCenterEnterpriseListResp.CompanyCenterBindVO>? = null

    init {
        // Page name of this fragment; changePage reads the same property from each child page when
        // it reports a page view.
        pn = "find"
    }

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root layout is inflated only once and kept, so a recreated view reuses it, while
        // initView still runs each time to rebind the adapter and listeners.
        if (rootView == null) {
            rootView =
                layoutInflater.inflate(
                    R.layout.fragment_index_v4,
                    viewGroup,
                    false
                ) as RelativeLayout?
        }
        ZbjCommonUtils.setViewGray(rootView!!)
        initView()
        return rootView!!
    }

    override fun onDestroyView() {
        // Drops the pending turnKeword runnable so the rotation stops posting once the view is
        // gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // Uses reflection to null the Fragment's private child-manager field after detach; any
        // failure, such as the field not existing, is swallowed so detach still completes.
        try {
            val childFragmentManager: Field =
                Fragment::class.java.getDeclaredField("mChildFragmentManager")
            childFragmentManager.isAccessible = true
            childFragmentManager.set(this, null)
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        // The adapter starts with an empty list; updateData fills it later through setNewData.
        val datas: MutableList<ConfigureGlobalResponse.TopTabItemVO> =
            ArrayList()
        tabAdapter =
            IndexBTabAdapter(datas)
        // A tab flagged with loginSwitch needs a logged-in user. Without one, login starts and the
        // tab is handled only on success, while a failed login leaves everything unchanged.
        tabAdapter?.setOnItemClickListener { adapter, view, position ->
            val vo =
                adapter.getItem(position) as ConfigureGlobalResponse.TopTabItemVO
            if (vo.loginSwitch == true) {
                if (UserCache.getInstance().getUser() == null) {
                    val l = LoginMgr()
                    l.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            onTabClicked(position)
                        }

                        override fun loginFailed(error: String) {
                        }
                    })
                    l.login(requireContext())
                } else {
                    onTabClicked(position)
                }
            } else {
                onTabClicked(position)
            }
        }
        indexTabPop = IndexTabPop(requireContext())
        // Same login gating as a strip tap, but the popup is dismissed only after the tab has
        // actually been handled.
        indexTabPop?.setOnItemClickListener(object : IndexTabPop.IndexTabClickListener {
            override fun onItemClick(
                item: ConfigureGlobalResponse.TopTabItemVO,
                pos: Int
            ) {
                if (item.loginSwitch == true) {
                    if (UserCache.getInstance().getUser() == null) {
                        val l = LoginMgr()
                        l.setListener(object : LoginMgr.OnLoginFinishedListener {
                            override fun loginSuccess(
                                from: Int,
                                isNewUser: Boolean,
                                identity: String
                            ) {
                                onTabClicked(pos)
                                indexTabPop?.dismiss()
                            }

                            override fun loginFailed(error: String) {
                            }
                        })
                        l.login(requireContext())
                    } else {
                        onTabClicked(pos)
                        indexTabPop?.dismiss()
                    }
                } else {
                    onTabClicked(pos)
                    indexTabPop?.dismiss()
                }
            }
        })
        rootView?.let {
            ivCategory = it.findViewById(R.id.iv_category)
            tabViewPage = it.findViewById(R.id.viewPager)
            val tabList = it.findViewById<RecyclerView>(R.id.rv_tab)
            // changeTab calls smoothScrollToPosition on this list, and this layout manager
            // performs that scroll.
            tabList.layoutManager = CenterLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
            tabList.adapter = tabAdapter
            tvSearchKey = it.findViewById(R.id.view_index_search_bar_text_top)
            tvCity = it.findViewById<TextView?>(com.telnoren.parttime.R.id.view_index_head_city_top)
            ivCity = it.findViewById(R.id.iv_index_head_city_top)

            ivCategory!!.setOnClickListener {
                // Opens the popup only when it is not already showing, passing the adapter's
                // current tab list and anchoring the popup to the category icon.
                if (indexTabPop != null && indexTabPop?.isShowing == false) {
                    indexTabPop?.showWithData(tabAdapter?.data, ivCategory!!)
                }
            }
            it.findViewById<View>(com.telnoren.parttime.R.id.view_index_head_search_top).setOnClickListener {
                // Uses the same modulo index as turnKeword, so the panel opens with the hint
                // currently on screen. The word is URI-encoded; with no hot words the panel opens
                // without a keyword.
                if (searchWords != null) {
                    Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + Uri.encode(searchWords!![wordIndex % searchWords!!.size])))
                } else {
                    Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew"))
                }
            }
            it.findViewById<View>(com.telnoren.parttime.R.id.view_index_head_location_top).setOnClickListener {
                ZbjContainer.getInstance().goBundle(requireContext(), "select_city")
            }

            // Hot words come from the data cache. Pending callbacks are cleared before the
            // rotation starts so only one chain runs. A cache error is ignored and leaves
            // searchWords null.
            try {
                val response =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.HOT_WORD)
                if (response != null && response is HotWordConfigReponse) {
                    if (response.data != null && !response.data!!.isEmpty()) {
                        searchWords = response.data
                        mHandler.removeCallbacksAndMessages(null)
                        turnKeword()
                    }
                }
            } catch (e: Exception) {
            }
        }
        val configStr =
            MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
        val bean = JsonHelper.fromJson<ConfigureGlobalResponse.DataBean>(
                configStr,
                ConfigureGlobalResponse.DataBean::class.java
            )
        val config =
            if (bean != null) bean.commonConfig else null
        // Location runs and initView returns, skipping the dialog, whenever there is no config or
        // isGetlocal is true. Only an explicit false or a null flag reaches the dialog check
        // below.
        if (config != null) {
            if (config.isGetlocal != true) {
            } else {
                startLocation()
                return
            }
        } else {
            startLocation()
            return
        }

        // A cityId of 0 means no city has been selected. The dialog appears only when
        // Settings.isLocShow allows it, and its callback runs startLocation.
        if (ZbjCommonUtils.getSelectCity()!!.cityId == 0) {
            if (!Settings.isLocShow()) {
                return
            }
            if (cityDialg == null) {
                cityDialg = LocationDialog(requireContext(),
                    LocationDialog.LocationCallBack {
                        startLocation()
                    })
            }
            cityDialg?.let {
                // Dismissing the dialog resets the app-wide counter so a later dialog can show.
                it.setOnDismissListener { dialog -> BaseApplication.dialogCount = 0 }
            }
            // The global dialogCount works as a one-dialog guard: the dialog shows only while it
            // is 0, and the show time is recorded for later isLocShow checks.
            if (BaseApplication.dialogCount == 0) {
                BaseApplication.dialogCount = 1
                cityDialg?.show()
                Settings.setLocShowTime()
            }
        }
    }

    /**
     * Town takes precedence over city for both the name and savedCityId, and adminCode receives
     * the town id (0 when there is none). An empty name falls back to the whole-country string.
     * The click manager receives "provinceName-name".
     */
    private fun getSavedCityInfo() {
        val city = ZbjCommonUtils.getSelectCity()!!
        var cityName: String? = null
        var cityNum: Int
        if (city != null) {
            if (city.town != 0) {
                cityName = city.townName
                cityNum = city.town
            } else {
                cityName = city.cityName
                cityNum = city.cityId
            }
            savedCityId = cityNum
            adminCode = city.town
        }
        if (TextUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country)
        }
        ZbjClickManager.getInstance().setSelectedCity(city.provinceName + "-" + cityName)
        if (tvCity != null) {
            tvCity?.setVisibility(View.VISIBLE)
        }
        setCity(cityName)
    }


    /**
     * Null or empty input leaves the label unchanged. Names longer than 4 characters show their
     * first 3 plus "...", so a 6-character name shows 3 characters and the ellipsis. Names of 4 or
     * fewer characters show in full.
     */
    private fun setCity(city: String?) {
        if (TextUtils.isEmpty(city)) {
            return
        }
        if ((city?.length ?: 0) > 4) {
            tvCity?.apply {
                text = city?.substring(0, 3) + "..."
            }
            // Writes the same text again through a fresh lookup of the same view id, so the label
            // updates even when the cached tvCity reference was not set.
            rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.text =
                city?.substring(0, 3) + "..."
        } else if ((city?.length ?: 0) <= 2) {
            tvCity?.apply {
                text = city
            }
            rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.text = city
        } else {
            tvCity?.apply {
                text = city
            }
            rootView?.findViewById<TextView>(com.telnoren.parttime.R.id.view_index_head_city_top)?.text = city
        }

    }

    /**
     * Requires searchWords to be non-null and non-empty. Each call posts the current word to the
     * hint view and schedules the next call 5000 ms later with wordIndex increased. With 3 words
     * the hint cycles 0, 1, 2, 0, and the chain stops only when mHandler is cleared.
     */
    private fun turnKeword() {
        tvSearchKey?.apply {
            post {
                text =
                    searchWords!![wordIndex % searchWords!!.size]
            }
        }

        mHandler.postDelayed({
            wordIndex++
            turnKeword()
        }, 5000)
    }

    /**
     * Assumes position is a valid index into the tab data. The click is logged before any check.
     * The login check here also covers callers that skip the adapter gating, such as
     * indexTabEvent. An already checked tab returns early, so tapping the current tab does nothing
     * more.
     */
    fun onTabClicked(position: Int) {
        if (tabAdapter?.data == null) return
        val vo =
            tabAdapter?.data!![position]
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("top_tab", vo.title))
        if (vo.loginSwitch == true && UserCache.getInstance().getUser() == null) {
            val loginMgr = LoginMgr()
            loginMgr.login(requireContext())
            return
        }
        if (vo.checked) return

        if (vo.type == ConfigureGlobalResponse.BUTTON_TYPE_BUY_SERVICE
            || vo.type == ConfigureGlobalResponse.BUTTON_TYPE_DEAL
            || vo.type == ConfigureGlobalResponse.BUTTON_TYPE_HOT_RANK
            || vo.type == ConfigureGlobalResponse.BUTTON_TYPE_WEB
            || vo.type == ConfigureGlobalResponse.BUTTON_TYPE_QUJING
            || vo.type == ConfigureGlobalResponse.BUTTON_TYPE_CHANNEL
            || vo.type == ConfigureGlobalResponse.BUTTON_TYPE_DRAMA
            || vo.type == ConfigureGlobalResponse.BUTTON_TYPE_APP
        ) {
            // A missing colorType falls back to 2, which gives the light header style. changeTab
            // restyles first, and changePage then moves the pager.
            changeTab(position, vo.colorType ?: 2)
            changePage(position)
        } else if (vo.type == ConfigureGlobalResponse.BUTTON_TYPE_PUBLISH) {
            val util = DemandPublishModeUtil()
            // Publish tabs do not switch page; they start the publish flow with the tab's sign, or
            // the default index key when the sign is empty.
            util.getRequestPublishVsersion(
                requireContext(),
                string(vo.sign, "APP_DEMAND_INDEX"),
                1.toByte().toInt(),
                null
            )
        } else if (vo.type == ConfigureGlobalResponse.BUTTON_TYPE_JUMP) {
            // Jump tabs open the web bundle with the tab's link, falling back to the WAP URL.
            ZbjContainer.getInstance().goBundle(
                requireActivity(),
                "web",
                Bundle().apply {
                    putString("url", string(vo.linkUrl, Config.WAP_URL))
                })
        }
    }

    /**
     * colorType 1 selects dark status-bar mode with white city text, white arrows and a white
     * search-box stroke. Any other value selects light mode with dark text and a different
     * background and stroke color. The search box background must be a QMUIRoundButtonDrawable, or
     * the cast throws.
     */
    private fun changeTab(position: Int, colorType: Int) {
        if (colorType == 1) {
            QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity())
            tvCity?.setTextColor(Color.WHITE)
            ivCity?.setImageResource(R.drawable.arrow_down_white)
            requireView().findViewById<TextView>(R.id.tv_search_top).setBackgroundResource(R.drawable.bg_333333_25)
            (requireView().findViewById<QMUIRoundRelativeLayout>(R.id.view_index_head_search_top).background as QMUIRoundButtonDrawable).setStrokeData(
                dp2px(1.0f).toInt(),
                ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
            )
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
            tvCity?.setTextColor(Color.parseColor("#333333"))
            ivCity?.setImageResource(R.drawable.arrow_down_loc_black)
            requireView().findViewById<TextView>(R.id.tv_search_top).setBackgroundResource(R.drawable.bg_ff6a31_25)
            (requireView().findViewById<QMUIRoundRelativeLayout>(R.id.view_index_head_search_top).background as QMUIRoundButtonDrawable).setStrokeData(
                dp2px(1.0f).toInt(),
                ColorStateList.valueOf(Color.parseColor("#FF6A31"))
            )
        }
        if (colorType == 1) {
            ivCategory?.setImageResource(R.drawable.arrow_down_white)
        } else {
            ivCategory?.setImageResource(R.drawable.arrow_down_black)
        }
        // Exactly one tab ends up checked: every flag is cleared, then only the given position is
        // set, and the strip scrolls it into view.
        tabAdapter?.data?.forEach {
            it.checked = false
        }
        if (!tabAdapter?.data.isNullOrEmpty()) {
            tabAdapter?.data!!.get(position).checked = true
        }

        tabAdapter?.notifyDataSetChanged()
        rootView!!.findViewById<RecyclerView>(R.id.rv_tab).smoothScrollToPosition(position)
    }

    /**
     * Does nothing when the list is empty or position is out of range. Every page must be a
     * BaseLazyFragment for the cast. Setting currentItem also triggers the pager listener's settle
     * handling.
     */
    private fun changePage(position: Int) {
        if (!fragmentViewList.isNullOrEmpty()) {
            if (fragmentViewList!!.size > position) {
                var fragment = fragmentViewList!![position]
                ZbjClickManager.getInstance()
                    .changePageView(
                        requireActivity(),
                        (fragment as BaseLazyFragment).pn,
                        UserCache.getInstance().getUserId()
                    )
                tabViewPage?.currentItem = position
            }
        }
    }

    /**
     * Set to false when the config turns search off, and never set back to true here. It decides
     * which header variant is shown and is passed to every page built after it changes.
     */
    var searchShow = true
    /**
     * A cached config is applied at once. Otherwise the config is fetched, stored as JSON under
     * the same MMKV key and then applied, and a failed fetch leaves the tab list empty. The city
     * header is filled right away, without waiting for either request.
     */
    override fun initData() {
        val config =
            MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIGURE_GLOBAL)
        val dataBean = JsonHelper.fromJson<ConfigureGlobalResponse.DataBean>(
                config,
                ConfigureGlobalResponse.DataBean::class.java
            )
        if (dataBean == null) {
            val request = ConfigureGlobalV4Request()
            Tina.build().call(request as TinaBaseRequest)
                .callBack(object :
                    TinaSingleCallBack<ConfigureGlobalResponse> {
                    public override fun onSuccess(response: ConfigureGlobalResponse) {
                        if (response.data != null) {
                            MMKV.defaultMMKV().encode(
                                DataCacheConfig.CONFIGURE_GLOBAL,
                                JsonHelper.toJson(response.data)
                            )
                            updateData(response.data!!)
                        }
                    }

                    override fun onFail(exception: TinaException) {
                    }
                }).request()
        } else {
            updateData(dataBean)
        }
        // The bound-company list is requested only when a token exists, and a failed request
        // leaves enterList unchanged.
        if (UserCache.getInstance().getToken() != null) {
            Tina.build().call(UserCenterEnterpriseListRequest() as TinaBaseRequest)
                .callBack(object :
                    TinaSingleCallBack<UserCenterEnterpriseListResp?> {
                    public override fun onSuccess(response: UserCenterEnterpriseListResp?) {
                        enterList =
                            if (response != null && response.data != null && response.data!!.companyCenterBindVOS != null && !response.data!!.companyCenterBindVOS!!.isEmpty()) {
                                response.data!!.companyCenterBindVOS
                            } else {
                                null
                            }
                    }

                    override fun onFail(exception: TinaException?) {
                    }
                }).request()
        }

        //头部城市逻辑
        getSavedCityInfo()
    }

    /**
     * Requires the view and tabAdapter from initView. First the header is configured: a false
     * searchSwitch hides the top bar. activityType 2 shows a publish button, 1 shows an activity
     * image that opens activityUrl, and any other value hides all four header extras. A missing
     * topConfig hides only the two image views.
     */
    private fun updateData(data: ConfigureGlobalResponse.DataBean) {
        var tabList = data.navConfig
        val headDTO = data.topConfig
        if (headDTO != null) {
            if (!headDTO.searchSwitch) {
                requireView().findViewById<LinearLayout>(R.id.topbar_lay).visibility = View.GONE
                searchShow = false
            }
            if (headDTO.activityType != null && headDTO.activityType == 2) {
                // The first variant goes with the search bar and the second replaces it when
                // search is hidden; both publish buttons start the same publish key.
                if (searchShow) {
                    requireView().findViewById<QMUIRoundLinearLayout>(R.id.view_index_head_pub).visibility =
                        View.VISIBLE
                    requireView().findViewById<QMUIRoundLinearLayout>(R.id.view_index_head_pub)
                        .setOnClickListener { view: View? ->
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("topPub", null))
                            DemandPublishModeUtil().getRequestPublishVsersion(
                                requireContext(),
                                "APP_DEMAND_DISCOVERY_TOP_RIGHT",
                                1.toByte().toInt(),
                                null
                            )
                        }
                } else {
                    requireView().findViewById<QMUIRoundLinearLayout>(R.id.view_index_head_pub2).visibility =
                        View.VISIBLE
                    requireView().findViewById<QMUIRoundLinearLayout>(R.id.view_index_head_pub2)
                        .setOnClickListener { view: View? ->
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("topPub", null))
                            DemandPublishModeUtil().getRequestPublishVsersion(
                                requireContext(),
                                "APP_DEMAND_DISCOVERY_TOP_RIGHT",
                                1.toByte().toInt(),
                                null
                            )
                        }
                }
            } else if (headDTO.activityType != null && headDTO.activityType == 1) {
                if (searchShow) {
                    requireView().findViewById<ImageView>(R.id.view_index_head_icon).visibility =
                        View.VISIBLE
                    ZbjImageCache.getInstance()
                        .downloadImage(
                            requireView().findViewById<ImageView>(R.id.view_index_head_icon),
                            headDTO.activityImg,
                            -1
                        )
                    requireView().findViewById<ImageView>(R.id.view_index_head_icon)
                        .setOnClickListener { v: View? ->
                            ZbjContainer.getInstance().goBundle(
                                requireActivity(),
                                "web",
                                Bundle().apply {
                                    putString("url", data.topConfig!!.activityUrl)
                                })
                        }
                } else {
                    requireView().findViewById<ImageView>(R.id.view_index_head_icon2).visibility =
                        View.VISIBLE
                    ZbjImageCache.getInstance()
                        .downloadImage(
                            requireView().findViewById<ImageView>(R.id.view_index_head_icon2),
                            headDTO.activityImg,
                            -1
                        )
                    requireView().findViewById<ImageView>(R.id.view_index_head_icon2)
                        .setOnClickListener { v: View? ->
                            ZbjContainer.getInstance().goBundle(
                                requireActivity(),
                                "web",
                                Bundle().apply {
                                    putString("url", data.topConfig!!.activityUrl)
                                })
                        }
                }
            } else {
                requireView().findViewById<QMUIRoundLinearLayout>(R.id.view_index_head_pub).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.view_index_head_icon).visibility =
                    View.GONE
                requireView().findViewById<QMUIRoundLinearLayout>(R.id.view_index_head_pub2).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.view_index_head_icon2).visibility =
                    View.GONE
            }
        } else {
            requireView().findViewById<ImageView>(R.id.view_index_head_icon).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.view_index_head_icon2).visibility = View.GONE
        }
        // An empty or missing nav list hides the strip and substitutes one buy-service tab marked
        // selected, so exactly one page is built and the pager is never empty.
        if (tabList.isNullOrEmpty()) {
            rootView?.findViewById<View>(R.id.rl_tab)?.visibility = View.GONE
            tabList = ArrayList()
            val vo =
                ConfigureGlobalResponse.TopTabItemVO()
            vo.title = "买服务"
            vo.tabType = "1"
            vo.type = 1
            vo.selected = true
            tabList.add(vo)
        } else {
            rootView?.findViewById<View>(R.id.rl_tab)?.visibility = View.VISIBLE
        }
        var currentIndex = -1
        // Scans from the end, so the last selected tab wins; with none selected, index 0 is
        // checked. For example, if tabs 1 and 3 are both selected, tab 3 is checked.
        for (index in tabList.lastIndex downTo 0) {
            val vo =
                tabList?.get(index)
            if (vo?.selected == true) {
                currentIndex = index
                break
            }
        }
        if (currentIndex < 0) {
            currentIndex = 0
        }
        tabList!![currentIndex].checked = true
        tabAdapter?.setNewData(tabList)
        // Old pages pop their back stacks and the adapter is detached before the list is replaced,
        // so the pager drops the previous pages before the new ones arrive.
        fragmentViewList?.forEach {
            it.childFragmentManager.popBackStack()
        }
        tabViewPage?.adapter = null
        fragmentViewList = ArrayList()
        // The forward loop keeps overwriting this value, so it also lands on the last selected tab
        // and matches currentIndex, including 0 when no tab is selected.
        var selectIndex = 0
        tabList?.forEachIndexed { index, topTabItemVO ->
            if (topTabItemVO?.selected == true) {
                selectIndex = index
            }
            // Every tab adds exactly one page, keeping the index alignment, and unknown types get
            // a web page with the WAP URL. Publish and jump tabs also get a web page even though
            // the listener never lets the pager stay on them.
            when (topTabItemVO.type) {
                ConfigureGlobalResponse.BUTTON_TYPE_BUY_SERVICE -> {
                    val fragment = HomeFragment()
                    fragment.showSearch = searchShow
                    fragment.showTab = true
                    fragmentViewList!!.add(fragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_DEAL -> {
                    val fragment = DealFragment()
                    fragment.showSearch = searchShow
                    fragment.showTab = true
                    fragmentViewList!!.add(fragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_APP -> {
                    val fragment = IndexAppsFragment()
                    fragment.showSearch = searchShow
                    fragment.showTab = true
                    fragmentViewList!!.add(fragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_HOT_RANK -> {
                    val fragment = BrandFragment()
                    fragment.showSearch = searchShow
                    fragment.showTab = true
                    fragment.currentType = 1
                    fragmentViewList!!.add(fragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_QUJING -> {
                    val fragment = PilgrimageFragment()
                    fragment.showSearch = searchShow
                    fragment.showTab = true
                    fragmentViewList!!.add(fragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_DRAMA -> {
                    val fragment = DramaHomeFragment()
                    fragment.showSearch = searchShow
                    fragment.hasTitle = false
                    fragment.defaultStyle = true
                    fragmentViewList!!.add(fragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_CHANNEL -> {
                    val fragment = ChannelPageFragment()
                    // Channel and most web pages get a larger top margin when the search header is
                    // shown.
                    fragment.topMargin = if (searchShow) 130.0f else 80.0f
                    fragment.pageId = topTabItemVO.linkUrl
                    fragment.status = 1
                    fragmentViewList!!.add(fragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_WEB -> {
                    val fragment = IndexWebFragment()
                    fragment.url = topTabItemVO.linkUrl
                    fragment.showSearch = searchShow
                    fragment.topMargin = if (searchShow) 130.0f else 80.0f
                    fragment.showTab = true
                    fragmentViewList!!.add(fragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_PUBLISH -> {
                    val fragment = IndexWebFragment()
                    fragment.url = Config.WAP_URL
                    fragment.showSearch = searchShow
                    fragment.topMargin = if (searchShow) 130.0f else 80.0f
                    fragment.showTab = true
                    fragmentViewList!!.add(fragment)
                }
                ConfigureGlobalResponse.BUTTON_TYPE_JUMP -> {
                    val fragment = IndexWebFragment()
                    fragment.url = Config.WAP_URL
                    fragment.showSearch = searchShow
                    fragment.showTab = true
                    fragmentViewList!!.add(fragment)
                }
                else -> {
                    val fragment = IndexWebFragment()
                    fragment.url = Config.WAP_URL
                    fragment.showSearch = searchShow
                    fragment.topMargin = if (searchShow) 130.0f else 80.0f
                    fragment.showTab = true
                    fragmentViewList!!.add(fragment)
                }
            }
        }
        val adapter = TabAdapter(childFragmentManager)
        adapter.setList(fragmentViewList!!)
        tabViewPage?.adapter = adapter
        // The offscreen limit equals the page count, so every page stays alive and switching tabs
        // does not rebuild any of them.
        tabViewPage?.offscreenPageLimit = fragmentViewList!!.size
        tabViewPage?.currentItem = selectIndex
        tabViewPage?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // An offset of exactly 0 means the pager has come to rest on position, so this
                // branch acts as the settle handler for both swipes and programmatic page changes.
                if (positionOffset == 0.toFloat()) {
                    Log.d("TAG", "onPageScrolled: " + position)
                    val vo =
                        tabAdapter?.data?.get(position)
                    if (vo?.type == ConfigureGlobalResponse.BUTTON_TYPE_PUBLISH) {
                        DemandPublishModeUtil().getRequestPublishVsersion(
                            requireContext(),
                            string(vo.sign, "APP_DEMAND_INDEX"),
                            1.toByte().toInt(),
                            null
                        )
                        // Publish and jump pages are never kept: their flow starts and the pager
                        // returns to lastPosition. That return settles on a normal page and runs
                        // the else branch again for it.
                        tabViewPage?.setCurrentItem(lastPosition)
                    } else if (vo?.type == ConfigureGlobalResponse.BUTTON_TYPE_JUMP) {
                        ZbjContainer.getInstance().goBundle(
                            requireActivity(),
                            "web",
                            Bundle().apply {
                                putString("url", string(vo.linkUrl, Config.WAP_URL))
                            })
                        tabViewPage?.setCurrentItem(lastPosition)
                    } else {
                        // A normal page becomes lastPosition and restyles the strip and header. It
                        // then posts AppBarTopAndMenuEvent with menu 1 when tabbarColorType is 2,
                        // and menu 0 otherwise.
                        lastPosition = position
                        tabAdapter?.setColorType(vo?.colorType ?: 2)
                        tabAdapter?.notifyDataSetChanged()
                        changeTab(position, vo?.colorType ?: 2)
                        if (vo?.tabbarColorType == 2) {
                            EventBus.getDefault()
                                .post(AppBarTopAndMenuEvent().apply {
                                    pos = 0
                                    menu = 1
                                })
                        } else {
                            EventBus.getDefault()
                                .post(AppBarTopAndMenuEvent().apply {
                                    pos = 0
                                    menu = 0
                                })
                        }
                    }
                }
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

    }


    /**
     * Returns false unless the fragment is added and the checked tab is a buy-service tab.
     * Otherwise it delegates to the HomeFragment at that tab's index, and any other page type also
     * yields false.
     */
    fun isTop(): Boolean {
        if (!isAdded) return false
        val vo =
            tabAdapter?.data?.firstOrNull {
                it.checked && it.type == ConfigureGlobalResponse.BUTTON_TYPE_BUY_SERVICE
            }
        vo?.let {
            fragmentViewList?.let {
                val size = it.size
                val index =
                    tabAdapter?.data?.indexOf(vo) ?: 0
                if (size > index) {
                    val fragment = it.get(index)
                    if (fragment is HomeFragment) {
                        return fragment.isTop()
                    }
                }
            }
        }
        return false
    }

    /**
     * Uses the same lookup as isTop and scrolls only when the checked buy-service page is a
     * HomeFragment; otherwise nothing happens.
     */
    fun scrollTop() {
        val vo =
            tabAdapter?.data?.firstOrNull {
                it.checked && it.type == ConfigureGlobalResponse.BUTTON_TYPE_BUY_SERVICE
            }
        vo?.let {
            fragmentViewList?.let {
                val size = it.size
                val index =
                    tabAdapter?.data?.indexOf(vo) ?: 0
                if (size > index) {
                    val fragment = it.get(index)
                    if (fragment is HomeFragment) {
                        fragment.scrollTop()
                    }
                }
            }
        }
    }

    /**
     * Reads no device position. It takes the first province in the cached city list and that
     * province's first child city, clears the town and passes the result to inflateCityData. The
     * first province must have at least one child. An empty or missing cache does nothing.
     */
    private fun startLocation() {
        val response =
            ZbjDataCache.getInstance().getModelData(DataCacheConfig.ALL_CITY_KEY_PUB)
        if (response != null && response is CityResponse) {
            if (response.data != null && !response.data!!.isEmpty()) {
                val base =
                    response.data!![0]
                val info = UserCity.UserCityData()
                info.provinceId = base.cityId ?: 0
                info.provinceName = base.cityName
                info.cityId = base.children!![0].cityId ?: 0
                info.cityName = base.children!![0].cityName
                info.cityNumber = base.children!![0].cityEname
                info.zmnCode = base.children!![0].zmnCode
                info.townName = null
                info.town = 0
                inflateCityData(info)
            }
        }
    }

    /**
     * Town takes precedence for both the name and the number. The whole-country string stands in
     * when the name is empty. The data is always stored as the local city before any selection
     * logic runs.
     */
    fun inflateCityData(userCityData: UserCity.UserCityData) {
        val cityName: String
        val cityNum: Int
        if (userCityData.town != 0) {
            cityName = userCityData.townName
            cityNum = userCityData.town
        } else {
            cityName = userCityData.cityName
            cityNum = userCityData.cityId
        }
        var tvQuanGuo: String? = Settings.resources.getString(R.string.whole_country)
        if (ZbjStringUtils.isEmpty(cityName)) {
            tvQuanGuo = Settings.resources.getString(R.string.whole_country)
        } else {
            tvQuanGuo = cityName
        }
        CommonUtils.setLocalData(userCityData)
        // After the user has chosen a city, a different located city only raises a prompt bar. The
        // bar shows only when the numbers differ, the name is not whole-country and savedCityId is
        // above 0. For example, with savedCityId 0 the bar stays hidden.
        if (Settings.getHasChoseCity()) {
            if (cityNum != savedCityId && tvQuanGuo != Settings.resources
                    .getString(R.string.whole_country) && savedCityId > 0
            ) {
                // Confirming applies the city, stores cityId as savedCityId, saves the selection
                // and posts SwitchCityEvent; closing only hides the bar. View lookup failures are
                // swallowed.
                try {
                    requireView().findViewById<RelativeLayout>(R.id.rl_address_location).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_address_location).text =
                        "是否将城市切换到[" + tvQuanGuo + "]？"
                    requireView().findViewById<QMUIRoundButton>(R.id.qrb_address_change)
                        .clickWithTrigger {
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("citychange_confirm", null))
                            requireView().findViewById<RelativeLayout>(R.id.rl_address_location).visibility =
                                View.GONE
                            setCity(tvQuanGuo)
                            savedCityId = userCityData.cityId
                            adminCode = userCityData.adminCode
                            CommonUtils.setSelectData(userCityData)
                            EventBus.getDefault().post(
                                SwitchCityEvent(userCityData)
                            )
                        }
                    requireView().findViewById<ImageView>(R.id.iv_address_close)
                        .clickWithTrigger {
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("citychange_close", null))
                            requireView().findViewById<RelativeLayout>(R.id.rl_address_location).visibility =
                                View.GONE
                        }
                } catch (e: Exception) {
                }
            } else {
                rootView?.findViewById<RelativeLayout>(R.id.rl_address_location)?.visibility =
                    View.GONE
            }
        } else {
            // Without a prior choice, a differing, named city is applied directly without a
            // prompt, with the same steps as the confirm button.
            if (cityNum != savedCityId && tvQuanGuo != Settings.resources
                    .getString(R.string.whole_country)
            ) {
                setCity(tvQuanGuo)
                savedCityId = userCityData.cityId
                adminCode = userCityData.adminCode
                CommonUtils.setSelectData(userCityData)
                EventBus.getDefault().post(
                    SwitchCityEvent(userCityData)
                )
            }
        }
    }

    /**
     * Updates only the label and the click manager's "province-name" string, preferring the town
     * name; savedCityId and adminCode keep their values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: SwitchCityEvent?) {
        if (obj?.cityData != null) {
            val data = obj.cityData
            var addressStr: String? = null
            if (data != null) {
                if (data.town != 0) {
                    addressStr = data.townName
                } else {
                    addressStr = data.cityName
                }
                ZbjClickManager.getInstance()
                    .setSelectedCity(data.provinceName + "-" + addressStr)
                setCity(addressStr)
            }
        }
    }

    /**
     * Parses the event's type and calls onTabClicked for every tab of that type in order, so
     * duplicate types are each handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun indexTabEvent(event: IndexTabEvent) {
        val toInt = ZbjStringUtils.parseInt(event.type)
        tabAdapter?.data?.forEachIndexed { index, item ->
            if (item.type == toInt) {
                onTabClicked(index)
            }
        }
    }

    override fun onLogin() {
    }

    override fun onLogout() {
    }
}

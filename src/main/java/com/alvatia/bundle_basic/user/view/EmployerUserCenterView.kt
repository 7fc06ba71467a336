/*
 * Builds a user-center screen as a FrameLayout that hosts a header manager, an essential-services
 * view and a tab strip over a pager of service lists. The constructor only inflates the layout and
 * wires listeners; bindView must be called afterwards to load data. initAllData fills the toolbar
 * from the cached user, binds the header and services, and asks the server for the tab
 * configuration, whose reply rebuilds guessLikeViewLists, the pager adapter and the tabs.
 * Pull-to-refresh and the face-change and city-switch events all call getBaseUserInfo, and its
 * callback, bindUserCenterBaseInfo, rebinds the page. Scrolling fades a compact toolbar in or out
 * and resizes a spacer view.
 */
package com.alvatia.bundle_basic.user.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.github.mzule.activityrouter.router.Routers
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.winnie.widget.stickynav.layout.StickyNavScrollLayout
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.home_v3.adapter.FindRecommendTabAdapter
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.industry.view.FindServiceListView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.bundle_basic.user.model.RecommendCategoryConfigRequest
import com.alvatia.bundle_basic.user.model.RecommendCategoryConfigResponse
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_basic.user.presenter.UserCenterPresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterProxy
import com.alvatia.bundle_basic.user.utils.UserUtils
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_user.modle.UserInfoResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.EmptyFooter

import me.grantland.widget.AutofitTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 发单王个人中心
 */

class EmployerUserCenterView : FrameLayout, UserCenterPresenter,UserEssentialServicesView.LoadListener {
    private var toolBar: View? = null
    /**
     * Holds the toolbar fade that is running now, so the next show or hide can end it before
     * starting its own.
     */
    private var barValueAnimator: ValueAnimator? = null
    lateinit var userCenterProxy: UserCenterProxy
    var userBaseInfoViewMgr: UserCenterBaseInfoViewMgr? = null
    private var recommendServiceView: UserEssentialServicesView? = null
    /**
     * Only ever set to STATE_INIT in this class, so bindUserCenterBaseInfo takes its full-rebind
     * branch.
     */
    private var pageState = STATE_INIT
    /**
     * Scroll distance in pixels at which the compact toolbar switches, set in initView.
     */
    private var headHeight: Int = 0
    var interlock: Boolean = true
    var lastClickTime: Long = 0
    private var recommendTabAdapter: FindRecommendTabAdapter? = null
    private var parentView: View? = null
    var adapter: IndexPagerAdapter<BaseView>? = null
    var curreentStartStatus = false
    var curreentStopStatus = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    /**
     * Order matters: the layout must be inflated before any findViewById, and parentView must be
     * set before initBar and setViewListener read it through !!.
     */
    fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_user_center, this)
        userCenterProxy = UserCenterProxy(context, this)
        parentView = findViewById(R.id.employer_parent_view)
        initBar()
        // Half of 230dp in pixels, using integer division; if the conversion gives 690px, the
        // toolbar threshold is 345.
        headHeight = ZbjConvertUtils.dip2px(context, 230f) / 2
        userBaseInfoViewMgr = UserCenterBaseInfoViewMgr(context)
        // Index 0 places the header manager's layout above the children the sticky head already
        // has in the layout.
        parentView!!.findViewById<LinearLayout>(R.id.sticky_nav_head_view).addView(userBaseInfoViewMgr!!.contentLayout, 0)
        recommendServiceView = parentView!!.findViewById(R.id.uesv) as UserEssentialServicesView
        // Registers this view so the services view can pass its configuration back through
        // loadList.
        recommendServiceView!!.listener = this
        setViewListener()
        // The guide overlay shows only while the stored flag is set; palyAnimTwo clears the flag
        // when the guide ends or is tapped, so it shows once.
        if (Settings.getPlusGuideOne()) {

            findViewById<FrameLayout>(R.id.flPlusGuid).visibility = View.VISIBLE
            palyAnimTwo(findViewById<LinearLayout>(R.id.llPlusGuid) )

        } else {

            findViewById<FrameLayout>(R.id.flPlusGuid).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.ivIconClose).setOnClickListener {

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "close"))
            findViewById<RelativeLayout>(R.id.rlIcon).visibility = View.GONE
        }
    }

    /**
     * Must run after construction. initRecommend comes first so the tab adapter and pager listener
     * exist before the tab-config reply reaches resetPuzzle.
     */
    fun bindView() {
        initRecommend()
        initAllData()
    }

    private fun initRecommend() {
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.apply {
            // Clears earlier listeners so that calling bindView again does not stack duplicate
            // page handlers.
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Any failure in this logging is swallowed, such as a null adapter, an index
                    // outside the data or a failed cast, so the page below still renders.
                    try {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("categoryTab", (recommendTabAdapter!!.data[position] as FindConfigResponse.IndexCmsSubV2VO).mainTitle.string()))
                    } catch (e: Exception) {

                    }
                    // The pager's adapter is built from this same list in resetPuzzle, so a pager
                    // position indexes it directly.
                    val targetView =guessLikeViewLists[position]
                    val extraData = Bundle()
                    extraData.putString("chanceSource", "4433")
                    extraData.putIntegerArrayList("preferentialTypeList", arrayListOf(1445,1461))
                    // Each selected page is rendered on selection, so pages the user never visits
                    // load nothing.
                    targetView.renderView(extraData)
                }

            })

        }
        recommendTabAdapter = FindRecommendTabAdapter(arrayListOf())?.apply {

            
            // Tapping a tab unchecks every tab, checks the tapped one, centres the strip on it and
            // moves the pager there, which then fires onPageSelected to render that page.
            setOnItemClickListener { adapter, view, position ->
                val tabV2VO = (data[position] as FindConfigResponse.IndexCmsSubV2VO)
                data.forEach { it.checked = false }
                tabV2VO.checked = true
                recommendTabAdapter!!.notifyDataSetChanged()
                val recommendTabView = findViewById<RecyclerView>(R.id.rv_recommend_tab)
                recommendTabView?.smoothScrollToPosition(position)
                val recommendView = findViewById<TabViewPager>(R.id.sticky_nav_tab_view)
                recommendView?.setCurrentItem(position)
            }

        }
        val recommendTabView = findViewById<RecyclerView>(R.id.rv_recommend_tab)

        recommendTabView?.apply {

            layoutManager = CenterLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Assigns the tab adapter to the RecyclerView, not to this class's adapter field,
            // since it is inside apply on the RecyclerView.
            adapter = recommendTabAdapter
        }
    }

    /**
     * 推荐分类拼图配置
     */
    private fun requestIndexPuzzle() {


        // The request is asynchronous; a reply without data, or a failure, leaves the current tabs
        // and pages unchanged.
        Tina.build().call(RecommendCategoryConfigRequest().apply { type = 2 })
                .callBack(object : TinaSingleCallBack<RecommendCategoryConfigResponse> {
                    override fun onSuccess(response: RecommendCategoryConfigResponse) {
                        if (response.data != null) resetPuzzle(response.data!!)

                    }

                    override fun onFail(tinaException: TinaException) {

                    }
                }).request()
    }


    private fun resetPuzzle(data: RecommendCategoryConfigResponse.Data) {
        // Only type-2 entries whose switchState is 1 and whose items list is not empty rebuild the
        // tabs; if several qualify, each later one replaces what the earlier one built.
        if (data?.list?.isNotEmpty() == true) {
            data?.list?.forEach {
                when (it?.type) {
                    2 -> if (it.switchState == 1) {
                        if (!it.items.isNullOrEmpty()) {
                            // Pre-checks the first tab to match the pager, which is set to page 0
                            // further down.
                            it.items!![0].checked = true

                            recommendTabAdapter?.setNewData(it?.items)
                            // With a single item the tab strip is hidden, because there is nothing
                            // to switch between.
                            findViewById<RecyclerView>(R.id.rv_recommend_tab)?.visibility = if (it?.items?.size == 1) View.GONE else View.VISIBLE
                            // Clears the old page views before one FindServiceListView is built
                            // per item, so tab index i always matches page index i.
                            guessLikeViewLists.clear()
                            it?.items?.forEach {
                                val targetView = FindServiceListView(context)
                                targetView.category = it.ids
                                //联系商家
                                if (!targetView.category.isNullOrEmpty() && targetView.category != "0") {
                                    targetView.sceanIm = FasterIMSceanUtils().scean_5_2114_789
                                } else {
                                    targetView.sceanIm = FasterIMSceanUtils().scean_5_2208_789
                                }
                                //服务页标识
                                targetView.pageSign = it.pageSign
                                //大厅卡片位置码
                                targetView.positionListCode = 10006
                                targetView.positionCardCode = 10006

                                targetView.officeDesStr = "APP直营商城我的-XX服务-在线咨询"
                                targetView.pubSignIm = "APP_DEMAND_MINE_RECOMMEND_INSERT"
                                targetView.publishSign = "APP_DEMAND_RECOMMEND_SERVICE_CARD_SILENT_CLOSE_IM"
                                targetView.marginSpace = ZbjConvertUtils.dip2px(targetView.context, 10f)
                                targetView.isCard = true
                                targetView.liveCode = LogicValueUtils.myRecommendList[0]
                                targetView.isFromHomePage = 1
                                // A category that is null, empty or "0" means the card has no
                                // specific category; such cards get the other IM scene above and
                                // set this flag.
                                targetView.isGoServiceList = targetView.category.isNullOrEmpty() || targetView.category == "0"
                                targetView.sjSign = "APP-me-tab-fw-card-bottom-consult"

                                guessLikeViewLists.add(targetView)
                            }
                            findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.run {
                                adapter = IndexPagerAdapter(guessLikeViewLists)
                            }
                            // Page 0 is rendered here by hand: the new adapter already starts at
                            // page 0, and ViewPager reports a selection only when the index
                            // changes, so onPageSelected would not fire for it.
                            if (guessLikeViewLists.size > 0) {
                                val extraData = Bundle()
                                extraData.putString("chanceSource", "4435")
                                extraData.putIntegerArrayList("preferentialTypeList", arrayListOf(1447,1461))
                                guessLikeViewLists[0].renderView(extraData)

                            }
                            findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.run {
                                setCurrentItem(0)
                            }
                            recommendTabAdapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }


    /**
     * view自定义位移
     */
    fun palyAnimTwo(target: View) {
        // Makes the target visible first, since the guide container may still be hiding it.
        target.visibility=View.VISIBLE
        val array = IntArray(2)
        target.getLocationOnScreen(array)
        val x = array[0]
        val y = array[1]
        // Moves the target vertically between 15 and 30 pixels below its laid-out position; there
        // is no horizontal movement.
        val animation = TranslateAnimation(
                0F, 0F, 15F,
                30F
        )

        animation.duration = 1000
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) { //View开始播放动画

            }

            override fun onAnimationRepeat(animation: Animation) { //View动画回到最开始的运行状态的情况

            }

            // Fires after the last pass. With three repeats in reverse mode that is four passes of
            // 1000ms, about four seconds, after which the guide hides and will not show again.
            override fun onAnimationEnd(animation: Animation) { //View结束播放动画

                findViewById<FrameLayout>(R.id.flPlusGuid)?.visibility = View.GONE
                Settings.setPlusGuideOne(false)
            }

        })
        //repeat three times, reversing direction each time
        animation.repeatCount = 3
        animation.repeatMode = Animation.REVERSE
        // setAnimation only attaches the animation, and it runs when the view is next drawn, not
        // at this call.
        target.setAnimation(animation)
        // Tapping the overlay hides it early and clears the flag, and cancel also ends the
        // animation.
        findViewById<FrameLayout>(R.id.flPlusGuid).setOnClickListener {

            findViewById<FrameLayout>(R.id.flPlusGuid).visibility =View.GONE
            Settings.setPlusGuideOne (false)
            animation.cancel()
        }
    }



    private fun initBar() {
        toolBar = parentView!!.findViewById(R.id.user_center_bar)
        // The title and the face image both open the user info screen through the header manager.
        // It is read when clicked, so it may still be null while initBar runs.
        parentView!!.findViewById<TextView>(R.id.user_center_title_view).setOnClickListener {
            userBaseInfoViewMgr!!.goUserInfo()
        }
        parentView!!.findViewById<ImageView>(R.id.user_center_bar_face_image_view).setOnClickListener {
            userBaseInfoViewMgr!!.goUserInfo()
        }
        parentView!!.findViewById<TextView>(R.id.user_center_setting_view).setOnClickListener {
            goSettingActivity()
        }
    }

    private fun setViewListener() {
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)?.apply {
            setEnableLoadMore(false)
            setEnableLoadMoreWhenContentNotFull(false)
            setRefreshFooter(EmptyFooter(context))
        }
        // A pull only starts the base-info fetch; the spinner stops in bindUserCenterBaseInfo when
        // the reply arrives.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            pageState = STATE_INIT
            userCenterProxy.getBaseUserInfo()
        }

        parentView!!.findViewById<StickyNavScrollLayout>(R.id.scroll)?.run {
            setOnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (Math.abs(scrollY) > headHeight && (toolBar!!.alpha <= 1 && toolBar!!.visibility != View.VISIBLE)) {

                    showUserBarView()
                } else if (Math.abs(scrollY) < headHeight && (toolBar!!.alpha >= 0 && toolBar!!.visibility != View.GONE)) {

                    hideUserBarView()
                }

                // Spacer height equals how far the scroll has gone into the last ll_head-high
                // strip of the sticky head, clamped between 0 and the ll_head height. With a head
                // of 800, an ll_head of 120 and a scrollY of 700 this gives 20; a scrollY of 900
                // gives 220, capped at 120; a scrollY of 500 gives -180, raised to 0.
                var ocupy = scrollY - this@EmployerUserCenterView.findViewById<LinearLayout>(R.id.sticky_nav_head_view).getHeight() + this@EmployerUserCenterView.findViewById<LinearLayout>(R.id.ll_head).getHeight()
                if (ocupy < 0) {
                    ocupy = 0


                } else if (ocupy >= this@EmployerUserCenterView.findViewById<LinearLayout>(R.id.ll_head).getHeight()) {

                    ocupy = this@EmployerUserCenterView.findViewById<LinearLayout>(R.id.ll_head).getHeight()
                }
                var params = this@EmployerUserCenterView.findViewById<View>(R.id.vv_sssss).getLayoutParams()
                params.height = ocupy
                this@EmployerUserCenterView.findViewById<View>(R.id.vv_sssss).setLayoutParams(params)
            }
        }


    }

    private fun showUserBarView() {

        // Ending a running fade first stops two animators from writing alpha at the same time; end
        // jumps it to its final value.
        if (barValueAnimator != null && barValueAnimator!!.isRunning()) {
            barValueAnimator!!.end();
        }
        barValueAnimator = ValueAnimator.ofFloat(0f, 1f);
        barValueAnimator!!.setDuration(350);
        barValueAnimator!!.addUpdateListener { animation ->
            val value = animation.getAnimatedValue() as Float

            toolBar!!.alpha = value

            // The first frame has value 0, so the bar becomes visible at the start of the fade,
            // while it is still fully transparent.
            if (value == 0f) {
                toolBar!!.visibility = View.VISIBLE
            }
        }
        barValueAnimator!!.start()
    }

    private fun hideUserBarView() {

        if (barValueAnimator != null && barValueAnimator!!.isRunning()) {
            barValueAnimator!!.end();
        }
        barValueAnimator = ValueAnimator.ofFloat(1f, 0f);
        barValueAnimator!!.setDuration(350);
        barValueAnimator!!.addUpdateListener { animation ->
            val value = animation.getAnimatedValue() as Float


            toolBar!!.alpha = value

            // The bar is marked GONE only on the last frame, once it is fully transparent, so the
            // fade-out stays visible.
            if (value == 0f) {
                toolBar!!.visibility = View.GONE
            }
        }
        barValueAnimator!!.start()
    }


    /**
     * Used on first bind, on login and on a successful fetch while in the init state. It shows
     * cached data right away, and the tab request finishes later.
     */
    private fun initAllData() {
        bindBar()
        userBaseInfoViewMgr!!.bindView()
        recommendServiceView!!.bindView()
        requestIndexPuzzle()
    }

    private fun bindBar() {
        // With no cached user the toolbar keeps whatever it showed before; updateLogoutUI resets
        // it.
        val userScenaryResponse = UserCache.getInstance().getUser()

        if (userScenaryResponse != null) {
            ZbjImageCache.getInstance().downloadImage(findViewById<View>(R.id.user_center_bar_face_image_view) as CircleImageView, userScenaryResponse.getFace(), R.drawable.user_center_bar_default_face)
            findViewById<AutofitTextView>(R.id.user_center_title_view).setMinTextSize(10);
            findViewById<AutofitTextView>(R.id.user_center_title_view).setText(UserUtils.getUserShowName())
        }


    }

    /**
     * The null checks make this safe to call before the child views exist.
     */
    private fun updateLogoutUI() {
        if (null != recommendServiceView) {
            recommendServiceView!!.updateLogoutUI()
        }
        if (null != userBaseInfoViewMgr) {
            userBaseInfoViewMgr!!.updateLogoutUI()
        }
        findViewById<AutofitTextView>(R.id.user_center_title_view).setMinTextSize(10);
        findViewById<AutofitTextView>(R.id.user_center_title_view).setText("登录/注册")
        (findViewById<View>(R.id.user_center_bar_face_image_view) as CircleImageView).setImageResource(R.drawable.user_center_bar_default_face)
    }

    /**
     * A result of 1 means the fetch succeeded; any other value skips rebinding, but the refresh
     * spinner is stopped in either case.
     */
    override fun bindUserCenterBaseInfo(responseData: UserInfoResponse?, result: Int) {
        if (result == 1) {
            if (pageState == STATE_INIT) {
                initAllData()
            } else {
                userBaseInfoViewMgr?.bindView()
            }
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
    }


    fun updateView() {


    }

    override fun loadList(data: UserCenterConfigReponse.UserCenterData) {
        // The floating icon starts hidden each time. Only type "13" shows it again; type "12" and
        // any other type leave it hidden.
        findViewById<RelativeLayout>(R.id.rlIcon).visibility = View.GONE
        when (data.type) {
            "12" -> {


            }
            "13" -> {

                // Takes this container's own current visibility rather than a fixed value.
                findViewById<RelativeLayout>(R.id.rlIcon).visibility = visibility
                //图片
                if (!data.img.isNullOrEmpty()) {

                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivFloatIcon)
                            , data.img, R.drawable.my_top_icon)
                }
                //跳转
                if (!data.url.isNullOrEmpty()) {
                    // The click listener is set only when a URL is present, so an icon without one
                    // does nothing when tapped.
                    findViewById<ImageView>(R.id.ivFloatIcon).setOnClickListener {

                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "detail"))
                        val extraData = Bundle()
                        extraData.putString("url", data.url)
                        ZbjContainer.getInstance().goBundle(
                                context,
                                "web",
                                extraData)

                    }

                }
            }
        }
    }


    fun goSettingActivity() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("navi_setting", null))
        // Logs the click before routing, so the log entry is written even if the route cannot be
        // opened.
        Routers.open(context, "zbj://telnoren.com/me/setting")
    }

    /**
     * A changed face, and likewise a city switch below, triggers a full base-info fetch, whose
     * reply arrives in bindUserCenterBaseInfo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(changeUserFaceEvent: ChangeUserFaceEvent) {
        userCenterProxy.getBaseUserInfo()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchCityEvent) {
        userCenterProxy.getBaseUserInfo()
    }

    /**
     * Rebinds straight away from the cache, without waiting for a base-info fetch.
     */
    fun onLogin() {
        pageState = STATE_INIT
        initAllData()
    }

    fun onLogout() {
        updateLogoutUI()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events are delivered only while the view is attached to a window. Registering here and
        // unregistering on detach keeps the subscription in step with the attach and detach calls.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {

        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()

    }


    companion object {
        val STATE_INIT = 1
    }

    /**
     * Shared by resetPuzzle, which fills it, the pager adapter, which shows it, and
     * onPageSelected, which indexes it by page position.
     */
    var guessLikeViewLists: ArrayList<BaseView> = ArrayList()

    fun dip2px(context: Context, dipValue: Float): Float {
        val scale = context.getResources().getDisplayMetrics().density
        // Returns a Float, so the added 0.5 is kept, not rounded away: 10dp at density 3 gives
        // 30.5.
        return dipValue * scale + 0.5f
    }
}

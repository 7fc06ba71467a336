/*
 * Builds the employer-side personal center screen: it inflates the layout, wires a
 * pull-to-refresh, a fading top bar and a floating ad icon, and fills a sticky recommendation area
 * from a remote category config. Refreshes and events go through userCenterProxy.getBaseUserInfo,
 * whose result comes back in bindUserCenterBaseInfo and, while pageState is STATE_INIT, triggers
 * initAllData. initAllData binds the bar, the base-info manager and the essential-services view,
 * then requests the config; resetPuzzle turns that config into either one QrqmServiceListView or a
 * tab strip plus a TabViewPager of FindServiceListView pages. initRecommend must have run for the
 * tab strip to get its adapter, which bindView does right after initAllData.
 */
package com.alvatia.bundle_basic.user.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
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
import com.telnoren.platform.provider.usercache.UserInfo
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
import com.alvatia.bundle_basic.industry.view.QrqmServiceListView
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
import com.alvatia.utils.EmptyFooter

import me.grantland.widget.AutofitTextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.abs

/**
 * B端个人中心页
 */
class EmployerUserCenterBView : FrameLayout, UserCenterPresenter, UserEssentialServicesView.LoadListener {

    /**
     * Created in initView; its content layout is inserted first in the sticky nav head, and the
     * bar click listeners call it with !!, relying on initView having finished.
     */
    var userBaseInfoViewMgr: UserCenterBaseInfoViewMgr? = null
    private var barValueAnimator: ValueAnimator? = null
    /**
     * Pixel scroll threshold for showing or hiding the top bar, set in initView to half of 230dp.
     */
    private var headHeight = 0
    private var toolBar: View? = null
    private var parentView: View? = null
    private var recommendServiceView: UserEssentialServicesView? = null
    /**
     * Decides in bindUserCenterBaseInfo whether a successful fetch reloads everything or only the
     * base info.
     */
    private var pageState = STATE_INIT
    lateinit var userCenterProxy: UserCenterProxy
    var guessLikeView: QrqmServiceListView? = null
    /**
     * Pages for the recommendation pager; index i must match tab i of recommendTabAdapter, since
     * both the page listener and the tab click use the same position.
     */
    var guessLikeViewLists = ArrayList<BaseView>()
    var adapter: IndexPagerAdapter<BaseView>? = null
    private var recommendTabAdapter: FindRecommendTabAdapter? = null

    var lastClickTime: Long = 0

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : super(context, attrs) {
        initView()
    }

    /**
     * 初始化视图
     */
    fun initView() {
        // Inflates into this FrameLayout itself, so every later findViewById searches the inflated
        // layout.
        LayoutInflater.from(context).inflate(R.layout.layout_user_centerb, this)
        userCenterProxy = UserCenterProxy(context, this)
        parentView = findViewById(R.id.employer_parent_view)
        // The bar listeners set here dereference userBaseInfoViewMgr only when clicked, so
        // creating it afterwards is fine.
        initBar()
        // For example, where 230dp converts to 460 px, the bar threshold becomes 230 px of scroll.
        headHeight = ZbjConvertUtils.dip2px(context, 230f) / 2
        userBaseInfoViewMgr = UserCenterBaseInfoViewMgr(context).also {
            parentView!!.findViewById<LinearLayout>(com.telnoren.base.R.id.sticky_nav_head_view)
                .addView(it.contentLayout, 0)
        }
        // Registers this view as the load listener, so the services view reports its config
        // through loadList.
        recommendServiceView = parentView!!.findViewById<UserEssentialServicesView>(R.id.uesv).also {
            it.listener = this
        }
        setViewListener()

        // Closing the floating icon logs the click and hides its container for the rest of this
        // view's life, until loadList shows it again.
        findViewById<ImageView>(R.id.ivIconClose).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "close"))
            findViewById<RelativeLayout>(R.id.rlIcon).visibility = View.GONE
        }
    }

    private fun initRecommend() {
        // Clearing old listeners first keeps repeated bindView calls from stacking several
        // page-change listeners on the pager.
        findViewById<TabViewPager?>(R.id.tab_view)?.run {
            clearOnPageChangeListeners()
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Logging failures, such as a null adapter or a position outside its data, are
                    // swallowed so that the page still renders.
                    try {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("categoryTab", recommendTabAdapter!!.data[position].mainTitle.string()))
                    } catch (e: Exception) {
                    }
                    // Every page selection re-renders that page with chanceSource 4433, while the
                    // first page rendered in resetPuzzle uses 4435.
                    guessLikeViewLists[position].renderView(Bundle().apply {
                        putString("chanceSource", "4433")
                        putIntegerArrayList("preferentialTypeList", arrayListOf(1445, 1461))
                    })
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
        // A tab click marks only the clicked item as checked, scrolls the tab strip to it and
        // moves the pager, and that pager move in turn fires onPageSelected.
        recommendTabAdapter = FindRecommendTabAdapter(arrayListOf()).apply {
            setOnItemClickListener { adapter, view, position ->
                val indexCmsSubV2VO = recommendTabAdapter!!.data[position]
                recommendTabAdapter!!.data.forEach {
                    it.checked = false
                }
                indexCmsSubV2VO.checked = true
                recommendTabAdapter!!.notifyDataSetChanged()

                findViewById<RecyclerView>(R.id.rv_recommend_tab)?.run {
                    smoothScrollToPosition(position)
                }
                findViewById<TabViewPager?>(R.id.tab_view)?.run {
                    setCurrentItem(position)
                }

            }
        }
        findViewById<RecyclerView?>(R.id.rv_recommend_tab)?.run {
            // CenterLayoutManager is given a horizontal orientation so the tab strip scrolls
            // sideways.
            layoutManager = CenterLayoutManager(context, LinearLayout.HORIZONTAL, false)
            adapter = recommendTabAdapter
        }
    }

    /**
     * Asks for the recommendation config with type 2; a failure is ignored and the area keeps what
     * it showed before.
     */
    private fun requestIndexPuzzle() {
        Tina.build().call(RecommendCategoryConfigRequest().apply {
            type = 2
        }).callBack(object : TinaSingleCallBack<RecommendCategoryConfigResponse> {
            override fun onSuccess(response: RecommendCategoryConfigResponse) {
                response.data?.run {
                    resetPuzzle(this)
                }
            }

            override fun onFail(exception: TinaException) {
            }
        }).request()
    }

    /**
     * Processes list entries in order, so if a type 1 entry follows a type 2 entry it hides the
     * tab strip and clears the tab container the type 2 entry filled. Entries whose type is
     * neither 1 nor 2, or null, do nothing.
     */
    private fun resetPuzzle(data: RecommendCategoryConfigResponse.Data) {
        if (!data.list.isNullOrEmpty()) {
            data.list!!.forEach {
                when(it?.type) {
                    1 -> {
                        // Type 1 always hides the tab strip and empties the container, even when
                        // switchState is not 1 or items is empty, leaving the area blank.
                        findViewById<RecyclerView>(R.id.rv_recommend_tab).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.sticky_nav_tab_view).removeAllViews()
                        if (it?.switchState == 1) {
                            if (!it?.items.isNullOrEmpty()) {
                                guessLikeView = QrqmServiceListView(context).apply {
                                    sceanIm = FasterIMSceanUtils().scean_5_2114_789
                                    pageSign = "P20231220002"
                                    positionListCode = 10
                                    positionCardCode = 10
                                    officeDesStr = "APP直营商城我的-XX服务-在线咨询"
                                    pubSignIm = "APP_DEMAND_MINE_RECOMMEND_INSERT"
                                    publishSign = "APP_DEMAND_RECOMMEND_SERVICE_CARD_SILENT_CLOSE_IM"
                                    marginSpace = (
                                        ZbjConvertUtils.dip2px(
                                            this.context,
                                            10F
                                        )
                                    )
                                    // Takes the first element of LogicValueUtils.myRecommendList,
                                    // so that list must not be empty here.
                                    liveCode = LogicValueUtils.myRecommendList[0]
                                    isFromHomePage = 1
                                    isGoServiceList = false
                                    sjSign = "APP-me-tab-fw-card-bottom-consult"
                                }
                                findViewById<LinearLayout?>(R.id.sticky_nav_tab_view)?.addView(guessLikeView)
                                guessLikeView?.renderView(Bundle().apply {
                                    putString("chanceSource", "4435")
                                    putIntegerArrayList("preferentialTypeList", arrayListOf(1447, 1461))
                                })
                            }
                        }
                    }
                    2 -> {
                        // Type 2 builds the tabbed layout only when switchState is 1 and items is
                        // non-empty; otherwise the previous content stays.
                        if (it?.switchState == 1) {
                            if (!it?.items.isNullOrEmpty()) {
                                findViewById<LinearLayout>(R.id.sticky_nav_tab_view).setPadding(
                                    0,
                                    ZbjConvertUtils.dip2px(context, 5f),
                                    0,
                                    0
                                )
                                if (!it?.items.isNullOrEmpty()) {
                                    // Checking the first item makes tab 0 look selected to match
                                    // the pager being set to page 0 below.
                                    it?.items?.get(0)?.checked = true
                                }
                                // Uses a safe call, so if initRecommend has not yet created the
                                // adapter the tab data is skipped while the pages are still built.
                                recommendTabAdapter?.setNewData(it?.items)
                                // With a single item the tab strip is hidden, but the pager still
                                // holds that one page.
                                if (it?.items?.size == 1) {
                                    findViewById<RecyclerView?>(R.id.rv_recommend_tab)?.visibility =
                                        View.GONE
                                }
                                // Clearing first keeps pages from earlier responses from piling up
                                // behind the new tabs.
                                guessLikeViewLists.clear()
                                it?.items!!.forEach {
                                    guessLikeViewLists.add(FindServiceListView(context).apply {
                                        this.category = it.ids
                                        // An empty or "0" category counts as having no category:
                                        // it selects the other IM scene and, further down, sets
                                        // isGoServiceList to true.
                                        if (this.category.isNullOrEmpty() || "0" == this.category) {
                                            this.sceanIm = (
                                                FasterIMSceanUtils().scean_5_2208_789
                                            )
                                        } else {
                                            this.sceanIm = (
                                                FasterIMSceanUtils().scean_5_2114_789
                                            )
                                        }
                                        this.pageSign = it.pageSign
                                        this.positionListCode = 10006
                                        this.positionCardCode = 10006
                                        this.officeDesStr = "APP直营商城我的-XX服务-在线咨询"
                                        this.pubSignIm = "APP_DEMAND_MINE_RECOMMEND_INSERT"
                                        this.publishSign = "APP_DEMAND_RECOMMEND_SERVICE_CARD_SILENT_CLOSE_IM"
                                        this.marginSpace = (
                                            ZbjConvertUtils.dip2px(
                                                this.context,
                                                10F
                                            )
                                        )
                                        this.isCard = true
                                        this.liveCode = LogicValueUtils.myRecommendList[0]
                                        this.isFromHomePage = 1
                                        this.isGoServiceList = this.category.isNullOrEmpty() || "0" == this.category
                                        this.sjSign = "APP-me-tab-fw-card-bottom-consult"
                                    })
                                }
                                // A new IndexPagerAdapter over the rebuilt list replaces the
                                // pager's old one.
                                findViewById<TabViewPager?>(R.id.tab_view)?.run {
                                    adapter =
                                        IndexPagerAdapter(guessLikeViewLists)
                                }

                                // Only the first page is rendered up front; others render when
                                // selected through the listener set in initRecommend.
                                if (guessLikeViewLists.size > 0) {
                                    guessLikeViewLists[0].renderView(Bundle().apply {
                                        putString("chanceSource", "4435")
                                        putIntegerArrayList("preferentialTypeList", arrayListOf(1447, 1461))
                                    })
                                }
                                findViewById<TabViewPager?>(R.id.tab_view)?.run {
                                    setCurrentItem(0)
                                }
                                recommendTabAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    private fun initBar() {
        // Avatar and title in the bar both open the user info page; the setting view opens
        // settings.
        toolBar = parentView!!.findViewById(R.id.user_center_bar)
        parentView!!.findViewById<TextView>(com.telnoren.parttime.R.id.user_center_title_view).setOnClickListener {
            userBaseInfoViewMgr!!.goUserInfo()
        }
        parentView!!.findViewById<ImageView>(com.telnoren.parttime.R.id.user_center_bar_face_image_view)
            .setOnClickListener { userBaseInfoViewMgr!!.goUserInfo() }
        parentView!!.findViewById<TextView>(R.id.user_center_setting_view)
            .setOnClickListener { goSettingActivity() }
    }

    private fun setViewListener() {
        // Load-more is turned off and an EmptyFooter is set, so the refresh layout supports only
        // pull-to-refresh.
        findViewById<SmartRefreshLayout?>(R.id.swipe_refresh_layout)?.run {
            setEnableLoadMore(false)
        }
        findViewById<SmartRefreshLayout?>(R.id.swipe_refresh_layout)?.run {
            setEnableLoadMoreWhenContentNotFull(false)
        }
        findViewById<SmartRefreshLayout?>(R.id.swipe_refresh_layout)?.run {
            setRefreshFooter(EmptyFooter(getContext()))
        }

        // A pull refetches base user info; the spinner stops in bindUserCenterBaseInfo whatever
        // the result is.
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            pageState = STATE_INIT
            userCenterProxy.getBaseUserInfo()
        }
        parentView!!.findViewById<StickyNavScrollLayout>(com.telnoren.parttime.R.id.scroll)?.run {
            setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (abs(scrollY) > headHeight && toolBar!!.alpha <= 1f && toolBar!!.visibility != View.VISIBLE) {
                    showUserBarView()
                } else if (abs(scrollY) < headHeight && toolBar!!.alpha >= 0f && toolBar!!.visibility != View.GONE) {
                    hideUserBarView()
                }

                // Sizes vv_sssss to scrollY minus the sticky head height plus the ll_head height,
                // clamped to 0..ll_head height. With a head of 600, ll_head of 200: scrollY 300
                // gives -100, clamped to 0; 500 gives 100; 900 gives 500, clamped to 200.
                val root = this@EmployerUserCenterBView
                var heightY = scrollY - root.findViewById<LinearLayout>(R.id.sticky_nav_head_view).height +
                        root.findViewById<LinearLayout>(R.id.ll_head).height
                if (heightY < 0) {
                    heightY = 0
                } else if (heightY >= root.findViewById<LinearLayout>(R.id.ll_head).height) {
                    heightY = root.findViewById<LinearLayout>(R.id.ll_head).height
                }
                root.findViewById<View>(R.id.vv_sssss).layoutParams = root.findViewById<View>(R.id.vv_sssss).layoutParams.apply {
                    height = heightY
                }

            }
        }
    }

    /**
     * 显示bar view
     */
    private fun showUserBarView() {
        // Ending a running animator jumps it to its end value before the new one starts, so two
        // fades never run at once.
        barValueAnimator?.run {
            if (isRunning) {
                end()
            }
        }
        barValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 350
            addUpdateListener {
                val f = it.animatedValue as Float
                toolBar!!.alpha = f
                // The bar becomes VISIBLE when the animated value equals 0, the start of this
                // fade.
                if (f == 0f) {
                    toolBar!!.visibility = View.VISIBLE
                }
            }
            start()
        }
    }

    /**
     * 隐藏bar view
     */
    private fun hideUserBarView() {
        barValueAnimator?.run {
            if (isRunning) {
                end()
            }
        }
        barValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 350
            addUpdateListener {
                val f = it.animatedValue as Float
                toolBar!!.alpha = f
                // GONE is set only when the fade reaches 0, so the bar stays laid out while it
                // fades.
                if (f == 0f) {
                    toolBar!!.visibility = View.GONE
                }
            }
            start()
        }
    }

    /**
     * Public entry point: loads all data, then sets up the recommendation tabs and pager listener.
     */
    fun bindView() {
        initAllData()
        initRecommend()
    }

    /**
     * Shared by first bind, login and full refresh; it does not call initRecommend, so the tab
     * adapter and listeners come from bindView.
     */
    private fun initAllData() {
        bindBar()
        userBaseInfoViewMgr!!.bindView()
        recommendServiceView!!.bindView()
        requestIndexPuzzle()
    }

    private fun bindBar() {
        // With no cached user the bar keeps whatever avatar and title it already shows.
        val user: UserInfo? = UserCache.getInstance().user
        if (user != null) {
            ZbjImageCache.getInstance().downloadImage(
                findViewById<CircleImageView>(R.id.user_center_bar_face_image_view),
                user.face, R.drawable.user_center_bar_default_face
            )
            // Lets the autofit title shrink to a minimum text size of 10 before the name is set.
            findViewById<AutofitTextView>(R.id.user_center_title_view).setMinTextSize(10)
            findViewById<AutofitTextView>(R.id.user_center_title_view).text =
                UserUtils.getUserShowName()
        }
    }

    /**
     * 更新退出
     */
    private fun updateLogoutUI() {
        // Resets the child views first, then puts the bar back to the login prompt and the default
        // avatar.
        recommendServiceView?.run {
            updateLogoutUI()
        }
        userBaseInfoViewMgr?.run {
            updateLogoutUI()
        }

        findViewById<AutofitTextView>(R.id.user_center_title_view).setMinTextSize(10)
        findViewById<AutofitTextView>(R.id.user_center_title_view).text = "登录/注册"
        findViewById<ImageView>(R.id.user_center_bar_face_image_view)
            .setImageResource(R.drawable.user_center_bar_default_face)
    }

    /**
     * result 1 is treated as success; any other result leaves content unchanged but still ends the
     * refresh spinner.
     */
    override fun bindUserCenterBaseInfo(responseData: UserInfoResponse?, result: Int) {
        if (result == 1) {
            if (pageState == STATE_INIT) {
                initAllData()
            } else {
                if (userBaseInfoViewMgr != null) {
                    userBaseInfoViewMgr!!.bindView()
                }
            }
        }
        findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout).finishRefresh()
    }

    fun goSettingActivity() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("navi_setting", null))
        // Opens settings through the router with an in-app scheme URI.
        Routers.open(context, "zbj://telnoren.com/me/setting")
    }

    // B端修改头像成功事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChangeUserFaceEvent) {
        // 更新头像
        userCenterProxy.getBaseUserInfo()
    }

    /**
     * Switching city refetches base user info; the subscriber runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SwitchCityEvent) {
        userCenterProxy.getBaseUserInfo()
    }

    /**
     * Resets pageState and rebinds all data directly, without waiting for a fetch.
     */
    fun onLogin() {
        pageState = STATE_INIT
        initAllData()
    }

    fun onLogout() {
        updateLogoutUI()
    }

    fun updateView() {}

    /**
     * EventBus registration is tied to window attachment, so events are only received while the
     * view is attached, and unregistering on detach ends that.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * The only state value defined; pageState is never set to anything else.
         */
        val STATE_INIT = 1
    }

    /**
     * Hides the floating icon first, then leaves it hidden for every type except "13"; type "12"
     * and all others return early.
     */
    override fun loadList(data: UserCenterConfigReponse.UserCenterData) {
        findViewById<RelativeLayout>(R.id.rlIcon).visibility = View.GONE
        when (data.type) {
            "12" ->{return}
            "13" ->{}
            else ->{return}
        }
        // The icon container copies this view's own current visibility instead of a fixed VISIBLE.
        findViewById<RelativeLayout>(R.id.rlIcon).visibility = visibility
        // An empty image keeps whatever the icon view already shows; an empty url leaves no click
        // action.
        if(!data.img.isNullOrEmpty()){
            ZbjImageCache.getInstance()
                .downloadImage(findViewById<ImageView>(R.id.ivFloatIcon), data.img, R.drawable.my_top_icon)
        }
        if(!data.url.isNullOrEmpty()){
            findViewById<ImageView>(R.id.ivFloatIcon).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("suspendAd", "detail"))
                val bundle = Bundle()
                bundle.putString("url", data.url)
                // Opens the url in the container's web bundle.
                ZbjContainer.getInstance().goBundle(getContext(), "web", bundle)
            }
        }
    }

    /**
     * Converts dp to px as a Float: 10dp at density 3 gives 10 × 3 + 0.5 = 30.5.
     */
    fun dip2px(context: Context, dipValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        return dipValue * scale + 0.5f
    }
}

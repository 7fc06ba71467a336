/*
 * Builds a channel page from one configuration request. onCreate reads pageAlias from the intent,
 * initView wires the scroll, tab and pager listeners, and initData fetches the configuration;
 * resetPuzzle then fills layout_ad, ll_top and ll_operation with one section for each non-empty
 * part of the response. getPub makes a second request that decides which publish view goes into
 * pubLayout, and queryByCategory3Id may add a third. The tab strip and the sticky ViewPager share
 * guessLikeViewLists by index and keep each other's selection in step, while nested-scroll
 * callbacks slide the floating icons out and back using shared flags and timestamps.
 */
package com.alvatia.bundle_channel

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.dp2px
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.winnie.widget.stickynav.base.StickyNavScrollBaseLayout
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_basic.home_v3.view.ChannelHotServiceView
import com.alvatia.bundle_basic.home_v3.view.OfficialPublishView
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4
import com.alvatia.bundle_basic.industry.model.FindConfigResponse.IndexCmsItemV2VO
import com.alvatia.bundle_basic.industry.model.FindConfigResponse.IndexCmsSubItemV2VO
import com.alvatia.bundle_basic.industry.model.FindConfigResponse.IndexCmsSubV2VO
import com.alvatia.bundle_basic.industry.model.FindConfigResponse.SubListBean
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelRequest
import com.alvatia.bundle_basic.industry.model.GetClassifyChannelResponse
import com.alvatia.bundle_basic.industry.model.GetComponentRequest
import com.alvatia.bundle_basic.industry.model.GetComponentResponse
import com.alvatia.bundle_basic.industry.view.ChannelLineIconsView
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_channel.adapter.ChannelTabAdapter
import com.alvatia.bundle_channel.adapter.ChannelToolAdapter
import com.alvatia.bundle_channel.view.OfficialTabListView
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyRequest
import com.alvatia.publish_demand.v6.model.QueryDetailCategroyResponse
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.QuickEntryDialog
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.BottomPublishDemandView
import com.alvatia.widget.ChoiceCityView

import kotlinx.android.synthetic.main.activity_official_mall.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OfficialMallActivity : BaseActivity() {

    /**
     * Created only in resetPuzzle's top-image branch and then added to ll_top; the v_top page
     * listener set in that same branch is the only code here that dereferences it.
     */
    var banner: ConvenientBanner<Any>? = null
    private var recommendTabAdapter: ChannelTabAdapter? = null
    /**
     * Holds topActImg from the last response; it supplies the pages of banner and decides whether
     * banner loops.
     */
    var list: List<GetClassifyChannelResponse.ClassifyBase>? = null
    /**
     * Created lazily on the first nested-scroll start while ll_operation is visible, then reused
     * for every later slide-out.
     */
    private var rlIconStartAnimator: ObjectAnimator? = null
    /**
     * Created lazily by the first delayed check that passes both flags, then reused; it runs the
     * reverse of rlIconStartAnimator's translation.
     */
    private var rlIconStopAnimator: ObjectAnimator? = null
    /**
     * Set true when the slide-out starts. While it stays true, later nested-scroll starts do not
     * start the animator again.
     */
    var curreentStartStatus = false
    /**
     * Gate for the slide-back. The delayed check runs rlIconStopAnimator only while this is true,
     * and clears it when the slide-back starts.
     */
    var curreentStopStatus = false
    /**
     * Cleared on every nested-scroll start. A delayed check sets it true only when at least 1000
     * ms have passed since the last scroll start.
     */
    var interlock = true
    /**
     * Despite its name, this holds the time of the most recent nested-scroll start, not of a
     * click.
     */
    var lastClickTime: Long = 0

    var hasActive: Boolean = false

    // One page per recommend tab, indexed like the tab list
    private val guessLikeViewLists = ArrayList<BaseView>()
    /**
     * Null only when the intent has no extras. In that case initData sends its fallback alias
     * instead.
     */
    var pageAlias: String? = null
    /**
     * Replaced on every resetPuzzle and added to layout_ad before getPub runs, because getPub's
     * async callback adds the publish view into it with a non-null assertion.
     */
    var pubLayout: RelativeLayout? = null
    /**
     * Created in initView. initData's startCallBack calls show on it, so initView must run before
     * initData.
     */
    lateinit var mEasyLoad: EasyLoad

    /**
     * The order matters here: setContentView must come before any synthetic view access, and
     * initView must create mEasyLoad and the listeners before initData's response reaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.fullScreen(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)

        setContentView(R.layout.activity_official_mall)
        // Needed so onEventMainThread receives SwitchCityEvent; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this)
        val bundle = intent.extras
        pageAlias = bundle?.getString("pageAlias", "")
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        mEasyLoad = EasyLoad(this, 0)

        // Logs the click, then opens the quick-entry dialog with sharing turned off.
        iv_more.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", null))
            QuickEntryDialog(this, showShare = false).show()
        }

        iv_back.setOnClickListener { onBackPressed() }

        recommendTabAdapter = ChannelTabAdapter(arrayListOf())
        // Marks only the tapped tab as checked and moves the pager there. The pager's
        // onPageSelected then repeats the checked update and renders that page.
        recommendTabAdapter?.setOnItemClickListener { _, _, position ->
            val categoryId = recommendTabAdapter!!.data[position]
            recommendTabAdapter!!.data.forEach { it.checked = false }
            categoryId.checked = true
            recommendTabAdapter!!.notifyDataSetChanged()
            sticky_nav_tab_view.currentItem = position
            rv_recommend_tab.smoothScrollToPosition(position)
        }



       // Horizontal tab strip. Items are separated by 0.5dp dividers that are inset 8dp at each
       // end.
       rv_recommend_tab.apply {
            layoutManager = CenterLayoutManager(this@OfficialMallActivity, RecyclerView.HORIZONTAL, false)
            addItemDecoration(VerticalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#E4E5EF"))
                .margin(ZbjConvertUtils.dip2px(context, 8F), ZbjConvertUtils.dip2px(context, 8F))
                .size(ZbjConvertUtils.dip2px(context, 0.5f))
                .build())
            adapter = recommendTabAdapter
        }

        // Hides itself and jumps to the top. The scroll listener then decides visibility again
        // from isNavSticky on the next scroll event.
        ivTop.setOnClickListener {
            ivTop.visibility = View.GONE
            scroll.directlyScrollTo(0, 0)
        }

        // Removes any earlier page listeners so this one is the only one attached.
        sticky_nav_tab_view.clearOnPageChangeListeners()
        sticky_nav_tab_view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Logging failures, such as a missing tab or a null title, are swallowed, so the
                // checked update and page rendering below still run.
                try {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("categoryTab", recommendTabAdapter!!.data[position].title.string()))
                } catch (e: Exception) {}
                recommendTabAdapter?.data?.forEachIndexed { index, item -> item.checked = index == position }
                recommendTabAdapter?.notifyDataSetChanged()
                // Relies on one page per pager position, which holds because the pager adapter is
                // built from this same list. Each selection renders the page again with a null
                // argument.
                guessLikeViewLists[position].renderView(null)
            }
        })

        // Pull-to-refresh is disabled, but initData's endCallBack still resets isRefreshing after
        // each request.
        swipe_refresh_layout.isEnabled = false

        scroll.setNestScrollListener(object : StickyNavScrollBaseLayout.NestScrollListener {
            // Every nested scroll is accepted by returning true. Each start clears interlock and
            // stamps lastClickTime, so a pending slide-back check sees the new activity.
            override fun onStartNestedScroll(child: View?, target: View?, nestedScrollAxes: Int): Boolean {
                interlock = false
                lastClickTime = System.currentTimeMillis()
                if (ll_operation.visibility == View.VISIBLE && !curreentStartStatus) {
                    curreentStartStatus = true
                    if (rlIconStartAnimator == null) {
                        // Moves the icons 110 px to the right over 500 ms; ObjectAnimator's
                        // translationX values are in pixels.
                        rlIconStartAnimator = ObjectAnimator.ofFloat(ll_operation, "translationX", 0F, 110F)
                        rlIconStartAnimator?.duration = 500
                        rlIconStartAnimator?.addListener(OperationStartAnimatorListener(this@OfficialMallActivity))
                    }
                    rlIconStartAnimator?.start()
                }
                return true
            }
            override fun onNestedPreScroll(target: View?, dx: Int, dy: Int, consumed: IntArray?) {}
            // Each stop schedules its own check 3000 ms later. For example, if scrolling starts at
            // 0 ms, stops at 200 ms and starts again at 2800 ms, the check at 3200 ms sees only
            // 400 ms since that start, so interlock stays false and the icons stay out.
            override fun onStopNestedScroll(target: View?) {
                if( ll_operation.visibility == View.VISIBLE){
                    // Slide the floating icons back once scrolling has been idle for a while
                    Handler().postDelayed({
                        if (System.currentTimeMillis() - lastClickTime >= 1000) interlock = true
                        if (curreentStopStatus && interlock) {
                            curreentStopStatus = false; interlock = false
                            if (rlIconStopAnimator == null) {
                                // The reverse of the slide-out: 110 px back to 0 over 500 ms.
                                rlIconStopAnimator = ObjectAnimator.ofFloat(ll_operation, "translationX", 110F, 0F);rlIconStopAnimator?.duration = 500
                                rlIconStopAnimator?.addListener(OperationStopAnimatorListener(this@OfficialMallActivity))
                            }
                            rlIconStopAnimator?.start()
                        }
                    }, 3000)
                }
            }
            override fun onNestedScroll(target: View?, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {}
            override fun onNestedScrollAccepted(child: View?, target: View?, axes: Int) {}
            override fun onNestedFling(target: View?, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean = false
        })

        // t is the vertical scroll offset, and the header changes in 50 px steps. At t = 120,
        // ll_top has alpha 0.7 and ll_bar gets a white background whose alpha byte is 0x40. From
        // 400 on, ll_top is invisible and the bar is opaque white.
        scroll.setScrollViewListener { l, t, oldl, oldt ->
            when {
                t < 50 -> { ll_top.alpha = 1F;ll_bar.setBackgroundColor(Color.parseColor("#00000000")) }
                t < 100 -> { ll_top.alpha = 0.8F;ll_bar.setBackgroundColor(Color.parseColor("#20FFFFFF")) }
                t < 150 -> {ll_top.alpha = 0.7F;ll_bar.setBackgroundColor(Color.parseColor("#40FFFFFF")) }
                t < 200 -> {ll_top.alpha = 0.6F;ll_bar.setBackgroundColor(Color.parseColor("#60FFFFFF")) }
                t < 250 -> {ll_top.alpha = 0.5F;ll_bar.setBackgroundColor(Color.parseColor("#80FFFFFF")) }
                t < 300 -> {ll_top.alpha = 0.4F;ll_bar.setBackgroundColor(Color.parseColor("#A0FFFFFF")) }
                t < 350 -> {ll_top.alpha = 0.3F;ll_bar.setBackgroundColor(Color.parseColor("#C0FFFFFF")) }
                t < 400 -> {ll_top.alpha = 0.2F;ll_bar.setBackgroundColor(Color.parseColor("#E0FFFFFF")) }
                else -> {ll_top.alpha = 0F;ll_bar.setBackgroundColor(Color.parseColor("#FFFFFF")) }
            }
            // When the tab bar is pinned, the back-to-top button appears and the pager is sized to
            // the screen height minus 115dp so its pages fill the area under the header. The
            // height is written again on every scroll event while pinned.
            if (scroll.isNavSticky) {
                ivTop.visibility = View.VISIBLE
                sticky_nav_tab_bar.setBackgroundColor(Color.WHITE)
                sticky_nav_tab_view.layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(this@OfficialMallActivity, 115F)
            } else {
                ivTop.visibility = View.GONE;sticky_nav_tab_bar.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Sends pageAlias, or the fallback alias when it is null, together with a fixed position code.
     * A response with null data counts as an error, the same as a failed request; only a non-null
     * data sets the title and builds the page.
     */
    private fun initData() {
        Tina.build().call(GetClassifyChannelRequest().also {
            it.pageAlias = pageAlias ?: "classify-channel-zscq"
            it.positionCode = 10017
        }).startCallBack { mEasyLoad.show() }
            .endCallBack { swipe_refresh_layout.isRefreshing = false }
            .callBack(object : TinaSingleCallBack<GetClassifyChannelResponse> {
                override fun onSuccess(t: GetClassifyChannelResponse) {
                    if (t.data != null) {
                        mEasyLoad.success()
                        tv_title.setText(t.data!!.seoTitle)
                        resetPuzzle(t.data!!)
                    } else mEasyLoad.error()
                }
                override fun onFail(e: TinaException) { mEasyLoad.error() }
            }).request()
    }

    /**
     * Clears layout_ad and rebuilds it in a fixed order. Each section is added only when its part
     * of data is present and non-empty, so a missing part leaves no gap and no placeholder.
     */
    private fun resetPuzzle(data: GetClassifyChannelResponse.Data) {
        layout_ad.removeAllViews()
        // Two pagers share the top images. banner sits in ll_top behind the content, and v_top is
        // the foreground pager; each v_top page change sets banner to the same index, so the two
        // stay aligned.
        if (data.topActImg != null && data.topActImg!!.isNotEmpty()) {
            list = data.topActImg
            banner = ConvenientBanner<Any>(this)
            banner!!.setPages(CBViewHolderCreator { NetImageHolderView() }, list)
            ll_top.addView(banner)
            // Looping is enabled only with two or more images, so a single image cannot be swiped.
            banner!!.isCanLoop = list?.let { it.size > 1 } ?: false
            v_top.visibility = View.VISIBLE
            // The height follows a 375:170 ratio using integer division. For example, a WIDTH of
            // 1080 gives 1080 * 170 / 375 = 489 px.
            v_top.layoutParams.height = BaseApplication.WIDTH * 170 / 375
            v_top.updateUI(data.topActImg!!)
            v_top.onPageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) { banner!!.setcurrentitem(position) }
            }
        }

        // Row of category icons with 10dp side margins.
        data.categorySkuPortal?.takeIf { it.isNotEmpty() }?.let {
            val lineView = ChannelLineIconsView().createView(this, it)
            layout_ad.addView(lineView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = dp2px(10F).toInt(); rightMargin = dp2px(10F).toInt()
            })
        }

        // Rolling news strip. The click handler indexes the outer realTimeInfo list by position,
        // while inside map `it` is the single news item.
        data.realTimeInfo?.takeIf { it.isNotEmpty() }?.let {
            val upRollView = UpRollView(this).apply {
                setOnItemClickListener { position, _ ->
                    val bundle = Bundle(); bundle.putString("url", it[position].linkUrl)
                    ZbjContainer.getInstance().goBundle(this@OfficialMallActivity, "web", bundle)
                }
                setViews(it.map {
                    val v = LayoutInflater.from(this@OfficialMallActivity).inflate(R.layout.item_trade_report, null) as LinearLayout
                    ZbjImageCache.getInstance().downloadImage(v.findViewById<ImageView>(R.id.iv_trade), it.imgUrl, R.drawable.icon_tt)
                    // The hot badge is shown and loaded only when hotImgUrl is non-empty;
                    // otherwise it is hidden.
                    if (it.hotImgUrl.isNullOrEmpty()) v.findViewById<ImageView>(R.id.iv_hot).visibility = View.GONE
                    else { v.findViewById<ImageView>(R.id.iv_hot).visibility = View.VISIBLE; ZbjImageCache.getInstance().downloadImage(v.findViewById<ImageView>(R.id.iv_hot), it.hotImgUrl, 0) }
                    v.findViewById<TextView>(R.id.tv_trade_title).text = it.title
                    v
                })
                background = resources.getDrawable(R.drawable.shape_bg_white_bottom_8dp)
            }
            layout_ad.addView(upRollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // The negative top margin of 8dp pulls the strip up under the previous section,
                // and the height is fixed at 40dp.
                leftMargin = dp2px(10F).toInt(); rightMargin = dp2px(10F).toInt(); topMargin = dp2px(-8F).toInt(); height = dp2px(40F).toInt()
            })
        }

        if (data.bannerList != null && data.bannerList!!.size > 0) {
            layout_ad.addView(ConvenientBanner<Any>(this).apply {
                // The indicator uses the unselected and selected point drawables, in that order,
                // centred horizontally.
                setPages(CBViewHolderCreator { AdHolderView() }, data.bannerList!!)?.setPageIndicator(intArrayOf(R.drawable.point_unselect2, R.drawable.point_select2))?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                // A single banner hides its indicator, does not loop and does not turn. Two or
                // more banners show the indicator, loop and turn every 5000 ms.
                if (data.bannerList!!.size == 1) { setPointViewVisible(false); isCanLoop = false; stopTurning() } else { setPointViewVisible(true); isCanLoop = true; startTurning(5000) }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = dp2px(12F).toInt(); rightMargin = dp2px(12F).toInt(); topMargin = dp2px(10F).toInt()
                height = ZbjConvertUtils.dip2px(this@OfficialMallActivity, 75F)
            })
        }

        // The container is added now, before the sections below, so the publish view keeps this
        // position in layout_ad even though getPub fills it after its response arrives.
        pubLayout = RelativeLayout(this)
        pubLayout!!.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(dp2px(10F).toInt(), dp2px(10F).toInt(), dp2px(10F).toInt(), 0)
        }
        layout_ad.addView(pubLayout)
        // When data has no source, 4442 is passed in its place.
        getPub(data.source ?: 4442, data.componetName ?: "", data.pubDemandCompent, data.categoryId, data.label, data.placeholder)

        // Inside apply, `list` binds to a member of explosiveProducts if it has one, and otherwise
        // to this activity's list field. The hot-service view is added only when that list is
        // non-empty.
        data.explosiveProducts?.apply {
            if (!list.isNullOrEmpty()) layout_ad.addView(ChannelHotServiceView().createView(this@OfficialMallActivity, data.explosiveProducts!!, data.switchConfig),
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    leftMargin = dp2px(10F).toInt(); rightMargin = dp2px(10F).toInt(); topMargin = dp2px(10F).toInt()
                })
        }

        // Tool grid with five columns. Its title text is blanked and its right arrow is hidden.
        data.toolList?.takeIf { it.isNotEmpty() }?.let {
            val toolLayout = layoutInflater.inflate(R.layout.layout_mine_config_parent, null)
            toolLayout.findViewById<TextView>(io.dcloud.base.R.id.tv_name).text = ""
            toolLayout.findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
            val adapter = ChannelToolAdapter()
            // Each item is cast to ClassifyBase, and its linkUrl is opened in the web bundle.
            adapter.setOnItemClickListener { adpter, view, position ->
                val it = adpter.data[position] as GetClassifyChannelResponse.ClassifyBase
                val bundle = Bundle(); bundle.putString("url", it.linkUrl)
                ZbjContainer.getInstance().goBundle(this@OfficialMallActivity, "web", bundle)
            }
            toolLayout.findViewById<RecyclerView>(com.telnoren.parttime.R.id.recycler).apply {
                layoutManager = GridLayoutManager(this@OfficialMallActivity, 5); this.adapter = adapter
            }
            adapter.setNewData(data.toolList)
            layout_ad.addView(toolLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                leftMargin = dp2px(10F).toInt(); rightMargin = dp2px(10F).toInt(); topMargin = dp2px(10F).toInt()
            })
        }

        // Making ll_operation visible here also turns on the slide-out and slide-back logic in the
        // nested-scroll callbacks, because both check this visibility.
        data.leftFloat?.takeIf { it.isNotEmpty() }?.let {
            ll_operation.visibility = View.VISIBLE
            it.forEach { floatItem ->
                val operationView = View.inflate(this, R.layout.view_official_float, null)
                val operationImage = operationView.findViewById<ImageView>(R.id.iv_operation)
                val operationDelete = operationView.findViewById<ImageView>(R.id.iv_operation_delete)
                ZbjImageCache.getInstance().downloadImage(operationImage, floatItem.imgUrl, R.drawable.default_cover_image)
                // Opens the float item's linkUrl in the web bundle.
                operationView.clickWithTrigger {
                    val bundle = Bundle(); bundle.putString("url", floatItem.linkUrl)
                    ZbjContainer.getInstance().goBundle(this@OfficialMallActivity, "web", bundle)
                }
                // The delete icon gets its own handler, which is given the whole float view it
                // belongs to.
                operationDelete.clickWithTrigger(block = DownResetPuzzleDeleteListener(operationView))
                ll_operation.addView(operationView)
            }
        }

        // The first tab starts checked, so the strip and page 0 agree before the user interacts.
        data.recProductInfo?.takeIf { it.isNotEmpty() }?.let {
            it[0].checked = true
            recommendTabAdapter?.setNewData(it)

            // Cleared before it is filled, so page indexes keep matching tab indexes after a
            // rebuild.
            guessLikeViewLists.clear()
            it.forEach {
                guessLikeViewLists.add(OfficialTabListView(this@OfficialMallActivity, data.source.toString()).also {
                    // The also lambda names its receiver etPageSign, so `it` inside it is still
                    // the tab item from forEach. Each page gets that item's list, ids and
                    // pagesign.
                    etPageSign->
                    etPageSign.categoryList = it.list
                    etPageSign.category = it.ids
                    etPageSign.pageSign = it.pagesign
                })
            }

            sticky_nav_tab_view.adapter = IndexPagerAdapter(guessLikeViewLists)
            // Setting currentItem to 0 on a pager already at 0 does not call onPageSelected, so
            // the first page is rendered here directly.
            if (guessLikeViewLists.size > 0) guessLikeViewLists[0].renderView(null)
            sticky_nav_tab_view.currentItem = 0
            recommendTabAdapter?.notifyDataSetChanged()
        }

        // The bottom publish float is shown and filled only when publishInfo exists and its show
        // flag is true; any other case hides it.
        if (data.publishInfo!=null && data.publishInfo!!.show == true) {
            findViewById<BottomPublishDemandView>(R.id.publishFloat)?.setData(data.publishInfo!!)
            showBottomRecommend(1)
        }else{
            showBottomRecommend(0)
        }
    }

    /**
     * Requests the component named by componetName. Non-empty componetContent selects
     * OfficialPublishView; otherwise QuickPublishViewV4 is used and filled after a category
     * lookup. A failed request adds nothing, so pubLayout stays empty.
     */
    fun getPub(source: Int, componetName: String, pubDemandCompent: List<GetClassifyChannelResponse.ConfigureItem>?, categoryId: String?, label: String?, placeholder: String?) {
        Tina.build().call(GetComponentRequest().also { it.pageAlias = componetName }).callBack(object : TinaSingleCallBack<GetComponentResponse> {
            override fun onSuccess(t: GetComponentResponse) {
                if (t.data != null && t.data!!.componetContent != null && t.data!!.componetContent!!.isNotEmpty()) {
                    val officialPublishView = OfficialPublishView(this@OfficialMallActivity)
                    // pubLayout must already be set by resetPuzzle. addView gives the child
                    // default layout params, which makes layoutParams non-null for the width
                    // assignment on the next line.
                    pubLayout!!.addView(officialPublishView)
                    officialPublishView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    officialPublishView.initData(source, t)
                } else {
                    val quickPublishView = QuickPublishViewV4(this@OfficialMallActivity)
                    quickPublishView.setPublishListener(GetPubPublishListener(this@OfficialMallActivity))
                    pubLayout!!.addView(quickPublishView)
                    quickPublishView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                    // With no pubDemandCompent, the cached INDEX_PUB model is used instead. If the
                    // cache has none, the quick publish view is left without data.
                    if (pubDemandCompent == null || pubDemandCompent.isEmpty()) {
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_PUB)?.let {
                            queryByCategory3Id(categoryId, GetPubCategoryCallback(quickPublishView, it, categoryId, label, placeholder))
                        }
                    } else {
                        val vo = IndexCmsItemV2VO().apply {
                            items = mutableListOf(IndexCmsSubV2VO().apply {
                                subItems = mutableListOf(IndexCmsSubItemV2VO().apply {
                                    mainTitle = "\u514d\u8d39\u53d1\u5e03\u4efb\u52a1\uff0c\u4e13\u4e1a\u987e\u95ee5\u5206\u949f\u5185\u54cd\u5e94"
                                    buttonText = "\u53d1\u4efb\u52a1"
                                    // subList is given the list before it is filled, so the
                                    // entries added below appear in subList through that same
                                    // reference.
                                    val pubSubList = ArrayList<SubListBean>()
                                    subList = pubSubList
                                    for (item in pubDemandCompent) {
                                        // Only entries whose state is exactly 1 are kept. For
                                        // example, states 1, null and 0 give one entry.
                                        if (item.swichState != null && item.swichState == 1) {
                                            pubSubList.add(SubListBean().apply {
                                                mainTitle = item.mainTitle
                                                this.categoryId = item.categoryId
                                            })
                                        }
                                    }
                                })
                            })
                            // The wrapper built from pubDemandCompent always has its switchState
                            // set to 1.
                            switchState = 1
                        }
                        // A null categoryId skips the category query; the view is then filled with a null category.
                        queryByCategory3Id(categoryId, GetPubFallbackCallback(quickPublishView, vo, categoryId, label, placeholder))
                    }
                }
            }
            override fun onFail(e: TinaException) {}
        }).request()
    }

    /**
     * Type 0 hides the publish float, and every other value shows it.
     */
    private fun showBottomRecommend(type: Int) {
        if (type == 0) {
            publishFloat.visibility = View.GONE
        } else {
            publishFloat.visibility = View.VISIBLE
        }
    }

    /**
     * Runs on the main thread. The event is forwarded only when it carries cityData and the layout
     * contains a ChoiceCityView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: SwitchCityEvent?) {
        if (null != obj && null != obj.cityData) {
            val cv = findViewById<ChoiceCityView>(R.id.choiceCityView)
            cv?.onEventMainThread(obj)
        }
    }

    /**
     * A null id invokes callBack immediately with null, without a request. Otherwise callBack
     * receives the response data on success, which may itself be null, and null on failure.
     */
    private fun queryByCategory3Id(cateGroy3ID: String?, callBack: (QueryDetailCategroyResponse.Category?) -> Unit) {
        if (cateGroy3ID == null) {
            callBack(null)
            return
        }
        Tina.build().call(QueryDetailCategroyRequest().also { it.categoryId = cateGroy3ID })
            .callBack(object : TinaSingleCallBack<QueryDetailCategroyResponse> {
                override fun onSuccess(t: QueryDetailCategroyResponse) {
                    callBack(t.data)
                }
                override fun onFail(e: TinaException) {
                    callBack(null)
                }
            }).request()
    }


    /**
     * Background page for the top banner. createView stores ivBg, and UpdateUI later loads into
     * it.
     */
    private class NetImageHolderView : Holder<GetClassifyChannelResponse.ClassifyBase> {
        private var ivBg: ImageView? = null
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_channel_banner, null)
            ivBg = view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            return view
        }
        /**
         * Loads the image at screen width in both dimensions, with a placeholder. Null data or an
         * empty imgUrl leaves the image view untouched.
         */
        override fun UpdateUI(context: Context, position: Int, data: GetClassifyChannelResponse.ClassifyBase?) {
            if (data != null && !TextUtils.isEmpty(data.imgUrl)) {
                ZbjImageCache.getInstance().downloadImageBySize(ivBg, data.imgUrl, BaseApplication.WIDTH, BaseApplication.WIDTH, R.drawable.icon_case_top)
            }
        }
    }

    /**
     * Holder for the middle ad banner pages.
     */
    class AdHolderView : Holder<GetClassifyChannelResponse.Banner> {
        /**
         * Set in createView; UpdateUI dereferences it, so createView must run first.
         */
        private var imageView: QMUIRadiusImageView2? = null

        override fun createView(context: Context): View {
            var view = LayoutInflater.from(context).inflate(R.layout.item_recommend_card_banner_item, null, false)
            imageView = view.findViewById(R.id.qmui_riv)
            // Gives the banner image rounded corners of 4dp.
            imageView!!.setRadius(ZbjConvertUtils.dip2px(context, 4f));
            return view
        }

        /**
         * Null data is skipped. Otherwise the image is loaded and the click listener is replaced,
         * so a tap always uses this page's data: it logs the linkUrl and opens it in the web
         * bundle with the holder's context.
         */
        override fun UpdateUI(context: Context, position: Int, data: GetClassifyChannelResponse.Banner?) {
            data?.let {

                GlideUtils.showImage(imageView, data.imgUrl)

                imageView!!.setOnClickListener {

                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("officeMallMiddleBanner", data.linkUrl))

                    var bundle = Bundle()
                    bundle.putString("url", data.linkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)

                }


            }

        }

        companion object {
            var bannerWidth = 0
            var bannerHeight = 0
        }
    }


}

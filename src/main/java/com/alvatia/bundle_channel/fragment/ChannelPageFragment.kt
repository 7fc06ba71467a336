/*
 * Builds a server-configured channel page: initData posts a ChannelPageRequest, and resetPuzzle
 * walks pageComponents in order, handing each enabled component of a known type to a builder that
 * inflates views into layoutAd or fixed slots. The tab-bar builder creates one ChannelListView per
 * tab, and currentTab indexes guessLikeViewLists for the filters, dialog and page listener. The
 * AppBarLayout listener from initUI swaps sticky-strip, back-button and search-hint styling on
 * collapse and expand. Search views sit in lists parallel to searType and searTypeTop, and a
 * main-looper Handler rotates cached hot words through them. initUI sets layoutAd and srl, so it
 * runs before any load.
 */
package com.alvatia.bundle_channel.fragment

import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.google.android.material.appbar.AppBarLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.statistics.click.ZbjPathUnifyWrapUtil
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseLazyFragment
import com.alvatia.af.BaseView
import com.alvatia.bundle_channel.ChannelPageActivity
import com.alvatia.bundle_channel.ChannelSearchActivity
import com.alvatia.bundle_channel.adapter.ChannelPageAdapter
import com.alvatia.bundle_channel.view.ChannelListView
import com.alvatia.config.ClickElement
import kotlin.math.absoluteValue
import android.widget.RelativeLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_channel.modle.ChannelPageRequest
import com.alvatia.bundle_channel.modle.ChannelPageResponse
import android.app.Activity
import android.view.Gravity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.user.model.HotWordConfigReponse
import com.alvatia.bundle_channel.modle.ChannelBannerItem
import com.alvatia.bundle_channel.modle.ChannelConfigItem
import com.alvatia.bundle_channel.modle.ChannelIconItem
import com.alvatia.bundle_channel.modle.ChannelLineItem
import com.alvatia.bundle_channel.modle.ChannelTopItem
import com.alvatia.config.DataCacheConfig
import androidx.core.content.ContextCompat
import com.android.hydra.doraemon.dp2px
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.databinding.ItemEnterpriseBottomTabBinding
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_basic.home_v3.FindV3Fragment
import com.alvatia.bundle_channel.modle.ChannelCsjAdverItem
import com.alvatia.bundle_channel.modle.ChannelMenuItem
import com.alvatia.bundle_channel.modle.ChannelPromotionItem
import com.alvatia.log.ZbjLog
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_channel.modle.ChannelServiceItem
import com.alvatia.bundle_search.model.SearchServicesDetailsRequest
import com.alvatia.bundle_search.model.SearchServicesNewRequest
import kotlin.jvm.internal.Ref
import com.github.mzule.activityrouter.router.Routers
import com.alvatia.bundle_channel.modle.ChannelCubeItem
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.alvatia.bundle_channel.modle.ChannelFloatItem
import com.alvatia.bundle_channel.modle.ChannelTextItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_channel.modle.ChannelTabItem
import android.net.Uri
import com.alvatia.bundle_channel.modle.ChannelSearchItem
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_channel.modle.ChannelPubItem
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import java.util.ArrayList
import android.content.Intent
import com.alvatia.bundle_basic.home.IndexPubDialogActivity
import com.alvatia.bundle_basic.home.dialog.IndexPubDialog
import com.alvatia.bundle_channel.view.ChannelIconsNewView
import com.alvatia.config.Config
import java.net.URLEncoder
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.alvatia.bundle_basic.switch_city.event.SwitchCityEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.animation.Animator
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.alvatia.config.Settings
import android.content.Context
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.alvatia.bundle_channel.view.PartJobFilterDialog
import com.alvatia.utils.GlideUtils

class ChannelPageFragment : BaseLazyFragment()  {
    init {
        // Runs in the instance initializer, so the page name is set before any lifecycle callback;
        // initUI later reports the same "channelPage" name, with pageId, to
        // ZbjClickManager.changePageView.
        setPn("channelPage")
    }

    /**
     * Per-tab settlement types chosen in the filter dialog, keyed by currentTab.toString() (tab 2
     * uses key "2"). showFilter writes it when the dialog confirms and reads it back to preset the
     * dialog when it reopens on that tab.
     */
    var typeMap: MutableMap<String, MutableList<String>?> = mutableMapOf()
    /**
     * Per-tab gender choice from the filter dialog, keyed like typeMap by the tab index as a
     * string; copied into each recall type's gender when the dialog confirms.
     */
    var sexMap: MutableMap<String, Int?> = mutableMapOf()
    /**
     * Hot words for search views whose searType or searTypeTop entry is "1". They are filled from
     * the PARTJOB_HOT_WORD cache only when resetPuzzle builds a search or promotion component and
     * the cached list is non-empty.
     */
    private var partjobSearchWords: List<String>? = null
//推荐的tab列表
    private var recommendTabAdapter: ChannelPageAdapter? = null
    /**
     * Inflated bottom-menu items in imageTextList order, so bottomView[i] pairs with
     * imageTextList[i] in the click handlers and in the icon refresh. createMenu is guarded by
     * menuLoad, so entries are added in a single pass.
     */
    private var bottomView = mutableListOf<View>()
    /**
     * One ChannelListView per tab, rebuilt by createTabbar. The index equals both the pager page
     * and the tab adapter position, and currentTab selects the entry that scroll, filter and
     * refresh actions target. The list is empty until a tab-bar component loads, which is why most
     * indexed reads sit inside try blocks.
     */
    private var guessLikeViewLists:ArrayList<ChannelListView> = arrayListOf()
    /**
     * Per-tab category id chosen in the filter dialog, keyed by the tab index as a string; on
     * confirm it becomes a single-element jobCategories list.
     */
    var categoryIdMap = mutableMapOf<String, String?>()
    /**
     * Per-tab category label, shown again in the filter dialog when it reopens on the same tab.
     */
    var categoryNameMap = mutableMapOf<String, String?>()
    /**
     * Extra top offset handed to every ChannelListView when createTabbar runs; a non-sticky
     * promotion sets it to 35 dp. Components are processed in list order, so the promotion must
     * come before the tab bar for the value to reach the lists.
     */
    var offset = 0
    /**
     * City labels from search bars whose city sits outside the search box; setCity writes the same
     * shortened name to every entry. Cleared at the start of each resetPuzzle.
     */
    var tv_city = mutableListOf<TextView>()
    /**
     * City labels shown inside the search box (cityPositionStyle "inside"); setCity updates them
     * together with tv_city.
     */
    var tv_in_city = mutableListOf<TextView>()
    /**
     * Hint views of every search bar in creation order. tv_search[i] is paired with searType[i],
     * and the collapse handler addresses tv_search[currentTab], so the tab index doubles as a
     * search-bar index.
     */
    var tv_search = mutableListOf<TextView>()
    /**
     * Search hint views of promotion components, paired index by index with searTypeTop;
     * turnKeword rotates their text like tv_search.
     */
    var tv_search_top = mutableListOf<TextView>()
    /**
     * "1" when the matching tv_search entry belongs to a bar whose searchGoto is 188 and so shows
     * partjobSearchWords, otherwise "0" for the general searchWords.
     */
    var searType = mutableListOf<String>()
    /**
     * Same "1"/"0" word-list choice as searType, for the promotion views in tv_search_top.
     */
    var searTypeTop = mutableListOf<String>()
    /**
     * Time of the last hideHalfAnim call in milliseconds; showHalfAnim reopens interlock only when
     * at least 600 ms have passed since then.
     */
    var lastClickTime = 0L
    /**
     * Index of the selected bottom-menu entry. Starting at -1 lets the first tap on any entry pass
     * the repeat-tap check in onMenuItemClick.
     */
    var currentIndex=-1
    /**
     * Container colour parsed from component 22's blockColor. It keeps its previous value when
     * parsing fails, and vBg falls back to 0 (fully transparent) while it is null.
     */
    var bgColor:Int? = null
    /**
     * Hex colour of the top bar from component 1; null or empty paints v_top and ll_topbar
     * transparent instead.
     */
    var topcolor:String? = null
    /**
     * Page requested by initData. A bottom-menu entry with usePageId replaces it and reloads, and
     * each ChannelListView receives it as channelPageId.
     */
    var pageId:String? = null
    /**
     * Sent as componentStatus with every page request, and passed to ChannelListView.clickData
     * when a search hint is tapped.
     */
    var status = 1
    /**
     * Height in dp of the v_top spacer when the host is not ChannelPageActivity and around is
     * false; ChannelPageActivity uses 40 dp and around uses 80 dp.
     */
    var topMargin = 130F
    /**
     * Gate for showHalfAnim. hideHalfAnim clears it, showHalfAnim sets it again only once 600 ms
     * have passed since the last hide, and then clears it when it starts the slide back.
     */
    var interlock = true
    var banner: ConvenientBanner<Any>? = null
    /**
     * Set after the bottom menu is built, so later reloads (pull-to-refresh, menu entries that
     * change pageId) keep the existing bottom bar instead of appending a second copy.
     */
    var menuLoad = false
    /**
     * True from the start of the slide-out until the slide-back ends. While it is set,
     * hideHalfAnim does nothing, so repeated scroll callbacks do not restart the animation.
     */
    var curreentStartStatus = false
    var curreentStopStatus = false//半位移 是否可以移回
    /**
     * Float animation mode set by createFloat: 0 none, 1 slides the right-hand ll_operation, 2
     * slides the left-hand ll_operation_left. With several float items the last one processed
     * decides.
     */
    var isFloatAnimation = 0
    /**
     * Last AppBarLayout offset the collapse handler acted on: 0 while expanded, negative after the
     * bar has moved up. It records state transitions rather than every callback.
     */
    var lastVerticalOffset = 0
    /**
     * Banner ad currently held. A newer load destroys the previous one first, and onDestroy
     * destroys whatever remains.
     */
    var mBannerAd: TTNativeExpressAd? = null
    /**
     * Container that the component builders append to. initUI points it at layout_ad; resetPuzzle
     * switches it to layout_ad1 when the page has no enabled tab bar.
     */
    var layoutAd: LinearLayout? = null
    /**
     * Page-level refresh layout; like layoutAd, it is swapped to srl1 on pages without a tab bar.
     */
    var srl: SmartRefreshLayout? = null
    /**
     * Selected tab, and index into guessLikeViewLists, tv_search and the per-tab filter maps;
     * updated by the pager's onPageSelected.
     */
    var currentTab = 0

    /**
     * Selected sort button, 0 to 3 in the order default, near, new, high. Style resets skip this
     * index so the chosen button keeps its highlight.
     */
    var curFilter = 0
    /**
     * True for menuStyle 5. Those pages skip the grey/white recolouring of the filter buttons,
     * because changeFilter paints style 5 in black and white.
     */
    private var isFive = false
    /**
     * Container of the most recent banner ad. One is created per ad component, and the ad
     * callbacks and dislike handler act on whichever container was created last.
     */
    private var mBannerContainer: LinearLayout? = null
    /**
     * Slide-out animator, built on first use for the view and direction of that first call and
     * reused afterwards.
     */
    private var rlIconStartAnimator: ObjectAnimator? = null
    private var rlIconStopAnimator: ObjectAnimator? = null
    /**
     * Rotation counter for hot words. Each tick adds one, and the word shown is wordIndex modulo
     * the list size: wordIndex 12 with 5 words shows word 2.
     */
    private var wordIndex = 0
    /**
     * General hot words from the HOT_WORD cache; replaced only when the cached list is non-empty.
     */
    private var searchWords:List<String>? = null
    /**
     * Picks the collapse-handler branch: true wires the search click to tv_search_top with -5 dp
     * icon padding, false wires it to tv_search with 5 dp.
     */
    var showSearch = false
    /**
     * Main-looper handler driving the hot-word rotation. Message 0 advances wordIndex and calls
     * turnKeword, which posts the next message itself. When turnKeword throws (a needed word list
     * is null or empty), the catch swallows it and no next message is posted, so rotation stops
     * until something posts again.
     */
    private var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0){
                wordIndex ++
                try {
                    turnKeword()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Inflates the page layout without attaching it; the base fragment attaches the returned view.
     */
    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.activity_channel_new,viewGroup,false)
        return view
    }

    /**
     * initUI needs the inflated view, because every step goes through requireView().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Tab-strip background mode from menuBgStyle: 1 white, 2 white card with 8 dp corners, 3
     * gradient, 0 transparent. Each sticky/non-sticky switch re-applies it with the margins of
     * that state.
     */
    var menuBgCard:Int = 0
    /**
     * Selects the 80 dp top spacer in initUI when the host is not ChannelPageActivity; it must be
     * set before the view is created to take effect.
     */
    var around = false
    /**
     * Wires the static part of the page: top spacer height, default containers, back and
     * back-to-top buttons, the tab pager and scroll listeners, the collapse/expand handler and
     * pull-to-refresh. It runs once per view and before any data arrives, and the listeners it
     * installs read fields that resetPuzzle and createTabbar fill later.
     */
    private fun initUI(){
        // Spacer height depends on the host: 40 dp inside ChannelPageActivity, 80 dp when around,
        // otherwise topMargin (130 dp by default).
        if (requireActivity() is ChannelPageActivity){
            requireView().findViewById<View>(R.id.v_top).layoutParams.height = ZbjConvertUtils.dip2px(context, 40F)
        }else if (around){
            requireView().findViewById<View>(R.id.v_top).layoutParams.height = ZbjConvertUtils.dip2px(context, 80F)
        }else{
            requireView().findViewById<View>(R.id.v_top).layoutParams.height = ZbjConvertUtils.dip2px(context, topMargin)
        }
        // Default containers for a page that has a tab bar; resetPuzzle may switch both to the
        // simpler layout_ad1/srl1 pair.
        layoutAd = requireView().findViewById(R.id.layout_ad)
        srl = requireView().findViewById(R.id.srl_main)
        // Tells the click tracker that this page, with its current pageId, is now showing.
        ZbjClickManager.getInstance().changePageView("channelPage",pageId)
        requireView().findViewById<ImageView>(R.id.iv_top_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Back-to-top button: returns the tab strip and filter buttons to their expanded styling,
        // expands the app bar and scrolls the current tab's list to the top.
        requireView().findViewById<ImageView>(R.id.ivTop).setOnClickListener {
            (recommendTabAdapter)?.let {
                // Style 1 uses a grey divider. Removing index 0 first keeps a single divider, and
                // the try covers an empty decoration list, where removeItemDecorationAt throws.
                if (it.style == 1){
                    try {
                        requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).removeItemDecorationAt(0)
                    }catch (E:Exception){

                    }
                    requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).addItemDecoration(
                        VerticalDividerItemDecoration.Builder(context)
                            .color(Color.parseColor("#E3E3E3"))
                            .margin(ZbjConvertUtils.dip2px(context, 18F), ZbjConvertUtils.dip2px(context, 14F))
                            .size(ZbjConvertUtils.dip2px(context, 1F)).build()
                    )
                }
                // Leaves sticky mode and redraws every tab so they pick up the non-sticky look.
                it.isNavSticky = false
                it.notifyDataSetChanged()
            }
            // Non-selected filter buttons and the filter box go back to light grey; the button at
            // curFilter keeps its selected colour.
            if (!isFive) {
                var qrbList = mutableListOf<QMUIRoundButton>(
                    requireView().findViewById(R.id.qrbDefult),
                    requireView().findViewById(R.id.qrbNear),
                    requireView().findViewById(R.id.qrbNew),
                    requireView().findViewById(R.id.qrbHigh)
                )
                for ((i, rbBtn) in qrbList.withIndex()) {
                    if (i != curFilter) {
                        (rbBtn.getBackground() as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor("#f4f4f4")
                            )
                        )
                    }
                }
                (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter).getBackground() as QMUIRoundButtonDrawable).setBgData(
                    ColorStateList.valueOf(
                        Color.parseColor("#f4f4f4")
                    )
                )
            }
            // The button is hidden once the header is expanded again; the collapse handler shows
            // it.
            requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.GONE
            val margin = ZbjConvertUtils.dip2px(context, 12F)
            val margin_vertical = ZbjConvertUtils.dip2px(context, 10F)
            // Expanded-state margins: mode 1 has only a 10 dp bottom margin, mode 2 keeps 12 dp
            // sides and 10 dp top and bottom, and modes 3 and 0 change only the background.
            when(menuBgCard){
                1->{
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                        .setBackgroundColor(Color.WHITE)
                    (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, margin_vertical)
                }
                2->{
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                        .setBackground(requireContext().resources.getDrawable(R.drawable.shape_bg_white_8dp))
                    (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(margin, margin_vertical, margin, margin_vertical)
                }
                3->{
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                        .setBackground(requireContext().resources.getDrawable(R.drawable.gradient_ffffff_alpha))
                }
                else->{
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                        .setBackgroundColor(Color.TRANSPARENT)
                }
            }
            // The second strip returns to its light grey expanded background.
            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2)
                .setBackgroundColor(Color.parseColor("#f2f2f2"))
            // Only a CoordinatorLayout child has a Behavior to reset, so the cast is guarded by
            // the null check.
            if (( requireView().findViewById<AppBarLayout>(R.id.mAppBarLayout)?.layoutParams) != null) {
                // 设置AppBarLayout展开
                val behavior = (( requireView().findViewById<AppBarLayout>(R.id.mAppBarLayout)?.layoutParams) as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior) {
                    // Zeroing the behavior offset moves the bar to fully expanded at once;
                    // setExpanded then keeps AppBarLayout's own state in step.
                    behavior.topAndBottomOffset = 0
                    requireView().findViewById<AppBarLayout>(R.id.mAppBarLayout)?.setExpanded(true)
                    try {
                        // Scrolls the current tab's list to the top; the try covers an empty list
                        // or a tab index out of range.
                        guessLikeViewLists[currentTab].toTop()
                    }catch (E:Exception){

                    }
                }
            }
        }
        // Drops any earlier listeners, so page changes are handled by this one only.
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).clearOnPageChangeListeners()
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Makes the swiped-to page current: logs the tab name, marks only that tab as checked
            // and asks its list to render. Filter taps, refresh and the collapse handler all use
            // currentTab afterwards.
            override fun onPageSelected(position: Int) {
                currentTab = position
                try {
                    // The log reads the adapter's data through !!; if the adapter is missing or
                    // the position has no data, the try skips only the log.
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("categoryTab",recommendTabAdapter!!.data[position].tabName.string()))
                }catch (e:Exception){

                }
                recommendTabAdapter?.data?.forEachIndexed { index, item -> item.checked = index == position }
                recommendTabAdapter?.notifyDataSetChanged()
                // Renders the page on each selection; createTabbar renders only the first page
                // eagerly.
                guessLikeViewLists[position].renderView(null)
            }

        })
        // Only a scroll back to the very top (scrollY 0 or less) acts. Unless isOrientale is 1,
        // the current search hint returns to full opacity, its list moves the search back, and
        // bg_top is hidden. Both try blocks cover missing search bars or lists.
        requireView().findViewById<ScrollView>(R.id.sv).setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            try {
                if (scrollY > 0) {
                } else {
                    try {
                        if (recommendTabAdapter?.isOrientale != 1) {
                            // The fade runs over 400 ms; the direct alpha assignment below also
                            // sets the final value at once.
                            tv_search[currentTab].animate().alpha(1f).duration = 400
                            guessLikeViewLists[currentTab].searchMove(1)
                            requireView().findViewById<View>(R.id.bg_top).visibility = View.GONE
                            tv_search[currentTab].alpha = 1f
                        }
                    }catch (E:Exception){

                    }
                }
            }catch (E:Exception){

            }
        }
        // Keeps the horizontal tab strip out of nested scrolling, so its swipes are not passed to
        // the CoordinatorLayout that collapses the header.
        requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).setNestedScrollingEnabled(false)
        val appBar= requireView().findViewById<AppBarLayout>(R.id.mAppBarLayout)
        // Collapse/expand handler. Pull-to-refresh stays enabled only while the bar is within 30
        // px of expanded: offset -20 allows it, -45 does not. The first branch switches to sticky
        // styling on leaving offset 0, and the second restores the expanded styling on returning
        // to 0.
        appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            srl?.setEnableRefresh(verticalOffset.absoluteValue<30)
            // lastVerticalOffset is updated only when the bar crosses the fully expanded boundary,
            // not on every callback. This branch therefore runs once when the bar leaves offset 0,
            // and the else branch runs once when it returns to 0.
            // Both need the search bar (component 8) that fills tv_search; a page without one keeps its top bar.
            if (verticalOffset<0&&lastVerticalOffset==0&&currentTab<tv_search.size){
                try {
                    // Updates the current list's background height for the orientation flag; the
                    // try covers an empty list.
                    guessLikeViewLists[currentTab].setBgHeight((recommendTabAdapter)?.isOrientale)
                }catch (E:Exception){

                }
                layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {

                    }
                })
                lastVerticalOffset=verticalOffset
                // Made invisible rather than gone, so the title row keeps its layout while
                // collapsed.
                requireView().findViewById<View>(R.id.iv_top_back).visibility =
                    View.INVISIBLE
                // Mode 1 is used on collapse and mode 0 on expand; the list's searchMove decides
                // what each mode does.
                guessLikeViewLists[currentTab].searchMove(1)
                // Enables the hint so taps reach its click listener; the expand branch disables it
                // again.
                tv_search[currentTab].isEnabled = true
                // Picks the current hot word: with 7 words and wordIndex 9 the text is word 2.
                // With no word list, the safe call yields null and the hint becomes empty instead
                // of throwing.
                tv_search[currentTab].text = searchWords?.get(wordIndex % (searchWords?.size ?: 1))
                // Each collapse replaces any pending rotation step with one 2000 ms later. Once wordIndex
                // reaches 10000, rotation stops and the fixed hint text is shown instead.
                if (wordIndex<10000){
                    mHandler.removeMessages(0)
                    mHandler.sendEmptyMessageDelayed(0, 2000L)
                }
                else{
                    tv_search[currentTab].text = "搜索您想要的服务"
                }
                // Both branches hide the promotion hint. They differ in icon spacing, in which
                // view receives the click, and in the path code that is logged.
                if (showSearch) {
                    tv_search_top[currentTab].visibility = View.GONE
                    // A negative padding pulls the left icon 5 dp into the text.
                    tv_search[currentTab].compoundDrawablePadding = ZbjConvertUtils.dip2px(context, -5) // 设置left_icon与文字距离
                    tv_search_top[currentTab].setOnClickListener {
                        try {
                            // Opens the search screen with an empty keyword and the "top" extra,
                            // records the current word list through the list's clickData, and logs
                            // a click path. The try keeps a failure, such as no list for
                            // currentTab, from crashing the tap.
                            val intent = ChannelSearchActivity.Builder()
                                .inputKeyword("")
                                .buildIntent(context)
                            intent.putExtra("top","1")
                            startActivity(intent)
                            guessLikeViewLists[currentTab].clickData(status, searchWords)
                            ZbjClickManager.getInstance()
                                .insertWebClickLog(
                                    ZbjPathUnifyWrapUtil.wrapUnify(
                                        requireContext(), "9",
                                        "37", "76", "76", "1"
                                    )
                                )
                        }catch (E:Exception){

                        }
                    }
                } else {
                    tv_search_top[currentTab].visibility = View.GONE
                    tv_search[currentTab].compoundDrawablePadding = ZbjConvertUtils.dip2px(context, 5) // 设置left_icon与文字距离
                    // This listener replaces whatever the expand branch attached, so taps while
                    // collapsed go through this one.
                    tv_search[currentTab].setOnClickListener {
                        try {
                            val intent = ChannelSearchActivity.Builder()
                                .inputKeyword("")
                                .buildIntent(context)
                            intent.putExtra("top","1")
                            startActivity(intent)
                            guessLikeViewLists[currentTab].clickData(status, searchWords)
                            ZbjClickManager.getInstance()
                                .insertWebClickLog(
                                    ZbjPathUnifyWrapUtil.wrapUnify(
                                        requireContext(), "9",
                                        "40", "79", "79", "1"
                                    )
                                )
                        }catch (E:Exception){

                        }
                    }
                }
                (recommendTabAdapter)?.let {
                    // Style 1 switches to the grey #E3E3E3 divider while sticky; the expanded
                    // state uses #F8F9F9.
                    if (it.style == 1){
                        try {
                            requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).removeItemDecorationAt(0)
                        }catch (E:Exception){

                        }
                        requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).addItemDecoration(
                            VerticalDividerItemDecoration.Builder(context)
                                .color(Color.parseColor("#E3E3E3"))
                                .margin(ZbjConvertUtils.dip2px(context, 18F), ZbjConvertUtils.dip2px(context, 14F))
                                .size(ZbjConvertUtils.dip2px(context, 1F)).build()
                        )
                    }
                    // Enters sticky mode. Only item 0 is redrawn here, and toggleActive then moves
                    // the active marker back to position 0.
                    it.isNavSticky = true
                    it.notifyItemChanged(0)
                    it.toggleActive(0, position = 0)
                    // While sticky, the non-selected filter buttons turn white. Each button has
                    // its own try, so one missing or differently drawn button does not skip the
                    // rest.
                    if (!isFive) {
                        var qrbList = listOf<QMUIRoundButton>(
                            requireView().findViewById(R.id.qrbDefult),
                            requireView().findViewById(R.id.qrbNear),
                            requireView().findViewById(R.id.qrbNew),
                            requireView().findViewById(R.id.qrbHigh)
                        )
                        for ((i, rbBtn) in qrbList.withIndex()) {
                            try {
                                if (i != curFilter) {
                                    (rbBtn.getBackground() as QMUIRoundButtonDrawable).setBgData(
                                        ColorStateList.valueOf(
                                            Color.parseColor("#FFFFFF")
                                        )
                                    )
                                }
                            }catch (E:Exception){

                            }
                        }
                        (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter).getBackground() as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor("#FFFFFF")
                            )
                        )
                    }
                    // Back-to-top is offered only while the header is collapsed.
                    requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.VISIBLE
                    val margin = ZbjConvertUtils.dip2px(context, 12F)
                    // Sticky-state margins: modes 1 and 2 get 12 dp on both sides and no vertical
                    // margin.
                    when(menuBgCard){
                        1->{
                            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                                .setBackgroundColor(Color.WHITE)
                            (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(margin, 0, margin, 0)
                        }
                        2->{
                            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                                .setBackground(requireContext().resources.getDrawable(R.drawable.shape_bg_white_8dp))
                            (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(margin, 0, margin, 0)

                        }
                        3->{
                            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                                .setBackground(requireContext().resources.getDrawable(R.drawable.gradient_ffffff_alpha))
                        }
                        else->{
                            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                                .setBackgroundColor(Color.TRANSPARENT)
                        }
                    }
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2)
                        .setBackgroundColor(Color.WHITE)
                }
                // lastVerticalOffset was just set to the negative offset, so this block follows
                // every pass of the collapse branch and tells the list it is now in the moved
                // state.
                if (lastVerticalOffset<0){
                    lastVerticalOffset=verticalOffset
                    try {
                        guessLikeViewLists[currentTab].setBgHeight((recommendTabAdapter)?.isOrientale)
                    }catch (E:Exception){

                    }
                    guessLikeViewLists[currentTab].changeMove(true)
                }
            }else if (lastVerticalOffset<0&&verticalOffset==0){
                try {
                    guessLikeViewLists[currentTab].setBgHeight((recommendTabAdapter)?.isOrientale)
                }catch (E:Exception){

                }
                layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
                    override fun onLayoutChange(
                        v: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {

                    }
                })
                lastVerticalOffset=verticalOffset
                // Orientation 1 keeps the collapsed search and back-button state even after
                // expanding.
                if (recommendTabAdapter?.isOrientale != 1){
                    requireView().findViewById<View>(R.id.iv_top_back).visibility =
                        View.VISIBLE
                    guessLikeViewLists[currentTab].searchMove(0)
                    // The expanded header shows a fixed hint instead of a rotating word.
                    tv_search[currentTab].setText("搜索您想要的服务")
                    // A disabled view does not run its click listener, so the listener set below
                    // takes effect only once the collapse branch enables the view again.
                    tv_search[currentTab].isEnabled = false
                    tv_search[currentTab].setOnClickListener {
                        try {
                            val intent = ChannelSearchActivity.Builder()
                                .inputKeyword("")
                                .buildIntent(context)
                            intent.putExtra("top","1")
                            startActivity(intent)
                            guessLikeViewLists[currentTab].clickData(status, searchWords)
                            ZbjClickManager.getInstance()
                                .insertWebClickLog(
                                    ZbjPathUnifyWrapUtil.wrapUnify(
                                        requireContext(), "9",
                                        "40", "79", "79", "1"
                                    )
                                )
                        }catch (E:Exception){

                        }
                    }
                }
                // Restores the non-sticky strip: the lighter #F8F9F9 divider for style 1, all tabs
                // redrawn, and the active marker at position 0.
                recommendTabAdapter?.let {
                    if (it.style == 1){
                        try {
                            requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).removeItemDecorationAt(0)
                        }catch (E:Exception){

                        }
                        requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).addItemDecoration(
                            VerticalDividerItemDecoration.Builder(context)
                                .color(Color.parseColor("#F8F9F9"))
                                .margin(ZbjConvertUtils.dip2px(context, 18F), ZbjConvertUtils.dip2px(context, 14F))
                                .size(ZbjConvertUtils.dip2px(context, 1F)).build()
                        )
                    }
                    it.isNavSticky = false
                    it.notifyDataSetChanged()
                    it.toggleActive(0, position = 0)
                    // Non-selected filter buttons and the filter box return to light grey,
                    // matching the expanded background.
                    if (!isFive) {
                        var qrbList = listOf<QMUIRoundButton>(
                            requireView().findViewById(R.id.qrbDefult),
                            requireView().findViewById(R.id.qrbNear),
                            requireView().findViewById(R.id.qrbNew),
                            requireView().findViewById(R.id.qrbHigh)
                        )
                        for ((i, rbBtn) in qrbList.withIndex()) {
                            if (i != curFilter) {
                                (rbBtn.getBackground() as QMUIRoundButtonDrawable).setBgData(
                                    ColorStateList.valueOf(
                                        Color.parseColor("#f4f4f4")
                                    )
                                )
                            }
                        }
                        (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter).getBackground() as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor("#f4f4f4")
                            )
                        )
                    }
                    try {
                        requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.GONE
                    }catch (E:Exception){

                    }
                    val margin = ZbjConvertUtils.dip2px(context, 12F)
                    val margin_vertical = ZbjConvertUtils.dip2px(context, 10F)
                    // Expanded margins: modes 1 and 2 get 12 dp sides and 10 dp top and bottom;
                    // modes 3 and 0 change only the background.
                    when(menuBgCard){
                        1->{
                            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                                .setBackgroundColor(Color.WHITE)
                            (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(margin, margin_vertical, margin, margin_vertical)
                        }
                        2->{
                            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                                .setBackground(requireContext().resources.getDrawable(R.drawable.shape_bg_white_8dp))
                            (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(margin, margin_vertical, margin, margin_vertical)
                        }
                        3->{
                            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                                .setBackground(requireContext().resources.getDrawable(R.drawable.gradient_ffffff_alpha))
                        }
                        else->{
                            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)
                                .setBackgroundColor(Color.TRANSPARENT)
                        }
                    }
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2)
                        .setBackgroundColor(Color.parseColor("#f2f2f2"))
                }
                // lastVerticalOffset was just set to 0, so this block follows every pass of the
                // expand branch and tells the list it is back in its resting state.
                if (lastVerticalOffset==0){
                    lastVerticalOffset=verticalOffset
                    try {
                        guessLikeViewLists[currentTab].setBgHeight((recommendTabAdapter)?.isOrientale)
                    }catch (E:Exception){

                    }
                    guessLikeViewLists[currentTab].changeMove(false)
                }
            }
        })
        // Pull-to-refresh logs the action, reloads the whole page through initData and reloads the
        // current tab's list from its cache. That last call needs at least one list to exist.
        srl?.setOnRefreshListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("channelRefresh","channelRefresh"))
            initData()
            guessLikeViewLists[currentTab].getCacheData()
        }
        // Load-more is left to the individual lists; the page-level layout only refreshes.
        srl?.setEnableLoadMore(false)
    }

    /**
     * Top-bar colouring for a scroll view: any downward scroll turns the bar white inside
     * ChannelPageActivity, and reaching the top restores topcolor or transparency.
     * Color.parseColor throws IllegalArgumentException on a malformed colour, which the try
     * absorbs.
     */
    private fun onScrollChange(v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > 0) {
            if (requireActivity() is ChannelPageActivity) {
                requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.WHITE)
                requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.WHITE)
            }
        } else {
            try {
                if (topcolor == null || topcolor!!.isEmpty()) {
                    requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor("#00000000"))
                    requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor("#00000000"))
                } else {
                    requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor(topcolor))
                    requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor(topcolor))
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Alternative offset handler that also slides the float buttons. Any non-zero offset slides
     * them half out and plans their return. Offset 0 brings them back and restores the top colour.
     * Full collapse switches the tab strip to sticky styling and resizes the pager.
     */
    private fun onOffsetChanged(appBar: AppBarLayout?, verticalOffset: Int) {
        // Stored before the posted checks below, which compare against it to detect that scrolling
        // has stopped.
        lastVerticalOffset = verticalOffset
        if (Math.abs(verticalOffset) > 0) {
            if (isFloatAnimation == 1) {
                hideHalfAnim(requireView().findViewById(R.id.ll_operation))
                // The return is planned 1000 ms later and runs only if no newer offset arrived. A
                // callback at -120 followed by one at -150 leaves lastVerticalOffset at -150, so
                // the first check fails and only the second can bring the float back.
                requireView().findViewById<LinearLayout>(R.id.ll_operation).postDelayed({
                    if (lastVerticalOffset == verticalOffset) {
                        try {
                            showHalfAnim(requireView().findViewById(R.id.ll_operation))
                        } catch (e: Exception) {
                        }
                    }
                }, 1000)
            } else if (isFloatAnimation == 2) {
                hideHalfAnim(requireView().findViewById(R.id.ll_operation_left), true)
                requireView().findViewById<LinearLayout>(R.id.ll_operation_left).postDelayed({
                    if (lastVerticalOffset == verticalOffset) {
                        try {
                            showHalfAnim(requireView().findViewById(R.id.ll_operation_left), true)
                        } catch (e: Exception) {
                        }
                    }
                }, 1000)
            }
            // Inside ChannelPageActivity, the top bar turns white as soon as the header moves.
            if (requireActivity() is ChannelPageActivity) {
                requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.WHITE)
                requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.WHITE)
            }
        }
        // Fully expanded: the floats slide back, and the top bar returns to topcolor, or to
        // transparency when none is set.
        if (verticalOffset == 0) {
            if (isFloatAnimation == 1) {
                showHalfAnim(requireView().findViewById(R.id.ll_operation))
            } else if (isFloatAnimation == 2) {
                showHalfAnim(requireView().findViewById(R.id.ll_operation_left), true)
            }
            try {
                if (topcolor == null || topcolor!!.isEmpty()) {
                    requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor("#00000000"))
                    requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor("#00000000"))
                } else {
                    requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor(topcolor))
                    requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor(topcolor))
                }
            } catch (e: Exception) {
            }
        } else if (Math.abs(verticalOffset) >= appBar!!.totalScrollRange) {
            // 处于滑动到临界点的状态
            // 置顶按钮改为可见
            requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.VISIBLE
            // 粘性导航处于非置顶的状态
            if (recommendTabAdapter != null && !recommendTabAdapter!!.isNavSticky) {
                // 切换导航按钮为置顶状态
                recommendTabAdapter?.isNavSticky = true
                // All tabs are redrawn so they pick up the sticky look; the guard above stops this
                // repeating on later callbacks at the same position.
                recommendTabAdapter?.notifyDataSetChanged()

                // Filter buttons other than curFilter's, and the filter box, turn light grey;
                // style 5 pages keep changeFilter's colours.
                if (!isFive) {
                    //筛选按钮的状态
                    val btns = mutableListOf<QMUIRoundButton>()
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbDefult))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbNear))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbNew))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbHigh))
                    btns.forEachIndexed { index, qmuiRoundButton ->
                        if (index != curFilter) {
                            (qmuiRoundButton.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
                        }
                    }
                    (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
                }

                // Both strips go white with no margins while stuck to the top.
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.WHITE)
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2).setBackgroundColor(Color.WHITE)
                val param = requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams
                param.setMargins(0, 0, 0, 0)
                //根据机型设置ViewPager高度
                val display = requireActivity().windowManager.defaultDisplay
                // Display.getCutout needs API 29; a non-null cutout means the screen has a notch.
                val notch = display.cutout
                // Outside ChannelPageActivity, the pager gets an explicit height of
                // BaseApplication.HEIGHT minus a reserve. While the tab strip shows, the reserve
                // is 140 dp with a notch and 160 dp without; with no strip it is 60 or 80 dp. With
                // HEIGHT 2000 px at density 3, a visible strip and no notch: 2000 − 480 = 1520 px.
                if (requireActivity() !is ChannelPageActivity) {
                    // 按是否显示推荐tab以及是否有刘海扣除不同的高度
                    if (requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).visibility == View.VISIBLE) {
                        if (notch != null) // 如果有刘海
                           {
                            requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireActivity(), 140f)
                        } else {
                            requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireActivity(), 160f)
                        }
                    } else {
                        if (notch != null) // 如果有刘海
                           {
                            requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireActivity(), 60f)
                        } else {
                            requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).layoutParams.height = BaseApplication.HEIGHT - ZbjConvertUtils.dip2px(requireActivity(), 80f)
                        }
                    }
                }
            }
        } else {
            // 处于滑动中的状态
            // 粘性导航处于置顶的状态
            if (recommendTabAdapter != null && recommendTabAdapter!!.isNavSticky) {
                // Leaving sticky mode while mid-scroll: style 1 gets its single grey divider back.
                if (recommendTabAdapter?.style == 1) {
                    try {
                        requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).removeItemDecorationAt(0)
                    } catch (e: Exception) {
                    }
                    requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).addItemDecoration(
                            VerticalDividerItemDecoration.Builder(context)
                                    .color(Color.parseColor("#E3E3E3"))
                                    .margin(ZbjConvertUtils.dip2px(context, 18f), ZbjConvertUtils.dip2px(context, 14f))
                                    .size(ZbjConvertUtils.dip2px(context, 1f))
                                    .build())
                }
                //切换导航按钮为非置顶状态
                recommendTabAdapter?.isNavSticky = false
                // Redraws all tabs in the non-sticky look.
                recommendTabAdapter?.notifyDataSetChanged()

                if (!isFive) {
                    //筛选按钮的状态
                    val btns = mutableListOf<QMUIRoundButton>()
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbDefult))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbNear))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbNew))
                    btns.add(requireView().findViewById<QMUIRoundButton>(R.id.qrbHigh))
                    btns.forEachIndexed { index, qmuiRoundButton ->
                        if (index != curFilter) {
                            (qmuiRoundButton.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#f4f4f4")))
                        }
                    }
                    (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#f4f4f4")))
                }
            }

            // Mid-scroll layout: back-to-top is hidden and the strip is restyled per menuBgCard,
            // mode 1 with a 10 dp bottom margin and mode 2 with 12 dp sides and 10 dp top and
            // bottom.
            requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.GONE
            val mergin = ZbjConvertUtils.dip2px(context, 12f)
            val margin = ZbjConvertUtils.dip2px(context, 10f)
            when (menuBgCard) {
                1 -> {
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.WHITE)
                    val paramMain = requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams
                    paramMain.setMargins(0, 0, 0, margin)
                }
                2 -> {
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).background = requireContext().resources.getDrawable(R.drawable.shape_bg_white_8dp)
                    val paramMain = requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams
                    paramMain.setMargins(mergin, margin, mergin, margin)
                }
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).background = requireContext().resources.getDrawable(R.drawable.gradient_ffffff_alpha)
                }
                else -> requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.TRANSPARENT)
            }
            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2).setBackgroundColor(Color.parseColor("#f2f2f2"))
        }
    }


    /**
     * Refresh callback with the RefreshLayout signature; it reloads the page.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        initData()
    }
    /**
     * Loads the page config for pageId and status. endCallBack finishes the refresh animation
     * whatever the outcome, and a failure leaves the current content in place. After the request
     * is sent, a host other than ChannelPageActivity is asked to check for a popup registered for
     * this pageId.
     */
    override fun initData() {
        Tina.build().call(ChannelPageRequest().apply {
            this.pageId = this@ChannelPageFragment.pageId
            this.componentStatus = status
        })
                .endCallBack { srl?.finishRefresh() }
                .callBack(object : TinaSingleCallBack<ChannelPageResponse> {
                    override fun onSuccess(response: ChannelPageResponse) {
                        // The response may arrive after the view is destroyed; without this check,
                        // resetPuzzle's requireView() would throw.
                        if (view == null) return
                        if (response.data != null) {
                            resetPuzzle(response.data!!)
                        }
                    }

                    override fun onFail(exception: TinaException) {}
                }).request()
        // The cast to BaseActivity throws ClassCastException for other hosts, and the try then
        // skips the popup check.
        try {
            if (requireActivity() !is ChannelPageActivity) {
                (requireActivity() as BaseActivity).checkPop("zbj://telnoren.com/newChannel?pageId=$pageId")
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Rebuilds the dynamic parts of the page from a response. It first picks the container set,
     * cancels hot-word rotation, and clears the registered search and city views and the dynamic
     * containers, so indices in the parallel lists match the views of this pass. It then
     * dispatches the components in order and finally loads hot words when a search or promotion
     * component was built.
     */
    private fun resetPuzzle(data: ChannelPageResponse.Data) {
        // The coordinator layout is kept only when an enabled tab bar (type "12", status "1")
        // exists; otherwise it is hidden and layout_ad1, with its own refresh layout, is shown.
        var isHaveNewPage = data.pageComponents?.any { it.componentType == "12" && it.componentStatus == "1" } == true
        if (!isHaveNewPage) {
            requireView().findViewById<LinearLayout>(R.id.layout_ad1).visibility = View.VISIBLE
            requireView().findViewById<CoordinatorLayout>(R.id.coordinatorLayout).visibility = View.GONE
            layoutAd = requireView().findViewById<LinearLayout>(R.id.layout_ad1)
            srl = requireView().findViewById(R.id.srl1)
            // That refresh layout finishes at once; it does not reload.
            srl?.setOnRefreshListener {
                it.finishRefresh()
            }
            srl?.setEnableLoadMore(false)
        }
        // Stops the pending rotation before the lists it reads are cleared; turnKeword restarts it
        // at the end when needed.
        mHandler.removeMessages(0)
        tv_city.clear()
        tv_in_city.clear()
        tv_search.clear()
        tv_search_top.clear()
        searType.clear()
        searTypeTop.clear()
        // Views added by earlier builds are removed so a reload does not duplicate them. The
        // publish entries stay hidden until createPub shows one again.
        requireView().findViewById<LinearLayout>(R.id.lTop)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.ll_operation)?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.ll_operation_left)?.removeAllViews()
        layoutAd?.removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.publishFloat)?.visibility = View.GONE
        requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.visibility = View.GONE

        // Set by the search-bar (8) and promotion (23) components, the only ones that register
        // rotating hint views.
        var hasApi = false
        // Components are handled in list order, so views are appended in server order; the index
        // is passed on so a banner can look at the component after it.
        data.pageComponents?.forEachIndexed { index, it ->
            when (it.componentType) {
                //顶部栏
                "1" -> {
                    // Top bar: visibility, title as image or text, background colour, text and
                    // status-bar colour, and the back button.
                    if (it.componentStatus == "1") {
                        // Component configs escape double quotes as "&#34;", so each one is
                        // restored before JSON parsing; the same replace precedes every parse
                        // below.
                        val topData =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelTopItem::class.java)
                        val hideNavigation = topData?.data?.hideNavigation
                        if (hideNavigation == true) {
                            requireView().findViewById<RelativeLayout>(R.id.ll_topbar).visibility = View.GONE
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.ll_topbar).visibility = View.VISIBLE
                        }
                        //标题
                        val contentType = topData?.data?.titleConfig?.contentType
                        // Content type 2 shows an image title; any other value, or none, shows the
                        // text title.
                        if (contentType?.value == 2) {
                            //图片
                            requireView().findViewById<ImageView>(R.id.iv_title).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
                            ZbjImageCache.getInstance()
                                .downloadImage(requireView().findViewById<ImageView>(R.id.iv_title), topData.data?.titleConfig?.contentImgUrl, 0)
                            val position = topData.data?.titleConfig?.position
                            // Position 1 centres the image title in the bar.
                            if (position?.value == 1) {
                                val rlp =
                                    requireView().findViewById<ImageView>(R.id.iv_title).getLayoutParams() as RelativeLayout.LayoutParams
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT)
                            }
                        } else {
                            if (topData?.data?.titleConfig?.position != null) {
                                val position = topData.data?.titleConfig?.position
                                // Position 2 left-aligns the text title with 40 dp of left
                                // padding.
                                if (position?.value == 2) {
                                    requireView().findViewById<TextView>(R.id.tv_title).gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
                                    requireView().findViewById<TextView>(R.id.tv_title)
                                        .setPadding(ZbjConvertUtils.dip2px(context, 40f), 0, 0, 0)
                                }
                            }
                            requireView().findViewById<ImageView>(R.id.iv_title).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tv_title).text = topData?.data?.title
                        }
                        // Stored so the scroll handlers can restore this colour when the page
                        // returns to the top.
                        topcolor =
                            topData?.data?.mainBgColor?.hex

                        try {
                            if (topcolor.isNullOrEmpty()) {
                                requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor("#00000000"))
                                requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor("#00000000"))
                            } else {
                                requireView().findViewById<View>(R.id.v_top).setBackgroundColor(Color.parseColor(topcolor))
                                requireView().findViewById<RelativeLayout>(R.id.ll_topbar).setBackgroundColor(Color.parseColor(topcolor))
                            }
                        } catch (e: Exception) {
                        }
                        //标题字 黑1
                        if (topData?.data?.mainTitleColor?.value == 1) {
                            // Colour value 1 selects a dark title, a dark back icon and light
                            // status-bar mode; any other value selects white ones and dark mode.
                            requireView().findViewById<ImageView>(R.id.iv_top_back).setImageResource(R.drawable.back_black)
                            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(Color.parseColor("#333333"))
                            QMUIStatusBarHelper.setStatusBarLightMode(requireActivity() as Activity)
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(Color.WHITE)
                            requireView().findViewById<ImageView>(R.id.iv_top_back).setImageResource(R.drawable.back_white)
                            QMUIStatusBarHelper.setStatusBarDarkMode(requireActivity() as Activity)
                        }
                        // Only an explicit false hides the back button; null keeps it.
                        if (topData?.data?.backBtn == false) {
                            requireView().findViewById<ImageView>(R.id.iv_top_back).visibility = View.GONE
                        }
                    }
                }
                //TextLink
                "3" -> {
                    if (it.componentStatus == "1") {
                        createText(it)
                    }
                }
                //分割线
                "4" -> {
                    if (it.componentStatus == "1") {
                        val line =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelLineItem::class.java)
                        var lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        val v = View.inflate(requireContext(), R.layout.view_line_8, null)
                        // Split index 1 draws a 1 px line in borderColor, with marginLeft used as
                        // both side margins. Any other value draws a block of style.height dp (10
                        // dp by default, 30 px at density 3) filled with bgColor. Unparsable
                        // colours are ignored.
                        if (line.data?.splitIndex == 1) {
                            lp.height = 1
                            try {
                                v.setBackgroundColor(Color.parseColor(line.style?.borderColor))
                            } catch (e: Exception) {
                            }
                            lp.setMargins(
                                ZbjConvertUtils.dip2px(context, line.style?.marginLeft ?: 0),
                                0,
                                ZbjConvertUtils.dip2px(context, line.style?.marginLeft ?: 0),
                                0
                            )
                        } else {
                            lp.height =
                                ZbjConvertUtils.dip2px(requireContext(), line?.style?.height ?: 10)
                            try {
                                v.setBackgroundColor(Color.parseColor(line?.style?.bgColor))
                            } catch (e: Exception) {
                            }

                        }
                        // Appended in component order.
                        layoutAd?.addView(v, lp)
                    }
                }
                //图标
                "5" -> {
                    if (it.componentStatus == "1") {
                        val iconData =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelIconItem::class.java)
                        // An icon component with an empty list adds nothing.
                        if (iconData?.data != null) {
                            if (iconData.data?.imageTextList.isNullOrEmpty()) {
                            } else {
                                showLineIcon(iconData.data!!, iconData.style)
                            }
                        }
                    }
                }
                //banner
                "6" -> {
                    if (it.componentStatus == "1") {
                        val webBanner =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelBannerItem::class.java)
                        if (webBanner?.data != null) {
                            // index + 1 is the next component's position, which showTopBanner
                            // checks for a tab bar to overlap.
                            showTopBanner(webBanner.data!!, data.pageComponents!!, index + 1)
                        }
                    }
                }
                //魔方
                "7" -> {
                    if (it.componentStatus == "1") {
                        createCube(it)
                    }
                }
                //搜索词
                "8" -> {
                    if (it.componentStatus == "1") {
                        createSearchBar(it)
                        // Marks that hot words must be loaded after the loop.
                        hasApi = true
                    }
                }
                //发布板块
                "10" -> {
                    if (it.componentStatus == "1") {
                        createPub(it)
                    }
                }
                //服务列表
                "11" -> {
                    if (it.componentStatus == "1") {
                        createService(it)
                    }
                }
                //tabbar
                "12" -> {
                    if (it.componentStatus == "1") {
                        // The tab-bar container is shown only when this component is enabled.
                        requireView().findViewById<LinearLayout>(R.id.l_bar).visibility = View.VISIBLE
                        createTabbar(it)
                    }
                }
                //菜单栏
                "13" -> {
                    // The bottom menu is built at most once, and only inside ChannelPageActivity;
                    // reloads skip it through menuLoad.
                    if (it.componentStatus == "1" && !menuLoad && requireActivity() is ChannelPageActivity) {
                        createMenu(it)
                        menuLoad = true
                    }
                }
                //悬浮按钮
                "19" -> {
                    if (it.componentStatus == "1") {
                        createFloat(it)
                    }
                }
                //背景图片
                "18" -> {
                    if (it.componentStatus == "1") {
                        var config =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelConfigItem::class.java)
                        try {
                            // The colour is applied only when present; an unparsable value is
                            // ignored.
                            if (!config?.data?.bgColorValue.isNullOrEmpty()) {
                                requireView().findViewById<RelativeLayout>(R.id.layout_main)
                                    .setBackgroundColor(Color.parseColor(config?.data?.bgColorValue ?: "#ffffff"))
                            }
                        } catch (e: Exception) {

                        }
                        // Clears the old image first, so a previous page's background does not
                        // remain while the new one downloads.
                        requireView().findViewById<ImageView>(R.id.iv_bg).setImageDrawable(null)
                        ZbjImageCache.getInstance()
                            .downloadImage(requireView().findViewById<ImageView>(R.id.iv_bg), config?.data?.bgImg, -1)
                    }
                }
                //广告
                "21" -> {
                    if (it.componentStatus == "1") {
                        createCsjAdver(it)
                    }
                }
                //"容器"配置
                "22" -> {
                    if (it.componentStatus == "1") {
                        val line =
                            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelLineItem::class.java)
                        try {
                            // A failed parse leaves bgColor as it was, so an earlier page's colour
                            // can carry over.
                            bgColor = Color.parseColor(line?.data?.blockColor)
                        } catch (e: Exception) {
                        }
                        requireView().findViewById<View>(R.id.vBg).setBackgroundColor(bgColor ?: 0)

                        // With topRadius above 0, vBg gets rounded top corners and is pushed below
                        // the content built so far. layoutAd is measured at its width with
                        // unlimited height, and that height becomes the top margin: 300 px of
                        // earlier components gives vBg a 300 px top margin. Only components before
                        // this one count.
                        if (line.data?.topRadius ?: 0 > 0) {
                            val radius =
                                ZbjConvertUtils.dip2px(requireContext(), line?.data?.topRadius ?: 0).toFloat()
                            requireView().findViewById<View>(R.id.vBg)
                                .outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius)
                            requireView().findViewById<View>(R.id.vBg).clipToOutline = true

                            layoutAd?.measure(
                                View.MeasureSpec.makeMeasureSpec(layoutAd?.width ?: BaseApplication.WIDTH, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                            val measuredHeight = layoutAd?.measuredHeight ?: 0
                            val rlp = requireView().findViewById<View>(R.id.vBg).layoutParams as RelativeLayout.LayoutParams
                            rlp.topMargin = measuredHeight
                        }
                    }
                }
                //促销
                "23" -> {
                    if (it.componentStatus == "1") {
                        // Promotion component; it registers a rotating hint view.
                        createPromotion(it)
                        hasApi = true
                    }
                }
            }
        }
        // Hot words come from the data cache, not the network. Each list is replaced only when its
        // cached data is a HotWordConfigReponse with a non-empty list; otherwise the previous list
        // stays.
        if (hasApi) {
            try {
                var searchWordsData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.HOT_WORD)
                if (searchWordsData != null && searchWordsData is HotWordConfigReponse) {
                    if (!searchWordsData.data.isNullOrEmpty()) {
                        searchWords = searchWordsData.data
                    }
                }
                var partJobSearchWordsData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PARTJOB_HOT_WORD)
                if (partJobSearchWordsData != null && partJobSearchWordsData is HotWordConfigReponse) {
                    if (!partJobSearchWordsData.data.isNullOrEmpty()) {
                        partjobSearchWords = partJobSearchWordsData.data
                    }
                }
                // Starts rotation at once. If a registered view needs a list that is still null,
                // turnKeword throws, the try absorbs it, and no next tick is posted from here.
                turnKeword()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Reload callback in RefreshLayout form, equivalent to onRefresh.
     */
    private fun resetPuzzleRefresh(it: RefreshLayout) {
        initData()
    }

    /**
     * 穿山甲广告
     */
    private fun createCsjAdver(it: ChannelPageResponse.PageComponents) {
        // componentConfig arrives with quotes escaped as "&#34;", so they are restored before
        // parsing. A null config or missing data skips the component.
        val channelCsjAdverItem = ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelCsjAdverItem::class.java)
        // Nothing is added when ads are switched off or the config has no data.
        if (channelCsjAdverItem?.data != null) {
            // 判断是否开启广告
            val adverOpen = ZbjCommonUtils.isAdverOpen(requireContext())
            if (adverOpen) {
                // 12 dp side margins; the 24 dp subtracted from the accepted sizes below matches
                // the two margins.
                val sp12 = dp2px(12f)
                val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                lp.setMargins(sp12.toInt(), 0, sp12.toInt(), 0)
                // A fresh container is made per ad component; mBannerContainer then points at the
                // newest, and the callbacks below use it.
                mBannerContainer = LinearLayout(requireContext())
                mBannerContainer!!.setBackgroundColor(Color.WHITE)
                layoutAd?.addView(mBannerContainer, lp)
                //实现圆角
                val radius = ZbjConvertUtils.dip2px(getContext(), 8f).toFloat()
                // Clipping to an 8 dp rounded outline rounds the ad view as well.
                mBannerContainer!!.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius)
                mBannerContainer!!.clipToOutline = true
                // 广告位id
                val mCodeId = channelCsjAdverItem.data!!.androidAdId ?: "YOUR_CSJ_CODE_ID"
                val sdkFactory = TTAdSdk.getAdManager()
                // Requests one banner express ad whose accepted width is the screen width in dp
                // minus 24.
                val mAdNative = sdkFactory.createAdNative(requireContext())
                //请求广告
                mAdNative.loadBannerExpressAd(AdSlot.Builder()
                    .setCodeId(mCodeId) //聚合广告位：显示adn加载错误详情
                    .setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
                    //需要宽高为dp;
                    .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(requireContext()) - 24f, 0f) //期望个性化模板广告view的size,单位dp
                    .setImageAcceptedSize(BaseApplication.WIDTH - ZbjConvertUtils.dip2px(getContext(), 24f), 0)
                    .setAdCount(1).build(), object : TTAdNative.NativeExpressAdListener {
                    // A load error removes and hides the container, so no empty white box remains.
                    override fun onError(i: Int, s: String) {
                        ZbjLog.d("Find-banner", "onError:$i-$s")
                        mBannerContainer!!.removeAllViews()
                        mBannerContainer!!.visibility = View.GONE
                    }

                    // The previous ad is destroyed before being replaced. Only the first returned
                    // ad is kept, with a 5000 ms slide interval. The configured width and height
                    // are passed only when both are positive; otherwise (0, 0) keeps the ad view's
                    // own size.
                    override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                        if (mBannerAd != null) {
                            mBannerAd!!.destroy()
                        }
                        if (list.isNotEmpty()) {
                            mBannerAd = list[0]
                            //设置轮播的时间间隔
                            mBannerAd!!.setSlideIntervalTime(5000)
                            if ((channelCsjAdverItem.data?.adWidth
                                    ?: 0) > 0 && (channelCsjAdverItem.data?.adHeight ?: 0) > 0) {
                                showBannerAd(channelCsjAdverItem.data?.adWidth
                                    ?: 0, channelCsjAdverItem.data?.adHeight ?: 0)
                            } else {
                                showBannerAd(0, 0)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds a promotion row: left, middle and right images, titles, an optional search box, and
     * web links on the text and the right icon. Its hint view joins tv_search_top for rotation,
     * and the row goes either to the sticky lTop area or into layoutAd.
     */
    private fun createPromotion(it: ChannelPageResponse.PageComponents) {
        val promotion = ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelPromotionItem::class.java)
        if (promotion?.data != null) {
            val view = View.inflate(requireContext(), R.layout.item_channel_promotion, null)
            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val tvSearchTop = view.findViewById<TextView>(R.id.tvSearchTop)
            val ivLeft = view.findViewById<ImageView>(R.id.ivLeft)
            val ivMiddle = view.findViewById<ImageView>(R.id.ivMiddle)
            val lTv = view.findViewById<LinearLayout>(R.id.lTv)
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle)
            val ivRight = view.findViewById<ImageView>(R.id.ivRight)
            val qrlSearch = view.findViewById<QMUIRoundRelativeLayout>(R.id.qrlSearch)

            //根据搜索跳转type 记录搜索类型
            tv_search_top.add(tvSearchTop)
            // searchGoto 188 marks the row for the part-time word list in turnKeword.
            if (promotion.data!!.searchGoto == 188) {
                searTypeTop.add("1")
            } else {
                searTypeTop.add("0")
            }
            // With rightSearch, the right side is a search box instead of an icon.
            if (promotion.data!!.rightSearch == true) {
                ivRight.visibility = View.GONE
                qrlSearch.visibility = View.VISIBLE
                qrlSearch.setOnClickListener {
                    // The current rotating word is passed as content; a null text becomes the
                    // string "null".
                    searchGo(promotion.data!!.searchGoto, promotion.data!!.searchType, tvSearchTop?.text?.toString()
                        ?: "null", false)
                }
            } else {
                ivRight.visibility = View.VISIBLE
                qrlSearch.visibility = View.GONE
                ZbjImageCache.getInstance().downloadImage(ivRight, promotion.data!!.rightIcon, -1)
            }
            ZbjImageCache.getInstance().downloadImage(ivLeft, promotion.data!!.leftIcon, -1)
            ZbjImageCache.getInstance().downloadImage(ivMiddle, promotion.data!!.middleIcon, -1)
            // Empty titles are hidden instead of showing blank lines.
            if (promotion.data!!.mainTitle.isNullOrEmpty()) {
                tvTitle.visibility = View.GONE
            } else {
                tvTitle.text = promotion.data!!.mainTitle
            }
            if (promotion.data!!.subTitle.isNullOrEmpty()) {
                tvSubTitle.visibility = View.GONE
            } else {
                tvSubTitle.text = promotion.data!!.subTitle
            }
            // The text area and the right icon open their jump URLs in the web container; a
            // missing URL is passed as an empty string.
            lTv.setOnClickListener {
                //用webview展示链接
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url", promotion.data!!.middleUrl?.jumpUrl
                        ?: "")
                })
            }
            ivRight.setOnClickListener {
                //用webview展示链接
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url", promotion.data!!.rightUrl?.jumpUrl
                        ?: "")
                })
            }
            // Vertical padding from config in dp, 0 when absent.
            view.setPadding(0, ZbjConvertUtils.dip2px(getContext(), (promotion.data?.paddingTop
                ?: 0).toFloat()).toInt(), 0, ZbjConvertUtils.dip2px(getContext(), (promotion.data?.paddingBottom
                ?: 0).toFloat()).toInt())
            //isSticky 是否置顶
            if (promotion.data!!.isSticky == true) {
                // Sticky rows go to lTop, which resetPuzzle also clears on reload.
                val lTop = requireView().findViewById<LinearLayout>(R.id.lTop)
                lTop?.addView(view, lp)
            } else {
                // A non-sticky row sets the 35 dp list offset that createTabbar later hands to
                // every list.
                offset = ZbjConvertUtils.dip2px(getContext(), 35f).toInt()
                layoutAd?.addView(view, lp)
            }
        }
    }
    /**
     * Builds the bottom menu from imageTextList. Each entry gets an inflated tab with its title
     * and its active or normal icon. A click handler per index then records the entry id and calls
     * onMenuItemClick.
     */
    private fun createMenu(it: ChannelPageResponse.PageComponents) {
        val channelMenuItem = ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelMenuItem::class.java)
        if (channelMenuItem?.data != null) {
            // An empty or missing list leaves the bottom bar hidden.
            if (channelMenuItem.data!!.imageTextList?.isNotEmpty() == true) {
                requireView().findViewById<LinearLayout>(R.id.mBottomTab).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.v_line).visibility = View.VISIBLE
                channelMenuItem.data!!.imageTextList?.forEach {
                    val inflate = LayoutInflater.from(requireContext()).inflate(
                        R.layout.item_enterprise_bottom_tab,
                        requireView().findViewById(R.id.mBottomTab),
                        false
                    )
                    val binding = ItemEnterpriseBottomTabBinding.bind(inflate)
                    binding.mTvTabText.setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
                    binding.mTvTabText.text = it.title
                    // Entries flagged active start with their active icon; after a page-switching
                    // tap, onMenuItemClick sets the icons by the tapped index instead.
                    if (it.active == true) {
                        ZbjImageCache.getInstance().downloadImage(
                            binding.mIvTab,
                            it.activeImgUrl,
                            0
                        )
                    } else {
                        ZbjImageCache.getInstance().downloadImage(
                            binding.mIvTab,
                            it.imgUrl,
                            0
                        )
                    }
                    // Added in list order, so bottomView[i] matches imageTextList[i].
                    bottomView.add(inflate)
                    requireView().findViewById<LinearLayout>(R.id.mBottomTab)
                        .addView(inflate)
                }
                for (i in bottomView.indices) {
                    // The loop variable is captured per listener, so each tab passes its own
                    // index.
                    bottomView[i].setOnClickListener { view: View ->
                        orderTypeId = channelMenuItem.data?.imageTextList?.get(i)?.id
                        // The parsed menu is wrapped in a Ref.ObjectRef holder for
                        // onMenuItemClick.
                        onMenuItemClick(i, Ref.ObjectRef<ChannelMenuItem?>().apply { element = channelMenuItem }, view)
                    }
                }
            }
        }
    }
    /**
     * Id of the last tapped bottom-menu entry, set just before onMenuItemClick runs.
     */
    private var orderTypeId: Int? = null

    // Bottom tab click: either switches the page content or opens the tab's web link
    private fun onMenuItemClick(
        currentIndex: Int,
        channelMenuItem: Ref.ObjectRef<ChannelMenuItem?>,
        view: View
    ) {
        // Tapping the already selected entry does nothing. The index is stored for link entries
        // too, so the same link entry tapped twice in a row opens once.
        if (this.currentIndex == currentIndex) {
            return
        }
        this.currentIndex = currentIndex

        // The log reads the entry through !! chains; the try skips logging when any part is
        // missing.
        try {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("tabbar", channelMenuItem.element!!.data!!.imageTextList!![currentIndex].title))
        } catch (e: Exception) {
        }
        // usePageId entries switch this page to their pageId, reload it, and swap the icons so
        // only the tapped entry shows its active image. Other entries open jumpUrl in the web
        // container.
        if (channelMenuItem.element!!.data!!.imageTextList!![currentIndex].usePageId == true) {
            pageId =
                channelMenuItem.element!!.data!!.imageTextList!![currentIndex].pageId
            // The reload keeps the bottom bar, because menuLoad is already set.
            initData()
            for (i in bottomView.indices) {
                val binding: ItemEnterpriseBottomTabBinding =
                    ItemEnterpriseBottomTabBinding.bind(bottomView[i])
                if (i == currentIndex) {
                    ZbjImageCache.getInstance().downloadImage(
                        binding.mIvTab,
                        channelMenuItem.element!!.data!!.imageTextList!![i].activeImgUrl, 0
                    )
                } else {

                    ZbjImageCache.getInstance().downloadImage(
                        binding.mIvTab,
                        channelMenuItem
                            .element!!.data!!.imageTextList!![i].imgUrl, 0
                    )
                }
            }
        } else {
            ZbjContainer.getInstance().goBundle(
                context,
                "web",
                Bundle().apply {
                    putString(
                        "url",
                        channelMenuItem.element!!.data!!.imageTextList!![currentIndex].jumpUrl ?: ""
                    )
                }
            )
        }
    }

    //快捷服务
    private fun createService(pageComponents: ChannelPageResponse.PageComponents) {
        // The parsed config and the header view are kept in Ref.ObjectRef holders and handed, with
        // this fragment, to ServiceMoreClickListener and ServiceRequestCallback.
        val channelHotServiceItem = Ref.ObjectRef<ChannelServiceItem?>()
        // componentConfig arrives with quotes escaped as "&#34;". They are restored before
        // parsing.
        channelHotServiceItem.element = ZbjJSONHelper.jsonToObject(
            pageComponents.componentConfig?.replace("&#34;", "\""),
            ChannelServiceItem::class.java
        )
        if (channelHotServiceItem.element?.data != null) {
            val headLayoutItem = Ref.ObjectRef<View?>()
            headLayoutItem.element = View.inflate(requireContext(), R.layout.item_hot_service, null)
            // A "page" type header gets a transparent background and 12 dp top and bottom padding.
            if (channelHotServiceItem.element!!
                    .data?.componentType == "page"
            ) {
                headLayoutItem.element!!.setBackgroundColor(
                    0
                )
                headLayoutItem.element!!
                    .setPadding(0, ZbjConvertUtils.dip2px(context, 12f), 0, ZbjConvertUtils.dip2px(context, 12f))
            }
            val tvTitle = headLayoutItem.element!!
                .findViewById<TextView>(com.telnoren.base.R.id.tv_title)
            val tvMore =
                headLayoutItem.element!!.findViewById<TextView>(com.telnoren.parttime.R.id.tv_more)
            tvTitle.text = channelHotServiceItem.element!!.data?.titleText
            // "show" displays the more link with moreText, and any other value hides it; for the
            // title, only "hide" hides it.
            if (channelHotServiceItem.element!!.data!!.showMore == "show") {
                tvMore.visibility = View.VISIBLE
                tvMore.text = channelHotServiceItem.element!!.data!!.moreText
            } else {
                tvMore.visibility = View.GONE
            }
            if (channelHotServiceItem.element!!.data!!.showModuleTitle == "hide") {
                tvTitle.visibility = View.GONE
            }
            // The more link's tap is handled by a ServiceMoreClickListener built from the config
            // holder and this fragment.
            tvMore
                .clickWithTrigger(block = ServiceMoreClickListener(channelHotServiceItem, this))
            //请求接口
            val request: ZbjTinaBasePreRequest
            //商品搜索
            val isSoldFacet = channelHotServiceItem.element!!.data?.searchType?.method == 3
            // Search method 3 fetches specific services by id: an id string "12,34" becomes ["12",
            // "34"]. Any other method runs a keyword search using the id as query, in the selected
            // city, with category facets. Both ask for page 1 of serviceNum items.
            request = if (isSoldFacet) {
                val detailsRequest = SearchServicesDetailsRequest()
                val split =
                    channelHotServiceItem.element!!.data?.searchType?.id?.split(",")
                detailsRequest.ids = split
                detailsRequest.page = 1
                detailsRequest.pageSize = channelHotServiceItem.element!!.data!!.serviceNum
                detailsRequest
            } else {
                val searchServicesRequestNew = SearchServicesNewRequest()
                // A selected city is required here; a null result throws.
                val selectCity = ZbjCommonUtils.getSelectCity()!!
                val searchQuery = channelHotServiceItem.element!!.data?.searchType?.id ?: ""
                searchServicesRequestNew.searchQuery = searchQuery
                searchServicesRequestNew.localCityId = selectCity.cityId.toString()
                searchServicesRequestNew.page = 1
                searchServicesRequestNew.pageSize = channelHotServiceItem.element!!.data!!.serviceNum
                searchServicesRequestNew.isCategoryFacet = true
                searchServicesRequestNew
            }

            // The header is added right after the request is sent, so its position follows
            // component order whatever the response time; the callback receives the same header
            // holder.
            Tina.build().call(request).callBack(
                ServiceRequestCallback(
                    channelHotServiceItem,
                    headLayoutItem,
                    this
                )
            ).request()
            // itemMargin in dp on both sides, 0 when absent.
            val mPreLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mPreLayoutParams.setMargins(
                ZbjConvertUtils.dip2px(
                    context,
                    (channelHotServiceItem.element!!
                        .style?.itemMargin ?: 0).toFloat()
                ),
                0,
                ZbjConvertUtils.dip2px(
                    context,
                    (channelHotServiceItem.element!!
                        .style?.itemMargin ?: 0).toFloat()
                ),
                0
            )
            layoutAd?.addView(
                headLayoutItem.element,
                mPreLayoutParams
            )
        }
    }

    /**
     * Builds the cube banner view from a page component: reads the cube configuration,
     * sizes and margins the tiles, loads their images and attaches the click handlers
     * that open each tile's link.
     */
    private fun createCube(component: ChannelPageResponse.PageComponents) {
        // The config string arrives with its double quotes escaped as "&#34;", so they are
        // restored first or the JSON would not parse.
        val channelCubeId = component.componentConfig?.replace("&#34;", "\"")
        val channelCubeItem: ChannelCubeItem? =
            ZbjJSONHelper.jsonToObject(channelCubeId, ChannelCubeItem::class.java)
        if (channelCubeItem?.data == null) {
            return
        }
        // A cube with no images adds nothing.
        if (!channelCubeItem.data?.imageTextList.isNullOrEmpty()) {
            val viewCube = View.inflate(requireContext(), R.layout.view_channel_cube, null)
            val ivCube1 = viewCube.findViewById<ImageView>(R.id.iv1)
            val ivCube2 = viewCube.findViewById<ImageView>(R.id.iv2)
            val ivCube3 = viewCube.findViewById<ImageView>(R.id.iv3)
            val ivCube4 = viewCube.findViewById<ImageView>(R.id.iv4)
            val ivlineCube1 = viewCube.findViewById<View>(R.id.vline1)
            val ivlineCube2 = viewCube.findViewById<View>(R.id.vline2)
            val ivlineCube3 = viewCube.findViewById<View>(R.id.vline3)
            // The spacers between tiles take imageMargin as their width.
            ivlineCube1.layoutParams.width =
                ZbjConvertUtils.dip2px(context, channelCubeItem.data?.imageMargin ?: 0)
            ivlineCube2.layoutParams.width =
                ZbjConvertUtils.dip2px(context, channelCubeItem.data?.imageMargin ?: 0)
            ivlineCube3.layoutParams.width =
                ZbjConvertUtils.dip2px(context, channelCubeItem.data?.imageMargin ?: 0)
            // Tile height comes from the first image's aspect ratio. A missing height gives 0 and
            // so a 0 px grid; a missing width counts as 1.
            val height = channelCubeItem.data?.imageTextList!![0].height?.toFloat() ?: 0f
            val width = channelCubeItem.data?.imageTextList!![0].width?.toFloat() ?: 1f
            // Page margin in pixels, subtracted once per side in the height formulas.
            val defaultHeight = ZbjConvertUtils.dip2px(
                context,
                channelCubeItem.data?.pageMargin ?: 0
            )  //页面边距
            val imageMargin = ZbjConvertUtils.dip2px(
                context,
                channelCubeItem.data?.imageMargin ?: 0
            ) //图片间隔边距
            val cubeType = channelCubeItem.data?.cubeType
            val cubeHeight: Int
            // 0: two tiles, 1: three tiles, 2: four tiles, otherwise three tiles with a wider first one
            when (cubeType) {
                0 -> {
                    ivCube3.visibility = View.GONE
                    ivCube4.visibility = View.GONE
                    ivlineCube2.visibility = View.GONE
                    ivlineCube3.visibility = View.GONE
                    // Two tiles share the width left after margins. WIDTH 1080 px, page margin 36
                    // px and gap 24 px give (1080 − 72 − 24) / 2 = 492 in integer division, and a
                    // 150×180 first image gives 492 × 150 / 180 = 410 px.
                    cubeHeight =
                        ((BaseApplication.WIDTH - defaultHeight * 2 - imageMargin) / 2 * height / width).toInt()
                }
                1 -> {
                    ivCube4.visibility = View.GONE
                    ivlineCube3.visibility = View.GONE
                    // Three tiles: the width minus page margins and two gaps, divided by 3, then
                    // scaled by the first image's ratio.
                    cubeHeight = ((BaseApplication.WIDTH - defaultHeight * 2 - imageMargin * 2) / 3 * height / width).toInt()
                }
                2 -> {
                    // Four tiles: three gaps and a division by 4.
                    cubeHeight = ((BaseApplication.WIDTH - defaultHeight * 2 - imageMargin * 3) / 4 * height / width).toInt()
                }
                else -> {
                    // The first tile gets weight 2 next to two others; the height uses the width
                    // minus two gaps, divided by 2.
                    val lp = ivCube1.layoutParams as LinearLayout.LayoutParams
                    lp.weight = 2f
                    ivCube4.visibility = View.GONE
                    ivlineCube3.visibility = View.GONE
                    cubeHeight = ((BaseApplication.WIDTH - defaultHeight * 2 - imageMargin * 2) / 2 * height / width).toInt()
                }
            }
            if (!channelCubeItem.data?.imageTextList.isNullOrEmpty()) {
                ZbjImageCache.getInstance().downloadImage(
                    ivCube1,
                    channelCubeItem.data?.imageTextList!![0].imgUrl ?: "",
                    -1
                )
                ivCube1.setOnClickListener {
                    val line = channelCubeItem.data?.imageTextList!![0]
                    if (line.jumpUrl?.startsWith("zbj://") == true) {
                        Routers.open(context, line.jumpUrl)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", line.jumpUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
                // Each extra tile is filled only when its image exists. A tile hidden by the cube
                // type still gets its image and height but stays gone.
                if (channelCubeItem.data?.imageTextList!!.size > 1) {
                    ivCube2.layoutParams.height = cubeHeight
                    ZbjImageCache.getInstance().downloadImage(
                        ivCube2,
                        channelCubeItem.data?.imageTextList!![1].imgUrl ?: "",
                        -1
                    )
                    ivCube2.setOnClickListener {
                        val line = channelCubeItem.data?.imageTextList!![1]
                        if (line.jumpUrl?.startsWith("zbj://") == true) {
                            Routers.open(context, line.jumpUrl)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", line.jumpUrl)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    }
                }
                if (channelCubeItem.data?.imageTextList!!.size > 2) {
                    ivCube3.layoutParams.height = cubeHeight
                    ZbjImageCache.getInstance().downloadImage(
                        ivCube3,
                        channelCubeItem.data?.imageTextList!![2].imgUrl ?: "",
                        -1
                    )
                    ivCube3.setOnClickListener {
                        val line = channelCubeItem.data?.imageTextList!![2]
                        if (line.jumpUrl?.startsWith("zbj://") == true) {
                            Routers.open(context, line.jumpUrl)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", line.jumpUrl)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    }
                }
                if (channelCubeItem.data?.imageTextList!!.size > 3) {
                    ivCube4.layoutParams.height = cubeHeight
                    ZbjImageCache.getInstance().downloadImage(
                        ivCube4,
                        channelCubeItem.data?.imageTextList!![3].imgUrl ?: "",
                        -1
                    )
                    ivCube4.setOnClickListener {
                        val line = channelCubeItem.data?.imageTextList!![3]
                        if (line.jumpUrl?.startsWith("zbj://") == true) {
                            Routers.open(context, line.jumpUrl)
                        } else {
                            val bundle = Bundle()
                            bundle.putString("url", line.jumpUrl)
                            ZbjContainer.getInstance().goBundle(context, "web", bundle)
                        }
                    }
                }
            }
            // The grid is cubeHeight tall, with the page margin on both sides.
            val linearLayout: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cubeHeight)
            linearLayout.setMargins(
                ZbjConvertUtils.dip2px(
                    context,
                    channelCubeItem.data?.pageMargin ?: 0
                ), 0, ZbjConvertUtils.dip2px(
                    context,
                    channelCubeItem.data?.pageMargin ?: 0
                ), 0
            )
            layoutAd?.addView(viewCube, linearLayout)
        }
    }

    /**
     * 页面元素 - 文本链接
     */
    private fun createText(it: ChannelPageResponse.PageComponents) {
        // Builds a text-link block: title, optional description,
        // container/title/description/"more" styles, an optional bottom line, and a click on the
        // whole block that opens the first textList link.
        val textItem =
            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelTextItem::class.java)
        if (textItem?.data == null) return

        val view: View = View.inflate(requireContext(), R.layout.view_channel_text, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val vLine = view.findViewById<View>(R.id.v_line)
        val tvMore = view.findViewById<TextView>(R.id.tv_more)

        tvTitle.text = textItem.data?.title
        tvContent.text = textItem.data?.desc

        // Only "center" changes alignment; other values keep the layout's default.
        when (textItem.style?.wrapStyle?.justifyContent) {
            "center" -> {
                tvTitle.gravity = Gravity.CENTER_HORIZONTAL
                tvContent.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
        // An empty description is hidden.
        if (textItem.data?.desc.isNullOrEmpty()) {
            tvContent.visibility = View.GONE
        }

        //容器样式
        try {
            // Transparent by default; an unparsable colour is ignored.
            view.setBackgroundColor(
                Color.parseColor(
                    textItem.style?.wrapStyle?.background ?: "#00000000"
                )
            )
        } catch (e: Exception) {
        }
        //文字样式
        if (textItem.style?.titleStyle != null) {
            // Title colour defaults to #333333 and size to 16 dp, and weight 700 makes it bold.
            // The description below follows the same rules and also takes its padding in dp.
            try {
                tvTitle.setTextColor(
                    Color.parseColor(
                        textItem.style?.titleStyle?.color ?: "#333333"
                    )
                )
            } catch (e: Exception) {
            }
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (textItem.style?.titleStyle?.fontSize ?: 16).toFloat())
            if (textItem.style?.titleStyle?.fontWeight == 700) {
                tvTitle.setTypeface(null, Typeface.BOLD)
            }
        }
        //描述样式
        if (textItem.style?.descStyle != null) {
            try {
                tvContent.setTextColor(
                    Color.parseColor(
                        textItem.style?.descStyle?.color ?: "#333333"
                    )
                )
            } catch (e: Exception) {
            }
            tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (textItem.style?.descStyle?.fontSize ?: 16).toFloat())
            if (textItem.style?.descStyle?.fontWeight == 700) {
                tvContent.setTypeface(null, Typeface.BOLD)
            }
            tvContent.setPadding(
                ZbjConvertUtils.dip2px(context, textItem.style?.descStyle?.paddingLeft ?: 0),
                ZbjConvertUtils.dip2px(context, textItem.style?.descStyle?.paddingTop ?: 0),
                ZbjConvertUtils.dip2px(context, textItem.style?.descStyle?.paddingRight ?: 0),
                ZbjConvertUtils.dip2px(context, textItem.style?.descStyle?.paddingBottom ?: 0),
            )
        }
        //更多样式
        if (textItem.data?.isShowMore == true) {
            // moreStyleIndex 0 uses moreStyle[0]'s colour and removes the compound drawables; 1
            // uses moreStyle[1]'s colour and keeps them; any other value clears the text.
            tvMore.visibility = View.VISIBLE
            when (textItem.data?.moreStyleIndex) {
                0 -> {
                    try {
                        tvMore.setTextColor(
                            Color.parseColor(
                                textItem.style?.moreStyle!![0].color
                            )
                        )
                    } catch (e: Exception) {
                    }
                    tvMore.setCompoundDrawables(null, null, null, null)
                }

                1 -> {
                    try {
                        tvMore.setTextColor(
                            Color.parseColor(
                                textItem.style?.moreStyle!![1].color
                            )
                        )
                    } catch (e: Exception) {
                    }
                }

                else -> {
                    tvMore.text = ""
                }
            }
        } else {
            tvMore.visibility = View.GONE
        }
        //底部是否显示分割线
        if (textItem.data?.isShowBorderBottom == true) {
            vLine.visibility = View.VISIBLE
        } else {
            vLine.visibility = View.GONE
        }

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The container's paddingLeft and paddingRight are applied as outer margins.
        layoutParams.setMargins(
            ZbjConvertUtils.dip2px(context, textItem.style?.wrapStyle?.paddingLeft ?: 0), 0,
            ZbjConvertUtils.dip2px(context, textItem.style?.wrapStyle?.paddingRight ?: 0), 0
        )
        layoutAd?.addView(view, layoutParams)

        view.setOnClickListener {
            // Only the first textList entry is used; with no entries the tap does nothing.
            if (textItem.data?.textList != null && textItem.data?.textList!!.isNotEmpty()) {
                val dataItem = textItem.data!!.textList!![0]
                if (dataItem.jumpUrl != null && dataItem.jumpUrl!!.startsWith("zbj://")) {
                    Routers.open(context, dataItem.jumpUrl)
                } else {
                    val bundle = Bundle().apply {
                        putString("url", dataItem.jumpUrl)
                    }
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }
    }

    /**
     * 页面元素 - 浮窗
     */
    private fun createFloat(it: ChannelPageResponse.PageComponents) {
        // Builds floating buttons: one view per image, placed in the left container for
        // "left-center" and in the right one otherwise. Each view gets its image, click route and
        // optional close button, and the component sets the animation mode used when scrolling.
        val floatItem =
            ZbjJSONHelper.jsonToObject(it.componentConfig?.replace("&#34;", "\""), ChannelFloatItem::class.java)
        // A float with no images adds nothing.
        if (floatItem?.data?.imageTextList.isNullOrEmpty()) return
        floatItem?.data?.imageTextList?.forEach {
            val view: View = if (floatItem?.data?.position == "left-center") {
                View.inflate(requireActivity(), R.layout.view_channel_float_left, null)
            } else {
                View.inflate(requireActivity(), R.layout.view_channel_float, null)
            }
            val operation = view.findViewById<ImageView>(R.id.iv_operation)
            val operationDelete = view.findViewById<ImageView>(R.id.iv_operation_delete)

            //浮窗图片
            Glide.with(requireContext())
                .asBitmap()
                .load(it.imgUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    // The bitmap becomes the background of the image view once it has loaded.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        operation.background = BitmapDrawable(resources, resource)
                    }
                })
            //浮窗动画样式
            isFloatAnimation = when (floatItem?.data?.showStyle) {
                // showStyle 2 enables the half-slide animation, left or right by position; any
                // other value disables it. The value is reassigned per item, so the last item
                // decides.
                2 -> {
                    if (floatItem?.data?.position == "left-center") {
                        2
                    } else {
                        1
                    }
                }

                else -> 0
            }
            // The close button shows for "true" or "1"; closing only hides this float view.
            if (floatItem?.data?.isShowClose == "true" || floatItem?.data?.isShowClose == "1") {
                operationDelete.visibility = View.VISIBLE
            } else {
                operationDelete.visibility = View.GONE
            }

            //点击、关闭事件
            view.clickWithTrigger { _ ->
                Routers.open(context, it.jumpUrl)
            }
            operationDelete.clickWithTrigger { _ ->
                view.visibility = View.GONE
            }

            // left-center floats go to ll_operation_left and others to ll_operation; resetPuzzle
            // empties both before a reload.
            if (floatItem?.data?.position == "left-center") {
                requireView().findViewById<LinearLayout>(R.id.ll_operation_left).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_operation_left).addView(view)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_operation).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_operation).addView(view)
            }
        }
    }


    // Builds the tab bar from the page's component config: its colours, margins,
    // search and filter controls, and the channel list pages.
    private fun createTabbar(components: ChannelPageResponse.PageComponents) {
        val componentConfig = components.componentConfig
        // The config string carries its double quotes as the HTML entity "&#34;"; they must become
        // real quotes before the JSON parse, or the parser sees malformed JSON.
        val componentConfig2 = componentConfig?.replace("&#34;", "\"")
        // A null parse result cannot be cast and throws here.
        val channelTabItem = ZbjJSONHelper.jsonToObject(componentConfig2, ChannelTabItem::class.java) as ChannelTabItem
        val tabs = channelTabItem.data?.tabList
        // List side padding: a componentMargin above 10 is reduced by 10 dp (16 gives 6 dp);
        // otherwise 10 dp is used.
        val margin = if ((channelTabItem.style?.componentMargin ?: 0) > 10) {
            ZbjConvertUtils.dip2px(this.context, channelTabItem.style?.componentMargin!! - 10)
        } else {
            ZbjConvertUtils.dip2px(this.context, 10f)
        }
        val endMargin = ZbjConvertUtils.dip2px(this.context, 12f)
        val topMargin = ZbjConvertUtils.dip2px(this.context, 10f)
        // Records menuBgCard so later sticky/non-sticky switches reapply the same background.
        // "white" adds a 10 dp bottom margin, and "card-white" adds 12 dp sides and 10 dp top and
        // bottom.
        when (channelTabItem.data?.menuBgStyle) {
            "white" -> {
                menuBgCard = 1
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.WHITE)
                (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, topMargin)

            }
            "card-white" -> {
                menuBgCard = 2
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).background = requireContext().resources.getDrawable(R.drawable.shape_bg_white_8dp)
                (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(endMargin, topMargin, endMargin, topMargin)
            }
            "gradient" -> {
                menuBgCard = 3
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).background = requireContext().resources.getDrawable(R.drawable.gradient_ffffff_alpha)
            }
            else -> {
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.TRANSPARENT)
                menuBgCard = 0
            }
        }
        // searchButton 1 shows the search entry on both strips; searchButtonColor 1 gives them
        // white lines, white boxes and black icons.
        if (channelTabItem.data?.searchButton == 1) {
            requireView().findViewById<LinearLayout>(R.id.l_search_bar).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.l_search_bar2).visibility = View.VISIBLE
            if (channelTabItem.data?.searchButtonColor == 1) {
                requireView().findViewById<View>(R.id.v_search_line).setBackgroundColor(Color.WHITE)
                requireView().findViewById<View>(R.id.v_search_line2).setBackgroundColor(Color.WHITE)
                (requireView().findViewById<QMUIRoundRelativeLayout>(R.id.qrl_searchbar).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.WHITE))
                (requireView().findViewById<QMUIRoundRelativeLayout>(R.id.qrl_searchbar2).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.WHITE))
                requireView().findViewById<ImageView>(R.id.iv_searchbar).setImageResource(R.drawable.icon_search_black)
                requireView().findViewById<ImageView>(R.id.iv_searchbar2).setImageResource(R.drawable.icon_search_black)
            }
            requireView().findViewById<LinearLayout>(R.id.l_search_bar).setOnClickListener { view ->
                onTabbarSearchClick(view)

            }
            requireView().findViewById<LinearLayout>(R.id.l_search_bar2).setOnClickListener { view ->
                onTabbarSearchClickSecond(view)

            }
        }
        // Strip padding is componentMargin in dp. Menu styles 1 and 2 take 10 dp off, clamped at
        // 0, so componentMargin 6 at density 3 gives 18 − 30 → 0. The pager gets componentMargin −
        // 10 dp when that margin is above 10, else 0.
        var barPd = ZbjConvertUtils.dip2px(this.context, channelTabItem.style?.componentMargin ?: 0)
        val endPd = if ((channelTabItem.style?.componentMargin ?: 0) > 10) {
            ZbjConvertUtils.dip2px(this.context, channelTabItem.style?.componentMargin!! - 10)
        } else {
            ZbjConvertUtils.dip2px(this.context, 0f)
        }


        val templateStyle =  channelTabItem.data?.menuStyle == 1
        val templateStyle1 =  channelTabItem.data?.menuStyle == 2
        if (templateStyle || templateStyle1) {
            barPd -= ZbjConvertUtils.dip2px(this.context, 10f)
            if (barPd < 0) {
                barPd = 0
            }
        }
        requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)?.setPadding(barPd, 0, barPd, 0)
        requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2)?.setPadding(barPd, 0, barPd, 0)
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.setPadding(endPd, 0, endPd, 0)

        // The adapter starts empty and receives the tabs through setNewData below.
        val adapterData: MutableList<ChannelTabItem.ChannelTab> = java.util.ArrayList()
        recommendTabAdapter = ChannelPageAdapter(adapterData,channelTabItem.data?.menuStyle ?: 1)
        // Tab tap: marks only that tab as checked, switches the pager, scrolls both strips to it,
        // and shows or hides the near filter by the tab's sideline job type. When the filter row
        // is visible, it also re-runs a sort click so the new list is requested with a sort.
        recommendTabAdapter?.listener = object : ChannelPageAdapter.OnMyClickListener {
            override fun onclick(position: Int, item: ChannelTabItem.ChannelTab) {
                for (data in recommendTabAdapter!!.data) {
                    data.checked = (false)
                }
                item.checked = (true)
                recommendTabAdapter!!.notifyDataSetChanged()
                requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.currentItem = position

                requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).smoothScrollToPosition(position)
                requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab2).smoothScrollToPosition(position)

                try {
                    // A "sideline" tab with jobType 1 hides the near button on both strips; every
                    // other tab shows it.
                    if ("sideline" == item.listConfig?.setDataTypeItem!![0].value) {
                        if (item.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 1) {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.GONE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.GONE
                        } else {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                    }

                } catch (e: java.lang.Exception) {

                }
                // The click goes through the button's listener, so curFilter and the sort are
                // updated as for a user tap: near for sideline jobType 2, default otherwise.
                if (requireView().findViewById<LinearLayout>(R.id.layout_filter).visibility == View.VISIBLE){
                    if ("sideline" == item.listConfig?.setDataTypeItem!![0].value && item.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 2){
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).performClick()
                    }else{
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbDefult).performClick()
                    }
                }

            }
        }
        recommendTabAdapter?.menuColor = channelTabItem.data?.menuColor
        // Applies the same near-button rule to the first tab, which starts selected.
        try {
            if ("sideline" == channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].value) {
                if (channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 1) {
                    requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.GONE
                    requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.GONE
                } else {
                    requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                    requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
            }

        } catch (e: java.lang.Exception) {

        }


        // A fixed menu with more than one tab uses the first strip and rv_recommend_tab. Otherwise
        // the second strip is used, and a single tab makes neither strip visible.
        if (channelTabItem.data?.menuFixed == "fixed" && (tabs?.size ?: 0) > 1) {
            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).visibility = View.VISIBLE
            // quickFilter 1 shows the filter rows and wires them with the menu style and colour,
            // which default to style 1 and #ff6900.
            if (channelTabItem.data?.quickFilter == 1) {
                requireView().findViewById<LinearLayout>(R.id.layout_filter).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.layout_filter2).visibility = View.VISIBLE
                try {
                    if ("sideline" == channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].value) {
                        if (channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 1) {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.GONE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.GONE
                        } else {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                    }

                } catch (e: java.lang.Exception) {

                }
                val menuStyle = channelTabItem.data?.menuStyle ?: 1
                val menuColor = channelTabItem.data?.menuColor ?: "#ff6900"
                initFilter(menuStyle, menuColor)

            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_filter).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layout_filter2).visibility = View.GONE
            }
            requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab2).visibility = View.GONE
            val rvRecommendTab = requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab)
            val linearLayoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            rvRecommendTab.layoutManager = (linearLayoutManager)

            // Set before the decoration choice; it tells the collapse handlers to leave the filter
            // buttons alone.
            isFive = channelTabItem.data?.menuStyle ==5
            // Divider by style: 1 is a grey 1 dp line inset 18 and 14 dp, 2 a 12 dp transparent
            // gap. Styles 5 to 7 add a 5 dp gap and then remove the decoration at index 0, which
            // is that gap when it was the only one. Other styles remove an existing first
            // decoration.
            if (channelTabItem.data?.menuStyle == 1) {
                rvRecommendTab.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(rvRecommendTab.context)
                        .color(Color.parseColor("#E3E3E3"))
                        .margin(ZbjConvertUtils.dip2px(rvRecommendTab.context, 18f), ZbjConvertUtils.dip2px(rvRecommendTab.context, 14f))
                        .size(ZbjConvertUtils.dip2px(rvRecommendTab.context, 1f)).build())
            } else if (channelTabItem.data?.menuStyle == 2) {
                rvRecommendTab.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(rvRecommendTab.context)
                        .color(Color.TRANSPARENT)
                        .size(ZbjConvertUtils.dip2px(rvRecommendTab.context, 12f)).build())
            } else if (channelTabItem.data?.menuStyle == 5 || channelTabItem.data?.menuStyle == 6 || channelTabItem.data?.menuStyle == 7) {
                rvRecommendTab.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(rvRecommendTab.context)
                        .color(Color.TRANSPARENT)
                        .size(ZbjConvertUtils.dip2px(rvRecommendTab.context, 5f)).build())
                rvRecommendTab.removeItemDecorationAt(0)
            } else {
                try {
                    rvRecommendTab.removeItemDecorationAt(0)
                } catch (e: java.lang.Exception) {

                }

            }
            rvRecommendTab.adapter = recommendTabAdapter!!
        } else {
            // Non-fixed menus, or a single tab, hide the first strip and its filter row.
            requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layout_filter).visibility = View.GONE
            if ((tabs?.size ?: 0) > 1) {
                requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab2)?.visibility = View.VISIBLE
                if (channelTabItem.data?.quickFilter == 1) {
                    requireView().findViewById<LinearLayout>(R.id.layout_filter2).visibility = View.VISIBLE
                    try {
                        if ("sideline" == channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].value) {
                            if (channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 1) {
                                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.GONE
                                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.GONE
                            } else {
                                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                            }
                        } else {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                        }

                    } catch (e: java.lang.Exception) {

                    }
                    val menuStyle = channelTabItem.data?.menuStyle ?: 1
                    val menuColor = channelTabItem.data?.menuColor ?: "#ff6900"
                    initFilter(menuStyle, menuColor)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layout_filter2).visibility = View.GONE
                }
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).visibility = View.GONE
            }
            val rvRecommendTab2 = requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab2)
            if (rvRecommendTab2 != null) {
                val linearLayoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                rvRecommendTab2.layoutManager = (linearLayoutManager)
                // Same divider choices on the second strip, plus style 4: a 7 dp gap, with both
                // strips padded by componentMargin in dp, overriding barPd.
                if (channelTabItem.data?.menuStyle == 1) {
                    rvRecommendTab2.addItemDecoration(VerticalDividerItemDecoration.Builder(rvRecommendTab2.context).color(Color.parseColor("#E3E3E3")).margin(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 18f), ZbjConvertUtils.dip2px(rvRecommendTab2.context, 14f)).size(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 1f)).build())
                } else if (channelTabItem.data?.menuStyle == 2) {
                    rvRecommendTab2.addItemDecoration(
                        VerticalDividerItemDecoration.Builder(rvRecommendTab2.context)
                            .color(Color.TRANSPARENT)
                            .size(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 12f)).build())
                } else if (channelTabItem.data?.menuStyle == 5 || channelTabItem.data?.menuStyle == 6 || channelTabItem.data?.menuStyle == 7) {
                    rvRecommendTab2.addItemDecoration(
                        VerticalDividerItemDecoration.Builder(rvRecommendTab2.context)
                            .color(Color.TRANSPARENT)
                            .size(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 5f)).build())
                } else if (channelTabItem.data?.menuStyle == 4) {
                    val padding = ZbjConvertUtils.dip2px(requireContext(), channelTabItem.style?.componentMargin ?: 0)
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)?.setPadding(padding, 0, padding, 0)
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2)?.setPadding(padding, 0, padding, 0)
                    rvRecommendTab2.addItemDecoration(
                        VerticalDividerItemDecoration.Builder(rvRecommendTab2.context)
                            .color(Color.TRANSPARENT)
                            .size(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 7f)).build())
                } else {
                    try {
                        rvRecommendTab2.removeItemDecorationAt(0)
                    } catch (e: java.lang.Exception) {

                    }

                }
                rvRecommendTab2.adapter = recommendTabAdapter!!
            }

        }
        // At least one tab is required; the first one starts checked.
        tabs!![0].checked = true
        recommendTabAdapter?.setNewData(tabs)


        guessLikeViewLists.clear()
        // Each tab gets its own list view configured from the tab and the component: isCard for
        // "waterfall" tabs, the page id, side padding, card button colours and the promotion
        // offset.
        for (t in tabs) {
            val fragment = ChannelListView (requireActivity())
            fragment.tab = t
            fragment.isCard = t.listStyle=="waterfall"
            fragment.channelPageId = pageId
            fragment.pd = margin
            fragment.cardButtonColor = channelTabItem.data?.cardButtonColor
            fragment.cardButtonTextColor = channelTabItem.data?.cardButtonTextColor
            fragment.offset = offset
            guessLikeViewLists.add(fragment)

        }
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.adapter = IndexPagerAdapter(guessLikeViewLists)
        if (guessLikeViewLists.size > 0){
            // Only the first page renders now; the others render when selected, through
            // onPageSelected.
            guessLikeViewLists[0].renderView(null)
        }

        // Keeping every page offscreen stops the pager from discarding tabs that are not adjacent,
        // so their list state survives switching.
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.offscreenPageLimit = guessLikeViewLists.size
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.currentItem = 0
        recommendTabAdapter?.notifyDataSetChanged()

    }


    /**
     * Builds a search bar. It registers the hint and city views in the parallel lists, then
     * applies the background, height, city placement, box and button colours and corners, and the
     * button text or icon. It also sets the alignment and placeholder, and the taps that route
     * through searchGo.
     */
    @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
    private fun createSearchBar(pageComponents: ChannelPageResponse.PageComponents) {

        val rootView = View.inflate(requireContext(), R.layout.item_channel_search_bar, null)

        val searchBarData: ChannelSearchItem

        val ivRight = rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.ivRight)
        val llSearch = rootView.findViewById<QMUIRoundLinearLayout>(com.telnoren.parttime.R.id.l_search)
        val tvSearch: TextView = rootView.findViewById(com.telnoren.parttime.R.id.tv_search)
        val btnSearch = rootView.findViewById<TextView>(com.telnoren.parttime.R.id.btn_search)
        val l_city = rootView.findViewById<LinearLayout>(R.id.l_city)
        val tv_city = rootView.findViewById<TextView>(R.id.tv_city)
        val tv_in_city = rootView.findViewById<TextView>(R.id.tv_in_city)
        val line = rootView.findViewById<View>(R.id.v_line1)


        // The hint view and its searType entry are appended in the same call, keeping tv_search[i]
        // and searType[i] paired.
        this.tv_city.add(tv_city!!)
        this.tv_search.add(tvSearch)
        this.tv_in_city.add(tv_in_city!!)

        // The config arrives with quotes escaped as the HTML entity &#34;, which must be turned
        // back into plain quotes before JSON parsing.
        searchBarData = ZbjJSONHelper.jsonToObject(
            pageComponents.componentConfig?.replace("&#34;", "\""),
            ChannelSearchItem::class.java
        )

        // Added before styling because rootView.layoutParams is null until addView assigns the
        // container's default parameters; the height change below relies on them.
        layoutAd?.addView(rootView)


        // searchGoto 188 marks this bar for the part-time word list.
        when (searchBarData.data!!.searchGoto) {
            188 -> {
                searType.add("1")
            }

            else -> {
                searType.add("0")

            }

        }


        //设置箭头图标
        ZbjImageCache.getInstance().downloadImage(ivRight, searchBarData.data!!.rightIcon, -1);
        //箭头点击事件
        ivRight.setOnClickListener {
            // The arrow opens its jump URL in the web container; a missing URL becomes an empty
            // string.
            ZbjContainer.getInstance().goBundle(this.context, "web", Bundle().apply {
                putString("url", searchBarData.data!!.rightIconJump?.jumpUrl ?: "")
            })
        }
        try {
            if (searchBarData.style?.boxStyle?.background.isNullOrEmpty()) {
                rootView.setBackgroundColor(Color.parseColor("#00000000"))
            } else {
                rootView.setBackgroundColor(Color.parseColor(searchBarData.style?.boxStyle?.background ?: "#00000000"))
            }
        } catch (exception: Exception) {
        }


        // Height in dp, 40 by default. A positive boxHeight replaces it and sets the bar height,
        // and it also feeds the round corner radii below.
        var height = 40f
        if ((searchBarData.style?.boxHeight ?: 0) > 0) {
            height = (searchBarData.style?.boxHeight ?: 40).toFloat()
            rootView.layoutParams.height = ZbjConvertUtils.dip2px(requireContext(), height)
        }


        //设置城市选择
        if (searchBarData.data?.isShowCity == true) {
            // "inside" shows the city inside the box with a divider; otherwise the separate city
            // block shows. Both open city selection.
            if (searchBarData.data?.cityPositionStyle == "inside") {
                l_city.visibility = View.GONE
                tv_in_city.visibility = View.VISIBLE
                line!!.visibility = View.VISIBLE
                tv_in_city!!.setOnClickListener {
                    // 点击事件
                    ZbjContainer.getInstance().goBundle(requireContext(), "select_city")
                }
            } else {
                line!!.visibility = View.GONE
                l_city.visibility = View.VISIBLE
                tv_in_city?.visibility = View.GONE
                l_city.setOnClickListener {
                    // 点击事件
                    ZbjContainer.getInstance().goBundle(requireContext(), "select_city")
                }
            }
            // Fills the city labels just registered with the saved city.
            getSavedCityInfo()
        } else {
            tv_in_city.visibility = View.GONE
            line.visibility = View.GONE
            l_city.visibility = View.GONE
        }
        var borderStyle = searchBarData.style?.borderStyle ?: "circle"
        val bgFromSetting = llSearch.background as QMUIRoundButtonDrawable
        // The inner colour is set first, so a missing borderColor, which throws at the !!, still
        // leaves the background applied.
        try {
            var temp = searchBarData.style?.boxStyle?.innerBackground ?: "#00000000"
            bgFromSetting.setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(temp)
                )
            )
            bgFromSetting.setStrokeData(
                ZbjConvertUtils.dip2px(requireContext(), 1f),
                ColorStateList.valueOf(
                    Color.parseColor(searchBarData.style!!.boxStyle?.borderColor!!)
                )
            )
        } catch (exception: java.lang.Exception) {

        }
        val bgFromSetting1 = btnSearch.background as QMUIRoundButtonDrawable
        try {
            bgFromSetting1.setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(searchBarData.style?.btnStyle?.background)
                )
            )
        } catch (exception: java.lang.Exception) {

        }
        // The eight radii are the x and y of each of the four corners. Square corners are 3 dp for
        // the box and 2 dp for the button. The round style uses height − 6 and height − 10 dp,
        // e.g. 34 and 30 dp for the default 40 dp.
        if (borderStyle == "square") {
            (llSearch.background as QMUIRoundButtonDrawable).setCornerRadii(
                floatArrayOf(
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 3f).toFloat()
                )
            );
            (btnSearch.background as QMUIRoundButtonDrawable).setCornerRadii(
                floatArrayOf(
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat(),
                    ZbjConvertUtils.dip2px(this.context, 2f).toFloat()
                )
            );
        }else{
            (llSearch.background as QMUIRoundButtonDrawable).setCornerRadii(
                floatArrayOf(
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-6f).toFloat()
                )
            )
            (btnSearch.background as QMUIRoundButtonDrawable).setCornerRadii(
                floatArrayOf(
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat(),
                    ZbjConvertUtils.dip2px(requireContext(), height-10f).toFloat()
                )
            )

        }


        if (searchBarData.data?.isShowSearchBtn == true) {
            rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_search).visibility = View.VISIBLE
            //获取搜索按钮样式、需要判断
            if (searchBarData.data?.btnStyleType == "icon") {
                // Icon style loads the icon, clears the text and fixes the button at 50 dp wide;
                // otherwise the text defaults to "搜索".
                ZbjImageCache.getInstance().downloadImage(
                    rootView.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_search),
                    searchBarData.data?.searchBtnIcon,
                    -1
                )
                btnSearch!!.text = ""
                btnSearch.layoutParams.width = ZbjConvertUtils.dip2px(requireContext(), 50f)
            } else {
                btnSearch!!.text = searchBarData.data?.searchBtnText ?: "搜索"
            }
            try {
                btnSearch!!.setTextColor(Color.parseColor(searchBarData.style?.btnStyle?.color ?: "#ffffff"))
            } catch (exception: Exception) {
            }
        } else {
            btnSearch.visibility = View.GONE
        }

        //对齐方式
        if (searchBarData.style?.align == "center") {
            // Centres the hint text in the box.
            tvSearch?.gravity = Gravity.CENTER

        }

        //获取placehodler
        tvSearch?.hint = searchBarData.data?.placeholder ?: ""

        try {
            tvSearch.setTextColor(Color.parseColor(searchBarData.style!!.boxStyle!!.color))
        } catch (exception: java.lang.Exception) {

        }
        //搜索框点击事件
        llSearch.setOnClickListener {
            // The box passes false and the button true for dierctFind, which matters only for
            // searchGoto 188. A null text is passed as "null".
            searchGo(
                searchBarData.data!!.searchGoto, searchBarData.data!!.searchType, tvSearch?.text.toString(),
                false
            )
        }
        btnSearch.setOnClickListener {
            searchGo(
                searchBarData.data!!.searchGoto, searchBarData.data!!.searchType, tvSearch?.text.toString(),
                true
            )
        }
        // This later check decides the final visibility of the search button area.
        if (searchBarData.data?.isShowSearchBtn == true) {
            rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_search).visibility = View.VISIBLE
        } else {
            rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layout_search).visibility = View.GONE
        }

    }


    /**
     * Both strip search entries open the same search panel route.
     */
    private fun onTabbarSearchClick(view: View) {
        Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew"))
    }

    private fun onTabbarSearchClickSecond(view: View) {
        Routers.open(requireContext(), Uri.parse("zbj://telnoren.com/searchPanelNew"))
    }


    // Builds the publish entry chosen by the component's style index (0: quick publish, 1: bottom bar, 2: floating button)
    private fun createPub(it: ChannelPageResponse.PageComponents){
        // The config arrives with quotes escaped as "&#34;", so they are turned back into real
        // quotes before JSON parsing. If parsing yields null, or styleIndex is not 0, 1 or 2, no
        // publish entry is built.
        val channelPubItem = ZbjJSONHelper.jsonToObject(
            it.componentConfig?.replace("&#34;","\""),
            ChannelPubItem::class.java
        )
        // Style 0 embeds a quick publish view. The config's title, button text, label and hot
        // words are wrapped into the IndexCmsItemV2VO structure that the view reads: one item
        // holding one sub-item, whose sub-list holds the hot words.
        if(channelPubItem?.data?.styleIndex == 0){
            val mQuickPublishView = QuickPublishViewV4(requireActivity())
            mQuickPublishView.setPublishListener(object :QuickPublishViewV4.PublishListener{
                override fun publish(type: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                    // Publishing opens PublishView with the modal's sign, or with a default sign
                    // when none is set.
                    PublishView.open(
                        requireActivity(),
                        channelPubItem.data?.pubModal?.sign ?: "APP_NEW_PD_PUB",
                        type,
                        keyword,
                        extraParamsObject
                    )
                }
            })
            val indexCmsItemV2Bean = FindConfigResponse.IndexCmsItemV2VO()
            val indexCmsSubV2Bean = FindConfigResponse.IndexCmsSubV2VO()
            val indexCmsSubItemV2Bean = FindConfigResponse.IndexCmsSubItemV2VO()
            indexCmsSubItemV2Bean.mainTitle= channelPubItem.data?.pubModal?.title
            indexCmsSubItemV2Bean.buttonText= channelPubItem.data?.pubModal?.pubText
            indexCmsSubItemV2Bean.boxMainTitle= channelPubItem.data?.pubModal?.label
            val subList = ArrayList<FindConfigResponse.SubListBean>()
            indexCmsSubItemV2Bean.subList = subList
            // The hot word list is required; a missing list throws.
            channelPubItem.data?.pubModal?.hotwords!!.forEach {
                val subListBean = FindConfigResponse.SubListBean()
                subListBean.mainTitle = it.keyword
                subListBean.categoryId = it.categoryId
                subList.add(subListBean)
            }
            indexCmsSubV2Bean.subItems = mutableListOf(indexCmsSubItemV2Bean)
            indexCmsItemV2Bean.items = mutableListOf(indexCmsSubV2Bean)
            mQuickPublishView.setServiceData(
                indexCmsItemV2Bean,
                null, channelPubItem.data?.pubModal?.sign
                    ?: "APP_DEMAND_QUICK"
            )
            mQuickPublishView.setReportVisibility(if (channelPubItem.data?.pubModal?.isShowJykb == true) View.VISIBLE else View.GONE)
            mQuickPublishView.setDefaultText(null, channelPubItem.data?.pubModal?.placeholder ?: "")
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 12 dp side margins and a 10 dp top margin.
            params.setMargins(dp2px(12F).toInt(), dp2px(10F).toInt(), dp2px(12F).toInt(),0)
            layoutAd?.addView(mQuickPublishView,params)
        }else if(channelPubItem?.data?.styleIndex == 1){
            // Style 1 fills the fixed publish bar: an icon when an image URL is given, the title
            // with the description on a second line when present, and a button that starts demand
            // publishing.
            val ll = requireView().findViewById<LinearLayout>(R.id.publishFloat)
            ll?.visibility = View.VISIBLE
            if(channelPubItem.data?.pubBottom?.image?.isNotEmpty() == true){
                requireView().findViewById<ImageView>(R.id.ivPublishIcon).visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.ivPublishIcon),channelPubItem.data?.pubBottom?.image,-1)
            }else{
                requireView().findViewById<ImageView>(R.id.ivPublishIcon).visibility = View.GONE
            }
            // An empty description leaves the title alone; otherwise the title and description are
            // joined by a line break.
            if(channelPubItem.data?.pubBottom?.desc.isNullOrEmpty()){
                requireView().findViewById<TextView>(R.id.tvPublishDesc).text = channelPubItem.data?.pubBottom?.title
            }else{
                requireView().findViewById<TextView>(R.id.tvPublishDesc).text =
                    "${channelPubItem.data?.pubBottom?.title}\n${channelPubItem.data?.pubBottom?.desc}"
            }

            requireView().findViewById<QMUIRoundButton>(R.id.tvPublishButton).text = channelPubItem.data?.pubBottom?.pubText
            requireView().findViewById<QMUIRoundButton>(R.id.tvPublishButton).setOnClickListener {
                DemandPublishModeUtil()
                    .setFromBottomDemand(true)
                    .getRequestPublishVsersion(
                        requireActivity(),
                        channelPubItem.data?.pubBottom?.sign
                            ?: "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX",
                        1,
                        null
                    )
            }
        }else if(channelPubItem?.data?.styleIndex == 2){
            // Style 2 shows the floating publish button with the configured background (#FFF0F0 by
            // default), icon, alignment, text colour and text.
            val ll = requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)
            ll?.visibility = View.VISIBLE
            channelPubItem.style.let {
                try {
                    val drawable : QMUIRoundButtonDrawable = requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.background as QMUIRoundButtonDrawable
                    drawable.setBgData(ColorStateList.valueOf(Color.parseColor(channelPubItem.style?.pubFloat?.backgroundColor ?: "#FFF0F0")))
                } catch (e: Exception) {
                }
            }
            ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.iv_bottom),channelPubItem.data?.pubFloat?.icon,-1)
            // 判断是否展示icon
            if (channelPubItem.data?.pubFloat?.isShowIcon == false) {
                requireView().findViewById<ImageView>(R.id.iv_bottom).visibility = View.GONE
            }
            // 处理对齐方式
            val corner = ZbjConvertUtils.dip2px(context, 20F).toFloat()
            // Align 0 centres the button with all corners rounded by 20 dp. Otherwise it is pinned
            // right, and only its left corners (the top-left and bottom-left pairs in the radii
            // array) are rounded.
            if (channelPubItem.data?.pubFloat?.align == 0) {
                (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
                (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.background as QMUIRoundButtonDrawable).setCornerRadii(
                    floatArrayOf(corner, corner, corner, corner, corner, corner, corner, corner))
            } else  {
                (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                (requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.background as QMUIRoundButtonDrawable).setCornerRadii(
                    floatArrayOf(corner, corner, 0F, 0F, 0F, 0F, corner, corner))
            }
            // 设置文本颜色
            try {
                requireView().findViewById<TextView>(R.id.tv_bottom).setTextColor(Color.parseColor(channelPubItem.style?.pubFloat?.color ?: "#ffffff"))
            } catch (e: java.lang.Exception) {
            }
            // Default label when pubText is missing.
            requireView().findViewById<TextView>(R.id.tv_bottom).text = channelPubItem.data?.pubFloat?.pubText ?: "立即发布"
            requireView().findViewById<QMUIRoundLinearLayout>(R.id.qrb_bottom)?.setOnClickListener {
                DemandPublishModeUtil()
                    .setFromBottomDemand(true)
                    .getRequestPublishVsersion(
                        requireActivity(),
                        channelPubItem.data?.pubFloat?.sign
                            ?: "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX",
                        1
                    )
            }
        }
    }


    /**
     * Publish click handler chosen by pubType: 0 opens a publish dialog or activity, 1 the web
     * editor, 2 demand publishing with an optional keyword, and 3 a mini-program page. Other
     * values do nothing.
     */
    companion object {
        // Click handler of the publish button; the target depends on the configured pub type.
        private fun createPubClick(channelPubItem: Ref.ObjectRef<ChannelPubItem>, it: ChannelPageFragment, view: View?) {
            when(channelPubItem.element.data?.pubFloat?.pubType) {
                0 -> {
                    // Version 1 shows the dialog with the configured sign in the child fragment
                    // manager; other versions start IndexPubDialogActivity with an empty sign.
                    if (BaseApplication.version == 1) {
                        IndexPubDialog(channelPubItem.element.data?.pubFloat?.sign).show(it.childFragmentManager, "pub")
                    } else {
                        it.startActivity(Intent(it.requireContext(), IndexPubDialogActivity::class.java).apply {
                            putExtra("sign", "")
                        })
                    }
                }

                1 -> {
                    // hasQueryParam adds the configured category id and level to the editor link.
                    if (channelPubItem.element.data?.pubFloat?.hasQueryParam == true) {
                        ZbjContainer.getInstance().goBundle(it.context, "web", Bundle().apply {
                            putString("url", "https://jdybossqw." + Config.HOST + "/manage-server/edit?scene=1&createScene=1&publishType=1&categoryId=${channelPubItem.element.data?.pubFloat?.categoryId}&categoryLevel=${channelPubItem.element.data?.pubFloat?.categoryLevel}")
                        })
                    } else {
                        ZbjContainer.getInstance().goBundle(it.context, "web", Bundle().apply {
                            putString("url", "https://jdybossqw." + Config.HOST + "/manage-server/edit?scene=1&createScene=1&publishType=1")
                        })
                    }
                }

                2 -> {
                    // hasQueryParam also decides whether the keyword is passed on.
                    val selectSparring = DemandPublishModeUtil().setFromBottomDemand(true)
                    selectSparring.getRequestPublishVsersion(
                        it.requireActivity(),
                        channelPubItem.element.data?.pubFloat?.sign
                            ?: "APP_DEMAND_SEARCH_RESULT_UNDER_INDEX", 1, null,
                        if (channelPubItem.element.data?.pubFloat?.hasQueryParam == true) channelPubItem.element.data?.pubFloat?.keyword else null
                    )
                }

                3 -> {
                    Routers.open(
                        it.requireContext(),
                        "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode("/pages/note/pub/index")
                    )
                }
            }
        }
    }

    /**
     * Any exception while building the icon row is swallowed, so the remaining components of the
     * page still build.
     */
    private fun showLineIcon(item: ChannelIconItem.Data, style: ChannelIconItem.Style?) {
        try {
            val createView = ChannelIconsNewView().createView(requireContext(), item, style)
            layoutAd?.addView(createView)
        } catch (e: Exception) {
        }
    }



    /**
     * Adds a banner component. adType 0 stacks the images vertically, 1 builds an auto-playing
     * carousel with an optional counter, and any other value lays them out in a horizontal row. A
     * negative overlapMargin then pulls the next view up, onto the tab bar when that is the next
     * component.
     */
    private fun showTopBanner(
        adinfo: ChannelBannerItem.Data,
        pageComponents: List<ChannelPageResponse.PageComponents>,
        idx: Int
    ) {
        // Style 2 rounds each image by 8 dp.
        val borderRadiosStyle = adinfo.borderRadiosStyle  == 2
        val topList = adinfo.imageTextList
        if (topList != null && topList.isNotEmpty()) {
            when (adinfo.adType) {
                0 -> {
                    val adString: LinearLayout = View.inflate(
                        requireContext(),
                        R.layout.item_banner_lisnt, null
                    ) as LinearLayout
                    // 将图片设置到ImageView中
                    for ((index, item) in topList.withIndex()) {
                        val imageView = ImageView(requireContext())
                        // adjustViewBounds lets the full-width image keep its aspect ratio in
                        // height.
                        imageView.adjustViewBounds = true // 宽度和父容器一样大 高度自适应
                        ZbjImageCache.getInstance()
                            .downloadImageBySize(
                                imageView,
                                item.imgUrl,
                                BaseApplication.WIDTH,
                                BaseApplication.WIDTH,
                                -1
                            )

                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // imageMargin separates images but is not added above the first.
                        if (index > 0) {
                            params.topMargin = ZbjConvertUtils.dip2px(context, adinfo?.imageMargin ?: 0)
                        }
                        adString.addView(imageView, params)

                        if (borderRadiosStyle) {
                            val radius = ZbjConvertUtils.dip2px(requireContext(), 8F).toFloat()
                            imageView.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius)
                            imageView.clipToOutline = true  // 裁剪图像以匹配轮廓
                        }

                        imageView.setOnClickListener {
                            if (item.jumpUrl?.startsWith("zbj://") == true) {
                                Routers.open(context, item.jumpUrl)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("url", item.jumpUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }
                    }
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // overlapMargin in dp, made negative: 20 dp at density 3 gives −60 px.
                    val overlapMargin = -ZbjConvertUtils.dip2px(context, adinfo?.overlapMargin ?: 0)
                    // When the tab bar comes next, the overlap goes on l_bar's top margin, so the
                    // tab bar slides up over the banner. Otherwise it becomes this banner's bottom
                    // margin and pulls the next view up.
                    if (idx < pageComponents.size && pageComponents[idx].componentType == "12") {
                        // 获取LinearLayout的布局参数
                        val layoutParams = requireView().findViewById<LinearLayout>(R.id.l_bar).layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = overlapMargin
                        params.setMargins(ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0)
                    } else {
                        params.setMargins(ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), overlapMargin)
                    }
                    layoutAd?.addView(adString, params)
                }

                1 -> {
                    val adString: View =  View.inflate(
                        requireContext(),
                        R.layout.item_banner_controller, null)
                    val rl_banner = adString.findViewById<RelativeLayout>(R.id.rl_banner)
                    val layoutIndicator = adString.findViewById<QMUIRoundRelativeLayout>(com.telnoren.parttime.R.id.layoutIndicator)
                    val pointTv = adString.findViewById<TextView>(R.id.tv_point)
                    // The counter starts at "1/N" and is updated by the page listener.
                    var selectPosition = 1
                    pointTv.text = "$selectPosition/${topList.size}"

                    // 初始化轮播图组件,并将图片设置到轮播图中
                    banner = ConvenientBanner<Any>(requireActivity())
                    banner?.run {
                        // Each page gets its own AdHolderView; isCirecle is set in the factory
                        // before the holder creates its view.
                        setPages(
                            CBViewHolderCreator { AdHolderView().apply {
                                isCirecle = borderRadiosStyle
                            } }, topList
                        )

                        // dotsType 0 uses the library's dot indicator. Type 1 sizes
                        // layoutIndicator at 4 dp per image, and types 2 and 3 show a text
                        // counter, 3 with a grey background. All non-zero types update the counter
                        // on page change.
                        if (adinfo?.dotsType != 0) {
                            when(adinfo?.dotsType) {
                                1 -> {
                                    layoutIndicator.layoutParams.width = (ZbjConvertUtils.dip2px(context,
                                        4F * topList.size
                                    ))
                                    layoutIndicator.visibility = View.VISIBLE
                                }
                                2, 3 -> {
                                    pointTv.visibility = View.VISIBLE
                                    if (adinfo?.dotsType == 3) {
                                        pointTv.setBackgroundResource(R.drawable.gray_btn_bg)
                                    }
                                }
                            }
                            setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                                }

                                override fun onPageSelected(position: Int) {
                                    pointTv.text = "${position + 1}/${topList.size}"
                                }

                                override fun onPageScrollStateChanged(state: Int) {
                                }
                            })
                        } else {
                            setPageIndicator(intArrayOf(R.drawable.point_unselect2, R.drawable.point_select2))
                                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                        }

                    }

                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    val overlapMargin = -ZbjConvertUtils.dip2px(context, adinfo?.overlapMargin ?: 0)
                    val rowSpace = ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0)
                    params.setMargins(rowSpace, 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), overlapMargin)
                    rl_banner.addView(banner!!)

                    layoutAd?.addView(adString, params)

                    // 设置轮播图高度
                    val width = topList[0].width ?: 375
                    val height = topList[0].height ?: 170
                    // The height keeps the first image's ratio across the width left by the page
                    // margins, 375×170 by default. WIDTH 1080 px with no margin gives 1080 × 170 /
                    // 375 = 489 px in integer division.
                    banner!!.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0) * 2) * height / width
                    // A single image neither loops nor turns, and its dots are hidden; several
                    // images loop every swiperInterval ms, 5000 by default.
                    if(topList.size == 1) {
                        banner!!.setPointViewVisible(false)
                        banner!!.setCanLoop(false)
                        banner!!.stopTurning()
                    } else {
                        banner!!.setPointViewVisible(true)
                        banner!!.setCanLoop(true)
                        banner!!.startTurning(adinfo?.swiperInterval ?: 5000L)
                    }
                }

                else -> {
                    // 横向排列的图片列表
                    val rootListView = View.inflate(
                        requireContext(),
                        R.layout.item_banner_lisnt_scoll, null
                    )
                    val lMain: LinearLayout = rootListView.findViewById(com.telnoren.parttime.R.id.l_main)
                    // The first image scaled to the content width gives firstHeight, and rowHeight
                    // divides that by showImageNumber; sizes default to 100 when missing.
                    val firstWidth = topList[0].width ?: 100
                    val contentWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0) * 2
                    val firstHeight = (topList[0].height ?: 100) * contentWidth / firstWidth
                    val rowHeight = firstHeight / (adinfo?.showImageNumber ?: 1)
                    val imageSpace = ZbjConvertUtils.dip2px(context, adinfo?.imageMargin ?: 0)
                    // 计算图片高度,使一屏内的图片宽度之和与可用宽度相符
                    val imageHeight: Int
                    // When the image count differs from showImageNumber, the first showImageNumber
                    // images at rowHeight are summed, the height is scaled so they and their gaps
                    // fill the width, and the result is cut to 9/10. Example: width 1000, 100×100
                    // images, two shown of three, 20 px gap: rowHeight 500, sum 1000, 500 × 1000 /
                    // 1040 = 480, × 9 / 10 = 432.
                    if (topList.size != adinfo?.showImageNumber) {
                        val showNumber = adinfo?.showImageNumber ?: 1
                        var sumWidth = 0
                        for (i in 0 until minOf(showNumber, topList.size)) {
                            val item = topList[i]
                            sumWidth += (item.width ?: 100) * rowHeight / (item.height ?: 100)
                        }
                        imageHeight = rowHeight * contentWidth / (sumWidth + (adinfo?.showImageNumber ?: 1) * imageSpace) * 9 / 10
                    } else {
                        var sumWidth = 0
                        for (item in topList) {
                            sumWidth += (item.width ?: 100) * rowHeight / (item.height ?: 100)
                        }
                        // With exactly showImageNumber images, they fill the width with n − 1
                        // gaps: two 100×100 images, width 1000 and a 20 px gap give 500 × 1000 /
                        // 1020 = 490.
                        imageHeight = rowHeight * contentWidth / (sumWidth + (topList.size - 1) * imageSpace)
                    }
                    for ((index, item) in topList.withIndex()) {
                        val imageView = ImageView(requireContext())
                        imageView.adjustViewBounds = true
                        ZbjImageCache.getInstance()
                            .downloadImage(imageView, item.imgUrl, -1)

                        // A fixed height with wrap width lets adjustViewBounds derive each image's
                        // width from its ratio.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            imageHeight
                        )
                        if (index > 0) {
                            params.leftMargin = imageSpace
                        }
                        lMain.addView(imageView, params)

                        if (borderRadiosStyle) {
                            val radius = ZbjConvertUtils.dip2px(requireContext(), 8F).toFloat()
                            imageView.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius)
                            imageView.clipToOutline = true  // 裁剪图像以匹配轮廓
                        }

                        imageView.setOnClickListener {
                            if (item.jumpUrl?.startsWith("zbj://") == true) {
                                Routers.open(context, item.jumpUrl)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("url", item.jumpUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }
                    }
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    val overlapMargin = -ZbjConvertUtils.dip2px(context, adinfo?.overlapMargin ?: 0)
                    // Same overlap rule as the vertical layout.
                    if (idx < pageComponents.size && pageComponents[idx].componentType == "12") {
                        val layoutParams = requireView().findViewById<LinearLayout>(R.id.l_bar).layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.topMargin = overlapMargin
                        params.setMargins(ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0)
                    } else {
                        params.setMargins(ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), 0, ZbjConvertUtils.dip2px(context, adinfo?.pageMargin ?: 0), overlapMargin)
                    }
                    layoutAd?.addView(rootListView, params)
                }
            }
        }
    }

    /**
     * EventBus delivers the city-change event on the main thread. The town name is used when town
     * is non-zero and the city name otherwise; the tracker gets "province-city", and the labels
     * are updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(obj: SwitchCityEvent?) {
        obj?.cityData?.apply {
            val city1 = if (town == 0) {
                cityName
            } else {
                townName
            }
            ZbjClickManager.getInstance().setSelectedCity("$provinceName-$city1")

            setCity(city1)
        }
    }


    /**
     * Uses the saved town or city name, or the whole_country string when that is empty; the
     * tracker is told only when a city is saved.
     */
    private fun getSavedCityInfo() {
        val selectCity = ZbjCommonUtils.getSelectCity()
        var cityName = selectCity?.let {
            if (it.town != 0) it.townName else it.cityName
        }
        if (TextUtils.isEmpty(cityName)) {
            cityName = Settings.resources.getString(R.string.whole_country)
        }
        selectCity?.let {
            ZbjClickManager.getInstance().setSelectedCity(it.provinceName + "-" + cityName)
        }
        setCity(cityName)
    }


    /**
     * Writes the city to every registered label; an empty name leaves them unchanged. Names longer
     * than 4 characters keep their first 3 plus "...", so a 5-character name shows 3 characters
     * and the ellipsis; names of up to 4 characters are shown whole.
     */
    private fun setCity(city: String?) {
        if (TextUtils.isEmpty(city)) {
            return
        }
        for (textView in tv_city) {
            if (city?.length ?: 0 > 4) {
                textView.text = city?.substring(0, 3) + "..."
            } else if (city?.length ?: 0 <= 2) {
                textView.text = city
            } else {
                textView.text = city
            }
        }
        for (textView in tv_in_city) {
            if (city?.length ?: 0 > 4) {
                textView.text = city?.substring(0, 3) + "..."
            } else if (city?.length ?: 0 <= 2) {
                textView.text = city
            } else {
                textView.text = city
            }
        }
    }

    /**
     * 半位移移出动画{left：true 则向左移出}
     */
    public fun hideHalfAnim(view: View, left: Boolean? = false) {

        // Any hide call blocks the slide back for 600 ms, even when no new animation starts.
        interlock = false
        lastClickTime = System.currentTimeMillis()

        // Starts only if no slide-out is in progress or shown. The animator is built once with the
        // first call's view and direction and then reused; it moves 110 raw pixels over 500 ms.
        if (!curreentStartStatus) {
            curreentStartStatus = true
            if (rlIconStartAnimator == null) {
                rlIconStartAnimator = if (left == true) {
                    ObjectAnimator.ofFloat(view, "translationX", 0f, -110f)
                } else {
                    ObjectAnimator.ofFloat(view, "translationX", 0f, 110f)
                }
                rlIconStartAnimator?.duration = 500
            }
            // Listeners are replaced rather than stacked on the reused animator.
            rlIconStartAnimator?.removeAllListeners()
            rlIconStartAnimator?.addListener(object : Animator.AnimatorListener {
                //动画结束的回调
                override fun onAnimationEnd(animation: Animator) {
                    // Marks the float as out, so showHalfAnim may bring it back.
                    curreentStopStatus = true
                }

                //动画开始的回调
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            rlIconStartAnimator?.start()
        }
    }

    /**
     * 延迟后半位移移回动画{left：true 则从左侧移回}
     */
    public fun showHalfAnim(view: View, left: Boolean? = false) {
        // Waits 600 ms, then slides back only if the float is out and no hide happened in the last
        // 600 ms. Example: a hide at 0 ms lets the check at 600 ms pass; another hide at 300 ms
        // makes that check fail, since only 300 ms have elapsed. The no-argument Handler uses the
        // calling thread's looper.
        Handler().postDelayed({
            if (System.currentTimeMillis() - lastClickTime >= 600) {
                interlock = true
            }

            if (curreentStopStatus && interlock) {
                curreentStopStatus = false
                interlock = false
                // Like the slide-out, the return animator is built once with the first call's view
                // and direction.
                if (rlIconStopAnimator == null) {
                    rlIconStopAnimator = if (left == true) {
                        ObjectAnimator.ofFloat(view, "translationX", -110f, 0f)
                    } else {
                        ObjectAnimator.ofFloat(view, "translationX", 110f, 0f)
                    }
                    rlIconStopAnimator?.duration = 500
                }
                rlIconStopAnimator?.removeAllListeners()
                rlIconStopAnimator?.addListener(object : Animator.AnimatorListener {
                    //动画结束的回调
                    override fun onAnimationEnd(animation: Animator) {
                        // Clearing this lets the next hideHalfAnim slide the float out again.
                        curreentStartStatus = false
                    }

                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
                rlIconStopAnimator?.start()
            }
        }, 600)
    }


    /**
     * Sets every registered hint to the word at wordIndex in its list, part-time words for type
     * "1" and general words otherwise, then posts the next tick in 5000 ms. A null list throws at
     * the !!, and an empty one throws on the modulo by zero; either way the chain stops, because
     * the post is not reached.
     */
    private fun turnKeword() {
        for (index in tv_search.indices) {
            if (searType[index] == "1") {
                tv_search[index].text =
                    (partjobSearchWords!!.get(
                        wordIndex % (partjobSearchWords!!.size)
                    ))
            } else {
                tv_search[index].text =
                    (searchWords!!.get(
                        wordIndex % (searchWords!!.size)
                    ))
            }
        }
        for (index in tv_search_top.indices) {
            if (searTypeTop[index] == "1") {
                tv_search_top[index].text =
                    (partjobSearchWords!!.get(
                        wordIndex % (partjobSearchWords!!.size)
                    ))
            } else {
                tv_search_top[index].text =
                    (searchWords!!.get(
                        wordIndex % (searchWords!!.size)
                    ))
            }
        }
        mHandler.sendEmptyMessageDelayed(0, 5000)

    }

    /**
     * Routes a search. searchGoto 1 opens a mini-program result page with the keyword. 188 opens a
     * mini-program search result page (direct) or its search index with the text as placeholder.
     * Otherwise searchType picks the native search panel type. The mini-program path is
     * URL-encoded; the panel keyword is appended as is.
     */
    private fun searchGo(searctGoto:Int?,searctType:Int?,content:String?,dierctFind:Boolean?=false) {


        if(searctGoto == 1){
            var route = "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/pages/playlet/result?keyword="+content)
            Routers.open(requireContext(),route)

        }else if(searctGoto == 188){
            if(dierctFind == true){
                var route = "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/packageP/pages/search/result?kw="+content)
                Routers.open(requireContext(),route)
            }else{
                var route = "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=" + URLEncoder.encode("/packageP/pages/search/index?placeholder="+content)
                Routers.open(requireContext(),route)
            }


        }
        else{
            // Config types map to panel types: 1, 2 and 3 are unchanged, 4 becomes 5, 5 becomes 6,
            // and 99 becomes 4; any other type opens nothing.
            when(searctType){
                1 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 1))

                2 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 2))

                3 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 3))

                4 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 5))

                5 -> Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 6))

                99 ->  Routers.open(requireContext(),
                    Uri.parse("zbj://telnoren.com/searchPanelNew?keyword=" + content + "&searchType=" + 4))
            }

        }
    }

    /**
     * 展示横幅广告，宽高有效时按比例设置广告高度
     */
    private fun showBannerAd(width: Int?, height: Int?) {
        // Shows the loaded banner. A dislike choice empties and hides the container. The ad view
        // replaces the container's content and, with a valid width and height, gets the screen
        // width minus 24 dp and the matching height: WIDTH 1080 px at density 3 gives 1008 px, so
        // a 600×300 ad gets 504 px.
        if (mBannerAd != null) {
            mBannerAd!!.setDislikeCallback(
                ZbjContainer.getInstance().topActivity,
                object : TTAdDislike.DislikeInteractionCallback {
                    override fun onSelected(i: Int, s: String, b: Boolean) {
                        ZbjLog.d("Find-banner", "banner closed")
                        mBannerContainer?.removeAllViews()
                        mBannerContainer?.visibility = View.GONE
                    }

                    override fun onCancel() {
                    }

                    override fun onShow() {
                    }
                })
            val expressAdView = mBannerAd!!.expressAdView
            if (expressAdView != null) {
                mBannerContainer?.removeAllViews()
                mBannerContainer?.addView(expressAdView)
                if ((height ?: 0) > 0 && (width ?: 0) > 0) {
                    val adWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)
                    expressAdView.layoutParams.width = adWidth
                    expressAdView.layoutParams.height = adWidth * height!! / width!!
                }
                mBannerContainer?.visibility = View.VISIBLE
                ZbjLog.d("Find-banner", "广告加载完毕")
            }
        } else {
            ZbjLog.d("Find-banner", "请先加载广告或等待广告加载完毕后再展示广告")
        }
    }

    /**
     * Stops the carousel, destroys the held ad, and removes every pending handler message, so
     * hot-word rotation cannot touch views after the fragment is gone.
     */
    override fun onDestroy() {
        if (banner != null) {
            if (banner!!.isTurning) {
                banner!!.stopTurning()
            }
        }
        if (mBannerAd != null) {
            mBannerAd!!.destroy()
        }
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * 筛选按钮点击事件
     */
    private fun initFilter(style: Int, color: String) {
        view!!.findViewById<QMUIRoundButton>(R.id.qrbDefult).setOnClickListener {
            curFilter = 0
            changeFilter(style, color, 0)
        }
        // curFilter matches the changeFilter index: Near is 1 and New is 2.
        view!!.findViewById<QMUIRoundButton>(R.id.qrbNear).setOnClickListener {
            curFilter = 1
            changeFilter(style, color, 1)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbNew).setOnClickListener {
            curFilter = 2
            changeFilter(style, color, 2)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbHigh).setOnClickListener {
            curFilter = 3
            changeFilter(style, color, 3)
        }
        view!!.findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter).setOnClickListener {
            showFilter()
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbDefult2).setOnClickListener {
            curFilter = 0
            changeFilter(style, color, 0)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbNear2).setOnClickListener {
            curFilter = 1
            changeFilter(style, color, 1)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbNew2).setOnClickListener {
            curFilter = 2
            changeFilter(style, color, 2)
        }
        view!!.findViewById<QMUIRoundButton>(R.id.qrbHigh2).setOnClickListener {
            curFilter = 3
            changeFilter(style, color, 3)
        }
        view!!.findViewById<QMUIRoundLinearLayout>(R.id.qrlFilter2).setOnClickListener {
            showFilter()
        }
        changeFilter(style, color, 0)
    }
    /**
     * 改变过滤样式
     *
     * @param style 5、6 使用固定配色，其余选中项使用 color
     * @param i 选中的排序按钮下标
     */
    private fun changeFilter(style: Int, color: String, i: Int) {
        val list = mutableListOf(
                view!!.findViewById<QMUIRoundButton>(R.id.qrbDefult),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbNear),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbNew),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbHigh)
        )
        val list2 = mutableListOf(
                view!!.findViewById<QMUIRoundButton>(R.id.qrbDefult2),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbNear2),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbNew2),
                view!!.findViewById<QMUIRoundButton>(R.id.qrbHigh2)
        )

        for (j in list.indices) {
            val button = list[j]
            val button2 = list2[j]
            if (style == 5) {
                if (i == j) {
                    (button.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.BLACK))
                    (button2.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.BLACK))
                } else {
                    (button.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.WHITE))
                    (button2.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.WHITE))
                }
            } else {
                // The selected background is the menu colour with alpha 0x19 prepended: "#ff6900"
                // becomes "#19ff6900", about 10% opacity. This expects the colour in #RRGGBB form.
                if (i == j) {
                    (button.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(color.replace("#", "#19"))))
                    (button2.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor(color.replace("#", "#19"))))
                } else {
                    (button.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
                    (button2.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F4F4F4")))
                }
            }
            if (style == 6) {
                val dp13 = ZbjConvertUtils.dip2px(context, 13F).toFloat()
                (button.background as QMUIRoundButtonDrawable).setCornerRadii(floatArrayOf(dp13, dp13, dp13, dp13, dp13, dp13, dp13, dp13))
                (button2.background as QMUIRoundButtonDrawable).setCornerRadii(floatArrayOf(dp13, dp13, dp13, dp13, dp13, dp13, dp13, dp13))
            } else {
                val dp6 = ZbjConvertUtils.dip2px(context, 6F).toFloat()
                (button.background as QMUIRoundButtonDrawable).setCornerRadii(floatArrayOf(dp6, dp6, dp6, dp6, dp6, dp6, dp6, dp6))
                (button2.background as QMUIRoundButtonDrawable).setCornerRadii(floatArrayOf(dp6, dp6, dp6, dp6, dp6, dp6, dp6, dp6))
            }
            if (style == 5) {
                if (i == j) {
                    button.setTextColor(Color.WHITE)
                    button2.setTextColor(Color.WHITE)
                } else {
                    button.setTextColor(Color.BLACK)
                    button2.setTextColor(Color.BLACK)
                }
            } else if (style == 6) {
                button.setTextColor(Color.BLACK)
                button2.setTextColor(Color.BLACK)
            } else {
                if (i == j) {
                    button.setTextColor(Color.parseColor(color))
                    button2.setTextColor(Color.parseColor(color))
                } else {
                    button.setTextColor(Color.BLACK)
                    button2.setTextColor(Color.BLACK)
                }

            }
        }
        try {
            var channelListView: ChannelListView = guessLikeViewLists[currentTab]
            // 按选中的按钮设置排序方式
            val recallTypes = channelListView.request?.recallTypes
            if (recallTypes != null) {
                for (typesBean in recallTypes) {
                    // Button index to jobSortType: near 3, new 2, high 5, default 1, applied to
                    // every recall type of the current list's request. With no request the sort is
                    // skipped but the list still reloads; the try covers an empty list.
                    when (i) {
                        1 -> typesBean.jobSortType = 3
                        2 -> typesBean.jobSortType = 2
                        3 -> typesBean.jobSortType = 5
                        else -> typesBean.jobSortType = 1
                    }
                }
            }
            channelListView.requestDataList(false)
        } catch (e: Exception) {}
    }


    /**
     * 显示筛选
     */
    private fun showFilter() {
        // Opens the filter dialog preset from the current tab's saved choices. On confirm, the
        // choices are stored per tab and applied to every recall type of the current list: the
        // category as a one-item list or null, the gender and the settlement types. The list then
        // reloads.
        val dialog = PartJobFilterDialog()
        dialog.run {
            if (typeMap.containsKey(currentTab.toString())) {
                typeList = typeMap[currentTab.toString()]
            }
            if (categoryIdMap.containsKey(currentTab.toString())) {
                categoryId = categoryIdMap[currentTab.toString()]
            }
            if (categoryNameMap.containsKey(currentTab.toString())) {
                categoryName = categoryNameMap[currentTab.toString()]
                tvCategory?.text = categoryNameMap[currentTab.toString()]
            }
            if (sexMap.containsKey(currentTab.toString())) {
                sex = sexMap[currentTab.toString()]
            }
            listener = object : PartJobFilterDialog.OnMyClickListener {
                override fun onclick(categoryId: String?, categoryName: String?, typeList: MutableList<String>?, sex: Int?) {
                    try {
                        categoryIdMap[currentTab.toString()] = categoryId
                        categoryNameMap[currentTab.toString()] = categoryName
                        typeMap[currentTab.toString()] = typeList
                        sexMap[currentTab.toString()] = sex
                        val channelListView = guessLikeViewLists[currentTab]
                        val recallTypes = channelListView.request?.recallTypes
                        if (recallTypes != null) {
                            for (form in recallTypes) {
                                if (categoryId != null) {
                                    form.jobCategories = listOf(categoryId)
                                } else {
                                    form.jobCategories = null
                                }
                                form.gender = sex
                                form.settlementMode = typeList
                            }
                        }
                        channelListView.requestDataList(false)
                    } catch (e: Exception) {}
                }
            }
            show(this@ChannelPageFragment.childFragmentManager, "jobdialog")
        }
    }


    class AdHolderView : Holder<ChannelBannerItem.BannerItem?> {
        var isCirecle = false
        private var imageView: QMUIRadiusImageView2? = null

        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_recommend_card_banner_item, null, false)
            imageView = view.findViewById<QMUIRadiusImageView2>(R.id.qmui_riv)
            if (isCirecle) {
                val radius = ZbjConvertUtils.dip2px(context, 8F)
                imageView?.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius.toFloat())
                imageView?.clipToOutline = true
            }
            return view
        }

        override fun UpdateUI(context: Context, position: Int, data: ChannelBannerItem.BannerItem?) {
            data?.run {
                // A null item leaves the page unchanged.
                GlideUtils.showImage(imageView, imgUrl)
                imageView!!.setOnClickListener {
                    if (jumpUrl?.startsWith("zbj://") == true) {
                        Routers.open(context, jumpUrl)
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", jumpUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
            }
        }

        companion object
    }
}

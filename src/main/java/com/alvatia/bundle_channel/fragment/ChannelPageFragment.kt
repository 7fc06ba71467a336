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

class ChannelPageFragment : BaseLazyFragment()  {
    init {
        setPn("channelPage")
    }

    var typeMap: Map<String, List<String>> = mutableMapOf()
    var sexMap: Map<String, Int> = mutableMapOf()
    private var partjobSearchWords: List<String>? = null
    private var recommendTabAdapter: ChannelPageAdapter? = null
    private var bottomView = mutableListOf<View>()
    private var guessLikeViewLists:ArrayList<BaseView> = arrayListOf()
    var categoryIdMap = mutableMapOf<String, String>()
    var categoryNameMap = mutableMapOf<String, String>()
    /**
     * Offsets and flags in this block are read by the scroll and app bar listeners in initUI.
     */
    var offset = 0
    var tv_city = mutableListOf<TextView>()
    var tv_in_city = mutableListOf<TextView>()
    var tv_search = mutableListOf<TextView>()
    var tv_search_top = mutableListOf<TextView>()
    var searType = mutableListOf<String>()
    var searTypeTop = mutableListOf<String>()
    var lastClickTime = 0L
    var currentIndex=-1
    var bgColor:Int? = null
    var topcolor:String? = null
    var pageId:String? = null
    var status = 1
    /**
     * Spacer height in dp, used when the host is not ChannelPageActivity and around is false.
     */
    var topMargin = 130F
    var interlock = true
    var banner: ConvenientBanner<Any>? = null
    var menuLoad = false
    var curreentStartStatus = false
    var curreentStopStatus = false
    var isFloatAnimation = 0
    /**
     * Holds 0 while the bar is fully expanded and a negative value once it has collapsed. It is
     * updated only when crossing that boundary.
     */
    var lastVerticalOffset = 0
    var mBannerAd: TTNativeExpressAd? = null
    var layoutAd: LinearLayout? = null
    var srl: SmartRefreshLayout? = null
    var currentTab = 0
    /**
     * Index into the four filter buttons (default, near, new, high) that marks the selected one.
     */
    private var curFilter = 0
    private var isFive = false
    private var mBannerContainer: LinearLayout? = null
    private var rlIconStartAnimator: ObjectAnimator? = null
    private var rlIconStopAnimator: ObjectAnimator? = null
    /**
     * Grows by one on each rotation message and is never reset here. It is capped by the 10000
     * check when scheduling.
     */
    private var wordIndex = 0
    private var searchWords:List<String>? = null
    var showSearch = false
    private var mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 0 is the only one handled. It advances the rotating search hint. The handler
            // is bound to the main looper, so turnKeword runs on the UI thread.
            if (msg.what == 0){
                wordIndex ++
                turnKeword()
            }
        }
    }

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with attachToRoot false because the fragment attaches the returned
        // view itself.
        val view = layoutInflater.inflate(R.layout.activity_channel_new,viewGroup,false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUI uses requireView, so it must run after the view exists, not in initViews.
        initUI()
    }

    var menuBgCard:Int = 0
    var around = false
    private fun initUI(){
        // The top spacer is 40 dp inside ChannelPageActivity and 80 dp when around is set.
        // Otherwise it uses topMargin, which is also in dp and defaults to 130.
        if (requireActivity() is ChannelPageActivity){
            requireView().findViewById<View>(R.id.v_top).layoutParams.height = ZbjConvertUtils.dip2px(context, 40F)
        }else if (around){
            requireView().findViewById<View>(R.id.v_top).layoutParams.height = ZbjConvertUtils.dip2px(context, 80F)
        }else{
            requireView().findViewById<View>(R.id.v_top).layoutParams.height = ZbjConvertUtils.dip2px(context, topMargin)
        }
        layoutAd = requireView().findViewById(R.id.layout_ad)
        srl = requireView().findViewById(R.id.srl_main)
        // The page view is reported with the current pageId, so pageId has to be assigned before
        // the view is created for it to be logged.
        ZbjClickManager.getInstance().changePageView("channelPage",pageId)
        requireView().findViewById<ImageView>(R.id.iv_top_back).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The back-to-top button undoes the sticky state. It un-sticks the tab nav, restores the
        // expanded colours and margins, hides itself, expands the app bar and scrolls the current
        // list to the top.
        requireView().findViewById<ImageView>(R.id.ivTop).setOnClickListener {
            (recommendTabAdapter)?.let {
                if (it.style == 1){
                    try {
                        // Only one divider decoration is kept on the tab list. The previous one at
                        // index 0 is removed first. If none exists yet, the removal throws, and
                        // the exception is swallowed.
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
                it.isNavSticky = false
                it.notifyDataSetChanged()
            }
            // When isFive is set, the filter row is left untouched. Otherwise, the buttons are
            // grey (#f4f4f4) in the expanded state and white (#FFFFFF) in the stuck state.
            if (!isFive) {
                var qrbList = mutableListOf<QMUIRoundButton>(
                    requireView().findViewById(R.id.qrbDefult),
                    requireView().findViewById(R.id.qrbNear),
                    requireView().findViewById(R.id.qrbNew),
                    requireView().findViewById(R.id.qrbHigh)
                )
                for ((i, rbBtn) in qrbList.withIndex()) {
                    // The button at curFilter keeps its own selected background. Only the other
                    // filter buttons and the filter container are recoloured.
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
            requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.GONE
            val margin = ZbjConvertUtils.dip2px(context, 12F)
            val margin_vertical = ZbjConvertUtils.dip2px(context, 10F)
            // menuBgCard selects the tab-bar style. 1 is plain white, 2 is a rounded white card, 3
            // is a gradient, and any other value is transparent. Only styles 1 and 2 change the
            // margins.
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
            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2)
                .setBackgroundColor(Color.parseColor("#f2f2f2"))
            if (( requireView().findViewById<AppBarLayout>(R.id.mAppBarLayout)?.layoutParams) != null) {
                // 设置AppBarLayout展开
                val behavior = (( requireView().findViewById<AppBarLayout>(R.id.mAppBarLayout)?.layoutParams) as CoordinatorLayout.LayoutParams).behavior
                if (behavior is AppBarLayout.Behavior) {
                    // Resetting the behaviour offset to 0 before setExpanded(true) puts the bar at
                    // full expansion immediately, even while a fling is still moving it.
                    behavior.topAndBottomOffset = 0
                    requireView().findViewById<AppBarLayout>(R.id.mAppBarLayout)?.setExpanded(true)
                    try {
                        (guessLikeViewLists[currentTab] as ChannelListView).toTop()
                    }catch (E:Exception){

                    }
                }
            }
        }
        // Clearing the old listeners first means that running initUI again does not stack a second
        // page-change listener on the pager.
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).clearOnPageChangeListeners()
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // currentTab is the index used everywhere else in tv_search, tv_search_top and
            // guessLikeViewLists. Those lists must stay in the same order as the pager pages.
            override fun onPageSelected(position: Int) {
                currentTab = position
                try {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("categoryTab",recommendTabAdapter!!.data[position].tabName.string()))
                }catch (e:Exception){

                }
                // The selected page is rendered again every time it becomes current, not only the
                // first time.
                guessLikeViewLists[position].renderView(null)
            }

        })
        // Scrolling the ScrollView back to the top restores the search text to full opacity and
        // hides bg_top. Positive scroll values are ignored here.
        requireView().findViewById<ScrollView>(R.id.sv).setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            try {
                if (scrollY > 0) {
                } else {
                    try {
                        if (recommendTabAdapter?.isOrientale != 1) {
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
        // Nested scrolling is off so that scrolling the horizontal tab list does not drive the
        // AppBarLayout offset.
        requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).setNestedScrollingEnabled(false)
        val appBar= requireView().findViewById<AppBarLayout>(R.id.mAppBarLayout)
        appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
            srl?.setEnableRefresh(verticalOffset.absoluteValue<30)
            // lastVerticalOffset is updated only when the bar crosses the fully expanded boundary,
            // not on every callback. This branch therefore runs once when the bar leaves offset 0,
            // and the else branch runs once when it returns to 0.
            if (verticalOffset<0&&lastVerticalOffset==0){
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
                requireView().findViewById<View>(R.id.iv_top_back).visibility =
                    View.INVISIBLE
                guessLikeViewLists[currentTab].searchMove(1)
                tv_search[currentTab].isEnabled = true
                // Picks the rotating hint word. For example, with 7 words and wordIndex 9, it
                // shows word 2. The size falls back to 1 when searchWords is null, so the modulo
                // never divides by a null size.
                tv_search[currentTab].text = searchWords?.get(wordIndex % (searchWords?.size ?: 1))
                // Each collapse schedules one more rotation step 2000 ms later. Once wordIndex
                // reaches 10000, rotation stops and the fixed hint text is shown instead.
                if (wordIndex<10000){
                    mHandler.sendEmptyMessageDelayed(0, 2000L)
                }
                else{
                    tv_search[currentTab].text = "搜索您想要的服务"
                }
                if (showSearch) {
                    tv_search_top[currentTab].visibility = View.GONE
                    // A negative drawable padding pulls the left icon closer to the text when the
                    // separate top search view is used. Otherwise a positive 5 dp gap is used.
                    tv_search[currentTab].compoundDrawablePadding = ZbjConvertUtils.dip2px(context, -5) // 设置left_icon与文字距离
                    tv_search_top[currentTab].setOnClickListener {
                        try {
                            val intent = ChannelSearchActivity.Builder()
                                .inputKeyword("")
                                .buildIntent(context)
                            // The "top" extra marks that the search screen was opened from the
                            // channel page header. Both search entry points pass the same value
                            // and differ only in the logged path.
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
                    // In the stuck state only item 0 is redrawn. Un-sticking redraws the whole
                    // list with notifyDataSetChanged.
                    it.isNavSticky = true
                    it.notifyItemChanged(0)
                    // Collapsing always resets the active recommend tab to the first one.
                    it.toggleActive(0, position = 0)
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
                    requireView().findViewById<ImageView>(R.id.ivTop).visibility = View.VISIBLE
                    val margin = ZbjConvertUtils.dip2px(context, 12F)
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
                if (lastVerticalOffset>0){
                    lastVerticalOffset=verticalOffset
                    try {
                        guessLikeViewLists[currentTab].setBgHeight((recommendTabAdapter)?.isOrientale)
                    }catch (E:Exception){

                    }
                    (guessLikeViewLists[currentTab] as ChannelListView).changeMove(true)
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
                // When isOrientale is 1, the expanded-state search and back-button reset is
                // skipped. Only the tab and colour reset below runs.
                if (recommendTabAdapter?.isOrientale != 1){
                    requireView().findViewById<View>(R.id.iv_top_back).visibility =
                        View.VISIBLE
                    guessLikeViewLists[currentTab].searchMove(0)
                    tv_search[currentTab].setText("搜索您想要的服务")
                    // Expanded, the in-bar search text is disabled and shows the fixed hint. It
                    // becomes enabled again only on the next collapse.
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
                // lastVerticalOffset was set to 0 just above, so this block runs on every return
                // to full expansion.
                if (lastVerticalOffset==0){
                    lastVerticalOffset=verticalOffset
                    try {
                        guessLikeViewLists[currentTab].setBgHeight((recommendTabAdapter)?.isOrientale)
                    }catch (E:Exception){

                    }
                    (guessLikeViewLists[currentTab] as ChannelListView).changeMove(false)
                }
            }
        })
        // A refresh logs the event, reloads the page data and reloads the current list's cached
        // data. The current list must be a ChannelListView, or the cast throws.
        srl?.setOnRefreshListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("channelRefresh","channelRefresh"))
            requestPageData()
            (guessLikeViewLists[currentTab] as ChannelListView).getCacheData()
        }
        // Only pull-to-refresh is used here, so load-more is switched off.
        srl?.setEnableLoadMore(false)
    }
}

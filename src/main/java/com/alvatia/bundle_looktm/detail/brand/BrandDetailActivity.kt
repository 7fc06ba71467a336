/*
 * Renders a trademark detail screen with its purchase and consultation actions. initView reads
 * mainId and sceneId into the view model, wires the fixed buttons and inflates two sub-layouts.
 * initData then starts the loads, and each LiveData handled in startObserve redraws its own part
 * of the screen, mostly through one of three updateData overloads. A scroll listener and the
 * header tabs keep each other in step, and handScroll marks whether the current scroll came from
 * the user or from a tab tap. Consultation taps either request a chance id through fetChanceId,
 * logging in first when no token is cached, or pass the CMS chat item to ButtonActionHelper. Two
 * Timers, one for the adviser auto-hide and one for the right-ad dialog, are cancelled in
 * onDestroy.
 */
package com.alvatia.bundle_looktm.detail.brand

import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.hydra.doraemon.setStatusBarLightMode
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.bundle_looktm.view.BrandDetailToastWindow
import com.alvatia.bundle_looktm.view.dialog.BrandDetailEnsureDialog
import com.alvatia.bundle_looktm.view.dialog.DealRightAdChanceDialog
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.QQUtils
import com.alvatia.utils.StatusBarHelper
import java.util.Timer
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.toVisibility
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.utils.GlideUtils
import java.io.File
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.utils.span.SpanSetting
import com.alvatia.utils.span.SpanTextUtils
import java.util.TimerTask
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager
import com.alvatia.bundle_looktm.ext.limit
import com.tencent.qcloud.tim.uikit.utils.CenteredImageSpan
import com.alvatia.bundle_looktm.utils.DateUtils
import com.alvatia.bundle_looktm.utils.TopImageSpan
import com.alvatia.bundle_looktm.view.CustomMovementMethod
import com.alvatia.widget.banner.BGABanner
import java.text.DecimalFormat
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.base.model.LoadState
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil

/**
 * Widgets are looked up with findViewById where they are used, not held in fields. The fields keep
 * only what outlives a single callback: the two inflated sub-layouts, the adapter, the floating
 * buttons, the dialogs and the timers.
 */
class BrandDetailActivity : BaseActivity() {

    /**
     * True while the user drives the scroll. onHeaderTabSelected sets it false just before its own
     * scrollTo, so initViewLambda4 skips tab syncing and the tab bar fade for that jump. The
     * scroll view's next ACTION_DOWN sets it back to true.
     */
    var handScroll = true

    /**
     * Inflated once in initView without a parent and filled by updateData. initDataView moves it
     * into ll_content_container1 on every detail load, so its contents are rewritten rather than
     * recreated.
     */
    lateinit var detailView: View
    /**
     * Has the same life as detailView but is attached to ll_content_container2. It holds the
     * recommendation link text set at the end of updateData(BrandDetailBean).
     */
    lateinit var recommendView: View

    /**
     * Created empty in initView. updateData(ConfigBean) swaps in data.platformAdv, so the adapter
     * must exist before the config observer fires.
     */
    private lateinit var platformAdvAdapter: PlatformAdvAdapter
    /**
     * Floating images returned by renderDragButton for rightAd and rightAdV2. Each is replaced
     * whenever its LiveData emits an item that has an image.
     */
    private var btnDynamicConsult: ImageView ?= null
    private var btnDynamicConsult2: ImageView ?= null

    val viewModel: BrandDetailViewModel by viewModels()
    /**
     * Fires the right-ad dialog after the delay taken from extend1Data. It is cancelled and
     * cleared in onDestroy.
     */
    var timer: Timer ?= null
    /**
     * Hides the adviser panel five seconds after it slides in. updateData(JTCmsDto) cancels any
     * earlier instance before scheduling a new one.
     */
    private var adviserTimer: Timer ?= null
    /**
     * Built from ConfigBean.ensure and null until the config arrives. The guarantee header tap
     * calls it with ?.show(), so a tap made earlier only logs.
     */
    private var ensureDialog: BrandDetailEnsureDialog ?= null

    /**
     * Created only when the rightAdV2 link has the scheme "dialog". It is shown from the floating
     * button or from the delayed timer, and neither shows anything while it stays null.
     */
    var dialogRightAd: DealRightAdChanceDialog ?= null


    /**
     * Status bar styling is applied before setContentView. initView runs before initData because
     * the observers fed by initData's loads write into detailView, recommendView and
     * platformAdvAdapter, which initView creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        this.setStatusBarLightMode()
        setContentView(R.layout.activity_deal_brand_detail)
        initView()
        initData()
    }

    private fun initView() {
        // The extra gets an "n" prefix, so an extra of "123" becomes "n123". This prefixed value
        // is what fetChanceId passes to ChanceIDManager and FetIMUrlManager.
        viewModel.mainId = "n" + (intent.extras?.getString("mainId", "")).string()
        // sceneId is stored as given, without a prefix.
        viewModel.sceneId = (intent.extras?.getString("sceneId", "")).string()

        findViewById<TextView>(R.id.tvTopBarTitle).text = "商标详情"

        // Both back buttons log the same "back" element and finish. The two search buttons below
        // likewise both log "search" and open the brand search.
        findViewById<ImageView>(R.id.btn_back_brand_detail).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("back", null))
            finish()
        }
        findViewById<ImageView>(R.id.ivTopBarLeft).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("back", null))
            finish()
        }

        findViewById<ImageView>(R.id.btn_search_brand_detail).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
            RouterHelper.toSearch(this, SearchDealType.BRAND)

        }

        findViewById<ImageView>(R.id.img_search_right).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("search", null))
            RouterHelper.toSearch(this, SearchDealType.BRAND)
        }

        // A tap anywhere on root_view closes the wechat_temp panel if it is showing. ll_btn_wechat
        // opens it again through the toggle wired in the temporaryBean observer.
        findViewById<RelativeLayout>(R.id.root_view).clickWithTrigger {
            findViewById<LinearLayout>(R.id.ll_wechat_temp).let {
                if (it.visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility = View.GONE
                }
            }
        }

        // Refresh reloads the detail and the cart count.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            initViewLambda2(this)
        }


        initHeaderTab()


        // Only ACTION_DOWN matters here, because it re-enables handScroll after a tab jump. Every
        // branch returns false, so the NestedScrollView still receives and handles the touch.
        findViewById<NestedScrollView>(R.id.scrollView).setOnTouchListener { _, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    handScroll = true
                    false
                }
                else -> {
                    false
                }
            }
        }
        // Every scroll change, including one caused by scrollTo, is passed to initViewLambda4.
        // That method decides from handScroll whether to act.
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            initViewLambda4(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }

        (findViewById<ImageView>(R.id.btn_to_top)).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_top", null))
            // Unlike onHeaderTabSelected, this scroll does not clear handScroll. When handScroll
            // is true, the listener re-evaluates the tabs and the tab bar fade for position 0.
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
        }

        // For chat type "1" the tap becomes a chance-id request with source "4583". When no token
        // is cached, the user logs in first and the request runs from loginSuccess. Any other
        // type, including a null chatUrl, goes to ButtonActionHelper.
        findViewById<LinearLayout>(R.id.ll_btn_online).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("online", viewModel.chatUrl?.link))
            if (viewModel.chatUrl?.type == "1") {
                // A second, time-based click guard on top of clickWithTrigger. A rapid repeat
                // returns without logging in or sending a request.
                if (QQUtils.isFastClick()) return@clickWithTrigger
                if (UserCache.getInstance().getToken() == null) {

                    // A new LoginMgr is made per tap. Its listener reads
                    // viewModel.detailBean.value only when login succeeds, so the request uses the
                    // detail current at that moment.
                    val loginManager = LoginMgr()

                    loginManager.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            fetChanceId(
                                viewModel.detailBean.value,
                                "4583",
                                arrayListOf(1483, 1461, 1240),
                                "APP数字市场商标详情底部在线问",
                                FasterIMSceanUtils().scean_11_2140_840
                            ) { _, _ -> }
                        }

                        // A failed login ends the flow with nothing shown.
                        override fun loginFailed(error: String) {}
                    })

                    // Login is started from ZbjContainer's top activity rather than from this
                    // instance.
                    loginManager.login(ZbjContainer.getInstance().topActivity)
                } else {
                    fetChanceId(
                        viewModel.detailBean.value,
                        "4583",
                        arrayListOf(1483, 1461, 1240),
                        "APP数字市场商标详情底部在线问",
                        FasterIMSceanUtils().scean_11_2140_840
                    ) { _, _ -> }
                }
            } else {
                // With no chatUrl an empty JTCmsItemDto is passed, so performAction always
                // receives a non-null item.
                ButtonActionHelper.performAction(this, viewModel.chatUrl ?: JTCmsDto.JTCmsItemDto())
            }
        }

        findViewById<LinearLayout>(R.id.ll_btn_cart).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopping_car", null))
            RouterHelper.toShoppingCar(this)
        }

        // The guarantee header icon is an animated GIF decoded from a drawable resource with
        // GifDrawable.
        findViewById<GifImageView>(R.id.iv_sure_head).setImageDrawable(GifDrawable(resources, R.drawable.ic_deal_brand_detail_sure_head))

        findViewById<ImageView>(R.id.iv_banner_tip).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("head_tip", null))
            val popupWindow = BrandDetailToastWindow(
                this,
                "",
                "·标样原图为黑白色：商标局注册标样为黑白色，使用时可以根据实际需求任意更换商标颜色。\n·标样原图为彩色：商标局注册标样为彩色，只能按照标样图的颜色进行使用，不可更换颜色。\n·标样实际颜色以商标证书为准。",
                false
            )
            // Below API 24 (N) the popup is shown with showAsDropDown, anchored to root_view. From
            // N on it is centred with showAtLocation. The two other tip popups below use the same
            // split.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(
                    findViewById<RelativeLayout>(R.id.root_view),
                    0,
                    0
                )
            } else {
                popupWindow.showAtLocation(
                    findViewById<RelativeLayout>(R.id.root_view),
                    Gravity.CENTER,
                    0,
                    0
                )
            }
        }

        // Inflated with a null parent, so it gets layout params only when initDataView adds it to
        // its container. The rl_validTime and rl_color_type clicks below are therefore wired
        // before the view is on screen.
        detailView = layoutInflater.inflate(R.layout.layout_deal_brand_detail_detail, null)

        platformAdvAdapter = PlatformAdvAdapter(ArrayList())
        val rvWill = detailView.findViewById<RecyclerView>(R.id.rv_detail_will)
        // Platform advantages are laid out two per row.
        rvWill.layoutManager = GridLayoutManager(this, 2)
        rvWill.adapter = platformAdvAdapter

        detailView.findViewById<View>(R.id.rl_validTime).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("valid_time_tip", null))
            // This tip passes a title, unlike the banner and colour tips, which pass an empty one.
            val popupWindow = BrandDetailToastWindow(
                this,
                "什么是商标有效期？",
                "商标有效期是自注册之日起计算有效期为10年，商标有效期满10年需继续使用的，应当在截止日前6个月内提交续展申请；在此期间未能提交续展申请，商标局也有6个月的宽展期，如宽展期仍未提出申请的，商标就会被商标局宣告无效。如续展成功，商标的有效期将继续延续10年。",
                false
            )
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(
                    findViewById<RelativeLayout>(R.id.root_view),
                    0,
                    0
                )
            } else {
                popupWindow.showAtLocation(
                    findViewById<RelativeLayout>(R.id.root_view),
                    Gravity.CENTER,
                    0,
                    0
                )
            }
        }

        // Explains black-and-white versus colour specimens. It is opened from rl_color_type inside
        // detailView.
        detailView.findViewById<View>(R.id.rl_color_type).clickWithTrigger {
            val popupWindow = BrandDetailToastWindow(
                this,
                "",
                "黑白标样：商标局注册标样为黑白色，平台展示颜色为后期上色，使用时可以根据实际需求任意更换商标颜色。\n彩色标样：商标局注册标样为彩色，只能按照标样图的颜色进行使用，不可更换颜色。",
                false
            )
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                popupWindow.showAsDropDown(
                    findViewById<RelativeLayout>(R.id.root_view),
                    0,
                    0
                )
            } else {
                popupWindow.showAtLocation(
                    findViewById<RelativeLayout>(R.id.root_view),
                    Gravity.CENTER,
                    0,
                    0
                )
            }
        }

        // Inflated the same way as detailView; initDataView attaches it to ll_content_container2.
        recommendView = layoutInflater.inflate(R.layout.layout_deal_brand_detail_recommend, null)
    }


    /**
     * Refresh handler. The ads, right-side ads and temporary data from initData are not requested
     * again. The swipe spinner is stopped by the HideLoading state handled in startObserve.
     */
    private fun initViewLambda2(activity: BrandDetailActivity) {
        activity.viewModel.loadData()
        activity.viewModel.getCartCount_2()
    }

    /**
     * Touch handler that re-enables handScroll for every event, not only ACTION_DOWN, and also
     * hides the wechat_temp panel. Returning false leaves the touch to the view it is set on.
     */
    private fun initViewLambda3(activity: BrandDetailActivity, view: View, event: MotionEvent): Boolean {
        activity.handScroll = true
        //操作scrollview时隐藏微信提示
        val layout = activity.findViewById<LinearLayout>(R.id.ll_wechat_temp)
        if (layout.visibility == View.VISIBLE) {
            activity.findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility = View.GONE
        }
        return false
    }

    private fun initViewLambda4(activity: BrandDetailActivity, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Keeps the header tab in step with the scrolled section and fades the tab bar in
        if (activity.handScroll) {
            // f and the thresholds are compared in pixels. A section counts as reached at its
            // container top minus 120dp, so the tab switches a little before the section reaches
            // the top.
            val f = scrollY.toFloat()
            val f1 = activity.findViewById<LinearLayout>(R.id.ll_content_container2).top - DensityUtils.dp2px(120)
            
            // Checks run from the bottom section up. Past container2's threshold selects recommend
            // (3), past container1's selects detail (2), and anything above selects good (0). At
            // 3x density 120dp is 360px, so with container1 at top 1500 the detail tab is chosen
            // from scrollY 1140. A container whose rootView is not VISIBLE counts as not reached.
            if (f < f1 || activity.findViewById<LinearLayout>(R.id.ll_content_container2).rootView.visibility != View.VISIBLE) {
                if (f < activity.findViewById<LinearLayout>(R.id.ll_content_container1).top - DensityUtils.dp2px(120) || activity.findViewById<LinearLayout>(R.id.ll_content_container1).rootView.visibility != View.VISIBLE) {
                    // The indicator's visibility serves as the current-tab check, so
                    // onHeaderTabSelected runs only when the tab changes. It is called with
                    // needScroll false, so it never scrolls from inside this listener.
                    if (!activity.findViewById<ImageView>(R.id.iv_tab_good).isVisible) {
                        activity.onHeaderTabSelected(0, false)
                    }
                } else {
                    if (!activity.findViewById<ImageView>(R.id.iv_tab_detail).isVisible) {
                        activity.onHeaderTabSelected(2, false)
                    }
                }
            } else {
                if (!activity.findViewById<ImageView>(R.id.iv_tab_recommend).isVisible) {
                    activity.onHeaderTabSelected(3, false)
                }
            }
            
            // The fade updates only while scrollY lies between the top and bottom of the rootView
            // of layout_deal_brand_detail_good.
            if (scrollY >= activity.findViewById<View>(R.id.layout_deal_brand_detail_good).rootView.top && scrollY <= activity.findViewById<View>(R.id.layout_deal_brand_detail_good).rootView.bottom) {
                // Alpha ramps up from 0 at 200dp of scroll over the next 255 pixels. At 3x density
                // 200dp is 600px, so scrollY 728 gives 128/255, about 0.5, and 855 reaches 1. A
                // value of 0 or below hides both the bar and the to-top button.
                val f2 = (f - DensityUtils.dp2px(200)) / 255

                activity.findViewById<LinearLayout>(R.id.ll_tab).visibility = (f2 > 0).toVisibility()
                activity.findViewById<LinearLayout>(R.id.ll_tab).alpha = f2
                activity.findViewById<ImageView>(R.id.btn_to_top).visibility = (f2 > 0).toVisibility()
            }
        }
    }
    /**
     * Each call starts one request. Results come back through the LiveData observed in
     * startObserve, and each observer redraws its own part of the screen on its own.
     */
    private fun initData() {
        viewModel.getAds()
        viewModel.getDealPopRightAd()
        viewModel.getTemporary()
        viewModel.loadData()
        viewModel.getCartCount_2()
    }

    /**
     * Cancelling both timers drops their pending tasks. Neither the adviser hide nor the right-ad
     * dialog then runs after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        adviserTimer?.cancel()
        adviserTimer = null
    }

    /**
     * The positions are 0, 2 and 3; onHeaderTabSelected has no case for 1.
     */
    private fun initHeaderTab() {
        findViewById<LinearLayout>(R.id.ll_tab_good).clickWithTrigger { onHeaderTabSelected(0) }
        findViewById<LinearLayout>(R.id.ll_tab_detail).clickWithTrigger { onHeaderTabSelected(2) }
        findViewById<LinearLayout>(R.id.ll_tab_recommend).clickWithTrigger { onHeaderTabSelected(3) }
    }

    /**
     * Each case clears all three indicators and text colours, marks the chosen tab in red, picks a
     * scroll target and sets the tab bar alpha. A position with no case leaves the marks as they
     * were and keeps the default target, the negative of the tab bar's top.
     */
    private fun onHeaderTabSelected(position: Int, needScroll: Boolean = true) {
        var scrollY: Int = -findViewById<LinearLayout>(R.id.ll_tab).top
        when (position) {
            0 -> {
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.GONE

                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color.color_deal_content2.toColor(resources))

                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color._e1251b.toColor(resources))

                // The good tab scrolls to the head section itself and makes the tab bar
                // transparent, which matches the faded state at the top of the page.
                scrollY = findViewById<View>(R.id.layout_deal_brand_detail_head).top
                findViewById<LinearLayout>(R.id.ll_tab).alpha = 0f
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.GONE

                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color._e1251b.toColor(resources))
                // Uses the same 120dp offset as initViewLambda4. After the jump, the scroll
                // position sits exactly on the threshold the listener uses for this tab.
                scrollY = findViewById<LinearLayout>(R.id.ll_content_container1).top - DensityUtils.dp2px(120).toInt()
                findViewById<LinearLayout>(R.id.ll_tab).alpha = 1f
            }
            3 -> {
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.GONE

                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color._e1251b.toColor(resources))

                scrollY = findViewById<LinearLayout>(R.id.ll_content_container2).top - DensityUtils.dp2px(120).toInt()
                findViewById<LinearLayout>(R.id.ll_tab).alpha = 1f
            }
        }
        if (needScroll) {
            // Cleared first so that the scroll callback from scrollTo does not re-select tabs or
            // fade the bar again during the jump.
            handScroll = false
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, scrollY)
        }
    }

    

    /**
     * Applies the page config: the guarantee dialog and its count, three detail images, the wechat
     * image and the platform advantage list. It writes into detailView and platformAdvAdapter, so
     * it depends on initView having run.
     */
    private fun updateData(data: ConfigBean) {
        ensureDialog = BrandDetailEnsureDialog(this, data.ensure)
        // Counts only guarantee items that have no iconUrl. For example, four items of which one
        // has an icon give "3项保障生效中 >".
        findViewById<TextView>(R.id.tv_sure_head).text = StringBuilder()
            .append(data.ensure.filter { it.iconUrl.isNullOrEmpty() }.size)
            .append("项保障生效中 >").toString()
        GlideUtils.showImage(detailView.findViewById(R.id.iv_transfer_advantage), data.transferAdvantage.iconUrl)
        GlideUtils.showImage(detailView.findViewById(R.id.iv_present_information), data.presentInformation.imgUrl)
        GlideUtils.showImage(detailView.findViewById(R.id.iv_get_certificate), data.getCertificate.imgUrl)
        // The temporaryBean observer loads its own attachment into the same ImageView, so the
        // image from whichever arrives last stays.
        GlideUtils.showImage(findViewById<ImageView>(R.id.iv_img_wechat_temp), data.wechatImg.imgUrl)
        // Returning true consumes the long press. The Glide downloadOnly request fetches the same
        // wechat image URL as a File.
        findViewById<ImageView>(R.id.iv_img_wechat_temp).setOnLongClickListener {
            Glide.with(this)
                .downloadOnly()
                .load(data.wechatImg.imgUrl)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            true
        }
        // setNewData replaces the list with a mutable copy of platformAdv.
        platformAdvAdapter.setNewData(data.platformAdv.toMutableList())
    }

    

    /**
     * 初始化数据页面
     */
    private fun updateData(data: JTCmsDto) {
        //顾问弹出
        val title = string(data.title, "您好，我是您的商标顾问谁谁谁，是否对该商标感兴趣？<em>需要我的帮助吗？</em>")

        // The title is split on <em> and </em> into alternating 14sp and 16sp pieces. For
        // "A<em>B</em>C" the first split gives "A" and "B</em>C"; "A" becomes 14sp, then "B" 16sp
        // and "C" 14sp. Only the first two pieces of a split on </em> are used, so text after a
        // second </em> in one segment is dropped.
        val spanList = arrayListOf<SpanSetting>()
        title.split("<em>").apply {
            for (s in this) {
                if (!s.contains("</em>")) {
                    spanList.add(SpanSetting().apply {
                        charSequence = s
                        fontSize = 14f
                    })
                    continue
                }
                val emspan = s.split("</em>")
                if (emspan.isNotEmpty()) {
                    spanList.add(SpanSetting().apply {
                        charSequence = emspan[0]
                        fontSize = 16f
                    })
                    if (emspan.size > 1) {
                        spanList.add(SpanSetting().apply {
                            charSequence = emspan[1]
                            fontSize = 14f
                        })
                    }
                }
            }
        }

        // SpanTextUtils turns the collected settings into the adviser text.
        SpanTextUtils.setText(findViewById<TextView>(R.id.tv_adviser_content), spanList)
        // The text of the bottom phone bubble comes from wapBottomTip.
        findViewById<TextView>(R.id.tv_phone_text).text = string(data.wapBottomTip)
        // Without a consultant image, the header keeps whatever image it already had.
        if (!data.consultant.isNullOrEmpty()) {
            GlideUtils.showImage(findViewById<ImageView>(R.id.iv_adviser_header), data.consultant)
        }
        // Mirrors the bottom online button, but with source "4581" and a different scene array.
        findViewById<QMUIRoundButton>(R.id.btn_adviser_sure).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("head_consult_yes", viewModel.chatUrl?.link))
            if (viewModel.chatUrl?.type == "1") {
                if (QQUtils.isFastClick()) {
                    return@clickWithTrigger
                }
                if (UserCache.getInstance().token == null) {
                    LoginMgr().apply {
                        // No listener is set, so after login nothing continues from here and
                        // the user has to tap again.
                        setListener(null)
                        login(ZbjContainer.getInstance().topActivity)
                    }
                } else {
                    // The callback ignores the chance id and token.
                    fetChanceId(viewModel.detailBean.value, "4581", arrayListOf(1481, 1461, 1240), "APP数字市场商标详情进入时顶部顾问展示", FasterIMSceanUtils().scean_11_2138_840, { _, _ -> })
                }
            } else {
                ButtonActionHelper.performAction(this@BrandDetailActivity, viewModel.chatUrl ?: JTCmsDto.JTCmsItemDto())
            }
        }
        // Cancel slides the panel out and sets it GONE only when the animation ends, so the panel
        // stays laid out during the slide.
        findViewById<QMUIRoundButton>(R.id.btn_adviser_cancel).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("head_consult_no", null))
            var hide = AnimationUtils.loadAnimation(this@BrandDetailActivity, R.anim.view_trans_out)
            hide.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            findViewById<LinearLayout>(R.id.root_adviser).setAnimation(hide)
            findViewById<LinearLayout>(R.id.root_adviser).startAnimation(hide)
        }

        // y of the last ACTION_DOWN, kept across touch events
        var startY = 0
        // A downward drag of more than 10dp from the ACTION_DOWN position hides the panel; upward
        // or shorter moves do nothing. Each further ACTION_MOVE past the threshold starts the hide
        // animation again. Returning true consumes the events the panel receives.
        findViewById<LinearLayout>(R.id.root_adviser).setOnTouchListener { v, event ->
            val nowX = event.x

            val nowY = event.y.toInt()
            if (event.action == MotionEvent.ACTION_DOWN) {
                startY = nowY
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                if (nowY - startY > DensityUtils.dp2px(10).toInt()) {
                    //下滑 隐藏顾问
                    var hide = AnimationUtils.loadAnimation(this@BrandDetailActivity, R.anim.view_trans_out)
                    hide.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }
                    })
                    findViewById<LinearLayout>(R.id.root_adviser).setAnimation(hide)
                    findViewById<LinearLayout>(R.id.root_adviser).startAnimation(hide)
                }
            }

            true
        }
        // The panel is made VISIBLE before the slide-in starts. clearAnimation at the end removes
        // the finished animation from the view.
        val ani = AnimationUtils.loadAnimation(this@BrandDetailActivity, R.anim.view_trans_in)
        findViewById<LinearLayout>(R.id.root_adviser).visibility = View.VISIBLE

        ani.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        findViewById<LinearLayout>(R.id.root_adviser).setAnimation(ani)
        findViewById<LinearLayout>(R.id.root_adviser).startAnimation(ani)
        // Cancelling the previous timer stops an earlier config's hide from firing early on the
        // newly shown panel.
        adviserTimer?.cancel()
        adviserTimer = Timer()
        adviserTimer?.schedule(object : TimerTask() {
            override fun run() {
                // A TimerTask runs on the Timer's background thread, so the view work is posted
                // with runOnUiThread. The panel is hidden only if the user has not closed it
                // already.
                runOnUiThread {
                    if (findViewById<LinearLayout>(R.id.root_adviser).visibility == View.VISIBLE) {
                        var hide = AnimationUtils.loadAnimation(this@BrandDetailActivity, R.anim.view_trans_out)
                        hide.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
                            }

                            override fun onAnimationStart(animation: Animation?) {
                            }
                        })
                        findViewById<LinearLayout>(R.id.root_adviser).setAnimation(hide)
                        findViewById<LinearLayout>(R.id.root_adviser).startAnimation(hide)

                    }
                }
            }
        }, 5000)
        // The bottom phone bubble shows only while the similar-trademark hint is not visible. When
        // the detail arrives later for a sold or off-shelf trademark, updateData(BrandDetailBean)
        // sets the bubble INVISIBLE itself.
        if (!data.wapBottomConsultant.isNullOrEmpty()) {
            findViewById<RelativeLayout>(R.id.rl_phone_temp).visibility = (!(findViewById<LinearLayout>(R.id.ll_similar_temp).visibility == View.VISIBLE)).toShown()
            GlideUtils.showImage(findViewById<ImageView>(R.id.iv_phone_temp_header), string(data.wapBottomConsultant))
            var p = findViewById<ImageView>(R.id.iv_arrow_bottom_remp).layoutParams as RelativeLayout.LayoutParams
            // Centres the arrow under ll_btn_phone in bubble coordinates: the button's left
            // relative to the bubble, plus half the button width, minus half the arrow width. With
            // button left 300, bubble left 20, button width 200 and arrow width 40, the margin is
            // 280 + 100 - 20 = 360.
            p.leftMargin = findViewById<LinearLayout>(R.id.ll_btn_phone).left - findViewById<RelativeLayout>(R.id.rl_phone_temp).left + findViewById<LinearLayout>(R.id.ll_btn_phone).width / 2 - findViewById<ImageView>(R.id.iv_arrow_bottom_remp).width / 2
        }
    }

    /**
     * The containers are emptied before adding because detailView and recommendView are the same
     * instances on every load. Adding a view that still has a parent throws IllegalStateException.
     */
    private fun initDataView(data: BrandDetailBean.DataBean) {
        findViewById<LinearLayout>(R.id.ll_content_container1).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_content_container2).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_content_container1).addView(detailView)
        findViewById<LinearLayout>(R.id.ll_content_container2).addView(recommendView)
        findViewById<TextView>(R.id.tv_tab_detail).text = "详情"
        findViewById<TextView>(R.id.tv_tab_recommend).text = "推荐"
        // Recommendations are requested from the loaded detail's mainId, name and category, not
        // from the intent extra.
        viewModel.loadRecommendBrand(string(data.trademarkDetailDTO?.mainId), string(data.trademarkDetailDTO?.trademarkName), string(data.trademarkDetailDTO?.trademarkCategory))
        viewModel.hasShow = true
    }


    /**
     * Redraws everything the detail drives: action buttons, sale state, price block, banner, title
     * spans, the info texts in detailView, the detail pictures and the recommend link. Every call
     * rebuilds the click handlers, so the latest detail replaces earlier ones.
     */
    private fun updateData(bean: BrandDetailBean) {
        val data = bean.data
        initDataView(data)
        findViewById<LinearLayout>(
            R.id.ll_btn_phone
        ).clickWithTrigger {
            // The arguments are fixed, so the phone button builds the same button URL for every
            // trademark. It is logged as "call" with that link.
            val buttonUrl = ButtonActionHelper.getButtonUrl(
                "1",
                "委托猎头顾问",
                "快速响应，有效解决各种交易问题",
                "立即委托",
                null,
                null,
                null,
                null,
                "1344",
                "1344",
                "44",
                null,
                null,
                "ZJ1"
            )
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "call",
                    buttonUrl.link
                )
            )
            ButtonActionHelper.performAction(
                this@BrandDetailActivity,
                buttonUrl
            )
        }
        // For sale means status "2", priceType "2" and no label with id "16". A null label list
        // counts as having no such label.
        val purchase =
            data.trademarkDetailDTO?.status == "2" && data.trademarkDetailDTO?.priceType == "2" && !(data.trademarkDetailDTO?.labelDTOS?.filterNotNull()
                ?.map { it.labelId }?.contains("16") ?: false)
        // Not for sale: the buy and cart buttons are hidden and btn_similar is shown, with its
        // text and action chosen by status.
        if (!purchase) {
            //非出售中
            findViewById<LinearLayout>(R.id.ll_btn_wechat).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.btn_shoppingcar).visibility = View.GONE
            findViewById<TextView>(R.id.btn_buy).visibility = View.GONE
            findViewById<TextView>(R.id.btn_similar).visibility = View.VISIBLE
            when (bean.data.trademarkDetailDTO?.status) {
                "4" -> {
                    findViewById<LinearLayout>(R.id.ll_similar_temp).visibility = View.VISIBLE
                    // INVISIBLE keeps the phone bubble's space while the similar hint shows.
                    // updateData(JTCmsDto) also reads ll_similar_temp, which keeps the bubble
                    // hidden if the consultant config arrives afterwards.
                    findViewById<View>(R.id.rl_phone_temp).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_similar_hint).text = "该商标已出售，看看相似商标吧"
                    findViewById<TextView>(R.id.btn_similar).text = "找相似商标"
                    findViewById<TextView>(R.id.btn_similar).clickWithTrigger {
                        BrandDetailActivitySoldSimilarSearchClick(bean, this@BrandDetailActivity)(it)
                    }
                }

                "1", "5", "6" -> {
                    findViewById<LinearLayout>(R.id.ll_similar_temp).visibility = View.VISIBLE
                    findViewById<View>(R.id.rl_phone_temp).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_similar_hint).text = "该商标已下架，看看相似商标吧"
                    findViewById<TextView>(R.id.btn_similar).text = "找相似商标"
                    findViewById<TextView>(R.id.btn_similar).clickWithTrigger {
                        BrandDetailActivityOffShelfSimilarSearchClick(bean, this@BrandDetailActivity)(it)
                    }
                }

                else -> {
                    // Any other status, including null, offers a free quote instead of similar
                    // trademarks and leaves ll_similar_temp as it was.
                    findViewById<TextView>(R.id.btn_similar).text = "免费报价"
                    findViewById<TextView>(R.id.btn_similar).clickWithTrigger {
                        BrandDetailActivityFreeQuoteClick(data, this@BrandDetailActivity)(it)
                    }
                }
            }
        } else {
            //出售中
            findViewById<TextView>(R.id.btn_buy).clickWithTrigger { TrademarkBuyClick(data, this@BrandDetailActivity)(it) }
            // For sale: buy and add-to-cart replace the similar button. The wechat button is
            // hidden in both branches.
            findViewById<LinearLayout>(R.id.ll_btn_wechat).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.btn_shoppingcar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_buy).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_similar).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.btn_shoppingcar).clickWithTrigger {
                BrandDetailActivityAddCartClick(data, this@BrandDetailActivity)(it)
            }
        }
        // The activity banner falls back to ic_brand_default while loading and on error.
        if (!data.trademarkDetailDTO?.activityImageUrl.isNullOrEmpty()) {
            //显示活动
            findViewById<ImageView>(R.id.iv_head_activity).visibility = View.VISIBLE
            GlideUtils.showImage(
                findViewById(R.id.iv_head_activity),
                string(data.trademarkDetailDTO?.activityImageUrl),
                R.drawable.ic_brand_default,
                R.drawable.ic_brand_default
            )
        } else {
            findViewById<ImageView>(R.id.iv_head_activity).visibility = View.GONE
        }

        //显示状态
        findViewById<ImageView>(R.id.iv_head_status).visibility = View.GONE
        // Status "4" gets the sold icon, and "1", "5" and "6" share the off-shelf icon. Any other
        // status leaves the icon hidden by the line above.
        when (bean.data.trademarkDetailDTO?.status) {
            "4" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_saled)
            }

            "5" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_unsale)
            }

            "6" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_unsale)
            }

            "1" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_unsale)
            }
        }


        //价格
        val notHot = (data.trademarkDetailDTO?.labelDTOS?.filterNotNull()
            ?.map { it.labelId }?.contains("16") ?: false)
        // The price block is filled only when status is "2" and there is no label "16"; otherwise
        // the else branch shows the no-quote text. This differs from the purchase test above,
        // which also requires priceType "2".
        if (!notHot && data.trademarkDetailDTO?.status == "2") {
            //出售中
            findViewById<TextView>(R.id.tv_detail_prefix).text = "￥"
            findViewById<RelativeLayout>(R.id.rl_good_sure_head).visibility = View.VISIBLE
            // Colours "¥200" red. The span starts at its index in the literal and ends four
            // characters later, the length of "¥200". The view is then hidden until the
            // notarization toggle shows it.
            findViewById<TextView>(R.id.tv_detail_price_sure).text = SpannableString("（含公证费¥200）").apply {
                setSpan(
                    ForegroundColorSpan(toColor(R.color._e1251b, resources)),
                    "（含公证费¥200）".indexOf("¥200"),
                    "（含公证费¥200）".indexOf("¥200") + 4,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            findViewById<TextView>(R.id.tv_detail_price_sure).movementMethod =
                CustomMovementMethod.getInstance()
            findViewById<TextView>(R.id.tv_detail_price_sure).visibility = View.GONE
            when (data.trademarkDetailDTO?.priceType) {
                "1" -> {
                    // Range text for priceType "1". An empty or "0" bound counts as missing.
                    // Examples: 100/100 gives "100以下", 500/300 gives "500以上", 100/300 gives "100 -
                    // 300", 100 with no upper gives "100以上", no lower gives upper + "以下". Both
                    // bounds are compared as numbers, decimals included.
                    findViewById<TextView>(R.id.tv_detail_showText).text =
                        if (!data.trademarkDetailDTO?.lowerPrice.isNullOrEmpty() && data.trademarkDetailDTO?.lowerPrice != "0")
                            if (!data.trademarkDetailDTO?.upperPrice.isNullOrEmpty() && data.trademarkDetailDTO?.upperPrice != "0")
                                if (data.trademarkDetailDTO?.lowerPrice?.toDouble() == data.trademarkDetailDTO?.upperPrice?.toDouble())
                                    data.trademarkDetailDTO?.upperPrice + "以下"
                                else if (data.trademarkDetailDTO?.lowerPrice?.toDouble()!! > data.trademarkDetailDTO?.upperPrice?.toDouble()!!)
                                    data.trademarkDetailDTO?.lowerPrice + "以上"
                                else
                                    data.trademarkDetailDTO?.lowerPrice + " - " + data.trademarkDetailDTO?.upperPrice
                            else
                                data.trademarkDetailDTO?.lowerPrice + "以上"
                        else
                            data.trademarkDetailDTO?.upperPrice + "以下"
                    findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.GONE
                }

                "2" -> {
                    // Fixed price (priceType "2"). With no trademarkPriceDTO, only constPrice and
                    // a fixed fee note are shown. With one, the display depends on isActivity.
                    findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_good_price).visibility = View.GONE
                    if (data.trademarkDetailDTO?.trademarkPriceDTO == null) {
                        findViewById<TextView>(
                            R.id.tv_good_price_detail
                        ).text = "平台收取10%的服务费（含450元转让官费和200元公证费等）"
                        findViewById<TextView>(
                            R.id.tv_detail_showText
                        ).text = string(data.trademarkDetailDTO?.constPrice)
                        //默认状态
                        findViewById<LinearLayout>(
                            R.id.ll_good_sure
                        ).visibility = View.GONE
                    } else {
                        //有明细 两种状态 活动 不活动
                        val bean = data.trademarkDetailDTO?.trademarkPriceDTO!!
                        if (data.trademarkDetailDTO?.isActivity == "1") {
                            // Activity pricing starts unselected: no check mark, grey text and
                            // border, and constPrice as the shown price.
                            findViewById<TextView>(R.id.tv_detail_prefix).text = "活动价：￥"
                            findViewById<ImageView>(
                                R.id.iv_good_sure
                            ).visibility = View.GONE
                            findViewById<TextView>(
                                R.id.rb_good_sure
                            ).setTextColor(toColor(R.color._333333, resources))


                            findViewById<RelativeLayout>(
                                R.id.rl_good_sure
                            ).setBackgroundResource(R.drawable.shape_bg_999999_05)
                            findViewById<TextView>(
                                R.id.tv_detail_showText
                            ).text = string(data.trademarkDetailDTO?.trademarkPriceDTO?.constPrice)
                            // The offsets skip each label so that only the amount is coloured.
                            // "（含卖家底价" is six characters, so +6 lands on the ¥ and the span runs
                            // to "+商标局官费", which is also six characters. "平台服务费" is five, and the
                            // end adds one for the ¥ plus the amount's length. With floorPrice
                            // 5000 the first span covers "¥5000".
                            findViewById<TextView>(
                                R.id.tv_good_price_detail
                            ).text = SpannableString("原价：¥" + string(bean.originalPrice) + "（含卖家底价¥" + bean.floorPrice + "+商标局官费¥" + bean.applyAmount + "+平台服务费¥" + bean.serviceAmount + "）").apply {
                                setSpan(
                                    ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                    indexOf("（含卖家底价") + 6,
                                    indexOf("+商标局官费"),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                    indexOf("+商标局官费") + 6,
                                    indexOf("+平台服务费"),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                setSpan(
                                    ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                    indexOf("平台服务费") + 5,
                                    indexOf("平台服务费") + 6 + string(bean.serviceAmount).length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                            findViewById<TextView>(
                                R.id.tv_good_price_detail
                            ).movementMethod = CustomMovementMethod.getInstance()
                            // iv_good_sure's visibility holds the notarization state. A tap flips
                            // it, switches the transfer-advantage image between iconUrl and
                            // imgUrl, recolours the option and rewrites the prices with or without
                            // the 200 fee. The new state is logged as "value_added".
                            findViewById<RelativeLayout>(
                                R.id.rl_good_sure
                            ).clickWithTrigger {
                                if (findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility == View.VISIBLE
                                ) {
                                    findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility = View.GONE
                                    GlideUtils.showImage(
                                        detailView.findViewById(R.id.iv_transfer_advantage),
                                        viewModel.cfgBean.value?.transferAdvantage?.iconUrl
                                    )


                                    findViewById<TextView>(
                                        R.id.rb_good_sure
                                    ).setTextColor(toColor(R.color._333333, resources))

                                    findViewById<RelativeLayout>(
                                        R.id.rl_good_sure
                                    ).setBackgroundResource(R.drawable.shape_bg_999999_05)
                                    findViewById<TextView>(R.id.tv_detail_showText).text =
                                        string(data.trademarkDetailDTO?.trademarkPriceDTO?.constPrice)
                                    findViewById<TextView>(
                                        R.id.tv_good_price_detail
                                    ).text = SpannableString("原价：¥" + string(bean.originalPrice) + "（含卖家底价¥" + bean.floorPrice + "+商标局官费¥" + bean.applyAmount + "+平台服务费¥" + bean.serviceAmount + "）").apply {
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("（含卖家底价") + 6,
                                            indexOf("+商标局官费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("+商标局官费") + 6,
                                            indexOf("+平台服务费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("平台服务费") + 5,
                                            indexOf("平台服务费") + 6 + string(bean.serviceAmount).length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    findViewById<TextView>(
                                        R.id.tv_good_price_detail
                                    ).movementMethod = CustomMovementMethod.getInstance()
                                } else {
                                    findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility = View.VISIBLE
                                    GlideUtils.showImage(
                                        detailView.findViewById(R.id.iv_transfer_advantage),
                                        viewModel.cfgBean.value?.transferAdvantage?.imgUrl
                                    )


                                    findViewById<TextView>(
                                        R.id.rb_good_sure
                                    ).setTextColor(toColor(R.color._e1251b, resources))

                                    findViewById<RelativeLayout>(
                                        R.id.rl_good_sure
                                    ).setBackgroundResource(R.drawable.shape_bg_e1251b_05)
                                    // constPrice is parsed with toInt, so "3000" shows 3200. A
                                    // null constPrice counts as "0" and shows 200, while a decimal
                                    // such as "3000.5" throws NumberFormatException.
                                    findViewById<TextView>(
                                        R.id.tv_detail_showText
                                    ).text = string(
                                        (data.trademarkDetailDTO?.trademarkPriceDTO?.constPrice ?: "0").toInt() + 200
                                    )
                                    // originalPrice is forced with !! and parsed as an Int, so a
                                    // null value throws. The shown original price also rises by
                                    // 200.
                                    findViewById<TextView>(
                                        R.id.tv_good_price_detail
                                    ).text = SpannableString("原价：¥" + string(bean.originalPrice!!.toInt() + 200) + "（含卖家底价¥" + bean.floorPrice + "+商标局官费¥" + bean.applyAmount + "+平台服务费¥" + bean.serviceAmount + "+公证费¥200）").apply {
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("（含卖家底价") + 6,
                                            indexOf("+商标局官费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("+商标局官费") + 6,
                                            indexOf("+平台服务费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("平台服务费") + 5,
                                            indexOf("平台服务费") + 6 + string(
                                                bean.serviceAmount
                                            ).length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        // "+公证费" is four characters and "+公证费¥200" is eight, so
                                        // the span covers exactly "¥200".
                                        setSpan(
                                            ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                                            indexOf("+公证费") + 4,
                                            indexOf("+公证费¥200") + 8,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    findViewById<TextView>(
                                        R.id.tv_good_price_detail
                                    ).movementMethod = CustomMovementMethod.getInstance()
                                }
                                ZbjClickManager.getInstance().insertNormalLog(
                                    ClickElement(
                                        "value_added",
                                        string(
                                            findViewById<ImageView>(
                                                R.id.iv_good_sure
                                            ).visibility == View.VISIBLE
                                        )
                                    )
                                )
                            }
                        } else {
                            //不活动只展示普通
                            //默认状态
                            findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.GONE
                            // Non-activity pricing lists the three price components in
                            // ll_good_price instead of the spanned original-price line.
                            findViewById<LinearLayout>(R.id.ll_good_price).visibility = View.VISIBLE
                            findViewById<ImageView>(
                                R.id.iv_good_sure
                            ).visibility = View.GONE
                            findViewById<TextView>(
                                R.id.tv_detail_price_sure
                            ).visibility = View.GONE
                            findViewById<TextView>(
                                R.id.rb_good_sure
                            ).setTextColor(toColor(R.color._333333, resources))
                            findViewById<RelativeLayout>(
                                R.id.rl_good_sure
                            ).setBackgroundResource(R.drawable.shape_bg_999999_05)
                            findViewById<TextView>(R.id.tv_detail_showText).text =
                                string(bean.constPrice)
                            findViewById<TextView>(
                                R.id.tv_good_price_low
                            ).text = "¥" + string(bean.floorPrice)
                            findViewById<TextView>(
                                R.id.tv_good_price_gov
                            ).text = "¥" + string(bean.applyAmount)
                            findViewById<TextView>(
                                R.id.tv_good_price_platform
                            ).text = "¥" + string(bean.serviceAmount)
                            // Same toggle as the activity branch, but it only switches the shown
                            // price, the "（含公证费¥200）" note and the option styling. The component
                            // lines stay as they are.
                            findViewById<RelativeLayout>(
                                R.id.rl_good_sure

                            ).clickWithTrigger {
                                if (findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility == View.VISIBLE
                                ) {
                                    findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility = View.GONE
                                    GlideUtils.showImage(
                                        detailView.findViewById(R.id.iv_transfer_advantage),
                                        viewModel.cfgBean.value?.transferAdvantage?.iconUrl
                                    )


                                    findViewById<TextView>(
                                        R.id.tv_detail_price_sure
                                    ).visibility = View.GONE
                                    findViewById<TextView>(
                                        R.id.rb_good_sure
                                    ).setTextColor(toColor(R.color._333333, resources))
                                    findViewById<RelativeLayout>(
                                        R.id.rl_good_sure
                                    ).setBackgroundResource(R.drawable.shape_bg_999999_05)
                                    findViewById<TextView>(
                                        R.id.tv_detail_showText
                                    ).text = string(bean.constPrice)
                                } else {
                                    findViewById<ImageView>(
                                        R.id.iv_good_sure
                                    ).visibility = View.VISIBLE
                                    GlideUtils.showImage(
                                        detailView.findViewById(R.id.iv_transfer_advantage),
                                        viewModel.cfgBean.value?.transferAdvantage?.imgUrl
                                    )

                                    findViewById<TextView>(
                                        R.id.tv_detail_price_sure
                                    ).visibility = View.VISIBLE
                                    findViewById<TextView>(
                                        R.id.rb_good_sure
                                    ).setTextColor(toColor(R.color._e1251b, resources))
                                    findViewById<RelativeLayout>(
                                        R.id.rl_good_sure
                                    ).setBackgroundResource(R.drawable.shape_bg_e1251b_05)
                                    // constPrice?.toInt()!! throws when constPrice is null. It
                                    // parses "3000" into a displayed 3200.
                                    findViewById<TextView>(
                                        R.id.tv_detail_showText
                                    ).text = string(
                                        bean.constPrice?.toInt()!! + 200
                                    )
                                }
                                ZbjClickManager.getInstance().insertNormalLog(
                                    ClickElement(
                                        "value_added",
                                        string(
                                            findViewById<ImageView>(
                                                R.id.iv_good_sure
                                            ).visibility == View.VISIBLE
                                        )
                                    )
                                )
                            }
                        }
                    }
                }

                "3" -> {
                    // Negotiable price: the text replaces the number and the ￥ prefix is hidden.
                    findViewById<TextView>(R.id.tv_detail_showText).text = "面议"
                    findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.GONE
                    findViewById<TextView>(R.id.tv_detail_prefix).visibility = View.GONE
                }
            }
        } else {
            // Not on sale, or labelled "16": every price part is hidden and only the no-quote text
            // remains.
            findViewById<TextView>(R.id.tv_detail_showText).text = "暂无报价"
            findViewById<TextView>(R.id.tv_detail_price_sure).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rl_good_sure_head).visibility = View.GONE
            findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_good_price).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.GONE
            findViewById<TextView>(R.id.tv_detail_prefix).visibility = View.GONE


        }

        //banner
        val photos = ArrayList<JTCmsDto.JTCmsItemDto>()
        // Banner pictures are taken by type in the order "1", "5", "3", whatever their order in
        // pictureDTOS; type "4" and any other type are left out. For types [3, 1, 5, 4] the banner
        // shows 1, 5, 3.
        photos.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter { it.type == "1" }
                ?.map {
                    JTCmsDto.JTCmsItemDto().apply {
                        imgUrl = string(it.picUrl)
                        type = string(it.type)

                    }
                }?.toMutableList() ?: ArrayList<JTCmsDto.JTCmsItemDto>()
        )

        photos.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter { it.type == "5" }
                ?.map {
                    JTCmsDto.JTCmsItemDto().apply {
                        imgUrl = string(it.picUrl)
                        type = string(it.type)

                    }
                }?.toMutableList() ?: ArrayList<JTCmsDto.JTCmsItemDto>()
        )

        photos.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter { it.type == "3" }
                ?.map {
                    JTCmsDto.JTCmsItemDto().apply {
                        imgUrl = string(it.picUrl)
                        type = string(it.type)

                    }
                }?.toMutableList() ?: ArrayList<JTCmsDto.JTCmsItemDto>()
        )

        // With no banner pictures, the static iv_brand shows instead. The page counter appears
        // only when there is more than one picture.
        findViewById<ImageView>(R.id.iv_brand).visibility = photos.isEmpty().toVisibility()
        findViewById<BGABanner>(R.id.bn_detail_head).visibility = photos.isNotEmpty().toVisibility()
        findViewById<TextView>(R.id.tv_banner_page).visibility = (photos.size > 1).toVisibility()
        findViewById<BGABanner>(
            R.id.bn_detail_head
        ).setIsNeedShowIndicatorOnOnlyOnePage(false)
        findViewById<BGABanner>(
            R.id.bn_detail_head
        ).setData(photos.map {
            genBannerView(it)
        })
        // The type label and the counter for the first page are set here directly. The listener
        // below updates them on later page changes.
        if (photos.isNotEmpty()) {
            findViewById<QMUIRoundButton>(R.id.rb_detail_type).text = photos[0].type.let {
                when (it) {
                    "1" -> {
                        "美化图"
                    }

                    "3" -> {
                        "效果图"
                    }

                    "5" -> {
                        "原图"
                    }

                    else -> {
                        ""
                    }
                }
            }
        }
        // A type without a name (not "1", "3" or "5") leaves the text empty, which hides the
        // label.
        findViewById<QMUIRoundButton>(R.id.rb_detail_type).visibility =
            (string(findViewById<QMUIRoundButton>(R.id.rb_detail_type).text).length > 0).toVisibility()
        findViewById<TextView>(R.id.tv_banner_page).text = "1/" + photos.size
        findViewById<BGABanner>(
            R.id.bn_detail_head
        ).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This listener captures photos. Each detail load installs a new listener with its own
            // list, so the index matches the data given to setData.
            override fun onPageSelected(position: Int) {
                findViewById<QMUIRoundButton>(R.id.rb_detail_type).text = photos[position].type.let {
                    when (it) {
                        "1" -> {
                            "美化图"
                        }

                        "3" -> {
                            "效果图"
                        }

                        "5" -> {
                            "原图"
                        }

                        else -> {
                            ""
                        }
                    }
                }
                findViewById<QMUIRoundButton>(R.id.rb_detail_type).visibility =
                    (string(findViewById<QMUIRoundButton>(R.id.rb_detail_type).text).length > 0).toVisibility()
                // The counter is one-based: position 0 of 3 reads "1/3".
                findViewById<TextView>(R.id.tv_banner_page).text = "" + (position + 1) + "/" + photos.size
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        //tag
        findViewById<QMUIRoundButton>(
            R.id.rb_detail_tag
        ).text =
            string(data.trademarkDetailDTO?.trademarkCategory, "--") + "类-" + string(
                data.trademarkDetailDTO?.trademarkCategoryName,
                "--"
            )

        //公证费点击
        findViewById<RelativeLayout>(R.id.rl_good_sure_q).clickWithTrigger {

            // The notarization tip is anchored under iv_good_sure_q below API 24 and centred in
            // root_view from 24 on.
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "value_added_tip",
                    null
                )
            )
            val trademarkToast = BrandDetailToastWindow(this, "什么是公证费？", "用户可自由选择是否进行公证，但需另外支付公证费，商标转让公证可以让转让合同更合理合法，通过商标公证可以尽量减少商标转让中存在的一些风险。", false)
            if (Build.VERSION.SDK_INT < 24) {
                trademarkToast.showAsDropDown(findViewById<ImageView>(R.id.iv_good_sure_q), 0, 0)

            } else {
                val rootLocation = findViewById<RelativeLayout>(R.id.root_view)
                trademarkToast.showAtLocation(rootLocation, Gravity.CENTER, 0, 0)
            }

        }


        //名称
        findViewById<TextView>(R.id.tv_detail_name).text = ""



        // The title is built by appending to empty text in this order: the label "81" icon, the
        // name, a registering icon when isRegisting is "0", an icon for any label whose name
        // contains "多类别", then the label "75" icon. Each icon is an image span drawn over three
        // characters, and the leftover space separates it from its neighbours.
        if (data.trademarkDetailDTO?.labelDTOS?.any {
                it.labelId == "81"
            } == true) {
            val hotSpan =
                SpannableString("123 ").apply {
                    // The span range 0..3 covers "123" and leaves the trailing space as the gap
                    // before the name.
                    setSpan(CenteredImageSpan(
                        this@BrandDetailActivity,
                        android.graphics.BitmapFactory.decodeResource(
                            resources,
                            R.drawable.ic_deal_tag_specialprice
                        )
                    ), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            findViewById<TextView>(R.id.tv_detail_name).append(hotSpan)
        }
        findViewById<TextView>(R.id.tv_detail_name).append(string(data.trademarkDetailDTO?.trademarkName))
        if (data.trademarkDetailDTO?.isRegisting == "0") {
            val status =
                android.graphics.BitmapFactory.decodeResource(
                    resources,
                    R.drawable.ic_brand_status_register
                )
            // TopImageSpan covers characters 1 to 3 of " 结尾符", so the leading space separates the
            // icon from the name.
            val mImageSpan = TopImageSpan(this, status)
            val mSpannableString = SpannableString(" 结尾符").apply {
                setSpan(mImageSpan, 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            findViewById<TextView>(R.id.tv_detail_name).append(mSpannableString)
        }
        if (data.trademarkDetailDTO?.labelDTOS?.any {
                it.labelName?.contains("多类别") ?: false
            } == true) {
            val hotSpan =
                SpannableString(" 123").apply {
                    setSpan(
                        CenteredImageSpan(
                            this@BrandDetailActivity,
                            android.graphics.BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_deal_tag_classes
                            )
                        ), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            findViewById<TextView>(R.id.tv_detail_name).append(hotSpan)
        }
        if (data.trademarkDetailDTO?.labelDTOS?.any {
                it.labelId == "75"
            } == true) {
            val hotSpan =
                SpannableString(" 123").apply {
                    setSpan(
                        CenteredImageSpan(
                            this@BrandDetailActivity,
                            android.graphics.BitmapFactory.decodeResource(
                                resources,
                                R.drawable.ic_deal_tag_detail_boutique
                            )
                        ), 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            findViewById<TextView>(R.id.tv_detail_name).append(hotSpan)
        }

        // ensureDialog comes from the config; before it arrives, the tap only logs "guarantee".
        findViewById<RelativeLayout>(R.id.rl_good_sure_head).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "guarantee",
                    null
                )
            )
            ensureDialog?.show()
        }
        //商标信息
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_brnadid
        ).text = string(data.trademarkDetailDTO?.mainId, "--")
        // colorSign "1" means colour; any other value, null included, shows black-and-white.
        detailView.findViewById<TextView>(
            R.id.tv_color_type
        ).text = if (data.trademarkDetailDTO?.colorSign == "1") "彩色标样" else "黑白标样"
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_type
        ).text = "第" + string(data.trademarkDetailDTO?.trademarkCategory, "--") + "类-" + string(
            data.trademarkDetailDTO?.trademarkCategoryName,
            "--"
        )
        // Each group is joined with a leading space, so ["A", "B"] shows " A B".
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_group
        ).text = string(data.trademarkDetailDTO?.trademarkGroups?.joinToString("") {
            " " + it
        })
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_round
        ).text = string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") { " " + it })
        // The date and the issue number each fall back to "--" on their own.
        detailView.findViewById<TextView>(
            R.id.tv_firstNotice
        ).text =
            "" + string(data.trademarkDetailDTO?.firstNoticeTime, "--") + " 第" + string(
                data.trademarkDetailDTO?.firstNoticeNO,
                "--"
            ) + "期"
        detailView.findViewById<TextView>(R.id.tv_registerNotice).text =
            "" + string(data.trademarkDetailDTO?.registerNoticeTime, "--") + " 第" + string(
                data.trademarkDetailDTO?.registerNoticeNO,
                "--"
            ) + "期"
        detailView.findViewById<TextView>(
            R.id.tv_validTime
        ).text = string(data.trademarkDetailDTO?.validTime, "--")
        // The hint is passed true, to be shown, when there are no labels or when neither "69" nor
        // "70" is among them; either id hides it. The !! calls are reached only after the
        // null-or-empty check fails, so the list exists there.
        detailView.findViewById<View>(
            R.id.ll_brand_detail_hint
        ).visibility =
            (data.trademarkDetailDTO?.labelDTOS?.filterNotNull()?.map { it.labelId }
                .isNullOrEmpty() || !(data.trademarkDetailDTO?.labelDTOS?.filterNotNull()?.map { it.labelId }!!
                .contains("69") ||
                    data.trademarkDetailDTO?.labelDTOS?.filterNotNull()?.map { it.labelId }!!
                        .contains("70"))).toVisibility()
        // Same chat-type split as the other consult buttons, with source "4582". Here the login
        // gets BrandDetailLoginListener and the tap returns, and the chance-id result goes to
        // BrandDetailChanceCallback.
        detailView.findViewById<TextView>(
            R.id.tv_brand_detail_hint
        ).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "base_info_online",
                    viewModel.chatUrl?.link
                )
            )
            if (viewModel.chatUrl?.type == "1") {
                if (QQUtils.isFastClick()) return@clickWithTrigger
                //token为空 登入
                if (UserCache.getInstance().token == null) {
                    LoginMgr().apply {
                        listener = BrandDetailLoginListener(this@BrandDetailActivity)
                        login(ZbjContainer.getInstance().topActivity)
                    }
                    return@clickWithTrigger
                }
                (this@BrandDetailActivity).fetChanceId(
                    viewModel.detailBean.value,
                    "4582",
                    arrayListOf(1482, 1461, 1240),
                    "APP数字商标详情基础信息友情提示-在线咨询",
                    FasterIMSceanUtils().scean_11_2139_840, BrandDetailChanceCallback(this@BrandDetailActivity)
                )

            } else {
                ButtonActionHelper.performAction(
                    (this@BrandDetailActivity),
                    viewModel.chatUrl ?: JTCmsDto.JTCmsItemDto()
                )
            }


        }
        // Spans are placed with indexOf on the finished text, so each lands on the first
        // occurrence of its piece. If the category text also appears inside the name, the category
        // span lands in the name.
        detailView.findViewById<TextView>(
            R.id.tv_info_classes
        ).text = SpannableStringBuilder(
            string(
                data.trademarkDetailDTO?.trademarkName,
                "--"
            ) + " 商标属于第 " + string(
                data.trademarkDetailDTO?.trademarkCategory,
                "--"
            ) + " " + string(
                data.trademarkDetailDTO?.trademarkCategoryName,
                "--"
            ) + " 类商标转让，该商标设计巧妙，贴近产品。"
        ).apply {
            setSpan(
                ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                indexOf(string(data.trademarkDetailDTO?.trademarkName, "--")),
                indexOf(string(data.trademarkDetailDTO?.trademarkName, "--")) + string(
                    data.trademarkDetailDTO?.trademarkName,
                    "--"
                ).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf(string(data.trademarkDetailDTO?.trademarkName, "--")),
                indexOf(string(data.trademarkDetailDTO?.trademarkName, "--")) + string(
                    data.trademarkDetailDTO?.trademarkName,
                    "--"
                ).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The clickable category span uses SPAN_INCLUSIVE_INCLUSIVE, so it grows if text is
            // inserted at its edges. TrademarkCategoryClickSpan receives the whole detail.
            setSpan(
                TrademarkCategoryClickSpan(data, this@BrandDetailActivity),
                indexOf(string(data.trademarkDetailDTO?.trademarkCategory, "--") + " " + string(
                    data.trademarkDetailDTO?.trademarkCategoryName,
                    "--"
                )),
                indexOf(
                    string(
                        data.trademarkDetailDTO?.trademarkCategory,
                        "--"
                    ) + " " + string(
                        data.trademarkDetailDTO?.trademarkCategoryName,
                        "--"
                    )
                ) + (string(
                    data.trademarkDetailDTO?.trademarkCategory,
                    "--"
                ) + "类 " + string(data.trademarkDetailDTO?.trademarkCategoryName, "--")).length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf(string(data.trademarkDetailDTO?.trademarkCategory, "--") + " " + string(
                    data.trademarkDetailDTO?.trademarkCategoryName,
                    "--"
                )),
                indexOf(
                    string(
                        data.trademarkDetailDTO?.trademarkCategory,
                        "--"
                    ) + " " + string(
                        data.trademarkDetailDTO?.trademarkCategoryName,
                        "--"
                    )
                ) + (string(
                    data.trademarkDetailDTO?.trademarkCategory,
                    "--"
                ) + "类 " + string(data.trademarkDetailDTO?.trademarkCategoryName, "--")).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        (detailView.findViewById<TextView>(
            R.id.tv_info_classes
        ) as TextView).apply {
            // ClickableSpan taps reach their spans only through a movement method, so
            // CustomMovementMethod is assigned here for the category span.
            movementMethod = CustomMovementMethod.getInstance()
        }
        // Each range is joined with a space on both sides, so ["A", "B"] gives " A  B ". That same
        // joined string is searched to place the dark bold span.
        detailView.findViewById<TextView>(
            R.id.tv_info_group
        ).text = SpannableStringBuilder(
            string(
                data.trademarkDetailDTO?.trademarkName,
                "--"
            ) + "商标使用在 " + string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                " " + it + " "
            }) + " 等领域。"
        ).apply {
            setSpan(
                ForegroundColorSpan(toColor(R.color._333333, resources)),
                indexOf(string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                })),
                indexOf(string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                })) + string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                }).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf(string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                })),
                indexOf(string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                })) + string(data.trademarkDetailDTO?.trademarkRanges?.joinToString("") {
                    " " + it + " "
                }).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        (detailView.findViewById<TextView>(
            R.id.tv_info_group
        ) as TextView).apply {
            movementMethod = CustomMovementMethod.getInstance()
        }
        // The years since applyDate pick the closing phrase in bands: up to 3, up to 5, up to 10,
        // or more. For example, 4 years falls in the second band. yearsBetween is called again for
        // each comparison and for the span length.
        detailView.findViewById<TextView>(
            R.id.tv_info_status
        ).text = SpannableStringBuilder(
            string(
                data.trademarkDetailDTO?.trademarkName,
                "--"
            ) + "商标持有人是" + string(
                data.trademarkDetailDTO?.trademarkRegiser,
                "--"
            ) + "，" + "申请已有" + DateUtils.yearsBetween(data.trademarkDetailDTO?.applyDate) + "年" + (if (DateUtils.yearsBetween(
                    data.trademarkDetailDTO?.applyDate
                ) <= 3
            )
                "，拥有一般用户认知度，具有较高的防御价值"
            else if (DateUtils.yearsBetween(
                    data.trademarkDetailDTO?.applyDate
                ) <= 5
            )
                "，拥有一般用户认知度，具有较高的商誉价值"
            else if (DateUtils.yearsBetween(
                    data.trademarkDetailDTO?.applyDate
                ) <= 10
            )
                "，拥有较成熟用户认知度，具有较高的实用价值"
            else
                "，拥有成熟用户认知度，具有较高的历史价值") + "。"
        ).apply {
            setSpan(
                ForegroundColorSpan(toColor(R.color._333333, resources)),
                indexOf(
                    string(
                        data.trademarkDetailDTO?.trademarkRegiser,
                        "--"
                    )
                ),
                indexOf(string(data.trademarkDetailDTO?.trademarkRegiser, "--")) + string(data.trademarkDetailDTO?.trademarkRegiser, "--").length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf(string(data.trademarkDetailDTO?.trademarkRegiser, "--")),
                indexOf(string(data.trademarkDetailDTO?.trademarkRegiser, "--")) + string(data.trademarkDetailDTO?.trademarkRegiser, "--").length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // "申请已有" is four characters, so +4 starts at the year count and the span covers its
            // digits.
            setSpan(
                ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                indexOf("申请已有") + 4,
                indexOf("申请已有") + 4 + string(DateUtils.yearsBetween(data.trademarkDetailDTO?.applyDate)).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                indexOf("申请已有") + 4,
                indexOf("申请已有") + 4 + string(DateUtils.yearsBetween(data.trademarkDetailDTO?.applyDate)).length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        (detailView.findViewById<TextView>(
            R.id.tv_info_status
        ) as TextView).apply {
            movementMethod = CustomMovementMethod.getInstance()
        }
        val decimalFormat = DecimalFormat("#.#")
        // Remaining validity in years. The day count from DateUtils.daysBetween is divided by
        // 365.0, rounded to one decimal with the "#.#" pattern, then parsed back. 1000 days gives
        // 2.739…, shown as 2.7.
        val time = decimalFormat.format(
            DateUtils.daysBetween(
                "",
                string(data.trademarkDetailDTO?.validTime, "--")
            ) / 365.0
        ).toDouble()
        // A present validTime (checked with "-" as the fallback) gives the usable-years sentence
        // when time is above 0 and the expiry-only sentence when time is in (-1, 0]. Any other
        // time gives "--", and so does a missing validTime.
        detailView.findViewById<TextView>(R.id.tv_info_time).text =
            SpannableStringBuilder(
                if (string(
                        data.trademarkDetailDTO?.validTime,
                        "-"
                    ) != "-"
                ) if (time > 0)
                    "购买" + string(data.trademarkDetailDTO?.trademarkName, "--") + "商标后可使用" + time + "年，使用期限于" + string(
                        data.trademarkDetailDTO?.validTime,
                        "--"
                    ) + "到期，可续展。"
                else if (-1 < time) "使用期限于" + string(
                    data.trademarkDetailDTO?.validTime,
                    "--"
                ) + "到期，可续展" else "--" else "--"
            ).apply {
                // indexOf returns -1 when the phrase is absent, which makes the first test 5 > 6
                // false. Spans are therefore set only on the usable-years sentence.
                if (indexOf("商标后可使用") + 6 > 6 && indexOf("商标后可使用") + 6 + string(time).length > 6) {
                    setSpan(
                        ForegroundColorSpan(toColor(R.color._ff6900, resources)),
                        indexOf("商标后可使用") + 6,
                        indexOf("商标后可使用") + 6 + string(time).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf("商标后可使用") + 6,
                        indexOf("商标后可使用") + 6 + string(time).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                // The validTime span is applied only when the date is found past index 0, which
                // holds in both dated sentences.
                if (indexOf(string(data.trademarkDetailDTO?.validTime, "--")) > 0 && indexOf(
                        string(
                            data.trademarkDetailDTO?.validTime,
                            "--"
                        )
                    ) + string(data.trademarkDetailDTO?.validTime, "--").length > 0
                ) {

                    setSpan(
                        ForegroundColorSpan(toColor(R.color._333333, resources)),
                        indexOf(string(data.trademarkDetailDTO?.validTime, "--")),
                        indexOf(string(data.trademarkDetailDTO?.validTime, "--")) + string(data.trademarkDetailDTO?.validTime, "--").length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        indexOf(string(data.trademarkDetailDTO?.validTime, "--")),
                        indexOf(string(data.trademarkDetailDTO?.validTime, "--")) + string(data.trademarkDetailDTO?.validTime, "--").length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        (detailView.findViewById<TextView>(
            R.id.tv_info_time
        ) as TextView).apply {
            movementMethod = CustomMovementMethod.getInstance()
        }
        //图片
        val pictures = ArrayList<String>()
        // Detail pictures are type "4" followed by type "3", so type "3" pictures appear both here
        // and in the banner.
        pictures.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter {
                it.type == "4"
            }?.map {
                string(it.picUrl)
            }?.toMutableList() ?: ArrayList()
        )
        pictures.addAll(
            data.trademarkDetailDTO?.pictureDTOS?.filter {
                it.type == "3"
            }?.map {
                string(it.picUrl)
            }?.toMutableList() ?: ArrayList()
        )
        detailView.findViewById<LinearLayout>(R.id.ll_detail_img).apply {
            // Views from an earlier load are removed first, so a refresh does not stack pictures.
            removeAllViews()
            // Only the entries returned by limit(pictures, 8) are inflated, one item_pic per URL.
            limit(pictures, 8).forEach {
                layoutInflater.inflate(R.layout.item_pic, null).let { itemView ->
                    GlideUtils.showImage((itemView.findViewById(R.id.img)), it)
                    addView(itemView)
                }
            }
        }

        // Both visibilities follow the full pictures list, not the limited one.
        detailView.findViewById<TextView>(R.id.tv_detail_img_hint).visibility =
            pictures.isNotEmpty().toVisibility()
        detailView.findViewById<View>(R.id.rl_detail_img).visibility =
            pictures.isNotEmpty().toVisibility()

        //联系猎头顾问
        val span = SpannableString("没有你想要的？让猎头帮你找吧")
        // Only "猎头" is clickable, two characters from its index; updateDrawState underlines it and
        // colours it red. A tap builds the same fixed button URL as the phone button and logs it
        // as "recommend_consult".
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val buttonUrl = ButtonActionHelper.getButtonUrl(
                    "1",
                    "委托猎头顾问",
                    "快速响应，有效解决各种交易问题",
                    "立即委托",
                    null,
                    null,
                    null,
                    null,
                    "1344",
                    "1344",
                    "44",
                    null,
                    null,
                    "ZJ1"
                )
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "recommend_consult",
                        buttonUrl.link
                    )
                )
                ButtonActionHelper.performAction(
                    this@BrandDetailActivity,
                    buttonUrl
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // super.updateDrawState runs first, and the underline and colour are set after it,
                // so these values override the defaults.
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color =
                    ResourcesCompat.getColor(resources, R.color._e1251b,null)
            }
        }
        span.setSpan(
            clickableSpan,
            "没有你想要的？让猎头帮你找吧".indexOf("猎头"),
            "没有你想要的？让猎头帮你找吧".indexOf("猎头") + 2,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        recommendView.findViewById<TextView>(R.id.tv_recommend_lt).text = span
        recommendView.findViewById<TextView>(
            R.id.tv_recommend_lt
        ).movementMethod =
            CustomMovementMethod.getInstance()
    }


    /**
     * 获取商机id
     * @param item 详情内容
     * @param source 渠道id
     * @param preferentialType 优惠类型
     */
    fun fetChanceId(
        item: BrandDetailBean?,
        source: String,
        preferentialType: MutableList<Int>,
        officeDesStr: String,
        scean: Array<Int>,
        callback: (String, String) -> Unit = { _, _ -> }
    ) {
        // Wraps ChanceIDManager with fixed arguments for this page; the source, preferential ids,
        // description and scene vary per button. The page's prefixed mainId is sent directly and
        // also inside the IM URL, and the trademark name comes from item, or null when item is
        // null. scean needs at least two entries: the first is passed as is, the second through
        // ImTranscodeUtil.transcode and toInt. The chance id and token reach callback as strings.
        val chanceIDManager = ChanceIDManager()
        chanceIDManager.fetChanceId(
            this,
            source,
            3375,
            "商标购买",
            "-1",
            preferentialType,
            viewModel.mainId,
            2,
            1,
            4,
            4,
            officeDesStr,
            scean[0],
            ImTranscodeUtil.transcode(scean[1]).toInt(),
            item?.data?.trademarkDetailDTO?.trademarkName,
            FetIMUrlManager().getImUrl(2, "-1", viewModel.mainId, null, ""),
            LogicValueUtils.dealBrandDetail[0]
        ) { chanceId, token, _ ->
            callback(chanceId.string(), token.string())
        }
    }

    /**
     * 名字脱敏显示
     */
    private fun desensitizationName(name: String): String {
        // Masks a name by its length. Empty gives "--", one character is kept as is, and two or
        // three characters keep only the first. Four to six keep the first character (two for six)
        // and the last; longer names keep two at each end around "***". For example, "abcdefgh"
        // becomes "ab***gh" and "abcde" becomes "a***e".
        return when (name.length) {
            0 -> {
                "--"
            }
            1 -> {
                name
            }
            2 -> {
                name[0].toString() + "*"
            }
            3 -> {
                name[0].toString() + "**"
            }
            4 -> {
                name[0].toString() + "**" + name[3]
            }
            5 -> {
                "${name[0]}***${name[4]}"
            }
            6 -> {
                "${name[0]}${name[1]}***${name[5]}"
            }
            else -> {
                "${name[0]}${name[1]}***${name[name.length - 2]}${name[name.length - 1]}"
            }

        }
    }

    /**
     * Builds one banner page from item_home_banner, which is cast to ImageView. The image is
     * loaded only when imgUrl is set, and a tap sends the item, which carries only imgUrl and
     * type, to ButtonActionHelper.
     */
    private fun genBannerView(action: JTCmsDto.JTCmsItemDto): View {
        val v = View.inflate(this, R.layout.item_home_banner, null)
        if (!action.imgUrl.isNullOrEmpty()) {
            GlideUtils.showImage(v as ImageView, action.imgUrl)
        }

        // Types "1" and "5" are fitted whole inside the page. Any other type, which means "3" for
        // the photos built above, is stretched to fill it.
        if (action.type == "1" || action.type == "5") {
            (v as ImageView).scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            (v as ImageView).scaleType = ImageView.ScaleType.FIT_XY
        }

        v.clickWithTrigger {
            ButtonActionHelper.performAction(this, action)
        }

        return v
    }


    /**
     * Connects each LiveData to the part of the screen it drives; ob comes from BaseActivity.
     */
    override fun startObserve() {
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> {
                }
                is LoadState.HideLoading -> {
                    // HideLoading ends the swipe-refresh spinner. Loading shows nothing here, and
                    // Success and Fail only toast a non-empty message.
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                }
                is LoadState.Success -> {
                    if (!it.message.isNullOrEmpty()) {
                        DealToastUtils.show(this, string(it.message))
                    }
                }
                is LoadState.Fail -> {
                    if (!it.message.isNullOrEmpty()) {
                        DealToastUtils.show(this, string(it.message))
                    }
                }
            }
        }
        // The detail is drawn first. Then, for each label with id "85", the brand search opens
        // with the trademark name as keyword and the activity finishes. More than one such label
        // opens the search once per label.
        ob(viewModel.detailBean) {
            updateData(it)
            if (!it.data?.trademarkDetailDTO?.labelDTOS.isNullOrEmpty()) {
                it.data?.trademarkDetailDTO?.labelDTOS!!.forEach { label ->
                    if (label.labelId == "85") {
                        //跳转到搜索
                        Routers.open(
                            this,
                            "zbj://telnoren.com/deal/searchbrand?keyword=" + it.data?.trademarkDetailDTO?.trademarkName
                        )
                        finish()
                    }
                }
            }

        }

        // cfgBean drives updateData(ConfigBean). The notarization toggles also read cfgBean.value
        // later for the transfer-advantage image.
        ob(viewModel.cfgBean) {
            updateData(it)

        }
        // Replaces the wechat image with the attachment URL and wires ll_btn_wechat to toggle the
        // panel through WechatTempVisibilityToggle.
        ob(viewModel.temporaryBean) {

            findViewById<ImageView>(R.id.iv_img_wechat_temp).apply {
                GlideUtils.showImage(this, it.weChatAttachment?.attachmentUrl)
            }

            findViewById<TextView>(R.id.tv_text_wechat_temp).apply {
                text = "长按保存到相册，\n微信扫码添加顾问~"
            }

            findViewById<LinearLayout>(R.id.ll_btn_wechat).clickWithTrigger {
                WechatTempVisibilityToggle(this@BrandDetailActivity)(it)
            }

        }
        // The count arrives as a string. Null is skipped, a value above 0 shows the badge, and
        // anything above 99 reads "99+", so "120" shows "99+". A non-numeric string makes toInt
        // throw.
        ob(viewModel.cartCount) {
            if (it == null) return@ob
            findViewById<QMUIRoundButton>(R.id.btn_cart_count).apply {
                visibility = (it.toInt() > 0).toShown()
                text = if (it.toInt() > 99) "99+" else it
            }

        }

        // A pay URL opens the web bundle with that url.
        ob(viewModel.payUrlBean) {
            ZbjContainer.getInstance().goBundle(this, "web", Bundle().apply {
                putString("url", it.url)
            })
        }

        // Recommendation results are handled by BrandRecommendObserver, which gets the view model
        // and this activity.
        ob(viewModel.searchBrandRecommendRep) {
            BrandRecommendObserver(viewModel, this)(it)
        }

        // Needs a non-null item with an image. 230 is passed to renderDragButton as its first
        // argument, and a tap hands the item to ButtonActionHelper.
        ob(viewModel.rightAd) {
            if (it == null) return@ob

            if (it.imgUrl.isNullOrEmpty()) {
                return@ob
            }

            var buttonRightPP = 230

            btnDynamicConsult = renderDragButton(buttonRightPP, { iv -> GlideUtils.showImage(iv, it.imgUrl) }) {
                ButtonActionHelper.performAction(this, it)
            }

        }
        // The fontColor and link form a URI, and the scheme "dialog" makes taps open dialogRightAd
        // instead of performing the action. The tap handler reads dialogRightAd at tap time, so it
        // sees the dialog created just below.
        ob(viewModel.rightAdV2) {
            if (it == null) return@ob
            val uri = ButtonActionHelper.getButtonUri(string(it.fontColor), string(it.link))
            if (!it.imgUrl.isNullOrEmpty()) {

                btnDynamicConsult2 = renderDragButton(
                    280,
                    { iv -> GlideUtils.showImage(iv, it.imgUrl) },
                    60,
                    60,
                    {
                        if (uri.scheme == "dialog") {
                            dialogRightAd?.show()
                        } else {
                            ButtonActionHelper.performAction(this, it)
                        }
                    }
                )
            }

            if (uri.scheme == "dialog") {
                // The dialog uses iconUrl as its background and takes its hint and button text
                // from the URI query parameters keywordHint and buttonText. CmsRightAdSubmit
                // receives the URI.
                dialogRightAd = DealRightAdChanceDialog(
                    cxt = this@BrandDetailActivity,
                    background = string(it.iconUrl),
                    nameHint = uri.getQueryParameter("keywordHint"),
                    btnText = uri.getQueryParameter("buttonText"),
                    listener = CmsRightAdSubmit(this@BrandDetailActivity, uri)
                )
            }

            // Auto-show runs when extend1Data is set and not "0" and the cached "Deal_right_ad"
            // flag is not "1". The delay is extend1Data seconds, so "3" gives 3000 ms, and a
            // non-numeric value makes toLong throw. The dialog appears only if dialogRightAd was
            // created.
            if(string(it.extend1Data, "0") !="0" && ZbjDataCache.getInstance().getStringData("Deal_right_ad") !="1"){
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // Posted to the UI thread because a TimerTask runs on the timer's own
                        // thread.
                        runOnUiThread { dialogRightAd?.show() }
                    }
                }, string(it.extend1Data, "0").toLong() * 1000)
            }
        }


        // The consultant config drives updateData(JTCmsDto), which slides in the adviser panel and
        // schedules its auto-hide.
        ob(viewModel.cmsConsultantConfig) {
            updateData(it)

        }

    }
}

/*
 * Renders a patent listing's detail screen: header banner, price block, detail and recommend
 * sections, and a bottom bar of consult, cart, buy or similar-search actions. onCreate lays out
 * the views and inflates the two section views, then initData asks PatentDetailViewModel for the
 * detail, config, consultant, ad and cart data. Each result is drawn by its block in startObserve,
 * mostly through one of the three updateData overloads. Scrolling and the header tabs keep each
 * other in step through handScroll and a shared dp_120 offset. The consult buttons share one flow:
 * a chatUrl of type "1" logs in or requests a chance id before opening chat, and any other type is
 * handed to ButtonActionHelper.
 */
package com.alvatia.bundle_looktm.detail.patent

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.android.hydra.doraemon.setStatusBarLightMode
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_looktm.detail.brand.ConfigBean
import com.alvatia.bundle_looktm.detail.brand.PlatformAdvAdapter
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.enums.SearchDealType
import com.alvatia.bundle_looktm.ext.dimen
import com.alvatia.bundle_looktm.ext.getQueryParameter
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.bundle_looktm.ext.toShown
import com.tencent.qcloud.tim.uikit.utils.CenteredImageSpan
import com.alvatia.bundle_looktm.utils.DealToastUtils
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.bundle_looktm.utils.helper.RouterHelper
import com.alvatia.bundle_looktm.view.BrandDetailToastWindow
import com.alvatia.bundle_looktm.view.CustomMovementMethod
import com.alvatia.bundle_looktm.view.dialog.BrandDetailEnsureDialog
import com.alvatia.bundle_looktm.view.dialog.DealRightAdChanceDialog
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.span.SpanSetting
import com.alvatia.utils.span.SpanTextUtils
import com.alvatia.widget.banner.BGABanner
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import java.util.Timer
import java.util.TimerTask

class PatentDetailActivity : BaseActivity() {

    /**
     * Obtained through the activity-scoped viewModels delegate, so it is created on first access
     * and survives configuration changes. Every data request in this screen starts on it, and
     * every result comes back through its streams in startObserve.
     */
    val viewModel by viewModels<PatentDetailViewModel>()
    /**
     * Gates the scroll listener's tab syncing and header fade. Any touch on the scroll view sets
     * it true. onHeaderTabSelected sets it false just before its own scrollTo, so the scroll
     * events a tab tap causes do not reselect a tab until the user touches the page again.
     */
    var handScroll = true
    /**
     * Holds the one-shot timer for the right-side ad. The rightAdV2 block creates it only when the
     * ad supplies a non-zero delay, and onDestroy cancels it so RightAdTimerTask does not fire
     * after the screen is gone.
     */
    var timer: Timer? = null
    /**
     * Runs the five-second auto-hide of the consultant panel. updateData(JTCmsDto) cancels any
     * earlier instance before scheduling a new one, so this field keeps at most one hide pending.
     * onDestroy cancels it as well.
     */
    private var adviserTimer: Timer? = null
    /**
     * Detail section view. It is inflated once at the end of initView and re-attached to
     * ll_content_container1 on every detail render. It is lateinit, so a config or price-toggle
     * update that read it before initView ran would throw UninitializedPropertyAccessException.
     */
    lateinit var detailView: View
    /**
     * Recommend section view. It is inflated in initView and attached to ll_content_container2 by
     * initDataView, and its tv_recommend_lt link is rebuilt on every detail render.
     */
    lateinit var recommendView: View

    /**
     * Keeps the draggable button that renderDragButton returns for the first right ad. It is
     * assigned only when that ad has an image URL.
     */
    private var btnDynamicConsult: ImageView? = null
    /**
     * Built fresh from the config's ensure list in updateData(ConfigBean) and opened by the
     * rl_good_sure_head click. Until the config arrives it is null, and that click only logs.
     */
    private var ensureDialog: BrandDetailEnsureDialog? = null
    /**
     * Keeps the 60 by 60 draggable button for the second right ad. It is assigned only when that
     * ad's imgUrl is not empty.
     */
    private var btnDynamicConsult2: ImageView? = null
    /**
     * Created only when the rightAdV2 link resolves to the "dialog" scheme. Its keyword hint and
     * button text come from that link's query parameters.
     */
    var dialogRightAd: DealRightAdChanceDialog? = null
    /**
     * One adapter instance serves two paths: initDataView attaches it to rv_detail_will, and
     * updateData(ConfigBean) replaces its items. Because it is a field, the config list can arrive
     * before or after the detail render and still end up in the grid.
     */
    private val platformAdvAdapter = PlatformAdvAdapter(mutableListOf())

    /**
     * Order matters here. setContentView must run before initView looks up any view. initView must
     * inflate detailView and recommendView before initData starts the loads whose results draw
     * into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_deal_patent_detail)
        initView()
        initData()
    }

    private fun initView() {
        // Both ids come from the launching intent's extras, with "" as the default. mainId is
        // later used as the objectId and the IM URL key in fetChanceId.
        viewModel.mainId = intent.extras?.getString("mainId", "").string()
        viewModel.sceneId = intent.extras?.getString("sceneId", "").string()
        findViewById<TextView>(R.id.tvTopBarTitle).text = "专利详情"
        // One handler serves both back buttons, ivTopBarLeft and btn_back_brand_detail, so either
        // one logs the same "back" click before finishing.
        val onBackClick: (View) -> Unit = {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("back", null))
            finish()
        }
        findViewById<ImageView>(R.id.ivTopBarLeft).clickWithTrigger { onBackClick(it) }
        findViewById<ImageView>(R.id.btn_back_brand_detail).clickWithTrigger { onBackClick(it) }
        // Shared by both search buttons. It logs "search" and opens search preset to the patent
        // deal type.
        val onSearchClick: (View) -> Unit = {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("search", null))
            RouterHelper.toSearch(this, SearchDealType.PATENT)
        }
        findViewById<ImageView>(R.id.img_search_right).clickWithTrigger { onSearchClick(it) }
        findViewById<ImageView>(R.id.btn_search_brand_detail).clickWithTrigger { onSearchClick(it) }
        // A tap anywhere on the root view closes the ll_wechat_temp floating panel if it is open,
        // just as a touch on the scroll view does.
        findViewById<RelativeLayout>(R.id.root_view).clickWithTrigger {
            val isShowing = findViewById<LinearLayout>(R.id.ll_wechat_temp).isVisible
            if (isShowing) {
                findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility = View.GONE
            }
        }
        // Pull-to-refresh reloads only the detail and the cart count. The spinner is cleared by
        // the HideLoading state in startObserve, not here.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            viewModel.loadData()
            viewModel.getCartCount_2()
        }
        initHeaderTab()
        // Returns false so the touch still reaches NestedScrollView and scrolling works. The
        // listener only marks the scroll as user-driven and closes the floating panel.
        findViewById<NestedScrollView>(R.id.scrollView).setOnTouchListener { v, event ->
            handScroll = true
            val isShowing = findViewById<LinearLayout>(R.id.ll_wechat_temp).isVisible
            if (isShowing) {
                findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility = View.GONE
            }
            false
        }
        findViewById<NestedScrollView>(R.id.scrollView)
            .setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (!handScroll) {
                    return@OnScrollChangeListener
                }
                // Sections are tested from the bottom up, so the deepest section whose top, less
                // the dp_120 offset, has been reached wins. For example, with
                // ll_content_container1 at 1500 px and dp_120 at 360 px, a scrollY of 1140 or more
                // selects the detail tab, unless container2's threshold is also met. Tabs are
                // chosen with needScroll false, so the page is not moved.
                if (scrollY >= findViewById<LinearLayout>(R.id.ll_content_container2).top - R.dimen.dp_120.dimen(this) && findViewById<LinearLayout>(
                        R.id.ll_content_container2
                    ).rootView.isVisible
                ) {
                    // Reselects only when this tab's indicator is hidden, so a stream of scroll
                    // events does not restyle the tabs on every pixel.
                    if (!findViewById<ImageView>(R.id.iv_tab_recommend).isVisible) {
                        onHeaderTabSelected(3, false)
                    }
                } else if (scrollY >= findViewById<LinearLayout>(R.id.ll_content_container1).top - R.dimen.dp_120.dimen(this) && findViewById<LinearLayout>(
                        R.id.ll_content_container1
                    ).rootView.isVisible
                ) {
                    if (!findViewById<ImageView>(R.id.iv_tab_detail).isVisible) {
                        onHeaderTabSelected(2, false)
                    }
                } else if (!findViewById<ImageView>(R.id.iv_tab_good).isVisible) {
                    onHeaderTabSelected(0, false)
                }
                // The fade runs after tab selection, so inside this range its alpha replaces the
                // 0f or 1f that onHeaderTabSelected just set.
                if (scrollY >= findViewById<View>(R.id.layout_deal_patent_detail_good).rootView.top && scrollY <= findViewById<View>(
                        R.id.layout_deal_patent_detail_good
                    ).rootView.bottom
                ) {
                    // ratio is the distance past the dp_160 offset divided by 255 px. With dp_160
                    // at 480 px, scrollY 607 gives 127 / 255 ≈ 0.5, a half-faded tab bar. At 480
                    // or less the ratio is 0 or negative, and both the tab bar and the to-top
                    // button are hidden. Past 735 the ratio exceeds 1.
                    val ratio = (scrollY - R.dimen.dp_160.dimen(this)).toFloat() / 255
                    findViewById<LinearLayout>(R.id.ll_tab).visibility = (ratio > 0).toVisibility()
                    findViewById<LinearLayout>(R.id.ll_tab).alpha = ratio
                    findViewById<ImageView>(R.id.btn_to_top).visibility = (ratio > 0).toVisibility()
                }
            })
        findViewById<ImageView>(R.id.btn_to_top).clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("to_top", null))
            // handScroll is left as it is. Whether the resulting scroll events resync the tabs
            // therefore depends on whether the last scroll came from a touch or from a tab tap.
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
        }
        findViewById<LinearLayout>(R.id.ll_btn_online).clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("online", viewModel.chatUrl?.link))
            // This consult flow is shared with the adviser and hint buttons, and type "1" leads to
            // in-app chat. A tap that QQUtils.isFastClick reports is dropped. A user with no token
            // is sent to login first. A logged-in user gets a chance id, whose business and
            // distribution ids go to InitViewImCallback. Any other chatUrl goes to
            // ButtonActionHelper, and an empty item is passed when chatUrl is null.
            if (viewModel.chatUrl?.type == "1") {
                if (QQUtils.isFastClick()) return@clickWithTrigger
                if (null == UserCache.getInstance().token) {
                    // 登录
                    LoginMgr().apply {
                        listener = InitViewLoginListener(this@PatentDetailActivity)
                        login(ZbjContainer.getInstance().topActivity)
                    }
                } else {
                    // Source "4586", the preferential-type list, the description string and the
                    // scene are the values this bottom button reports. The adviser and hint
                    // buttons pass their own sets.
                    fetChanceId(
                        viewModel.detailBean.value,
                        "4586",
                        arrayListOf(1486, 1461, 1240),
                        "APP数字市场专利详情底部在线问",
                        FasterIMSceanUtils().scean_11_2143_840
                    ) {businessId,distributionId->
                        InitViewImCallback(this)(businessId, distributionId)
                    }
                }
            } else {
                ButtonActionHelper.performAction(this, viewModel.chatUrl ?: JTCmsDto.JTCmsItemDto())
            }
        }
        findViewById<LinearLayout>(R.id.ll_btn_cart).clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("shopping_car", null))
            RouterHelper.toShoppingCar(this)
        }
        // Loads the animated guarantee header straight from a drawable resource through the gif
        // library's GifDrawable.
        findViewById<GifImageView>(R.id.iv_sure_head).setImageDrawable(
            GifDrawable(
                resources,
                R.drawable.ic_deal_brand_detail_sure_head
            )
        )
        findViewById<ImageView>(R.id.iv_banner_tip).isVisible = false
        // Explains the copy fee in a popup. Below API 24 (N) the popup drops down under the
        // question icon; from N on it is centred in root_view.
        findViewById<RelativeLayout>(R.id.rl_good_sure_q).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("value_added_tip", null)
            )
            val window = BrandDetailToastWindow(
                this,
                "什么是副本费？",
                "       专利登记簿副本，是除专利证书外国家下发的另一种证明专利归属的文件。用户可以根据自己的需求选择是否申请。副本是为了在一些场合更好的直接证明权利的归属，跟专利证书是一个性质的证明文件，具有法律效力。",
                false
            )
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                window.showAsDropDown(findViewById<ImageView>(R.id.iv_good_sure_q), 0, 0)
            } else {
                window.showAtLocation(
                    findViewById<RelativeLayout>(R.id.root_view),
                    Gravity.CENTER,
                    0,
                    0
                )
            }
        }
        // Same popup pattern for the fee explanation, anchored to iv_detail_good_price_q on
        // releases before N.
        findViewById<RelativeLayout>(R.id.rl_detail_good_price_q).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("price_tip", null)
            )
            val window = BrandDetailToastWindow(
                this,
                "费用说明",
                "       此费用仅包含专利权利转让费用，不包含专利年费或因年费未及时缴纳产生的滞纳金。专利年费是专利权人依照专利法规定，自被授予专利权的当年开始，在专利权有效期内逐年应向专利局缴纳的费用。由于出售的专利类型、专利年限以及专利权人是否满足国家费用减缓的条件均会影响具体年费金额，需根据购买专利的实际情况进行缴纳。缴纳年费以及滞纳金需单独和平台顾问确认且不属于下单后加价行为，故无法适用保障。",
                false
            )
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                window.showAsDropDown(findViewById<ImageView>(R.id.iv_detail_good_price_q), 0, 0)
            } else {
                window.showAtLocation(
                    findViewById<RelativeLayout>(R.id.root_view),
                    Gravity.CENTER,
                    0,
                    0
                )
            }
        }
        // Shown by default. The detail render hides it again for the negotiable price type and for
        // the no-quote case.
        findViewById<RelativeLayout>(R.id.rl_detail_good_price_q).isVisible = true

        // Both views are inflated with a null parent, so they get layout params only when
        // initDataView adds them to their containers. Inflating them here, before any data
        // arrives, is what lets the update methods read the lateinit fields without throwing.
        detailView = layoutInflater.inflate(R.layout.layout_deal_patent_detail_detail, null)
        recommendView = layoutInflater.inflate(R.layout.layout_deal_brand_detail_recommend, null)
    }

    /**
     * The tabs use positions 0, 2 and 3, matching the branches of onHeaderTabSelected. Each tap
     * also scrolls, because needScroll keeps its default of true.
     */
    private fun initHeaderTab() {
        findViewById<LinearLayout>(R.id.ll_tab_good).clickWithTrigger {
            onHeaderTabSelected(0)
        }
        findViewById<LinearLayout>(R.id.ll_tab_detail).clickWithTrigger {
            onHeaderTabSelected(2)
        }
        findViewById<LinearLayout>(R.id.ll_tab_recommend).clickWithTrigger {
            onHeaderTabSelected(3)
        }
    }

    /**
     * Resets all three indicators and labels to the plain style, then highlights the chosen tab
     * and picks the target offset. The detail and recommend targets subtract the same dp_120 the
     * scroll listener uses, so after the jump the listener's thresholds agree with the chosen tab.
     * A position outside 0, 2 and 3 changes no styling and leaves y at the negated tab-bar top.
     */
    private fun onHeaderTabSelected(position: Int, needScroll: Boolean = true) {
        var y = -findViewById<LinearLayout>(R.id.ll_tab).top
        when (position) {
            0 -> {
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.GONE
                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color._333333.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color._333333.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color._333333.toColor(resources))
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color._ff6900.toColor(resources))
                y = findViewById<View>(R.id.layout_deal_brand_detail_head).top
                // The first tab lines up with the header, so the sticky tab bar is made fully
                // transparent here. The other tabs make it opaque.
                findViewById<LinearLayout>(R.id.ll_tab).alpha = 0f
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.GONE
                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color._333333.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color._333333.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color._333333.toColor(resources))
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color._ff6900.toColor(resources))
                y = findViewById<LinearLayout>(R.id.ll_content_container1).top - R.dimen.dp_120.dimen(this)
                findViewById<LinearLayout>(R.id.ll_tab).alpha = 1f
            }
            3 -> {
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.GONE
                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color._333333.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color._333333.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color._333333.toColor(resources))
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color._ff6900.toColor(resources))
                y = findViewById<LinearLayout>(R.id.ll_content_container2).top - R.dimen.dp_120.dimen(this)
                findViewById<LinearLayout>(R.id.ll_tab).alpha = 1f
            }
        }
        // handScroll is cleared before scrolling so the scroll events this causes skip the
        // listener.
        if (needScroll) {
            handScroll = false
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, y)
        }
    }

    /**
     * Config render, reached from the cfgBean stream. It rebuilds the guarantee dialog and shows
     * how many guarantees have a null or empty iconUrl: 5 entries with 2 blank icons give "2项保障生效中
     * >". It also fills three images in detailView and replaces the platform advantage grid's
     * items.
     */
    private fun updateData(data: ConfigBean) {
        ensureDialog = BrandDetailEnsureDialog(this, data.ensure)
        findViewById<TextView>(R.id.tv_sure_head).text =
            "${data.ensure.filter { it.iconUrl.isNullOrEmpty() }.size}项保障生效中 >"
        GlideUtils.showImage(
            detailView.findViewById<ImageView>(R.id.iv_transfer_advantage),
            data.transferAdvantage.iconUrl
        )
        GlideUtils.showImage(
            detailView.findViewById<ImageView>(R.id.iv_present_information),
            data.presentInformation.imgUrl
        )
        GlideUtils.showImage(
            detailView.findViewById<ImageView>(R.id.iv_get_certificate),
            data.getCertificate.imgUrl
        )
        platformAdvAdapter.setNewData(data.platformAdv.toMutableList())
    }

    /**
     * Consultant render, reached from cmsConsultantConfig. It builds the adviser greeting and
     * wires the yes and no buttons and the swipe-down dismiss. It slides the panel in, schedules
     * its hide after 5 s, then sets up the bottom phone prompt.
     */
    private fun updateData(data: JTCmsDto) {
        // string() is given a fallback greeting that uses the same <em> markup as a configured
        // title, so both are parsed the same way below.
        val title = data.title.string("您好，我是您的专利顾问谁谁谁，是否对该专利感兴趣？<em>需要我的帮助吗？</em>")
        val settings = mutableListOf<SpanSetting>()
        // Splits on <em>. A piece with no </em> is plain size-14 text. A piece with </em> holds
        // the emphasised part (size 16) before it and plain text (size 14) after it.
        // "A<em>B</em>C" becomes ["A", "B</em>C"], giving A at 14, B at 16 and C at 14. Text after
        // a second </em> in the same piece is dropped, since only indices 0 and 1 are read.
        title.split("<em>").forEach {
            if (!it.contains("</em>")) {
                settings.add(SpanSetting().apply {
                    charSequence = it
                    fontSize = 14f
                })
            } else {
                it.split("</em>").run {
                    if (this.isNotEmpty()) {
                        settings.add(SpanSetting().apply {
                            charSequence = this@run[0]
                            fontSize = 16f
                        })
                        if (this.size > 1) {
                            settings.add(SpanSetting().apply {
                                charSequence = this@run[1]
                                fontSize = 14f
                            })
                        }
                    }
                }
            }
        }
        SpanTextUtils.setText(findViewById<TextView>(R.id.tv_adviser_content), settings)
        findViewById<TextView>(R.id.tv_phone_text).text = data.wapBottomTip.string()
        // The avatar loads only for a non-empty consultant URL; otherwise the ImageView is left
        // untouched.
        data.consultant?.let {
            if (it.isNotEmpty()) {
                GlideUtils.showImage(
                    findViewById<ImageView>(R.id.iv_adviser_header),
                    data.consultant.string()
                )
            }
        }
        findViewById<QMUIRoundButton>(R.id.btn_adviser_sure).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("head_consult_yes", viewModel.chatUrl?.link)
            )
            // Same consult flow as the bottom online button. It reports source "4584" and finishes
            // through PatentDetailLoginListener or PatentDetailImRequest.
            if (viewModel.chatUrl?.type == "1") {
                if (QQUtils.isFastClick()) return@clickWithTrigger
                if (null == UserCache.getInstance().token) {
                    // 登录
                    LoginMgr().apply {
                        listener = PatentDetailLoginListener(this@PatentDetailActivity)
                        login(ZbjContainer.getInstance().topActivity)
                    }
                } else {
                    fetChanceId(
                        viewModel.detailBean.value,
                        "4584",
                        arrayListOf(1484, 1461, 1240),
                        "APP数字市场专利详情进入时顶部顾问展示",
                        FasterIMSceanUtils().scean_11_2141_840
                    ) {businessId,distributionId->
                        PatentDetailImRequest(this)(businessId, distributionId)
                    }
                }
            } else {
                ButtonActionHelper.performAction(this, viewModel.chatUrl ?: JTCmsDto.JTCmsItemDto())
            }
        }
        findViewById<QMUIRoundButton>(R.id.btn_adviser_cancel).clickWithTrigger {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("head_consult_no", null))
            // Declining slides the panel out. The panel is set GONE and its animation cleared only
            // when the animation ends, so it stays visible for the length of the slide.
            val disappearAnimation: Animation =
                AnimationUtils.loadAnimation(this, R.anim.view_trans_out)
            disappearAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    findViewById<LinearLayout>(R.id.root_adviser).setVisibility(View.GONE)
                    findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
                }
            })
            findViewById<LinearLayout>(R.id.root_adviser).setAnimation(disappearAnimation)
            findViewById<LinearLayout>(R.id.root_adviser).startAnimation(disappearAnimation)
        }
        // 按下时的纵坐标，滑动时与之比较
        var start_y = 0
        // start_y is a local captured by this listener, so each consultant render starts with a
        // fresh value. On ACTION_DOWN it records y. On ACTION_MOVE, a drag more than 10 dp
        // downward plays the slide-out. With 10 dp at 30 px, a press at 100 dragged to 140 gives
        // 40 > 30 and dismisses; an upward drag never does. Returning true claims the touch stream
        // for the panel.
        findViewById<LinearLayout>(R.id.root_adviser).setOnTouchListener { v, event ->
            val downX = event.x
            val downY = event.y
            if (event.action == MotionEvent.ACTION_DOWN) {
                start_y = downY.toInt()
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                if (downY.toInt() - start_y > DensityUtils.dp2px(10).toInt()) {
                    val disappearAnimation: Animation =
                        AnimationUtils.loadAnimation(this, R.anim.view_trans_out)
                    disappearAnimation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        override fun onAnimationEnd(animation: Animation) {
                            findViewById<LinearLayout>(R.id.root_adviser).setVisibility(View.GONE)
                            findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
                        }
                    })
                    findViewById<LinearLayout>(R.id.root_adviser).setAnimation(disappearAnimation)
                    findViewById<LinearLayout>(R.id.root_adviser).startAnimation(
                        disappearAnimation
                    )
                }
            }
            true
        }

        // The panel is made VISIBLE before the slide-in starts, so the animation has something to
        // draw. The end listener only clears the animation.
        val showAnimation: Animation = AnimationUtils.loadAnimation(this, R.anim.view_trans_in)
        findViewById<LinearLayout>(R.id.root_adviser).setVisibility(View.VISIBLE)
        showAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
            }
        })
        findViewById<LinearLayout>(R.id.root_adviser).setAnimation(showAnimation)
        findViewById<LinearLayout>(R.id.root_adviser).startAnimation(showAnimation)

        // Cancelling the earlier timer keeps a repeated consultant update from leaving two hides
        // pending. The task runs on the Timer's background thread, so it moves to the UI thread
        // before touching views. It animates out only if the panel is still visible, and leaves a
        // panel the user already dismissed alone.
        adviserTimer?.cancel()
        adviserTimer = Timer()
        adviserTimer?.schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    val isShowing = findViewById<LinearLayout>(R.id.root_adviser).isVisible
                    if (isShowing) {
                        val disappearAnimation: Animation =
                            AnimationUtils.loadAnimation(this@PatentDetailActivity, R.anim.view_trans_out)
                        disappearAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }

                            override fun onAnimationEnd(animation: Animation) {
                                findViewById<LinearLayout>(R.id.root_adviser).setVisibility(View.GONE)
                                findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
                            }
                        })
                        findViewById<LinearLayout>(R.id.root_adviser).setAnimation(
                            disappearAnimation
                        )
                        findViewById<LinearLayout>(R.id.root_adviser).startAnimation(
                            disappearAnimation
                        )
                    }
                }
            }
        }, 1000L * 5)

        // The phone prompt shows only while ll_similar_temp is hidden. The detail render sets that
        // panel visible for off-shelf and sold patents, so the outcome depends on which of the two
        // renders ran last.
        if (data.wapBottomConsultant?.isNotEmpty() == true) {
            findViewById<RelativeLayout>(R.id.rl_phone_temp).visibility =
                (!findViewById<LinearLayout>(R.id.ll_similar_temp).isVisible).toShown()
            GlideUtils.showImage(
                findViewById<ImageView>(R.id.iv_phone_temp_header),
                data.wapBottomConsultant.string()
            )
            (findViewById<ImageView>(R.id.iv_arrow_bottom_remp).layoutParams as RelativeLayout.LayoutParams).apply {
                // Centres the arrow under the phone button, measured from the prompt's left edge.
                // A button left of 300, prompt left of 20, button width of 120 and arrow width of
                // 20 give 300 − 20 + 60 − 10 = 330.
                this.leftMargin = findViewById<LinearLayout>(R.id.ll_btn_phone).left -
                        findViewById<RelativeLayout>(R.id.rl_phone_temp).left +
                        findViewById<LinearLayout>(R.id.ll_btn_phone).width / 2 -
                        findViewById<ImageView>(R.id.iv_arrow_bottom_remp).width / 2
            }
        }
    }

    /**
     * Prepares the two content sections for a new detail. The containers are emptied before the
     * single detailView and recommendView are re-added, because adding a view that still has a
     * parent would throw; a refresh relies on this order. It also wires the grid adapter, the hint
     * and its consult tap, requests recommendations for the patent's category and sets hasShow.
     */
    private fun initDataView(responseBean: PatentDetailBean) {
        findViewById<LinearLayout>(R.id.ll_content_container1).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_content_container2).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_content_container1).addView(detailView)
        findViewById<LinearLayout>(R.id.ll_content_container2).addView(recommendView)

        findViewById<TextView>(R.id.tv_tab_detail).text = "详情"
        findViewById<TextView>(R.id.tv_tab_recommend).text = "推荐"

        val layoutRvWill = detailView
        val rvDetailWill = detailView.findViewById<RecyclerView>(R.id.rv_detail_will)
        // Two-column grid for the platform advantage items. The adapter may already hold data from
        // an earlier config update.
        rvDetailWill.layoutManager = GridLayoutManager(this, 2)
        rvDetailWill.adapter = platformAdvAdapter

        // 标签含 69 或 70 时隐藏提示
        val tagIds = responseBean.labelDTOS?.filterNotNull()?.map { it.labelId }
        layoutRvWill.findViewById<View>(R.id.ll_brand_detail_hint)?.let {
            // The hint shows when there are no tag ids, or when neither "69" nor "70" is among
            // them. Tags ["16", "69"] hide it.
            it.visibility = (tagIds.isNullOrEmpty() || (tagIds?.contains("69") != true && tagIds?.contains(
                "70"
            ) != true)).toVisibility()
        }
        layoutRvWill.findViewById<View>(R.id.tv_brand_detail_hint)?.let {
            // 友情提示：在线咨询
            it.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("base_info_online", viewModel.chatUrl?.link)
                )
                // Third use of the consult flow. It reports source "4585" and finishes through
                // InitDataViewLoginListener or InitDataViewImCallback.
                if (viewModel.chatUrl?.type == "1") {
                    if (QQUtils.isFastClick()) return@clickWithTrigger
                    if (null == UserCache.getInstance().token) {
                        // 登录
                        LoginMgr().apply {
                            listener = InitDataViewLoginListener(this@PatentDetailActivity)
                            login(ZbjContainer.getInstance().topActivity)
                        }
                    } else {
                        fetChanceId(
                            viewModel.detailBean.value,
                            "4585",
                            arrayListOf(1485, 1461, 1240),
                            "APP数字专利详情基础信息友情提示-在线咨询",
                            FasterIMSceanUtils().scean_11_2142_840
                        ) {businessId,distributionId->
                            InitDataViewImCallback(this)(businessId, distributionId)
                        }
                    }
                } else {
                    ButtonActionHelper.performAction(
                        this,
                        viewModel.chatUrl ?: JTCmsDto.JTCmsItemDto()
                    )
                }
            }
        }

        // The results come back on searchRecommendRep, where startObserve passes them to
        // RecommendListHandler.
        viewModel.loadRecommend(responseBean.category.string())

        viewModel.hasShow = true
    }

    /**
     * Full detail render from detailBean. It covers the bottom bar, status badge, price block,
     * banner, title tags, detail fields and recommend link. Each click handler set here captures
     * the bean of the render that set it.
     */
    private fun updateData(responseBean: PatentDetailBean) {
        // initDataView must run first. It attaches detailView and platformAdvAdapter, and
        // both the rest of this render and the config update rely on them.
        initDataView(responseBean)
        // The phone button ignores the bean. It builds a fixed headhunter-consult button URL, logs
        // its link and performs it. The recommend link at the end of this method builds the same
        // URL.
        findViewById<LinearLayout>(R.id.ll_btn_phone).clickWithTrigger {
            val buttonUrl = ButtonActionHelper.getButtonUrl(
                "1", "委托猎头顾问", "快速响应，有效解决各种交易问题", "立即委托",
                null, null, null, null, "1344", "1344", "68", null, null, "ZJ2"
            )
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("call", buttonUrl.link))
            ButtonActionHelper.performAction(this, buttonUrl)

        }
        // 在售、非面议且无 16 标签时展示购买与购物车按钮，否则展示找相似或免费报价
        if (responseBean.status == "2" && responseBean.priceType != "3" && responseBean.labelDTOS?.filterNotNull()?.find { it.labelId == "16" } == null) {
            // ll_btn_wechat is hidden on both branches. The temporaryBean block in startObserve
            // only attaches its click listener.
            findViewById<LinearLayout>(R.id.ll_btn_wechat).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.btn_shoppingcar).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_buy).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_similar).visibility = View.GONE
            // The buy and add-to-cart handlers are objects built from this bean and the activity,
            // passed in as the click block.
            findViewById<TextView>(R.id.btn_buy).clickWithTrigger(
                block = PatentDetailBuyClick
                    (responseBean, this)
            )
            findViewById<QMUIRoundButton>(R.id.btn_shoppingcar).clickWithTrigger(
                block = PatentDetailAddCartClick
                    (responseBean, this)
            )
        } else {
            findViewById<LinearLayout>(R.id.ll_btn_wechat).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.btn_shoppingcar).visibility = View.GONE
            findViewById<TextView>(R.id.btn_buy).visibility = View.GONE
            findViewById<TextView>(R.id.btn_similar).visibility = View.VISIBLE
            // Statuses "1", "5" and "6" get the off-shelf hint and "4" the sold hint; in both
            // cases the similar-search panel replaces the phone prompt. Any other status gets the
            // free-quote button instead. That includes an on-sale "2" that the check above
            // excluded for price type "3" or tag 16.
            when (responseBean.status) {
                "1", "5", "6" -> {
                    findViewById<LinearLayout>(R.id.ll_similar_temp).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_phone_temp).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_similar_hint).text = "该专利已下架，看看相似专利吧"
                    findViewById<TextView>(R.id.btn_similar).text = "找相似专利"
                    findViewById<TextView>(R.id.btn_similar).clickWithTrigger(
                        block = PatentDetailSimilarSearchClick
                            (responseBean, this)
                    )
                }

                "4" -> {
                    findViewById<LinearLayout>(R.id.ll_similar_temp).visibility = View.VISIBLE
                    findViewById<RelativeLayout>(R.id.rl_phone_temp).visibility = View.INVISIBLE
                    findViewById<TextView>(R.id.tv_similar_hint).text = "该专利已出售，看看相似专利吧"
                    findViewById<TextView>(R.id.btn_similar).text = "找相似专利"
                    findViewById<TextView>(R.id.btn_similar).clickWithTrigger(
                        block = PatentDetailSimilarSearchClick2
                            (responseBean, this)
                    )
                }

                else -> {
                    findViewById<TextView>(R.id.btn_similar).text = "免费报价"
                    findViewById<TextView>(R.id.btn_similar).clickWithTrigger(
                        block = PatentDetailAskPriceClick
                            (responseBean, this)
                    )
                }
            }
        }

        // The activity image is shown and loaded only for a non-empty URL, and hidden otherwise.
        if (responseBean.activityImageUrl?.isNotEmpty() == true) {
            findViewById<ImageView>(R.id.iv_head_activity).visibility = View.VISIBLE
            GlideUtils.showImage(
                findViewById<ImageView>(R.id.iv_head_activity),
                responseBean.activityImageUrl
            )
        } else {
            findViewById<ImageView>(R.id.iv_head_activity).visibility = View.GONE
        }
        // Hidden first so that a refresh to a status with no badge does not keep the old one.
        // Statuses 1, 5 and 6 share the off-shelf badge, and 4 uses the sold one.
        findViewById<ImageView>(R.id.iv_head_status).visibility = View.GONE
        when (responseBean.status) {
            // 已下架
            "5" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_unsale)
            }

            // 已下架
            "6" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_unsale)
            }

            // 已下架
            "1" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_unsale)
            }

            // 已出售
            "4" -> {
                findViewById<ImageView>(R.id.iv_head_status).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_head_status).setImageResource(R.drawable.ic_deal_brand_detail_status_saled)
            }
        }

        // 报价展示：无 16 标签且在售时展示价格，否则展示“暂无报价”
        if (responseBean.labelDTOS?.filterNotNull()?.find { it.labelId == "16" } == null && responseBean.status == "2") {
                findViewById<RelativeLayout>(R.id.rl_good_sure_head).visibility = View.VISIBLE

                // Only "¥80" is coloured orange: the span starts at its index and covers its three
                // characters.
                val showText = "（含副本费¥80）"
                val ssb = SpannableString(showText)
                ssb.setSpan(
                    ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                    showText.indexOf("¥80"),
                    showText.indexOf("¥80") + 3,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                findViewById<TextView>(R.id.tv_detail_price_sure).text = ssb
                findViewById<TextView>(R.id.tv_detail_price_sure).movementMethod =
                    CustomMovementMethod.getInstance()
                // This text and the question icon start hidden. Only the non-activity branch below
                // shows the icon, and it shows the text when the copy fee is checked.
                findViewById<TextView>(R.id.tv_detail_price_sure).isVisible = false
                findViewById<ImageView>(R.id.iv_detail_good_price_q).isVisible = false

                findViewById<TextView>(R.id.tv_detail_prefix).text = "￥"
                // Price types "1" and "2" show a price with a breakdown, and "3" shows the
                // negotiable label. Any other type leaves only the "￥" prefix set above.
                when (responseBean.priceType) {
                    "1", "2" -> {
                        findViewById<TextView>(R.id.tv_good_price_detail).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_good_price).visibility = View.GONE
                        val data = responseBean.patentPriceDTO
                        // Without a price breakdown, the bean's own constPrice is shown with a
                        // fixed fee note, and the copy-fee option is hidden.
                        if (data == null) {
                            findViewById<TextView>(R.id.tv_good_price_detail).text =
                                "平台收取10%的服务费（含200元转让官费和80元副本费等）"
                            findViewById<TextView>(R.id.tv_detail_showText).text =
                                responseBean.constPrice.string()
                            findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.GONE
                        } else {
                            // Activity pricing. The copy-fee box starts unchecked, the prefix
                            // reads as an activity price, and the original-price line carries an
                            // orange breakdown.
                            if (responseBean.isActivity == "1") {
                                findViewById<LinearLayout>(R.id.ll_good_sure).visibility = View.VISIBLE
                                // 活动价显示
                                findViewById<TextView>(R.id.tv_detail_prefix).text = "活动价：￥"
                                findViewById<ImageView>(R.id.iv_good_sure).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_good_sure).setTextColor(
                                    R.color._333333.toColor(resources)
                                )
                                findViewById<RelativeLayout>(R.id.rl_good_sure).setBackgroundResource(
                                    R.drawable.shape_bg_999999_05
                                )
                                findViewById<TextView>(R.id.tv_detail_showText).text =
                                    data.constPrice.string()

                                // originalPrice must be non-null, since !! throws otherwise. The
                                // converted text is reused by the unchecked branch of the toggle
                                // below.
                                val originalPrice = data.originalPrice!!.toInt().string()
                                val showText =
                                    "原价：¥${originalPrice}（含卖家底价¥${data.floorPrice}+专利局官费${data.applyAmount}+平台服务费¥${data.serviceAmount}）"
                                val ssb = SpannableString(showText)
                                // Each span skips its label and starts at the amount. "（含卖家底价" is
                                // 6 characters, so the first span runs from the "¥" after it up to
                                // "+专利局官费". That label is also 6 characters, so the second span
                                // covers applyAmount up to "+平台服务费". "平台服务费" is 5 characters, and
                                // ending at its index + 6 + the amount's length covers the "¥"
                                // plus the amount, for example "¥300".
                                ssb.setSpan(
                                    ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                    showText.indexOf("（含卖家底价") + 6,
                                    showText.indexOf("+专利局官费"),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                ssb.setSpan(
                                    ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                    showText.indexOf("+专利局官费") + 6,
                                    showText.indexOf("+平台服务费"),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                ssb.setSpan(
                                    ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                    showText.indexOf("平台服务费") + 5,
                                    showText.indexOf("平台服务费") + 6 + data.serviceAmount.string().length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                findViewById<TextView>(R.id.tv_good_price_detail).text = ssb
                                findViewById<TextView>(R.id.tv_good_price_detail).movementMethod =
                                    CustomMovementMethod.getInstance()

                                // Toggles the copy fee; iv_good_sure's visibility is the only
                                // record of the checked state. Checking adds 80 to both the shown
                                // and the original price, appends "+副本费¥80" to the breakdown and
                                // switches the transfer-advantage image from iconUrl to imgUrl.
                                // Unchecking restores the base text and icon. A constPrice of 5000
                                // shows 5080 when checked.
                                findViewById<RelativeLayout>(R.id.rl_good_sure).clickWithTrigger {
                                    if (findViewById<ImageView>(R.id.iv_good_sure).isVisible) {
                                        // 取消副本费
                                        findViewById<ImageView>(R.id.iv_good_sure).visibility =
                                            View.GONE
                                        // 图片的替换
                                        GlideUtils.showImage(
                                            detailView.findViewById<ImageView>(R.id.iv_transfer_advantage),
                                            viewModel.cfgBean.value?.transferAdvantage?.iconUrl
                                        )
                                        findViewById<TextView>(R.id.tv_good_sure).setTextColor(
                                            R.color._333333.toColor(resources)
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_good_sure).setBackgroundResource(
                                            R.drawable.shape_bg_999999_05
                                        )
                                        findViewById<TextView>(R.id.tv_detail_showText).text =
                                            data.constPrice.string()

                                        val showText =
                                            "原价：¥${originalPrice}（含卖家底价¥${data.floorPrice}+专利局官费${data.applyAmount}+平台服务费¥${data.serviceAmount}）"
                                        val ssb = SpannableString(showText)
                                        ssb.setSpan(
                                            ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                            showText.indexOf("（含卖家底价") + 6,
                                            showText.indexOf("+专利局官费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        ssb.setSpan(
                                            ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                            showText.indexOf("+专利局官费") + 6,
                                            showText.indexOf("+平台服务费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        ssb.setSpan(
                                            ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                            showText.indexOf("平台服务费") + 5,
                                            showText.indexOf("平台服务费") + 6 + data.serviceAmount.string().length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        findViewById<TextView>(R.id.tv_good_price_detail).text = ssb
                                        findViewById<TextView>(R.id.tv_good_price_detail).movementMethod =
                                            CustomMovementMethod.getInstance()
                                    } else {
                                        // 勾选副本费
                                        findViewById<ImageView>(R.id.iv_good_sure).visibility =
                                            View.VISIBLE
                                        // 图片的替换
                                        GlideUtils.showImage(
                                            detailView.findViewById<ImageView>(R.id.iv_transfer_advantage),
                                            viewModel.cfgBean.value?.transferAdvantage?.imgUrl
                                        )
                                        findViewById<TextView>(R.id.tv_good_sure).setTextColor(
                                            R.color._e1251b.toColor(resources)
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_good_sure).setBackgroundResource(
                                            R.drawable.shape_bg_e1251b_05
                                        )
                                        findViewById<TextView>(R.id.tv_detail_showText).text =
                                            (data.constPrice!!.toInt() + 80).string()

                                        val originalPrice = (data.originalPrice!!.toInt() + 80)
                                        val showText =
                                            "原价：¥${originalPrice.string()}（含卖家底价¥${data.floorPrice}+专利局官费${data.applyAmount}+平台服务费¥${data.serviceAmount}+副本费¥80）"
                                        val ssb = SpannableString(showText)
                                        ssb.setSpan(
                                            ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                            showText.indexOf("（含卖家底价") + 6,
                                            showText.indexOf("+专利局官费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        ssb.setSpan(
                                            ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                            showText.indexOf("+专利局官费") + 6,
                                            showText.indexOf("+平台服务费"),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        ssb.setSpan(
                                            ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                            showText.indexOf("平台服务费") + 5,
                                            showText.indexOf("平台服务费") + 6 + data.serviceAmount.string().length,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        // "+副本费" is 4 characters, so the span starts at its "¥";
                                        // ending at the index of "+副本费¥80" plus 7 covers exactly
                                        // "¥80".
                                        ssb.setSpan(
                                            ForegroundColorSpan(R.color._ff6900.toColor(resources)),
                                            showText.indexOf("+副本费") + 4,
                                            showText.indexOf("+副本费¥80") + 7,
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                        findViewById<TextView>(R.id.tv_good_price_detail).text = ssb
                                        findViewById<TextView>(R.id.tv_good_price_detail).movementMethod =
                                            CustomMovementMethod.getInstance()
                                    }
                                    // Logged after the toggle, so the value reported is the new
                                    // checked state.
                                    ZbjClickManager.getInstance().insertNormalLog(
                                        ClickElement(
                                            "value_added",
                                            findViewById<ImageView>(R.id.iv_good_sure).isVisible.string()
                                        )
                                    )
                                }
                            } else {
                                // Non-activity pricing. The breakdown moves into three separate
                                // rows (floor price, official fee, platform fee), and the fee
                                // question icon becomes visible.
                                findViewById<TextView>(R.id.tv_good_price_detail).visibility =
                                    View.GONE
                                findViewById<LinearLayout>(R.id.ll_good_price).visibility =
                                    View.VISIBLE
                                findViewById<ImageView>(R.id.iv_detail_good_price_q).visibility =
                                    View.VISIBLE
                                findViewById<TextView>(R.id.tv_detail_price_sure).visibility =
                                    View.GONE
                                findViewById<ImageView>(R.id.iv_good_sure).visibility = View.GONE
                                findViewById<TextView>(R.id.tv_good_sure).setTextColor(
                                    R.color._333333.toColor(resources)
                                )
                                findViewById<RelativeLayout>(R.id.rl_good_sure).setBackgroundResource(
                                    R.drawable.shape_bg_999999_05
                                )
                                findViewById<TextView>(R.id.tv_detail_showText).text =
                                    data.constPrice.string()

                                findViewById<TextView>(R.id.tv_good_price_low).text =
                                    "¥" + data.floorPrice.string()
                                findViewById<TextView>(R.id.tv_good_price_gov).text =
                                    "¥" + data.applyAmount.string()
                                findViewById<TextView>(R.id.tv_good_price_platform).text =
                                    "¥" + data.serviceAmount.string()

                                // Same toggle as in the activity branch, but it only flips
                                // tv_detail_price_sure and adds 80 to the shown price, since the
                                // rows already carry the breakdown. constPrice must be non-null
                                // when checking.
                                findViewById<RelativeLayout>(R.id.rl_good_sure).clickWithTrigger {
                                    if (findViewById<ImageView>(R.id.iv_good_sure).isVisible) {
                                        findViewById<ImageView>(R.id.iv_good_sure).visibility =
                                            View.GONE
                                        findViewById<TextView>(R.id.tv_detail_price_sure).visibility =
                                            View.GONE
                                        findViewById<TextView>(R.id.tv_good_sure).setTextColor(
                                            R.color._333333.toColor(resources)
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_good_sure).setBackgroundResource(
                                            R.drawable.shape_bg_999999_05
                                        )
                                        findViewById<TextView>(R.id.tv_detail_showText).text =
                                            data.constPrice.string()
                                        // 图片的替换
                                        GlideUtils.showImage(
                                            detailView.findViewById<ImageView>(R.id.iv_transfer_advantage),
                                            viewModel.cfgBean.value?.transferAdvantage?.iconUrl
                                        )
                                    } else {
                                        findViewById<ImageView>(R.id.iv_good_sure).visibility =
                                            View.VISIBLE
                                        findViewById<TextView>(R.id.tv_detail_price_sure).visibility =
                                            View.VISIBLE
                                        findViewById<TextView>(R.id.tv_good_sure).setTextColor(
                                            R.color._e1251b.toColor(resources)
                                        )
                                        findViewById<RelativeLayout>(R.id.rl_good_sure).setBackgroundResource(
                                            R.drawable.shape_bg_e1251b_05
                                        )
                                        findViewById<TextView>(R.id.tv_detail_showText).text =
                                            (data.constPrice!!.toInt() + 80).string()
                                        // 图片的替换
                                        GlideUtils.showImage(
                                            detailView.findViewById<ImageView>(R.id.iv_transfer_advantage),
                                            viewModel.cfgBean.value?.transferAdvantage?.imgUrl
                                        )
                                    }
                                    ZbjClickManager.getInstance().insertNormalLog(
                                        ClickElement(
                                            "value_added",
                                            findViewById<ImageView>(R.id.iv_good_sure).isVisible.string()
                                        )
                                    )
                                }
                            }
                        }
                    }

                    "3" -> {
                        // "3": "面议"
                        findViewById<TextView>(R.id.tv_detail_showText).text = "面议"
                        // Negotiable pricing hides the breakdown, the copy-fee option, the price
                        // prefix and the fee question.
                        findViewById<TextView>(R.id.tv_good_price_detail).isVisible = false
                        findViewById<LinearLayout>(R.id.ll_good_sure).isVisible = false

                        findViewById<TextView>(R.id.tv_detail_prefix).isVisible = false
                        findViewById<RelativeLayout>(R.id.rl_detail_good_price_q).isVisible = false
                    }
                }
        } else {
                // Reached when tag 16 is present or the status is not "2". Every price element is
                // hidden, and only the no-quote text remains.
                findViewById<TextView>(R.id.tv_detail_showText).text = "暂无报价"

                findViewById<TextView>(R.id.tv_detail_price_sure).isVisible = false
                findViewById<RelativeLayout>(R.id.rl_good_sure_head).isVisible = false
                findViewById<TextView>(R.id.tv_good_price_detail).isVisible = false
                findViewById<LinearLayout>(R.id.ll_good_price).isVisible = false
                findViewById<LinearLayout>(R.id.ll_good_sure).isVisible = false
                findViewById<TextView>(R.id.tv_detail_prefix).isVisible = false
                findViewById<RelativeLayout>(R.id.rl_detail_good_price_q).isVisible = false
        }
        // 头部轮播图
        val pics = mutableListOf<JTCmsDto.JTCmsItemDto>()
        // The banner gets exactly one item, the bean's imagePath. So the fallback iv_brand is
        // hidden, the banner is shown, and the page counter stays hidden with "1/1".
        val dtoBanner = JTCmsDto.JTCmsItemDto()
        dtoBanner.imgUrl = responseBean.imagePath.string()
        pics.add(dtoBanner)
        findViewById<ImageView>(R.id.iv_brand).visibility = pics.isEmpty().toVisibility()
        findViewById<BGABanner>(R.id.bn_detail_head).visibility = pics.isNotEmpty().toVisibility()
        findViewById<TextView>(R.id.tv_banner_page).visibility = (pics.size > 1).toVisibility()
        findViewById<BGABanner>(R.id.bn_detail_head).let {
            // Fixes the banner at 160 dp square. Reassigning layoutParams makes the view request a
            // new layout with the edited size.
            it.layoutParams.height = DensityUtils.dp2px(160).toInt()
            it.layoutParams.width = DensityUtils.dp2px(160).toInt()
            it.layoutParams = it.layoutParams
        }
        // Turns off the indicator when there is only one page.
        findViewById<BGABanner>(R.id.bn_detail_head).setIsNeedShowIndicatorOnOnlyOnePage(false)
        findViewById<BGABanner>(R.id.bn_detail_head).setData(pics.map { genBannerView(it) })
        findViewById<QMUIRoundButton>(R.id.rb_detail_type).isVisible = false
        findViewById<QMUIRoundButton>(R.id.rb_detail_tag).text =
            responseBean.categoryName.string("--")
        findViewById<TextView>(R.id.tv_banner_page)?.text = "1/${pics.size}"

        // Keeps the page counter in step with the shown page, counting from one: position 0 of 3
        // reads "1/3".
        findViewById<BGABanner>(R.id.bn_detail_head)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                @SuppressLint("SetTextI18n")
                override fun onPageSelected(position: Int) {
                    findViewById<TextView>(R.id.tv_banner_page)?.text = "${position + 1}/${pics.size}"
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        // The title is cleared and rebuilt in order: an optional special-price icon, the trade
        // name, then an optional boutique icon.
        findViewById<TextView>(R.id.tv_detail_name)?.text = ""
        if (responseBean.labelDTOS?.any { it.labelId == "81" } == true) {
            // 特价标签
            val drawable = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_deal_tag_specialprice
            )
            val imageSpan = CenteredImageSpan(this@PatentDetailActivity, drawable)
            // The image span replaces the first three characters, "012", and the trailing space
            // keeps a gap before the name.
            val sb = "012 "
            val ssb = SpannableString(sb)
            ssb.setSpan(imageSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_detail_name).append(ssb)
        }
        findViewById<TextView>(R.id.tv_detail_name).append(responseBean.tradeName.string())
        if (responseBean.labelDTOS?.any { it.labelId == "75" } == true) {
            // 精品
            val drawable = BitmapFactory.decodeResource(
                resources,
                R.drawable.ic_deal_tag_detail_boutique
            )
            val imageSpan = CenteredImageSpan(this@PatentDetailActivity, drawable)
            // Mirror of the prefix: the leading space is the gap, and the span covers indices 1 to
            // 4.
            val sb = " 012"
            val ssb = SpannableString(sb)
            ssb.setSpan(imageSpan, 1, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(R.id.tv_detail_name).append(ssb)
        }
        findViewById<ImageView>(R.id.iv_showCategoryName).isVisible = false

        // ensureDialog is still null if the config has not arrived, and the click then only logs.
        findViewById<RelativeLayout>(R.id.rl_good_sure_head).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("guarantee", null)
            )
            ensureDialog?.show()
        }

        // 详情页信息
        detailView.findViewById<TextView>(R.id.tv_patent_detail_applyno).text = responseBean.applicationNumber.string("-")
        // Each detail field passes "-" to string() as its fallback; the summary passes no
        // fallback.
        detailView.findViewById<TextView>(R.id.tv_patent_detail_type).text = responseBean.categoryName.string("-")
        detailView.findViewById<TextView>(R.id.tv_patent_detail_publicno).text = responseBean.documentNumber.string("-")
        detailView.findViewById<TextView>(R.id.tv_patent_detail_publictime).text = responseBean.documentDate.string("-")
        detailView.findViewById<TextView>(R.id.tv_patent_detail_applypersion).text = responseBean.applicant.string("-")
        detailView.findViewById<TextView>(R.id.tv_patent_detail_inventpersion).text = responseBean.inventor.string("-")
        detailView.findViewById<TextView>(R.id.tv_patent_detail_mainipc).text = responseBean.mainIpc.string("-")
        detailView.findViewById<TextView>(R.id.tv_patent_detail_pcipc).text = responseBean.ipc.string("-")
        detailView.findViewById<TextView>(R.id.tv_patent_detail_validtime).text = responseBean.validityDate.string("-")
        detailView.findViewById<TextView>(R.id.tv_patent_detail_instructions).text = responseBean.summary.string()

        // Only the two characters "猎头" are clickable, drawn underlined in red. Tapping them logs
        // "recommend_consult" and performs the same fixed headhunter URL as the phone button. The
        // movement method is set so the span can receive taps.
        recommendView.findViewById<TextView>(R.id.tv_recommend_lt).let {
            val showText = "没有你想要的？让猎头帮你找吧"
            val ssb = SpannableString(showText)
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val buttonUrl = ButtonActionHelper.getButtonUrl(
                        "1", "委托猎头顾问", "快速响应，有效解决各种交易问题", "立即委托",
                        null, null, null, null, "1344", "1344", "68", null, null, "ZJ2"
                    )
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("recommend_consult", buttonUrl.link))
                    ButtonActionHelper.performAction(this@PatentDetailActivity, buttonUrl)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                    ds.color = ResourcesCompat.getColor(
                        resources,
                        R.color._e1251b, null
                    )
                }
            }, showText.indexOf("猎头"), showText.indexOf("猎头") + 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            it.text = ssb
            it.movementMethod = CustomMovementMethod.getInstance()
        }
    }

    /**
     * 获取商机 ID，完成后回调 [callback]
     */
    fun fetChanceId(
        item: PatentDetailBean?,
        source: String,
        preferentialType: List<Int>,
        officeDesStr: String,
        scean:Array<Int>,
        callback: (String, String) -> Unit = { _, _ -> }
    ) {
        // scean needs at least two entries. Index 0 is passed as is, and index 1 goes through
        // ImTranscodeUtil.transcode before toInt. objectId is always viewModel.mainId.
        ChanceIDManager().fetChanceId(
            context = this,
            source = source,
            categoryId = 3376,
            category3Name = "专利购买",
            shopId = "-1",
            preferentialTypeList = preferentialType.toMutableList(),
            objectId = viewModel.mainId,
            objectType = 2,
            fChanceSource = 1,
            fChannelType = 4,
            ensureType = 4,
            officeDes = officeDesStr,
            mainScene = scean[0],
            subScene = ImTranscodeUtil.transcode(scean[1]).toInt(),
            mainTitle = viewModel.detailBean.value?.tradeName.string(),
            urlParame = FetIMUrlManager().getImUrl(2, "-1", viewModel.mainId, null, ""),
            liveCOde = LogicValueUtils.dealPatentDetail[0],
            chandeIdCallback = { businessId, distributionId, _ ->
                // 处理返回值
                callback.invoke(businessId.string(), distributionId.string())
            }
        )
    }

    /**
     * The layout's root is cast to ImageView, so item_home_banner must inflate to one. The image
     * loads, with ic_brand_default as placeholder and error image, only for a non-empty URL. The
     * click performs the item's own action; for the detail banner that item holds only imgUrl.
     */
    private fun genBannerView(action: JTCmsDto.JTCmsItemDto): View {
        val image = View.inflate(this, R.layout.item_home_banner, null)
        if (!action.imgUrl.string().isNullOrEmpty()) {
            GlideUtils.showImage(
                image as ImageView,
                action.imgUrl,
                R.drawable.ic_brand_default,
                R.drawable.ic_brand_default
            )
        }
        image.clickWithTrigger {
            ButtonActionHelper.performAction(this, action)
        }
        return image
    }

    /**
     * Both timers are cancelled and cleared so no pending ad or auto-hide task touches the
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        adviserTimer?.cancel()
        adviserTimer = null
    }

    /**
     * Starts five loads, whose values are not read here. Each result is drawn when its stream
     * reaches the matching block in startObserve.
     */
    private fun initData() {
        viewModel.getAds()
        viewModel.getTemporary()
        viewModel.loadData()
        viewModel.getCartCount_2()
        viewModel.getDealPopRightAd()
    }

    /**
     * Each block below handles one viewModel stream. The three updateData overloads are picked by
     * the static type each stream carries: PatentDetailBean, ConfigBean or JTCmsDto.
     */
    override fun startObserve() {
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> showLoading()
                is LoadState.HideLoading -> {
                    // HideLoading also ends the spinner that a pull-to-refresh started.
                    hideLoading()
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                }

                is LoadState.Success -> {
                    // Success and Fail show a toast only when they carry a non-empty message.
                    if (!it.message.isNullOrEmpty()) {
                        DealToastUtils.show(this, it.message.string())
                    }
                }

                is LoadState.Fail -> {
                    if (!it.message.isNullOrEmpty()) {
                        DealToastUtils.show(this, it.message.string())
                    }
                }
            }
        }
        ob(viewModel.detailBean) { data ->
            updateData(data)
        }
        ob(viewModel.temporaryBean) { data ->
            // 渲染悬浮窗
            if (data.weChatAttachment?.attachmentUrl.isNullOrEmpty()) return@ob
            // Without an attachment URL the panel is left unbound. Otherwise the QR image and save
            // hint are set, and the bottom button gets wechatTempClickListener. A long press
            // downloads the same URL through Glide's downloadOnly into PatentImageSaveTarget.
            GlideUtils.showImage(
                findViewById<ImageView>(R.id.iv_img_wechat_temp),
                data.weChatAttachment?.attachmentUrl
            )
            findViewById<TextView>(R.id.tv_text_wechat_temp).text =
                "长按保存到相册，\n微信扫码添加顾问~"
            findViewById<LinearLayout>(R.id.ll_btn_wechat).clickWithTrigger(
                block = wechatTempClickListener
                    (this)
            )
            findViewById<ImageView>(R.id.iv_img_wechat_temp).setOnLongClickListener {
                Glide.with(this).downloadOnly().load(data.weChatAttachment?.attachmentUrl)
                    .into(PatentImageSaveTarget(this))
                true
            }
        }
        ob(viewModel.cfgBean) { data ->
            updateData(data)
        }
        // The count string must parse as an integer. The badge shows for counts above 0 and caps
        // at "99+", so "120" displays as "99+" while "42" displays as is.
        ob(viewModel.cartCount) { data ->
            findViewById<QMUIRoundButton>(R.id.btn_cart_count).visibility = (data.toInt() > 0).toShown()
            findViewById<QMUIRoundButton>(R.id.btn_cart_count).text =
                if (data.toInt() > 99) "99+" else data
        }
        // A pay URL opens the web bundle on that URL with the title "确认订单".
        ob(viewModel.payUrlBean) {
            ZbjContainer
                .getInstance()
                .goBundle(this, "web", Bundle().apply {
                    putString("url", it.url)
                    putString("title", "确认订单")
                })
        }
        ob(viewModel.searchRecommendRep) {
            RecommendListHandler(viewModel, this)(it)
        }

        // 右侧广告
        ob(viewModel.rightAd) {
            // The first right ad draws a draggable button at alignBottom 230, only when it has an
            // image. Its image loading and click go to TopAdImageLoader and TopAdClickAction.
            if (!it.imgUrl.string().isNullOrEmpty()) {
                btnDynamicConsult = renderDragButton(
                    alignBottom = 230,
                    loadImg = TopAdImageLoader(it),
                    onClick = TopAdClickAction(it, this)
                )
            }
        }
        ob(viewModel.rightAdV2) {
            // The action URI is built from fontColor and link. A 60 × 60 button at alignBottom 280
            // appears only when there is an image, while a "dialog" scheme prepares the chance
            // dialog whether or not an image exists.
            val action = ButtonActionHelper.getButtonUri(it.fontColor.string(), it.link.string())
            if (!it.imgUrl.isNullOrEmpty()) {
                btnDynamicConsult2 = renderDragButton(
                    alignBottom = 280,
                    loadImg = RightAdImageLoader(it),
                    width = 60,
                    height = 60,
                    onClick = RightAdClickAction(action, this, it)
                )
            }
            if (action.scheme == "dialog") {
                dialogRightAd = DealRightAdChanceDialog(
                    cxt = this,
                    background = it.iconUrl.string(),
                    nameHint = action.getQueryParameter("keywordHint"),
                    btnText = action.getQueryParameter("buttonText"),
                    listener = RightAdSubmitAction(this, action)
                )
            }
            // extend1Data is a delay in seconds, with "0" meaning none: "8" schedules
            // RightAdTimerTask after 8000 ms. The timer is skipped when the cached "Deal_right_ad"
            // flag is "1".
            if ("${it.extend1Data.string("0")}" != "0") {
                if (ZbjDataCache.getInstance().getStringData("Deal_right_ad") != "1") {
                    timer = Timer()
                    timer?.schedule(
                        RightAdTimerTask(this),
                        "${it.extend1Data.string("0")}".toLong() * 1000
                    )
                }
            }
        }
        // The consultant config feeds the adviser panel render, updateData(JTCmsDto).
        ob(viewModel.cmsConsultantConfig) {
            updateData(it)
        }
    }
}

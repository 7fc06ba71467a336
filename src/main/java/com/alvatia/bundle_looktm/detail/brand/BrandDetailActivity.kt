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

class BrandDetailActivity : BaseActivity() {

    var handScroll = true

    lateinit var detailView: View
    lateinit var recommendView: View

    private lateinit var platformAdvAdapter: PlatformAdvAdapter
    private var btnDynamicConsult: ImageView ?= null
    private var btnDynamicConsult2: ImageView ?= null

    val viewModel: BrandDetailViewModel by viewModels()
    var timer: Timer ?= null
    private var ensureDialog: BrandDetailEnsureDialog ?= null

    var dialogRightAd: DealRightAdChanceDialog ?= null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        this.setStatusBarLightMode()
        setContentView(R.layout.activity_deal_brand_detail)
        initView()
        initData()
    }

    private fun initView() {
        // mainId always carries the "n" prefix, even when no mainId extra was passed.
        viewModel.mainId = "n" + (intent.extras?.getString("mainId", "")).string()
        viewModel.sceneId = (intent.extras?.getString("sceneId", "")).string()

        findViewById<TextView>(R.id.tvTopBarTitle).text = "商标详情"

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

        // Tapping the root closes ll_wechat_temp if it is showing.
        findViewById<RelativeLayout>(R.id.root_view).clickWithTrigger {
            findViewById<LinearLayout>(R.id.ll_wechat_temp).let {
                if (it.visibility == View.VISIBLE) {
                    findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility = View.GONE
                }
            }
        }

        // Refresh reloads the detail, CMS data, both consult variants and the seller
        // recommendations. jzGroup is cleared before getCmsData, and clearDynamic runs before the
        // consult views are requested again.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            viewModel.getDetailBean()
            viewModel.jzGroup = null
            viewModel.getCmsData()
            clearDynamic()
            getDynamicConsult(false)
            getDynamicConsult(true)
            getSellerRecommend()
        }


        initHeaderTab()


        // Returning false lets the NestedScrollView still handle every touch. ACTION_DOWN only
        // re-arms scroll-driven tab selection.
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
        // scrollHeight is the bottom edge of the visible area in content coordinates: a
        // 1600px-high view scrolled to 400 gives 2000.
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
            //设置返回顶部和tab切换
            viewModel.scrollHeight =
                findViewById<NestedScrollView>(R.id.scrollView).height + findViewById<NestedScrollView>(
                    R.id.scrollView
                ).scrollY

            val firstItemHeight = viewModel.firstItemHeight
            // The back-to-top button appears only after scrolling past half of firstItemHeight,
            // for example beyond 600 when it is 1200. While firstItemHeight is 0 the button stays
            // hidden. INVISIBLE keeps its layout space.
            if (firstItemHeight > 0 && findViewById<NestedScrollView>(R.id.scrollView).scrollY > firstItemHeight / 2) {
                findViewById<ImageView>(R.id.btn_to_top).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.btn_to_top).visibility = View.INVISIBLE
            }

            // Tab syncing runs only while handScroll is true. A finger-down on the scroll view
            // sets it back to true.
            if (!handScroll) return@setOnScrollChangeListener
            viewModel.cmsData.value.let {
                if (it != null) {
                    // ll_tab_1235 must hold one LinearLayout child per department entry, in the
                    // same order, because child i is cast without a null check.
                    for (i in 0 until it.department.size) {
                        val view =
                            findViewById<LinearLayout>(R.id.ll_tab_1235).getChildAt(i) as LinearLayout
                        // Selects the first department whose top, less tabHeight, still lies below
                        // scrollY. A null top or tabHeight counts as 0. With tops 0, 800, 1600,
                        // tabHeight 100 and scrollY 500, index 1 is chosen (700 > 500). The break
                        // keeps later matches from overriding it.
                        if ((it.department[i].top ?: 0) - (viewModel.tabHeight ?: 0) > (findViewById<NestedScrollView>(
                                R.id.scrollView
                            ).scrollY ?: 0)
                        ) {
                            // Every tab is reset to the unselected style (14sp, regular,
                            // deep_gray_2, indicator hidden) before the chosen one is restyled, so
                            // only one tab looks selected.
                            for (j in 0 until it.department.size) {
                                val view1 =
                                    findViewById<LinearLayout>(R.id.ll_tab_1235).getChildAt(j)
                                if (view1 != null) {
                                    (view1 as LinearLayout).getChildAt(0).isSelected = false

                                    val tabTextView = view1.getChildAt(0).findViewById<TextView>(R.id.title_tab)
                                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                                    tabTextView.typeface = Typeface.DEFAULT
                                    tabTextView.setTextColor(resources.getColor(R.color.common_deep_gray_2))

                                    view1.getChildAt(1).isVisible = false
                                }
                            }

                            // Selected style is 16sp bold in deep_gray_1 with the indicator child
                            // shown.
                            view.findViewById<TextView>(R.id.title_tab).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                            view.findViewById<TextView>(R.id.title_tab).typeface = Typeface.DEFAULT_BOLD
                            view.findViewById<TextView>(R.id.title_tab).setTextColor(resources.getColor(R.color.common_deep_gray_1))

                            view.isSelected = true
                            view.getChildAt(1).isVisible = true
                            viewModel.tabSelectedIndex2 = i
                            break
                        }
                    }
                }
            }
        }

        (findViewById<ImageView>(R.id.btn_to_top)).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("to_top", null))
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, 0)
        }

        findViewById<LinearLayout>(R.id.ll_btn_online).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("online", viewModel.chatUrl?.link))
            // Only chatUrl type "1" goes through the chance-id chat flow. Any other type, or a
            // null chatUrl, goes to ButtonActionHelper, which gets an empty item in the null case.
            if (viewModel.chatUrl?.type == "1") {
                // This is an extra fast-click guard on top of clickWithTrigger.
                if (QQUtils.isFastClick()) return@clickWithTrigger
                // Without a token the user logs in first, and the same fetChanceId call is made
                // from the login callback.
                if (UserCache.getInstance().getToken() == null) {

                    val loginManager = LoginMgr()

                    loginManager.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun onLoginFinished(success: Boolean) {
                            fetChanceId(
                                viewModel.detailBean.value,
                                "4583",
                                arrayListOf(1483, 1461, 1240),
                                "APP数字市场商标详情底部在线问",
                                FasterIMSceanUtils().scean_11_2140_840
                            ) { _, _ -> }
                        }
                    })

                    // Login is started from the container's top activity, not from this one
                    // directly.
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
                ButtonActionHelper.performAction(this, viewModel.chatUrl ?: JTCmsDto.JTCmsItemDto())
            }
        }

        findViewById<LinearLayout>(R.id.ll_btn_cart).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopping_car", null))
            RouterHelper.toShoppingCar(this)
        }

        // The header image is a GifDrawable decoded from a drawable resource, so it animates.
        findViewById<GifImageView>(R.id.iv_sure_head).setImageDrawable(GifDrawable(resources, R.drawable.ic_deal_brand_detail_sure_head))

        findViewById<ImageView>(R.id.iv_banner_tip).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("head_tip", null))
            val popupWindow = BrandDetailToastWindow(
                this,
                "",
                "·标样原图为黑白色：商标局注册标样为黑白色，使用时可以根据实际需求任意更换商标颜色。\n·标样原图为彩色：商标局注册标样为彩色，只能按照标样图的颜色进行使用，不可更换颜色。\n·标样实际颜色以商标证书为准。",
                false
            )
            // Below API 24 the window is shown as a drop-down on root_view. From API 24 on it is
            // centred with showAtLocation. The same split is used for each tip window below.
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

        // Inflated with a null parent, so the root's XML layout params are not applied here. The
        // view is not attached in this method.
        detailView = layoutInflater.inflate(R.layout.layout_deal_brand_detail_detail, null)

        // The adapter starts empty and lays items out in a 2-column grid.
        platformAdvAdapter = PlatformAdvAdapter(ArrayList())
        val rvWill = detailView.findViewById<RecyclerView>(R.id.rv_detail_will)
        rvWill.layoutManager = GridLayoutManager(this, 2)
        rvWill.adapter = platformAdvAdapter

        detailView.findViewById<View>(R.id.rl_validTime).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("valid_time_tip", null))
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

        recommendView = layoutInflater.inflate(R.layout.layout_deal_brand_detail_recommend, null)
    }

}

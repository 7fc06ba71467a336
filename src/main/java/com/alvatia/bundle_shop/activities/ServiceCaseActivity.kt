/*
 * Shows one service case on an Android screen. The case id comes from the intent, a
 * CaseDetailDataPresenter loads the case, and this activity, as that presenter's View, fills the
 * page from the ServiceCaseResponse it receives. onCreate runs initView (listeners), then initData
 * (reads extras, starts the load, starts a dialog countdown), then addUserFoot, so caseId is set
 * before the click log and the footprint use it. onCaseDetailInfo stores the case in mServiceCase
 * and resolves shopId before mapUiData, bindIntoShopView and the quit-status check read them;
 * empty data switches to a recommendation list instead. Scroll position, compared with the
 * measured height of layout_point, fades a title bar in and out through one shared animator, and
 * the consult buttons fetch a chance id before building the chat request.
 */
package com.alvatia.bundle_shop.activities

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.AdvExposureControll
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_drainage.view.DrainageFrameLayout
import com.alvatia.bundle_search.adapter.CasesRecommendItemAdapter
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_server_new.view.BoxPopupWindow
import com.alvatia.bundle_server_new.view.BridgeWebView
import com.alvatia.bundle_server_new.view.ServiceGuaranteeNorDialog
import com.telnoren.base.ext.clickWithTrigger
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.config.Settings
import com.alvatia.utils.QQUtils
import com.alvatia.utils.StatusBarHelper
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_drainage.view.DrainageQuestionView
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QuickEntryDialog
import kotlinx.android.synthetic.main.activity_service_case.*
import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.EnterChatManager
import org.greenrobot.eventbus.EventBus
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.utils.ChanceLabelUtil
import com.alvatia.widget.LabelLayout.LabelLayout
import java.math.BigDecimal
import java.math.RoundingMode
import com.github.mzule.activityrouter.router.Routers
import com.alvatia.bundle_shop.view.CaseHeadView
import com.alvatia.config.Config
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.common.ZbjCommonUtils
import android.content.Context
import butterknife.ButterKnife
import butterknife.OnClick
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.net.ZbjDataCallBack
import com.telnoren.platform.af.JavaBaseResponse
import com.alvatia.utils.UserUtils
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.industry.model.CaseBigImgModel
import com.alvatia.bundle_shop.model.ShopVideo
import com.alvatia.bundle_shop.view.VideoUiView
import java.net.URLDecoder
import java.util.ArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.TinaException
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.viewmodel.SearchResultBFragmentViewModel
import com.alvatia.utils.FetchQuitShopStatusUtils

/**
 * Implements CaseDetailDataPresenter.View, so loaded case data, follow results and failures enter
 * this screen through the override methods below; most other methods read the fields those
 * overrides set.
 */
class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {
    /**
     * Set from the intent's "old" extra in initData, false when the extra is absent.
     */
    var old: Boolean? = null
    /**
     * Filled only when the intent carries a serializable "adDto"; pst is read in the same step, so
     * the two are set together or not at all.
     */
    private var adDto: FAdDtoBean? = null
    private var pst: String? = null
    /**
     * Taken from the "shopId" extra; when that is null or empty, onCaseDetailInfo fills it from
     * the loaded shop info, and the consult, quit-status and question-view paths all read it
     * afterwards.
     */
    private var shopId: String? = null

    var mWebView: BridgeWebView? = null
    /**
     * The case currently shown; null until onCaseDetailInfo or getCaseDetailInfo stores it, and
     * methods such as requestQQLoginFirst and mapUiData dereference it with !!, so they must only
     * run after a load.
     */
    var mServiceCase: ServiceCaseResponse.CaseDetailInfoVO? = null

    /**
     * The "directoryId" long extra as text, which is "0" when the extra is missing; the case
     * request is only sent for other values.
     */
    private var caseId: String? = null

    //保障金额
    private var guaranteeAmount: String? = null
    /**
     * Created in initData; the refresh listener set earlier in initView dereferences it, which
     * works because that listener can only fire after onCreate has finished both steps.
     */
    private var presenter: CaseDetailDataPresenter? = null
    private var mRecommendAdapter: CasesRecommendItemAdapter? = null

    /**
     * Built in showEmptyData around the recommendation list's layout manager.
     */
    private var advExposureControll: AdvExposureControll? = null
    var isPreview: Boolean? = null

    private var bottomDialog: Dialog? = null
    var mBoxPopup: BoxPopupWindow? = null
    var qqUtils: QQUtils? = null
    /**
     * The one fade animation of the title bar; showActionbar and hideActionbar both return early
     * while it runs, so a new fade can't start until the current 350 ms one ends.
     */
    var mObjectAni: ValueAnimator? = null
    var easyLoad: EasyLoad? = null
    /**
     * Scroll offset at which the title bar switches; 0 until layout_point has been measured, which
     * happens in posted runnables in initView and mapUiData.
     */
    var scrollThreshold = 0
    /**
     * Shared by both fade animations to blend bar colours by the animation fraction.
     */
    var argbEvaluator = ArgbEvaluator()

    /**
     * Order matters here: the layout must be set before ButterKnife binds its views, and initView,
     * which wires listeners, runs before initData, which reads the extras and starts the load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_case)
        ButterKnife.bind(this)
        StatusBarHelper.immersiveStatusBar(this, 0.0f)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        qqUtils = QQUtils(this)
        // Each opening of this screen adds one to the count kept in Settings.
        Settings.setScanShopTimes(Settings.getScanShopTimes() + 1)
        initView()
        initData()
        addUserFoot()
        // Logs with caseId, which initData has just filled; placed above initData it would log
        // null.
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("shopId", caseId))
    }

    /**
     * Reads the launch extras, starts the case request and the dialog countdown, and hooks the
     * container touch that cuts that countdown short.
     */
    fun initData() {
        presenter = CaseDetailDataPresenter(this)
        // getLongExtra falls back to 0, so a missing id becomes "0"; an id of 123 becomes "123".
        caseId = "" + intent.getLongExtra("directoryId", 0)
        ZbjClickManager.getInstance().setPageValue("" + caseId)
        // The loading overlay stays up until onCaseDetailInfo or showEmptyView calls success on
        // it.
        easyLoad = EasyLoad(this, -1)
        easyLoad?.show()
        old = intent.getBooleanExtra("old", false)
        isPreview = intent.getBooleanExtra("isPreview", false)
        shopId = intent.getStringExtra("shopId")
        // extras!! throws when the intent carries no extras bundle at all.
        intent.extras!!.let {
            if (it.getSerializable("adDto") != null) {
                adDto = it.getSerializable("adDto") as FAdDtoBean
                pst = it.getString("pst")
            }
            // A non-empty noteId is put into AdverCache under NOTE_ID; an empty or missing one
            // leaves the cache as it was.
            val noteId = it.getString("noteId")
            if (!noteId.isNullOrEmpty()) {
                AdverCache.getInstance(this).put(AdverCache.NOTE_ID, noteId)
            }
        }

        // Skips the request when the id is empty or the "0" default.
        if (!TextUtils.isEmpty(caseId) && caseId != "0") {
            presenter!!.getCaseDetailInfo(caseId, shopId)
        }

        //弹窗开启倒计时
        CountdownDialogManager.getInstance().startCountdown(
            "ServiceCaseActivity",
            2
        ) {
            // Runs when the countdown under the "ServiceCaseActivity" key fires; it reads shopId
            // and the case category at that moment, so the category is null if the case hasn't
            // loaded yet. The same key is stopped by the touch handler below and in onDestroy.
            EmployDialogManager.get()?.showDifferDialog(
                this@ServiceCaseActivity,
                2,
                0,
                shopId,
                mServiceCase?.basicInfoDto?.category3idzbj
            ) {
            }
        }

        val mCaseDetailContainer =
            findViewById<DrainageFrameLayout>(R.id.caseDetailContainer)
        // Any touch reported by the container stops the pending countdown and shows the dialog at
        // once, with 1 in place of the 0 the countdown path passes.
        mCaseDetailContainer?.setDownTouchListener(object :
            DrainageFrameLayout.EveryWhereTouchListener {
            override fun onTouchClicked() {
                //强制停止倒计时
                CountdownDialogManager.getInstance().stopCountdown("ServiceCaseActivity")
                EmployDialogManager.get()?.showDifferDialog(
                    this@ServiceCaseActivity,
                    2,
                    1,
                    shopId,
                    mServiceCase?.basicInfoDto?.category3idzbj,
                    null
                ) {
                }
            }
        })
        // Reports behavior type 2 through UpLoadBehaviorUtils once per initData.
        UpLoadBehaviorUtils.getInstance().upLoadBehavior(2);
    }

    /**
     * Handles the loaded case: empty data shows the empty page; otherwise the guarantee views, the
     * case body, the shop section, the question view and the quit-status check are filled in that
     * order.
     */
    override fun onCaseDetailInfo(caseResponse: ServiceCaseResponse) {
        // Dismissed first so the loader goes away on both the empty and the filled path.
        easyLoad?.success()
        // Data without shop info counts as empty; the return leaves mServiceCase and the page
        // untouched.
        if (caseResponse.data == null || caseResponse.data!!.shopInfoDto == null) {
            showEmptyView(false, "案例数据为空")
            return
        }

        // The deposit turned to text; a null deposit becomes the text "null".
        guaranteeAmount = caseResponse.data!!.shopInfoDto!!.deposit.toString()
        //绑定查看服务承诺
        if (caseResponse.data?.shopInfoDto?.shopType != 5) {
            // Shop type 5 only hides viewSecure; type 1 shows the official guarantee view, any
            // other type the plain one, and both fetch by shop id with 115.
            if (caseResponse.data!!.shopInfoDto!!.shopType == 1) {
                viewSecure.visibility = View.GONE
                viewOfficialSecure.visibility = View.VISIBLE
                viewOfficialSecure.fetchData(
                    null,
                    caseResponse.data!!.shopInfoDto!!.id.toString(), 115
                )
            } else {
                viewSecure.visibility = View.VISIBLE
                viewOfficialSecure.visibility = View.GONE
                viewSecure.fetchData(
                    null,
                    caseResponse.data!!.shopInfoDto!!.id.toString(), 115
                )
            }
        } else {
            viewSecure.visibility = View.GONE
        }

        // A null authority counts as false and hides the certification view.
        if (caseResponse.data?.shopInfoDto?.authority == true) {
            authorizedCertificationView.visibility = View.VISIBLE
            authorizedCertificationView.updateView(
                caseResponse.data!!.shopInfoDto!!.id.toString(),
                false
            )
        } else {
            authorizedCertificationView.visibility = View.GONE
        }

        // Brings the content views back in case an earlier response had switched to the empty
        // page.
        hidEmptyView()
        // Stored before mapUiData and bindIntoShopView because both read mServiceCase with !!
        // rather than only their argument.
        mServiceCase = caseResponse.data!!
        //店铺Id
        if (shopId == null || shopId.isNullOrEmpty()) shopId =
            mServiceCase?.shopInfoDto?.id

        // Runs after shopId has fallen back to the loaded shop id, so a launch without "shopId"
        // still has a shop for the later steps.
        mapUiData(mServiceCase!!)
        //绑定店铺评价的从的info信息
        if (mServiceCase!!.shopInfoDto != null) bindIntoShopView(
            mServiceCase!!.shopInfoDto!!
        )
        // A question picked in the question view fetches a chance id with the page key "6515" and
        // the question text in the source label; the callback result is ignored.
        if (drainageQuestionView != null) {
            drainageQuestionView.setOnItemListener(object : DrainageQuestionView.OnItemListener {
                override fun itemClick(msg: String, arrayScean: Array<Int>) {
                    // Type 1 shops get chance type 4 and their two scene ids passed through
                    // ImTranscodeUtil; other shops get type 1 and the raw ids from arrayScean.
                    ChanceIDManager().fetChanceId(
                        this@ServiceCaseActivity,
                        "6515",
                        mServiceCase?.basicInfoDto?.category3idzbj?.toInt(),
                        mServiceCase?.basicInfoDto?.category3Name,
                        shopId, mutableListOf(
                            1541,
                            1461
                        ), caseId, 3, 1, 9,
                        if (mServiceCase!!.shopInfoDto?.shopType == 1) 4 else 1,
                        "APP案例详情页-提问组件-$msg",
                        // official shops get the transcoded IM scene ids
                        if (mServiceCase!!.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(arrayScean[0]).toInt() else arrayScean[0],
                        if (mServiceCase!!.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(arrayScean[1]).toInt() else arrayScean[1],
                        mServiceCase?.basicInfoDto?.title,
                        FetIMUrlManager().getImUrl(3, shopId, null, caseId),
                        LogicValueUtils.caseDetailTwzj[0],
                        null,
                        "APP-al-details-bottom-consult"
                    ) { _, _, _ ->
                    }
                }
            })
            // The callback hides the question view when it reports "0"; any other value leaves it
            // as it is.
            drainageQuestionView.refreshView(
                shopId ?: "",
                mServiceCase?.shopInfoDto?.name, 3,
                mServiceCase?.basicInfoDto?.category3idzbj?.toString()
            ) {
                if (it == "0") {
                    drainageQuestionView.visibility = View.GONE
                }
            }
        }
        // Runs last so it sees the shopId resolved above.
        fetchQuiteShopStatus()
    }

    /**
     * Wires the back, refresh, touch, consult, scroll and guarantee listeners; it runs before
     * initData, so the listeners read fields only when invoked.
     */
    private fun initView() {
        qqUtils = QQUtils(this)
        // Hidden at start yet still given a back listener, which takes effect once it is shown.
        caseTitleLeftContent!!.visibility = View.GONE
        // Finishes first, then resets the ShopHelper contact flag and stops a pending load-more so
        // the refresh layout doesn't stay in its loading state.
        caseTitleLeftContent.setProtectedClickListener { v: View ->
            finish()
            ShopHelper.getInstance().isAddedContact = false
            if (smart_layout != null && smart_layout.state == RefreshState.Loading) {
                smart_layout.finishLoadMore()
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("back", null) as ZbjClickElement)
        }
        // Starts with the title bar fading in.
        showActionbar()
        // Pull-to-refresh clears the no-more-data flag and reloads the same case; results arrive
        // in onCaseDetailInfo again and getCaseDetailInfoFinish ends the refresh.
        smart_layout.setOnRefreshListener {
            smart_layout!!.setNoMoreData(false)
            presenter!!.getCaseDetailInfo(caseId, shopId)
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            // Moving a finger half-hides the question view and lifting it brings it back after 500
            // ms; returning false leaves the touch to controlView's normal handling.
            controlView.setOnTouchListener { v: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    drainageQuestionView.hideHalfAnim()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    Handler().postDelayed({ drainageQuestionView.showHalfAnim() }, 500)
                }
                false
            }
        }
        buttonQuiteAdvisory.setOnClickListener {
            // Without a token the tap starts the login on the top activity and goes no further, so
            // no chance id is fetched and no click is logged.
            if (UserCache.getInstance().token == null) {
                LoginMgr().login(ZbjContainer.getInstance().topActivity)
                return@setOnClickListener
            }
            // With a shop id, a chance id is fetched with the page key "4483" and the list 1459
            // and 1461, with transcoded scene ids for type 1 shops; the callback's bossId,
            // chanceId and third value, passed as demand, go to requestQQLoginFirst. Without a
            // shop id no chat is opened, though the click is still logged below.
            if (shopId != null) {
                // Fetch a chance id first, then open the chat with it
                ChanceIDManager().fetChanceId(this, "4483",
                        mServiceCase?.basicInfoDto?.category3idzbj?.toInt(),
                        mServiceCase?.basicInfoDto?.category3Name,
                        shopId,
                        mutableListOf(1459, 1461),
                        caseId, 3, 1, 9,
                        if (mServiceCase?.shopInfoDto?.shopType == 1) 4 else 1,
                        "APP直营商城案例详情页-立即咨询",
                        if (mServiceCase?.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2111_786[0]).toInt() else FasterIMSceanUtils().scean_5_2111_786[0],
                        if (mServiceCase?.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2111_786[1]).toInt() else FasterIMSceanUtils().scean_5_2111_786[1],
                        mServiceCase?.basicInfoDto?.title,
                        FetIMUrlManager().getImUrl(3, shopId, null, caseId),
                        LogicValueUtils.caseDetailZxZx[0],
                        null,
                        "APP-al-details-bottom-consult") { bossId, chanceId, msg ->
                    requestQQLoginFirst(bossId, chanceId, demand = msg)
                }
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", null) as ZbjClickElement)
        }
        // Scroll direction and position against scrollThreshold pick the bar state; for a
        // threshold of 300, moving from 310 to 320 shows the bar and moving from 290 to 280 hides
        // it. A title already at full or zero alpha is left alone, and a fade already running
        // makes the call a no-op, so a reversal within 350 ms waits for the next scroll event.
        nestedScrollParent.setOnScrollChangeListener { view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > scrollThreshold && scrollY > oldScrollY) {
                val alpha = case_title_center_name!!.alpha
                if (alpha < 1) {
                    //屏幕上滑
                    showActionbar()
                    // Light status bar mode goes with the shown bar, dark mode with the hidden
                    // one.
                    QMUIStatusBarHelper.setStatusBarLightMode(this)
                }
            }
            if (scrollY < scrollThreshold && scrollY < oldScrollY) {
                //屏幕下滑
                val alpha = case_title_center_name!!.alpha
                if (alpha > 0) {
                    hideActionbar()
                    QMUIStatusBarHelper.setStatusBarDarkMode(this)
                }
            }
        }
        // Posted so the height is read after layout; mapUiData measures again once content has
        // changed.
        layout_point.post { scrollThreshold = layout_point.measuredHeight }
        tv_guarantee.setProtectedClickListener { onGuarantee() }
        tvService.setProtectedClickListener { view: View ->
            if (!CommonUtils.isFastClick()) {
                // isFastClick filters repeated taps before anything is logged.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_case_quite_advisory", null) as ZbjClickElement)
                if (shopId != null) {
                    EnterChatManager.getInstance().uploadLog(3, shopId!!, "APP-SHOP-SILENT-CASE-DETAIL-BOTTOM", mServiceCase?.basicInfoDto?.category3idzbj, mServiceCase?.basicInfoDto?.category3idzbj, mServiceCase?.basicInfoDto?.title)
                }
                // Hands the tap on to rl_contact, so tvService does whatever rl_contact's click
                // does.
                rl_contact.performClick()
            }
        }
    }

    /**
     * The other presenter callback; it stores the case in mServiceCase and fills the header texts
     * and rating from it.
     */
    @SuppressLint("SetTextI18n")
    override fun getCaseDetailInfo(serviceCase: ServiceCaseResponse.CaseDetailInfoVO) {
        mServiceCase = serviceCase
        if (!serviceCase.basicInfoDto?.title.isNullOrEmpty()) {
            case_title_text.text = serviceCase.basicInfoDto?.title
        }
        textview_case_title.setText(serviceCase.basicInfoDto?.title!!)
        tv_name_info.text = serviceCase.shopInfoDto?.name
        tv_period_info.text = serviceCase.baseInfoDto?.serviceLabels?.get(0)
        tv_ability_num.text = serviceCase.shopInfoDto?.hotScore
        if (serviceCase.shopInfoDto?.crossServiceVillageLabel != null) {
            // A label is shown only when crossServiceVillageLabel exists and its show flag is set;
            // either part missing hides tv_cross_caption.
            if (serviceCase.shopInfoDto?.crossServiceVillageLabel!!.show) {
                tv_cross_caption.visibility = View.VISIBLE
                tv_cross_caption.text = serviceCase.shopInfoDto?.crossServiceVillageLabel!!.label
            } else {
                tv_cross_caption.visibility = View.GONE
            }
        } else {
            tv_cross_caption.visibility = View.GONE
        }
        tv_location_info.text = serviceCase.shopInfoDto?.cityName
        // Reply rate and average response time share one text view, joined by a fixed label.
        tv_reply_info.text = serviceCase.shopInfoDto!!.replyPercent + "" + " 响应时间: " + serviceCase.shopInfoDto!!.avgResponseTime
        if (startLevelView != null) {
            // toInt truncates, so an overall score of 4.8 shows 4 stars.
            startLevelView.level = (serviceCase.shopInfoDto?.overall)!!.toInt()
        }
        tv_price_info.text = serviceCase.priceInfoDto?.salePriceUnit
    }

    /**
     * Ends both the refresh and the load-more states of smart_layout.
     */
    override fun getCaseDetailInfoFinish() {
        smart_layout.finishLoadMore()
        smart_layout.finishRefresh()
    }

    /**
     * Shows the reason and closes the page; the overridden finish may open the main screen.
     */
    override fun getCaseDetailInfoFailure(errorCode: Int, reason: String?) {
        showTip(reason)
        finish()
    }

    /**
     * Shows the follow-success toast for every result, then posts a sticky ShopFollowEvent that is
     * true only for isFav 2. A plain event follows with false for 1 and true for 2; any other
     * value, or a null result, posts no plain event.
     */
    override fun getShopGetSuccess(result: ShopGetReponse.ResultBean?) {
        ZbjToast.show(this@ServiceCaseActivity, getString(R.string.shop_follow_success) + "")
        EventBus.getDefault().postSticky(ShopFollowEvent(result?.isFav == 2))
        if (result?.isFav == 1) {
            EventBus.getDefault().post(ShopFollowEvent(false))
        } else if (result?.isFav == 2) {
            EventBus.getDefault().post(ShopFollowEvent(true))
        }
    }

    override fun getShopGetFailure(errorCode: Int, reason: String?) {
        showTip(reason)
    }

    /**
     * Posted sticky, so subscribers that register later still receive the collect state.
     */
    override fun postCollectSuccess(fav: Boolean) {
        EventBus.getDefault().postSticky(CollectEvent(fav))
    }

    /**
     * 保障服务
     */
    fun onGuarantee() {
        // Logs the tap, then opens ServiceGuaranteeNorDialog through the support fragment manager.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("guarantee", null))
        ServiceGuaranteeNorDialog().show(supportFragmentManager, "tag")
    }

    /**
     * Builds the case card and the scene data and asks QQUtils to open the chat.
     */
    private fun requestQQLoginFirst(bossID: String? = null, chanceID: String? = null, msg: String? = null,
                                    mainScen: Int? = null, subScen: Int? = null, level3Scen: Int? = null,
                                    demand: Boolean? = false) {
        // Nothing is sent when caseId is empty; a missing launch id gives "0", which passes this
        // check.
        if (TextUtils.isEmpty(caseId)) return
        // Each null scene falls back to the matching entry 0, 1 or 2 of scean_5_2111_786; the
        // consult button passes none, so it always uses these defaults.
        val mainScene = mainScen ?: FasterIMSceanUtils().scean_5_2111_786[0]
        val subScene = subScen ?: FasterIMSceanUtils().scean_5_2111_786[1]
        val level3Scene = level3Scen ?: FasterIMSceanUtils().scean_5_2111_786[2]
        val messageCard = MessageCard()
        messageCard.type = "CustomCase"
        // The card carries the case id and shop id; the !! here requires the case and its basic
        // info to be loaded.
        messageCard.Id = mServiceCase!!.basicInfoDto!!.caseId.toString()
        messageCard.shopId = shopId ?: ""
        val map = HashMap<String, String>()
        map[QQUtils.KEY_USERID] = bossID ?: ""
        map[QQUtils.KEY_CHANCEID] = chanceID ?: ""
        map[QQUtils.KEY_NAME] = mServiceCase?.shopInfoDto?.name ?: ""
        // The card goes into the map as JSON text under KEY_CHAT_DATA.
        map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
        // demand becomes "true", "false" or "null".
        map[QQUtils.KEY_DEMAND] = demand.toString()
        val bean = IMCloudDataMsgBean()
        bean.setRandom(System.currentTimeMillis())
        // Type 1 shops send the main and sub scenes through ImTranscodeUtil, the sub scene
        // together with demand; other shops send the plain decimal numbers.
        bean.setScene(if (mServiceCase!!.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(mainScene) else mainScene.toString())
        bean.setSubScene(if (mServiceCase!!.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(subScene, demand) else subScene.toString())
        // The third-level scene is never transcoded.
        bean.setExtScene(level3Scene.toString())
        bean.dataId = mServiceCase!!.basicInfoDto!!.caseId.toString()
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.setDataId(mServiceCase!!.basicInfoDto!!.caseId.toString())
        dataBean.setName(mServiceCase!!.basicInfoDto!!.title ?: "")
        // The data bean is serialized first and stored as a string inside the scene bean, which is
        // itself serialized into KEY_SCENE_DATA, so the message data is JSON nested in JSON.
        bean.setData(Gson().toJson(dataBean))
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        // A message is added only when non-empty.
        if (!msg.isNullOrEmpty()) {
            map[QQUtils.KEY_MSG] = msg
        }
        // Hands the map and the third-level scene to QQUtils, with false as the last argument.
        qqUtils!!.requestUserIm(map, level3Scene, false)
    }


    /**
     * Switches the page to its empty state: the refresh layout, action bar and bottom buttons go,
     * the empty container shows, and showEmptyData loads recommended cases into it.
     */
    override fun showEmptyView(loadMore: Boolean, msg: String) {
        easyLoad?.success()
        findViewById<LinearLayout>(R.id.llcontainer_case_empty_data).visibility = View.VISIBLE
        findViewById<SmartRefreshLayout>(R.id.smart_layout).visibility = View.GONE
        findViewById<LinearLayout>(R.id.case_action_bar).visibility = View.GONE
        findViewById<LinearLayout>(R.id.layout_button).visibility = View.GONE
        showEmptyData()


        // Gives the empty container the same half-hide and delayed show of the question view as
        // controlView; returning false keeps the touch flowing to its normal handling.
        findViewById<LinearLayout>(R.id.llcontainer_case_empty_data)?.setOnTouchListener(View.OnTouchListener { v, event ->
            val action: Int = event.action
            if (action == MotionEvent.ACTION_MOVE) {
                findViewById<DrainageQuestionView>(R.id.drainageQuestionView).hideHalfAnim()
            } else if (action == MotionEvent.ACTION_UP) {
                Handler().postDelayed(Runnable { findViewById<DrainageQuestionView>(R.id.drainageQuestionView).showHalfAnim() }, 500)


            }
            false
        })
    }


    /**
     * Fills the shop section from the shop info; a null shop changes nothing.
     */
    private fun bindIntoShopView(mShopBasic: ShopGetReponse.ShopBasic?) {
        if (mShopBasic != null) {
            findViewById<LabelLayout>(R.id.mLabelLayout).setClicked(2)
            // 商家会员标识
            if (mShopBasic.shopType != 1) {
                // Shops whose type is not 1 load labels directly with size 12 and 16 dp; type 1
                // first asks ChanceLabelUtil for the display kind of 66613 and fills the labels in
                // its callback, so those labels appear later.
                findViewById<LabelLayout>(R.id.mLabelLayout).initData(12, mShopBasic.id, dp2px(16f).toInt(), mShopBasic)
            } else {
                ChanceLabelUtil().getLabelsDisplayKind(66613) {
                    findViewById<LabelLayout>(R.id.mLabelLayout).initOfficeData(12, mShopBasic.id, dp2px(16f).toInt(), mShopBasic,it)
                }
                // Type 1 shops also give the two icons a shared background.
                findViewById<ImageView>(R.id.ivCustome).setBackgroundResource(R.drawable.bg_5e2118_693329_2)
                findViewById<ImageView>(R.id.ivCase).setBackgroundResource(R.drawable.bg_5e2118_693329_2)
            }

            // 商家头像
            ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.qriv_face), mShopBasic.avatar, R.drawable.default_cover_image)
            // 商家名字
            findViewById<TextView>(R.id.tv_shopname).text = mShopBasic.name
            // 抬头
            // 商家头像
            ZbjImageCache.getInstance().downloadImage(findViewById<QMUIRadiusImageView2>(R.id.qriv_title_face), mShopBasic.avatar, R.drawable.default_cover_image)
            // 商家名字
            findViewById<TextView>(R.id.tvShopName).text = mShopBasic.name

            // 商家标签  2.企业类型
            if (mShopBasic.userType != 2) {
                // userType 2 shows the qrb_qy badge and any other value the qrb_gr badge, so
                // exactly one of them is visible.
                findViewById<QMUIRoundButton>(R.id.qrb_qy).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_gr).visibility = View.VISIBLE
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_qy).visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.qrb_gr).visibility = View.GONE
            }

            if (mShopBasic.fieldCertification != 1) {
                // Only fieldCertification 1 shows qrb_ppmd.
                findViewById<QMUIRoundButton>(R.id.qrb_ppmd).visibility = View.GONE
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_ppmd).visibility = View.VISIBLE
            }

            // 保证金
            if (mShopBasic.deposit != null && mShopBasic.deposit!! > 0) {
                // A null or non-positive deposit hides the badge.
                findViewById<QMUIRoundButton>(R.id.qrb_bzj).visibility = View.VISIBLE
                if (mShopBasic.deposit!! >= 10000) {
                    // Amounts from 10000 up are divided by 10000, cut to one decimal with
                    // RoundingMode.DOWN and shown with "万": 25000 gives "2.5", 30000 gives "3.0"
                    // and then "3" once ".0" is removed, and 19999 gives "1.9". Smaller amounts
                    // show as whole numbers.
                    findViewById<QMUIRoundButton>(R.id.qrb_bzj).setText("保证金" + BigDecimal(mShopBasic.deposit!!.toDouble()).divide(BigDecimal(10000)).setScale(1, RoundingMode.DOWN).toString().replace(".0", "") + "万")
                } else {
                    findViewById<QMUIRoundButton>(R.id.qrb_bzj).setText("保证金" + mShopBasic.deposit!!.toInt())
                }
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_bzj).visibility = View.GONE
            }

            // 会员标识
            if (mShopBasic.memberTypeVlog == null) {
                // A missing member type hides both member badges.
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
            } else {
                // Type 0 with text shows the old badge, labelled "企服通", only when the text starts
                // with "企服通定制版"; type 0 without text falls through to the final else and hides
                // both.
                if (mShopBasic.memberTypeVlog == 0 && mShopBasic.memberTypeText != null) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.GONE
                    if (mShopBasic.memberTypeText != null && mShopBasic.memberTypeText!!.startsWith("企服通定制版")) {
                        findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.VISIBLE
                        findViewById<QMUIRoundButton>(R.id.qrb_qft_old).text = "企服通"
                    } else {
                        findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    }
                } else if (mShopBasic.memberTypeVlog == 1) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    // Type 1 shows the new badge with whatever end icon it already has.
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                } else if (mShopBasic.memberTypeVlog == 2) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                    // Types 2 to 5 show the new badge with the end icon of that level.
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_v2_svr, null), null)
                } else if (mShopBasic.memberTypeVlog == 3) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_v3_svr, null), null)
                } else if (mShopBasic.memberTypeVlog == 4) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_v4_svr, null), null)
                } else if (mShopBasic.memberTypeVlog == 5) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resources.getDrawable(R.drawable.icon_v5_svr, null), null)
                } else {
                    // Any other member type hides both badges.
                    findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.GONE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                }
            }

            //星级低于3颗的不显示星级
            if (mShopBasic.formatStar?.origin ?: 0 < 3) {
                // Ratings below 3, and a missing star rating counted as 0, hide the level image; 3
                // and up load its image URL with no placeholder.
                findViewById<ImageView>(R.id.ivLevel).visibility = View.GONE
            } else {
                findViewById<ImageView>(R.id.ivLevel).visibility = View.VISIBLE
                ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivLevel), mShopBasic.formatStar?.imgUrl, -1)
            }


            // 案例标签
            if (mServiceCase?.basicInfoDto?.labelTags != null) {
                // Each label tag becomes one inflated view; the tag "优质案例" uses the tv_tag1 style
                // and every other tag the tv_tag style.
                findViewById<QMUIFloatLayout>(R.id.qfl_tag).visibility = View.VISIBLE
                mServiceCase?.basicInfoDto?.labelTags?.forEach { tag ->
                    val inflate = View.inflate(this, R.layout.service_case_detail_tag, null)
                    val tvTag: QMUIRoundButton = inflate.findViewById(R.id.tv_tag)
                    val tvTag1: QMUIRoundButton = inflate.findViewById(R.id.tv_tag1)
                    tvTag.visibility = View.VISIBLE
                    if (tag == "优质案例") {
                        tvTag.visibility = View.GONE
                        tvTag1.visibility = View.VISIBLE
                        tvTag1.text = tag
                    } else {
                        tvTag.visibility = View.VISIBLE
                        tvTag1.visibility = View.GONE
                        tvTag.text = tag
                    }
                    findViewById<QMUIFloatLayout>(R.id.qfl_tag).addView(inflate)
                }
            } else {
                findViewById<QMUIFloatLayout>(R.id.qfl_tag).visibility = View.GONE

            }


            if (mShopBasic.shopType != 1) {
                // The contact button background depends on whether the shop is type 1.
                findViewById<RelativeLayout>(R.id.rl_contact).setBackgroundResource(R.drawable.bg_ff6900_25)
            } else {
                findViewById<RelativeLayout>(R.id.rl_contact).setBackgroundResource(R.drawable.lib_login_sdk_login_clickedv2)
            }


            val activity = this
            // btnShopCase and rl_home both open "shop_detail" with the shop id as user_id.
            findViewById<Button>(R.id.btnShopCase).setOnClickListener {
                val bundle = Bundle()
                bundle.putString("user_id", mShopBasic.id.toString())
                ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle)
            }

            findViewById<RelativeLayout>(R.id.layout_shop).setOnClickListener {
                // When the case has no caseTag, the llclick row is cleared and rebuilt from the
                // label tags on every tap, so repeated taps don't stack duplicate tags.
                if(TextUtils.isEmpty(mServiceCase?.caseTag)){
                    llclick?.removeAllViews()
                    creatTag()
                }
                // The click is logged whether or not the tags were rebuilt.
                trackCaseClickMore(mShopBasic)
            }
            // 点击首页
            findViewById<LinearLayout>(R.id.rl_home).setOnClickListener {
                val bundle = Bundle()
                bundle.putString("user_id", mShopBasic.id.toString())
                ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle)
            }
        }
    }


    /**
     * 渲染界面
     */
    private fun mapUiData(data: ServiceCaseResponse.CaseDetailInfoVO) {
        // The picture band shows only for a case with pictures.
        findViewById<View>(R.id.case_head_view).visibility = if (data.basicInfoDto?.imgList.isNullOrEmpty()) View.GONE else View.VISIBLE
        // imgList goes to the head view whenever it is non-null, even when empty and the head view
        // is hidden above; bindView also gets mServiceCase, so the case must already be stored.
        if (data.basicInfoDto != null && data.basicInfoDto!!.imgList != null) {
            val headView: CaseHeadView = findViewById(R.id.case_head_view)
            headView.bindView(data.basicInfoDto!!.imgList!!, mServiceCase!!)
        }
        // basicInfoDto!! requires the basic info; a case without it throws here.
        findViewById<TextView>(R.id.case_name).setText(data.basicInfoDto!!.title)

        findViewById<TextView>(R.id.case_title_text).setText(data.basicInfoDto!!.title)

        findViewById<TextView>(R.id.tv_project_fee).setText(data.basicInfoDto!!.amount)
        val isStandard = data.basicInfoDto!!.isStandard
        // Only isStandard 1 counts as standard; null and other values take the non-standard
        // branch.
        val showClient = isStandard != null && isStandard == 1
        // Non-standard cases hide the client, related-service and module sections and show the
        // case as a web page built from Config.CASE_DETAIL_URL and the case id.
        if (!showClient) {
            //如果为非标项目,以前的case_detail_url依然保留
            findViewById<RelativeLayout>(R.id.rlClientDetail).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llClient).visibility = View.GONE
            findViewById<View>(R.id.vClient).visibility = View.GONE
            findViewById<View>(R.id.vRelateInfo).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlRelateInfo).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlReContent).visibility = View.GONE
            findViewById<View>(R.id.vRelateInfoBottom).visibility = View.GONE

            // Without a case id no page is loaded and the detail section keeps its previous
            // visibility.
            if (!data.basicInfoDto!!.caseId.isNullOrEmpty()) {
                inflateHtmlData(Config.CASE_DETAIL_URL + data.basicInfoDto!!.caseId)
            }
        } else {
            //customerInfoDto
            if (data.customerInfoDto != null) {
                //rlClientDetail LinearLayout llClient
                findViewById<RelativeLayout>(R.id.rlClientDetail).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llClient).visibility = View.VISIBLE
                findViewById<View>(R.id.vClient).visibility = View.VISIBLE
                // Standard cases fill the client block from customerInfoDto, the related service
                // card from serviceCardVO and the module list from detailsInfoList, hiding each
                // block whose data is missing.
                updateClientView(data.customerInfoDto)
            } else {
                findViewById<RelativeLayout>(R.id.rlClientDetail).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llClient).visibility = View.GONE
                findViewById<View>(R.id.vClient).visibility = View.GONE
            }
            //serviceInfo
            if (data.serviceCardVO != null && data.serviceCardVO!!.serviceInfo != null) {
                findViewById<View>(R.id.vRelateInfo).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlRelateInfo).visibility = View.VISIBLE
                findViewById<RelativeLayout>(R.id.rlReContent).visibility = View.VISIBLE
                findViewById<View>(R.id.vRelateInfoBottom).visibility = View.VISIBLE
                updateRelateInfoView(data.serviceCardVO!!.serviceInfo!!, data.serviceCardVO!!.switchConfig)
            } else {
                findViewById<View>(R.id.vRelateInfo).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlRelateInfo).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlReContent).visibility = View.GONE
                findViewById<View>(R.id.vRelateInfoBottom).visibility = View.GONE
            }
            // The module step hides its own section when the list is null or empty.
            inflateCaseDetail(data.detailsInfoList)
        }

        // The content above changes the page height, so the threshold is measured again after the
        // next layout.
        findViewById<RelativeLayout>(R.id.layout_point).post { scrollThreshold = findViewById<RelativeLayout>(R.id.layout_point).measuredHeight }
    }

    private fun updateClientView(customerInfoDto: ServiceCaseResponse.CaseCustomerInfoVO?) {
        // A customerType of 1 shows a fixed personal-client label in place of the name; null or
        // other values show customerName.
        val customerType = customerInfoDto?.customerType
        val isPersonal = customerType != null && customerType == 1
        if (isPersonal) {
            findViewById<TextView>(R.id.tvClientName).text = "个人客户"
        } else {
            findViewById<TextView>(R.id.tvClientName).text = customerInfoDto?.customerName
        }
        //customerTag
        var ctString = ""
        // Tags are joined with "·" and the trailing one is dropped: ["A", "B"] builds "A·B·" and
        // shows "A·B". No tags hide tvClientType.
        customerInfoDto?.customerTags?.forEach {
            ctString += "$it·"
        }
        if (ctString.isEmpty()) {
            findViewById<TextView>(R.id.tvClientType).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvClientType).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvClientType).text = ctString.substring(0, ctString.length - 1)
        }
        //customerIntro
        if (customerInfoDto?.customerIntro.isNullOrEmpty()) {
            // An empty or missing intro hides the text view.
            findViewById<TextView>(R.id.tvClientIntroduce).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvClientIntroduce).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvClientIntroduce).text = customerInfoDto?.customerIntro
        }

    }

    //个人信息点击
    companion object {
        /**
         * Shops whose type is not 5, including a null type, open "shop_detail" with
         * currentPosition 2 and pass isPreview only when it is true; type 5 logs a talent click
         * and opens the talent page by route with the shop id as userid.
         */
        private fun bindIntoShopViewCaseClick(basic: ShopGetReponse.ShopBasic, activity: ServiceCaseActivity, view: View) {
            if (basic.shopType == null || basic.shopType != 5) {
                //店铺
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("shopcase_detail_go_shop", null))
                val bundle = Bundle()
                bundle.putString("user_id", basic.id.toString())
                if (activity.isPreview != null && activity.isPreview!!) {
                    bundle.putBoolean("isPreview", activity.isPreview!!)
                }
                bundle.putInt("currentPosition", 2)
                ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("talent_detail", basic.id.toString()))
                //人才
                Routers.open(activity, "zbj://telnoren.com/me/talent?userid=${basic.id}&isPreview=false")
            }
        }

        /**
         * Same split as above, without the position and preview extras and with the "homepage" log
         * for shops.
         */
        private fun bindIntoShopViewHomeClick(basic: ShopGetReponse.ShopBasic, activity: ServiceCaseActivity, view: View) {
            if (basic.shopType == null || basic.shopType != 5) {
                //店铺
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("homepage", null))
                val bundle = Bundle()
                bundle.putString("user_id", basic.id.toString())
                ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("talent_detail", basic.id.toString()))
                //人才
                Routers.open(activity, "zbj://telnoren.com/me/talent?userid=${basic.id}&isPreview=false")
            }
        }
    }

    /**
     * Fills the included service card item_searchservices_new from one related service: cover,
     * name, shop, tags, score, price, leaderboard and badges, with switchConfig deciding which
     * rating element survives.
     */
    private fun updateRelateInfoView(item: FServiceVO, switchConfig: SwitchConfig?) {
        //服务的标签信息
        val tag = ArrayList<String>()
        // The card's root is forced visible and iv_bone hidden before any field is filled.
        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(com.telnoren.parttime.R.id.root_lay).visibility =
            View.VISIBLE

        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.iv_bone).visibility =
            View.GONE

        // A null cover leaves the image view as it was.
        item.coverPic?.let {
            ZbjImageCache.getInstance().downloadImage(
                findViewById<View>(R.id.item_searchservices_new)
                    .findViewById<ImageView>(R.id.img_service),
                it, R.drawable.default_cover_image
            )

        }
        var serviceName = item.name
        // A missing name shows "暂无".
        serviceName = serviceName ?: "暂无"
        //服务名称
        //check是否是入住企业

        if (null != item.shopVO && item.shopVO.shopType == 1) {
            TextViewImageUtil().setDrawableHightText(
                this, findViewById<View>(R.id.item_searchservices_new)
                    .findViewById(R.id.tv_service_name) as TextView, serviceName,
                intArrayOf(R.drawable.icon_office_dirct)
            )
        } else {
            // Shops not of type 1 get the name with the tag list and the standard flag; type 1
            // gets it with the office icon in the branch above.
            TextViewImageUtil().setDrawableText(
                this,
                findViewById<View>(R.id.item_searchservices_new)
                    .findViewById(R.id.tv_service_name) as TextView, serviceName, tag,  item.standard
            )
        }

        // The shop avatar is loaded only when non-empty.
        if (!item?.shopVO?.avatar.isNullOrEmpty()) {
            ZbjImageCache.getInstance().downloadImage(
                findViewById<View>(R.id.item_searchservices_new).findViewById<ImageView>(R.id.iv_shop_header),
                item.shopVO?.avatar, R.drawable.icon_default_pig
            )
        }

        val advertisement = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_ad) as TextView

        // The ad marker shows only for an adDto with a non-empty adId.
        advertisement.visibility = if (null != item.adDto && !item.adDto.adId.isNullOrEmpty()) View.VISIBLE else View.GONE



        //服务标签信息
        val ll_service_tag = findViewById<View>(R.id.item_searchservices_new).findViewById(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
        // Cleared first so a rebind doesn't stack tag views from the last call.
        ll_service_tag.removeAllViews()
        if (!item.ext.isNullOrEmpty()) {
            ll_service_tag.visibility = View.VISIBLE
            //按宽度*0.55累计计算可展示的服务标签数
            var labelLength = 0
            item.ext?.let { labels ->
                for ((index, service) in labels.withIndex()) {
                    labelLength += service.valueName!!.length + service.valueTag!!.length
                    val maxField = labels.size - index - 1
                    if (ZbjCommonUtils.getScreenWidth(ll_service_tag.context) * 11 / 20 - ZbjConvertUtils.dip2px(
                            ll_service_tag.context,
                            15.0f
                        ) * labelLength <= maxField * ZbjConvertUtils.dip2px(
                            ll_service_tag.context,
                            15.0f
                        )
                    ) {
                        break
                    }
                }
            }

            // Every ext entry gets a tag view, new_item_auth_tag_v3 for type 1 shops and v2
            // otherwise, labelled with valueName or nothing.
            item.ext!!.forEach { service ->
                val itemView = if (item.shopVO != null && item.shopVO.shopType == 1) {
                    View.inflate(ll_service_tag.context, R.layout.new_item_auth_tag_v3, null)
                            as LinearLayout
                } else {
                    View.inflate(ll_service_tag.context, R.layout.new_item_auth_tag_v2, null)
                            as LinearLayout
                }
                val tvView = itemView.findViewById<View>(R.id.tv_lable_content) as TextView
                tvView.text = service?.valueName ?: ""
                ll_service_tag.addView(itemView)

            }

        } else {
            ll_service_tag.visibility = View.GONE
        }

        val shopName = findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.tv_shop_name) as TextView
        val evaluateLay = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(com.telnoren.parttime.R.id.ll_evaluate)

        val llOfficeStartLay = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.llOfficeStart)
        val llStartLevelTV = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tvOfficeStartLevel)
        val llNoOfficeStartLay = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.llNoOfficeStart)
        val noDirectStartLevelTV = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tvNoDirectStartLevel)
        val llOfficeShopLevelTV = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.llOfficeShopLevel)


        /*直接用评分字段判断是否大于0*/

        val proto = item?.shopVO?.score?.proto
        // Only a positive score shows the evaluation block; type 1 shops put it in the office
        // layout, others in the plain one, with the number as text.
        if (proto != null && proto > 0f) {

            evaluateLay.visibility = View.VISIBLE

            if (item?.shopVO != null && item?.shopVO!!.shopType == 1) {
                llOfficeStartLay.visibility = View.VISIBLE
                llNoOfficeStartLay.visibility = View.GONE
                (llStartLevelTV as TextView).text = item?.shopVO?.score?.proto .toString()
            } else {
                llOfficeStartLay.visibility = View.GONE
                llNoOfficeStartLay.visibility = View.VISIBLE
                (noDirectStartLevelTV as TextView).text = item?.shopVO?.score?.proto .toString()
            }
        } else {
            evaluateLay.visibility = View.GONE
        }

        // consultingState 1 turns consulting on; a null switchConfig or state counts as off.
        val consultingON = switchConfig?.consultingState?.let {
            it == 1
        } ?: false


        if (consultingON) {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_consult).visibility =
                View.VISIBLE
        } else {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_consult).visibility =
                View.GONE
        }



        /**
         * 综合页信息流卡片的分割线，直接沟通开启或店铺信息存在时显示，两者都不存在时不显示
         * */

        val consultingON1 = switchConfig?.consultingState?.let {
            it == 1
        } ?: false


        // The separator line hides only when consulting is off and the service has no shop; either
        // one being present keeps it.
        if (consultingON1 == false && item?.shopVO == null) {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.imSpaceLine).visibility =
                View.GONE
        } else {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.imSpaceLine).visibility =
                View.VISIBLE
        }

        //星级不低于3且format至少两位时展示店铺等级
        val starOrigin = item?.shopVO?.star?.origin
        val starFormat = item?.shopVO?.star?.format
        // The level tag needs a star origin of at least 3 and a format of at least two characters,
        // of which it shows the first two; a format "ABCD" shows "AB", and a one-character format
        // hides the tag.
        if (starOrigin != null && starOrigin >= 3 && !starFormat.isNullOrEmpty()) {
            if (starFormat.length >= 2) {

                llOfficeShopLevelTV.visibility = View.VISIBLE
                (llOfficeShopLevelTV as QMUIRoundButton).text = item?.shopVO?.star?.format?.subSequence(0, 2)

            } else {
                llOfficeShopLevelTV.visibility = View.GONE
            }

        } else {
            llOfficeShopLevelTV.visibility = View.GONE
        }


        // Decides which of the level tag and the evaluation block stays: type 1 shops use
        // zyStarState and zyDsrState, others starState and dsrState. The star switch wins when the
        // level tag is already visible, which hides the evaluation; otherwise the DSR switch keeps
        // a visible evaluation; in every other case both are hidden.
        if (item?.shopVO != null && item?.shopVO!!.shopType == 1) {

            var isZYStarON = switchConfig?.zyStarState?.let {
                it == 1
            } ?: false
            var isZYDSRON = switchConfig?.zyDsrState?.let {
                it == 1
            } ?: false
            if (isZYStarON && llOfficeShopLevelTV.visibility == View.VISIBLE) {
                llOfficeShopLevelTV.visibility = View.VISIBLE
                evaluateLay.visibility = View.GONE

            } else if (isZYDSRON && evaluateLay.visibility == View.VISIBLE) {

                llOfficeShopLevelTV.visibility = View.GONE
                evaluateLay.visibility = View.VISIBLE

            } else {
                evaluateLay.visibility = View.GONE
                llOfficeShopLevelTV.visibility = View.GONE
            }


        } else {
            var isStarON = switchConfig?.starState?.let {
                it == 1
            } ?: false

            var isDsrOn = switchConfig?.dsrState?.let {
                it == 1
            } ?: false
            if (isStarON && llOfficeShopLevelTV.visibility == View.VISIBLE) {
                llOfficeShopLevelTV.visibility = View.VISIBLE
                evaluateLay.visibility = View.GONE

            } else if (isDsrOn && evaluateLay.visibility == View.VISIBLE) {
                llOfficeShopLevelTV.visibility = View.GONE
                evaluateLay.visibility = View.VISIBLE
            } else {
                evaluateLay.visibility = View.GONE
                llOfficeShopLevelTV.visibility = View.GONE
            }
        }


        // A missing shop name shows "暂无".
        shopName.text = item.shopName ?: "暂无"
        val score = findViewById<View>(R.id.item_searchservices_new).findViewById(com.telnoren.parttime.R.id.tv_score) as TextView
        val saleNum = findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.tv_sale_num) as TextView
        val serviceAbandonPrice =
            findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.tv_service_abandon_price) as TextView
        val rlActivityIcon =
            findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.rl_activity_icon) as RelativeLayout
        val llSalecount = findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.ll_salecount_container) as View
        // Elvis binds tighter than the comparison, so a null sale count counts as 0 and hides the
        // container; only a positive count shows it. The same rule drives llScore below.
        llSalecount.visibility = (item.saleCount?.origin?: 0 > 0).toVisibility()
        val llScore = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_score)
        llScore.visibility = (item.commentCount?.origin?: 0 > 0).toVisibility()
        saleNum.text = item.saleCount?.format.string("0")
        score.text = item.commentCount?.format.string("0")


        val mConsultButton = findViewById<View>(R.id.item_searchservices_new).findViewById<QMUIRoundButton>(R.id.tv_consult)

        mConsultButton.setOnClickListener {
            // A signed-out user is sent to the login by LoginUtil and the tap goes no further.
            if (LoginUtil.checkLogin(this)) {
                val sessionMap = HashMap<SessionConstant, Any>() //必填

                //服务 id
                sessionMap[SessionConstant.serviceId] = item.id.toString()
                //地址
                sessionMap[SessionConstant.serviceAddr] = item.serviceAddr

                //帮助 id(广告类型)
                sessionMap[SessionConstant.helpId] = item.adDto?.let { item.adDto.adType }?.toString() ?: NumberUtils.getDefaultVInt()

                //封面
                sessionMap[SessionConstant.coveruRL] = item.coverPic
                //服务名称
                sessionMap[SessionConstant.serviceName] = item.name
                //实名店铺 id（实名店铺购物流程）
                sessionMap[SessionConstant.realShopId] = item.shopId
                //汇聚云店铺 id(汇聚云购物流程)
                sessionMap[SessionConstant.shopId] = item.shopId
                sessionMap[SessionConstant.shopName] = item.shopName //店铺名称，非必填
                sessionMap[SessionConstant.cityid] = item.salesCityId  //所在城市ID
                sessionMap[SessionConstant.workChannel] = item.workChannel //接入渠道
            }
        }
        // Tapping the card opens the "service" bundle with the service id, shop id and city id as
        // strings.
        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(com.telnoren.parttime.R.id.root_lay).setOnClickListener(
            View.OnClickListener {
                val bundle = Bundle()
                // The detail screen reads the service id as a string under "serviceId"; the city id
                // may be null.
                bundle.putString("serviceId", item.id.toString())
                bundle.putString("shopId", item.shopId.toString())
                bundle.putString("cId", item.salesCityId?: null)

                ZbjContainer.getInstance().goBundle(this@ServiceCaseActivity, "service", bundle)

            })


        // The first activity's icon, if any, goes into the tag list.
        if (item.activityList != null && item.activityList.size > 0) {
            if (item.activityList?.get(0)?.icon != null) {
                tag.add(item.activityList!![0].icon)
            }
        }

        // The currency mark starts hidden; each price branch below decides whether to show it.
        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
            View.GONE
        // No activity list, an empty one, or a first activity without an origin price shows the
        // plain service price, with the struck price and activity icon hidden.
        if (null == item.activityList || item.activityList?.size!! == 0 || item.activityList?.get(0)?.activityPrice?.origin == null) {
            serviceAbandonPrice.visibility = View.GONE
            rlActivityIcon.visibility = View.GONE
            //没有活动价格时展示服务价格，价格为0时显示费用面议
            if (item == null) {
                (findViewById<View>(R.id.item_searchservices_new)
                    .findViewById<View>(R.id.tv_service_price) as TextView).text =
                    "需服务商报价"
                (findViewById<View>(R.id.item_searchservices_new)
                    .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 16f
            } else {
                // Prices drop a ".00" or ".0" ending, so "199.00" shows "199" and "30.0" shows
                // "30", while "12.50" stays. Without a unit the currency mark stays hidden at this
                // point; with one it shows, followed by unitFormat.
                if (item.price?.unit.isNullOrEmpty()) {
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).text =
                        item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0").toString()
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 17f
                } else {

                    findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
                        View.VISIBLE
                    //服务标价
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).text =
                        item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 17f
                    //价格单位
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_unit) as TextView).text = item.price?.unitFormat.string()
                }
                // Checked after the text is set, so an origin of "0.00" lands here as "0".
                if ((findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).text == "0") {
                    // Services tagged t_zmn show "30" with "/起" and the currency mark; others show
                    // "费用面议" at 16 sp with no unit or mark.
                    if (item.tags?.containsKey("t_zmn") == true) {
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_price) as TextView).text = "30"
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_unit) as TextView).text = "/起"
                        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
                            View.VISIBLE
                    } else {
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_price) as TextView).text =
                            "费用面议"
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 16f
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_unit) as TextView).text = ""
                        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
                            View.GONE
                    }
                } else {
                    // Any non-zero price shows the currency mark, including in the branch without
                    // a unit.
                    findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =View.VISIBLE
                }
            }
        } else {
            // With an activity price, the original price shows struck through as format plus
            // unitFormat, or blank when its origin is empty, and the activity price takes the main
            // slot with its own unit.
            serviceAbandonPrice.visibility = View.VISIBLE
            rlActivityIcon.visibility = View.VISIBLE
            serviceAbandonPrice.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG//DeleteLine
            //原价划线处理
            if (item == null) {
                serviceAbandonPrice.text = "需服务商报价"
            } else {
                if (item.price?.origin.isNullOrEmpty()) {
                    serviceAbandonPrice.text = ""
                } else {
                    serviceAbandonPrice.text =
                        item.price?.format + item.price?.unitFormat.string()
                }
            }
            //活动价格
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
                View.VISIBLE
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price) as TextView).text =
                item.activityList!![0].activityPrice?.origin?.removeSuffix(".00")?.removeSuffix(".0")
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_unit) as TextView).text = item.activityList!![0].activityPrice?.unit.string()
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 17f
        }

        // Type 1 shops get one colour set for the price, currency mark and consult button, other
        // shops another.
        if (null != item.shopVO && item.shopVO?.shopType == 1) {
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price) as TextView).setTextColor(
                Color.parseColor("#E30505")
            )
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price_fuhao) as TextView).setTextColor(
                Color.parseColor("#E30505")
            )
            // The cast requires the consult button's background to be a QMUIRoundButtonDrawable;
            // any other drawable throws.
            val roundButtonDrawable = mConsultButton.background as QMUIRoundButtonDrawable
            roundButtonDrawable.setStrokeData(
                ZbjConvertUtils.dip2px(this,
                    0.5f.toFloat()
                ), ColorStateList.valueOf(Color.parseColor("#1A0000"))
            )
            roundButtonDrawable.setBgData(ColorStateList.valueOf(
                Color.parseColor("#1A0000")
            ))
        } else {
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price) as TextView).setTextColor(
                Color.parseColor("#ff6900")
            )
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price_fuhao) as TextView).setTextColor(
                Color.parseColor("#ff6900")
            )
            val roundButtonDrawable = mConsultButton.background as QMUIRoundButtonDrawable
            roundButtonDrawable.setStrokeData(
                ZbjConvertUtils.dip2px(this,
                    0.5f.toFloat()
                ), ColorStateList.valueOf(Color.parseColor("#ff6900"))
            )
            roundButtonDrawable.setBgData(ColorStateList.valueOf(
                Color.parseColor("#ff6900")
            ))
        }
        val bangdanmingchen =
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_bangdan_paiming_name) as TextView
        val bangdanpaiming =
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_bangdan_paiming_ranking) as TextView
        val bangdanLay =
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_bangdan_flage) as LinearLayout
        val bangdanContainerLay =
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_bangdan_container) as LinearLayout
        // A leaderboard with a non-empty name shows the ranking row; otherwise the container turns
        // INVISIBLE, which keeps its space.
        if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard?.leaderboardName)) {
            bangdanLay.visibility = View.VISIBLE
            bangdanContainerLay.visibility = View.VISIBLE
            // An empty listener makes the flag clickable, so taps on it don't reach the card's own
            // click.
            bangdanLay.setOnClickListener(View.OnClickListener {  })
            //判断排名的名称字符数量
            val indexcount = item.leaderboard.leaderboardName?.length
            indexcount?.let {
                // Names of 26 characters or more are split: the first 19 characters in one view
                // and "..." with the last 4 in the other, so a 30-character name shows characters
                // 0–18 and then "..." plus 26–29. Shorter names show whole, with the second view
                // hidden.
                if (it >= 26) {
                    bangdanmingchen.text = item.leaderboard?.leaderboardName?.substring(0, 19)
                    bangdanpaiming.visibility = View.VISIBLE
                    bangdanpaiming.text = "..." + item.leaderboard?.leaderboardName?.substring(indexcount - 4, indexcount)
                } else {
                    bangdanmingchen.text = item.leaderboard?.leaderboardName
                    bangdanpaiming.visibility = View.GONE
                }
            }

        } else {
            bangdanContainerLay.visibility = View.INVISIBLE
        }

        val imFangxingou =
                findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.iv_fangxingou) as ImageView

        // Type 1 shops show the bundled office icon, decoded as a bitmap and set only if decoding
        // succeeds.
        if (item.shopVO != null && item.shopVO?.shopType == 1) {
            val bitmapx = BitmapFactory.decodeResource(
                resources,
                R.drawable.icon_fangxingou_office
            )
            if (bitmapx != null) {
                imFangxingou.setImageBitmap(bitmapx)
            }
            imFangxingou.visibility = View.VISIBLE
        } else {
            // easyBy services load the icon URL from the cached pro config with Glide; without a
            // cached config the view keeps its previous visibility and image.
            if (item.easyBy) {
                val getProConfigReponse = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                if (getProConfigReponse != null) {
                    imFangxingou.visibility = View.VISIBLE
                    val data = getProConfigReponse as GetProConfigReponse.Data
                    Glide.with(this).load(data.easyByIcon).into(imFangxingou)

                }
            } else {
                // When neither condition holds, the icon is hidden.
                imFangxingou.visibility = View.GONE
            }
        }

        /**
         * 非放心购且无任何标签的话
         * 服务保障栏位置空
         */

        if (item.easyBy || (item.ext != null && item.ext.size != 0)) {
            // easyBy or at least one ext entry shows the guarantee row; otherwise it turns
            // INVISIBLE and keeps its space.
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_gurantee_container_lable).visibility =
                View.VISIBLE
        } else {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_gurantee_container_lable).visibility =
                View.INVISIBLE
        }
    }


    /**
     * A function object of url, id and isQuickAsk that opens a private message through
     * QQUtils.jumpPrivateMessage.
     */
    private inner class relateItemChanceCallback(val item: FServiceVO, val activity: ServiceCaseActivity)
        : (/*url*/ String, /*id*/ String, /*isQuickAsk*/ Boolean) -> Unit {
        override fun invoke(url: String, id: String, isQuickAsk: Boolean) {
            // The two flags are always opposite: quick-ask true gives contactForUrl false and
            // fromList true, and quick-ask false the reverse.
            val contactForUrl = !isQuickAsk
            val fromList = isQuickAsk

            QQUtils.jumpPrivateMessage(activity, url, contactForUrl, fromList)
        }
    }

    /**
     * Ad-click flow for a related service: records ad and service clicks, then fetches a chance id
     * whose callback opens the private message.
     */
    private fun onRelateItemAdClick(item: FServiceVO, activity: ServiceCaseActivity, view: View) {

        // A second tap within QQUtils' fast-click window is dropped before anything is logged.
        if (QQUtils.isFastClick())
            return
        // The ad click is recorded only for an adDto with an adId.
        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        // Two service clicks are recorded, one for the detail keyed "shopId-serviceId" and one for
        // IM keyed by the service id alone; service 7 of shop 3 gives "3-7" and "7".
        AdvClickUtils.onAdServiceClick(activity, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
        AdvClickUtils.onAdServiceClick(activity, item.adDto, item.pdcode, "IM_service", "${item.id}", item.pst)
        // Goes through this activity's fetChanceId, so the chance id request uses the
        // related-service page key.
        activity.fetChanceId(item, relateItemChanceCallback(item, activity))
    }

    /**
     * Detail flow: the same ad and detail click records as above, without the IM one, then opens
     * ServiceDetailStandardActivity for the service.
     */
    private fun onRelateItemDetailClick(item: FServiceVO, activity: ServiceCaseActivity, view: View) {

        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        AdvClickUtils.onAdServiceClick(activity, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
        ServiceDetailStandardActivity.open(activity, item.id.toString(), false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst)
    }


    /**
     * Opens the same detail screen without recording any click.
     */
    private fun onRelateItemOpenClick(activity: ServiceCaseActivity, item: FServiceVO, view: View) {
        ServiceDetailStandardActivity.open(activity, item.id.toString(), false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst)
    }


    /**
     * Gathers the related service's category, shop, scene ids and IM URL and requests a chance id
     * with the page key "4575"; the default callback does nothing.
     */
    fun fetChanceId(item: FServiceVO?, callback: (url: String, id: String, isQuickAsk: Boolean) -> Unit = { _, _, _ -> }) {
        val chanceIDManager = ChanceIDManager()
        // A null or empty category3Id yields a null bigCId, and a non-numeric one fails in toInt.
        val bigCId = if (item?.category3Id.isNullOrEmpty()) null else item?.category3Id!!.toInt()
        // item!! throws for a null item.
        val bigCName = item!!.category3Name
        val shopId = item.shopId
        // The shop id, as text, is the user id sent with the request.
        val userId = item.shopId.toString()
        val categoryIdList = arrayListOf(1459, 1461, 1240)
        val serviceId = item.id.toString()
        // Whether the chat is a quick ask comes from the first entry of
        // LogicValueUtils.caseDetailService, not from the item.
        val isQuickAsk = LogicValueUtils.caseDetailService[0]
        // Type 1 shops request chance type 4, all others -1.
        val chanceType = when (item.shopVO?.shopType) {
            1 -> 4
            else -> -1
        }
        val pathName = item.name
        val fetIMUrlManager = FetIMUrlManager()
        // The IM URL is built with mode 2 from the shop id, service id and service name.
        val oldImUrl = fetIMUrlManager.getImUrl(2, item.shopId.toString(), item.id.toString(), shopName = item.name)
        // Shops of type 1 use the transcoded IM scene ids
        val pagerName = when (item.shopVO.shopType) {
            1 -> com.alvatia.utils.ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2137_786[0].toInt()).toInt()
            else -> FasterIMSceanUtils().scean_5_2137_786[0].toInt()
        }
        // As with pagerName above, type 1 shops get both scene ids of scean_5_2137_786 through
        // ImTranscodeUtil; other shops use them as they are.
        val pathAddress = when (item.shopVO.shopType) {
            1 -> com.alvatia.utils.ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_2137_786[1].toInt()).toInt()
            else -> FasterIMSceanUtils().scean_5_2137_786[1].toInt()
        }

        // The callback turns a null url or id into an empty string before passing it on, so
        // callers always receive non-null values.
        chanceIDManager.fetChanceId(
                this as Context, "4575", bigCId, bigCName, userId, categoryIdList, serviceId
                , 2, 1, 4, chanceType, "APP直营商城案例详情页相关服务-立即咨询"
                , pagerName, pathAddress, pathName, oldImUrl, isQuickAsk,
                sign = "APP-al-details-bottom-consult",
                chandeIdCallback = { url, id, quickAsk -> callback(url ?: "", id ?: "", quickAsk) }
        )

    }

    /**
     * Opens "shop_detail" for the given shop id.
     */
    fun toShop(shopId: Long) {
        val bundle = Bundle()
        bundle.putString("user_id", shopId.toString() + "")
        ZbjContainer.getInstance().goBundle(this, "shop_detail", bundle)
    }
    /**
     * Fades the title bar out: swaps the back and more icons, hides rlShopTitle at once and blends
     * title alpha and backgrounds from opaque to transparent over 350 ms.
     */
    private fun hideActionbar() {
        if (mObjectAni != null && mObjectAni!!.isRunning)
            return
        findViewById<ImageView>(R.id.back)!!.setImageResource(R.drawable.ic_circle_black_back)
        findViewById<ImageView>(R.id.ivMore)!!.setImageResource(R.drawable.detail_news_black)

        // rlShopTitle is hidden before the fade starts, so only the action bar background is seen
        // fading.
        findViewById<RelativeLayout>(R.id.rlShopTitle).visibility = View.GONE
        mObjectAni = ValueAnimator.ofFloat(1.0f, 0.0f)
        mObjectAni!!.setDuration(350)
        mObjectAni!!.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            findViewById<LinearLayout>(R.id.case_title_center_name)!!.alpha = animatedValue
            // animatedFraction runs from 0 to 1, so halfway through both backgrounds sit at about
            // half alpha with their colour unchanged.
            val evaluate = argbEvaluator.evaluate(it.animatedFraction, Color.parseColor("#FFFFFFFF"),
                    Color.parseColor("#00FFFFFF")) as Int
            val evaluate1 = argbEvaluator.evaluate(it.animatedFraction, Color.parseColor("#FFf6f6f6"),
                    Color.parseColor("#00f6f6f6")) as Int
            findViewById<LinearLayout>(R.id.case_action_bar)!!.setBackgroundColor(evaluate)
            findViewById<RelativeLayout>(R.id.rlShopTitle).setBackgroundColor(evaluate1)

        }
        mObjectAni!!.start()
    }


    /**
     * The reverse of hideActionbar: swaps in the other icons, shows rlShopTitle at once and fades
     * title and backgrounds from transparent to opaque over 350 ms.
     */
    private fun showActionbar() {
        if (mObjectAni != null && mObjectAni!!.isRunning)
            return
        findViewById<ImageView>(R.id.back)!!.setImageResource(R.drawable.detail_arrow_left_black)
        findViewById<ImageView>(R.id.ivMore)!!.setImageResource(R.drawable.detail_news_black1)

        findViewById<RelativeLayout>(R.id.rlShopTitle).visibility = View.VISIBLE
        mObjectAni = ValueAnimator.ofFloat(0.0f, 1.0f)
        mObjectAni!!.setDuration(350)
        mObjectAni!!.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            findViewById<LinearLayout>(R.id.case_title_center_name)!!.alpha = animatedValue
            val evaluate = argbEvaluator.evaluate(it.animatedFraction, Color.parseColor("#00FFFFFF"),
                    Color.parseColor("#FFFFFFFF")) as Int
            val evaluate1 = argbEvaluator.evaluate(it.animatedFraction, Color.parseColor("#00f6f6f6"),
                    Color.parseColor("#FFf6f6f6")) as Int
            findViewById<LinearLayout>(R.id.case_action_bar)!!.setBackgroundColor(evaluate)
            findViewById<RelativeLayout>(R.id.rlShopTitle).setBackgroundColor(evaluate1)

        }
        mObjectAni!!.start()
    }

    /**
     * Returns the page from the empty state by showing the refresh layout, action bar and bottom
     * buttons again.
     */
    private fun hidEmptyView() {
        findViewById<LinearLayout>(R.id.empty_layout)!!.visibility = View.GONE
        findViewById<SmartRefreshLayout>(R.id.smart_layout)!!.visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.case_action_bar)!!.visibility = View.VISIBLE

        findViewById<LinearLayout>(R.id.layout_button)!!.visibility = View.VISIBLE
        // In preview mode the bottom buttons stay hidden.
        if (isPreview==true){
         findViewById<LinearLayout>(R.id.layout_button).visibility = View.GONE
        }
    }
    /**
     * Records a footprint for the case only when a signed-in user is cached; no user means no
     * request. The result callback is empty, so a failed request changes nothing on screen.
     */
    private fun addUserFoot() {
        val userDO = UserCache.getInstance().user ?: return
        // Uses caseId from initData, which is why onCreate calls this after it.
        val request = UserUtils.getUserFootPrintRequest(caseId, 1, 1, 9)
        val userLogic = UserLogic(this)
        userLogic.doAddUserFootPrint(request, object : ZbjDataCallBack<JavaBaseResponse>() {
            override fun onComplete(result: Int, data: JavaBaseResponse?, msg: String?) {
            }
        }, false)

    }

    /**
     * Bound by ButterKnife.bind in onCreate; both back buttons go through onBackPressed.
     */
    @OnClick(R.id.back, R.id.ivMore, R.id.empty_back)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.back, R.id.empty_back -> onBackPressed()
            R.id.ivMore -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", null))
                // The more button opens QuickEntryDialog: entry 0 shares the case id, or an empty
                // id when no case is loaded, entry 4 does nothing, and every other entry closes
                // the page.
                val dialog = QuickEntryDialog(this, true).setClickListenerCallBackListener(object : QuickEntryDialog.ClickListenerCallBack {
                    override fun callBack(type: Int) {
                        // 0 shares the case; every other entry except 4 closes the page
                        if (type == 0) {
                            ZBJShareUtils.doServiceCaseShare(this@ServiceCaseActivity, mServiceCase?.basicInfoDto?.caseId ?: "", null)
                        } else if (type != 4)
                            finish()

                    }
                })
                dialog.show()
            }
        }
    }

    /**
     * Builds the structured module list: each module adds rows to mode_content_in_case_view,
     * cleared first, all from one row layout whose title, text, picture and video parts are
     * switched per row type.
     */
    fun inflateCaseDetail(detailsInfoList: ArrayList<ServiceCaseResponse.CaseDetailsInfoVO>?) {

        // A null or empty list hides the whole detail section and its divider.
        if (detailsInfoList == null || detailsInfoList.isEmpty()) {

            findViewById<RelativeLayout>(R.id.rlCaseDetail).visibility = GONE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).visibility = GONE
            findViewById<View>(R.id.vCaseDetail).visibility = GONE
        } else {
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).removeAllViews()
            findViewById<RelativeLayout>(R.id.rlCaseDetail).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).visibility = VISIBLE
            findViewById<View>(R.id.vCaseDetail).visibility = VISIBLE

            for ((index, detailsInfoVO) in detailsInfoList.withIndex()) {
                //1.标题+内容 2、3.标题+图片/视频
                when(detailsInfoVO.moduleFiledType){
                    // Type 1 is a title with text.
                    1 -> {
                        val v = LayoutInflater.from(this).inflate(R.layout.item_case_detail_introduce,findViewById<LinearLayout>(R.id.mode_content_in_case_view),false)
                        val llInTitle = v.findViewById<LinearLayout>(R.id.llInTitle)
                        val tvInTitle = v.findViewById<TextView>(R.id.tvInTitle)
                        val tvInContent = v.findViewById<TextView>(R.id.tvInContent)
                        val ivInPicture = v.findViewById<ImageView>(R.id.ivInPicture)
                        val mVideoView = v.findViewById<VideoUiView>(R.id.mVideoView)
                        val vInLine = v.findViewById<View>(R.id.vInLine)

                        llInTitle.visibility = VISIBLE
                        tvInContent.visibility = VISIBLE
                        ivInPicture.visibility = GONE
                        mVideoView.visibility = GONE
                        vInLine.visibility = VISIBLE

                        tvInTitle.text = detailsInfoVO.moduleFiledName
                        tvInContent.text = detailsInfoVO.moduleContent

                        // The first module drops its divider line so no line sits above the list.
                        if(index == 0){
                            vInLine.visibility = GONE
                        }
                        findViewById<LinearLayout>(R.id.mode_content_in_case_view).addView(v)
                    }
                    // Types 2 and 3 add a title-only row and then one row per attached file; a
                    // module with no files shows just its title. Other module types add nothing.
                    2,3->{
                        val v = LayoutInflater.from(this).inflate(R.layout.item_case_detail_introduce,findViewById<LinearLayout>(R.id.mode_content_in_case_view),false)
                        val llInTitle = v.findViewById<LinearLayout>(R.id.llInTitle)
                        val tvInTitle = v.findViewById<TextView>(R.id.tvInTitle)
                        val tvInContent = v.findViewById<TextView>(R.id.tvInContent)
                        val ivInPicture = v.findViewById<ImageView>(R.id.ivInPicture)
                        val mVideoView = v.findViewById<VideoUiView>(R.id.mVideoView)
                        val vInLine = v.findViewById<View>(R.id.vInLine)

                        llInTitle.visibility = VISIBLE
                        tvInContent.visibility = GONE
                        ivInPicture.visibility = GONE
                        mVideoView.visibility = GONE
                        vInLine.visibility = VISIBLE

                        tvInTitle.text = detailsInfoVO.moduleFiledName

                        if(index == 0){
                            vInLine.visibility = GONE
                        }
                        findViewById<LinearLayout>(R.id.mode_content_in_case_view).addView(v)

                        val detailsDtoList = detailsInfoVO.detailsDtoList
                        if (detailsDtoList != null && detailsDtoList.isNotEmpty()) {

                            detailsDtoList.forEach{
                                //1.图片 2 视频地址
                                when(it.fileType){
                                    // File type 1 adds a picture with its description; tapping it
                                    // opens the image viewer with that single URL at position 0.
                                    // File types other than 1 and 2 are skipped.
                                    1 -> {
                                        val v = LayoutInflater.from(this).inflate(R.layout.item_case_detail_introduce,findViewById<LinearLayout>(R.id.mode_content_in_case_view),false)
                                        val llInTitle = v.findViewById<LinearLayout>(R.id.llInTitle)
                                        val tvInTitle = v.findViewById<TextView>(R.id.tvInTitle)
                                        val tvInContent = v.findViewById<TextView>(R.id.tvInContent)
                                        val ivInPicture = v.findViewById<ImageView>(R.id.ivInPicture)
                                        val mVideoView = v.findViewById<VideoUiView>(R.id.mVideoView)
                                        val vInLine = v.findViewById<View>(R.id.vInLine)

                                        llInTitle.visibility = GONE
                                        tvInContent.visibility = VISIBLE
                                        ivInPicture.visibility = VISIBLE
                                        mVideoView.visibility = GONE
                                        vInLine.visibility = GONE

                                        tvInContent.text = it.fileDesc
                                        // The click lambda names its parameter view, so it inside
                                        // still refers to the file item.
                                        ivInPicture.setOnClickListener {view->

                                            val bundle = Bundle()
                                            bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                                            val list = arrayListOf<String>()
                                            list.add(it.fileUrl?:"")
                                            bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, list)
                                            ZbjContainer.getInstance().goBundle(this, "dynamic_image_view", bundle)
                                        }

                                        ZbjImageCache.getInstance().downloadImage(ivInPicture,it.fileUrl, R.drawable.default_cover_image)
                                        findViewById<LinearLayout>(R.id.mode_content_in_case_view).addView(v)

                                    }
                                    // File type 2 adds a video view built from the file URL and
                                    // its thumbnail, with a default image set first.
                                    2 -> {
                                        val v = LayoutInflater.from(this).inflate(R.layout.item_case_detail_introduce,findViewById<LinearLayout>(R.id.mode_content_in_case_view),false)
                                        val llInTitle = v.findViewById<LinearLayout>(R.id.llInTitle)
                                        val tvInTitle = v.findViewById<TextView>(R.id.tvInTitle)
                                        val tvInContent = v.findViewById<TextView>(R.id.tvInContent)
                                        val ivInPicture = v.findViewById<ImageView>(R.id.ivInPicture)
                                        val mVideoView = v.findViewById<VideoUiView>(R.id.mVideoView)
                                        val vInLine = v.findViewById<View>(R.id.vInLine)

                                        llInTitle.visibility = GONE
                                        tvInContent.visibility = VISIBLE
                                        ivInPicture.visibility = GONE
                                        mVideoView.visibility = VISIBLE
                                        vInLine.visibility = GONE
                                        tvInContent.text = it.fileDesc
                                        val shopVideo = ShopVideo()
                                        shopVideo.link = it.fileUrl
                                        shopVideo.thumbnail = it.videoPic
                                        mVideoView?.setDefaultImage(R.drawable.icon_default_empty)
                                        mVideoView?.setViewUi(shopVideo, false)

                                        findViewById<LinearLayout>(R.id.mode_content_in_case_view).addView(v)

                                    }
                                }

                            }
                        }
                    }
                }
            }

        }

    }

    /**
     * Shows the case body as a web page: a new BridgeWebView replaces the container's content on
     * every call, and taps on images in it open the image viewer.
     */
    fun inflateHtmlData(html: String) {
        // An empty URL hides the detail section instead.
        if (!TextUtils.isEmpty(html)) {
            findViewById<RelativeLayout>(R.id.rlCaseDetail).visibility = VISIBLE
            findViewById<View>(R.id.vCaseDetail).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).visibility = VISIBLE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).removeAllViews()
            mWebView = BridgeWebView(this)
            // Only finger-up events are checked for an image hit.
            mWebView!!.setOnTouchListener(View.OnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    val hit = mWebView!!.hitTestResult
                    var extra: String? = hit.extra
                    //hit.getType() 是获取触摸点的节点类型
                    //8 和 5 是 超链接和图片，可根据需要，获取相应的类型下的数据
                    //然后就可以进行 点击图片放大处理操作了
                    val hitType = hit.type
                    // Only image and image-in-link hits open the viewer; links and text fall
                    // through.
                    if (hitType == WebView.HitTestResult.IMAGE_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        //点击的是图片
                        var imagePathList = ArrayList<String>()
                        val bundle = Bundle()
                        // With a list of page images, the viewer gets the whole list and the index
                        // of the URL-decoded hit; when no entry matches, no position is put.
                        // Without a list it gets just the hit URL at position 0.
                        if (null != mWebView!!.imgs && mWebView!!.imgs.isNotEmpty()) {
                            imagePathList = mWebView!!.imgs
                            for (i in 0 until mWebView!!.imgs.size) {
                                if (mWebView!!.imgs[i] == URLDecoder.decode(extra)) {
                                    bundle.putInt(DynamicViewImageActivity.IMG_POSTION, i)
                                }
                            }
                        } else {
                            imagePathList.add(extra.orEmpty())
                            bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                        }
                        bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, imagePathList)
                        // When a case is loaded, the viewer also gets its id, title and shop
                        // details as a CaseBigImgModel.
                        if (null != mServiceCase) {

                            val caseBigImgModel = CaseBigImgModel()
                            caseBigImgModel.caseId = mServiceCase?.basicInfoDto?.caseId.toString() + ""
                            caseBigImgModel.title = mServiceCase?.basicInfoDto?.title

                            caseBigImgModel.shopId = mServiceCase?.shopInfoDto?.id
                            caseBigImgModel.shopName = mServiceCase?.shopInfoDto?.name
                            caseBigImgModel.shopPhoto = mServiceCase?.shopInfoDto?.avatar

                            bundle.putSerializable("caseBigImgModel", caseBigImgModel)
                        }
                        ZbjContainer.getInstance().goBundle(this, "dynamic_image_view", bundle)

                    }
                }
                // Returning false lets the WebView handle the touch as usual.
                false
            })
            if (mWebView != null) {
                mWebView!!.loadUrl(html)
            }

            // The WebView joins the container after loading starts; the previous one was removed
            // by removeAllViews above.
            findViewById<LinearLayout>(R.id.mode_content_in_case_view)!!.addView(mWebView)
        } else {

            findViewById<RelativeLayout>(R.id.rlCaseDetail).visibility = GONE
            findViewById<View>(R.id.vCaseDetail).visibility = GONE
            findViewById<LinearLayout>(R.id.mode_content_in_case_view).visibility = GONE
        }

    }

    // URL 解码，同时保留原有的 % 和 +
    fun replacer(data: String): String {
        // Swaps every % for "<percentage>" and every + for "<plus>", runs URLDecoder.decode with
        // UTF-8, then swaps the placeholders back.
        var str = ""
        val lastStr: String
        try {
            val reStr = StringBuilder()
            for (char1 in data) {
                if (char1 == '%') {
                    reStr.append("<percentage>")
                } else if (char1 == '+') {
                    reStr.append("<plus>")
                } else {
                    reStr.append(char1)
                }
            }
            lastStr = reStr.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            return str

        }

        try {
            // A decode failure returns the text with the placeholders still in it.
            str = URLDecoder.decode(lastStr, "utf-8")
        } catch (e: Exception) {
            e.printStackTrace()
            str = lastStr
            return str
        }

        try {
            // Any literal "<percentage>" or "<plus>" already in the input also comes back as % or
            // +.
            str = str.replace("<percentage>", "%")
            str = str.replace("<plus>", "+")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return str
    }

    /**
     * Every close of this page, including the failure path and the more dialog, checks whether
     * ZbjContainer still holds MainFragmentActivity and opens the "main" bundle when it doesn't.
     */
    override fun finish() {
        super.finish()
        if (null == ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName)) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

    // 为空时展示的内容
    fun showEmptyData() {
        // Sets up the recommendation list for the empty page with a fresh adapter on each call,
        // then requests the first page of recommended cases.
        mRecommendAdapter = CasesRecommendItemAdapter(ArrayList())
        mRecommendAdapter?.itemClickListener = object: CasesRecommendItemAdapter.OnMyItemClickListener {
            override fun onItemClick(inner: SearchCasesNewResponse.InnerDataBean, position: Int) {
                if (inner != null) {
                    // Items with id 0 are ignored.
                    if (inner.id == 0) {
                        return
                    }
                }
                // Ad clicks are recorded only for items whose adDto carries an adId; the trace id
                // and the case click are recorded for every other item.
                if (inner?.adDto != null) {
                    if (inner.adDto.adId != null) {
                        AdvClickUtils.onAdvClick(inner.adDto, inner.pst)
                    }
                }

                UnionJsonUtils.addTraceId(inner?.traceId)

                // The case click key is "shopId-caseId", so shop 3 and case 9 give "3-9".
                AdvClickUtils.onAdCaseClick(this@ServiceCaseActivity, inner?.adDto, inner?.pdcode,
                    "case_detail", "${inner?.shopVO?.id}-${inner?.id}", inner?.pst)
            }

            /**
             * 写需求
             */
            override fun onItemCMS(
                inner: SearchCasesNewResponse.InnerDataBean?,
                position: Int,
                jobTypeId: Int,
                jobTypeName: String
            ) {
                super.onItemCMS(inner, position, jobTypeId, jobTypeName)
                // The publish page opens from ZbjContainer's top activity with the job type the
                // adapter reports.
                val activity = ZbjContainer.getInstance().topActivity
                PublishView.open(
                    activity,
                    "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX",
                    jobTypeId,
                    jobTypeName
                )
            }

            /**
             * 打开达人店铺
             */
            override fun onItemTalent(inner: SearchCasesNewResponse.InnerDataBean?, position: Int) {
                super.onItemTalent(inner, position)
                // A talent item opens the shop page with its shop id, pst and adDto.
                ZbjContainer.getInstance().goBundle(this@ServiceCaseActivity, "shop_detail", Bundle().apply {
                    putString("user_id", inner?.shopVO?.id.toString())
                    putString("pst", inner?.pst)
                    putSerializable("adDto", inner?.adDto)
                })
            }

            // Chance items do nothing here.
            override fun onItemChance(inner: SearchCasesNewResponse.InnerDataBean?, position: Int, etContent: String?) {
            }
        }

        val legalManager = LinearLayoutManager(this@ServiceCaseActivity, LinearLayoutManager.VERTICAL, false)
        // The exposure control shares the list's layout manager.
        advExposureControll = AdvExposureControll(this, legalManager)

        // 推荐的案例
        findViewById<RecyclerView>(R.id.recy_empty)?.apply {
            layoutManager = legalManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            adapter = mRecommendAdapter
            addOnScrollListener(ShowEmptyDataScrollListener())
        }

        // The lazy is read at once, so the ViewModel comes from this activity's store immediately;
        // NewInstanceFactory requires SearchResultBFragmentViewModel to have a no-argument
        // constructor.
        val searchViewModel = lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(this@ServiceCaseActivity.viewModelStore, ViewModelProvider.NewInstanceFactory())[SearchResultBFragmentViewModel::class.java]
        }.value

        // An empty or missing list leaves the adapter's current items in place.
        val onSuccess: (dataBean: SearchCasesNewResponse.DataBean?) -> Unit = { dataBean ->
            if (!dataBean?.list.isNullOrEmpty()) {
                mRecommendAdapter?.replaceData(dataBean?.list ?: java.util.ArrayList())
            }
        }

        // Errors show their message as a tip.
        val onError: ((error: TinaException) -> Unit) = {
            showTip(it.errorMsg)
        }

        // 第一页的推荐案例
        searchViewModel.getRecommendCases(1, "", "", false, {},
            onSuccess, {}, onError)


    }

    /**
     * 检查店铺是否退出
     */
    private fun fetchQuiteShopStatus() {
        // Nothing is checked without a shop id. The quit notice replaces the question view only
        // when silenceStatus is neither 0 nor 2 and type is 1; silenceStatus 1 with type 1 shows
        // it, while silenceStatus 2 leaves the page as it is.
        if (!TextUtils.isEmpty(shopId)) {
            FetchQuitShopStatusUtils().fetchQuiteShopStatus(shopId!!, 3) {
                if (it?.data != null) {
                    if (it.data!!.silenceStatus != 0) {
                        if (it.data!!.silenceStatus != 2) {
                            if (it.data!!.type == 1) {
                                findViewById<LinearLayout>(R.id.layout_quite_container).visibility = View.VISIBLE
                                findViewById<DrainageQuestionView>(R.id.drainageQuestionView).visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    /** Fills the tag row llclick with one tag view per label of the case. */
    private fun creatTag() {
        // Each tag uses the tv_tag style with tv_tag1 hidden; callers clear llclick first, as the
        // layout_shop click does.
        mServiceCase?.basicInfoDto?.labelTags?.forEach { tag ->
            val inflate = View.inflate(this, R.layout.service_case_detail_tag, null)
            inflate.findViewById<QMUIRoundButton>(R.id.tv_tag).text = tag
            inflate.findViewById<View>(R.id.tv_tag1).visibility = View.GONE
            llclick?.addView(inflate)
        }
    }

    /** Logs the "more" click of the shop row with the shop id. */
    private fun trackCaseClickMore(shop: ShopGetReponse.ShopBasic) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", shop.id.toString()))
    }

    /** Keys of the consult session parameters of a related service. */
    private enum class SessionConstant { serviceId, serviceAddr, helpId, coveruRL, serviceName, realShopId, shopId, shopName, cityid, workChannel }

    private object LoginUtil {
        /** True when a user is signed in; otherwise starts the login and answers false. */
        fun checkLogin(context: Context): Boolean {
            // A non-null token is the only test for being signed in.
            if (UserCache.getInstance().token != null) return true
            LoginMgr().login(context)
            return false
        }
    }

    private object NumberUtils {
        /** The value an absent number takes, as FAdDtoBean's adType reads "0" until set. */
        fun getDefaultVInt(): Int = 0
    }

    /**
     * Stops the countdown under the same key initData started it with, so its callback doesn't
     * fire after the page is gone.
     */
    override fun onDestroy() {
        // 结束界面销毁时倒计时
        CountdownDialogManager.getInstance().stopCountdown("ServiceCaseActivity")
        super.onDestroy()
    }

}

/** Sets a click listener that ignores repeated taps within the trigger delay. */
private fun View.setProtectedClickListener(block: (View) -> Unit) = clickWithTrigger(block = block)

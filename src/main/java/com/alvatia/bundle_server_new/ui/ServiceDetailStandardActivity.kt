/*
 * Shows one service's detail page and routes its buy, consult, favourite and share actions.
 * onCreate reads the intent extras and builds the views. initData then loads the service data, and
 * fetchData loads the guarantee info that sets currentEnsureType and the header.
 * serviceBasicLoadedComplete starts the shop requests and the module list. refreshView appends one
 * view per module to layoutAdd and records its child index in serviceModelMap and
 * servicePositionModelMap, which tab taps (jumpToPosition) and scrolling (getViewY) read back.
 * EventBus events refresh spec prices and labels, and doIm and buyfetchChanceID pass the chance id
 * they request to requestQQLoginFirst.
 */
package com.alvatia.bundle_server_new.ui

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.recommend.RecommendView
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_server_new.model.CollectIsFavouriteResponse
import com.alvatia.bundle_server_new.model.ServiceDeductRequest
import com.alvatia.bundle_server_new.model.ServiceDeductResponse
import com.alvatia.bundle_server_new.model.ServiceModelListRequest
import com.alvatia.bundle_server_new.model.ServiceModelListResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.model.ToCServiceShopResponse
import com.alvatia.bundle_server_new.ui.fragment.ServiceTabStandardFragment
import com.alvatia.bundle_server_new.view.CommonQuestionView
import com.alvatia.bundle_server_new.view.GuaranteeDialogManager
import com.alvatia.bundle_server_new.view.OtherServiceView
import com.alvatia.bundle_server_new.view.RecommendPackageView
import com.alvatia.bundle_server_new.view.RecommendServiceView
import com.alvatia.bundle_server_new.view.SecureOfficialShopView
import com.alvatia.bundle_server_new.view.SecureShopView
import com.alvatia.bundle_server_new.view.ServiceDetailView
import com.alvatia.bundle_server_new.view.ServiceEvaluateView
import com.alvatia.bundle_server_new.view.ServiceHonorView
import com.alvatia.bundle_server_new.view.ServiceOrderView
import com.alvatia.bundle_server_new.view.ServiceSpecficalView
import com.alvatia.bundle_server_new.view.ServiceSpecificationDialog
import com.alvatia.bundle_server_new.view.ServiceSuccessCaseView
import com.alvatia.bundle_server_new.view.ShopInfoView
import com.alvatia.bundle_server_new.view.TeamIntroductionView
import com.alvatia.bundle_server_new.view.ToCShopInfoView
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.QQUtils
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.ZuoMuNiaoRequestUtil
import com.alvatia.widget.AuthorizedCertificationView
import com.alvatia.widget.ServiceBottomViewV2
import org.greenrobot.eventbus.EventBus
import android.view.ViewGroup
import android.widget.LinearLayout
import com.telnoren.base.ext.string
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.widget.ZuoMuLiaoServiceBottomView
import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_drainage.view.DrainageQuestionView
import com.alvatia.bundle_server_new.model.GuaranteeMoneyRequest
import com.alvatia.bundle_server_new.model.GuaranteeMoneyResponse
import com.alvatia.bundle_server_new.view.ServiceStandardTabLayout
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import androidx.core.widget.NestedScrollView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_basic.publishmode.ABTestResponse
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_drainage.view.DrainageFrameLayout
import com.alvatia.bundle_server_new.model.ServiceStandardRequest
import com.alvatia.bundle_server_new.view.ServiceInvalidateView
import com.alvatia.client.cache.UnreadMessageNumCache
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import kotlin.jvm.internal.Ref
import android.os.Looper
import android.view.MotionEvent
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.event.BackToMsgEvent
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.common.ZbjCommonUtils
import android.graphics.BitmapFactory
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_server_new.model.CollectAddFavoriteRequest
import com.alvatia.bundle_server_new.model.CollectAddFavoriteResponse
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteRequest
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteResponse
import com.alvatia.bundle_server_new.model.CollectIsFavouriteRequest
import com.alvatia.bundle_server_new.view.ServiceListFirstCollectDialog
import org.greenrobot.eventbus.Subscribe
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_server_new.model.ToCServiceShopRequest
import com.alvatia.bundle_shop.model.request.ShopGetRequest
import com.alvatia.event.ZuomuliaoWenAnEvent
import com.alvatia.utils.QuickEntryDialog
import org.greenrobot.eventbus.ThreadMode
import android.view.LayoutInflater
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.FetchQuitShopStatusUtils
import com.alvatia.utils.UserUtils
import android.content.Context
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.telnoren.finance.wallet.utils.SharePreferenceUtils
import com.alvatia.bundle_server_new.model.ShopConsultChanceInfoRequest
import com.alvatia.bundle_server_new.model.ShopConsultChanceInfoResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.utils.AnimationUtils
import android.content.Intent

/**
 * Implements ServiceStandardDetailInfoView, which initViews hands to the tab fragment as infoView.
 * It also implements View.OnTouchListener, which the scroll view and several child views use to
 * animate the question widget while the user drags.
 */
class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView, View.OnTouchListener {
    private lateinit var serviceDetailView: ServiceDetailView
    private lateinit var authorizedCertificationView: AuthorizedCertificationView
    /**
     * Looked up by tag in initViews and dereferenced there with !!, so the layout has to hold a
     * ServiceTabStandardFragment under the tag "ServiceTabStandardFragment" before initViews runs.
     * Other code checks isAdded before feeding it data, and reads its currentPosition to index
     * serviceTagVO.
     */
    var mServiceTabFragment: ServiceTabStandardFragment? = null
        private set

    private var alpha: Float? = 0F

    private var serviceId: String? = null
    private var shopId: String? = null
    private var shopData: ShopGetReponse.ShopBasic? = null

    @JvmField
    var mFavId: Int? = null
    private var isFavouriteVO: CollectIsFavouriteResponse.IsFavouriteVO? = null
    @JvmField
    var message: String? = null
    //私域店铺信息
    private var toCShopData: ToCServiceShopResponse.ServiceShop? = null
    /**
     * Full service data, stored by initData as soon as it arrives. onEvent and rightNowBuy read
     * serviceTagVO from here, indexed by the tab fragment's currentPosition. serviceBaseInfo below
     * is only set once serviceBasicLoadedComplete runs.
     */
    private var serviceResponse: ServiceStandardResponse.ServiceStData? = null

    /**
     * 服务基础数据
     */
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null

    /**
     * Pixel offset that getViewY subtracts from each section's bottom. onCreate sets it to 107dp
     * in pixels, and serviceBasicLoadedComplete replaces it with the scroll view's measured
     * height. getViewY dereferences it with !!; onCreate sets it before any scroll listener
     * exists.
     */
    private var initHeight: Int? = null
    /**
     * Taken from the "isPreview" extra with getBoolean, which yields false when the extra is
     * missing. true hides the bottom button bar in onCreate and in both initTab outcomes, and the
     * flag is forwarded to the tab fragment and the evaluation view.
     */
    var isPreview: Boolean? = null//判断是否是预览模式

    /**
     * Set from the "showShare" extra; when true, onCreate taps the share icon by code one second
     * after creation.
     */
    private var showShare: Boolean? = null

    /**
     * Guarantee type from fetchData, null until that request answers. The value 4 switches many
     * paths: the official secure view, the header and icon set, skipping COMMON_SERVICE_RECOMMEND,
     * transcoded IM scene values, and the offset used for the shop sections in getViewY and
     * jumpToPosition. Any other value, or null, takes the default path.
     */
    private var currentEnsureType: Int? = null

    // 规格组件
    private lateinit var serviceSpecificationDialog: ServiceSpecificationDialog

    /**
     * onCreate sets it to 1. serviceBasicLoadedComplete passes it to the tab fragment with !!, and
     * requestQQLoginFirst writes it into the message card as version.
     */
    private var standardVersion: Int? = null

    /**
     * Layout variant from the cached AB test config, 1 when the config or its field is missing. 1
     * picks the A variant for the bottom bar, click log names, guide bubble and the 29 IM scene
     * set; any other value picks B and the 2207 scene set.
     */
    private var layoutType: Int? = null
    private lateinit var teamIntroductionView: TeamIntroductionView
    private lateinit var serviceHonorView: ServiceHonorView
    private  lateinit var secureOfficialShopView: SecureOfficialShopView
    private lateinit var secureShopView: SecureShopView

    private var serviceOrderView: ServiceOrderView? = null
    private lateinit var serviceSuccessCaseView: ServiceSuccessCaseView

    private var commonQuestionView: CommonQuestionView? = null
    private lateinit var recommendPackageView: RecommendPackageView
    private lateinit var serviceEvaluateView: ServiceEvaluateView
    private lateinit var recommendView: RecommendView
    private lateinit var recommendServiceView: RecommendServiceView
    private lateinit var serviceSpecficalView: ServiceSpecficalView
    private lateinit var shopInfoView: ShopInfoView

    /**
     * Created in onCreate; requestQQLoginFirst sends the assembled IM bundle through it.
     */
    private var qqUtils: QQUtils? = null

    private var otherServiceView: OtherServiceView? = null

    private var isOtherServiceViewShow: Boolean = false
    /**
     * Set to true by fetchQuiteShopStatus when it switches to the stagnant-shop layout; it is
     * public, so code outside the class can read it.
     */
    var quite: Boolean = false
    private lateinit var toCShopInfoView: ToCShopInfoView

    /**
     * adDto and pst are read from the extras only when an adDto extra exists. toShop forwards both
     * to the shop page, null when absent.
     */
    private var adDto: FAdDtoBean? = null

    private var pst: String? = null

    /**
     * WDQY extra, mirrored into AdverCache under AdverCache.WDQY in onCreate and removed from it
     * again in onDestroy.
     */
    private var wdqy: String? = null

    //模块标识 -> layoutAdd 中的子视图下标
    private var serviceModelMap: HashMap<String, Int> = HashMap()
    /**
     * Reverse of serviceModelMap: a child index of layoutAdd mapped to its module identifier.
     * getViewY uses it to know which tab a scrolled-to child belongs to. Child 0, and anything
     * else in layoutAdd before refreshView, has no entry.
     */
    private var servicePositionModelMap: HashMap<Int, String> = HashMap()
    /**
     * Next child index that refreshView will record. It starts at 1. Each branch that takes a
     * position appends exactly one child to layoutAdd: the module view, or an empty View when that
     * view is already a child. This keeps index and child aligned, and getViewY likewise scans
     * from child 1.
     */
    private var mPosition: Int = 1

    /**
     * Created lazily by guideImBubble to delay the bubble animation by ten seconds. onDestroy
     * drops its pending callbacks and clears it.
     */
    private var handerBubble: Handler? = null

    /**
     * Optional "chanceDes" extra. It is prefixed to the officeDes texts of the bottom-bar consult
     * and buy requests and to recommendView's officeDesStr; null becomes an empty prefix.
     */
    private var chanceDes: String ?= null

    private var leaderboard: FServiceVO.Leaderboard? = null


    /**
     * Loading overlay, created lazily either by showBlockLoading with a top margin of 0 or by
     * showErrorView with the easy_load_margin_top dimension. Both create it only when it is null,
     * so whichever runs first fixes the margin.
     */
    var mEasyLoad: EasyLoad? = null

    /**
     * Deduct popup from getDeduct, null until that request succeeds with data. refreshView hands
     * it to the spec view and rightNowBuy hands it to the spec dialog, so a slow or failed answer
     * means both get null.
     */
    var serviceDeduct: ServiceDeductResponse.DeductPopup? = null

    /**
     * Reads the extras, then builds the views before any request is sent, since the request
     * callbacks look up and fill those views. EventBus registration comes first, so spec events
     * posted while loading reach onEvent. The detail request and the guarantee dialog start only
     * for a non-empty serviceId; the footprint, deduct and countdown calls run either way.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_detail_standard)
        StatusBarHelper.immersiveStatusBar(this, 0F)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        EventBus.getDefault().register(this)
        initHeight = ZbjConvertUtils.dip2px(this, 107F)
        qqUtils = QQUtils(this)
        Settings.setScanShopTimes(Settings.getScanShopTimes() + 1)
        // intent.extras is dereferenced with !!, so the activity has to be started with extras;
        // every open helper in the companion puts at least serviceId.
        serviceId = intent!!.extras!!.getString("serviceId")
        isPreview = intent!!.extras!!.getBoolean("isPreview")
        showShare = intent!!.extras!!.getBoolean("showShare")
        wdqy = intent!!.extras!!.getString("WDQY", "")
        chanceDes = intent!!.extras!!.getString("chanceDes", null)
        message = intent!!.extras!!.getString("message", null)
        // An empty WDQY removes the cached value, so one from an earlier page is not carried over;
        // a non-empty one replaces it.
        if (wdqy.isNullOrEmpty()) {
            AdverCache.getInstance(this).remove(AdverCache.WDQY)
        } else {
            AdverCache.getInstance(this).put(AdverCache.WDQY, wdqy)
        }
        val noteId = intent!!.extras!!.getString("noteId")
        // noteId is written only when present, and onDestroy does not remove it.
        if (!noteId.isNullOrEmpty()) {
            AdverCache.getInstance(this).put(AdverCache.NOTE_ID, noteId)
        }
        // shopId may be null or empty here; initData then falls back to the service owner's userId
        // once the detail arrives.
        shopId = intent!!.extras!!.getString("shopId")
        standardVersion = 1
        leaderboard = intent!!.extras!!.getSerializable("leaderboard") as FServiceVO.Leaderboard?
        if (intent!!.extras!!.getSerializable("adDto") != null) {
            adDto = intent!!.extras!!.getSerializable("adDto") as FAdDtoBean
            pst = intent!!.extras!!.getString("pst")
        }
        initViews()

        ZbjClickManager.getInstance().setPageValue(serviceId)
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement(null, null))
        if (!TextUtils.isEmpty(serviceId)) {
            GuaranteeDialogManager().showGuaranteeDialog(this, serviceId!!)
            initData()
        }
        addServiceFoot()
        if (isPreview == true) {
            findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility = View.GONE
        }
        // The delayed tap goes through onShareClick, which shares only once serviceBaseInfo is
        // set. If the detail has not loaded within the 1000 ms, only the share-agree flag is
        // written.
        if (showShare == true) {
            mHandler.postDelayed({
                findViewById<ImageView>(R.id.iconFenxiang).performClick()
            },1000)
        }
        // Fires regardless of serviceId; a failure is ignored and serviceDeduct stays null.
        getDeduct()

        checkCountDown()
    }

    /**
     * Requests the deduct popup for serviceId, without the JDY_HOST override used by the module
     * requests. It keeps the result in serviceDeduct when the body has data. Nothing on screen
     * changes here; the value is only read later by refreshView and rightNowBuy.
     */
    private fun getDeduct() {
        Tina.build()
            .call(ServiceDeductRequest().apply {
                this.serviceId = this@ServiceDetailStandardActivity.serviceId
            })
            .callBack(object : TinaSingleCallBack<ServiceDeductResponse> {
                override fun onSuccess(body: ServiceDeductResponse?) {
                    if (body?.data != null) {
                        serviceDeduct = body.data
                    }
                }

                override fun onFail(error: TinaException) {
                }

            })
            .request()
    }

    /**
     * Requests the module list for serviceId and shopId from Config.JDY_HOST. An empty list or a
     * failed request adds no sections and only sets the bottom bar: hidden in preview, visible
     * otherwise. mResponse is the loaded service data, passed on together with the list.
     */
    private fun initTab(mResponse: ServiceStandardResponse.ServiceStData) {
        Tina.build()
            .call(ServiceModelListRequest().apply {
                setId(serviceId)
                setShopId(shopId)
            })
            .host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<ServiceModelListResponse> {
                override fun onSuccess(body: ServiceModelListResponse?) {
                    // The !! on size follows the non-null check on data, so only a null list or a
                    // list of size 0 reaches the else branch.
                    if (body?.data != null && body.data?.size!! > 0) {
                        // Once the service detail check has answered, the matching bottom bar shows and the
                        // sections are laid out in the list's order, with their tabs
                        ZuoMuNiaoRequestUtil().checkServiceDetail(serviceId!!, TabLoadedCallback(this@ServiceDetailStandardActivity, mResponse, body))
                    } else {
                        if (isPreview == true) {
                            findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility = View.GONE
                        } else {
                            findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility = View.VISIBLE
                        }

                    }
                }

                override fun onFail(msg: TinaException) {
                    if (isPreview == true) {
                        findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility = View.GONE
                    } else {
                        findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility = View.VISIBLE
                    }
                }
            })
            .request()
    }


    /**
     * Walks the modules in the server's order. For each identifier it knows, it decides whether to
     * show the section, appends the view to layoutAdd and records its child index; unknown
     * identifiers are skipped. callBack receives only the modules kept for tabs. A null response
     * returns at once without calling callBack, and so does a finishing activity at its next known
     * module. Example: SERV_DETAIL with an empty serviceDesc, then CUSTOMER_EVALUATION and
     * SUCCESS_CASE, gives positions 1 and 2 to the last two and a two-item callback list.
     */
    fun refreshView(
        serviceModelList: MutableList<ServiceModelListResponse.ServiceModel>?,
        response: ServiceStandardResponse.ServiceStData?, callBack: (MutableList<ServiceModelListResponse.ServiceModel>) -> Unit
    ) {
        if (response == null) {
            return
        }
        var finalServiceModelList = mutableListOf<ServiceModelListResponse.ServiceModel>()
        serviceModelList?.forEach {
            when (it.moduleIdentify) {
                "SERV_SPEC" -> {
                    //服务规格
                    if (isFinishing) {
                        return
                    }
                    // The spec section needs isStandard == 1 and at least one spec tag, both read
                    // from serviceBaseInfo rather than the response parameter. Whether the
                    // ZuoMuLiao bottom bar is visible at this moment becomes isShowLmmBottomView
                    // for the spec view.
                    if (this.serviceBaseInfo?.serviceBasics?.isStandard == 1) {
                        if (this.serviceBaseInfo?.serviceTagVO != null && this.serviceBaseInfo?.serviceTagVO?.isNotEmpty() == true) {
                            this.serviceModelMap["SERV_SPEC"] = mPosition
                            this.servicePositionModelMap[mPosition] = "SERV_SPEC"
                            mPosition += 1
                            val bottomView =
                                findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview)!!
                            val isShowLmmBottomViewController =
                                findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)
                            var isShowLmmBottomView = false
                            if (isShowLmmBottomViewController?.visibility == View.VISIBLE) {
                                isShowLmmBottomView = true
                            }
                            this.serviceSpecficalView.updateView(
                                this.serviceBaseInfo,
                                this.serviceDeduct,
                                bottomView,
                                1,
                                this.shopId,
                                this.serviceId,
                                currentEnsureType,
                                isShowLmmBottomView
                            )
                            // If the spec view is already a child, an empty View is appended
                            // instead, so a child still exists at the index just recorded; adding
                            // a view that already has a parent would throw.
                            if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.serviceSpecficalView) == -1) {
                                findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(this.serviceSpecficalView)
                            } else {
                                findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                            }
                            finalServiceModelList.add(it)
                        }
                    }
                }

                "AUTHORITY_AUTHENTICATION" -> {
                    if (isFinishing) {
                        return
                    }
                    // Position and view are recorded only with a non-empty shopId, yet the module
                    // joins the tab list in both cases. Without a shopId, its tab has no
                    // serviceModelMap entry, so jumpToPosition returns without scrolling.
                    if (!TextUtils.isEmpty(this.shopId)) {
                        this.serviceModelMap["AUTHORITY_AUTHENTICATION"] = mPosition
                        this.servicePositionModelMap[mPosition] = "AUTHORITY_AUTHENTICATION"
                        mPosition += 1
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.setMargins(
                            ZbjConvertUtils.dip2px(this, 0F),
                            ZbjConvertUtils.dip2px(this, 15F),
                            ZbjConvertUtils.dip2px(this, 15F),
                            ZbjConvertUtils.dip2px(this, 0F)
                        )
                        authorizedCertificationView.layoutParams = layoutParams
                        // The certification view is added and counted first. Its callback hides
                        // the view when updateView reports nothing to show, so a hidden section
                        // still keeps its index.
                        authorizedCertificationView.updateView(
                            this.shopId,
                            false
                        ) { authorizedCertificationViewShow ->
                            if (authorizedCertificationViewShow) {
                                authorizedCertificationView.visibility = View.VISIBLE
                            } else {
                                authorizedCertificationView.visibility = View.GONE
                            }
                        }
                        findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(authorizedCertificationView)
                    }
                    finalServiceModelList.add(it)
                }
                //服务详情
                "SERV_DETAIL" -> {
                    if (isFinishing) {
                        return
                    }
                    // The section is shown only when serviceDesc is non-empty, while the text
                    // handed to the view is serviceAppDesc, together with the attribute values,
                    // the Q&A list and the ensure type.
                    if (!response.serviceBasics?.serviceDesc.isNullOrEmpty()) {
                        this.serviceModelMap["SERV_DETAIL"] = mPosition
                        this.servicePositionModelMap[mPosition] = "SERV_DETAIL"
                        mPosition += 1
                        serviceDetailView.setTitle(it.detailTitle)
                        serviceDetailView.updateView(
                            response.serviceBasics?.serviceAppDesc,
                            response.serviceAttrValues,
                            response.qaList,
                            currentEnsureType
                        )
                        if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.serviceDetailView) == -1) {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(this.serviceDetailView)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                        }
                        finalServiceModelList.add(it)
                    }
                }
                //客户评价
                "CUSTOMER_EVALUATION" -> {
                    if (isFinishing) {
                        return
                    }
                    // Evaluations take a position and are added without any data check. The
                    // callback hides the view when updateView reports there is nothing to show,
                    // and the preview flag is passed through.
                    this.serviceModelMap["CUSTOMER_EVALUATION"] = mPosition
                    this.servicePositionModelMap[mPosition] = "CUSTOMER_EVALUATION"
                    mPosition += 1
                    serviceEvaluateView.setTitle(it.detailTitle)
                    serviceEvaluateView.updateView(
                        isPreview,
                        response.serviceBasics
                    ) { serviceEvaluateViewShow ->
                        if (serviceEvaluateViewShow) {
                            serviceEvaluateView.visibility = View.VISIBLE
                        } else {
                            serviceEvaluateView.visibility = View.GONE
                        }
                    }
                    findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(serviceEvaluateView)
                    finalServiceModelList.add(it)
                }
                //成功案例
                "SUCCESS_CASE" -> {
                    if (isFinishing) {
                        return
                    }
                    this.serviceModelMap["SUCCESS_CASE"] = mPosition
                    this.servicePositionModelMap[mPosition] = "SUCCESS_CASE"
                    mPosition += 1
                    // Same pattern as evaluations: buildWith gets serviceId and shopId, and its
                    // callback toggles visibility after the view is already in place.
                    serviceSuccessCaseView.setTitle(it.detailTitle)
                    serviceSuccessCaseView.buildWith(
                        this.serviceId,
                        this.shopId
                    ) { serviceSuccessCaseViewShow ->
                        if (serviceSuccessCaseViewShow) {
                            serviceSuccessCaseView.visibility = View.VISIBLE
                        } else {
                            serviceSuccessCaseView.visibility = View.GONE
                        }
                    }
                    findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(serviceSuccessCaseView)
                    finalServiceModelList.add(it)
                }
                //关于店铺
                "ABOUT_SHOP" -> {
                    if (isFinishing) {
                        return
                    }
                    this.serviceModelMap["ABOUT_SHOP"] = mPosition
                    this.servicePositionModelMap[mPosition] = "ABOUT_SHOP"
                    mPosition += 1
                    // A shop whose toCShopData has both hasShopRight and hasEditShopInfo equal to
                    // 0 gets toCShopInfoView. Any other state, including toCShopData still null,
                    // gets shopInfoView with the team and honor views that getShopInfo fills.
                    if (toCShopData?.hasShopRight == 0 && toCShopData?.hasEditShopInfo == 0) {
                        toCShopInfoView.updateView(this.shopId)
                        if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.toCShopInfoView) == -1) {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(toCShopInfoView)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                        }
                    } else {
                        shopInfoView.updateView(
                            it.detailTitle,
                            teamIntroductionView,
                            serviceHonorView,
                            currentEnsureType
                        )
                        // Inside this branch, hasEditShopInfo == 0 means hasShopRight was not 0;
                        // that combination marks shopInfoView as toC.
                        if (toCShopData?.hasEditShopInfo == 0) {
                            shopInfoView.toC = true
                        }
                        if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.shopInfoView) == -1) {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(this.shopInfoView)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                        }
                    }
                    finalServiceModelList.add(it)
                }
                //店铺上的其他服务
                "SHOP_OTHER_SERVICES" -> {
                    if (isFinishing) {
                        return
                    }
                    this.serviceModelMap["SHOP_OTHER_SERVICES"] = mPosition
                    this.servicePositionModelMap[mPosition] = "SHOP_OTHER_SERVICES"
                    mPosition += 1
                    // shopInfoView also hosts the other-services list. When ABOUT_SHOP already
                    // added it, this branch appends an empty View, which sits right after
                    // shopInfoView when the two modules are adjacent; jumpToPosition scrolls to
                    // that child's y. For the toC shop, no list is shown and only the empty View
                    // keeps the index.
                    if (!(toCShopData?.hasShopRight == 0 && toCShopData?.hasEditShopInfo == 0)) {
                        //展示其他商机服务
                        shopInfoView.showRecommendService(
                            serviceId,
                            shopId,
                            currentEnsureType
                        ) { }
                        if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(this.shopInfoView) == -1) {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(this.shopInfoView)
                        } else {
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                        }
                    } else {
                        findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(View(this))
                    }
                    // SHOP_OTHER_SERVICES and COMMON_SERVICE_RECOMMEND share one tab: whichever
                    // comes first joins the list and the later one is left out, though both keep
                    // their views and positions. Example: COMMON_SERVICE_RECOMMEND followed by
                    // SHOP_OTHER_SERVICES yields only the COMMON_SERVICE_RECOMMEND tab.
                    var hasContain = false
                    finalServiceModelList.forEach { inerModel ->
                        //有相同的商品 就不添加了
                        if (inerModel.moduleIdentify == "COMMON_SERVICE_RECOMMEND") {
                            hasContain = true
                        }
                    }
                    if (!hasContain) {
                        finalServiceModelList.add(it)
                    }
                }
                //保障服务流程
                "SAFEGUARD_SERV_PROCEDURE" -> {
                    if (isFinishing) {
                        return
                    }
                    // Added at most once: if either secure view is already a child, the module
                    // gets no position, no view and no tab.
                    if (findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(secureShopView) == -1 && findViewById<LinearLayout>(R.id.layoutAdd)!!.indexOfChild(secureOfficialShopView) == -1) {
                        this.serviceModelMap["SAFEGUARD_SERV_PROCEDURE"] = mPosition
                        this.servicePositionModelMap[mPosition] = "SAFEGUARD_SERV_PROCEDURE"
                        mPosition += 1
                        // Types other than 4, including null, use secureShopView. Type 4 uses
                        // secureOfficialShopView with the flow image, taking serviceFlow and
                        // falling back to serviceStep.appImg. Both get the same white rounded
                        // background and 10dp side and top margins.
                        if (currentEnsureType == null || currentEnsureType != 4) {
                            secureShopView.setBackgroundResource(R.drawable.bg_ffffff_8)
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.leftMargin = ZbjConvertUtils.dip2px(this, 10F)
                            layoutParams.rightMargin = ZbjConvertUtils.dip2px(this, 10F)
                            layoutParams.topMargin = ZbjConvertUtils.dip2px(this, 10F)
                            secureShopView.layoutParams = layoutParams
                            secureShopView.fetchData(serviceId, shopId, 114)
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(secureShopView)
                        } else {
                            secureOfficialShopView.setBackgroundResource(R.drawable.bg_ffffff_8)
                            val layoutParams = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.leftMargin = ZbjConvertUtils.dip2px(this, 10F)
                            layoutParams.rightMargin = ZbjConvertUtils.dip2px(this, 10F)
                            layoutParams.topMargin = ZbjConvertUtils.dip2px(this, 10F)
                            secureOfficialShopView.layoutParams = layoutParams
                            secureOfficialShopView.fetchData(
                                serviceId,
                                shopId,
                                130,
                                this.serviceBaseInfo?.serviceBasics?.serviceFlow ?: this.serviceBaseInfo?.serviceStep?.appImg
                            )
                            findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(secureOfficialShopView)
                        }
                        finalServiceModelList.add(it)
                    }
                }

                //服务推荐
                "COMMON_SERVICE_RECOMMEND" -> {
                    if (isFinishing) {
                        return
                    }
                    // Under ensure type 4, the recommendation module is dropped completely.
                    // Otherwise recommendView gets category3idzbj as a string. When refresh
                    // reports nothing to show, the view is hidden but keeps its position.
                    if (currentEnsureType == null || currentEnsureType != 4) {
                        this.serviceModelMap["COMMON_SERVICE_RECOMMEND"] = mPosition
                        this.servicePositionModelMap[mPosition] = "COMMON_SERVICE_RECOMMEND"
                        mPosition += 1
                        recommendView.category = this.serviceBaseInfo?.serviceBasics?.category3idzbj.string()
                        recommendView.refresh(
                            FasterIMSceanUtils().scean_5_2116_791,
                            "P20240520015",
                            "APP_SERVICE_DETAIL_RECOMMEND_SERVICE_CARD_SILENT_CLOSE_IM",
                            "4440",
                            mutableListOf(1452, 1461)
                        ) { needShow ->
                            if (!needShow) {
                                recommendView.visibility = View.GONE
                            }
                        }
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams.leftMargin = ZbjConvertUtils.dip2px(this, 10F)
                        layoutParams.rightMargin = ZbjConvertUtils.dip2px(this, 10F)
                        layoutParams.topMargin = ZbjConvertUtils.dip2px(this, 10F)
                        recommendView.layoutParams = layoutParams
                        findViewById<LinearLayout>(R.id.layoutAdd)!!.addView(recommendView)
                        var hasContain = false
                        //并且 店铺的其他服务 推荐只展示一个
                        finalServiceModelList.forEach { inerModel ->
                            //有相同的商品 就不添加了
                            if (inerModel.moduleIdentify == "SHOP_OTHER_SERVICES") {
                                hasContain = true
                            }
                        }
                        if (!hasContain) {
                            finalServiceModelList.add(it)
                        }
                    }
                }
            }
        }
        // Hands over the kept modules in the server's order; these become the tabs.
        callBack(finalServiceModelList)
    }

    // Loads the guarantee info, switches the header by its ensure type and sets up the question widget
    private fun fetchData(mServiceId: String, mShopId: String, callBack: () -> Unit) {
        // Both outcomes invoke callBack, so the base-data path continues even when the guarantee
        // request fails, with currentEnsureType left null.
        Tina.build().call(GuaranteeMoneyRequest().apply {
            serviceId = mServiceId
            shopId = mShopId
            since = 121
        }).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<GuaranteeMoneyResponse> {
                override fun onSuccess(response: GuaranteeMoneyResponse) {
                    response.data?.apply {
                        val sceneInfo = sceneInfo
                        // The indicator starts with type 4 from initViews; a response without
                        // ensureType leaves it there while currentEnsureType becomes null.
                        response.data?.ensureType?.let { findViewById<ServiceStandardTabLayout>(R.id.indicator).setEnsureType(it) }
                        currentEnsureType = response.data?.ensureType
                        mServiceTabFragment?.setEnsureType(currentEnsureType)

                        val type = response.data?.ensureType


                        // Header by type. 1 and 2 show the ivBac1 background with the scene icon
                        // and title. 3 shows ivBac with a fixed title and a 73dp minimum title
                        // height. 4 shows ivBac2 with the office header and also restyles the
                        // bottom bar for layoutType, which initData has already set by then. Any
                        // other value, or null, leaves the header as laid out.
                        when (type) {
                            1, 2 -> {
                                findViewById<ImageView>(R.id.ivBac).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivBac1).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.ivBac2).visibility = View.GONE

                                findViewById<RelativeLayout>(R.id.rlOfficeHeaderBG).visibility = View.GONE

                                // With no icon URL the logo is hidden; otherwise it is loaded
                                // through ZbjImageCache with default_face as fallback.
                                if (sceneInfo?.iconUrl.isNullOrEmpty()) {
                                    findViewById<ImageView>(R.id.iv_logo).visibility = View.GONE
                                } else {
                                    findViewById<ImageView>(R.id.iv_logo).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(
                                        findViewById<ImageView>(R.id.iv_logo),
                                        sceneInfo?.iconUrl,
                                        R.drawable.default_face
                                    )
                                }
                                findViewById<TextView>(R.id.tvServiceTitle1).text = sceneInfo?.titleExplain
                                findViewById<TextView>(R.id.tvServiceTitle1).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvServiceTitle).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivSecure).visibility = View.VISIBLE
                            }
                        3 -> {
                            findViewById<ImageView>(R.id.ivBac).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivBac1).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivBac2).visibility = View.GONE
                            findViewById<RelativeLayout>(R.id.llTitle).minimumHeight = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity,73f)
                            findViewById<TextView>(R.id.tvServiceTitle1).visibility = View.GONE
                            findViewById<TextView>(R.id.tvServiceTitle).visibility  = View.VISIBLE
                            findViewById<TextView>(R.id.tvServiceTitle).text = "服务详情"
                            findViewById<TextView>(R.id.tvServiceTitle).setTextColor(Color.parseColor("#333333"))
                            findViewById<ImageView>(R.id.iv_logo).visibility = View.GONE
                            findViewById<ImageView>(R.id.ivSecure).visibility = View.GONE
                         }
                            4 -> {
                                findViewById<ImageView>(R.id.ivBac).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivBac1).visibility = View.GONE
                                findViewById<ImageView>(R.id.ivBac2).visibility = View.VISIBLE

                                findViewById<RelativeLayout>(R.id.rlOfficeHeaderBG)?.visibility = View.VISIBLE

                                if(sceneInfo?.iconUrl.isNullOrEmpty()){
                                    findViewById<ImageView>(R.id.iv_logo).visibility = View.GONE
                                    try {
                                        // Without a logo, the back button gets a small right margin
                                        var params = (findViewById<ImageView>(R.id.back).layoutParams as RelativeLayout.LayoutParams)
                                        params.rightMargin = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity,2f)
                                         findViewById<ImageView>(R.id.back).layoutParams = params
                                    }catch (e:Exception){
                                        e.printStackTrace()
                                    }

                                }else{
                                    findViewById<ImageView>(R.id.iv_logo).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(
                                        findViewById<ImageView>(R.id.iv_logo),
                                        sceneInfo?.iconUrl,
                                        R.drawable.default_face
                                    )

                                }

                                findViewById<TextView>(R.id.tvServiceTitle1).text = sceneInfo?.titleExplain
                                findViewById<TextView>(R.id.tvServiceTitle1).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.tvServiceTitle1).setTextColor(Color.parseColor("#1A0000"))
                                findViewById<TextView>(R.id.tvServiceTitle).visibility = View.GONE

                                findViewById<ImageView>(R.id.ivSecure).visibility = View.GONE
                                //底部按钮
                                findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview)?.changeUI(layoutType?: 1)
                            }


                            else -> { }
                    }


                    }
                    callBack.invoke()
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke()
                }
            }).request()
        // The question widget is set up right after the request is sent, not in its callback.
        // serviceBaseInfo and shopData are read as they are now, and currentEnsureType in the item
        // listener is read at tap time. shopData is set only by getShopInfo, so the name may still
        // be null here.
        val drainageQuestionView = findViewById<DrainageQuestionView>(R.id.drainageQuestionView)
        drainageQuestionView?.setOnItemListener(object : DrainageQuestionView.OnItemListener {
            override fun itemClick(msg: String, arrayScean: Array<Int>) {
                // A tapped question requests a chance id with the question text in the
                // description. Under ensure type 4, both scene values from arrayScean are
                // transcoded first. The result callback ignores its arguments.
                ChanceIDManager().fetChanceId(this@ServiceDetailStandardActivity, "6514",
                    serviceBaseInfo?.serviceBasics?.category3idzbj?.toInt() , serviceBaseInfo?.serviceBasics?.category3Name, shopId, mutableListOf(1540, 1461),
                    serviceId,  2, 1, 9, currentEnsureType, "APP服务详情页-提问组件-$msg",
                        if(currentEnsureType == 4 ) ImTranscodeUtil.transcode(arrayScean[0]).toInt() else arrayScean[0],
                        if(currentEnsureType == 4  ) ImTranscodeUtil.transcode(arrayScean[1]).toInt() else arrayScean[1],serviceBaseInfo?.serviceBasics?.title,
                        FetIMUrlManager().getImUrl(2,shopId,serviceId,null,serviceBaseInfo?.serviceBasics?.title),LogicValueUtils.serviceDetailBootomTwzj[0],null,"APP-fw-details-right-ask"
                       ) { _, _, _ -> }
            }

        })
        // When the widget reports "0", it is hidden.
        drainageQuestionView?.refreshView(shopId ?: "",shopData?.name,2,serviceBaseInfo?.serviceBasics?.category3idzbj){
            if("0"==it) {
                findViewById<DrainageQuestionView>(R.id.drainageQuestionView).visibility = View.GONE
            }

        }



    }



    /**
     * Shows the blocking loader and requests the service detail, with hideBlockLoading attached as
     * the request's end callback. On success it keeps the data, fills a missing shopId and chains
     * fetchData with a BasicLoadedCallback. An empty answer or a failure shows the invalid-service
     * view with a light status bar. The countdown dialog, touch hook, behavior upload, unread
     * badge and AB layout are set up right after sending, without waiting for the answer.
     */
    private fun initData() {
        showBlockLoading()
        val request = ServiceStandardRequest()
        request.serviceId = serviceId
        request.shopId = shopId

        Tina.build()
            .host(Config.JDY_HOST)
            .call(request)
            .endCallBack { hideBlockLoading() }
            .callBack(object : TinaSingleCallBack<ServiceStandardResponse> {
                override fun onSuccess(response: ServiceStandardResponse?) {
                    // Missing data or missing serviceBasics count as no service, the same as a
                    // failed request.
                    if (response?.data == null || response.data?.serviceBasics == null) {
                        QMUIStatusBarHelper.setStatusBarLightMode(this@ServiceDetailStandardActivity)
                        showEmptyDataUi()
                        return
                    }

                    serviceResponse = response.data!!

                    // Without a shopId from the extras, the service's userId becomes the shop id;
                    // orEmpty keeps shopId non-null for the !! below.
                    if (shopId.isNullOrEmpty()) {
                        shopId = response.data!!.serviceBasics?.userId.orEmpty()
                    }

                    // serviceId!! holds because initData only runs for a non-empty serviceId.
                    fetchData(serviceId!!, shopId!!, BasicLoadedCallback(this@ServiceDetailStandardActivity, response))

                    fetchQuiteShopStatus()
                    // A successful load hides the invalid-service view that an earlier failure
                    // would have shown.
                    findViewById<ServiceInvalidateView>(R.id.siv).visibility = View.GONE
                }

                override fun onFail(exception: TinaException?) {
                    QMUIStatusBarHelper.setStatusBarLightMode(this@ServiceDetailStandardActivity)
                    showEmptyDataUi()
                }
            })
            .request()


        // When the countdown named after this activity ends, the employ dialog is offered with 0
        // as its third argument. A touch anywhere on the container stops that countdown and offers
        // the dialog at once with 1 instead. onDestroy also stops the countdown.
        CountdownDialogManager.getInstance().startCountdown("ServiceDetailStandardActivity", 2) {
            EmployDialogManager.get()?.showDifferDialog(this, 2, 0, shopId, serviceBaseInfo?.serviceBasics?.category3idzbj) {
                DrainageQuestionCallback(this@ServiceDetailStandardActivity).invoke(it)
            }
        }
        if (findViewById<DrainageFrameLayout>(R.id.serviceDetailContainer) != null) {
            findViewById<DrainageFrameLayout>(R.id.serviceDetailContainer).setDownTouchListener(object : DrainageFrameLayout.EveryWhereTouchListener {
                override fun onTouchClicked() {
                    CountdownDialogManager.getInstance().stopCountdown("ServiceDetailStandardActivity")
                    EmployDialogManager.get()?.showDifferDialog(this@ServiceDetailStandardActivity, 2, 1, shopId, serviceBaseInfo?.serviceBasics?.category3idzbj) {
                        TouchClickedDrainageCallback(this@ServiceDetailStandardActivity).invoke(it)
                    }

                }
            })
        }
        UpLoadBehaviorUtils.getInstance().upLoadBehavior(2)

        // Unread IM and message counts are summed for the badge: 45 + 60 = 105 shows "99+", 12
        // shows "12", and 0 leaves the badge as the layout has it.
        val msgUnreadCount = (UnreadMessageNumCache.instance.unreadImNumCount
                + UnreadMessageNumCache.instance.unreadMsgCount)
        if (msgUnreadCount > 0) {
            findViewById<QMUIRoundButton>(R.id.tvMessageCount).visibility = View.VISIBLE
            if (msgUnreadCount > 99) {
                findViewById<QMUIRoundButton>(R.id.tvMessageCount).text = "99+"
            } else {
                findViewById<QMUIRoundButton>(R.id.tvMessageCount).text = msgUnreadCount.toString()
            }
        }
        // The AB config is JSON cached in MMKV. A missing config, or a config without layoutType,
        // falls back to 1; the bottom bar and an exposure log then follow the variant.
        val abJson = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ABTEST)

        val abTestResponse = JsonHelper.fromJson(abJson, ABTestResponse.Data::class.java)
        layoutType = abTestResponse?.layoutType ?: 1
        findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview)?.showAOrB(layoutType ?: 1)
        if(layoutType != 1){
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_serevice_baoguang_b", null))
        }else{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_serevice_baoguang_a", null))
        }

    }

    /**
     * Wires the tab fragment, creates each section view once for refreshView to reuse, and
     * attaches the click, scroll and touch listeners. The indicator is set to ensure type 4 until
     * fetchData answers with the real type. The recommend view gets its card code, consult
     * description and live code before any refresh.
     */
    private fun initViews() {
        mServiceTabFragment = supportFragmentManager.findFragmentByTag("ServiceTabStandardFragment") as ServiceTabStandardFragment?
        mServiceTabFragment?.setLeaderboard(leaderboard)
        isPreview?.let { mServiceTabFragment!!.setisPreview(it) }
        mServiceTabFragment!!.infoView = this@ServiceDetailStandardActivity
        serviceSpecficalView = ServiceSpecficalView(this)
        otherServiceView = OtherServiceView(this)
        secureShopView = SecureShopView(this)
        secureOfficialShopView = SecureOfficialShopView(this)
        serviceDetailView = ServiceDetailView(this)
        serviceSuccessCaseView = ServiceSuccessCaseView(this)
        serviceOrderView = ServiceOrderView(this)
        commonQuestionView = CommonQuestionView(this)
        serviceEvaluateView = ServiceEvaluateView(this)
        authorizedCertificationView = AuthorizedCertificationView(this)
        shopInfoView = ShopInfoView(this)
        toCShopInfoView = ToCShopInfoView(this)
        teamIntroductionView = TeamIntroductionView(this)
        serviceHonorView = ServiceHonorView(this)
        recommendServiceView = RecommendServiceView(this)
        recommendPackageView = RecommendPackageView(this)
        recommendView = RecommendView(this)
        recommendView.positionCardCode = 10009
        recommendView.officeDesStr = "${chanceDes ?: ""}APP直营商城服务详情页-XX服务-底部推荐在线咨询"
        recommendView.liveCode = LogicValueUtils.notOfficeLServiceDetailBootomZxZx[0]
        recommendView.doNotScroll()
        findViewById<ServiceStandardTabLayout>(R.id.indicator).setEnsureType(4)
        findViewById<ImageView>(R.id.ivTop).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("topButton", null))
            jumpServiceTop()
        }
        findViewById<ServiceStandardTabLayout>(R.id.indicator)
            .operListener = object : ServiceStandardTabLayout.OperListener {
                override fun onItemSelect(item: ServiceModelListResponse.ServiceModel) {
                    item.moduleIdentify?.let { jumpToPosition(it) }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", item.detailTitle))
                }
            }
        // Mutable distance shared with the scroll handler
        val dis = Ref.IntRef()
        // 90dp minus 237dp gives a negative pixel value. At density 3 this is 270 - 711 = -441, so
        // the top bar icons switch from scrollY 441 on.
        dis.element = ZbjConvertUtils.dip2px(this, 90f) - ZbjConvertUtils.dip2px(this, 237f)

        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview)
            .setOnScrollChangeListener(
                View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onDetailScrollChanged(dis, view, scrollX, scrollY, oldScrollX, oldScrollY)
                })
        // The scroll view, both recommend views and the invalid-service view send their touches to
        // onTouch, which only animates the question widget and never consumes the event.
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).setOnTouchListener(this)
        recommendServiceView.setOnTouchListener(this)
        recommendView.setOnTouchListener(this)
        findViewById<ServiceInvalidateView>(R.id.siv)?.setOnTouchListener(this)
        findViewById<ImageView>(R.id.service_more).setOnClickListener {
            onServiceMoreClick(it)
        }
        // agreementType 0 hides the more menu. The same flag makes the first bottom button call
        // exitVistor instead of opening a chat, and stops finish from opening the main bundle.
        if (Settings.guideSetting.agreementType == 0) {
            findViewById<ImageView>(R.id.service_more).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackClick(it)
        }
        findViewById<View>(R.id.vback).setOnClickListener {
            onVBackClick(it)
        }
        findViewById<QMUIRoundLinearLayout>(R.id.ll_online_quite_im).setOnClickListener {
            onOnlineQuiteImClick(it)
        }
        findViewById<RelativeLayout>(R.id.rlGoHome).setOnClickListener {
            onGoHomeClick(it)
        }
        findViewById<RelativeLayout>(R.id.rl_contact_quite).setOnClickListener {
            onContactQuiteClick(it)
        }
        findViewById<ImageView>(R.id.iconSoucang).setOnClickListener {
            onCollectClick(it)
        }
        findViewById<ImageView>(R.id.iconFenxiang).setOnClickListener {
            onShareClick(this, it)
        }
        findViewById<RelativeLayout>(R.id.rlXiaoxi).setOnClickListener {
            onMessageClick(it)
        }
    }


    // 分享
    /**
     * Past the header (the negated dis distance) the top bar takes the dark icon set, above it
     * the white one; the tab follows the section in view.
     */
    private fun onDetailScrollChanged(dis: Ref.IntRef, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        topUIChange(scrollY >= -dis.element)
        getViewY(scrollY)
    }

    private fun onServiceMoreClick(view: View) {
        showMorePopwindow()
    }

    /**
     * The back arrow and the vback area both just finish; the overridden finish may then open the
     * main bundle.
     */
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onVBackClick(view: View) {
        finish()
    }

    private fun onOnlineQuiteImClick(view: View) {
        goToIMChat()
    }

    private fun onGoHomeClick(view: View) {
        // CLEAR_TOP finishes the activities above an existing MainFragmentActivity in the task
        // instead of stacking another one on top.
        startActivity(Intent(this, MainFragmentActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    private fun onContactQuiteClick(view: View) {
        goToIMChat()
    }

    /** A service with a favourite id is taken off the favourites, any other is added. */
    private fun onCollectClick(view: View) {
        if (mFavId != null && mFavId != 0) cancelCollect() else addCollect()
    }

    /**
     * The share-agree flag is set before any check, so it is written even when the detail has not
     * loaded and nothing is shared.
     */
    private fun onShareClick(activity: ServiceDetailStandardActivity, view: View){
        Settings.setIsShareAgree(true)
        if (activity.serviceBaseInfo != null) {
            if (activity.serviceBaseInfo?.serviceBasics != null) {
                val serviceId = activity.serviceBaseInfo?.serviceBasics?.serviceId
                if (serviceId != null) {
                    ZBJShareUtils.doServerShare(activity, serviceId, null);
                }
            }
        }
    }

    /**
     * Posts BackToMsgEvent for other subscribers and finishes the container's top activity. It
     * also finishes the container's last activity unless that is a MainFragmentActivity.
     */
    private fun onMessageClick(view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("message", "searvice_detail_messasge"))
        EventBus.getDefault().post(BackToMsgEvent())
        ZbjContainer.getInstance().getTopActivity().finish()
        if (ZbjContainer.getInstance().getLastActivity() != null && !(ZbjContainer.getInstance().getLastActivity() is MainFragmentActivity)) {
            ZbjContainer.getInstance().getLastActivity().finish()
        }
    }

    /**
     * A drag calls hideHalfAnim on the question widget, and lifting the finger calls showHalfAnim
     * 300 ms later. Returning false leaves the touch to the view's own scrolling.
     */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            findViewById<DrainageQuestionView>(R.id.drainageQuestionView).hideHalfAnim()
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            Handler(Looper.getMainLooper()).postDelayed({
                findViewById<DrainageQuestionView>(R.id.drainageQuestionView).showHalfAnim()
            }, 300)
        }
        return false
    }

    /**
     * Finds the first child, from index 1, whose bottom minus initHeight still lies below scrollY,
     * and selects that module's tab. Under ensure type 4, the ABOUT_SHOP child excludes
     * shopInfoView's recommended-service height. Example: initHeight 1800 and child 1 bottom 2400
     * give 600; at scrollY 500 the difference is 100, so child 1 is selected; at 700 it is -100
     * and the scan moves on to child 2. scrollY 0 returns at once and leaves the selected tab
     * unchanged.
     */
    private fun getViewY(scorllY: Int?) {
        if (scorllY != null && scorllY == 0) return
        for (i in 1..findViewById<LinearLayout>(R.id.layoutAdd).childCount - 1) {
            var ret = findViewById<LinearLayout>(R.id.layoutAdd).getChildAt(i).bottom - initHeight!!
            if (servicePositionModelMap.get(i) == "ABOUT_SHOP") {
                if (currentEnsureType != null && currentEnsureType == 4) {
                    ret -= shopInfoView.getRecommendServiceViewHeight()
                }

            }

            val temRet = ret - scorllY!!
            if (temRet > 0) {
                findViewById<ServiceStandardTabLayout>(R.id.indicator).selectItem(servicePositionModelMap.get(i))
                break
            }
        }
    }

    // 是否已经滑动到底部
    private fun isScrolltoBottom(): Boolean {
        val scrollY: Int = findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).scrollY
        val child: View = findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).getChildAt(0)
        return child.bottom <= scrollY + findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).height;
    }

    /**
     * Handles the loaded base data. It keeps the data in serviceBaseInfo, feeds the tab fragment
     * when it is attached, sets the top bar icons, starts the shop requests and the module list,
     * and picks the main bottom button's label. That label is also state: rightNowBuy checks
     * textView2 for 定制服务 to choose between the chance-id path and the spec dialog. Finally it
     * wires the click listeners of both bottom bars to this response.
     */
    override fun serviceBasicLoadedComplete(response: ServiceStandardResponse.ServiceStData) {
        // 刷新Fragment界面
        serviceBaseInfo = response
        if (mServiceTabFragment != null && mServiceTabFragment!!.isAdded) {
            mServiceTabFragment!!.inflateBasicData(response, shopId)
            mServiceTabFragment!!.updateView(response.serviceTagVO, standardVersion!!)
        }
        // true starts the bar with the office and black icon set; scrolling then chooses again
        // through onDetailScrollChanged.
        topUIChange(true)
        getShopInfo()
        // initTab is sent right after the shop requests and does not wait for their answers.
        initTab(response)

        // isStandard 2 gives 立即购买. Otherwise, a non-empty tag list whose first tag has a verType
        // also gives 立即购买. Anything else, including no tags, gives 定制服务 on both textView2 and
        // textView2B.
        val isStandard: Int? = if (response?.serviceBasics != null) response?.serviceBasics?.isStandard else null
        if (isStandard != null && isStandard == 2) {
            findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).textView2.setText("立即购买")
        } else if (response.serviceTagVO != null && response.serviceTagVO!!.size > 0) {
            val verType = if (response?.serviceTagVO != null && response.serviceTagVO!!.get(0) != null) response.serviceTagVO!!.get(0).verType else null
            if (verType != null) {
                findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).textView2.setText("立即购买")
            } else {
                findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).textView2.setText("定制服务")
                findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).textView2B.setText("定制服务")
            }

        } else {
            findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).textView2.setText("定制服务")
            findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).textView2B.setText("定制服务")
        }
        findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).showImage(shopId)
        // Posted so the scroll view has been laid out; its height then replaces the 107dp start
        // value of initHeight for getViewY.
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).post(Runnable {
            initHeight = findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).height
        })

        findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).setOnClickListener(object : ServiceBottomViewV2.BottomClickListener() {
            override fun button1() {
                // QQUtils.isFastClick drops a repeated tap. In visitor mode (agreementType 0),
                // ZbjCommonUtils.exitVistor is called instead of opening a chat.
                if (QQUtils.isFastClick()) {
                    return
                }
                if (Settings.guideSetting.agreementType == 0) {
                    ZbjCommonUtils.exitVistor(this@ServiceDetailStandardActivity)
                } else {
                    goToIMChat()
                }
            }

            override fun button2() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("predictSpeak", null))
                // Consulting needs a token; without one, the login dialog shows and the tap ends.
                // The chance-id result goes to a QqLoginHandler bound to this activity.
                if (UserCache.getInstance().getToken() == null) {
                    DemandLoginDialogUtil.showDemandLoginDialog(this@ServiceDetailStandardActivity)
                    return
                }


                val chanceIDManager = ChanceIDManager()

                chanceIDManager.fetChanceId(
                        context = this@ServiceDetailStandardActivity,
                        source = "4439",
                        categoryId = serviceBaseInfo?.serviceBasics?.category3idzbj?.toInt(),
                        category3Name = serviceBaseInfo?.serviceBasics?.category3Name,
                        shopId = shopId,
                        preferentialTypeList = mutableListOf(1451),
                        objectId = serviceId,
                        objectType = 2,
                        fChanceSource = 11,
                        fChannelType = 9,
                        ensureType = currentEnsureType,
                        officeDes = (chanceDes ?: "") + "APP直营商城服务详情页-" + serviceBaseInfo?.serviceBasics?.title.toString() + "服务-预约讲解",
                        mainScene = FasterIMSceanUtils().scean_5_29_302[0],
                        subScene = FasterIMSceanUtils().scean_5_29_302[1],
                        mainTitle = serviceBaseInfo?.serviceBasics?.title,
                        urlParame = FetIMUrlManager().getImUrl(2, shopId, serviceId, shopName = serviceBaseInfo?.serviceBasics?.title),
                        liveCOde = LogicValueUtils.serviceDetailBootomYyJj[0],
                        sign = "APP-fw-details-bottom-consult",
                        chandeIdCallback = QqLoginHandler(this@ServiceDetailStandardActivity)
                )
            }

            override fun button3() {
                // Buys through rightNowBuy with the response this listener was built with.
                rightNowBuy(response)
            }

            override fun button4() {
                // Opens the shop page. An empty shopId does nothing, and toLong throws for a
                // shopId that is not a number.
                if (!TextUtils.isEmpty(shopId)) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("homepage", null))
                    toShop(shopId!!.toLong())

                }
            }

        })


        val zuoMuLiaoServiceBottomView = findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)
        if (zuoMuLiaoServiceBottomView != null) {
            // The ZuoMuLiao bar is optional in the layout. Its first two buttons both open the IM
            // chat and differ only in the logged click name.
            zuoMuLiaoServiceBottomView.onItemClickListener = object : ZuoMuLiaoServiceBottomView.OnItemClickListener {
                override fun button1() {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_zmn_weixin", null))
                    goToIMChat()
                }

                override fun button2() {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_zmn_im", null))
                    goToIMChat()
                }

                override fun button3() {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_zmn_reservation", null))
                    rightNowBuy(response)
                }

                override fun button4() {
                    // 在线
                    var webPageCode = FasterIMSceanUtils().scean_5_2207_302[0]
                    var cook = FasterIMSceanUtils().scean_5_2207_302[1]

                    ChanceIDManager().fetChanceId(
                            this@ServiceDetailStandardActivity, //当前Activity
                            "4440", //埋点ID
                            serviceBaseInfo?.serviceBasics?.category3idzbj?.toInt(),  //品类
                            serviceBaseInfo?.serviceBasics?.category3Name, //品类描述
                            shopId, //店铺id
                            mutableListOf(1452, 1461),
                            serviceId, //原子服务id
                            2, //线索下发方式
                            2, //线索性质
                            9, //卡片配置id
                            currentEnsureType, //保证金类型
                            (chanceDes ?: "") + "APP直营商城服务详情页-" + serviceBaseInfo?.serviceBasics?.title.toString() + "服务-在线咨询", //用户首次消息描述
                            webPageCode, //页面编码
                            cook, //栏位
                            serviceBaseInfo?.serviceBasics?.title, //服务标题
                            FetIMUrlManager().getImUrl(
                                    2, shopId,
                                    serviceId,
                                    shopName = serviceBaseInfo?.serviceBasics?.title
                            ), //IM对话页面的页面信息
                            LogicValueUtils.serviceDetailBootomZxZx[0],
                            true,
                            "APP-fw-details-bottom-consult",
                            object : Button4ChanceCallback(this@ServiceDetailStandardActivity) {
                                override fun onSuccess(mChanceBean: ChanceBean?) {
                                    super.onSuccess(mChanceBean)
                                    // The URL is split at inqueryId, and the page code and style
                                    // are inserted before it. "A?inqueryId=9" with code P and
                                    // style S becomes "A?pageCode=P&pagestyle=S&inqueryId=9". A
                                    // URL containing inqueryId twice splits into three parts and
                                    // is not opened.
                                    if (mChanceBean != null && mChanceBean.getWebPageUrl() != null && mChanceBean.getWebPageUrl().contains("inqueryId")) {
                                        val urls = mChanceBean.getWebPageUrl().split("inqueryId")
                                        if (urls.size != 2) {
                                            return
                                        }
                                        val url = urls[0] + "pageCode=" + webPageCode + "&pagestyle=" + cook + "&inqueryId" + urls[1]
                                        FetIMUrlManager().startOnlineChat(this@ServiceDetailStandardActivity, url)
                                    }
                                }
                            }) //请求成功后的回调
                }

            }
        }
    }



    /**
     * 基础信息加载完毕，滚动回顶部
     */
    fun serviceBasicLoadedComplete() {
        // Posted so the scroll runs after the pending layout pass.
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).post {
            findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).scrollTo(0, 0)
            findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).smoothScrollTo(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a favourite changed on another page shows on return.
        if (!TextUtils.isEmpty(serviceId)) {
            isCollect()
        }
    }

    /**
     * Makes the star visible, then asks whether the service is a favourite, using serviceId
     * trimmed and parsed with ZbjStringUtils.parseInt. On data, favId is stored and the star
     * redrawn; on failure, the star keeps its current image.
     */
    private fun isCollect() {
        findViewById<ImageView>(R.id.iconSoucang).setVisibility(View.VISIBLE)
        val response = Tina.build()
        val request = CollectIsFavouriteRequest()
        request.objectId = ZbjStringUtils.parseInt(serviceId?.trim())
        response.call(request)
                .callBack(object : TinaSingleCallBack<CollectIsFavouriteResponse> {
                    override fun onSuccess(rsp: CollectIsFavouriteResponse?) {
                        if (rsp?.data != null) {
                            isFavouriteVO = rsp.data
                            mFavId = isFavouriteVO?.favId
                            iconCollectUI()
                        }
                    }

                    override fun onFail(e: TinaException?) {

                    }
                }).request()
    }

    /**
     * 收藏
     */
    fun addCollect() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collection", "1"))
        val request = CollectAddFavoriteRequest()
        request.objectId = serviceId?.let { Integer.parseInt(it) }

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<CollectAddFavoriteResponse> {
                    override fun onSuccess(result: CollectAddFavoriteResponse?) {
                        if (result?.data != null) {
                            mFavId = result.data
                            iconCollectUI()
                            ServiceListFirstCollectDialog(this@ServiceDetailStandardActivity).show()
                            ZbjToast.show(this@ServiceDetailStandardActivity, "收藏成功")
                        }
                    }

                    override fun onFail(e: TinaException?) {}
                }).request()
    }

    /**
     * Cancels by favourite id. Success sets mFavId to 0 rather than null, and onCollectClick also
     * reads 0 as not favourited. The click is logged before the null check, so a tap without an id
     * still logs.
     */
    fun cancelCollect() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("collection", "0"))
        if (mFavId == null) {
            return
        }
        val request = CollectCancelFavoriteRequest()
        request.favId = mFavId

        Tina.build().call(request)
                .callBack(object : TinaSingleCallBack<CollectCancelFavoriteResponse> {
                    override fun onSuccess(result: CollectCancelFavoriteResponse?) {
                        mFavId = 0
                        iconCollectUI()
                        ZbjToast.show(this@ServiceDetailStandardActivity, "取消收藏成功")
                    }

                    override fun onFail(e: TinaException?) {}
                }).request()
    }

    /**
     * 根据收藏状态切换收藏图标
     */
    private fun iconCollectUI() {
        if (mFavId != 0) {
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.star_check_white)
            findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(bitmap)
        } else {
            if (currentEnsureType != 4) {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.service_start_black)
                findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(bitmap)
            } else {
                val bitmap = BitmapFactory.decodeResource(resources, R.drawable.service_start_black)
                findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(bitmap)
            }
        }
    }


    /**
     * Spec events, run on the posting thread since no threadMode is given. refreshType 0 selects
     * the default spec, toggles the activity strip by promotionPrice, refetches the secure section
     * for the ensure type and updates the package view. 1 and 3 copy extSysTag into the version at
     * the fragment's currentPosition before refreshing prices, 3 and 4 also refresh the spec list,
     * 2 only refreshes prices, and 5 passes the event itself to the dialog.
     */
    @Subscribe
    fun onEvent(item: ServiceStandardResponse.ServiceVersions) {
        when (item.refreshType) {

            0 -> {

                // 展示出默认选中的规格
                serviceSpecficalView.setCurrentItem(item.currentPosition ?: 0)
                if (item.promotionPrice != null) {
                    // 通过标签展示优惠活动对应视图
                    findViewById<View>(R.id.v_activity).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.v_activity).visibility = View.GONE
                }
                // 是否官方保障
                if (currentEnsureType == null || currentEnsureType != 4) {
                    // The secure section is refetched here with 113, where refreshView first added
                    // it with 114; the official view gets the same arguments as there.
                    secureShopView.fetchData(serviceId, shopId, 113)
                } else {
                    secureOfficialShopView.fetchData(serviceId, shopId,
                            130,
                            serviceBaseInfo?.serviceBasics?.serviceFlow
                                    ?: serviceBaseInfo?.serviceStep?.appImg)
                }
                //推荐套餐包
                if (serviceBaseInfo?.serviceBasics?.imgUrl != null) {
                    // The package view updates only when both an image URL and a serviceId exist.
                    if (null != serviceId) serviceBaseInfo?.serviceBasics?.imgUrl?.let { recommendPackageView.updateView(item, it, serviceId!!) }
                }
            }

            1 -> {
                // The version comes from serviceResponse, indexed by the fragment's
                // currentPosition through !!.
                val serviceVersions = serviceResponse?.serviceTagVO?.get(mServiceTabFragment?.currentPosition!!)
                serviceVersions?.extSysTag = item.extSysTag

                // 刷新规格价格
                serviceSpecficalView.updateItemPrice(serviceVersions)
                serviceSpecificationDialog.updateItemPrice(serviceVersions)
            }


            // 刷新价格展示
            2 -> {
                val serviceVersions = serviceResponse?.serviceTagVO?.get(mServiceTabFragment?.currentPosition!!)

                // 刷新规格价格
                serviceSpecficalView.updateItemPrice(serviceVersions)
                serviceSpecificationDialog.updateItemPrice(serviceVersions)
            }

            3 -> {
                val serviceVersions = serviceResponse?.serviceTagVO?.get(mServiceTabFragment?.currentPosition!!)
                serviceVersions?.extSysTag = item.extSysTag

                // 刷新规格价格及列表选中情况
                serviceSpecficalView.updateItemPrice(serviceVersions)
                serviceSpecficalView.refreshAdapter(mServiceTabFragment?.currentPosition!!, item.extSysTag?.isChecked ?: false)
                serviceSpecificationDialog.updateItemPrice(serviceVersions)
            }

            4 -> {
                val serviceVersions = serviceResponse?.serviceTagVO?.get(mServiceTabFragment?.currentPosition!!)

                // 刷新规格价格及列表选中情况
                serviceSpecficalView.updateItemPrice(serviceVersions)
                serviceSpecficalView.refreshAdapter(mServiceTabFragment?.currentPosition!!)
                serviceSpecificationDialog.updateItemPrice(serviceVersions)
            }


            5 -> {
                serviceSpecificationDialog.updateItemPrice(item)
            }
        }
    }

    @Subscribe
    fun onEvent(str: String) {
        // Plain string events: only SecureStandardShopClick is handled, by scrolling to the
        // safeguard section.
        if (str == "SecureStandardShopClick") {
            jumpToPosition("SAFEGUARD_SERV_PROCEDURE")
        }
    }


    /**
     * Coupon event, delivered on the main thread. If the first spec tag's originalAmount parses
     * above 0, the subscribe button reads 领券购买; "0.00" parses to 0 and gives 领券预约; with no tags it
     * reads 领券购买. An event whose isYouhuiquan is not true changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: ZuomuliaoWenAnEvent) {
        if (item.isYouhuiquan == true) {
            if (serviceBaseInfo?.serviceTagVO?.isNotEmpty() == true) {
                if (ZbjStringUtils.parseDouble(serviceBaseInfo?.serviceTagVO!![0].originalAmount) > 0) {
                    findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)?.setBtSubscribe("领券购买")
                } else {
                    findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)?.setBtSubscribe("领券预约")
                }
            } else {
                findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)?.setBtSubscribe("领券购买")
            }
        }
    }

    /**
     * Sends two independent requests. The shop record's basic data becomes shopData, and its
     * honours, intro images and shop data fill the honor, shop info and team views for the current
     * ensure type. Only for categoryIsToc 1, the toC shop record is kept in toCShopData. Both
     * requests ignore failures.
     */
    private fun getShopInfo() {
        val request = ShopGetRequest()
        request.id = shopId
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ShopGetReponse?> {
                override fun onSuccess(response: ShopGetReponse?) {
                    if (response?.data != null && response.data!!.basic != null) {
                        shopData = response.data!!.basic
                        serviceHonorView.updateView(
                            response.data!!.honorLicences?.toMutableList(),
                            currentEnsureType
                        )
                        shopInfoView.bindIntoShopView(response.data, currentEnsureType)
                        teamIntroductionView.updateView(
                            response.data!!.shopIntroVO?.teamIntroImg,
                            currentEnsureType
                        )
                    }
                }

                override fun onFail(msg: TinaException) {
                }
            }).request()
        if (serviceBaseInfo?.serviceBasics?.categoryIsToc == 1) {
            val toCShopRequest = ToCServiceShopRequest()
            toCShopRequest.shopId = shopId
            Tina.build().call(toCShopRequest)
                .callBack(object : TinaSingleCallBack<ToCServiceShopResponse> {
                    override fun onSuccess(response: ToCServiceShopResponse?) {
                        if (response?.data != null) {
                            toCShopData = response.data
                        }
                    }

                    override fun onFail(exception: TinaException?) {

                    }
                }).request()
        }
    }

    /**
     * Opens the IM chat for this service through qqUtils, and does nothing unless shopData and
     * serviceBasics are both loaded. It builds a message card and a bundle with the boss id, shop
     * name, chance id, form code, demand flag and optional message, plus scene-data JSON carrying
     * a timestamp as its random value. Missing scene arguments fall back to the 29 set. Under
     * ensure type 4, each scene and the int passed to requestUserIm is transcoded, the sub-scene
     * together with isAskNeed.
     */
    fun requestQQLoginFirst(
        bossID: String? = null,
        chanceID: String? = null,
        msg: String? = null,
        scean_1: Int? = null,
        scean_2: Int? = null,
        scean_3: Int? = null,
        isAskNeed: Boolean? = false
    ) {
        shopData?.let {
            serviceBaseInfo?.serviceBasics?.let { service ->
                //未传入的场景值使用默认场景
                val mainScene = scean_1 ?: FasterIMSceanUtils().scean_5_29_302[0]
                val subScene = scean_2 ?: FasterIMSceanUtils().scean_5_29_302[1]
                val extScene = scean_3 ?: FasterIMSceanUtils().scean_5_29_302[2]
                val msgCard = MessageCard()
                msgCard.type = "CustomService"
                msgCard.Id = serviceBaseInfo?.serviceBasics?.serviceId
                msgCard.version = standardVersion ?: 1
                msgCard.shopId = shopId ?: ""
                val bundle = HashMap<String, String?>()
                bundle[QQUtils.KEY_USERID] = bossID ?: ""
                bundle[QQUtils.KEY_NAME] = shopData?.name.toString()
                bundle[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(msgCard)
                bundle[QQUtils.KEY_CHANCEID] = chanceID ?: ""
                bundle[QQUtils.KEY_QWFORM] = LogicValueUtils.serviceDetailBootomZxZx[0]
                bundle[QQUtils.KEY_DEMAND] = isAskNeed.toString()//是否有需求登记
                if (!msg.isNullOrEmpty()) {
                    bundle[QQUtils.KEY_MSG] = msg
                }

                val data = IMCloudDataMsgBean()
                data.random = System.currentTimeMillis()
                data.scene =
                    (if (currentEnsureType != 4) mainScene else ImTranscodeUtil.transcode(mainScene))
                        .toString()
                data.subScene =
                    (if (currentEnsureType != 4) subScene else ImTranscodeUtil.transcode(
                        subScene,
                        isAskNeed
                    ))
                        .toString()
                data.extScene =
                    (if (currentEnsureType != 4) extScene else ImTranscodeUtil.transcode(extScene))
                        .toString()
                data.dataId = serviceBaseInfo?.serviceBasics?.serviceId
                val scene_data = IMCloudDataMsgBean.DataBean()
                scene_data.dataId = serviceBaseInfo?.serviceBasics?.serviceId
                scene_data.name = serviceBaseInfo?.serviceBasics?.title
                data.data = Gson().toJson(scene_data)
                bundle[QQUtils.KEY_SCENE_DATA] = Gson().toJson(data)
                qqUtils?.requestUserIm(
                    bundle,
                    if (currentEnsureType == 4) ImTranscodeUtil.transcode(extScene).toInt() else extScene,
                    false
                )
            }
        }
    }

    /**
     * Creates the overlay on first use with a top margin of 0 and shows it; hideBlockLoading marks
     * it as succeeded.
     */
    override fun showBlockLoading() {
        if (mEasyLoad == null) {
            mEasyLoad = EasyLoad(this, 0)
        }
        mEasyLoad!!.show()
    }

    override fun hideBlockLoading() {
        mEasyLoad?.success()
    }

    override fun showNonBlockLoading() {
        showLoading()
    }

    override fun hideNonBlockLoading() {
        hideLoading()
    }

    override fun showToast(msg: String?) {
        showTip(msg)
    }

    /**
     * Jumps to the top and selects the indicator's top entry itself, since getViewY ignores
     * scrollY 0.
     */
    fun jumpServiceTop() {
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).scrollTo(0, 0)
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).smoothScrollTo(0, 0)
        findViewById<ServiceStandardTabLayout>(R.id.indicator).selectTop()
    }

    /**
     * Scrolls to a module that refreshView recorded. An identifier it never recorded leaves the
     * page where it is. The child's y is measured within layoutAdd.
     */
    private fun jumpToPosition(moduleIdentify: String) {
        var moduleHeight = 0f
        val modeIntValue = serviceModelMap[moduleIdentify]
        if (modeIntValue == null) return
        // Only for SHOP_OTHER_SERVICES under ensure type 4, the recommended-service height is
        // taken off the child's y. For example, y=1200 with a height of 300 gives 900.
        if (moduleIdentify == "SHOP_OTHER_SERVICES" && currentEnsureType == 4) {
            moduleHeight =
                findViewById<LinearLayout>(R.id.layoutAdd).getChildAt(modeIntValue).y - shopInfoView.getRecommendServiceViewHeight()
        } else {
            moduleHeight = findViewById<LinearLayout>(R.id.layoutAdd).getChildAt(modeIntValue).y
        }
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).scrollTo(0, 0)
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).smoothScrollTo(0, 0)

        // The title bar and tabs stand above the scroll view, so the module's top goes to the
        // scroll view's top. For example, a module at y=1500 scrolls to 1500. Coming right after
        // the scroll above, this one is not animated but done at once, and getViewY has marked
        // the module whose bottom lies below the view's foot: a module shorter than the view
        // would leave the next tab marked, so the tapped module's tab is marked again.
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).smoothScrollTo(
            0,
            moduleHeight.toInt()
        )
        findViewById<ServiceStandardTabLayout>(R.id.indicator).selectItem(moduleIdentify)
    }

    /**
     * Quick-entry menu: item 0 shares the loaded service, item 4 does nothing, and any other item
     * closes the page.
     */
    override fun showMorePopwindow() {
        val dialog = QuickEntryDialog(this, false, false)
        dialog.setClickListenerCallBackListener {
            when (it) {
                0 -> {
                    serviceBaseInfo?.serviceBasics?.let { service ->
                        service.serviceId?.let { id ->
                            ZBJShareUtils.doServerShare(this, id, null)
                        }
                    }
                }
                4 -> {
                }
                else -> {
                    finish()
                }
            }
        }
        dialog.show()
    }

    /**
     * Opens the shop page through the container's shop_detail bundle. It passes the id as user_id
     * text, along with the ad extras this page was opened with.
     */
    override fun toShop(shopId: Long) {
        val bundle = Bundle()
        bundle.putString("user_id", "$shopId")
        bundle.putString("pst", pst)
        bundle.putSerializable("adDto", adDto)
        val zbjContainer = ZbjContainer.getInstance()
        zbjContainer.goBundle(this, "shop_detail", bundle)
    }

    /**
     * Stops the bubble handler and the countdown, unregisters from EventBus, and clears the WDQY,
     * BJK_NO and BJK_SHORT_CODE ad-cache keys.
     */
    override fun onDestroy() {
        super.onDestroy()
        handerBubble?.removeCallbacksAndMessages(null)
        handerBubble = null
        CountdownDialogManager.getInstance().stopCountdown("ServiceDetailStandardActivity")
        EventBus.getDefault().unregister(this)
        AdverCache.getInstance(this).remove(AdverCache.WDQY)
        AdverCache.getInstance(this).remove(AdverCache.BJK_NO)
        AdverCache.getInstance(this).remove(AdverCache.BJK_SHORT_CODE)
    }


    /**
     * Shows the service error layout in the overlay. If the overlay is created here, it gets the
     * easy_load_margin_top offset; otherwise the one from showBlockLoading is reused.
     */
    override fun showErrorView() {
        if (mEasyLoad == null) {
            mEasyLoad = EasyLoad(this,
                resources.getDimension(R.dimen.easy_load_margin_top)
                    .toInt())
        }
        val errorView =
            LayoutInflater.from(this).inflate(R.layout.layout_service_error_view, null)
        mEasyLoad!!.setErrorView(errorView)
        mEasyLoad!!.error()
    }

    /**
     * Outside visitor mode, and when no MainFragmentActivity is in the container, closing opens
     * the main bundle, so the main page exists after this one is gone.
     */
    override fun finish() {
        super.finish()
        if (0 != Settings.guideSetting.agreementType && null == ZbjContainer.getInstance()
                .getActivity(MainFragmentActivity::class.java.simpleName)
        ) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

    /**
     * Only true changes button3's text; false keeps whatever it shows.
     */
    fun setServiceBottomText(isFestival: Boolean) {
        if (isFestival) {
            val bottomView = findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview)
            bottomView.button3.text = "咨询特惠"
        }
    }

    /**
     * Records the visit as a footprint for signed-in users only; a null token returns before any
     * request.
     */
    fun addServiceFoot() {
        if (UserCache.getInstance().token == null) {
            return
        }
        val requst =
            UserUtils.getUserFootPrintRequest(serviceId, 2, 2, 7)
        mUserLogic.doAddUserFootPrint(
            requst,
            AddServiceFootCallback(),
            false
        )
    }

      /**
       * Asks for the shop's silence status for this service. silenceStatus 0 or 2, or no data,
       * leaves the page as it is. Any other status with type 2 switches to the stagnant-shop
       * layout: the question widget is hidden, the stagnant container and home button are shown,
       * the online IM button is hidden, the contact button is relabelled and restyled, and quite
       * is set. Example: silenceStatus 1 with type 2 switches the layout; silenceStatus 1 with
       * type 1 changes nothing.
       */
      private fun fetchQuiteShopStatus() {
        if (!TextUtils.isEmpty(serviceId)) {
            FetchQuitShopStatusUtils().fetchQuiteServiceStatus(serviceId!!, 1) { response ->
                if (response?.data != null) {
                    val isQuite = if (response.data?.silenceStatus == 0) {
                        true
                    } else {
                        response.data?.silenceStatus == 2
                    }


                    if(!isQuite){
                        // 停滞店铺
                        val isStagnate = if(response.data?.type == 2) {
                            true
                        } else {
                            false
                        }
                        if (isStagnate){
                            val drainageQuestionView: DrainageQuestionView = findViewById(R.id.drainageQuestionView)
                            drainageQuestionView.setVisibility(View.GONE)
                            /**
                             * 停滞店铺UI
                             */
                            val layout_quite_container: LinearLayout? = findViewById(R.id.layout_quite_container)
                            layout_quite_container?.setVisibility(View.VISIBLE)
                            quite = true
                            val rlGoHome: RelativeLayout? = findViewById(R.id.rlGoHome)
                            rlGoHome?.setVisibility(View.VISIBLE)

                            val ll_online_quite_im: QMUIRoundLinearLayout? = findViewById(R.id.ll_online_quite_im)
                            ll_online_quite_im?.setVisibility(View.GONE)

                            val tvQuiteContact: TextView? = findViewById(R.id.tvQuiteContact)
                            tvQuiteContact?.setText("立即咨询")

                            val rlContactQuite: RelativeLayout = findViewById(R.id.rl_contact_quite)
                            rlContactQuite.setBackgroundResource(R.drawable.lib_login_sdk_login_clicked)
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the invalid-service view; a later successful initData hides it again.
     */
    private fun showEmptyDataUi() {
        val siv = findViewById<ServiceInvalidateView>(R.id.siv)
        siv.visibility = View.VISIBLE
    }
    // 拉取咨询者chanceId接口
    private fun buyfetchChanceID(deliveryMethod:Int?=null) {
        // For an ensure type other than 4, or null, PublicActivity.open4Directional is opened with
        // the shop's name, avatar and the service's custom mode; a null shopId becomes 0. Type 4
        // requests a chance id and then opens the IM chat through requestQQLoginFirst with the
        // stored message and the 29 scene values.
        if(currentEnsureType == null || currentEnsureType!=4){
            PublicActivity.open4Directional(
                this@ServiceDetailStandardActivity,
                shopId?.toLong()?:0,
                shopData?.name ?: "",
                shopData?.avatar ?: "",
                "APP_DEMAND_SHOP_SERVICE_DETAIL_EM",
                true,
                true,
                serviceId,
                serviceBaseInfo?.standCustModeDto
            )
        }else{
            ChanceIDManager().fetChanceId(
                this,
                "4478",
                serviceBaseInfo?.serviceBasics?.category3idzbj?.toInt(),
                serviceBaseInfo?.serviceBasics?.category3Name,
                shopId,
                mutableListOf(1458,1240),
                serviceId,
                2,
                1,
                9,
                currentEnsureType,
                "${chanceDes?:""}APP直营商城服务详情页-${serviceBaseInfo?.serviceBasics?.title}服务-定制服务",
                FasterIMSceanUtils().scean_5_29_302[0],
                FasterIMSceanUtils().scean_5_29_302[1],
                serviceBaseInfo?.serviceBasics?.title,
                FetIMUrlManager().getImUrl(2,shopId,serviceId,null,serviceBaseInfo?.serviceBasics?.title),
                LogicValueUtils.serviceDetailCustomeService[0],
                null,
                "APP-fw-details-bottom-consult"
            ) { chanceId, initRex, isNavigateIM ->
                requestQQLoginFirst(
                    chanceId,
                    initRex,
                    message,
                    FasterIMSceanUtils().scean_5_29_302[0],
                    FasterIMSceanUtils().scean_5_29_302[1],
                    null,
                    isNavigateIM
                )
            }
        }


    }
    /**
     * Picks the top-bar icon set. The default set (icon_fenxiang, icon_xiaoxi, icon_soucang and
     * the white back arrow) is used only when the ensure type is not 4 and defaultIcon is not
     * true; every other case gets the office and black set. Example: type 3 at scrollY 100, below
     * the threshold, gets the default set, while type 4 gets the office set at any scroll
     * position.
     */
    private fun topUIChange(defaultIcon:Boolean? = null){
        if((currentEnsureType == null || currentEnsureType!=4) && defaultIcon != true){
            var mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_fenxiang)
            mBitmap?.let { findViewById<ImageView>(R.id.iconFenxiang).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_xiaoxi)
            mBitmap?.let { findViewById<ImageView>(R.id.ivXiaoxi).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.more_black)
            mBitmap?.let { findViewById<ImageView>(R.id.service_more).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_soucang)
            mBitmap?.let { findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.detail_arrow_left_white)
            mBitmap?.let { findViewById<ImageView>(R.id.back).setImageBitmap(mBitmap) }
        }else{
            var mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_office_share)
            mBitmap?.let { findViewById<ImageView>(R.id.iconFenxiang).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_office_message)
            mBitmap?.let { findViewById<ImageView>(R.id.ivXiaoxi).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.more_black)
            mBitmap?.let { findViewById<ImageView>(R.id.service_more).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.service_start_black)
            mBitmap?.let { findViewById<ImageView>(R.id.iconSoucang).setImageBitmap(mBitmap) }
            mBitmap = BitmapFactory.decodeResource(resources, R.drawable.detail_arrow_left_black)
            mBitmap?.let { findViewById<ImageView>(R.id.back).setImageBitmap(mBitmap) }
        }
    }



    /**
     * 引导蒙层气泡
     */
    internal fun guideImBubble() {
        // Reads when the guide last ran, then asks whether the user already has a chance with this
        // shop. chanceStatus 1 hides the guide. Status 0 with more than 24 hours (86,400,000 ms)
        // since the stored time saves the current time, shows the start layout for the AB variant
        // and animates it after ten seconds. Any other case shows the end layout at once. Example:
        // a last run 20 hours ago gives 72,000,000 ms, which is too little, so the end layout
        // shows.
        val currentGuidTimeMillis = SharePreferenceUtils.getLongData(this, "currentShopGuidTimeMillis")
        Tina.build()
            .call(ShopConsultChanceInfoRequest().apply {
                id = shopId
                categoryId = serviceBaseInfo?.serviceBasics?.category3idzbj
            })
            .callBack(object : TinaSingleCallBack<ShopConsultChanceInfoResponse> {
                override fun onSuccess(response: ShopConsultChanceInfoResponse) {
                    if (this@ServiceDetailStandardActivity == null) {
                        return
                    }
                    val isHaveMadeChance = response.data?.chanceStatus == 1
                    if (isHaveMadeChance) {
                        findViewById<FrameLayout?>(R.id.frGuilderContainer)?.visibility = View.GONE
                        return
                    }
                    findViewById<FrameLayout?>(R.id.frGuilderContainer)?.visibility = View.VISIBLE
                    val chanceStatus = response.data?.chanceStatus == 0

                    if (chanceStatus && System.currentTimeMillis() - currentGuidTimeMillis > (1000 * 60 * 60 * 24)) {
                        SharePreferenceUtils.saveLongData(this@ServiceDetailStandardActivity, "currentShopGuidTimeMillis", System.currentTimeMillis())
                        if (layoutType != null && layoutType == 1) {
                            findViewById<RelativeLayout?>(R.id.rlGuideStanderContainer)?.visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.llGuideStanderStart).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivGuideStanderEnd).visibility = View.GONE
                            try {
                                if (!isFinishing && !isDestroyed) {
                                    Glide.with(this@ServiceDetailStandardActivity).asGif().load(R.drawable.service_stander_guilde_img).into(findViewById(R.id.serviceStanderGuildeAVersion))
                                }
                            } catch (e: Exception) {
                            }
                        } else {
                            findViewById<RelativeLayout?>(R.id.rlGuideStanderContainerB)?.visibility = View.VISIBLE
                            findViewById<LinearLayout>(R.id.llGuideStanderStartB).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.ivGuideStanderEndB).visibility = View.GONE
                            try {
                                Glide.with(this@ServiceDetailStandardActivity).asGif().load(R.drawable.service_stander_guilde_img_v2).into(findViewById(R.id.serviceStanderGuildeBVersion))
                            } catch (e: Exception) {
                            }
                        }
                        if (handerBubble == null) {
                            handerBubble = Handler()
                        }
                        handerBubble?.postDelayed({
                            if (layoutType != null && layoutType == 1) {
                                // Variant A moves the start bubble 12dp sideways and variant B
                                // 56dp; both move it 16dp vertically over two seconds, and then a
                                // step object continues the guide.
                                var moveGuidDistance = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity, 12f) * 1f
                                val moveGuidVerticalDistance = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity, 16f) * 1f
                                AnimationUtils.instance.scaleAndTranslation(findViewById<LinearLayout>(R.id.llGuideStanderStart),
                                    2 * 1000L, 0.5f, 0.5f, moveGuidDistance, moveGuidVerticalDistance) {
                                    GuideBubbleStepOne(this@ServiceDetailStandardActivity).invoke()
                                }
                            } else {
                                var moveGuidDistance = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity, 56f) * 1f
                                val moveGuidVerticalDistance = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity, 16f) * 1f
                                AnimationUtils.instance.scaleAndTranslation(findViewById<LinearLayout>(R.id.llGuideStanderStartB),
                                    2 * 1000L, 0.5f, 0.5f, moveGuidDistance, moveGuidVerticalDistance) {
                                    GuideBubbleStepTwo(this@ServiceDetailStandardActivity).invoke()
                                }
                            }
                        }, 10 * 1000)
                        return
                    }
                    if (layoutType != null && layoutType == 1) {
                        findViewById<RelativeLayout?>(R.id.rlGuideStanderContainer)?.visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llGuideStanderStart).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivGuideStanderEnd).visibility = View.VISIBLE
                        try {
                            Glide.with(this@ServiceDetailStandardActivity).asGif().load(R.drawable.service_stander_guilde_img2).into(findViewById(R.id.ivGuideStanderEnd))
                            Glide.with(this@ServiceDetailStandardActivity).asGif().load(R.drawable.service_stander_guilde_img).into(findViewById(R.id.serviceStanderGuildeAVersion))
                        } catch (e: Exception) {
                        }
                    } else {
                        findViewById<RelativeLayout?>(R.id.rlGuideStanderContainerB)?.visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.llGuideStanderStartB).visibility = View.GONE
                        findViewById<ImageView>(R.id.ivGuideStanderEndB).visibility = View.VISIBLE
                        try {
                            Glide.with(this@ServiceDetailStandardActivity).asGif().load(R.drawable.service_stander_guilde_img2).into(findViewById(R.id.ivGuideStanderEndB))
                            Glide.with(this@ServiceDetailStandardActivity).asGif().load(R.drawable.service_stander_guilde_img_v2).into(findViewById(R.id.serviceStanderGuildeBVersion))
                        } catch (e: Exception) {
                        }
                    }
                }

                override fun onFail(msg: TinaException) {
                    findViewById<FrameLayout?>(R.id.frGuilderContainer)?.visibility = View.GONE
                }
            }).request()
    }

    /**
     * 立即购买
     */
    private fun rightNowBuy(response: ServiceStandardResponse.ServiceStData) {
        if (layoutType != null && layoutType == 1) {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("bottom_service_buy_a", "0"))
        } else {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("bottom_service_buy_b", "0"))
        }
        val isPTService = serviceBaseInfo?.serviceBasics?.isStandard==2
        if (isPTService) {
            if (UserCache.getInstance().token == null){
                LoginMgr().login(ZbjContainer.getInstance().topActivity as Context)
            }else{
                val bundle = Bundle()
                bundle.putString("serviceId", serviceId)
                bundle.putString("sign","APP_PTSERVICE_BUY")
                ZbjContainer.getInstance().goBundle(this@ServiceDetailStandardActivity, "new_buy_service", bundle)
            }

            return
        }
        if (UserCache.getInstance().getToken() == null) {
            DemandLoginDialogUtil.showDemandLoginDialog(this)
        } else {
            if (findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).textView2.text == "定制服务") {
                if (layoutType != null && layoutType == 1) {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("bottom_service_buy_a", "1"))
                } else {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("bottom_service_buy_b", "1"))
                }
                buyfetchChanceID(response.serviceBasics?.deliveryMethod)
            } else {
                // The dialog is built anew on each buy tap; onEvent later updates prices on
                // whichever instance this field holds.
                serviceSpecificationDialog = ServiceSpecificationDialog(mServiceTabFragment?.currentPosition, serviceDeduct, response.serviceBasics?.title,
                    response.serviceBasics?.serviceId, response.serviceBasics?.imgUrl, response.serviceBasics?.amountUnit, serviceResponse?.serviceTagVO, shopData, response.serviceBasics?.deliveryMethod
                    , response.serviceBasics?.serviceType,currentEnsureType,chanceDes,findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)?.visibility == View.VISIBLE,findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)?.getBtSubscribe()
                ) {
                    buyfetchChanceID(response.serviceBasics?.deliveryMethod)

                }
                serviceSpecificationDialog.show(supportFragmentManager, "tag")
                serviceSpecificationDialog.dialogLis = object : ServiceSpecificationDialog.DialogListener {
                    override fun onDialogDismiss(mCurrentPosition: Int?) {
                        if (mCurrentPosition != null) {
                            mServiceTabFragment?.setCurrentItem(mCurrentPosition)
                            serviceSpecficalView.setCurrentItem(mCurrentPosition)
                        }
                    }
                }
            }
        }
    }

    /**
     * 前去IM聊天
     */
    private fun goToIMChat() {
        if (layoutType != null && layoutType == 1) {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("bottom_service_im_a", "0"))
        } else {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("bottom_service_im_b", "0"))
        }
        if (UserCache.getInstance().getToken() == null) {
            DemandLoginDialogUtil.showDemandLoginDialog(
                this,
                { isSuccess ->
                    if (isSuccess) {
                        doIm()
                    }
                }
            )
        } else {
            doIm()
        }
    }

    /**
     * Needs a shopId. Variant A uses the 29 scene set, and other variants the 2207 set. The values
     * sent to fetChanceId are transcoded for ensure type 4, while requestQQLoginFirst receives the
     * raw ones and transcodes them itself, so nothing is transcoded twice. The chance result
     * supplies the boss id, chance id and demand flag for the chat.
     */
    private fun doIm() {
        if (shopId == null) {
            return
        }
        var mainScen = 0
        var subScen = 0
        var level3Scen = 0
        if (layoutType == null || layoutType != 1) {
            mainScen = FasterIMSceanUtils().scean_5_2207_302.get(0)
            subScen = FasterIMSceanUtils().scean_5_2207_302.get(1)
            level3Scen = FasterIMSceanUtils().scean_5_2207_302.get(2)
        } else {
            mainScen = FasterIMSceanUtils().scean_5_29_302.get(0)
            subScen = FasterIMSceanUtils().scean_5_29_302.get(1)
            level3Scen = FasterIMSceanUtils().scean_5_29_302.get(2)
        }

        //获取线索id
        ChanceIDManager().fetChanceId(
            this,
            "4440",
            serviceBaseInfo?.serviceBasics?.category3idzbj?.toInt(),
            serviceBaseInfo?.serviceBasics?.category3Name, shopId,
            mutableListOf<Int>(1452, 1461),
            serviceId,
            2,
            1,
            9,
            currentEnsureType,

            (chanceDes ?: "") + "APP直营商城服务详情页-" + serviceBaseInfo?.serviceBasics?.title + "服务" + "-在线咨询",
            if (currentEnsureType == 4) ImTranscodeUtil.transcode(mainScen).toInt() else mainScen,
            if (currentEnsureType == 4) ImTranscodeUtil.transcode(subScen).toInt() else subScen,

            serviceBaseInfo?.serviceBasics?.title,
            FetIMUrlManager().getImUrl(
                2,
                shopId,
                serviceId,
                shopName = serviceBaseInfo?.serviceBasics?.title
            ),

            LogicValueUtils.serviceDetailBootomZxZx[0],
            sign = "APP-fw-details-bottom-consult"
        ) { bossID, chanceID, demand ->
            requestQQLoginFirst(
                bossID,
                chanceID,
                message,
                mainScen,
                subScen,
                level3Scen,
                demand
            )
        }
    }

    /**
     * Four open overloads, each starting this activity with at least serviceId, which onCreate
     * needs to load anything.
     */
    companion object {
        fun open(
            context: Context,
            serviceId: String,
            isPreview: Boolean,
            shopId: String,
            old: Boolean
        ) {
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("isPreview", isPreview)
            intent.putExtra("shopId", shopId)
            intent.putExtra("old", old)
            context.startActivity(intent)
        }

        fun open(
            context: Context,
            serviceId: String,
            isPreview: Boolean,
            shopId: String,
            old: Boolean,
            standardVersion: Int,
            leaderboard: FServiceVO.Leaderboard?,
            adDto: FAdDtoBean? = null,
            pst: String? = null
        ) {
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("isPreview", isPreview)
            intent.putExtra("shopId", shopId)
            intent.putExtra("old", old)
            intent.putExtra("standardVersion", standardVersion)
            intent.putExtra("leaderboard", leaderboard)
            intent.putExtra("adDto", adDto)
            intent.putExtra("pst", pst)
            context.startActivity(intent)
        }

        /**
         * The only overload that accepts a null shopId; initData then fills it from the service's
         * userId.
         */
        fun open(
            context: Context,
            serviceId: String,
            isPreview: Boolean,
            shopId: String?,
            adDto: FAdDtoBean? = null,
            pst: String? = null
        ) {
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("isPreview", isPreview)
            intent.putExtra("shopId", shopId)
            intent.putExtra("adDto", adDto)
            intent.putExtra("pst", pst)
            context.startActivity(intent)
        }

        /**
         * Sets no isPreview extra, which onCreate reads as false, and passes noteId for
         * AdverCache.
         */
        fun open(
            context: Context,
            serviceId: String,
            shopId: String,
            old: Boolean,
            standardVersion: Int,
            noteId: String? = null
        ) {
            val intent = Intent(context, ServiceDetailStandardActivity::class.java)
            intent.putExtra("serviceId", serviceId)
            intent.putExtra("shopId", shopId)
            intent.putExtra("old", old)
            intent.putExtra("standardVersion", standardVersion)
            intent.putExtra("noteId", noteId)
            context.startActivity(intent)
        }
    }
}

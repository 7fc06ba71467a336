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

/**
 * Detail page for a standard service. It registers itself with EventBus in onCreate, and it
 * implements OnTouchListener.
 */
class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView, View.OnTouchListener {
    private var serviceDetailView: ServiceDetailView? = null
    private var authorizedCertificationView: AuthorizedCertificationView? = null
    var mServiceTabFragment: ServiceTabStandardFragment? = null

    private var alpha: Float? = 0F

    private var serviceId: String? = null
    private var shopId: String? = null
    private var shopData: ShopGetReponse.ShopBasic? = null
    private var mFavId: Int? = null
    private var isFavouriteVO: CollectIsFavouriteResponse.IsFavouriteVO? = null
    private var message: String? = null

    private var toCShopData: ToCServiceShopResponse.ServiceShop? = null
    private var serviceResponse: ServiceStandardResponse.ServiceStData? = null
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null

    private var initHeight: Int? = null

    private var isPreview: Boolean? = null

    private var showShare: Boolean? = null

    private var currentEnsureType: Int? = null

    private var serviceSpecificationDialog: ServiceSpecificationDialog? = null

    private var standardVersion: Int? = null

    private var layoutType: Int? = null

    private var teamIntroductionView: TeamIntroductionView? = null

    private var serviceHonorView: ServiceHonorView? = null

    private var secureOfficialShopView: SecureOfficialShopView? = null

    private var secureShopView: SecureShopView? = null

    private var serviceOrderView: ServiceOrderView? = null

    private var serviceSuccessCaseView: ServiceSuccessCaseView? = null

    private var commonQuestionView: CommonQuestionView? = null

    private var recommendPackageView: RecommendPackageView? = null

    private var serviceEvaluateView: ServiceEvaluateView? = null

    private var recommendView: RecommendView? = null

    private var recommendServiceView: RecommendServiceView? = null

    private var serviceSpecficalView: ServiceSpecficalView? = null

    private var shopInfoView: ShopInfoView? = null

    private var qqUtils: QQUtils? = null

    private var otherServiceView: OtherServiceView? = null

    private var isOtherServiceViewShow: Boolean = false

    private var quite = false

    private var toCShopInfoView: ToCShopInfoView? = null

    private var adDto: FAdDtoBean? = null

    private var pst: String? = null

    private var wdqy: String? = null

    private var serviceModelMap: HashMap<String, Int> = HashMap()
    private var servicePositionModelMap: HashMap<Int, String> = HashMap()

    private var mPosition: Int = 1

    private var handerBubble: Handler? = null

    private var chanceDes: String ?= null

    private var leaderboard: FServiceVO.Leaderboard? = null


    var mEasyLoad: EasyLoad? = null

    var serviceDeduct: ServiceDeductResponse.DeductPopup? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_service_detail_standard)
        StatusBarHelper.immersiveStatusBar(this, 0F)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        EventBus.getDefault().register(this)
        // This is 107dp converted to pixels, so it scales with screen density. At density 3.0 it
        // comes to about 321px.
        initHeight = ZbjConvertUtils.dip2px(this, 107F)
        qqUtils = QQUtils(this)
        // The counter goes up on every onCreate, so a recreated activity counts again.
        Settings.setScanShopTimes(Settings.getScanShopTimes() + 1)
        // The double !! on intent and extras makes the activity throw if it is started without
        // extras. serviceId itself may still be null.
        serviceId = intent!!.extras!!.getString("serviceId")
        isPreview = intent!!.extras!!.getBoolean("isPreview")
        showShare = intent!!.extras!!.getBoolean("showShare")
        // WDQY defaults to an empty string. A launch without it clears the cached WDQY value, and
        // a non-empty one replaces it, so the cache always matches the latest launch.
        wdqy = intent!!.extras!!.getString("WDQY", "")
        chanceDes = intent!!.extras!!.getString("chanceDes", null)
        message = intent!!.extras!!.getString("message", null)
        if (wdqy.isNullOrEmpty()) {
            AdverCache.getInstance(this).remove(AdverCache.WDQY)
        } else {
            AdverCache.getInstance(this).put(AdverCache.WDQY, wdqy)
        }
        val noteId = intent!!.extras!!.getString("noteId")
        // noteId is only written when it is non-empty. An earlier cached note id is never removed
        // here.
        if (!noteId.isNullOrEmpty()) {
            AdverCache.getInstance(this).put(AdverCache.NOTE_ID, noteId)
        }
        shopId = intent!!.extras!!.getString("shopId")
        // standardVersion is always set to 1 on this path.
        standardVersion = 1
        leaderboard = intent!!.extras!!.getSerializable("leaderboard") as FServiceVO.Leaderboard?
        if (intent!!.extras!!.getSerializable("adDto") != null) {
            adDto = intent!!.extras!!.getSerializable("adDto") as FAdDtoBean
            pst = intent!!.extras!!.getString("pst")
        }
        initViews()

        ZbjClickManager.getInstance().setPageValue(serviceId)
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement(null, null))
        // The guarantee dialog and the data load run only for a non-empty serviceId. The footer
        // and getDeduct below run either way.
        if (!TextUtils.isEmpty(serviceId)) {
            GuaranteeDialogManager().showGuaranteeDialog(this, serviceId!!)
            initData()
        }
        addServiceFoot()
        // In preview mode the bottom bar is hidden here and again in every initTab outcome, so it
        // never becomes visible.
        if (isPreview == true) {
            findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility = View.GONE
        }
        if (showShare == true) {
            // After 1000 ms this simulates a tap on the share icon, so sharing goes through the
            // icon's own click handler.
            mHandler.postDelayed({
                findViewById<ImageView>(R.id.iconFenxiang).performClick()
            },1000)
        }
        getDeduct()

        checkCountDown()
    }

    /**
     * Fetches the deduct popup data. A null body, null data or a failure leaves serviceDeduct
     * unchanged, which may mean null.
     */
    private fun getDeduct() {
        Tina.build()
            .call(ServiceDeductRequest().apply {
                setServiceId(serviceId)
            })
            .callBack(object : TinaSingleCallBack<ServiceDeductResponse>() {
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
     * Loads the service model list from JDY_HOST, unlike getDeduct, which uses the default host.
     * Every outcome ends with the bottom bar set to GONE in preview mode and VISIBLE otherwise.
     */
    private fun initTab(mResponse: ServiceStandardResponse.ServiceStData) {
        Tina.build()
            .call(ServiceModelListRequest().apply {
                setId(serviceId)
                setShopId(shopId)
            })
            .host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<ServiceModelListResponse>() {
                override fun onSuccess(body: ServiceModelListResponse?) {
                    // size!! cannot throw here, because data has just been checked for null.
                    if (body?.data != null && body.data?.size!! > 0) {
                        // Show the bottom bar once the service detail check has answered
                        ZuoMuNiaoRequestUtil().checkServiceDetail(serviceId!!) {
                            if (isPreview == true) {
                                findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility = View.GONE
                            } else {
                                findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).visibility = View.VISIBLE
                            }
                        }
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

}

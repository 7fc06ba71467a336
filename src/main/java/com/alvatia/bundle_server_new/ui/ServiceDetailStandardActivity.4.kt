package com.alvatia.bundle_server_new.ui

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.widget.NestedScrollView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.publishmode.ABTestResponse
import com.alvatia.bundle_basic.recommend.RecommendView
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_drainage.utils.UpLoadBehaviorUtils
import com.alvatia.bundle_drainage.view.DrainageFrameLayout
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_server_new.model.ServiceModelListResponse
import com.alvatia.bundle_server_new.model.ServiceStandardRequest
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.ui.fragment.ServiceTabStandardFragment
import com.alvatia.bundle_server_new.view.CommonQuestionView
import com.alvatia.bundle_server_new.view.OtherServiceView
import com.alvatia.bundle_server_new.view.RecommendPackageView
import com.alvatia.bundle_server_new.view.RecommendServiceView
import com.alvatia.bundle_server_new.view.SecureOfficialShopView
import com.alvatia.bundle_server_new.view.SecureShopView
import com.alvatia.bundle_server_new.view.ServiceDetailView
import com.alvatia.bundle_server_new.view.ServiceEvaluateView
import com.alvatia.bundle_server_new.view.ServiceHonorView
import com.alvatia.bundle_server_new.view.ServiceInvalidateView
import com.alvatia.bundle_server_new.view.ServiceOrderView
import com.alvatia.bundle_server_new.view.ServiceSpecficalView
import com.alvatia.bundle_server_new.view.ServiceStandardTabLayout
import com.alvatia.bundle_server_new.view.ServiceSuccessCaseView
import com.alvatia.bundle_server_new.view.ShopInfoView
import com.alvatia.bundle_server_new.view.TeamIntroductionView
import com.alvatia.bundle_server_new.view.ToCShopInfoView
import com.alvatia.client.cache.UnreadMessageNumCache
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.widget.AuthorizedCertificationView
import com.alvatia.widget.ServiceBottomViewV2
import kotlin.jvm.internal.Ref

class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView,
    View.OnTouchListener {
    var isPreview: Boolean? = null
    private var serviceId: String? = null
    private var shopId: String? = null
    private var layoutType: Int? = null

    private var serviceResponse: ServiceStandardResponse.ServiceStData? = null
    private var mServiceTabFragment: ServiceTabStandardFragment? = null

    private lateinit var serviceSpecficalView: ServiceSpecficalView
    private lateinit var serviceOrderView: ServiceOrderView
    private lateinit var toCShopInfoView: ToCShopInfoView
    private lateinit var teamIntroductionView: TeamIntroductionView
    private lateinit var serviceHonorView: ServiceHonorView
    private lateinit var recommendServiceView: RecommendServiceView
    private lateinit var recommendPackageView: RecommendPackageView
    private lateinit var recommendView: RecommendView
    private lateinit var secureShopView: SecureShopView
    private lateinit var secureOfficialShopView: SecureOfficialShopView
    private lateinit var serviceDetailView: ServiceDetailView
    private lateinit var serviceSuccessCaseView: ServiceSuccessCaseView
    private lateinit var commonQuestionView: CommonQuestionView
    private lateinit var serviceEvaluateView: ServiceEvaluateView
    private lateinit var authorizedCertificationView: AuthorizedCertificationView
    private lateinit var shopInfoView: ShopInfoView
    private lateinit var otherServiceView: OtherServiceView
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null
    private var leaderboard: FServiceVO.Leaderboard? = null
    private var chanceDes: String? = null

    private fun initData() {
        showBlockLoading()
        val request = ServiceStandardRequest()
        request.serviceId = serviceId
        request.shopId = shopId

        Tina.build()
            .host(Config.JDY_HOST)
            .call(request)
            .endCallBack { hideBlockLoading() }
            .callBack(object : TinaSingleCallBack<ServiceStandardResponse>() {
                override fun onSuccess(response: ServiceStandardResponse?) {
                    if (response?.data == null || response.data?.serviceBasics == null) {
                        QMUIStatusBarHelper.setStatusBarLightMode(this@ServiceDetailStandardActivity)
                        showEmptyDataUi()
                        return
                    }

                    serviceResponse = response.data!!

                    if (shopId.isNullOrEmpty()) {
                        shopId = response.data!!.serviceBasics?.userId.orEmpty()
                    }

                    fetchData(serviceId, shopId, initDataOnSuccessCallback(response))

                    fetchQuiteShopStatus()
                    findViewById<ServiceInvalidateView>(R.id.siv).visibility = View.GONE
                }

                override fun onFail(exception: TinaException?) {
                    QMUIStatusBarHelper.setStatusBarLightMode(this@ServiceDetailStandardActivity)
                    showEmptyDataUi()
                }
            })
            .request()


        CountdownDialogManager.getInstance().startCountdown("ServiceDetailStandardActivity", 2) {
            EmployDialogManager.get()?.showDifferDialog(this, 2, 0, shopId, serviceBaseInfo?.serviceBasics?.category3idzbj) {
                onCountdownDialogResult(it)
            }
        }
        if (findViewById<DrainageFrameLayout>(R.id.serviceDetailContainer) != null) {
            findViewById<DrainageFrameLayout>(R.id.serviceDetailContainer).downTouchListener = object : DrainageFrameLayout.EveryWhereTouchListener {
                override fun onTouchClicked() {
                    CountdownDialogManager.getInstance().stopCountdown("ServiceDetailStandardActivity")
                    EmployDialogManager.get()?.showDifferDialog(this@ServiceDetailStandardActivity, 2, 1, shopId, serviceBaseInfo?.serviceBasics?.category3idzbj) {
                        onTouchDialogResult(it)
                    }

                }
            }
        }
        UpLoadBehaviorUtils.getInstance().upLoadBehavior(2)

        val msgUnreadCount = (UnreadMessageNumCache.getInstance().unreadImNumCount
                + UnreadMessageNumCache.getInstance().unreadMsgCount)
        if (msgUnreadCount > 0) {
            findViewById<QMUIRoundButton>(R.id.tvMessageCount).visibility = View.VISIBLE
            if (msgUnreadCount > 99) {
                findViewById<QMUIRoundButton>(R.id.tvMessageCount).text = "99+"
            } else {
                findViewById<QMUIRoundButton>(R.id.tvMessageCount).text = msgUnreadCount.toString()
            }
        }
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

    private fun initViews() {
        mServiceTabFragment = supportFragmentManager.findFragmentByTag("ServiceTabStandardFragment") as ServiceTabStandardFragment?
        mServiceTabFragment?.setLeaderboard(leaderboard)
        isPreview?.let { mServiceTabFragment!!.setisPreview(it) }
        mServiceTabFragment!!.setInfoView(this@ServiceDetailStandardActivity)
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
        findViewById<ServiceStandardTabLayout>(R.id.indicator).ensureType = 4
        findViewById<ImageView>(R.id.ivTop).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("topButton", null))
            jumpServiceTop()
        }
        findViewById<ServiceStandardTabLayout>(R.id.indicator)
            .setOperListener(object : ServiceStandardTabLayout.OperListener {
                override fun onItemSelect(item: ServiceModelListResponse.ServiceModel) {
                    jumpToPosition(item.moduleIdentify)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab", item.detailTitle))
                }
            })
        // Mutable distance shared with the scroll handler
        val dis = Ref.IntRef()
        dis.element = ZbjConvertUtils.dip2px(this, 90f) - ZbjConvertUtils.dip2px(this, 237f)

        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview)
            .setOnScrollChangeListener(
                View.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
                    onDetailScrollChanged(dis, view, scrollX, scrollY, oldScrollX, oldScrollY)
                })
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).setOnTouchListener(this)
        recommendServiceView.setOnTouchListener(this)
        recommendView.setOnTouchListener(this)
        findViewById<ServiceInvalidateView>(R.id.siv)?.setOnTouchListener(this)
        findViewById<ImageView>(R.id.service_more).setOnClickListener {
            onServiceMoreClick(it)
        }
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
            onShareClick(it)
        }
        findViewById<RelativeLayout>(R.id.rlXiaoxi).setOnClickListener {
            onMessageClick(it)
        }
    }
}

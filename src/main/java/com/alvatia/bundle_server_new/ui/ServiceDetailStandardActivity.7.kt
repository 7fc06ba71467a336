package com.alvatia.bundle_server_new.ui

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.EasyLoad
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.model.ToCServiceShopRequest
import com.alvatia.bundle_server_new.model.ToCServiceShopResponse
import com.alvatia.bundle_server_new.view.ServiceHonorView
import com.alvatia.bundle_server_new.view.ServiceStandardTabLayout
import com.alvatia.bundle_server_new.view.ShopInfoView
import com.alvatia.bundle_server_new.view.TeamIntroductionView
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.bundle_shop.model.request.ShopGetRequest
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.event.ZuomuliaoWenAnEvent
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.QuickEntryDialog
import com.alvatia.widget.ZuoMuLiaoServiceBottomView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView,
    View.OnTouchListener {
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null
    private var toCShopData: ToCServiceShopResponse.ServiceShop? = null
    private var qqUtils: QQUtils? = null
    private var mEasyLoad: EasyLoad? = null
    private var handerBubble: Handler? = null
    private var shopData: ShopGetReponse.ShopBasic? = null
    private var pst: String? = null
    private var serviceId: String? = null
    private var shopId: String? = null
    private var adDto: FAdDtoBean? = null
    private lateinit var serviceHonorView: ServiceHonorView
    private lateinit var shopInfoView: ShopInfoView
    private lateinit var teamIntroductionView: TeamIntroductionView

    //模块标识 -> layoutAdd 中的子视图下标
    private var serviceModelMap: HashMap<String, Int> = HashMap()
    private var standardVersion: Int? = null
    private var initHeight: Int? = null
    private var currentEnsureType: Int? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(item: ZuomuliaoWenAnEvent) {
        // Events without the coupon flag leave the button unchanged.
        if (item.isYouhuiquan == true) {
            // With no service tags the button shows the purchase text. Otherwise the first tag's
            // originalAmount decides: above 0 means purchase, 0 or unparsable means reservation.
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

    private fun getShopInfo() {
        val request = ShopGetRequest()
        request.id = shopId
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ShopGetReponse?>() {
                override fun onSuccess(response: ShopGetReponse?) {
                    // The three shop views are refreshed only when both data and basic are
                    // present. On a failure the views keep their current state.
                    if (response?.data != null && response.data!!.basic != null) {
                        shopData = response.data!!.basic
                        serviceHonorView.updateView(
                            response.data!!.honorLicences,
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
        // The ToC shop request is sent only if serviceBaseInfo is already loaded and marks the
        // category with 1. Both requests run independently, so either response may arrive first.
        if (serviceBaseInfo?.serviceBasics?.categoryIsToc == 1) {
            val toCShopRequest = ToCServiceShopRequest()
            toCShopRequest.shopId = shopId
            Tina.build().call(toCShopRequest)
                .callBack(object : TinaSingleCallBack<ToCServiceShopResponse>() {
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

    private fun requestQQLoginFirst(
        bossID: String? = null,
        chanceID: String? = null,
        msg: String? = null,
        scean_1: Int? = null,
        scean_2: Int? = null,
        scean_3: Int? = null,
        isAskNeed: Boolean? = false
    ) {
        // Nothing is sent until both the shop basics from getShopInfo and the service basics are
        // loaded. Before that the call does nothing and gives no feedback.
        shopData?.let {
            serviceBaseInfo?.serviceBasics?.let { service ->
                //未传入的场景值使用默认场景
                val mainScene = scean_1 ?: FasterIMSceanUtils().scean_5_29_302[0]
                val subScene = scean_2 ?: FasterIMSceanUtils().scean_5_29_302[1]
                val extScene = scean_3 ?: FasterIMSceanUtils().scean_5_29_302[2]
                val msgCard = MessageCard()
                msgCard.type = "CustomService"
                msgCard.Id = serviceBaseInfo?.serviceBasics?.serviceId
                // Falls back to version 1 when standardVersion was never set.
                msgCard.version = standardVersion ?: 1
                msgCard.shopId = shopId ?: ""
                val bundle = HashMap<String, Any?>()
                bundle[QQUtils.KEY_USERID] = bossID ?: ""
                // A null shop name becomes the string "null".
                bundle[QQUtils.KEY_NAME] = shopData?.name.toString()
                bundle[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(msgCard)
                bundle[QQUtils.KEY_CHANCEID] = chanceID ?: ""
                bundle[QQUtils.KEY_QWFORM] = LogicValueUtils.serviceDetailBootomZxZx[0]
                // A null isAskNeed is sent as the string "null", not "false".
                bundle[QQUtils.KEY_DEMAND] = isAskNeed.toString()//是否有需求登记
                // The message key is left out of the bundle entirely when msg is null or empty.
                if (!msg.isNullOrEmpty()) {
                    bundle[QQUtils.KEY_MSG] = msg
                }

                val data = IMCloudDataMsgBean()
                // The current time in milliseconds serves as the random value.
                data.random = System.currentTimeMillis()
                // The three scene values are transcoded only when currentEnsureType is 4. Any
                // other value, including null, sends the raw scene numbers. Only subScene's
                // transcoding also takes isAskNeed.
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

    override fun showBlockLoading() {
        // The blocking loader is created once on first use and reused after that.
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

    fun jumpServiceTop() {
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).scrollTo(0, 0)
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).smoothScrollTo(0, 0)
        findViewById<ServiceStandardTabLayout>(R.id.indicator).selectTop()
    }

    private fun jumpToPosition(moduleIdentify: String) {
        var moduleHeight = 0f
        val modeIntValue = serviceModelMap[moduleIdentify]
        // Module identifiers with no index in serviceModelMap are ignored.
        if (modeIntValue == null) return
        // Only for SHOP_OTHER_SERVICES under ensure type 4, the recommended-service height is
        // taken off the child's y. For example, y=1200 with a height of 300 gives 900 before
        // initHeight is subtracted.
        if (moduleIdentify == "SHOP_OTHER_SERVICES" && currentEnsureType == 4) {
            moduleHeight =
                findViewById<LinearLayout>(R.id.layoutAdd).getChildAt(modeIntValue).y - shopInfoView.recommendServiceViewHeight
        } else {
            moduleHeight = findViewById<LinearLayout>(R.id.layoutAdd).getChildAt(modeIntValue).y
        }
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).scrollTo(0, 0)
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).smoothScrollTo(0, 0)

        // initHeight must already be set, or this throws. For example, a module at y=1500 with
        // initHeight=200 scrolls to 1300.
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).smoothScrollTo(
            0,
            moduleHeight.toInt() - initHeight!!
        )
    }

    override fun showMorePopwindow() {
        val dialog = QuickEntryDialog(this, false, false)
        dialog.setClickListenerCallBackListener {
            // Option 0 shares the service only when its id is known, and option 4 does nothing.
            // Every other option closes this screen.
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

    override fun toShop(shopId: Long) {
        val bundle = Bundle()
        // The numeric shop id is passed as a string under "user_id". pst and adDto are forwarded
        // even when null.
        bundle.putString("user_id", "$shopId")
        bundle.putString("pst", pst)
        bundle.putSerializable("adDto", adDto)
        val zbjContainer = ZbjContainer.getInstance()
        zbjContainer.goBundle(this, "shop_detail", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        handerBubble = null
        // The countdown is stopped by this class name, so it must match the key the countdown was
        // started with.
        CountdownDialogManager.getInstance().stopCountdown("ServiceDetailStandardActivity")
        EventBus.getDefault().unregister(this)
        // These three ad cache entries are cleared each time the screen is destroyed.
        AdverCache.getInstance(this).remove(AdverCache.WDQY)
        AdverCache.getInstance(this).remove(AdverCache.BJK_NO)
        AdverCache.getInstance(this).remove(AdverCache.BJK_SHORT_CODE)
    }
}

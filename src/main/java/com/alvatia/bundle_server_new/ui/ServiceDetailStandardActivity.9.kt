package com.alvatia.bundle_server_new.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.finance.wallet.utils.SharePreferenceUtils
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_server_new.model.ServiceDeductResponse
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.model.ShopConsultChanceInfoRequest
import com.alvatia.bundle_server_new.model.ShopConsultChanceInfoResponse
import com.alvatia.bundle_server_new.ui.fragment.ServiceTabStandardFragment
import com.alvatia.bundle_server_new.view.ServiceSpecficalView
import com.alvatia.bundle_server_new.view.ServiceSpecificationDialog
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.AnimationUtils
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.widget.ServiceBottomViewV2
import com.alvatia.widget.ZuoMuLiaoServiceBottomView

class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView, View.OnTouchListener {

    private  var currentEnsureType: Int?=null
    private  var chanceDes: String?=null
    var mServiceTabFragment: ServiceTabStandardFragment? = null
        private set
    private var handerBubble: Handler? = null
    private var layoutType: Int? = null
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null
    private lateinit var serviceSpecificationDialog: ServiceSpecificationDialog
    private lateinit var serviceSpecficalView: ServiceSpecficalView
    private var serviceDeduct: ServiceDeductResponse.DeductPopup? = null
    private var serviceId: String? = null
    private var shopData: ShopGetReponse.ShopBasic? = null
    private var serviceResponse: ServiceStandardResponse.ServiceStData? = null
    private var shopId: String? = null

    /**
     * 引导蒙层气泡
     */
    internal fun guideImBubble() {
        // Last time the intro bubble was shown. It is compared with the current time below to
        // throttle the intro.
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
                    // A status of 1 hides the whole guide container and nothing else is set up.
                    val isHaveMadeChance = response.data?.chanceStatus == 1
                    if (isHaveMadeChance) {
                        findViewById<FrameLayout?>(R.id.frGuilderContainer)?.visibility = View.GONE
                        return
                    }
                    findViewById<FrameLayout?>(R.id.frGuilderContainer)?.visibility = View.VISIBLE
                    val chanceStatus = response.data?.chanceStatus == 0

                    // Only a chance status of exactly 0 starts the animated intro, and at most
                    // once per 24 hours: 1000 * 60 * 60 * 24 = 86,400,000 ms. A null status, or a
                    // repeat within the day, falls through to the static end state below.
                    if (chanceStatus && System.currentTimeMillis() - currentGuidTimeMillis > (1000 * 60 * 60 * 24)) {
                        // The timestamp is saved before anything is shown, so reopening the page
                        // within a day skips the intro even if this one never finishes.
                        SharePreferenceUtils.saveLongData(this@ServiceDetailStandardActivity, "currentShopGuidTimeMillis", System.currentTimeMillis())
                        // A layoutType of 1 selects the A layout views. Any other value, including
                        // null, uses the B views.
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
                        // The handler is created once and reused on later calls.
                        if (handerBubble == null) {
                            handerBubble = Handler()
                        }
                        // After 10,000 ms the start bubble is scaled to half size and moved over
                        // 2,000 ms. The A branch then calls guideBubbleEndB and the B branch calls
                        // guideBubbleEnd.
                        handerBubble?.postDelayed({
                            if (layoutType != null && layoutType == 1) {
                                // The dip2px result is multiplied by 1f because the animation
                                // takes float distances.
                                var moveGuidDistance = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity, 12f) * 1f
                                val moveGuidVerticalDistance = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity, 16f) * 1f
                                AnimationUtils.getInstance().scaleAndTranslation(findViewById<LinearLayout>(R.id.llGuideStanderStart),
                                    2 * 1000L, 0.5f, 0.5f, moveGuidDistance, moveGuidVerticalDistance) {
                                    guideBubbleEndB()
                                }
                            } else {
                                var moveGuidDistance = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity, 56f) * 1f
                                val moveGuidVerticalDistance = ZbjConvertUtils.dip2px(this@ServiceDetailStandardActivity, 16f) * 1f
                                AnimationUtils.getInstance().scaleAndTranslation(findViewById<LinearLayout>(R.id.llGuideStanderStartB),
                                    2 * 1000L, 0.5f, 0.5f, moveGuidDistance, moveGuidVerticalDistance) {
                                    guideBubbleEnd()
                                }
                            }
                        }, 10 * 1000)
                        // Returning here keeps the end-state setup below from replacing the intro
                        // just shown.
                        return
                    }
                    // The end image is shown directly, together with the layout's guide GIF.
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
                    // If the request fails, no guide is shown.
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
        // isStandard == 2 uses a separate purchase bundle. If serviceBaseInfo or serviceBasics is
        // null, the value is false and the normal flow below runs.
        val isPTService = serviceBaseInfo?.serviceBasics?.isStandard==2
        if (isPTService) {
            // When the user is not logged in, login opens from the top activity and the purchase
            // does not continue afterwards.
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
            // The branch depends on the bottom button's label text, so changing that string in the
            // bottom view changes which flow runs.
            if (findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).textView2.text == "定制服务") {
                if (layoutType != null && layoutType == 1) {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("bottom_service_buy_a", "1"))
                } else {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("bottom_service_buy_b", "1"))
                }
                // The "1" click log is recorded in addition to the "0" log from every tap.
                buyfetchChanceID(response.serviceBasics?.deliveryMethod)
            } else {
                // A new dialog is built on every tap. This is the only place the lateinit field is
                // assigned here, so it must run before any other use.
                serviceSpecificationDialog = ServiceSpecificationDialog(mServiceTabFragment?.currentPosition, serviceDeduct, response.serviceBasics?.title,
                    response.serviceBasics?.serviceId, response.serviceBasics?.imgUrl, response.serviceBasics?.amountUnit, serviceResponse?.serviceTagVO, shopData, response.serviceBasics?.deliveryMethod
                    , response.serviceBasics?.serviceType,currentEnsureType,chanceDes,findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)?.visibility == View.VISIBLE,findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)?.btSubscribe
                ) {
                    buyfetchChanceID(response.serviceBasics?.deliveryMethod)

                }
                serviceSpecificationDialog.show(supportFragmentManager, "tag")
                serviceSpecificationDialog.setDialogLis(object : ServiceSpecificationDialog.DialogListener {
                    override fun onDialogDismiss(mCurrentPosition: Int?) {
                        // A null position leaves the tab fragment and the spec view unchanged.
                        // Otherwise both are moved to the position chosen in the dialog so they
                        // stay in step.
                        if (mCurrentPosition != null) {
                            mServiceTabFragment?.setCurrentItem(mCurrentPosition)
                            serviceSpecficalView.setCurrentItem(mCurrentPosition)
                        }
                    }
                })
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
        // After login from this dialog, chat opens only if login succeeded.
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
}

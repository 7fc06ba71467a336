package com.alvatia.bundle_server_new.ui

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_drainage.view.DrainageQuestionView
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.ui.fragment.ServiceTabStandardFragment
import com.alvatia.bundle_server_new.view.ServiceStandardTabLayout
import com.alvatia.bundle_server_new.view.ShopInfoView
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.BackToMsgEvent
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.QQUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ServiceBottomViewV2
import com.alvatia.widget.ZuoMuLiaoServiceBottomView
import org.greenrobot.eventbus.EventBus

class ServiceDetailStandardActivity : BaseActivity(), ServiceStandardDetailInfoView, View.OnTouchListener {
    private var shopId: String? = null
    private var serviceId: String? = null
    private lateinit var shopInfoView: ShopInfoView
    private var currentEnsureType: Int? = null

    private var servicePositionModelMap: HashMap<Int, String> = HashMap()
    private var mServiceTabFragment: ServiceTabStandardFragment? = null
    private var standardVersion: Int? = null
    private var serviceBaseInfo: ServiceStandardResponse.ServiceStData? = null
    private var chanceDes: String? = null
    private var initHeight: Int? = null


    // 分享
    private fun onShareClick(activity: ServiceDetailStandardActivity, view: View){
        // The share agreement flag is set even when there is no serviceId to share.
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

    private fun onMessageClick(view: View) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("message", "searvice_detail_messasge"))
        EventBus.getDefault().post(BackToMsgEvent())
        ZbjContainer.getInstance().getTopActivity().finish()
        // Besides the top activity, the previous one is also closed, unless it is the main screen,
        // so the user lands back on the message tab.
        if (ZbjContainer.getInstance().getLastActivity() != null && !(ZbjContainer.getInstance().getLastActivity() is MainFragmentActivity)) {
            ZbjContainer.getInstance().getLastActivity().finish()
        }
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            findViewById<DrainageQuestionView>(R.id.drainageQuestionView).hideHalfAnim()
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Brings the half-hidden view back 300 ms after the finger lifts.
            Handler(Looper.getMainLooper()).postDelayed({
                findViewById<DrainageQuestionView>(R.id.drainageQuestionView).showHalfAnim()
            }, 300)
        }
        // Returning false leaves the touch unconsumed, so the scroll view still receives and
        // handles it.
        return false
    }

    private fun getViewY(scorllY: Int?) {
        // At a zero scroll offset, the current tab selection is left as it is.
        if (scorllY != null && scorllY == 0) return
        // Child 0 is never matched to a tab. With one child or none, the range is empty and
        // nothing is selected.
        for (i in 1..findViewById<LinearLayout>(R.id.layoutAdd).childCount - 1) {
            // The section's bottom is measured relative to the viewport height captured in
            // initHeight. initHeight is only set by the post in serviceBasicLoadedComplete, so
            // this must run after that layout pass.
            var ret = findViewById<LinearLayout>(R.id.layoutAdd).getChildAt(i).bottom - initHeight!!
            if (servicePositionModelMap.get(i) == "ABOUT_SHOP") {
                if (currentEnsureType != null && currentEnsureType == 4) {
                    // With ensure type 4, the shop section's recommend-service block is not
                    // counted, so that section ends earlier.
                    ret -= shopInfoView.getRecommendServiceViewHeight()
                }

            }

            // The first section whose adjusted bottom is still below the scroll offset gets
            // selected. For example, bottom 1800 and initHeight 1000 give ret 800; at scrollY 500,
            // temRet is 300, so this section is chosen.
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
        // At the bottom when the content's bottom edge fits inside the visible area. For example,
        // bottom 3000, height 1000 and scrollY 2000 give true.
        return child.bottom <= scrollY + findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).height;
    }

    override fun serviceBasicLoadedComplete(response: ServiceStandardResponse.ServiceStData) {
        // 刷新Fragment界面
        serviceBaseInfo = response
        // The fragment is only filled when it is attached. standardVersion must be set by then, or
        // the !! throws.
        if (mServiceTabFragment != null && mServiceTabFragment!!.isAdded) {
            mServiceTabFragment!!.inflateBasicData(response, shopId)
            mServiceTabFragment!!.updateView(response.serviceTagVO, standardVersion!!)
        }
        topUIChange(true)
        getShopInfo()
        initTab(response)

        // A standard service (isStandard 2), or a first tag with a verType, is labelled as a
        // direct purchase. Every other case gets the custom-service label on both text views.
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
        // Posted so the height is read after layout. Before that, the view may still report zero.
        findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).post(Runnable {
            initHeight = findViewById<NestedScrollView>(R.id.service_detail_info_scrollview).height
        })

        findViewById<ServiceBottomViewV2>(R.id.service_bottom_btview).setOnClickListener(object : ServiceBottomViewV2.BottomClickListener() {
            override fun button1() {
                if (QQUtils.isFastClick()) {
                    return
                }
                // With agreement type 0, the user leaves visitor mode instead of starting a chat.
                if (Settings.guideSetting.agreementType == 0) {
                    ZbjCommonUtils.exitVistor(this@ServiceDetailStandardActivity)
                } else {
                    goToIMChat()
                }
            }

            override fun button2() {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("predictSpeak", null))
                // Without a login token, only the login dialog is shown and no chance request is
                // sent.
                if (UserCache.getInstance().getToken() == null) {
                    DemandLoginDialogUtil.showDemandLoginDialog(this@ServiceDetailStandardActivity)
                    return
                }


                val chanceIDManager = ChanceIDManager()

                chanceIDManager.fetChanceId(
                        mActivity = this@ServiceDetailStandardActivity,
                        chanceId = "4439",
                        gcid = serviceBaseInfo?.serviceBasics?.category3idzbj?.toInt(),
                        gcDesc = serviceBaseInfo?.serviceBasics?.category3Name,
                        shopId = shopId,
                        chanceClueType = mutableListOf(1451),
                        serviceId = serviceId,
                        chanceOfferType = 2,
                        chanceProperty = 11,
                        cardTarget = 9,
                        currentEnsureType = currentEnsureType,
                        clientIntroduction = (chanceDes ?: "") + "APP直营商城服务详情页-" + serviceBaseInfo?.serviceBasics?.title.toString() + "服务-预约讲解",
                        keysearch = FasterIMSceanUtils().scean_5_29_302[0],
                        webPagecode = FasterIMSceanUtils().scean_5_29_302[1],
                        title = serviceBaseInfo?.serviceBasics?.title,
                        imUrl = FetIMUrlManager().getImUrl(2, shopId, serviceId, title = serviceBaseInfo?.serviceBasics?.title),
                        climath = LogicValueUtils.getServiceDetailBootomYyJj()[0] as String,
                        scene = "APP-fw-details-bottom-consult",
                        chanceCallback = Button2ChanceCallback(this@ServiceDetailStandardActivity)
                )
            }

            override fun button3() {
                rightNowBuy(response)
            }

            override fun button4() {
                if (!TextUtils.isEmpty(shopId)) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("homepage", null))
                    // shopId must hold a numeric string, because it is converted to Long here.
                    toShop(shopId!!.toLong())

                }
            }

        })


        val zuoMuLiaoServiceBottomView = findViewById<ZuoMuLiaoServiceBottomView>(R.id.zuoMuLiaoServiceBottomView)
        if (zuoMuLiaoServiceBottomView != null) {
            zuoMuLiaoServiceBottomView.setOnItemClickListener(object : ZuoMuLiaoServiceBottomView.OnItemClickListener {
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
                                    title = serviceBaseInfo?.serviceBasics?.title
                            ), //IM对话页面的页面信息
                            LogicValueUtils.getServiceDetailBootomZxZx()[0] as String,
                            true,
                            "APP-fw-details-bottom-consult",
                            object : Button4ChanceCallback(this@ServiceDetailStandardActivity) {
                                override fun onSuccess(mChanceBean: ChanceBean?) {
                                    super.onSuccess(mChanceBean)
                                    if (mChanceBean != null && mChanceBean.getWebPageUrl() != null && mChanceBean.getWebPageUrl().contains("inqueryId")) {
                                        val urls = mChanceBean.getWebPageUrl().split("inqueryId")
                                        // If the token appears more than once, the split gives
                                        // more than two parts, so no chat is opened.
                                        if (urls.size != 2) {
                                            return
                                        }
                                        // Rebuilds the URL around its single "inqueryId" token so
                                        // pageCode and pagestyle come just before it. For example,
                                        // "h?inqueryId=7" becomes
                                        // "h?pageCode=P&pagestyle=C&inqueryId=7", where P is
                                        // webPageCode and C is cook.
                                        val url = urls[0] + "pageCode=" + webPageCode + "&pagestyle=" + cook + "&inqueryId" + urls[1]
                                        FetIMUrlManager().startOnlineChat(this@ServiceDetailStandardActivity, url)
                                    }
                                }
                            }) //请求成功后的回调
                }

            })
        }
    }

}

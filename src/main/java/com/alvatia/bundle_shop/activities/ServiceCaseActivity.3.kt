package com.alvatia.bundle_shop.activities

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.EnterChatManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import kotlinx.android.synthetic.main.activity_service_case.*
import org.greenrobot.eventbus.EventBus

class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {

    private var qqUtils: QQUtils? = null
    private var presenter: CaseDetailDataPresenter? = null
    private var mServiceCase: ServiceCaseResponse.CaseDetailInfoVO? = null
    private var caseId: String? = null
    private var shopId: String? = null
    private var scrollThreshold = 0

    private fun initView() {
        qqUtils = QQUtils(this)
        caseTitleLeftContent!!.visibility = View.GONE
        caseTitleLeftContent.setProtectedClickListener { v: View ->
            finish()
            // finish() does not end this lambda, so the flag reset, the load-more stop and the
            // back log still run.
            ShopHelper.getInstance().isAddedContact = false
            if (smart_layout != null && smart_layout.state == RefreshState.Loading) {
                smart_layout.finishLoadMore()
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("back", null) as ZbjClickElement)
        }
        showActionbar()
        smart_layout.setOnRefreshListener {
            // Clears the no-more-data state so load-more works again after a refresh.
            smart_layout!!.setNoMoreData(false)
            presenter!!.getCaseDetailInfo(caseId, shopId)
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            controlView.setOnTouchListener { v: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    drainageQuestionView.hideHalfAnim()
                } else if (event.action == MotionEvent.ACTION_UP) {
                    // Shows the question view again 500 ms after the finger lifts; each ACTION_UP
                    // posts its own callback.
                    Handler().postDelayed({ drainageQuestionView.showHalfAnim() }, 500)
                }
                // Returning false leaves the touch unconsumed, so controlView still handles it
                // normally.
                false
            }
        }
        buttonQuiteAdvisory.setOnClickListener {
            // A user who is not logged in is sent to login and the IM click is not logged.
            if (UserCache.getInstance().token == null) {
                LoginMgr().login(ZbjContainer.getInstance().topActivity)
                return@setOnClickListener
            }
            // With no shopId no chat is opened, but the click below is still logged.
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
                        LogicValueUtils.caseDetailZxZx[0] as String,
                        null,
                        "APP-al-details-bottom-consult") { bossId, chanceId, msg ->
                    requestQQLoginFirst(bossId, chanceId, msg)
                }
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("IM", null) as ZbjClickElement)
        }
        nestedScrollParent.setOnScrollChangeListener { view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY > scrollThreshold && scrollY > oldScrollY) {
                val alpha = case_title_center_name!!.alpha
                if (alpha < 1) {
                    //屏幕上滑
                    showActionbar()
                    QMUIStatusBarHelper.setStatusBarLightMode(this)
                }
            }
            // Mirror of the upward case: hides the bar only while moving back above the threshold
            // and the title is not already transparent.
            if (scrollY < scrollThreshold && scrollY < oldScrollY) {
                //屏幕下滑
                val alpha = case_title_center_name!!.alpha
                if (alpha > 0) {
                    hideActionbar()
                    QMUIStatusBarHelper.setStatusBarDarkMode(this)
                }
            }
        }
        // scrollThreshold stays 0 until this runs after layout, so until then any upward scroll
        // past the top shows the action bar; afterwards it is the measured height of layout_point.
        layout_point.post { scrollThreshold = layout_point.measuredHeight }
        tv_guarantee.setProtectedClickListener { onGuarantee() }
        tvService.setProtectedClickListener { view: View ->
            if (!CommonUtils.isFastClick()) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_case_quite_advisory", null) as ZbjClickElement)
                if (shopId != null) {
                    EnterChatManager.getInstance().uploadLog(3, shopId!!, "APP-SHOP-SILENT-CASE-DETAIL-BOTTOM", mServiceCase?.basicInfoDto?.category3idzbj, mServiceCase?.basicInfoDto?.category3idzbj, mServiceCase?.basicInfoDto?.title)
                }
                rl_contact.performClick()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getCaseDetailInfo(serviceCase: ServiceCaseResponse.CaseDetailInfoVO) {
        mServiceCase = serviceCase
        if (!serviceCase.basicInfoDto?.title.isNullOrEmpty()) {
            case_title_center_name.text = serviceCase.basicInfoDto?.title
        }
        textview_case_title.setText(serviceCase.basicInfoDto?.title!!)
        tv_name_info.text = serviceCase.shopInfoDto?.name
        tv_period_info.text = serviceCase.baseInfoDto?.serviceLabels?.get(0)
        tv_ability_num.text = serviceCase.shopInfoDto?.hotScore
        if (serviceCase.shopInfoDto?.crossServiceVillageLabel != null) {
            if (serviceCase.shopInfoDto?.crossServiceVillageLabel!!.show) {
                tv_cross_caption.visibility = View.VISIBLE
                tv_cross_caption.text = serviceCase.shopInfoDto?.crossServiceVillageLabel!!.label
            } else {
                tv_cross_caption.visibility = View.GONE
            }
        } else {
            tv_cross_caption.visibility = View.GONE
        }
        tv_location_info.text = serviceCase.shopInfoDto?.city
        tv_reply_info.text = serviceCase.shopInfoDto!!.replyPercent + "" + " 响应时间: " + serviceCase.shopInfoDto!!.avgResponseTime
        if (startLevelView != null) {
            startLevelView.setCurrentStar((serviceCase.shopInfoDto?.overall)!!.toInt())
        }
        tv_price_info.text = serviceCase.priceInfoDto?.salePriceUnit
    }

    override fun getCaseDetailInfoFinish() {
        smart_layout.finishLoadMore()
        smart_layout.finishRefresh()
    }

    /**
     * Any load failure closes the screen after showing the reason.
     */
    override fun getCaseDetailInfoFailure(errorCode: Int, reason: String?) {
        showTost(reason)
        finish()
    }

    override fun getShopGetSuccess(result: ShopGetReponse.ResultBean?) {
        ToastUtils.showToast(this@ServiceCaseActivity, getString(R.string.shop_follow_success) + "")
        // The sticky event treats only isFav == 2 as followed; any other value, including null,
        // posts false.
        ZbjDataBus.getInstance().postSticky(ShopFollowEvent(result?.isFav == 2))
        // EventBus gets an event only for isFav 1 or 2; other values post nothing here.
        if (result?.isFav == 1) {
            EventBus.getDefault().post(ShopFollowEvent(false))
        } else if (result?.isFav == 2) {
            EventBus.getDefault().post(ShopFollowEvent(true))
        }
    }

    override fun getShopGetFailure(errorCode: Int, reason: String?) {
        showTost(errorCode, reason)
    }

    override fun postCollectSuccess(fav: Boolean) {
        ZbjDataBus.getInstance().postSticky(CollectEvent(fav))
    }

    /**
     * 保障服务
     */
    fun onGuarantee() {
        // freeMd "1" opens the word commitment for this shop; any other value opens the URL
        // commitment with an empty id.
        if (mServiceCase!!.baseInfoDto?.freeMd == "1") {
            ShopHelper.start(this@ServiceCaseActivity, ZBJShopConstant.SHOP_HELPER_TYPE_74_WORD_COMMITMENT, shopId)
        } else {
            ShopHelper.start(this@ServiceCaseActivity, ZBJShopConstant.SHOP_HELPER_TYPE_74_URLSTRING_COMMITMENT, "")
        }
    }

    /**
     * Builds the case card and the scene data and asks QQUtils to open the chat.
     */
    private fun requestQQLoginFirst(bossID: String? = null, chanceID: String? = null, msg: String? = null,
                                    mainScen: Int? = null, subScen: Int? = null, level3Scen: Int? = null,
                                    demand: Boolean? = false) {
        // Opens no chat when caseId is null or empty.
        if (TextUtils.isEmpty(caseId)) return
        // The only call here passes no scene arguments, so these defaults from indices 0, 1 and 2
        // are always used, and demand stays false.
        val mainScene = mainScen ?: FasterIMSceanUtils().scean_5_2111_786[0]
        val subScene = subScen ?: FasterIMSceanUtils().scean_5_2111_786[1]
        val level3Scene = level3Scen ?: FasterIMSceanUtils().scean_5_2111_786[2]
        val messageCard = MessageCard()
        messageCard.type = "CustomCase"
        messageCard.Id = mServiceCase!!.basicInfoDto!!.caseId.toString()
        messageCard.shopId = shopId ?: ""
        val map = HashMap<String, String>()
        map[QQUtils.KEY_USERID] = bossID ?: ""
        map[QQUtils.KEY_CHANCEID] = chanceID ?: ""
        map[QQUtils.KEY_NAME] = mServiceCase?.shopInfoDto?.name ?: ""
        map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
        map[QQUtils.KEY_DEMAND] = demand.toString()
        val bean = IMCloudDataMsgBean()
        bean.setRandom(System.currentTimeMillis())
        // Shop type 1 sends transcoded scene values, matching the transcoded ids given to
        // fetChanceId; other shops send the plain number as text.
        bean.setScene(if (mServiceCase!!.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(mainScene) else mainScene.toString())
        bean.setSubScene(if (mServiceCase!!.shopInfoDto?.shopType == 1) ImTranscodeUtil.transcode(subScene, demand) else subScene.toString())
        bean.setExtScene(level3Scene.toString())
        bean.dataId = mServiceCase!!.basicInfoDto!!.caseId.toString()
        val dataBean = IMCloudDataMsgBean.DataBean()
        dataBean.setDataId(mServiceCase!!.basicInfoDto!!.caseId.toString())
        dataBean.setName(mServiceCase!!.basicInfoDto!!.title ?: "")
        // The data bean is serialised to a JSON string and then embedded inside the scene JSON, so
        // it is encoded twice.
        bean.setData(Gson().toJson(dataBean))
        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)
        // KEY_MSG is left out of the map entirely when msg is null or empty.
        if (!msg.isNullOrEmpty()) {
            map[QQUtils.KEY_MSG] = msg
        }
        qqUtils!!.requestUserIm(map, level3Scene, false)
    }

}

/*
 * Runs a one-to-one chat screen on top of the IM UI kit's ChatLayout. onCreate first reads the
 * ChatInfo and the scene JSON from the intent, then styles the page for the buyer or shop role,
 * loads subtitle, evaluation and WeChat data through Tina requests, and attaches an IM message
 * listener. Most server replies go to callback classes that are handed this activity. The click
 * and event handlers read its public fields, such as tUserId, shopId, isShop, cloudData and
 * toolsEnable. User actions arrive as toolbar clicks, dispatched on a numeric button type, and as
 * EventBus events from cards and dialogs, and each one maps to a request, a screen or a sent
 * message. mChatInfo must be set by chat() before any other step, and onDestroy removes the
 * EventBus registration and the message listener.
 */
package com.alvatia.bundle_im

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.event.BuyCaseEvent
import com.tencent.qcloud.tim.uikit.event.BuyServiceEvent
import com.tencent.qcloud.tim.uikit.event.BuyTalentEvent
import com.tencent.qcloud.tim.uikit.event.CallEvent
import com.tencent.qcloud.tim.uikit.event.ChangeKefuEvent
import com.tencent.qcloud.tim.uikit.event.ContactListEvent
import com.tencent.qcloud.tim.uikit.event.IMBlockEvent
import com.tencent.qcloud.tim.uikit.event.IMContactService
import com.tencent.qcloud.tim.uikit.event.IMLimitEvent
import com.tencent.qcloud.tim.uikit.event.MsgCaiEvent
import com.tencent.qcloud.tim.uikit.event.MsgGdOverEvent
import com.tencent.qcloud.tim.uikit.event.MsgReSendEvent
import com.tencent.qcloud.tim.uikit.event.MsgZanEvent
import com.tencent.qcloud.tim.uikit.event.OpenConfirmEvent
import com.tencent.qcloud.tim.uikit.event.OpenDemandEvent
import com.tencent.qcloud.tim.uikit.event.OpenEmployeeEvent
import com.tencent.qcloud.tim.uikit.event.OpenOrderEvent
import com.tencent.qcloud.tim.uikit.event.OpenWechatEvent
import com.tencent.qcloud.tim.uikit.event.PubDemandEvent
import com.tencent.qcloud.tim.uikit.event.RiskAlertEvent
import com.tencent.qcloud.tim.uikit.event.SendAllMsgEvent
import com.tencent.qcloud.tim.uikit.event.SendCardEvent
import com.tencent.qcloud.tim.uikit.event.SendGdMsgEvent
import com.tencent.qcloud.tim.uikit.event.SendMsgEvent
import com.tencent.qcloud.tim.uikit.event.SendResumeEvent
import com.tencent.qcloud.tim.uikit.event.SendWordEvent
import com.tencent.qcloud.tim.uikit.event.ToEmployeeEvent
import com.tencent.qcloud.tim.uikit.event.WordAddEvent
import com.tencent.qcloud.tim.uikit.event.WordEditEvent
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.WechatTipPop
import com.tencent.qcloud.tim.uikit.modules.chat.layout.inputmore.InputMoreActionUnit
import com.tencent.qcloud.tim.uikit.modules.chat.layout.kefu.IMKefuListResponse
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.utils.FileUtil
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaChainCallBack
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.string
import com.telnoren.base.net.IResCallBack
import com.telnoren.base.utils.JsonHelper
import com.telnoren.finance.wallet.utils.SharePreferenceUtils
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.proxy.ContactProxy
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.model.ChangeKefuRequest
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_basic.user.model.OpenShopResponse
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_business.model.request.SearchRequest
import com.alvatia.bundle_business.repository.ImRepository
import com.alvatia.bundle_business.view.OpenWechatDialog
import com.alvatia.bundle_business.view.ReportDialog
import com.alvatia.bundle_im.model.CheckReportRequest
import com.alvatia.bundle_im.model.CheckReportResponse
import com.alvatia.bundle_im.model.GetImCommonWordResponse
import com.alvatia.bundle_im.model.IMCloseSessionRequest
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.model.IMCustomCardRequest
import com.alvatia.bundle_im.model.IMFocusStatusRequest
import com.alvatia.bundle_im.model.IMFocusStatusResponse
import com.alvatia.bundle_im.model.IMGdCardRequest
import com.alvatia.bundle_im.model.IMGdEvalRequest
import com.alvatia.bundle_im.model.IMGdOverRequest
import com.alvatia.bundle_im.model.IMGdStartRequest
import com.alvatia.bundle_im.model.IMGetCommonWordRequest
import com.alvatia.bundle_im.model.IMGetEvalRequest
import com.alvatia.bundle_im.model.IMGetGdRequest
import com.alvatia.bundle_im.model.IMGetLastSceneRequest
import com.alvatia.bundle_im.model.IMGetMarkRequest
import com.alvatia.bundle_im.model.IMGetTalentInfoRequest
import com.alvatia.bundle_im.model.IMGetToolRequest
import com.alvatia.bundle_im.model.IMGetToolResponse
import com.alvatia.bundle_im.model.IMGetUserIdRequest
import com.alvatia.bundle_im.model.IMGetWordRequest
import com.alvatia.bundle_im.model.IMIsExamRequest
import com.alvatia.bundle_im.model.IMKefuListRequest
import com.alvatia.bundle_im.model.IMPermissionRequest
import com.alvatia.bundle_im.model.IMPushWordRequest
import com.alvatia.bundle_im.model.IMSetMarkRequest
import com.alvatia.bundle_im.model.IMShopCardRequest
import com.alvatia.bundle_im.model.IMTransferLogListRequest
import com.alvatia.bundle_im.model.IMWechatListRequest
import com.alvatia.bundle_im.model.IMWechatListResponse
import com.alvatia.bundle_im.model.ImPushCaseListResponse
import com.alvatia.bundle_im.model.ImPushSvrListResponse
import com.alvatia.bundle_im.model.ReportRequest
import com.alvatia.bundle_im.model.WechatSaveUnionRequest
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_im.view.ChatDemandDialog
import com.alvatia.bundle_im.view.IMCaseDialog
import com.alvatia.bundle_im.view.IMFunctionDialog
import com.alvatia.bundle_im.view.IMOrderDialog
import com.alvatia.bundle_im.view.IMServiceDialog
import com.alvatia.bundle_im.view.IMTaskDialog
import com.alvatia.bundle_im.view.SvrCaseVitaeDialog
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_recruit.activity.RecruitTalentDetailActivity
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEmpDetailRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyPositionSearchRequest
import com.alvatia.bundle_recruit.model.request.RecruitERPositionRequest
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailSearchResponse as RecruitCompanyEmpDetailResponse
import com.alvatia.bundle_recruit.model.response.RecruitErPositionResponse
import com.alvatia.bundle_recruit.model.response.UserWorkPosition
import com.alvatia.bundle_recruit.utils.UserResumeUtil
import com.alvatia.bundle_search.model.NoteFollowRequest
import com.alvatia.bundle_server.model.RequestConfirmModel
import com.alvatia.bundle_server_new.model.ServiceStandardRequest
import com.alvatia.bundle_shop.model.request.ShopGetRequest
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent
import com.alvatia.event.IMTransferEvent
import com.alvatia.event.MsgClearEvent
import com.alvatia.utils.OrganizedUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ImBlockDialog
import com.alvatia.widget.ImLimitDialog
import com.alvatia.widget.LiveDialogUtils

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * A single activity instance can serve several conversations one after another, because
 * onNewIntent swaps mChatInfo and resets the peer id instead of creating a new screen.
 */
class IMChatActivity : BaseActivity() {

    /**
     * Intent extra keys. CHAT_INFO must hold a Serializable ChatInfo, or chat() finishes the
     * activity. CHAT_MSG and CHAT_DATA are optional strings for a first message. KEY_SCENE_DATA is
     * a JSON string parsed into IMCloudDataMsgBean.
     */
    companion object {
        const val CHAT_INFO = "CHAT_INFO"
        const val CHAT_MSG = "CHAT_MSG"
        const val CHAT_DATA = "CHAT_DATA"
        const val KEY_SCENE_DATA = "sceneData"
    }

    /**
     * Created on first use, which happens only in loadCaseAndSvr, and that runs only for the shop
     * role.
     */
    private val imRepository: ImRepository by lazy { ImRepository() }
    /**
     * Set only in chat(). onCreate checks isInitialized and stops early, because chat() finishes
     * the activity without assigning it when the CHAT_INFO extra is missing.
     */
    lateinit var mChatInfo: ChatInfo
    private var isClose: Boolean = true
    /**
     * Height given to layout_push when the empty chat area is tapped. With the default 0, that tap
     * gives the push area zero height.
     */
    private var itemHeight: Int = 0
    /**
     * Written by changeStyle from Settings.isShopRole(). It picks whose id is sent in getJobDetail
     * and getShopName, sets fromType on the phone-contact model, and gates imTransferEvent so that
     * only buyers follow a transfer.
     */
    var isBuyer = true
    /**
     * Parsed from the sceneData extra. Gson returns null for a null string, so this is null when
     * the extra is absent, and most readers fall back through ?. and ?: defaults, for example to
     * platform 0.
     */
    var cloudData: IMCloudDataMsgBean? = null
    var isShow = false
    var hasResume = false
    /**
     * The peer's user id as a string, separate from the IM id in mChatInfo.id. While it is empty,
     * sendCustomerMsg and getJobDetail first resolve it with IMGetUserIdRequest, and onNewIntent
     * clears it so that the next conversation resolves its own id.
     */
    var tUserId: String? = null
    /**
     * Used for the shop route on toolbar type 2, as the shop id in the phone-contact model (with
     * tUserId as the fallback when null) and in the enterprise WeChat link.
     */
    var shopId: String? = null
    var isShop = false
    /**
     * Position id sent as the Id of a ResumeCard on toolbar type 10, and as positionId in
     * getHRName and getTalentName.
     */
    var lastPositionId: String? = null
    var positionResponse: RecruitErPositionResponse? = null
    /**
     * Expected as "talentId,positionId": the recommend bar in scenes 1 and 7 splits it on the
     * comma and opens the talent detail only when both parts are non-empty.
     */
    var resumeUrl: String? = null
    /**
     * Page opened by the risk tip's detail link in initView; the click logs the same value.
     */
    var riskUrl: String? = null
    /**
     * Read by toolbar type 18. Null or empty opens OpenWechatDialog; a single entry with guide set
     * to true only shows a toast.
     */
    var wechatResponse: List<IMWechatListResponse.Data>? = null
    /**
     * Both lists are filled asynchronously by loadCaseAndSvr. A SvrCaseVitaeDialog opened before
     * the replies arrive, or after a failed request, receives null or the earlier value.
     */
    var svrListResponse: ImPushSvrListResponse? = null
    var caseListResponse: ImPushCaseListResponse? = null
    /**
     * Reported name sent with both checkReport and report, next to tUserId as the reported id.
     */
    var mReportUserName: String? = null
    /**
     * Checked at click time inside every toolbar listener, so changing it later also enables or
     * blocks buttons that were already built; when false, every button click does nothing.
     */
    var toolsEnable: Boolean = true

    /**
     * The order matters here. EventBus is registered before chat(), so even an activity that
     * finishes early is registered, and onDestroy unregisters it. changeStyle must run before
     * initSubTitle and initChat, because it sets isBuyer, which later requests read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_chat)
        EventBus.getDefault().register(this)
        val intent = getIntent()
        chat(intent)
        if (!::mChatInfo.isInitialized) return
        changeStyle()
        // The kit has no general config yet, so ZbjImUtils.login() is called; the steps below
        // still go on to read generalConfig.userId.
        if (TUIKitConfigs.getConfigs().generalConfig == null) {
            ZbjImUtils.login()
        }
        initSubTitle()
        initChat()
        isOpenWechat()
        // Each time a chat screen opens, the POP_SCENE entry is dropped from AdverCache.
        AdverCache.getInstance(this).remove(AdverCache.POP_SCENE)
    }

    /**
     * Checks sending rights in both directions: our contact status toward the peer sets the chat
     * layout's banner, and the peer's toward us enables or greys out the tools.
     */
    fun checkImPermission() {
        //判断我是否能对他发
        Tina.build()
            .call(IMPermissionRequest().apply {
                this.toTid = mChatInfo.id
                this.fromTid = TUIKitConfigs.getConfigs().generalConfig.userId
            })
            .callBack(IMChatActivityCheckImPermissionContactCallback(this@IMChatActivity))
            .request()

        // Shop-role accounts send only the first request, so for them the gray callback never runs
        // and the tools keep their current state.
        if (!Settings.isShopRole()) {
            //判断他是否能对我发
            Tina.build()
                .call(IMPermissionRequest().apply {
                    this.toTid = TUIKitConfigs.getConfigs().generalConfig.userId
                    this.fromTid = mChatInfo.id
                })
                .callBack(IMChatActivityCheckImPermissionGrayCallback(this@IMChatActivity)).request()
        }
    }


    /**
     * Runs on every return to the screen, including after IMWordAddActivity and
     * IMWordEditActivity, which wordAddEvent and wordEditEvent start. For the shop role it also
     * reloads the customer-service list and the exam state.
     */
    override fun onResume() {
        super.onResume()
        getCommongWord()
        if (Settings.isShopRole()) {
            loadKefuList()
            isExamination()
        }
    }

    /**
     * Requested once, from onCreate, with an empty IMWechatListRequest. The reply goes to its
     * callback, and toolbar type 18 later reads wechatResponse.
     */
    private fun isOpenWechat() {
        Tina.build()
            .call(IMWechatListRequest())
            .callBack(IMChatActivityIsOpenWechatCallBack(this@IMChatActivity)).request()
    }

    /**
     * Asks for the common words stored under the current user's own IM id, which is passed as
     * openId.
     */
    fun loadUsefulWords() {
        Tina.build()
            .call(IMGetWordRequest().apply {
                imCommonWords = IMGetWordRequest.ImCommonWords().apply {
                    openId = TUIKitConfigs.getConfigs().generalConfig.userId
                }
            })
            .callBack(IMChatActivityLoadUsefulWordsCallBack(this@IMChatActivity)).request()
    }

    fun loadKefuList() {
        Tina.build()
            .call(IMKefuListRequest())
            .callBack(IMChatActivityLoadKefuListCallBack(this@IMChatActivity))
            .request()
    }

    /**
     * Sends two independent requests with empty SearchRequest objects. Errors are ignored, so a
     * failed list keeps its previous value, which is null on the first load.
     */
    private fun loadCaseAndSvr() {
        //push的数据
        imRepository.fetchQueryCaseList(SearchRequest(), object : IResCallBack<ImPushCaseListResponse>() {
            override fun onSuccess(t: ImPushCaseListResponse?) {
                caseListResponse = t
            }

            override fun onError(code: Int, msg: String?) {
            }
        })

        imRepository.fetchQuerySvrList(SearchRequest(), object : IResCallBack<ImPushSvrListResponse>() {
            override fun onSuccess(t: ImPushSvrListResponse?) {
                svrListResponse = t
            }

            override fun onError(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Sets isBuyer and recolours the recommend button, remark bar and delete icon for the role:
     * orange tones for buyers, blue tones for shops. Only the remark button that matches the role
     * stays visible. Both branches enable the usual-word input, but only the shop branch preloads
     * the case and service lists. The background cast throws if tv_recommend is not drawn with a
     * QMUIRoundButtonDrawable.
     */
    private fun changeStyle() {
        if (!Settings.isShopRole()) {
            isBuyer = true
            findViewById<QMUIRoundButton>(R.id.tv_recommend).setTextColor(resources.getColor(R.color.orange))
            findViewById<QMUIRoundButton>(R.id.tv_recommend).background.apply {
                (this as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFECDF")))
            }
            findViewById<TextView>(R.id.tv_content_remark).setTextColor(resources.getColor(R.color.orange))
            findViewById<LinearLayout>(R.id.ll_remark).setBackgroundColor(resources.getColor(R.color._fcefe6))
            findViewById<ImageView>(R.id.iv_delete_remark).setImageResource(R.drawable.tab_delete_remark_chat)
            findViewById<QMUIRoundButton>(R.id.btn_fill_in_remark).visibility = View.VISIBLE
            findViewById<QMUIRoundButton>(R.id.btn_fill_in_remark_svr).visibility = View.GONE

            findViewById<ChatLayout>(R.id.chat_layout).inputLayout.enableUsualWord(true)
        } else {
            isBuyer = false
            findViewById<QMUIRoundButton>(R.id.tv_recommend).setTextColor(resources.getColor(R.color._2D68EA))
            findViewById<QMUIRoundButton>(R.id.tv_recommend).background.apply {
                (this as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#D4E3FC")))
            }
            findViewById<ImageView>(R.id.iv_delete_remark).setImageResource(R.drawable.tab_delete_remark_chat_svr)
            findViewById<TextView>(R.id.tv_content_remark).setTextColor(resources.getColor(R.color._2D68EA))
            findViewById<LinearLayout>(R.id.ll_remark).setBackgroundColor(resources.getColor(R.color._ECF2FE))
            findViewById<QMUIRoundButton>(R.id.btn_fill_in_remark).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.btn_fill_in_remark_svr).visibility = View.VISIBLE

            findViewById<ChatLayout>(R.id.chat_layout).inputLayout.enableUsualWord(true)
            loadCaseAndSvr()
        }

        findViewById<ChatLayout>(R.id.chat_layout).scrollToEnd()
    }


    /**
     * Unlike most requests here, this one goes to Config.JDY_HOST instead of Tina's default host.
     * It runs only for the shop role, from onResume.
     */
    private fun isExamination() {
        Tina.build()
            .host(Config.JDY_HOST)
            .call(IMIsExamRequest())
            .callBack(IMChatActivityIsExaminationCallBack(this@IMChatActivity))
            .request()
    }


    /**
     * Nothing is sent until the user confirms the dialog. On success the activity finishes; on
     * failure a toast appears and the chat stays open, so the user can try again.
     */
    fun closeChat() {
        LiveDialogUtils(this).showDialog(null, "确定要结束当前会话吗", "取消", "确定", null) {
            Tina.build()
                .call(IMCloseSessionRequest().apply {
                    fromTid = TUIKitConfigs.getConfigs().generalConfig.userId
                    toTid = mChatInfo.id
                })
                .callBack(object : TinaSingleCallBack<String> {
                    override fun onSuccess(response: String?) {
                        finish()
                    }

                    override fun onFail(exception: TinaException?) {
                        ZbjToast.show(this@IMChatActivity, "结束会话失败，请重试")
                    }
                })
                .request()
        }
    }

    /**
     * Sends two parallel requests for the same pair of ids, own IM id to peer IM id: one for
     * evaluations and one for the gd data. Their callbacks handle the results separately.
     */
    private fun getEvaList() {
        Tina.build()
            .call(IMGetEvalRequest().apply {
                fromOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
                toOpenId = mChatInfo.id
            })
            .callBack(IMChatActivityGetEvaListCallback(this@IMChatActivity))
            .request()

        Tina.build()
            .call(IMGetGdRequest().apply {
                fromOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
                toOpenId = mChatInfo.id
            })
            .callBack(IMChatActivityGetEvaListGdCallback(this@IMChatActivity))
            .request()
    }

    /**
     * Resolves the peer's IM id into the ids the title and remark logic need, and passes scene on
     * to the callback, because the request itself does not carry it.
     */
    private fun showTitleAndRemark(scene: String) {
        Tina.build()
            .call(IMGetUserIdRequest().apply {
                list = listOf(IMGetUserIdRequest.Data().apply {
                    tid = mChatInfo.id
                })
            })
            .callBack(ShowTitleAndRemarkCallback(this@IMChatActivity, scene))
            .request()
    }

    /**
     * The toolbar is fetched unless the scene is "13", except that subScenes "3257" and "8255" are
     * fetched even then. For example, scene "13" with subScene "100" sends nothing, while a null
     * cloudData gives null != "13" and does send. source is the platform of whichever side is the
     * current user, plus 1. If fromTid is our id and fromPlatform is 1, source is "2"; with a null
     * cloudData the toPlatform branch runs and gives "1".
     */
    fun getToolbar() {
        if (cloudData?.scene != "13" || cloudData?.subScene == "3257" || cloudData?.subScene == "8255") {
            Tina.build()
                .call(
                    IMGetToolRequest().apply {
                        toolbar = IMGetToolRequest.Toolbar().apply {
                            scene = cloudData?.scene
                            subScene = cloudData?.subScene
                            source =
                                if (cloudData?.fromTid == TUIKitConfigs.getConfigs().generalConfig.userId)
                                    ((cloudData?.fromPlatform ?: 0) + 1).toString()
                                else
                                    ((cloudData?.toPlatform ?: 0) + 1).toString()
                            targetOpenId = mChatInfo.id
                            currentOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
                        }
                    }
                )
                .callBack(ToolbarCallback(this@IMChatActivity))
                .request()
        }
    }

    //底部功能区操作
    fun createOperation(appOperationBtn: List<IMGetToolResponse.Btn>) {
        if (appOperationBtn.isNotEmpty()) {
            val mActions: MutableList<InputMoreActionUnit> = mutableListOf()
            appOperationBtn.forEach { config ->
                val unit = InputMoreActionUnit()
                if(config.unableImgUrl.isNullOrEmpty()){
                    unit.iconUrl = config.imgUrl
                    unit.textColor = Color.parseColor("#333333")
                    unit.onClickListener = onOperationClick(config, null)
                }else{
                    unit.iconUrl = config.unableImgUrl
                    unit.textColor = Color.parseColor("#666666")
                }
                unit.title = config.title
                mActions.add(unit)
            }
            findViewById<ChatLayout>(R.id.chat_layout).inputLayout.addInputTopAction(mActions)
            findViewById<ChatLayout>(R.id.chat_layout).messageLayout.scrollToEnd()
        }
    }

    /**
     * Builds one listener for a button and dispatches on config.type. Types not handled in the
     * when, such as 1, 6 and 13, do nothing. When view is not null, the listener is also attached
     * to it directly; createOperation passes null and hands the returned listener to the action
     * unit instead.
     */
    private fun onOperationClick(config: IMGetToolResponse.Btn, view: View?): View.OnClickListener {
        val listener = View.OnClickListener {
            if(!toolsEnable) return@OnClickListener
            when (config.type) {
                // Types 9 and 8 open the same case/service dialog with the same preloaded lists.
                // Only the starting tab ("0" here, "1" for type 8) and the send-listener class
                // differ.
                9 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("push_case", null))

                    SvrCaseVitaeDialog(this)
                        .setCaseList(caseListResponse)
                        .setSvrList(svrListResponse)
                        .setChatInfo(mChatInfo)
                        .setUserId(tUserId)
                        .setTab("0")
                        .setSvrCaseVitaeDialogSendListener(IMChatActivitySvrCaseSendListenerA(this))
                        .show()
                }

                15 -> {  // 订单助手
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("toggle_dxkd", null))
                    val bundle = Bundle()
                    // The helper page URL is built from Config.HOST and the peer's tUserId.
                    bundle.putString("url", "https://m." + Config.HOST + "/speed/order-helper?id=${tUserId}")
                    ZbjContainer.getInstance().goBundle(this, "web", bundle)
                }

                14 -> { //项目经理
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("projectManage", null))
                    val bundle = Bundle()
                    bundle.putString("url", config.jumpUrl)
                    ZbjContainer.getInstance().goBundle(this, "web", bundle)
                }

                // Same phone-contact flow as callEvent. platform is the current user's side
                // platform plus 1, as in getToolbar. For example, fromTid equal to our id with
                // fromPlatform 1 gives 2, which goes to showContactPhoneBySeller; any other value,
                // including the default 1 when cloudData is null, goes to showContastPhoneForDeal
                // with the filled RequestConfirmModel.
                3 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("call", null))

                    var type = 1
                    val pConfirmModel = RequestConfirmModel()
                    pConfirmModel.type = type
                    pConfirmModel.setmShopId(shopId ?: tUserId)
                    pConfirmModel.scene = cloudData?.scene
                    pConfirmModel.subScene = cloudData?.subScene
                    pConfirmModel.sellerId = tUserId
                    pConfirmModel.providerName = ""
                    // fromType is 1 for the shop role and 0 for buyers.
                    pConfirmModel.fromType = if (!isBuyer) 1 else 0

                    val platform = if(cloudData?.fromTid == TUIKitConfigs.getConfigs().generalConfig.userId)(cloudData?.fromPlatform ?: 0) + 1
                    else (cloudData?.toPlatform ?: 0) + 1
                    if (platform == 2) {
                        ContactProxy(this).showContactPhoneBySeller(
                            tUserId,
                            null
                        )
                    } else {
                        ContactProxy(this).showContastPhoneForDeal(
                            7,
                            pConfirmModel,
                            null,
                            IMStatisticsUtils.IM_FROM_DEMAND_INFO,
                            "8",
                            false,
                            cloudData
                        )
                    }
                }

                17 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("CommonPhrases", null))
                    findViewById<ChatLayout>(R.id.chat_layout).inputLayout.showUsualWord()
                }

                16 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("toggle_customer", null))

                    findViewById<ChatLayout>(R.id.chat_layout).inputLayout.showKefu()
                }

                4 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("send_demand", null))

                    ChatDemandDialog(this)                                                        // 发布需求
                        .setUserId(tUserId)
                        .setChatInfo(mChatInfo)
                        .setCloudData(cloudData)
                        .setChatDemandJobDialogSendListener(IMChatActivityDemandSendListenerPlain(this))
                        .show()
                }

                // findPositionSelf only sends its request; the dialog opens at once without
                // waiting for the company's positions to come back.
                5 -> {
                    findPositionSelf()

                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("showPostAlert", null))
                    ChatDemandDialog(this)                                                        // 发布需求
                        .setUserId(tUserId)
                        .setChatInfo(mChatInfo)
                        .setCloudData(cloudData)
                        .setChatDemandJobDialogSendListener(IMChatActivityDemandSendListenerPlain(this))
                        .show()
                }

                // The click is always logged, but the shop page opens only when isShop is true;
                // otherwise the button has no visible effect.
                2 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("ShopHomepage", null))
                    //进入店铺
                    if (isShop)
                        Routers.open(this, "zbj://telnoren.com/shop/${shopId}")
                }

                20 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("EndSession", null))
                    closeChat()
                }

                // Goes straight to sendCustomMsg, skipping the tUserId resolution in
                // sendCustomerMsg, with a null follow-up message. The card maps to cardId 50004
                // there.
                10 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("push_resume", null))
                    val messageCard = MessageCard()
                    messageCard.type = "ResumeCard"
                    messageCard.Id = lastPositionId
                    sendCustomMsg(Gson().toJson(messageCard), null)
                }

                8 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("push_service", null))

                    SvrCaseVitaeDialog(this)
                        .setCaseList(caseListResponse)
                        .setSvrList(svrListResponse)
                        .setChatInfo(mChatInfo)
                        .setUserId(tUserId)
                        .setTab("1")
                        .setSvrCaseVitaeDialogSendListener(IMChatActivitySvrCaseSendListenerB(this))
                        .show()
                }

                //企微消息
                11 ->{
                    ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("EnterpriseMicro", null))
                    // The consult link is URL-encoded as a whole, because it becomes the origin
                    // query parameter of the mini-program path. Scene "11" swaps in a different
                    // link built from chanceId, qwSign and shopId in cloudData.
                    var codeLink = URLEncoder.encode("https://mbase.${Config.HOST}/qwConsult?shopId=${shopId}&zxid=${tUserId}&scene=${cloudData?.scene}&subScene=${cloudData?.subScene}&source=27&imei=${ZbjClickManager.getInstance().getUUID(this)}")
                    if (cloudData?.scene == "11"){
                        codeLink = URLEncoder.encode("https://semtf.${Config.HOST}/m/qwbh_dialog?type=wap&pageFrom=wx-index-service-zx&signIndex=0&chanceId=${cloudData?.chanceId}&sign=${cloudData?.qwSign}&userId=${cloudData?.shopId}")
                    }

                    val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
                    // Without WeChat installed, the handler shows a toast and returns before the
                    // union data is saved or the mini program is launched.
                    if (!api.isWXAppInstalled) {
                        ZbjToast.show(this, "请安装微信后重试")
                        return@OnClickListener
                    }
                    // The union-data save is sent and the mini program is launched right away,
                    // without waiting for this request to finish.
                    Tina.build()
                        .call(
                            WechatSaveUnionRequest().apply {
                                unionJson = UnionJsonUtils.getData()
                            }
                        )
                        .callBack(IMChatActivityOperationBooleanCallback())
                        .request()

                    val req = WXLaunchMiniProgram.Req()
                    req.userName = "YOUR_MINI_PROGRAM_ID"
                    req.path = "packageF/pages/transfer/index?rType=qwim&needLogin=1&origin=$codeLink"
                    req.miniprogramType = if (Config.type == 1) 2 else 0 // 可选打开 开发版，体验版和正式版
                    api.sendReq(req)
                }

                // Cancels the WeChat tip pop first. After that there are three outcomes: no wechat
                // data opens OpenWechatDialog, a single guide entry only shows a toast, and
                // anything else opens IMWechatListActivity with the peer id and the scene pair.
                18 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("EnterpriseWeChat", null))
                    WechatTipPop.get().cancel()
                    if(wechatResponse.isNullOrEmpty()){
                        OpenWechatDialog(this).show()
                    }else{
                        if (wechatResponse?.size == 1 && wechatResponse?.get(0)?.guide == true){
                            ZbjToast.show(this, "您还未配置企微客服，请前往筋斗云工作台客服管理页面配置")
                        }else{
                            val intent = Intent(this, IMWechatListActivity::class.java)
                            intent.putExtra("tOpenId", mChatInfo.id)
                            intent.putExtra("scene",cloudData?.scene)
                            intent.putExtra("subScene",cloudData?.subScene)

                            startActivity(intent)
                        }

                    }
                }


                7 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("toggle_demand", null))

                    //进入需求
                    ChatDemandDialog(this)
                        .setUserId(tUserId)
                        .setChatInfo(mChatInfo)
                        .setCloudData(cloudData)
                        .setChatDemandJobDialogSendListener(IMChatActivityDemandSendListenerPlain(this))
                        .show()
                }

                // Both types log the same event and start checkReport; the report dialog itself
                // comes from that request's callback.
                12, 19 -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ZbjClickElement("ReportFraud", null))
                    //风险提示
                    checkReport()
                }
            }
        }
        view?.setOnClickListener(listener)
        return listener
    }


    /**
     * Asks for the peer's shop data with tUserId as the id. The callback receives the activity, so
     * it can update shop fields such as isShop and shopId.
     */
    fun initJobOrShop() {
        Tina.build(10010)
                .call(OpenShopRequest().also {
                    it.id = tUserId
                })
                .callBack(ShopInitCallback(this@IMChatActivity)).request()
    }

    /**
     * Asks for the follow status only when the remark bar is hidden, the scene is "13" and the
     * message adapter holds at least 10 items. For example, 9 items send nothing and 10 items call
     * getFocusStatus. It runs after every SendAllMsgEvent.
     */
    fun checkFocus() {
        if (findViewById<LinearLayout>(R.id.ll_remark).visibility == View.GONE && cloudData?.scene == "13") {//没有昵称
            if ((findViewById<ChatLayout>(R.id.chat_layout).getMessageLayout().getAdapter()?.itemCount ?: 0) >= 10) {
                getFocusStatus()
            }
        }
    }

    /**
     * The listener gets the dialog itself, so it can close or read that dialog when a button is
     * pressed.
     */
    fun showReportDialog() {
        val reportDialog = ReportDialog(this)
        reportDialog.setOnBtnClickListener(IMChatActivityReportDialogListener(this, reportDialog))
        reportDialog.show()
    }
    /**
     * 检查举报
     */
    private fun checkReport() {
        // Sends the same scene "2", name and id as report(). The callback decides whether to go
        // on.
        Tina.build()
                .call(CheckReportRequest().apply {
                    scene = "2"
                    reportUserName = mReportUserName
                    reportUserId = tUserId
                })
                .callBack(IMChatActivityCheckReportCallback(this@IMChatActivity))
                .request()
    }

    /**
     * 拉黑
     */
    fun addBlack() {
        // Adds the peer's IM id to the IM SDK blacklist. Both success and error are ignored, so
        // the user gets no feedback either way.
        V2TIMManager.getFriendshipManager().addToBlackList(
            listOf(mChatInfo.id),
            object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>?) {
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
    }

    /**
     * 举报
     */
    fun report() {
        Tina.build()
                .call(ReportRequest().apply {
                    scene = "2"
                    reportUserName = mReportUserName
                    reportUserId = tUserId
                })
                .callBack(IMChatActivityReportCallback())
                .request()
    }

    /**
     * While tUserId is empty, the peer id is resolved first, and dataId (a null becomes "") is
     * passed on to the callback. Otherwise the position search is sent directly: buyers send their
     * own resume user id, and shops send the peer's id.
     */
    fun getJobDetail(dataId: String?) {
        if (TextUtils.isEmpty(tUserId))
            Tina.build()
                    .call(IMGetUserIdRequest().apply {
                        list = listOf(IMGetUserIdRequest.Data().apply { tid = mChatInfo.id })
                    })
                    .callBack(JobDetailCallback(this@IMChatActivity, dataId.orEmpty()))
                    .request()
        else
            Tina.build()
                    .call(RecruitCompanyPositionSearchRequest().apply {
                        this.positionId = dataId
                        userId = if (isBuyer) UserResumeUtil.getUserId(this@IMChatActivity) else tUserId
                    })
                    .callBack(JobDetailPositionCallback(this@IMChatActivity))
                    .request()
    }

    /**
     * 获取企业下的岗位
     */
    private fun findPositionSelf() {
        // The search is limited to the current user's own company and to status 3 with
        // positionPassed "1".
        Tina.build()
            .call(RecruitERPositionRequest().apply {
                companyId = UserResumeUtil.getCompanyId(this@IMChatActivity)
                positionStatusList = listOf(3)
                positionPassed = "1"
            })
            .callBack(IMChatActivityFindPositionSelfCallback(this@IMChatActivity))
            .request()
    }

    /**
     * Returns false to BaseActivity for every view and touch event.
     */
    override fun isShouldHideInput(v: View?, event: MotionEvent?): Boolean {
        return false
    }

    /**
     * The message listener is removed and EventBus is unregistered before super.onDestroy(),
     * pairing the add in initChat and the register in onCreate.
     */
    override fun onDestroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(messageListener)
        EventBus.getDefault().unregister(this)
        WechatTipPop.get().dispose()
        super.onDestroy()
    }

    /**
     * Looks up our own remark for the peer: tid is our IM id and targetTids holds only the peer.
     * nick and scene go to the callback unchanged.
     */
    fun showTitleName(scene: String?, nick: String?) {
        Tina.build()
            .call(IMGetMarkRequest().apply {
                this.tid = TUIKitConfigs.getConfigs().generalConfig.userId
                this.targetTids = listOf(mChatInfo.id)
            })
            .callBack(ShowTitleNameCallback(this@IMChatActivity, nick, scene))
            .request()
    }

    /**
     * Despite the name, this only writes nick into the title view and sends no request.
     */
    fun getImNickname(nick: String?) {
        findViewById<TextView>(R.id.tv_name).text = nick
    }

    /**
     * The preference key is "showRemark" + tUserId + our user id + a suffix: "1" for scene "7" and
     * "2" for every other scene. Each call first clears the other scene group's flag, then stops
     * if its own dismiss flag is set. For example, with tUserId "55" and user "9" in scene "7", it
     * writes showRemark5592=false and reads showRemark5591. So a dismissal holds until a call for
     * the other scene group clears it.
     */
    fun showRemark(scene: String, remarkStr: String) {
        if (scene == "7") {
            SharePreferenceUtils.saveBooleanData(this, "showRemark$tUserId${UserCache.getInstance().userId}2", false)
            if (SharePreferenceUtils.getBooleanData(this, "showRemark$tUserId${UserCache.getInstance().userId}1")) {
                return
            }
        } else {
            SharePreferenceUtils.saveBooleanData(this, "showRemark$tUserId${UserCache.getInstance().userId}1", false)
            if (SharePreferenceUtils.getBooleanData(this, "showRemark$tUserId${UserCache.getInstance().userId}2")) {
                return
            }
        }
        findViewById<LinearLayout>(R.id.ll_remark).visibility = View.VISIBLE
        if (scene == "7") {
            findViewById<TextView>(R.id.tv_content_remark).text = "对方在沟通职位中预留的姓名为“$remarkStr”"
        } else {
            findViewById<TextView>(R.id.tv_content_remark).text = "对方在沟通需求中预留的姓名为“$remarkStr”"
        }
        // This button and btn_fill_in_remark_svr send the same IMSetMarkRequest, which stores
        // remarkStr as our remark for the peer. changeStyle shows only one of them per role, and
        // they differ only in callback class.
        findViewById<QMUIRoundButton>(R.id.btn_fill_in_remark).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ZbjClickElement("modifyRemark", null))
            Tina.build()
                .call(IMSetMarkRequest().apply {
                    this.targetTid = mChatInfo.id
                    this.tid = TUIKitConfigs.getConfigs().generalConfig.userId
                    this.remark = remarkStr
                    this.descriptionRequire = false
                })
                .callBack(IMChatActivityShowRemarkCallbackA(this@IMChatActivity, remarkStr))
                .request()
        }

        findViewById<QMUIRoundButton>(R.id.btn_fill_in_remark_svr).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ZbjClickElement("modifyRemark", null))
            Tina.build()
                .call(IMSetMarkRequest().apply {
                    this.targetTid = mChatInfo.id
                    this.tid = TUIKitConfigs.getConfigs().generalConfig.userId
                    this.remark = remarkStr
                    this.descriptionRequire = false
                })
                .callBack(IMChatActivityShowRemarkCallbackB(this@IMChatActivity, remarkStr))
                .request()
        }

        findViewById<ImageView>(R.id.iv_delete_remark).setOnClickListener {
            // Dismissing the bar writes true under the key that the check above reads: suffix
            // "1" in scene 7 and "2" in other scenes.
            SharePreferenceUtils.saveBooleanData(this, "showRemark$tUserId${UserCache.getInstance().userId}${if (scene == "7") "1" else "2"}", true)
            findViewById<LinearLayout>(R.id.ll_remark).visibility = View.GONE
        }
    }

    fun getHRName() {
        // p2 starts empty and is given to the first call's callback, then queued as the second
        // call of the same chain. Any values that callback writes into p2 are carried by the
        // second request, whose reply goes to HRNameCallback.
        val p2 = RecruitCompanyEmpDetailRequest()
        Tina.build(10010)
            .call(RecruitCompanyPositionSearchRequest().apply {
                this.positionId = lastPositionId
                this.userId = tUserId
            })
            .callBack(IMChatActivityGetHrNameCallback(p2))
            .call(p2)
            .callBack(HRNameCallback(this@IMChatActivity))
            .request()
    }

    fun getTalentName() {
        // Requests the talent's info for tUserId together with lastPositionId; the callback
        // receives the activity.
        Tina.build()
                .call(IMGetTalentInfoRequest().apply {
                    this.talentId = tUserId
                    this.positionId = lastPositionId
                })
                .callBack(TalentNameCallback(this@IMChatActivity))
                .request()
    }

    fun getShopName() {
        // An empty or null peer id stops here, before any request. For the id itself, shops send
        // their own resume user id and buyers send the peer's.
        if (tUserId.isNullOrEmpty()) {
            return
        }
        Tina.build()
            .call(ShopGetRequest().apply {
                this.id = if (!isBuyer) UserResumeUtil.getUserId(this@IMChatActivity) else tUserId
            })
            .callBack(ShopNameCallback(this@IMChatActivity))
            .request()
    }

    private fun initView() {
        // Tapping empty chat space collapses the extra-functions area: it resets the label and
        // arrow, and gives layout_push the height stored in itemHeight.
        findViewById<ChatLayout>(R.id.chat_layout).setOnEmptySpaceClickListener {
            isClose = true
            findViewById<TextView>(R.id.mTvMoreText).text = "更多功能"
            findViewById<ImageView>(R.id.mIvMoreIcon).setImageResource(R.drawable.icon_more_down)
            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight)
            findViewById<FlexboxLayout>(R.id.layout_push).layoutParams = params
        }

        findViewById<TextView>(R.id.mTvDetail).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(
                ZbjClickElement("fraudTipsDetail", riskUrl))
            val bundle = Bundle().apply {
                putString("url", riskUrl)
            }
            ZbjContainer.getInstance().goBundle(this@IMChatActivity, "web", bundle)
        }

        // Closing the risk tip also stores "" under this chat's id, so checkRiskTipShow finds an
        // empty key and skips the tip next time.
        findViewById<ImageView>(R.id.mIvClose).setOnClickListener {
            findViewById<LinearLayout>(R.id.mRiskTipLayout).visibility = View.GONE
            Settings.saveKey(mChatInfo.id, "")
        }
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }

        // The kit's own title bar is hidden, and audio and video recording are turned off in the
        // input layout.
        findViewById<ChatLayout>(R.id.chat_layout).titleBar.visibility = View.GONE
        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.disableAudioInput(true)
        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.disableVideoRecordAction(true)
        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.disableSendFileAction(false)

        // The list position of each entry picks both its icon from drawables and its action in the
        // when below: 0 service, 1 case, 2 task, 3 order, 4 resume. Non-shop users lose the last
        // entry of the array, and with it whatever action sits at that position.
        val invoiceArr = resources.getStringArray(R.array.invoice_list)
        val invoiceList = invoiceArr.toMutableList()
        if (!BaseApplication.isShop) {
            invoiceList.removeLast()
        }

        val drawables = arrayListOf(
            R.mipmap.ic_im_opt_service, R.mipmap.ic_im_opt_case, R.mipmap.ic_im_opt_task, R.mipmap.ic_im_opt_order,
            R.mipmap.ic_im_opt_resume
        )
        invoiceList.forEach { itemName ->
            val unit = InputMoreActionUnit().apply {
                // indexOf returns the first matching title, so two entries with the same text
                // would share the first one's icon and action.
                iconResId = drawables[invoiceList.indexOf(itemName)]
                title = itemName
                onClickListener = View.OnClickListener {
                    when (invoiceList.indexOf(itemName)) {
                        0 -> IMServiceDialog(
                            this@IMChatActivity,
                            IMFunctionDialog.getFuncTypeByIndex(invoiceList.indexOf(itemName)),
                            tUserId, mChatInfo.id
                        )
                            .setDialogSendListener(IMChatActivityServiceDialogSendListener(this@IMChatActivity))
                            .show()
                        1 -> IMCaseDialog(
                            this@IMChatActivity,
                            IMFunctionDialog.getFuncTypeByIndex(invoiceList.indexOf(itemName)),
                            tUserId, mChatInfo.id
                        )
                            .setDialogSendListener(SvrCaseVitaeSendCallback(this@IMChatActivity))
                            .show()
                        2 -> IMTaskDialog(
                            this@IMChatActivity,
                            IMFunctionDialog.getFuncTypeByIndex(invoiceList.indexOf(itemName)),
                            tUserId
                        ).show()
                        3 -> IMOrderDialog(
                            this@IMChatActivity,
                            IMFunctionDialog.getFuncTypeByIndex(invoiceList.indexOf(itemName)),
                            tUserId,
                            TUIKitConfigs.getConfigs().friendName
                        ).show()
                        4 -> sendResume()
                    }
                }
            }
            findViewById<ChatLayout>(R.id.chat_layout).inputLayout.addAction(unit)
        }

        findViewById<ChatLayout>(R.id.chat_layout).messageLayout.setOnItemClickListener(IMChatActivityItemClickListener(this))

        // Shows the company name from the first enterprise mark whose tid matches this chat and
        // whose name is not empty. The return leaves initView, and that is safe here because this
        // is the method's last step.
        if (!TextUtils.isEmpty(mChatInfo.id) && (TUIKitConfigs.getConfigs()?.msgEnterpriseMarks != null && TUIKitConfigs.getConfigs()?.msgEnterpriseMarks!!.size > 0)) {
            TUIKitConfigs.getConfigs()?.msgEnterpriseMarks?.forEach {
                if (mChatInfo.id == it.tid && !TextUtils.isEmpty(it.enterpriseName)) {
                    findViewById<TextView>(R.id.tv_company_name).text = it.enterpriseName
                    findViewById<TextView>(R.id.tv_company_name).visibility = View.VISIBLE
                    return
                }
            }
        }
    }

    /**
     * chat() runs first. If the new intent has no ChatInfo, chat() finishes the activity, and the
     * check below then returns without touching the layout.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.let {
            chat(it)

            val extras = it.extras
            if (extras?.getSerializable(CHAT_INFO) == null) {
                return
            } else {
                // The layout, its history, the title and the peer id follow the new conversation
                // before anything is sent to it.
                tUserId = null
                findViewById<ChatLayout>(R.id.chat_layout).setChatInfo(mChatInfo)
                findViewById<ChatLayout>(R.id.chat_layout).initDefault()
                initSubTitle()
                // As in initChat, CHAT_DATA wins over CHAT_MSG, and the text is then passed along
                // to sendCustomerMsg instead of being sent separately.
                val msg = extras.getString(CHAT_MSG, null)
                val data = extras.getString(CHAT_DATA, null)
                if (!TextUtils.isEmpty(data)) {
                    sendCustomerMsg(data!!, msg)
                } else if (!TextUtils.isEmpty(msg)) {
                    sendMsg(msg!!)
                }
            }

        }

    }

    /**
     * Finishes the activity and returns when CHAT_INFO is missing. Otherwise it replaces mChatInfo
     * and cloudData together, so a new intent without sceneData sets cloudData to null, and then
     * it checks the risk tip for the new chat.
     */
    private fun chat(intent: Intent) {
        val extras = intent.extras
        if (null == extras || extras.getSerializable(CHAT_INFO) == null) {
            finish()
            return
        } else {
            mChatInfo = extras.getSerializable(CHAT_INFO) as ChatInfo
            cloudData = Gson().fromJson(extras.getString(KEY_SCENE_DATA, null), IMCloudDataMsgBean::class.java)
            checkRiskTipShow()
        }
    }

    private fun checkRiskTipShow() {
        // Settings stores one key per chat id: a non-empty value means the tip should be fetched
        // and shown, and an empty one, which the close button writes, means skip.
        val riskKey = Settings.getKey(mChatInfo.id)
        if (!riskKey.isNullOrEmpty()) {
            getRiskUiData()
        }
    }

    private fun getRiskUiData() {
        // Fetches the fraud-tip content under cmsKey "fraudTips". riskAlert also calls this
        // directly, without checking the stored key.
        Tina.build()
                .call(WalletConfigRequest().apply {
                    cmsKey = "fraudTips"
                })
                .callBack(RiskUiCallback(this@IMChatActivity))
                .request()
    }

    /**
     * Clears the kit's friendName before asking for the last scene, so nothing from an earlier
     * conversation is shown. It also binds the search, focus-close and follow buttons; the follow
     * button reads tUserId at click time, not when it is bound.
     */
    fun initSubTitle() {
        TUIKitConfigs.getConfigs().friendName = null
        Tina.build()
                .call(IMGetLastSceneRequest().apply {
                    this.fromTid = TUIKitConfigs.getConfigs().generalConfig.userId
                    this.toTid = mChatInfo.id
                })
                .callBack(SubTitleCallback(this@IMChatActivity))
                .request()
        findViewById<ImageView>(R.id.iv_search).setOnClickListener {
            startActivity(Intent(this, IMRecordSearchActivity::class.java))
        }

        findViewById<ImageView>(R.id.iv_close_focus).setOnClickListener {
            findViewById<LinearLayout>(R.id.ll_focus).visibility = View.GONE
        }

        findViewById<QMUIRoundButton>(R.id.btn_focus).setOnClickListener {
            focusUser(tUserId)
        }
    }

    fun getImTheme() {
        // When cloudData or its scene is null, scene "5" is used. title is null here, so no
        // recommend-bar click handler is bound.
        initSubTitle(cloudData?.scene ?: "5", null)
    }

    /**
     * Repeats the extras check from chat(). A first message is sent before initView builds the
     * input actions, with CHAT_DATA taking priority over CHAT_MSG as in onNewIntent.
     */
    private fun initChat() {
        val extras = getIntent().extras
        if (extras == null || extras.getSerializable(CHAT_INFO) == null) {
            finish()
        } else {
            val msg = extras.getString(CHAT_MSG, null)
            val data = extras.getString(CHAT_DATA, null)
            findViewById<ChatLayout>(R.id.chat_layout).setChatInfo(mChatInfo)
            findViewById<ChatLayout>(R.id.chat_layout).initDefault()
            if (!TextUtils.isEmpty(data)) {
                sendCustomerMsg(data!!, msg)
            } else if (!TextUtils.isEmpty(msg)) {
                sendMsg("$msg")
            }
            initView()
            // The listener is added last and removed in onDestroy. It only reacts to messages
            // of the current chat (userID): the peer's and the user's own sent elsewhere (a common word).
            V2TIMManager.getMessageManager().addAdvancedMsgListener(messageListener)
        }
    }

    /**
     * Stores cloudData in MessageInfoUtil as JSON; Gson writes the text "null" when cloudData is
     * null. The recommend bar and button start hidden, and click handlers are bound only when
     * title is non-empty. Scenes 2, 5 and 6 behave the same way, scene 8 opens only with a dataId,
     * and any other scene gets no handler.
     */
    fun initSubTitle(scene: String, title: String?) {
        //将页面数据保存在static 中
        MessageInfoUtil.cloudData = Gson().toJson(cloudData)
        getEvaList()
        showTitleAndRemark(scene)
        findViewById<LinearLayout>(R.id.layout_recommend).visibility = View.GONE
        findViewById<QMUIRoundButton>(R.id.tv_recommend).visibility = View.GONE
        if (!TextUtils.isEmpty(title)) {
            findViewById<QMUIRoundButton>(R.id.tv_recommend).visibility = View.GONE
            findViewById<QMUIRoundButton>(R.id.tv_recommend).text = title

            when (scene) {
                "1", "7" -> {
                    // The talent detail needs both parts of resumeUrl. For example, "12,34" opens
                    // talent 12 with position 34, while ",34" does nothing.
                    findViewById<LinearLayout>(R.id.layout_recommend).setOnClickListener {
                        if (!resumeUrl.isNullOrEmpty()) {
                            if (resumeUrl!!.split(",")[0].isNotEmpty() && resumeUrl!!.split(",")[1].isNotEmpty()) {
                                val intent = Intent(this, RecruitTalentDetailActivity::class.java)
                                intent.putExtra("talentId", resumeUrl!!.split(",")[0])
                                intent.putExtra("positionId", resumeUrl!!.split(",")[1])
                                startActivity(intent)
                            }
                        }
                    }
                }

                "6" -> {
                    findViewById<LinearLayout>(R.id.layout_recommend).setOnClickListener {
                        // With no dataId, the publish page opens through PublicActivity; with one,
                        // the requirement detail route opens with check=1. The "5" and "2"
                        // branches below repeat this exactly.
                        if (cloudData?.dataId.isNullOrEmpty()) {
                            PublicActivity.open(this, null, 1, "")
                        } else {
                            Routers.open(this, "zbj://telnoren.com/me/requirementsdetail?demandId=${cloudData?.dataId}&check=1")
                        }
                    }
                }

                "5" -> {
                    findViewById<LinearLayout>(R.id.layout_recommend).setOnClickListener {
                        if (cloudData?.dataId.isNullOrEmpty()) {
                            PublicActivity.open(this, null, 1, "")
                        } else {
                            Routers.open(this, "zbj://telnoren.com/me/requirementsdetail?demandId=${cloudData?.dataId}&check=1")
                        }
                    }
                }

                "8" -> {
                    findViewById<LinearLayout>(R.id.layout_recommend).setOnClickListener {
                        // Unlike the other demand scenes, scene 8 has no fallback: an empty dataId
                        // makes the tap do nothing, and a dataId opens the part-time requirement
                        // detail.
                        if (!cloudData?.dataId.isNullOrEmpty()) {
                            Routers.open(this, "zbj://telnoren.com/me/parttimejobrequirementsdetail?demandId=${cloudData?.dataId}")
                        }
                    }
                }

                "2" -> {
                    findViewById<LinearLayout>(R.id.layout_recommend).setOnClickListener {
                        if (cloudData?.dataId.isNullOrEmpty()) {
                            PublicActivity.open(this, null, 1, "")
                        } else {
                            Routers.open(this, "zbj://telnoren.com/me/requirementsdetail?demandId=${cloudData?.dataId}&check=1")
                        }
                    }
                }
            }
        }
    }


    /**
     * Shared between initChat, which adds it, and onDestroy, which removes it. Only messages whose
     * userID equals the layout's current chat id are shown; every other conversation's traffic is
     * dropped here.
     */
    val messageListener = object : V2TIMAdvancedMsgListener() {
        override fun onRecvNewMessage(msg: V2TIMMessage) {
            if (findViewById<ChatLayout>(R.id.chat_layout).chatInfo.id == msg.userID) {
                // The custom payload is decoded with the platform default charset and compared
                // with a fixed string; a matching message is not added to the list.
                if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && String(msg.customElem.data) == "guoqing") {
                    // 群聊通知
                } else {
                    val messages: MutableList<V2TIMMessage> = ArrayList()
                    messages.add(msg)
                    // Each arriving message is converted one at a time, and timelineMsg is cleared
                    // on every result before the adapter gets it.
                    val messageInfos = MessageInfoUtil.TIMMessages2MessageInfos(messages, false)
                    messageInfos.forEach {
                        it?.timelineMsg = null
                    }
                    (findViewById<ChatLayout>(R.id.chat_layout).messageLayout.adapter as MessageListAdapter).onNewMessages(
                        messageInfos
                    )

                    // Only the peer's messages mark the conversation as read. The user's own
                    // messages, such as ones sent from elsewhere, are shown but do not trigger a
                    // read receipt, and the receipt's success and failure are both ignored.
                    if (!msg.isSelf) {
                        V2TIMManager.getInstance().markC2CMessageAsRead(mChatInfo.id, object: V2TIMCallback{
                            override fun onSuccess() {
                            }

                            override fun onError(code: Int, desc: String?) {
                            }
                        })
                    }
                }
            }

        }

        override fun onRecvMessageRevoked(msgID: String?) {
            super.onRecvMessageRevoked(msgID)
            // The recall is posted to the main looper so the adapter change runs on the UI thread.
            // Unlike new messages, recalls are not filtered by conversation.
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    (findViewById<ChatLayout>(R.id.chat_layout).messageLayout.adapter as MessageListAdapter).showRecallMessage(
                        msgID
                    )
                }
            })
        }

    }

    /**
     * Acts only for buyers, and only when the event's fOpenId is the current chat. After a 1000 ms
     * delay on mHandler, it switches mChatInfo to the transfer target's id and nickname, then
     * refreshes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imTransferEvent(event: IMTransferEvent) {
        //交接成功，更新当前会议对象
        if (isBuyer && event.data != null && event.data?.fOpenId == mChatInfo.id)
            mHandler.postDelayed({
                mChatInfo.id = event.data?.transferOpenId
                mChatInfo.chatName = event.data?.nickname

                findViewById<ChatLayout>(R.id.chat_layout).mAdapter.let {
                    it?.notifyDataSetChanged()
                }
            }, 1000)

    }

    /**
     * 发完消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendMsgEvent(event: SendMsgEvent) {
        // An empty or null text is ignored; anything else goes out as a plain text message.
        if (!TextUtils.isEmpty(event.msg)) {
            sendMsg(event.msg!!)
        }
    }

    /**
     * 封号通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imBlockEvent(event: IMBlockEvent) {
        ImBlockDialog(this).show()
    }

    /**
     * 限制通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun iMLimitEvent(event: IMLimitEvent) {
        // The dialog is shown over whatever activity is currently on top. It receives the peer id,
        // the displayed title and cloudData, and dismissing it also finishes this chat.
        ImLimitDialog(ZbjContainer.getInstance().topActivity, tUserId, findViewById<TextView>(R.id.tv_name)?.text.toString(), 2, cloudData, false).apply {
            setOnDismissListener {
                finish()
            }
            show()
        }
    }

    /**
     * 改变客服的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeKefuEvent(event: ChangeKefuEvent) {
        // Hides the customer-service picker before the request. The request moves the chat from
        // our IM id (the current service account) to the event's openId, for the peer shown in the
        // layout.
        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.hideKefu()
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("toggle_kefu", event.data?.openId) as ZbjClickElement)

        Tina.build()
            .call(ChangeKefuRequest().apply {
                this.currCSTid = TUIKitConfigs.getConfigs().generalConfig.userId
                this.targetCSTid = event.data?.openId
                this.targetTid = findViewById<ChatLayout>(R.id.chat_layout).chatInfo.id
            })
            .callBack(IMChatActivityChangeKefuEventCallback(this@IMChatActivity))
            .request()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imClearEvent(event: MsgClearEvent) {
        // Only a clear event for this conversation's id empties the list, by giving the adapter a
        // null data source.
        if (event.id == mChatInfo.id) {
            (findViewById<ChatLayout>(R.id.chat_layout).messageLayout.adapter as MessageListAdapter).setDataSource(null)
        }
    }

    /**
     * 接单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderEmployeeEvent(event: OpenEmployeeEvent) {
        // The confirm URL appends the peer's tUserId and a fixed fromcid to Config.CONFIRM_ORDER.
        // The chat finishes after the order page opens.
        val params = Bundle().apply {
            putString("url", Config.CONFIRM_ORDER + tUserId + "&fromcid=457")
            putString("title", "订单详情")
            putBoolean("isbreak", false)
        }
        ZbjContainer.getInstance().goBundle(this, "ten_order_web", params)
        finish()
    }

    /**
     * 订单详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderOpenEvent(event: OpenOrderEvent) {
        val params = Bundle().apply {
            putString("url", Config.M_TASK_URL + event.taskId)
            putString("title", "订单详情")
            putBoolean("isbreak", false)
        }
        ZbjContainer.getInstance().goBundle(this, "ten_order_web", params)
    }

    /**
     * 切换身份
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderOpenEvent(event: ToEmployeeEvent) {
        // The tab value is computed from the current role before setShopRole(true) switches it, so
        // a buyer sends tab 2 and an account that is already a shop sends 0. The chat then
        // finishes.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("quick_change_role", "person") as ZbjClickElement)

        LiveDataBus.send(HomeEvent.IdentifyChange().str, 2)
        LiveDataBus.sendStickiness(HomeEvent.TabChange().str, if(Settings.isShopRole() ) 0 else 2)
        Settings.setShopRole(true)
        finish()
    }

    /**
     * 任务详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun demandOpenEvent(event: OpenDemandEvent) {
        val params = Bundle().apply {
            putString("url", Config.DEMAND_DETAIL + event.demandId)
            putString("title", "任务详情")
            putBoolean("isbreak", false)
        }
        ZbjContainer.getInstance().goBundle(this, "web", params)
    }

    /**
     * 工作台订单详情
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun orderOpenEvent(event: OpenConfirmEvent) {
        val params = Bundle().apply {
            putString("url", Config.VIEW_CONFIRM_ORDER + event.taskId)
            putString("title", "订单详情")
            putBoolean("isbreak", false)
        }
        ZbjContainer.getInstance().goBundle(this, "ten_order_web", params)
    }

    /**
     * 风险通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun riskAlert(event: RiskAlertEvent) {
        getRiskUiData()
    }

    /**
     * 交接人确认接收消息
     */
    private fun getTransferLog() {

        // Asks for the transfer log of the peer shown in the layout, with fromType 2; the callback
        // receives the activity.
        val imTransferLogListRequest = IMTransferLogListRequest()
        imTransferLogListRequest.fromType = 2
        imTransferLogListRequest.tOpenId = findViewById<ChatLayout>(R.id.chat_layout).chatInfo.id
        Tina.build()
            .call(imTransferLogListRequest)
            .callBack(TransferLogCallback(this@IMChatActivity))
            .request()

    }

    /**
     * Builds a text message and sends it through ChatLayout. The false flag marks a first send,
     * while msgReSendEvent passes true for resends.
     */
    fun sendMsg(txt: String) {
        val message = MessageInfoUtil.buildTextMessage(txt)
        findViewById<ChatLayout>(R.id.chat_layout).sendMessage(message, false)
    }

    fun sendCardMsg(data: String) {

        Log.d("TAG", "sendCardMsg: $data")
        // An invalid JSON string makes JSONObject throw here, before any message is built. For the
        // non-shop role, a card without a userId key is dropped silently; the shop role sends any
        // card.
        val json = JSONObject(data)
        if(!Settings.isShopRole()){
            if( json.has("userId")){
                val message = MessageInfoUtil.buildCustomMessage(data)
                findViewById<ChatLayout>(R.id.chat_layout).sendMessage(message, false)
            }
        }else{
            val message = MessageInfoUtil.buildCustomMessage(data)
            findViewById<ChatLayout>(R.id.chat_layout).sendMessage(message, false)
        }


    }

    /**
     * While the peer's user id is still unknown, it is resolved first, and txt and msg are carried
     * in the callback; otherwise the card goes straight to sendCustomMsg.
     */
    fun sendCustomerMsg(txt: String, msg: String?) {
        if (TextUtils.isEmpty(tUserId)) {
            Tina.build()
                .call(IMGetUserIdRequest().apply {
                    list = listOf(IMGetUserIdRequest.Data().apply { tid = mChatInfo.id })
                })
                .callBack(IMChatActivitySendCustomerMsgCallback(this@IMChatActivity, txt, msg))
                .request()
        } else {
            sendCustomMsg(txt, msg)
        }
    }

    /**
     * The card is not sent through ChatLayout. Instead, its type is mapped to a server cardId, and
     * any type not listed gets 10005. version is sent only for a CustomService card with a
     * positive version, and shopId only when non-empty. For example, a ResumeCard with Id "88"
     * sends cardId 50004 with ids ["88"]; a card with mutable set sends its whole Ids list
     * instead.
     */
    fun sendCustomMsg(txt: String, msg: String?) {
        val bean = ZbjJSONHelper.jsonToObject(txt, MessageCard::class.java) as MessageCard
        Tina.build()
            .call(IMCustomCardRequest().apply {
                fromTid = TUIKitConfigs.getConfigs().generalConfig.userId
                toTid = mChatInfo.id
                if (bean.type == "CustomService" && bean.version > 0) {
                    version = bean.version
                }
                if (!bean.shopId.isNullOrEmpty()) {
                    shopId = ZbjStringUtils.parseInt(bean.shopId)
                }
                cardId =
                    when (bean.type) {
                        "AttachCard" -> 50003
                        "ResumeCard" -> 50004
                        "PositionCard" -> 50001
                        "CustomService" -> 10001
                        "CustomCase" -> 10003
                        "DemandCard" -> 40002
                        else -> 10005
                    }

                customParams = Gson().toJson(
                    IMCustomCardRequest.CustomParamsBean().apply {
                        this.ids =
                            if (bean.mutable) bean.Ids else mutableListOf(bean.Id)
                    })

            })
            .callBack(IMChatActivitySendCustomMsgCallback(this@IMChatActivity, msg))
            .request()
    }

    /**
     * Resends the event's existing message through ChatLayout with the resend flag set to true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msgReSendEvent(event: MsgReSendEvent) {
        findViewById<ChatLayout>(R.id.chat_layout).sendMessage(event.msg, true)
    }

    /**
     * Pro services first fetch the service standard from Config.JDY_HOST, with a loading indicator
     * for the length of the request, and the callback gets the whole event. Other services go
     * straight to the purchase page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun serviceBuyEvent(event: BuyServiceEvent) {
        if (event.pro) {
            Tina.build()
                    .host(Config.JDY_HOST)
                    .call(ServiceStandardRequest().apply {
                        serviceId = event.serviceId
                        shopId = event.userId
                    })
                    .startCallBack { showLoading() }
                    .endCallBack { hideLoading() }
                    .callBack(IMChatActivityServiceBuyCallback(event, this@IMChatActivity))
                    .request()
        } else {
            buyService(event.serviceId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun talentBuyEvent(event: BuyTalentEvent) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendResumeEvent(eventBus: SendResumeEvent) {
        // An attachment card built from the event's attachId goes through sendCustomerMsg with an
        // empty follow-up text, so it maps to cardId 50003.
        val bean = MessageCard()
        bean.type = "AttachCard"
        bean.Id = eventBus.attachId
        val jsonStr = ZbjJSONHelper.objToJson(bean)
        sendCustomerMsg(jsonStr, "")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendCardEvent(eventBus: SendCardEvent) {
        sendCardMsg(eventBus.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wordAddEvent(eventBus: WordAddEvent) {
        startActivity(Intent(this, IMWordAddActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wordEditEvent(eventBus: WordEditEvent) {
        startActivity(Intent(this, IMWordEditActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendWordEvent(eventBus: SendWordEvent) {
        // The server receives the word's id and type for the pair of IM ids; the word's text is
        // not sent from here.
        Tina.build()
                .call(IMPushWordRequest().apply {
                    ftid = TUIKitConfigs.getConfigs().generalConfig.userId
                    ttid = mChatInfo.id
                    id = eventBus.id
                    type = eventBus.type
                })
                .callBack(IMChatActivitySendWordCallback())
                .request()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun caseBuyEvent(eventBus: BuyCaseEvent) {

        // Looks up the shop named in the event, not this chat's peer; the callback receives the
        // activity.
        Tina.build()
                .call(ShopGetRequest().apply {
                    id = eventBus.shopId
                })
                .callBack(IMChatActivityCaseBuyEventCallback(this@IMChatActivity))
                .request()

    }


    /**
     * A thumbs-down sends state 1 for the message key and also requests a card for the event's
     * category. A thumbs-up, in msgZanEvent below, sends state 0 and nothing else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msgCaiEvent(eventBus: MsgCaiEvent) {
        Tina.build()
                .call(IMGdEvalRequest().apply {
                    fromOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
                    toOpenId = mChatInfo.id
                    msgKey = eventBus.key
                    state = 1
                })
                .callBack(IMChatActivityMsgCaiEvalCallBack())
                .request()

        Tina.build()
                .call(IMGdCardRequest().apply {
                    fromOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
                    toOpenId = mChatInfo.id
                    category = eventBus.category
                })
                .callBack(IMChatActivityMsgCaiCardCallBack())
                .request()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msgZanEvent(eventBus: MsgZanEvent) {
        Tina.build()
                .call(IMGdEvalRequest().apply {
                    fromOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
                    toOpenId = mChatInfo.id
                    msgKey = eventBus.key
                    state = 0
                })
                .callBack(IMChatActivityMsgZanEventCallback())
                .request()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGdMsgEvent(eventBus: SendGdMsgEvent) {
        val tina = Tina.build()
        val request = IMGdStartRequest().apply {
            fromOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
            toOpenId = mChatInfo.id
            category1Id = eventBus.category1Id
            category1Name = eventBus.category1Name
            category2Id = eventBus.category2Id
            category2Name = eventBus.category2Name
            managerId = eventBus.managerId
            managerName = eventBus.managerName
        }

        // The chosen second-level category name is sent as a plain text message before the start
        // request goes out, even though the request object is built first.
        sendMsg(eventBus.category2Name)

        tina.call(request)
                .callBack(IMChatActivitySendGdMsgCallback())
                .request()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun msgGdOverEvent(eventBus: MsgGdOverEvent) {
        // Tells the server that the gd session between our IM id and the peer has ended; the
        // callback receives no activity.
        Tina.build()
            .call(IMGdOverRequest().apply {
                fromOpenId = TUIKitConfigs.getConfigs().generalConfig.userId
                toOpenId = mChatInfo.id
            })
            .callBack(IMChatActivityMsgGdOverEventCallBack2())
            .request()
    }

    /**
     * Logs the purchase click and opens the purchase bundle with only the serviceId.
     */
    private fun buyService(serviceId: String) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("GrabImmediately", null) as ZbjClickElement)
        val bundle = Bundle().apply {
            putString("serviceId", serviceId)
        }
        ZbjContainer.getInstance().goBundle(this, "new_buy_service", bundle)
    }

    /**
     * 电话展示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun callEvent(eventBus: CallEvent) {
        // The same phone-contact flow as toolbar type 3, triggered from a card instead of a
        // button.
        var type = 1
        val pConfirmModel = RequestConfirmModel()
        pConfirmModel.type = type
        pConfirmModel.setmShopId(shopId ?: tUserId)
        pConfirmModel.scene = cloudData?.scene
        pConfirmModel.subScene = cloudData?.subScene
        pConfirmModel.sellerId = tUserId
        pConfirmModel.providerName = ""
        pConfirmModel.fromType = if (!isBuyer) 1 else 0

        val platform = if(cloudData?.fromTid == TUIKitConfigs.getConfigs().generalConfig.userId)(cloudData?.fromPlatform ?: 0) + 1
        else (cloudData?.toPlatform ?: 0) + 1
        if (platform == 2) {
            ContactProxy(this).showContactPhoneBySeller(
                tUserId,
                null
            )
        } else {
            ContactProxy(this).showContastPhoneForDeal(
                7,
                pConfirmModel,
                null,
                IMStatisticsUtils.IM_FROM_DEMAND_INFO,
                "8",
                false,
                cloudData
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun openWechatEvent(eventBus: OpenWechatEvent) {
        // The same WeChat launch as toolbar type 11. The link comes from the event and is put into
        // the path as it is, without encoding it here.
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        if (!api.isWXAppInstalled) {
            ZbjToast.show(this, "请安装微信后重试")
            return
        }
        Tina.build()
            .call(
                WechatSaveUnionRequest().apply {
                    unionJson = UnionJsonUtils.getData()
                }
            )
            .callBack(IMChatActivityOpenWechatCallback())
            .request()

        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.path = "packageF/pages/transfer/index?rType=qwim&needLogin=1&origin=${eventBus.codeLink}"
        req.miniprogramType = if (Config.type == 1) 2 else 0 // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with a select_result list is handled. Each path becomes an image
        // message sent through the input layout's handler (skipped when the handler is null), and
        // the keyboard hides once after all of them. An empty list does nothing.
        if (requestCode == 101 && data != null && data.extras != null) {
            data.getStringArrayListExtra("select_result")?.let {
                if (it.size > 0) {
                    it.forEach { imagePath ->
                        val message = MessageInfoUtil.buildImageMessage(FileUtil.getUriFromPath(imagePath), true)
                        findViewById<ChatLayout>(R.id.chat_layout).inputLayout.messageHandler?.sendMessage(message)
                    }
                    findViewById<ChatLayout>(R.id.chat_layout).inputLayout.hideSoftInput()
                }
            }
        }

    }

    fun getCommongWord() {
        Tina.build()
            .call(IMGetCommonWordRequest().apply {
                // type is the current user's side platform plus 1, as in getToolbar. For example,
                // toPlatform 0 on the peer's side, with us as the to side, gives type 1, and a
                // null cloudData also gives 1.
                type = (if (cloudData?.fromTid == TUIKitConfigs.getConfigs().generalConfig.userId)(cloudData?.fromPlatform ?: 0) else (cloudData?.toPlatform ?: 0))+1
            })
            .callBack(IMChatActivityGetCommonWordCallback(this@IMChatActivity))
            .request()
    }

    private fun sendResume() {
        // Sent to Config.JDY_HOST. For the shop role with organisation data and a cached user,
        // shopId is the owner of the organisation matching currentOrgId, and the first match wins.
        // Otherwise it falls back to our own user id. Both user ids are parsed to integers.
        Tina.build()
            .host(Config.JDY_HOST)
            .call(IMShopCardRequest().apply {
                fromUid = ZbjStringUtils.parseInt(UserCache.getInstance().userId)
                if (Settings.isShopRole() && OrganizedUtils.data != null && UserCache.getInstance().user != null) {
                    OrganizedUtils.data?.let { orgData ->
                        orgData.orgList?.let { orgList ->
                            classLabel@for (item in orgList) {
                                if (item.organizeId == orgData.currentOrgId) {
                                    shopId = item.organizeOwner.toString()
                                    break@classLabel
                                }
                            }
                        }
                    }
                }

                if (shopId == null) shopId = UserCache.getInstance().userId
                toUid = ZbjStringUtils.parseInt(tUserId)
            })
            .callBack(IMChatActivitySendResumeCallback(this@IMChatActivity))
            .request()
    }

    /**
     * 客户端发消息调用接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendAllMessage(eventBus: SendAllMsgEvent) {
        // Every SendAllMsgEvent runs checkFocus, which asks for the follow status only under its
        // own conditions.
        checkFocus()
    }

    /**
     * 联系客服
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactService(eventBus: IMContactService) {
        ZbjCommonUtils.openOtherAvtivity(
            this@IMChatActivity, 2, "https://contact.example/aliyun?fr=app_kjcd")
    }

    /**
     * 发布需求
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun pubDemandEvent(event: PubDemandEvent) {
        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("TaskSending", null))
        // Starts the demand-publish flow with the fixed "APP_IM_NOREPLY" source and logs
        // TaskSending first.
        DemandPublishModeUtil().getRequestPublishVsersion(this, "APP_IM_NOREPLY", 1, null)
    }

    /**
     * 推荐服务商列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun contactListEvent(event: ContactListEvent) {
        // A null or empty list does nothing. A single provider opens an IM with them directly,
        // guarded by QQUtils.isFastClick. Several providers first switch to tab 4 of the main
        // screen and then open them in one batch call. Each provider gets its own scene JSON with
        // the scene triple from FasterIMSceanUtils, a timestamp as random, and a greeting that
        // names the category.
        event.data?.let { data ->
            when {
                data.isNullOrEmpty() -> { }
                data.size == 1 -> {
                    if (QQUtils.isFastClick()) return

                    val vo = data[0]
                    // This branch serialises with Gson and builds ids through string templates,
                    // while the batch branch below uses JsonHelper and string(); both fill the
                    // same keys.
                    var userIm: HashMap<String, String?> = HashMap()
                    userIm[QQUtils.KEY_USERID] = "${vo.id}"
                    userIm[QQUtils.KEY_CATEGORYID] = "${event.categoryId}"
                    userIm[QQUtils.KEY_NAME] = "${vo.name ?: ""}"
                    val cloudData = IMCloudDataMsgBean()
                    cloudData.random = System.currentTimeMillis()
                    cloudData.scene = "${FasterIMSceanUtils().scean_5_2105_780[0]}"
                    cloudData.subScene = "${FasterIMSceanUtils().scean_5_2105_780[1]}"
                    cloudData.extScene = "${FasterIMSceanUtils().scean_5_2105_780[2]}"
                    cloudData.dataId = "${vo.id}"
                    val mTalentData = IMCloudDataMsgBean.DataBean()
                    mTalentData.setDataId("${vo.id}")
                    mTalentData.setName(vo.name)
                    cloudData.data = Gson().toJson(mTalentData)
                    userIm[QQUtils.KEY_SCENE_DATA] = Gson().toJson(cloudData)
                    userIm[QQUtils.KEY_MSG] = "你好，我想了解一下${event.categoryName ?: ""}"
                    QQUtils(this@IMChatActivity).requestUserIm(
                        userIm,
                        FasterIMSceanUtils().scean_5_2105_780[2],
                        false
                    )
                }
                else -> {
                    val bundle = Bundle()
                    bundle.putInt("skipTab", 4)
                    ZbjContainer.getInstance().goBundle(this@IMChatActivity, "main", bundle)

                    val userIms = ArrayList<HashMap<String, String>>()
                    data.forEach { vo ->
                        val userIm = HashMap<String, String>()
                        userIm[QQUtils.KEY_USERID] = "${vo.id}"
                        userIm[QQUtils.KEY_CATEGORYID] = "${event.categoryId}"
                        userIm[QQUtils.KEY_NAME] = "${vo.name ?: ""}"
                        val cloudData = IMCloudDataMsgBean()
                        cloudData.random = System.currentTimeMillis()
                        cloudData.scene = "${FasterIMSceanUtils().scean_5_2105_780[0]}"
                        cloudData.subScene = "${FasterIMSceanUtils().scean_5_2105_780[1]}"
                        cloudData.extScene = "${FasterIMSceanUtils().scean_5_2105_780[2]}"
                        cloudData.dataId = vo.id.string()
                        val mTalentData = IMCloudDataMsgBean.DataBean()
                        mTalentData.setDataId(vo.id.string())
                        mTalentData.setName(vo.name)
                        cloudData.data = JsonHelper.toJson(mTalentData)
                        userIm[QQUtils.KEY_SCENE_DATA] = JsonHelper.toJson(cloudData)
                        userIm[QQUtils.KEY_MSG] = "你好，我想了解一下${event.categoryName ?: ""}"
                        userIms.add(userIm)
                    }
                    if (userIms.isNotEmpty())
                        QQUtils(this@IMChatActivity)
                            .requestUserImBatch(
                                userIms,
                                FasterIMSceanUtils().scean_5_2105_780[2]
                            )
                }
            }
        }
    }

    fun getFocusStatus() {
        // Asks the follow status for the peer alone, with tUserId parsed to an integer by
        // ZbjStringUtils.parseInt.
        Tina.build()
                .call(IMFocusStatusRequest().apply {
                    followUserIds = arrayOf(ZbjStringUtils.parseInt(tUserId))
                })
                .callBack(IMChatActivityGetFocusStatusCallback(this@IMChatActivity))
                .request()
    }

    fun focusUser(usdId: String?) {
        // Follows the given user id with followType 1. The follow button in initSubTitle passes
        // the current tUserId, and the callback receives the activity.
        Tina.build()
                .call(NoteFollowRequest().apply {
                    followUserId = ZbjStringUtils.parseInt(usdId)
                    followType = 1
                })
                .callBack(IMChatActivityFocusUserCallback(this@IMChatActivity))
                .request()
    }

}

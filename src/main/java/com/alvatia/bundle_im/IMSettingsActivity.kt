/*
 * Shows the settings screen for a one-to-one chat with a single peer, identified by openId (IM id)
 * and userId (platform id), both taken from the launching Intent. onCreate reads the extras, then
 * initView wires the click handlers and restores the pinned and do-not-disturb switches, while
 * initData loads the peer's profile, shop status and blacklist state. Every remote result arrives
 * in a callback that updates views and the fields addBlack, top, isShop and shopId, which the
 * click handlers read later. Pinning is only announced through an EventBus event, while
 * blacklisting, muting and clearing history go straight to the V2TIM SDK.
 */
package com.alvatia.bundle_im

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton

import com.bumptech.glide.Glide
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.SharedPreferenceUtils
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.model.IMCustomerInfoRequest
import com.alvatia.bundle_im.model.IMCustomerInfoResponse
import com.alvatia.bundle_im.model.IMFocusResponse
import com.alvatia.bundle_im.model.IMFocusStatusRequest
import com.alvatia.bundle_im.model.IMGetKeysRequest
import com.alvatia.bundle_im.model.IMGetKeysResponse
import com.alvatia.bundle_im.model.IMGetTargetInfoRequest
import com.alvatia.bundle_im.model.IMGetTargetInfoResponse
import com.alvatia.bundle_im.model.IMGetUserIdRequest
import com.alvatia.bundle_im.model.IMGetUserIdResponse
import com.alvatia.bundle_search.model.NoteFollowRequest
import com.alvatia.config.Config
import com.alvatia.event.MsgClearEvent
import com.alvatia.event.TopMsgEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.AesUtils

import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_im_settings.*

import org.greenrobot.eventbus.EventBus

/**
 * Registers itself as the CompoundButton listener for both the pin and the do-not-disturb
 * switches, so onCheckedChanged tells them apart by view id.
 */
class IMSettingsActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {

    /**
     * Peer's IM identifier, used in every V2TIM call and as the id carried by posted events;
     * onCreate finishes the screen when it is empty.
     */
    private var openId: String? = null

    /**
     * Peer's platform user id, parsed to an integer for the key and follow requests and used as
     * the shop route id when shopId is null.
     */
    private var userId: String? = null

    private var backupName: String? = null

    /**
     * JSON parsed into IMCloudDataMsgBean twice: in initData to pick up shopId, and in the history
     * flow to fill the session fields.
     */
    private var cloudData: String? = null

    /**
     * Mirrors sw_black and decides what a tap on the blacklist row does; it changes only after a
     * successful SDK call or when the blacklist lookup finds the peer.
     */
    private var addBlack: Boolean = false

    /**
     * Shown in the blacklist confirmation; nothing in this class reassigns it, so the dialog
     * always uses "TA".
     */
    private var name: String = "TA"

    /**
     * Set only when cloudData has scene "11"; when non-null, the profile row opens the shop even
     * if isShop is still false.
     */
    private var shopId: String? = null
    /**
     * Whether this conversation is in the stored pinned list; onCheckedChanged compares the switch
     * against it so only real changes post events.
     */
    private var top = false
    /**
     * True once OpenShopRequest reports isActivation == 1; until that reply arrives it stays
     * false, so the focus button takes the follow path.
     */
    var isShop = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this@IMSettingsActivity)
        setContentView(R.layout.activity_im_settings)
        openId = intent.extras?.getString("openId")
        userId = intent.extras?.getString("userId")
        backupName = intent.extras?.getString("backupName")
        cloudData = intent.extras?.getString("cloudData")
        // Both ids are required, and finish plus return run before initView, so no listener or
        // request is ever started with a missing id.
        if (TextUtils.isEmpty(openId) || TextUtils.isEmpty(userId)) {
            finish()
            return
        }
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the remark editor or a web page logs another
        // page view.
        ZbjClickManager.getInstance().changePageView("IMSetting", LoginSDKUtils.getUserId())
    }

    private fun initView() {
        back.setOnClickListener {
            onBackPressed()
        }
        // The button tag holds the follow state written by setFocusStatus; before getFocusStatus
        // replies the tag is null, the tap counts as not followed and a follow request is sent.
        btn_focus.setOnClickListener {
            if (isShop){
                Routers.open(this, "zbj://telnoren.com/shop/" + (shopId ?: userId))
            }else{
                focusUser(userId, (btn_focus.tag as? Boolean) ?: false);
            }
        }
        //投诉
        layout_report.setOnClickListener {
            // Logs the click before opening the web container with the complaint page URL from
            // Config.
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("feedback", null))
            val bundle = Bundle()
            bundle.putString("url", Config.ZBJ_110)
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        }
        //清除聊天记录
        layout_clear.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("clearHistoryMsg", null))
            // Only the "是" action deletes anything; "否" just closes the dialog.
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("确定清除聊天记录吗?\n清除后将无法恢复")
                .addAction("是") { dialog, index ->
                    V2TIMManager.getMessageManager()
                        .getC2CHistoryMessageList(
                            openId,
                            100,
                            null,
                            object : V2TIMValueCallback<MutableList<V2TIMMessage?>> {
                                // The query asks for 100 messages with a null last message, so
                                // only that one page of the newest history is removed from local
                                // storage.
                                override fun onSuccess(v2TIMMessages: MutableList<V2TIMMessage?>?) {
                                    // Each message is deleted locally with no callback;
                                    // MsgClearEvent is then posted with openId so listeners for
                                    // this conversation can refresh.
                                    v2TIMMessages!!.forEach {
                                        V2TIMManager.getMessageManager()
                                            .deleteMessageFromLocalStorage(it, null)
                                    }
                                    EventBus.getDefault().post(MsgClearEvent().apply {
                                        id = openId
                                    })
                                }

                                override fun onError(code: Int, desc: String?) {
                                }
                            })
                    // Dismisses at once, without waiting for the history query, so the dialog
                    // closes whatever the result.
                    dialog.dismiss()
                }
                .addAction(
                    "否"
                ) { dialog, _ -> dialog.dismiss() }
                .create(com.telnoren.base.R.style.QMUI_Dialog).show()
        }
        //加入黑名单
        layout_black.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("backList", null))
            // Adding to the blacklist asks for confirmation first; removing (addBlack already
            // true) calls blackOption(false) directly.
            if (!addBlack) {
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("确定将${name}加入黑名单吗?\n加入黑名单后将无法收发消息")
                    .addAction("是") { dialog, index ->
                        blackOption(true)
                        dialog.dismiss()
                    }
                    .addAction(
                        "否"
                    ) { dialog, _ -> dialog.dismiss() }
                    .create(com.telnoren.base.R.style.QMUI_Dialog).show()
            } else {
                blackOption(false)
            }
        }
        //备注
        layout_remark.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("remark", null))
            // The remark editor gets both ids from this screen.
            startActivity(
                Intent(
                    this@IMSettingsActivity,
                    IMEditRemarkActivity::class.java
                ).apply {
                    putExtra("userId", userId)
                    putExtra("openId", openId)
                }
            )
        }
        // The listener is attached before the pinned state is restored below, so setting
        // sw_top.isChecked fires onCheckedChanged; top is set to true first, so isChecked equals
        // top and no TopMsgEvent is posted.
        sw_top?.setOnCheckedChangeListener(this)
        // Pinned conversations are read from the preferences file named sdkAppId + "-" + loginUser
        // + "_top_conversion_list", key "top_list"; for app id A and user u1 that is
        // "A-u1_top_conversion_list".
        var sessionList: MutableList<ConversationInfo> = ArrayList<ConversationInfo>()
        //获取置顶会话列表
        val sharedPreferences = TUIKit.getAppContext().getSharedPreferences(
            TUIKitConfigs.getConfigs().generalConfig.sdkAppId.toString()
                    + "-"
                    + V2TIMManager.getInstance().loginUser
                    + "_top_conversion_list", Context.MODE_PRIVATE
        )
        sessionList.addAll(
            ArrayList<ConversationInfo>(
                SharedPreferenceUtils.getListData(
                    sharedPreferences,
                    "top_list",
                    ConversationInfo::class.java
                )
            )
        )
        // Marks the chat pinned if any stored conversation id equals openId.
        sessionList.forEach {
            if (it.id == openId) {
                top = true
                // Must come after top = true (see the note at the listener) so restoring the
                // switch does not toggle the pin.
                sw_top.isChecked = true
            }
        }

        layout_info.setOnClickListener {
            // Opens the shop when either the backend flagged the peer as a shop or cloudData
            // supplied shopId; the route uses shopId when present, otherwise userId.
            if (isShop || shopId != null) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ZbjClickElement("skip_targetInfo", "1"))
                Routers.open(this, "zbj://telnoren.com/shop/" + (shopId ?: userId))
            } else {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ZbjClickElement("skip_targetInfo", "0"))
                //非店铺，进入用户主页
                val url = "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" +
                        URLEncoder.encode("/pages/note/homepage/index?userId=${userId}")
                // For non-shop users, opens the homepage through a mini-program route whose path
                // (carrying userId) is URL-encoded.
                Routers.open(this, url)
            }
        }

        //聊天记录
        layout_history.setOnClickListener {
            // The history page needs two chained requests: first a key for this peer, then target
            // info built from that key, whose webKey finally forms the page URL.
            val param = IMGetKeysRequest()
            param.imKeyCreate = IMGetKeysRequest.KeyCreate()
            param.imKeyCreate?.targetUidLst = ArrayList()
            // A null userId is sent as 0; a non-numeric one makes toInt throw.
            param.imKeyCreate?.targetUidLst?.add(userId?.toInt() ?: 0)
            Tina.build()
                .call(param)
                .callBack(object : TinaSingleCallBack<IMGetKeysResponse?> {
                    override fun onSuccess(response: IMGetKeysResponse?) {
                        response?.data?.let {
                            // Only the first returned key is used; an empty or null list ends the
                            // flow silently.
                            if (it.isNotEmpty()) {

                                val param = IMGetTargetInfoRequest()
                                param.userGetTargetImInfo =
                                    IMGetTargetInfoRequest.UserGetTargetImInfo()
                                param.userGetTargetImInfo?.key = it[0].key
                                param.userGetTargetImInfo?.fromUid = UserCache.getInstance().userId
                                param.userGetTargetImInfo?.orgId = 0
                                param.userGetTargetImInfo?.session = IMGetTargetInfoRequest.Session()
                                param.userGetTargetImInfo?.welcome = ""
                                param.userGetTargetImInfo?.unionJson = UnionJsonUtils.getData()

                                // The platform pair is fixed as "0" to "1" and also goes into the
                                // signed string below.
                                param.userGetTargetImInfo?.fromPlatform = "0"
                                param.userGetTargetImInfo?.toPlatform = "1"

                                // Session fields come from cloudData; a missing scene, subScene,
                                // extScene or data becomes "0", an empty dataId becomes "0", and
                                // random is copied as is. A parse failure is caught and printed,
                                // and the request is still sent.
                                try {
                                    val dataMsg: IMCloudDataMsgBean =
                                        Gson().fromJson(
                                            cloudData,
                                            IMCloudDataMsgBean::class.java
                                        )
                                    param.userGetTargetImInfo!!.session?.scene =
                                        dataMsg.scene ?: "0"
                                    param.userGetTargetImInfo!!.session?.random = dataMsg.random

                                    param.userGetTargetImInfo!!.session?.subScene =
                                        dataMsg.subScene ?: "0"
                                    param.userGetTargetImInfo!!.session?.extScene =
                                        dataMsg.extScene ?: "0"
                                    param.userGetTargetImInfo!!.session?.data = dataMsg.data ?: "0"

                                    if (!TextUtils.isEmpty(dataMsg.dataId)) {
                                        param.userGetTargetImInfo!!.session?.dataId = dataMsg.dataId
                                    } else {
                                        param.userGetTargetImInfo!!.session?.dataId = "0"
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                // The sign is the AES encryption of seven fields joined by "_" in
                                // fixed order: clientType, fromPlatform, fromUid, key, orgId,
                                // toPlatform, welcome. With clientType c, fromUid 42 and key k
                                // this gives "c_0_42_k_0_1_"; the trailing "_" comes from the
                                // empty welcome. clientType is not set here, so the request
                                // model's default goes in.
                                param.sign = AesUtils.aesEncrypt(
                                    param.userGetTargetImInfo?.clientType.toString() + "_" +
                                            param.userGetTargetImInfo?.fromPlatform + "_" +
                                            param.userGetTargetImInfo?.fromUid.toString() + "_" +
                                            param.userGetTargetImInfo?.key + "_" +
                                            param.userGetTargetImInfo?.orgId.toString() + "_" +
                                            param.userGetTargetImInfo?.toPlatform + "_" +
                                            param.userGetTargetImInfo?.welcome,
                                    "YOUR_AES_KEY_16B"
                                )
                                Tina.build()
                                    .call(param)
                                    .callBack(object :
                                        TinaSingleCallBack<IMGetTargetInfoResponse?> {
                                        override fun onSuccess(response: IMGetTargetInfoResponse?) {
                                            // Opens the page only for a non-empty webKey; the URL
                                            // is built from Config.HOST with showHistory=1.
                                            if (response?.data != null && response.data?.webKey!=null && (response.data?.webKey?.length ?: 0) > 0) {
                                                val bundle = Bundle()
                                                bundle.putString(
                                                    "url",
                                                    "https://supeicommunicate.${Config.HOST}/buyer/${response.data?.webKey}?showHistory=1"
                                                )
                                                ZbjContainer.getInstance().goBundle(this@IMSettingsActivity, "web", bundle)
                                            }
                                        }

                                        override fun onFail(exception: TinaException?) {}
                                    })
                                    .request()
                            }
                        }


                    }

                    override fun onFail(exception: TinaException?) {
                    }
                })
                .request()
        }

        //投诉工单
        layout_order_report.setOnClickListener {
            // The complaint ticket page is opened in the same web container as the report row.
            val bundle = Bundle()
            bundle.putString("url", "https://zt.site.example/dist/20211229-5005065/index.html")
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        }

        //查询消息接受状态
        V2TIMManager.getMessageManager()
            .getC2CReceiveMessageOpt(
                arrayListOf(openId),
                object : V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo>> {
                    // The peer counts as muted only when the first result has option 1; an empty
                    // list or an error leaves the switch off.
                    override fun onSuccess(t: List<V2TIMReceiveMessageOptInfo>?) {
                        if (t?.isNotEmpty() == true) {
                            sw_msg_quiet.isChecked = t[0].c2CReceiveMessageOpt == 1
                        } else {
                            sw_msg_quiet.isChecked = false
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        sw_msg_quiet.isChecked = false
                    }
                })
        // If the query callback runs after this line and turns the switch on, onCheckedChanged
        // fires and writes option 1 back to the SDK.
        sw_msg_quiet.setOnCheckedChangeListener(this)
    }

    /**
     * 黑名单操作
     */
    private fun blackOption(option: Boolean) {
        // true adds to the blacklist and false removes; addBlack and sw_black change only in
        // onSuccess, so a failed call leaves both as they were.
        if (option) {
            //加入黑名单
            V2TIMManager.getFriendshipManager()
                .addToBlackList(listOf(openId),
                    object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
                        override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {
                            addBlack = option
                            sw_black.isChecked = addBlack
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
        } else {
            //移除黑名单
            V2TIMManager.getFriendshipManager()
                .deleteFromBlackList(listOf(openId),
                    object : V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
                        override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {
                            addBlack = option
                            sw_black.isChecked = addBlack
                        }

                        override fun onError(code: Int, desc: String?) {
                        }
                    })
        }
    }

    private fun initData() {
        // Gson returns null for a null cloudData, hence the safe call; only scene "11" supplies
        // shopId.
        val dataMsg = Gson().fromJson(cloudData, IMCloudDataMsgBean::class.java)
        if (dataMsg?.scene == "11") {
            shopId = dataMsg.shopId
        }
        // Looks up the profile behind openId; the info row and divider become visible only when at
        // least one entry comes back.
        Tina.build()
            .call(IMGetUserIdRequest().apply {
                list = listOf(IMGetUserIdRequest.Data().apply {
                    tid = openId
                })
            })
            .callBack(object : TinaSingleCallBack<IMGetUserIdResponse> {
                override fun onSuccess(response: IMGetUserIdResponse?) {
                    if (response == null || response.data == null || response.data?.isEmpty() == true) {
                        return
                    }
                    if (response.data!!.size > 0) {
                        layout_info.visibility = View.VISIBLE
                        view_line.visibility = View.VISIBLE
                        // Loads the first entry's avatar, falling back to default_face on error; a
                        // null nick shows as an empty name.
                        Glide.with(this@IMSettingsActivity)
                            .asBitmap()
                            .error(R.drawable.default_face)
                            .load(response.data?.get(0)?.faceUrl)
                            .into(iv_face)
                        tv_name.text = response.data?.get(0)?.nick ?: ""
                    }
                }

                override fun onFail(exception: TinaException?) {
                }
            })
            .request()
        // Decides shop versus person from userId; the two branches set the focus button label
        // differently and trigger different follow-up requests.
        Tina.build()
            .call(OpenShopRequest().apply { id = userId })
            .callBack(object : TinaSingleCallBack<OpenShopReponse> {
                override fun onSuccess(response: OpenShopReponse?) {
                    if (response?.data == null) {
                        return
                    }

                    // Only isActivation == 1 means a shop; any other value, or null, is treated as
                    // a person.
                    isShop = response?.data?.isActivation == 1

                    if (isShop) {
                        // Shops show a customer service label and a "店铺" button that opens the
                        // shop page.
                        fetchCustomerInfo()
                        btn_focus.text = "店铺"
                    } else {
                        // Non-shops hide the customer service label and then fetch follow status,
                        // which restyles the button.
                        tv_customer_service.visibility = View.GONE
                        btn_focus.text = "关注"
                        getFocusStatus()
                    }
                }

                override fun onFail(exception: TinaException?) {
                }
            })
            .request()
        // Resets the switch and addBlack to false before the async lookup; the lookup sets both to
        // true only if the peer is found.
        sw_black.isChecked = false
        addBlack = sw_black.isChecked
        V2TIMManager.getFriendshipManager()
            .getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo?>> {
                override fun onError(code: Int, desc: String?) {
                    ZbjLog.d("==getBlackList==$code", desc)
                }

                // Scans the whole blacklist for openId; because forEach is inline, return leaves
                // onSuccess at the first match.
                override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo?>?) {
                    if (v2TIMFriendInfos?.isNotEmpty() == true) {
                        v2TIMFriendInfos.forEach {
                            if (it?.userID == openId) {
                                sw_black.isChecked = true
                                addBlack = sw_black.isChecked
                                return
                            }
                        }
                    }
                }
            })
    }


    /**
     * Shared handler for sw_top and sw_msg_quiet, selected by view id; any other view is ignored.
     */
    override fun onCheckedChanged(bv: CompoundButton?, isChecked: Boolean) {
        when (bv?.id) {
            com.telnoren.parttime.R.id.sw_top -> {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("top", null))
                // Posts only when the switch differs from top, so the programmatic restore in
                // initView is skipped; flipping top afterwards keeps it equal to the switch. The
                // event carries openId only, not the new state.
                if (isChecked != top) {
                    EventBus.getDefault().post(TopMsgEvent().apply {
                        id = openId
                    })
                    top = !top
                }
            }
            com.telnoren.parttime.R.id.sw_msg_quiet -> {
                // Writes option 1 when checked and 0 otherwise; on error the switch is not
                // reverted, only logged.
                V2TIMManager.getMessageManager()
                    .setC2CReceiveMessageOpt(arrayListOf(openId),
                        if (isChecked) 1 else 0,
                        object : V2TIMCallback {
                            override fun onSuccess() {
                                ZbjLog.d("==sw_msg_quiet==success")
                            }

                            override fun onError(code: Int, desc: String?) {
                                ZbjLog.d("==sw_msg_quiet==$code", desc)
                            }
                        })

            }
            else -> {}
        }
    }


    /**
     * Called only for shops. The label shows name, else nickName, else "暂无"; a null data object
     * also shows "暂无", and a failed request leaves the label unchanged.
     */
    private fun fetchCustomerInfo() {
        Tina.build()
            .call(IMCustomerInfoRequest().apply {
                tid = openId
            })
            .callBack(object : TinaSingleCallBack<IMCustomerInfoResponse> {
                override fun onSuccess(response: IMCustomerInfoResponse?) {
                    if (response?.data != null) {
                        tv_customer_service.text =
                            "客服：${response.data?.name ?: (response.data?.nickName ?: "暂无")}"
                    } else {
                        tv_customer_service.text = "客服：暂无"
                    }

                }

                override fun onFail(exception: TinaException?) {
                }
            }).request()
    }


    /**
     * userId goes through ZbjStringUtils.parseInt; any non-empty data counts as followed, and a
     * failure leaves the button as initData labelled it.
     */
    fun getFocusStatus() {
        var param = IMFocusStatusRequest();
        param.followUserIds = arrayOf(ZbjStringUtils.parseInt(userId))
        Tina.build()
            .call(param)
            .callBack(object : TinaSingleCallBack<IMFocusResponse?> {
                override fun onSuccess(response: IMFocusResponse?) {
                    if (response?.data != null && response.data?.isNotEmpty() == true) {
                        setFocusStatus(true)
                    } else {
                        setFocusStatus(false)
                    }
                }

                override fun onFail(msg: TinaException?) {
                }
            })
            .request()
    }

    fun setFocusStatus(isFocused: Boolean) {
        // The tag is the state read by the focus click handler, so it must be set together with
        // the text and colors.
        btn_focus.tag = isFocused
        btn_focus.text = (if (isFocused) "已关注" else "关注")
        // Followed shows #666666 text on #F5F5F5; not followed shows white text on #FF6900. The
        // background is cast to QMUIRoundButtonDrawable to change its fill.
        if (isFocused) {
            btn_focus.setTextColor(Color.parseColor("#666666"))
            (btn_focus.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(Color.parseColor("#F5F5F5"))
            )
        } else {
            btn_focus.setTextColor(Color.parseColor("#FFFFFF"))
            (btn_focus.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(Color.parseColor("#FF6900"))
            )
        }
    }

    fun focusUser(usdId: String?, isFocused: Boolean) {
        var param = NoteFollowRequest()
        param.followUserId = ZbjStringUtils.parseInt(usdId)
        // followType 2 unfollows a followed user and 1 follows an unfollowed one.
        param.followType = if (isFocused) 2 else 1
        Tina.build()
            .call(param)
            .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                // The response body is not checked; any success flips the state with
                // setFocusStatus(!isFocused) and shows the matching toast.
                override fun onSuccess(response: IMBooleanResponse?) {
                    setFocusStatus(!isFocused)
                    ZbjToast.show(this@IMSettingsActivity, if (isFocused) "取消关注成功" else "关注成功")
                }

                override fun onFail(msg: TinaException?) {
                    // On failure only a toast appears; the button keeps its previous state and
                    // tag.
                    ZbjToast.show(this@IMSettingsActivity, if (isFocused) "取消关注失败" else "关注失败")
                }
            })
            .request()
    }
}

/*
 * Starts IM conversations with one or many target users. It checks ban status and the target id,
 * fetches a per-target IM key and may load a form config. It then sends a signed target-info
 * request whose answer opens the chat, only sends the message, or shows a limit dialog.
 * requestUserIm and requestUserImBatch log in first when no token is cached, then follow either
 * the single path through checkUseIm and getTargetInfo or the batch path through getTargetInfos.
 * Callers pass a string map keyed by the companion constants; the same map feeds the request, is
 * handed to ZbjImUtils, and has its message entry cleared on the way. Each network step starts
 * inside the previous call's Tina callback.
 */
package com.alvatia.utils

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.QwFormConfigReponse
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_im.IMChatActivity
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.model.IMGetKeysRequest
import com.alvatia.bundle_im.model.IMGetKeysResponse
import com.alvatia.bundle_im.model.IMGetTargetInfoListRequest
import com.alvatia.bundle_im.model.IMGetTargetInfoListResponse
import com.alvatia.bundle_im.model.IMGetTargetInfoRequest
import com.alvatia.bundle_im.model.IMGetTargetInfoResponse
import com.alvatia.bundle_im.model.PwFormExt
import com.alvatia.client.login.LoginMgr
import com.alvatia.widget.ImLimitDialog
import org.json.JSONObject
import java.net.URLEncoder

/**
 * Holds only the Context used for toasts and for starting conversations; jumpPrivateMessage builds
 * a fresh instance per call.
 */
class QQUtils(var context: Context) {

    /**
     * Runs the listener at once with a null view, so listeners passed here must accept a null
     * argument.
     */
    fun checkUserBlock(userId: String, click: View.OnClickListener) {
        click.onClick(null)
    }

    /**
     * Runs the guards in order (banned, missing or literal "null" id, own id), each showing a
     * toast and returning, then requests an IM key for the one target; platForm, isSeller and
     * justSendMsg are only passed through to getTargetInfo.
     */
    fun checkUseIm(
        data: HashMap<String, String?>, platForm: Int, isSeller: Boolean, justSendMsg: Boolean
    ) {
        if (BaseApplication.isBanned) {
            ZbjToast.show(context, "您已触发风控规则,已被禁言,请遵守平台规则")
            return
        }
        if (TextUtils.isEmpty(data[KEY_USERID]) || data[KEY_USERID] == "null") {
            ZbjToast.show(context, "没有获取到店铺信息")
            return
        }
        if (data[KEY_USERID] == UserCache.getInstance().userId) {
            ZbjToast.show(context, "不能和自己联系")
            return
        }
        // 立即执行
        val request = IMGetKeysRequest()
        request.imKeyCreate = IMGetKeysRequest.KeyCreate()
        request.imKeyCreate?.targetUidLst = ArrayList()
        // KEY_USERID must parse as an Int; a non-numeric id throws NumberFormatException here
        // before any request is sent.
        request.imKeyCreate?.targetUidLst?.add(data[KEY_USERID]!!.toInt())
        Tina.build().call(request).callBack(object : TinaSingleCallBack<IMGetKeysResponse?> {
            override fun onSuccess(response: IMGetKeysResponse?) {
                val targetUidKeys = response?.data
                // A null or empty key list ends the flow without any toast; when keys exist only
                // the first one is used.
                if (targetUidKeys != null && targetUidKeys.isNotEmpty()) {
                    // A non-empty KEY_QWFORM value inserts a config lookup, keyed by that value
                    // appended to a fixed query string, before the target-info call; on every
                    // branch getTargetInfo still runs once.
                    if (data.containsKey(KEY_QWFORM) && !data[KEY_QWFORM].isNullOrEmpty()) {
                        val request = WalletConfigRequest()
                        request.cmsKey = "qwbh-dialog?qwbhPageFrom3=" + data[KEY_QWFORM]
                        Tina.build().call(request).callBack(object : TinaSingleCallBack<QwFormConfigReponse> {
                            override fun onSuccess(qwResponse: QwFormConfigReponse) {
                                if (response?.data != null) {
                                    getTargetInfo(
                                        data,
                                        platForm,
                                        targetUidKeys[0].key,
                                        justSendMsg,
                                        qwResponse.data,
                                        isSeller
                                    )
                                } else {
                                    getTargetInfo(
                                        data,
                                        platForm,
                                        targetUidKeys[0].key,
                                        justSendMsg,
                                        null,
                                        isSeller
                                    )
                                }
                            }

                            // A failed config lookup still continues to getTargetInfo, only
                            // without form data, so the chat attempt does not depend on the config
                            // service.
                            override fun onFail(exception: TinaException) {
                                getTargetInfo(
                                    data,
                                    platForm,
                                    targetUidKeys[0].key,
                                    justSendMsg,
                                    null,
                                    isSeller
                                )
                            }
                        }).request()
                    } else {
                        getTargetInfo(data, platForm, targetUidKeys[0].key, justSendMsg, null, isSeller)
                    }
                }
            }

            // Only a failed key request shows the generic failure toast; a successful reply with
            // no keys stays silent.
            override fun onFail(exception: TinaException?) {
                ZbjToast.show(context, "咨询失败")
            }
        }).request()
    }

    /**
     * Puts every map's user id into one key request and hands the returned keys to getTargetInfos,
     * which pairs them with the maps by position. Without a cached token the same request is built
     * inside the login success callback, so a failed login ends the flow with nothing shown.
     */
    fun requestUserImBatch(list: List<HashMap<String, String>>, platForm: Int) {
        if (UserCache.getInstance().token == null) {
            val mgr = LoginMgr()
            mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    val request = IMGetKeysRequest()
                    request.imKeyCreate = IMGetKeysRequest.KeyCreate()
                    request.imKeyCreate?.targetUidLst = ArrayList()
                    for (map in list) {
                        // Every map needs a numeric KEY_USERID: a missing id throws at the !! and
                        // a non-numeric one at toInt.
                        request.imKeyCreate?.targetUidLst?.add(map[KEY_USERID]!!.toInt())
                    }
                    Tina.build().call(request).callBack(object : TinaSingleCallBack<IMGetKeysResponse?> {
                            override fun onSuccess(response: IMGetKeysResponse?) {
                                val targetUidKeys = response?.data
                                if (targetUidKeys != null && targetUidKeys.isNotEmpty()) {
                                    getTargetInfos(list, platForm, targetUidKeys)
                                }
                            }

                            override fun onFail(exception: TinaException?) {
                                ZbjToast.show(context, "咨询失败")
                            }
                        }).request()
                }

                override fun loginFailed(error: String) {}
            })
            // Login is launched from the container's current top activity, not from the held
            // context.
            val topActivity = ZbjContainer.getInstance().topActivity
            mgr.login(topActivity)
        } else { // 立即执行
            val request = IMGetKeysRequest()
            request.imKeyCreate = IMGetKeysRequest.KeyCreate()
            request.imKeyCreate?.targetUidLst = ArrayList()
            for (map in list) {
                request.imKeyCreate?.targetUidLst?.add(map[KEY_USERID]!!.toInt())
            }
            Tina.build().call(request).callBack(object : TinaSingleCallBack<IMGetKeysResponse?> {
                override fun onSuccess(response: IMGetKeysResponse?) {
                    val targetUidKeys = response?.data
                    if (targetUidKeys != null && !targetUidKeys.isEmpty()) {
                        getTargetInfos(list, platForm, targetUidKeys)
                    }
                }

                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(context, "咨询失败")
                }
            }).request()
        }
    }

    fun requestUserIm(params: HashMap<String, out String?>, platForm: Int, isSeller: Boolean) {
        // The cast reuses the caller's map instead of copying it, so getTargetInfo's later write
        // of an empty message is visible to the caller.
        @Suppress("UNCHECKED_CAST") val data = params as HashMap<String, String?>
        if (UserCache.getInstance().token == null) {
            val mgr = LoginMgr()
            mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    // After login, checkUseIm runs inside the ZbjImUtils.checkBlacList callback,
                    // just as in the logged-in branch; justSendMsg is always false on this path.
                    ZbjImUtils.checkBlacList { checkUseIm(data, platForm, isSeller, false) }
                }

                override fun loginFailed(error: String) {}
            })

            val topActivity = ZbjContainer.getInstance().topActivity
            mgr.login(topActivity)
        } else {
            ZbjImUtils.checkBlacList { checkUseIm(data, platForm, isSeller, false) }
        }
    }

    /**
     * Fills the target-info request from the map and optional scene data, signs a fixed field
     * string, and on reply opens or only sends to the conversation, shows the limit dialog, or
     * toasts. qwData is only read in the scene 11 branch.
     */
    fun getTargetInfo(
        data: HashMap<String, String?>,
        platForm: Int,
        imkeys: String?,
        justSendMsg: Boolean,
        qwData: QwFormConfigReponse.Data? = null, isSeller: Boolean? = false
    ) {
        val request = IMGetTargetInfoRequest()
        request.userGetTargetImInfo = IMGetTargetInfoRequest.UserGetTargetImInfo()
        val info: IMGetTargetInfoRequest.UserGetTargetImInfo? = request.userGetTargetImInfo
        // key and fromUid are part of the signature built below, so they must be set before the
        // sign string is assembled.
        info!!.key = imkeys
        info.fromUid = UserCache.getInstance().userId
        info.orgId = 0
        info.session = IMGetTargetInfoRequest.Session()
        // The message travels as the welcome text and is then blanked in the map, so the map later
        // handed to ZbjImUtils carries an empty message.
        info.welcome = if (data[KEY_MSG] != null) data[KEY_MSG]!! else ""
        info.unionJson = UnionJsonUtils.getData()
        info.session?.categoryId = data[KEY_CATEGORYID]
        data[KEY_MSG] = ""
        // Buyers get fromPlatform 0 and toPlatform 1; isSeller true or null leaves both as the
        // info object holds them unless scene data overrides them.
        if (isSeller == false) {
            info.fromPlatform = "0"
            info.toPlatform = "1"
        }
        if (data.containsKey(IMChatActivity.KEY_SCENE_DATA)) {
            // A missing or malformed scene JSON lands in the outer catch, which only logs, so the
            // request is still sent with whatever session fields were set before the failure.
            try {
                val bean = Gson().fromJson(
                    data[IMChatActivity.KEY_SCENE_DATA], IMCloudDataMsgBean::class.java
                )
                // Scene 12 forces platforms 2 and 0 even when isSeller is false.
                if (bean.scene.equals("12")) {
                    info.fromPlatform = "2"
                    info.toPlatform = "0"
                }
                // Missing scene, subScene, extScene and data fall back to the string 0; random is
                // copied as is.
                info.session?.scene = if (bean.scene != null) bean.scene else "0"
                info.session?.random = bean.random
                info.session?.subScene = if (bean.subScene != null) bean.subScene else "0"
                info.session?.extScene = if (bean.extScene != null) bean.extScene else "0"
                info.session?.data = if (bean.data != null) bean.data else "0"
                info.session?.chanceId = data[KEY_CHANCEID]
                // Any scene other than 11 only copies extParam and dataId; scene 11 takes the
                // longer enterprise-form path in the else branch.
                if (bean.scene != "11") {
                    if (data.containsKey(KEY_QWEXT)) {
                        info.session?.extParam = data[KEY_QWEXT]
                    }
                    if (!TextUtils.isEmpty(bean.dataId)) {
                        info.session?.dataId = bean.dataId
                    } else {
                        info.session?.dataId = "0"
                    }
                } else {
                    // When KEY_DEMAND is "true" the chance id is not used as dataId, so dataId
                    // keeps the object's own value.
                    if (data[KEY_DEMAND] != "true") {
                        info.session?.dataId = data[KEY_CHANCEID]
                    }
                    // The scene 11 branch always sends to platform 6, replacing what the isSeller
                    // or scene 12 checks chose.
                    info.toPlatform = "6"
                    // Only the first config entry supplies the sign and scene id; an empty or null
                    // list leaves both unset.
                    if (qwData != null && qwData.data != null && qwData.data!!.isNotEmpty()) {
                        info.session?.qwSign = qwData.data!![0].sign
                        info.session?.sceneId = qwData.data!![0].sceneId
                        bean.qwSign = qwData.data!![0].sign
                    }
                    bean.chanceId = data[KEY_CHANCEID]
                    bean.pageFrom = data[KEY_QWFORM]
                    info.session?.pageFrom = data[KEY_QWFORM]
                    // shopId comes from the scene bean or, when blank, from the chat-data card; a
                    // parse failure is swallowed and shopId stays unset, which the page paths
                    // below then print as null.
                    try {
                        val shopId = bean.shopId
                        if (shopId.isNullOrEmpty()) {
                            val messageCard =
                                ZbjJSONHelper.jsonToObject(data[KEY_CHAT_DATA], MessageCard::class.java)
                            info.session?.shopId = messageCard.shopId
                        } else {
                            info.session?.shopId = shopId
                        }
                    } catch (_: Exception) {
                    }
                    // An explicit KEY_QWSIGNURL wins; otherwise the pnValue of the top click page
                    // is used, and any failure reading it leaves the URL unset.
                    if (data.containsKey(KEY_QWSIGNURL)) {
                        info.session?.qwSignUrl = data[KEY_QWSIGNURL]
                        bean.qwSignUrl = data[KEY_QWSIGNURL]
                    } else {
                        try {
                            info.session?.qwSignUrl = ZbjClickManager
                                .getInstance().topClickPage.pnValue
                            bean.qwSignUrl = ZbjClickManager.getInstance().topClickPage.pnValue
                        } catch (_: Exception) {
                        }
                    }
                    // A caller-supplied extParam is used as is; only without it is the
                    // mini-program parameter object built from the chat card.
                    if (data.containsKey(KEY_QWEXT)) {
                        info.session?.extParam = data[KEY_QWEXT]
                    } else {
                        // 小程序参数的封装
                        try {
                            val ext = PwFormExt()
                            val card =
                                ZbjJSONHelper.jsonToObject(data[KEY_CHAT_DATA], MessageCard::class.java)
                            // The page path depends on the card type, e.g. type CustomCase with
                            // shopId 7 and Id 3 gives
                            // /packageC/pages/case/index?shopId=7&caseId=3; unknown types fall
                            // back to the shop page.
                            val current = when (card.type) {
                                "CustomService" -> "/packageC/pages/standardService/index?shopId=${info.session?.shopId}&serviceId=${card.Id}&shopName=${data[KEY_NAME]}"
                                "CustomCase" -> "/packageC/pages/case/index?shopId=${info.session?.shopId}&caseId=${card.Id}"
                                else -> "/packageC/pages/shop/index?shopId=${info.session?.shopId}&shopName=${data[KEY_NAME]}"
                            }
                            ext.currentPage = URLEncoder.encode(current)
                            // Each pass re-encodes the percent signs of the previous one, so a
                            // slash becomes %2F after one pass and %252525252F after five.
                            ext.urlParams = URLEncoder.encode(URLEncoder.encode(URLEncoder.encode(URLEncoder.encode(
                                        URLEncoder.encode(current))))) //five time encode
                            ext.miniProgramPage = URLEncoder.encode(current)
                            // The title is the name field of the scene data; if that data is not a
                            // JSON object the catch drops the whole ext, and extParam stays unset.
                            ext.miniTitle = JSONObject(bean.data).optString("name")
                            info.session?.extParam = ZbjJSONHelper.objToJson(ext)
                        } catch (_: Exception) {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 签名原文: clientType_fromPlatform_fromUid_key_orgId_toPlatform_welcome
        val s =
            info.clientType + "_" + info.fromPlatform + "_" + info.fromUid + "_" + info.key + "_" + info.orgId + "_" + info.toPlatform + "_" + info.welcome
        request.sign = AesUtils.aesEncrypt(s, "YOUR_AES_KEY_16B")
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<IMGetTargetInfoResponse?> {
                // A non-empty tid counts as success: statistics are uploaded, then justSendMsg
                // decides between opening the chat and only sending. Data without a tid is a
                // refusal, and no data at all shows the generic failure toast.
                override fun onSuccess(response: IMGetTargetInfoResponse?) {
                    if (response?.data != null && !TextUtils.isEmpty(response.data!!.tid)) {
                        IMStatisticsUtils.upload(context, platForm, data[KEY_USERID]!!)
                        if (justSendMsg) {
                            ZbjImUtils.startConversationJustSendMsg(context, response.data!!.tid, data)
                        } else {
                            ZbjImUtils.startConversation(context, response.data!!.tid, data)
                        }
                    } else if (response?.data != null) {
                        // isSure 2 shows the limit dialog, seeded from the session just sent with
                        // defaults for missing values; any other refusal shows the same toast used
                        // for contacting oneself.
                        if (response.data!!.isSure == 2) {
                            val dialog = ImLimitDialog(
                                ZbjContainer.getInstance().topActivity, data[KEY_USERID], data[KEY_NAME],
                                1, IMCloudDataMsgBean().apply {
                                    random = request.userGetTargetImInfo?.session?.random ?: 0L
                                    this.data = request.userGetTargetImInfo?.session?.data ?: ""
                                    dataId = request.userGetTargetImInfo?.session?.dataId ?: ""
                                    scene = request.userGetTargetImInfo?.session?.scene ?: "0"
                                    this.subScene = request.userGetTargetImInfo?.session?.subScene ?: "0"
                                    this.extScene = request.userGetTargetImInfo?.session?.extScene ?: "0"
                                }, false)
                            // On dismissal the dialog is dismissed again only while the top
                            // activity is the chat screen.
                            dialog.setOnDismissListener { dialog ->
                                if (ZbjContainer.getInstance().topActivity is IMChatActivity) {
                                    dialog.dismiss()
                                }
                            }
                            dialog.show()
                        } else {
                            ZbjToast.show(context, "不能和自己联系")
                        }
                    } else {
                        ZbjToast.show(context, "咨询失败")
                    }
                }

                // Failures toast the server's message only when it is non-empty; otherwise nothing
                // is shown.
                override fun onFail(exception: TinaException) {
                    if (!TextUtils.isEmpty(exception.errorMsg)) {
                        ZbjToast.show(context, exception.errorMsg)
                    }
                }
            }).request()
    }

    /**
     * Builds one signed entry per map and sends them in a single list request. Keys are matched to
     * maps by position, so imkeys needs at least data.size entries in the same order.
     */
    fun getTargetInfos(
        data: List<HashMap<String, String>>, platForm: Int,
        imkeys: List<IMGetKeysResponse.TargetUidKey>
    ) {
        val request = IMGetTargetInfoListRequest()
        val TargetMap = ArrayList<IMGetTargetInfoListRequest.Data>()
        // Unlike getTargetInfo, no platforms, scene 11 fields or form data are set here; entries
        // keep the object's platform values.
        for (i in data.indices) {
            val info = IMGetTargetInfoRequest.UserGetTargetImInfo()
            info.key = imkeys[i].key
            info.fromUid = UserCache.getInstance().userId
            info.orgId = 0
            info.session = IMGetTargetInfoRequest.Session()
            info.welcome = if (data[i][KEY_MSG] != null) data[i][KEY_MSG]!! else ""
            info.unionJson = UnionJsonUtils.getData()
            info.session?.categoryId = data[i][KEY_CATEGORYID]
            // Each map's message is blanked after it is copied into welcome, as in the single
            // path.
            data[i][KEY_MSG] = ""
            if (data[i].containsKey(IMChatActivity.KEY_SCENE_DATA)) {
                try {
                    val bean = Gson().fromJson(
                        data[i][IMChatActivity.KEY_SCENE_DATA],
                        IMCloudDataMsgBean::class.java
                    )
                    info.session?.scene = if (bean.scene != null) bean.scene else "0"
                    info.session?.random = bean.random
                    info.session?.subScene = if (bean.subScene != null) bean.subScene else "0"
                    info.session?.extScene = if (bean.extScene != null) bean.extScene else "0"
                    info.session?.data = if (bean.data != null) bean.data else "0"
                    info.session?.chanceId = data[i][KEY_CHANCEID]
                    if (!TextUtils.isEmpty(bean.dataId)) {
                        info.session?.dataId = bean.dataId
                    } else {
                        info.session?.dataId = "0"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // 签名原文: clientType_fromPlatform_fromUid_key_orgId_toPlatform_welcome
            val s =
                info.clientType + "_" + info.fromPlatform + "_" + info.fromUid + "_" + info.key + "_" + info.orgId + "_" + info.toPlatform + "_" + info.welcome
            val temp = IMGetTargetInfoListRequest.Data()
            temp.userGetTargetImInfo = info
            // Each entry gets its own signature over its own fields, in the same field order as
            // the single request.
            temp.sign = AesUtils.aesEncrypt(s, "YOUR_AES_KEY_16B")
            TargetMap.add(temp)
        }
        request.userGetTargetImInfos = TargetMap
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<IMGetTargetInfoListResponse?> {
                override fun onSuccess(response: IMGetTargetInfoListResponse?) {
                    if ((response?.data != null) && !response.data.isNullOrEmpty()) {
                        val outterResponse = response.data!!
                        // Response entries are matched to input maps by index, and entries with an
                        // empty tid are skipped without a toast.
                        for (i in outterResponse.indices) {
                            if (!TextUtils.isEmpty(outterResponse[i].tid)) {
                                IMStatisticsUtils.upload(context, platForm, data[i][KEY_USERID]!!)
                                // Only the first entry may open a chat, unless its NO_OPEN is
                                // "true"; every later entry only sends its message.
                                if (i == 0) {
                                    if (data[i].containsKey(NO_OPEN) && data[i][NO_OPEN] == "true") {
                                        ZbjImUtils.startConversationJustSendMsg(context, outterResponse[i].tid, data[i])
                                    } else {
                                        ZbjImUtils.startConversation(context, outterResponse[i].tid, data[i])
                                    }
                                } else {
                                    ZbjImUtils.startConversationJustSendMsg(context, outterResponse[i].tid, data[i])
                                }
                            }
                        }
                    }
                }

                override fun onFail(exception: TinaException) {
                    if (!TextUtils.isEmpty(exception.errorMsg)) {
                        ZbjToast.show(context, exception.errorMsg)
                    }
                }
            }).request()
    }

    companion object {
        /**
         * Shared by every caller through the companion, so one fast click anywhere blocks the next
         * for a second.
         */
        private var lastClickTime: Long = 0L

        /**
         * Treats a call within 1000 ms of the last accepted one as fast; rejected calls do not
         * move the window. Example: calls at 0, 600 and 1100 ms return false, true, false.
         */
        @Synchronized
        fun isFastClick(): Boolean {
            val time = System.currentTimeMillis()
            if (time - lastClickTime < 1000) {
                return true
            }
            lastClickTime = time
            return false
        }

        /** Opens the private chat with the user id [url]; a quick-ask result from the list only sends the message. */
        fun jumpPrivateMessage(context: Context, url: String, contactForUrl: Boolean, fromList: Boolean) {
            // Uses platform 0 and isSeller false, and the map holds only the user id, so no scene
            // or form branches run and the platforms stay 0 and 1.
            if (TextUtils.isEmpty(url)) return
            val data = hashMapOf<String, String?>(KEY_USERID to url)
            ZbjImUtils.checkBlacList { QQUtils(context).checkUseIm(data, 0, false, fromList && !contactForUrl) }
        }

        /**
         * Declared as var, so reassigning a key changes it for every method here that reads the
         * map.
         */
        var KEY_USERID: String = "userid"
        var KEY_USERID_BATCH: String = "useridbatch"
        var KEY_NAME: String = "name"
        var KEY_MSG: String = "msg"
        var KEY_JOBID: String = "jobid"
        var KEY_JOBTYPE: String = "jobtype"
        var KEY_TASKID: String = "taskId" //任务id
        var KEY_CHAT_DATA: String = "chatData"

        //聊天的场景数据
        var KEY_SCENE_DATA: String = "sceneData"

        //询单id
        var KEY_CHANCEID: String = "chanceID"

        //企业微信 授权页面Key
        var KEY_QWFORM: String = "qwbhPageFrom"

        //企业微信 签名链接
        var KEY_QWSIGNURL: String = "qwSignUrl"

        //企业微信 点击事件签名
        var KEY_QWEXT: String = "extParam"

        //IM发需求按钮key
        var KEY_DEMAND: String = "demand"
        var KEY_CATEGORYID: String = "categoryId" //服务分类

        //im穿真跳转标识
        var NO_OPEN: String = "noOpen"
    }
}

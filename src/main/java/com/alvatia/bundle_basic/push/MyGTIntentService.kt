/*
 * Receives pass-through push messages from the GTIntentService push SDK, acknowledges each one,
 * records statistics and routes its JSON payload to PushLogic handlers. onReceiveMessageData
 * decodes the payload bytes as UTF-8 and passes the text to sendMessage. sendMessage drops a
 * repeat of the immediately previous payload, finds the inner "data" object and chooses a handler
 * from appJumpType and appUrl, or else from "type". onReceiveClientId registers the client ID
 * through PushLogic. lastMessage is the only state kept between deliveries, and the other
 * callbacks do nothing.
 */
package com.alvatia.bundle_basic.push

import android.content.Context
import android.text.TextUtils
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.statistics.click.ZbjClickPage
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.push.logic.PushLogic
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.log.ZbjLog
import com.alvatia.utils.IpUtils
import com.alvatia.utils.common.ZbjCommonUtils
import org.json.JSONException
import org.json.JSONObject

class MyGTIntentService : GTIntentService() {
    /**
     * Keeps only the previous payload text, so the sequence A, B, A still processes A twice.
     */
    private var lastMessage: String? = null

    fun MyGTIntentService() {}

    override fun onReceiveServicePid(context: Context?, pid: Int) {

    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        val appid = msg.appid
        val taskid = msg.taskId
        val messageid = msg.messageId
        val payload = msg.payload
        val pkg = msg.pkgName
        val cid = msg.clientId

        // The feedback is sent before the payload is handled, and its result is only logged.
        val result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001)
        ZbjLog.d("intentSer", "call sendFeedbackMessage = " + if (result) "success" else "failed")

        ZbjLog.d("intentSer", ("\n     onReceiveMessageData -> appid = $appid" +
                "\n     taskid = $taskid" +
                "\n     messageid = $messageid" +
                "\n     pkg = $pkg" +
                "\n     cid = $cid" +
                "\n     ").trimIndent())

        // A null payload is logged and then ignored, with no statistics and no dispatch.
        if (payload == null) {
            ZbjLog.e("intentSer", "receiver payload = null")
        } else {
            val data = String(payload, Charsets.UTF_8)
            // Statistics are recorded here, before the duplicate check, so repeated payloads are
            // still counted.
            PushStatisticsUtils.getInstance().addPush(data)
            ZbjLog.d("intentSer", "receiver payload = $data")
            sendMessage(context, data)
        }
    }

    override fun onReceiveClientId(context: Context?, clientid: String) {
        ZbjLog.e("intentSer", "onReceiveClientId -> clientid = $clientid")
        // An empty client ID skips registration.
        if (!TextUtils.isEmpty(clientid))
            PushLogic().doPushInfoSet(clientid, 5, false)
    }
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {

    }

    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {

    }

    override fun onNotificationMessageArrived(context: Context?, gtNotificationMessage: GTNotificationMessage?) {

    }

    override fun onNotificationMessageClicked(context: Context?, gtNotificationMessage: GTNotificationMessage?) {

    }
    private fun sendMessage(context: Context, data: String?) {
        // Empty or null text returns before lastMessage is updated.
        if (ZbjStringUtils.isEmpty(data)) return
        // Skip duplicate deliveries of the same payload
        if (null != lastMessage && lastMessage == data)
            return
        // lastMessage is set before parsing, so an identical retry of malformed JSON is also
        // skipped.
        lastMessage = data
        try {
            val jsonobject = JSONObject(data)
            var dataobject: JSONObject
            try {
                // "data" may be a nested object or a string holding JSON, and the fallback parses
                // the string; if both fail, the JSONException catch drops the message.
                dataobject = jsonobject.getJSONObject("data")
            } catch (e: Exception) {
                dataobject = JSONObject(jsonobject.getString("data"))
            }

            val type = dataobject!!.optString("type")
            val isBatch = dataobject.optBoolean("batchPush")
            // optInt gives 0 when jobId is absent.
            val batchWaitStrategyTime = dataobject.optInt("jobId")
            val appUrl = dataobject.optString("appUrl")
            val appJumpType = dataobject.optInt("appJumpType")
            //发送标准日志统计
            PushStatisticsUtils.getInstance().pushStatistics(1, isBatch, batchWaitStrategyTime)
            com.alvatia.log.Log.i("intentSer", "get type:$type")
            val isMainOpen = UserCache.getInstance().isMainOpen
            // When isMainOpen is false, the click manager is initialised here so the notification
            // log below can be written.
            if (!isMainOpen) {
                val fileName = ZbjCommonUtils.getChannel(this)
                ZbjClickManager.getInstance().init(applicationContext, BaseApplication.imei, fileName, ZbjCommonUtils.getVersionName(this), IpUtils.getLocalIpAddress(), "t")
            }
            ZbjClickManager.getInstance().insertNotificationLog(ZbjClickPage("notification_center","个推",null,null),
                    ZbjClickElement("push",data))
            // Jump fields win over type: for example, appJumpType 2 with a non-empty appUrl goes
            // to doPushNotice whatever the type is.
            if (appJumpType != 0 && !TextUtils.isEmpty(appUrl)){
                PushLogic().doPushNotice(context, jsonobject, false)
                return
            }
            //推送种类：
            if ("1" == type)
                // Type is compared as a string. Types 2, 9, 10, 13, 14 and 15 hit empty branches
                // and are neither handled nor passed to doPush; any other or missing type
                // (optString gives "") falls through to doPush.
                PushLogic().doPushDefault(this, jsonobject)
            else if ("3" == type)
                PushLogic().doPushNotice(this, jsonobject, false)
            else if ("2" == type) {
            } else if ("4" == type)
                PushLogic().doPaidan(this, jsonobject)
            else if ("5" == type)
                PushLogic().doServicePage(this, jsonobject)
            else if ("6" == type)
                PushLogic().doShopPage(this, jsonobject)
            else if ("7" == type)
                // Type 7 uses the same handler as type 3 but passes true.
                PushLogic().doPushNotice(this, jsonobject, true)
            else if ("8" == type)
                PushLogic().doSearch(this, jsonobject)
            else if ("9" == type || "10" == type) {
            } else if ("11" == type)
                PushLogic().doSystemNotice(this, jsonobject)
            else if ("12" == type)
                PushLogic().doEnter(context, jsonobject)
            else if ("13" == type || "14" == type || "15" == type) {
            } else
                PushLogic().doPush(this, jsonobject)
        } catch (e: JSONException) {

        }

    }
}

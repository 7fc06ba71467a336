/*
 * Handles Xiaomi push SDK callbacks. Pass-through payloads are counted, parsed as JSON and
 * dispatched to a PushLogic handler chosen by the type field inside data, after a notification
 * click-stream record is inserted. The notification arrival and click callbacks only record the
 * message's content, topic, alias or user account into the receiver's fields. Command results
 * update the stored reg id, alias, topic and accept-time window when their result code is 0. A
 * successful register result also sends the reg id to PushLogic and ThirdPushTokenMgr.
 */
package com.alvatia.bundle_basic.push

import android.content.Context
import android.text.TextUtils
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.statistics.click.ZbjClickPage
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.push.logic.PushLogic
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.bundle_im.ThirdPushTokenMgr
import com.alvatia.log.ZbjLog
import com.alvatia.utils.IpUtils
import com.alvatia.utils.common.ZbjCommonUtils
import org.json.JSONException
import org.json.JSONObject

class BuyerMiPushReceiver : PushMessageReceiver() {
    companion object {
        private const val TAG = "PUSH_XIAOMI"
    }


    /**
     * Assigned only when a register command reports resultCode 0, either in onCommandResult or in
     * onReceiveRegisterResult.
     */
    private var mRegId // 开发者账号在推送平台上注册成功之后获取到的该应用的唯一标识
            : String? = null
    private val mResultCode = -1L
    private var mReason: String? = null
    private var mCommand: String? = null
    private var mMessage: String? = null
    private var mAlias: String? = null
    private var mTopic: String? = null
    private var mStartTime: String? = null
    private var mEndTime: String? = null
    private var mUserAccount: String? = null

    /**
     * 小米 通过透传 的方式进行推送
     * @param message
     */
    override fun onReceivePassThroughMessage(context: Context?, message: MiPushMessage?) {
        // Only the first non-empty value is stored, checked in the order topic, alias, user
        // account; the other two fields keep whatever they held before.
        mMessage = message!!.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }

        // A null payload is only logged. A non-null payload is counted by PushStatisticsUtils
        // before dispatch, even when context is null and dispatch is then skipped.
        if (message.content == null) {
            ZbjLog.e(TAG, "receiver payload = null")
        } else {
            PushStatisticsUtils.getInstance().addPush(message.content)
            ZbjLog.d(TAG, "receiver payload = ${message.content}")
            if (context != null) {
                sendMessage(context, message.content)
            }
        }
    }

    // 解析透传消息并按 type 分发处理
    private fun sendMessage(context: Context, string: String) {
        if (ZbjStringUtils.isEmpty(string)) {
            return
        }
        // A payload that is not a JSON object ends handling here, after the caller has already
        // counted it.
        val jsonObject = try {
            JSONObject(string)
        } catch (e: JSONException) {
            ZbjLog.e(TAG, "receiver payload is not a json object")
            return
        }
        var dataObj: JSONObject? = null
        // data may arrive either as a nested object or as a string holding JSON, so the object
        // form is tried first and the string is parsed as a fallback. For example,
        // {"data":"{\"type\":\"3\"}"} fails getJSONObject but succeeds through getString.
        try {
            dataObj = jsonObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObj = try {
                JSONObject(jsonObject.getString("data"))
            } catch (ex: JSONException) {
                ZbjLog.e(TAG, "receiver payload has no usable data")
                return
            }
        }

        // The opt calls fill in defaults for missing keys: type becomes an empty string, batchPush
        // becomes false, and jobId and appJumpType become 0. An empty type falls through to the
        // else branch of the when below.
        val type = dataObj!!.optString("type")
        val batchPush = dataObj!!.optBoolean("batchPush")
        val jobId = dataObj!!.optInt("jobId")

        val appUrl = dataObj!!.optString("appUrl")
        val appJumpType = dataObj!!.optInt("appJumpType")

        // These statistics are recorded for every payload that has a usable data object, including
        // type "2", which is otherwise ignored.
        PushStatisticsUtils.getInstance().pushStatistics(1, batchPush, jobId)

        ZbjLog.i(TAG, "get type:$type")

        if (!UserCache.getInstance().isMainOpen()) {
            val channel = ZbjCommonUtils.getChannel(context)
            //可能是进程没启动，需要重新初始化点击流
            ZbjClickManager.getInstance().init(context.applicationContext, BaseApplication.imei,
                channel, ZbjCommonUtils.getVersionName(context), IpUtils.getLocalIpAddress(), "t")
        }
        // 插入一条点击流
        ZbjClickManager.getInstance().insertNotificationLog(
            ZbjClickPage("notification_center", "小米推送", null, null), ZbjClickElement("push", string))


        //如果是链接且有值的情况跳转到指定页面
        if (appJumpType != 0 && !TextUtils.isEmpty(appUrl)) {
            // A non-zero appJumpType with a non-empty appUrl overrides type: the message is
            // handled as a non-popup notice. For example, type "8" with appJumpType 1 and an
            // appUrl goes to doPushNotice, not doSearch.
            PushLogic().doPushNotice(context, jsonObject, false)
            return
        }

        // Each branch creates a new PushLogic and passes the whole payload object, not just data.
        // A type missing from this list, including an empty one, goes to doPush.
        when (type) {
            "1" -> // type 为1表示系统消息, 弹框消息
                PushLogic().doPushDefault(context, jsonObject)
            "2" -> //透传消息 不作处理
                return
        // 站内信, 不弹框
            "3" -> PushLogic().doPushNotice(context, jsonObject, false)
            "4" -> PushLogic().doPaidan(context, jsonObject)
            "5" -> PushLogic().doServicePage(context, jsonObject)
            "6" -> PushLogic().doShopPage(context, jsonObject)
        // 快讯, 弹框
            "7" -> PushLogic().doPushNotice(context, jsonObject, true)
            "8" -> PushLogic().doSearch(context, jsonObject)
            "11" -> PushLogic().doSystemNotice(context, jsonObject)
            "12" -> PushLogic().doEnter(context, jsonObject)
            else -> PushLogic().doPush(context, jsonObject)
        }
    }

    /**
     * 接收服务器发来的通知栏消息用户点击触发此回调
     * @param message
     */
    override fun onNotificationMessageClicked(context: Context?, message: MiPushMessage?) {
        // Only stores the message fields and logs the "ext" extra; no navigation or statistics
        // happen on a click here.
        mMessage = message!!.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
        val map = message.extra
        ZbjLog.d("onNotificationMessageClicked", map["ext"])
    }

    /**
     * 接收服务器发来的通知栏消息(消息到达客户端触发此回调)
     * @param message
     */
    override fun onNotificationMessageArrived(context: Context?, message: MiPushMessage?) {
        // Uses the same topic, alias and user account order as the pass-through handler; an
        // arrival triggers nothing beyond storing these fields.
        mMessage = message!!.content
        if (!TextUtils.isEmpty(message.topic)) {
            mTopic = message.topic
        } else if (!TextUtils.isEmpty(message.alias)) {
            mAlias = message.alias
        } else if (!TextUtils.isEmpty(message.userAccount)) {
            mUserAccount = message.userAccount
        }
    }

    /**
     * 接收客户端向服务器发送命令消息后返回的响应
     */
    override fun onCommandResult(context: Context?, message: MiPushCommandMessage?) {
        // Only the first two command arguments are read, and a missing one becomes null. Each
        // branch changes state only when resultCode is 0, so a failed command leaves the previous
        // values in place.
        val command = message!!.command
        val arguments = message.commandArguments
        val cmdArg1 = if ((arguments != null && arguments.size > 0)) arguments[0] else null
        val cmdArg2 =
            if ((arguments != null && arguments.size > 1)) arguments[1] else null
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
            }
        } else if ("set-alias" == command) {
            // Both alias commands assign the first argument to mAlias.
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("unset-alias" == command) {
            if (message.resultCode == 0L) {
                mAlias = cmdArg1
            }
        } else if ("subscribe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("unsubscibe-topic" == command) {
            if (message.resultCode == 0L) {
                mTopic = cmdArg1
            }
        } else if ("accept-time" == command) {
            // accept-time is the only command that uses the second argument, storing the two
            // arguments as the start and end times.
            if (message.resultCode == 0L) {
                mStartTime = cmdArg1
                mEndTime = cmdArg2
            }
        }
    }

    /**
     * 接收客户端向服务器发送注册命令消息后返回的响应
     * @param message
     */
    override fun onReceiveRegisterResult(context: Context?, message: MiPushCommandMessage?) {
        val command = message!!.command
        val arguments = message.commandArguments
        val cmdArg1 = if ((arguments != null && arguments.size > 0)) arguments[0] else null
        val cmdArg2 =
            if ((arguments != null && arguments.size > 1)) arguments[1] else null
        // Only a successful register command acts here; every other command and every non-zero
        // result code is ignored.
        if ("register" == command) {
            if (message.resultCode == 0L) {
                mRegId = cmdArg1
                ZbjLog.e(TAG, "onReceiveClientId -> clientid = $mRegId")

                // A non-empty reg id is first passed to PushLogic.doPushInfoSet with 4 and false,
                // and then to ThirdPushTokenMgr through setPushTokenToTIM.
                if (!TextUtils.isEmpty(mRegId)) {
                    PushLogic().doPushInfoSet(mRegId!!, 4,
                        false)
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM(mRegId!!)
                }
            }
        }
    }
}

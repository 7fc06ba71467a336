/*
 * Turns incoming push payloads into system notifications or in-app EventBus events, and reports
 * the push client id to the server. A payload carries a top-level "title", used as the
 * notification body, and a "data" object or JSON string holding "head" (the title), optional
 * "logo" and routing fields. Most handlers store the context, title, body, logo and target Intent
 * in instance fields. They then either show the notification at once or start a coroutine that
 * downloads the logo and posts message 0 to a main-looper Handler, which shows whatever the fields
 * hold at that moment. showNotification uses a high-importance channel on Android O and later, or
 * a prioritized builder on older versions.
 */
package com.alvatia.bundle_basic.push.logic

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Log

import androidx.core.app.NotificationCompat

import com.telnoren.platform.af.JavaBaseResponse
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.notice.activity.NoticeSysActivity
import com.alvatia.bundle_basic.push.controller.PushController
import com.alvatia.bundle_basic.push.model.PushInfoSetRequest
import com.alvatia.bundle_basic.push.utils.PushStatisticsUtils
import com.alvatia.bundle_order.OrderBridgeWebActivity
import com.alvatia.bundle_search.activity.SearchResultActivity
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.PushMessageEvent
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.net.ZbjRequestEvent
import com.alvatia.utils.ImageGetFromHttp
import com.alvatia.utils.common.ZbjCommonUtils

import java.util.Random

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class PushLogic {
    /**
     * Set at the start of every do* method; showNotification, uriRing and the Handler dereference
     * it with !!, so one of those methods must run first.
     */
    private var context: Context? = null

    /**
     * Intent, body and title that the Handler's message 0 passes to showNotification; each do*
     * call overwrites them, so a delayed message shows the latest values written.
     */
    private var intent: Intent? = null
    private var noticeContent: String? = null
    private var noticeTitle: String? = null

    /**
     * Logo URL from data.optString("logo"), which is "" when the key is missing; a non-empty value
     * sends the handler through the coroutine path instead of showing immediately.
     */
    private var logo: String? = null
    private val imageGet = ImageGetFromHttp()
    /**
     * Receives message 0 from the coroutine paths; any other message code is ignored.
     */
    internal var handler: Handler

    // 2131755032 是 raw 资源 notification_default 的 id
    private val uriRing: Uri
        get() = Uri.parse("android.resource://" + context!!.packageName + "/2131755032")

    /**
     * Binding to the main looper makes handleMessage, and so showNotification, run on the main
     * thread even though sendEmptyMessage is called from a GlobalScope coroutine thread.
     */
    init {
        val Looper = Looper.getMainLooper()
        handler = object : Handler(Looper) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 0) {
                    showNotification(noticeTitle, noticeContent, intent)
                }
            }
        }
    }

    /**
     * Opens a shop page: the Intent targets MainFragmentActivity with the JUMP_SHOP jump code and
     * the shop id, plus the job id and batch flag under keys from PushStatisticsUtils.
     */
    @Throws(JSONException::class)
    fun doShopPage(context: Context, pushObject: JSONObject) {
        this.context = context
        var dataObject: JSONObject
        // "data" may arrive as a nested object or as a JSON-encoded string; getJSONObject throws
        // on a string, so it is parsed again from text. If it is neither, the JSONException
        // reaches the caller, as @Throws declares. The other handlers repeat this fallback.
        try {
            dataObject = pushObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObject = JSONObject(pushObject.getString("data"))
        }

        // optBoolean and optInt yield false and 0 when the keys are absent, so missing statistics
        // fields do not fail the push.
        val batchPush = dataObject.optBoolean("batchPush")
        val jobId = dataObject.optInt("jobId")
        val shopId = dataObject.optString("shop_id")

        noticeContent = pushObject.optString("title")
        noticeTitle = dataObject.optString("head")
        logo = dataObject.optString("logo")

        intent = Intent()
        val bundle = Bundle()
        bundle.putInt(MainFragmentActivity.KEY_JUMP, MainFragmentActivity.JUMP_SHOP)
        bundle.putString(MainFragmentActivity.VALUE_USER_ID, shopId)
        intent!!.setClass(context.applicationContext, MainFragmentActivity::class.java)
        intent!!.putExtras(bundle)
        intent!!.putExtra(PushStatisticsUtils.getInstance().JOB_ID, jobId)
        intent!!.putExtra(PushStatisticsUtils.getInstance().BATCH_PUSH, batchPush)

        // Example: data {"head":"Sale"} with no "logo" gives logo "", so the notification is shown
        // right away with title "Sale".
        if (ZbjStringUtils.isEmpty(logo)) {
            this.showNotification(noticeTitle, noticeContent, intent)
        } else {
            // The coroutine waits for downloadBitmap to return before posting message 0, then
            // clears logo; the notification itself is built later on the main thread from the
            // shared fields.
            GlobalScope.launch {
                imageGet.downloadBitmap(logo)
                handler.sendEmptyMessage(0)
                logo = null
            }
        }
    }

    /**
     * Opens search results: SearchResultActivity receives data.keywords under the "keyword" extra;
     * no statistics extras are added.
     */
    @Throws(JSONException::class)
    fun doSearch(context: Context, pushObject: JSONObject) {
        this.context = context
        var dataObject: JSONObject
        try {
            dataObject = pushObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObject = JSONObject(pushObject.getString("data"))
        }

        val keyword = dataObject.optString("keywords")
        noticeContent = pushObject.optString("title")
        noticeTitle = dataObject.optString("head")
        logo = dataObject.optString("logo")

        intent = Intent()
        intent!!.setClass(context, SearchResultActivity::class.java)
        intent!!.putExtra("keyword", keyword)

        if (ZbjStringUtils.isEmpty(logo)) {
            showNotification(noticeTitle, noticeContent, intent)
        } else {
            GlobalScope.launch {
                imageGet.downloadBitmap(logo)
                handler.sendEmptyMessage(0)
                logo = null
            }
        }
    }

    /**
     * Opens the system notice list, but only as a notification when the app is not in the
     * foreground with its main screen open.
     */
    @Throws(JSONException::class)
    fun doSystemNotice(context: Context, pushObject: JSONObject) {
        this.context = context
        var dataObject: JSONObject
        try {
            dataObject = pushObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObject = JSONObject(pushObject.getString("data"))
        }

        noticeContent = pushObject.optString("title")
        noticeTitle = dataObject.optString("head")
        logo = dataObject.optString("logo")

        intent = Intent()
        intent!!.setClass(context, NoticeSysActivity::class.java)
        // When the main screen is open and the app is in the foreground, a TYPE_NOTICE
        // PushMessageEvent with a fixed title and the push body is posted instead, and no
        // notification is shown.
        if (UserCache.getInstance().isMainOpen && !ZbjCommonUtils.isBackground(context)) {
            val event = PushMessageEvent()
            event.type = PushMessageEvent.TYPE_NOTICE
            event.title = "有新的交易通知"
            event.content = noticeContent
            EventBus.getDefault().post(event)
        } else {
            if (ZbjStringUtils.isEmpty(logo)) {
                this.showNotification(noticeTitle, noticeContent, intent)
            } else {
                GlobalScope.launch {
                    imageGet.downloadBitmap(logo)
                    handler.sendEmptyMessage(0)
                    logo = null
                }
            }
        }
    }

    /**
     * Same flow as doShopPage, but the jump code is JUMP_SERVER and the id comes from
     * data.service_id under VALUE_SERVER_ID.
     */
    @Throws(JSONException::class)
    fun doServicePage(context: Context, pushObject: JSONObject) {
        this.context = context
        var dataObject: JSONObject
        try {
            dataObject = pushObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObject = JSONObject(pushObject.getString("data"))
        }

        val batchPush = dataObject.optBoolean("batchPush")
        val jobId = dataObject.optInt("jobId")
        val serviceId = dataObject.optString("service_id")

        noticeContent = pushObject.optString("title")
        noticeTitle = dataObject.optString("head")
        logo = dataObject.optString("logo")

        intent = Intent()
        intent!!.setClass(context.applicationContext, MainFragmentActivity::class.java)
        val bundle = Bundle()
        bundle.putInt(MainFragmentActivity.KEY_JUMP, MainFragmentActivity.JUMP_SERVER)
        bundle.putString(MainFragmentActivity.VALUE_SERVER_ID, serviceId)
        intent!!.putExtras(bundle)
        intent!!.putExtra(PushStatisticsUtils.getInstance().JOB_ID, jobId)
        intent!!.putExtra(PushStatisticsUtils.getInstance().BATCH_PUSH, batchPush)
        if (ZbjStringUtils.isEmpty(logo)) {
            this.showNotification(noticeTitle, noticeContent, intent)
        } else {
            GlobalScope.launch {
                imageGet.downloadBitmap(logo)
                handler.sendEmptyMessage(0)
                logo = null
            }
        }
    }

    /**
     * Generic push: the Intent only opens MainFragmentActivity with the statistics extras, no jump
     * code.
     */
    @Throws(JSONException::class)
    fun doPush(context: Context, pushObject: JSONObject) {
        this.context = context
        var dataObject: JSONObject
        try {
            dataObject = pushObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObject = JSONObject(pushObject.getString("data"))
        }

        val batchPush: Boolean = dataObject.optBoolean("batchPush")
        val jobId = dataObject.optInt("jobId")
        noticeTitle = dataObject.optString("head")
        noticeContent = pushObject.optString("title")
        logo = dataObject.optString("logo")

        intent = Intent(context.applicationContext, MainFragmentActivity::class.java)
        intent!!.putExtra(PushStatisticsUtils.getInstance().JOB_ID, jobId)
        intent!!.putExtra(PushStatisticsUtils.getInstance().BATCH_PUSH, batchPush)
        // Same foreground rule as doSystemNotice: an in-app TYPE_NOTICE event replaces the
        // notification while the main screen is visible.
        if (UserCache.getInstance().isMainOpen && !ZbjCommonUtils.isBackground(context)) {
            val event = PushMessageEvent()
            event.type = PushMessageEvent.TYPE_NOTICE
            event.title = "有新的通知"
            event.content = noticeContent
            EventBus.getDefault().post(event)
        } else {
            if (ZbjStringUtils.isEmpty(logo)) {
                this.showNotification(noticeTitle, noticeContent, intent)
            } else {
                GlobalScope.launch {
                    imageGet.downloadBitmap(logo)
                    handler.sendEmptyMessage(0)
                    logo = null
                }
            }
        }
    }

    /**
     * Opens a web page in OrderBridgeWebActivity, or posts a TYPE_WEB event carrying the URL when
     * the app is in the foreground with its main screen open.
     */
    @Throws(JSONException::class)
    fun doPushNotice(context: Context, pushObject: JSONObject, isWeb: Boolean) {
        this.context = context
        var dataObject: JSONObject
        try {
            dataObject = pushObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObject = JSONObject(pushObject.getString("data"))
        }
        val batchPush = dataObject.optBoolean("batchPush")
        val jobId = dataObject.optInt("jobId")

        noticeContent = pushObject.optString("title")

        noticeTitle = dataObject.optString("head")
        logo = dataObject.optString("logo")

        val urlApplaMobileTasklist = dataObject.optString("url")
        // data.url wins; data.appUrl is only the fallback. Example: url "" and appUrl "/a" gives
        // "/a". If both are missing, the page gets "".
        var appUrl = if (TextUtils.isEmpty(urlApplaMobileTasklist)) dataObject.optString("appUrl") else urlApplaMobileTasklist
        intent = Intent()

        val bundle = Bundle()
        intent!!.setClass(context.applicationContext, OrderBridgeWebActivity::class.java)
        bundle.putString("url", appUrl)
        bundle.putString("title", noticeContent)
        intent!!.putExtras(bundle)
        intent!!.putExtra(PushStatisticsUtils.getInstance().JOB_ID, jobId)
        intent!!.putExtra(PushStatisticsUtils.getInstance().BATCH_PUSH, batchPush)
        if (UserCache.getInstance().isMainOpen && !ZbjCommonUtils.isBackground(context)) {
            val event = PushMessageEvent()
            event.type = PushMessageEvent.TYPE_WEB
            event.title = noticeTitle
            event.content = noticeContent
            event.url = appUrl
            EventBus.getDefault().post(event)
        } else {
            if (ZbjStringUtils.isEmpty(logo)) {
                this.showNotification(noticeTitle, noticeContent, intent)
            } else {
                GlobalScope.launch {
                    imageGet.downloadBitmap(logo)
                    handler.sendEmptyMessage(0)
                    logo = null
                }
            }
        }
    }


    /**
     * 派单推送
     */
    @Throws(JSONException::class)
    fun doPaidan(context: Context, pushObject: JSONObject) {
        this.context = context
        var dataObject: JSONObject
        try {
            dataObject = pushObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObject = JSONObject(pushObject.getString("data"))
        }

        val batchPush = dataObject.optBoolean("batchPush")
        val jobId = dataObject.optInt("jobId")
        noticeContent = pushObject.optString("title")
        noticeTitle = dataObject.optString("head")
        // An empty or missing head falls back to a fixed recommendation title rather than the
        // generic NOTIF_TITLE.
        if (TextUtils.isEmpty(noticeTitle)) {
            noticeTitle = "您收到一条官方推荐订单"
        }
        val taskID = dataObject.optString("task_id")
        // Only jumpType 203 (JUMPTYPE_GRAB_DETAIL) produces a notification; a missing key reads as
        // 0 and nothing is shown.
        val jumpType = dataObject.optInt("jumpType", 0)
        if (jumpType == JUMPTYPE_GRAB_DETAIL) {
            intent = Intent()
            val bundle = Bundle()
            intent!!.setClass(context.applicationContext, OrderBridgeWebActivity::class.java)
            // Builds the task detail web URL from Config.WAP_URL and data.task_id, e.g. task_id
            // "42" gives WAP_URL + "/task/42".
            bundle.putString("url", Config.WAP_URL + "/task/" + taskID)
            bundle.putString("title", "任务详情")
            bundle.putBoolean("isbreak", false)
            intent!!.putExtras(bundle)
            intent!!.putExtra(PushStatisticsUtils.getInstance().JOB_ID, jobId)
            intent!!.putExtra(PushStatisticsUtils.getInstance().BATCH_PUSH, batchPush)

            showNotification(noticeTitle, noticeContent, intent, this.uriRing)
        }
    }


    /**
     * Fallback handler: every jumpType leads to a plain MainFragmentActivity Intent with no
     * extras, shown at once with data.head and the top-level title; the shared fields are not
     * touched.
     */
    @Throws(JSONException::class)
    fun doPushDefault(context: Context, pushObject: JSONObject) {
        this.context = context
        var dataObject: JSONObject
        try {
            dataObject = pushObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObject = JSONObject(pushObject.getString("data"))
        }

        dataObject.optBoolean("batchPush")
        dataObject.optInt("jobId")
        var jumpType = 0
        // The has() check keeps a missing jumpType at 0, but a present non-numeric value makes
        // getInt throw JSONException to the caller.
        if (dataObject.has("jumpType")) {
            jumpType = dataObject.getInt("jumpType")
        }
        dataObject.optString("jumpParameters")
        if (jumpType == JUMPTYPE_TASKDETAIL) {
            val intent = Intent(context.applicationContext, MainFragmentActivity::class.java)

            showNotification(dataObject.optString("head"), pushObject.optString("title"), intent)
        } else if (jumpType == JUMPTYPE_CONSULTANT) {
            // The consultant branch differs only in using the passed context instead of the
            // application context.
            val intent = Intent(context, MainFragmentActivity::class.java)

            showNotification(dataObject.optString("head"), pushObject.optString("title"), intent)
        } else {
            val intent = Intent(context.applicationContext, MainFragmentActivity::class.java)

            showNotification(dataObject.optString("head"), pushObject.optString("title"), intent)
        }

    }


    /**
     * Posts one notification; notificationRing defaults to null, which selects the bundled raw
     * sound on both API paths.
     */
    private fun showNotification(title: String?, text: String?, notificationIntent: Intent?, notificationRing: Uri? = null) {
        try {
            // Empty or null titles fall back to NOTIF_TITLE; the local shadows the parameter for
            // the rest of the method.
            val title = if (TextUtils.isEmpty(title)) NOTIF_TITLE else title
            val mNotificationManager = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The request code is the current time truncated to Int, so successive pushes get
            // distinct PendingIntents and FLAG_UPDATE_CURRENT does not overwrite the extras of one
            // still waiting in the shade.
            val ni = PendingIntent.getActivity(context, System.currentTimeMillis().toInt(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            val cur = System.currentTimeMillis()
            // Vibration patterns start with an off period: wait 100 ms, vibrate 400 ms, wait 100
            // ms, vibrate 400 ms.
            val patter = longArrayOf(100, 400, 100, 400) // 停止 开启 停止 开启

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Runs before the push channel is registered, so the push channel id is excluded
                // from pruning.
                deleteNoNumberNotification(mNotificationManager, "com.telnoren.parttime.push")

                val mChannelName = "PUSH RECEIVE"
                // Android fixes a channel's sound, vibration and importance when it is first
                // created; calling createNotificationChannel again with this id does not change
                // them. A later ring or shake setting therefore only takes effect on a fresh
                // install or after the channel is removed.
                val MyNotificationChannel = NotificationChannel("com.telnoren.parttime.push", mChannelName, NotificationManager.IMPORTANCE_HIGH)

                MyNotificationChannel.setSound(
                        notificationRing ?: Uri.parse("android.resource://" + context!!.packageName + "/2131755032"), Notification.AUDIO_ATTRIBUTES_DEFAULT)
                val descback = MyNotificationChannel.group
                MyNotificationChannel.enableLights(true)
                // The shake preference decides vibration; when enabled the four-step pattern above
                // is used.
                if (!Settings.isShakeSelected()) {
                    MyNotificationChannel.enableVibration(false)
                } else {
                    MyNotificationChannel.enableVibration(true)
                    MyNotificationChannel.vibrationPattern = patter
                }
                MyNotificationChannel.enableLights(true)
                // VISIBILITY_SECRET hides these notifications on a secure lock screen.
                MyNotificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                MyNotificationChannel.lightColor = Color.RED
                MyNotificationChannel.setShowBadge(true)
                MyNotificationChannel.setBypassDnd(true)
                var notificationSounds = MyNotificationChannel.shouldShowLights()
                MyNotificationChannel.group
                mNotificationManager.createNotificationChannel(MyNotificationChannel)
                // Ties the notification to the channel registered above by the same id string.
                val mBuilder = NotificationCompat.Builder(context!!, "com.telnoren.parttime.push")
                        .setSmallIcon(com.telnoren.face.R.drawable.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(ni)
                        .setAutoCancel(true)
                        .setWhen(cur)
                // A random id in 0 until Int.MAX_VALUE makes each push a new notification instead
                // of replacing the previous one.
                mNotificationManager.notify(Random().nextInt(Integer.MAX_VALUE), mBuilder.build())
            } else {
                // Before O there are no channels, so priority, sound (on the notification stream),
                // lights and vibration are set on each notification.
                val notificationBuilder = NotificationCompat.Builder(context!!)
                notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setWhen(cur)
                notificationBuilder.setSmallIcon(com.telnoren.face.R.drawable.ic_launcher)
                notificationBuilder.setSound(notificationRing ?: Uri.parse("android.resource://" + context!!.packageName + "/2131755032"), AudioManager.STREAM_NOTIFICATION)
                notificationBuilder.setDefaults(Notification.DEFAULT_LIGHTS)
                if (Settings.isShakeSelected()) {
                    notificationBuilder.setVibrate(patter)
                }
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(text)
                notificationBuilder.setContentIntent(ni)
                val notification = notificationBuilder.build()
                mNotificationManager.notify(Random().nextInt(Integer.MAX_VALUE), notification)
            }


        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Opens MainFragmentActivity with data.code and data.companyId as extras, no jump code and no
     * statistics extras, using the same logo flow as doShopPage.
     */
    @Throws(JSONException::class)
    fun doEnter(context: Context, pushObject: JSONObject) {
        this.context = context

        var dataObject: JSONObject
        try {
            dataObject = pushObject.getJSONObject("data")
        } catch (e: JSONException) {
            dataObject = JSONObject(pushObject.getString("data"))
        }

        noticeContent = pushObject.optString("title")
        noticeTitle = dataObject.optString("head")
        logo = dataObject.optString("logo")

        val code = dataObject.optString("code")
        val companyId = dataObject.optString("companyId")

        intent = Intent()

        intent = Intent()
        intent!!.setClass(context.applicationContext, MainFragmentActivity::class.java)
        val bundle = Bundle()
        bundle.putString("code", code)
        bundle.putString("companyId", companyId)
        intent!!.putExtras(bundle)

        if (ZbjStringUtils.isEmpty(logo)) {
            this.showNotification(noticeTitle, noticeContent, intent)
        } else {
            GlobalScope.launch {
                imageGet.downloadBitmap(logo)
                handler.sendEmptyMessage(0)
                logo = null
            }
        }
    }


    companion object {

        /**
         * Java-style accessor so other code can read the private fallback title.
         */
        fun getNOTIF_TITLE(): String {
            return NOTIF_TITLE
        }

        val TAG = "PushLogic"
        /**
         * Resolved once, when the companion object is first used, from the Settings resources.
         */
        private val NOTIF_TITLE = Settings.resources.getString(com.telnoren.lite.R.string.zhu_bajie)
        /**
         * jumpType codes compared with data.jumpType in doPushDefault and doPaidan.
         */
        private val JUMPTYPE_TASKDETAIL = 11
        private val JUMPTYPE_CONSULTANT = 10
        val JUMPTYPE_FAQ = 202

        val JUMPTYPE_GRAB_DETAIL = 203

        /**
         * 删除未显示通知的渠道
         */
        private fun deleteNoNumberNotification(nm: NotificationManager, newChannelId: String) {
            var notificationNumbers = 0
            val channels = nm.getNotificationChannels()
            if (channels != null && channels.size >= 5) {
                for (channel in channels) {
                    if (channel.getId() != null && channel.id != newChannelId) {
                        notificationNumbers = getNotificationNumbers(nm, channel.id)
                        ZbjLog.i(TAG, "notificationNumbers: $notificationNumbers channelId:" + channel.id)
                        // getNotificationNumbers returns -1 for a missing manager or id, which
                        // never equals 0, so such channels are kept.
                        if (notificationNumbers == 0) {
                            ZbjLog.i(TAG, "deleteNoNumberNotification: " + channel.id)
                            nm.deleteNotificationChannel(channel.id)  //删除渠道
                        }
                    }
                }
            }
        }

        /**
         * 获取某个notificationChannel的推送条数
         */
        private fun getNotificationNumbers(mNotificationManager: NotificationManager?, channelId: String?): Int {

            var num = 0
            if (mNotificationManager != null && !TextUtils.isEmpty(channelId)) {
                for (sbn in mNotificationManager.activeNotifications) {
                    val notification = sbn.notification
                    if (notification != null && channelId == notification.channelId) {
                        num++
                    }
                }
            } else {
                num = -1
            }

            return num
        }
    }


    /**
     * 上报推送的 clientid 和推送类型
     */
    fun doPushInfoSet(clientid: String, pushType: Int, isLogut: Boolean) {

        Log.d(TAG, "doPushInfoSet: clientid:$clientid pushType:$pushType")

        val pushInfoSetModel = PushInfoSetRequest()
        if (!TextUtils.isEmpty(clientid)) {
            pushInfoSetModel.pushKey = clientid
        }
        pushInfoSetModel.pushType = pushType
        PushController.getInstance().doPushInfoSet(
                ZbjRequestEvent(null, pushInfoSetModel, object : ZbjDataCallBack<JavaBaseResponse>() {
                    // The empty callback drops the result code and any error, so a failed report
                    // is not retried or logged here.
                    override fun onComplete(result: Int, responseData: JavaBaseResponse?, errMsg: String?) {}
                }, false)
        )
    }
}

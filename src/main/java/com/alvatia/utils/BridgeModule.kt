/*
 * Exposes native Android features to uni-app JavaScript pages through UniJSMethod entry points:
 * video recording, media picking, category and city pickers, login, notification settings, reward
 * ads, home-screen shortcuts, WeChat mini program launch and sharing. Methods that need an answer
 * from another screen start it with startActivityForResult and park the JS callback in the single
 * shared callback field. onActivityResult matches the request code, replies once and clears that
 * field. Login and push-permission answers come back through onActivityResume instead, using
 * loginCallback with oldUserId and pushCallback. Most entry points act only when the instance
 * context is an Activity.
 */
package com.alvatia.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alibaba.fastjson.JSONObject
import com.aliyun.svideo.recorder.AUIVideoRecorderActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.mzule.activityrouter.router.Routers
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telnoren.face.R
import com.telnoren.sdk.login.activity.LoginActivity
import com.telnoren.sdk.login.activity.OneKeyLoginActivity
import com.zhihu.matisse.ui.AVMatisseNewActivity
import com.alvatia.af.AdverCache
import com.alvatia.bundle_basic.home.DemandLoginActivity
import com.alvatia.bundle_basic.home.proxy.ShortCutProxy
import com.alvatia.bundle_basic.other.UniMenuDialogActivity
import com.alvatia.bundle_basic.switch_city.activity.SwitchCityActivity
import com.alvatia.bundle_basic.user.activity.RealNameTypeActivity
import com.alvatia.bundle_basic.user.activity.UserInformationActivity
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.bundle_find.GoldDialogActivity
import com.alvatia.bundle_find.RewardDialogActivity
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog
import com.alvatia.publish_demand.v6.CategoryChocieNewActivity

import io.dcloud.feature.uniapp.annotation.UniJSMethod
import io.dcloud.feature.uniapp.bridge.UniJSCallback
import io.dcloud.feature.uniapp.common.UniModule

import java.io.File
import java.net.URLDecoder
import java.util.HashMap

import me.weyye.hipermission.HiPermission

class BridgeModule : UniModule() {
    /**
     * Log tag passed to every ZbjLog.e call in this class.
     */
    private val TAG = "UniModule"
    /**
     * Request codes run consecutively from 0x1234 (4660): album 4661, category 4662, city 4663,
     * reward 4664. onActivityResult tells the screens apart only by these values, so they must
     * stay distinct.
     */
    val REQUEST_CODE_VIDEO = 0x1234
    val REQUEST_CODE_ABLUM = REQUEST_CODE_VIDEO + 1
    val REQUEST_CODE_CATEGORY = REQUEST_CODE_VIDEO + 2
    val REQUEST_CODE_CITY = REQUEST_CODE_VIDEO + 3
    val REQUEST_CODE_REWARD = REQUEST_CODE_VIDEO + 4


    /**
     * One slot shared by openVideo, openAblum, selectCategory, citySelect and CSJRewardVideoAd. A
     * second call before the first screen returns replaces the earlier JS callback, which then
     * never fires.
     */
    var callback: UniJSCallback? = null

    /**
     * Pending login reply, set together with oldUserId by login and halfLogin and settled in
     * onActivityResume.
     */
    var loginCallback: UniJSCallback? = null
    /**
     * Cached userId captured when login started. A different value on a later resume is the signal
     * that login has completed.
     */
    var oldUserId: String? = null

    /**
     * Set by settingPushRights and never cleared, so it is invoked again on every later resume of
     * the host.
     */
    var pushCallback: UniJSCallback? = null

    /**
     * Any resultCode other than RESULT_OK falls through every branch, so callback is neither
     * invoked nor cleared and stays stored for the next result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_VIDEO && resultCode == Activity.RESULT_OK) {
            // Extras missing from data fall back to 720 by 1280 and a duration of 5000. When data
            // itself is null, the JS side receives an empty string instead of a JSON object.
            var result = JSONObject()
            if (data != null) {
                result = JSONObject().apply {
                    put("vid", data.getStringExtra("vid"))
                    put("cover", data.getStringExtra("cover"))
                    put("width", data.getIntExtra("width", 720))
                    put("height", data.getIntExtra("height", 1280))
                    put("duration", data.getLongExtra("duration", 5000))
                }
                ZbjLog.e(
                    TAG,
                    "openVideo:callback--" + result
                )
                callback?.invoke(result.toString())
            } else {
                ZbjLog.e(
                    TAG,
                    "openVideo:callback--"
                )
                callback?.invoke("")
            }
            // Clearing after the reply makes each stored callback answer at most once.
            callback = null
        } else if (requestCode == REQUEST_CODE_ABLUM && resultCode == Activity.RESULT_OK) {
            ZbjLog.e(
                    TAG,
                    "openAblum:callback--" + data?.getStringExtra("result").toString()
                )
            // The album screen's "result" extra is forwarded unchanged, so a missing extra reaches
            // JS as null.
            callback?.invoke(data?.getStringExtra("result"))
            callback = null
        } else if (requestCode == REQUEST_CODE_CATEGORY && resultCode == Activity.RESULT_OK) {
            // The category reply is a fixed object whose result field holds the constant text
            // shown; nothing is read from data in this branch.
            val result = JSONObject().apply {
                put("result", "arr")
            }
            ZbjLog.e(
                TAG,
                "openCategory:callback---" + result
            )
            callback?.invoke(result.toString())
            callback = null
        } else if (requestCode == REQUEST_CODE_CITY && resultCode == Activity.RESULT_OK) {
            ZbjLog.e(
                TAG,
                "citySelect:callback--" + data?.getStringExtra("result").toString()
            )
            // The city screen's "result" extra is forwarded unchanged, as in the album branch.
            callback?.invoke(data?.getStringExtra("result"))
            callback = null
        } else if (requestCode == REQUEST_CODE_REWARD && resultCode == Activity.RESULT_OK) {
            ZbjLog.e(
                        TAG,
                        "reward:callback--" + data?.getStringExtra("count").toString()
                    )
            // The reward branch replies and clears only when data is present; with null data the
            // callback stays stored.
            val result = JSONObject()
            if (data != null) {
                result.put("rewardedCount", data.getStringExtra("count"))
                callback?.invoke(result.toString())
                callback = null
            }
        }
    }

    override fun onActivityResume() {
        super.onActivityResume()
        // The reply fires only once the cached userId differs from oldUserId. If the user leaves
        // the login screen without logging in, the callback stays pending and can fire on a later
        // resume.
        if (loginCallback != null) {
            if (AdverCache.getInstance(mUniSDKInstance.context).getString("userId") != oldUserId) {
                val result = JSONObject().apply {
                    // sessionId is URL-decoded before it is sent, while userId is sent exactly as
                    // cached.
                    put("sessionId",
                        URLDecoder.decode(AdverCache.getInstance(mUniSDKInstance.context).getString("sessionId")))
                    put("userId", AdverCache.getInstance(mUniSDKInstance.context).getString("userId"))
                }
                ZbjLog.e(
                    TAG,
                    "login:callback--" + result.getString("userId")
                )
                loginCallback?.invoke(result.toString())
                loginCallback = null
            }
        }

        // Each resume re-reads the notification state and reports "1" for enabled or "0" otherwise
        // through pushCallback, when one is set.
        if (NotificationsUtils.isNotificationOpen(mUniSDKInstance.context)) {
            pushCallback?.invoke("1")
        } else {
            pushCallback?.invoke("0")
        }

    }

    /**
     * 打开视频录制页面
     */
    @UniJSMethod(uiThread = true)
    fun openVideo(options: JSONObject, callback: UniJSCallback) {
        ZbjLog.e(TAG, "openVideo--" + options + " ")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            // All three permissions must already be granted to launch directly. Missing any one of
            // them shows the explanation dialog instead.
            if (HiPermission.checkPermission(
                    mUniSDKInstance.context,
                    Manifest.permission.CAMERA
                ) && HiPermission.checkPermission(
                    mUniSDKInstance.context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                && HiPermission.checkPermission(
                    mUniSDKInstance.context,
                    Manifest.permission.RECORD_AUDIO
                )
            ) {
                val intent = Intent(mUniSDKInstance.context, AUIVideoRecorderActivity::class.java)
                (mUniSDKInstance.context as Activity).startActivityForResult(
                    intent, REQUEST_CODE_VIDEO
                )
                // onActivityResult answers this stored callback for REQUEST_CODE_VIDEO.
                this.callback = callback
            } else {
                // The block given to UniPermissionDialog repeats the direct launch and stores the
                // callback; UniPermissionDialog decides when it runs. The dialog is shown through
                // supportFragmentManager, so the context must be a FragmentActivity, or the cast
                // throws.
                val dialog = UniPermissionDialog("相机：示例应用需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。\n\n相册：示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。\n\n麦克风：示例应用需要申请麦克风权限，以便您能正常使用音视频录制功能。"){
                    val intent = Intent(mUniSDKInstance.context, AUIVideoRecorderActivity::class.java)
                    (mUniSDKInstance.context as Activity).startActivityForResult(
                        intent, REQUEST_CODE_VIDEO
                    )
                    this.callback = callback
                }
                (mUniSDKInstance.context as FragmentActivity).supportFragmentManager.let {
                        it1 -> dialog.show(
                    it1,"openVideo")}
            }
        }
    }

    @UniJSMethod(uiThread = true)
    fun openAblum(options: JSONObject, callback: UniJSCallback) {
        ZbjLog.e(TAG, "openAblum--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            // Only storage permission is checked before opening the picker.
            if (HiPermission.checkPermission(mUniSDKInstance.context,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                val intent = Intent(mUniSDKInstance.context, AVMatisseNewActivity::class.java)
                try {
                    // Example: mediaType ["image","video"] sets both extras to 1, and ["image"]
                    // sets only image. A missing or non-array mediaType throws inside the try and
                    // is swallowed, so the picker then starts with no extras.
                    val jsonArray = options.getJSONArray("mediaType")
                    if (jsonArray.size > 0) {
                        for (`object` in jsonArray) {
                            if (`object` == "image") {
                                intent.putExtra("image", 1)
                            }
                            if (`object` == "video") {
                                intent.putExtra("video", 1)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                (mUniSDKInstance.context as Activity).startActivityForResult(
                    intent,
                    REQUEST_CODE_ABLUM
                )
                this.callback = callback
            } else {
                // The dialog path builds the same intent with the same mediaType handling as the
                // direct path.
                val dialog = UniPermissionDialog("相册：示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。"){
                    val intent = Intent(mUniSDKInstance.context, AVMatisseNewActivity::class.java)
                    try {
                        val jsonArray = options.getJSONArray("mediaType")
                        if (jsonArray.size > 0) {
                            for (`object` in jsonArray) {
                                if (`object` == "image") {
                                    intent.putExtra("image", 1)
                                }
                                if (`object` == "video") {
                                    intent.putExtra("video", 1)
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                    (mUniSDKInstance.context as Activity).startActivityForResult(
                        intent,
                        REQUEST_CODE_ABLUM
                    )
                    this.callback = callback
                }
                (mUniSDKInstance.context as FragmentActivity).supportFragmentManager.let {
                    it1 -> dialog.show(
                    it1,"openAblum")}
            }
        }
    }

    @UniJSMethod(uiThread = true)
    fun selectCategory(options: JSONObject, callback: UniJSCallback) {
        ZbjLog.e(TAG, "openVideo--" + options)
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            val intent = Intent(mUniSDKInstance.context, CategoryChocieNewActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("isShowBottom", true)
            bundle.putString("version", "v7")
            // fastjson getIntValue yields 0 when categoryId is absent, so the picker then receives
            // 0.
            bundle.putInt("categoryLevel3ID", options.getIntValue("categoryId"))
            intent.putExtras(bundle)

            (mUniSDKInstance.context as Activity).startActivityForResult(
                intent,
                REQUEST_CODE_CATEGORY
            )
        }
        // This runs outside the Activity check, so it replaces any pending callback whether or not
        // the picker was started.
        this.callback = callback
    }

    @UniJSMethod(uiThread = true)
    fun login(options: JSONObject, callback: UniJSCallback) {
        ZbjLog.e(TAG, "login--$options")
        // TextUtils.isEmpty is true for both null and "". With no cached phone the full login
        // screen opens; otherwise the one-key login screen opens.
        if (TextUtils.isEmpty(AdverCache.getInstance(mUniSDKInstance.context).getString("phone"))) {
            val intent = Intent(mUniSDKInstance.context, LoginActivity::class.java)
            intent.putExtra("fromUni", true)
            (mUniSDKInstance.context as Activity).startActivity(intent)
        } else {
            val intent = Intent(mUniSDKInstance.context, OneKeyLoginActivity::class.java)
            intent.putExtra("fromUni", true)
            (mUniSDKInstance.context as Activity).startActivity(intent)
        }
        // The login screens are started without a request code, so completion is detected in
        // onActivityResume by comparing against this userId snapshot.
        loginCallback = callback
        oldUserId = AdverCache.getInstance(mUniSDKInstance.context).getString("userId")
    }

    @UniJSMethod(uiThread = true)
    fun halfLogin(options: JSONObject, callback: UniJSCallback) {
        ZbjLog.e(TAG, "halfLogin--$options")
        // Always opens DemandLoginActivity with type "1" and relies on the same resume-based
        // detection as login.
        val intent = Intent(mUniSDKInstance.context, DemandLoginActivity::class.java)
        intent.putExtra("type", "1")
        (mUniSDKInstance.context as Activity).startActivity(intent)
        loginCallback = callback
        oldUserId = AdverCache.getInstance(mUniSDKInstance.context).getString("userId")
    }

    @UniJSMethod(uiThread = true)
    fun openPushNotice(options: JSONObject) {
        ZbjLog.e(TAG, "settingPushRights--" + options)
        // Opens notification settings without storing a callback, so nothing reports back to JS.
        NotificationsUtils.toSetNotification(mUniSDKInstance.context)
    }

    @UniJSMethod(uiThread = true)
    fun settingPushRights(options: JSONObject, callback: UniJSCallback) {
        ZbjLog.e(TAG, "settingPushRights--" + options)
        NotificationsUtils.toSetNotification(mUniSDKInstance.context)
        // The answer arrives on the next onActivityResume, after the user returns from settings.
        pushCallback = callback
    }

    @UniJSMethod(uiThread = true)
    fun checkPushRights(options: JSONObject, callback: UniJSCallback) {
        ZbjLog.e(TAG, "checkPushRights--" + options)
        // Answers at once with "1" or "0" and stores nothing.
        if (NotificationsUtils.isNotificationOpen(mUniSDKInstance.context)) {
            callback.invoke("1")
        } else {
            callback.invoke("0")
        }
    }

    @UniJSMethod(uiThread = true)
    fun CSJRewardVideoAd(options: JSONObject, callback: UniJSCallback) {
        ZbjLog.e(TAG, "CSJRewardVideoAd--" + options)
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            val intent = Intent(mUniSDKInstance.context, RewardDialogActivity::class.java)
            // The whole options object is passed on as a JSON string under "json".
            intent.putExtra("json", options.toString())
            (mUniSDKInstance.context as Activity).startActivityForResult(
                intent,
                REQUEST_CODE_REWARD
            )
            // The reward screen's "count" extra comes back through REQUEST_CODE_REWARD as
            // rewardedCount.
            this.callback = callback
        }
    }

    @UniJSMethod(uiThread = true)
    fun openH5Page(options: JSONObject?) {
        ZbjLog.e(TAG, "openH5Page--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            // Null options or a missing url does nothing.
            val url = options?.getString("url")
            if (url != null) {
                // URLs with this scheme prefix are handed to the system as ACTION_VIEW, and any
                // exception from starting it, such as no app handling the scheme, is swallowed.
                // Every other url opens in BridgeWebActivity.
                if (url.startsWith("snssdk1128://webview")) {
                    try {
                        val i = Intent()
                        i.action = Intent.ACTION_VIEW
                        i.data = Uri.parse(url)
                        (mUniSDKInstance.context as Activity).startActivity(i)

                    } catch (e: Exception) {
                    }
                } else {
                    val intent = Intent(mUniSDKInstance.context, BridgeWebActivity::class.java)
                    intent.putExtra("url", url)
                    (mUniSDKInstance.context as Activity).startActivity(intent)
                }
            }
        }
    }

    @UniJSMethod(uiThread = true)
    fun toPubpage(options: JSONObject?) {
        ZbjLog.e(TAG, "toPubpage--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            // Kotlin string templates render null as the text "null", so missing keys appear
            // literally in the route query. Values are inserted without URL encoding.
            val sign = options?.getString("sign")
            val catId = options?.getString("categoryId")
            val level = options?.getString("categoryLevel")
            Routers.open(mUniSDKInstance.context, "zbj://telnoren.com/publish?sign=$sign&categoryId=$catId&categoryLevel=$level")
        }
    }

    @UniJSMethod(uiThread = true)
    fun citySelect(options: JSONObject?, callback: UniJSCallback?) {
        ZbjLog.e(TAG, "chooseCity--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            // isFromUni is set, and the result returns under REQUEST_CODE_CITY.
            val intent = Intent(mUniSDKInstance.context, SwitchCityActivity::class.java)
            intent.putExtra("isFromUni", true)
            (mUniSDKInstance.context as Activity).startActivityForResult(
                intent,
                REQUEST_CODE_CITY
            )
        }
        // As in selectCategory, this is stored even when the screen was not started.
        this.callback = callback
    }

    @UniJSMethod(uiThread = true)
    fun editHomeInfo(options: JSONObject?) {
        ZbjLog.e(TAG, "editHomeInfo--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            val intent = Intent(mUniSDKInstance.context, UserInformationActivity::class.java)
            (mUniSDKInstance.context as Activity).startActivity(intent)
        }
    }

    @UniJSMethod(uiThread = true)
    fun closeMiniprogram() {
        // Finishes the host Activity with no type check, so the cast throws if the context is not
        // an Activity.
        ZbjLog.e(TAG, "closeMiniprogram--")
        (mUniSDKInstance.context as Activity).finish()
    }

    @UniJSMethod(uiThread = true)
    fun goRealName(options: JSONObject?) {
        ZbjLog.e(TAG, "goRealName--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            val intent = Intent(mUniSDKInstance.context, RealNameTypeActivity::class.java)
            (mUniSDKInstance.context as Activity).startActivity(intent)
        }
    }

    @UniJSMethod(uiThread = true)
    fun openAppTask(options: JSONObject?) {
        ZbjLog.e(TAG, "openAppTask--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            // Order is RealNameTypeActivity first, then the router opens the seller main route,
            // then the host is finished; exceptions from finish are ignored.
            val intent = Intent(mUniSDKInstance.context, RealNameTypeActivity::class.java)
            (mUniSDKInstance.context as Activity).startActivity(intent)
            Routers.open(mUniSDKInstance.context,"zbj://telnoren.com/seller/main")
            try {
                (mUniSDKInstance.context as Activity).finish()
            }catch (e:Exception){

            }
        }

    }

    @UniJSMethod(uiThread = true)
    fun showMoreMenu(options: JSONObject?) {
        ZbjLog.e(TAG, "showMoreMenu--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            val intent = Intent(mUniSDKInstance.context, UniMenuDialogActivity::class.java)
            (mUniSDKInstance.context as Activity).startActivity(intent)
        }
    }

    @UniJSMethod(uiThread = true)
    fun rewardTaskPop(options: JSONObject?) {
        ZbjLog.e(TAG, "rewardTaskPop--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            // pageUrl may be null and is still put as an extra.
            val pageUrl = options?.getString("pageUrl")
            val intent = Intent(mUniSDKInstance.context, GoldDialogActivity::class.java)
            intent.putExtra("pageUrl", pageUrl)
            (mUniSDKInstance.context as Activity).startActivity(intent)
        }
    }

    @UniJSMethod(uiThread = true)
    fun shortcut(options: JSONObject?) {
        ZbjLog.e(TAG, "shortcut--" + options)
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            val icon = options?.getString("icon")
            val title = options?.getString("title")
            val url = options?.getString("url")
            // Below Android O this method does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Glide downloads the icon to a local file; onResourceReady runs only after a
                // successful download.
                Glide.with(mUniSDKInstance.context).load(icon)
                    .downloadOnly(object : CustomTarget<File>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: File,
                            transition: Transition<in File>?
                        ) {
                            // If the downloaded file exists it is decoded as the shortcut icon;
                            // otherwise the launcher icon is used. A null title or url becomes "".
                            if (resource.exists()) {
                                val shortCutProxy = ShortCutProxy()
                                shortCutProxy.addShortCutCompact(
                                    mUniSDKInstance.context,
                                    title ?: "",
                                    url ?: "",
                                    BitmapFactory.decodeFile(resource.path)
                                )
                            } else {
                                val shortCutProxy = ShortCutProxy()
                                shortCutProxy.addShortCutCompact(
                                    mUniSDKInstance.context,
                                    title ?: "",
                                    url ?: "",
                                    BitmapFactory.decodeResource(
                                        mUniSDKInstance.context.resources,
                                        R.drawable.ic_launcher
                                    )
                                )
                            }
                        }
                    })
            }
        }
    }

    @UniJSMethod(uiThread = true)
    fun checkShortcut(options: JSONObject?, callback: UniJSCallback?) {
        ZbjLog.e(TAG, "checkShortcut--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            val icon = options?.getString("icon")
            val title = options?.getString("title")
            val url = options?.getString("url")
            // Below Android O the callback is never invoked. Otherwise the check result is passed
            // straight to JS.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val shortCutProxy = ShortCutProxy()
                val result = shortCutProxy.checkShortCutCompact(mUniSDKInstance.context,title?:"",url?:"")
                callback?.invoke(result)
            }
        }
    }

    @UniJSMethod(uiThread = true)
    fun goWxMini(options: JSONObject?) {
        ZbjLog.e(TAG, "goWxMini--$options")
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            val api = WXAPIFactory.createWXAPI(mUniSDKInstance.context, "YOUR_WECHAT_APP_ID",true)
            // When WeChat is not installed, only a short toast is shown.
            if (api.isWXAppInstalled) {
                val req = WXLaunchMiniProgram.Req()
                // A missing id falls back to the default mini program username, and a missing page
                // becomes "".
                req.userName = options?.getString("id") ?: "YOUR_MINI_PROGRAM_ID"
                req.path = options?.getString("page") ?: ""
                // 2: preview build, 0: release build
                if (Config.type == 1) {
                    req.miniprogramType = 2
                } else {
                    req.miniprogramType = 0
                }
                api.sendReq(req)
            }else{
                Toast.makeText(mUniSDKInstance.context, "请先安装微信", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @UniJSMethod(uiThread = true)
    fun share(options: JSONObject?) {
        ZbjLog.e(TAG, "wechatShare--" + options)
        if (mUniSDKInstance != null && mUniSDKInstance.context is Activity) {
            val type = options?.getIntValue("type")
            val url = options?.getString("url")
            val title = options?.getString("title")
            val content = options?.getString("content")
            val img = options?.getString("img")
            val path = options?.getString("path")
            // getIntValue returns 0 for a missing type, and null options give a null type. Type 1
            // goes to WeChat chat, 2 to Moments, and anything else, including 0, null or 3, goes
            // to QQ.
            if (type == 1) {
                // Only the chat share receives path, which is used for mini program shares.
                wechatShare(title, content, img, path, url)
            } else if (type == 2) {
                wechatMomentShare(title, content, img, url)
            } else {
                qqShare(title, content, img, url)
            }
        }
    }

    private fun wechatShare(
        title: String?,
        content: String?,
        img: String?,
        path: String?,
        url: String?
    ) {
        // Without an image, a non-empty url makes a web-page share; otherwise a mini program share
        // is made using path.
        if (img == null || img.isEmpty()) {
            if (!url.isNullOrEmpty()) {
                ZBJShareUtils.doWechatShare(
                    mUniSDKInstance.context,
                    title,
                    content,
                    null,
                    url,
                    null,
                    null,
                )
            } else {
                ZBJShareUtils.doMiniProgramShare(
                    mUniSDKInstance.context,
                    title,
                    content,
                    null,
                    path,
                    null,
                    null
                )
            }
        } else {
            // With an image, the share waits for Glide to download it and then passes the local
            // file path, using the same url-or-path split.
            Glide.with(mUniSDKInstance.context).load(img)
                .downloadOnly(object : CustomTarget<File>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        // If the downloaded file does not exist, nothing is shared.
                        if (resource.exists()) {
                            if (!url.isNullOrEmpty()) {
                                ZBJShareUtils.doWechatShare(
                                    mUniSDKInstance.context,
                                    title,
                                    content,
                                    resource.path,
                                    url,
                                    null,
                                    null
                                )
                            } else {
                                ZBJShareUtils.doMiniProgramShare(
                                    mUniSDKInstance.context,
                                    title,
                                    content,
                                    resource.path,
                                    path,
                                    null,
                                    null
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * The path parameter receives the url value from share.
     */
    private fun wechatMomentShare(title: String?, content: String?, img: String?, path: String?) {
        if (img == null || img.isEmpty()) {
            ZBJShareUtils.doWechatMomentShare(
                mUniSDKInstance.context,
                title,
                content,
                null,
                path,
                null,
                null
            )
        } else {
            // With an image, the share is deferred until Glide finishes downloading it.
            Glide.with(mUniSDKInstance.context).load(img)
                .downloadOnly(object : CustomTarget<File>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        // The download only decides whether the share happens; the share receives
                        // the img argument as given.
                        if (resource.exists()) {
                            ZBJShareUtils.doWechatMomentShare(
                                mUniSDKInstance.context,
                                title,
                                content,
                                img,
                                path,
                                null,
                                null
                            )
                        }
                    }
                })
        }
    }

    private fun qqShare(title: String?, content: String?, img: String?, url: String?) {
        // Every listener method is empty, so the QQ share outcome is never reported back to JS.
        ZBJShareUtils.doQQShare(
            mUniSDKInstance.context,
            title,
            content,
            img,
            url,
            object : PlatformActionListener {
                override fun onComplete(
                    platform: Platform?,
                    i: Int,
                    hashMap: HashMap<String, Any>?
                ) {
                }

                override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                }

                override fun onCancel(platform: Platform?, i: Int) {}
            },
            null
        )
    }


}

/*
 * Hosts a web page inside a ProgressWebView and turns calls from the page's JavaScript into native
 * actions. renderView runs initView to build a WebProxy and a WebViewStorageManager, then calls
 * loadUrl with the constructor URL. After every page load, injected script reroutes
 * window.parent.postMessage to the native bridge. Each bridge method receives a JSON or plain
 * string; most do nothing, while the implemented ones dial numbers, open other bundles, switch
 * buyer or seller identity, add shortcuts, or store, read and remove files, sending results back
 * to a named window callback. The file methods dereference storageManager with !!, so they depend
 * on renderView having run first.
 */
package com.alvatia.bundle_basic.web

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.web.WebProxy
import com.telnoren.platform.widget.ProgressWebView
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.home.proxy.ShortCutProxy
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_order.proxy.OrderInfoProxy
import com.alvatia.bundle_recruit.activity.RecruitEEActivity
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent
import com.alvatia.utils.CommonThread
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.BottomRoundDialog

import java.io.File

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 刷新webview
 */
class RefreshWebView(
    context: Context,
    var url: String
) : BaseView(context), WebProxy.IZBJWebListener, BridgeInterface {
    /**
     * Stays null until initView runs; loadUrl does nothing while it is null.
     */
    var mWebProxy: WebProxy? = null
    /**
     * Created in initView; SaveFile, ReadFile and RemoveFile use it with !!, so a call before
     * renderView throws inside the posted block.
     */
    var storageManager: WebViewStorageManager? = null

    override fun loadView(context: Context): View {
        return inflate(context, R.layout.layout_new_find_home_webview, null)
    }

    /**
     * Set to true on the first renderView and never cleared here, so setup and the first load run
     * only once per instance.
     */
    var isLoading: Boolean = false
    /**
     * A height in pixels that renderView copies into the web view's layout params when it is above
     * 0; with 0, the layout's own height stays.
     */
    var correctHeight: Int = 0;
    /**
     * The data bundle is ignored. initView must run before loadUrl, because loadUrl only acts once
     * mWebProxy exists.
     */
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        loadUrl(url)
        // Only positive values are applied; 0 or a negative value leaves the inflated height
        // alone.
        if (correctHeight > 0) {
            val layouParams = findViewById<ProgressWebView>(R.id.webView).layoutParams
            layouParams.height = correctHeight
        }
    }

    private fun initView() {
        // 初始化存储管理器
        storageManager = WebViewStorageManager(context)
        // This view is passed as the bridge to the proxy and is also registered as its page
        // listener, so both the bridge calls and the page callbacks below arrive here.
        mWebProxy = WebProxy(context, BuyerWebJumpProxy(), this, null)
        mWebProxy!!.setWebListener(this)
        mWebProxy!!.initWeb(findViewById(R.id.webView))
        mWebProxy!!.setJWebInterceptListener { url: String ->
            val bundle = Bundle()
            if (url.indexOf("?", 0, false) > -1) {
                bundle.putString("url", "$url&appfx=1")
            } else {
                bundle.putString("url", "$url?appfx=1")
            }
            // Only URLs under the checkShopType path on the fwsm host of Config.HOST get the
            // need_web_back flag; the test uses the raw URL, before appfx is added.
            if (url.startsWith(
                    "https://fwsm." + Config.HOST + "/settled/checkShopType",
                    false
                )
            ) {
                bundle.putBoolean("need_web_back", true)
            }
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
            true
        }
    }

    override fun onPageStarted(url: String?) {
    }

    /**
     * The URL is handed to the proxy first, so the refresh branch reloads this URL rather than a
     * previous one.
     */
    fun loadUrl(url: String) {
        if (mWebProxy != null) {
            mWebProxy!!.setUrl(url)
            // The user counts as logged in only when a user object is cached and the token is
            // non-empty; otherwise the proxy's interceptUrl handles the URL instead of a refresh.
            if (UserCache.getInstance().getUser() != null && !TextUtils.isEmpty(
                    UserCache.getInstance().getToken()
                )
            ) {
                mWebProxy!!.refresh()
            } else {
                mWebProxy!!.interceptUrl(findViewById<WebView>(R.id.webView), url)
            }
        }
    }

    /**
     * The string goes straight to WebView.loadUrl, so it has to be a "javascript:" URL for the
     * script to run.
     */
    fun loadJs(js: String) {
        if (url != null) {
            findViewById<ProgressWebView>(R.id.webView).loadUrl(js)
        }
    }

    /**
     * Reads param.taskId, with "" when the key is absent, and opens the order detail; a bad JSON
     * string or a missing "param" object throws JSONException, which is printed and dropped.
     */
    private fun toNativeOrder(message: String?) {
        try {
            val jsonObject = JSONObject(message)
            val param = jsonObject.getJSONObject("param")
            val taskId = param.optString("taskId", "")
            OrderInfoProxy().goOrderDetail(taskId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * 页面加载完成后拦截 window.parent.postMessage 并转发给原生
     */
    override fun onPageFinished() {
        // The script keeps the old postMessage in a variable but never calls it, so the parent no
        // longer receives these messages. An object with a data key sends only that data; anything
        // else is sent whole. It is JSON-stringified, and sent only if
        // window.Android.zbjCallNative exists. Newlines are stripped so the script runs as one
        // line.
        val js = """javascript:(function() {
    var originalPostMessage = window.parent.postMessage;
    window.parent.postMessage = function(message, targetOrigin, transfer) {
        console.log('拦截到消息:', message);
        var dataToSend;
        if (message && typeof message === 'object' && 'data' in message) {
            dataToSend = message.data;
        } else {
            dataToSend = message;
        }
        if (window.Android && window.Android.zbjCallNative) {
            Android.zbjCallNative(JSON.stringify(dataToSend));
        }
    };
})();""".replace("\n", "")
        // Runs on every finished load, so each new page in this view gets the patched postMessage.
        findViewById<ProgressWebView>(R.id.webView).evaluateJavascript(js, null)
    }

    override fun getTitle(title: String?) {
    }


    override fun onLoadErorr501(url: String?, data: MutableMap<Any?, Any?>?) {

    }

    override fun onPageLoadError() {

    }

    override fun onTitleBarVisible(visible: Boolean) {

    }

    override fun hideNavigationBar(params: String?) {
    }

    override fun showNavigationBar(params: String?) {
    }

    override fun callApp(params: String?) {
    }

    override fun aliPayAuth(params: String?) {
    }

    /**
     * A null param does nothing. A string containing "[" is parsed as a JSON array of numbers:
     * ["111","","222"] becomes the list [111, 222], shown in a bottom dialog where a tap dials the
     * chosen entry. Any other string is used whole as the tel: number. ACTION_DIAL only opens the
     * dialer, and any exception is swallowed.
     */
    override fun callPhone(params: String?) {
        if (null != params) {
            try {
                if (params.contains("[")) {
                    val jsonArray = JSONArray(params)
                    val list = ArrayList<String>()
                    val sizeNum = jsonArray.length();
                    for (i in 0 until sizeNum) {
                        val phone = jsonArray.getString(i);
                        if (!TextUtils.isEmpty(phone)) {
                            list.add(phone);
                        }
                    }
                    // The dialog shows the same list that the click handler indexes, so position
                    // always matches the shown number.
                    BottomRoundDialog(context).setContentList(list)
                        .setOnContentItemClickListener { dialog, position, content ->
                            dialog.dismiss()
                            try {
                                val intent = Intent(
                                    Intent.ACTION_DIAL,
                                    Uri.parse("tel:" + list[position])
                                )
                                // NEW_TASK lets startActivity work when context is not an
                                // Activity.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                context.startActivity(intent)
                                dialog.dismiss()
                            } catch (e: Exception) {
                            }
                        }.show()

                    // Stops the array case from also dialing the raw string below.
                    return
                }


                // For example, "123456" becomes the URI tel:123456.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$params"))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    override fun closeWeb(params: String?) {
    }

    override fun payMoney(params: String?) {
    }

    /**
     * Any exception from the customer-service call is swallowed; params is not read.
     */
    override fun contactKefu(params: String?) {
        try {
            ZbjCommonUtils.contactKefu(context)
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the enterprise information bundle without arguments; params is ignored and failures
     * are swallowed.
     */
    override fun openCompany(params: String?) {
        try {
            ZbjContainer.getInstance().goBundle(context, "user_enterprise_information")
        } catch (e: Exception) {
        }
    }

    override fun logMessage(params: String?) {

    }

    override fun openMiniApp(params: String?) {

    }

    override fun openOutWeb(params: String?) {

    }

    override fun openRefund(params: String?) {
    }

    override fun contactBuyer(params: String?) {

    }

    override fun contactByIm(params: String?) {

    }

    override fun contactByRongCloud(params: String?) {

    }

    override fun contactBuyerByChance(params: String?) {

    }

    override fun contactSeller(params: String?) {

    }

    override fun contactSellerByIM(params: String?) {

    }

    override fun login(params: String?) {
    }

    override fun halfLogin(params: String?) {
    }

    override fun skipIgnor(params: String?) {
    }

    override fun pubDemand(params: String?) {
    }

    override fun dynamicEdit(params: String?) {

    }

    override fun openAccountInfo(params: String?) {
    }

    override fun successTips(params: String?) {
    }

    override fun viewLive(params: String?) {
    }

    override fun renzhengSuccess(params: String?) {
    }

    override fun renzhengFailed(params: String?) {
    }

    override fun shop(params: String?) {
    }

    override fun search(params: String?) {
    }

    override fun service(params: String?) {
    }

    override fun faceDetect(params: String?) {
    }

    override fun fentianDataEntrace(params: String?) {
    }

    override fun evaluateSeller(params: String?) {
    }

    override fun modifyAvatar(params: String?) {
    }

    override fun location(params: String?) {
    }

    override fun modifyBindPhone(params: String?) {
    }

    override fun picStorage(params: String?) {
    }

    override fun bindPhone(params: String?) {
    }

    override fun liveNotice(params: String?) {
    }

    override fun topicAggregation(params: String?) {
    }

    override fun livePush(params: String?) {
    }

    override fun myTools(params: String?) {
    }

    override fun freeze(params: String?) {
    }

    override fun topBarTitle(params: String?) {
    }

    /**
     * Only a non-empty sessionId from the JSON starts the login key transfer; the callback
     * overrides nothing, so the result is not handled here. Bad JSON is swallowed.
     */
    override fun loginAsync(params: String?) {
        try {
            val jobj = JSONObject(params)
            val sessionId = jobj.optString("sessionId")


            if (!ZbjStringUtils.isEmpty(sessionId)) {
                LoginSDKProxy.loginUserKeyTrans(context, sessionId, object : LoginSDKProxy.MethodCallback() {
                }, true)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * params is ignored; the current page reloads in place.
     */
    override fun reloadPage(params: String?) {
        findViewById<ProgressWebView>(R.id.webView).reload()
    }
    /**
     * pageUrl falls back to "" when missing, and the page opens in the "ten_order_web" bundle, not
     * in this view.
     */
    override fun openNewPage(params: String?) {
        /**
         * 跳转到地址
         */
        try {
            val jobj = JSONObject(params)
            val pageUrl = jobj.optString("pageUrl")
            val bundle = Bundle()
            bundle.putString("url", pageUrl)
            ZbjContainer.getInstance().goBundle(context, "ten_order_web", bundle)
        } catch (e: Exception) {
        }
    }

    override fun contactByJob(params: String?) {
    }

    override fun navigate(params: String?) {

    }

    override fun publishDynamic(params: String?) {

    }

    override fun exportContract(params: String?) {

    }

    override fun dynamicDetail(params: String?) {

    }

    override fun contactByCloudIM(params: String?) {
    }

    override fun myAttentionHome(params: String?) {

    }

    override fun caseDetail(params: String?) {
    }

    override fun toCatePage(params: String?) {
    }

    /**
     * Returns to the "main" bundle with skipTab set to 5.
     */
    override fun closeToMy(params: String?) {
        try {
            val bundle = Bundle()
            bundle.putInt("skipTab", 5)
            ZbjContainer.getInstance().goBundle(context, "main", bundle)
        } catch (e: Exception) {
        }
    }

    override fun openWallet(params: String?) {

    }

    override fun picUpload(params: String?) {

    }
    override fun voiceUpload(params: String?) {

    }

    override fun changeIndustry(params: String?) {

    }

    override fun myFansUserList(params: String?) {

    }

    /**
     * type "1" means buyer and "2" means seller; any other value, or a missing key, does nothing.
     * When a user is cached, both types open the seller main route at position 0. Without a cached
     * user, the identity event and the sticky tab event are sent, the shop role is stored, and the
     * app goes to "main" only if a MainFragmentActivity exists but is not on top.
     */
    override fun changeIdentity(params: String?) {
        try {
            val jobj = JSONObject(params)
            val type = jobj.optString("type", "")

            if ("1" == type) { //买家
                if (UserCache.getInstance().getUser() == null) {
                    //通知身份切换为买家
                    LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                    //切换底部tab
                    LiveDataBus.sendStickiness(
                        HomeEvent.TabChange().str,
                        if (Settings.isShopRole()) 0 else 2
                    )
                    // The role is stored after the tab event, because the tab index is worked out
                    // from the previous role: if the user was a shop, switching to buyer sends tab
                    // 0, otherwise tab 2.
                    Settings.setShopRole(false)
                    //当前不是主页时跳转主页
                    if (ZbjContainer.getInstance()
                            .getActivity(MainFragmentActivity::class.java.simpleName) != null && ZbjContainer.getInstance().topActivity !is MainFragmentActivity
                    ) {
                        ZbjContainer.getInstance()
                            .goBundle(ZbjContainer.getInstance().topActivity, "main")
                    }
                } else {
                    Routers.open(context, "zbj://telnoren.com/seller/main?position=0")
                }
            }
            if ("2" == type) { //卖家
                if (UserCache.getInstance().getUser() == null) {
                    //通知身份切换为卖家
                    LiveDataBus.send(HomeEvent.IdentifyChange().str, 2)
                    //切换底部tab
                    LiveDataBus.sendStickiness(
                        HomeEvent.TabChange().str,
                        if (!Settings.isShopRole()) 2 else 0
                    )
                    // Again stored after the tab event: moving from a non-shop role sends tab 2,
                    // and from a shop role sends tab 0.
                    Settings.setShopRole(true)
                    //当前不是主页时跳转主页
                    if (ZbjContainer.getInstance()
                            .getActivity(MainFragmentActivity::class.java.simpleName) != null && ZbjContainer.getInstance().topActivity !is MainFragmentActivity
                    ) {
                        ZbjContainer.getInstance()
                            .goBundle(ZbjContainer.getInstance().topActivity, "main")
                    }
                } else {
                    Routers.open(context, "zbj://telnoren.com/seller/main?position=0")
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun showSellerDialog(params: String?) {

    }

    override fun addRefreashHeader(params: String?) {

    }

    override fun editWebHeight(params: String?) {

    }

    override fun openJobSeach(params: String?) {

    }

    /**
     * A missing "type" throws JSONException and nothing happens. Type 0 is treated as 1, and
     * type-1 is passed, so 0 and 1 both start at index 0 and 2 starts at 1. The "source" object is
     * passed on as its JSON text, or as null when absent.
     */
    override fun jobCenter(message: String?) {
        try {
            val obj = JSONObject(message)
            var type = obj.getInt("type")
            if (type == 0) {
                type = 1
            }
            var source: String? = null
            if (obj.has("source")) {
                source = obj.getJSONObject("source").toString()
            }
            RecruitEEActivity.start(context, type - 1, source)
        } catch (e: JSONException) {
        }
    }

    override fun liveReplay(params: String?) {

    }

    override fun loadError(params: String?) {

    }

    override fun openFile(params: String?) {

    }

    override fun appointmentVisit(params: String?) {

    }

    /**
     * pageUrl is "" when absent; the top activity is cast to BaseActivity, and checkPop is called
     * with the page URL and 3.
     */
    override fun rewardTaskPop(message: String?) {
        try {
            val jobj = JSONObject(message)
            var pageUrl = jobj.optString("pageUrl")
            val activity = ZbjContainer.getInstance().getTopActivity() as BaseActivity
            activity.checkPop(pageUrl,3)
        } catch (e: JSONException) {
        }
    }

    override fun openQYGJMiniApp(params: String?) {

    }

    override fun openPushAlert(params: String?) {

    }

    override fun openPaySDK(params: String?) {

    }

    override fun fileUpload(params: String?) {

    }

    override fun openInvoice(params: String?) {

    }

    override fun handleWeb(message: String?) {

    }

    override fun rewardTuoguan(params: String?) {

    }

    override fun goToQiDianApp(params: String?) {

    }

    override fun goHome(params: String?) {

    }

    override fun talentDetail(params: String?) {

    }

    override fun enterpriseAdd(params: String?) {

    }

    override fun initFavoriteStatus(params: String?) {

    }

    override fun wxPay(params: String?) {

    }

    override fun picview(params: String?) {

    }

    override fun invoiceDetail(params: String?) {

    }

    override fun fullScreen(params: String?) {
    }

    override fun CSJRewardVideoAd(params: String?) {
    }

    override fun CSJFullScreenVideoAd(params: String?) {

    }

    override fun setTopbarColor(params: String?) {

    }

    override fun rightMoreMenu(params: String?) {

    }

    override fun photoBrowser(params: String?) {

    }

    /**
     * key, value and dir_name default to "" when missing. The write is posted to this view's
     * message queue, and the result is sent to window[callback] only if isCallbackName accepts the
     * name, so an empty callback still saves but sends no reply.
     */
    override fun SaveFile(message: String?) {
        try {
            val jsonObject = JSONObject(message)

            // 获取参数
            val key = jsonObject.optString("key")
            val value = jsonObject.optString("value")
            val dirName = jsonObject.optString("dir_name")
            val callback = jsonObject.optString("callback", "")

            // 在主线程中执行文件写入操作
            post {
                // The saver's returned string becomes the data field of the success response.
                val result = storageManager!!.saveFile(key, value, dirName)
                // 使用evaluateJavascript调用回调函数
                if (WebViewStorageManager.isCallbackName(callback)) {
                    // The callback call is wrapped in try/catch, so an error thrown by the page's
                    // function is only logged to the console.
                    val js = "try { window.$callback(${createSuccessResponse(result)}); } catch(e) { console.error('Callback error:', e); }"
                    findViewById<ProgressWebView>(R.id.webView).evaluateJavascript(js, null)
                }
            }

        } catch (e: JSONException) {

        }
    }

    /**
     * A null result from readFile turns into {"success":false,"error":"File not found"}; any other
     * result is escaped into a success response.
     */
    override fun ReadFile(message: String?) {
        try {
            val jsonObject = JSONObject(message)

            // 获取参数
            val key = jsonObject.optString("key")
            val dirName = jsonObject.optString("dir_name")
            val callback = jsonObject.optString("callback", "")

            // 在主线程中执行文件读取操作
            post {
                val result = storageManager!!.readFile(key, dirName)

                // 使用evaluateJavascript调用回调函数
                val js = if (result != null) {
                    "try { window.$callback(${createSuccessResponse(result)}); } catch(e) { console.error('Callback error:', e); }"
                } else {
                    "try { window.$callback(${createErrorResponse("File not found")}); } catch(e) { console.error('Callback error:', e); }"
                }
                // The script is built first but only run when the callback name passes
                // isCallbackName.
                if (WebViewStorageManager.isCallbackName(callback)) findViewById<ProgressWebView>(R.id.webView).evaluateJavascript(js, null)
            }

        } catch (e: JSONException) {

        }
    }

    /**
     * A delete returns true or false, and both are sent through createSuccessResponse, so success
     * is always true in the reply and the outcome is in data as "success" or "failed".
     */
    override fun RemoveFile(message: String?) {
        try {
            val jsonObject = JSONObject(message)

            // 获取参数
            val key = jsonObject.optString("key")
            val dirName = jsonObject.optString("dir_name")
            val callback = jsonObject.optString("callback", "")

            // 在主线程中执行文件删除操作
            post {
                val success = storageManager!!.removeFile(key, dirName)

                // 使用evaluateJavascript调用回调函数
                val result = if (success) "success" else "failed"
                val js = "try { window.$callback(${createSuccessResponse(result)}); } catch(e) { console.error('Callback error:', e); }"
                if (WebViewStorageManager.isCallbackName(callback)) findViewById<ProgressWebView>(R.id.webView).evaluateJavascript(js, null)
            }

        } catch (e: JSONException) {

        }
    }

    /**
     * icon, title and url default to "" when missing. On devices below Android O nothing happens.
     * Glide, tied to this view, downloads the icon to a file. If the file exists it is decoded as
     * the shortcut icon, otherwise the launcher icon is used. onLoadFailed is not overridden, so a
     * failed download adds no shortcut.
     */
    override fun shortcut(message: String?) {
        try {
            val jsonObject = JSONObject(message)

            val icon = jsonObject.optString("icon")
            val title = jsonObject.optString("title")
            val shortcutUrl = jsonObject.optString("url", "")

            CommonThread.runOnUiThread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // 下载图标后添加桌面快捷方式，图标文件不存在时使用应用默认图标
                    Glide.with(this).load(icon).downloadOnly(object : CustomTarget<File>() {
                        override fun onResourceReady(res: File, transition: Transition<in File>?) {
                            if (res.exists()) {
                                ShortCutProxy().addShortCutCompact(
                                    context,
                                    title,
                                    shortcutUrl,
                                    BitmapFactory.decodeFile(res.path)
                                )
                            } else {
                                ShortCutProxy().addShortCutCompact(
                                    context,
                                    title,
                                    shortcutUrl,
                                    BitmapFactory.decodeResource(
                                        resources,
                                        com.telnoren.face.R.drawable.ic_launcher
                                    )
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
                }
            }
        } catch (e: JSONException) {

        }
    }

    override fun shareWechatSession(params: String?) {

    }

    override fun sharePage(params: String?) {

    }

    override fun personalInfo(params: String?) {

    }

    override fun showMorePop(params: String?) {

    }

    override fun settingPushRights(params: String?) {

    }

    override fun checkPushRights(params: String?) {

    }

    override fun industryRadarDetails(params: String?) {

    }

    override fun showShare(params: String?) {

    }

    override fun activityMore(params: String?) {

    }

    override fun moreStyle(params: String?) {

    }

    override fun orderList(params: String?) {

    }

    override fun popPage(params: String?) {

    }

    /**
     * 创建成功响应JSON字符串
     */
    private fun createSuccessResponse(data: String): String {
        // Backslashes are escaped first so that the backslashes added for quotes and control
        // characters are not doubled. For example, the five characters a"b, newline, c become
        // a\"b\nc inside {"success":true,"data":"..."}.
        return "{\"success\":true,\"data\":\"${data.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t")}\"}"
    }

    /**
     * 创建错误响应JSON字符串
     */
    private fun createErrorResponse(error: String): String {
        // The error text is inserted without escaping; here it is only called with the fixed text
        // "File not found".
        return "{\"success\":false,\"error\":\"$error\"}"
    }
}

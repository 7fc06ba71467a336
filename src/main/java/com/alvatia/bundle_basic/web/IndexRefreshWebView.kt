/*
 * Hosts a web page inside a view and answers the page's bridge calls with native actions:
 * navigation, sharing, IM contact, dialing, login, ads, payment authorization, mini-programs,
 * shortcuts and key/value file storage. renderView builds the WebProxy and loads url once. After
 * that, each bridge method parses its JSON params and moves to the UI thread where it touches
 * views. Many methods report back by running script on the same R.id.webView, using a callback
 * name the page supplied. Fields such as goldFunctionName, rewardFunctionName and
 * shareSuccessFunction carry that name from the request to the later result, so a newer request
 * replaces a pending one.
 */
package com.alvatia.bundle_basic.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.webkit.ValueCallback

import androidx.fragment.app.FragmentActivity

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener

import com.alipay.sdk.app.AuthTask
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bytedance.sdk.nov.api.NovRewardAdResult
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.photoselector.ui.PhotoSeletorDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.web.WebJumpProxy
import com.telnoren.platform.web.WebProxy
import com.telnoren.platform.web.bridge.FileChooseListener
import com.telnoren.platform.widget.ProgressWebView
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.CsjAdverUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.af.proxy.CommonProxy
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_basic.home.proxy.ShortCutProxy
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_im.IMStatisticsUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_recruit.activity.RecruitEEActivity
import com.alvatia.bundle_share.ZBJShareUtils
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent
import com.alvatia.event.RefreshEvent
import com.alvatia.event.WebCloseEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.AuthResult
import com.alvatia.utils.CommonThread
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.BottomRoundDialog

import java.io.File
import java.net.URLDecoder

import kotlin.math.roundToInt

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Plays three listener roles. WebProxy sends it page events, the page's script calls its
 * BridgeInterface methods, and the share SDK calls onComplete, onError and onCancel because
 * goShare passes this view as the listener.
 */
class IndexRefreshWebView(context: Context, var url: String) : BaseView(context), WebProxy.IZBJWebListener,
    BridgeInterface, PlatformActionListener {
    /**
     * Stays null until initView runs from renderView. loadUrl and refresh check it, but login
     * dereferences it with !!, so that bridge call needs renderView to have run first.
     */
    var mWebProxy: WebProxy? = null
    /**
     * Applied to the web view's layout height only inside renderView and only when positive. A
     * value set after renderView has no effect until the next render, and the isLoading guard
     * blocks that render.
     */
    var correctHeight = 0
    /**
     * Set on the first renderView and never cleared in this class, so initView and the first load
     * run at most once per instance.
     */
    var isLoading = false
    /**
     * Receives heights from editWebHeight. While it is null, height requests from the page are
     * dropped.
     */
    var callBack: WebCallback? = null
    /**
     * Script function name taken from the reward-ad request. Both ad callbacks read it later, so a
     * second ad request before the first finishes redirects the first ad's results to the new
     * name.
     */
    protected var rewardFunctionName: String? = null
    /**
     * A new dialog is built on each non-video file choice. getImgPath reads from the most recent
     * one.
     */
    protected var photoSeletorDialog: PhotoSeletorDialog? = null
    /**
     * Created in initView. SaveFile, ReadFile and RemoveFile dereference it with !!, so those
     * calls depend on renderView having run.
     */
    var storageManager: WebViewStorageManager? = null
    /**
     * Used only to start the video pick for a result. When it is null, the ?. call skips the pick
     * and the stored upload callback keeps waiting.
     */
    var activity: Activity? = null

    /**
     * Callback name stored by aliPayAuth before the auth thread starts. payHandler reads it when
     * the result arrives on the main looper.
     */
    protected var goldFunctionName: String? = null

    /**
     * Main-looper handler whose only use is to hide the loading indicator 5000 ms after an ad
     * request.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Bound to the main looper so the loadUrl on the web view runs on the UI thread, even though
     * the message comes from the background auth thread started in aliPayAuth.
     */
    private val payHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Assumes msg.obj is the Map returned by authV2. The handler never checks msg.what, so
            // any message sent here is read as an auth result.
            val authResult = AuthResult(msg.obj as Map<String?, String?>, true)
            // Both values must match. For example, resultStatus "9000" with resultCode "200" calls
            // the page function with the auth code. Any other pair, including a matching status
            // with a different code, shows a failure toast instead.
            if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(authResult.resultCode, "200")) {
                if (!TextUtils.isEmpty(goldFunctionName)) {
                    // Builds a call of the form javascript:name('code'), with the auth code
                    // wrapped in single quotes as one string argument.
                    findViewById<ProgressWebView>(R.id.webView).loadUrl("javascript:" + goldFunctionName + "('" + authResult.authCode + "')")
                }
            } else {
                ZbjToast.show(context, "授权失败:" + authResult)
            }
        }
    }

    /**
     * Android 5.0及以上版本。
     */
    protected var mUploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    /**
     * Set by goShare from the share JSON's "success" field. onComplete calls it with no arguments.
     * onError and onCancel leave it in place.
     */
    protected var shareSuccessFunction: String? = null
    /**
     * Request code (0x1235, which is 4661) sent with the video pick intent. The picked result
     * arrives in the owning activity's onActivityResult with this code.
     */
    val REQUEST_CODE_ABLUM = 0x1235

    /**
     * Entry point for the page's file input, reached through the FileChooseListener registered in
     * initView. It chooses between a system video picker and the photo selector dialog, and in
     * both cases first obtains storage permission on API 23 and later.
     */
    fun openFileChooserImplForAndroid5(
        uploadFile: ValueCallback<Array<Uri>>?,
        types: Array<String>
    ) {
        // Stored before any branch so that every later path (permission denied, dialog cancel,
        // picked result) can answer and clear the same callback.
        mUploadMessageForAndroid5 = uploadFile
        if (types.isNotEmpty() && types[0].contains("video")) {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("use_video",null))
            // Runtime permissions start at API 23 (M). Below that, the pick intent is started
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (HiPermission.checkPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    val i = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                    activity?.startActivityForResult(i, REQUEST_CODE_ABLUM)
                } else {
                    // Shows an explanation first. The permission request starts only when the user
                    // taps the dialog's single action.
                    QMUIDialog.MessageDialogBuilder(getContext()).setMessage("示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                        .addAction(
                            QMUIDialogAction(
                                "知道了"
                            ) { dialog, index ->
                                HiPermission.create(
                                    getContext()
                                )
                                    .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : PermissionCallback {
                                        override fun onClose() {}
                                        override fun onFinish() {}
                                        // Denial shows a toast and hands null to onReceiveValue,
                                        // which answers the page with an empty array so its file
                                        // input is released.
                                        override fun onDeny(permission: String, position: Int) {
                                            ZbjToast.show(
                                                getContext(),
                                                "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                                            )
                                            onReceiveValue(null)
                                        }

                                        // Granted: starts the same video pick intent as the
                                        // already-granted branch.
                                        override fun onGuarantee(permission: String, position: Int) {
                                            val i = Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                            )
                                            activity?.startActivityForResult(i, REQUEST_CODE_ABLUM)
                                        }
                                    })
                                // The dialog closes right after the request starts. The permission
                                // result arrives later through the callback object.
                                dialog.dismiss()
                            }).create(
                        com.telnoren.base.R.style.QMUI_Dialog
                    ).show()
                }
            } else {
                val i = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                activity?.startActivityForResult(i, REQUEST_CODE_ABLUM)
            }
            // Returning here means a video request never builds the photo dialog.
            return
        }
        // The lambda answers a still-pending upload callback with an empty array and clears it.
        // When the lambda runs is decided by PhotoSeletorDialog.
        photoSeletorDialog = PhotoSeletorDialog(
            getContext(), 1
        ) {
            if (mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
                mUploadMessageForAndroid5 = null
            }
        }
        // Request codes 80 (album) and 81 (camera) are assigned through the class rather than this
        // instance, before the dialog is shown.
        PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM = 80
        PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA = 81
        (photoSeletorDialog as PhotoSeletorDialog).setCanceledOnTouchOutside(false)

        ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("use_ablum",null))
        // Same permission sequence as the video path, except that success shows the photo dialog
        // instead of starting an intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (HiPermission.checkPermission(
                    getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                (photoSeletorDialog as PhotoSeletorDialog).show()
            } else {
                QMUIDialog.MessageDialogBuilder(getContext()).setMessage("示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                    .addAction(
                        QMUIDialogAction(
                            "知道了"
                        ) { dialog, index ->
                            HiPermission.create(
                                getContext()
                            )
                                .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : PermissionCallback {
                                    override fun onClose() {}
                                    override fun onFinish() {}
                                    override fun onDeny(permission: String, position: Int) {
                                        ZbjToast.show(
                                            getContext(),
                                            "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                                        )
                                        // Denial releases the page's file input with an empty
                                        // result, as in the video path.
                                        onReceiveValue(null)
                                    }

                                    override fun onGuarantee(permission: String, position: Int) {
                                        // Shows the same dialog instance that was built above,
                                        // after permission is granted.
                                        photoSeletorDialog!!.show()
                                    }
                                })
                            dialog.dismiss()
                        }).create(
                    com.telnoren.base.R.style.QMUI_Dialog
                ).show()
            }
        } else {
            (photoSeletorDialog as PhotoSeletorDialog).show()
        }
    }

    /**
     * Delivers the picked file to the page. A non-null uri becomes a one-element array and null
     * becomes an empty array. The field is cleared afterwards, so a second call does nothing until
     * the next file choice.
     */
    fun onReceiveValue(uri: Uri?) {
        if (mUploadMessageForAndroid5 != null) {
            if (uri != null) {
                mUploadMessageForAndroid5!!.onReceiveValue(
                    arrayOf(uri)
                )
            } else {
                mUploadMessageForAndroid5!!.onReceiveValue(arrayOf())
            }
            mUploadMessageForAndroid5 = null
        }
    }

    /**
     * Returns null until a photo dialog has been created. After that it reports the path from the
     * most recent dialog.
     */
    fun getImgPath(): String? {
        return if (photoSeletorDialog != null) {
            photoSeletorDialog!!.getImgPath()
        } else {
            null
        }
    }

    /**
     * The inflated layout must contain R.id.webView, because every bridge method that talks back
     * to the page looks it up by that id.
     */
    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.layout_new_find_home_webview, null)
    }

    /**
     * initView must run before loadUrl, because loadUrl does nothing while mWebProxy is null. The
     * height is applied after loading starts.
     */
    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        initView()
        loadUrl(url)
        // The default 0, or any negative value, keeps the layout's own height.
        if (correctHeight > 0) {
            findViewById<ProgressWebView>(R.id.webView).layoutParams.height =
                correctHeight
        }
    }

    /**
     * Builds the storage manager and the WebProxy. It passes this view as the bridge, routes file
     * choices to openFileChooserImplForAndroid5, and installs the rule that decides which links
     * open a new page.
     */
    private fun initView() {
        storageManager = WebViewStorageManager(context)

        val jWebJumpProxy: WebJumpProxy = BuyerWebJumpProxy()
        mWebProxy =
            WebProxy(context, jWebJumpProxy, this, FileChooseListener { valueCallback, strings ->
                openFileChooserImplForAndroid5(
                    valueCallback,
                    strings
                )
            })
        // Registers this view for the page lifecycle callbacks, including onPageStarted,
        // onPageFinished and the load errors.
        mWebProxy!!.setWebListener(this)
        mWebProxy!!.initWeb(findViewById<ProgressWebView>(R.id.webView))
        // Returning true opens the link in a new "web" bundle and keeps this page in place.
        // Returning false lets the page navigate itself.
        mWebProxy!!.setJWebInterceptListener { s ->
            val isShowNewPage2: Boolean
            // Both URLs are normalized with URLUtil.guessUrl so they are compared in the same
            // form.
            val newurl = URLUtil.guessUrl(s)
            val ser_url = URLUtil.guessUrl(url)
            isShowNewPage2 = if (ser_url.startsWith("https://d." + Config.HOST)) {
                false
            } else {
                if (newurl == ser_url) {
                    false
                } else if (ser_url.replaceFirst("www", "m") == newurl) {
                    false
                } else {
                    true
                }
            }
            if (isShowNewPage2) {
                val bundle = Bundle()
                bundle.putString("url", s)
                // Passes the raw link s rather than the normalized newurl.
                ZbjContainer.getInstance().goBundle(getContext(), "web", bundle)
                return@setJWebInterceptListener true
            } else {
                return@setJWebInterceptListener false
            }
        }
    }

    /**
     * The parameter shadows the url field and the field is not updated, so reloadPage still
     * reloads the constructor url. A user with a non-empty token triggers refresh, and anyone else
     * goes through interceptUrl on the web view.
     */
    fun loadUrl(url: String) {
        if (mWebProxy != null) {
            mWebProxy!!.setUrl(url)
            if (UserCache.getInstance()
                    .user !== null && !TextUtils.isEmpty(
                    UserCache.getInstance().token
                )
            ) {
                mWebProxy!!.refresh()
            } else {
                mWebProxy!!.interceptUrl(
                    findViewById<ProgressWebView>(R.id.webView),
                    url
                )
            }
        }
    }

    /**
     * Does nothing before initView has created the proxy.
     */
    fun refresh() {
        mWebProxy?.refresh()
    }

    /**
     * Only writes a log marker. Page completion has no other effect in this view.
     */
    override fun onPageFinished() {
        ZbjLog.d("MoneyDialogActivity", "3")
    }

    override fun onPageStarted(url: String?) {
        ZbjLog.d("MoneyDialogActivity", "2")
    }

    override fun onPageLoadError() {
    }

    override fun onLoadErorr501(
        url: String?,
        data: MutableMap<Any?, Any?>?
    ) {
    }

    override fun goHome(params: String?) {}
    override fun pubDemand(params: String?) {}
    /**
     * If the user is already logged in, the page is refreshed. Otherwise the login flow starts and
     * the page is not reloaded from here.
     */
    override fun login(params: String?) {
        if (UserCache.getInstance()
                .user !== null && !TextUtils.isEmpty(
                UserCache.getInstance().token
            )
        ) {
            mWebProxy!!.refresh()
        } else {
            LoginMgr().login(mContext)
        }
    }

    override fun caseDetail(params: String?) {}
    override fun talentDetail(params: String?) {}
    /**
     * The raw params string is used directly as the url of the new "web" bundle.
     */
    override fun popPage(params: String?) {
        val bundle = Bundle()
        bundle.putString("url", params)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    override fun orderList(params: String?) {}
    /**
     * Builds dialogs on the UI thread. The "picture" value is passed as imgUrl, so it takes
     * priority over the "img" field inside goShare.
     */
    override fun showShare(params: String?) {
        (mContext as FragmentActivity).runOnUiThread {
            try {
                val jsonObject = JSONObject(params)
                goShare(jsonObject, jsonObject.optString("picture"))
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure in parsing, URL-decoding or sharing ends in the same failure toast.
                ZbjToast.show(mContext, "分享失败")
            }
        }
    }

    override fun myAttentionHome(params: String?) {
        ZbjContainer.getInstance().goBundle(mContext, "user_care")
    }

    override fun loadError(params: String?) {}
    override fun wxPay(params: String?) {}
    override fun myTools(params: String?) {}
    override fun publishDynamic(params: String?) {}
    override fun picview(params: String?) {}
    override fun fullScreen(params: String?) {}
    override fun topBarTitle(params: String?) {}
    override fun voiceUpload(params: String?) {}
    override fun openInvoice(params: String?) {}
    override fun invoiceDetail(params: String?) {}
    override fun openJobSeach(params: String?) {}
    override fun moreStyle(params: String?) {}
    override fun setTopbarColor(params: String?) {}
    override fun livePush(params: String?) {}
    override fun liveNotice(params: String?) {}
    override fun viewLive(params: String?) {}
    override fun liveReplay(params: String?) {}
    override fun topicAggregation(params: String?) {}
    /**
     * Behaves exactly like showShare.
     */
    override fun sharePage(params: String?) {
        (mContext as FragmentActivity).runOnUiThread {
            try {
                val jsonObject = JSONObject(params)
                goShare(jsonObject, jsonObject.optString("picture"))
            } catch (e: Exception) {
                e.printStackTrace()
                ZbjToast.show(mContext, "分享失败")
            }
        }
    }

    override fun myFansUserList(params: String?) {
        ZbjContainer.getInstance().goBundle(mContext, "fans")
    }

    /**
     * Missing keys default to empty strings. This method passes false as the final requestUserIm
     * flag, while contactByIm passes true; the rest of the message building is the same.
     */
    override fun contactSellerByIM(params: String?) {
        try {
            val jsObj = JSONObject(params)
            val userId = jsObj.optString("userId", "")
            val taskId = jsObj.optString("taskId", "")
            val scene = jsObj.optString("scene", "")
            val subScene = jsObj.optString("subScene", "")

            (mContext as FragmentActivity).runOnUiThread {
                IMStatisticsUtils.upload(mContext, IMStatisticsUtils.IM_FROM_DEMAND_INFO, userId)
                // 调用QQUtils 方法体
                val extMap = HashMap<String, String>()
                extMap[QQUtils.KEY_USERID] = userId
                extMap[QQUtils.KEY_TASKID] = taskId

                // 构造自定义对象
                val msgBean = IMCloudDataMsgBean()
                // The current time in milliseconds goes into random, so messages built in
                // different milliseconds differ.
                msgBean.random = System.currentTimeMillis()
                msgBean.scene = scene
                msgBean.subScene = subScene
                msgBean.dataId = taskId
                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = taskId
                dataBean.name = ""
                // DataBean is serialized to a JSON string inside msgBean, and msgBean is
                // serialized again for the map. The page data therefore arrives as a JSON string
                // nested inside JSON.
                msgBean.data = Gson().toJson(dataBean)
                extMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(msgBean)

                QQUtils(mContext).requestUserIm(
                    extMap,
                    IMStatisticsUtils.IM_FROM_DEMAND_INFO,
                    false
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Same extension map and scene message as contactSellerByIM. The only difference is that true
     * is passed as the last requestUserIm argument.
     */
    override fun contactByIm(params: String?) {
        try {
            val jsObj = JSONObject(params)
            val userId = jsObj.optString("userId", "")
            val taskId = jsObj.optString("taskId", "")
            val scene = jsObj.optString("scene", "")
            val subScene = jsObj.optString("subScene", "")

            (mContext as FragmentActivity).runOnUiThread {
                IMStatisticsUtils.upload(mContext, IMStatisticsUtils.IM_FROM_DEMAND_INFO, userId)
                val extMap = HashMap<String, String>()
                extMap[QQUtils.KEY_USERID] = userId
                extMap[QQUtils.KEY_TASKID] = taskId

                // 构造自定义对象
                val msgBean = IMCloudDataMsgBean()
                msgBean.random = System.currentTimeMillis()
                msgBean.scene = scene
                msgBean.subScene = subScene
                msgBean.dataId = taskId
                val dataBean = IMCloudDataMsgBean.DataBean()
                dataBean.dataId = taskId
                dataBean.name = ""
                msgBean.data = Gson().toJson(dataBean)
                extMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(msgBean)

                QQUtils(mContext).requestUserIm(
                    extMap,
                    IMStatisticsUtils.IM_FROM_DEMAND_INFO,
                    true
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun contactByJob(params: String?) {}
    override fun checkPushRights(params: String?) {}
    override fun settingPushRights(params: String?) {}
    override fun appointmentVisit(params: String?) {}
    override fun skipIgnor(params: String?) {}
    override fun faceDetect(params: String?) {}
    override fun enterpriseAdd(params: String?) {}
    override fun showNavigationBar(params: String?) {}
    override fun hideNavigationBar(params: String?) {}
    override fun freeze(params: String?) {}
    override fun industryRadarDetails(params: String?) {}
    override fun rightMoreMenu(params: String?) {}
    override fun fileUpload(params: String?) {}
    override fun photoBrowser(params: String?) {}
    override fun callApp(params: String?) {}
    override fun payMoney(params: String?) {}
    override fun openPaySDK(params: String?) {}
    /**
     * A "[" anywhere in params switches to JSON array parsing. For example, ["123","","456"]
     * offers 123 and 456 in a bottom dialog, while plain 123 opens the dialer directly.
     */
    override fun callPhone(params: String?) {
        try {
            // A null params throws at !!, and the outer catch swallows it, so nothing happens.
            if (params!!.contains("[")) {
                val json = JSONArray(params)
                val phones = arrayListOf<String>()
                for (index in 0 until json.length()) {
                    if (!TextUtils.isEmpty(json.getString(index))) {
                        phones.add(json.getString(index))
                    }
                }
                // The click index refers to the filtered list, so skipped empty entries do not
                // shift the numbers shown.
                BottomRoundDialog(mContext).setContentList(phones)
                    .setOnContentItemClickListener { dialog, index, _ ->
                        dialog.dismiss()
                        try {
                            val intent = Intent(
                                Intent.ACTION_DIAL, Uri.parse("tel:" + phones[index])
                            )
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not
                            // an Activity.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            mContext.startActivity(intent)
                            dialog.dismiss()
                        } catch (e: java.lang.Exception) {
                        }
                    }.show()
            } else {
                // ACTION_DIAL only opens the dialer with the number filled in. It does not place
                // the call.
                val intent = Intent(
                    Intent.ACTION_DIAL, Uri.parse("tel:$params")
                )
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    override fun showMorePop(params: String?) {}
    override fun dynamicEdit(params: String?) {}
    override fun openOutWeb(params: String?) {}
    override fun openWallet(params: String?) {}
    override fun addRefreashHeader(params: String?) {}
    override fun openRefund(params: String?) {}
    override fun rewardTuoguan(params: String?) {}
    override fun openPushAlert(message: String?) {}
    override fun openAccountInfo(message: String?) {}
    override fun openFile(message: String?) {}
    override fun successTips(params: String?) {}
    override fun toCatePage(params: String?) {}
    override fun exportContract(params: String?) {}
    override fun logMessage(params: String?) {}
    override fun contactSeller(params: String?) {}
    override fun activityMore(params: String?) {}
    override fun contactBuyerByChance(params: String?) {}
    override fun contactBuyer(params: String?) {}
    override fun modifyAvatar(params: String?) {}
    override fun modifyBindPhone(params: String?) {}
    /**
     * Does nothing when sessionId is missing or empty. Otherwise the session is handed to
     * LoginSDKProxy with an empty callback and true.
     */
    override fun loginAsync(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            val sessionId = jsonObject.optString("sessionId")

            if (!ZbjStringUtils.isEmpty(sessionId)) {
                LoginSDKProxy.loginUserKeyTrans(
                    context,
                    sessionId, object : LoginSDKProxy.MethodCallback() {}, true
                )
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * A missing service_id still goes through as an empty string.
     */
    override fun service(params: String?) {
        try {
            val serviceId = JSONObject(params).optString("service_id")
            CommonProxy(context).goServerInfo(null, serviceId)
        } catch (e: Exception) {
        }
    }

    /**
     * The params are ignored, and the constructor url is reloaded through loadUrl's login check.
     */
    override fun reloadPage(params: String?) {
        loadUrl(url)
    }

    /**
     * A missing pageUrl opens the "web" bundle with an empty url.
     */
    override fun openNewPage(params: String?) {
        try {
            val pageUrl = JSONObject(params).optString("pageUrl")
            val bundle = Bundle()
            bundle.putString("url", pageUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        } catch (e: Exception) {
        }
    }

    /**
     * RefreshEvent is posted only when isRefresh is present as an int, because getInt throws
     * otherwise. WebCloseEvent is posted after the try, even when parsing failed, so listeners
     * always see the refresh event before the close event.
     */
    override fun closeWeb(params: String?) {
        try {
            val isRefresh = JSONObject(params).getInt("isRefresh")
            EventBus.getDefault().post(RefreshEvent(isRefresh))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventBus.getDefault().post(WebCloseEvent())
    }

    override fun bindPhone(params: String?) {}
    override fun contactKefu(params: String?) {
        try {
            ZbjCommonUtils.contactKefu(context)
        } catch (e: Exception) {
        }
    }

    override fun openCompany(params: String?) {
        try {
            ZbjContainer.getInstance().goBundle(context, "user_enterprise_information")
        } catch (e: Exception) {
        }
    }

    override fun changeIndustry(params: String?) {}
    /**
     * Only types "1" and "2" do anything. For logged-out users they switch identity locally; for
     * logged-in users both types open the same seller route at position 0.
     */
    override fun changeIdentity(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            val type = jsonObject.optString("type", "")
            if ("1" == type) {
                if (UserCache.getInstance().user == null) {
                    // The tab index is computed from the previous role, because setShopRole runs
                    // after it. A previous shop role gives tab 0, and any other role gives tab 2.
                    LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                    LiveDataBus.sendStickiness(
                        HomeEvent
                            .TabChange().str, if (Settings.isShopRole()) 0 else 2
                    )
                    Settings.setShopRole(false)
                    // Goes to "main" only when a MainFragmentActivity is registered in the
                    // container and is not already the top activity.
                    if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName)
                        != null && ZbjContainer.getInstance().topActivity !is MainFragmentActivity) {
                        ZbjContainer.getInstance().goBundle(
                            ZbjContainer.getInstance().topActivity as Context,
                            "main"
                        )
                    }

                } else {
                    Routers.open(getContext(), "appscheme://router.example/seller/main?position=0")
                }
            }
            if ("2" == type) {
                if (UserCache.getInstance().user == null) {
                    LiveDataBus.send(HomeEvent.IdentifyChange().str, 2)
                    LiveDataBus.sendStickiness(
                        HomeEvent
                            .TabChange().str, if (Settings.isShopRole()) 0 else 2
                    )
                    // Mirrors the type "1" branch, but it sends identity 2 and sets the shop role
                    // to true.
                    Settings.setShopRole(true)
                    if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName) != null
                        && ZbjContainer.getInstance().topActivity
                        !is MainFragmentActivity) {
                        ZbjContainer.getInstance().goBundle(
                            ZbjContainer.getInstance().topActivity as Context,
                            "main"
                        )
                    }
                } else {
                    Routers.open(getContext(), "appscheme://router.example/seller/main?position=0")
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun navigate(params: String?) {}
    override fun dynamicDetail(params: String?) {}
    override fun personalInfo(params: String?) {}
    /**
     * Opens the main bundle with skipTab set to 5. The params are ignored.
     */
    override fun closeToMy(params: String?) {
        try {
            val bundle = Bundle()
            bundle.putInt("skipTab",5)
            ZbjContainer.getInstance().goBundle(context,"main",bundle)
        } catch (e: Exception) {
        }
    }

    override fun renzhengSuccess(params: String?) {}
    override fun renzhengFailed(params: String?) {}
    override fun picUpload(params: String?) {}
    override fun picStorage(params: String?) {}
    override fun search(params: String?) {}
    override fun location(params: String?) {}
    override fun shop(params: String?) {}
    /**
     * A missing "type" throws a JSONException, which is caught, so nothing opens. Types 0 and 1
     * both reach RecruitEEActivity as 0, and type 2 reaches it as 1.
     */
    override fun jobCenter(params: String?) {
        try {
            val json = JSONObject(params)
            var type = json.getInt("type")
            if (type == 0) {
                type = 1
            }
            // The "source" object is passed on as its JSON text, or as null when it is absent.
            val source: String? = if (json.has("source")) {
                json.getJSONObject("source").toString()
            } else {
                null
            }
            RecruitEEActivity.start(context, type - 1, source)
        } catch (e: JSONException) {
        }
    }

    override fun contactByRongCloud(params: String?) {}
    override fun getTitle(title: String?) {}
    override fun handleWeb(message: String?) {}
    override fun initFavoriteStatus(params: String?) {}
    override fun showSellerDialog(params: String?) {}
    override fun evaluateSeller(params: String?) {}
    override fun onTitleBarVisible(visible: Boolean) {}
    override fun contactByCloudIM(params: String?) {}

    override fun openQYGJMiniApp(params: String?) {}

    /**
     * A missing "id" falls back to the default id. A missing path is sent as empty. The WeChat API
     * object is created fresh on the UI thread for each call.
     */
    override fun openMiniApp(params: String?) {
        try {
            val json = JSONObject(params)
            val path = json.optString("path", "")
            val id = json.optString("id", "YOUR_MINI_PROGRAM_ID")
            CommonThread.runOnUiThread {
                val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
                val req = WXLaunchMiniProgram.Req()
                req.userName = id // 填小程序原始id
                req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                // Config.type 1 opens the preview build of the mini-program. Every other value
                // opens the release build.
                if (Config.type == 1) {
                    req.miniprogramType =
                        WXLaunchMiniProgram.Req.WX_MINIPROGRAM_TYPE_PREVIEW // 可选打开 开发版，体验版和正式版
                } else {
                    req.miniprogramType =
                        WXLaunchMiniProgram.Req.WX_MINIPROGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                }
                api.sendReq(req)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The web view reloads only when the login dialog reports success. Failure or dismissal leaves
     * the page as it is.
     */
    override fun halfLogin(params: String?) {
        CommonThread.runOnUiThread {
            DemandLoginDialogUtil.showDemandLoginDialog(
                context,
                { success: Boolean ->
                    if (success) {
                        findViewById<ProgressWebView>(R.id.webView).reload()
                    }
                },
                1
            )
        }
    }

    /**
     * The callback name is stored in a field before the thread starts. authV2 returns its result
     * synchronously, so it runs on a new thread and hands the result to payHandler.
     */
    override fun aliPayAuth(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            val authInfo = jsonObject.optString("authInfo")
            goldFunctionName = jsonObject.optString("callback")
            val authRunnable = Runnable {
                //构造AuthTask 对象
                val authTask = AuthTask(ZbjContainer.getInstance().topActivity)
                //调用授权接口，获取授权结果
                val result = authTask.authV2(authInfo, true)
                val msg = Message()
                // payHandler does not read what, so only obj matters.
                msg.what = 2
                msg.obj = result
                payHandler.sendMessage(msg)
            }
            val authThread = Thread(authRunnable)
            authThread.start()
        } catch (e: JSONException) {
        }
    }

    /**
     * Opens a reward video with two listeners. The first calls the page function with 1 on a
     * successful reward and 0 otherwise. The second calls it with 2, and only on success. Both
     * stay silent when no callback name was given.
     */
    override fun CSJRewardVideoAd(params: String?) {
        try {
            val json = JSONObject(params)
            rewardFunctionName = json.optString("callback")
            // This local shadows the method's params parameter. It holds the page's "params"
            // string, which is handed on to the ad call.
            val params = json.optString("params")
            // Default values when keys are missing: source 1, adId the default slot, noNeedClicked
            // 1.
            val sourceType = json.optInt("source", 1)
            val adId= json.optString("adId", "YOUR_AD_SLOT_ID")
            val noNeedClicked = json.optInt("noNeedClicked", 1)
            CommonThread.runOnUiThread {
                try {
                    // If the top activity is not a BaseActivity, the cast fails and is caught. The
                    // ad is still requested, just without the loading indicator.
                    val topActivity = ZbjContainer.getInstance().topActivity as BaseActivity
                    topActivity.showNewLoading()
                    // Hides the indicator after 5000 ms even if onShow never fires. When onShow
                    // does fire, the indicator hides earlier.
                    mHandler.postDelayed({
                        topActivity.hideNewLoading()
                    }, 5000)
                } catch (e: Exception) {
                }
                CsjAdverUtils.showRewardVideoAd(
                    ZbjContainer.getInstance().topActivity,
                    params,
                    sourceType, adId, object : INovUnlockListener.CustomAdCallback {
                        override fun onRewardVerify(novRewardAdResult: NovRewardAdResult) {
                            if (!TextUtils.isEmpty(rewardFunctionName)) {
                                if (novRewardAdResult.isSuccess) {
                                    //领取成功
                                    findViewById<ProgressWebView>(R.id.webView).loadUrl("javascript:" + rewardFunctionName + "(1" + ")")
                                } else {
                                    //领取失败
                                    findViewById<ProgressWebView>(R.id.webView).loadUrl("javascript:" + rewardFunctionName + "(0" + ")")
                                }
                            }
                        }

                        // Hides the loading indicator as soon as the ad is shown, ahead of the
                        // 5000 ms fallback.
                        override fun onShow(s: String) {
                            try {
                                (ZbjContainer.getInstance().topActivity as BaseActivity).hideNewLoading()
                            } catch (e: java.lang.Exception) {
                            }
                        }
                    },
                    noNeedClicked,
                    object : INovUnlockListener.CustomAdCallback {
                        override fun onRewardVerify(novRewardAdResult: NovRewardAdResult) {
                            if (!TextUtils.isEmpty(rewardFunctionName) && novRewardAdResult.isSuccess) {
                                //领取成功
                                findViewById<ProgressWebView>(R.id.webView).loadUrl("javascript:" + rewardFunctionName + "(2" + ")")
                            }
                        }

                        override fun onShow(s: String) {
                        }

                    })
            }
        } catch (e: JSONException) {
        }
    }

    //全屏播放广告
    override fun CSJFullScreenVideoAd(params: String?) {
        // This cast runs outside the try, so a top activity that is not a BaseActivity throws
        // before any parsing happens.
        val activity = ZbjContainer.getInstance().topActivity as BaseActivity

        try {
            //获取广告位信息
            val json = JSONObject(params)
            val sourceParams = json.optString("params")
            // 广告Id
            val adId= json.optString("adId", "YOUR_AD_SLOT_ID")
            // Because optString supplies a default, adId is empty only when the page explicitly
            // sends an empty "adId". That case shows a toast and requests no ad.
            if (adId.isEmpty()) {
                ZbjToast.show(ZbjContainer.getInstance().topActivity as Context, "广告位获取失败，请联系官方客服")
                return
            }
            CommonThread.runOnUiThread {
                try {
                    val topActivity = ZbjContainer.getInstance().topActivity as BaseActivity
                    topActivity.showNewLoading()
                    mHandler.postDelayed({
                        topActivity.hideNewLoading()
                    }, 5000)
                } catch (e: Exception) {
                }
                CsjAdverUtils.showFullScreenVideoAd(ZbjContainer.getInstance().topActivity,sourceParams,adId)
            }
        } catch (e: JSONException) {
        }

    }

    /**
     * url, title and content are required through getString. A missing key throws a JSONException,
     * which is caught, so nothing is shared. picture is optional.
     */
    override fun shareWechatSession(params: String?) {
        try {
            val json = JSONObject(params)
            val url = json.getString("url")
            val title = json.getString("title")
            val content = json.getString("content")
            val picture = json.optString("picture")
            CommonThread.runOnUiThread {
                if (!picture.isNullOrEmpty()) {
                    // Glide.with(this) ties the download to this view. A ready file shares with
                    // its local path. A failed load shares without an image. A ready result whose
                    // file does not exist shares nothing.
                    Glide.with(this).load(picture).downloadOnly(object : CustomTarget<File>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        override fun onResourceReady(
                            resource: File,
                            transition: Transition<in File>?
                        ) {
                            if (resource.exists()) {
                                ZBJShareUtils.doWechatShare(context, title, content, resource.path, url, null, null)
                                return
                            }
                        }
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            ZBJShareUtils.doWechatShare(context, title, content, null, url, null, null)
                        }
                    })
                } else {
                    ZBJShareUtils.doWechatShare(context, title, content, null, url, null, null)
                }
            }
        } catch (e: JSONException) {
        }
    }

    /**
     * Parses the page's height with safeToIntRound. For example, "120.6" gives 121, while "abc",
     * an empty string or "1e10" (outside Int range) all give 0. Nothing happens while callBack is
     * null.
     */
    override fun editWebHeight(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            val height = jsonObject.optString("height")
            CommonThread.runOnUiThread {
                if (callBack != null) {
                    callBack!!.onHeightEdit(
                        height.safeToIntRound() ?: 0
                    )
                }
            }
        } catch (e: JSONException) {
        }
    }

    // 解析为数字并四舍五入，超出 Int 范围或非数字时返回 null
    fun String.safeToIntRound(): Int? =
        toDoubleOrNull()?.takeIf { it <= Int.MAX_VALUE.toDouble() && it >= Int.MIN_VALUE.toDouble() }?.roundToInt()

    override fun goToQiDianApp(message: String?) {

    }

    /**
     * Passes the page url and 3 to checkPop on the top activity. If the top activity is not a
     * BaseActivity, the cast throws and is not caught by this JSONException handler.
     */
    override fun rewardTaskPop(params: String?) {
        try {
            val jsonObject = JSONObject(params)
            val url = jsonObject.optString("pageUrl")
            val activity = ZbjContainer.getInstance().topActivity as BaseActivity
            activity.checkPop(url,3)
        } catch (e: JSONException) {
        }
    }

    /**
     * post runs the save on the view's UI queue. The string returned by saveFile is wrapped in a
     * success response, and the page is called back only when isCallbackName accepts the name.
     */
    override fun SaveFile(params: String?) {
        try {
            val json = JSONObject(params)
            val key = json.optString("key")
            val value = json.optString("value")
            val dirName = json.optString("dir_name")
            val callback = json.optString("callback", "")
            post {
                val result = storageManager!!.saveFile(key, value, dirName)
                if (WebViewStorageManager.isCallbackName(callback)) {
                    // Wrapping the call in a script try/catch means a missing or failing page
                    // function only logs to the console.
                    val script = "try { window.$callback(${createSuccessResponse(result)}); } catch(e) { console.error('Callback error:', e); }"
                    findViewById<ProgressWebView>(R.id.webView).evaluateJavascript(script, null)
                }
            }

        } catch (e: JSONException) {
        }
    }

    /**
     * A null read result becomes an error response with "File not found". Any other result,
     * including an empty string, becomes a success response carrying the content.
     */
    override fun ReadFile(params: String?) {
        try {
                val json = JSONObject(params)
                val key = json.optString("key")
                val dirName = json.optString("dir_name")
                val callback = json.optString("callback", "")

            post {
                    val result = storageManager!!.readFile(key, dirName)
                    val script = if (result != null) {
                        "try { window.$callback(${createSuccessResponse(result)}); } catch(e) { console.error('Callback error:', e); }"
                    } else {
                        "try { window.$callback(${createErrorResponse("File not found")}); } catch(e) { console.error('Callback error:', e); }"
                    }

                    if (WebViewStorageManager.isCallbackName(callback)) findViewById<ProgressWebView>(R.id.webView).evaluateJavascript(script, null)
                }

            } catch (e: JSONException) {
            }
    }

    /**
     * Both outcomes are sent as success:true. The page tells them apart by the data field, which
     * is "success" or "failed".
     */
    override fun RemoveFile(params: String?) {
        try {
            val json = JSONObject(params)
            val key = json.optString("key")
            val dirName = json.optString("dir_name")
            val callback = json.optString("callback", "")

            post {
                val success = storageManager!!.removeFile(key, dirName)
                val script = "try { window.$callback(${createSuccessResponse(if (success) "success" else "failed")}); } catch(e) { console.error('Callback error:', e); }"
                if (WebViewStorageManager.isCallbackName(callback)) findViewById<ProgressWebView>(R.id.webView).evaluateJavascript(script, null)
            }

        } catch (e: JSONException) {
        }
    }

    /**
     * Acts only on API 26 (O) and later; earlier versions do nothing. An icon file that exists
     * becomes the bitmap. A file that does not exist falls back to the launcher icon. Only
     * onResourceReady adds a shortcut.
     */
    override fun shortcut(params: String?) {
        try {
            val json = JSONObject(params)
            val iconUrl = json.optString("icon")
            val shortcutTitle = json.optString("title")
            val shortcutUrl = json.optString("url", "")

            CommonThread.runOnUiThread {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Glide.with(this).load(iconUrl).downloadOnly(object : CustomTarget<File>() {
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                        override fun onResourceReady(
                            resource: File,
                            transition: Transition<in File>?
                        ) {
                            if (resource.exists()) {
                                ShortCutProxy().addShortCutCompact(context, shortcutTitle, shortcutUrl, BitmapFactory.decodeFile(resource.path))
                            } else {
                                ShortCutProxy().addShortCutCompact(context, shortcutTitle, shortcutUrl, BitmapFactory.decodeResource(resources, com.telnoren.face.R.drawable.ic_launcher))
                            }
                        }
                    })
                }
            }
        } catch (e: JSONException) {
        }
    }

    override fun fentianDataEntrace(params: String?) {

    }

    /**
     * Backslashes are escaped first, so the backslashes added by later replacements are not
     * doubled. For example, the input a"b followed by a newline becomes
     * {"success":true,"data":"a\"b\n"}, with a literal backslash-n.
     */
    private fun createSuccessResponse(data: String): String {
        val escapedData = data.replace("\\", "\\\\")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\t", "\\t")
        return "{\"success\":true,\"data\":\"$escapedData\"}"
    }

    /**
     * The error text is inserted without escaping. In this class it is called only with "File not
     * found".
     */
    private fun createErrorResponse(error: String): String {
        return "{\"success\":false,\"error\":\"$error\"}"
    }

    /**
     * On a successful share, the page's success function (stored by goShare) is called with no
     * arguments when it is set. The toast is shown in every case.
     */
    override fun onComplete(p0: Platform?, p1: Int, p2: HashMap<String, Any>?) {
        if (!TextUtils.isEmpty(shareSuccessFunction) && findViewById<ProgressWebView>(R.id.webView) != null) {
            findViewById<ProgressWebView>(R.id.webView).loadUrl("javascript:" + shareSuccessFunction + "()")
        }
        ZbjToast.show(mContext, mContext.getString(R.string.share_success))
    }

    /**
     * Share errors and cancellations are ignored. shareSuccessFunction stays set for the next
     * completed share.
     */
    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
    }

    override fun onCancel(p0: Platform?, p1: Int) {
    }

    /**
     * Every field is URL-decoded as UTF-8. A malformed percent sequence throws to the caller, and
     * showShare and sharePage turn that into a failure toast.
     */
    @Throws(Exception::class)
    fun goShare(shareJson: JSONObject, imgUrl: String?) {
        var title = URLDecoder.decode(shareJson.optString("title"), "utf-8")
        var url = URLDecoder.decode(shareJson.optString("url"), "utf-8")
        // A non-empty imgUrl argument wins. The "img" field is used only when the argument is
        // empty.
        var imgUrl =
            if (TextUtils.isEmpty(imgUrl)) URLDecoder.decode(
                shareJson.optString("img"),
                "utf-8"
            ) else imgUrl
        var content = URLDecoder.decode(shareJson.optString("content"), "utf-8")
        val shareType = URLDecoder.decode(shareJson.optString("shareType"), "utf-8")
        val scan = URLDecoder.decode(shareJson.optString("scan"), "utf-8")
        val save = URLDecoder.decode(shareJson.optString("save"), "utf-8")
        if (TextUtils.isEmpty(title)) {
            title = "示例平台"
        }
        if (TextUtils.isEmpty(content)) {
            content = mContext.getString(R.string.share_content_server_title)
        }
        // An empty share url falls back to this view's constructor url.
        if (TextUtils.isEmpty(url)) {
            url = this.url
        }
        val data = shareJson.optString("success")
        shareSuccessFunction = data
        // content cannot be empty at this point, so this fallback applies only when both the share
        // url and the view url are empty.
        if (!TextUtils.isEmpty(content) && TextUtils.isEmpty(url)) {
            url = Config.WAP_URL
        }
        if (TextUtils.isEmpty(title)) {
            title = mContext.getString(com.qq.e.R.string.app_name)
        }
        // shareType "8" shares only the image, after the storage permission flow. Every other
        // value shares title, content, image and url, with the scan and save flags, and this view
        // as the result listener.
        if (shareType == "8") {
            QMUIDialog.MessageDialogBuilder(mContext).setMessage("示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                .addAction(
                    QMUIDialogAction(
                        "知道了"
                    ) { dialog, index ->
                        HiPermission.create(
                            mContext
                        )
                            .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, object : PermissionCallback {
                                override fun onClose() {}
                                override fun onFinish() {}
                                override fun onDeny(permission: String, position: Int) {
                                    ZbjToast.show(
                                        mContext,
                                        "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                                    )
                                }

                                // The image share runs only after permission is granted, and any
                                // exception it throws is swallowed.
                                override fun onGuarantee(permission: String, position: Int) {
                                    try {
                                        ZBJShareUtils.doSimpleImgShare(
                                            mContext,
                                            imgUrl,
                                            this@IndexRefreshWebView,
                                            null
                                        )
                                    } catch (ignored: java.lang.Exception) {
                                    }
                                }
                            })
                        try {
                            dialog.dismiss()
                        } catch (ignored: java.lang.Exception) {
                        }
                    }).create(
                com.telnoren.base.R.style.QMUI_Dialog
            ).show()
        } else {
            ZBJShareUtils.doSimpleShare(
                mContext,
                title,
                content,
                imgUrl,
                url,
                scan,
                save,
                this
            )
        }
    }

    /**
     * Implemented by the host to resize the view. It receives the rounded height from
     * editWebHeight, which is 0 when the page's value is missing, not a number or out of range.
     */
    interface WebCallback {
        fun onHeightEdit(height: Int)
    }

}

/*
 * Routes a launch request to a uni mini program. onCreate reads and URL-decodes id, path and data
 * from the intent extras, and openMiniProgram makes sure external-storage permission is granted.
 * checkAndOpenMini then compares the stored resource version with the cached mini config to choose
 * between downloading a new wgt package and opening directly. updateMiniProgram downloads the
 * package under a full-screen loading view, releases it through DCUniMPSDK on the main thread and
 * records the new version. goMiniProgram builds the JSON extra data, opens the mini program,
 * caches the returned instance by appid and finishes this activity.
 */
package com.alvatia.af.router

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.telnoren.platform.config.BuyerDeviceKey
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.UserCity
import com.telnoren.toolkit.Base64
import com.telnoren.toolkit.ZbjPackageUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.GetMiniConfigReponse
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.DownloadUtil
import com.alvatia.utils.ZbjUniUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.LoadingView

import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration

import java.io.File
import java.net.URLDecoder

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

import org.json.JSONObject

/**
 * Used as a launch trampoline: it sets no layout of its own, and the loading view is attached to
 * its content frame only while a download runs.
 */
class UniCenterRouter : Activity() {

    /**
     * Created lazily by showNewLoading and reused afterwards; it stays null until the first
     * download, so onDestroy and hideNewLoading check it first.
     */
    var mBlockLoadingView: LoadingView? = null
    /**
     * Bound to the main looper, so blocks posted from the download listener run on the UI thread,
     * where the views and the SDK release call are touched.
     */
    var handler = Handler(Looper.getMainLooper())

    /**
     *<p>path和data拿到之后进行decode</p>
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var id: String? = null
        var path: String? = null
        var data: String? = null
        val bundle = intent.extras//获取intent里面的bundle对象
        bundle?.let {
            // id is read without decoding; a missing id stays null and falls back when
            // openMiniProgram is called.
            id= it.getString("id")
            try {
                // If the key is absent, decode receives null and throws, the empty catch swallows
                // it, and path stays null, which goMiniProgram treats as opening the default page.
                // The one-argument decode uses the platform default charset.
                path= URLDecoder.decode(it.getString("path"))
            }catch (e: Exception){}
            try {
                data= URLDecoder.decode(it.getString("data"))
            }catch (e: Exception){}
        }
        // Uses the built-in mini program id when the extras carry none.
        openMiniProgram(id?:"__UNI__FE76F58",path,data)
    }

    fun openMiniProgram(id:String,path:String?,data:String?) {
        //存储权限
        if (HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            checkAndOpenMini(id,path,data)
        }else{
            val builder = AlertDialog.Builder(this).apply {
                setMessage("为了加载该功能模块，八戒兼职需要下载资源文件到您的设备，请允许存储权限以便完成下载，以便能正常使用相关功能")
                setCancelable(false)
                setPositiveButton("确定") { dialog, which ->
                    HiPermission.create(this@UniCenterRouter)
                        .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            object : PermissionCallback {
                                override fun onClose() {}
                                override fun onFinish() {}
                                override fun onDeny(permission: String?, position: Int) {//失败
                                    ZbjToast.show(this@UniCenterRouter,
                                        "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                                    // Denial ends the router without opening anything.
                                    finish()
                                }
                                override fun onGuarantee(permission: String?, position: Int) {//成功
                                    checkAndOpenMini(id,path,data)
                                }
                            })
                    dialog.dismiss()
                }
            }
            builder.create().show()
        }
    }

    /**
     *<p>检查小程序资源文件的版本号，以及查看是否需要下载，或者更新</p>
     */
    private fun checkAndOpenMini(id:String,path: String?,data: String?){
        // Mini config cached elsewhere; when it is absent or of another type, no version check is
        // made and the mini program opens with whatever resources are already installed.
        val mp = ZbjDataCache.getInstance().getModelData(DataCacheConfig.UNI_APP)
        if (mp is GetMiniConfigReponse.MiniConfig){
            ZbjLog.d("UniCenterRouter","checkMiniVersion--1")
            // Version last released successfully, written only after a release reports code 1.
            // Example: a stored 1.0.2 and a config 1.0.3 with a download URL trigger a download;
            // equal versions or an empty URL open directly.
            val myversion = ZbjDataCache.getInstance().getStringData("uniapp_version")
            if (myversion!=null){
                ZbjLog.d(
                    "UniCenterRouter",
                    "checkMiniVersion--1--myversion：${myversion} newVersion:${mp.version}"
                )
                if (myversion != mp.version && !mp.downUrl.isNullOrEmpty()) { // 版本不一致且有下载地址时才需要重新下载
                    ZbjLog.d("UniCenterRouter","checkMiniVersion--1--download")
                    // Downloads for the config's appId (or the fallback id) rather than the id
                    // passed in, and records 1.0.0 if the config carries no version.
                    updateMiniProgram(mp.version?:"1.0.0",mp.downUrl!!,mp.appId?:"__UNI__FE76F58",path,data)
                    return
                }
                ZbjLog.d("UniCenterRouter","checkMiniVersion--1--open")
                goMiniProgram(id,path,data)
            }else if (!mp.downUrl.isNullOrEmpty()){
                updateMiniProgram(mp.version?:"1.0.0",mp.downUrl!!,mp.appId?:"__UNI__FE76F58",path,data)
            }else{
                goMiniProgram(id,path,data)
            }
        }else{
            ZbjLog.d("UniCenterRouter","checkMiniVersion--2")
            goMiniProgram(id,path,data)
        }
    }

    fun goMiniProgram(id:String,path:String?,data:String?){
        ZbjLog.e("UniCenterRouter","openMiniProgram--${path}")
        try {
            if (!path.isNullOrEmpty()){//小程序路径不为空，则打开小程序的时候同时启动该路径的页面，否则启动默认首页
                // 打开指定小程序的指定路径界面，并传递数据到小程序的onLaunch、onShow回调参数
                val openConfig = UniMPOpenConfiguration()
                openConfig.path = path // 指定打开小程序内的 /page/index/index.html 页面，如果不设置均打开小程序launchPath配置的页面
                val jsonObj = JSONObject()
                // User identity is sent only when a token exists; the stored user key is
                // URL-decoded before it is passed as sessionId.
                if (!UserCache.getInstance().token.isNullOrEmpty()){
                    jsonObj.put("userId",UserCache.getInstance().userId)
                    jsonObj.put("sessionId",URLDecoder.decode(UserCache.getInstance().userkey))
                }
                // Only types 1 and 4 set BUILDENV; any other value leaves the key out.
                when(Config.type){
                    1->{
                        jsonObj.put("BUILDENV","test")
                    }
                    4->{
                        jsonObj.put("BUILDENV","prod")
                    }
                }
                jsonObj.put("version",ZbjPackageUtils.getVersionName(this))
                jsonObj.put("channel",ZbjCommonUtils.getChannel(this))
                // abtest is B only when BaseApplication.version equals 2, and A for every other
                // value.
                jsonObj.put("abtest",if(BaseApplication.version==2) "B" else "A")
                jsonObj.put("clientType", "10")
                // The device key string is turned into bytes (UTF-8 by Kotlin's default) and
                // Base64-encoded.
                jsonObj.put("dk", Base64.encodeBytes(BuyerDeviceKey.getInstance().finalValue.toByteArray()));
                // City fields are added only if the saved_city entry is a UserCityData.
                val city = ZbjDataCache.getInstance().getModelData("saved_city")
                if (city is UserCity.UserCityData){
                    jsonObj.put("cityId",city.cityId)
                    jsonObj.put("cityName",city.cityName)
                }
                // The decoded data string is nested as a plain string value, not parsed as JSON.
                if (data!=null){
                    jsonObj.put("data",data)
                }
                openConfig.extraData = jsonObj
                // openUniMP returns the running instance; it is stored under its appid in shared
                // state so other code can reach it, and then the router closes.
                val mp = DCUniMPSDK.getInstance().openUniMP(this, id, openConfig)
                ZbjUniUtils.mUniMPCaches[mp.appid] = mp
                finish()
            }else{//路径为空时，是去打开默认首页
                // Builds the user, environment, version, channel and city fields without setting a
                // path, so the mini program starts at its configured launch page.
                val openConfig = UniMPOpenConfiguration()
                val jsonObj = JSONObject()
                if (!UserCache.getInstance().token.isNullOrEmpty()){
                    jsonObj.put("userId",UserCache.getInstance().userId)
                    jsonObj.put("sessionId",URLDecoder.decode(UserCache.getInstance().userkey))
                }
                when(Config.type){
                    1->{
                        jsonObj.put("BUILDENV","test")
                    }
                    4->{
                        jsonObj.put("BUILDENV","prod")
                    }
                }
                jsonObj.put("version",ZbjPackageUtils.getVersionName(this))
                jsonObj.put("channel",ZbjCommonUtils.getChannel(this))
                jsonObj.put("abtest",if(BaseApplication.version==2) "B" else "A")
                jsonObj.put("clientType", "10")
                val city = ZbjDataCache.getInstance().getModelData("saved_city")
                if (city is UserCity.UserCityData){
                    jsonObj.put("cityId",city.cityId)
                    jsonObj.put("cityName",city.cityName)
                }
                if (data!=null){
                    jsonObj.put("data",data)
                }
                openConfig.extraData = jsonObj
                val mp = DCUniMPSDK.getInstance().openUniMP(this, id, openConfig)
                ZbjUniUtils.mUniMPCaches[mp.appid] = mp
                finish()
            }
        }catch (e:Exception){
            e.printStackTrace()
            ZbjToast.show(this,"小程序打开失败，请重新打开")
            finish()
        }
    }

    fun updateMiniProgram(version:String,url:String,id:String,path:String?,data:String?){
        // The loading view covers the screen for the whole download and release.
        showNewLoading()//显示loading
        // Records the id being updated in shared ZbjUniUtils state before the download starts.
        ZbjUniUtils.lastUniId = id
        // The package is saved into the app's external cache directory as the id plus .wgt;
        // externalCacheDir can be null, and that null is passed on as the directory.
        DownloadUtil.get().download(this, url, externalCacheDir?.path, "$id.wgt",
            object : DownloadUtil.OnDownloadListener {
                /**
                 * 下载成功
                 */
                override fun onDownloadSuccess(file: File) {
                    val wgtFilePath = file.path
                    val configuration = UniMPReleaseConfiguration()
                    configuration.wgtPath = wgtFilePath
                    //切回主线程释放wgt资源
                    handler.post {
                        // Release replaces the runnable resources for id. The version is saved
                        // only on code 1, so a failed release keeps the old stored version and the
                        // next launch downloads again.
                        DCUniMPSDK.getInstance().releaseWgtToRunPath(id,
                            configuration
                        ) { code, pArgs ->
                            hideNewLoading()//释放后关闭loading弹窗
                            ZbjLog.d("UniCenterRouter","releaseWgtToRunPath--code：${code}")
                            if (code == 1) {//释放完成，开始调用小程序
                                ZbjDataCache.getInstance().saveStringData("uniapp_version",version)
                                goMiniProgram(id,path,data)
                            } else {
                                ZbjToast.show(this@UniCenterRouter,"小程序更新失败，请重新打开")
                                finish()
                            }
                        }
                    }
                }

                /**
                 * 正在下载
                 */
                override fun onDownloading(progress: Int) {
                }

                /**
                 * 下载失败
                 */
                override fun onDownloadFailed() {
                    // Failure switches to the main thread, hides the loading view and closes the
                    // router without opening the mini program.
                    handler.post {
                        hideNewLoading()//失败关闭loading弹窗
                        ZbjToast.show(this@UniCenterRouter,"小程序更新失败")
                        ZbjLog.e("UniCenterRouter", "downFilePath  ===  onDownloadFailed")
                        finish()
                    }
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the loading view only if a download ever created it.
        if (mBlockLoadingView != null) {
            mBlockLoadingView!!.destroy()
        }
    }

    //下载中的loading
    fun showNewLoading() {
        // Created and attached to the content frame at full size on first use; later calls only
        // make it visible and restart it.
        if (mBlockLoadingView == null) {
            mBlockLoadingView = LoadingView(this)
            val decor = this.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            decor?.addView(
                mBlockLoadingView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
        mBlockLoadingView!!.visibility = View.VISIBLE
        mBlockLoadingView!!.start()
    }

    fun hideNewLoading() {
        if (mBlockLoadingView != null) {
            // Only hidden, not removed, so showNewLoading can reuse the same view.
            mBlockLoadingView!!.visibility = View.GONE
        }
    }
}

/*
 * Runs the work after sign-in: it opens the login SDK's page, trades the returned session key for
 * a token, and fills UserCache. It then starts the follow-up setup, which covers IM login, the
 * DJX/Nov sign-in, wallet setup, the main-user fetch, shop, ban and office queries, and
 * registering the push token for the device brand. Results reach callers through
 * OnLoginFinishedListener from login(), through lambdas from getUserBaseInfo, uidLogin and
 * onLoginSuccess, through OnUserInfoCallback, and through the EventBus events LoginEvent and
 * AfterGetUserInfoEvent. UserCache is the shared state: getUserBaseInfo must store the token,
 * userId and userkey before afterGetToken reads them for the wallet and the shop request.
 */
package com.alvatia.client.login

import android.content.Context
import android.text.TextUtils
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qcloud.tim.uikit.utils.BrandUtils
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaChainCallBack
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.vivo.push.PushClient
import com.vivo.push.listener.IPushQueryActionListener
import com.xiaomi.mipush.sdk.MiPushClient
import com.telnoren.base.net.IResCallBack
import com.telnoren.finance.wallet.ColorConfig
import com.telnoren.finance.wallet.ZbjWallet
import com.telnoren.platform.config.BuyerDeviceKey
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.platform.event.LoginEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
import com.telnoren.sdk.login.LoginSDK
import com.telnoren.sdk.login.callbacks.ILoginCallback
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback
import com.telnoren.toolkit.Base64
import com.telnoren.toolkit.ZbjToast
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.AdvClickUtils
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.push.logic.PushLogic
import com.alvatia.bundle_basic.user.model.CsjSignRequest
import com.alvatia.bundle_basic.user.model.CsjSingReponse
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransRequest
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransResponse
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_basic.user.model.ParttimeUserInfoResponse
import com.alvatia.bundle_basic.user.model.PartjobUserInfoRequest
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_im.ThirdPushTokenMgr
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_im.model.IMBannedRequest
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.bundle_organ.api.OrganRepository
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.bundle_user.modle.UserInfoResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.AesUtils
import com.alvatia.utils.OrganizedUtils
import com.alvatia.utils.SDKInit
import com.alvatia.utils.common.ZbjCommonUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser
import com.bytedance.sdk.nov.api.NovSdk
import com.tendcloud.tenddata.TalkingDataProfile
import com.tendcloud.tenddata.TalkingDataSDK
import java.net.URLEncoder
import org.greenrobot.eventbus.EventBus

class LoginMgr {

    /**
     * Requests part-time user info, then starts the token exchange from the endCallBack block
     * rather than from onSuccess, with isSubuser false. Its failure lambda is empty, so a failed
     * exchange never reaches the caller; only success is reported.
     */
    fun uidLogin(context: Context, sessionId: String, userId: String,success:()->Unit) {
        Tina.build().call(PartjobUserInfoRequest())
            .endCallBack {
                getUserBaseInfo(context, sessionId, userId,false, success = success ){
                   
                }
            }
            .callBack(object : TinaSingleCallBack<ParttimeUserInfoResponse> {
                override fun onSuccess(res: ParttimeUserInfoResponse) {
                    // Only a response with non-null data sets partjobName; a failure or empty data
                    // leaves the previous name.
                    res.data?.let {
                        BaseApplication.partjobName = it.username
                    }
                }

                override fun onFail(e: TinaException) {
                }

            }).request()


    }


    /**
     * The property's generated setter would have the same JVM signature as the explicit
     * setListener below, so it is renamed to avoid the clash; both paths assign the same field.
     */
    @set:JvmName("assignListener")
    var listener: OnLoginFinishedListener? = null

    fun setListener(listener: OnLoginFinishedListener?) {
        this.listener = listener
    }

    constructor()

    constructor(listener: OnLoginFinishedListener) {
        this.listener = listener
    }

    /**
     * Stores the values in AdverCache under the keys "sessionId" and "userId", and any exception
     * is swallowed. getUserBaseInfo passes the URL-encoded userkey from the token exchange as
     * sessionId, so that key holds the userkey, not the SDK session id.
     */
    fun saveToken(context: Context, sessionId: String?, userId: String?) {
        try {
            ZbjLog.e("UniModule", "saveToken")
            AdverCache.getInstance(context).put("sessionId", sessionId)
            AdverCache.getInstance(context).put("userId", userId)
        } catch (e: Exception) {

        }

    }

    /**
     * The login type is chosen in order. With no saved phone it is 0 whatever onlyOnkey is; with a
     * phone and onlyOnkey true it is 3; with a phone and onlyOnkey false it is 1. For example, a
     * saved phone with onlyOnkey false gives 1.
     */
    fun login(context: Context, onlyOnkey: Boolean) {
        var loginType =
            if (TextUtils.isEmpty(Settings.getPhone())) 0
            else if (onlyOnkey) 3
            else 1
        LoginSDK.getInstance().openLoginPage(context, loginType, object : ILoginCallback {
            override fun onLoginSuccess(
                sessionId: String?,
                userId: String?,
                from: Int,
                identity: String,
                isNewUser: Boolean,
                isSubUser: Boolean,
                subUserid: String,
            ) {
                // The SDK's stored callback is cleared before the null checks, so even when
                // sessionId or userId is null the SDK no longer holds this callback. In that case
                // the listener hears nothing at all.
                LoginSDK.getInstance().iLoginCallback = null
                if (sessionId != null && userId != null) {
                    // The sub-user id and flag are stored before the token exchange starts, and
                    // isSubUser is passed on so that the exchange request gets accountType 1.
                    Settings.setSubUserid(subUserid)

                    UserCache.getInstance().setIsThreeLogin(isSubUser)

                    getUserBaseInfo(context, sessionId, userId,isSubUser, success = {
                        if (isNewUser) {//新用户注册
                            // The logged value has the form "2-<userId>-<imei>"; for example,
                            // userId 42 gives "2-42-" followed by the device IMEI.
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("ad_track", "2-$userId-${
                                    ZbjClickManager.getInstance().getImei(context)}"))
                            AdvClickUtils.onDyAdClick(context, "2")
                            // Errors from TalkingData are swallowed so that they cannot stop
                            // listener.loginSuccess below from running.
                            try {//TalkingData
                                val dp = TalkingDataProfile.createProfile()
                                dp.setProperty1(ZbjCommonUtils.getChannel(context))
                                TalkingDataSDK.onRegister(userId, dp, "")
                            } catch (e: Exception) {

                            }

                        }
                        // New and existing users both get loginSuccess once base info succeeds.
                        listener?.loginSuccess(from, isNewUser, identity)
                    }, failed = {
                        listener?.loginFailed(it)
                    })

                }
            }

            // Leaving the page without logging in reports loginFailed with a fixed message.
            override fun onUnLoginExit() {
                listener?.loginFailed("登录失败")
            }
        })
    }

    /**
     * Same as onlyOnkey false, so the login type is only ever 0 or 1.
     */
    fun login(context: Context) {
        login(context, false)
    }

    /**
     * 绑定手机号提醒
     */
    fun bindPhoneNum(context: Context) {
        // The light buyer theme is applied to the SDK before the bind-phone page opens.
        LoginSDK.getInstance()
            .theme(com.telnoren.lite.R.style.BuyerTheme_Light)
            .openSetBindPhonePage(context, object : ISetBindPhoneCallback {
                override fun onSetSuccess(number: String) {
                    // Only the cached user's mobile is updated; backing out leaves it unchanged.
                    // getUser() parses a copy: the edited user is stored back, or the new phone is lost
                    val user = UserCache.getInstance().user
                    user.usermobile = number
                    UserCache.getInstance().user = user
                }

                override fun onUnSetExit() {

                }

            })
    }

    /**
     * 拿token获取用户基本信息
     */
     fun getUserBaseInfo(context: Context, sessionId: String, userId: String,isSubuser:Boolean, success:()->Unit, failed:(String)->Unit) {

        // accountType is set only for sub-users; for main accounts it keeps the request's default.
        var loginUserKeyTransRequest = LoginUserKeyTransRequest()
        loginUserKeyTransRequest.userKey = sessionId
        if(isSubuser){
            loginUserKeyTransRequest.accountType = 1
        }
        Tina.build(10010).call(loginUserKeyTransRequest)
            .callBack(object : TinaChainCallBack<LoginUserKeyTransResponse> {
                override fun onSuccess(
                    feedbackResult: Any?,
                    loginUserKeyTransResponse: LoginUserKeyTransResponse?
                ): Any? {
                    if (loginUserKeyTransResponse != null) {
                        if (loginUserKeyTransResponse.data != null && loginUserKeyTransResponse.data.token != null) {
                            // An empty UserInfo is created when none is cached, so the token
                            // fields below and the later user reads have an object to work on.
                            if (UserCache.getInstance().user == null) {
                                UserCache.getInstance().user = UserInfo()
                            }
                            // A non-null but empty token skips caching the userId, token and
                            // userkey and skips saveToken, yet the flow still goes on to
                            // afterGetToken and success.
                            if (!TextUtils.isEmpty(loginUserKeyTransResponse.data.token)) {
                                UserCache.getInstance()
                                    .setUserId(loginUserKeyTransResponse.data.userId)
                                UserCache.getInstance()
                                    .setToken(loginUserKeyTransResponse.data.token)

                                UserCache.getInstance()
                                    .updateUserToken(loginUserKeyTransResponse.data.token)
                                // The userkey is URL-encoded once; the same encoded value is
                                // cached, saved through saveToken, and later passed to the wallet.
                                val userKeyEncode = URLEncoder.encode(
                                    loginUserKeyTransResponse.data.userkey
                                )

                                UserCache.getInstance().userkey = userKeyEncode
                                saveToken(
                                    context,
                                    userKeyEncode,
                                    userId
                                )
                            }
                            // The crash-report user id is the userId argument, not the userId
                            // returned in the response.
                            CrashReport.setUserId(userId)
                            // success and the sticky LoginEvent run only when afterGetToken calls
                            // its lambda, which happens inside doMainUserInfo. If the main-user
                            // fetch fails, neither happens. Because the event is sticky,
                            // subscribers that register later still receive it.
                            afterGetToken(context) {
                                success()
                                EventBus.getDefault().postSticky(LoginEvent())
                            }

                        } else {
                            failed.invoke("token获取失败")
                        }
                    } else {
                        failed.invoke("token获取失败")
                    }
                 // The same value is returned on every path; a null response, null data or null
                 // token reports failure through failed.
                 return "~continue@!!@"
                }

                // A network failure gives the same message as a null response or a null token.
                override fun onFail(e: TinaException?) {
                 failed.invoke("token获取失败")
                }

            })
            .request()


    }

    /**
     * Called from doMainUserInfo with the cached user, and only when a cached user exists.
     */
    var userInfoCallback: OnUserInfoCallback? = null

    /**
     * Copied into AfterGetUserInfoEvent.isFromWeb on each main-user fetch, so callers set it
     * before login starts.
     */
    var frowWeb = false

    /**
     * suc runs only when the result is 0 and the response and its data are non-null. Any other
     * outcome gives no callback, no event and no suc, so the login never completes.
     */
    private fun doMainUserInfo(suc:()->Unit) {
        val userLogic = UserLogic(null)
        userLogic.doMainUser(object : ZbjDataCallBack<UserInfoResponse>() {
            override fun onComplete(
                result: Int,
                userInfoResponse: UserInfoResponse?,
                errMsg: String?
            ) {
                if (result == 0) {
                    if (userInfoResponse != null && userInfoResponse.data != null) {
                        val userCache = UserCache.getInstance()
                        Settings.setRegTime(userInfoResponse.data.regTime);
                        try {
                            // The cached mobile is decrypted and the updated user is written back.
                            // Any exception, such as no cached user or a failed decrypt, leaves
                            // the stored mobile unchanged.
                            val usermobile = UserCache.getInstance().user.usermobile
                            if (usermobile != null) {
                                val user = UserCache.getInstance().user
                                user.usermobile =
                                    AesUtils.aesDecrypt(usermobile, "YOUR_AES_KEY")
                                UserCache.getInstance().user = user
                            }
                        } catch (e: Exception) {
                        }

                        // The buyer info, the last username and userInfoCallback are updated only
                        // when a cached user exists. The event and suc below run either way.
                        if (userCache != null&&userCache.user!=null) {
                            BuyerInfoUtils.buyerInfo = userInfoResponse.data.buyerInfoVO
                            val userInfo = userCache.user
                            Settings.setLastUserName(userInfo.username)
                            userInfoCallback?.userInfoSuc(userInfo)
                        }

                        val afterGetUserInfoEvent = AfterGetUserInfoEvent()
                        afterGetUserInfoEvent.isFromWeb = frowWeb
                        // This post is not sticky, unlike LoginEvent, so only subscribers
                        // registered at this moment receive it.
                        EventBus.getDefault().post(afterGetUserInfoEvent)
                        suc()
                    }
                }
            }
        }, true)
    }

    private fun doIMConnect() {
        ZbjImUtils.login()

    }

    /**
     * The order matters here: IM connect, then the DJX/Nov bind, then wallet setup from the cached
     * userkey, userId and token, then the main-user fetch that carries success. The shop, ban,
     * permission, office and push calls after that are started but not awaited.
     */
    private fun afterGetToken(context: Context,success: () -> Unit) {
        doIMConnect()
        doCsjBind()

        // The device key's UTF-8 bytes are Base64-encoded before they are passed to the wallet.
        var deviceIdInfo = BuyerDeviceKey.getInstance().finalValue
        val utf8 = deviceIdInfo.toByteArray(charset("UTF-8"))
        deviceIdInfo = Base64.encodeBytes(utf8)
        // The wallet skin path is set before initWallet so that setup picks it up.
        ColorConfig.COLOR_TYPE_PATH = "res/drawable/wallet_skin_button_selector.xml"
        // Arguments in order: app key, the encoded userkey, userId, an empty string, the encoded
        // device id, and the token.
        ZbjWallet.getInstance().initWallet(
            context,
            "YOUR_WALLET_APP_KEY",
            UserCache.getInstance().userkey,
            UserCache.getInstance().userId,
            "",
            deviceIdInfo,
            UserCache.getInstance().token
        )
        // Login completion is tied to this call; everything started after it runs independently of
        // success.
        doMainUserInfo(success)

        // isShop becomes true only when isActivation is 1. A failure or null data leaves the
        // previous value.
        Tina.build().call(OpenShopRequest().apply { this.id = UserCache.getInstance().userId }).callBack(
            object : TinaSingleCallBack<OpenShopReponse> {
                override fun onSuccess(data: OpenShopReponse?) {
                   data?.data?.let {
                       BaseApplication.isShop = it.isActivation==1
                   }

                }

                override fun onFail(e: TinaException?) {

                }
            },
        ).request()


         checkIMBanned()
        //获取权限
        OrganManager.getInstance().getPermission()
        //处理多办公室逻辑
        OrganRepository().getOrganList(object :IResCallBack<OrganListResponse?> (){
            override fun onSuccess(data: OrganListResponse?) {
                OrganizedUtils.data = data
                val currentOrgId=data?.currentOrgId
                val orgList=data?.orgList
                // The flag is reset first and set to true only when the current office's owner is
                // not the cached user. For example, with currentOrgId 7, office 7's owner 100 and
                // userId "200", it becomes true; with userId "100" it stays false. The owner is
                // compared as a string.
                Settings.setSubAccount(false)
                if(!orgList.isNullOrEmpty() ){
                    for(org in orgList){
                        if(org.organizeId==currentOrgId && (UserCache.getInstance().userId!=org.organizeOwner.toString())){
                            Settings.setSubAccount(true)
                        }
                    }
                }
            }

            // An error also resets the flag to false, so a stale true from an earlier account is
            // cleared.
            override fun onError(errorCode: Int, errorMsg: String?) {
                Settings.setSubAccount(false)
            }

        })

        //绑定推送token
        if (BrandUtils.isBrandXiaoMi()) {
            //小米
            val regId = MiPushClient.getRegId(context)
            // An empty Xiaomi regId skips both the server report (type 4) and the TIM token.
            if (!TextUtils.isEmpty(regId)) {
                val logic = PushLogic()
                logic.doPushInfoSet(regId, 4, false)
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(regId)
            }
        } else if (BrandUtils.isBrandHuawei()) {
            // The Huawei token is fetched on a new thread, off the caller's thread. A non-empty
            // token is reported with type 3 and given to TIM, and failures are only logged.
            Thread {
                try {
                    val token = HmsInstanceId.getInstance(context)
                        .getToken("YOUR_HMS_APP_ID", "HCM")
                    ZbjLog.i("huawei", "get token: $token")
                    if (!TextUtils.isEmpty(token)) {
                        val logic = PushLogic()
                        logic.doPushInfoSet(token, 3, false)
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
                    }
                } catch (e: Exception) {
                    ZbjLog.e("Huawei", "get token failed, " + e.message)
                }
            }.start()

        } else {
            // On all other brands, a non-empty client id from PushManager is reported with type 5.
            // The vendor token is then handed to TIM separately, for recognised brands only.
            val id = PushManager.getInstance().getClientid(context)
            if (!TextUtils.isEmpty(id)) {
                val logic = PushLogic()
                logic.doPushInfoSet(id, 5, false)
            }
            if (BrandUtils.isBrandVivo()) {
                //vivo
                PushClient.getInstance(context.applicationContext).getRegId(object :
                    IPushQueryActionListener {
                    // The vivo token is passed to TIM as-is, with no empty check, unlike the Honor
                    // branch.
                    override fun onSuccess(token: String?) {
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
                    }

                    override fun onFail(code: Int?) {
                    }
                })
            } else if (BrandUtils.isBrandMeizu()) {
                //魅族
                val token = com.meizu.cloud.pushsdk.PushManager.getPushId(context.applicationContext)
                // The Meizu push id goes to TIM without an empty check.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
            } else if (BrandUtils.isBrandOppo()) {
                //oppo
                val token = HeytapPushManager.getRegisterID()
                // The OPPO register id goes to TIM without an empty check.
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
            } else if (ZbjCommonUtils.isHonorDevice()) {
                //荣耀
                HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                    // Only a non-empty Honor token is passed to TIM; a failure is only logged.
                    override fun onSuccess(token: String?) {
                        if (!TextUtils.isEmpty(token)) {
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
                        }
                    }

                    override fun onFailure(errorCode: Int, errorString: String?) {
                        ZbjLog.e("Honor", "get token failed, $errorString")
                    }
                })
            }
        }
    }

    /**
     * BaseApplication.isBanned becomes false when the response or its data is null. A request
     * failure leaves the previous value.
     */
    fun checkIMBanned() {
        Tina.build().call(IMBannedRequest())
            .callBack(object :TinaSingleCallBack<IMBooleanResponse>{
                override fun onSuccess(res: IMBooleanResponse?) {
                    BaseApplication.isBanned=res?.data?:false

                }

                override fun onFail(e: TinaException?) {

                }

            }).request()


    }


    /**
     * A non-empty signature from the server is used as the login token for DJXSdk and NovSdk. If
     * DJXSdk has already started, both log in at once. Otherwise SDKInit.initCSJ runs first, DJX
     * logs in from its suc callback and Nov from its finish callback. Any exception in this block
     * is swallowed.
     */
    private fun doCsjBind(){
        Tina.build().call(CsjSignRequest()).callBack(object :TinaSingleCallBack<CsjSingReponse>{
            override fun onSuccess(res: CsjSingReponse?) {
                val token=res?.data?.signature
                if(!token.isNullOrEmpty()){
                 try{
                     if(DJXSdk.isStartSuccess()){
                         DJXSdk.service()?.login(token,object :IDJXService.IDJXCallback<DJXUser>{
                             override fun onSuccess(data: DJXUser?, others: DJXOthers?) {

                             }

                             override fun onError(error: DJXError) {

                             }

                         })
                         NovSdk.service()?.login(token,null)
                     }else{
                         SDKInit.initCSJ(BaseApplication.getInstance(), suc = {
                             DJXSdk.service()?.login(token,object :IDJXService.IDJXCallback<DJXUser>{
                                 override fun onSuccess(data: DJXUser?, others: DJXOthers?) {

                                 }

                                 override fun onError(error: DJXError) {

                                 }

                             })

                         }, fail = {

                         },finish = {
                             NovSdk.service()?.login(token,null)
                         })
                     }

                 }catch (e:Exception){
                 }
                }
            }

            // A failed signature request does nothing, so the DJX and Nov logins are skipped.
            override fun onFail(e: TinaException?) {

            }

        }).request()
    }

    /**
     * Receives the cached user after a successful main-user fetch.
     */
    interface OnUserInfoCallback {
        fun userInfoSuc(info: UserInfo?)
    }


    /**
     * Only login() calls this; loginFailed gets the token-exchange message, the message from
     * leaving the page, or another message from getUserBaseInfo's failed lambda.
     */
    interface OnLoginFinishedListener {
        fun loginSuccess(from: Int, isNewUser: Boolean, identity: String)


        fun loginFailed(error:String)
    }

    /**
     * As in login(), the callback fires for new and existing users alike once base info succeeds;
     * a null sessionId or userId does nothing at all.
     */
    fun onLoginSuccess(
        context: Context,
        sessionId: String?,
        userId: String?,
        isNewUser: Boolean,
        callback: () -> Unit
    ) {
        if (sessionId != null && userId != null) {
            // isSubuser is always false here, so accountType is never set. A failed exchange shows
            // a toast instead of calling back, so callback runs only on success.
            getUserBaseInfo(context, sessionId, userId, false, success = {
                if (isNewUser) {//新用户注册
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("ad_track", "2-$userId-${
                            ZbjClickManager.getInstance().getImei(context)}"))
                    AdvClickUtils.onDyAdClick(context, "2")
                    try {//TalkingData
                        val dp = TalkingDataProfile.createProfile()
                        dp.setProperty1(ZbjCommonUtils.getChannel(context))
                        TalkingDataSDK.onRegister(userId, dp, "")
                    } catch (e: Exception) {

                    }

                }
                callback.invoke()
            }, failed = {
                ZbjToast.show(context,"登录失败，请重试")
            })

        }
    }


}

/*
 * Asks the server which demand-publishing flow version applies to a sign, then routes on that
 * version through an optional login step to a container page. Callers set up an instance with the
 * chaining setters (extra params, bottom-entry flag, listener) before calling
 * getRequestPublishVsersion, because the reply handler reads those fields when the server answers.
 * isLogin and needLogin gate navigation: needLogin starts a login flow when no token is cached,
 * and isLogin skips that check when a cached status equals 1. getDemandPulishVersion looks up the
 * version for an existing demand id and falls back to v2.
 */
package com.alvatia.bundle_basic.publishmode

import android.content.Context
import android.os.Bundle
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.DemandLoginDialogUtil

/**
 * The reply handler reads extraParamsObject and isfromBottomDemand when the reply arrives, not
 * when the request is sent. Changing either field after calling getRequestPublishVsersion can
 * therefore change which branch runs and which extras are passed.
 */
class DemandPublishModeUtil {

    /**
     * Null until setFromBottomDemand is called. Every branch tests it with == true, so null acts
     * like false. When true, v6 and v7 open the category page without any login step, and v8 sends
     * no category ids.
     */
    private var isfromBottomDemand: Boolean? = null
    @JvmField
    var extraParamsObject: ExtraParamsObject? = null
    /**
     * Calls made in this class pass only true, just before some branches navigate: v2, v3, the
     * fallback, and v4 or v5 without a chosen category. Failures and the v6, v7 and v8 branches
     * never call it here.
     */
    interface QequestInterfaceListener{
        fun requestOK(isSuccess: Boolean)
    }
/**
 * Optional. Every call uses ?., so a null listener simply means no notification.
 */
@JvmField
var requestListener : QequestInterfaceListener? = null

    /**
     * Sends PublishModeRequest with the sign, then chooses the login step and the destination from
     * data.flowVersion in the reply. step only sets demandPublishStep on v2-style pages: step 1
     * maps to 0, and any other value maps to 1 (e.g. 2 gives 1, 0 gives 1). demandId goes through
     * toString(), so a null id is stored as the text "null".
     */
    fun getRequestPublishVsersion(
        context: Context, currentSign: String, step: Int,
        demandId: Long? = null, title: String? = null, content: String? = null
    ) {
        // Writes into the object given to addExtraParams, so the caller's own instance carries the
        // title too. It is skipped when no params object was added.
        extraParamsObject?.apply {
            demandTitle = title
        }

        // Nothing below runs until Tina delivers a result to this callback object. request() is
        // what sends the call.
        Tina.build().call(PublishModeRequest().apply { sign = currentSign })
            .callBack(object : TinaSingleCallBack<PublishModeResponse> {
                override fun onFail(exception: TinaException?) {
                    // 5002 is the only failure code acted on: after login it opens the v2 publish
                    // pages with the same extras as the v2 success path. Other codes are ignored,
                    // and so is a null exception, since its code reads as null.
                    if (exception?.code == 5002) {
                        needLogin(context, "v2", callBack = { isLoginToServer ->
                            if (isLoginToServer) {
                                //直接跳转到选择信息
                                var dataBundle = Bundle()
                                dataBundle.putString("demandId", demandId.toString())
                                dataBundle.putString("demandTitle", title)
                                dataBundle.putString("demandContent", content)
                                dataBundle.putString("version", "v2")
                                // Maps the caller's step to a page index: 1 becomes 0, anything
                                // else becomes 1.
                                dataBundle.putInt("demandPublishStep", if (step == 1) 0 else 1)

                                dataBundle.putString("publishSign", currentSign)
                                ZbjContainer.getInstance().goBundle(
                                    context,
                                    "demand_publish_bundle",
                                    dataBundle
                                )
                            }
                        })
                    }
                }

                override fun onSuccess(response: PublishModeResponse) {
                    // With no data or no flowVersion, no branch runs: no page opens and the
                    // listener is not told.
                    if (response?.data != null) {
                        if (response.data?.flowVersion != null) {
                            // step is set to 1 before the test below, so that test depends only on
                            // flowVersion being "v4".
                            response.data?.step = 1
                            // For v4, a chosen third-level category hands control to the v4
                            // progress opener after isLogin. Otherwise, once login passes, the
                            // category choice page opens with version v4 and the bottom bar shown.
                            if (response.data?.flowVersion == "v4" && response.data?.step == 1) {
                                //v4流程  并且是进入分类选择页
                                // With a third-level category chosen (the category page's own submit), the v4 pages open.
                                if (extraParamsObject?.baseCategoryId != null && extraParamsObject?.baseCategoryId != 0) isLogin(context, "v4",
                                    callBack = DemandPublishModeUtilV4ProgressOpener(this@DemandPublishModeUtil, currentSign, response, context, title, content, demandId))
                                else isLogin(context, "v4", callBack = { isLoginToServer ->
                                    if (isLoginToServer) {
                                        // Sent only after the login check passes, immediately
                                        // before the category page opens.
                                        requestListener?.requestOK(true)
                                        ZbjContainer.getInstance().goBundle(context,
                                            "categroy_choice_config",
                                            Bundle().apply {
                                                putString("version", "v4")
                                                putString("publishSign", currentSign)
                                                putBoolean("isShowBottom", true)
                                            })
                                    }
                                })

                            } else if (response.data!!.flowVersion == "v2") {
                                // v2 calls needLogin directly, so the cached-status shortcut in
                                // isLogin does not apply. After login it opens
                                // demand_publish_bundle with the demand fields and the step
                                // mapping.
                                needLogin(context, "v2", callBack = {
                                    if (it) {
                                        requestListener?.requestOK(true)
                                        var dataBundle = Bundle()
                                        dataBundle.putString("demandId", demandId.toString())
                                        dataBundle.putString("demandTitle", title)
                                        dataBundle.putString("demandContent", content)
                                        dataBundle.putString("version", "v2")
                                        dataBundle.putInt(
                                            "demandPublishStep",
                                            if (step == 1) 0 else 1
                                        )

                                        dataBundle.putString("publishSign", currentSign)
                                        ZbjContainer.getInstance().goBundle(
                                            context,
                                            "demand_publish_bundle",
                                            dataBundle
                                        )
                                    }
                                })

                            } else if (response?.data!!.flowVersion == "v3") {
                                // v3 also goes through needLogin. Once it passes, the code calls
                                // the v3 opener itself with true instead of handing it over as the
                                // login callback.
                                needLogin(context, "v3", callBack = { isLoginToServer ->
                                    if (isLoginToServer) {
                                        requestListener?.requestOK(true)
                                        // The v3 pages (bundle publish_demand_progress) through the handler written for them;
                                        // "demand_publish_bundle" is registered by no bundle.
                                        DemandPublishModeUtilV3ProgressOpener(this@DemandPublishModeUtil, currentSign, response, context, title, content, demandId).invoke(true)
                                    }
                                })

                            } else if (response?.data!!.flowVersion == "v4") {

                                // Same destination and extras as the v4 path above with no chosen
                                // category: version v4, the sign and the bottom bar flag.
                                isLogin(context, "v4", callBack = { isLoginToServer ->
                                    if (isLoginToServer) {
                                        requestListener?.requestOK(true)
                                        ZbjContainer.getInstance().goBundle(context,
                                            "categroy_choice_config",
                                            Bundle().apply {
                                                putString("version", "v4")
                                                putString("publishSign", currentSign)
                                                putBoolean("isShowBottom", true)
                                            })
                                    }
                                })

                            } else if (response?.data!!.flowVersion == "v5") {
                                // With a third-level category chosen (the category page's own submit), the v5 pages open.
                                if (extraParamsObject?.baseCategoryId != null && extraParamsObject?.baseCategoryId != 0) isLogin(context, "v5",
                                    callBack = DemandPublishModeUtilV5ProgressOpener(this@DemandPublishModeUtil, currentSign, response, context, title, content, demandId))
                                else isLogin(context, "v5", callBack = { isLoginToServer ->
                                    if (isLoginToServer) {
                                        // v5 with no chosen third-level category: after isLogin
                                        // passes, the listener is told and the category page opens
                                        // with the reply's own version string.
                                        requestListener?.requestOK(true)
                                        ZbjContainer.getInstance().goBundle(context,
                                            "categroy_choice_config",
                                            Bundle().apply {
                                                this.putBoolean("isShowBottom",
                                                    true)
                                                this.putString("version",
                                                    response.data!!.flowVersion)
                                                // Copies whichever category levels are set. On this
                                                // path baseCategoryId is null or 0, so
                                                // categoryLevel3ID is either left out or set to 0.
                                                extraParamsObject?.apply {
                                                    baseCategory1Id?.let {
                                                        putInt("categoryLevel1ID", it)
                                                    }

                                                    baseCategory2Id?.let {
                                                        putInt("categoryLevel2ID", it)
                                                    }

                                                    baseCategoryId?.let {
                                                        putInt("categoryLevel3ID", it)
                                                    }
                                                }
                                                // The sign is added last and travels with every
                                                // destination, so the next page can relate its work
                                                // to this request.
                                                this.putString("publishSign", currentSign)
                                            })
                                    }
                                })

                            } else if (response?.data!!.flowVersion == "v6") {
                                // v6 from the bottom entry opens the category page at once. It
                                // skips login, does not notify the listener, and passes all three
                                // category levels that are set.
                                if (isfromBottomDemand == true) {
                                    ZbjContainer.getInstance()
                                        .goBundle(context, "categroy_choice_config",
                                            Bundle().apply {
                                                this.putBoolean("isShowBottom", true)
                                                this.putString("version",
                                                    response.data!!.flowVersion)
                                                extraParamsObject?.apply {
                                                    baseCategory1Id?.let {
                                                        putInt("categoryLevel1ID", it)
                                                    }

                                                    baseCategory2Id?.let {
                                                        putInt("categoryLevel2ID", it)
                                                    }

                                                    baseCategoryId?.let {
                                                        putInt("categoryLevel3ID", it)
                                                    }
                                                }
                                                this.putString("publishSign", currentSign)
                                            })
                                } else {
                                    //已选三级分类时先登录
                                    if (extraParamsObject?.baseCategoryId != null && extraParamsObject?.baseCategoryId != 0) {
                                        // With a third-level category chosen, the version handler publishes or opens the replenish page.
                                        needLogin(context, "v6", callBack = PublishVersionSuccessHandler(this@DemandPublishModeUtil, currentSign, response, context))
                                    } else {
                                        // No third-level category yet: the category page opens
                                        // without login and receives only levels 1 and 2.
                                        ZbjContainer.getInstance()
                                            .goBundle(context,
                                                "categroy_choice_config",
                                                Bundle().apply {
                                                    this.putBoolean("isShowBottom",
                                                        true)
                                                    this.putString("version",
                                                        response.data!!.flowVersion)
                                                    extraParamsObject?.apply {
                                                        baseCategory1Id?.let {
                                                            putInt("categoryLevel1ID", it)
                                                        }

                                                        baseCategory2Id?.let {
                                                            putInt("categoryLevel2ID", it)
                                                        }
                                                    }
                                                    this.putString("publishSign", currentSign)
                                                })
                                    }

                                }

                            } else if (response?.data!!.flowVersion == "v7") {
                                // v7 follows the same three paths as v6. The bottom entry goes
                                // straight to the category page. A chosen category goes through
                                // needLogin to the v7 version callback. Otherwise the category
                                // page opens without login and gets levels 1 and 2.
                                if (isfromBottomDemand == true) {

                                    ZbjContainer.getInstance()
                                        .goBundle(context, "categroy_choice_config",
                                            Bundle().apply {
                                                this.putBoolean("isShowBottom", true)
                                                this.putString("version",
                                                    response.data!!.flowVersion)
                                                extraParamsObject?.apply {
                                                    baseCategory1Id?.let {
                                                        putInt("categoryLevel1ID", it)
                                                    }

                                                    baseCategory2Id?.let {
                                                        putInt("categoryLevel2ID", it)
                                                    }

                                                    baseCategoryId?.let {
                                                        putInt("categoryLevel3ID", it)
                                                    }
                                                }
                                                this.putString("publishSign", currentSign)
                                            })
                                } else {
                                    //已选三级分类时先登录
                                    if (extraParamsObject?.baseCategoryId != null && extraParamsObject?.baseCategoryId != 0) {
                                        // With a third-level category chosen, the version handler publishes or opens the v7 page.
                                        needLogin(context, "v7", callBack = PublishModeVersionCallback(this@DemandPublishModeUtil, response, currentSign, context))
                                    } else {
                                        // No third-level category yet: same page and extras as the
                                        // v6 case, with the reply's version string (v7).
                                        ZbjContainer.getInstance()
                                            .goBundle(context,
                                                "categroy_choice_config",
                                                Bundle().apply {
                                                    this.putBoolean("isShowBottom",
                                                        true)
                                                    this.putString("version",
                                                        response.data!!.flowVersion)
                                                    extraParamsObject?.apply {
                                                        baseCategory1Id?.let {
                                                            putInt("categoryLevel1ID", it)
                                                        }

                                                        baseCategory2Id?.let {
                                                            putInt("categoryLevel2ID", it)
                                                        }
                                                    }
                                                    this.putString("publishSign", currentSign)
                                                })
                                    }
                                }

                            } else if (response?.data!!.flowVersion == "v8") {
                                //已选三级分类时按分类进入
                                if (extraParamsObject?.baseCategoryId != null && extraParamsObject?.baseCategoryId != 0) {
                                    // v8 with a chosen category: after login, the bottom entry
                                    // opens the category page with no category ids. Every other
                                    // entry opens it with all three levels that are set.
                                    needLogin(context, "v8", callBack = { isSuccess ->
                                        if (isSuccess) {

                                            if (isfromBottomDemand == true) {
                                                ZbjContainer.getInstance()
                                                    .goBundle(context, "categroy_choice_config",
                                                        Bundle().apply {
                                                            this.putBoolean("isShowBottom", true)
                                                            this.putString("version",
                                                                response.data!!.flowVersion)
                                                            this.putString("publishSign", currentSign)
                                                        })
                                            } else {
                                                // Built in full before goBundle, with the same keys
                                                // the v5, v6 and v7 category pages receive.
                                                val bundle = Bundle().apply {
                                                    this.putBoolean("isShowBottom", true)
                                                    this.putString("version",
                                                        response.data!!.flowVersion)
                                                    extraParamsObject?.apply {
                                                        baseCategory1Id?.let {
                                                            putInt("categoryLevel1ID", it)
                                                        }

                                                        baseCategory2Id?.let {
                                                            putInt("categoryLevel2ID", it)
                                                        }

                                                        baseCategoryId?.let {
                                                            putInt("categoryLevel3ID", it)
                                                        }
                                                    }
                                                    this.putString("publishSign", currentSign)
                                                }
                                                ZbjContainer.getInstance()
                                                    .goBundle(context,
                                                        "categroy_choice_config",
                                                        bundle)
                                            }

                                        }
                                    })
                                    // Leaves onSuccess so the no-category login below does not
                                    // also start. Without it, both needLogin calls would run and
                                    // two category pages could open.
                                    return
                                }
                                // v8 with no chosen category: after login, the category page opens
                                // with the literal version "v8" and no category ids.
                                needLogin(context, "v8", callBack = { isSuccess ->
                                    if (isSuccess) {
                                        ZbjContainer.getInstance()
                                            .goBundle(context, "categroy_choice_config",
                                                Bundle().apply {
                                                    this.putBoolean("isShowBottom", true)
                                                    this.putString("version", "v8")
                                                    this.putString("publishSign", currentSign)
                                                })
                                    }
                                })

                            } else {
                                // Any other version string lands here, including unknown ones.
                                // After login it opens the v2 publish pages, just like the 5002
                                // failure path.
                                needLogin(context, "v2", callBack = {
                                    if (it) {
                                        requestListener?.requestOK(true)
                                        //直接跳转到选择信息
                                        var dataBundle = Bundle()
                                        dataBundle.putString("demandId", demandId.toString())
                                        dataBundle.putString("demandTitle", title)
                                        dataBundle.putString("demandContent", content)
                                        dataBundle.putString("version", "v2")
                                        dataBundle.putInt(
                                            "demandPublishStep",
                                            if (step == 1) 0 else 1
                                        )

                                        dataBundle.putString("publishSign", currentSign)
                                        ZbjContainer.getInstance().goBundle(
                                            context,
                                            "demand_publish_bundle",
                                            dataBundle
                                        )
                                    }
                                })

                            }

                        }
                    }
                }
            }).request()
    }

    /**
     * Looks up the flow version of an existing demand and reports it through sucess. Missing data
     * or a null flowVersion both report "v2", so a successful reply always produces exactly one
     * callback.
     */
    fun getDemandPulishVersion(currentDemandId: String,sucess:(version:String) -> Unit) {
        Tina.build().call(PublishModeRequest2().apply { demandId = currentDemandId })
            .callBack(object : TinaSingleCallBack<PublishModeResponse2> {
                override fun onFail(exception: TinaException?) {
                    // Code 5002 reports nothing, so the caller never hears back. Any other code,
                    // or a null exception, reports "v2".
                    if (exception?.code != 5002) {
                      sucess("v2")
                    }
                }

                override fun onSuccess(response: PublishModeResponse2) {
                    if (response?.data != null) {
                        if (response.data?.flowVersion != null) {
                            // Reads data and flowVersion again after the null checks above and
                            // passes the string unchanged, e.g. "v6" stays "v6".
                            sucess(response.data!!.flowVersion!!)
                        }else{
                            sucess("v2")
                        }
                    }else{
                        sucess("v2")
                    }
                }
            }).request()
    }

    /**
     * Lets a cached status skip the token check. A cached value of 1 under
     * DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS calls back true at once, even with no token. Any other
     * value, or no cached value, falls through to needLogin.
     */
    private fun isLogin(
        context: Context,
        version: String,
        callBack: (isLogin: Boolean) -> Unit = {}
    ) {

        ZbjDataCache.getInstance()
            .getModelData(DataCacheConfig.DEMAND_PUBLISH_IS_NEED_LOGIN_STATUS)?.let {
                if (it == 1) {
                    callBack(true)
                } else {
                    needLogin(context, version, callBack)
                }
            } ?: needLogin(context, version, callBack)

    }

    /**
     * Calls back true at once when a token is cached. Otherwise it starts a login flow and calls
     * back true only on success. Both loginFailed handlers are empty, so a failed login leaves the
     * callback uncalled and no page opens.
     */
    private fun needLogin(
        context: Context,
        version: String,
        callBack: (isLogin: Boolean) -> Unit = {}
    ) {
    // Only a null token counts as logged out here. Any non-null token is accepted without further
    // checks.
    if (UserCache.getInstance().token == null) {
        when (version) {
            "v4","v5","v6","v7" -> {
                // For v4 to v7 the user first sees the login screen; a login there goes on at once,
                // otherwise LoginMgr is started. v2, v3, v8 and any other version go straight to
                // LoginMgr.
                DemandLoginDialogUtil.showDemandLoginDialog(context, {

                    if (it) callBack(true) else {
                        // A new LoginMgr for each attempt. The listener is set before
                        // login(context) so the result reaches this callback.
                        val loginMgr = LoginMgr()
                        loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                            override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                //后续流程

                                callBack(true)
                            }

                            override fun loginFailed(error: String) {
                            }
                        })
                        loginMgr.login(context)

                    }

                })
            }
            else -> {
                // v2, v3, v8 and unknown versions skip the dialog and use the same LoginMgr
                // sequence: set the listener first, then call login.
                var loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        //后续流程
                        callBack(true)
                    }

                    override fun loginFailed(error: String) {
                    }
                })
                loginMgr.login(context)

            }
        }
    } else {
        // Runs the callback synchronously, so with a token the branch's navigation happens inside
        // the same network callback.
        callBack(true)
    }
    }

    /**
     * Stores the caller's object by reference. The title written by getRequestPublishVsersion and
     * the category ids read by the branches are therefore shared with the caller. Returns this for
     * chaining.
     */
    fun addExtraParams(extraParamsObject: ExtraParamsObject): DemandPublishModeUtil {
        this.extraParamsObject = extraParamsObject
        return this;
    }

    /**
     * Sets the bottom-entry flag read by the v6, v7 and v8 branches. Returns this so it can be
     * chained with the other setters.
     */
    fun setFromBottomDemand(fromType: Boolean): DemandPublishModeUtil {
        this.isfromBottomDemand = fromType
        return this;
    }

/**
 * Has the same effect as assigning the public requestListener field, but returns this so it can be
 * chained.
 */
fun setRequestListener(requestListener: QequestInterfaceListener) : DemandPublishModeUtil{
    this.requestListener = requestListener
    return this
}

}

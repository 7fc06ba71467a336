/*
 * Turns deep-link callbacks into in-app navigation. onLink matches the link path against a fixed
 * set of routes and opens a screen through the router, a container bundle or an explicit Intent,
 * passing query parameters along as extras. onInstall hands a non-empty install uri back to
 * MobclickLink with this adapter as the listener, and onError logs and reports. For enterprise
 * links, openCompany asks the server for the bind status first and picks the screen only when the
 * async reply arrives. The Context given at construction is the only state, and every navigation
 * call uses it, including calls made later from login and network callbacks.
 */
package com.alvatia.bundle_basic.home.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.github.mzule.activityrouter.router.Routers
import com.tencent.bugly.crashreport.CrashReport
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.utils.QrRule
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_enterprise.EnterpriseMainActivity
import com.alvatia.bundle_enterprise.mdel.EnterBindStatuRequest
import com.alvatia.bundle_enterprise.mdel.EnterBindStatuResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.event.BackToUserEvent
import com.alvatia.log.ZbjLog
import com.alvatia.publish_demand.v8.PublishDemandHActivity
import com.alvatia.utils.ZBJException

import org.greenrobot.eventbus.EventBus

class LinkAdapter(var context: Context) : UMLinkListener {

    /**
     * Unknown paths fall through the when and do nothing. Any exception thrown while navigating is
     * caught below, logged and reported, so it does not propagate out of the callback.
     */
    override fun onLink(path: String, queryParams: HashMap<String, String>) {
        ZbjLog.d("link==>onLink$path")
        // An empty path carries no route, so the call stops once the path has been logged.
        if (path.isEmpty()) return
        try {
            when (path) {
                "/fast/webview" -> {
                    // Links with the zbj scheme go straight to the router. Any other link opens in
                    // the web bundle only if QrRule.isInsideUrl accepts it; otherwise it is
                    // dropped without notice.
                    if (queryParams.containsKey("link")) {
                        val link = queryParams["link"]!!
                        if (link.startsWith("zbj://")) {
                            Routers.open(context, Uri.parse(link))
                        } else if (QrRule.isInsideUrl(link)) {
                            val bundle = Bundle()
                            bundle.putString("url", link)
                            ZbjContainer.getInstance()
                                .goBundle(context, "web", bundle)
                        }
                    }
                }
                "/fast/enterprise" -> {
                    // companyId wins over code. With both present, openCompany runs and code is
                    // ignored; with only code, EnterpriseMainActivity receives it as an extra;
                    // with neither, the enterprise home route opens.
                    if (queryParams.containsKey("code") || queryParams.containsKey("companyId")) {
                        if (queryParams.containsKey("companyId")) {
                            openCompany(queryParams)
                        } else {
                            val intent = Intent(context, EnterpriseMainActivity::class.java)
                            intent.putExtra("code", queryParams["code"])
                            context.startActivity(intent)
                        }
                    } else {
                        Routers.open(context, "zbj://telnoren.com/me/enterprise")
                    }
                }
                "/fast/demandlist" -> {
                    // A null token means no signed-in user, so login runs first and the list opens
                    // from loginSuccess. The return keeps the direct open below from also firing,
                    // and a failed login does nothing.
                    if (UserCache.getInstance().token == null) {
                        val mgr = LoginMgr()
                        mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                            override fun loginFailed(showText: String) {

                            }

                            override fun loginSuccess(
                                accountType: Int,
                                isNewUser: Boolean,
                                newUserToken: String
                            ) {
                                // Parameters are concatenated unencoded, and a missing one becomes
                                // the text null. For example, only type=2 gives
                                // type=2&status=null.
                                Routers.open(
                                    context, Uri.parse(
                                        "zbj://telnoren.com/me/requirements?type=" + queryParams["type"] + "&status=" + queryParams["status"]
                                    )
                                )
                            }

                        })
                        mgr.login(context)
                        return
                    }
                    Routers.open(
                        context, Uri.parse(
                            "zbj://telnoren.com/me/requirements?type=" + queryParams["type"] + "&status=" + queryParams["status"]
                        )
                    )
                }
                "/fast/service" -> {
                    if (queryParams.containsKey("id")) {
                        // parseBoolean is true only for a case-insensitive "true", so a missing
                        // standard parameter selects the second open overload. A missing id or
                        // shopId is passed as an empty string.
                        if (java.lang.Boolean.parseBoolean(queryParams["standard"])) {
                            ServiceDetailStandardActivity.open(
                                context, queryParams["id"] ?: "", false, queryParams.get("shopId") ?: "", false, 1, null
                            )
                        } else {
                            ServiceDetailStandardActivity.open(
                                context, queryParams["id"] ?: "", false, queryParams.get("shopId") ?: "", null, null
                            )
                        }
                    }
                }
                "/fast/case" -> {
                    if (queryParams.containsKey("id")) {
                        val bundle = Bundle()
                        // The id is parsed with ZbjStringUtils.parseLong and stored under
                        // directoryId for the case detail bundle.
                        bundle.putLong("directoryId", ZbjStringUtils.parseLong(queryParams["id"]))
                        ZbjContainer.getInstance()
                            .goBundle(context, "shopcase_detail", bundle)
                    }
                }
                "/fast/home" -> {
                    // Main is opened with skipTab 2 only when the top activity is not already
                    // MainFragmentActivity; if it is, this link has no effect.
                    if (ZbjContainer.getInstance().topActivity !is MainFragmentActivity) {
                        val bundle = Bundle()
                        bundle.putInt("skipTab", 2)
                        ZbjContainer.getInstance().goBundle(context, "main", bundle)
                    }
                }
                "/fast/pubh" -> context.startActivity(Intent(context, PublishDemandHActivity::class.java))
                "/fast/shop" -> {
                    if (queryParams.containsKey("id")) {
                        val bundle = Bundle()
                        bundle.putString("user_id", queryParams["id"])
                        val container = ZbjContainer.getInstance()
                        container.goBundle(context, "shop_detail", bundle)
                    }
                }
                "/fast/user" -> {
                    // When main is already on top, the tab switch is requested by posting a
                    // BackToUserEvent on the default EventBus; otherwise main is opened with
                    // skipTab 5.
                    if (ZbjContainer.getInstance().topActivity is MainFragmentActivity) {
                        EventBus.getDefault().post(BackToUserEvent())
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("skipTab", 5)
                        ZbjContainer.getInstance().goBundle(context, "main", bundle)
                    }
                }
                "/fast/demand" -> {
                    if (queryParams.containsKey("id")) {
                        // Same login gate as the demand list route: without a token, the detail
                        // opens only from loginSuccess, and the return prevents a second open.
                        if (UserCache.getInstance().token == null) {
                            val mgr = LoginMgr()
                            mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                override fun loginFailed(showText: String) {

                                }

                                override fun loginSuccess(
                                    accountType: Int,
                                    isNewUser: Boolean,
                                    newUserToken: String
                                ) {
                                    Routers.open(
                                            context,
                                            "zbj://telnoren.com/me/requirementsdetail?demandId="
                                                    + queryParams["id"])

                                }

                            })
                            mgr.login(context)
                            return
                        }
                        Routers.open(
                                context,
                                "zbj://telnoren.com/me/requirementsdetail?demandId="
                                        + queryParams["id"])
                    }
                }
                "/fast/channel" -> {
                    // The category value becomes the title extra of the category bundle.
                    if (queryParams.containsKey("category")) {
                        val bundle = Bundle()
                        bundle.putString("title", queryParams["category"])
                        ZbjContainer.getInstance()
                            .goBundle(context, "category_main", bundle)
                    }
                }
                "/fast/search" -> {
                    if (queryParams.containsKey("keyword")) {
                        // keyword and searchType are URL-encoded, a missing searchType becomes an
                        // empty value, and publishType is fixed at 1. For example, keyword "a b"
                        // is sent as keyword=a%20b.
                        Routers.open(
                            context, Uri.parse(
                                "zbj://telnoren.com/searchresult?keyword=" + Uri.encode(queryParams["keyword"] ?: "") + "&publishType=1" + "&searchType=" + Uri.encode(queryParams["searchType"] ?: "")
                            )
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // The exception goes to both the log and the crash report; the user is shown nothing.
            ZbjLog.d("link==>onLink failed: $e")
            CrashReport.postCatchedException(e)
        }
    }

    /**
     * Asynchronous: it returns right after request(), and the screen is chosen in the callback. If
     * response.data is true, the web bundle opens on the enterprise route with companyId appended;
     * a null response or any other data opens company_info instead.
     */
    fun openCompany(queryParams: HashMap<String, String>) {
        val tina = Tina.build()
        val request = EnterBindStatuRequest()
        request.companyId = queryParams["companyId"]
        tina.call(request).callBack(object : TinaSingleCallBack<EnterBindStatuResponse> {
            override fun onSuccess(response: EnterBindStatuResponse?) {
                if (response?.data == true) {
                    //已经绑定跳网页
                    val bundle = Bundle()
                    bundle.putString("url", "zbj://telnoren.com/me/enterprise?companyId=" + queryParams["companyId"])
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                } else {
                    //未绑定
                    val bundle = Bundle()
                    bundle.putString("companyId", queryParams["companyId"])
                    // companyName is added only when present, whereas sign is always put, as null
                    // when absent.
                    if(queryParams.containsKey("companyName")) {
                        bundle.putString("companyName", queryParams["companyName"])
                    }
                    bundle.putString("sign", queryParams["sign"])
                    ZbjContainer.getInstance().goBundle(context, "company_info", bundle)
                }
            }

            // A failed request is only logged, so the link opens nothing.
            override fun onFail(exception: TinaException?) {
                ZbjLog.d("link==>openCompany failed: " + exception?.message)
            }

        }).request()
    }

    override fun onInstall(installParams: HashMap<String, String>, uri: Uri) {
        ZbjLog.d("link==>onInstall")
        // Nothing is done when both are empty. Install params on their own are not used further;
        // only a non-empty uri is processed.
        if (installParams.isEmpty() && uri.toString().isEmpty()) return
        if (uri.toString().isNotEmpty()) {
            // The uri is handed to MobclickLink with this adapter as the listener, so any result
            // arrives through this class's callbacks.
            MobclickLink.handleUMLinkURI(context, uri, this)
        }
    }

    override fun onError(error: String) {
        ZbjLog.d("link==>$error")
        // The reported exception carries the current user id rather than the error text; the error
        // text goes only to the log.
        CrashReport.postCatchedException(ZBJException("error:" + UserCache.getInstance().userId))
    }


}

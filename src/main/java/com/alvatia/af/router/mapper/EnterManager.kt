/*
 * Handles a link that sends the user back into an enterprise entry flow. toPage reads code,
 * companyId, similar and autoAdd from the URL. For a logged-in user it closes a web screen on top
 * and posts a BackToEnterEvent on the default EventBus, to be handled by whichever subscriber
 * listens for it. For a user who is not logged in, it starts login through LoginMgr and then
 * fetches the user's enterprise list with Tina. An empty list opens the add-enterprise web page,
 * and a non-empty list posts the same event as the logged-in path.
 */
package com.alvatia.af.router.mapper

import android.content.Context
import android.net.Uri
import android.os.Bundle

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.web.BaseBridgeWebActivity
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListRequest
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.event.BackToEnterEvent

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.EventBus

object EnterManager {
    @JvmStatic
    fun toPage(context: Context, url: String?){
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val code = uri.getQueryParameter("code")
        val companyId = uri.getQueryParameter("companyId")
        val similar = uri.getQueryParameter("similar")
        val autoAdd = uri.getQueryParameter("autoAdd")
        // A non-null cached user counts as logged in.
        if (UserCache.getInstance().user != null){
            // Only a BaseBridgeWebActivity on top is finished, and any other top screen stays
            // open.
            if (ZbjContainer.getInstance().topActivity is BaseBridgeWebActivity) {
                ZbjContainer.getInstance().topActivity.finish()
            }
            val backToEnterEvent = BackToEnterEvent()
            backToEnterEvent.code = code
            backToEnterEvent.companyId = companyId
            backToEnterEvent.needActivty = true
            // Each flag is true only for the exact string "1", so a missing or different value
            // gives false.
            backToEnterEvent.autoAdd = autoAdd == "1"
            backToEnterEvent.similar = similar == "1"
            EventBus.getDefault().post(backToEnterEvent)
        }else{
            val loginMgr = LoginMgr()
            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    // The enterprise list is fetched only after login succeeds, from inside the
                    // login callback.
                    Tina.build().call(UserCenterEnterpriseListRequest())
                        .callBack(object : TinaSingleCallBack<UserCenterEnterpriseListResp?> {
                            override fun onSuccess(response: UserCenterEnterpriseListResp?) {
                                // let runs even when the value is null, and isNullOrEmpty treats a
                                // null response, null data and an empty list alike, so all three
                                // lead to the add-enterprise page.
                                response?.data?.companyCenterBindVOS.let { it ->
                                    if (it.isNullOrEmpty()){
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "url",
                                            Config.FIND_URL + "housekeeper/addenterprise?scene=old"
                                        )
                                        // This opens the "web" bundle with the add-enterprise URL,
                                        // built by appending the path to Config.FIND_URL.
                                        ZbjContainer.getInstance().goBundle(context,"web",bundle)
                                    }else{
                                        if (ZbjContainer.getInstance().topActivity is BaseBridgeWebActivity) {
                                            ZbjContainer.getInstance().topActivity.finish()
                                        }
                                        // This posts the same event as the logged-in branch, so
                                        // any field change has to be made in both places.
                                        val backToEnterEvent = BackToEnterEvent()
                                        backToEnterEvent.code = code
                                        backToEnterEvent.companyId = companyId
                                        backToEnterEvent.needActivty = true
                                        backToEnterEvent.autoAdd = autoAdd == "1"
                                        backToEnterEvent.similar = similar == "1"
                                        EventBus.getDefault().post(backToEnterEvent)
                                    }
                                }
                            }

                            override fun onFail(exception: TinaException?) {}
                        })
                        .request()
                }

                override fun loginFailed(error: String) {}
            })
            loginMgr.login(context)
        }
    }
}

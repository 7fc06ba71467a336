/*
 * Opens the AI assistant and enterprise web pages through the "web" bundle, with the url chosen
 * from the user's company. checkAI shows an entry view and wires it from the cached AI config.
 * goAi and goEnterprise first make sure a user is logged in: they run LoginMgr and continue only
 * from loginSuccess. After that, checkCompanyAi and checkCompanyEnterprise fetch the enterprise
 * list and build the url from the first bound company. The class holds no state between calls, and
 * a failed login or request opens nothing.
 */
package com.alvatia.utils

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.home.model.AIConfigResponse
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListRequest
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings

class AIManager {

    //检查是否开启AI
    fun checkAI(view: View,context: Context){
        val config =
            ZbjDataCache.getInstance().getModelData(DataCacheConfig.CONFIG_AI) as AIConfigResponse.DataBean?
        if(config!=null){
            val list = config.list
            if(!list.isNullOrEmpty()){
                for (bean in list) {
                    // Calling equals on the literal makes a null entranceId simply not match.
                    if("zbj_app_search".equals(bean.entranceId)){
                        if(bean.status==1){
                            view.visibility = View.VISIBLE
                            ZbjImageCache.getInstance().downloadImage(view, bean.imgUrl, -1);
                            view.setOnClickListener {
                                // The click is logged before the login check, so taps by
                                // logged-out users are also counted.
                                ZbjClickManager.getInstance()
                                    .insertNormalLog(ClickElement("AI"))
                                // For a logged-out user, the url is built only inside
                                // loginSuccess, and the current company is read at that moment.
                                // loginFailed does nothing, so the tap has no further effect.
                                if(UserCache.getInstance().user == null){
                                    val loginMgr = LoginMgr();
                                    loginMgr.setListener(object :
                                        LoginMgr.OnLoginFinishedListener {
                                        override fun loginSuccess(
                                            from: Int,
                                            isNewUser: Boolean,
                                            identity: String
                                        ) {
                                            val bundle = Bundle();
                                            val currentCompany = Settings.getCurrentCompany()
                                            if (currentCompany.isNullOrEmpty()) {
                                                bundle.putString(
                                                    "url",
                                                    System.getProperty("app.server", "https://chatbot." + Config.HOST + "/") + "chatbot/stream?appUid=platform_assistant&fr=ZAPPANDROIDAIINLETAPPSS"
                                                )
                                            } else {
                                                bundle.putString(
                                                    "url",
                                                System.getProperty("app.server", "https://chatbot." + Config.HOST + "/") + "chatbot/stream?appUid=service_recommentd&companyId=${Settings.getCurrentCompany()}&fr=ZAPPANDROIDAIINLETAPPSS"
                                                )
                                            }
                                            ZbjContainer.getInstance().goBundle(context, "web", bundle);
                                        }

                                        override fun loginFailed(error: String) {

                                        }
                                    });
                                    loginMgr.login(context);
                                    // Returning here skips the direct navigation below, so the
                                    // page opens only once, from the login callback.
                                    return@setOnClickListener
                                }
                                val bundle = Bundle()
                                val currentCompany = Settings.getCurrentCompany()
                                if (currentCompany.isNullOrEmpty()) {
                                    bundle.putString(
                                        "url",
                                        System.getProperty("app.server", "https://chatbot." + Config.HOST + "/") + "chatbot/stream?appUid=platform_assistant&fr=ZAPPANDROIDAIINLETAPPSS"
                                    )
                                } else {
                                    bundle.putString(
                                        "url",
                                    System.getProperty("app.server", "https://chatbot." + Config.HOST + "/") + "chatbot/stream?appUid=service_recommentd&companyId=${Settings.getCurrentCompany()}&fr=ZAPPANDROIDAIINLETAPPSS"
                                    )
                                }
                                ZbjContainer.getInstance().goBundle(context, "web", bundle);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * checkCompanyAi appends with "&", so url must already carry a query. For example,
     * "…/stream?fr=X" becomes "…/stream?fr=X&appUid=platform_assistant" for a user with no bound
     * company.
     */
    fun goAi(context: Context,url:String){
        if(UserCache.getInstance().user == null){
            val loginMgr = LoginMgr();
            loginMgr.setListener(object :
                LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(
                    from: Int,
                    isNewUser: Boolean,
                    identity: String
                ) {
                   checkCompanyAi(context,url)
                }

                override fun loginFailed(error: String) {

                }
            });
            loginMgr.login(context);
            return
        }
        checkCompanyAi(context,url)

    }

    /**
     * The company comes from the server's enterprise list, not from Settings, and only element 0
     * is used. A null bindEnterpriseDto puts the text "null" into companyId. onFail does nothing,
     * so no page opens.
     */
    fun checkCompanyAi(context: Context,url:String){
        Tina.build()
            .call(UserCenterEnterpriseListRequest())
            .callBack(object :
                TinaSingleCallBack<UserCenterEnterpriseListResp> {
                override fun onSuccess(t: UserCenterEnterpriseListResp?) {
                    val bundle = Bundle();
                    val companyCenterBindVOS = t?.data?.companyCenterBindVOS
                    if(companyCenterBindVOS.isNullOrEmpty()){
                      bundle.putString("url","${url}&appUid=platform_assistant")
                    }else{
                      bundle.putString("url","${url}&appUid=service_recommentd&companyId=${companyCenterBindVOS[0].bindEnterpriseDto?.companyId}")
                    }
                    ZbjContainer.getInstance().goBundle(context, "web", bundle);
                }

                override fun onFail(exp: TinaException?) {

                }
            })
            .request();
    }
    /**
     * Same login gate as goAi, but it continues to checkCompanyEnterprise.
     */
    fun goEnterprise(context: Context,url:String){
        if(UserCache.getInstance().user == null){
            val loginMgr = LoginMgr();
            loginMgr.setListener(object :
                LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(
                    from: Int,
                    isNewUser: Boolean,
                    identity: String
                ) {
                    checkCompanyEnterprise(context,url)
                }

                override fun loginFailed(error: String) {

                }
            });
            loginMgr.login(context);
            return
        }
        checkCompanyEnterprise(context,url)


    }
    fun checkCompanyEnterprise(context: Context,url:String){
        Tina.build()
            .call(UserCenterEnterpriseListRequest())
            .callBack(object :
                TinaSingleCallBack<UserCenterEnterpriseListResp> {
                override fun onSuccess(t: UserCenterEnterpriseListResp?) {
                    val bundle = Bundle();
                    val companyCenterBindVOS = t?.data?.companyCenterBindVOS
                    if(companyCenterBindVOS.isNullOrEmpty()){
                        bundle.putString("url",Config.FIND_URL+"housekeeper/addenterprise?scene=old")
                    }else{
                        bundle.putString("url","${url}?conpanyId=${companyCenterBindVOS[0].bindEnterpriseDto?.companyId}")
                    }
                    ZbjContainer.getInstance().goBundle(context, "web", bundle);
                }

                override fun onFail(exp: TinaException?) {

                }
            })
            .request();
    }
}

/*
 * Builds the home-page block for a user's enterprises from a CMS config item and fills it
 * asynchronously. createView must run first. It stores the context and inflates rootView, which
 * the other methods rely on, and returns the view before any data arrives. initData requests the
 * bound enterprise list. A non-empty result goes to MyEnterListView. An empty result or a failed
 * request shows an empty panel filled from the config item. Taps on that panel go through
 * goEnterAdd, which logs the user in first when no user is cached.
 */
package com.alvatia.bundle_basic.industry.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListRequest
import com.alvatia.bundle_enterprise.company_main.model.UserCenterEnterpriseListResp
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config

class MyEnterView {
    /**
     * Set only by createView; goEnterAdd dereferences it with !! when starting a login, so
     * createView must have run first.
     */
    var context: Context? = null
    /**
     * Initialised only in createView; calling showEmpty or goEnterAdd on a fresh instance before
     * that throws.
     */
    lateinit var rootView: LinearLayout

    fun createView(context: Context, item: FindConfigResponse.IndexCmsItemV2VO): View {

        this.context = context
        rootView = View.inflate(context, R.layout.layout_index_my_enter, null) as LinearLayout

        initData(item)

        return rootView
    }

    /**
     * A null item hides the block without any request. Otherwise the request runs in the
     * background, and the show event is logged right after it is dispatched, before any result is
     * known.
     */
    private fun initData(item: FindConfigResponse.IndexCmsItemV2VO?) {
        if (item == null) {
            rootView.visibility = View.GONE
            return
        }
        var list: List<UserCenterEnterpriseListResp.CompanyCenterBindVO>? = null
        Tina.build().call(UserCenterEnterpriseListRequest())
            .callBack(object : TinaSingleCallBack<UserCenterEnterpriseListResp> {
                override fun onSuccess(resp: UserCenterEnterpriseListResp?) {
                    // A null response or null data counts as having no enterprises and leads to
                    // the empty panel.
                    list = if (resp != null && resp.data != null) {
                        resp.data!!.getCompanyCenterBindVOS()
                    } else {
                        null
                    }
                    if (!list.isNullOrEmpty()) {
                        // 有绑定过企业
                        rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_empty).visibility = View.GONE
                        rootView.findViewById<MyEnterListView>(R.id.v_me).visibility = View.VISIBLE
                        // Reads the same list from the response again; the check above guarantees
                        // it is non-empty here.
                        rootView.findViewById<MyEnterListView>(R.id.v_me).bindData(
                            resp?.data?.getCompanyCenterBindVOS()!!
                        )
                    } else {
                        // 没有绑定过企业
                        showEmpty(item)
                    }
                }

                // A failed request is handled the same way as having no bound enterprise.
                override fun onFail(e: TinaException?) {
                    showEmpty(item)
                }

            }).request()

        //埋点
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("myEnter", "show"))

    }

    /**
     * Replaces the list view with the empty panel. The config image falls back to the bundled
     * icon, and null titles fall back to fixed texts.
     */
    fun showEmpty(item: FindConfigResponse.IndexCmsItemV2VO) {
        rootView.findViewById<RelativeLayout>(com.telnoren.parttime.R.id.rl_empty).visibility = View.VISIBLE
        rootView.findViewById<MyEnterListView>(R.id.v_me).visibility = View.GONE
        ZbjImageCache.getInstance().downloadImage(
            rootView.findViewById<ImageView>(R.id.iv_enter),
            item.imgUrl,
            R.drawable.icon_index_enter
        );
        rootView.findViewById<TextView>(com.telnoren.base.R.id.tv_title).text = item.mainTitle ?: "关注您的企业"
        rootView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_des).text =
            item.subTitle ?: "实时获取企业待办/动态/风险"
        // The whole block and the bind button log the same click event and both lead to
        // goEnterAdd. These listeners are attached only while the empty panel is shown.
        rootView.setOnClickListener {
            //埋点
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("myEnter", "click"))
            goEnterAdd()
        }
        rootView.findViewById<QMUIRoundButton>(R.id.qrb_bind).setOnClickListener {
            //埋点
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("myEnter", "click"))
            goEnterAdd()
        }
    }

    // 跳转到绑定企业
    fun goEnterAdd() {
        // With no cached user, a login runs first and the destination is chosen only after it
        // succeeds. A failed login or a failed list request leaves the screen unchanged.
        if (UserCache.getInstance().user == null) {
            //去登录
            val loginMgr = LoginMgr()
            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    // Re-queries the list after login, since the account may already have bound
                    // enterprises. If there are none, the add-enterprise web page opens; otherwise
                    // the app routes to the enterprise page from the top activity.
                    Tina.build().call(UserCenterEnterpriseListRequest())
                        .callBack(object : TinaSingleCallBack<UserCenterEnterpriseListResp> {
                            override fun onSuccess(abstractResponse: UserCenterEnterpriseListResp?) {
                                val enterpriseListResp = abstractResponse?.data
                                val companyCenterBindVOS =
                                    enterpriseListResp?.getCompanyCenterBindVOS()
                                if (companyCenterBindVOS.isNullOrEmpty()) {
                                    ZbjContainer.getInstance().goBundle(this@MyEnterView.context,
                                        "web",
                                        Bundle().apply {
                                            putString("url",
                                                "${Config.FIND_URL}housekeeper/addenterprise?scene=old")
                                        })
                                } else {
                                    Routers.open(
                                        ZbjContainer.getInstance()
                                            .getTopActivity() as Context?,
                                        "zbj://portal.example/me/enterprise"
                                    )
                                }
                            }

                            override fun onFail(e: TinaException?) {

                            }
                        })
                        .request()
                }

                override fun loginFailed(error: String) {}
            })
            loginMgr.login(context!!)
        } else {
            // A user who is already logged in goes straight to the add-enterprise web page without
            // the list being checked.
            ZbjContainer.getInstance().goBundle(this@MyEnterView.context,
                "web",
                Bundle().apply {
                    putString("url",
                        "${Config.FIND_URL}housekeeper/addenterprise?scene=old")
                })
        }
    }

}

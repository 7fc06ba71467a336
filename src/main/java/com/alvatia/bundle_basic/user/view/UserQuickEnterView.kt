/*
 * Builds a row of shortcut cells from server config items and sends each tap to a destination.
 * loadData clears the llRoot container, then inflates one cell per item with its image and name,
 * and gives each cell a click handler. A tap logs a click, then either opens the item's linkUrl in
 * the "web" container bundle or, when linkUrl is empty, passes urlType to toNextPage. toNextPage
 * logs again and handles types "6", "7", "8" and "9"; each needs a user in UserCache and otherwise
 * starts LoginMgr, moving on only after login succeeds. The only state kept between calls is the
 * set of cells inside llRoot.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.favority.UserFootActivity
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_collect.ui.CollectListActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement

/**
 * 描述：快捷操作
 */
class UserQuickEnterView : FrameLayout {
    /**
     * Each constructor calls initView, so the layout is inflated whether the view is created from
     * code or from XML.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        initView()
    }

    /**
     * Passing this as the parent attaches the inflated layout to the FrameLayout, which is what
     * lets findViewById reach llRoot later.
     */
    private fun initView() {
        View.inflate(context, R.layout.item_user_quick_enter, this)
    }

    fun loadData(data: UserCenterConfigReponse.UserCenterData) {
        // A null or empty list returns before llRoot is cleared, so any cells from an earlier call
        // stay on screen.
        if (data.items.isNullOrEmpty()) {
            return
        }
        // Clearing first means calling loadData again replaces the cells instead of adding
        // duplicates.
        findViewById<LinearLayout>(R.id.llRoot).removeAllViews()
        for (i in data.items!!.indices){
            val item = data.items!![i]
            // The cell is inflated against llRoot so it gets that parent's layout params, but it
            // is not attached yet; the addView call at the end of the loop attaches it.
            val view = LayoutInflater.from(context).inflate(R.layout.item_user_quick_content,findViewById<LinearLayout>(R.id.llRoot),false)
            // These ids come from a different R class than the layouts, so the cell layout must
            // define layout_1, iv_1 and tv_1 in that namespace.
            val layout1 = view.findViewById<LinearLayout>(com.telnoren.parttime.R.id.layout_1)
            val iv1 = view.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_1)
            val tv1 = view.findViewById<TextView>(com.telnoren.parttime.R.id.tv_1)
            // icon takes priority and img is the fallback; default_cover_image is passed to the
            // loader for both.
            if (item.icon.isNullOrEmpty()){
                ZbjImageCache.getInstance().downloadImage(iv1,item.img, R.drawable.default_cover_image)
            }else{
                ZbjImageCache.getInstance().downloadImage(iv1,item.icon, R.drawable.default_cover_image)
            }
            // A null name shows as empty text rather than "null".
            tv1.text = item.itemName ?: ""

            layout1.setOnClickListener {
                // The label joins type, name and 1-based position; for example, urlType "7", name
                // "Fav" at index 0 gives "7-Fav-1".
                ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                                "quickItem",
                                """${item.urlType}-${item.itemName}-${i+1}"""
                        )
                )
                // With no linkUrl the tap is routed by urlType, and a null urlType leads only to
                // the log above; a non-empty linkUrl always goes to the web bundle under the "url"
                // key.
                if (item.linkUrl.isNullOrEmpty()){
                    item.urlType?.let { it1 -> toNextPage(it1, item.linkUrl) }
                }else{
                    val bundle = Bundle()
                    bundle.putString("url", item.linkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }

            }
            findViewById<LinearLayout>(R.id.llRoot).addView(view)
        }




    }
    //点击item调转
    private fun toNextPage(type: String, linkUrl: String?) {
        // Taps that reach this method are logged twice: once as "quickItem" and once here as
        // "ensureItem" with the type.
        ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("ensureItem", type))
        // Any type other than "6", "7", "8" or "9" does nothing past the log.
        when (type) {
            "6" -> { //我的足迹
                // With no cached user, navigation waits for loginSuccess, and the return stops it
                // from also running now; loginFailed is empty, so a failed login leaves the user
                // on the current page.
                if (UserCache.getInstance().user == null) {
                    val mgr = LoginMgr()
                    mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            if (!linkUrl.isNullOrEmpty()){
                                val bundle = Bundle()
                                bundle.putString("url", linkUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }else{
                                context.startActivity(
                                        Intent(
                                                context,
                                                UserFootActivity::class.java
                                        )
                                )
                            }
                        }

                        override fun loginFailed(error: String) {}
                    })
                    mgr.login(context)
                    return
                }
                // This is the logged-in path and makes the same choice as the login callback: a
                // web page when linkUrl is set, otherwise UserFootActivity.
                if (!linkUrl.isNullOrEmpty()){
                    val bundle = Bundle()
                    bundle.putString("url", linkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }else{
                    context.startActivity(
                            Intent(
                                    context,
                                    UserFootActivity::class.java
                            )
                    )
                }
            }
            "7" -> { //我的收藏
                // Same login-then-navigate pattern as type "6", but the fallback destination is
                // CollectListActivity.open.
                if (UserCache.getInstance().user == null) {
                    val mgr = LoginMgr()
                    mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            if (!linkUrl.isNullOrEmpty()){
                                val bundle = Bundle()
                                bundle.putString("url", linkUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }else{
                                CollectListActivity.open(context)
                            }
                        }

                        override fun loginFailed(error: String) {}
                    })
                    mgr.login(context)
                    return
                }
                if (!linkUrl.isNullOrEmpty()){
                    val bundle = Bundle()
                    bundle.putString("url", linkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }else{
                    CollectListActivity.open(context)
                }
            }
            "8", "9" -> {
                // Types "8" and "9" share one destination and use if/else instead of an early
                // return; the fallback is a Routers URI.
                if (UserCache.getInstance().user == null) {
                    val mgr = LoginMgr()
                    mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                            if (!linkUrl.isNullOrEmpty()){
                                val bundle = Bundle()
                                bundle.putString("url", linkUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }else{
                                Routers.open(context, Uri.parse("zbj://telnoren.com/me/requirements?type=0"))
                            }
                        }

                        override fun loginFailed(error: String) {}
                    })
                    mgr.login(context)
                }else{
                    if (!linkUrl.isNullOrEmpty()){
                        val bundle = Bundle()
                        bundle.putString("url", linkUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }else{
                        Routers.open(context, Uri.parse("zbj://telnoren.com/me/requirements?type=0"))
                    }
                }
            }
        }
    }
}

/*
 * Binds one user-center floor config to an inflated card: a header with icon, title and a "more"
 * link, plus up to four tappable content slots. initView inflates the layout from every
 * constructor, and initData must be called afterwards to fill text, set visibility and attach
 * click listeners. Each slot click, and a click on the whole card, logs a "mySignup" click event
 * and then opens a route link. When no user is cached, a login flow runs first and the link opens
 * only when login succeeds.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.item_user_parttime.view.*

class UserSignupView : FrameLayout {

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView()
    }
    // Inflating with this as the parent attaches the layout's children to this view, so the
    // synthetic references used in initData resolve to them.
    private fun initView(){
        View.inflate(context, R.layout.item_user_parttime,this)
    }

    // Every call reassigns the click listeners, so binding new data replaces the previous handlers
    // instead of adding to them.
    fun initData(data: ParttimeUserCenterConfigReponse.UserCenterData){
        // The icon is fetched only when floorIcon is present, requested at 42 by 13 dp. Otherwise
        // iv_line keeps whatever the layout gives it.
        if(!data.floorIcon.isNullOrEmpty()){
            ZbjImageCache
                .getInstance()
                .downloadImageBySize(
                    iv_line,
                    data.floorIcon,
                    ZbjCommonUtils.dp2px(context, 42f),
                    ZbjCommonUtils.dp2px(context, 13f),
                    -1
                )
        }
        // A null or empty title hides both the title and the top row. That hidden state is read
        // again further down to decide whether the unread badge appears.
        if(data.floorTitle.isNullOrEmpty()){
            tv_title.visibility = GONE
            rl_top.visibility  = GONE
        }else{
            tv_title.text = data.floorTitle
        }
        if(!data.floorSubTitle.isNullOrEmpty()){
            tvMore.text = data.floorSubTitle
        }else{
            tvMore.visibility = GONE
        }
        // This opens the "web" bundle with floorLinkUrl under the key "url", with no login check.
        // The listener is set even when tvMore was just hidden.
        tvMore.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", data.floorLinkUrl)
            ZbjContainer
                .getInstance()
                .goBundle(context, "web", bundle)
        }
        // The content list fills four fixed slots by index. Entries past index 3 are ignored, and
        // slots without an entry keep their layout text and get no listener.
        val items = data.content
        if (!items.isNullOrEmpty()) {
            tv_1.text = items[0].contentTitle
            tv_title_1.text = items[0].contentSubTitle
            // The badge shows only when the header title is hidden and the first item has a
            // detail. For example, floorTitle "" with contentDetail "3" gives the label prefix
            // followed by "3" and a 21 dp row. Every other case makes the badge INVISIBLE, so it
            // keeps its space, and shrinks the row to 12 dp.
            if(tv_title.visibility == GONE){
                if(!items[0].contentDetail.isNullOrEmpty()){
                    qrb_1.text = "未联系" + items[0].contentDetail
                    // This assigns this view's own current visibility, not a fixed constant.
                    qrb_1.visibility = visibility
                    iv_arrow.visibility = visibility

                    // Only the height field of the existing layout params is changed, so the new
                    // height applies on the row's next layout pass.
                    l_unread.layoutParams.height =  ZbjConvertUtils.dip2px(context, 21f)

                }else{
                    qrb_1.visibility = INVISIBLE
                    iv_arrow.visibility = INVISIBLE
                    l_unread.layoutParams.height =  ZbjConvertUtils.dip2px(context, 12f)
                }

            }else{
                qrb_1.visibility = INVISIBLE
                iv_arrow.visibility = INVISIBLE
                l_unread.layoutParams.height =  ZbjConvertUtils.dip2px(context, 12f)
            }

            // A slot click logs the subtitle text currently shown in that slot, then opens the
            // item's contentLinkUrl. When UserCache has no user, login runs first, and a failed
            // login does nothing, so the click is dropped.
            ll_1.setOnClickListener {
                ZbjClickManager
                    .getInstance()
                    .insertNormalLog(ClickElement("mySignup", tv_title_1.text.toString()))
                if (UserCache.getInstance().user == null) {
                    // Each click creates a new LoginMgr. The listener is assigned inside apply
                    // before login(context) is called, so the callback is in place when login
                    // finishes.
                    LoginMgr().apply {
                        listener = object : LoginMgr.OnLoginFinishedListener {
                            override fun loginSuccess(
                                from: Int,
                                isNewUser: Boolean,
                                identity: String
                            ) {
                                // The lambda captures items from this initData call, so it opens
                                // the link from the data bound at that time.
                                Routers.open(context, items[0].contentLinkUrl)
                            }

                            override fun loginFailed(error: String) {

                            }
                        }
                    }.login(context)
                } else {
                    Routers.open(context, items[0].contentLinkUrl)
                }
            }

            // Slots 2 to 4 repeat the first slot's logging and login gating for indexes 1 to 3.
            // They set no badge, and each is bound only if the list is long enough.
            if (items.size > 1) {
                tv_2.text = items[1].contentTitle
                tv_title_2.text = items[1].contentSubTitle
                ll_2.setOnClickListener {
                    ZbjClickManager
                        .getInstance()
                        .insertNormalLog(ClickElement("mySignup", tv_title_2.text.toString()))
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().apply {
                            listener = object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(
                                    from: Int,
                                    isNewUser: Boolean,
                                    identity: String
                                ) {
                                    Routers.open(context, items[1].contentLinkUrl)
                                }

                                override fun loginFailed(error: String) {

                                }
                            }
                        }.login(context)
                    } else {
                        Routers.open(context, items[1].contentLinkUrl)
                    }
                }
            }

            if (items.size > 2) {
                tv_3.text = items[2].contentTitle
                tv_title_3.text = items[2].contentSubTitle
                ll_3.setOnClickListener {
                    ZbjClickManager
                        .getInstance()
                        .insertNormalLog(ClickElement("mySignup", tv_title_3.text.toString()))
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().apply {
                            listener = object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(
                                    from: Int,
                                    isNewUser: Boolean,
                                    identity: String
                                ) {
                                    Routers.open(context, items[2].contentLinkUrl)
                                }

                                override fun loginFailed(error: String) {
                                }
                            }
                        }.login(context)
                    } else {
                        Routers.open(context, items[2].contentLinkUrl)
                    }
                }
            }

            if (items.size > 3) {
                tv_4.text = items[3].contentTitle
                tv_title_4.text = items[3].contentSubTitle
                ll_4.setOnClickListener {
                    ZbjClickManager
                        .getInstance()
                        .insertNormalLog(ClickElement("mySignup", tv_title_4.text.toString()))
                    if (UserCache.getInstance().user == null) {
                        LoginMgr().apply {
                            listener = object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(
                                    from: Int,
                                    isNewUser: Boolean,
                                    identity: String
                                ) {
                                    Routers.open(context, items[3].contentLinkUrl)
                                }

                                override fun loginFailed(error: String) {

                                }
                            }
                        }.login(context)
                    } else {
                        Routers.open(context, items[3].contentLinkUrl)
                    }
                }
            }
        }

        // A click anywhere on the card that is not handled by a child logs "more" and routes to
        // floorLinkUrl through Routers behind the same login gate. tvMore sends the same URL to
        // the web bundle directly instead.
        setOnClickListener {
            ZbjClickManager
                .getInstance()
                .insertNormalLog(ClickElement("mySignup", "more"))
            if (UserCache.getInstance().user == null) {
                LoginMgr().apply {
                    listener = object : LoginMgr.OnLoginFinishedListener {
                        override fun loginSuccess(
                            from: Int,
                            isNewUser: Boolean,
                            identity: String
                        ) {
                            Routers.open(context, data.floorLinkUrl)
                        }

                        override fun loginFailed(error: String) {

                        }
                    }
                }.login(context)
            } else {
                Routers.open(context, data.floorLinkUrl)
            }
        }
        // ll_ws is hidden on every bind, whatever the data contains.
        ll_ws.visibility = GONE
    }

}

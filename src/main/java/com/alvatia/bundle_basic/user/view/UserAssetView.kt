/*
 * Renders one user-center asset section from a UserCenterData record: an icon, a title, a "more"
 * link and two content cells. Every constructor inflates the layout into this FrameLayout, and
 * initData then fills it and attaches click handlers. Both the "more" link and a tap on the whole
 * view open the floor's link URL in the "web" bundle. A tap on the whole view first logs a click
 * and, if no user is cached, starts a login and navigates after it succeeds.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

import kotlinx.android.synthetic.main.item_user_asset.view.*

class UserAssetView : FrameLayout {
    // Each constructor forces the context non-null, so passing null throws before inflation.
    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.item_user_asset, this)
    }

    // Call after construction. Each call sets the texts again and replaces both click listeners.
    fun initData(data: ParttimeUserCenterConfigReponse.UserCenterData) {
        if (!TextUtils.isEmpty(data.floorIcon)) {
            // The icon is fetched at 42 by 13 dp, converted to pixels, and only when a URL is
            // present.
            ZbjImageCache.getInstance().downloadImageBySize(
                iv_line, data.floorIcon, ZbjCommonUtils.dp2px(context, 42f),
                ZbjCommonUtils.dp2px(context, 13f), -1
            )
        }
        // With no title, both the title text and the whole top row are hidden.
        if (TextUtils.isEmpty(data.floorTitle)) {
            tv_title.visibility = View.GONE
            rl_top.visibility = View.GONE
        } else {
            tv_title.text = data.floorTitle
        }
        if (TextUtils.isEmpty(data.floorSubTitle)) {
            tvMore.visibility = View.GONE
        } else {
            tvMore.text = data.floorSubTitle
        }
        // The listener is attached even when the subtitle is empty, but the hidden view cannot be
        // tapped.
        tvMore.setOnClickListener { v: View? ->
            val bundle = Bundle()
            bundle.putString("url", data.floorLinkUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        val content = data.content
        // Only the first two content entries are shown. With a single entry, the second cell keeps
        // its layout text.
        if (content != null && content.isNotEmpty()) {
            tv_1.text = content[0].contentTitle
            tv_title_1.text = content[0].contentSubTitle
            if (content.size > 1) {
                tv_2.text = content[1].contentTitle
                tv_title_2.text = content[1].contentSubTitle
            }
        }
        // The click is logged before the login check, so a tap counts even when the user then
        // cancels the login.
        setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("myWallet", null))
            // A failed login does nothing, so the user stays on this screen.
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener{
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        val bundle = Bundle()
                        bundle.putString("url", data.floorLinkUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }

                    override fun loginFailed(error: String) {
                    }
                })
                loginMgr.login(context)
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putString("url", data.floorLinkUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }
}

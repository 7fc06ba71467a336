/*
 * Inflates a bottom bar whose reminder text, when tapped, logs a "bottom_publish" click and opens
 * the publish screen with a fixed source tag. A user without a cached token is sent through login
 * first, and the publish screen opens only after that login succeeds.
 */
package com.alvatia.bundle_channel.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement

class ViewBottomPubDemandInCategory : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        // Inflating into this FrameLayout makes the layout's views its children, so the
        // findViewById call below can find the reminder text.
        inflate(context, R.layout.view_bottom_pub_demand, this)
        findViewById<TextView>(R.id.pub_view_remind)
            .setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("bottom_publish", null))
                // A null token counts as not logged in; any other value opens the publish screen
                // at once.
                if (UserCache.getInstance().token == null) {
                    LoginMgr().run {
                        setListener(object : LoginMgr.OnLoginFinishedListener {
                            override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                PublicActivity.open(context, null, 1, "APP_DEMAND_DISCOVERY_FOUR")
                            }

                            // A failed login opens nothing and leaves the user where they were.
                            override fun loginFailed(error: String) {

                            }
                        })
                        // Login starts from the container's top activity rather than from this
                        // view's context.
                        login(ZbjContainer.getInstance().topActivity)
                    }
                } else {

                    PublicActivity.open(context, null, 1, "APP_DEMAND_DISCOVERY_FOUR")
                }
            }
    }
}

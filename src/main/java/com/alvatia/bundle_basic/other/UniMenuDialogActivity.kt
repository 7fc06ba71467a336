/*
 * Shows a quick-entry menu as an activity and turns each tap into a navigation step. Tapping the
 * background or cancel just finishes it. The home and mine entries close the instance returned by
 * ZbjUniUtils.lastUni(), if there is one. They then open the main bundle and, 300 ms later, post
 * an EventBus event that selects the tab. The service entry opens an external page through
 * ZbjCommonUtils. The work entry opens the seller screen, asking the user to log in first when no
 * user is cached.
 */
package com.alvatia.bundle_basic.other

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.RelativeLayout

import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.BackToIndexEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.af.BaseActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.event.BackToUserEvent
import com.alvatia.utils.ZbjUniUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.AngleTextView

import org.greenrobot.eventbus.EventBus

class UniMenuDialogActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_uni_quick_entry)
        initView()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.rl_container).setOnClickListener {
            finish()
        }
        findViewById<AngleTextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
        findViewById<RelativeLayout>(R.id.rl_menu_home).setOnClickListener {
            // The ?. call skips closeUniMP when lastUni() returns null. The menu finishes before
            // the navigation starts.
            ZbjUniUtils.lastUni()?.closeUniMP()
            finish()
            // 先前去首页
            ZbjContainer.getInstance().goBundle(this, "main")
            // 300毫秒后切换导航
            Handler(Looper.getMainLooper()).postDelayed({
                // 回到首页选中导航
                EventBus.getDefault().post(BackToIndexEvent())
            }, 300)
        }

        findViewById<RelativeLayout>(R.id.rl_menu_mine).setOnClickListener {
            ZbjUniUtils.lastUni()?.closeUniMP()
            finish()
            // 先前去首页
            ZbjContainer.getInstance().goBundle(this, "main")
            // 300毫秒后切换导航
            Handler(Looper.getMainLooper()).postDelayed({
                // 回到用户中心首页选中导航
                EventBus.getDefault().post(BackToUserEvent())
            }, 300)
        }

        findViewById<RelativeLayout>(R.id.rl_customerc_service).setOnClickListener {
            // The first argument is parsed from a constant string, so it is the same on every tap.
            // The menu finishes right after the page is opened.
            ZbjCommonUtils.openOtherAvtivity(this, ZbjStringUtils.parseInt("2"),
                "https://chat.example/aliyun?fr=app_kjcd"
            )
            finish()
        }

        findViewById<RelativeLayout>(R.id.rl_customerc_service).setOnClickListener {
            ZbjCommonUtils.openOtherAvtivity(this, ZbjStringUtils.parseInt("2"),
                "https://chat.example/aliyun?fr=app_kjcd"
            )
            finish()
        }

        findViewById<RelativeLayout>(R.id.rl_customerc_work).setOnClickListener {
            // With no cached user, login starts and navigation waits for loginSuccess. The menu
            // stays open until then, and also stays open if login fails.
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    // Repeats the logged-in branch once login completes: close the last instance,
                    // finish, then open the seller route.
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        ZbjUniUtils.lastUni()?.closeUniMP()
                        finish()
                        // The qualified this is needed because a bare this here refers to the
                        // listener object.
                        Routers.open(this@UniMenuDialogActivity, "zbj://telnoren.com/seller/main?position=2")
                    }

                    override fun loginFailed(error: String) {

                    }

                })
                loginMgr.login(this)
            } else {
                ZbjUniUtils.lastUni()?.closeUniMP()
                finish()
                // Routers resolves the route string and opens its target, with this activity as
                // the source.
                Routers.open(this, "zbj://telnoren.com/seller/main?position=2")
            }
        }

        findViewById<AngleTextView>(R.id.tv_cancel).setOnClickListener {
            finish()
        }
    }
}

/*
 * Shows a bottom sheet of shortcut rows, a cancel control, a tap area around the content and a
 * customer-service link. Four rows each route into the seller main screen with a fixed position
 * value in the query. Each of those rows first reads the cached user: with a user it dismisses and
 * routes at once; without one it starts a login and routes only from the success callback. The
 * customer-service row skips the login check and opens a web address built from the configured
 * host.
 */
package com.alvatia.utils

import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.AngleTextView

/**
 * ctx is kept as a property, but the click handlers use the dialog's own context.
 */
class QuickSellerEntryDialog(var ctx: Context) : BottomDialog(ctx) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView runs, because findViewById looks ids up in this
        // content and would find no views before it exists.
        setContentView(R.layout.dialog_quick_seller_entry)
        initView()
    }

    private fun initView() {
        // Tapping the surrounding container or the cancel text only closes the dialog and routes
        // nowhere.
        findViewById<RelativeLayout>(R.id.rl_container).setOnClickListener {
            dismiss()
        }
        findViewById<AngleTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<RelativeLayout>(R.id.rl_menu_shop).setOnClickListener {
            // A null cached user sends the tap through login first; all four seller rows follow
            // this pattern and differ only in the position value of the route.
            if (UserCache.getInstance().user == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    // The dialog is closed before routing, and only once login succeeds, so the
                    // seller screen opens for a logged-in user.
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        dismiss()
                        Routers.open(context, "zbj://telnoren.com/seller/main?position=1")
                    }

                    // On failure nothing is routed and the dialog stays open, so the row can be
                    // tapped again.
                    override fun loginFailed(error: String) {

                    }

                })
                // Each tap creates its own LoginMgr with its own listener, so a successful login
                // routes to the position of the row that was tapped.
                mgr.login(context)
            } else {
                dismiss()
                Routers.open(context, "zbj://telnoren.com/seller/main?position=1")
            }
        }
        findViewById<RelativeLayout>(R.id.rl_menu_message).setOnClickListener {
            if (UserCache.getInstance().user == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        dismiss()
                        Routers.open(context, "zbj://telnoren.com/seller/main?position=3")
                    }

                    override fun loginFailed(error: String) {

                    }

                })
                mgr.login(context)
            } else {
                dismiss()
                Routers.open(context, "zbj://telnoren.com/seller/main?position=3")
            }
        }
        findViewById<RelativeLayout>(R.id.rl_menu_home).setOnClickListener {
            if (UserCache.getInstance().user == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        dismiss()
                        Routers.open(context, "zbj://telnoren.com/seller/main?position=0")
                    }

                    override fun loginFailed(error: String) {

                    }

                })
                mgr.login(context)
            } else {
                dismiss()
                Routers.open(context, "zbj://telnoren.com/seller/main?position=0")
            }
        }
        findViewById<RelativeLayout>(R.id.rl_menu_mine).setOnClickListener {
            if (UserCache.getInstance().user == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        dismiss()
                        Routers.open(context, "zbj://telnoren.com/seller/main?position=4")
                    }

                    override fun loginFailed(error: String) {

                    }
                })
                mgr.login(context)
            } else {
                dismiss()
                Routers.open(context, "zbj://telnoren.com/seller/main?position=4")
            }
        }
        // The type argument is parsed from the literal "2", and the dialog closes only after the
        // open call returns.
        findViewById<RelativeLayout>(R.id.rl_customerc_service).setOnClickListener {
            ZbjCommonUtils.openOtherAvtivity(
                context,
                ZbjStringUtils.parseInt("2"),
                "https://supeicommunicate." + Config.HOST + "/aliyun?fr=app_kjcd"
            )
            dismiss()
        }
    }
}

/*
 * Runs a one-tap phone-number login screen. It shows the number and carrier taken from Settings,
 * gets a carrier token through OneKeyLoginManager, and trades that token with LoginSDKCore for a
 * session. Control goes from the login button, through the agreement checkbox or dialog, into
 * loginAuth and then oneKeyLogin. The success handler there gives the session either to the
 * LoginSDK callback or to LoginMgr, then leaves the page. The LoginSDK callback is shared state
 * read at creation, on success and in onDestroy, and successCallBackTag decides whether onDestroy
 * reports onUnLoginExit.
 */
package com.telnoren.sdk.login.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.sdk.login.LoginSDK
import com.telnoren.sdk.login.base.BaseActivity
import com.telnoren.sdk.login.callbacks.ILoginCallback
import com.telnoren.sdk.login.core.LoginSDKCore
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack
import com.telnoren.sdk.login.core.config.AccountConfig
import com.telnoren.sdk.login.core.intercepter.ActionUnit
import com.telnoren.sdk.login.core.intercepter.SimpleCall
import com.telnoren.sdk.login.core.model.OneKeyLoginResponse
import com.telnoren.sdk.login.intercepter.InitValidUnit
import com.telnoren.sdk.login.utils.ErrMsgUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.widget.XieyiAgreeDialog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class OneKeyLoginActivity : BaseActivity() {

    companion object {
        @JvmField
        var iLoginCallback: ILoginCallback? = null
    }

    /**
     * Time in epoch milliseconds of the last click that isFastClick accepted; 0 lets the very
     * first click through.
     */
    private var lastClickTime : Long = 0
    /**
     * Set to true only after a login reported through the LoginSDK callback or a switch to
     * LoginActivity; onDestroy reads it to skip onUnLoginExit.
     */
    private var successCallBackTag = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.lib_login_sdk_activity_onkey)

        val flag = intent.getBooleanExtra("fromUni",false)
        // Clearing the shared callback sends a later success down the LoginMgr branch and keeps
        // onDestroy from reporting an exit.
        if(flag){
            LoginSDK.getInstance().iLoginCallback = null
        }

        // Builds a call chain that takes InitValidUnit (given this activity) as a validation step,
        // with the SDK log update as its action.
        SimpleCall.getInstance().setAction(object: ActionUnit() {
            override fun call() {
                LoginSDKCore.getInstance().updateSDKLog(1)
            }
        }).addValid(InitValidUnit(this)).doCall()

        initMainView()
        initSDK()

        // The "hideChange" extra removes the switch-to-other-login entry, leaving one-tap login as
        // the only way on from this page.
        if (intent.getBooleanExtra("hideChange",false)){
            findViewById<TextView>(R.id.tv_change).visibility = View.GONE
        }

    }

    /**
     * 处理运营商等相关信息
     */
    private fun initSDK() {
        findViewById<TextView>(R.id.tv_number).text = Settings.getPhone()
        // Maps the carrier code to a display name; any other code gives an empty name, so the line
        // below then shows only the service sentence.
        val yys: String = when (Settings.getPhoneYYS()) {
            "CMCC" -> "中国移动"
            "CTCC" -> "中国电信"
            "CUCC" -> "中国联通"
            else -> ""
        }
        findViewById<TextView>(R.id.tv_yys).text = "$yys"+"为您提供本机号码认证服务"
        // The login button is enabled only once the number and carrier text are filled in.
        findViewById<TextView>(R.id.tv_login).isEnabled = true
    }

    /**
     *      未成功登录就退出页面时，回调 onUnLoginExit
     */
    override fun onDestroy() {
        super.onDestroy()
        if(LoginSDK.getInstance().iLoginCallback != null) {
            // onUnLoginExit fires on every destroy of this page unless a callback-path login has
            // succeeded first or the user switched to LoginActivity, including back presses.
            if (!successCallBackTag) {
                LoginSDK.getInstance().iLoginCallback.onUnLoginExit()
            }
        }
    }

    private fun initMainView() {
        // Back goes through onBackPressed, so leaving here ends in onDestroy, where the exit
        // report is made.
        findViewById<ImageView>(R.id.login_back).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.login_help_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("help", null))
            val bundle = Bundle()
            // The help entry opens the generic web container with the rule URL from Config.
            bundle.putString("url", Config.ZBJ_RULE)
            ZbjContainer.getInstance().goBundle(this@OneKeyLoginActivity, "web", bundle)
        }

        findViewById<TextView>(R.id.tv_change).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("ortherLogin", null))
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            // Finishing means back from LoginActivity does not return to this page. Login continues
            // there, so onDestroy does not report onUnLoginExit.
            successCallBackTag = true
            finish()
        }

       findViewById<TextView>(R.id.tv_login).setOnClickListener {

           // The click log carries the number as shown on screen, not the number used later in the
           // login request.
           ZbjClickManager.getInstance().insertNormalLog(ClickElement("oneClickLogin",findViewById<TextView>(R.id.tv_number).text.toString()))

            // When the agreement checkbox is visible but unchecked, the login must wait for the
            // dialog; if the checkbox is hidden, the agreement step is skipped.
            if (findViewById<CheckBox>(R.id.agreement_checkbox).visibility == View.VISIBLE && !findViewById<CheckBox>(R.id.agreement_checkbox).isChecked) {
                // When the user confirms, the box is ticked and the same carrier auth as the
                // direct path runs.
                XieyiAgreeDialog(this).showDialog({
                        findViewById<CheckBox>(R.id.agreement_checkbox).isChecked=true
                    showLoading()
                    OneKeyLoginManager.getInstance().loginAuth { code, result ->
                            hideLoading()
                            if (code == 1000) {
                                val token = JSONObject(result).optString("token")
                                val channel = when (Settings.getPhoneYYS()) {
                                    "CMCC" -> "0"
                                    "CTCC" -> "1"
                                    "CUCC" -> "2"
                                    else -> "未知"
                                }
                                oneKeyLogin(channel, token)
                            } else {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("error", "OneKeyLogin:[$code]$result"))
                                runOnUiThread {
                                    ZbjToast.show(this@OneKeyLoginActivity, "网络环境较差，请切换登录方式")
                                }
                            }
                        }
                },0)
                // Returns so the direct auth below does not start while the dialog is open.
                return@setOnClickListener
            }

           showLoading()
                // hideLoading runs before the result code is checked, so the spinner is cleared on
                // both success and failure.
                OneKeyLoginManager.getInstance().loginAuth { code, result ->
                    hideLoading()
                    // Only 1000 counts as success. For example, with getPhoneYYS() giving "CTCC"
                    // the channel is "1", and the token parsed from the result JSON goes to
                    // oneKeyLogin.
                    if (code == 1000) {
                        val token = JSONObject(result).optString("token")
                        val channel = when (Settings.getPhoneYYS()) {
                            "CMCC" -> "0"
                            "CTCC" -> "1"
                            "CUCC" -> "2"
                            else -> "未知"
                        }
                        oneKeyLogin(channel, token)
                    } else {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("error", "OneKeyLogin:[$code]$result"))
                        // runOnUiThread puts the toast on the main thread, whatever thread
                        // delivered the auth result.
                        runOnUiThread {
                            ZbjToast.show(this@OneKeyLoginActivity, "网络环境较差，请切换登录方式")
                        }
                    }
                }

        }
    }

    /**
     * Sends the carrier channel and token to LoginSDKCore along with fixed request values. The
     * callback below either finishes the login or shows the mapped error.
     */
    private fun oneKeyLogin(channel: String, token: String) {

        LoginSDKCore.getInstance().onekeyLogin(
            this@OneKeyLoginActivity,
            "28",
            AccountConfig.LOGIN_INTENTION.toString(),
            "oneLogin",
            channel,
            token,
            null,
            object : SimpleBaseCallBack<OneKeyLoginResponse>() {

                override fun onSuccess(response: OneKeyLoginResponse) {
                    // If a user is already cached, a LogoutEvent is posted first, and the rest of
                    // the success steps run 500 ms later on the main looper. With no cached user,
                    // the same steps run at once in the else branch.
                    if (UserCache.getInstance().user != null) {
                        EventBus.getDefault().post(LogoutEvent())
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(Runnable {
                            // onDestroy has already reported onUnLoginExit to a callback.
                            if (isDestroyed && LoginSDK.getInstance().iLoginCallback != null) {
                                return@Runnable
                            }
                            hideLoading()
                            // sessionId, userId, subUserId and the sub-account flag all come from
                            // response.data; isNewUser is read from the response itself.
                            val sessionId = response.data.sessionId
                            val userId = response.data.userId
                            val subUserId = response.data.subUserId
                            val subAccount = response.data.isSubAccount
                            if(LoginSDK.getInstance().iLoginCallback !=null) {
                                // The callback gets fixed values 2 and "0" along with the session
                                // fields. The tag is set after the callback, so the back press
                                // that follows does not also trigger onUnLoginExit.
                                LoginSDK.getInstance().iLoginCallback.onLoginSuccess(
                                    sessionId,
                                    userId,
                                    2,
                                    "0",
                                    response.isNewUser,
                                    subAccount,
                                    subUserId
                                )
                                successCallBackTag=true
                                try {
                                    // Leaving through onBackPressed closes the page once the
                                    // callback has the session; any exception it throws is caught
                                    // and ignored.
                                    onBackPressed()
                                } catch (e: Exception) {
                                }
                            }else {
                                // With no SDK callback, LoginMgr takes the session and runs the
                                // lambda to leave the page once it is done.
                                LoginMgr().onLoginSuccess(this@OneKeyLoginActivity,sessionId,userId,response.isNewUser,{try {
                                    onBackPressed()
                                } catch (e: Exception) {
                                }})
                            }
                        }, 500)
                    } else {
                        hideLoading()
                        val sessionId = response.data.sessionId
                        val userId = response.data.userId
                        val subUserId = response.data.subUserId
                        val subAccount = response.data.isSubAccount
                        if(LoginSDK.getInstance().iLoginCallback !=null) {
                            LoginSDK.getInstance().iLoginCallback.onLoginSuccess(
                                sessionId,
                                userId,
                                2,
                                "0",
                                response.isNewUser,
                                subAccount,
                                subUserId
                            )
                            successCallBackTag=true
                            try {
                                onBackPressed()
                            } catch (e: Exception) {
                            }
                        }else {
                            LoginMgr().onLoginSuccess(
                                this@OneKeyLoginActivity,
                                sessionId,
                                userId,
                                response.isNewUser,
                                { try {
                                    onBackPressed()
                                } catch (e: Exception) {
                                } })
                        }
                    }
                }

                override fun onFailure(errCode: Int, errMsg: String) {
                    hideLoading()
                    // errMsg is passed as both the message and the fallback, so a code ErrMsgUtils
                    // cannot map still shows the server text.
                    val errInfo = ErrMsgUtils.getErrorMsg(errCode, errMsg, errMsg)
                    showTip(errInfo.errMsg, errInfo.errCode)
                }
            })
    }

    /**
     * Empty text shows nothing. Code "-1" with that exact expired-login text goes to the base
     * one-argument showTip. An empty code shows the text alone. Otherwise the error-code label and
     * code are added in brackets, e.g. info "X" with code "500" becomes "X(" + label + "500)".
     */
    override fun showTip(info: String, code: String) {
        if(TextUtils.isEmpty(info)) {
            return
        }
        if(code == "-1" && info == "登录信息已失效"){
            showTip(info)
        }else if(TextUtils.isEmpty(code)){
            ZbjToast.show(this@OneKeyLoginActivity,info)
        }else{
            ZbjToast.show(this@OneKeyLoginActivity,info +"(" + getString(R.string.lib_login_sdk_toast_err_code)+ code+")")
        }
    }

    /**
     * Rejects clicks within 1000 ms of the last accepted one. Rejected clicks do not move the
     * reference time: accepted at 10000, a click at 10500 returns true, and one at 11000 returns
     * false and becomes the new reference.
     */
    fun isFastClick(): Boolean {
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime < 1000) {
            return true
        }
        lastClickTime = currentClickTime
        return false
    }


    /**
     * Overrides the base theme hook with an empty body, so this page applies no theme of its own
     * here.
     */
    override fun initTheme() {
    }
}

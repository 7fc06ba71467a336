/*
 * Runs a login screen that offers one-key login when Settings holds a phone number and SMS-code
 * login otherwise, and lets the user switch between the two. Button clicks go either to the
 * LoginPresenter or to OneKeyLoginManager. The presenter answers through the LoginActivityView
 * overrides, which start the resend countdown, show captcha dialogs, show errors or deliver a
 * session. A delivered session is traded for a token and cached in UserCache, which then starts IM
 * login, wallet setup, user-info and shop-status requests and push-token reporting. Results go to
 * DemandLoginDialogUtil's callback as true or false, and which layout containers are visible is
 * the only record of the active screen.
 */
package com.alvatia.bundle_basic.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qcloud.tim.uikit.utils.BrandUtils
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaChainCallBack
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.vivo.push.PushClient
import com.vivo.push.listener.IPushQueryActionListener
import com.xiaomi.mipush.sdk.MiPushClient
import com.telnoren.finance.wallet.ColorConfig
import com.telnoren.finance.wallet.ZbjWallet
import com.telnoren.finance.wallet.utils.CommonUtils
import com.telnoren.finance.wallet.utils.ToastUtils
import com.telnoren.lite.R
import com.telnoren.platform.config.BuyerDeviceKey
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.platform.event.LoginEvent
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.sdk.login.activity.AgreementPubView
import com.telnoren.sdk.login.activity.LoginActivityView
import com.telnoren.sdk.login.core.LoginSDKCore
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack
import com.telnoren.sdk.login.core.config.AccountConfig
import com.telnoren.sdk.login.core.model.ImageCaptchaData
import com.telnoren.sdk.login.core.model.OneKeyLoginResponse
import com.telnoren.sdk.login.core.model.PsdLoginResponse
import com.telnoren.sdk.login.dialog.ImageVerifyDialog
import com.telnoren.sdk.login.dialog.LoginProjectDialog
import com.telnoren.sdk.login.presenter.LoginPresenter
import com.telnoren.sdk.login.presenter.LoginPresenterImpl
import com.telnoren.sdk.login.utils.ErrMsgUtils
import com.telnoren.sdk.login.utils.UserUtils
import com.telnoren.sdk.login.view.CodeEditText
import com.telnoren.sdk.login.view.GtCaptchaView
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.Base64
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvClickUtils
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.push.logic.PushLogic
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransRequest
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransResponse
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.bundle_im.ThirdPushTokenMgr
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.bundle_user.modle.UserInfoResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.AesUtils
import com.alvatia.utils.DemandLoginDialogUtil
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.XieyiDemandAgreeDialog

import com.tendcloud.tenddata.TalkingDataProfile
import com.tendcloud.tenddata.TalkingDataSDK

import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class DemandLoginActivity : BaseActivity(), LoginActivityView {

    /**
     * Set in initData. The presenter sends SMS codes and performs code login, then answers through
     * this class's LoginActivityView overrides, such as startTimer, showErrCodeTip and
     * onLoginSuccess.
     */
    private var loginPresenter: LoginPresenter? = null

    /**
     * Seconds left before another code may be requested. countDown decrements it once per tick on
     * the Timer thread and puts it back to 60 on reaching zero, and the back button on the code
     * screen also resets it.
     */
    private var countTime = 60
    /**
     * Created lazily by countDown. It is cancelled and nulled at zero, on back and in finish, so
     * the next countDown builds a fresh Timer.
     */
    private var timeCountDown: Timer? = null
    /**
     * Read from the "type" intent extra in onCreate, defaulting to 1. Value 2 restyles the screen
     * in initView, and the value is also passed to AgreementPubView and XieyiDemandAgreeDialog.
     */
    var type = 1

    /**
     * Built on the first showVerifyCaptchaDialog call and reused for every later image-captcha
     * request.
     */
    private var mVerifyCaptchaDialog: ImageVerifyDialog? = null

    private var mLoginProtectDialog: LoginProjectDialog? = null

    /**
     * Passed to every p_getVerifyCode call. It starts true and only checkRegister changes it.
     */
    private var isLogin: Boolean = true

    /**
     * Created in initData. It shows the Gt captcha in showVerifyGtCaptchaDialog and is cancelled
     * in finish.
     */
    private var gtVerifyView:GtCaptchaView? =null

    /**
     * Order matters. type must be read before initView restyles for it, and initView must run
     * before initData, because initData checks which code field initView left visible.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demand_login_dialog)
        type = intent?.getIntExtra("type", 1) ?: 1
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        // Type 2 swaps in the alternate gradient buttons, the alternate text colour, the service
        // code field and loading bar, and another checkbox drawable. Any other type keeps the
        // layout defaults.
        if (type == 2){
            findViewById<TextView>(R.id.tvOneKeyLogin).setBackgroundResource(R.drawable.bg_2d68ea_5c8fff_gradient_radius_4)
            findViewById<TextView>(R.id.tvSmsLogin).setBackgroundResource(R.drawable.bg_2d68ea_5c8fff_gradient_radius_4)
            findViewById<TextView>(R.id.tvCountDown).setTextColor(Color.parseColor("#2D68EA"))
            findViewById<TextView>(R.id.tvAgainSendSMSCode).setTextColor(Color.parseColor("#2D68EA"))
            (findViewById<AgreementPubView>(R.id.agreementView)).setType(type)
            findViewById<CodeEditText>(R.id.smsCode).visibility = View.GONE
            findViewById<CodeEditText>(R.id.smsCodeService).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.progressBarLoading).visibility = View.GONE
            findViewById<ProgressBar>(R.id.progressBarServiceLoading).visibility = View.VISIBLE
            findViewById<CheckBox>(R.id.agreementCheckbox).buttonDrawable = getDrawable(R.drawable.lib_login_sdk_checkbox3)
        }
    }

    private fun initData() {
        loginPresenter = LoginPresenterImpl(this, this)
        gtVerifyView = GtCaptchaView(this)
        // Sizes each of the six code boxes from the screen width minus a fixed 129dp, with a 41:50
        // width-to-height ratio and integer division. For example, a 1080px screen at 3x density
        // gives (1080 - 387) / 6 = 115px wide and 115 * 50 / 41 = 140px high.
        val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(this, 129f)) / 6
        val height = (width * 50) / 41
        // Only the code field that is visible gets the size and the finish listener. For type 2,
        // smsCodeService drives login and smsCode stays idle, and for type 1 it is the other way
        // round.
        if (findViewById<CodeEditText>(R.id.smsCodeService).visibility == View.VISIBLE) {
            findViewById<CodeEditText>(R.id.smsCodeService).setmStrokeWidth(width)
            findViewById<CodeEditText>(R.id.smsCodeService).setmStrokeHeight(height)
            findViewById<CodeEditText>(R.id.smsCodeService).postInvalidate()
            // Once six digits are entered, the code is submitted at once with the trimmed phone
            // number, so no separate login button exists. Fewer digits do nothing.
            findViewById<CodeEditText>(R.id.smsCodeService).setOnTextFinishListener { text, length ->
                if (length == 6) {
                    loginPresenter?.apply {
                        this.p_fastLogin(findViewById<EditText>(R.id.etInputNumber).text.trim().toString(), text.toString(), false)
                    }
                }
            }
        } else {
            findViewById<CodeEditText>(R.id.smsCode).setmStrokeWidth(width)
            findViewById<CodeEditText>(R.id.smsCode).setmStrokeHeight(height)
            findViewById<CodeEditText>(R.id.smsCode).postInvalidate()
            findViewById<CodeEditText>(R.id.smsCode).setOnTextFinishListener { text, length ->
                if (length == 6) {
                    loginPresenter?.apply {
                        this.p_fastLogin(findViewById<EditText>(R.id.etInputNumber).text.trim().toString(), text.toString(), false)
                    }
                }
            }
        }
        // Pops the keyboard for the phone field when the layout shows the SMS phone-entry
        // container from the start.
        if (findViewById<LinearLayout>(R.id.llSmsLoginContainer).visibility == View.VISIBLE) {//手机号登录界面
            showSoft(true, findViewById<EditText>(R.id.etInputNumber))
        }
        // A phone number stored in Settings keeps the one-key screen and shows that number.
        // Otherwise the one-key screen is hidden, phone entry is shown, and the switch link is
        // hidden, so the user cannot move to one-key login later.
        if (!TextUtils.isEmpty(Settings.getPhone())) {
            (findViewById<AgreementPubView>(R.id.agreementView))?.apply {
                this.setXieyiContent(0)
            }
            findViewById<TextView>(R.id.tvOneKeyName).apply {
                this.text = Settings.getPhone()
            }
        } else {
            //手机号登录界面
            (findViewById<AgreementPubView>(R.id.agreementView))?.apply {
                this.setXieyiContent(1)
            }
            findViewById<LinearLayout>(R.id.llOnekeyContainer).visibility = View.GONE //隐藏一键登录
            findViewById<LinearLayout>(R.id.llSmsLoginContainer).visibility = View.VISIBLE //显示短信验证码登录
            findViewById<LinearLayout>(R.id.llSmsCodeContainer).visibility = View.GONE
            (findViewById<AgreementPubView>(R.id.agreementView))?.apply {
                this.setXieyiContent(1)
            }
            findViewById<TextView>(R.id.tvLoginDes).apply {
                this.text = "短信验证码登录"
            }
            findViewById<EditText>(R.id.etInputNumber).requestFocus()
            findViewById<LinearLayout>(R.id.llChangeLogin).visibility = View.GONE
            showSoft(true, findViewById<EditText>(R.id.etInputNumber))
        }
    }

    private fun setListener() {
        // Closing counts as a failed login. The callback gets false before the screen finishes.
        findViewById<LinearLayout>(R.id.llClose).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_close", null) as ZbjClickElement)
            DemandLoginDialogUtil.getLoginCallBackListener()?.apply {
                this.loginCallBack(false)
            }
            finish()
        }
        // The whole row toggles the checkbox. The click log records the new state, "1" when ticked
        // and "0" when not.
        findViewById<LinearLayout>(R.id.llCheckboxContainer).setOnClickListener {
            findViewById<CheckBox>(R.id.agreementCheckbox).isChecked = !findViewById<CheckBox>(R.id.agreementCheckbox).isChecked
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_agreenment", if (findViewById<CheckBox>(R.id.agreementCheckbox).isChecked) "1" else "0") as ZbjClickElement)
        }

        //一键登录
        findViewById<TextView>(R.id.tvOneKeyLogin).setOnClickListener {
            // isFastClick drops rapid repeat taps. If the agreement is not ticked, the dialog must
            // be confirmed first. Confirming ticks the box and then continues exactly as a ticked
            // box would, with loading shown before the SDK call.
            if (!CommonUtils.isFastClick()){
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_onekey", "") as ZbjClickElement)
                //未勾选
                if (!findViewById<CheckBox>(R.id.agreementCheckbox).isChecked) {
                    XieyiDemandAgreeDialog(this, type).showDialog({
                        findViewById<CheckBox>(R.id.agreementCheckbox).isChecked = true
                        showLoading()
                        goOneKeyLogin()
                    }, 0)
                } else {
                    showLoading()
                    goOneKeyLogin()
                }
            }
        }

        //切换登录
        findViewById<LinearLayout>(R.id.llChangeLogin).setOnClickListener {
            // The visible container is the only state that tells the two modes apart, so the
            // toggle reads it. Both directions hide the code-entry container and set the matching
            // agreement text and title. The keyboard opens for phone entry and closes for one-key.
            if (findViewById<LinearLayout>(R.id.llOnekeyContainer).visibility == View.VISIBLE) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_switch", "0") as ZbjClickElement)
                //可以一键登录切换到手机号登录
                findViewById<LinearLayout>(R.id.llOnekeyContainer).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llSmsLoginContainer).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llSmsCodeContainer).visibility = View.GONE
                (findViewById<AgreementPubView>(R.id.agreementView))?.apply {
                    this.setXieyiContent(1)
                }
                findViewById<TextView>(R.id.tvLoginDes).apply {
                    this.text = "短信验证码登录"
                }
                findViewById<EditText>(R.id.etInputNumber).requestFocus()
                showSoft(true, findViewById<EditText>(R.id.etInputNumber))
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_switch", "1") as ZbjClickElement)
                //手机号切换到一键登录
                findViewById<LinearLayout>(R.id.llOnekeyContainer).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llSmsLoginContainer).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llSmsCodeContainer).visibility = View.GONE
                (findViewById<AgreementPubView>(R.id.agreementView))?.apply {
                    this.setXieyiContent(0)
                }
                findViewById<TextView>(R.id.tvLoginDes).apply {
                    this.text = "本机号码一键登录"
                }
                hideSoft()
            }
        }

        // A code is requested only when the trimmed input passes isPhoneNumber, and the text
        // watcher also keeps this button disabled until then. The agreement dialog here uses mode
        // 1, while one-key login uses mode 0.
        findViewById<TextView>(R.id.tvSmsLogin).setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_sendcode", null) as ZbjClickElement)
                //手机号获取验证码
                if (!findViewById<CheckBox>(R.id.agreementCheckbox).isChecked) {
                    XieyiDemandAgreeDialog(this, type).showDialog({
                        findViewById<CheckBox>(R.id.agreementCheckbox).isChecked = true
                        val phoneNum = findViewById<EditText>(R.id.etInputNumber).text.trim().toString()
                        if (UserUtils.isPhoneNumber(phoneNum)) {
                            loginPresenter?.apply {
                                this.p_getVerifyCode(phoneNum, isLogin)
                            }
                        }
                    }, 1)
                } else {
                    val phoneNum = findViewById<EditText>(R.id.etInputNumber).text.trim().toString()
                    if (UserUtils.isPhoneNumber(phoneNum)) {
                        loginPresenter?.apply {
                            this.p_getVerifyCode(phoneNum, isLogin)
                        }
                    }
                }

            }
        }
        findViewById<EditText>(R.id.etInputNumber).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Enables the send button only when the input is exactly 11 characters long and passes
            // isPhoneNumber. For example, 10 digits, or 11 that fail the check, leave it disabled
            // at 0.3 alpha.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 11) {
                    if (UserUtils.isPhoneNumber(s.toString())) {
                        findViewById<TextView>(R.id.tvSmsLogin).alpha = 1f
                        findViewById<TextView>(R.id.tvSmsLogin).isEnabled = true
                    } else {
                        findViewById<TextView>(R.id.tvSmsLogin).alpha = 0.3f
                        findViewById<TextView>(R.id.tvSmsLogin).isEnabled = false
                    }
                } else {
                    findViewById<TextView>(R.id.tvSmsLogin).alpha = 0.3f
                    findViewById<TextView>(R.id.tvSmsLogin).isEnabled = false
                }
            }
        })
        // Returning to phone entry cancels and drops the Timer and puts countTime back to 60, so
        // the next countDown starts a new Timer counting from 60.
        findViewById<LinearLayout>(R.id.llBackSMSUI).setOnClickListener {
            findViewById<LinearLayout>(R.id.llSmsCodeContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llXieyiAndLoginContainer).visibility = View.VISIBLE
            timeCountDown?.cancel()
            timeCountDown = null
            countTime = 60
            hideSoft()
        }
        findViewById<TextView>(R.id.tvAgainSendSMSCode).setOnClickListener {
            // The countdown text is non-empty while the timer runs and is cleared when it reaches
            // zero, so the text itself acts as the resend lock.
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tvCountDown).text)) {
                ToastUtils.show(this, "验证码已发送请稍后再试")
                return@setOnClickListener
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_again_sendcode", null) as ZbjClickElement)
            val phoneNum = findViewById<EditText>(R.id.etInputNumber).text.trim().toString()
            if (UserUtils.isPhoneNumber(phoneNum)) {
                loginPresenter?.apply {
                    this.p_getVerifyCode(phoneNum, isLogin)
                }
            }
        }
    }

    /**
     * Exchanges the one-key carrier token for a session through LoginSDKCore. On success, it
     * passes from 2 and identity "0" to onLoginSuccessAfter. On failure, it shows the error mapped
     * by ErrMsgUtils and reports false.
     */
    private fun oneKeyLogin(operators: String, token: String) {
        LoginSDKCore.getInstance().onekeyLogin(this@DemandLoginActivity, "28", AccountConfig.LOGIN_INTENTION.toString(), "oneLogin", operators, token, null,
                object : SimpleBaseCallBack<OneKeyLoginResponse>() {
                    override fun onSuccess(response: OneKeyLoginResponse) {
                        hideLoading()
                        val sessionId = response.data.sessionId
                        val userId = response.data.userId
                        val subUserid = response.data.subUserId
                        val isSubuser = response.data.isSubAccount
                        onLoginSuccessAfter(sessionId, userId, 2, "0", response.isNewUser, isSubuser, subUserid)
                    }

                    override fun onFailure(errCode: Int, errMsg: String) {
                        hideLoading()
                        val errorMsgModel = ErrMsgUtils.getErrorMsg(errCode, errMsg, errMsg)
                        showTip(errorMsgModel.errMsg, errorMsgModel.errCode)
                        //一键登录失败
                        DemandLoginDialogUtil.getLoginCallBackListener()?.apply {
                            this.loginCallBack(false)
                        }
                    }
                })
    }

    /**
     * Empty messages are dropped. The login-expired message with code "-1" is shown without its
     * code. Any other message that has a code gets the localized label and the code appended, so
     * "X" with code "1001" becomes "X(" + label + "1001)".
     */
    private fun showTip(info: String?, errCode: String? = null) {
        if (TextUtils.isEmpty(info)) {
            return
        }
        if (errCode == "-1" && info == "登录信息已失效") {
            if (!TextUtils.isEmpty(info)) {
                ZbjToast.show(this, info)
            }
            return
        }
        if (TextUtils.isEmpty(errCode)) {
            ZbjToast.show(this, info)
        } else {
            ZbjToast.show(this, info + "(" + getString(R.string.lib_login_sdk_toast_err_code) + errCode + ")")
        }
    }

    /**
     * Every exit passes through here, including the captcha exception path and a successful login.
     * It stops the captcha helper and the countdown timer and hides the loading layer.
     */
    override fun finish() {
        super.finish()
        gtVerifyView?.cancelUtils()
        timeCountDown?.cancel()
        timeCountDown = null
        findViewById<LinearLayout>(R.id.llLoading)?.apply {
            this.visibility = View.GONE
        }
    }

    /**
     * show soft input
     * isDelayed  是否50毫秒后再弹出键盘
     */
    fun showSoft(isDelayed: Boolean? = null, view: View) {
        // Only an explicit false shows the keyboard at once. Null, the default, and true both post
        // the call 50ms later on a Handler bound to the calling thread, which is the main thread
        // for every caller here.
        if (isDelayed == false) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(view, 0)
        } else {
            Handler().postDelayed({
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(view, 0)
            }, 50)
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    fun hideSoft() {
        // Takes the window token from whichever code field is visible and hides the keyboard for
        // that window.
        if (findViewById<CodeEditText>(R.id.smsCodeService).visibility == View.VISIBLE) {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(findViewById<CodeEditText>(R.id.smsCodeService).windowToken, 0)
        } else {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(findViewById<CodeEditText>(R.id.smsCode).windowToken, 0)
        }
    }

    /**
     * Ticks every 1000ms and starts immediately, so the first tick shows "59s". The 60th tick
     * brings countTime to 0, which clears the text and resets the timer state. The decrement runs
     * on the Timer thread, and view updates are posted with runOnUiThread.
     */
    private fun countDown() {
        if (timeCountDown == null) {
            timeCountDown = Timer()
        }
        timeCountDown?.schedule(object : TimerTask() {
            override fun run() {
                countTime--
                if (countTime == 0) {
                    runOnUiThread {
                        timeCountDown?.cancel()
                        timeCountDown = null
                        countTime = 60
                        findViewById<TextView>(R.id.tvCountDown)?.apply {
                            this.text = ""
                        }
                    }
                } else {
                    runOnUiThread {
                        findViewById<TextView>(R.id.tvCountDown)?.apply {
                            this.text = countTime.toString() + "s"
                        }
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * Both of the presenter's non-blocking loading calls map onto the base activity's single
     * loading view.
     */
    override fun showNonBlockLoading() {
        showLoading()
    }

    override fun hideNonBlockLoading() {
        hideLoading()
    }

    override fun bindPhone(form: Int, bindToken: String) {
    }


    override fun bindPhoneForMust(from: Int, bindToken: String?) {
    }

    override fun showLoginCaptchaDig() {
    }

    override fun showLoginGtCaptchaDig() {
    }

    /**
     * An empty captcha answer shows a toast and leaves the dialog open. A filled answer requests
     * the SMS code again with the captcha id and answer, then closes the dialog.
     */
    override fun showVerifyCaptchaDialog() {
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = ImageVerifyDialog(this@DemandLoginActivity, { dialog, captchaId, captchaCode ->
                if (TextUtils.isEmpty(captchaCode)) {
                    showToast(getString(R.string.lib_login_sdk_captcha_null))
                } else {
                    val phone = findViewById<EditText>(R.id.etInputNumber).text.toString()
                    loginPresenter?.p_doGetVerifyCode(phone, ImageCaptchaData(captchaId, captchaCode))
                    mVerifyCaptchaDialog!!.dismiss()
                }
            })
        }
        mVerifyCaptchaDialog!!.show()
    }

    /**
     * Both listeners are set again on each call. A completed captcha requests the code again with
     * its data. A captcha exception shows a toast and closes the whole screen through finish.
     */
    override fun showVerifyGtCaptchaDialog() {
        gtVerifyView!!.showLoginGtCaptchaDig(this@DemandLoginActivity) { data ->
            val phone = findViewById<EditText>(R.id.etInputNumber).text.toString()
            loginPresenter!!.p_doGetVerifyCode(phone, data)
        }
        gtVerifyView!!.setExceptionListener {
            ZbjToast.show(this@DemandLoginActivity,"操作太快，请稍后再试")
            finish()
        }

    }

    /**
     * Called after a code has been sent. The switch to the code screen happens only from the
     * agreement and phone-entry layout. countDown runs on every call, including resends made from
     * the code screen.
     */
    override fun startTimer() {
        if (findViewById<LinearLayout>(R.id.llXieyiAndLoginContainer).visibility == View.VISIBLE) {
            findViewById<LinearLayout>(R.id.llXieyiAndLoginContainer).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llSmsCodeContainer).visibility = View.VISIBLE

            /*获取焦点 弹出键盘*/

            if (findViewById<CodeEditText>(R.id.smsCodeService).visibility == View.VISIBLE) {
                findViewById<CodeEditText>(R.id.smsCodeService).apply {
                    this.isFocusable = true
                    this.isFocusableInTouchMode = true
                    this.requestFocus()
                }
                showSoft(true, findViewById<CodeEditText>(R.id.smsCodeService))
            } else {
                findViewById<CodeEditText>(R.id.smsCode).apply {
                    this.isFocusable = true
                    this.isFocusableInTouchMode = true
                    this.requestFocus()
                }
                showSoft(true, findViewById<CodeEditText>(R.id.smsCode))
            }
            // Masks an 11-character number, keeping the first three and last three characters, so
            // "12345678901" becomes "123****901". Any other length, and any exception, falls back
            // to the phone number in Settings.
            try {
                val phoneNum = findViewById<EditText>(R.id.etInputNumber).text.trim().toString()
                if (!TextUtils.isEmpty(phoneNum) && phoneNum.length == 11) {
                    findViewById<TextView>(R.id.tvSMSName).apply {
                        this.text = phoneNum.subSequence(0, 3).toString() + "****" + phoneNum.subSequence(phoneNum.length - 3, phoneNum.length)
                    }
                } else {
                    findViewById<TextView>(R.id.tvSMSName).apply {
                        this.text = Settings.getPhone()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                findViewById<TextView>(R.id.tvSMSName).apply {
                    this.text = Settings.getPhone()
                }
            }
        }
        countDown()
    }

    override fun showAgreement(isNewUser: Boolean) {
    }

    /**
     * Messages from the presenter that carry no code take showTip's plain toast path.
     */
    override fun showToast(info: String?) {
        this.showTip(info)
    }

    /**
     * A message mentioning the verification code clears the code fields. The failure callback
     * fires only while the code screen is showing, so phone-entry errors do not end the caller's
     * wait.
     */
    override fun showErrCodeTip(info: String?, resultCode: String?) {
        showTip(info, resultCode)
        if (!TextUtils.isEmpty(info)) {
            if (info!!.contains("验证码")) {
                findViewById<CodeEditText>(R.id.smsCode)?.apply {
                    this.setText("")
                }
                findViewById<CodeEditText>(R.id.smsCodeService)?.apply {
                    this.setText("")
                }
            }
        }
        if (findViewById<LinearLayout>(R.id.llSmsCodeContainer).visibility == View.VISIBLE) {//验证码登录界面
            //验证码登录失败
            DemandLoginDialogUtil.getLoginCallBackListener()?.apply {
                this.loginCallBack(false)
            }
        }
    }

    /**
     * Skipped when the response has no data, and skipped while the code screen is showing.
     * Otherwise a new dialog is built each time and replaces the reference to any earlier one.
     */
    override fun showLoginProtectDialog(response: PsdLoginResponse?) {
        if (response?.data == null) {
            return
        }
        if (findViewById<LinearLayout>(R.id.llSmsCodeContainer).visibility == View.VISIBLE) {
            return
        }

        mLoginProtectDialog = LoginProjectDialog(this, response, resources.getColor(R.color.lib_login_sdk_colorPrimary), object : LoginProjectDialog.ProtectListener {
            override fun showNonBlockLoading() {
                this@DemandLoginActivity.showNonBlockLoading()
            }

            override fun hideNonBlockLoading() {
                this@DemandLoginActivity.hideNonBlockLoading()
            }

            // Success inside the protect dialog closes it and joins the normal path with from 2,
            // identity "0" and newUser false.
            override fun onLoginSuccess(sessionId: String, userId: String, isSubUser: Boolean, subUserid: String) {
                mLoginProtectDialog!!.dismiss()
                this@DemandLoginActivity.onLoginSuccess(sessionId, userId, 2, "0", false, isSubUser, subUserid)
            }
        })
        mLoginProtectDialog!!.show()
    }


    /**
     * SMS-code login success from the presenter and success from the protect dialog both go into
     * onLoginSuccessAfter.
     */
    override fun onLoginSuccess(sessionId: String?, userId: String?, from: Int, identity: String?, newUser: Boolean, sub: Boolean, subuserid: String?) {
        onLoginSuccessAfter(sessionId, userId, from, identity, newUser, sub, subuserid)
    }

    private fun onLoginSuccessAfter(sessionId: String?, userId: String?, from: Int?, identity: String?, newUser: Boolean, sub: Boolean, subuserid: String?) {
        // If either the session id or the user id is null, nothing happens: no tip, no token
        // request and no callback to DemandLoginDialogUtil.
        if (sessionId != null && userId != null) {
            Settings.setSubUserid(subuserid)
            //设置从三方进入
            UserCache.getInstance().setIsThreeLogin(sub)
            // The success lambda runs only after both the token exchange and the main user-info
            // request succeed. By then finish may already have been called, so the shop page is
            // started from ZbjContainer's top activity rather than from this one.
            getUserBaseInfo(this, sessionId, userId, sub, {
                val now1 = ZbjContainer.getInstance().getTopActivity()
                // Only new users get the ad-click report and a TalkingData registration tagged
                // with the app channel, and any exception from the registration is swallowed. A
                // new user who also has the shop role is sent to the shop-type web page.
                if (newUser) {//新用户，新用户统计
                    AdvClickUtils.onDyAdClick(this@DemandLoginActivity, "2")
                    try {
                        val mTdProfile = TalkingDataProfile.createProfile()
                        mTdProfile.setProperty1(ZbjCommonUtils.getChannel(this))
                        TalkingDataSDK.onRegister(userId, mTdProfile, "")
                    } catch (e: Exception) {

                    }
                    if (Settings.isShopRole()) {
                        val intent = Intent(now1, BridgeWebActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("url", Config.ZBJ_SHOP_TYPE_URL)
                        intent.putExtras(bundle)
                        now1.startActivity(intent)
                    }
                }

            }, {
                // The failure path is reached only when the token request itself fails. The
                // message is shown and the login is reported as false.
                showTip(it)
                DemandLoginDialogUtil.getLoginCallBackListener()?.apply {
                    this.loginCallBack(false)
                }
            })

        }
    }

    /**
     * Trades the login session id for an app token, sending the session id as the user key and
     * account type 1 for sub-accounts. success fires only after afterGetToken's user-info step
     * completes, and failed fires only when this request fails.
     */
    fun getUserBaseInfo(context: Context, sessionId: String, userId: String, sub: Boolean, success: () -> Unit, failed: (String) -> Unit) {
        val loginUserKeyTransRequest = LoginUserKeyTransRequest()
        loginUserKeyTransRequest.setUserKey(sessionId)
        if (sub) {
            loginUserKeyTransRequest.setAccountType(1)
        }
        Tina.build(10010)
                .call(loginUserKeyTransRequest)
                .callBack(object : TinaChainCallBack<LoginUserKeyTransResponse> {
                    override fun onSuccess(feedbackResult: Any?, response: LoginUserKeyTransResponse?): Any? {
                        if (response != null) {
                            // If data is missing or the token is null, nothing is stored, no
                            // callback fires and the screen stays open. A non-null but empty token
                            // skips the caching, yet still sets the crash-report user, runs
                            // afterGetToken, reports and finishes.
                            response.data?.takeIf { it?.token != null }?.also {
                                if (UserCache.getInstance().user == null) {
                                    UserCache.getInstance().user = UserInfo()
                                }
                                if (!TextUtils.isEmpty(response.data!!.token)) {
                                    UserCache.getInstance().userId = response.data!!.userId
                                    UserCache.getInstance().token = response.data!!.token
                                    UserCache.getInstance().updateUserToken(response.data!!.token)
                                    // The user key is URL-encoded once, and that encoded form is
                                    // both cached in UserCache and persisted by saveToken.
                                    val encode = URLEncoder.encode(response.data!!.userkey)
                                    UserCache.getInstance().userkey = encode
                                    saveToken(context, encode, userId)
                                }
                                CrashReport.setUserId(userId)
                                // The sticky LoginEvent is posted only after success runs, and
                                // because it is sticky, subscribers that register later still
                                // receive it.
                                afterGetToken(this@DemandLoginActivity) {
                                    success.invoke()
                                    EventBus.getDefault().postSticky(LoginEvent())
                                }
                                // The true callback fires only while the code screen or the
                                // one-key screen is visible. Success reached from the phone-entry
                                // screen, such as through the protect dialog, finishes without
                                // reporting.
                                val isDialog = findViewById<LinearLayout>(R.id.llSmsCodeContainer).visibility == View.VISIBLE ||
                                        findViewById<LinearLayout>(R.id.llOnekeyContainer).visibility == View.VISIBLE
                                if (isDialog) {//弹窗
                                    //登录成功
                                    DemandLoginDialogUtil.getLoginCallBackListener()?.apply {
                                        this.loginCallBack(true)
                                    }
                                }
                                // finish runs as soon as afterGetToken has started its requests,
                                // not after they complete.
                                finish()
                            }
                        }
                        // The same marker string is returned whether or not a token was present.
                        return "~continue@!!@"
                    }

                    override fun onFail(exception: TinaException) {
                        // The caller shows this message and reports the login as failed.
                        failed.invoke("token获取失败")
                    }
                }).request()
    }

    /**
     * The token parameter receives the URL-encoded user key and is stored under the "sessionId"
     * key, next to the user id. Any exception is swallowed, so login continues even if persisting
     * fails.
     */
    fun saveToken(context: Context, token: String, userId: String) {
        try {
            ZbjLog.e("UniModule", "saveToken")
            AdverCache.getInstance(context).put("sessionId", token)
            AdverCache.getInstance(context).put("userId", userId)
        } catch (e: Exception) {

        }
    }

    //拿到token后：建立IM连接，初始化钱包，获取用户信息，获取开店状态，上报推送token
    private fun afterGetToken(context: Context, success: () -> Unit) {
        // IM login comes first. The wallet reads userkey, userId and token from UserCache, so this
        // method must run after getUserBaseInfo has cached them.
        doIMConnect()

        // The device key is Base64-encoded from its UTF-8 bytes before it goes to the wallet, and
        // the wallet's colour path is set before initWallet reads it.
        val key = BuyerDeviceKey.getInstance().finalValue
        val enKey = Base64.encodeBytes(key.toByteArray())
        ColorConfig.COLOR_TYPE_PATH = "res/drawable/wallet_skin_button_selector.xml"
        ZbjWallet.getInstance().initWallet(this@DemandLoginActivity, "WALLET_APP_KEY_PLACEHOLDER",
                UserCache.getInstance().userkey, UserCache.getInstance().userId, "", enKey,
                UserCache.getInstance().token)

        // Only this request's success leads on to the caller's success. The shop-status and push
        // steps below run alongside it and never affect that outcome.
        doMainUserInfo {
            success.invoke()
        }
        // isShop changes only when the reply carries data, and it becomes true only when
        // isActivation is 1. A failed or empty reply leaves the previous value in place.
        Tina.build().call(OpenShopRequest().apply { this.id = UserCache.getInstance().userId })
                .callBack(object : TinaSingleCallBack<OpenShopReponse> {
                    override fun onSuccess(response: OpenShopReponse?) {
                        if (response?.data != null) {
                            BaseApplication.isShop = response.data != null && response.data!!.isActivation == 1
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }


                }).request()
        // Exactly one brand branch runs. Each branch reports its token to PushLogic, to TIM, or to
        // both, and PushLogic receives a different numeric code in each branch.
        if (BrandUtils.isBrandXiaoMi()) {
            val regId = MiPushClient.getRegId(context)
            if (!TextUtils.isEmpty(regId)) {
                val pushLogic = PushLogic()
                pushLogic.doPushInfoSet(regId, 4, false)
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(regId)
            }
        } else if (BrandUtils.isBrandHuawei()) {//华为推送
            // Fetching the HMS token blocks the calling thread, so it runs on a separate thread. A
            // failure is only logged, and nothing is reported.
            val thread = object : Thread() {
                override fun run() {
                    try {
                        val appId = "HMS_APP_ID_PLACEHOLDER"
                        val token = HmsInstanceId.getInstance(this@DemandLoginActivity).getToken(appId, "HCM")
                        ZbjLog.i("huawei", "get token: $token")
                        if (!TextUtils.isEmpty(token)) {
                            val pushLogic = PushLogic()
                            pushLogic.doPushInfoSet(token, 3, false)
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
                        }
                    } catch (e: Exception) {
                        ZbjLog.e("Huawei", "get token failed, " + e.message)
                    }

                }
            }
            thread.start()
        } else {
            // For every brand outside the first two, the PushManager client id is reported to
            // PushLogic when it is non-empty. A brand-specific token, where one is fetched, goes
            // only to TIM.
            val cid = PushManager.getInstance().getClientid(context)
            if (!TextUtils.isEmpty(cid)) {
                val pushLogic = PushLogic()
                pushLogic.doPushInfoSet(cid, 5, false)
            }
            if (BrandUtils.isBrandVivo()) {//vivo
                // The vivo id arrives through a callback and is passed to TIM without an emptiness
                // check. A failure is ignored.
                PushClient.getInstance(applicationContext).getRegId(object : IPushQueryActionListener {
                    override fun onSuccess(s: String?) {
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(s)
                    }

                    override fun onFail(integer: Int?) {

                    }
                })
            } else if (BrandUtils.isBrandMeizu()) {//魅族
                // The Meizu and OPPO ids are read synchronously and passed to TIM even when they
                // are empty.
                val pushId = com.meizu.cloud.pushsdk.PushManager.getPushId(applicationContext)
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(pushId)
            } else if (BrandUtils.isBrandOppo()) {//oppo
                val registerID = HeytapPushManager.getRegisterID()
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(registerID)
            } else if (ZbjCommonUtils.isHonorDevice()) {//荣耀
                // The Honor token arrives asynchronously and reaches TIM only when it is
                // non-empty. A failure is only logged.
                HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                    override fun onSuccess(pushToken: String?) {
                        if (!TextUtils.isEmpty(pushToken)) {
                            ThirdPushTokenMgr.getInstance().setPushTokenToTIM(pushToken)
                        }
                    }

                    override fun onFailure(errorCode: Int, errorString: String?) {
                        ZbjLog.e("Honor", "get token failed, $errorString")
                    }
                })
            }
        }
    }

    private fun doIMConnect() {
        ZbjImUtils.login()
    }

    /**
     * The body runs only when result is 0 and data is non-null. Any other outcome silently skips
     * success, so getUserBaseInfo never posts its LoginEvent.
     */
    private fun doMainUserInfo(success: () -> Unit) {
        UserLogic(null).doMainUser(object : ZbjDataCallBack<UserInfoResponse>() {
            override fun onComplete(result: Int, responseData: UserInfoResponse?, errMsg: String?) {
                if (result == 0 && responseData != null && responseData.data != null) {
                    val cache = UserCache.getInstance()
                    Settings.setRegTime(responseData.data.regTime)
                    try {
                        // The cached mobile number is replaced by its AES-decrypted form and saved
                        // back to UserCache. If decryption throws, the cached user is left
                        // unchanged.
                        val usermobile = UserCache.getInstance().user.usermobile
                        if (usermobile != null) {
                            val user = UserCache.getInstance().user
                            user.usermobile = AesUtils.aesDecrypt(usermobile, "AES_KEY_PLACEHOLDER")
                            UserCache.getInstance().setUser(user)
                        }
                    } catch (e: Exception) {

                    }

                    // Stores the buyer info from the reply and remembers the cached username as
                    // the last user name.
                    if (cache != null && cache.user != null) {
                        BuyerInfoUtils.buyerInfo = responseData.data.buyerInfoVO
                        val user = cache.user
                        val userName = user.username
                        Settings.setLastUserName(userName)
                    }

                    // AfterGetUserInfoEvent is posted non-sticky with isFromWeb false, before
                    // success hands control back to the caller.
                    val event = AfterGetUserInfoEvent()
                    event.isFromWeb = false
                    EventBus.getDefault().post(event)
                    success.invoke()

                }
            }
        }, true)
    }


    /**
     * 查询账号是否存在
     */
    private fun checkRegister(phoneNum: String) {
        // A true reply sets isLogin to false, while false or null sets it to true. An error leaves
        // isLogin unchanged.
        LoginSDKCore.getInstance().checkRegistered(phoneNum, object : SimpleBaseCallBack<Boolean>() {
            override fun onSuccess(response: Boolean?) {
                isLogin = response != true
            }

            override fun onFailure(errCode: Int, errMsg: String?) {
                //查询是否注册接口错误 不处理
            }
        })
    }

    //一键登录
    private fun goOneKeyLogin() {
        /*  一键登录 */
        OneKeyLoginManager.getInstance().loginAuth { code, result ->
            when (code) {
                //code参照错误码说明
                1000 -> {
                    // json格式
                    val token = JSONObject(result).optString("token")
                    // For code 1000, the token is read from the JSON result. The operator stored
                    // in Settings maps to "0", "1" or "2", and any other value is sent as "未知".
                    val operators = when (Settings.getPhoneYYS()) {
                        "CMCC" -> "0"
                        "CTCC" -> "1"
                        "CUCC" -> "2"
                        else -> "未知"
                    }
                    oneKeyLogin(operators, token)
                }
                else -> {
                    // Any other code hides loading and logs both the code and the raw result. It
                    // then asks the user to switch login method and reports failure. The toast is
                    // posted with runOnUiThread because this callback comes from the SDK and need
                    // not arrive on the main thread.
                    hideLoading()
                    //统计
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("error", "OneKeyLogin:[" + code + "]" + result.toString()) as ZbjClickElement)
                    this@DemandLoginActivity.runOnUiThread {
                        ZbjToast.show(this@DemandLoginActivity,"网络环境较差，请切换登录方式")
                    }
                    //一键登录失败
                    DemandLoginDialogUtil.getLoginCallBackListener()?.apply {
                        this.loginCallBack(false)
                    }
                }
            }
        }
    }

}

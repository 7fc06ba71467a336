/*
 * Shows a bottom-sheet login that signs the user in with the carrier one-key flow when Settings
 * holds a phone number, or with an SMS code otherwise. Clicks pass an agreement check and then
 * either call goOneKeyLogin, which gets a carrier token for oneKeyLogin, or call the presenter,
 * which sends a code and calls back into startTimer, the captcha dialogs and showErrCodeTip
 * because this dialog is its view. Every successful path reaches onLoginSuccessAfter, which trades
 * the session id for a token in getUserBaseInfo; afterGetToken then sets up IM, the wallet, user
 * info, shop status and push tokens. Results go to the listener from DemandLoginDialogUtil, and
 * the countdown Timer and countTime are shared by startTimer, the back and resend buttons and
 * dismiss.
 */
package com.alvatia.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.igexin.sdk.PushManager
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qcloud.tim.uikit.utils.BrandUtils
import com.tendcloud.tenddata.TalkingDataProfile
import com.tendcloud.tenddata.TalkingDataSDK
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
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.platform.event.LoginEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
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
import com.telnoren.sdk.login.view.CodeEditText
import com.telnoren.sdk.login.view.GtCaptchaView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.Base64
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseApplication
import com.alvatia.adv.AdvClickUtils
import com.alvatia.bundle_basic.push.logic.PushLogic
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransRequest
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransResponse
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.bundle_im.ThirdPushTokenMgr
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.bundle_user.modle.UserInfoResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.XieyiDemandAgreeDialog

import java.net.URLEncoder
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.demand_login_dialog.*

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Bottom-sheet login offering one-key and SMS-code login. It is the LoginActivityView for its
 * presenter and reports results through DemandLoginDialogUtil.getLoginCallBackListener().
 */
class DemandLoginDialog(val ctx: Context, val type: Int) : BottomDialog(ctx), LoginActivityView {

    /**
     * Created in initData with this dialog as its view, so every code request and fast login goes
     * through it; it is null until onCreate runs, which is why calls use the safe-call operator.
     */
    private var loginPresenter: LoginPresenter? = null
    /**
     * Seconds left before a new code may be requested. countDown decrements it once per tick, and
     * it returns to 60 when the count reaches zero or the user leaves the code screen.
     */
    private var countTime = 60
    /**
     * Non-null only while a countdown may be running. The resend button looks at the tvCountDown
     * text instead of this field to decide whether a resend is allowed.
     */
    private var timeCountDown: Timer? = null
    /**
     * Passed as the second argument of every p_getVerifyCode call; it starts true, and only
     * checkRegister changes it, setting it to false when the number is reported as registered.
     */
    private var isLogin = true;
    /**
     * Created once in initData, used by showVerifyGtCaptchaDialog, and cancelled in dismiss.
     */
    private var gtVerifyView: GtCaptchaView? = null

    /**
     * Created fresh on each showLoginProtectDialog call; kept in a field so its own success
     * callback can dismiss it.
     */
    private var mLoginProtectDialog: LoginProjectDialog? = null
    /**
     * Built lazily on the first image-captcha request and then reused, so the same dialog and
     * callback serve every later request.
     */
    private var mVerifyCaptchaDialog: ImageVerifyDialog? = null

    /**
     * The layout must be set before any synthetic view is touched, and initView must run before
     * initData because initData picks which code field to wire by reading smsCodeService
     * visibility.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.demand_login_dialog)
        initView()
        initData()
        setListener()
    }

    private fun initView() {
        // Type 2 swaps the button and text colours, the agreement style and the checkbox drawable,
        // and shows smsCodeService and its progress bar in place of smsCode; the rest of the class
        // tells the two code fields apart only by this visibility.
        if (type == 2) {
            tvOneKeyLogin.setBackgroundResource(R.drawable.bg_2d68ea_5c8fff_gradient_radius_4)
            tvSmsLogin.setBackgroundResource(R.drawable.bg_2d68ea_5c8fff_gradient_radius_4)
            tvCountDown.setTextColor(Color.parseColor("#2D68EA"))
            tvAgainSendSMSCode.setTextColor(Color.parseColor("#2D68EA"))
            agreementView.setType(type)
            smsCode.visibility = View.GONE
            smsCodeService.visibility = View.VISIBLE
            progressBarLoading.visibility = View.GONE
            progressBarServiceLoading.visibility = View.VISIBLE
            agreementCheckbox.buttonDrawable = ctx.getDrawable(R.drawable.lib_login_sdk_checkbox3)
        }
    }

    private fun initData() {
        loginPresenter = LoginPresenterImpl(ctx, this)
        gtVerifyView = GtCaptchaView(ctx)
        // six code cells share the width left after 129dp of margins
        val strokeWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(ctx, 129F)) / 6
        // The cell height keeps a 41:50 width-to-height ratio in integer pixels, for example a
        // 1080px screen at density 3 gives (1080 - 387) / 6 = 115 wide and 115 * 50 / 41 = 140
        // high.
        val strokeHeight = strokeWidth * 50 / 41
        // Only the code field that initView left visible gets the cell size and the completion
        // listener; the other field stays unconfigured.
        if (smsCodeService.visibility == View.VISIBLE) {
            smsCodeService.setmStrokeWidth(strokeWidth)
            smsCodeService.setmStrokeHeight(strokeHeight)
            smsCodeService.postInvalidate()
            smsCodeService.setOnTextFinishListener(object : CodeEditText.OnTextFinishListener {
                override fun onTextFinish(text: CharSequence?, length: Int) {
                    // Login fires only once exactly six digits are entered, using the trimmed
                    // phone field together with the code.
                    if (length == 6) {
                        loginPresenter?.p_fastLogin(etInputNumber.text.trim().toString(), text.toString(), false)
                    }
                }
            })
        } else {
            smsCode.setmStrokeWidth(strokeWidth)
            smsCode.setmStrokeHeight(strokeHeight)
            smsCode.postInvalidate()
            smsCode.setOnTextFinishListener(object : CodeEditText.OnTextFinishListener {
                override fun onTextFinish(text: CharSequence?, length: Int) {
                    if (length == 6) {
                        loginPresenter?.p_fastLogin(etInputNumber.text.trim().toString(), text.toString(), false)
                    }
                }
            })
        }
        // Opens the keyboard on the number field when the layout already starts in SMS
        // number-entry mode.
        if (llSmsLoginContainer.visibility == View.VISIBLE) {
            showSoft(true, etInputNumber)
        }
        // A saved phone number selects one-key mode and displays that number; with none, the
        // dialog switches to SMS number entry and hides the switch link, since one-key login has
        // no number to offer.
        if (!TextUtils.isEmpty(Settings.getPhone())) {
            if (agreementView != null) {
                // Agreement content 0 goes with the one-key screen and 1 with the SMS screens,
                // matching the switch handler below.
                agreementView.setXieyiContent(0)
            }
            tvOneKeyName.text = Settings.getPhone()
        } else {
            if (agreementView != null) {
                agreementView.setXieyiContent(1)
            }
            llOnekeyContainer.visibility = GONE
            llSmsLoginContainer.visibility = VISIBLE
            llSmsCodeContainer.visibility = GONE
            if (agreementView != null) {
                agreementView.setXieyiContent(1)
            }
            tvLoginDes.text = "短信验证码登录"
            etInputNumber.requestFocus()
            llChangeLogin.visibility = View.GONE
            showSoft(true, etInputNumber)
        }
    }

    private fun setListener() {
        // Closing reports a failed login to the listener before the dialog goes away, so the
        // caller always hears back when the user quits.
        llClose.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_close", null))
            DemandLoginDialogUtil.getLoginCallBackListener()?.loginCallBack(false)
            dismiss()
        }
        // The whole row toggles the checkbox, and the log records the new state as "1" or "0".
        llCheckboxContainer.setOnClickListener {
            agreementCheckbox.isChecked = !agreementCheckbox.isChecked
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_agreenment", if (agreementCheckbox.isChecked) "1" else "0"))
        }
        // isFastClick drops rapid repeat taps. Without the agreement checked, the agreement dialog
        // opens in mode 0, and its confirm button ticks the box and then starts one-key login
        // exactly as the checked path does.
        tvOneKeyLogin.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_onekey", ""))
                if (!agreementCheckbox.isChecked) {
                    XieyiDemandAgreeDialog(ctx, type).showDialog(View.OnClickListener {
                        agreementCheckbox.isChecked = true
                        showLoading()
                        goOneKeyLogin()
                    }, 0)
                } else {
                    showLoading()
                    goOneKeyLogin()
                }
            }
        }
        // Toggles between one-key and SMS number entry, logging "0" when leaving one-key and "1"
        // when returning; the code-entry container is hidden in both directions.
        llChangeLogin.setOnClickListener {
            if (llOnekeyContainer.visibility == View.VISIBLE) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_switch", "0"))
                llOnekeyContainer.visibility = GONE
                llSmsLoginContainer.visibility = VISIBLE
                llSmsCodeContainer.visibility = GONE
                if (agreementView != null) {
                    agreementView.setXieyiContent(1)
                }
                tvLoginDes.text = "短信验证码登录"
                etInputNumber.requestFocus()
                showSoft(true, etInputNumber)
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_switch", "1"))
                llOnekeyContainer.visibility = VISIBLE
                llSmsLoginContainer.visibility = GONE
                llSmsCodeContainer.visibility = GONE
                if (agreementView != null) {
                    agreementView.setXieyiContent(0)
                }
                tvLoginDes.text = "本机号码一键登录"
                hideSoft()
            }
        }
        // Sending a code needs the agreement and a number that passes isPhoneNumber; an invalid
        // number does nothing and shows no message. The agreement dialog here uses mode 1.
        tvSmsLogin.setOnClickListener {
            if (!CommonUtils.isFastClick()) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_sendcode", null))
                if (!agreementCheckbox.isChecked) {
                    XieyiDemandAgreeDialog(ctx, type).showDialog(View.OnClickListener {
                        agreementCheckbox.isChecked = true
                        val phoneNumber = etInputNumber.text.trim().toString()
                        if (com.telnoren.sdk.login.utils.UserUtils.isPhoneNumber(phoneNumber)) {
                            loginPresenter?.p_getVerifyCode(phoneNumber, isLogin)
                        }
                    }, 1)
                } else {
                    val phoneNumber = etInputNumber.text.trim().toString()
                    if (com.telnoren.sdk.login.utils.UserUtils.isPhoneNumber(phoneNumber)) {
                        loginPresenter?.p_getVerifyCode(phoneNumber, isLogin)
                    }
                }
            }
        }
        // The send button is enabled at full opacity only for an 11-character text that passes
        // isPhoneNumber, and is dimmed to 0.3 and disabled otherwise.
        etInputNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length == 11 && com.telnoren.sdk.login.utils.UserUtils.isPhoneNumber(s.toString())) {
                    tvSmsLogin.alpha = 1F
                    tvSmsLogin.isEnabled = true
                } else {
                    tvSmsLogin.alpha = 0.3F
                    tvSmsLogin.isEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Going back from code entry stops the Timer and resets countTime to 60, so the next
        // startTimer counts from a full minute.
        llBackSMSUI.setOnClickListener {
            llSmsCodeContainer.visibility = GONE
            llXieyiAndLoginContainer.visibility = VISIBLE
            if (timeCountDown != null) {
                timeCountDown?.cancel()
            }
            timeCountDown = null
            countTime = 60
            hideSoft()
        }
        tvAgainSendSMSCode.setOnClickListener {
            // A resend is refused while tvCountDown shows text; countDown empties that text when
            // the count reaches zero, which allows resending again.
            if (!TextUtils.isEmpty(tvCountDown.text)) {
                ToastUtils.show(context, "验证码已发送请稍后再试")
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_again_sendcode", null))
                val phoneNumber = etInputNumber.text.trim().toString()
                if (com.telnoren.sdk.login.utils.UserUtils.isPhoneNumber(phoneNumber)) {
                    loginPresenter?.p_getVerifyCode(phoneNumber, isLogin)
                }
            }
        }
    }

    /**
     * Trades the carrier token for a session through LoginSDKCore. Success hides loading and goes
     * to onLoginSuccessAfter with from 2 and identity "0"; failure hides loading, shows the mapped
     * error with its code and reports a failed login.
     */
    private fun oneKeyLogin(channel: String, token: String) {
        LoginSDKCore.getInstance().onekeyLogin(ctx, "28", AccountConfig.LOGIN_INTENTION.toString(), "oneLogin", channel, token, null, object : SimpleBaseCallBack<OneKeyLoginResponse>() {
            override fun onSuccess(response: OneKeyLoginResponse) {
                hideLoading()
                // The session id is stored in a local that shadows the token parameter, and this
                // session id is what continues into onLoginSuccessAfter.
                val token = response.data.sessionId
                val userId = response.data.userId
                val subUserId = response.data.subUserId
                val isSubUser = response.data.isSubAccount
                onLoginSuccessAfter(
                    token,
                    userId,
                    2,
                    "0",
                    response.isNewUser,
                    isSubUser,
                    subUserId
                )
            }

            override fun onFailure(errCode: Int, errMsg: String) {
                hideLoading()
                val errorMsg = ErrMsgUtils.getErrorMsg(errCode, errMsg, errMsg)
                showTip(errorMsg.errMsg, errorMsg.errCode)
                DemandLoginDialogUtil.getLoginCallBackListener()?.loginCallBack(false)
            }
        })
    }

    /**
     * Empty text shows nothing. Code "-1" together with the expired-session message shows the bare
     * text, and any other non-empty code is appended after a label, for example info "X" and code
     * "100" give "X(" + label + "100)".
     */
    private fun showTip(info: String?, code: String? = null) {
        if (TextUtils.isEmpty(info)) {
            return
        }
        if (code == "-1" && info == "登录信息已失效") {
            if (!TextUtils.isEmpty(info)) {
                ZbjToast.show(ctx, info)
            }
            return
        }
        if (TextUtils.isEmpty(code)) {
            ZbjToast.show(ctx, info)
        } else {
            ZbjToast.show(ctx, info + "(" + ctx.getString(R.string.lib_login_sdk_toast_err_code) + code + ")")
        }
    }

    /**
     * llLoading is a full loading overlay; the null check guards the synthetic view lookup.
     */
    fun showLoading() {
        if (llLoading != null) {
            llLoading.visibility = View.VISIBLE
        }
    }

    fun hideLoading() {
        if (llLoading != null) {
            llLoading.visibility = View.GONE
        }
    }

    /**
     * Besides closing, this stops the captcha helper and the countdown Timer and hides the
     * overlay; countTime is not reset here.
     */
    override fun dismiss() {
        super.dismiss()
        gtVerifyView?.cancelUtils()
        if (timeCountDown != null) {
            timeCountDown?.cancel()
        }
        timeCountDown = null
        if (llLoading != null) {
            llLoading.visibility = View.GONE
        }
    }

    /**
     * Only an explicit false shows the keyboard at once; null or true waits 50ms, which gives the
     * requestFocus calls that come just before a chance to take effect.
     */
    fun showSoft(isDelayed: Boolean? = null, view: View) {
        if (isDelayed == false) {
            val mInputManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            mInputManager.showSoftInput(view, 0)
        } else {
            Handler().postDelayed({
                val mInputManager = ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mInputManager.showSoftInput(view, 0)
            }, 50)
        }
    }

    fun hideSoft() {
        // Whichever code field is visible supplies the window token for hiding the keyboard.
        if (smsCodeService.visibility == View.VISIBLE) {
            (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(smsCodeService.windowToken, 0)
        } else {
            (ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(smsCode.windowToken, 0)
        }
    }

    /**
     * Schedules a tick every 1000ms starting at once, so the first tick already shows "59s". At
     * zero the Timer is cancelled, the count goes back to 60 and the label is cleared, which
     * allows resending again.
     */
    private fun countDown() {
        if (timeCountDown == null) {
            timeCountDown = Timer()
        }
        // TimerTask runs on the Timer's background thread, so every label change is posted to the
        // UI thread through the Activity context.
        timeCountDown?.schedule(object : TimerTask() {
            override fun run() {
                // The count is changed on the Timer thread and read again inside the posted UI
                // blocks.
                countTime--
                if (countTime == 0) {
                    if (ctx is Activity) {
                        ctx.runOnUiThread {
                            if (timeCountDown != null) {
                                timeCountDown?.cancel()
                            }
                            timeCountDown = null
                            countTime = 60
                            if (tvCountDown != null) {
                                tvCountDown?.text = ""
                            }
                        }
                    } else if (ctx is Fragment) {
                        (ctx as Fragment).activity?.runOnUiThread {
                            if (timeCountDown != null) {
                                timeCountDown?.cancel()
                            }
                            timeCountDown = null
                            countTime = 60
                            if (tvCountDown != null) {
                                tvCountDown?.text = ""
                            }
                        }
                    }
                } else {
                    if (ctx is Activity) {
                        ctx.runOnUiThread {
                            if (tvCountDown != null) {
                                tvCountDown?.text = "${countTime}s"
                            }
                        }
                    } else if (ctx is Fragment) {
                        (ctx as Fragment).activity?.runOnUiThread {
                            if (tvCountDown != null) {
                                tvCountDown?.text = "${countTime}s"
                            }
                        }
                    }
                }
            }
        }, 0, 1000)
    }

    /**
     * These presenter callbacks do nothing in this dialog; phone binding, the agreement prompt and
     * the login captchas are not handled here.
     */
    override fun bindPhone(form: Int, bindToken: String?) {
    }

    override fun bindPhoneForMust(form: Int, bindToken: String?) {
    }

    override fun showAgreement(isNewUser: Boolean) {
    }

    /**
     * The presenter's non-blocking loading maps onto the same overlay used by one-key login.
     */
    override fun showNonBlockLoading() {
        showLoading()
    }

    override fun hideNonBlockLoading() {
        hideLoading()
    }

    override fun showLoginCaptchaDig() {
    }

    override fun showLoginGtCaptchaDig() {
    }

    /**
     * An empty captcha shows a toast and leaves the image dialog open. Otherwise the code request
     * is repeated with the captcha id and answer, using the untrimmed phone text, and then the
     * dialog is dismissed.
     */
    override fun showVerifyCaptchaDialog() {
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = ImageVerifyDialog(
                ctx
            ) { dialog, id, captcha ->
                if (TextUtils.isEmpty(captcha)) {
                    showToast(ctx.getString(R.string.lib_login_sdk_captcha_null))
                    return@ImageVerifyDialog
                }
                val phone = etInputNumber.text.toString()
                loginPresenter?.p_doGetVerifyCode(phone, ImageCaptchaData(id, captcha))

                mVerifyCaptchaDialog!!.dismiss()
            }
        }
        mVerifyCaptchaDialog!!.show()
    }

    /**
     * The captcha result goes straight back into p_doGetVerifyCode. If the captcha view reports a
     * context problem, a toast appears and this whole login dialog is dismissed.
     */
    override fun showVerifyGtCaptchaDialog() {
        gtVerifyView!!.showLoginGtCaptchaDig(ctx) { gtCaptchaData ->
            val phone = etInputNumber.text.toString()
            loginPresenter!!.p_doGetVerifyCode(phone, gtCaptchaData)
        }
        gtVerifyView!!.setExceptionListener(object : GtCaptchaView.ContextExceptionListener {
            override fun callBackFile() {
                ZbjToast.show(ctx, "操作太快，请稍后再试")
                this@DemandLoginDialog.dismiss()
            }
        })
    }

    /**
     * The presenter calls this after a code is sent. The first call swaps the number and agreement
     * area for code entry and focuses the visible code field; on a resend that area is already
     * hidden, so only the countdown restarts.
     */
    override fun startTimer() {
        if (llXieyiAndLoginContainer.visibility == View.VISIBLE) {
            llXieyiAndLoginContainer.visibility = GONE
            llSmsCodeContainer.visibility = View.VISIBLE
            if (smsCodeService.visibility == View.VISIBLE) {
                smsCodeService.isFocusable = true
                smsCodeService.isFocusableInTouchMode = true
                smsCodeService.requestFocus()
                showSoft(true, smsCodeService)
            } else {
                smsCode.isFocusable = true
                smsCode.isFocusableInTouchMode = true
                smsCode.requestFocus()
                showSoft(true, smsCode)
            }
            try {
                val phoneNumber = etInputNumber.text.trim().toString()
                // An 11-digit number is masked to its first and last three digits, for example
                // 13812345678 becomes 138****678; any other length, or an error, shows the saved
                // phone instead.
                if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length == 11) {
                    val first = phoneNumber.subSequence(0, 3)
                    val end = phoneNumber.subSequence(phoneNumber.length - 3, phoneNumber.length)
                    tvSMSName.text = "$first****$end"
                } else {
                    tvSMSName.text = Settings.getPhone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                tvSMSName.text = Settings.getPhone()
            }
        }
        countDown()
    }

    /**
     * Presenter toasts go through showTip without an error code.
     */
    override fun showToast(info: String?) {
        showTip(info)
    }

    /**
     * A failure is reported to the listener only while code entry is showing, so errors on the
     * number-entry screen do not end the login.
     */
    override fun showErrCodeTip(info: String?, code: String?) {
        showTip(info, code)
        if (!TextUtils.isEmpty(info)) {
            // Any error text mentioning the verification code clears the digits in both code fields
            // so they can be typed again.
            if (info!!.contains("验证码")) {
                if (smsCode != null) {
                    smsCode.setText("")
                }
                if (smsCodeService != null) {
                    smsCodeService.setText("")
                }
            }
        }
        if (llSmsCodeContainer.visibility == VISIBLE) {
            DemandLoginDialogUtil.getLoginCallBackListener()?.loginCallBack(false)
        }
    }

    /**
     * Skipped when the response has no data, or while code entry is showing; otherwise a fresh
     * protect dialog is shown that reuses this dialog's loading overlay.
     */
    override fun showLoginProtectDialog(response: PsdLoginResponse?) {
        if (response == null || response.data == null) {
            return
        }
        if (llSmsCodeContainer.visibility == VISIBLE) {
            return
        }
        mLoginProtectDialog = LoginProjectDialog(ctx, response, ctx.resources.getColor(R.color.lib_login_sdk_colorPrimary),
            object : LoginProjectDialog.ProtectListener {
                override fun showNonBlockLoading() {
                    this@DemandLoginDialog.showNonBlockLoading()
                }

                override fun hideNonBlockLoading() {
                    this@DemandLoginDialog.hideNonBlockLoading()
                }

                // The protect dialog's success path reports from 2, identity "0" and isNewUser
                // false, then continues like any other login.
                override fun onLoginSuccess(sessionId: String, userId: String, isSubUser: Boolean, subUserid: String) {
                    mLoginProtectDialog!!.dismiss()
                    onLoginSuccess(
                        sessionId,
                        userId,
                        2,
                        "0",
                        false,
                        isSubUser,
                        subUserid
                    )
                }
            })
        mLoginProtectDialog!!.show()
    }

    /**
     * The presenter's success path, for example after an SMS code login, joins the one-key path
     * here.
     */
    override fun onLoginSuccess(sessionId: String?, userId: String?, from: Int, identity: String?, isNewUser: Boolean, isSubUser: Boolean, subUserid: String?) {
        onLoginSuccessAfter(sessionId, userId, from, identity, isNewUser, isSubUser, subUserid)
    }

    /**
     * A null session id or user id ends the login silently, and no callback is sent to the
     * listener.
     */
    private fun onLoginSuccessAfter(sessionId: String?, userId: String?, from: Int?, identity: String?, isNewUser: Boolean, isSubUser: Boolean, subUserid: String?) {
        if (sessionId == null || userId == null) {
            return
        }
        // The sub-account id and flag are stored before the token exchange begins.
        Settings.setSubUserid(subUserid)
        UserCache.getInstance().setIsThreeLogin(isSubUser)
        // The success block runs only after user info has loaded. For new users it reports an ad
        // click, sends a registration event with the app channel and ignores any error from it,
        // and opens the shop-type web page on the top activity when Settings marks a shop role.
        getUserBaseInfo(context, sessionId, userId, isSubUser, success = {
            val activity = ZbjContainer.getInstance().topActivity
            if (isNewUser) {
                AdvClickUtils.onDyAdClick(context, "2")
                try {
                    val talkingDataProfile = TalkingDataProfile.createProfile()
                    talkingDataProfile.setProperty1(ZbjCommonUtils.getChannel(context))
                    TalkingDataSDK.onRegister(userId, talkingDataProfile, "")
                } catch (e: java.lang.Exception) {
                }
                if (Settings.isShopRole()) {
                    val intent = Intent(activity, BridgeWebActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("url", Config.ZBJ_SHOP_TYPE_URL)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                }
            }
        }, failed = {
            showTip(it)
            DemandLoginDialogUtil.getLoginCallBackListener()?.loginCallBack(false)
        })
    }

    /**
     * Sends the session id as the user key, with accountType 1 only for sub-accounts. Only a
     * transport failure calls failed; a response without a token returns the same marker string
     * and calls neither success nor failed.
     */
    fun getUserBaseInfo(context: Context, sessionId: String, userId: String, isSubuser: Boolean, success: () -> Unit, failed: (String) -> Unit) {
        val request = LoginUserKeyTransRequest()
        request.userKey = sessionId
        if (isSubuser) {
            request.accountType = 1
        }
        Tina.build(10010)
            .call(request)
            .callBack(object : TinaChainCallBack<LoginUserKeyTransResponse> {
                override fun onSuccess(feedbackResult: Any?, response: LoginUserKeyTransResponse?): Any {
                    // Cached user fields are written only when the token is non-empty, and the
                    // userkey is stored URL-encoded.
                    if (response != null && response.data != null && response.data.token != null) {
                        if (UserCache.getInstance().user == null) {
                            UserCache.getInstance().user = UserInfo()
                        }
                        if (!TextUtils.isEmpty(response.data.token)) {
                            UserCache.getInstance().userId = response.data.userId
                            UserCache.getInstance().token = response.data.token
                            UserCache.getInstance().updateUserToken(response.data.token)
                            val userkey = URLEncoder.encode(response.data.userkey)
                            UserCache.getInstance().userkey = userkey
                        }
                        CrashReport.setUserId(userId)
                        // afterGetToken reads the userkey, userId and token just stored, so it has
                        // to run after the cache writes above; success and the sticky LoginEvent
                        // come from its completion callback.
                        afterGetToken(
                            context
                        ) {
                            success()
                            val loginEvent = LoginEvent()
                            EventBus.getDefault().postSticky(loginEvent)
                        }
                        // Success is reported only while code entry or the one-key screen is
                        // showing, and the dialog is then dismissed, which also stops any
                        // countdown.
                        if (llSmsCodeContainer.visibility == VISIBLE || llOnekeyContainer.visibility == VISIBLE) {
                            DemandLoginDialogUtil.getLoginCallBackListener()?.loginCallBack(true)
                        }
                        dismiss()
                        return "~continue@!!@"
                    }
                    return "~continue@!!@"
                }

                override fun onFail(exception: TinaException?) {
                    failed("token获取失败")
                }
            })
            .request()
    }

    /**
     * Runs the post-login setup in order: IM login, wallet setup from the cache, the user-info
     * load that ends in success, the shop status request and push token registration. success
     * depends only on the user-info load.
     */
    internal fun afterGetToken(context: Context, success: () -> Unit) {
        doIMConnect()
        val buyerDeviceKey = BuyerDeviceKey.getInstance().finalValue
        // The device key is passed to the wallet Base64-encoded.
        val encode: String = Base64.encodeBytes(
            buyerDeviceKey.toByteArray()
        )
        // The wallet button skin path is set before initWallet reads its colour configuration.
        ColorConfig.COLOR_TYPE_PATH = "res/drawable/wallet_skin_button_selector.xml"
        ZbjWallet.getInstance().initWallet(
            context,
            "WALLET_APP_KEY_PLACEHOLDER",
            UserCache.getInstance().userkey,
            UserCache.getInstance().userId,
            "",
            encode,
            UserCache.getInstance().token
        )
        doMainUserInfo(success)
        // BaseApplication.isShop becomes true only when isActivation is 1; a failed or empty
        // response leaves its old value.
        val request = OpenShopRequest()
        request.id = UserCache.getInstance().userId
        Tina.build().call(request).callBack(object : TinaSingleCallBack<OpenShopReponse?> {
            override fun onSuccess(data: OpenShopReponse?) {
                if (data?.data != null) {
                    val response: OpenShopReponse = data
                    BaseApplication.isShop = response.data.isActivation == 1
                }
            }

            override fun onFail(exception: TinaException?) {
            }

        }).request()

        /** 集成第三方推送  */
        when {
            // Only the first matching brand branch runs. The Xiaomi branch reports a non-empty
            // registration id with code 4 and forwards it to the IM push token manager.
            BrandUtils.isBrandXiaoMi() -> {
                val regId = MiPushClient.getRegId(context)
                if (!TextUtils.isEmpty(regId)) {
                    val pushLogic = PushLogic()
                    pushLogic.doPushInfoSet(
                        regId,
                        4,
                        false
                    )
                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM(regId)
                }
            }
            BrandUtils.isBrandHuawei() -> {
                // getToken is a blocking call, so the token is fetched on a separate thread; a
                // non-empty token is reported with code 3, and errors are only logged.
                object : Thread() {
                    override fun run() {
                        try {
                            val token = HmsInstanceId.getInstance(context).getToken("HUAWEI_APP_ID", "HCM")
                            ZbjLog.i("huawei", "get token: $token")
                            if (!TextUtils.isEmpty(token)) {
                                val pushLogic = PushLogic()
                                pushLogic.doPushInfoSet(
                                    token,
                                    3,
                                    false
                                )
                                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
                            }
                        } catch (e: java.lang.Exception) {
                            ZbjLog.e("Huawei", "get token failed, " + e.message)
                        }
                    }
                }.start()
            }
            else -> {
                // Every other brand reports the general push client id with code 5 when it is
                // non-empty, and then forwards any brand-specific token to the IM push token
                // manager.
                val clientid = PushManager.getInstance().getClientid(context)
                if (!TextUtils.isEmpty(clientid)) {
                    val pushLogic = PushLogic()
                    pushLogic.doPushInfoSet(
                        clientid,
                        5,
                        false
                    )
                }
                when {
                    BrandUtils.isBrandVivo() -> {
                        // The vivo registration id is forwarded as received, including when it is
                        // null; a lookup failure is ignored.
                        PushClient.getInstance(context.applicationContext).getRegId(object : IPushQueryActionListener {
                            override fun onSuccess(regId: String?) {
                                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(regId)
                            }

                            override fun onFail(errorCode: Int?) {
                            }
                        })
                    }
                    BrandUtils.isBrandMeizu() -> {
                        val pushId = com.meizu.cloud.pushsdk.PushManager.getPushId(context.applicationContext)
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(pushId)
                    }
                    BrandUtils.isBrandOppo() -> {
                        val pushId = HeytapPushManager.getRegisterID()
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(pushId)
                    }
                    ZbjCommonUtils.isHonorDevice() -> {
                        // An Honor token is forwarded only when it is non-empty, and failures are
                        // only logged.
                        HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String> {
                            override fun onSuccess(token: String?) {
                                if (!TextUtils.isEmpty(token)) {
                                    ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
                                }
                            }

                            override fun onFailure(errorCode: Int, errorString: String?) {
                                ZbjLog.e("Honor", "get token failed, $errorString")
                            }

                        })
                    }
                }
            }
        }
    }

    /**
     * Starts the IM login before the wallet and user-info steps.
     */
    private fun doIMConnect() {
        /**IM登录初始化*/
        ZbjImUtils.login()
    }

    /**
     * Only status 0 with data present updates the cache, posts a non-sticky AfterGetUserInfoEvent
     * marked as not from the web and calls success; any other result calls nothing, so the login
     * success block never runs.
     */
    private fun doMainUserInfo(success: () -> Unit) {
        val userLogic = UserLogic(null)
        userLogic.doMainUser(object : ZbjDataCallBack<UserInfoResponse?>() {
            override fun onComplete(status: Int, data: UserInfoResponse?, message: String?) {
                if (status == 0) {
                    if (data != null && data.data != null) {
                        val userCache = UserCache.getInstance()
                        Settings.setRegTime(data.data.regTime)

                        // The cached mobile is replaced by its decrypted form; any exception
                        // leaves it as it was.
                        try {
                            val phone = UserCache.getInstance().user.usermobile
                            if (phone != null) {
                                val userInfo = UserCache.getInstance().user
                                userInfo.usermobile = AesUtils.aesDecrypt(phone, "AES_KEY_16_BYTES")
                                UserCache.getInstance().user = userInfo
                            }
                        } catch (e: Exception) {
                        }

                        if (userCache != null && userCache.user != null) {
                            BuyerInfoUtils.buyerInfo = data.data.buyerInfoVO
                            val userInfo: UserInfo = userCache.user
                            Settings.setLastUserName(userInfo.username)
                        }
                        val afterGetUserInfoEvent = AfterGetUserInfoEvent()
                        afterGetUserInfoEvent.isFromWeb = false
                        EventBus.getDefault().post(afterGetUserInfoEvent)
                        success()
                    }
                }
            }
        }, true)
    }

    /**
     * A number reported as registered sets isLogin to false and any other result sets it to true;
     * a failure leaves it unchanged.
     */
    private fun checkRegister(phoneNum: String) {
        LoginSDKCore.getInstance().checkRegistered(
            phoneNum,
            object : SimpleBaseCallBack<Boolean?>() {
                override fun onSuccess(result: Boolean?) {
                    isLogin = result != true
                }

                override fun onFailure(code: Int, msg: String?) {}
            })
    }

    /**
     * Result code 1000 means the carrier token is ready. It is read from the result JSON and
     * paired with a channel code from the saved carrier name: CMCC 0, CTCC 1, CUCC 2, and a
     * fallback label for anything else.
     */
    private fun goOneKeyLogin() {
        OneKeyLoginManager.getInstance().loginAuth { code: Int, result: String ->
            if (code == 1000) {
                val token = JSONObject(result).optString("token")
                var channel: String? = null
                when (Settings.getPhoneYYS()) {
                    "CMCC" -> channel = "0"
                    "CTCC" -> channel = "1"
                    "CUCC" -> channel = "2"
                    else -> channel = "未知"
                }
                oneKeyLogin(channel, token)
            } else {
                // Any other result hides loading, logs the code and raw result as an error click,
                // shows a toast on the UI thread and reports a failed login.
                hideLoading()
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "error",
                        "OneKeyLogin:[$code]$result"
                    )
                )
                (ctx as Activity).runOnUiThread {
                    ZbjToast.show(ctx, "网络环境较差，请切换登录方式")
                }
                DemandLoginDialogUtil.getLoginCallBackListener()?.loginCallBack(false)
            }
        }
    }
}

/*
 * Shows a bottom-sheet dialog in which a visitor picks a shop category and, if nobody is logged
 * in, first logs in by phone and SMS code before the chosen category is handed to the caller. On
 * creation it fetches the shop's category tree, preselects the first third-level entry, caches the
 * tree, and registers on the EventBus so a category picked elsewhere can replace that choice.
 * Login runs through a LoginPresenterImpl that calls back into this dialog's LoginActivityView
 * overrides. A successful login exchanges the session for a token, starts IM, the wallet and push
 * registration, loads the main user, and then calls doOrder. Dismissing unregisters the EventBus
 * subscriber and stops the SMS countdown timer.
 */
package com.alvatia.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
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
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.heytap.msp.push.HeytapPushManager
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.huawei.hms.aaid.HmsInstanceId
import com.igexin.sdk.PushManager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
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
import com.telnoren.lite.R
import com.telnoren.platform.config.BuyerDeviceKey
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.provider.usercache.UserInfo
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.platform.event.LoginEvent
import com.telnoren.sdk.login.activity.AgreementPubView
import com.telnoren.sdk.login.activity.LoginActivityView
import com.telnoren.sdk.login.core.model.ImageCaptchaData
import com.telnoren.sdk.login.core.model.PsdLoginResponse
import com.telnoren.sdk.login.dialog.ImageVerifyDialog
import com.telnoren.sdk.login.dialog.LoginProjectDialog
import com.telnoren.sdk.login.presenter.LoginPresenter
import com.telnoren.sdk.login.presenter.LoginPresenterImpl
import com.telnoren.sdk.login.view.GtCaptchaView
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.Base64
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.sdk.login.utils.UserUtils
import com.alvatia.bundle_basic.push.logic.PushLogic
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransRequest
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransResponse
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_basic.user.model.OpenShopRequest
import com.alvatia.bundle_basic.user.utils.BuyerInfoUtils
import com.alvatia.bundle_drainage.request.ShopCateRequest
import com.alvatia.bundle_drainage.response.ShopCateResponse
import com.alvatia.bundle_im.ThirdPushTokenMgr
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_public.PublicCategoryActivity
import com.alvatia.bundle_public.dialog.BottomDialog
import com.alvatia.bundle_public.model.CategoryResponse
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.bundle_user.logic.UserLogic
import com.alvatia.bundle_user.modle.UserInfoResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.log.ZbjLog
import com.alvatia.net.ZbjDataCallBack
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.XieyiDemandAgreeDialog
import com.alvatia.af.BaseApplication
import com.tencent.bugly.crashreport.CrashReport
import com.tendcloud.tenddata.TalkingDataProfile
import com.tendcloud.tenddata.TalkingDataSDK
import com.alvatia.adv.AdvClickUtils

import java.net.URLEncoder
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The constructor's callBack receives the selected category id and name from doOrder; either may
 * be null if no category was loaded or picked.
 */
class ReservationExplanDialog(val ctx: Context, val shopId: String, val isZy: Boolean, var btnTitle: String, var callBack: (categoryId: Int?, categoryName: String?) -> Unit) : BottomDialog(ctx), LoginActivityView {

    /**
     * The SMS resend timer; null means no countdown is running, which countDown relies on to avoid
     * starting a second one.
     */
    private var timeCountDown: Timer? = null
    /**
     * Seconds left before the SMS button is re-enabled; reset to 60 each time a countdown
     * finishes.
     */
    private var countTime = 60
    /**
     * Created in initView with this dialog as its view, so the presenter's results arrive through
     * the override methods below.
     */
    private var loginPresenter: LoginPresenter? = null
    /**
     * Built lazily on the first image-captcha request and reused afterwards.
     */
    private var mVerifyCaptchaDialog: ImageVerifyDialog? = null
    private var gtVerifyView: GtCaptchaView? = null

    //需求类目
    private var categoryID: Int? = null
    /**
     * Set together with categoryID, either from the first third-level category in the shop
     * response or from an EventBus pick.
     */
    private var categoryName: String? = null
    /**
     * Always passed as true to p_getVerifyCode; nothing in this dialog changes it.
     */
    private var isLogin = true

    /**
     * Views and listeners are set up before the request so the callback can write to tv_categoty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.reservation_explan_dialog)
        initView()
        setListener()
        // The category request is asynchronous; its onFail is empty, so on failure the label and
        // selection stay unset.
        val tina = Tina.build()
        val shopCateRequest = ShopCateRequest()
        shopCateRequest.shopId = shopId
        tina.call(shopCateRequest).callBack(object : TinaSingleCallBack<ShopCateResponse> {

            override fun onSuccess(shopCateResponse: ShopCateResponse) {
                // Returns only when both fields are null; a response with a mainCategory but no
                // categoryList still builds and caches an empty tree.
                if (shopCateResponse.data?.mainCategory == null && shopCateResponse.data?.categoryList == null) {
                    return
                }
                // Copies the response into a three-level CategoryResponse.Category tree; ids go
                // through ZbjStringUtils.parseInt because the response carries them as strings.
                val firstCategoryList: MutableList<CategoryResponse.Category> =
                    ArrayList()
                for (mainCategoryItem in shopCateResponse.data?.categoryList.orEmpty()) {
                    val firstCategory = CategoryResponse.Category()
                    firstCategory.id = ZbjStringUtils.parseInt(mainCategoryItem.categoryId)
                    firstCategory.name = mainCategoryItem.categoryName
                    firstCategory.level = mainCategoryItem.level
                    // A first-level entry with a null or empty child list is added without setting
                    // its categoryVOList.
                    if (!mainCategoryItem.childCategoryList.isNullOrEmpty()) {
                        val secondCategoryList: MutableList<CategoryResponse.Category> =
                            ArrayList()
                        for (secondCategoryItem in mainCategoryItem.childCategoryList!!) {
                            val secondCategory = CategoryResponse.Category()
                            secondCategory.id = ZbjStringUtils.parseInt(secondCategoryItem.categoryId)
                            secondCategory.name = secondCategoryItem.categoryName
                            secondCategory.level = secondCategoryItem.level
                            if (!secondCategoryItem.childCategoryList.isNullOrEmpty()) {
                                val thirdCategoryList: MutableList<CategoryResponse.Category> =
                                    ArrayList()
                                for (thirdCategoryItem in secondCategoryItem.childCategoryList!!) {
                                    val thirdCategory = CategoryResponse.Category()
                                    thirdCategory.id = ZbjStringUtils.parseInt(thirdCategoryItem.categoryId)
                                    thirdCategory.name = thirdCategoryItem.categoryName
                                    thirdCategory.level = thirdCategoryItem.level
                                    thirdCategoryList.add(thirdCategory)
                                    // Only the first third-level category met in traversal order
                                    // becomes the default; for example, with children A1 and A2
                                    // under the first branch, A1 is shown and stored and A2 is
                                    // not.
                                    if (categoryID == null) {
                                        findViewById<TextView>(R.id.tv_categoty).setText(
                                            thirdCategoryItem.categoryName
                                        )
                                        categoryID =
                                            ZbjStringUtils.parseInt(thirdCategoryItem.categoryId)
                                        categoryName = thirdCategoryItem.categoryName
                                    }
                                }
                                secondCategory.categoryVOList = thirdCategoryList
                            }
                            secondCategoryList.add(secondCategory)
                        }
                        firstCategory.categoryVOList = secondCategoryList
                    }
                    firstCategoryList.add(firstCategory)
                }
                // The whole tree is saved under PUB_SOME_CATEGORY_FOR_SELLER_KEY with -1 as the
                // third argument.
                val categoryResponse = CategoryResponse(firstCategoryList)
                ZbjDataCache.getInstance().saveModelData(
                    DataCacheConfig.PUB_SOME_CATEGORY_FOR_SELLER_KEY,
                    categoryResponse, -1
                )
            }

            override fun onFail(e: TinaException) {

            }
        }).request()
        // Registration pairs with the unregister in dismiss; obtainCategory only receives events
        // between the two.
        EventBus.getDefault().register(this)
    }

    private fun initView() {
        loginPresenter = LoginPresenterImpl(ctx, this)
        gtVerifyView = GtCaptchaView(ctx)
        // The action button's text comes from btnTitle; the exact title "立即咨询" also switches the
        // heading and hint texts to the consultation wording.
        findViewById<QMUIRoundButton>(R.id.qrb_visiter).setText(btnTitle)
        if (btnTitle == "立即咨询") {
            findViewById<TextView>(R.id.tv_title).setText("咨询")
            findViewById<TextView>(R.id.tv_hint).setText("请选择您想咨询的内容")
        }
        // isZy chooses between two fixed background colours for the action button; the cast
        // assumes its background is a QMUIRoundButtonDrawable.
        if (isZy) {
            var drawable = findViewById<QMUIRoundButton>(R.id.qrb_visiter).background as QMUIRoundButtonDrawable
            drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#1A0000")))
        } else {
            var drawable = findViewById<QMUIRoundButton>(R.id.qrb_visiter).background as QMUIRoundButtonDrawable
            drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#ff6900")))
        }
        findViewById<AgreementPubView>(R.id.agreementView)?.setXieyiContent(1)
        // Tapping the category label opens PublicCategoryActivity; the choice made there comes
        // back through obtainCategory.
        findViewById<TextView>(R.id.tv_categoty).setOnClickListener {
            PublicCategoryActivity.open(ctx, "", null, PublishReqDTOX.EditBaseDto(), true, 1, null, null, "咨询内容选择")
        }
        // Without a cached user the tap attempts a fast login with the trimmed phone and the raw
        // code text; the order then follows from the login callbacks, not from this listener.
        findViewById<QMUIRoundButton>(R.id.qrb_visiter).setOnClickListener {
            if (UserCache.getInstance().getUser() == null) {
                loginPresenter?.p_fastLogin(
                    findViewById<EditText>(R.id.consult_phone_number).getText().trim().toString(),
                    findViewById<EditText>(R.id.consult_code_number).getText().toString(), false
                )
            } else {
                doOrder()
            }
        }
        // A logged-in user needs neither phone nor code, so those rows and the agreement row are
        // hidden and the checkbox is pre-checked.
        if (UserCache.getInstance().getUser() == null) {
            findViewById<RelativeLayout>(R.id.rl_smscode).setVisibility(View.VISIBLE)
            findViewById<RelativeLayout>(R.id.rl_phone).setVisibility(View.VISIBLE)
        } else {
            findViewById<CheckBox>(R.id.agreementCheckbox).setChecked(true)
            findViewById<LinearLayout>(R.id.agreement_layout).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_smscode).setVisibility(View.GONE)
            findViewById<RelativeLayout>(R.id.rl_phone).setVisibility(View.GONE)
        }
    }

    /**
     * Runs on the main thread for each EditBaseDto posted while registered, overwriting any
     * default set from the shop response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun obtainCategory(category: PublishReqDTOX.EditBaseDto) {
        findViewById<TextView>(R.id.tv_categoty).setText(category.baseCategoryName)
        categoryID = category.baseCategoryId
        categoryName = category.baseCategoryName
    }

    /**
     * The send-code listener needs the agreement checked and a valid phone; the TextWatcher keeps
     * the button disabled until the input could be one.
     */
    private fun setListener() {
        findViewById<RelativeLayout>(R.id.llClose).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_close", null));
            dismiss()
        }
        // Tapping the row toggles the checkbox and logs "1" for checked or "0" for unchecked.
        findViewById<LinearLayout>(R.id.llCheckboxContainer).setOnClickListener {
            findViewById<CheckBox>(R.id.agreementCheckbox).isChecked =
                !findViewById<CheckBox>(R.id.agreementCheckbox).isChecked
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "half_screen_agreenment",
                    if (findViewById<CheckBox>(R.id.agreementCheckbox).isChecked) "1" else "0"
                )
            );
        }
        findViewById<TextView>(R.id.tvSmsLogin).setOnClickListener {
            // Repeated quick taps are ignored so one tap cannot trigger several code requests.
            if (CommonUtils.isFastClick()) return@setOnClickListener
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("half_screen_sendcode", null));
            // If the agreement is unchecked, the code request is deferred to the agreement
            // dialog's confirm action, which checks the box first.
            if (!findViewById<CheckBox>(R.id.agreementCheckbox).isChecked) {
                XieyiDemandAgreeDialog(ctx, 1).showDialog({
                    findViewById<CheckBox>(R.id.agreementCheckbox).setChecked(true)
                    val phone =
                        findViewById<EditText>(com.telnoren.lite.R.id.consult_phone_number).getText().trim()
                            .toString()
                    if (UserUtils.isPhoneNumber(phone)) {
                        loginPresenter?.p_getVerifyCode(phone, isLogin)
                    }
                }, 1)
                return@setOnClickListener
            }
            val phone =
                findViewById<EditText>(com.telnoren.lite.R.id.consult_phone_number).getText().trim()
                    .toString()
            if (UserUtils.isPhoneNumber(phone)) {
                loginPresenter?.p_getVerifyCode(phone, isLogin)
            }
        }
        // Enables the send-code button only for 11-character input that UserUtils accepts; for
        // example, 10 digits or 11 invalid characters leave it at alpha 0.3 and disabled.
        findViewById<EditText>(R.id.consult_phone_number).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                if (s.toString().length == 11) {
                    if (UserUtils.isPhoneNumber(s.toString())) {
                        findViewById<TextView>(R.id.tvSmsLogin).setAlpha(1.0f)
                        findViewById<TextView>(R.id.tvSmsLogin).setEnabled(true)
                    } else {
                        findViewById<TextView>(R.id.tvSmsLogin).setAlpha(0.3f)
                        findViewById<TextView>(R.id.tvSmsLogin).setEnabled(false)
                    }
                } else {
                    findViewById<TextView>(R.id.tvSmsLogin).setAlpha(0.3f)
                    findViewById<TextView>(R.id.tvSmsLogin).setEnabled(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Nothing is shown for a null or empty message; otherwise the code, when present, is appended
     * after a localized label inside parentheses.
     */
    private fun showTip(info: String?, code: String? = null) {
        if (TextUtils.isEmpty(info)) {
            return
        }
        // This specific -1 message is shown without the error code.
        if (code == "-1" && info == "登录信息已失效") {
            if (!TextUtils.isEmpty(info)) {
                ZbjToast.show(ctx, info)
            }
            return
        }
        if (TextUtils.isEmpty(code)) {
            ZbjToast.show(ctx, info)
        } else {
            // For example, info "Failed" with code "1001" shows "Failed(" plus the label string
            // plus "1001)".
            ZbjToast.show(
                ctx, info + "(" + ctx.getString(R.string.lib_login_sdk_toast_err_code) + code + ")"
            )
        }
    }

    /**
     * Besides closing, this cleans up: the EventBus subscription, the GT captcha helper and any
     * running countdown.
     */
    override fun dismiss() {
        super.dismiss()
        EventBus.getDefault().unregister(this)
        if (gtVerifyView != null) {
            gtVerifyView!!.cancelUtils()
        }
        if (timeCountDown != null) {
            timeCountDown!!.cancel()
        }
        // Nulling the timer lets a later countDown call start a new one.
        timeCountDown = null
    }

    /**
     * A countdown already running is left alone, so repeated startTimer calls do not stack timers.
     */
    private fun countDown() {
        if (timeCountDown != null) return
        timeCountDown = Timer()
        // The task runs first immediately, then every 1000 ms on the timer's own thread, so view
        // updates are posted with runOnUiThread.
        timeCountDown!!.schedule(object : TimerTask() {

            override fun run() {
                // Tracing from 60: the first tick shows "59s", and the 60th tick, about 59 seconds
                // later, reaches 0, cancels the timer, restores 60 and resets the label text.
                countTime--
                if (countTime == 0) {
                    if (ctx is Activity) {
                        ctx.runOnUiThread {
                            timeCountDown?.cancel()
                            timeCountDown = null
                            countTime = 60
                            findViewById<TextView>(R.id.tvSmsLogin)?.setText("获取验证码")
                        }
                    } else if (ctx is Fragment) {
                        val ft = (ctx as Fragment).activity
                        ft?.runOnUiThread {
                            timeCountDown?.cancel()
                            timeCountDown = null
                            countTime = 60
                            findViewById<TextView>(R.id.tvSmsLogin)?.setText("获取验证码")
                        }
                    }
                } else {
                    // On non-final ticks only the label text changes.
                    if (ctx is Activity) {
                        ctx.runOnUiThread {
                            findViewById<TextView>(R.id.tvSmsLogin)?.setText("${countTime}s")
                        }
                    } else if (ctx is Fragment) {
                        val ft = (ctx as Fragment).activity
                        ft?.runOnUiThread { findViewById<TextView>(R.id.tvSmsLogin)?.setText("${countTime}s") }
                    }
                }
            }
        }, 0, 1000)
    }

    override fun bindPhone(form: Int, bindToken: String?) {

    }

    override fun bindPhoneForMust(form: Int, bindToken: String?) {

    }

    override fun showAgreement(isNewUser: Boolean) {
    }

    fun showLoading() {

    }

    fun hideLoading() {

    }

    override fun showNonBlockLoading() {
        showLoading()
    }

    override fun hideNonBlockLoading() {
        hideLoading()
    }

    override fun showLoginCaptchaDig() {

    }

    /**
     * The image-captcha dialog is created once and shown again on later requests.
     */
    override fun showVerifyCaptchaDialog() {
        if (mVerifyCaptchaDialog == null) {
            // An empty captcha value shows a toast and keeps the dialog open; otherwise the code
            // is requested with the captcha and the dialog closes.
            mVerifyCaptchaDialog = ImageVerifyDialog(ctx, { dialog, captchaId, captchaVal ->
                if (TextUtils.isEmpty(captchaVal)) {
                    showToast(ctx.getString(R.string.lib_login_sdk_captcha_null))
                    return@ImageVerifyDialog
                }
                // The phone is read untrimmed here, unlike the send-code listener which trims it.
                val phone = findViewById<EditText>(R.id.consult_phone_number).getText().toString()
                loginPresenter?.p_doGetVerifyCode(phone, ImageCaptchaData(captchaId, captchaVal))
                mVerifyCaptchaDialog!!.dismiss()
            })
        }
        mVerifyCaptchaDialog!!.show()
    }

    override fun showLoginGtCaptchaDig() {
    }

    override fun showVerifyGtCaptchaDialog() {
        // After the GT captcha passes, the verification code is requested for the phone currently
        // in the field.
        gtVerifyView!!.showLoginGtCaptchaDig(ctx) { gtCaptchaData ->
            var phone = findViewById<EditText>(R.id.consult_phone_number).getText().toString()
            loginPresenter!!.p_doGetVerifyCode(phone, gtCaptchaData)
        }
        // If the captcha helper reports an exception, the user is told to retry later and this
        // whole dialog is dismissed.
        gtVerifyView!!.setExceptionListener(object : GtCaptchaView.ContextExceptionListener {
            override fun callBackFile() {
                ZbjToast.show(ctx, "操作太快，请稍后再试")
                dismiss()
            }
        })
    }

    override fun startTimer() {
        countDown()
    }

    override fun showToast(info: String?) {
        showTip(info)
    }

    /**
     * When the message mentions the verification code, the code field is cleared so the user can
     * type a new one.
     */
    override fun showErrCodeTip(info: String?, code: String?) {
        showTip(info, code)
        if (!TextUtils.isEmpty(info)) {
            if (info!!.contains("验证码")) {
                findViewById<EditText>(R.id.consult_code_number)?.setText("")
            }
        }
    }

    /**
     * Only assigned when showLoginProtectDialog receives a response with data.
     */
    private var mLoginProtectDialog: LoginProjectDialog? = null

    override fun showLoginProtectDialog(psdLoginResponse: PsdLoginResponse?) {

        // Without a response or its data, no protect dialog is shown and the login does not
        // continue from here.
        if (null != psdLoginResponse && psdLoginResponse.data != null) {
            mLoginProtectDialog = LoginProjectDialog(ctx, psdLoginResponse,
                ctx.resources.getColor(R.color.lib_login_sdk_colorPrimary),
                object : LoginProjectDialog.ProtectListener {
                    override fun showNonBlockLoading() {
                        this@ReservationExplanDialog.showNonBlockLoading()
                    }

                    override fun hideNonBlockLoading() {
                        this@ReservationExplanDialog.hideNonBlockLoading()
                    }

                    override fun onLoginSuccess(sessionId: String, userId: String, isSubUser: Boolean, subUserid: String) {
                        mLoginProtectDialog!!.dismiss()
                        // A login completed through the protect dialog is forwarded with from 2,
                        // identity "0" and newUser false.
                        onLoginSuccess(sessionId, userId, 2, "0", false, isSubUser, subUserid)
                    }
                })
            mLoginProtectDialog?.show()
        }
    }

    /**
     * Presenter callback for a completed login; it only forwards to onLoginSuccessAfter.
     */
    override fun onLoginSuccess(
        sessionId: String?,
        uid: String?,
        from: Int,
        identity: String?,
        newUser: Boolean,
        isSubUser: Boolean,
        subuserId: String?
    ) {
        onLoginSuccessAfter(sessionId, uid, from, identity, newUser, isSubUser, subuserId)
    }


    private fun onLoginSuccessAfter(
        sessionId: String?,
        uid: String?,
        from: Int?,
        identity: String?,
        newUser: Boolean,
        isSubUser: Boolean,
        subuserId: String?
    ) {
        // Nothing happens when either sessionId or uid is null.
        if (null != sessionId && null != uid) {
            Settings.setSubUserid(subuserId)
            // The sub-user flag is stored before the token request so the cache reflects the
            // account type used below.
            UserCache.getInstance().setIsThreeLogin(isSubUser);
            // The success lambda runs only after the whole token and main-user chain succeeds; a
            // new user additionally triggers the ad click report and the TalkingData registration,
            // whose exceptions are swallowed.
            getUserBaseInfo(context, sessionId, uid, isSubUser, {
                if (newUser) {
                    AdvClickUtils.onDyAdClick(context, "2")
                    try {
                        val profile = TalkingDataProfile.createProfile();
                        profile.setProperty1(ZbjCommonUtils.getChannel(context))
                        TalkingDataSDK.onRegister(uid, profile, "")
                    } catch (e: Exception) {}
                }
            }, {
                //失败回调
                showTip(it)
            })
        }
    }

    /**
     * Exchanges the session key for a token, stores it in UserCache, then starts afterGetToken;
     * failed is called only when the request itself fails.
     */
    fun getUserBaseInfo(context: Context, sessionId: String, userId: String, isSubuser: Boolean, success: () -> Unit, failed: (warn: String) -> Unit) {
        val prefixLoginUserTrans = LoginUserKeyTransRequest()
        prefixLoginUserTrans.userKey = sessionId
        // Sub-user logins request account type 1.
        if (isSubuser) prefixLoginUserTrans.setAccountType(1);
        Tina.build(10010).call(prefixLoginUserTrans).callBack(object : TinaChainCallBack<LoginUserKeyTransResponse> {
            override fun onSuccess(feedbackResult: Any?, t: LoginUserKeyTransResponse?): Any? {
                // With a null response, data or token nothing below runs, so neither callback
                // fires and the dialog stays open.
                if (t != null && t.data != null && t.data!!.token != null) {
                    // A blank UserInfo is created first so the setters below have a user to
                    // update.
                    if (UserCache.getInstance().user == null) {
                        UserCache.getInstance().setUser(UserInfo())
                    }
                    // The id, token and key are stored only for a non-empty token; the key is
                    // URL-encoded before saving.
                    if (!TextUtils.isEmpty(t.data!!.token)) {
                        UserCache.getInstance().setUserId(t.data!!.userId)
                        UserCache.getInstance().setToken(t.data!!.token)
                        UserCache.getInstance().updateUserToken(t.data!!.token)
                        val string: String = URLEncoder.encode(t.data!!.userkey)
                        UserCache.getInstance().setUserkey(string)
                    }
                    // Crash reports are tagged with the userId passed in, not the one returned in
                    // the response.
                    CrashReport.setUserId(userId)
                    // The lambda, which reports success, posts a sticky LoginEvent and calls
                    // doOrder, only runs once doMainUserInfo succeeds.
                    afterGetToken(context) {
                        success()
                        EventBus.getDefault().postSticky(LoginEvent())
                        doOrder()
                    }
                    // This runs as soon as afterGetToken returns, before its asynchronous steps
                    // finish, so the order callback can arrive after the dialog has closed.
                    dismiss()
                }
                // Returns a fixed marker string as this chain step's result.
                return "~continue@!!@"
            }

            override fun onFail(e: TinaException?) {
                failed("token获取失败")
            }
        }).request()
    }

    /**
     * Starts IM login, sets up the wallet, loads the main user with success as its completion,
     * checks shop activation, and registers this device's push token by brand.
     */
    fun afterGetToken(context: Context, success: () -> Unit) {
        doIMConnect()
        val registerKey = BuyerDeviceKey.getInstance().getFinalValue()
        // The device key is Base64-encoded from its string bytes before being given to the wallet.
        val key = Base64.encodeBytes(registerKey.toByteArray())
        ColorConfig.COLOR_TYPE_PATH = "res/drawable/wallet_skin_button_selector.xml"
        // The wallet reads the user key, user id and token from UserCache, so those must already
        // be stored by getUserBaseInfo.
        ZbjWallet.getInstance().initWallet(
            context,
            "YOUR_WALLET_APP_KEY",
            UserCache.getInstance().userkey,
            UserCache.getInstance().getUserId(),
            "",
            key,
            UserCache.getInstance().getToken()
        )
        // success is handed to doMainUserInfo and is not called anywhere else in this method.
        doMainUserInfo(success)
        val tina = Tina.build()
        // Queries whether the logged-in user's shop is activated; failures leave
        // BaseApplication.isShop unchanged.
        val shopReq = OpenShopRequest()
        shopReq.id = UserCache.getInstance().getUserId()
        tina.call(shopReq)
            .callBack(object : TinaSingleCallBack<OpenShopReponse> {
                override fun onSuccess(response: OpenShopReponse?) {
                    if (response != null) {
                        if (response.data != null) {
                            // isShop becomes true only when isActivation equals 1.
                            BaseApplication.isShop = response.data!!.isActivation == 1
                        }
                    }
                }

                override fun onFail(e: TinaException?) {

                }
            })
            .request()
        // Xiaomi devices report a non-empty registration id with 4 and also pass it to TIM.
        if (BrandUtils.isBrandXiaoMi()) {
            val regId = MiPushClient.getRegId(context)
            if (!TextUtils.isEmpty(regId)) {
                //如果token存在，直接调推送信息上报接口
                val pushLogic = PushLogic()
                pushLogic.doPushInfoSet(regId, 4, false)
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(regId)
            }
        } else if (BrandUtils.isBrandHuawei()) {
            // The Huawei token is fetched on a new thread because HmsInstanceId.getToken blocks;
            // failures are only logged.
            Thread {
                try {
                    val appId = "YOUR_HUAWEI_APP_ID"
                    val scopeStr = "HCM"
                    // A non-empty token is reported with 3 and passed to TIM.
                    val token = HmsInstanceId.getInstance(context).getToken(appId, scopeStr)
                    ZbjLog.i("huawei", "get token: $token")
                    if (!TextUtils.isEmpty(token)) {
                        val push = PushLogic()
                        push.doPushInfoSet(token, 3, false)
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
                    }
                } catch (e: Exception) {
                    ZbjLog.e("Huawei", "get token failed, " + e.message)
                }
            }.start()
        } else {
            // On other devices the client id from PushManager is reported with 5 when non-empty,
            // and the vendor checks below only forward a token to TIM.
            val cid = PushManager.getInstance().getClientid(context)
            if (!TextUtils.isEmpty(cid)) {
                val push = PushLogic()
                push.doPushInfoSet(cid, 5, false)
            }
            //vivo
            if (BrandUtils.isBrandVivo()) {
                val pushClient: PushClient = PushClient.getInstance(context.applicationContext)
                pushClient.getRegId(object : IPushQueryActionListener {
                    override fun onSuccess(token: String?) {
                        ThirdPushTokenMgr.getInstance().setPushTokenToTIM(token)
                    }

                    override fun onFail(errorCode: Int?) {
                    }
                })
            }
            //魅族
            else if (BrandUtils.isBrandMeizu()) {
                // The Meizu push id is passed to TIM even when null.
                val rid: String? = com.meizu.cloud.pushsdk.PushManager.getPushId(context.applicationContext)
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(rid)
            }
            //oppo
            else if (BrandUtils.isBrandOppo()) {
                // The OPPO registration id is passed to TIM even when null.
                val rid: String? = HeytapPushManager.getRegisterID()
                ThirdPushTokenMgr.getInstance().setPushTokenToTIM(rid)
            }
            //荣耀
            else if (ZbjCommonUtils.isHonorDevice()) {
                // Honor tokens are forwarded only when non-empty; failures are logged.
                HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String?> {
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

    /**
     * 登录IM
     */
    private fun doIMConnect() {
        // Called first in afterGetToken, right after the token is stored.
        ZbjImUtils.login();

    }

    /**
     * 获取主账户信息
     *
     */
    private fun doMainUserInfo(success: () -> Unit) {
        // The final step of the login chain; success runs only when result is 0 and data is
        // present, otherwise the chain stops silently.
        UserLogic(null).doMainUser(object : ZbjDataCallBack<UserInfoResponse>() {
            override fun onComplete(result: Int, responseData: UserInfoResponse?, errMsg: String?) {
                // Any non-zero result skips every step below, including doOrder.
                if (result == 0) {
                    if (responseData != null && responseData.data != null) {
                        val userCache = UserCache.getInstance()
                        Settings.setRegTime(responseData.data!!.regTime)
                        // The cached mobile number is replaced by its AES-decrypted form; any
                        // exception leaves it unchanged.
                        try {
                            val encrypted = UserCache.getInstance().getUser().usermobile
                            if (encrypted != null) {
                                val user = UserCache.getInstance().user
                                user.setUsermobile(AesUtils.aesDecrypt(encrypted, "YOUR_AES_KEY"))
                                UserCache.getInstance().setUser(user)
                            }
                        } catch (e: Exception) {
                        }
                        // The buyer info and last user name are saved only when a cached user
                        // exists.
                        if (userCache != null && userCache.getUser() !== null) {
                            BuyerInfoUtils.buyerInfo = responseData.data!!.buyerInfoVO
                            val user: UserInfo = userCache.getUser()
                            Settings.setLastUserName(user.username)
                        }
                        // Listeners receive AfterGetUserInfoEvent with isFromWeb false before
                        // success continues toward doOrder.
                        val event = AfterGetUserInfoEvent()
                        event.isFromWeb = false
                        EventBus.getDefault().post(event)
                        success()
                    }
                }
            }
        }, true)
    }

    /**
     * 显示软键盘
     *
     * @param view
     */
    fun showSoft(isDelayed: Boolean? = null, view: View) {
        // Only an explicit false shows the keyboard right away; null or true waits 50 ms first.
        if (isDelayed == false) {
            val imm: InputMethodManager =
                ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        } else {
            // The delayed call is posted with a Handler on the calling thread's looper.
            Handler().postDelayed({
                val imm: InputMethodManager =
                    ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(view, 0)
            }, 50)
        }

    }

    /**
     * Reached from the button for a logged-in user or at the end of a successful login; it passes
     * the current selection to the caller and then closes the dialog.
     */
    fun doOrder() {
        // categoryID and categoryName may still be null when no category was loaded or picked.
        callBack.invoke(categoryID, categoryName)
        dismiss()
    }
}

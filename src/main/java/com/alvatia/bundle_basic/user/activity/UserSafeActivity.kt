/*
 * Shows the account security screen: the masked bound phone, a real-name status label, and rows
 * for changing the phone, password and mail, third-party management, account cancellation and
 * identity verification. onCreate builds a UserCenterPersonInfoProxy that asks for the real-name
 * status, and the answer comes back through onVerifyStatusSuccess, which fills
 * realNameStatusResponse for dealRealName to read later. The phone, password and mail rows each
 * set currentBindStage and then call bindPhone, so the stage decides what happens when the login
 * SDK's pages report success. The activity stays registered on EventBus for its whole life so it
 * can repaint the phone after a bind made elsewhere.
 */
package com.alvatia.bundle_basic.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.sdk.login.LoginSDK
import com.telnoren.sdk.login.callbacks.ILogoutCallback
import com.telnoren.sdk.login.callbacks.IModifyBindPhoneCallback
import com.telnoren.sdk.login.callbacks.IModifyPsdCallBack
import com.telnoren.sdk.login.callbacks.ISetBindMailCallback
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_basic.user.presenter.UserCenterSafePresenter
import com.alvatia.bundle_basic.user.proxy.UserCenterPersonInfoProxy
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.PhoneBindSuccessEvent
import com.alvatia.log.ZbjLog
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserSafeActivity : BaseActivity(), UserCenterSafePresenter {

    /**
     * Holds one of the BIND_PHONE_FROM_* constants. It is assigned just before each bindPhone call
     * and read later inside SDK callbacks, so it must be set before any page opens.
     */
    var currentBindStage: Int = 0
    private var personInfoProxy: UserCenterPersonInfoProxy? = null
    /**
     * Null until onVerifyStatusSuccess runs. It stays null if the user id fails to parse, and
     * dealRealName then falls back to the real-name type page.
     */
    private var realNameStatusResponse: GetRealNameStatusResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safe_layout)
        //状态栏颜色深色
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        personInfoProxy = UserCenterPersonInfoProxy(this, this)
        // Paired with the unregister in onDestroy. The activity must be registered before a
        // PhoneBindSuccessEvent is posted for onEvent to receive it.
        EventBus.getDefault().register(this)
        // initData may finish the activity when nobody is logged in, but initView and bindView
        // still run afterwards; bindView returns early when the user is null.
        initData()
        initView()
        bindView()
    }

    private fun initData() {
        if (UserCache.getInstance().user == null) {
            goLogin()
            this.finish()
            return
        }
        val user = UserCache.getInstance().user
        try {
            // userId is a string, so a non-numeric or empty value throws here. The exception is
            // only logged and no status request is sent, so the auth label keeps its layout text.
            val parseInt = Integer.parseInt(user.userId)
            personInfoProxy!!.getRealNameStatus(parseInt)
        } catch (e: Exception) {
            ZbjLog.w("", "用户Id为空")
        }

    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener { onBackPressed() }
        findViewById<LinearLayout>(R.id.setting_phone).setOnClickListener {
            currentBindStage = BIND_PHONE_FROM_MODIFY_PHONE
            bindPhone()
        }
        findViewById<LinearLayout>(R.id.pwd_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("change_password", null) as ZbjClickElement)
            currentBindStage = BIND_PHONE_FROM_PASS
            bindPhone()
        }
        findViewById<LinearLayout>(R.id.setting_mailbox).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("change_mail", null) as ZbjClickElement)
            currentBindStage = BIND_PHONE_FROM_MAIL
            bindPhone()
        }
        findViewById<LinearLayout>(R.id.setting_third).setOnClickListener {
            //第三方管理，H5跳转
            val bundle = Bundle()
            bundle.putString("url", Config.THRID_URL)
            ZbjContainer.getInstance().goBundle(this@UserSafeActivity, "web", bundle)
        }
        findViewById<LinearLayout>(R.id.setting_account_off).setOnClickListener {
            //账户注销，H5跳转
            val bundle = Bundle()
            bundle.putString("url", Config.ACCOUNT_LOGOUT)
            ZbjContainer.getInstance().goBundle(this@UserSafeActivity, "web", bundle)
        }
        findViewById<LinearLayout>(R.id.setting_auth).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_profile_Certification", null) as ZbjClickElement)
            dealRealName()
        }
        findViewById<LinearLayout>(R.id.setting_sem_open).visibility = View.GONE
        findViewById<LinearLayout>(R.id.setting_sem_register).visibility = View.GONE
    }


    private fun bindView() {
        val user = UserCache.getInstance().user ?: return
        if (ZbjStringUtils.isEmpty(user.usermobile)) {
            findViewById<TextView>(R.id.phone_view).text = "未绑定"
        } else {
            val userPhone: String = user.usermobile
            // Keeps the first two and last three characters around six stars, so "13812345678"
            // becomes "13******678".
            val subStr = userPhone.substring(0, 2)
            val endStr = userPhone.substring(userPhone.length - 3)
            val stars = "******"
            findViewById<TextView>(R.id.phone_view).text = "$subStr$stars$endStr"
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PhoneBindSuccessEvent) {
        if (UserCache.getInstance().user != null && !TextUtils.isEmpty(UserCache.getInstance().user.usermobile)) {
            val userPhone: String = UserCache.getInstance().user.usermobile
            val subStr = userPhone.substring(0, 2)
            val endStr = userPhone.substring(userPhone.length - 3)
            val stars = "******"
            findViewById<TextView>(R.id.phone_view).text = "$subStr$stars$endStr"
        }
    }

    private fun changePsw() {
        LoginSDK.getInstance()
                .theme(R.style.BuyerTheme_Light)
                .openModifyPasswordPage(this, object : IModifyPsdCallBack {

                    // A successful password change triggers an SDK logout. Only a successful
                    // logout clears the local session through logout(); on an error the user stays
                    // here with the old session.
                    override fun onModifySuccess() {
                        LoginSDK.getInstance().doLoginOut(this@UserSafeActivity, object : ILogoutCallback {

                            override fun onLogoutSuccess() {
                                logout()
                            }

                            override fun onLogoutError(errCode: Int, errMsg: String) {

                            }
                        })
                    }

                    override fun onUnModifyExit() {

                    }
                }, UserCache.getInstance().user.usermobile)
    }

    private fun changeBindMail() {
        LoginSDK.getInstance()
                .theme(R.style.BuyerTheme_Light)
                .openBindMailPage(this, object : ISetBindMailCallback {

                    override fun onSetSuccess(mail: String) {
                        // An empty mail is ignored and the cached user is left unchanged.
                        if (!TextUtils.isEmpty(mail)) {
                            val user = UserCache.getInstance().user
                            user.email = mail
                            UserCache.getInstance().user = user
                        }
                    }

                    override fun onUnSetExit() {

                    }
                })
    }

    /**
     * Clears the cached user, then posts LogoutEvent so other subscribers can react. It returns
     * result code 2 to the caller and closes the screen.
     */
    internal fun logout() {
        UserCache.getInstance().clear()
        EventBus.getDefault().post(LogoutEvent())
        setResult(2)
        finish()
    }

    /**
     * With no phone bound, every stage first goes to the set-phone page, and bindPhoneNum resumes
     * the chosen task afterwards. With a phone bound, every stage except an unbound-mail case
     * opens the modify-bind page.
     */
    fun bindPhone() {
        if (UserCache.getInstance().user == null) return
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("identify_phone", null) as ZbjClickElement)
        if (ZbjStringUtils.isEmpty(UserCache.getInstance().user.usermobile)) {
            bindPhoneNum(this@UserSafeActivity)
        } else {
            if (currentBindStage == BIND_PHONE_FROM_MAIL && ZbjStringUtils.isEmpty(UserCache.getInstance().user.email)) {// 尚未绑定邮箱时直接去绑定邮箱
                changeBindMail()
            } else {
                // Passes the current mobile, email and stage to the SDK. The page can report
                // either a phone change or a mail change, and each has its own callback below.
                LoginSDK.getInstance()
                        .theme(R.style.BuyerTheme_Light)
                        .openModifyBindPhonePage(this, object : IModifyBindPhoneCallback {

                            override fun onModifySuccess(number: String?) {
                                // When reached from the password row, a successful phone change
                                // ends the session instead of storing the new number.
                                if (currentBindStage == BIND_PHONE_FROM_PASS) {
                                    logout()
                                    return
                                }
                                if (!TextUtils.isEmpty(number)) {
                                    val user = UserCache.getInstance().user
                                    user.usermobile = number
                                    UserCache.getInstance().user = user
                                    val subStr = number!!.substring(0, 2)
                                    val endStr = number.substring(number.length - 3)
                                    val stars = "******"
                                    findViewById<TextView>(R.id.phone_view).text = "$subStr$stars$endStr"
                                }

                            }

                            override fun onModifyMailSuccess(email: String?) {
                                if (!TextUtils.isEmpty(email)) {
                                    val user = UserCache.getInstance().user
                                    user.email = email
                                    UserCache.getInstance().user = user
                                }
                            }

                            override fun onUnModifyExit() {

                            }
                        }, UserCache.getInstance().user.usermobile, UserCache.getInstance().user.email, currentBindStage)
            }
        }
    }

    /**
     * Used when no phone is bound. After a success it resumes the task that led here: the password
     * stage opens changePsw, the mail stage opens changeBindMail, and the modify-phone stage stops
     * after storing the number.
     */
    fun bindPhoneNum(context: Context) {
        LoginSDK.getInstance()
                .theme(R.style.BuyerTheme_Light)
                .openSetBindPhonePage(context, object : ISetBindPhoneCallback {

                    override fun onSetSuccess(number: String) {
                        // getUser() parses a copy: the edited user is stored back, or the new phone is lost
                        val user = UserCache.getInstance().user
                        user.usermobile = number
                        UserCache.getInstance().user = user
                        // changePsw reads usermobile from the cache, so the new number must be
                        // stored before it is called.
                        if (currentBindStage == BIND_PHONE_FROM_PASS) {
                            changePsw()
                        } else if (currentBindStage == BIND_PHONE_FROM_MAIL) {
                            changeBindMail()
                        }
                    }

                    override fun onUnSetExit() {

                    }
                })
    }

    /**
     * Chooses where the auth row leads from realLevel and expire. Levels 0 through 19 open the
     * type page. Level 20 opens enterprise verification, unless expire is 2. Above 20 only a toast
     * is shown. Example: realLevel 20 with expire 1 goes to goCompanyVerifyWeb, while expire 2
     * reopens the type page.
     */
    private fun dealRealName() {
        if (realNameStatusResponse?.data == null) {
            goRealNameTypeActivity()
            return
        }
        val expire = realNameStatusResponse?.data?.expire
        val realLevel = realNameStatusResponse?.data?.realLevel
        if (realLevel == 0) {
            goRealNameTypeActivity()
        } else if (realLevel!! > 0 && realLevel < 20 ) {
            goRealNameTypeActivity()
        } else if (realLevel == 20) {
            if (expire == 2) {
                goRealNameTypeActivity()
            } else {
                goCompanyVerifyWeb()
            }
        } else if (realLevel > 20) {
            if (expire == 2) {
                ZbjToast.show(this, "去PC端更新实名")
            } else {
                ZbjToast.show(this, "已完成实名")
            }
        } else {
            goRealNameTypeActivity()
        }

    }

    private fun goCompanyVerifyWeb() {
        val bundle = Bundle()
        bundle.putBoolean("isbreak", true)
        bundle.putBoolean("isfull", true)
        // Builds the URL from Config.ENTERPRISE_URL with app=true and businessId set to
        // ENTERPRISE_BUSINESS_ID, which is 72.
        bundle.putString("url", Config.ENTERPRISE_URL + "?app=true&businessId=" + ENTERPRISE_BUSINESS_ID)
        // The request code brings the result back to onActivityResult, and that handler queries
        // the status again.
        ZbjContainer.getInstance().goBundle(this, "web", bundle, REQUEST_CODE_COMPANY_ENTERPRISE)
    }

    private fun goRealNameTypeActivity() {
        val bundle = Bundle()
        // When no status has arrived, the data is null and is passed on as null.
        bundle.putSerializable("realNameData", realNameStatusResponse?.data as Serializable?)
        ZbjContainer.getInstance().goBundle(this, "activity_realname_type", bundle, REQUEST_CODE_REAL_NAME_TYPE)
    }

    private fun goLogin() {
        val mgr = LoginMgr()
        mgr.login(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Replaces a missing response or missing data with empty objects, so later reads of
     * realNameStatusResponse.data find an object. The label branches mirror dealRealName, so the
     * text shown matches where a tap will lead.
     */
    override fun onVerifyStatusSuccess(statusResponse: GetRealNameStatusResponse) {
        realNameStatusResponse = statusResponse
        if (realNameStatusResponse == null) {
            realNameStatusResponse = GetRealNameStatusResponse()
        }
        if (realNameStatusResponse?.data == null) {
            realNameStatusResponse!!.data = GetRealNameStatusResponse.RealNameInfo()
        }
        if (realNameStatusResponse?.data != null) {
            val expire = realNameStatusResponse?.data?.expire
            val realLevel = realNameStatusResponse?.data?.realLevel
            // Orange is the default. Only a level above 20 that has not expired switches the label
            // to grey. Negative levels keep the layout text but still get orange.
            var color = resources.getColor(R.color.orange)
            if (realLevel == 0) {
                findViewById<TextView>(R.id.auth_view).text = "未实名"
            } else if (realLevel!! > 0 && realLevel < 20) {
                findViewById<TextView>(R.id.auth_view).text = "去升级实名"
            } else if (realLevel == 20) {
                if (expire == 2) {
                    findViewById<TextView>(R.id.auth_view).text = "已过期"
                } else {
                    findViewById<TextView>(R.id.auth_view).text = "升级为企业实名"
                }
            } else if (realLevel > 20) {
                if (expire == 2) {
                    findViewById<TextView>(R.id.auth_view).text = "已过期"
                } else {
                    findViewById<TextView>(R.id.auth_view).text = "已实名"
                    color = resources.getColor(R.color._999999)
                }
            }
            findViewById<TextView>(R.id.auth_view).setTextColor(color)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_REAL_NAME_TYPE || requestCode == REQUEST_CODE_COMPANY_ENTERPRISE) {
            // Calling initData again re-checks login and requests the status anew, so the label
            // and realNameStatusResponse reflect the verification just done.
            initData()
        }
    }

    companion object {
        /**
         * The BIND_PHONE_FROM_* values are stored in currentBindStage and passed to
         * openModifyBindPhonePage. The two REQUEST_CODE_* values are the only request codes
         * onActivityResult reacts to.
         */
        val BIND_PHONE_FROM_MODIFY_PHONE = 0
        val REQUEST_CODE_REAL_NAME_TYPE = 3
        val REQUEST_CODE_COMPANY_ENTERPRISE = 4
        val ENTERPRISE_BUSINESS_ID = 72
        val BIND_PHONE_FROM_PASS = 1
        val BIND_PHONE_FROM_MAIL = 2
    }

}

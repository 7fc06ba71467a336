/*
 * Offers a choice between personal and enterprise real-name verification. Intent extras supply an
 * optional status object and a destination URL; when the status is absent, it is fetched in the
 * background. Personal verification needs a cached user, or login is started instead. It runs a
 * face-verification update flow when the status's expire equals 2, and a fresh verification flow
 * otherwise. Success of the fresh flow, or an EnterAuthEvent from EventBus, opens the destination
 * URL in BridgeWebActivity, appending 1 or 2 when the URL ends with "realType=". The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.alvatia.bundle_basic.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.face.IFaceCallBack
import com.telnoren.face.ZBJFace
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetRealNameStatusRequest
import com.alvatia.bundle_basic.user.model.GetRealNameStatusResponse
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.EnterAuthEvent
import com.alvatia.event.FaceSuccessEvent
import com.alvatia.log.ZbjLog
import com.alvatia.utils.FaceUtils

import java.net.URLDecoder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RealNameTypeActivity:BaseActivity(){
    /**
     * Status that auth() reads to choose the update or fresh flow; it stays null until the intent
     * or the background request supplies it.
     */
    private var realNameData: GetRealNameStatusResponse.RealNameInfo? = null
    /**
     * Page opened after verification; when null or empty, only shop-role users are sent on, to the
     * settled URL.
     */
    var destUrl: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_real_name_type)

        // Paired with the unregister in onDestroy, so enterAuthEvent only receives events while
        // this activity exists.
        EventBus.getDefault().register(this)
        val data = intent.getSerializableExtra("realNameData")
        destUrl = intent.getStringExtra("url")
        if (data != null) {
            // An extra of another type fails the cast; the exception is swallowed and realNameData
            // stays null, which triggers the fetch below.
            try {
                realNameData = data as GetRealNameStatusResponse.RealNameInfo
            } catch (e: Exception) {
            }

        }
        // The result arrives asynchronously; until it does, auth() treats the status as absent and
        // takes the fresh flow.
        if (realNameData == null) {
            val request = GetRealNameStatusRequest()
            Tina.build().call(request).callBack(object : TinaSingleCallBack<GetRealNameStatusResponse> {

                override fun onSuccess(response: GetRealNameStatusResponse?) {
                    if (response != null) {
                        realNameData = response.data
                    }
                }

                // On failure realNameData stays null, so auth() uses startVertify.
                override fun onFail(exception: TinaException) {}
            }).request()
        }

        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView(){
        var topbar= findViewById<QMUITopBar>(R.id.topbar)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        topbar.setTitle("实名认证")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        var imgPersonalRealName =  findViewById<ImageView>(R.id.img_personal_real_name)
        var imgEnterpriseRealName =  findViewById<ImageView>(R.id.img_enterprise_real_name)
        imgPersonalRealName.setOnClickListener {
            auth()
        }
        imgEnterpriseRealName.setOnClickListener {
            goCompanyVerifyWeb()
        }
    }


    /**
     * Opens the container's "web" bundle at the enterprise URL with the business id appended as a
     * query parameter; the result returns under UserSafeActivity's enterprise request code.
     */
    private fun  goCompanyVerifyWeb(){
        var param = Bundle()
        param.putBoolean("isbreak",true)
        param.putBoolean("isfull",true)
        param.putString("url",com.alvatia.config.Config.ENTERPRISE_URL+"?app=true&businessId=" + UserSafeActivity.ENTERPRISE_BUSINESS_ID)
        ZbjContainer.getInstance().goBundle(this,"web",param,UserSafeActivity.REQUEST_CODE_COMPANY_ENTERPRISE)
    }



    private fun  auth(){
        // With no cached user, no verification starts and the login flow is launched instead.
        if (UserCache.getInstance().getUser() == null){
            goLogin()
            return
        }
        // The environment is configured before either face flow begins.
        FaceUtils.configEnv()
        if (realNameData != null) {
            // expire == 2 selects the update flow, and this activity finishes right after starting
            // it, so no navigation follows that flow here.
            if (realNameData!!.expire == 2){
                updateVertify()
                finish()
            }else{
                startVertify()
            }
        }else{
            startVertify()
        }
    }

    private fun  startVertify(){
        // The user key is URL-decoded as UTF-8 before being passed; the mobile number is passed
        // only when a cached user exists, otherwise null.
        ZBJFace.getInstance().verifyStart(
            this,
            Config.REAL_NAME_APP_ID,
            UserCache.getInstance().getUserId(),
            URLDecoder.decode(UserCache.getInstance().getUserkey(), "UTF-8"),
            if (UserCache.getInstance().getUser() != null) UserCache.getInstance().getUser()
                .getMobile() else null,
            "",
            true,
            object : IFaceCallBack {
                override fun onSuccess() {
                    // Success is broadcast to EventBus subscribers, and then the destination is
                    // chosen.
                    EventBus.getDefault().post(FaceSuccessEvent())
                    if (destUrl.isNullOrEmpty()) {
                        if (Settings.isShopRole()) {
                            val intent = Intent(this@RealNameTypeActivity, BridgeWebActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("url", Config.ZBJ_SETTLED_URL)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    } else {
                        val intent = Intent(this@RealNameTypeActivity, BridgeWebActivity::class.java)
                        val bundle = Bundle()
                        // A destination ending in "realType=" gets "1" appended, e.g.
                        // "...?realType=" becomes "...?realType=1"; any other URL is opened
                        // unchanged.
                        if (destUrl!!.endsWith("realType=")) {
                            bundle.putString("url", destUrl!! + "1")
                        } else {
                            bundle.putString("url", destUrl)
                        }
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    // The activity finishes whether or not a page was opened; for example, an
                    // empty destUrl for a non-shop user just closes it.
                    this@RealNameTypeActivity.finish()
                }

                // Each submit hook returns false, and the session-invalid and cancel hooks do
                // nothing in this activity.
                override fun onSubmitIdCard(): Boolean {
                    return false
                }

                override fun onSubmitIdDetail(): Boolean {
                    return false
                }

                override fun onSessionIDInvalid() {
                }

                override fun onSubmitBindPhone(): Boolean {
                    return false

                }

                override fun onSubmitLive(): Boolean {
                    return false
                }

                // A failure is only logged with its code, and the screen stays open for another
                // attempt.
                override fun onFailed(errCode: Int) {
                    ZbjLog.i("auth", "认证启动失败 code:$errCode")
                }

                override fun onCancel() {

                }
            })
    }

    private fun updateVertify(){

        ZBJFace.getInstance().updateVerifyStart(
            this,
            Config.REAL_NAME_APP_ID,
            UserCache.getInstance().getUserId(),
            URLDecoder.decode(UserCache.getInstance().getUserkey(), "UTF-8"),
            if (UserCache.getInstance().getUser() != null) UserCache.getInstance().getUser().getMobile() else null,
            "",
            true,
            object : IFaceCallBack {
                // Nothing happens here on success, because auth() has already finished the
                // activity after starting this flow.
                override fun onSuccess() {

                }

                override fun onSubmitIdCard(): Boolean {
                    return false
                }

                override fun onSessionIDInvalid() {
                }

                override fun onSubmitBindPhone(): Boolean {
                    return false
                }

                override fun onSubmitIdDetail(): Boolean {
                    return false
                }

                override fun onSubmitLive(): Boolean {
                    return false

                }


                override fun onFailed(errCode: Int) {
                    ZbjLog.i("auth", "认证启动失败 code:$errCode")
                }

                override fun onCancel() {

                }
            })
    }


    /**
     * Runs on the main thread, where starting an activity is allowed. With no destination the
     * event is ignored; otherwise "2" is appended when the URL ends with "realType=", the page
     * opens and this activity closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun enterAuthEvent(event: EnterAuthEvent) {
        if (TextUtils.isEmpty(destUrl)) return
        val intent = Intent(this, BridgeWebActivity::class.java)
        val bundle = Bundle()
        if (destUrl!!.endsWith("realType=")) {
            bundle.putString("url", destUrl!! + "2")
        } else {
            bundle.putString("url", destUrl)
        }
        intent.putExtras(bundle)
        startActivity(intent)
        finish()
    }


    private fun goLogin() {
        LoginMgr().login(this)
    }


    /**
     * Back always reports RESULT_OK to the caller, whether or not verification happened.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}

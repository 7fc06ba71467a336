/*
 * Runs a screen where an HR user proves their role with an SMS code sent to the company admin's
 * phone. On start it loads the admin record and fills in the name, phone, button text and avatar.
 * One button drives a three-step flow through `type`: 1 sends the code, a successful send moves to
 * 2 (verify) and starts a countdown, and when the countdown ends it moves to 3, which sends again.
 * Verifying submits the typed code with `smsSid` from the send and the id fields from
 * `companyResponse`, then closes the screen on success.
 */
package com.alvatia.bundle_recruit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.click
import com.telnoren.base.ext.string
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.sdk.login.utils.UserUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.model.request.CompanyEmpStatusEditRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEmpDetailAdminRequest
import com.alvatia.bundle_recruit.model.request.RecruitEESendSMSRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.response.RecruitBaseStringResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailAdminResponse
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import com.alvatia.utils.GlideUtils
import com.telnoren.lite.R

import java.util.Timer
import java.util.TimerTask

class RecruitHRSMSVerificationActivity:BaseActivity() {
    /**
     * Set from the data of each successful send response and passed as `sid` by `save`; a resend
     * replaces it, and it stays null if the response carries no data.
     */
    var smsSid:String? = null
    // 1: send code, 2: verify code, 3: resend code
    var type = 1
    /**
     * Filled by `loadData`; `save` reads its `id` and `dutyUserId`, which are null if loading
     * failed or returned no data.
     */
    var companyResponse: RecruitCompanyEmpDetailAdminResponse? = null
    /**
     * Holds the running countdown so a resend can cancel the old one and `onDestroy` can stop it.
     */
    private var countdownTimer: Timer? = null

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity( Intent(context,RecruitHRSMSVerificationActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        setContentView(R.layout.activity_recruit_hr_sms_verifica)
        // Listeners are attached before the request starts, so the button works as soon as the
        // data arrives.
        initView()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Reports the page view on every resume, tagged with the current user id.
        ZbjClickManager.getInstance().changePageView("ZP-HRVerify",  LoginSDKUtils.getUserId())
    }

    override fun onDestroy() {
        // Stops the countdown before teardown, so no queued tick updates views of a destroyed
        // activity.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onDestroy()
    }



    private fun loadData(){
        // Fetches the admin record for the stored company and user ids. On failure it only shows a
        // toast, which leaves the phone view empty and `companyResponse` null.
        Tina.build()
            .call(RecruitCompanyEmpDetailAdminRequest().apply {
                companyId = RecruitUserUtil.getCompanyId(applicationContext)
                dutyUserId = RecruitUserUtil.getUserId(applicationContext)})
            .callBack(object :TinaSingleCallBack<RecruitCompanyEmpDetailAdminResponse>{
                override fun onSuccess(response: RecruitCompanyEmpDetailAdminResponse?) {
                    companyResponse = response
                    updateData(response)
                }
                override fun onFail(exception: TinaException) {
                    ZbjToast.show(applicationContext,exception.errorMsg)
                }
            }).request()
    }

    private fun updateData(response: RecruitCompanyEmpDetailAdminResponse?){
        // A null response or null data leaves every view unchanged.
        response?.data?.let {
            val tv_name  = findViewById<TextView>(R.id.tv_name)
            tv_name.text = it.adminName

            val tv_phone  = findViewById<TextView>(R.id.tv_phone)
            tv_phone.text = it.mobile

            val btn_send  = findViewById<Button>(R.id.btn_send)
            btn_send.text = "立即向企业管理员${it.mobile}发送验证码"
            it.dutyHeadPath?.let { url ->
                if (url.isNullOrEmpty().not()){
                    val iv_head = findViewById<ImageView>(R.id.iv_head)
                    GlideUtils.showImageCircle(iv_head, url)
                }
            }
        }
    }

    private fun sendSMS(){
        // The phone comes from the view that `updateData` fills, so sending is refused until
        // loading has succeeded with a mobile number.
        val phone = findViewById<TextView>(R.id.tv_phone).text
        if (phone.isNullOrEmpty()){
            ZbjToast.show(this,"未获取到管理员手机号")
            return
        }
        Tina.build()
            .startCallBack { showLoading() }
            .endCallBack { hideLoading() }
            .call(RecruitEESendSMSRequest().apply {
                companyId = RecruitUserUtil.getCompanyId(this@RecruitHRSMSVerificationActivity)
                dutyUserName = RecruitUserUtil.getUsername(this@RecruitHRSMSVerificationActivity)
                dutyUserId = RecruitUserUtil.getUserId(this@RecruitHRSMSVerificationActivity)
                // The number sent is the one on screen, which is the loaded admin mobile.
                mobile = findViewById<TextView>(R.id.tv_phone).text.string()
            }).callBack(object :TinaSingleCallBack<RecruitBaseStringResponse>{
                override fun onSuccess(response: RecruitBaseStringResponse?) {
                    smsSid = response?.data
                    findViewById<Button>(R.id.btn_send).text = "立即验证"
                    type = 2
                    findViewById<LinearLayout>(R.id.ll_timer).visibility = View.VISIBLE
                    // Tick trace: the first tick, 1 s after success, shows 59 and leaves 58. The
                    // tick at 59 s shows 1 and leaves 0. The tick at 60 s finds 0 and switches to
                    // resend, so resending opens about 60 seconds after the send.
                    var time = 59
                    findViewById<EditText>(R.id.et_code).visibility = View.VISIBLE
                    findViewById<View>(R.id.et_code_line).visibility = View.VISIBLE
                    // The button for verifying starts enabled only if the field already holds
                    // text, for example from an earlier round. This matches the rule the text
                    // watcher applies later.
                    findViewById<Button>(R.id.btn_send).isEnabled = findViewById<EditText>(R.id.et_code).text.isNullOrEmpty().not()
                    // Cancels any countdown from an earlier send, so a resend never runs two
                    // timers on the same views.
                    countdownTimer?.cancel()
                    val timer= Timer()
                    countdownTimer = timer
                    // Counts down once per second, then offers to resend the code
                    var timerTask = object :TimerTask(){
                        override fun run() {
                            // `Timer` runs tasks on its own background thread, so view changes
                            // must be posted to the UI thread.
                            runOnUiThread {
                                if (time<=0){
                                    // Cancels the timer and its thread, so no more ticks reach the views.
                                    timer.cancel()
                                    findViewById<Button>(R.id.btn_send).text = "重新发送"
                                    findViewById<Button>(R.id.btn_send).isEnabled = true
                                    type = 3
                                    findViewById<LinearLayout>(R.id.ll_timer).visibility = View.GONE
                                    findViewById<TextView>(R.id.tv_timer).text = 0.string()
                                }else{
                                    findViewById<TextView>(R.id.tv_timer).text = (time--).toString()
                                }
                            }
                        }
                    }
                    // First tick after 1000 ms, then one every 1000 ms.
                    timer.schedule(timerTask,1000,1000)
                }
                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(this@RecruitHRSMSVerificationActivity,exception?.errorMsg)
                }

            }).request()
    }

    private fun save(){
        // Checks the code format locally before any request is made. An invalid code only shows a
        // toast.
        if(UserUtils.isRightVerifyCode(findViewById<EditText>(R.id.et_code).text.string()).not()){
            ZbjToast.show(this,"请输入正确的验证码")
            return
        }
        Tina.build()
            .call(CompanyEmpStatusEditRequest().apply {
                companyId = RecruitUserUtil.getCompanyId(this@RecruitHRSMSVerificationActivity)
                code = findViewById<EditText>(R.id.et_code).text.string()
                // Taken from the loaded admin record. Both fields are null here if loading did not
                // succeed.
                id = companyResponse?.data?.id
                isVerify = 1
                dutyUserId = companyResponse?.data?.dutyUserId
                sid = smsSid
            })
            .startCallBack {
                showLoading()
            }
            .endCallBack {
                // `RecruitUserUtil.findBaseInfo` runs in the end callback, ahead of hiding the
                // loading view.
                RecruitUserUtil.findBaseInfo(this)
                hideLoading()
            }
            .callBack(object :TinaSingleCallBack<RecruitBaseResponse>{
                override fun onSuccess(response: RecruitBaseResponse?) {
                    ZbjToast.show(this@RecruitHRSMSVerificationActivity,"验证成功")
                    // Closes the screen after a successful verification. A failure only shows the
                    // error and keeps the entered code for another try.
                    finish()
                }
                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(this@RecruitHRSMSVerificationActivity,exception?.errorMsg)
                }
            }).request()
    }

    private fun initView(){
        findViewById<Button>(R.id.btn_send).click {
            // States 1 and 3 both log `sendSmsCode` and send. State 2 logs `startVerify` and
            // submits the code. Any other value does nothing.
            when(type){
                1-> {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ZbjClickElement(
                            "sendSmsCode",
                            null
                        )
                    );
                    sendSMS()
                }
                2-> {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ZbjClickElement(
                            "startVerify",
                            null
                        )
                    );
                    save()
                }
                3->{
                    ZbjClickManager.getInstance().insertNormalLog(
                        ZbjClickElement(
                            "sendSmsCode",
                            null
                        )
                    );
                    sendSMS()
                }
            }
        }
        findViewById<ImageView>(R.id.iv_back).click {
            finish()
        }
        // Keeps the button enabled only while the code field holds text, whatever the current
        // `type`.
        findViewById<EditText>(R.id.et_code).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                findViewById<Button>(R.id.btn_send).isEnabled = findViewById<EditText>(R.id.et_code).text.isNullOrEmpty().not()
            }
        })
    }
}

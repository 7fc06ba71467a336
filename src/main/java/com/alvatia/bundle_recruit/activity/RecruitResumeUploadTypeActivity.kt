/*
 * Offers two ways to import a resume: the phone option opens RecruitResumeUploadActivity, passing
 * on the incoming "source" extra, and the WeChat option launches the release build of a WeChat
 * mini program at its resume-parser page. Each choice first logs a click event, and a page view is
 * reported on every resume.
 */
package com.alvatia.bundle_recruit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.hydra.doraemon.setStatusBarLightMode
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityRecruitResumeUploadTypeBinding
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity

/**
 * 简历导入
 */
class RecruitResumeUploadTypeActivity : BaseActivity() {

    /**
     * First access, in initView, inflates the layout and sets its root as the content view,
     * replacing the layout set in onCreate, so all listeners attach to this binding's views.
     */
    private val binding: ActivityRecruitResumeUploadTypeBinding by lazy {
        ActivityRecruitResumeUploadTypeBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        setContentView(R.layout.activity_recruit_resume_upload_type)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the page view is counted again each time,
        // tagged with the current user id.
        ZbjClickManager.getInstance().changePageView("ZP-ResumeUploadType", LoginSDKUtils.getUserId())
    }

    private fun initView(){
        binding.ivBack.clickWithTrigger {
            finish()
        }
        binding.llPhone.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("mobile",null))
            // The "source" extra is forwarded as is and is null when this screen was opened
            // without one.
            RecruitResumeUploadActivity.start(this,intent.getStringExtra("source"))
        }
        binding.llWechat.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("wechat",null))
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
            req.path = "/subpages/ee/resume-parser/resume-parser"                    //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType =
                WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
            // The request names the mini program, the page path and the release type; the API
            // object is created anew on each tap.
            api.sendReq(req)
        }
    }

    companion object{
        @JvmStatic
        fun start(context:Context,source: String?){
            val intent = Intent(context,RecruitResumeUploadTypeActivity::class.java)
            // A null source is not stored, so reading the extra later also yields null.
            if(source!=null){
                intent.putExtra("source",source)
            }
            context.startActivity(intent)
        }
    }

}

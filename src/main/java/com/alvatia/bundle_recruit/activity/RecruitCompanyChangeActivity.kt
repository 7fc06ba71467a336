/*
 * Shows the current recruiter company's name, license number, logo and verification badge, and
 * lets the user start a company change after confirming in a dialog. A lifecycle observer reloads
 * the company info on every resume. Each successful load stores companyId and companyName in
 * fields. The overridden finish then returns them as an OK result to the caller that opened this
 * screen through start. Confirming the change opens the company-name screen with the stored
 * request code and closes this one.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityRecruitCompanyChangeBinding
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.model.request.RecruitCompanyInfoSelfRequest
import com.alvatia.bundle_recruit.model.response.RecruitCompanyInfoSelfResponse
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils

class RecruitCompanyChangeActivity : BaseActivity() {

    /**
     * Inflated by reflection on first access. The also block calls setContentView with the binding
     * root, so the first read in initView sets the visible content and replaces the layout set in
     * onCreate.
     */
    private val binding: ActivityRecruitCompanyChangeBinding by lazy {
        ActivityRecruitCompanyChangeBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
            .invoke(null, layoutInflater).also {
                setContentView((it as ActivityRecruitCompanyChangeBinding).root)
            } as ActivityRecruitCompanyChangeBinding
    }

    /**
     * Empty until a fetch succeeds, so finishing before any load returns empty strings for both
     * extras.
     */
    private var companyId = ""
    private var companyName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_recruit_company_change)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        ZbjClickManager.getInstance().changePageView("ZP-HRCurCompany", LoginSDKUtils.getUserId())
    }

    /**
     * Every exit path, the back icon and the confirmed change alike, goes through here, so
     * callback always sets the result before the activity closes.
     */
    override fun finish() {
        callback()
        super.finish()
    }

    private fun initView() {
        binding.apply {
            ivBack.clickWithTrigger {
                finish()
            }

            tvChange.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("changeCompany", null))
                showTipDialog()
            }
        }

        // Set from the locally cached verification flag so the badge is correct before the network
        // load, and fetchData sets it again after each success.
        binding.ivStatus.setImageResource(
            if (RecruitUserUtil.getIsCompanyVerify(applicationContext)) R.drawable.icon_recruit_user_authed
            else R.drawable.icon_recruit_user_noauth
        )

        // The change button is hidden only for a verified company whose user has data authority
        val showChange = if (!RecruitUserUtil.getIsCompanyVerify(applicationContext))
            true
        else
            !RecruitUserUtil.getIsDataAuthority(applicationContext)

        binding.tvChange.visibility = if (showChange) View.VISIBLE else View.GONE
    }

    private fun initData() {
        // The observer fires on every ON_RESUME, including the first one after onCreate, so data
        // is reloaded each time the user comes back, for example from the company-name screen.
        lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                fetchData()
            }
        })
    }

    private fun fetchData() {
        val request = RecruitCompanyInfoSelfRequest()
        request.companyId = RecruitUserUtil.getCompanyId(applicationContext)
        // orgNature is fixed at 0; only the cached companyId varies between requests.
        request.orgNature = 0
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<RecruitCompanyInfoSelfResponse> {
                override fun onSuccess(response: RecruitCompanyInfoSelfResponse?) {
                    // The fields are written before the views so that a later finish hands back
                    // the most recently loaded id and name.
                    companyId = response?.data?.companyBaseInfoVo?.companyId.string()
                    companyName = response?.data?.companyBaseInfoVo?.companyName.string()
                    binding.tvName.text = response?.data?.companyBaseInfoVo?.companyName.string()
                    binding.tvNo.text = response?.data?.companyLicenseInfoVo?.licenseId.string()
                    binding.ivStatus.setImageResource(if (RecruitUserUtil.getIsCompanyVerify(applicationContext)) R.drawable.icon_recruit_user_authed
                    else R.drawable.icon_recruit_user_noauth)
                    GlideUtils.showImage(
                        binding.ivLogo,
                        response?.data?.companyBaseInfoVo?.companyLogo.string()
                    )
                }

                override fun onFail(exception: TinaException) {
                    // A failure only shows the error message, so the fields and views keep
                    // whatever the last successful load set.
                    ZbjToast.show(applicationContext, exception.errorMsg)
                }
            }).request()
    }

    private fun callback() {
        val intent = Intent().apply {
            putExtra("companyId", companyId)
            putExtra("companyName", companyName)
        }
        setResult(Activity.RESULT_OK, intent)
    }

    private fun showTipDialog() {
        val dialog = CustomDialog(this)
        dialog.setTitleText("创建您的企业信息")
        dialog.setContent("更换公司后，您在该公司下的账号将被废除，请谨慎操作！您无法继续管理您账号下的职位")
        dialog.setTvCancel("取消")
        dialog.setTvSure("确认")
        dialog.setOnCancelClickListener {
            dialog.cancel()
        }
        // Confirming closes the dialog, opens the company-name screen with the request code saved
        // by start, and finishes. Because finish runs callback, the result is set again with the
        // companyId and companyName extras, and that is what the caller receives.
        dialog.setOnSureClickListener {
            dialog.cancel()

            RecruitCompanyNameActivity.start(this, REQUESTCODE)
            setResult(Activity.RESULT_OK)
            finish()
        }
        dialog.show()
    }

    companion object {

        /**
         * Shared by all instances, so it holds the code of the most recent start call. It stays 0
         * if the activity is opened some other way.
         */
        var REQUESTCODE: Int = 0

        @JvmStatic
        fun start(context: Activity, requestCode: Int) {
            REQUESTCODE = requestCode
            val intent = Intent(context, RecruitCompanyChangeActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }
}

/*
 * Shows an HR profile-completion screen that marks the personal info, position and company
 * sections as completed and saves the entered values to the server. Each onResume looks up the
 * user's base info and, when a company is present, runs one chained request sequence for company
 * info, company base info, employee detail, default avatars and the IM portrait, caching the
 * responses in fields. Values returned by child screens through onActivityResult are kept in the
 * same fields and take precedence over server data when the updateDate overloads refresh the
 * labels. checkIntegrity enables the finish button only once name, gender and duty are present,
 * and save sends an employee edit followed by a company base-info edit in one chain.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaChainCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.model.IMGetPortraitRequest
import com.alvatia.bundle_im.model.IMGetPortraitResponse
import com.alvatia.bundle_recruit.model.request.CompanyEmpEditRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyBaseInfoEditRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyBaseInfoFindSelfRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEmpDetailSelfRequest
import com.alvatia.bundle_recruit.model.request.RecruitCompanyInfoSelfRequest
import com.alvatia.bundle_recruit.model.request.RecruitDefaultAvatarFindRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyBaseInfoResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailSearchResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyInfoSelfResponse
import com.alvatia.bundle_recruit.model.response.RecruitDefaultAvatarFindResponse
import com.alvatia.bundle_recruit.model.response.RecruitUserBaseInfoResponse
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import kotlin.random.Random

class RecruitHRCardActivity : BaseActivity() {

    /**
     * Server responses cached by loadData and read later by save; each stays null until its call
     * in the chain succeeds, so save sends nulls for any field whose lookup failed or has not run
     * yet.
     */
    var avatarResponse: RecruitDefaultAvatarFindResponse? = null
    var hrResponse: RecruitCompanyEmpDetailSearchResponse? = null
    var companyResponse: RecruitCompanyBaseInfoResponse? = null
    var portraitResponse: IMGetPortraitResponse? = null
    /**
     * Copied from the base-info lookup; only the value 1 shows the company extension row and lets
     * save continue to the company edit callback.
     */
    var isDataAuthority: Int? = null
    /**
     * Form state for the three sections; set either from server responses in updateDate or from
     * child-screen results in onActivityResult, and read by checkIntegrity and save.
     */
    var username: String? = null
    var userGender: Int? = null
    var dutyName: String? = null
    var dutyPath: String? = null
    var companyShortName: String? = null
    var industry: String? = null
    /**
     * Filled from intent extras with a -1 default, so a returned result always leaves these
     * non-null, and updateDate then counts them as present.
     */
    var financing: Int? = null
    var enterprise: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_recruit_hr_card)
        // Stays disabled until checkIntegrity finds name, gender and duty; the layout's initial
        // state governs the button before the first check runs.
        findViewById<Button>(R.id.btn_finish).setOnClickListener { save() }
    }

    /**
     * onActivityResult is delivered before onResume, so values picked on a child screen are
     * already in the fields when loadData refreshes the labels.
     */
    override fun onResume() {
        super.onResume()
        ZbjClickManager.getInstance().changePageView("ZP-HRAddInfo", LoginSDKUtils.getUserId())
        // Runs on every resume, so returning from any screen re-fetches all data and overwrites
        // the cached responses.
        loadData()
    }

    private fun loadData() {
        val request = RecruitCompanyEmpDetailSelfRequest()
        val requestInfo = RecruitCompanyInfoSelfRequest()
        val requestBaseInfo = RecruitCompanyBaseInfoFindSelfRequest()
        RecruitUserUtil.findBaseInfo(this@RecruitHRCardActivity, object : RecruitUserUtil.OnBaseInfoCallback {
            override fun onSuccess(response: RecruitUserBaseInfoResponse?) {
                // Without base data or a company id no chain is sent; labels are refreshed from
                // local fields and the last cached hrResponse, which is null on the first resume.
                if (response?.data == null || response.data.companyId.isNullOrEmpty()) {
                    updateDate(hrResponse)
                } else {
                    request.dutyUserId = response.data.userId
                    request.userId = RecruitUserUtil.getUserId(this@RecruitHRCardActivity)
                    request.companyId = response.data.companyId
                    requestInfo.companyId = response.data.companyId
                    requestInfo.orgNature = 0
                    requestBaseInfo.companyId = response.data.companyId
                    requestBaseInfo.orgNature = 0
                    // Stored before the chain starts because save reads it later to decide where
                    // the save sequence ends.
                    isDataAuthority = response.data.isDataAuthority
                    if (isDataAuthority == 1) {
                        findViewById<LinearLayout>(R.id.ll_company_ext).visibility = View.VISIBLE
                    } else {
                        findViewById<LinearLayout>(R.id.ll_company_ext).visibility = View.GONE
                    }
                    // All five calls share one loading indicator: shown when the chain starts and
                    // hidden when it ends.
                    Tina.build(10010)
                        .startCallBack { showLoading() }
                        .endCallBack { hideLoading() }
                        .call(requestInfo)
                        .callBack(object : TinaChainCallBack<RecruitCompanyInfoSelfResponse> {
                            override fun onSuccess(feedbackResult: Any?, response: RecruitCompanyInfoSelfResponse?): Any? {
                                // Company info only drives the company labels and is not kept;
                                // save reads company fields from companyResponse instead.
                                updateDate(response)
                                // Each success callback returns the continue marker; the final
                                // portrait callback returns the fusing marker.
                                return "~continue@!!@"
                            }

                            override fun onFail(exception: TinaException?) {
                                ZbjToast.show(this@RecruitHRCardActivity, exception?.errorMsg)
                            }

                        })
                        .call(requestBaseInfo)
                        .callBack(object : TinaChainCallBack<RecruitCompanyBaseInfoResponse> {
                            override fun onSuccess(feedbackResult: Any?, response: RecruitCompanyBaseInfoResponse?): Any? {
                                companyResponse = response
                                return "~continue@!!@"
                            }

                            override fun onFail(exception: TinaException?) {
                                ZbjToast.show(this@RecruitHRCardActivity, exception?.errorMsg)
                            }

                        })
                        .call(request)
                        .callBack(object : TinaChainCallBack<RecruitCompanyEmpDetailSearchResponse> {
                            override fun onSuccess(feedbackResult: Any?, response: RecruitCompanyEmpDetailSearchResponse?): Any? {
                                hrResponse = response
                                // Stored before updating so save can later reuse the employee id,
                                // email and company identity from this response.
                                updateDate(hrResponse)
                                return "~continue@!!@"
                            }

                            override fun onFail(exception: TinaException?) {
                                ZbjToast.show(this@RecruitHRCardActivity, exception?.errorMsg)
                            }

                        })
                        .call(RecruitDefaultAvatarFindRequest())
                        .callBack(object : TinaChainCallBack<RecruitDefaultAvatarFindResponse> {
                            override fun onSuccess(feedbackResult: Any?, response: RecruitDefaultAvatarFindResponse?): Any? {
                                avatarResponse = response
                                return "~continue@!!@"
                            }

                            override fun onFail(exception: TinaException?) {
                                ZbjToast.show(this@RecruitHRCardActivity, exception?.errorMsg)
                            }

                        })
                        .call(IMGetPortraitRequest().also { imRequest ->
                            val working = IMGetPortraitRequest.Data()
                            // Requests the portrait of the cached user id as a single-element
                            // list.
                            working.uid = UserCache.getInstance().userId
                            working.platform = "0"
                            imRequest.list = listOf(working)
                        })
                        .callBack(object : TinaChainCallBack<IMGetPortraitResponse> {
                            override fun onSuccess(feedbackResult: Any?, response: IMGetPortraitResponse?): Any? {
                                portraitResponse = response
                                return "~fusing@!!@"
                            }

                            override fun onFail(exception: TinaException?) {
                                ZbjToast.show(this@RecruitHRCardActivity, exception?.errorMsg)
                            }

                        })
                        .request()
                }
            }

            override fun onFail(e: TinaException?) {
                ZbjToast.show(this@RecruitHRCardActivity, e?.errorMsg)
            }
        })
    }

    /**
     * Each section label is cleared first and then set to completed either because local fields
     * are already filled or because the response supplies every required value. Example: with
     * username "Li" and gender 1 from a child screen, the base info is marked completed even if
     * the response is null; with both empty and a response holding name and gender, those values
     * are copied into the fields.
     */
    private fun updateDate(hrResponse: RecruitCompanyEmpDetailSearchResponse?) {
        // 个人信息
        findViewById<TextView>(R.id.tv_base_info).text = null
        findViewById<TextView>(R.id.tv_position).text = null
        if (!username.isNullOrEmpty() && userGender != null) {
            findViewById<TextView>(R.id.tv_base_info).text = "已完成"
        } else if (hrResponse == null || hrResponse.data == null || hrResponse.data.dutyUserGender == null || hrResponse.data.dutyUserName.isNullOrEmpty()) {
        } else {
            username = hrResponse.data.dutyUserName
            userGender = hrResponse.data.dutyUserGender
            findViewById<TextView>(R.id.tv_base_info).text = "已完成"
        }
        // 职务
        if (!dutyName.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_position).text = "已完成"
        } else if (hrResponse == null || hrResponse.data == null || hrResponse.data.employeeDuty.isNullOrEmpty()) {
        } else {
            dutyName = hrResponse.data.employeeDuty
            findViewById<TextView>(R.id.tv_position).text = "已完成"
        }
        // Refreshes the finish button after either field may have changed.
        checkIntegrity()
    }

    /**
     * Clears the company labels, then marks the license section completed when a license id exists
     * and the extension section completed when the short name, enterprise, industry and financing
     * are all known locally or all present in the base-info object.
     */
    private fun updateDate(companyResponse: RecruitCompanyInfoSelfResponse?) {
        findViewById<TextView>(R.id.tv_company).text = null
        findViewById<TextView>(R.id.tv_company_ext).text = null
        if (companyResponse?.data == null) {
            // Called on the early exit as well, so the button state is still refreshed when
            // company data is missing.
            checkIntegrity()
            return
        }
        if (!companyResponse.data?.companyLicenseInfoVo?.id.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_company).text = "已完成"
        }
        if (!companyShortName.isNullOrEmpty() && enterprise != null && industry != null && financing != null) {
            findViewById<TextView>(R.id.tv_company_ext).text = "已完成"
        } else if (companyResponse.data == null || companyResponse.data?.companyBaseInfoVo == null || companyResponse.data?.companyBaseInfoVo?.shortName.isNullOrEmpty() || companyResponse.data?.companyBaseInfoVo?.companyEnterprise == null || companyResponse.data?.companyBaseInfoVo?.companyIndustry.isNullOrEmpty() || companyResponse.data?.companyBaseInfoVo?.financingStatus == null) {
        } else {
            companyShortName = companyResponse.data?.companyBaseInfoVo?.shortName
            enterprise = companyResponse.data?.companyBaseInfoVo?.companyEnterprise
            industry = companyResponse.data?.companyBaseInfoVo?.companyIndustry
            financing = companyResponse.data?.companyBaseInfoVo?.financingStatus
            findViewById<TextView>(R.id.tv_company_ext).text = "已完成"
        }
        checkIntegrity()
    }

    private fun save() {
        Tina.build(10010)
            .startCallBack { showLoading() }
            .endCallBack {
                // Re-runs the base-info lookup when the save chain ends, before the loading
                // indicator is hidden.
                RecruitUserUtil.findBaseInfo(this@RecruitHRCardActivity)
                hideLoading()
            }
            .call(CompanyEmpEditRequest().also {
                it.employeeDuty = dutyName
                it.employeePath = dutyPath
                // Gender code 1 takes the male list and 2 the female list; any other value, such
                // as -1, or an empty list leaves dutyHeadPath unset.
                if (userGender == 1 && !avatarResponse?.data?.male.isNullOrEmpty()) {
                    // Picks at random from the first two entries of the gender's default avatar list.
                    it.dutyHeadPath = avatarResponse?.data?.male?.let { list -> list[Random.nextInt(0, minOf(2, list.size))] }?.avatarUrl
                } else if (userGender == 2 && !avatarResponse?.data?.female.isNullOrEmpty()) {
                    // A one-entry list gives nextInt(0, 1), so index 0 is always chosen; two or
                    // more entries give index 0 or 1.
                    it.dutyHeadPath = avatarResponse?.data?.female?.let { list -> list[Random.nextInt(0, minOf(2, list.size))] }?.avatarUrl
                }
                it.dutyUserName = username
                // Identity fields come from the employee detail fetched in loadData; if that call
                // failed they are sent as null.
                it.dutyUserId = hrResponse?.data?.dutyUserId
                it.dutyUserGender = userGender
                it.dutyEmail = hrResponse?.data?.dutyEmail
                it.id = hrResponse?.data?.id
                it.companyId = hrResponse?.data?.companyId
                it.companyName = hrResponse?.data?.companyName
            })
            .callBack(object : TinaChainCallBack<RecruitBaseResponse> {
                override fun onSuccess(feedbackResult: Any?, response: RecruitBaseResponse?): Any? {
                    // Without data authority this callback shows the success toast, finishes and
                    // returns the fusing marker; with it, it returns continue and the company edit
                    // callback below reports success instead.
                    if (isDataAuthority != 1) {
                        ZbjToast.show(this@RecruitHRCardActivity, "保存成功")
                        finish()
                        return "~fusing@!!@"
                    }
                    return "~continue@!!@"
                }

                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(this@RecruitHRCardActivity, exception?.errorMsg)
                }
            })
            .call(RecruitCompanyBaseInfoEditRequest().also {
                // Company fields that this screen does not edit are copied back from the cached
                // company base info, so a failed load sends them as null.
                it.companyId = companyResponse?.data?.companyId
                it.companyName = companyResponse?.data?.companyName
                it.companyAddress = companyResponse?.data?.companyAddress
                if (!avatarResponse?.data?.company.isNullOrEmpty()) {
                    // Uses the first company default avatar as the logo when that list is
                    // non-empty.
                    it.companyLogo = avatarResponse?.data?.company?.get(0)?.avatarUrl
                }
                it.shortName = companyShortName
                it.workTime = companyResponse?.data?.workTime
                it.halfTime = companyResponse?.data?.halfTime
                it.financingStatus = financing
                it.companyEnterprise = enterprise
                it.companyIndustry = industry
                it.overTime = companyResponse?.data?.overTime
                it.sourceType = 5
                it.orgNature = 0
            })
            .callBack(object : TinaChainCallBack<RecruitBaseResponse> {
                override fun onSuccess(feedbackResult: Any?, response: RecruitBaseResponse?): Any? {
                    ZbjToast.show(this@RecruitHRCardActivity, "保存成功")
                    finish()
                    return "~fusing@!!@"
                }

                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(this@RecruitHRCardActivity, exception?.errorMsg)
                }

            })
            .request()
    }

    /**
     * Checks fields in a fixed order and disables the button at the first missing one, returning
     * that prompt; it returns null and enables the button only when all three pass. A gender of
     * -1, the default used when the result lacks a sex extra, counts as missing.
     */
    private fun checkIntegrity(): String? {
        if (username.isNullOrEmpty()) {
            findViewById<Button>(R.id.btn_finish).isEnabled = false
            return "请填写对外称呼"
        }
        if (userGender == null || userGender == -1) {
            findViewById<Button>(R.id.btn_finish).isEnabled = false
            return "请选择性别"
        }
        if (dutyName.isNullOrEmpty()) {
            findViewById<Button>(R.id.btn_finish).isEnabled = false
            return "请填写职务名称"
        }
        findViewById<Button>(R.id.btn_finish).isEnabled = true
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed child screens change nothing.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            REQUEST_HR_BASE_INFO -> {
                // A null intent sets both name and gender to null, which checkIntegrity treats as
                // missing.
                username = data?.getStringExtra("name")
                userGender = data?.getIntExtra("sex", -1)
                checkIntegrity()
            }
            REQUEST_COMPANY_EXT_INFO -> {
                companyShortName = data?.getStringExtra("name")
                industry = data?.getStringExtra("industry")
                financing = data?.getIntExtra("financing", -1)
                enterprise = data?.getIntExtra("enterprise", -1)
                checkIntegrity()
            }
            REQUEST_HR_POSITION -> {
                dutyName = data?.getStringExtra("name")
                // The path is only stored for save; checkIntegrity checks the duty name alone.
                dutyPath = data?.getStringExtra("path")
                checkIntegrity()
            }
        }
    }

    /**
     * Request codes that onActivityResult matches to decide which fields a child screen's result
     * fills.
     */
    companion object {
        const val REQUEST_HR_BASE_INFO = 1
        const val REQUEST_COMPANY_NAME = 2
        const val REQUEST_COMPANY_EXT_INFO = 3
        const val REQUEST_HR_POSITION = 4

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, RecruitHRCardActivity::class.java))
        }
    }
}

/*
 * Shows a résumé parsed from an uploaded file, section by section, flags the sections that still
 * lack required fields, and saves the result through the view model. The launcher stores the
 * parsed data in the companion's static `response`. `updateData()` pushes it into
 * `RecruitResumeAnalysisViewModel`, whose LiveData observers refill the adapters, text views and
 * warning icons. Edit screens are opened with a numeric type code. Their results come back on the
 * LiveDataBus channel with the same number, or through the certificate callback, and are merged
 * into `response` before `updateData()` runs again. Saving is allowed only when `checkIntegrity()`
 * returns an empty string.
 */
package com.alvatia.bundle_recruit.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.hydra.doraemon.setStatusBarLightMode
import com.google.gson.Gson
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.color
import com.telnoren.base.ext.string
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.model.LoadState
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityRecruitResumeAnalysisBinding
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.adapter.RecruitResumeParseEduAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeParseHopeAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeParseProjectExpAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeParseSocialAdapter
import com.alvatia.bundle_recruit.adapter.RecruitResumeParseWorkExpAdapter
import com.alvatia.bundle_recruit.enums.EducationEnum
import com.alvatia.bundle_recruit.enums.SexTypeEnum
import com.alvatia.bundle_recruit.model.request.RecruitOnlineResumeAddRequest
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.resume.RecruitCertificateBean
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitExtendInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitResumeBaseInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean
import com.alvatia.bundle_recruit.utils.DataStatisticsUtil
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.vm.RecruitResumeAnalysisViewModel
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.StatusBarHelper
import com.alvatia.widget.divider.XSpacesItemDecoration
import org.json.JSONObject

/**
 * Screen that reviews and completes a parsed résumé before it is submitted.
 */
class RecruitResumeAnalysisActivity : BaseActivity() {

    companion object {
        /**
         * Shared by every instance and by the bus observers. `start` writes it before launching,
         * and `updateData()` and the edit handlers read and mutate it in place. A second launch
         * overwrites the data of any screen already open.
         */
        var response: RecruitEEManageResponse.Data? = null
        /**
         * Set when the merge notice is first shown and not cleared in this class, so the notice
         * appears at most once while the class stays loaded.
         */
        var hasShowDialog = false
        /**
         * Stores `data` in the static field rather than the intent. The file request travels as
         * JSON, and a null `fileData` serialises to the JSON literal null. `source` is a JSON
         * string that `initSourceData` parses for statistics codes.
         */
        @JvmStatic
        fun start(
            context: Context,
            data: RecruitEEManageResponse.Data?,
            fileData: RecruitOnlineResumeAddRequest?,
            source: String?,
        ) {
            response = data
            context.startActivity(Intent(context, RecruitResumeAnalysisActivity::class.java).apply {
                putExtra("source", source)
                putExtra("fileData", Gson().toJson(fileData))
            })
        }
    }

    private val viewModel by viewModels<RecruitResumeAnalysisViewModel>()
    /**
     * View binding used for every widget lookup in this class.
     */
    private val binding by lazy(RecruitResumeAnalysisViewBindingInflater(this))


    /**
     * Late-initialised in `initAdapter`. The list observers call `setNewData` on these, so
     * `initAdapter` must run before any list LiveData emits.
     */
    private lateinit var workExpAdapter: RecruitResumeParseWorkExpAdapter
    private lateinit var hopeAdapter: RecruitResumeParseHopeAdapter
    private lateinit var projectExpAdapter: RecruitResumeParseProjectExpAdapter
    private lateinit var eduAdapter: RecruitResumeParseEduAdapter
    private lateinit var socialAdapter: RecruitResumeParseSocialAdapter


    /**
     * The call order matters. The views and the default-head request come first, then the
     * adapters, and `updateData()` runs last so that the lists pushed into the view model find
     * adapters already created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode()
        StatusBarHelper.setColor(this, color(R.color._F8F9FA))
        setContentView(R.layout.activity_recruit_resume_analysis)
        initView()
        initData()
        getLocationInfo()
        initAdapter()
        updateData()
    }

    private fun getLocationInfo() {
    }

    /**
     * Reports the page view for analytics each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        ZbjClickManager.getInstance().changePageView("ZP-ResumeAnalysis", LoginSDKUtils.getUserId())
    }

    /**
     * Asks the view model for the default avatar. Its effect is delivered through the view model's
     * LiveData.
     */
    fun initData() {
        viewModel.fetchDefaultHead()
    }


    /**
     * Builds the statistics record for this page and stores it as JSON in the basic info's
     * `sourceAgreement`. It runs again whenever location data or `response` changes.
     */
    private fun initSourceData() {
        var statisticsData = DataStatisticsUtil(this).getStatisticsData()
        // The city id is overwritten only when the location has a non-empty region id. Otherwise
        // the value from `DataStatisticsUtil` stays.
        if (!viewModel.locationData.value?.regionId.isNullOrEmpty()) {
            statisticsData.cityid = viewModel.locationData.value?.regionId
        }
        statisticsData.setPart2(
            LoginSDKUtils.getUserId(),
            ZbjClickManager.getInstance().getImei(this),
            LoginSDKUtils.getUserId(),
            "ZP-ResumeParse-Detail",
            null,
            null,
            null
        )
        // The `source` extra is parsed as JSON, and each of the four codes is read only if its key
        // exists. Any parse error is swallowed, leaving part 3 unset while the rest of the record
        // is still written.
        try {
            val source = intent.getStringExtra("source")
            source?.let {

                val data = JSONObject(source)
                statisticsData.setPart3(
                    if (data.has("picode")) data.getString("picode") else null,
                    if (data.has("pmcode")) data.getString("pmcode") else null,
                    if (data.has("pdcode")) data.getString("pdcode") else null,
                    if (data.has("fr")) data.getString("fr") else null,
                    null,
                    null,
                    null
                )
            }
        } catch (e: Exception) {
        }
        statisticsData.setPart4(null, null, null)
        // Only an empty `sourceAgreement` is filled, so the first record written, or one already
        // present in the data, is kept on later calls.
        if (viewModel.responseData.value?.talentsBasicInfoResp?.sourceAgreement.isNullOrEmpty()) {
            viewModel.responseData.value?.talentsBasicInfoResp?.sourceAgreement =
                Gson().toJson(statisticsData)
        }
    }

    /**
     * Wires every LiveData, bus channel and callback that refreshes this screen. Most handlers
     * re-run `checkIntegrity()`, so the warning icons follow each change.
     */
    override fun startObserve() {
        super.startObserve()
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> showLoading()
                is LoadState.HideLoading -> hideLoading()
                is LoadState.Success -> {
                    hideLoading()
                    ZbjToast.show(applicationContext, it.message)
                    finish()
                }

                is LoadState.Fail -> {
                    hideLoading()
                    ZbjToast.show(applicationContext, it.message)
                }

                else -> {}
            }
        }

        ob(viewModel.baseInfo) {
            updateData(it)
            checkIntegrity()
        }
        ob(viewModel.talentsExtendInfo) {
            updateData(it)
            checkIntegrity()
        }
        // Rebuilds the certificate chips from scratch on each emission. Clearing the container
        // first stops chips from earlier emissions from piling up.
        ob(viewModel.certificateList) {
            binding.qmuiCertificate.removeAllViews()
            for (i in it) {
                val xx = layoutInflater.inflate(
                    R.layout.item_recycler_talent_detail_certificate,
                    null
                )
                xx.findViewById<TextView>(io.dcloud.base.R.id.tv_name).text =
                    i.certificateName
                binding.qmuiCertificate.addView(xx)
            }
        }
        // Location arrives asynchronously, so the statistics record is rebuilt once a city id may
        // be available.
        ob(viewModel.locationData) {
            initSourceData()
        }

        ob(viewModel.workExpList) {
            workExpAdapter.setNewData(viewModel.workExpList.value)
            checkIntegrity()
        }
        // The add-expectation entry is disabled at three or more expectations. For example, two
        // items leave the plus icon visible and the row clickable, while a third hides the icon
        // and blocks clicks.
        ob(viewModel.hopeList) {
            hopeAdapter.setNewData(viewModel.hopeList.value)
            val list = viewModel.hopeList.value
            if (!list.isNullOrEmpty() && list.size >= 3) {
                binding.ivAddExpectation.visibility = View.GONE
                binding.llAddExpectation.isClickable = false
            } else {
                binding.ivAddExpectation.visibility = View.VISIBLE
                binding.llAddExpectation.isClickable = true
            }
            checkIntegrity()
        }
        ob(viewModel.projectExpList) {
            projectExpAdapter.setNewData(viewModel.projectExpList.value)
            checkIntegrity()
        }
        ob(viewModel.eduList) {
            eduAdapter.setNewData(viewModel.eduList.value)
            checkIntegrity()
        }
        ob(viewModel.socialList) {
            socialAdapter.setNewData(viewModel.socialList.value)
            checkIntegrity()
        }
        // Channels 1 and 2 match the type codes passed when editing basic info and personal
        // advantage. Each delivers a whole replacement for `response`, which `updateData()` then
        // republishes.
        LiveDataBus.with(1).observe(this) {
            it ?: return@observe
            response = it as RecruitEEManageResponse.Data
            updateData()
        }
        LiveDataBus.with(2).observe(this) {
            it ?: return@observe
            response = it as RecruitEEManageResponse.Data
            updateData()
        }
        // Channel 3 carries job expectations. A String payload is a `nativeId` to delete, and any
        // other payload is a bean to upsert by `nativeId`.
        LiveDataBus.with(3).observe(this) {
            it ?: return@observe
            if (it is String) {
                var hit: RecruitJobExpectationBean? = null
                // The last match wins. If nothing matches, `hit` stays null and `remove(null)`
                // removes nothing.
                response?.jobExpectationsResp?.forEach { obj ->
                    if (obj.nativeId == it) hit = obj
                }
                response?.jobExpectationsResp?.remove(hit)
            } else {
                val bean = it as RecruitJobExpectationBean
                var check = false
                // Every entry with the same `nativeId` is replaced. With no match the bean is
                // appended, so a newly added expectation (edited from null) lands at the end of
                // the list.
                response?.jobExpectationsResp?.forEachIndexed { index, jobExpectationBean ->
                    if (jobExpectationBean.nativeId == bean.nativeId) {
                        check = true
                        response?.jobExpectationsResp!!.set(index, bean)
                    }
                }
                if (!check) {
                    response?.jobExpectationsResp?.add(bean)
                }
            }
            updateData()
        }
        // Channel 4 applies the same delete-or-upsert rule to work experience, keyed by
        // `nativeId`. It matches the code passed from the work-experience add row and list items.
        LiveDataBus.with(4).observe(this) {
            it ?: return@observe
            if (it is String) {
                var hit: RecruitWorkExperienceBean? = null
                response?.workExperienceRespList?.forEach { obj ->
                    if (obj.nativeId == it) hit = obj
                }
                response?.workExperienceRespList?.remove(hit)
            } else {
                val bean = it as RecruitWorkExperienceBean
                var check = false
                response?.workExperienceRespList?.forEachIndexed { index, recruitWorkExperienceBean ->
                    if (recruitWorkExperienceBean.nativeId == bean.nativeId) {
                        check = true
                        response?.workExperienceRespList!!.set(index, bean)
                    }
                }
                if (!check) {
                    response?.workExperienceRespList?.add(bean)
                }
            }
            updateData()
        }
        // Channel 5 handles project experience with the same String-deletes and bean-upserts
        // logic.
        LiveDataBus.with(5).observe(this) {
            it ?: return@observe
            if (it is String) {
                var hit: RecruitProjectExpBean? = null
                response?.projectExperienceRespList?.forEach { obj ->
                    if (obj.nativeId == it) hit = obj
                }
                response?.projectExperienceRespList?.remove(hit)
            } else {
                val bean = it as RecruitProjectExpBean
                var check = false
                response?.projectExperienceRespList?.forEachIndexed { index, recruitProjectExpBean ->
                    if (recruitProjectExpBean.nativeId == bean.nativeId) {
                        check = true
                        response?.projectExperienceRespList!!.set(index, bean)
                    }
                }
                if (!check) {
                    response?.projectExperienceRespList?.add(bean)
                }
            }
            updateData()
        }
        // Channel 6 handles education entries. The lookup by `nativeId` and the rule of appending
        // when no entry matches are the same as on the other channels.
        LiveDataBus.with(6).observe(this) {
            it ?: return@observe
            if (it is String) {
                var hit: RecruitEducationExperienceBean? = null
                response?.educationExperienceRespList?.forEach { obj ->
                    if (obj.nativeId == it) hit = obj
                }
                response?.educationExperienceRespList?.remove(hit)
            } else {
                val bean = it as RecruitEducationExperienceBean
                var check = false
                response?.educationExperienceRespList?.forEachIndexed { index, recruitEducationExperienceBean ->
                    if (recruitEducationExperienceBean.nativeId == bean.nativeId) {
                        check = true
                        response?.educationExperienceRespList!!.set(index, bean)
                    }
                }
                if (!check) {
                    response?.educationExperienceRespList?.add(bean)
                }
            }
            updateData()
        }
        // Channel 8 handles social pages, using the same delete-by-id and upsert-by-id handling as
        // the other list channels.
        LiveDataBus.with(8).observe(this) {
            it ?: return@observe
            if (it is String) {
                var hit: RecruitTalentsSocialBean? = null
                response?.talentsSocialRespList?.forEach { obj ->
                    if (obj.nativeId == it) hit = obj
                }
                response?.talentsSocialRespList?.remove(hit)
            } else {
                val bean = it as RecruitTalentsSocialBean
                var check = false
                response?.talentsSocialRespList?.forEachIndexed { index, recruitTalentsSocialBean ->
                    if (recruitTalentsSocialBean.nativeId == bean.nativeId) {
                        check = true
                        response?.talentsSocialRespList!!.set(index, bean)
                    }
                }
                if (!check) {
                    response?.talentsSocialRespList?.add(bean)
                }
            }
            updateData()
        }
        // The certificate screen returns the full list, which replaces the stored one instead of
        // being merged item by item.
        RecruitCertificateActivity.callBack(this) {
            it ?: return@callBack
            response?.qualificationCertificateRespList = it as MutableList<RecruitCertificateBean>
            updateData()
        }
    }


    /**
     * Checks the displayed text, not the model. It returns the prompt for the first empty field in
     * the order name, gender, birthday, job identity and job status, or null when all are filled.
     */
    private fun checkBaseInfo(): String? {
        if (TextUtils.isEmpty(binding.tvNameUser.text)) {
            return "请填写姓名"
        }
        if (TextUtils.isEmpty(binding.tvSexUser.text)) {
            return "请选择性别"
        }
        if (TextUtils.isEmpty(binding.tvBirthUser.text)) {
            return "请选择生日"
        }
        if (TextUtils.isEmpty(binding.tvIdentityUser.text)) {
            return "请选择求职身份"
        }
        if (TextUtils.isEmpty(binding.tvStatusUser.text)) {
            return "请选择求职状态"
        }
        return null
    }

    private fun checkAdvantage(): String? {
        if (TextUtils.isEmpty(binding.tvContentAdvantage.text)) {
            return "请填写我的优势"
        }
        return null
    }

    /**
     * Education is mandatory, so an empty or missing list fails. Each entry is checked in field
     * order and the first missing field's prompt is returned.
     */
    private fun checkEdu(): String? {
        val list = viewModel.eduList.value
        if (list.isNullOrEmpty()) {
            return "请完善教育经历"
        }
        for (i in list) {
            if (i.schoolName.isNullOrEmpty()) return "请完善教育经历-学校名称"
            if (i.educationalHistoryName.isNullOrEmpty()) return "请完善教育经历-学历"
            // A major is required only when the education code is above the high-school code, so a
            // high-school entry passes without one.
            if (i.educationalHistory!! > EducationEnum.HIGH_SCHOOL.code) {
                if (i.educationMajor.isNullOrEmpty()) return "请完善教育经历-专业"
            }
            if (i.enrollmentYear.isNullOrEmpty()) return "请完善教育经历-起止时间"
            if (i.graduateYear.isNullOrEmpty()) return "请完善教育经历-起止时间"
        }
        return null
    }

    /**
     * At least one work entry is required. Company, both dates, post, details and skills must all
     * be non-empty in every entry.
     */
    private fun checkWorkExp(): String? {
        val list = viewModel.workExpList.value
        if (list.isNullOrEmpty()) {
            return "请完善工作经历"
        }
        for (i in list) {
            if (i.workCompanyName.isNullOrEmpty()) return "请完善工作经历-公司名称"
            if (i.workDateBegin.isNullOrEmpty()) return "请完善工作经历-工作时间"
            if (i.workDateEnd.isNullOrEmpty()) return "请完善工作经历-工作时间"
            if (i.workCompanyPost.isNullOrEmpty()) return "请完善工作经历-主要职位/职位名称"
            if (i.workDetails.isNullOrEmpty()) return "请完善工作经历-工作内容"
            if (i.workWithSkills.isNullOrEmpty()) return "请完善工作经历-拥有技能"
        }
        return null
    }

    /**
     * At least one expectation is required. Each needs a city, post, industries, preferences, and
     * both salary bounds non-null, where a bound of zero still passes.
     */
    private fun checkHope(): String? {
        val list = viewModel.hopeList.value
        if (list.isNullOrEmpty()) {
            return "请完善工作期望"
        }
        for (i in list) {
            if (i.jobCity.isNullOrEmpty()) return "请完善工作期望-工作城市"
            if (i.jobPost.isNullOrEmpty()) return "请完善工作期望-期望职位"
            if (i.industryExpectationList.isNullOrEmpty()) return "请完善工作期望-期望行业"
            if (i.workWithSkills.isNullOrEmpty()) return "请完善工作期望-求职偏好"
            if (i.jobSalaryMin == null || i.jobSalaryMax == null) return "请完善工作期望-期望薪资"
        }
        return null
    }

    /**
     * Project experience is optional, so an empty list is valid, but every entry present must have
     * all of its fields filled.
     */
    private fun checkProject(): String? {
        val list = viewModel.projectExpList.value
        if (list.isNullOrEmpty()) {
            return null
        }
        for (i in list) {
            if (i.projectName.isNullOrEmpty()) return "请完善项目经验-项目名称"
            if (i.projectNatureName.isNullOrEmpty()) return "请完善项目经验-项目性质"
            if (i.projectRole.isNullOrEmpty()) return "请完善项目经验-担任主要角色"
            if (i.projectDetail.isNullOrEmpty()) return "请完善项目经验-项目描述"
            if (i.projectAchievement.isNullOrEmpty()) return "请完善项目经验-项目业绩"
            if (i.beginTime.isNullOrEmpty()) return "请完善项目经验-在职时间"
            if (i.endTime.isNullOrEmpty()) return "请完善项目经验-在职时间"

        }
        return null
    }

    /**
     * Social pages are optional as well. Each entry present needs both a name and a link.
     */
    private fun checkPage(): String? {
        val list = viewModel.socialList.value
        if (list.isNullOrEmpty()) {
            return null
        }
        for (i in list) {
            if (i.socialName.isNullOrEmpty()) return "请完善社交主页-名称"
            if (i.socialUrl.isNullOrEmpty()) return "请完善社交主页-链接"
        }
        return null
    }

    /**
     * Always null here, so the certificate warning icon is always hidden.
     */
    private fun checkCertificate(): String? {
        return null
    }

    /**
     * Runs every section check without stopping at the first failure, and shows or hides each
     * section's warning icon. It returns one line per failing section, or an empty string when
     * everything passes. For example, missing basic info and education yields two lines.
     */
    private fun checkIntegrity(): String {
        var errMsg = ""
        if (checkBaseInfo() != null) {
            binding.ivWarmBaseInfo.visibility = View.VISIBLE
            errMsg += "[基本信息]缺省必填项\n"
        } else {
            binding.ivWarmBaseInfo.visibility = View.GONE
        }
        if (checkAdvantage() != null) {
            binding.ivWarmAdvantage.visibility = View.VISIBLE
            errMsg += "[个人优势]缺省必填项\n"
        } else {
            binding.ivWarmAdvantage.visibility = View.GONE
        }
        if (checkEdu() != null) {
            binding.ivWarmEducation.visibility = View.VISIBLE
            errMsg += "[教育经历]缺省必填项\n"
        } else {
            binding.ivWarmEducation.visibility = View.GONE
        }
        if (checkWorkExp() != null) {
            binding.ivWarmExperience.visibility = View.VISIBLE
            errMsg += "[工作经历]缺省必填项\n"
        } else {
            binding.ivWarmExperience.visibility = View.GONE
        }
        if (checkHope() != null) {
            binding.ivWarmExpectation.visibility = View.VISIBLE
            errMsg += "[求职意向]缺省必填项\n"
        } else {
            binding.ivWarmExpectation.visibility = View.GONE
        }
        if (checkProject() != null) {
            binding.ivWarmProject.visibility = View.VISIBLE
            errMsg += "[项目经历]缺省必填项\n"
        } else {
            binding.ivWarmProject.visibility = View.GONE
        }
        if (checkCertificate() != null) {
            binding.ivWarmCertificate.visibility = View.VISIBLE
            errMsg += "[资格证书]缺省必填项\n"
        } else {
            binding.ivWarmCertificate.visibility = View.GONE
        }
        if (checkPage() != null) {
            binding.ivWarmPage.visibility = View.VISIBLE
            errMsg += "[社交主页]缺省必填项\n"
        } else {
            binding.ivWarmPage.visibility = View.GONE
        }
        return errMsg
    }

    /**
     * Informs the user that the parsed attachment was combined with the online résumé they had
     * already filled in. The cancel button is hidden after `show()`, leaving a single acknowledge
     * action.
     */
    private fun showHasResumeDialog() {
        CustomDialog(this).apply {
            setContent("检测到您填写过部分在线简历，已将上传的附件简历解析的内容与在线简历进行组合完善，请确认信息无误后再进行保存提交。")
            setTvSure("知道了")
            setOnSureClickListener {
                dismiss()
            }
            show()
            setCancelVisible(View.GONE)
        }
    }

    /**
     * Every tappable row opens an edit screen with a type code. The code matches the bus channel
     * that later applies the result, for example 6 for education. Add rows pass null, and the
     * base-info and advantage rows pass the whole `response`.
     */
    private fun initView() {
        binding.ivHint.clickWithTrigger {
            binding.rlHint.visibility = View.GONE
        }
        binding.ivBack.clickWithTrigger {
            finish()
        }
        // Saving is blocked while any section reports missing fields, and the toast lists those
        // sections. Otherwise the file request is rebuilt from the JSON extra written by `start`.
        binding.btnSave.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("save", null))
            val errMsg = checkIntegrity()
            if (!TextUtils.isEmpty(errMsg)) {
                ZbjToast.show(this, "保存失败\n请根据提示进行修改\n" + errMsg)
                return@clickWithTrigger
            }
            viewModel.save(
                Gson().fromJson(
                    intent.getStringExtra("fileData"),
                    RecruitOnlineResumeAddRequest::class.java
                )
            )
        }
        binding.llBaseInfo.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editBaseInfo", null))
            RecruitResumeEditActivity.startForCallback(
                this,
                1,
                response
            )
        }
        binding.llAddEducation.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addEducation", null))
            RecruitResumeEditActivity.startForCallback(
                this,
                6,
                null
            )
        }
        binding.llAddExperience.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addWorkExperience", null))
            RecruitResumeEditActivity.startForCallback(
                this,
                4,
                null
            )
        }
        binding.llAddProject.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addProjectExperience", null))
            RecruitResumeEditActivity.startForCallback(
                this,
                5,
                null
            )
        }
        binding.llEditAdvantage.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editAdvantage", null))
            RecruitResumeEditActivity.startForCallback(
                this,
                2,
                response
            )
        }
        binding.llAddExpectation.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addExpectation", null))
            RecruitResumeEditActivity.startForCallback(
                this,
                3,
                null
            )
        }
        // Certificates use their own screen and callback instead of the bus, and start from the
        // current list in the view model.
        binding.llAddCertificate.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addCertificate", null))
            RecruitCertificateActivity.startForCallback(this, viewModel.certificateList.value)
        }
        binding.llAddPage.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("addSocial", null))
            RecruitResumeEditActivity.startForCallback(
                this,
                8,
                null
            )
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Fills the basic-info views from the bean. A null bean is ignored. A null gender leaves the
     * previous gender text, so `checkBaseInfo` reads whatever is still displayed.
     */
    private fun updateData(data: RecruitResumeBaseInfoBean?) {
        data ?: return
        GlideUtils.showImageCircle(binding.ivHeadUser, data.talentsHeadPath.string())
        binding.tvBirthUser.text = data.talentsBirthday
        binding.tvNameUser.text = data.talentsName
        data.talentsGender?.let {
            binding.tvSexUser.text =
                SexTypeEnum.getNameByCode(it)
        }
        binding.tvIdentityUser.text = data.identityTypeName
        binding.tvStatusUser.text = data.jobStatusName
        binding.tvWorkTimeUser.text = data.workTimeFormat
    }

    /**
     * A null bean leaves the advantage text unchanged.
     */
    private fun updateData(data: RecruitExtendInfoBean?) {
        data ?: return
        binding.tvContentAdvantage.text = data.userProfile
    }

    /**
     * Central refresh after launch or any edit. It republishes `response` to the view model,
     * rebuilds the statistics record, and shows the merge notice once when `combineSign` is true.
     * The top hint banner is shown only while some section is incomplete, and the user can close
     * it with the hint icon.
     */
    private fun updateData() {
        response ?: return
        viewModel.initData(response!!)
        initSourceData()
        if (response?.combineSign == true && !hasShowDialog) {
            hasShowDialog = true
            showHasResumeDialog()
        }
        if (checkIntegrity().isNotEmpty()) {
            binding.rlHint.visibility = View.VISIBLE
        } else {
            binding.rlHint.visibility = View.GONE
        }
    }

    /**
     * Creates one adapter per list section, each with 8dp spacing above and between items. Tapping
     * an item opens the edit screen with that item and the same type code as the section's add
     * row, so its result is upserted by `nativeId` on the matching channel.
     */
    private fun initAdapter() {
        eduAdapter = RecruitResumeParseEduAdapter()
        eduAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecruitEducationExperienceBean?
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editEducation", item?.schoolName))
            RecruitResumeEditActivity.startForCallback(
                this,
                6,
                item
            )
        }
        binding.rvEducation.apply {
            addItemDecoration(XSpacesItemDecoration().apply {
                setTop(DensityUtils.dp2px(8))
                setDividing(DensityUtils.dp2px(8))
            })
            layoutManager = LinearLayoutManager(this@RecruitResumeAnalysisActivity.applicationContext)
            adapter = eduAdapter
        }

        workExpAdapter = RecruitResumeParseWorkExpAdapter()
        workExpAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecruitWorkExperienceBean?
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editWorkExperience", item?.workCompanyName))
            RecruitResumeEditActivity.startForCallback(
                this,
                4,
                item
            )
        }
        binding.rvExperience.apply {
            addItemDecoration(XSpacesItemDecoration().apply {
                setTop(DensityUtils.dp2px(8))
                setDividing(DensityUtils.dp2px(8))
            })
            layoutManager = LinearLayoutManager(this@RecruitResumeAnalysisActivity.applicationContext)
            adapter = workExpAdapter
        }

        projectExpAdapter = RecruitResumeParseProjectExpAdapter()
        projectExpAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecruitProjectExpBean?
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editProjectExperience", item?.projectName))
            RecruitResumeEditActivity.startForCallback(
                this,
                5,
                item
            )
        }
        binding.rvProject.apply {
            addItemDecoration(XSpacesItemDecoration().apply {
                setTop(DensityUtils.dp2px(8))
                setDividing(DensityUtils.dp2px(8))
            })
            layoutManager = LinearLayoutManager(this@RecruitResumeAnalysisActivity.applicationContext)
            adapter = projectExpAdapter
        }
        // Tapping an expectation reuses code 3, so the result arrives on channel 3.
        hopeAdapter = RecruitResumeParseHopeAdapter()
        hopeAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecruitJobExpectationBean?
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editWorkExpectation", item?.jobPostName))
            RecruitResumeEditActivity.startForCallback(this, 3, item)
        }
        binding.rvExpectation.apply {
            addItemDecoration(XSpacesItemDecoration().apply {
                setTop(DensityUtils.dp2px(8))
                setDividing(DensityUtils.dp2px(8))
            })
            layoutManager = LinearLayoutManager(this@RecruitResumeAnalysisActivity.applicationContext)
            adapter = hopeAdapter
        }
        // Tapping a social page reuses code 8, which channel 8 handles.
        socialAdapter = RecruitResumeParseSocialAdapter()
        socialAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as RecruitTalentsSocialBean?
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("editSocialName", item?.socialName))
            RecruitResumeEditActivity.startForCallback(this, 8, item)
        }
        binding.rvPage.apply {
            addItemDecoration(XSpacesItemDecoration().apply {
                setTop(DensityUtils.dp2px(8))
                setDividing(DensityUtils.dp2px(8))
            })
            layoutManager = LinearLayoutManager(this@RecruitResumeAnalysisActivity.applicationContext)
            adapter = socialAdapter
        }
    }

}

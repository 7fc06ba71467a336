package com.alvatia.bundle_recruit.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_im.model.IMGetPortraitResponse
import com.alvatia.bundle_recruit.enums.JobStatusEnum
import com.alvatia.bundle_recruit.model.city.RecruitCityInfoBean
import com.alvatia.bundle_recruit.model.response.RecruitCmsWriteReferenceInfoResponse
import com.alvatia.bundle_recruit.model.response.RecruitDefaultAvatarFindResponse
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitExtendInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitResumeBaseInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean
import com.alvatia.bundle_recruit.model.state.RecruitResumeEditState

class RecruitResumeEditViewModel : BaseViewModel() {

    var needCallBack = false

    /** 是否需要finish当前Activity */
    var needFinish = true

    /** 是否已添加工作经历 */
    var addWorkExpOk = false

    /**
     * Snapshots set by getData, one per section. Each is a new instance, apart from the object
     * pushed to the matching LiveData, and stays null until getData receives that section's type.
     */
    private var originData: RecruitEEManageResponse.Data? = null
    private var originHopeData: RecruitJobExpectationBean? = null
    private var originWorkExpData: RecruitWorkExperienceBean? = null
    private var originProjectExpData: RecruitProjectExpBean? = null
    private var originEduData: RecruitEducationExperienceBean? = null
    private var originSocialData: RecruitTalentsSocialBean? = null

    /**
     * 基本信息
     */
    private val _dataLive by lazy {
        MutableLiveData<RecruitEEManageResponse.Data>()
    }
    /**
     * Each stream keeps a private mutable holder with a read-only LiveData view, so only this
     * class can push values. The holders are lazy, so each is created on first access.
     */
    val dataLive: LiveData<RecruitEEManageResponse.Data>
        get() = _dataLive

    /**
     * 编辑回表状态
     */
    private val _resumeEditState by lazy {
        MutableLiveData<RecruitResumeEditState>()
    }
    val resumeEditState: LiveData<RecruitResumeEditState>
        get() = _resumeEditState


    /**
     * 求职期望
     */
    private val _dataJobExpectLive by lazy {
        MutableLiveData<RecruitJobExpectationBean>()
    }
    val dataJobExpectLive: LiveData<RecruitJobExpectationBean>
        get() = _dataJobExpectLive

    /**
     * 工作经验
     */
    private val _dataWorkExpLive by lazy {
        MutableLiveData<RecruitWorkExperienceBean>()
    }
    val dataWorkExpLive: LiveData<RecruitWorkExperienceBean>
        get() = _dataWorkExpLive

    /**
     * ‘实习’tag是否展示
     */
    private val _internshipVisibleLive by lazy {
        MutableLiveData<Boolean>()
    }
    val internshipVisibleLive: LiveData<Boolean>
        get() = _internshipVisibleLive


    /**
     * 工作经验数量
     */
    private val _workExpSize by lazy {
        MutableLiveData<Int>()
    }
    val workExpSize: LiveData<Int>
        get() = _workExpSize

    /**
     * 保存操作
     */
    private val _saveStatus by lazy {
        MutableLiveData<Boolean>()
    }
    val saveStatus: LiveData<Boolean>
        get() = _saveStatus

    /**
     * 项目经验
     */
    private val _dataProjectExpLive by lazy {
        MutableLiveData<RecruitProjectExpBean>()
    }
    val dataProjectExpLive: LiveData<RecruitProjectExpBean>
        get() = _dataProjectExpLive

    /**
     * 教育经历
     */
    private val _dataEduLive by lazy {
        MutableLiveData<RecruitEducationExperienceBean>()
    }
    val dataEduLive: LiveData<RecruitEducationExperienceBean>
        get() = _dataEduLive

    /**
     * 个人社交链接
     */
    private val _dataSocialLive by lazy {
        MutableLiveData<RecruitTalentsSocialBean>()
    }
    val dataSocialLive: LiveData<RecruitTalentsSocialBean>
        get() = _dataSocialLive

    /**
     * 头像改变
     */
    private val _headImgChangeLive by lazy {
        MutableLiveData<String>()
    }
    val headImgChangeLive: LiveData<String>
        get() = _headImgChangeLive

    /**
     * 求职状态清空
     */
    private val _jobStatusClearLive by lazy {
        MutableLiveData<String>()
    }
    val jobStatusClearLive: LiveData<String>
        get() = _jobStatusClearLive

    private val statusList: MutableList<JobStatusEnum> = ArrayList()

    /**
     * 模板列表
     */
    var demoList: List<RecruitCmsWriteReferenceInfoResponse.Data>? = null
    private var demoIndex = 0


    /** 当前简历数据是从哪里进的 */
    var source: String? = null

    /** 是否直接跳到工作经历 */
    var toWorkExp = false

    private var locationData: RecruitCityInfoBean? = null

    private var headMalePath: String? = null
    private var headFemalePath: String? = null
    private var avatarResponse: RecruitDefaultAvatarFindResponse? = null

    private var imResponse: IMGetPortraitResponse? = null


    /**
     * 数据回显
     */
    fun getData(data: Any?) {
        // A null argument only sets canDel to false; snapshots from any earlier call are kept. Any
        // non-null argument sets canDel to true, even one of a type that no branch below matches.
        if (data != null) {
            // setValue has to run on the main thread, so this method must be called from it.
            _canDelLive.value = true
            when (data) {
                is RecruitEEManageResponse.Data -> {
                    // Observers get the caller's own object. The snapshot built below is a
                    // separate instance holding only the listed fields, so later edits to the
                    // shown object do not change which object the snapshot is.
                    _dataLive.value = data
                    // Only the basic info and the user profile are copied into this snapshot; no
                    // other section of the response is set on it.
                    RecruitEEManageResponse.Data().apply {
                        RecruitResumeBaseInfoBean().apply {
                            talentsGender = data.talentsBasicInfoResp?.talentsGender
                            jobStatus = data.talentsBasicInfoResp?.jobStatus
                            talentsName = data.talentsBasicInfoResp?.talentsName
                            talentsBirthday = data.talentsBasicInfoResp?.talentsBirthday
                            workTime = data.talentsBasicInfoResp?.workTime
                            talentsHeadPath = data.talentsBasicInfoResp?.talentsHeadPath
                            talentsEmail = data.talentsBasicInfoResp?.talentsEmail
                            salaryFormat = data.talentsBasicInfoResp?.salaryFormat
                            payIndex = data.talentsBasicInfoResp?.payIndex
                            isHideSalary = data.talentsBasicInfoResp?.isHideSalary
                            jobStatus = data.talentsBasicInfoResp?.jobStatus
                            identityType = data.talentsBasicInfoResp?.identityType
                            // Inside this nested apply, this is the new base-info bean, which is
                            // attached here to the outer snapshot object.
                            talentsBasicInfoResp = this
                        }
                        RecruitExtendInfoBean().apply {
                            userProfile = data.talentsExtendInfoResp?.userProfile
                            talentsExtendInfoResp = this
                        }
                        // Here this is the outer Data again, because the nested apply blocks have
                        // closed.
                        originData = this
                    }
                }
                is RecruitJobExpectationBean -> {
                    _dataJobExpectLive.value = data

                    // Each section follows the same pattern: a single snapshot per section,
                    // replaced on every call with data of that type and left alone by calls with
                    // other types.
                    RecruitJobExpectationBean().apply {
                        jobCity = data.jobCity
                        jobPost = data.jobPost
                        industryExpectationList = data.industryExpectationList
                        workWithSkills = data.workWithSkills
                        jobSalaryMin = data.jobSalaryMin
                        jobSalaryMax = data.jobSalaryMax
                        salaryFormat = data.salaryFormat
                        originHopeData = this
                    }
                }
                is RecruitWorkExperienceBean -> {
                    _dataWorkExpLive.value = data
                    RecruitWorkExperienceBean().apply {
                        workCompanyName = data.workCompanyName
                        workCompanyIndustry = data.workCompanyIndustry
                        workDateBegin = data.workDateBegin
                        workDateEnd = data.workDateEnd
                        workCompanyPost = data.workCompanyPost
                        workDetails = data.workDetails
                        workWithSkills = data.workWithSkills
                        workPerformance = data.workPerformance
                        workDepartment = data.workDepartment
                        workIsInternship = data.workIsInternship
                        workHideInfo = data.workHideInfo
                        originWorkExpData = this
                    }
                }
                is RecruitProjectExpBean -> {
                    _dataProjectExpLive.value = data

                    RecruitProjectExpBean().apply {
                        projectName = data.projectName
                        projectNature = data.projectNature
                        projectRole = data.projectRole
                        beginTime = data.beginTime
                        endTime = data.endTime
                        projectDetail = data.projectDetail
                        projectAchievement = data.projectAchievement
                        projectUrl = data.projectUrl

                        originProjectExpData = this
                    }
                }
                is RecruitEducationExperienceBean -> {
                    _dataEduLive.value = data

                    RecruitEducationExperienceBean().apply {
                        schoolName = data.schoolName
                        educationalHistory = data.educationalHistory
                        educationMajor = data.educationMajor
                        enrollmentYear = data.enrollmentYear
                        graduateYear = data.graduateYear
                        associationActivity = data.associationActivity

                        originEduData = this
                    }
                }
                is RecruitTalentsSocialBean -> {
                    _dataSocialLive.value = data
                    RecruitTalentsSocialBean().apply {
                        socialName = data.socialName
                        socialUrl = data.socialUrl

                        originSocialData = this
                    }
                }
            }
        } else {
            _canDelLive.value = false
        }

    }

    private val _demoToggleLive by lazy {
        MutableLiveData<Boolean>()
    }
    val demoToggleLive: LiveData<Boolean>
        get() = _demoToggleLive

    private val _demoLive by lazy {
        MutableLiveData<RecruitCmsWriteReferenceInfoResponse.Data.GuideListBean>()
    }
    val demoLive: LiveData<RecruitCmsWriteReferenceInfoResponse.Data.GuideListBean>
        get() = _demoLive

    /**
     * Declared after getData but lazy, so the holder is created on first access, which may be in
     * getData. getData can only run after construction, so the property is already set up by then.
     */
    private val _canDelLive by lazy {
        MutableLiveData<Boolean>()
    }
    val canDelLive: LiveData<Boolean>
        get() = _canDelLive


}

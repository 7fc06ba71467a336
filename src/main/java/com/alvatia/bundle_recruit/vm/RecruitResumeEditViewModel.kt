/*
 * Backs a resume editing screen with seven sections: base info, personal advantage, job
 * expectation, work experience, project experience, education and social links. Sections live in
 * LiveData beans, and base info and advantage share one. The screen fills them through the
 * set…DataLive methods and seeds them through getData, which also stores a snapshot that the
 * check…Change methods compare against. A save… call validates first; a del… call does not. Either
 * call then posts the bean on LiveDataBus when needCallBack is set, or sends an add, update or
 * delete request through Tina and emits OnlineResumeRefresh on success. Helpers pick default
 * avatars, upload an avatar, cycle writing templates, sync the IM nickname and count work
 * experiences.
 */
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
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.JsonHelper
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_recruit.enums.JobTypeEnum
import com.alvatia.bundle_recruit.enums.PaymentUnitEnum
import com.alvatia.bundle_recruit.model.request.RecruitAdvantageUpdateRequest
import com.alvatia.bundle_recruit.model.request.RecruitBasicInfoUpdateRequest
import com.alvatia.bundle_recruit.model.request.RecruitEEManageFindRequest
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationUpdateRequest
import com.alvatia.bundle_recruit.model.response.RecruitBaseResponse
import com.alvatia.bundle_recruit.utils.DataStatisticsUtil
import org.json.JSONObject
import com.telnoren.base.ext.string
import com.alvatia.bundle_recruit.model.request.RecruitJobExpectationDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitProjectExperienceAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitProjectExperienceDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitProjectExperienceUpdateRequest
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceUpdateRequest
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_im.model.IMGetPortraitRequest
import com.alvatia.bundle_recruit.enums.EducationEnum
import com.alvatia.bundle_recruit.model.request.RecruitDefaultAvatarFindRequest
import com.alvatia.bundle_recruit.model.request.RecruitEducationExperienceAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitEducationExperienceDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitEducationExperienceUpdateRequest
import com.alvatia.bundle_recruit.model.request.RecruitSocialAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitSocialDeleteRequest
import com.alvatia.bundle_recruit.model.request.RecruitSocialUpdateRequest
import java.util.Random
import android.text.TextUtils
import com.telnoren.base.utils.FileHelper
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.alvatia.bundle_im.model.IMSetPortraitRequest
import com.alvatia.bundle_recruit.model.request.RecruitCmsWriteReferenceInfoRequest
import com.alvatia.config.Config
import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean
import com.telnoren.base.bus.LiveDataBus
import com.alvatia.bundle_recruit.model.request.RecruitWorkExperienceFindRequest
import com.alvatia.bundle_recruit.model.response.RecruitWorkExperienceResponse

/**
 * Holds one editing session's state. The owner should set needCallBack, needFinish and source, and
 * call getData, before the save, delete and change-check methods are used, because those methods
 * read these values and the snapshots that getData fills.
 */
class RecruitResumeEditViewModel : BaseViewModel() {

    /**
     * Chooses where save and delete results go. When true, each save…/del… posts its payload on
     * LiveDataBus and emits AnalysisResumeCallback, and no network call is made. getWorkExpSize
     * also skips its request. When false, the matching fetch… method talks to the server.
     */
    var needCallBack = false

    /** 是否需要finish当前Activity */
    var needFinish = true

    /** 是否已添加工作经历 */
    var addWorkExpOk = false
    /**
     * Snapshot built in getData from the incoming base/extend data. It holds only the copied
     * fields: gender, job status, name, birthday, work time, head path, email, salary text, pay
     * index, hide flag, identity type and the extend profile. checkBaseInfoChange, checkAdvChange
     * and isSyncIm compare the live bean against it, so it stays null until getData receives a
     * RecruitEEManageResponse.Data.
     */
    var originData: RecruitEEManageResponse.Data? = null
    /**
     * Job-expectation snapshot from getData with city, post, industry and skill lists, salary
     * bounds and salary text. checkHopeChange compares against it only when the live bean has an
     * id.
     */
    private var originHopeData: RecruitJobExpectationBean? = null
    /**
     * Work-experience snapshot copied field by field in getData; checkWorkExpChange compares all
     * eleven copied fields against the live bean.
     */
    private var originWorkExpData: RecruitWorkExperienceBean? = null
    /**
     * Project-experience snapshot used by checkProjectExpChange in edit mode, that is when the
     * live bean has an id.
     */
    var originProjectExpData: RecruitProjectExpBean? = null
    /**
     * Education snapshot used by checkEduChange in edit mode; it is null until getData receives an
     * education bean.
     */
    var originEduData: RecruitEducationExperienceBean? = null
    /**
     * Social-link snapshot; checkSocialChange compares only name and URL against it.
     */
    var originSocialData: RecruitTalentsSocialBean? = null

    /**
     * 基本信息
     */
    private val _dataLive by lazy {
        // Shared holder for base info (talentsBasicInfoResp) and personal advantage
        // (talentsExtendInfoResp). The setters mutate its nested beans in place and do not
        // reassign value, so observers are notified only when a new holder is assigned, not on
        // field edits.
        MutableLiveData<RecruitEEManageResponse.Data>()
    }
    val dataLive: LiveData<RecruitEEManageResponse.Data>
        get() = _dataLive

    /**
     * 编辑回表状态
     */
    private val _resumeEditState by lazy {
        // Outcome channel for saves and deletes. It receives OnlineResumeRefresh after a server
        // call succeeds, or AnalysisResumeCallback after a payload is posted on LiveDataBus in
        // callback mode.
        MutableLiveData<RecruitResumeEditState>()
    }
    val resumeEditState: LiveData<RecruitResumeEditState>
        get() = _resumeEditState


    /**
     * 求职期望
     */
    private val _dataJobExpectLive by lazy {
        // Job-expectation bean being edited. A null id sends fetchSaveHope down the add path; a
        // non-null id sends it down the update path and enables fetchDelHope.
        MutableLiveData<RecruitJobExpectationBean>()
    }
    val dataJobExpectLive: LiveData<RecruitJobExpectationBean>
        get() = _dataJobExpectLive

    /**
     * 工作经验
     */
    private val _dataWorkExpLive by lazy {
        // Work-experience bean being edited. Its id picks update or add in fetchSaveWorkExp, and
        // its nativeId is the delete payload in callback mode.
        MutableLiveData<RecruitWorkExperienceBean>()
    }
    val dataWorkExpLive: LiveData<RecruitWorkExperienceBean>
        get() = _dataWorkExpLive

    /**
     * ‘实习’tag是否展示
     */
    private val _internshipVisibleLive by lazy {
        // Internship-tag visibility. fetchTalentsSummary sets it to false for identityType 1 and
        // true for identityType 2; any other value, or a failed request, leaves it unset.
        MutableLiveData<Boolean>()
    }
    val internshipVisibleLive: LiveData<Boolean>
        get() = _internshipVisibleLive


    /**
     * 工作经验数量
     */
    private val _workExpSize by lazy {
        // Number of work experiences the server returned in getWorkExpSize. It is 0 for an empty
        // or null list and on failure.
        MutableLiveData<Int>()
    }
    val workExpSize: LiveData<Int>
        get() = _workExpSize

    /**
     * 保存操作
     */
    private val _saveStatus by lazy {
        // Receives true only after a work-experience save succeeds while needFinish is false. No
        // other path writes it.
        MutableLiveData<Boolean>()
    }
    val saveStatus: LiveData<Boolean>
        get() = _saveStatus

    /**
     * 项目经验
     */
    private val _dataProjectExpLive by lazy {
        // Project-experience bean being edited; the same id rule as the other sections chooses add
        // or update.
        MutableLiveData<RecruitProjectExpBean>()
    }
    val dataProjectExpLive: LiveData<RecruitProjectExpBean>
        get() = _dataProjectExpLive

    /**
     * 教育经历
     */
    private val _dataEduLive by lazy {
        // Education bean being edited. fetchSaveEdu and validateEdu read educationalHistory to
        // decide whether a major is required or cleared.
        MutableLiveData<RecruitEducationExperienceBean>()
    }
    val dataEduLive: LiveData<RecruitEducationExperienceBean>
        get() = _dataEduLive

    /**
     * 个人社交链接
     */
    private val _dataSocialLive by lazy {
        // Social-link bean being edited, holding a name and a URL.
        MutableLiveData<RecruitTalentsSocialBean>()
    }
    val dataSocialLive: LiveData<RecruitTalentsSocialBean>
        get() = _dataSocialLive

    /**
     * 头像改变
     */
    private val _headImgChangeLive by lazy {
        // Emits the avatar path to display: the upload URL with the Config.QINIU_URL prefix after
        // an upload, or the randomly chosen default path from setDefaultHead.
        MutableLiveData<String>()
    }
    val headImgChangeLive: LiveData<String>
        get() = _headImgChangeLive

    /**
     * 求职状态清空
     */
    private val _jobStatusClearLive by lazy {
        // Signal that the job status was cleared because the identity type changed. The emitted
        // empty string carries no data; observers react to the emission itself.
        MutableLiveData<String>()
    }
    val jobStatusClearLive: LiveData<String>
        get() = _jobStatusClearLive

    /**
     * Backing list that getStatusList refills. The getter is renamed for the JVM because a
     * property getter named getStatusList would clash with the getStatusList() function below.
     */
    @get:JvmName("statusListValue") val statusList: MutableList<JobStatusEnum> = ArrayList()

    /**
     * 模板列表
     */
    var demoList: List<RecruitCmsWriteReferenceInfoResponse.Data>? = null
    /**
     * Position within the first template's guideList. changeDemo increments it before picking, so
     * with three guides the first pick after loading is index 1. It wraps to 0 once past the end.
     */
    private var demoIndex = 0


    /** 当前简历数据是从哪里进的 */
    var source: String? = null

    /** 是否直接跳到工作经历 */
    var toWorkExp = false
    /**
     * Location whose regionId, when non-empty, replaces the city id in the statistics JSON built
     * by getSourceData.
     */
    private var locationData: RecruitCityInfoBean? = null
    /**
     * Male default avatar URL chosen at random in fetchDefaultHead. setDefaultHead does nothing
     * until both this and headFemalePath are set.
     */
    private var headMalePath: String? = null
    /**
     * Female default avatar URL chosen at random in fetchDefaultHead; setDefaultHead uses it when
     * talentsGender is 2.
     */
    private var headFemalePath: String? = null
    //默认头像
    private var avatarResponse: RecruitDefaultAvatarFindResponse? = null
    /**
     * Latest IM portrait response from fetchImInfo. isSyncIm treats null or empty data as a reason
     * to sync the nickname.
     */
    var imResponse: IMGetPortraitResponse? = null


    /**
     * 数据回显
     */
    fun getData(data: Any?) {
        // Seeds the section matching the runtime type of data and records a snapshot for change
        // detection. A null argument means a new entry: the delete option turns off and no bean or
        // snapshot is stored.
        if (data != null) {
            _canDelLive.value = true
            // An unmatched type still sets canDel to true but stores nothing, because the when has
            // no else branch.
            when (data) {
                is RecruitEEManageResponse.Data -> {
                    _dataLive.value = data
                    // Builds a fresh Data rather than keeping data itself, so later in-place edits
                    // to the live bean do not reach the snapshot's own objects. Fields not copied
                    // here, such as id and the current salary bounds, stay unset in originData.
                    RecruitEEManageResponse.Data().apply {
                        // Copies the base-info fields into a new bean, then assigns that bean as
                        // the snapshot's talentsBasicInfoResp.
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
                            talentsBasicInfoResp = this
                        }
                        // Only userProfile is copied for the advantage snapshot, and that is the
                        // one field checkAdvChange compares.
                        RecruitExtendInfoBean().apply {
                            userProfile = data.talentsExtendInfoResp?.userProfile
                            talentsExtendInfoResp = this
                        }
                        // Here this refers to the outer Data built above, so originData gets both
                        // copied sub-beans.
                        originData = this
                    }
                }
                is RecruitJobExpectationBean -> {
                    _dataJobExpectLive.value = data

                    // The list fields are assigned as they stand. setJobExpectDataLive later
                    // assigns new lists built with filterNotNull, so checkHopeChange compares the
                    // lists by equality.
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
                    // Every field that checkWorkExpChange compares is copied here; id and the
                    // display names (industry name, post name) are not.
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

                    // projectNatureName and id are not copied, so edit-mode comparison covers only
                    // the eight fields listed.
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

                    // educationalHistoryName is not copied, so the comparison in checkEduChange
                    // ignores the displayed degree label.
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
                    // Only the name and URL are kept, the same pair that checkSocialChange
                    // compares.
                    RecruitTalentsSocialBean().apply {
                        socialName = data.socialName
                        socialUrl = data.socialUrl

                        originSocialData = this
                    }
                }
            }
        } else {
            // With no incoming data the screen is in add mode, so deletion is turned off.
            _canDelLive.value = false
        }

    }

    /**
     * Starts as false so toggleDemo can negate the value with a non-null assertion.
     */
    private val _demoToggleLive by lazy {
        MutableLiveData<Boolean>(false)
    }
    val demoToggleLive: LiveData<Boolean>
        get() = _demoToggleLive

    /**
     * Template guide currently shown, set by changeDemo.
     */
    private val _demoLive by lazy {
        MutableLiveData<RecruitCmsWriteReferenceInfoResponse.Data.GuideListBean>()
    }
    val demoLive: LiveData<RecruitCmsWriteReferenceInfoResponse.Data.GuideListBean>
        get() = _demoLive

    /**
     * Whether a delete action applies. getData writes it, true for existing data and false for
     * null.
     */
    private val _canDelLive by lazy {
        MutableLiveData<Boolean>()
    }
    val canDelLive: LiveData<Boolean>
        get() = _canDelLive




    /**
     * 获取人才概要信息
     */
    fun fetchTalentsSummary() {
        // Reads the talent summary only to decide internship visibility; no other part of the
        // response is kept.
        val callback = object : TinaSingleCallBack<RecruitEEManageResponse> {
            override fun onSuccess(response: RecruitEEManageResponse?) {
                // Both data and talentsBasicInfoResp must be present before identityType is
                // inspected.
                if (response?.data != null && response.data?.talentsBasicInfoResp != null) {
                    // 按用户身份决定是否展示实习经历
                    if (response.data?.talentsBasicInfoResp?.identityType == 1) {
                        _internshipVisibleLive.value = false
                    } else if (response.data?.talentsBasicInfoResp?.identityType == 2) {
                        _internshipVisibleLive.value = true
                    }
                }
            }

            // Failure is ignored, so internship visibility keeps its previous value.
            override fun onFail(exception: TinaException?) {
            }
        }
        // The find request is sent with no parameters set.
        val request = RecruitEEManageFindRequest()
        Tina.build().call(request).callBack(callback).request()
    }

    /**
     * 保存基本信息
     */
    private fun fetchSaveBaseInfo() {
        // Runs only when the base info already has a server id; otherwise nothing is sent and no
        // loading state is posted.
        _dataLive.value?.talentsBasicInfoResp?.id?.apply {
            _loadingState.value = LoadState.Loading()
            // data中存的Resp需要给新的Request
            val data = _dataLive.value?.talentsBasicInfoResp
            // Builds the update request from the live base-info bean field by field.
            val req = RecruitBasicInfoUpdateRequest().apply {
                talentsName = data?.talentsName
                talentsHeadPath = data?.talentsHeadPath
                talentsGender = data?.talentsGender
                identityType = data?.identityType
                jobStatus = data?.jobStatus
                talentsBirthday = data?.talentsBirthday
                // Work time is sent only for identityType 1; any other identity sends an empty
                // string. For example, identityType 2 with workTime "202001" sends "".
                workTime = if (data?.identityType == 1) {
                    data.workTime
                } else {
                    ""
                }
                talentsEmail = data?.talentsEmail
                currentSalaryMin = data?.currentSalaryMin
                currentSalaryMax = data?.currentSalaryMax
                payIndex = data?.payIndex
                isHideSalary = data?.isHideSalary
                sourceType = "5"
                agreementId = data?.agreementId
                // Existing agreement source text is reused; when it is null or empty, a statistics
                // JSON string from getSourceData is sent instead.
                sourceAgreement = if (data?.sourceAgreement.isNullOrEmpty()) {
                    getSourceData()
                } else {
                    data?.sourceAgreement
                }
                id = data?.id
            }
            // On success, HideLoading is posted before Success, and then the resume refresh state
            // is emitted.
            Tina.build().call(req)
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse?> {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    // On failure, only Fail with the server error message is posted.
                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }

                }).request()
        }
    }

    /**
     * Builds the statistics JSON sent as sourceAgreement. It starts from DataStatisticsUtil's
     * bean, then fills part 2 with user id, device IMEI and a fixed page tag, part 3 with codes
     * parsed from source, and part 4 with nulls.
     */
    private fun getSourceData(): String {
        //数据上报
        val tempRecruitDataStatisticsBean =
            DataStatisticsUtil(BaseApplication.getInstance()).statisticsData
        // A non-empty located regionId overwrites the cityid that DataStatisticsUtil supplied.
        if (!locationData?.regionId.isNullOrEmpty()) {
            // 有定位返回的cityId时优先使用
            tempRecruitDataStatisticsBean.cityid = locationData?.regionId
        }
        // The user id is passed in two positions; the last three parameters are left null.
        tempRecruitDataStatisticsBean.setPart2(
            LoginSDKUtils.getUserId(),
            ZbjClickManager.getInstance().getImei(BaseApplication.getInstance()),
            LoginSDKUtils.getUserId(),
            "ZP-ResumeParse-Detail",
            null,
            null,
            null
        )

        // source is parsed as a JSON object, and each of picode, pmcode, pdcode and fr becomes
        // null when absent. A null source skips part 3. Malformed JSON throws inside the try and
        // is swallowed, so part 3 keeps whatever DataStatisticsUtil set.
        try {
            source?.apply {
                val jsonFg = JSONObject(this)
                tempRecruitDataStatisticsBean.setPart3(
                    if (jsonFg.has("picode")) jsonFg.getString("picode") else null,
                    if (jsonFg.has("pmcode")) jsonFg.getString("pmcode") else null,
                    if (jsonFg.has("pdcode")) jsonFg.getString("pdcode") else null,
                    if (jsonFg.has("fr")) jsonFg.getString("fr") else null,
                    null,
                    null,
                    null
                )
            }
        } catch (e: Exception) {
        }

        // Part 4 is explicitly filled with nulls before the bean is serialized.
        tempRecruitDataStatisticsBean.setPart4(null, null, null)
        // The whole bean is serialized with JsonHelper, and that string becomes sourceAgreement.
        return JsonHelper.toJson(tempRecruitDataStatisticsBean)
    }

    /**
     * 保存个人优势
     */
    private fun fetchSaveAdv() {
        // Without an extend-info id nothing is sent and no loading is shown; advantage text can
        // only update an existing record.
        if (_dataLive.value?.talentsExtendInfoResp?.id == null)
            return
        _loadingState.value = LoadState.Loading()
        // Sends only the profile text and the id.
        val req = RecruitAdvantageUpdateRequest().apply {
            userProfile = _dataLive.value?.talentsExtendInfoResp?.userProfile
            id = _dataLive.value?.talentsExtendInfoResp?.id
        }
        Tina.build().call(req)
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }

            }).request()
    }

    /**
     * Loading is posted before the branch, so both the add and update paths end with HideLoading
     * plus Success, or with Fail.
     */
    private fun fetchSaveHope() {
        _loadingState.value = LoadState.Loading()
        // A missing id means the expectation was never saved, so the add endpoint is used;
        // otherwise the update endpoint is used with the same fields plus the id.
        if (_dataJobExpectLive.value?.id == null) {
            //添加意向
            val req = RecruitJobExpectationAddRequest().apply {
                jobCity = _dataJobExpectLive.value?.jobCity
                jobCityName = _dataJobExpectLive.value?.jobCityName
                jobPost = _dataJobExpectLive.value?.jobPost
                // The server receives only the ids of the chosen industries and skills, not the
                // display values.
                jobIndustryIds =
                    _dataJobExpectLive.value?.industryExpectationList?.map { it.id }
                jobWithSkills =
                    _dataJobExpectLive.value?.workWithSkills?.map { it.id }
                jobSalaryMin = _dataJobExpectLive.value?.jobSalaryMin
                jobSalaryMax = _dataJobExpectLive.value?.jobSalaryMax
                // Salary structure and job type are fixed to the monthly and full-time enum codes
                // whatever the user picked.
                jobSalaryStructure = PaymentUnitEnum.MONTH.code
                jobType = JobTypeEnum.FULL_TIME.code
                id = null//新增期望默认id为null
            }
            Tina.build().call(req).callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    // 刷新界面
                    _resumeEditState.value =
                        RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }

            }).request()


        } else {
            //更新意向
            val req = RecruitJobExpectationUpdateRequest().apply {
                // Same payload as the add path, with the id added at the end.
                jobCity = _dataJobExpectLive.value?.jobCity
                jobCityName = _dataJobExpectLive.value?.jobCityName
                jobPost = _dataJobExpectLive.value?.jobPost
                jobIndustryIds =
                    _dataJobExpectLive.value?.industryExpectationList?.map { it.id }
                jobWithSkills =
                    _dataJobExpectLive.value?.workWithSkills?.map { it.id }
                jobSalaryMin = _dataJobExpectLive.value?.jobSalaryMin
                jobSalaryMax = _dataJobExpectLive.value?.jobSalaryMax
                jobSalaryStructure = PaymentUnitEnum.MONTH.code
                jobType = JobTypeEnum.FULL_TIME.code
                id = _dataJobExpectLive.value?.id
            }
            Tina.build().call(req).callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    // 刷新界面
                    _resumeEditState.value =
                        RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }

            }).request()

        }
    }

    /**
     * 删除求职期望

     */
    private fun fetchDelHope() {
        // Deletion needs a server id; without one the call does nothing and posts no state.
        if (_dataJobExpectLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            val request = RecruitJobExpectationDeleteRequest()
            request.id = _dataJobExpectLive.value?.id

            Tina.build().call(request)
                ?.callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }
                })?.request()
        }
    }

    /**
     * 保存工作经验新增

     */
    private fun fetchSaveWorkExp() {
        // Loading is posted before the branch, and the id check selects update or add.
        _loadingState.value = LoadState.Loading()
        if (_dataWorkExpLive.value?.id != null) {
            //是否已經保存過
            val request = RecruitWorkExperienceUpdateRequest()
            request.workCompanyName = _dataWorkExpLive.value?.workCompanyName
            request.workCompanyIndustry = _dataWorkExpLive.value?.workCompanyIndustry
            request.workDateBegin = _dataWorkExpLive.value?.workDateBegin
            request.workDateEnd = _dataWorkExpLive.value?.workDateEnd
            request.workCompanyPost = _dataWorkExpLive.value?.workCompanyPost
            request.workDetails = _dataWorkExpLive.value?.workDetails
            // The update request takes skill ids as strings through the string() extension, while
            // the add request converts them to Int.
            request.workWithSkills = _dataWorkExpLive.value?.workWithSkills?.map { it.id.string() }
            request.workPerformance = _dataWorkExpLive.value?.workPerformance
            request.workDepartment = _dataWorkExpLive.value?.workDepartment
            request.workIsInternship = _dataWorkExpLive.value?.workIsInternship
            request.workHideInfo = _dataWorkExpLive.value?.workHideInfo
            request.id = _dataWorkExpLive.value?.id
            Tina.build().call(request)?.callBack(object : TinaSingleCallBack<RecruitBaseResponse> {

                override fun onSuccess(response: RecruitBaseResponse) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    // saveStatus is raised only when the screen is to stay open. addWorkExpOk is
                    // set on every successful save, whether update or add.
                    if (!needFinish) {
                        _saveStatus.value = true
                    }
                    addWorkExpOk = true
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })?.request()
        } else {
            //未保存过就调保存api
            val request = RecruitWorkExperienceAddRequest()
            // Builds the add request with the same fields as the update path but without an id.
            request.workCompanyName = _dataWorkExpLive.value?.workCompanyName
            request.workCompanyIndustry = _dataWorkExpLive.value?.workCompanyIndustry
            request.workDateBegin = _dataWorkExpLive.value?.workDateBegin
            request.workDateEnd = _dataWorkExpLive.value?.workDateEnd
            request.workCompanyPost = _dataWorkExpLive.value?.workCompanyPost
            request.workDetails = _dataWorkExpLive.value?.workDetails
            // Each skill id goes through string() and then toInt(), which throws
            // NumberFormatException when the string form is not an integer.
            request.workWithSkills = _dataWorkExpLive.value?.workWithSkills?.map { it.id.string().toInt() }
            request.workPerformance = _dataWorkExpLive.value?.workPerformance
            request.workDepartment = _dataWorkExpLive.value?.workDepartment
            request.workIsInternship = _dataWorkExpLive.value?.workIsInternship
            request.workHideInfo = _dataWorkExpLive.value?.workHideInfo
            Tina.build().call(request)?.callBack(object : TinaSingleCallBack<RecruitBaseResponse> {

                override fun onSuccess(response: RecruitBaseResponse) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    if (!needFinish) {
                        _saveStatus.value = true
                    }
                    addWorkExpOk = true
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })?.request()
        }
    }

    /**
     * 删除工作经验

     */
    private fun fetchDelWorkExp() {
        // Deletion needs a server id; without one nothing is sent.
        if (_dataWorkExpLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            val request = RecruitWorkExperienceDeleteRequest()
            request.id = _dataWorkExpLive.value?.id
            Tina.build().call(request)
                ?.callBack(object : TinaSingleCallBack<RecruitBaseResponse> {

                    override fun onSuccess(response: RecruitBaseResponse) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }
                })?.request()
        }
    }

    /**
     * 保存项目经验

     */
    private fun fetchSaveProjectExp() {
        // Loading comes first; the id then chooses the update or add project endpoint.
        _loadingState.value = LoadState.Loading()
        if (_dataProjectExpLive.value?.id != null) {
            //更新
            val request = RecruitProjectExperienceUpdateRequest()
            request.projectName = _dataProjectExpLive.value?.projectName
            request.projectNature = _dataProjectExpLive.value?.projectNature
            request.projectRole = _dataProjectExpLive.value?.projectRole
            request.beginTime = _dataProjectExpLive.value?.beginTime
            request.endTime = _dataProjectExpLive.value?.endTime
            request.projectDetail = _dataProjectExpLive.value?.projectDetail
            request.projectAchievement = _dataProjectExpLive.value?.projectAchievement
            request.projectUrl = _dataProjectExpLive.value?.projectUrl
            request.id = _dataProjectExpLive.value?.id
            Tina.build().call(request)?.callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })?.request()
        } else {
            //添加
            val request = RecruitProjectExperienceAddRequest()
            request.projectName = _dataProjectExpLive.value?.projectName
            request.projectNature = _dataProjectExpLive.value?.projectNature
            request.projectRole = _dataProjectExpLive.value?.projectRole
            request.beginTime = _dataProjectExpLive.value?.beginTime
            request.endTime = _dataProjectExpLive.value?.endTime
            request.projectDetail = _dataProjectExpLive.value?.projectDetail
            request.projectAchievement = _dataProjectExpLive.value?.projectAchievement
            request.projectUrl = _dataProjectExpLive.value?.projectUrl
            Tina.build().call(request)?.callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("保存成功")
                    _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })?.request()
        }
    }

    /**
     * 删除项目经验

     */
    private fun fetchDelProjectExp() {
        if (_dataProjectExpLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            val request = RecruitProjectExperienceDeleteRequest()
            request.id = _dataProjectExpLive.value?.id
            Tina.build().call(request)
                ?.callBack(object : TinaSingleCallBack<RecruitBaseResponse> {

                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }
                })?.request()
        }
    }


    //执行网络请求，保存教育经历数据
    private fun fetchSaveEdu() {
        // Loading comes first; the id chooses the update or add education request.
        _loadingState.value = LoadState.Loading()
        //判断是否为更新操作
        if (_dataEduLive.value?.id != null) {
            //更新
            Tina.build().call(
                RecruitEducationExperienceUpdateRequest().apply {
                    schoolName = _dataEduLive.value?.schoolName
                    educationalHistory = _dataEduLive.value?.educationalHistory
                    // A degree code at or below EducationEnum.HIGH_SCHOOL.code sends an empty
                    // major whatever was typed, matching validateEdu, which requires a major only
                    // above that code.
                    educationMajor = if (_dataEduLive.value?.educationalHistory != null && _dataEduLive.value?.educationalHistory!! <= EducationEnum.HIGH_SCHOOL.code)
                        ""
                    else
                        _dataEduLive.value?.educationMajor
                    enrollmentYear = _dataEduLive.value?.enrollmentYear
                    graduateYear = _dataEduLive.value?.graduateYear
                    associationActivity = _dataEduLive.value?.associationActivity
                    id = _dataEduLive.value?.id
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }

                })
                .request()
        } else {
            //新增
            Tina.build().call(
                RecruitEducationExperienceAddRequest().apply {
                    schoolName = _dataEduLive.value?.schoolName
                    educationalHistory = _dataEduLive.value?.educationalHistory
                    // Same major rule as the update path: a code at or below the high-school code
                    // sends "".
                    educationMajor = if (_dataEduLive.value?.educationalHistory != null && _dataEduLive.value?.educationalHistory!! <= EducationEnum.HIGH_SCHOOL.code)
                        ""
                    else
                        _dataEduLive.value?.educationMajor
                    enrollmentYear = _dataEduLive.value?.enrollmentYear
                    graduateYear = _dataEduLive.value?.graduateYear
                    associationActivity = _dataEduLive.value?.associationActivity
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()

                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }

                })
                .request()
        }
    }

    //执行网络请求，删除教育经历数据
    private fun fetchDelEdu() {
        // Deletion needs a server id; without one nothing is sent.
        if (_dataEduLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            Tina.build().call(
                RecruitEducationExperienceDeleteRequest().apply {
                    id = _dataEduLive.value?.id
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()

                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }

                })
                .request()
        }
    }

    //执行网络请求，保存社交账号数据
    private fun fetchSaveSocial() {
        // Loading comes first; the id chooses the update or add social request.
        _loadingState.value = LoadState.Loading()
        //判断是否为更新操作
        if (_dataSocialLive.value?.id != null) {
            //更新
            Tina.build().call(
                RecruitSocialUpdateRequest().apply {
                    socialName = _dataSocialLive.value?.socialName
                    socialUrl = _dataSocialLive.value?.socialUrl
                    id = _dataSocialLive.value?.id
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)

                    }

                })
                .request()
        } else {
            //新增
            Tina.build().call(
                RecruitSocialAddRequest().apply {
                    socialName = _dataSocialLive.value?.socialName
                    socialUrl = _dataSocialLive.value?.socialUrl
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("保存成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)

                    }

                })
                .request()
        }
    }

    //执行网络请求，删除社交账号数据
    private fun fetchDelSocial() {
        // Deletion needs a server id; without one nothing is sent.
        if (_dataSocialLive.value?.id != null) {
            _loadingState.value = LoadState.Loading()
            Tina.build().call(
                RecruitSocialDeleteRequest().apply {
                    id = _dataSocialLive.value?.id
                }
            )
                .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                    override fun onSuccess(response: RecruitBaseResponse?) {
                        _loadingState.value = LoadState.HideLoading()
                        _loadingState.value = LoadState.Success("删除成功")
                        _resumeEditState.value = RecruitResumeEditState.OnlineResumeRefresh()
                    }

                    override fun onFail(e: TinaException?) {
                        _loadingState.value = LoadState.Fail(e?.errorMsg)
                    }
                })
                .request()
        }
    }

    /**
     * Fetches the current user's IM portrait for platform "1" and keeps it in imResponse for
     * isSyncIm. Failure is ignored and leaves imResponse as it was.
     */
    fun fetchImInfo(){
        Tina.build().call(
            IMGetPortraitRequest().apply{
                list = listOf(IMGetPortraitRequest.Data().apply {
                    platform = "1"
                    uid = UserCache.getInstance().getUserId()
                })
            }
        )
            .callBack(object : TinaSingleCallBack<IMGetPortraitResponse>{
                override fun onSuccess(response: IMGetPortraitResponse) {
                    imResponse = response
                }
                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }

    //获取默认头像
    fun fetchDefaultHead() {
        Tina.build().call(
            RecruitDefaultAvatarFindRequest()
        )
            .callBack(object : TinaSingleCallBack<RecruitDefaultAvatarFindResponse> {
                // Keeps the full response for isDefaultHead, picks one random male and one random
                // female avatar URL, then applies one through setDefaultHead.
                override fun onSuccess(response: RecruitDefaultAvatarFindResponse?) {
                    if (response?.data != null) {
                        avatarResponse = response
                        val random = Random()
                        // A null or empty list skips the pick, which leaves that path null and
                        // stops setDefaultHead.
                        if (response.data?.male != null && !response.data?.male!!.isNullOrEmpty()) {
                            // nextInt(size) gives an index in [0, size), so with 4 avatars the
                            // index is 0 to 3.
                            var nextInt = random.nextInt(response.data?.male!!.size)
                            headMalePath = response.data!!.male!!.get(nextInt).avatarUrl
                        }
                        if (response.data?.female != null && !response.data?.female!!.isNullOrEmpty()) {
                            var nextInt = random.nextInt(response.data?.female!!.size)
                            headFemalePath = response.data!!.female!!.get(nextInt).avatarUrl
                        }
                        setDefaultHead()
                    }
                }

                // A failure reports the error through the loading state and leaves both default
                // paths unset.
                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })
            .request()
    }


    /**
     * 修改im昵称，同步
     */
    fun fetchUpdateName() {
        // Sends the edited name as the IM nickname. Success and failure both continue into
        // saveBaseInfo, so the base-info save follows the sync attempt either way.
        _loadingState.value = LoadState.Loading()

        val request = IMSetPortraitRequest()
        request.uid = UserCache.getInstance().userId
        request.nick = _dataLive.value?.talentsBasicInfoResp?.talentsName
        request.platform = "1"
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<RecruitBaseResponse> {
                override fun onSuccess(response: RecruitBaseResponse?) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Success("同步成功")
                    saveBaseInfo()
                }

                // A failed sync still saves base info, after posting HideLoading and the error.
                override fun onFail(e: TinaException) {
                    _loadingState.value = LoadState.HideLoading()
                    _loadingState.value = LoadState.Fail(e.errorMsg)
                    saveBaseInfo()
                }
            })
            .request()
    }

    //七牛上传文件为头像
    fun uploadFile(filePath: String) {
        // Accepts only image files up to 5 * 1024 * 1024 = 5,242,880 bytes. A 6 MB JPG fails here
        // and nothing is uploaded.
        val flag = FileHelper.isImgFile(filePath) && FileHelper.getFileSize(filePath) <= 1024 * 1024 * 5
        if (!flag) {
            _loadingState.value = LoadState.Fail("请上传小于5M的JPG、PNG图片")
            return
        }
        _loadingState.value = LoadState.Loading()
        // The upload logic is built with a null argument and reports through the listener below;
        // progress updates are ignored.
        val qiniuUploadLogic = QiniuUploadLogic(null)
        qiniuUploadLogic.doUploadFile(filePath, object : IQiniuUploadOneListener {
            override fun onUpdateProgress(percent: Double) {

            }

            override fun onUploadFailed(msg: String) {
                _loadingState.value = LoadState.HideLoading()
                _loadingState.value = LoadState.Fail(msg)

            }

            // Stores the prefixed URL in the live base-info bean and emits it for display. Nothing
            // reaches the server until base info is saved.
            override fun onUploadSuccess(url: String, jsonData: String) {
                _loadingState.value = LoadState.HideLoading()
                _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath = Config.QINIU_URL + url

                _headImgChangeLive.value = Config.QINIU_URL + url
            }

        })
    }

    /**
     * The start and end callbacks post Loading and HideLoading around the request, so the success
     * branch does not hide loading itself.
     */
    fun fetchCmsDemoList() {
        Tina.build()
            .startCallBack {
                _loadingState.value = LoadState.Loading()
            }
            .endCallBack {
                _loadingState.value = LoadState.HideLoading()
            }
            .call(RecruitCmsWriteReferenceInfoRequest())
            .callBack(object : TinaSingleCallBack<RecruitCmsWriteReferenceInfoResponse> {
                override fun onSuccess(response: RecruitCmsWriteReferenceInfoResponse?) {
                    // A null response or null data becomes an empty list, and changeDemo then
                    // returns without showing a template.
                    demoList = response?.data ?: ArrayList()
                    changeDemo()
                }

                override fun onFail(e: TinaException?) {
                    _loadingState.value = LoadState.Fail(e?.errorMsg)
                }
            })
            .request()
    }

    /**
     * Checks fields in a fixed order and reports only the first missing one as a Fail message.
     * Once the gender check passes, it is known to be non-null, which is why the later checks use
     * it without a safe call.
     */
    private fun validateBaseInfo(): Boolean {
        _dataLive.value.let {

            if (TextUtils.isEmpty(it?.talentsBasicInfoResp?.talentsHeadPath)) {
                _loadingState.value = LoadState.Fail("请上传头像")
                return false
            }
            if (TextUtils.isEmpty(it?.talentsBasicInfoResp?.talentsName)) {
                _loadingState.value = LoadState.Fail("请输入姓名")
                return false
            }
            if (it?.talentsBasicInfoResp?.talentsGender == null) {
                _loadingState.value = LoadState.Fail("请选择性别")
                return false
            }
            if (TextUtils.isEmpty(it.talentsBasicInfoResp?.talentsBirthday)) {
                _loadingState.value = LoadState.Fail("请选择出生年月")
                return false
            }
            if (it.talentsBasicInfoResp?.identityType == null) {
                _loadingState.value = LoadState.Fail("请选择求职身份")
                return false
            }
            if (it.talentsBasicInfoResp?.jobStatus == null) {
                _loadingState.value = LoadState.Fail("请选择求职状态")
                return false
            }
            // Work start time is required only for identityType 1, the same case in which
            // fetchSaveBaseInfo sends it.
            if (it.talentsBasicInfoResp?.identityType == 1 && TextUtils.isEmpty(it.talentsBasicInfoResp?.workTime)) {
                _loadingState.value = LoadState.Fail("请选择参加工作时间")
                return false
            }
        }
        return true
    }

    private fun validateAdv(): Boolean {
        _dataLive.value.let {
            // A null holder or null extend bean counts as empty text, so the check fails.
            if (TextUtils.isEmpty(it?.talentsExtendInfoResp?.userProfile)) {
                _loadingState.value = LoadState.Fail("请填写个人优势")
                return false
            }

        }
        return true
    }

    /**
     * 期望岗位保存
     */
    private fun validateHope(): Boolean {
        // Stops at the first missing field: city, post, industries, skills, then salary text.
        _dataJobExpectLive.value.let {
            if (TextUtils.isEmpty(it?.jobCity)) {
                _loadingState.value = LoadState.Fail("请选择工作城市")
                return false
            }
            if (TextUtils.isEmpty(it?.jobPost)) {
                _loadingState.value = LoadState.Fail("请选择期望职位")
                return false
            }
            if (it?.industryExpectationList.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请选择期望行业")
                return false
            }
            if (it?.workWithSkills.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请选择求职偏好")
                return false
            }
            if (it?.salaryFormat.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请选择薪资要求")
                return false
            }
        }
        return true
    }

    /**
     * The first missing field wins; both dates are checked together under one message.
     */
    private fun validateWorkExp(): Boolean {
        _dataWorkExpLive.value.let {
            if (TextUtils.isEmpty(it?.workCompanyName)) {
                _loadingState.value = LoadState.Fail("请填写公司名称")
                return false
            }
            // Either date being empty fails, so a start date with no end date is rejected.
            if (TextUtils.isEmpty(it?.workDateBegin) || TextUtils.isEmpty(it?.workDateEnd)) {
                _loadingState.value = LoadState.Fail("请选择在职时间")
                return false
            }
            if (it?.workCompanyPost.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请选择在职职位")
                return false
            }
            if (it?.workDetails.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请填写工作内容")
                return false
            }
            if (it?.workWithSkills.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请选择拥有技能")
                return false
            }
        }
        return true
    }

    private fun validateProjectExp(): Boolean {
        _dataProjectExpLive.value.let {
            if (TextUtils.isEmpty(it?.projectName)) {
                _loadingState.value = LoadState.Fail("请填写项目名称")
                return false
            }
            // projectNature is an Int code, so only null counts as missing here.
            if (it?.projectNature == null) {
                _loadingState.value = LoadState.Fail("请选择项目性质")
                return false
            }
            if (it.projectRole.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请填写主要角色")
                return false
            }
            if (it.beginTime.isNullOrEmpty() || it.endTime.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请选择项目时间")
                return false
            }
            if (it.projectDetail.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请填写项目描述")
                return false
            }
            if (it.projectAchievement.isNullOrEmpty()) {
                _loadingState.value = LoadState.Fail("请填写项目业绩")
                return false
            }
        }
        return true
    }

    /**
     * 校验教育经历
     */
    private fun validateEdu(): Boolean {
        // The first failure wins: school name, degree, major where required, then both years.
        if (TextUtils.isEmpty(_dataEduLive.value?.schoolName)) {
            _loadingState.value = LoadState.Fail(msg = "请填写学校名称")
            return false
        }
        if (_dataEduLive.value?.educationalHistory == null) {
            _loadingState.value = LoadState.Fail(msg = "请选择学历")
            return false
        }
        // A major is required only when the degree code is above EducationEnum.HIGH_SCHOOL.code;
        // at or below it, fetchSaveEdu sends an empty major.
        if (_dataEduLive.value?.educationalHistory != null && _dataEduLive.value?.educationalHistory!! > EducationEnum.HIGH_SCHOOL.code && _dataEduLive.value?.educationMajor.isNullOrEmpty()) {
            _loadingState.value = LoadState.Fail(msg = "请填写专业")
            return false
        }
        if (_dataEduLive.value?.enrollmentYear.isNullOrEmpty() || _dataEduLive.value?.graduateYear.isNullOrEmpty()) {
            _loadingState.value = LoadState.Fail(msg = "请选择起止时间")
            return false
        }
        return true
    }

    /**
     * 校验社会关系
     */
    private fun validateSocial(): Boolean {
        // Both the name and the URL must be non-empty.
        if (TextUtils.isEmpty(_dataSocialLive.value?.socialName)) {
            _loadingState.value = LoadState.Fail(msg = "请填写名称")
            return false
        }
        if (_dataSocialLive.value?.socialUrl.isNullOrEmpty()) {
            _loadingState.value = LoadState.Fail(msg = "请填写链接地址")
            return false
        }
        return true
    }

    /**
     * 就职状态
     */
    fun getStatusList(): List<JobStatusEnum> {
        // Clears and refills the shared list on each call. identityType 1 gets the first four
        // statuses; any other value, including null, gets the school-side four. The returned list
        // is the same statusList instance.
        statusList.clear()
        when (_dataLive.value?.talentsBasicInfoResp?.identityType) {
            1 -> {
                statusList.add(JobStatusEnum.OFF_JOB_ANYTIME)
                statusList.add(JobStatusEnum.ON_JOB_MONTH)
                statusList.add(JobStatusEnum.ON_JOB_LOOK_FOR)
                statusList.add(JobStatusEnum.OON_JOB_NO_THINK)
            }
            else -> {
                statusList.add(JobStatusEnum.OFF_SCHOOL_ANYTIME)
                statusList.add(JobStatusEnum.ON_SCHOOL_MONTH)
                statusList.add(JobStatusEnum.ON_SCHOOL_LOOK_FOR)
                statusList.add(JobStatusEnum.ON_SCHOOL_NO_THINK)
            }
        }
        return statusList
    }

    /**
     * 设置默认头像
     */
    fun setDefaultHead() {
        // Waits until both random default paths exist, so a response with only one gender list
        // never applies a default.
        if (headMalePath == null || headFemalePath == null) return
        // Replaces the avatar only when none is set or the current one is a known default. A
        // user-uploaded image is kept, while an earlier default follows a gender change.
        if (_dataLive.value?.talentsBasicInfoResp?.talentsHeadPath.isNullOrEmpty() || isDefaultHead()) {
            // Gender 2 picks the female default; any other value, including null, picks the male
            // one.
            if (_dataLive.value?.talentsBasicInfoResp?.talentsGender == 2) {
                _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath = headFemalePath
            } else {
                _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath = headMalePath
            }
            _headImgChangeLive.value = _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath
        }
    }

    /**
     * 判断是否是默认头像
     */
    private fun isDefaultHead(): Boolean {
        // Scans both gender lists of the stored response for the current head path; a null
        // response or null lists give false.
        avatarResponse?.data?.male?.forEach {
            if (_dataLive.value?.talentsBasicInfoResp?.talentsHeadPath == it.avatarUrl) {
                return true
            }
        }
        avatarResponse?.data?.female?.forEach {
            if (_dataLive.value?.talentsBasicInfoResp?.talentsHeadPath == it.avatarUrl) {
                return true
            }
        }
        return false
    }

    /**
     * 代写样例开关
     */
    fun toggleDemo() {
        // Flips the template toggle; it relies on the initial value of false.
        _demoToggleLive.value = !(_demoToggleLive.value!!)
    }


    /**
     * 代写样例切换
     */
    fun changeDemo() {
        // The index moves forward before the checks, so a call with no templates still advances
        // it.
        demoIndex++
        if (demoList.isNullOrEmpty()) return
        // Only the first template group's guides are cycled. Trace with two guides and an index of
        // 1: the increment gives 2, which is past the last index of 1, so it resets to 0 and guide
        // 0 is shown.
        demoList?.get(0)?.guideList?.let {
            if (it.isEmpty()) return
            if (demoIndex > it.size - 1) demoIndex = 0
            _demoLive.value = it[demoIndex]
        }
    }



    /**
     * Default arguments are read from the live bean at call time, so omitted fields keep their
     * values and an explicit null clears a field. The holder is created first when missing.
     */
    fun setBaseInfoDataLive(
        gender: Int? = _dataLive.value?.talentsBasicInfoResp?.talentsGender,
        identityType: Int? = _dataLive.value?.talentsBasicInfoResp?.identityType,
        jobStatus: Int? = _dataLive.value?.talentsBasicInfoResp?.jobStatus,
        name: String? = _dataLive.value?.talentsBasicInfoResp?.talentsName,
        birthday: String? = _dataLive.value?.talentsBasicInfoResp?.talentsBirthday,
        workTime: String? = _dataLive.value?.talentsBasicInfoResp?.workTime,
        headPath: String? = _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath,
        email: String? = _dataLive.value?.talentsBasicInfoResp?.talentsEmail,
        currentSalaryMin: Int? = _dataLive.value?.talentsBasicInfoResp?.currentSalaryMin,
        currentSalaryMax: Int? = _dataLive.value?.talentsBasicInfoResp?.currentSalaryMax,
        salaryFormat: String? = _dataLive.value?.talentsBasicInfoResp?.salaryFormat,
        payIndex: Int? = _dataLive.value?.talentsBasicInfoResp?.payIndex,
        hideSalary: Int? = _dataLive.value?.talentsBasicInfoResp?.isHideSalary,
    ) {
        // Creates a holder with an empty base-info bean so the writes below have a target; no
        // extend-info bean is created here.
        if (_dataLive.value == null) {
            _dataLive.value = RecruitEEManageResponse.Data().apply {
                talentsBasicInfoResp = RecruitResumeBaseInfoBean()
            }
        }
        _dataLive.value?.talentsBasicInfoResp?.talentsGender = gender  // 性别
        _dataLive.value?.talentsBasicInfoResp?.jobStatus = jobStatus  // 求职状态
        _dataLive.value?.talentsBasicInfoResp?.talentsName = name  // 真实姓名
        // Dashes are stripped, so "1990-05" is stored as "199005". Work time follows the same rule
        // on the next line.
        _dataLive.value?.talentsBasicInfoResp?.talentsBirthday = birthday?.replace("-", "") // 出生日期
        _dataLive.value?.talentsBasicInfoResp?.workTime = workTime?.replace("-", "") // 参加工作时间
        _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath = headPath  // 头像
        _dataLive.value?.talentsBasicInfoResp?.talentsEmail = email  // 电子邮箱
        _dataLive.value?.talentsBasicInfoResp?.currentSalaryMin = currentSalaryMin  // 最小范围数
        _dataLive.value?.talentsBasicInfoResp?.currentSalaryMax = currentSalaryMax  // 最大范围数
        _dataLive.value?.talentsBasicInfoResp?.salaryFormat = salaryFormat  // 偏好考虑单位
        _dataLive.value?.talentsBasicInfoResp?.payIndex = payIndex  // 期望薪资-单一值
        _dataLive.value?.talentsBasicInfoResp?.isHideSalary = hideSalary  // 隐藏薪资

        // 切换身份，清空求职状态
        val idType = _dataLive.value?.talentsBasicInfoResp?.identityType
        // The stored identity is read before the new one is written, which is what lets the change
        // be detected. When it differs, the jobStatus just written above is cleared, so a status
        // passed in the same call as an identity change is dropped.
        if (idType != identityType) {
            _dataLive.value?.talentsBasicInfoResp?.jobStatus = null
            _jobStatusClearLive.value = ""
        }
        _dataLive.value?.talentsBasicInfoResp?.identityType = identityType  // 身份类型
    }

    /**
     * Writes the advantage text into the shared holder. When no holder exists, one is created with
     * only a base-info bean, and the write then finds no extend bean to update.
     */
    fun setAdvDataLive(
        userProfile: String? = _dataLive.value?.talentsExtendInfoResp?.userProfile
    ) {
        if (_dataLive.value == null) {
            _dataLive.value = RecruitEEManageResponse.Data().apply {
                talentsBasicInfoResp = RecruitResumeBaseInfoBean()
            }
        }
        _dataLive.value?.talentsExtendInfoResp?.userProfile = userProfile  // 个人优势
    }

    /**
     * Omitted arguments keep the stored values, so callers pass only the fields they change; an
     * explicit null clears that field.
     */
    fun setJobExpectDataLive(
        cityId: String? = _dataJobExpectLive.value?.jobCity,
        cityName: String? = _dataJobExpectLive.value?.jobCityName,
        postId: String? = _dataJobExpectLive.value?.jobPost,
        postName: String? = _dataJobExpectLive.value?.jobPostName,
        industryList: List<RecruitBaseIdValueBean?>? = _dataJobExpectLive.value?.industryExpectationList,
        skillList: List<RecruitBaseIdValueBean?>? = _dataJobExpectLive.value?.workWithSkills,
        salaryMax: Int? = _dataJobExpectLive.value?.jobSalaryMax,
        salaryMin: Int? = _dataJobExpectLive.value?.jobSalaryMin,
        salaryText: String? = _dataJobExpectLive.value?.salaryFormat
    ) {
        // Creates an empty bean on first use so the field writes have a target.
        if (_dataJobExpectLive.value == null) {
            _dataJobExpectLive.value = RecruitJobExpectationBean()
        }
        _dataJobExpectLive.value?.jobCity = cityId
        _dataJobExpectLive.value?.jobCityName = cityName
        _dataJobExpectLive.value?.jobPost = postId
        _dataJobExpectLive.value?.jobPostName = postName
        // Null or empty lists become emptyList(), and null entries are removed, so validateHope
        // and checkHopeChange see a list rather than null.
        _dataJobExpectLive.value?.industryExpectationList =
            if (industryList.isNullOrEmpty()) emptyList() else industryList.filterNotNull()
        _dataJobExpectLive.value?.workWithSkills =
            if (skillList.isNullOrEmpty()) emptyList() else skillList.filterNotNull()
        _dataJobExpectLive.value?.jobSalaryMax = salaryMax
        _dataJobExpectLive.value?.jobSalaryMin = salaryMin
        _dataJobExpectLive.value?.salaryFormat = salaryText
    }


    /**
     * 工作经历
     */
    fun setWorkExpDataLive(
        workCompanyName: String? = _dataWorkExpLive.value?.workCompanyName,
        workCompanyIndustry: String? = _dataWorkExpLive.value?.workCompanyIndustry,
        workCompanyIndustryName: String? = _dataWorkExpLive.value?.workCompanyIndustryName,
        workDateBegin: String? = _dataWorkExpLive.value?.workDateBegin,
        workDateEnd: String? = _dataWorkExpLive.value?.workDateEnd,
        workCompanyPost: String? = _dataWorkExpLive.value?.workCompanyPost,
        workCompanyPostName: String? = _dataWorkExpLive.value?.workCompanyPostName,
        workDetails: String? = _dataWorkExpLive.value?.workDetails,
        workWithSkills: List<RecruitBaseIdValueBean?>? = _dataWorkExpLive.value?.workWithSkills,
        workPerformance: String? = _dataWorkExpLive.value?.workPerformance,
        workDepartment: String? = _dataWorkExpLive.value?.workDepartment,
        workIsInternship: Int? = _dataWorkExpLive.value?.workIsInternship,
        workHideInfo: Int? = _dataWorkExpLive.value?.workHideInfo
    ) {
        // Creates an empty bean on first use so the field writes have a target.
        if (_dataWorkExpLive.value == null) {
            _dataWorkExpLive.value = RecruitWorkExperienceBean()
        }
        _dataWorkExpLive.value?.workCompanyName = workCompanyName
        _dataWorkExpLive.value?.workCompanyIndustry = workCompanyIndustry
        _dataWorkExpLive.value?.workCompanyIndustryName = workCompanyIndustryName
        // Dots are removed from both dates, so "2020.05" is stored as "202005".
        _dataWorkExpLive.value?.workDateBegin = workDateBegin?.replace(".", "")
        _dataWorkExpLive.value?.workDateEnd = workDateEnd?.replace(".", "")
        _dataWorkExpLive.value?.workCompanyPost = workCompanyPost
        _dataWorkExpLive.value?.workCompanyPostName = workCompanyPostName
        _dataWorkExpLive.value?.workDetails = workDetails
        // Null entries are removed, but a null list stays null, unlike the job-expectation setter,
        // which turns it into emptyList().
        _dataWorkExpLive.value?.workWithSkills = workWithSkills?.filterNotNull()
        _dataWorkExpLive.value?.workPerformance = workPerformance
        _dataWorkExpLive.value?.workDepartment = workDepartment
        _dataWorkExpLive.value?.workIsInternship = workIsInternship
        _dataWorkExpLive.value?.workHideInfo = workHideInfo
    }


    /**
     * 项目经验
     */

    fun setProjectExpDataLive(
        projectName: String? = _dataProjectExpLive.value?.projectName,
        projectNature: Int? = _dataProjectExpLive.value?.projectNature,
        projectNatureName: String? = _dataProjectExpLive.value?.projectNatureName,
        projectRole: String? = _dataProjectExpLive.value?.projectRole,
        beginTime: String? = _dataProjectExpLive.value?.beginTime,
        endTime: String? = _dataProjectExpLive.value?.endTime,
        projectDetail: String? = _dataProjectExpLive.value?.projectDetail,
        projectAchievement: String? = _dataProjectExpLive.value?.projectAchievement,
        projectUrl: String? = _dataProjectExpLive.value?.projectUrl
    ) {
        // Creates an empty bean on first use so the field writes have a target.
        if (_dataProjectExpLive.value == null) {
            _dataProjectExpLive.value = RecruitProjectExpBean()
        }
        _dataProjectExpLive.value?.projectName = projectName
        _dataProjectExpLive.value?.projectNature = projectNature
        _dataProjectExpLive.value?.projectNatureName = projectNatureName
        _dataProjectExpLive.value?.projectRole = projectRole
        // Dots are removed from both dates, so "2021.03" becomes "202103".
        _dataProjectExpLive.value?.beginTime = beginTime?.replace(".", "")
        _dataProjectExpLive.value?.endTime = endTime?.replace(".", "")
        _dataProjectExpLive.value?.projectDetail = projectDetail
        _dataProjectExpLive.value?.projectAchievement = projectAchievement
        _dataProjectExpLive.value?.projectUrl = projectUrl
    }


    /**
     * 教育经历
     */
    fun setEduDataLive(
        schoolName: String? = _dataEduLive.value?.schoolName,
        educationalHistory: Int? = _dataEduLive.value?.educationalHistory,
        educationalHistoryName: String? = _dataEduLive.value?.educationalHistoryName,
        educationMajor: String? = _dataEduLive.value?.educationMajor,
        enrollmentYear: String? = _dataEduLive.value?.enrollmentYear,
        graduateYear: String? = _dataEduLive.value?.graduateYear,
        associationActivity: String? = _dataEduLive.value?.associationActivity
    ) {
        // Stores the values unchanged; the years are not reformatted here.
        if (_dataEduLive.value == null) {
            _dataEduLive.value = RecruitEducationExperienceBean()
        }
        _dataEduLive.value?.schoolName = schoolName
        _dataEduLive.value?.educationalHistory = educationalHistory
        _dataEduLive.value?.educationalHistoryName = educationalHistoryName
        _dataEduLive.value?.educationMajor = educationMajor
        _dataEduLive.value?.enrollmentYear = enrollmentYear
        _dataEduLive.value?.graduateYear = graduateYear
        _dataEduLive.value?.associationActivity = associationActivity
    }


    /**
     * 社交主页
     */
    fun setSocialDataLive(
        socialName: String? = _dataSocialLive.value?.socialName,
        socialLink: String? = _dataSocialLive.value?.socialUrl
    ) {
        // The socialLink argument is stored as socialUrl.
        if (_dataSocialLive.value == null) {
            _dataSocialLive.value = RecruitTalentsSocialBean()
        }
        _dataSocialLive.value?.socialName = socialName
        _dataSocialLive.value?.socialUrl = socialLink
    }



    /**
     * Reports unsaved base-info edits. With no id, any non-empty tracked field counts as a change;
     * with an id, fields are compared against originData.
     */
    fun checkBaseInfoChange(): Boolean {
        val validDataList = _dataLive.value
        val baseInfo = validDataList?.talentsBasicInfoResp
        if (baseInfo?.id == null) {
            // In add mode, email and salary fields are not considered; only these seven fields
            // decide the result.
            return !(TextUtils.isEmpty(baseInfo?.jobStatus.string())
                    && TextUtils.isEmpty(baseInfo?.talentsName)
                    && TextUtils.isEmpty(baseInfo?.talentsHeadPath)
                    && TextUtils.isEmpty(baseInfo?.talentsBirthday)
                    && TextUtils.isEmpty(baseInfo?.workTime)
                    && TextUtils.isEmpty(baseInfo?.identityType.string())
                    && TextUtils.isEmpty(baseInfo?.talentsGender.string())
                    )
        }
        // In edit mode, workTime counts only for identityType 1, and the current salary bounds and
        // payIndex are not compared.
        if (baseInfo.jobStatus != originData?.talentsBasicInfoResp?.jobStatus
            || baseInfo.talentsGender != originData?.talentsBasicInfoResp?.talentsGender
            || baseInfo.identityType != originData?.talentsBasicInfoResp?.identityType
            || baseInfo.talentsHeadPath != originData?.talentsBasicInfoResp?.talentsHeadPath
            || baseInfo.talentsName != originData?.talentsBasicInfoResp?.talentsName
            || baseInfo.talentsBirthday != originData?.talentsBasicInfoResp?.talentsBirthday
            || (baseInfo.identityType == 1 && baseInfo.workTime != originData?.talentsBasicInfoResp?.workTime)
            || baseInfo.talentsEmail != originData?.talentsBasicInfoResp?.talentsEmail
            || baseInfo.salaryFormat != originData?.talentsBasicInfoResp?.salaryFormat
            || baseInfo.isHideSalary != originData?.talentsBasicInfoResp?.isHideSalary
        ) {
            return true
        }
        return false
    }

    /**
     * With no extend-info id, any non-empty profile text counts as a change; otherwise the text is
     * compared with the snapshot.
     */
    fun checkAdvChange(): Boolean {
        val validDataList = _dataLive.value
        if (validDataList?.talentsExtendInfoResp?.id == null) {
            return !TextUtils.isEmpty(validDataList?.talentsExtendInfoResp?.userProfile)
        }
        if (validDataList.talentsExtendInfoResp?.userProfile != originData?.talentsExtendInfoResp?.userProfile
        ) {
            return true
        }
        return false
    }

    /**
     * In add mode, any filled field counts as a change. In edit mode, the lists are compared with
     * List equality, element by element, against the snapshot.
     */
    fun checkHopeChange(): Boolean {
        val validDataList = _dataJobExpectLive.value
        if (validDataList?.id == null) {
            if (TextUtils.isEmpty(validDataList?.jobCity)
                && TextUtils.isEmpty(validDataList?.jobPost)
                && validDataList?.industryExpectationList.isNullOrEmpty()
                && validDataList?.workWithSkills.isNullOrEmpty()
                && TextUtils.isEmpty(validDataList?.salaryFormat)
            ) {
                return false
            } else {
                return true
            }
        }
        if (validDataList.jobCity != originHopeData?.jobCity
            || validDataList.jobPost != originHopeData?.jobPost
            || validDataList.industryExpectationList != originHopeData?.industryExpectationList
            || validDataList.workWithSkills != originHopeData?.workWithSkills
            || validDataList.salaryFormat != originHopeData?.salaryFormat
        ) {
            return true
        }
        return false
    }

    /**
     * In add mode, the two Int flags count through their string() form, so a set internship flag
     * alone counts as a change.
     */
    fun checkWorkExpChange(): Boolean {
        val validDataList = _dataWorkExpLive.value
        if (validDataList?.id == null) {
            if (validDataList?.workCompanyName.isNullOrEmpty()
                && validDataList?.workCompanyIndustry.isNullOrEmpty()
                && validDataList?.workDateBegin.isNullOrEmpty()
                && validDataList?.workDateEnd.isNullOrEmpty()
                && validDataList?.workCompanyPost.isNullOrEmpty()
                && validDataList?.workDetails.isNullOrEmpty()
                && validDataList?.workWithSkills.isNullOrEmpty()
                && validDataList?.workPerformance.isNullOrEmpty()
                && validDataList?.workDepartment.isNullOrEmpty()
                && validDataList?.workIsInternship.string().isEmpty()
                && validDataList?.workHideInfo.string().isEmpty()
            ) {
                return false
            } else {
                return true
            }
        }

        // Every field copied into originWorkExpData is compared; display names are not.
        if (validDataList.workCompanyName != originWorkExpData?.workCompanyName
            || validDataList.workCompanyIndustry != originWorkExpData?.workCompanyIndustry
            || validDataList.workDateBegin != originWorkExpData?.workDateBegin
            || validDataList.workDateEnd != originWorkExpData?.workDateEnd
            || validDataList.workCompanyPost != originWorkExpData?.workCompanyPost
            || validDataList.workDetails != originWorkExpData?.workDetails
            || validDataList.workWithSkills != originWorkExpData?.workWithSkills
            || validDataList.workPerformance != originWorkExpData?.workPerformance
            || validDataList.workDepartment != originWorkExpData?.workDepartment
            || validDataList.workIsInternship != originWorkExpData?.workIsInternship
            || validDataList.workHideInfo != originWorkExpData?.workHideInfo
        ) {
            return true
        }
        return false
    }


    /**
     * Returns false when no project bean exists. With no id it checks whether anything was
     * entered; with an id it compares against the snapshot.
     */
    fun checkProjectExpChange() =
        _dataProjectExpLive.value?.let {
            if (it.id == null) {
                //新增模式
                !(it.projectName.isNullOrEmpty()
                        && string(it.projectNature).isEmpty()
                        && it.projectRole.isNullOrEmpty()
                        && it.beginTime.isNullOrEmpty()
                        && it.endTime.isNullOrEmpty()
                        && it.projectDetail.isNullOrEmpty()
                        && it.projectAchievement.isNullOrEmpty()
                        && it.projectUrl.isNullOrEmpty())
            } else {
                //编辑模式
                !(it.projectName == originProjectExpData?.projectName
                        && it.projectNature == originProjectExpData?.projectNature
                        && it.projectRole == originProjectExpData?.projectRole
                        && it.beginTime == originProjectExpData?.beginTime
                        && it.endTime == originProjectExpData?.endTime
                        && it.projectDetail == originProjectExpData?.projectDetail
                        && it.projectAchievement == originProjectExpData?.projectAchievement
                        && it.projectUrl == originProjectExpData?.projectUrl)
            }
        } ?: false

    /**
     * Returns false when no education bean exists, and compares the six editable fields in edit
     * mode.
     */
    fun checkEduChange() =
        _dataEduLive.value?.let {
            if (it.id == null) {
                //新增模式
                !(it.schoolName.isNullOrEmpty()
                        && string(it.educationalHistory).isEmpty()
                        && it.educationMajor.isNullOrEmpty()
                        && it.enrollmentYear.isNullOrEmpty()
                        && it.graduateYear.isNullOrEmpty()
                        && it.associationActivity.isNullOrEmpty())
            } else {
                //编辑模式
                !(it.schoolName == originEduData?.schoolName
                        && it.educationalHistory == originEduData?.educationalHistory
                        && it.educationMajor == originEduData?.educationMajor
                        && it.enrollmentYear == originEduData?.enrollmentYear
                        && it.graduateYear == originEduData?.graduateYear
                        && it.associationActivity == originEduData?.associationActivity)
            }
        } ?: false

    /**
     * Returns false when no social bean exists; otherwise it checks the name and URL.
     */
    fun checkSocialChange() =
        _dataSocialLive.value?.let {
            if (it.id == null) {
                //新增模式
                !(it.socialName.isNullOrEmpty()
                        && it.socialUrl.isNullOrEmpty())
            } else {
                //编辑模式
                !(it.socialName == originSocialData?.socialName
                        && it.socialUrl == originSocialData?.socialUrl)
            }
        } ?: false

    /**
     * Syncing is considered only when the name differs from the snapshot. It is then needed when
     * there is no IM data or when the IM nickname differs from the original name. With original
     * "A", edited "B" and IM nickname "C" the result is true; with IM nickname "A" it is false.
     */
    fun isSyncIm(): Boolean {
        return if (originData?.talentsBasicInfoResp?.talentsName != _dataLive.value?.talentsBasicInfoResp?.talentsName) {
            imResponse == null
                    || imResponse!!.data.isNullOrEmpty()
                    || originData?.talentsBasicInfoResp?.talentsName != imResponse!!.data!![0].nick
        } else {
            false
        }
    }

    /**
     * Validation runs first; a failure has already posted its Fail message. Callback mode posts
     * the holder on LiveDataBus key 1; otherwise the server update runs.
     */
    fun saveBaseInfo() {
        if (!validateBaseInfo()) {
            return
        }
        if (needCallBack) {
            LiveDataBus.send(1, _dataLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveBaseInfo()
        }
    }

    fun saveAdv() {
        if (!validateAdv()) {
            return
        }
        if (needCallBack) {
            // The advantage text goes out inside the whole shared holder, on key 2.
            LiveDataBus.send(2, _dataLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveAdv()
        }
    }

    fun saveHope() {
        if (!validateHope()) {
            return
        }
        if (needCallBack) {
            // Callback mode posts the expectation bean on key 3, the same key that delHope uses
            // with a String payload.
            LiveDataBus.send(3, _dataJobExpectLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveHope()
        }
    }

    /**
     * No validation. In callback mode the payload is nativeId turned into a String, and a null
     * nativeId becomes "null". Otherwise deletion needs a server id.
     */
    fun delHope() {
        if (needCallBack) {
            LiveDataBus.send(3, _dataJobExpectLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelHope()
        }
    }

    fun saveWorkExp() {
        if (!validateWorkExp()) {
            return
        }
        if (needCallBack) {
            // Key 4 carries the work-experience bean here and its nativeId string in delWorkExp.
            LiveDataBus.send(4, _dataWorkExpLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveWorkExp()
        }
    }

    fun delWorkExp() {
        if (needCallBack) {
            // A null nativeId is sent as the text "null" through Kotlin's nullable toString().
            LiveDataBus.send(4, _dataWorkExpLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelWorkExp()
        }
    }

    fun saveProjectExp() {
        if (!validateProjectExp()) {
            return
        }
        if (needCallBack) {
            // Key 5 is shared with delProjectExp, which sends a String instead of the bean.
            LiveDataBus.send(5, _dataProjectExpLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveProjectExp()
        }
    }

    fun delProjectExp() {
        if (needCallBack) {
            // The nativeId string is sent on key 5, and a null nativeId becomes "null".
            LiveDataBus.send(5, _dataProjectExpLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelProjectExp()
        }
    }

    fun saveEdu() {
        if (!validateEdu()) {
            return
        }
        if (needCallBack) {
            // Key 6 is shared with delEdu, which sends a String instead of the bean.
            LiveDataBus.send(6, _dataEduLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveEdu()
        }
    }

    fun delEdu() {
        if (needCallBack) {
            // The nativeId string is sent on key 6, and a null nativeId becomes "null".
            LiveDataBus.send(6, _dataEduLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelEdu()
        }
    }

    /**
     * Runs only outside callback mode. The start and end callbacks show and hide loading around
     * the request.
     */
    fun getWorkExpSize() {
        if (!needCallBack) {
            Tina.build()
                .startCallBack {
                    _loadingState.value = LoadState.Loading()
                }.endCallBack {
                    _loadingState.value = LoadState.HideLoading()
                }
                .call(RecruitWorkExperienceFindRequest())
                .callBack(object : TinaSingleCallBack<RecruitWorkExperienceResponse> {
                    override fun onSuccess(response: RecruitWorkExperienceResponse?) {
                        // A null or empty list gives 0; otherwise the list size is published.
                        if (response?.data == null || response.data.isNullOrEmpty()) {
                            _workExpSize.value = 0
                        } else {
                            _workExpSize.value = response.data.size
                        }
                    }

                    // On failure the count is also reset to 0, and the error message is posted.
                    override fun onFail(exception: TinaException?) {
                        _workExpSize.value = 0
                        _loadingState.value = LoadState.Fail(exception?.errorMsg)
                    }
                }).request()
        }
    }

    fun saveSocial() {
        if (!validateSocial()) {
            return
        }
        if (needCallBack) {
            // The social bean goes out on key 8, shared with delSocial's String payload.
            LiveDataBus.send(8, _dataSocialLive.value)
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchSaveSocial()
        }
    }

    fun delSocial() {
        if (needCallBack) {
            // The nativeId string is sent on key 8, and a null nativeId becomes "null".
            LiveDataBus.send(8, _dataSocialLive.value?.nativeId.toString())
            _resumeEditState.value = RecruitResumeEditState.AnalysisResumeCallback()
        } else {
            fetchDelSocial()
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}

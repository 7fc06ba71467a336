package com.alvatia.bundle_recruit.vm

import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitResumeBaseInfoBean

class RecruitResumeEditViewModel : BaseViewModel() {

    /**
     * Every argument defaults to the value already stored, so callers pass only the fields they
     * change. Passing an explicit null clears that field.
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
        // Without this, every ?. write below would do nothing on a first call.
        if (_dataLive.value == null) {
            _dataLive.value = RecruitEEManageResponse.Data().apply {
                talentsBasicInfoResp = RecruitResumeBaseInfoBean()
            }
        }
        _dataLive.value?.talentsBasicInfoResp?.talentsGender = gender  // 性别
        _dataLive.value?.talentsBasicInfoResp?.jobStatus = jobStatus  // 求职状态
        _dataLive.value?.talentsBasicInfoResp?.talentsName = name  // 真实姓名
        // Dashes are stripped, so "1990-05-12" is stored as "19900512". workTime on the next line
        // is treated the same way.
        _dataLive.value?.talentsBasicInfoResp?.talentsBirthday = birthday?.replace("-", "") // 出生日期
        _dataLive.value?.talentsBasicInfoResp?.workTime = workTime?.replace("-", "") // 参加工作时间
        _dataLive.value?.talentsBasicInfoResp?.talentsHeadPath = headPath  // 头像
        _dataLive.value?.talentsBasicInfoResp?.talentsEmail = email  // 电子邮箱
        _dataLive.value?.talentsBasicInfoResp?.currentSalaryMin = currentSalaryMin  // 最小范围数
        _dataLive.value?.talentsBasicInfoResp?.currentSalaryMax = currentSalaryMax  // 最大范围数
        _dataLive.value?.talentsBasicInfoResp?.salaryFormat = salaryFormat  // 偏好考虑单位
        _dataLive.value?.talentsBasicInfoResp?.payIndex = payIndex  // 期望薪资-单一值
        _dataLive.value?.talentsBasicInfoResp?.setHideSalary(hideSalary)  // 隐藏薪资

        // 切换身份，清空求职状态
        val idType = _dataLive.value?.talentsBasicInfoResp?.identityType
        // This must run before identityType is assigned below, or the change would never be seen.
        // With the default argument the two are equal and nothing is cleared. A jobStatus passed
        // in the same call as a new identity is still reset to null here.
        if (idType != identityType) {
            _dataLive.value?.talentsBasicInfoResp?.jobStatus = null
            // The empty string carries no data; the emission itself is the signal that the job
            // status was cleared.
            _jobStatusClearLive.value = ""
        }
        _dataLive.value?.talentsBasicInfoResp?.identityType = identityType  // 身份类型
    }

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
     * The argument names differ from the fields they fill: classifyId sets jobCity and
     * positionName sets jobPost.
     */
    fun setJobExpectDataLive(
        classifyId: String? = _dataJobExpectLive.value?.jobCity,
        classifyName: String? = _dataJobExpectLive.value?.jobCityName,
        positionName: String? = _dataJobExpectLive.value?.jobPost,
        jobPostName: String? = _dataJobExpectLive.value?.jobPostName,
        workProperty: List<String>? = _dataJobExpectLive.value?.industryExpectationList,
        workWithSkills: List<WorkCompanyWithSkills>? = _dataJobExpectLive.value?.workWithSkills,
        jobSalaryMax: Int? = _dataJobExpectLive.value?.jobSalaryMax,
        jobSalaryMin: Int? = _dataJobExpectLive.value?.jobSalaryMin,
        salaryFormat: String? = _dataJobExpectLive.value?.salaryFormat,
    ) {
        if (_dataJobExpectLive.value == null) {
            _dataJobExpectLive.value = RecruitJobExpectationBean()
        }

        // The !! calls rely on the null check above having already stored an instance.
        _dataJobExpectLive.value!!.jobCity = classifyId // 城市编号
        _dataJobExpectLive.value!!.jobCityName = classifyName // 城市名称
        _dataJobExpectLive.value!!.jobPost = positionName // 职位id
        _dataJobExpectLive.value!!.jobPostName = jobPostName // 职位名称
        _dataJobExpectLive.value!!.industryExpectationList = workProperty // 行业id
        _dataJobExpectLive.value!!.workWithSkills = workWithSkills // 工作经历
        _dataJobExpectLive.value!!.jobSalaryMax = jobSalaryMax // 最大薪资
        _dataJobExpectLive.value!!.jobSalaryMin = jobSalaryMin // 最小薪资
        _dataJobExpectLive.value!!.salaryFormat = salaryFormat // 期望薪资类型
    }
}

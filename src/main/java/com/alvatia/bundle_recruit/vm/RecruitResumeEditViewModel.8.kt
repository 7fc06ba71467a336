package com.alvatia.bundle_recruit.vm

import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean

/**
 * Resume edit view model. Its setters write the job expectation, work
 * experience, project, education and social sections into their live data,
 * creating each bean when it is missing.
 */
class RecruitResumeEditViewModel : BaseViewModel() {

    /**
     * Every field is always overwritten: there are no defaults here, so a caller must pass the
     * whole section, and a null argument clears that field.
     */
    fun setJobExpectDataLive(
        jobCity: String?,
        jobCityName: String?,
        jobPost: String?,
        jobPostName: String?,
        industryExpectationList: List<RecruitBaseIdValueBean?>?,
        workWithSkills: List<RecruitBaseIdValueBean?>?,
        jobSalaryMax: Int?,
        jobSalaryMin: Int?,
        salaryFormat: String?
    ) {
        // The bean is created before any field write because every write below uses ?. and would
        // be skipped while the value is null.
        if (_dataJobExpectLive.value == null) {
            _dataJobExpectLive.value = RecruitJobExpectationBean()
        }
        // Field writes change the held bean in place and never assign .value again, so only the
        // creation step above replaces the value.
        _dataJobExpectLive.value?.jobCity = jobCity
        _dataJobExpectLive.value?.jobCityName = jobCityName
        _dataJobExpectLive.value?.jobPost = jobPost
        _dataJobExpectLive.value?.jobPostName = jobPostName
        // A null or empty list is stored as emptyList(), so this field is never left null after a
        // call.
        _dataJobExpectLive.value?.industryExpectationList =
            if (industryExpectationList.isNullOrEmpty()) emptyList() else industryExpectationList
        _dataJobExpectLive.value?.workWithSkills =
            if (workWithSkills.isNullOrEmpty()) emptyList() else workWithSkills
        _dataJobExpectLive.value?.jobSalaryMax = jobSalaryMax
        _dataJobExpectLive.value?.jobSalaryMin = jobSalaryMin
        _dataJobExpectLive.value?.salaryFormat = salaryFormat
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
        // Omitted arguments default to the current bean's fields, so a call naming only one
        // argument keeps the rest. Defaults are read before this check, so on the first call the
        // omitted fields stay null.
        if (_dataWorkExpLive.value == null) {
            _dataWorkExpLive.value = RecruitWorkExperienceBean()
        }
        _dataWorkExpLive.value?.workCompanyName = workCompanyName
        _dataWorkExpLive.value?.workCompanyIndustry = workCompanyIndustry
        _dataWorkExpLive.value?.workCompanyIndustryName = workCompanyIndustryName
        // Dots are removed from dates, so "2020.05" is stored as "202005".
        _dataWorkExpLive.value?.workDateBegin = workDateBegin?.replace(".", "")
        _dataWorkExpLive.value?.workDateEnd = workDateEnd?.replace(".", "")
        _dataWorkExpLive.value?.workCompanyPost = workCompanyPost
        _dataWorkExpLive.value?.workCompanyPostName = workCompanyPostName
        _dataWorkExpLive.value?.workDetails = workDetails
        // Unlike the job expectation section, a null or empty skills list is stored as given.
        _dataWorkExpLive.value?.workWithSkills = workWithSkills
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
        // Same pattern as work experience: omitted arguments keep the current values, and the bean
        // is created on first use.
        if (_dataProjectExpLive.value == null) {
            _dataProjectExpLive.value = RecruitProjectExpBean()
        }
        _dataProjectExpLive.value?.projectName = projectName
        _dataProjectExpLive.value?.projectNature = projectNature
        _dataProjectExpLive.value?.projectNatureName = projectNatureName
        _dataProjectExpLive.value?.projectRole = projectRole
        // Dots are removed here too, so "2019.11" becomes "201911".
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
        // Omitted arguments keep the current values, and the bean is created on first use.
        if (_dataEduLive.value == null) {
            _dataEduLive.value = RecruitEducationExperienceBean()
        }
        _dataEduLive.value?.schoolName = schoolName
        _dataEduLive.value?.educationalHistory = educationalHistory
        _dataEduLive.value?.educationalHistoryName = educationalHistoryName
        _dataEduLive.value?.educationMajor = educationMajor
        // Enrollment and graduate years are stored as given, with no dot removal.
        _dataEduLive.value?.enrollmentYear = enrollmentYear
        _dataEduLive.value?.graduateYear = graduateYear
        _dataEduLive.value?.associationActivity = associationActivity
    }


    /**
     * 社交主页
     */
    fun setSocialDataLive(
        socialName: String? = _dataSocialLive.value?.socialName,
        socialUrl: String? = _dataSocialLive.value?.socialUrl
    ) {
        // Omitted arguments keep the current name or url, and the bean is created on first use.
        if (_dataSocialLive.value == null) {
            _dataSocialLive.value = RecruitTalentsSocialBean()
        }
        _dataSocialLive.value?.socialName = socialName
        _dataSocialLive.value?.socialUrl = socialUrl
    }


}

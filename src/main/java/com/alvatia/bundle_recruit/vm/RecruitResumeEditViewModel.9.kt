package com.alvatia.bundle_recruit.vm

import android.text.TextUtils
import com.telnoren.base.ext.string
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_recruit.model.response.RecruitEEManageResponse
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean

// Compares the edited resume sections against their originals and stores social link edits.
// The live data holders _dataLive, _dataJobExpectLive, _dataWorkExpLive and _dataSocialLive
// are declared with the rest of this class.
class RecruitResumeEditViewModel : BaseViewModel() {
    private var originData: RecruitEEManageResponse.Data? = null

    private var originHopeData: RecruitJobExpectationBean? = null

    private var originWorkExpData: RecruitWorkExperienceBean? = null

    /**
     * The held bean is created once if absent, so the two safe-call assignments below are never
     * skipped. Later calls only change fields on that same object and assign no new value.
     */
    fun setSocialDataLive(socialName: String?, socialUrl: String?) {
        if (_dataSocialLive.value == null) {
            _dataSocialLive.value = RecruitTalentsSocialBean()
        }
        _dataSocialLive.value?.socialName = socialName
        _dataSocialLive.value?.socialUrl = socialUrl
    }

    /**
     * Returns true when the edited basic info differs from originData, or when no id exists and
     * any listed field is non-empty.
     */
    fun checkBaseInfoChange(): Boolean {
        val validDataList = _dataLive.value
        val baseInfo = validDataList?.talentsBasicInfoResp
        // A null live value also lands here: every field reads as empty and the result is false.
        if (baseInfo?.id == null) {
            return !(TextUtils.isEmpty(baseInfo?.jobStatus.string())
                    && TextUtils.isEmpty(baseInfo?.talentsName)
                    && TextUtils.isEmpty(baseInfo?.talentsHeadPath)
                    && TextUtils.isEmpty(baseInfo?.talentsBirthday)
                    && TextUtils.isEmpty(baseInfo?.workTime)
                    && TextUtils.isEmpty(baseInfo?.identityType.string())
                    && TextUtils.isEmpty(baseInfo?.talentsGender.string())
                    )
        }
        // With originData null, any non-null edited field counts as a change. workTime edits count
        // only when identityType is 1.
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
     * Without an extension-info id, only a non-empty userProfile counts as a change.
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
     * With no id, or no live value, there is no original to compare. Any filled field means a
     * change, and all empty means none.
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
        // These are equality comparisons against originHopeData. A null originHopeData makes any
        // non-null edited field count as a change.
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

    fun checkWorkExpChange(): Boolean {
        val validDataList = _dataWorkExpLive.value
        // The same rule as the job-expectation check applies: with no id, any filled field counts
        // as a change.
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

        // Every field is compared, including internship and hide flags. A null originWorkExpData
        // makes any non-null field count as a change.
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
}

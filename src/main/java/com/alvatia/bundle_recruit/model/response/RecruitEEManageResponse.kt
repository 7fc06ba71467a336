/*
 * Holds the reply for a candidate's resume: the base response wraps a nullable Data whose fields
 * group base info, extended info, job expectations, education, certificates, social entries,
 * projects and work history. Every field starts as null, so a caller must check each section
 * before use, as an absent section and a missing reply look the same.
 */
package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_recruit.model.resume.RecruitCertificateBean
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitExtendInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitResumeBaseInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceBean

import java.io.Serializable

/**
 * 匹配返回的json数据结构
 */
class RecruitEEManageResponse : ZbjTinaBaseResponse() {

    @JvmField
    var data: Data? = null

    class Data : Serializable {
        /**
         * combineSign
         * educationExperienceRespList
         * jobExpectationsResp
         * maxEducationName
         * projectExperienceRespList
         * qualificationCertificateRespList
         * talentsBasicInfoResp
         * talentsExtendInfoResp
         * talentsSocialRespList
         * workExperienceRespList
         */
        var combineSign: Boolean? = null
        var maxEducationName: String? = null
        var talentsBasicInfoResp: RecruitResumeBaseInfoBean? = null
        var talentsExtendInfoResp: RecruitExtendInfoBean? = null
        /**
         * Holds a list, one bean per expectation, even though the name is singular.
         */
        var jobExpectationsResp: MutableList<RecruitJobExpectationBean>? = null
        var educationExperienceRespList: MutableList<RecruitEducationExperienceBean>? = null
        /**
         * Unlike the other lists here it is a read-only List, so a caller must copy it before
         * adding or removing certificates.
         */
        var qualificationCertificateRespList: List<RecruitCertificateBean>? = null
        var talentsSocialRespList: MutableList<RecruitTalentsSocialBean>? = null
        var projectExperienceRespList: MutableList<RecruitProjectExpBean>? = null
        var workExperienceRespList: MutableList<RecruitWorkExperienceBean>? = null
    }
}

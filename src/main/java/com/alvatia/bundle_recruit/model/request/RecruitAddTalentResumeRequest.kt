/*
 * Bundles a whole talent résumé into one POST body: basic info, extended info, and lists of
 * certificates, job expectations, education, work experience, projects and social entries. Each
 * section is a nullable field typed by a bean from the resume model package. The caller can
 * therefore fill only the sections it has and leave the rest null. Work experience uses
 * RecruitWorkExperienceRequestBean, while the other list sections use their plain beans.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_recruit.model.resume.RecruitCertificateBean
import com.alvatia.bundle_recruit.model.resume.RecruitEducationExperienceBean
import com.alvatia.bundle_recruit.model.resume.RecruitExtendInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitJobExpectationBean
import com.alvatia.bundle_recruit.model.resume.RecruitProjectExpBean
import com.alvatia.bundle_recruit.model.resume.RecruitResumeBaseInfoBean
import com.alvatia.bundle_recruit.model.resume.RecruitTalentsSocialBean
import com.alvatia.bundle_recruit.model.resume.RecruitWorkExperienceRequestBean

/**
 *@description : 添加人才简历信息
 */
@Post("recruitment/talents/summary/addTalentsSummaryInfo")
class RecruitAddTalentResumeRequest : ZbjTinaBasePreRequest() {

    var talentsBasicInfo: RecruitResumeBaseInfoBean? = null//人才基本信息
    var qualificationCertificates :List<RecruitCertificateBean>?= null//添加证书
    /**
     * A single object, not a list, unlike most of the sections beside it.
     */
    var talentsExtendInfo:RecruitExtendInfoBean ?= null
    var jobExpectationss:List<RecruitJobExpectationBean> ?= null//求职期望
    var educationExperiences :List<RecruitEducationExperienceBean> ?= null//教育经历
    var workExperiences :List<RecruitWorkExperienceRequestBean> ?= null//工作经历
    /**
     * List of project experience entries; null when none are supplied.
     */
    var projectExperiences:List<RecruitProjectExpBean> ?= null
    /**
     * List of social entries for the talent; null when none are supplied.
     */
    var talentsSocials:List<RecruitTalentsSocialBean> ?= null
}

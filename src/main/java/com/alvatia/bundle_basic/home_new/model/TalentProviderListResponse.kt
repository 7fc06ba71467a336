/*
 * Models the resume recommendation reply: Data wraps a batch number, a position id and a list of
 * DemandProvider entries, each nesting lists of education, job expectation and work experience
 * beans. Reference fields default to null while Int fields default to 0, so a missing number reads
 * the same as a real zero.
 */
package com.alvatia.bundle_basic.home_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class TalentProviderListResponse() : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data() {
        /**
         * Shares its name with TalentProviderListRequest.batchNumber.
         */
        var batchNumber: String? = null
        var positionMId: String? = null
        /**
         * The provider list sits one level below the response's own data field, so callers reach
         * it through data?.data.
         */
        var data: List<DemandProvider>? = null
    }

    class DemandProvider {
        var advantage: String? = null
        /**
         * Age, gender, jobStatus and maxEducation default to 0 when absent; their *Name
         * counterparts are separate nullable strings.
         */
        var age: Int = 0
        var avatar: String? = null
        var educationExperienceSearchVoList: List<EducationExperienceSearchVoListBean>? = null
        var encryId: String? = null
        var gender: Int = 0
        var genderName: String? = null
        var id: String? = null
        var jobExpectationsSearchVoList: List<JobExpectationsSearchVoListBean>? = null
        var jobStatus: Int = 0
        var jobStatusName: String? = null
        var maxEducation: Int = 0
        var maxEducationName: String? = null
        var name: String? = null
        var uid: String? = null
        var userId: String? = null
        var workExperienceSearchVoList: List<WorkExperienceSearchVoListBean>? = null
        /**
         * Nullable Float, unlike the Int fields, so an absent work time stays null rather than
         * becoming 0.
         */
        var workTime: Float? = null

    }

    class EducationExperienceSearchVoListBean {
        var associationActivity: String? = null
        var education: Int = 0
        var enrollmentYear: String? = null
        var graduateYear: String? = null
        var major: String? = null
        var schoolName: String? = null
        var schoolSystem: Int = 0
    }

    class JobExpectationsSearchVoListBean {
        var areaId: String? = null
        var areaName: String? = null
        var cityId: String? = null
        var cityName: String? = null
        var jobPost: String? = null
        var jobPostName: String? = null
        var jobType: String? = null
        /**
         * Both salary bounds default to 0, so a missing range reads as 0 to 0.
         */
        var maxSalary: Int = 0
        var minSalary: Int = 0
        var provinceId: String? = null
        var provinceName: String? = null
        var salaryStructure: String? = null
    }

    class WorkExperienceSearchVoListBean {
        var workCompanyAddress: String? = null
        var workCompanyContactCall: String? = null
        var workCompanyContactName: String? = null
        var workCompanyIndustry: String? = null
        var workCompanyIndustryName: String? = null
        var workCompanyName: String? = null
        var workCompanyPost: String? = null
        var workCompanyPostName: String? = null
        var workDateBegin: String? = null
        var workDateEnd: String? = null
        /**
         * Nullable Float like workTime, while the work flags below are Int and default to 0.
         */
        var workDays: Float? = null
        var workDepartment: String? = null
        var workDetails: String? = null
        var workHideInfo: Int = 0
        var workIsCheck: Int = 0
        var workIsInternship: Int = 0
        var workPerformance: String? = null
        var workSuperiorName: String? = null
        var workSuperiorPhone: String? = null

    }
}

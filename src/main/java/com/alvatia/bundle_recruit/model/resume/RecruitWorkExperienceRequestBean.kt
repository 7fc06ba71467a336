/*
 * Holds the request form of a work experience entry. It has the same scalar fields as
 * RecruitWorkExperienceBean, but its skill lists carry only ids instead of whole objects. copy
 * fills a new instance from a RecruitWorkExperienceBean: scalar fields are assigned one to one,
 * and each skill list is rebuilt from the source items' ids in their original order. The
 * receiver's own fields are never read or changed, so any instance can be used to call copy.
 */
package com.alvatia.bundle_recruit.model.resume

class RecruitWorkExperienceRequestBean {
    //实习结束时间 年月格式 否
    var workDateEnd: String? = null
    //公司名称 否
    var workCompanyName: String? = null
    //实习证明人 否
    var workSuperiorName: String? = null
    //绩效 否
    var workPerformance: String? = null
    //证明人手机号 否
    var workSuperiorPhone: String? = null
    //实习部门 否
    var workDepartment: String? = null
    //是否隐藏 否
    var workHideInfo: Int? = null
    //是String 实习隐姓埋名情况 否
    var workHideInfoName: String? = null
    //工作描述 否
    var workDetails: String? = null
    //是否核实：是String 实习是否核实 否
    var workIsCheck: String? = null
    //是String 否
    var workIsCheckName: String? = null
    //实习职能 否
    var workCompanyPost: String? = null
    //唯一标识 否
    var id: String? = null
    //实习公司联系人 否
    var workCompanyContactName: String? = null
    //更新时间 否
    var updateTime: String? = null
    //用户id 否
    var userId: String? = null
    //创建时间 否
    var createTime: String? = null
    //是否是实习工作是int
    var workIsInternship: Int? = null
    //实习类型 否
    var workIsInternshipName: String? = null
    //实习职能名字 否
    var workCompanyPostName: String? = null
    //实习行业 否
    var workCompanyIndustry: String? = null
    //实习公司地址 否
    var workCompanyAddress: String? = null
    //实习行业名 否
    var workCompanyIndustryName: String? = null
    //实习电话 否
    var workCompanyContactCall: String? = null
    //实习开始时间 否
    var workDateBegin: String? = null
    /**
     * Holds the ids taken from RecruitWorkExperienceBean.privateSkills. The element type is
     * nullable, so an entry is kept even when its id is null.
     */
    var privateSkills: List<String?>? = null
    /**
     * Holds the ids taken from RecruitWorkExperienceBean.workWithSkills, in the same order as the
     * source list.
     */
    var workWithSkills: List<String?>? = null

    /**
     * Returns a fresh object and leaves the source bean untouched. Scalar values are assigned by
     * reference, so a source with a null field gives a null field here.
     */
    fun copy(bean: RecruitWorkExperienceBean): RecruitWorkExperienceRequestBean {
        val result = RecruitWorkExperienceRequestBean()
        result.id = bean.id
        result.createTime = bean.createTime
        // A null source list still gives an empty list rather than null. For example, source
        // skills with ids "3" and "7" give ["3", "7"].
        val skills = mutableListOf<String?>()
        bean.privateSkills?.forEach {
            skills.add(it.id)
        }
        result.privateSkills = skills
        result.updateTime = bean.updateTime
        result.userId = bean.userId
        result.workCompanyAddress = bean.workCompanyAddress
        result.workCompanyContactCall = bean.workCompanyContactCall
        result.workCompanyContactName = bean.workCompanyContactName
        result.workCompanyIndustry = bean.workCompanyIndustry
        result.workCompanyIndustryName = bean.workCompanyIndustryName
        result.workCompanyName = bean.workCompanyName
        result.workCompanyPost = bean.workCompanyPost
        result.workCompanyPostName = bean.workCompanyPostName
        result.workDateBegin = bean.workDateBegin
        result.workDateEnd = bean.workDateEnd
        result.workDepartment = bean.workDepartment
        result.workDetails = bean.workDetails
        result.workHideInfo = bean.workHideInfo
        result.workHideInfoName = bean.workHideInfoName
        result.workIsCheck = bean.workIsCheck
        result.workIsCheckName = bean.workIsCheckName
        result.workIsInternship = bean.workIsInternship
        result.workIsInternshipName = bean.workIsInternshipName
        result.workPerformance = bean.workPerformance
        result.workSuperiorName = bean.workSuperiorName
        result.workSuperiorPhone = bean.workSuperiorPhone
        // Uses the same rule as privateSkills: a null workWithSkills becomes an empty list, and a
        // list of n skills becomes n ids.
        val withskills = mutableListOf<String?>()
        bean.workWithSkills?.forEach {
            withskills.add(it.id)
        }
        result.workWithSkills = withskills
        return result
    }
}

/*
 * Holds one work or internship entry of a resume as plain mutable fields, each nullable and
 * starting as null. Several coded fields come with a matching display-name field, such as
 * workIsCheck with workIsCheckName and workCompanyIndustry with workCompanyIndustryName. The two
 * skill lists hold RecruitBaseIdValueBean objects; RecruitWorkExperienceRequestBean.copy reads
 * every field of this class and turns those lists into lists of ids.
 */
package com.alvatia.bundle_recruit.model.resume

import com.alvatia.bundle_recruit.model.RecruitBaseIdValueBean

/**
 * Dates and times are kept as raw strings that nothing here parses. workIsCheck is a String, while
 * workHideInfo and workIsInternship are Int.
 */
class RecruitWorkExperienceBean {
    //实习时间止
    var workDateEnd: String? = null
    //公司名称
    var workCompanyName: String? = null
    //实习证明人
    var workSuperiorName: String? = null
    //离职原因
    var reasonDesc: String? = null
    //绩效
    var workPerformance: String? = null
    //证明人手机号
    var workSuperiorPhone: String? = null
    //实习开始时间
    var workDateBegin: String? = null
    //实习部门
    var workDepartment: String? = null
    //是否隐藏
    var workHideInfo: Int? = null
    //工作经验描述
    var workDetails: String? = null
    //是否核实
    var workIsCheck: String? = null
    //工作技能
    var workWithSkills: List<RecruitBaseIdValueBean>? = null
    //职能
    var workCompanyPost: String? = null
    //唯一标识
    var id: String? = null
    //公司联系人
    var workCompanyContactName: String? = null
    //工作技能
    var privateSkills: List<RecruitBaseIdValueBean>? = null
    //是否隐藏描述
    var workHideInfoName: String? = null
    //行业
    var workCompanyIndustry: String? = null
    //行业名字
    var workCompanyIndustryName: String? = null
    //创建时间
    var createTime: String? = null
    //原始id
    var nativeId: String? = null
    //是否核实描述
    var workIsCheckName: String? = null
    //是否是实习工作
    var workIsInternship: Int? = null
    //公司联系电话
    var workCompanyContactCall: String? = null
    //更新时间
    var updateTime: String? = null
    //用户id
    var userId: String? = null
    //是否是实习展示
    var workIsInternshipName: String? = null
    //职能名称
    var workCompanyPostName: String? = null
    //公司地址
    var workCompanyAddress: String? = null
}

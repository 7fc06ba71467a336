package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 工作经历新增
 */
@Post("recruitment/talents/work/experience/add")
class RecruitWorkExperienceAddRequest:ZbjTinaBasePreRequest() {
    /**
     * 工作开始时间
     */
    var workDateBegin:String?= null
    /**
     * 工作结束时间
     */
    var workDateEnd:String?= null
    /**
     * 公司名称
     */
    var workCompanyName:String?= null
    /**
     * 公司行业(传id)
     */
    var workCompanyIndustry:String?= null
    /**
     * 公司职位
     */
    var workCompanyPost:String?= null
    /**
     * 工作部门
     */
    var workDepartment:String?= null
    /**
     * 是否投递实习生
     */
    var workIsInternship:Int ?=null
    /**
     * 用户id
     */
    var userId:String?= null
    /**
     * 是否隐藏个人信息
     */
    var workHideInfo:Int?=null
    /**
     * 所用技能
     */
    var workWithSkills: List<Int> ?=null
    /**
     * 工作详情描述
     */
    var workDetails:String?=null
    /**
     * 工作业绩描述
     */
    var workPerformance:String?=null
}

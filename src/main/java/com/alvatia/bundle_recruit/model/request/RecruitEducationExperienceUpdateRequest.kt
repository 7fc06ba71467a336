package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 教育经历编辑(单个)
 */
@Post("recruitment/talents/education/experience/update")
class RecruitEducationExperienceUpdateRequest : ZbjTinaBasePreRequest(){
    /**主键id*/
    var id:String?=null
    /**学校名称*/
    var schoolName:String?=null
    /**教育形式*/
    var educationalHistory:Int?=null
    /**教育形式名称*/
    var educationalHistoryName:String?=null
    /**入学年*/
    var enrollmentYear:String?=null
    /**毕业年*/
    var graduateYear:String?=null
    /**社团活动*/
    var associationActivity:String?=null
    /**教育分专业*/
    var educationMajor:String?=null
    /**用户id*/
    var userId:String?=null

}

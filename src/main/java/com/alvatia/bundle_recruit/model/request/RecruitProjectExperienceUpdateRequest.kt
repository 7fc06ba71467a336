/*
 * Request that edits one project experience entry. It has the same fields as the add request,
 * except that id is a String rather than an Int.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 项目经历编辑(单个)
 */
@Post("recruitment/talents/project/experience/update")
class RecruitProjectExperienceUpdateRequest : ZbjTinaBasePreRequest() {
    /**项目id*/
    var id: String? = null

    /**项目名称*/
    var projectName: String? = null

    /**项目性质*/
    var projectNature: Int? = null

    /**项目角色*/
    var projectRole: String? = null

    /**项目URL*/
    var projectUrl: String? = null

    /**开始时间*/
    var beginTime: String? = null

    /**结束时间*/
    var endTime: String? = null

    /**项目描述*/
    var projectDetail: String? = null

    /**项目成绩*/
    var projectAchievement: String? = null

    /**
     * A nullable Int that matches the add request and stays null unless assigned.
     */
    var isCheck: Int?=null

}

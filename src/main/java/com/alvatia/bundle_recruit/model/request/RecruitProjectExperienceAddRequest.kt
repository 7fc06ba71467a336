/*
 * Request that adds one project experience entry. Every field is nullable and starts null, so
 * anything the caller leaves unset stays null. Unlike the update request, id here is an Int.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 项目经历新增(单个)
 */
@Post("recruitment/talents/project/experience/add")
class RecruitProjectExperienceAddRequest : ZbjTinaBasePreRequest() {
    /**项目id*/
    var id: Int? = null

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
     * isCheck has no comment of its own; it is a nullable Int, as in the update request.
     */
    var isCheck: Int? = null

}

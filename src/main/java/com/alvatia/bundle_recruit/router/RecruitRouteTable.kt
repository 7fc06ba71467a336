/*
 * Holds the route path constants for the recruit pages, as plain string paths. Paths are grouped
 * by prefix: recruit/hr, recruit/ee and recruit/er. Some paths nest under others, such as the card
 * edit path under the card path and the publish path under the position path. Each constant is
 * compile-time, so callers inline the string value.
 */
package com.alvatia.bundle_recruit.router

/**
 * Holds only constant strings, with no lookup or validation of paths.
 */
object RecruitRouteTable {

    /**
     * @HR 招聘名片消息列表
     */
    const val RECRUIT_HR_SMS = "recruit/hr/sms"

    /**
     * @公司名称
     */
    const val RECRUIT_HR_COMPANY_NAME = "recruit/hr/company/name"

    /**
     * @公司基础信息
     */
    const val RECRUIT_HR_BASE_INFO = "recruit/hr/base/info"

    /**
     * @公司标签或者公司介绍
     */
    const val RECRUIT_HR_COMPANY_EXT = "recruit/hr/company/ext"

    /**
     * @招聘名片
     */
    const val RECRUIT_HR_CARD = "recruit/hr/card"

    /**
     * @招聘名片编辑
     */
    const val RECRUIT_HR_CARD_EDIT = "recruit/hr/card/edit"


    /**
     * @HR 招聘名片岗位招聘
     */
    const val RECRUIT_HR_POSITION = "recruit/hr/position"

    /**
     * @发布岗位任务
     */
    const val RECRUIT_POSITION_PUBLISH = "recruit/hr/position/publish"

    /**
     * HR公司主页
     */
    const val RECRUIT_HR_COMPANY_HOME = "recruit/hr/company/home"

    /**
     * @EE 牛人名片消息列表
     */
    const val RECRUIT_EE = "recruit/ee"

    /**
     * @简历优化  上传|在线编辑  按钮
     */
    const val RECRUIT_RESUME_UPLOAD_TYPE = "recruit/ee/resume/upload/type"

    /**
     * @简历优化 使用自己的简历
     */
    const val RECRUIT_RESUME_UPLOAD = "recruit/ee/resume/upload"

    /**
     * @简历优化 在线编辑
     */
    const val RECRUIT_RESUME_ONLINE = "recruit/ee/resume/online"
    /**
     * Preview path nested under the online-edit path, with no doc comment of its own.
     */
    const val RECRUIT_RESUME_ONLINE_PREVIEW = "recruit/ee/resume/online/preview"

    /**
     * @简历优化 model简历
     */
    const val RECRUIT_RESUME_GUIDE = "recruit/ee/resume/guide"
    /**
     * Sits directly under recruit/ee, beside the resume paths rather than under them.
     */
    const val RECRUIT_EE_EXPECT = "recruit/ee/expect"

    /**
     * @公司详情
     */
    const val RECRUIT_COMPANY_DETAIL = "recruit/ee/company/detail"

    /**
     * @简历解析
     */
    const val RECRUIT_RESUME_ANALYSIS = "recruit/ee/resume/analysis"

    /**
     * @ER招聘会
     */
    const val RECRUIT_ER = "recruit/er"
}

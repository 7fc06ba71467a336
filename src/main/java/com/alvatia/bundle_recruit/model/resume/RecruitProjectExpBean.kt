package com.alvatia.bundle_recruit.model.resume

/**
 * 项目经验
 */
class RecruitProjectExpBean(
        /**
         * 作废原因
         */
        var reasonDesc: String? = null,

        /**
         * 简历解析中的临时id，数据库id 为空时保存，不为空时更新
         */
        var nativeId: String? = null,
        var id: String? = null,

        /**
         * 项目名称
         */
        var projectName: String? = null,

        /**
         * 项目性质 0 个人 1 公司
         */
        var projectNature: Int? = null,
        var projectNatureName: String? = null,

        /**
         * 担任角色
         */
        var projectRole: String? = null,

        /**
         * 开始、结束时间，如 "201911"
         */
        var beginTime: String? = null,
        var endTime: String? = null,

        /**
         * 项目描述
         */
        var projectDetail: String? = null,

        /**
         * 项目业绩
         */
        var projectAchievement: String? = null,

        /**
         * 项目链接
         */
        var projectUrl: String? = null,
        var userId: String? = null
)

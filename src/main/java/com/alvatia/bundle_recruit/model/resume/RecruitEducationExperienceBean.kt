package com.alvatia.bundle_recruit.model.resume

/**
* 教育经历
*/
class RecruitEducationExperienceBean(
        /**
         * 作废原因
         */
        var reasonDesc: String? = null,

        /**
         * 工作或教育经历的数据库id 为空时保存，不为空时更新
         */
        var nativeId: String? = null,

        var associationActivity: String? = null,
        var createTime: String? = null,

        /**
         * 教育专业
         */
        var educationMajor: String? = null,

        /**
         * 学历 0<general>无/1<intermediate-~>中专 2<junior-college>专科 3<regular-college>本科 .4<postgraduate>研究生 5高中
         */
        var educationalHistory: Int? = null,
        var educationalHistoryName: String? = null,

        /**
         * 入学年份
         */
        var enrollmentYear: String? = null,
        var graduateYear: String? = null,
        var id: String? = null,

        /**
         * 学校名称
         */
        var schoolName: String? = null,

        /**
         * 学制 string
         */
        var schoolSystem: Any? = null,
        var updateTime: String? = null,
        var userId: String? = null
)

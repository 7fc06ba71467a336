package com.alvatia.bundle_recruit.model

/**
 * 公司工商信息
 */
class RecruitCompanyEnterpriseBean(
        /**
         * 公司名称
         */
        var name: String? = null,
        /**
         * 法定代表人
         */
        var operName: String? = null,
        /**
         * 注册资本
         */
        var registCapi: String? = null,
        /**
         * 成立日期
         */
        var startDate: String? = null,
        /**
         * 企业类型
         */
        var econKind: String? = null,
        /**
         * 经营状态
         */
        var status: String? = null,
        /**
         * 注册地址
         */
        var address: String? = null,
        /**
         * 统一社会信用代码
         */
        var creditNo: String? = null,
        /**
         * 经营范围
         */
        var scope: String? = null
)

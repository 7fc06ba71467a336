package com.alvatia.bundle_recruit.model.resume

/**
 * 简历扩展信息（个人优势）
 */
class RecruitExtendInfoBean(
        /**
         * 作废原因
         */
        var reasonDesc: String? = null,
        var id: String? = null,

        /**
         * 个人优势
         */
        var userProfile: String? = null,
        var userId: String? = null
)

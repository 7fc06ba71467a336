package com.alvatia.bundle_recruit.model.resume

/**
 * 简历扩展信息（个人优势）
 */
class RecruitExtendInfoBean(
        var id: String? = null,

        /**
         * 个人优势
         */
        var userProfile: String? = null,
        var userId: String? = null
)

/*
 * Holds one social account record with its real-name verification state.
 */
package com.alvatia.bundle_recruit.model.resume

/**
 * Every parameter defaults to null, so the bean can be built with no arguments.
 */
class RecruitTalentsSocialBean(
        var reasonDesc: String? = null,
        var nativeId: String? = null,
        var certExplain: String? = null,//认证说明
        var certIsAudit: Int? = null,//实名认证状态，是否被审核通过
        var certIsAuditName: String? = null,//实名认证状态是否被审核通过
        var certIsEnable: Int? = null,//实名认证是否启用
        var certIsEnableName: String? = null,//实名认证是否启用
        var id: String? = null,
        var socialName: String? = null,//社交账号名称
        var socialUrl: String? = null,//社交账号链接
        var userId: Int? = null//用户ID
)

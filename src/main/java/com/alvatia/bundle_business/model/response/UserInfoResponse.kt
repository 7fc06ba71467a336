package com.alvatia.bundle_business.model.response

/**
 * 获取商家信息
 */
class UserInfoResponse(
    var avatar: String? = null,
    var isRealName: Boolean? = null,
    var nickName: String? = null,
    var realNameStatus: String? = null,
    var status: Int? = null
)

package com.alvatia.bundle_business.model.response

// 店铺恢复结果
class RecoverShopResponse(
    var isSuccess: Boolean? = false,
    var code: String? = null,
    var description: String? = null,
    var text: String? = null,
    var type: Int? = null
)

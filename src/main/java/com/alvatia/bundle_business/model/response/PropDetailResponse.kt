package com.alvatia.bundle_business.model.response

// 权益信息
class PropDetailResponse(
    var background: String? = null, // 背景
    var buttonText: String? = null,
    var buttonTextColor: String? = null,
    var buttonType: Int? = null,
    var buttonTypeColor: String? = null,
    var h5Url: String? = null,
    var icon: String? = null, //  icon
    var tag: String? = null,
    var text: String? = null,
    var textColor: String? = null,
    var title: String? = null,
    var titleColor: String? = null,
    var url: String? = null,
    var urlType: Int? = null
)

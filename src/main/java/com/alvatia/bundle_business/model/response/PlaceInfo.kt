package com.alvatia.bundle_business.model.response

// 地点信息
class PlaceInfo(
    var cityName: String? = null,
    var effectCityList: List<String>? = null,
    var effectNum: Int? = null,
    var expireNum: Int? = null,
    var provinceName: String? = null
)

package com.alvatia.bundle_recruit.model.city

/**
 * 定位城市信息（recruitment/recruit/getCityInfo）
 */
class RecruitCityInfoBean(
        /**
         * 城市（地区）id
         */
        var regionId: String? = null,
        var regionName: String? = null
)

/*
 * Data class for a configuration result; all twelve properties are non-null with no defaults, so
 * each must be supplied when it is built.
 */
package com.alvatia.bundle_business.model.response

data class ShopQftConfigResponse(

    var allCardLevels: List<AllCardLevel>,
    var cardLevel: Int,
    var cardName: String,
    var cityRights: List<CityRight>,
    var endTime: String,
    var leftDays: Int,
    var operationType: Int,
    var registerCityId: Int,
    var registerCityName: String,
    var startTime: String,
    var userId: Int,
    var userVipPropVO: UserVipPropVO
)

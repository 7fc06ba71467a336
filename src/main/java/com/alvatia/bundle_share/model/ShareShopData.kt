/*
 * Holds one shop's data as plain mutable properties with no logic, grouped into basic profile,
 * trade figures and services, case works, store introduction with images, quarterly income
 * figures, location and distance, and status flags. The nested UserImgsItem describes each
 * introduction image. CaseInfo, IncreaseAdInfo and SpreadType are imported from the find bundle's
 * model. Every field has a default, so a new instance can be read before anything is filled in.
 */
package com.alvatia.bundle_share.model

import com.alvatia.bundle_find.model.CaseInfo
import com.alvatia.bundle_find.model.IncreaseAdInfo
import com.alvatia.bundle_find.model.SpreadType

class ShareShopData {
    /*基本信息*/
    var url: String? = null
    /**
     * Non-null numeric fields start at zero and flags at false, so an unset value cannot be told
     * apart from a real zero; nullable fields start as null instead.
     */
    var shopId: Long = 0
    var shopName: String? = null
    var shopType = 0
    var platform = 0
    var oldShopTag: Int? = null
    var nickName: String? = null
    var shopPhoto: String? = null
    var address: String? = null
    var provinceName: String? = null
    var cityName: String? = null
    var townName: String? = null
    var brandName: String? = null
    var realProve = 0
    var brandStore: Int? = null
    var superCard = 0
    var userType = 0
    var userPostNum = 0
    var goldyears: String? = null
    var guarantee: Int? = null
    var integrity: Int? = null
    var responseTime = 0
    var openShopMonth: String? = null
    var comment: String? = null
    var memberTypeText: String? = null
    var expertNameTree: List<String>? = null

    /*交易信息*/
    var saleCount = 0
    var serviceCount = 0
    var highlightTitle: String? = null
    var goodCommentRatio: String? = null
    var repeatRate = 0.0
    var cashDeposit = 0f
    var comprehensiveScore: String? = null
    var isShowAllService = false
    var services: List<ShareServiceData>? = null

    /*作品信息*/
    var caseCount = 0
    var caseItems: List<CaseInfo>? = null

    /*门店介绍*/
    var shopAbout: String? = null
    var userImgs: List<UserImgsItem>? = null

    /**
     * Unlike the other lists, this one starts as an empty list rather than null, so it can be
     * iterated without a null check.
     */
    var expertTagNames: List<String> = emptyList()

    /*老带新数据*/
    var lastQuarterIncome = 0.0
    var lastQuarterIncomeTimes = 0
    var lastQuarterCountAll: Int? = null
    var secondGlance = 0.0
    var historyAmount = 0.0

    var latitude = 0.0
    var longitude = 0.0
    var garden: String? = null
    var distance = 0.0
    var distanceShow: String? = null
    var grade = 0

    var spreadType: SpreadType? = null

    var appdesc: String? = null
    var appimg: String? = null

    var adInfo: IncreaseAdInfo? = null
    var goldStatus = 0
    var liveStatus = 0
    var employeeNums = 0
    var onLineStatus = 0
    var memberInfo = 0
    var zwork: List<String>? = null
    /**
     * Nullable but initialised to 0, so it reads 0 unless null is assigned explicitly; the same
     * holds for openShopYears.
     */
    var yxLabelStatus: Int? = 0
    var openShopYears: Int? = 0

    /**
     * One entry of userImgs: an image URL with its height and width, both 0 until set.
     */
    class UserImgsItem {
        var imgUrl: String? = null
        var high = 0
        var width = 0
    }
}

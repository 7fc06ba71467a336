/*
 * Holds a shop's profile (identity, grade, score, balance, location and labels) as nullable
 * fields. They are set one by one or through the full constructor. The no-argument constructor
 * leaves every field null, and the full one sets all fields except shopJuHeShopUrl.
 */
package com.alvatia.bundle_business.model.response

class ShopBaseInfo {
    var shopId: Int? = null
    var shopName: String? = null
    var shopAvatar: String? = null
    /**
     * Kept as text, like shopScore and incomeMoney, while securityBalance and employers are Int.
     */
    var completionRate: String? = null
    var fieldCertification: Int? = null
    var securityBalance: Int? = null
    var securityState: String? = null
    var incomeMoney: String? = null
    var userType: Int? = null
    var gradeId: Int? = null
    var shopScore: String? = null
    var shopScoreText: String? = null
    var gradeJumpUrl: String? = null
    /**
     * Not a constructor parameter, so it stays null unless assigned directly.
     */
    var shopJuHeShopUrl: String? = null
    var employers: Int? = null
    var areaName: String? = null
    var cityName:String?=null
    var provinceName:String?=null


    var shopTags: List<String>? = null

    var superGrade: String? = null
    var brandStore: String? = null
    var yygLabel: Int? = null
    /**
     * Leaves every field null so values can be assigned one at a time.
     */
    constructor()
    /**
     * @property provinceName 省
     * @property cityName 市
     * @property areaName 区
     */
    constructor(
            cityName: String?,
            completionRate: String?,
            employers: Int?,
            fieldCertification: Int?,
            gradeId: Int?,
            incomeMoney: String?,
            provinceName: String?,
            securityBalance: Int?,
            securityState: String?,
            shopAvatar: String?,
            shopId: Int?,
            shopName: String?,
            shopScore: String?,
            gradeJumpUrl:String?,
            shopScoreText: String?,
            shopTags: List<String>?,
            userType: Int?,
            areaName: String?,
            superGrade: String?,
            brandStore: String?,
            yygLabel: Int?
    ) {
        // Parameters follow their own order, not the field order. cityName comes first,
        // provinceName seventh, and gradeJumpUrl sits between shopScore and shopScoreText.
        // Positional calls must match this list, since most neighbours share a type and a swap
        // would still compile.
        this.cityName = cityName
        this.completionRate = completionRate
        this.employers = employers
        this.fieldCertification = fieldCertification
        this.gradeId = gradeId
        this.incomeMoney = incomeMoney
        this.provinceName = provinceName
        this.securityBalance = securityBalance
        this.securityState = securityState
        this.shopAvatar = shopAvatar
        this.shopId = shopId
        this.shopName = shopName
        this.shopScore = shopScore
        this.gradeJumpUrl=gradeJumpUrl
        this.shopScoreText = shopScoreText
        this.shopTags = shopTags
        this.userType = userType
        this.areaName = areaName
        this.superGrade = superGrade
        this.brandStore = brandStore
        this.yygLabel = yygLabel
    }


}

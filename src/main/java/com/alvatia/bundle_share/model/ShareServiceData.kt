/*
 * Holds the details of a shared service listing and derives display values from them. Prices come
 * as numeric fields paired with preformatted Show strings. computePriceByRule picks among the Show
 * strings, and hasAdv reports whether adInfo marks an ad. Two getters normalize on read:
 * guidCategoryName never returns null, and unit gains a leading slash.
 */
package com.alvatia.bundle_share.model

import android.text.TextUtils

import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_find.model.IncreaseAdInfo
import com.alvatia.bundle_find.model.SpreadType

class ShareServiceData{
    var activityLevel: Int = 0
    var activityPrice: Double = 0.0
    var activityPriceShow: String? = null

    var adInfo: IncreaseAdInfo? = null
    var appPrice: Double = 0.0
    var appPriceShow: String? = null
    var brandName: String? = null
    var caseNums: String? = null
    var cityName: String? = null
    var comprehensiveScore: String? = null
    var createDate: String? = null
    var createTime: Long = 0
    var distance: Double = 0.0
    var distanceShow: String? = null
    var favouriteId: String? = null
    var goldStatus: Int = 0
    var guarantee: Int = 0
    var guidCategoryId: Int = 0
    var guidCategoryLevel: Int = 0
    /**
     * The getter turns a stored null into an empty string, so callers never see null here.
     */
    var guidCategoryName: String? = null
        get() = if (field == null) {
            ""
        } else field
    var highlightTitle: String? = null
    var imgUrl: String? = null
    var isHasRadpacket: Boolean = false
    var isHuiTiYan: Boolean = false
    var isRefund: Boolean = false
    var latitude : Double = 0.0
    var liveStatus: Int = 0
    var longitude: Double = 0.0
    var mainDoc: String? = null
    var mainId: Long = 0
    var platform: Int = 0                                    //当前置顶平台（1）app   2 H5
    var preferentialDescribe: String? = null
    var preferentialPrice: Double = 0.0
    var preferentialPriceShow: String? = null
    var price: Double = 0.0
    var priceShow: String? = null
    var provName: String? = null
    var provinceName: String? = null
    var pubNickName: String? = null
    var pubTime: Long = 0
    var saleCount: Int = 0
    var salePoint: List<String>? = null
    var sellingPoints: String? = null
    var servNums: String? = null
    var serviceComment: String? = null
    var serviceId: Long = 0
    var serviceType: Int = 0
    var shopId: Long = 0
    var shopName: String? = null
    var shopPhoto: String? = null

    var spreadType: SpreadType? = null
    var tDynamics: List<String>? = null
    var talent: Boolean = false
    var title: String? = null
    var townName: String? = null
    // Prefixes the stored unit with "/" on read when it does not already start with one
    var unit: String? = null
        get() {
            // The prefixed value is written back to the backing field, so later reads find the
            // slash and never add a second one; null or empty values pass through unchanged.
            if (!TextUtils.isEmpty(field)) {
                // Surrounding spaces are trimmed only for the check and are kept in the stored
                // value, so " kg" becomes "/ kg".
                if (!field!!.trim { it <= ' ' }.startsWith("/")) {
                    field = "/$field"
                }
            }
            return field
        }
    var url: String? = null
    var userType: Int = 0                        // 0个人，1雇主，2专家，3商家
    var yxProductServiceUrl: String? = null

    /**
     * Returns the first of activityPriceShow and appPriceShow that is non-empty and parses above
     * zero. Otherwise it falls back to priceShow as is, even if that is null or empty. For
     * example, activityPriceShow "0" with appPriceShow "99" yields "99".
     */
    fun computePriceByRule(): String? {
        //有活动价的话,显示活动价
        if (!TextUtils.isEmpty(this.activityPriceShow) && ZbjStringUtils.parseDouble(this.activityPriceShow) > 0.0) {
            return this.activityPriceShow
        }

        //再判断app价
        if (!TextUtils.isEmpty(this.appPriceShow) && ZbjStringUtils.parseDouble(this.appPriceShow) > 0.0) {
            return this.appPriceShow
        }

        //再判断中介报价
        return this.priceShow
    }

    fun hasAdv(): Boolean {
        // True only when adInfo is present and its adType is non-zero; a null adInfo counts as no
        // ad.
        return if (this.adInfo == null || this.adInfo!!.adType == 0) {
            false
        } else {
            true
        }
    }

    var commentCount: Int? = 0

}

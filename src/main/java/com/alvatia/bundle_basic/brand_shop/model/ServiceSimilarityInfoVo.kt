/*
 * Service card model for similar-service listings, holding price, shop, ranking-label, case, tag
 * and ad fields. Two places derive values instead of just storing them. The unit getter normalizes
 * and stores a "/" prefix, and computePriceByRule picks between the APP price and the shown price.
 * hasAdv checks the ad info in the same way as the case model.
 */
package com.alvatia.bundle_basic.brand_shop.model

import android.text.TextUtils

import com.alvatia.bundle_find.model.IncreaseAdInfo
import com.alvatia.bundle_find.model.SpreadType

class ServiceSimilarityInfoVo {
    var serviceId = 0 // 服务id

    var shopId: Int? = null // 店铺id

    var title: String? = null       // 标题

    var yxProductServiceUrl: String? = null     // 服务详情跳转链接

    var showAmount : Double? = null              // 服务价格

    var appAmount : Double? =null                //   APP专享价格

    var unit: String? = null                    // 价格单位

        // 价格单位前缀 / 不能没有
        get() {
            // The getter writes the prefixed value back into the field. For example, "次" reads as
            // "/次" from then on, and a value already starting with "/" after trimming is left
            // alone. A null or empty unit is returned unchanged.
            if (!TextUtils.isEmpty(field)) {
                if (!field!!.trim { it <= ' ' }.startsWith("/")) {
                    field = "/$field"
                }
            }
            return field
        }

    var shopName: String? = null    //公司名称

    var city: String? = null

    var province: String? = null

    var shopPhoto: String? = null   //公司头像

    var favorites = 0               // 收藏数

    var sales = 0

    var coverImg: String? = null    // 封面图

    var serviceType = 1       // 服务类型

    var leaderBoard: String? = null    // 行业领导品牌

    var comprehensiveScore: String? = null    // 综合评分

    var philosopherBoard: String? = null    // 诸子佳评

    var serviceComment: String? = null    // 服务商评语

    var caseVo: RelatedCaseVo? = null        // 相关案例

    var proTags: List<String>? = null       // 专业 一级标签

    var brandStore: Int? = null             // 品牌馆 类型

    var spreadType: SpreadType? = null      // 推广

    var adInfo: IncreaseAdInfo? = null      //广告信息

    var employeeNums: Int? = null      //公司人数

    /**
     * 是否有广告
     *
     * @return bool
     */
    fun hasAdv(): Boolean {
        // This is true only when adInfo is non-null and its adType differs from 0.
        return adInfo?.let {
            adInfo?.adType != 0
        } ?: false
    }

    fun computePriceByRule(): Double? {
        // The APP price wins only when it is non-null and greater than 0. For example, an
        // appAmount of 0.0 with a showAmount of 99.0 gives 99.0. If appAmount is null and
        // showAmount is null, the result is null.
        if (appAmount != null && appAmount!! > 0)
            return appAmount
        else
            return showAmount
    }
}

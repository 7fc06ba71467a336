/*
 * Holds the patent search filter choices: sort and order strings, single-choice CommonMapBean
 * fields, a list of scan tags and a price range with its type. A nested enum maps numeric
 * recommendation codes to sort options, and its lookup falls back to the comprehensive
 * recommendation when a code is unknown.
 */
package com.alvatia.bundle_looktm.searchresult.patent.bean

import com.alvatia.bundle_looktm.searchresult.common.CommonMapBean

/**
 * 专利筛选
 */
class SearchFilterBean(
    var sortType: String? = null,
    var orderType: String? = null,
    var technicalName: CommonMapBean? = null,
    var areaName: CommonMapBean? = null,
    var type: CommonMapBean? = null,
    var price: CommonMapBean? = null,
    var status: CommonMapBean? = null,
    var applyPersonType: CommonMapBean? = null,
    var enforceable: CommonMapBean? = null,
    var updateTime: CommonMapBean? = null,
    var quality: CommonMapBean? = null,
    var active: CommonMapBean? = null,
    var scanTag: List<CommonMapBean>? = null,
    var priceMax: String? = null,
    var priceMin: String? = null,
    var priceType: String? = null
) {

    //专利搜索推荐类型
    enum class SearchFilterRecommendType(val value: Int, val desc: String) {
        RECOMD_A(1, "综合推荐"),
        RECOMD_B(2, "热度从高到低"),
        RECOMD_B1(3, "热度从低到高"),
        RECOMD_C(4, "发布时间从近到远"),
        RECOMD_C1(5, "发布时间从远到近");


        companion object {

            /**
             * 根据编号返回，未匹配时返回综合推荐
             */
            @JvmStatic
            fun from(value: Int): SearchFilterRecommendType {
                // Scans values() linearly and returns the first entry whose value matches, so
                // from(3) returns RECOMD_B1.
                for (item in SearchFilterRecommendType.values()) {
                    if (value == item.value) {
                        return item
                    }
                }
                // An unmatched code such as 0 or 6 yields RECOMD_A instead of null.
                return RECOMD_A
            }
        }

    }


}

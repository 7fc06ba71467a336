/*
 * Holds one shop search result as mutable String properties that default to "", with a no-argument
 * constructor so it can be created empty and filled afterwards. Several values come in pairs, such
 * as status with statusName and area with areaName, and prices, scores and times are kept as text
 * with no parsing here.
 */
package com.alvatia.bundle_looktm.searchresult.shop

class SearchShopItem {

    var mainId: String = ""

    var shopNo: String = ""

    var shopTitle: String = ""

    var status: String = ""

    var statusName: String = ""

    var source: String = ""

    var sourceName: String = ""

    var terrace: String = ""

    var terraceName: String = ""

    var category: String = ""

    var shopCategoryName: String = ""

    var shopType: String = ""

    var shopTypeName: String = ""

    var trademarkProperty: String = ""

    var trademarkPropertyName: String = ""

    var area: String = ""

    var areaName: String = ""

    var priceType: String = ""

    var lowerPrice: String = ""

    var upperPrice: String = ""

    var constPrice: String = ""

    var originalPrice: String = ""

    var shopPicture: String = ""

    var shopScore: String = ""

    var points: String = ""

    var collectSituation: String = ""

    var shopOpenTime: String = ""

    var publishTime: String = ""

    var instore: String = ""

    var provideGoods: String = ""

    /**
     * Null until labels are set, so null and an empty list are different states for callers.
     */
    var labelDTOS: MutableList<TagBean>? = null

    /**
     * Tag type for shop items, distinct from the patent item's TagBean though its four fields
     * match.
     */
    class TagBean {

        var labelId: String = ""

        var labelName: String = ""

        var labelType: String = ""

        var showType: String = ""
    }
}

/*
 * Plain model, not derived from ZbjTinaBaseResponse, that wraps a nullable list of case entries
 * with category, SEO, image and shop details.
 */
package com.alvatia.bundle_im.model

class ImPushCaseListResponse {
    var list: List<InnerDataBean>? = null
    /**
     * Every constructor parameter has a default, so an InnerDataBean can be built with no
     * arguments.
     */
    class InnerDataBean
        (
        var checked: Boolean = false,
        var amount: Int? = null,
        var caseId: String? = null,
        var category1Id: Int? = null,
        var category1Name: String? = null, // 品牌推广
        var category2Id: Int? = null,
        var category2Name: String? = null, // 品牌营销策划
        var category3Id: Int? = null,
        var category3Name: String? = null,
        var channelTypeNames: Any? = null,
        var createTime: Long? = null,
        var imgUrl: String? = null,
        var independentImgs: Any? = null,
        var labelList: List<Any>? = null,
        var seoDescribe: String? = null,
        var seoKeyword: String? = null,
        var seoTitle: String? = null,
        var status: Int? = null,
        var summary: String? = null,
        var title: String? = null,
        var updateTime: Long? = null,
        var userId: Int? = null,
        var views: Int? = null,
        var websiteName: Any? = null,
        var shopName: String? = null,
        var cityName:String? = null //城市
    )

}

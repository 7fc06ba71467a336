/*
 * Holds one trademark search result as mutable properties: identifiers, name and highlighted name,
 * class, status, string-typed prices, flags, images and tags. Every property has a default, so an
 * instance can be built empty and filled field by field.
 */
package com.alvatia.bundle_looktm.searchresult.brand.bean

/**
 * 检索结果数据
 */
class SearchBrandItem {
    var mainId = "" // 列表ID
    var trademarkId = ""
    var registationNo = "" // 商标注册号
    var category = "" // 商标类别
    var categoryName = "" // 商标类别name
    var trademarkName = "" // 商标文本
    var trademarkNameTag = "" // 商标高亮，高亮实现方案后台已实现，直接展示即可，去掉文字上中括号即可高亮，也可自己实现
    var sampleImg = "" // 商标样例ID
    var sampleImgType = "" // 商标样例类型
    var status = "" // 商标状态
    /**
     * Prices are kept as strings, so any arithmetic or comparison needs parsing first.
     */
    var showPrice = "" // 产品价格
    var rangePrice = "" // 产品待定价格，显示用
    var lowerPrice = "" // 产品最低价
    var upperPrice = "" // 商标最高价
    var constPrice = "" // 商标固定价格

    var originalPrice = "" // 商标原价，需要显示时，价格显示为  原价 + 币种 + 实际价格
    var registApplycation = "" // 注册申请人
    var specialMark = "" // 商标特殊标记，是否公告、是否异议等
    var exclusiveAgency = "" // 是否为专属代理
    var strictSelection = "" // 是否为精品推荐
    var internationalType = "" // 是否为国际商标类型

    var userViews = "" // 当天关注人数
    /**
     * The only Boolean property, and it defaults to true rather than false.
     */
    var picBackground = true // 背景图片

    var originalImg = "" // 原图
    var isRegisting = ""
    var isRegistingName = ""
    var trademarkStatusName = ""
    var structure = ""
    var structureName = ""
    var sceneId = ""

    /**
     * Null until set, not an empty list, so readers must check for null before iterating; the same
     * holds for pictureDTOS.
     */
    var labelDTOS: List<TagBean>? = null

    var pictureDTOS: List<PictureDTO>? = null

    var hasGoodsZj: String = ""

    var applyDate: String = ""

    class PictureDTO {
        var id: String = ""
        var mainId: String = ""
        var type: String = ""
        var location: String = ""
        var picUrl: String = ""
    }

    class TagBean {
        var labelId: String = ""
        var labelName: String = ""
        var labelType: String = ""
        var showType: String = ""
    }
}

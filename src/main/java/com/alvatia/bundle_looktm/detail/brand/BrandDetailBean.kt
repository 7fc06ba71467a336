/*
 * Models a brand or trademark detail response as nested classes under a single required DataBean,
 * with no logic of its own. The trademark detail references the price, picture, tag and category
 * classes, while DataBean also carries usage images and step labels. Most properties are nullable
 * with null defaults, so readers must null-check them, but a few strings default to empty instead.
 */
package com.alvatia.bundle_looktm.detail.brand

/**
 * 品牌详情数据模型
 */

data class BrandDetailBean(
    val data: DataBean
) {

    /**
     * Each of the three parts defaults to null, so a DataBean built with no arguments has none of
     * them.
     */
    data class DataBean(
        val trademarkDetailDTO: TrademarkDetailDTO? = null,
        val goodsEffects: List<GoodsEffects>? = null,
        val stepArray: List<StepArray>? = null
    )

    /**
     * Only applyDate and trademarkRegiser here are typed non-null; they start as an empty string
     * rather than null.
     */
    class TrademarkDetailDTO {

        // 商标编号
        var trademarkId: String? = null

        // 商标名称
        var trademarkName: String? = null

        // 申请日期
        var applyDate: String = ""

        var trademarkRegiser: String = ""
        var trademarkCategoryName: String? = null

        //商标分类
        var trademarkCategory: String? = null

        //规定价
        var constPrice: String? = null
        var activityImageUrl: String? = null
        var isActivity: String? = null
        var categoryName: String? = null
        var status: String? = null
        var tradeType: String? = null
        var validTime: String? = null
        var isRegisting: String? = null
        var unRegisterNum: String? = null

        var firstNoticeTime: String? = null
        var firstNoticeNO: String? = null
        var category: String? = null
        var categoryHref: String? = null
        /**
         * Each entry carries its own tradeId, status and priceType, separate from the single
         * category and status fields above.
         */
        var categorys: List<Categorys>? = null
        var registerNoticeTime: String? = null
        var registerNoticeNO: String? = null

        var priceType: String? = null
        var specialMark: String? = null
        var patternPicture: String? = null

        var mainId: String? = null

        /**
         * Declared val with a null default, so unlike the neighbouring var fields Kotlin code
         * cannot reassign it after construction.
         */
        val trademarkPriceDTO: TrademarkPrice? = null

        val originalTrademarkPriceDTO: TrademarkPrice? = null

        var trademarkGroups: List<String>? = null
        var trademarkRanges: List<String>? = null
        var userViews: String? = null
        var pictureDTOS: List<PictureDTOS>? = null

        var colorSign: String? = null

        /**
         * Prices are kept as strings, so any arithmetic or comparison needs parsing first.
         */
        var upperPrice: String? = null
        var lowerPrice: String? = null
        var originalPrice: String? = null

        var showPrice: String? = null
        /**
         * Each label is a TagBean, whose fields are all non-null empty strings by default.
         */
        var labelDTOS: List<TagBean>? = null
        var showCategoryName: String? = null
    }


    class StepArray {
        var label: String? = null
        var tip: String? = null
    }

    class PictureDTOS {
        var type: String? = null
        var location: String? = null
        var mainId: String? = null
        var id: String? = null
        var picUrl: String? = null
    }

    /**
     * score defaults to 0, so an unset entry reads as a zero score rather than null.
     */
    class WorthScopeList {
        var score = 0
        var title: String? = null
        var content: String? = null
    }

    class GoodsEffects {
        // 商标使用图片
        var picUrl: String? = null
    }

    /**
     * Reused for both the current and the original price of a trademark.
     */
    class TrademarkPrice {
        /*
            applyAmount	string
            申请金额
            constPrice	string
            规定价
            floorPrice	string
            成交价
            originalPrice	string
            原价
            serviceAmount	string
            平台服务费
         */
        var applyAmount: String? = null
        var constPrice: String? = null
        var floorPrice: String? = null
        var originalPrice: String? = null
        var serviceAmount: String? = null
    }

    /**
     * The total defaults to 0, while the list of scored entries defaults to null.
     */
    class BuyWorthResult() {
        /*
        buyWorthScoreTotal (integer, optional): 购买指数总分 ,
        worthScopeList (Array[购买指数评分列表], optional): 购买指数评分列表
         */
        var buyWorthScoreTotal = 0
        val worthScopeList: List<WorthScopeList>? = null
    }


    class TagBean {
        /**
        labelId	string
        标签id
        labelName	string
        标签名称
        labelType	string
        标签类型
         */
        var labelId: String = ""
        var labelName: String = ""
        var labelType: String = ""
        var showType: String = ""
        var description: String = ""
    }

    /**
     * trademarkRanges here is a single String, whereas TrademarkDetailDTO.trademarkRanges is a
     * List of String.
     */
    class Categorys{
        var tradeId: String = "" // 交易id
        var category: String = ""
        var status: String = ""
        var priceType: String = ""
        var referencePrice: String = ""
        var trademarkRanges: String = ""
    }
}

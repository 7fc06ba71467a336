/*
 * Holds the detail record of one patent listing as a Kotlin data class, with nested types for its
 * worth analysis, its price set and its tags. Every property is a nullable string or object, and
 * all of them default to null.
 */
package com.alvatia.bundle_looktm.detail.patent

/**
 * Every parameter defaults to null, so a partly filled instance can be built. The generated
 * equals, hashCode and copy cover all of these properties. Only activityImageUrl and isActivity
 * can be changed after construction.
 */
data class PatentDetailBean(
    val tradeName:String? = null,
    val imagePath:String? = null,
    val status:String? = null,
    val category:String? = null,
    val categoryName:String? = null,
    val priceType:String? = null,
    val transferWay:String? = null,
    val constPrice:String? = null,
    val lowerPrice:String? = null,
    val upperPrice:String? = null,
    val applicationNumber:String? = null,
    val documentNumber:String? = null,
    val summary:String? = null,
    val ipc:String? = null,
    val loc:String? = null,
    val mainIpc:String? = null,
    val applicationDate:String? = null,
    val documentDate:String? = null,
    val applicant:String? = null,
    val inventor:String? = null,
    val assignee:String? = null,
    val legalStatus:String? = null,
    val claims:String? = null,
    val patentWorth:PatentWorth? = null,
    val pageView:String? = null,
    val pulishTime:String? = null,
    val validityDate:String? = null,//失效时间
    val activityTag:String? = null,//活动标签
    var activityImageUrl:String? = null,
    var isActivity:String? = null,
    val originalPrice:String? = null,//原价
    val patentPriceDTO:TrademarkPrice? = null,
    val originalPatentPriceDTO:TrademarkPrice? = null,
    val labelDTOS:List<TagBean>? = null

    ) {

    /**
     * This is a plain class, not a data class, so two beans holding different worth objects with
     * equal fields still compare unequal.
     */
    class PatentWorth {
        var serialVersionUID:String? = null//	序列化ID
        var authority:String? = null//	权威性分析
        var technicalType:String? = null//	技术问世
        var applicantType:String? = null//	申请人类型
        var applicantNum:String? = null//	申请人数量
        var inventorNum:String? = null//	发明人数量
        var priorityNum:String? = null//	优先权数量
        var authorizedCycle:String? = null//	预估授权周期
        var lawStatus:String? = null//	法律状态

    }
    /**
     * Prices are kept as strings. Both patentPriceDTO and originalPatentPriceDTO use this type.
     */
    class TrademarkPrice {
        var serviceAmount:String? = null//	参考价
        var applyAmount:String? = null//	代申请参考价
        var constPrice:String? = null//	固定价格
        var originalPrice:String? = null//	原价
        var floorPrice:String? = null//	保底价
    }
    /**
     * Unlike the other nested types, these fields are non-null and start as empty strings.
     */
    class TagBean {
        var labelId:String = ""
        var labelName:String = ""
        var labelType:String = ""
        var showType:String = ""
        var description:String = ""
    }
}

/*
 * Serializable bundle of demand-publishing parameters: base category levels, title, content,
 * publish mode, budget values, a close-parent-page flag and the category prediction for a search
 * keyword. Every field except isNeedCloseParentPage is nullable and starts as null.
 */
package com.alvatia.publish_demand.v6.model

import java.io.Serializable

 class ExtraParamsObject : Serializable {
    /**
     * Every field is a String, Int or Boolean, so the class as a whole stays Serializable; a new
     * field must keep that true.
     */
    var baseCategory1Name: String? = null
    var baseCategory1Id: Int? = null
    var baseCategory2Name: String? = null
    var baseCategory2Id: Int? = null

    var baseCategoryId: Int? = null
    var baseCategoryName: String? = null
    var demandTitle: String? = null
    var content: String? = null
    var publishMode: Int? = null
    /** 是否从钻取页跳转发布需求页传过来 */
    var drillingCateFlag: String? = null
    /** 自定义预算 */
    var priceText: String? = null
    var price: Int? = null
    var priceType: Int? = null
    var priceMin: Int? = null
    var priceMax: Int? = null
    /** 是否需要关闭前一个页面  true 关闭前一个页面 false 不关闭前一个页面， 默认false  */
    var isNeedCloseParentPage = false

    var cId: Int? = null
    var cName: String? = null

    /** The category prediction for the search keyword (predictTitle, categoryTitle, categoryUri). */
    var predictEventId: String? = null
    var predictTitle: String? = null
    var categoryTitle: String? = null
    var categoryUri: String? = null
}

/*
 * Holds one patent search result as mutable properties with a no-argument constructor, so it can
 * be created empty and filled afterwards. Every scalar is a String defaulting to "", so an unset
 * value reads as empty text, not null.
 */
package com.alvatia.bundle_looktm.searchresult.patent.bean

class SearchPatentItem {

    var id: String = ""

    var applicationNumber: String = ""

    var imagePath: String = ""

    var tradeName: String = ""

    var priceType: String = ""

    var transferWay: String = ""

    var transferWayName: String = ""

    var constPrice: String = ""

    var lowerPrice: String = ""

    var upperPrice: String = ""

    var summary: String = ""

    var mainIpc: String = ""

    var loc: String = ""

    var category: String = ""

    var categoryName: String = ""

    var pageView: String = ""

    var status: String = ""

    var legalStatus: String = ""

    var legalStatusName: String = ""

    var certificateStatus: String = ""

    var certificateStatusName: String = ""

    var activityTag: String = ""

    var originalPrice: String = ""

    var sceneId: String = ""

    /**
     * The only nullable field: it stays null when no labels are set, so callers must handle null
     * apart from an empty list.
     */
    var labelDTOS: MutableList<TagBean>? = null

    /**
     * Tag type for patent items, a separate class from the shop item's TagBean despite identical
     * fields.
     */
    class TagBean {

        var labelId: String = ""

        var labelName: String = ""

        var labelType: String = ""

        var showType: String = ""
    }
}

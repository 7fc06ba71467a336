/*
 * Posts to fastQrqm/search with filter lists, paging and sort settings. The filter fields start as
 * null, so only the ones the caller sets carry a value. The trailing fields from searchQuery down
 * have fixed defaults.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastQrqm/search")
class ServiceQrqmSearchRequest : ZbjTinaBasePreRequest() {
    /**
     * A mutable list type, like skills, so it can be appended to in place once assigned; it starts
     * as null.
     */
    var categories: MutableList<Int>? = null

    var demandId: String? = null

    var demandTitle: String? = null

    var easyByStatus: Boolean? = null

    var identyServices: List<Int>? = null

    var layoutType: Int? = null

    var leadTime: Int? = null

    var localCityId: String? = null

    var localRegions: List<Int>? = null

    var noteTypes: List<Int>? = null

    var offsetStr: String? = null

    var positionCode: Int? = null

    var price: List<String>? = null

    var regionAuth: List<Int>? = null

    var selfSupport: Boolean? = null

    var serviceTags: List<Int>? = null

    var shopIds: List<Int>? = null

    var sinceCode: Int? = null

    var skills: MutableList<Int>? = null

    var standard: Int? = null

    var star: List<Int>? = null

    var userTypes: List<Int>? = null
    var searchQuery: String? = ""
    /**
     * By default this asks for extensions 2 and 22; assign null or another list to change it.
     */
    var extensions: List<Int>? = listOf(2, 22)
    var sortType: String? = "1"
    var isCategoryFacet: Boolean? = false
    var sign: String = "P20220413003"
    /**
     * Paging here starts at 0 by default, unlike the recommend and case requests, which start at
     * 1.
     */
    var page: Int? = 0
    var pageSize: Int? = 15
    var sort: String? = "1"
    var needMulti: Boolean? = false
}

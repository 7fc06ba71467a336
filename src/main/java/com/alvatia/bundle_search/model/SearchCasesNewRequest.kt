/*
 * Describes a request body posted to the fastCase/search path through the @Post annotation; every
 * constructor parameter has a default, so callers pass only the filters they need.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The defaults are extensions as listOf(3, 21), sortType "1", page starting at 0 with pageSize 15,
 * and fixed non-null values for sign and positionCode; searchQuery defaults to an empty string,
 * isCategoryFacet to false, and the rest to null.
 */
@Post("fastCase/search")
class SearchCasesNewRequest(var searchQuery: String? = "",
                            var extensions:List<Int>? = listOf(3,21),
                            var demandId: String? = null,
                            var demandTitle: String? = null,
                            var localCityId: String? = null,
                            var localRegions: List<Int>? = null,
                            var userTypes: List<Int>? = null,
                            var sortType: String? = "1",
                            var price: List<String>? = null,
                            var star: List<Int>? = null,
                            var regionAuth: List<Int>? = null,
                            var categories: List<Int>? = null,
                            var skills: List<Int>? = null,
                            var isCategoryFacet: Boolean? = false,
                            var sign: String = "P20220413004",
                            var page: Int? = 0,
                            var pageSize: Int? = 15,
                            var offsetStr: String? = null,
                            var shopIds: List<Int>? = null,
                            var positionCode: Int = 10013,
) : ZbjTinaBasePreRequest()

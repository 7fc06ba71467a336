/*
 * Describes a request body posted to fastTalent/search; every parameter defaults to null except
 * page, which starts at 1, and pageSize, which is 15.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Unlike SearchCasesNewRequest, sign and sortType are nullable here, sortType is an Int, price
 * holds Float values, and categories is a MutableList.
 */
@Post("fastTalent/search")
class SearchFastTalentRequest(
    var educationalRequire: List<Int>? = null,
    var experienceRequire: Int? = null,
    var salaryRequire: List<Int>? = null,
    var sex: List<Int>? = null,
    var workMode: Int? = null,
    var sign: String? = null,
    var searchQuery: String? = null,
    var localCityId: Int? = null,
    var demandTitle: String? = null,
    var demandDescription: String? = null,
    var categories: MutableList<Int>? = null,
    var skills: List<Int>? = null,
    var userTypes: List<Int>? = null,
    var price: List<Float>? = null,
    var localRegions: List<Int>? = null,
    var star: List<Int>? = null,
    var sortType: Int? = null,
    var isCategoryFacet: Boolean? = null,
    var demandId: String? = null,
    var page: Int? = 1,
    var pageSize: Int? = 15,
): ZbjTinaBasePreRequest()

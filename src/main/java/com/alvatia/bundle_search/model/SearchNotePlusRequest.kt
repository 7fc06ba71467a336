/*
 * Holds the mutable parameters of a search request that the Post annotation binds to the
 * fastNote/search/note/plus path. Most fields are nullable; those with defaults are already filled
 * when the constructor is called with no arguments.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Unlike SearchNoteRequest, localCityId is an Int here, uniqueAdStr is added and there is no
 * positionCode field.
 */
@Post("fastNote/search/note/plus")
class SearchNotePlusRequest(
    var searchQuery: String? = "",
    var localCityId: Int? = null,
    var localRegions: List<Int>? = null,
    var sort: String? = "1",
    var noteTypes: List<Int>? = null,
    var needMulti: Boolean? = false,
    var noteIds: List<Int>? = null,
    var sign: String = "P20220413004",
    var page: Int? = 0,
    var pageSize: Int? = 10,
    var offsetStr: String? = null,
    var createUserId: Int? = null,
    var uniqueAdStr: String? = null,
) : ZbjTinaBasePreRequest()

/*
 * Holds the mutable parameters posted to fastNote/search/note. Defaults such as page 0, pageSize
 * 10 and sort "1" fill those fields when no arguments are given.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Here localCityId is a String, and positionCode defaults to 10013 and, like sign, cannot be null.
 */
@Post("fastNote/search/note")
class SearchNoteRequest(
    var searchQuery: String? = "",
    var localCityId: String? = null,
    var localRegions: List<Int>? = null,
    var sort: String? = "1",
    var noteTypes: List<Int>? = null,
    var needMulti: Boolean? = false,
    var noteIds: List<Int>? = null,
    var sign: String = "P20220413004",
    var page: Int? = 0,
    var pageSize: Int? = 10,
    var offsetStr: String? = null,
    var positionCode: Int = 10013,
    var createUserId: Int? = null,
) : ZbjTinaBasePreRequest()

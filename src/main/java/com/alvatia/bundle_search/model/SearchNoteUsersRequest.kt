package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

// 笔记搜索 - 威客
@Post("fastNote/search/user")
class SearchNoteUsersRequest(
    var searchQuery: String? = "",
    var localCityId: String? = null,
    var localRegions: List<Int>? = null,
    var sign: String = "P20220413004",
    var page: Int? = 0,
    var pageSize: Int? = 10,
    var offsetStr: String? = null,
    var positionCode: Int = 10013,
) : ZbjTinaBasePreRequest()

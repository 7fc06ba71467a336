/*
 * Parameters for fetching notes by optional type and id lists, both null by default, paged from
 * page 0 with 10 items.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fastNote/myNotes")
class MyNotesRequest(
    /** 笔记类型 */
    var noteTypes: List<Int>? = null,
    var noteIds: List<Int>? = null,
    var page: Int? = 0,
    var pageSize: Int? = 10,
) : ZbjTinaBasePreRequest()

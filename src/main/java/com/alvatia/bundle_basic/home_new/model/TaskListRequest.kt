/*
 * Describes a POST to recommend/taskList whose filters are constructor parameters; page defaults
 * to 1 and type to 2, and every other filter defaults to null.
 */
package com.alvatia.bundle_basic.home_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("recommend/taskList")
class TaskListRequest(
        var status: String? = null,
        var page: Int? = 1,
        var workButler: Int? = null,
        var type: Int? = 2,
        var vasStatus: Int? = null,
        var query: String? = null,
        var publishType: String? = null,
        var modeList: List<String>? = null
) : ZbjTinaBasePreRequest()

/*
 * Extends the base response with a data block holding a TaskItem list, a string list, and picture,
 * title and subtitle text, each nullable.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_business.model.TaskItem

class TinaTaskOrderResponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data {
        var dispatchMissionVOList: List<TaskItem>? = null
        var contentList: List<String>? = null
        var pic: String? = null
        var subtitle: String? = null
        var title: String? = null
    }
    }

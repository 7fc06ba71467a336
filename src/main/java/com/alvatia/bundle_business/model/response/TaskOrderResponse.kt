package com.alvatia.bundle_business.model.response

import com.alvatia.bundle_business.model.TaskItem

/**
 * dispatch/getTradeDispatchhMisssions: the dispatch missions a seller must finish before taking
 * dispatch orders, with the texts of the guide shown instead of the list. data holds the same lists
 * when the server nests them.
 */
class TaskOrderResponse {
    var dispatchMissionVOList: List<TaskItem>? = null
    var contentList: List<String>? = null
    var pic: String? = null
    var subtitle: String? = null
    var title: String? = null
    var data: TinaTaskOrderResponse.Data? = null
}

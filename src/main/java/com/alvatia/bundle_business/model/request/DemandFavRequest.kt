/*
 * Request parameters naming a task, its demand type, an operation code and a position, all
 * nullable.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class DemandFavRequest : ZbjTinaBasePreRequest() {
    var taskId: String? = null
    var operationType: Int? = null
    var demandType: Int? = null //任务类型  0:普通任务 1:大任务
    var positionId: String? = null
}

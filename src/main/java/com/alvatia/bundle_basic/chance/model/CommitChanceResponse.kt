/*
 * Result of committing a chance: the created chance, task and user ids, plus a success flag, code
 * and description, all nullable.
 */
package com.alvatia.bundle_basic.chance.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class CommitChanceResponse : ZbjTinaBasePreRequest() {
    var bjsChanceId: String? = null
    var chanceId: Int? = null
    var code: String? = null
    var dataId: String? = null
    var description: String? = null
    var success: Boolean? = null
    var taskId: Int? = null
    var userId: Int? = null
}

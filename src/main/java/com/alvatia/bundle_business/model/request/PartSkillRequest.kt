/*
 * Request with three nullable ids, sourceTaskId, taskInfoId and id, plus a modelType that defaults
 * to 1.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class PartSkillRequest : ZbjTinaBasePreRequest() {

    var sourceTaskId: String? = null
    var taskInfoId: String? = null
    var id : String? = null
    var modelType : Int = 1

}

/*
 * Request with a nullable taskId and a modelType that defaults to 1.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class OutSourceSkillRequest : ZbjTinaBasePreRequest() {
    var taskId: String? = null
    var modelType: Int = 1
}

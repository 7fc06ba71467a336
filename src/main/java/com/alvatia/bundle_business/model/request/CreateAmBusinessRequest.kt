/*
 * Request carrying one nullable missionId; its constructor takes no arguments.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class CreateAmBusinessRequest() : ZbjTinaBasePreRequest() {
    var missionId: String? = null
}

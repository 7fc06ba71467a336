/*
 * Request carrying one nullable missionId, unset until a caller assigns it.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 接单
 */
class RewardRequest : ZbjTinaBasePreRequest() {
    var missionId: String? = null

}

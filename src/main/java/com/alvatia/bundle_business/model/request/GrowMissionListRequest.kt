/*
 * Request pairing a nullable type filter with terminalType, which defaults to 1.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class GrowMissionListRequest : ZbjTinaBasePreRequest() {
    var type: Int? = null //0-所有福利 0:未完成 1:可领取
    var terminalType= 1
}

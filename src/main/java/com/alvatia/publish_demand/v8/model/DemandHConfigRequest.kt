/*
 * Request body posted to demand/h/initStepConfig. It carries an optional category ID, plus a
 * terminal type and a channel that both default to 1.
 */
package com.alvatia.publish_demand.v8.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "demand/h/initStepConfig")
class DemandHConfigRequest : ZbjTinaBasePreRequest() {
    /**
     * 类目ID
     */
    var categoryId: String? = null
    /**
     * 终端类型
     */
    var terminalType: Int = 1
    var channel: Int = 1
}

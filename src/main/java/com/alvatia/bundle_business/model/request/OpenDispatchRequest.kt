/*
 * Request for the path dispatch/onOff whose type is 1 unless a caller changes it.
 */
package com.alvatia.bundle_business.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("dispatch/onOff")
class OpenDispatchRequest : ZbjTinaBasePreRequest() {
    var type: Int? = 1 //0关闭 1开
}

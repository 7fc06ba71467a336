/*
 * Request bean posted to demand/d/getDemandOrderList, carrying only the demand id to look up.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("demand/d/getDemandOrderList")
class CheckOrderRequest : ZbjTinaBasePreRequest() {
    var demandId:String?=null
}

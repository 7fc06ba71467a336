/*
 * POST body for demand/d/addCustomTag, sending a category id and custom attribute name, both null
 * by default.
 */
package com.alvatia.publish_demand.v4.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "demand/d/addCustomTag")
class AddCustomTagRequest : ZbjTinaBasePreRequest() {
    var category3Id: Int? = null
    var customAttrName: String? = null

}

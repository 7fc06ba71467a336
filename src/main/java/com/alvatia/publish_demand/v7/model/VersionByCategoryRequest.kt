/*
 * Posts one nullable category3Id to the demandVersionByCategory endpoint, using the base
 * pre-request class for shared request setup.
 */
package com.alvatia.publish_demand.v7.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("demand/g/demandVersionByCategory")
class VersionByCategoryRequest : ZbjTinaBasePreRequest() {
    var category3Id :Int?= null
}

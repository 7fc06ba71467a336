/*
 * A request posted to configure/home/floor with an optional cityId and a fixed terminalType of 1.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/home/floor")
public class FindConfigRequestV3 : ZbjTinaBasePreRequest() {
    var cityId: Int? = null
    val terminalType = 1
}

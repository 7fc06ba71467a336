/*
 * Carries the same fields as FindConfigRequestV3, including terminalType fixed at 1, but is posted
 * to configure/home/floor/v4.
 */
package com.alvatia.bundle_basic.industry.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/home/floor/v4")
public class FindConfigRequestV4 : ZbjTinaBasePreRequest() {
    var cityId: Int? = null
    val terminalType = 1
}

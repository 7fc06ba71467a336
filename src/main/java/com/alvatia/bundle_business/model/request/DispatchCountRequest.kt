/*
 * Request with no fields of its own, whose @Post annotation gives it the path dispatch/getCount.
 */
package com.alvatia.bundle_business.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("dispatch/getCount")
class DispatchCountRequest() : ZbjTinaBasePreRequest() {

}

/*
 * Request posted to queryServiceAsk with a category ID, which defaults to null; the class body is
 * empty.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/demandDetail/queryServiceAsk")
class ServiceInfoTaskConfigRequest(
    var categoryId: Int?=null
) : ZbjTinaBasePreRequest() {
}

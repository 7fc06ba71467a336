/*
 * Post request to my/enterprise/search/industry that declares no fields of its own.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/search/industry")
class SearchProfessionaRequest : ZbjTinaBasePreRequest() {
}

/*
 * Request carrying one string, dataCode, sent to the query path shown.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/query/code")
class EnterQueryCodeRequest : ZbjTinaBasePreRequest() {
    var dataCode: String? = null
}

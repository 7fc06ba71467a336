/*
 * Post request to my/enterprise/transfer/organization with company, recipient and organize ids.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/transfer/organization")
class TransferOrganizetionRequest : ZbjTinaBasePreRequest() {

    var companyId: String? = null
    var recipientId: String? = null
    var organizeId: Int? = null
    /**
     * Defaults to 1 unless the caller sets another value.
     */
    var isTransfer: Int? = 1
}

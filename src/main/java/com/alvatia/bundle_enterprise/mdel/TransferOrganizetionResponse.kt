/*
 * Response whose data is a single nullable Boolean result.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class TransferOrganizetionResponse : ZbjTinaBaseResponse() {

    var data: Boolean? = null
}

package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * data is true once the view is recorded.
 */
class AddScanRecordResponse : ZbjTinaBaseResponse() {
    var data: Boolean? = null
}

/*
 * Response listing key strings, each paired with a targetUid that arrives as a String, not an Int.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMGetKeysResponse : ZbjTinaBaseResponse() {
    var data: List<TargetUidKey>? = null

    class TargetUidKey {
        var key: String? = null
        var targetUid: String? = null
    }
}

/*
 * Response model; its nested Data holds a nullable contact status code and data id.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMPermissionResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var contactStatus: Int? = null
        var dataId: String? = null
    }
}

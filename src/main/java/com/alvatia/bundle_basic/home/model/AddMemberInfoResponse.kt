/*
 * Response model whose data carries an id and a share code, both nullable.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class AddMemberInfoResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : Serializable {
        var id: String? = null
        var shareCode: String? = null
    }
}

/*
 * Response model with a switch flag, a url and a bg string under a nullable data.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetOperateDialogConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        /**
         * Non-null and false by default, unlike the nullable url and bg beside it. The name switch
         * is allowed because it is not a Kotlin keyword.
         */
        var switch: Boolean = false
        var url: String? = null
        var bg: String? = null
    }
}

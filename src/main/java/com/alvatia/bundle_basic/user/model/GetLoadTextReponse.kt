/*
 * Response model whose nullable data pairs a nullable list of strings with a nullable textType
 * label.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetLoadTextReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable{
        var list: List<String>? = null
        var textType :String? = null
    }
}

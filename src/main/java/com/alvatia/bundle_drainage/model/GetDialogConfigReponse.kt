/*
 * Response whose Serializable data holds givenlist, a list of Serializable Question entries, each
 * carrying one nullable question string.
 */
package com.alvatia.bundle_drainage.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetDialogConfigReponse : ZbjTinaBaseResponse() {

    var data : Data? = null

    class Data : Serializable {
        var givenlist : List<Question>? = null
    }
    class Question : Serializable {
        var question : String? = null

    }
}

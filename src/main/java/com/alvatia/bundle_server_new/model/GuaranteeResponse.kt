/*
 * Response model whose data holds a main title and image plus a list of entries, each with an
 * image, main title and subtitle; every field is nullable.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class GuaranteeResponse : ZbjTinaBaseResponse() {

    var data: GuaranteeBean? = null

    class GuaranteeBean : Serializable {

        var imgUrl: String? = null
        var mainTitle: String? = null
        var list: List<GuaranteeList>? = null
    }

    class GuaranteeList : Serializable {


        var imgUrl: String? = null
        var mainTitle: String? = null
        var subTitle: String? = null

    }
}

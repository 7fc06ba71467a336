/*
 * Response model whose data holds an image string and an integer flag that starts at 2 rather than
 * null.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetEasyBuyReponse :ZbjTinaBaseResponse(){
    var data: Data? = null

    class Data {
        var ensureImg: String? = null
        var isEnsure: Int? = 2
    }
}

/*
 * Response model whose nullable data holds popup fields: the isHaving flag, a jumpUrl, a msg and a
 * pictureUrl. Every field is nullable, so callers must check both data and each field before use.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetJZYPopConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var isHaving: Int? = null  //是否有弹窗 1是
        var jumpUrl: String? = null
        var msg: String? = null
        var pictureUrl: String? = null
    }
}

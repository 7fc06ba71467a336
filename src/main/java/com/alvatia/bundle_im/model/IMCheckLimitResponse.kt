/*
 * Reply model whose data carries consume, surplus and total counts plus a list of affected users,
 * all nullable.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMCheckLimitResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data {
        var consumeCount: Int? = null
        var surplusCount: Int? = null
        var totalCount: Int? = null
        var effectUserList: List<String>? = null
    }

}

/*
 * Reply model for the blacklist check: data holds a haveBlack flag and the matching entries, each
 * with its key, type, type name and reason.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMCheckBlackListesponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    
    class Data {
        var haveBlack: Boolean? = false
        var blacklists: List<BlacklistInfoVO>? = null
    }


    class BlacklistInfoVO {
        var limitKey: String? = null
        var keyType: String? = null
        var reason: String? = null
        var keyTypeName: String? = null
    }
}

/*
 * Extends ZbjTinaBaseResponse with a nullable list of items, each holding a punishment description
 * and time difference.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PunishResponse : ZbjTinaBaseResponse(){
    var data:List<PunishItem>? = null

    class PunishItem{
        var punishDesc: String? = null
        var punishDiffTime: Long? = null

    }
}

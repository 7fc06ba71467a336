/*
 * Response model whose nullable data holds three integer codes (busId, silenceStatus, type), each
 * starting as null.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class QuiteServiceStatusResponse :ZbjTinaBaseResponse(){

    var data: QuiteData? = null

    class QuiteData {

        var busId: Int? = null
        var silenceStatus: Int? = null
        var type: Int? = null
    }
}

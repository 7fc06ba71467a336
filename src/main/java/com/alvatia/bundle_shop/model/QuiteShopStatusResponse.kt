/*
 * Has the same fields as QuiteServiceStatusResponse but declares its own nested QuiteData, so the
 * two data types cannot be used in place of each other.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class QuiteShopStatusResponse :ZbjTinaBaseResponse(){

    var data: QuiteData? = null

    class QuiteData {

        var busId: Int? = null
        var silenceStatus: Int? = null
        var type: Int? = null
    }
}

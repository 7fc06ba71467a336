/*
 * Reply model for the manager configuration, holding a title plus two display blocks. One block is
 * named for users without VIP and one for users with it. Every field is nullable, so callers must
 * cope with a missing block or value.
 */
package com.alvatia.bundle_enterprise.merge_model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class EnterpriseManagerConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data: Serializable {
        var notBuyVip: NotBuyVip? = null
        var buyVip: BuyVIP? = null
        var title:String? = null
    }

    /**
     * Non-VIP block: images, a main title, button text and an h5Url link to open.
     */
    class NotBuyVip{
        var headUrl:String?=null
        var bgImg:String? = null
        var mainTitle:String? = null
        var buttonText:String? = null
        var h5Url:String? = null
    }

    /**
     * VIP block: it adds subTitle and icon over the non-VIP block but has no link field.
     */
    class BuyVIP{
        var bgImg:String? = null
        var mainTitle:String? = null
        var subTitle:String? = null
        var buttonText:String? = null
        var icon:String? = null
    }
}

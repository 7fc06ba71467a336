/*
 * Models a response whose data holds two separate IMPlug lists, menulist and buyerMenulist, each
 * entry giving a title, link and two image strings; only hide is non-null, starting false.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetIMPlugConfigReponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data : Serializable {
        var menulist: MutableList<IMPlug>? = null
        var buyerMenulist: MutableList<IMPlug>? = null
    }

    class IMPlug : Serializable {
        var title: String? = null
        var img: String? = null
        var link: String? = null
        var normalImg: String? = null
        var hide = false
    }
}

/*
 * Extends ZbjTinaBaseResponse; data wraps a list of tips, each with an integer shop type, icon URL
 * and text.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class NewsHandTipConfigResponse : ZbjTinaBaseResponse(){

    var data: Data? = null

    class Data{
        var list : List<NewsList>? = null
    }

    class NewsList{
        var shopType : Int? = null
        var iconUrl : String? = null
        var text : String? = null
    }

}

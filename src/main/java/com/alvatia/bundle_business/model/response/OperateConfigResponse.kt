/*
 * Extends ZbjTinaBaseResponse; data wraps a list of Serializable operate entries with name, image,
 * jump URL and open state.
 */
package com.alvatia.bundle_business.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class OperateConfigResponse : ZbjTinaBaseResponse(){

    var data : Data? = null

    class Data{
        /**
         * Both the list and each of its elements may be null.
         */
        var list : List<OperateList?>? = null
    }

    class OperateList : Serializable {
        var name : String? = null
        var image : String? = null
        var jumpUrl : String? = null
        var openState : String? = null
    }
}

/*
 * Response holding one nullable Data with an id, a title and an h5Url string; any of them may be
 * null, so callers check each one before use.
 */
package com.alvatia.bundle_basic.home.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class SearchNewOrderResponse:ZbjTinaBaseResponse(){
    var data:SearchNewOrderResponse.Data?=null
    class  Data:Serializable{
        var id :String? = null
        var h5Url :String? = null
        var title :String? = null
    }
}

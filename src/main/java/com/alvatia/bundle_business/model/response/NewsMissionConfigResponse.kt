/*
 * Extends ZbjTinaBaseResponse; data holds mission configs, each with button link and label,
 * description, image, title and an integer from value.
 */
package com.alvatia.bundle_business.model.response

import com.google.gson.annotations.SerializedName
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class NewsMissionConfigResponse : ZbjTinaBaseResponse(){

    var data : Data? = null

    class Data{
        /**
         * Gson fills configList from the JSON key object.
         */
        @SerializedName("object")
        var configList : List<Object>? = null
    }

    class Object{
        var buttonLink : String? = null
        var buttonStr : String? = null
        var descStr : String? = null
        var from : Int? = null
        var img : String? = null
        var titleStr : String? = null
    }

}

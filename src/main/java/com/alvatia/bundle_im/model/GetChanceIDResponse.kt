/*
 * Reply model whose payload sits in the nullable data field, so readers must null-check it first.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class GetChanceIDResponse : ZbjTinaBaseResponse(){
    var data : Data? = null


    /**
     * Every field here is nullable as well.
     */
    class Data{
        var url : String? = null
        var type : Int? = null
        var isAddConsultant : Boolean? = null
        var chanceId : String? = null
        var success : Boolean? = null
        var dispatch : Int? = null
    }
}

/*
 * Response model for service types, whose data field wraps a list of ServiceTypeContent entries
 * and a count; of these types, only ServiceTypeContent implements Serializable.
 */
package com.alvatia.bundle_shop.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable
import java.util.ArrayList

class ShopServiceTypeResonse : ZbjTinaBaseResponse() {

    class ServiceTypetData {

        var list: ArrayList<ServiceTypeContent>? = null
        var count: Int? = 0
    }

    var data: ServiceTypetData? = null


    class ServiceTypeContent : Serializable {

        var category2Id: Int? = null
        var category2Name: String? = null
        /**
         * Non-nullable and false by default, unlike the category fields above.
         */
        var isChecked: Boolean = false
    }
}

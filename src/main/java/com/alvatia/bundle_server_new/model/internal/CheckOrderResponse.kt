/*
 * Response whose data is a nullable list of entries, each holding a nullable order id.
 */
package com.alvatia.bundle_server_new.model.internal

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CheckOrderResponse :ZbjTinaBaseResponse(){
    var data:List<Data> ? = null
    class Data{
        var orderId:Long? = null
    }
}

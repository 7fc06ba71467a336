/*
 * Response wrapping a nullable serviceStandardization integer; data itself may be null.
 */
package com.alvatia.bundle_server.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CheckServiceResponse : ZbjTinaBaseResponse() {
    var data : Data?=null

    class Data{
        var serviceStandardization:Int?=null
    }
}

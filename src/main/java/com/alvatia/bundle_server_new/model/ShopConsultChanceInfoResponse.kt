/*
 * A response wrapping a Data holder with one nullable Int, chanceStatus, and both start null.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ShopConsultChanceInfoResponse : ZbjTinaBaseResponse() {

    var data : Data ?= null

    class Data {
      var  chanceStatus :Int ? = null
    }

}

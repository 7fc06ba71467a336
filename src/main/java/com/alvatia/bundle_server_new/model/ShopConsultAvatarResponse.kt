/*
 * A response whose data is a single nullable string that stays null until populated.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ShopConsultAvatarResponse : ZbjTinaBaseResponse() {

     var data:String ?= null

}

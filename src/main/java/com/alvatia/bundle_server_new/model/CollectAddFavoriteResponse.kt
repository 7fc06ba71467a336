/*
 * Response for adding a favourite, with a nullable Int as its data.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CollectAddFavoriteResponse : ZbjTinaBaseResponse() {
     var data:Int?=null
}

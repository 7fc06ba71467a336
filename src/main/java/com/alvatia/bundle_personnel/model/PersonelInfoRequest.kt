/*
 * Adds only a nullable shop ID to the inherited ZbjTinaBasePreRequest fields.
 */
package com.alvatia.bundle_personnel.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class PersonelInfoRequest : ZbjTinaBasePreRequest() {
    //店铺ID
    var shopId: String? = null
}

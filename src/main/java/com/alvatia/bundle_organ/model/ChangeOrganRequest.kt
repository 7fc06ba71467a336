/*
 * Request body naming, through organizeId, the organization to switch to.
 */
package com.alvatia.bundle_organ.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class ChangeOrganRequest : ZbjTinaBasePreRequest() {
    var organizeId: Int? = null
}

/*
 * Carries one optional source URL and has no endpoint annotation of its own.
 */
package com.alvatia.bundle_recruit.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class QrRequest : ZbjTinaBasePreRequest() {
    var fromUrl: String? = null
}

package com.alvatia.bundle_personnel.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * The talents of the shops whose ids are given.
 */
class PersonelListRequest : ZbjTinaBasePreRequest() {
    var ids: MutableList<String>? = null
}

/*
 * Body for committing a chance; srcMark and fromVersion have fixed defaults that callers may
 * overwrite.
 */
package com.alvatia.bundle_basic.chance.model

import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.provider.usercache.UserCache

class CommitChanceRequest : ZbjTinaBasePreRequest() {
    var phone: String? = null
    var typeId: String? = null
    var description: String? = null
    var preferentialTypeList: List<Int>? = null
    var srcMark: String = "SPASSSJ"
    var fromVersion: String = "zbjpt"
    /**
     * Prefills phone from the cached user; it stays null when there is none.
     */
    init {
        phone = UserCache.getInstance()?.user?.mobile
    }

}

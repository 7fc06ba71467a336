/*
 * Reply model holding a list of contact entries and a nextIdx that starts at 0.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * IMContactListResponse
 */
class IMContactListResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var list: List<TimLastUserContactVo>? = null
        var nextIdx: Int = 0
    }
}

package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Reply to IMFocusStatusRequest: the users among those asked that the user follows.
 */
class IMFocusStatusResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var followUserIds: List<String>? = null
    }
}

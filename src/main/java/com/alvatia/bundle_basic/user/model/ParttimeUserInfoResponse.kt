package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The user's part-time profile (PartjobUserInfoRequest); its name is kept as
 * BaseApplication.partjobName.
 */
class ParttimeUserInfoResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var username: String? = null
    }
}

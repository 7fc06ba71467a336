/*
 * Response whose optional data, an Advister, holds a uid and a bossId as nullable strings.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMGetAdvisterUserIdResponse : ZbjTinaBaseResponse() {
    var data: Advister? = null

    class Advister {
        var uid: String? = null
        var bossId: String? = null
    }
}

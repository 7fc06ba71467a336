/*
 * Response whose optional data carries pv, point and reBuy, each delivered as a nullable string.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMGetPanelResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var pv: String? = null
        var point: String? = null
        var reBuy: String? = null
    }
}

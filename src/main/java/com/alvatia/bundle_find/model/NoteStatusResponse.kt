/*
 * Response to the show-status request; data stays null if absent, and showStatus defaults to 0.
 */
package com.alvatia.bundle_find.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class NoteStatusResponse : ZbjTinaBaseResponse() {
    var data: Data? = null
    class Data {
        var showStatus = 0
    }
}

/*
 * Holds the creator check reply: a data block with nickname, creator and user status codes, and a
 * config block with nickname and real-name prompt titles, texts and button labels.
 */
package com.alvatia.bundle_note.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class NoteCheckResponse : ZbjTinaBaseResponse(){
    var data : DataBean? = null

    class DataBean() {
        var checkConfig : CheckConfig? = null
        var creatorStatus : Int? = null
        var nicknameStatus : Int? = null
        var userStatus : Int? = null
    }

    class CheckConfig{
        var nickBtn : String? = null
        var nickTitle : String? = null
        var nickTxt : String? = null
        var realBtn : String? = null
        var realTitle : String? = null
    }
}

/*
 * Holds a parsed word-config response: optional data, whose optional list holds entries that each
 * have optional words text.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.usefulword

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class IMWechatWordConfigResponse : ZbjTinaBaseResponse() {
    var data: Data? = null


    class Data {
        var list: List<WordList>? = null
    }

    class WordList {
        var words: String? = null

    }

}

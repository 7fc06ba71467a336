/*
 * Reply from the sensitive-word check, where data holds keyWords, a list of Word entries that each
 * carry content and type strings.
 */
package com.alvatia.bundle_public.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class SensitiveWordResponse: ZbjTinaBaseResponse() {
    /**
     * Null until the reply fills it, so callers must check it before reading keyWords.
     */
    var data: Data? = null
    class Data{
        var keyWords: List<Word>? = null
    }
    class Word {
        var content: String? = null
        var errType: String? = null
        var type: String? = null
        var preCheckType: String? = null
    }
}

/*
 * Response holding one optional block of related news, with copy text, keyword, position, repeat
 * settings and a list of items.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ServiceRelateNewsResponse : ZbjTinaBaseResponse() {

    /**
     * Callers can only read this, and its type is Serializable, so the whole block can go through
     * Java serialization.
     */
    var data: PlInfoInterludeVO? = null
        private set

    class PlInfoInterludeVO : Serializable {
        var copyWriting: String? = null
        var infoList: List<PlInfoInterludeListVO>? = null
        /**
         * Unlike the other fields here, this is non-null and defaults to false, so readers need no
         * null check.
         */
        var isNativeRepeat: Boolean = false
        var keyword: String? = null
        var position: Int? = null
        var repeatType: Int? = 0
    }

    class PlInfoInterludeListVO : Serializable {
        var hot: Int? = null
        var id: Int? = null
        var mobileCover: String? = null
        var summary: String? = null
        var title: String? = null
        var url: String? = null
        var viewFormat: LongFormat? = null
    }

    class LongFormat : Serializable {
        var format: String? = null
        var origin: String? = null
    }
}

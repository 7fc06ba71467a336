/*
 * Serializable pair of an insert string and an optional nested template, which is itself
 * serializable.
 */
package com.alvatia.publish_demand.v3.model

import java.io.Serializable

class ContentTemplateVOS : Serializable {
    var insert : String? = null
    var template : Template? = null

    class Template : Serializable {
        var blotName : String? = null
        var contentText : String? = null
        var id : String? = null
        /**
         * Defaults to true, not to null like the other fields.
         */
        var isEmbed : Boolean = true
        var text : String? = null
    }
}

/*
 * Holds the image URLs and untyped text entries that come back for sharing a position.
 */
package com.alvatia.bundle_recruit.model.response

class CmsPositionShareResponse {
    var images:MutableList<Img> = mutableListOf()
    var texts:MutableList<Any> = mutableListOf()

    class Img{
        var url:String = ""
    }
}

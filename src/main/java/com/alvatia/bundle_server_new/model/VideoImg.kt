/*
 * Holds a media item's type code, defaulting to 0, plus url and cover url.
 */
package com.alvatia.bundle_server_new.model

class VideoImg {

    var type = 0
    var url: String? = null
    var coverUrl: String? = null

}

package com.alvatia.bundle_personnel.model

/**
 * One page of the talent's top banner: type 0 is the personal video (url and its cover), 1 a work's
 * image (url).
 */
class BannerModel {
    var type: Int? = null
    var url: String? = null
    var videoCover: String? = null
}

/*
 * One banner item: icon is the image shown, and h5Url is the page opened on tap.
 */
package com.alvatia.bundle_basic.personal_banner_view.repostory

class BannerRespon {
    var icon: String? = null
    var h5Url: String? = null
    var type: Int? = null
}

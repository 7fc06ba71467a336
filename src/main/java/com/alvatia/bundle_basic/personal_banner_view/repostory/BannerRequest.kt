/*
 * Request body for the banner list, adding scene to the base request.
 */
package com.alvatia.bundle_basic.personal_banner_view.repostory

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class BannerRequest : ZbjTinaBasePreRequest() {
    var scene: Int? = null
}

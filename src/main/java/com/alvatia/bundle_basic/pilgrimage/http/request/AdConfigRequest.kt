/*
 * Carries three nullable strings, cmsKey, version and param, on top of ZbjTinaBasePreRequest, and
 * each starts null.
 */
package com.alvatia.bundle_basic.pilgrimage.http.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class AdConfigRequest : ZbjTinaBasePreRequest() {
    var cmsKey: String? = null
    var version: String? = null//版本号
    var param: String? = null//参数
}

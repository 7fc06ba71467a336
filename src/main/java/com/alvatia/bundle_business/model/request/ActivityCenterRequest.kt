/*
 * Request parameters holding only an optional cmsKey, which stays null until a caller sets it.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *活动中心
 */
class ActivityCenterRequest : ZbjTinaBasePreRequest() {
    var cmsKey: String ?= null
}

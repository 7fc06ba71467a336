/*
 * Request carrying a single nullable status code, which stays null until assigned.
 */
package com.alvatia.bundle_business.model.request

import com.telnoren.platform.af.ZbjTinaBasePreRequest

class UserChangeStatusRequest : ZbjTinaBasePreRequest() {
    var status: Int? = null //1 有任务 2休假
}

/*
 * Response wrapper whose nullable data holds the page, payload and user parts.
 */
package com.alvatia.bundle_looktm.dto

open class BaseDto<T>(val status: Int? = null, val code: Int? = null, val msg: String = "", val data: BaseDataBean<T>?) {
    fun isSuccess(): Boolean {
        if (msg == "success" || (code != null && code == 0) || (status != null && status == 0)) {
            return true
        }
        return false
    }

    fun isLogout(): Boolean {
        // Only code 2 counts as a logout.
        return code != null && code == 2
    }
}

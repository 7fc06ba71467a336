/*
 * Wraps a response with status, code, message and a payload that cannot be null.
 */
package com.alvatia.bundle_looktm.dto

open class BaseChanceDto<T>(val status: Int? = null, val code: Int? = null, val msg: String = "", val data: T) {
    fun isSuccess(): Boolean {
        // Any one of msg "success", code 0 or status 0 counts as success.
        if (msg == "success" || (code != null && code == 0) || (status != null && status == 0)) {
            return true
        }
        return false
    }

    fun isLogout(): Boolean {
        return false

    }
}

/*
 * Generic response envelope with errCode, errMsg and data; code 0 means success and 5002 means
 * logged out.
 */
package com.telnoren.platform.af.tinaconfig

data class ZbjTinaBaseResponseExt<T>(var errCode: Int, var errMsg: String, var data: T) {

    companion object {
        const val SUCCESS = 0
        const val LOGIN_OUT = 5002
    }

    val isSuccess: Boolean
        get() = errCode == SUCCESS

    val isLogout: Boolean
        get() = errCode == LOGIN_OUT
}

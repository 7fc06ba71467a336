/*
 * Generic server envelope: errCode 0 means success and 5002 means the session logged out.
 */
package com.telnoren.base.model

data class ZbjBaseResp<T>(var errCode: Int, var errMsg: String, var data: T) {

    fun isSuccess() = errCode == SUCCESS

    fun isLogout() = errCode == LOGIN_OUT

    companion object {

        const val SUCCESS = 0

        const val LOGIN_OUT = 5002

    }

}

/*
 * Receives base user info, possibly null, with an integer status type.
 */
package com.alvatia.bundle_basic.user.presenter

import com.alvatia.bundle_user.modle.UserInfoResponse

interface UserCenterPresenter {

    fun bindUserCenterBaseInfo(responseData :UserInfoResponse?, type: Int)

}

/*
 * Callback for a JavaBaseResponse request. Its onComplete takes no action on the result code, data
 * or error message.
 */
package com.alvatia.bundle_shop.activities

import com.telnoren.platform.af.JavaBaseResponse
import com.alvatia.net.ZbjDataCallBack

class UserHistoryCallBack : ZbjDataCallBack<JavaBaseResponse>() {
    override fun onComplete(result: Int, responseData: JavaBaseResponse?, errMsg: String) {

    }
}

/*
 * Receives the completion of a request that returns a JavaBaseResponse, with a result code and
 * error message, and takes no action on any of them.
 */
package com.alvatia.bundle_server_new.ui

import com.telnoren.platform.af.JavaBaseResponse
import com.alvatia.net.ZbjDataCallBack

class AddServiceFootCallback : ZbjDataCallBack<JavaBaseResponse>() {

    override fun onComplete(result: Int, responseData: JavaBaseResponse?, errMsg: String) {

    }
}

/*
 * Receives the result of adding users to a block list through the Tencent IM SDK and ignores both
 * the success and the error outcome.
 */
package com.alvatia.bundle_im

import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class IMChatActivityAddBlackCallback internal constructor() :
    V2TIMValueCallback<List<V2TIMFriendOperationResult?>?> {
    override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult?>?) {}

    override fun onError(code: Int, desc: String) {}

}

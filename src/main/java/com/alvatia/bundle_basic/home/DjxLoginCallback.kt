package com.alvatia.bundle_basic.home

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.model.DJXUser

class DjxLoginCallback internal constructor() :
    IDJXService.IDJXCallback<DJXUser?> {
    override fun onError(error: DJXError) {
        // 无需处理
    }

    override fun onSuccess(data: DJXUser?, others: DJXOthers?) {
        // 无需处理
    }
}

package com.alvatia.bundle_basic.home

import com.telnoren.base.net.IResCallBack
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.utils.OrganizedUtils

class OrganListCallback internal constructor() :
    IResCallBack<OrganListResponse?>() {
    override fun onSuccess(data: OrganListResponse?) {
        OrganizedUtils.data = data
    }

    override fun onError(code: Int, msg: String?) {}
}

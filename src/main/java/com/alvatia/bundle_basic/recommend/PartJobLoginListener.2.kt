package com.alvatia.bundle_basic.recommend

import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.client.login.LoginMgr

/**
 * The part-job application starts only after a successful login; a failed login does nothing.
 */
class PartJobLoginListener(private val adapter: QrqmServiceListAdapterV2,
                           private val item: FPartJobVO) : LoginMgr.OnLoginFinishedListener {
    override fun loginFailed(error: String) {

    }

    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        ZbjImUtils.partjobApply(adapter.mContext, item.id.toString())
    }
}

/*
 * Login callback bound to one DisplayDataInfoItem. After a successful login, it starts the
 * part-job application for that item's id through ZbjImUtils, using the adapter's context.
 */
package com.alvatia.bundle_basic.recommend

import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.client.login.LoginMgr

class PartJobLoginListener(private val adapter: FindServiceCardAdapterV2, private val item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem) : LoginMgr.OnLoginFinishedListener {

    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        ZbjImUtils.partjobApply(adapter.mContext,item.id.toString() )
    }

    /**
     * A failed login does nothing, and no application is started.
     */
    override fun loginFailed(error: String) {

    }


}

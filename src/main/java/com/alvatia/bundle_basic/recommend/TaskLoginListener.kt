/*
 * After a successful login, opens the demand flow through the adapter for the held order item's
 * idStr. A failed login does nothing.
 */
package com.alvatia.bundle_basic.recommend

import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.client.login.LoginMgr
import kotlin.jvm.internal.Ref

class TaskLoginListener(private val adapter: QrqmServiceListAdapterV2,
                        private val orderItem: Ref.ObjectRef<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>) : LoginMgr.OnLoginFinishedListener {
    override fun loginFailed(error: String) {

    }

    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        adapter.goAndrobDemand(orderItem.element.idStr)
    }
}

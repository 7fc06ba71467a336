/*
 * Login callback that, after a successful login, has the adapter continue with the held order
 * item's id; a failed login does nothing.
 */
package com.alvatia.bundle_basic.recommend

import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.client.login.LoginMgr

import kotlin.jvm.internal.Ref

class ShowTaskLoginListener(
    private val adapter: QrqmServiceCardAdapter,
    private val orderItem: Ref.ObjectRef<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
) :
    LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        // The element is read at login time, so it uses whatever item the reference holds once
        // login completes.
        adapter.goAndrobDemand(orderItem.element.idStr)
    }

    override fun loginFailed(error: String) {

    }
}

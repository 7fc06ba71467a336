/*
 * Finishes a collect action that had to wait for login: on success it adds the favorite, using the
 * holder's layout position read at that moment; a failed login does nothing.
 */
package com.alvatia.bundle_server_new.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.client.login.LoginMgr

internal class CollectLoginListener(
    private val adapter: ServiceListAdapter,
    private val holder: BaseViewHolder,
    private val item: InnerDataBean
) : LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        adapter.addCollect(holder.layoutPosition, item)
    }

    override fun loginFailed(error: String) {}
}

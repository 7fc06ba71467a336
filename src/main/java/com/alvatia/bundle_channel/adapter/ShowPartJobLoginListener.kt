/*
 * Runs after a login attempt: on success it starts a part-job application for the item's id using
 * the adapter's context; failure does nothing.
 */
package com.alvatia.bundle_channel.adapter

import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.client.login.LoginMgr

internal class ShowPartJobLoginListener(private val adapter: ChannelListAdapter, private val item: FPartJobVO) : LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        ZbjImUtils.partjobApply(adapter.mContext, item.id.toString())
    }

    override fun loginFailed(error: String) {

    }
}

/*
 * Resumes a part-job application after login. On success it applies for the item's id using the
 * adapter's context; a failed login does nothing.
 */
package com.alvatia.bundle_channel.adapter

import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.client.login.LoginMgr

class PartJobLoginListener (private val adapter: ChannelCardAdapter, private val item: FPartJobVO):
    LoginMgr.OnLoginFinishedListener{
    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        ZbjImUtils.partjobApply( adapter.mContext,item.id.toString());
    }

    override fun loginFailed(error: String) {

    }
}

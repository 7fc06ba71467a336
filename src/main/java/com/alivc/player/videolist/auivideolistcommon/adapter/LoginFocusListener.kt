/*
 * Retries a follow once the user has logged in. When login succeeds, the holder's doFocus runs
 * again with the position and item captured at construction.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.client.login.LoginMgr

class LoginFocusListener(
    private val holder: AUIVideoListViewHolder,
    private val position: Int,
    private val videoInfo: SearchNotesResponse.InnerDataBean
) : LoginMgr.OnLoginFinishedListener {

    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
        holder.doFocus(position, videoInfo)
    }

    /**
     * A failed login is ignored, so the follow is simply dropped.
     */
    override fun loginFailed(error: String) {
    }
}

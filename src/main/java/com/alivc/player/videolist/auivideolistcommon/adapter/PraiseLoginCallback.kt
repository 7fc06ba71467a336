/*
 * Once a login started for praising finishes, retries the praise for the same row and item through
 * the holder; a failed login does nothing.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.client.login.LoginMgr

internal class PraiseLoginCallback(
        private val holder: AUIVideoListViewHolder,
        private val position: Int,
        private val videoInfo: SearchNotesResponse.InnerDataBean
) : LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isFirst: Boolean, token: String) {
        holder.doPraise(position, videoInfo)
    }

    override fun loginFailed(msg: String) {}

}

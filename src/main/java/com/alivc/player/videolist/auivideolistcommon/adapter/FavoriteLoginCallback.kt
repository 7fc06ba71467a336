/*
 * Once a login started for favoriting finishes, retries the favorite for the same row and item
 * through the holder; a failed login does nothing.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.client.login.LoginMgr

internal class FavoriteLoginCallback(
        private val holder: AUIVideoListViewHolder,
        private val position: Int,
        private val videoInfo: SearchNotesResponse.InnerDataBean
) : LoginMgr.OnLoginFinishedListener {
    override fun loginSuccess(from: Int, isFirst: Boolean, token: String) {
        holder.doFavorite(position, videoInfo)
    }

    override fun loginFailed(msg: String) {}

}

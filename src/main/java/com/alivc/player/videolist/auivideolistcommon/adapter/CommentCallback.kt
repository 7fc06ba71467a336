/*
 * Updates one list row after a comment popup reports success: the comment counter shows the count
 * stored on the item, and the follow button is hidden once following succeeds.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.view.View
import com.alvatia.bundle_find.view.CommentPopup
import com.alvatia.bundle_search.model.SearchNotesResponse

internal class CommentCallback(
        private val holder: AUIVideoListViewHolder,
        private val videoInfo: SearchNotesResponse.InnerDataBean
) : CommentPopup.CommentListener {
    override fun onPinlunSuccess() {
        // The count is read from videoInfo, not incremented here, so the text shows whatever that
        // bean holds at callback time.
        holder.mPinlunTextView.text = videoInfo.commentCount.toString()
    }

    override fun onFollowSuccess() {
        holder.mAddImageView.visibility = View.INVISIBLE
    }

}

/*
 * Updates one video list item after a comment popup reports an action. A comment report refreshes
 * its comment-count label, and a follow report hides its follow button.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.view.View
import com.alvatia.bundle_find.view.CommentPopup
import com.alvatia.bundle_search.model.SearchNotesResponse

class FollowCommentListener(
    private val holder: AUIVideoListViewHolder,
    private val videoInfo: SearchNotesResponse.InnerDataBean
) : CommentPopup.CommentListener {

    override fun onPinlunSuccess() {
        // Copies the item's stored commentCount into the label and does not change the count
        // itself.
        holder.mPinlunTextView.text = videoInfo.commentCount.toString()
    }

    override fun onFollowSuccess() {
        // INVISIBLE rather than GONE keeps the button's space in the layout, so neighbouring views
        // do not shift.
        holder.mAddImageView.visibility = View.INVISIBLE
    }

}

package com.alivc.player.videolist.auivideolistcommon.adapter

import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_find.view.EditCommentDialog
import com.alvatia.bundle_search.model.SearchNotesResponse
import kotlin.jvm.internal.Ref

/**
 * Posts the comment typed in the edit dialog and, once it is published, bumps the comment count.
 */
class PinlunCommentListener(
    private val holder: AUIVideoListViewHolder,
    private val editPopup: Ref.ObjectRef<EditCommentDialog>,
    private val videoInfo: SearchNotesResponse.InnerDataBean
) : EditCommentDialog.CommentListener {

    override fun onSuccess() {
        // Reads the dialog's comment when onSuccess fires, so editPopup.element must already hold
        // the dialog by then.
        holder.pinlun(editPopup.element.comment.toString(), videoInfo.noteId
        ) {
            // The count is bumped locally rather than refetched, and the label is rewritten from
            // it.
            videoInfo.commentCount = videoInfo.commentCount + 1
            holder.mPinlunTextView.text = videoInfo.commentCount.toString()
            ZbjToast.show(holder.layoutComment.context, "评论已发布")
        }
    }

}

/*
 * Toggles an item's praise state and count after a praise request succeeds, plays the matching
 * icon animation, and refreshes the row 500 ms later. Failures are ignored.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.graphics.drawable.AnimationDrawable
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_search.model.SearchNotesResponse

internal class PraiseCallback(
        private val item: SearchNotesResponse.InnerDataBean?,
        private val holder: AUIVideoListViewHolder?,
        private val position: Int
) : TinaSingleCallBack<IMBooleanResponse?> {
    override fun onSuccess(response: IMBooleanResponse?) {
        // Any state other than 0, null included, becomes 0 with one fewer praise. State 0 becomes
        // 1 with one more. For example, state 1 with count 5 gives state 0 with count 4.
        if (item!!.praiseState == null || item.praiseState != 0) {
            item.praiseState = 0
            item.praiseCount = item.praiseCount - 1
        } else {
            item.praiseState = 1
            item.praiseCount = item.praiseCount + 1
        }
        // The icon follows the new state: 1 plays the like animation, anything else plays the
        // dislike one.
        if (item.praiseState == null || item.praiseState != 1) {
            holder!!.mZanImageView.setImageResource(R.drawable.note_dislike)
            (holder.mZanImageView.drawable as AnimationDrawable).start()
        } else {
            holder!!.mZanImageView.setImageResource(R.drawable.note_like)
            (holder.mZanImageView.drawable as AnimationDrawable).start()
        }
        holder!!.mZanImageView.postDelayed({ holder.onUpdateListener?.onDateUpdate(position) }, 500)
    }

    override fun onFail(exception: TinaException) {}
}

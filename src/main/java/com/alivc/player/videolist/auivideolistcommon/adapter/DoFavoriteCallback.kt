/*
 * Applies the result of a favorite toggle to a note item and its list row. On success it flips
 * favoriteState, adjusts favoriteCount, plays the matching animation and asks the row's listener
 * to redraw this position. Failures change nothing.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.graphics.drawable.AnimationDrawable
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_search.model.SearchNotesResponse

class DoFavoriteCallback(
    private val item: SearchNotesResponse.InnerDataBean,
    private val holder: AUIVideoListViewHolder,
    private val position: Int
) : TinaSingleCallBack<IMBooleanResponse> {
    override fun onSuccess(response: IMBooleanResponse?) {
        // Any non-zero state counts as favorited, so a state of 2 becomes 0 and the count drops by
        // one. The response content is never checked.
        if (item.favoriteState != 0) {//已经收藏
            item.favoriteState = 0
            item.favoriteCount--
        } else {
            item.favoriteState = 1
            item.favoriteCount++
        }
        if (item.favoriteState != 1) {
            holder.mCollectImageView.setImageResource(R.drawable.note_discollect);
            // The cast expects the resource to be an animation drawable; any other drawable type
            // throws ClassCastException here.
            val animationDrawable: AnimationDrawable =
                holder.mCollectImageView.getDrawable() as AnimationDrawable
            animationDrawable.start();
        } else {
            holder.mCollectImageView.setImageResource(R.drawable.note_collect);
            val animationDrawable: AnimationDrawable =
                holder.mCollectImageView.getDrawable() as AnimationDrawable
            animationDrawable.start();
        }
        //为了让收藏的动画效果显示出来，延迟500ms再重绘
        holder.mCollectImageView.postDelayed(
            {
                holder.onUpdateListener?.onDateUpdate(
                    position
                )
            },
            500
        );
    }

    override fun onFail(exception: TinaException?) {

    }
}

/*
 * Records a completed share. On a successful response it increments the item's shareCount in place
 * and tells the holder's update listener which position changed.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.SearchNotesResponse

class ShareCallback(
    private val videoInfo: SearchNotesResponse.InnerDataBean,
    private val holder: AUIVideoListViewHolder
) : TinaSingleCallBack<ZbjTinaBaseResponse> {

    override fun onSuccess(response: ZbjTinaBaseResponse?) {
        videoInfo.shareCount = videoInfo.shareCount + 1
        // The listener is optional: if none is set, the model's count still rises but nothing is
        // notified.
        holder.onUpdateListener?.onDateUpdate(holder.position)
    }

    /**
     * On failure the count stays unchanged.
     */
    override fun onFail(exception: TinaException) {

    }

}

/*
 * Passes a completed share, with its platform and result map, to the holder together with the
 * shared item. Errors and cancellations are ignored.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.alvatia.bundle_search.model.SearchNotesResponse

/**
 * 分享回调
 */
internal class ShareListener(
        private val holder: AUIVideoListViewHolder,
        private val videoInfo: SearchNotesResponse.InnerDataBean
) : PlatformActionListener {
    /**
     * The nullable platform and map are forwarded as received; the int action code is dropped.
     */
    override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
        holder.share(videoInfo, platform, hashMap)
    }

    override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {}
    override fun onCancel(platform: Platform?, i: Int) {}
}

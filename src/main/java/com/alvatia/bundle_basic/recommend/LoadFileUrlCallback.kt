/*
 * Handles the result of a play-info request for one video id. On success with a play URL, it
 * caches the response data in the application-wide map under that id and redraws the adapter item
 * at the stored position. Failures are ignored.
 */
package com.alvatia.bundle_basic.recommend

import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.af.BaseApplication

/**
 * 播放地址获取回调
 */

class LoadFileUrlCallback(
    private val vid: String,
    private val adapter: QrqmServiceCardAdapter,
    private val pos: Int
) :
    TinaSingleCallBack<GetVideoPlayInfoResponse> {
    override fun onSuccess(tinaSingleCallBack: GetVideoPlayInfoResponse?) {
        // A null response, null data or empty URL all skip the cache and redraw.
        if (!tinaSingleCallBack?.data?.playURL.isNullOrEmpty()) {
            val videoPlayMap = BaseApplication.videoPlayMap
            videoPlayMap[vid] = tinaSingleCallBack?.data!!
            adapter.notifyItemChanged(pos)
        }
    }

    override fun onFail(tinaException: TinaException?) {
    }
}

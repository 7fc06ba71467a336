/*
 * Caches play info for one video when the lookup returns a non-empty play URL, then redraws the
 * adapter item at pos so it can use the cached entry. A failed lookup, or a null or empty URL,
 * changes nothing.
 */
package com.alvatia.bundle_channel.adapter

import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.af.BaseApplication

internal class FileUrlCallback(private val vid:String,
                               private val adapter:ChannelCardAdapter,
                               private val pos:Int):TinaSingleCallBack<GetVideoPlayInfoResponse> {
    override fun onSuccess(getVideoPlayInfoResponse: GetVideoPlayInfoResponse?) {
        if (!getVideoPlayInfoResponse?.data?.playURL.isNullOrEmpty()) {
            BaseApplication.videoPlayMap[vid] = getVideoPlayInfoResponse?.data!!
            adapter.notifyItemChanged(pos)
        }
    }


    override fun onFail(tinaException: TinaException?) {


    }
}

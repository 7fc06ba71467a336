/*
 * Handles the reply to a request that cancels a service item's favorite. Success resets the item's
 * favId and shows a toast.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.content.Context
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteResponse

class CancelCollectCallback(
    private val item: FServiceVO,
    private val context: Context
) : TinaSingleCallBack<CollectCancelFavoriteResponse> {
    override fun onSuccess(response: CollectCancelFavoriteResponse?) {
        // favId becomes -1 whatever the response holds, even null.
        item.favId = -1
        ZbjToast.show(context, "取消收藏成功")
    }

    /**
     * On failure the item keeps its favId and a toast is shown.
     */
    override fun onFail(msg: TinaException) {
        ZbjToast.show(context, "取消收藏失败")
    }
}

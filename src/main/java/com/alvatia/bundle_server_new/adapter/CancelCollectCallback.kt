/*
 * Handles the cancel-favorite response for one row: it resets the favorite id, shows a toast and
 * redraws the row; the response body is unread and failures do nothing.
 */
package com.alvatia.bundle_server_new.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteResponse

internal class CancelCollectCallback(
    private val item: InnerDataBean,
    private val adapter: ServiceListAdapter,
    private val position: Int
) : TinaSingleCallBack<CollectCancelFavoriteResponse?> {
    override fun onSuccess(response: CollectCancelFavoriteResponse?) {
        // -1 is written on removal, distinct from the server id that AddCollectCallback stores.
        item.favId = -1
        ZbjToast.show(adapter.mContext, "取消收藏成功")
        adapter.notifyItemChanged(position)
    }

    override fun onFail(msg: TinaException) {

    }
}

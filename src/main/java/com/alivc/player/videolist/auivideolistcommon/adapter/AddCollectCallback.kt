/*
 * Handles the result of an add-to-favorites request. On success it writes the returned favorite id
 * onto the service item, then shows the first-collect dialog and a success toast.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.content.Context
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_server_new.model.CollectAddFavoriteResponse
import com.alvatia.bundle_server_new.view.ServiceListFirstCollectDialog

/**
 * 收藏请求回调 —— 由 [AUIVideoListViewHolder.addCollect] 使用。
 */
class AddCollectCallback(
    private val item: FServiceVO,
    private val context: Context
) : TinaSingleCallBack<CollectAddFavoriteResponse> {

    override fun onSuccess(response: CollectAddFavoriteResponse) {
        // A null data field stores 0 instead of keeping the item's previous favId.
        item.favId = response.data ?: 0
        // The dialog is shown before the toast. Both use the context passed in at construction.
        ServiceListFirstCollectDialog(context).show()
        ZbjToast.show(context, "收藏成功")
    }

    /**
     * A failure shows a toast and leaves favId as it was.
     */
    override fun onFail(msg: TinaException) {
        ZbjToast.show(context, "收藏失败")
    }
}

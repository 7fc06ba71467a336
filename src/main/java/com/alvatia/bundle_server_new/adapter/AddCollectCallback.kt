/*
 * Handles the add-favorite response for one row: it stores the returned favorite id, shows the
 * first-collect dialog and a toast, and redraws that row; failures do nothing.
 */
package com.alvatia.bundle_server_new.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.bundle_server_new.model.CollectAddFavoriteResponse
import com.alvatia.bundle_server_new.view.ServiceListFirstCollectDialog

internal class AddCollectCallback(
    private val item: InnerDataBean,
    private val adapter: ServiceListAdapter,
    private val position: Int
) : TinaSingleCallBack<CollectAddFavoriteResponse> {
    override fun onSuccess(response: CollectAddFavoriteResponse) {
        // A null data field is stored as 0, unlike the -1 that CancelCollectCallback writes.
        item.favId = response.data ?: 0
        ServiceListFirstCollectDialog(adapter.mContext).show()
        ZbjToast.show(adapter.mContext, "收藏成功")
        adapter.notifyItemChanged(position)
    }

    override fun onFail(msg: TinaException) {

    }
}

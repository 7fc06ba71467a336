/*
 * Handles the reply to a favorite toggle sent by a signed-in user. A true data flag shows a
 * success toast, sets the stored state to the opposite of the captured status and redraws that
 * row. Any other reply, including a null response, or a failed call shows a retry toast.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.pilgrimage.http.response.OperateResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

class FavoriteCallback(
    private val adapter: RecommendListAdapter,
    private val item: PlInfoDataResponse.PlInfoDataVO?,
    private val status: Boolean,
    private val position: Int
) : TinaSingleCallBack<OperateResponse> {
    override fun onSuccess(response: OperateResponse?) {
        if (response?.data == true) {
            ZbjToast.show(adapter.mContext, "操作成功")
            // With a null item or status object the assignment is skipped, but the row is still
            // redrawn.
            item?.optStatusResDTO?.favoriteStatus = !status
            adapter.notifyItemChanged(position)
        } else {
            ZbjToast.show(adapter.mContext, "操作失败，请刷新后重试")
        }
    }

    override fun onFail(exception: TinaException?) {
        ZbjToast.show(adapter.mContext, "操作失败，请刷新后重试")
    }
}

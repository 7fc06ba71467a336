/*
 * Applies the result of a follow request sent after login. A response whose data is true shows the
 * success toast, sets careStatus to the opposite of the captured status and redraws the row. A
 * false or null response, or a request failure, shows the failure toast and leaves the item
 * unchanged.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.pilgrimage.http.response.OperateResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse.PlInfoDataVO

/**
 * Handles the follow/unfollow result sent after login and flips the follow status.
 */
internal class FansOperateCallback(
    private val adapter: RecommendListAdapter,
    private val item: PlInfoDataVO?,
    private val status: Boolean,
    private val position: Int
) : TinaSingleCallBack<OperateResponse> {
    override fun onSuccess(data: OperateResponse?) {
        if (data?.data == true) {
            ZbjToast.show(adapter.mContext, "操作成功")
            // Writes !status instead of toggling the current value. If item or optStatusResDTO is
            // null, the write is skipped but the row is still redrawn.
            item?.optStatusResDTO?.careStatus = !status
            adapter.notifyItemChanged(position)
        } else {
            ZbjToast.show(adapter.mContext, "操作失败，请刷新后重试")
        }
    }

    override fun onFail(exception: TinaException) {
        ZbjToast.show(adapter.mContext, "操作失败，请刷新后重试")
    }

}

/*
 * Applies the result of a follow request for a logged-in user. Only a response whose data is true
 * counts as success: it shows the success toast, sets careStatus to the opposite of the status
 * captured when the request was built, and redraws the row. Any other response, or a request
 * failure, shows only the failure toast.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.pilgrimage.http.response.OperateResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse.PlInfoDataVO

/**
 * Handles the follow/unfollow result for a logged-in user and flips the follow status.
 */
internal class FansResponseCallback(
    private val adapter: RecommendListAdapter,
    private val item: PlInfoDataVO?,
    private val status: Boolean,
    private val position: Int
) : TinaSingleCallBack<OperateResponse> {
    override fun onSuccess(data: OperateResponse?) {
        if (data?.data == true) {
            ZbjToast.show(adapter.mContext, "操作成功")
            // A null item or optStatusResDTO skips this write; notifyItemChanged still runs.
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

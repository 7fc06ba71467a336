/*
 * Applies the result of a like request sent by a logged-in user from LikeClickListener. A response
 * whose data is true shows the success toast, sets likesStatus to !status, moves the string count
 * in likesFormat.origin by one in the matching direction, and redraws the row. Any other response,
 * or a request failure, shows only the failure toast.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.pilgrimage.http.response.OperateResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse.PlInfoDataVO

/**
 * Handles the like/unlike result for a logged-in user: flips the like status and adjusts the like count.
 */
internal class LikeResponseCallback(
    private val adapter: RecommendListAdapter,
    private val item: PlInfoDataVO?,
    private val status: Boolean,
    private val position: Int
) : TinaSingleCallBack<OperateResponse> {
    override fun onSuccess(data: OperateResponse?) {
        if (data?.data == true) {
            ZbjToast.show(adapter.mContext, "操作成功")
            // Uses the status captured at tap time, not the item's current value, so the state
            // written matches the operateType that was sent.
            item?.optStatusResDTO?.likesStatus = !status
            if (item?.answerDTO?.statisticsDTO?.likesFormat != null) {
                // Unliking (status true) decrements and liking increments. For example, origin "0"
                // with status false becomes "1".
                item.answerDTO?.statisticsDTO?.likesFormat?.origin = if (status) {
                    string(
                        string(item.answerDTO?.statisticsDTO?.likesFormat?.origin, "0").toInt() - 1
                    )
                } else {
                    string(
                        string(item.answerDTO?.statisticsDTO?.likesFormat?.origin, "0").toInt() + 1
                    )
                }
            }
            adapter.notifyItemChanged(position)
        } else {
            ZbjToast.show(adapter.mContext, "操作失败，请刷新后重试")
        }
    }

    override fun onFail(exception: TinaException) {
        ZbjToast.show(adapter.mContext, "操作失败，请刷新后重试")
    }

}

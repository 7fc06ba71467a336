/*
 * Applies the result of a like request sent after login. Only a response whose data is true counts
 * as success. On success it shows the success toast, sets likesStatus to the opposite of the
 * captured status, moves the like count stored as a string in likesFormat.origin by one, and
 * redraws the row. A false or null response, or a failure, shows only the failure toast.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.pilgrimage.http.response.OperateResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse.PlInfoDataVO

/**
 * Handles the like/unlike result sent after login: flips the like status and adjusts the like count.
 */
internal class LikeOperateCallback(
    private val adapter: RecommendListAdapter,
    private val item: PlInfoDataVO?,
    private val status: Boolean,
    private val position: Int
) : TinaSingleCallBack<OperateResponse> {
    override fun onSuccess(response: OperateResponse?) {
        if (response?.data == true) {
            ZbjToast.show(adapter.mContext, "操作成功")
            item?.optStatusResDTO?.likesStatus = !status
            // The count is adjusted only when likesFormat exists. For example, status true with
            // origin "5" writes "4", and status false with origin "5" writes "6".
            if (item?.answerDTO?.statisticsDTO?.likesFormat != null) {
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

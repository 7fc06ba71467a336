/*
 * Handles the reply to a like request sent after login, with the same steps as
 * ShowCooperateLikeCallback: a true data flag flips likesStatus, adjusts the like count and
 * redraws the row at position.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.pilgrimage.http.response.OperateResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

class ShowCooperateLikeLoginCallback(private val adapter: RecommendListAdapter,private val item: PlInfoDataResponse.PlInfoDataVO?, private val status: Boolean,private val position: Int): TinaSingleCallBack<OperateResponse> {
    override fun onSuccess(response: OperateResponse?) {
        if(response?.data == true){
            ZbjToast.show(adapter.mContext,"操作成功")
            item?.optStatusResDTO?.likesStatus =  !status
            // The count moves against the pre-request status: origin "3" becomes 2 if status was
            // true and 4 if false. The text from string("0") goes to parseInt, which throws on
            // non-numeric text.
            item?.statisticsDTO?.likesFormat?.origin =  if(status) (Integer.parseInt(item?.statisticsDTO?.likesFormat?.origin.string("0")) - 1).string()
            else (Integer.parseInt(item?.statisticsDTO?.likesFormat?.origin.string("0")) + 1).string()
            adapter.notifyItemChanged(position)
        }else  ZbjToast.show(adapter.mContext,"操作失败，请刷新后重试")
    }

    /**
     * A request failure shows the same toast as a false result and leaves the item unchanged.
     */
    override fun onFail(exception: TinaException?) {
        ZbjToast.show(adapter.mContext,"操作失败，请刷新后重试")
    }
}

/*
 * Receives the reply to a like request sent by ShowCooperateLikeClick. When the data flag is true,
 * it flips the item's cached like state and count in place and asks the adapter to redraw that
 * row. Otherwise it only shows a failure toast.
 */
package com.alvatia.bundle_basic.pilgrimage.adapter

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_basic.pilgrimage.http.response.OperateResponse
import com.alvatia.bundle_basic.pilgrimage.http.response.PlInfoDataResponse

class ShowCooperateLikeCallback(private val adapter: RecommendListAdapter,private val item: PlInfoDataResponse.PlInfoDataVO?, private val status: Boolean,private val position: Int): TinaSingleCallBack<OperateResponse> {
    override fun onSuccess(response: OperateResponse?) {
        // A null response, or a data field that is false or null, falls through to the failure
        // toast.
        if(response?.data == true){
            ZbjToast.show(adapter.mContext,"操作成功")
            item?.optStatusResDTO?.likesStatus =  !status
            // status is the like state before the request. With origin "5", status true gives 4
            // and false gives 6. parseInt throws on non-numeric text.
            item?.statisticsDTO?.likesFormat?.origin =  if(status) (Integer.parseInt(item?.statisticsDTO?.likesFormat?.origin.string("0")) - 1).string()
            else (Integer.parseInt(item?.statisticsDTO?.likesFormat?.origin.string("0")) + 1).string()
            adapter.notifyItemChanged(position)
        }else  ZbjToast.show(adapter.mContext,"操作失败，请刷新后重试")
    }

    override fun onFail(exception: TinaException?) {
        ZbjToast.show(adapter.mContext,"操作失败，请刷新后重试")
    }
}

package com.alvatia.bundle_basic.user.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.annotation.Post
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.alvatia.bundle_im.model.ImSetRecordStatusResponse

/** 服务者状态修改 (ServiceConstants.IM_UPDATE_CUSTOME_SEAT_STATUS): the message tab's reception switch, 1 可接待, 2 不可接待. */
@Post("im/mix/updateReceptionCustomSeatStatus")
class ImSetRecordStatusRequest : ZbjTinaBasePreRequest() {
    var orgId: String? = null
    var receptionStatus: String? = null
}

class SetRecordStatusCallback(private val messageFragment: MessageFragment): TinaSingleCallBack<ImSetRecordStatusResponse> {
    override fun onSuccess(response: ImSetRecordStatusResponse?) {
        // Either outcome shows a toast. No toast is shown if the fragment is detached when
        // the reply arrives.
        messageFragment.activity?.let { ZbjToast.show(it,"修改成功") }
    }

    override fun onFail(exception: TinaException?) {
        messageFragment.activity?.let { ZbjToast.show(it,"修改失败") }
    }

}

package com.alvatia.bundle_basic.user.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_im.model.ImSetRecordStatusResponse

class SetRecordStatusCallback(private val messageFragment: MessageFragment): TinaSingleCallBack<ImSetRecordStatusResponse> {
    override fun onSuccess(response: ImSetRecordStatusResponse?) {
        // Either outcome shows a toast. requireActivity throws if the fragment is detached when
        // the reply arrives.
        ZbjToast.show(messageFragment.requireActivity(),"修改成功")
    }

    override fun onFail(exception: TinaException?) {
        ZbjToast.show(messageFragment.requireActivity(),"修改失败")
    }

}

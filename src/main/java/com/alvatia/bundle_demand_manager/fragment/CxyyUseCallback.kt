/*
 * Handles the reply to a use request: a successful reply sets the fragment's detailVM.doRefresh to
 * true, posts a RefreshOrderListEvent on the default EventBus and toasts a fixed message on the
 * top activity. An unsuccessful reply toasts the server's desc instead, and onFail toasts the
 * exception's errorMsg.
 */
package com.alvatia.bundle_demand_manager.fragment

import android.text.TextUtils
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.event.RefreshOrderListEvent
import org.greenrobot.eventbus.EventBus

class CxyyUseCallback(private val fragment: RecommendFragment) :
    TinaSingleCallBack<RefreshUseResponse> {

    override fun onSuccess(response: RefreshUseResponse) {
        // A reply with null data produces no feedback at all.
        if (response.data != null) {
            if (response.data!!.success) {
                fragment.detailVM.doRefresh.value = true
                EventBus.getDefault().post(RefreshOrderListEvent())
                ZbjToast.show(ZbjContainer.getInstance().topActivity, "使用成功")
            } else {
                ZbjToast.show(
                    ZbjContainer.getInstance().topActivity,
                    response.data?.desc ?: ""
                )
            }
        }
    }


    override fun onFail(exception: TinaException) {
        // A null or empty errorMsg shows no toast.
        if (!TextUtils.isEmpty(exception.errorMsg)) {
            ZbjToast.show(ZbjContainer.getInstance().topActivity, exception.errorMsg!!)
        }
    }
}

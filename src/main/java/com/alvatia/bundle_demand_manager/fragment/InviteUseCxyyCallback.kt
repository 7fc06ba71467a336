/*
 * Callback for a refresh-use request. When the server reports success, it asks the detail view
 * model to refresh, posts an order-list refresh event and shows a confirmation toast on the top
 * activity. Otherwise it shows a toast with the server description or the exception message.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.event.RefreshOrderListEvent
import org.greenrobot.eventbus.EventBus

class InviteUseCxyyCallback(private val fragment: InviteFragment) : TinaSingleCallBack<RefreshUseResponse> {

    override fun onSuccess(response: RefreshUseResponse) {
        // If the response has no data body, nothing happens and no toast appears.
        if (response.data != null) {
            if (response.data!!.success) {
                //刷新成功
                fragment.detailVM.doRefresh.value = true
                EventBus.getDefault().post(RefreshOrderListEvent())
                ZbjToast.show(ZbjContainer.getInstance().topActivity, "使用成功")

            } else {
                // If desc is null, the toast is still shown, with empty text.
                ZbjToast.show(ZbjContainer.getInstance().topActivity, response.data?.desc ?: "")
            }
        }
    }

    override fun onFail(exception: TinaException) {
        // Failures with a null or empty message stay silent.
        if (!exception.errorMsg.isNullOrEmpty()) {
           ZbjToast.show(ZbjContainer.getInstance().topActivity, exception.errorMsg!!)
        }
    }

}

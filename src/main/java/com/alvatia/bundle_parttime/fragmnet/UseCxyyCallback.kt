/*
 * Response callback for a use request. When the data reports success, it refreshes the detail
 * data, posts RefreshOrderListEvent on the default EventBus and toasts a confirmation. Otherwise
 * it toasts the returned description.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.event.RefreshOrderListEvent
import org.greenrobot.eventbus.EventBus

internal class UseCxyyCallback(
    private val fragment: PartTimeInviteFragment,
) : TinaSingleCallBack<RefreshUseResponse> {

    override fun onSuccess(response: RefreshUseResponse) {
        // A response with null data causes no refresh, no event and no toast.
        response.data?.let { data ->
            if (data.success) {
                fragment.detailVM.doRefresh.value = true
                EventBus.getDefault().post(RefreshOrderListEvent())
                ZbjToast.show(ZbjContainer.getInstance().topActivity, "使用成功")
            } else {
                // A null description still shows a toast, with an empty message.
                ZbjToast.show(ZbjContainer.getInstance().topActivity, data.desc ?: "")
            }
        }
    }

    /**
     * Toasts go to the container's top activity, not the fragment's context. A null or empty
     * message shows nothing.
     */
    override fun onFail(exception: TinaException) {
        if (!exception.errorMsg.isNullOrEmpty()) {
            ZbjToast.show(ZbjContainer.getInstance().topActivity, exception.errorMsg!!)
        }
    }
}

package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.event.RefreshOrderListEvent
import org.greenrobot.eventbus.EventBus

/**
 * 使用 cxyy 回调
 */
class UseCxyyCallback(
    private val fragment: PartTimeRecommendFragment
) : TinaSingleCallBack<RefreshUseResponse> {
    override fun onSuccess(response: RefreshUseResponse) {
        // A null data field ends here: no refresh, event or toast.
        response.data?.apply {
            if (this.success) {
                // On success the detail reloads and order lists are notified through EventBus.
                fragment.detailVM.doRefresh.value = true
                EventBus.getDefault().post(RefreshOrderListEvent())
                ZbjToast.show(
                    ZbjContainer.getInstance().topActivity,
                    "使用成功"
                )
            } else {
                ZbjToast.show(
                    ZbjContainer.getInstance().topActivity,
                    this.desc ?:""
                )
            }
        }
    }

    override fun onFail(exception: TinaException) {
        val msg = exception.errorMsg
        // Null or empty error messages show no toast.
        if (!msg.isNullOrEmpty()) {
            ZbjToast.show(
                ZbjContainer.getInstance().topActivity,
                msg
            )
        }
    }
}

/*
 * Callback for a refresh-use request that shows a confirmation dialog when the server reports
 * success. Only after the user taps the dialog's button does it trigger the detail refresh and
 * post the order-list event.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.event.RefreshOrderListEvent
import com.alvatia.widget.LiveDialogUtils
import org.greenrobot.eventbus.EventBus

class InviteUseRefreshCallback(private val fragment: InviteFragment) : TinaSingleCallBack<RefreshUseResponse> {

    override fun onSuccess(response: RefreshUseResponse) {
        if (response.data != null) {
            // Unlike InviteUseCxyyCallback, this shows nothing when data is null or the success
            // flag is false.
            if (response.data!!.success) {
                //刷新成功
                LiveDialogUtils(fragment.requireContext()).showSureDialog(
                        "刷新成功", "您的需求曝光加速中，一大波人才正在来的路上。",  "知道了") {
                    fragment.detailVM.doRefresh.value = true
                    EventBus.getDefault().post(RefreshOrderListEvent())
                }
            }
        }
    }

    override fun onFail(exception: TinaException) {
        // A null or empty error message produces no toast.
        if (!exception.errorMsg.isNullOrEmpty()) {
            // No toast is shown if the fragment has detached before this callback arrives.
            val context = fragment.context ?: return
            ZbjToast.show(context, exception.errorMsg!!)
        }
    }

}

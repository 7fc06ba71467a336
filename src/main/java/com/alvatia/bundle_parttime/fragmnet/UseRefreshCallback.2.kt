package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.event.RefreshOrderListEvent
import com.alvatia.widget.LiveDialogUtils
import org.greenrobot.eventbus.EventBus

/**
 * 使用刷新接口返回
 */
class UseRefreshCallback(
    private val fragment: PartTimeRecommendFragment
) : TinaSingleCallBack<RefreshUseResponse> {

    override fun onSuccess(response: RefreshUseResponse) {
        // Null data or a false success shows nothing at all.
        response.data?.apply {
            if (this.success) {
                // The reload and the order-list event wait until the dialog's button is pressed.
                LiveDialogUtils(fragment.requireContext()).showSureDialog("刷新成功", "您的需求曝光加速中，一大波人才正在来的路上。", "知道了") {
                    fragment.detailVM.doRefresh.value = true
                    EventBus.getDefault().post(RefreshOrderListEvent())
                }
            }
        }
    }

    override fun onFail(exception: TinaException) {

    }
}

/*
 * Handles the reply to a refresh request: a successful reply opens a one-button dialog on the top
 * activity with fixed texts. The lambda handed to showSureDialog, not onSuccess itself, sets
 * detailVM.doRefresh to true and posts a RefreshOrderListEvent. onFail toasts the exception's
 * errorMsg.
 */
package com.alvatia.bundle_demand_manager.fragment

import android.text.TextUtils
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.event.RefreshOrderListEvent
import com.alvatia.widget.LiveDialogUtils
import org.greenrobot.eventbus.EventBus

class RefreshUseCallback(private val fragment: RecommendFragment) :
    TinaSingleCallBack<RefreshUseResponse> {

    override fun onSuccess(response: RefreshUseResponse) {
        // Null data, or data whose success is false, gives no feedback.
        if (response.data != null) {
            if (response.data!!.success) {
                LiveDialogUtils(ZbjContainer.getInstance().topActivity)
                    .showSureDialog(
                        "刷新成功",
                        "您的需求曝光加速中，一大波人才正在来的路上。",
                        "知道了"
                    ) {
                        fragment.detailVM.doRefresh.value = true
                        EventBus.getDefault().post(RefreshOrderListEvent())
                    }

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

/*
 * Response callback for a refresh request. On reported success it shows a confirmation dialog.
 * Only that dialog's confirm callback refreshes the detail data and posts RefreshOrderListEvent,
 * so nothing reloads until the user responds.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_demand_manager.model.response.RefreshUseResponse
import com.alvatia.event.RefreshOrderListEvent
import com.alvatia.widget.LiveDialogUtils
import org.greenrobot.eventbus.EventBus

internal class UseRefreshCallback(private val fragment: PartTimeInviteFragment) :
    TinaSingleCallBack<RefreshUseResponse> {

    override fun onSuccess(response: RefreshUseResponse) {
        // Null data or a false success flag gives no dialog and no message.
        response.data?.let { data ->
            if (data.success) {
                // A detached fragment has no context, so the dialog, and with it the refresh and
                // event, is skipped.
                val context = fragment.context ?: return@let
                LiveDialogUtils(context).showSureDialog(
                    "刷新成功",
                    "您的需求曝光加速中，一大波人才正在来的路上。",
                    "知道了",
                ) {
                    // This runs later, from the dialog, not when the response arrives.
                    fragment.detailVM.doRefresh.value = true
                    EventBus.getDefault().post(RefreshOrderListEvent())
                }
            }
        }
    }

    override fun onFail(exception: TinaException) {
        // Null or empty messages are dropped before the context is checked.
        if (!exception.errorMsg.isNullOrEmpty()) {
            // No toast is shown if the fragment is detached when the failure arrives.
            val context = fragment.context ?: return
            ZbjToast.show(context, exception.errorMsg!!)
        }
    }
}

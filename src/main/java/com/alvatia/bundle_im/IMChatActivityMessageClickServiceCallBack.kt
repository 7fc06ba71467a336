/*
 * Handles the reply to the service check that starts when a service link in a chat message is
 * tapped. The serviceStandardization value picks the screen. A value of 0 opens the service info
 * through CommonProxy, and 1 opens ServiceDetailStandardActivity with the shop id parsed from the
 * same URL. Any other value, or a failed request, shows a toast saying the service does not exist,
 * and a response with null data does nothing.
 */
package com.alvatia.bundle_im

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.utils.QrRule
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.proxy.CommonProxy
import com.alvatia.bundle_server.model.CheckServiceResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import kotlin.jvm.internal.Ref

class IMChatActivityMessageClickServiceCallBack(
        private val activity: IMChatActivity,
        private val serverId: Ref.ObjectRef<String>,
        private val url: Ref.ObjectRef<String>
) : TinaSingleCallBack<CheckServiceResponse> {
    override fun onSuccess(response: CheckServiceResponse) {
        if (response.data != null) {
            when (response.data!!.serviceStandardization) {
                0 -> {
                    CommonProxy(activity).goServerInfo(null, serverId.element)
                }
                1 -> {
                    ServiceDetailStandardActivity.open(activity, serverId.element, false, QrRule.getShopId(url.element), false)
                }
                else -> {
                    ZbjToast.show(activity, "服务不存在")
                }
            }
        }
    }

    override fun onFail(exception: TinaException) {
        ZbjToast.show(activity, "服务不存在")
    }
}

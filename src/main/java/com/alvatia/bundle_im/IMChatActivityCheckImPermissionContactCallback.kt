/*
 * Maps the contact status from a permission check to a banner on the chat layout. Each status
 * picks a message, an optional button label and a target: a web page for recharge, deposit or
 * bidding, a phone number for unblocking, or a real-name step. Any other status hides the banner.
 * A null response or data leaves the screen unchanged, and failures are ignored.
 */
package com.alvatia.bundle_im

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.alvatia.bundle_im.model.IMPermissionResponse
import com.alvatia.config.Config

class IMChatActivityCheckImPermissionContactCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMPermissionResponse?> {
    override fun onSuccess(response: IMPermissionResponse?) {
        if (response?.data == null) {
            return
        }
        var data1: String? = null
        when (response.data?.contactStatus) {
            2 -> {
                // The product id in the recharge link depends on Config.type, with type 4 getting
                // its own id.
                val productId = if (Config.type == 4) "60298" else "58919"
                activity.findViewById<ChatLayout>(R.id.chat_layout)
                    .showPermission("畅聊贝已不足，已无法回复客户，请尽快充值", "充值", "https://jdybossqw." + Config.HOST + "/propmall/detail/server?productId=" + productId)
            }
            3 -> activity.findViewById<ChatLayout>(R.id.chat_layout)
                .showPermission("畅聊贝不足，足额缴纳保证金即可使用免费畅聊机会", "去缴纳", "https://dingpaweb." + Config.HOST + "/resource/dist/security-deposit.html#/?fr=appuc")
            // Status 4 appends dataId to the demand page path on the WAP host.
            4 -> activity.findViewById<ChatLayout>(R.id.chat_layout)
                .showPermission("您还未参与对方的任务，暂时还不能与对方联系", "去投标", Config.WAP_URL + "speed/demand-seller/" + response.data?.dataId)
            // Statuses 5 and 6 pass an empty label and an empty link, so these banners carry no
            // action.
            5 -> activity.findViewById<ChatLayout>(R.id.chat_layout).showPermission("您已触发风控规则，已被禁言，请遵守平台规则", "", "")
            6 -> activity.findViewById<ChatLayout>(R.id.chat_layout).showPermission("您的账号存在异常，暂时不能进行咨询，请联系客服 ", "", "")
            11 -> {
                // For status 11, dataId is passed as the phone target of the call button.
                data1 = response.data?.dataId
                activity.findViewById<ChatLayout>(R.id.chat_layout)
                    .showPermissionToPhone("您已触发风控规则，已被禁言，请使用绑定手机拨打电话进行解除 ", "拨打电话", data1)
            }
            // Status 12 has no link and leads to the real-name step through its own banner method.
            12 -> activity.findViewById<ChatLayout>(R.id.chat_layout)
                .showPermissionToReal("您已触发风控规则，已被禁言，实名认证后可继续使用 ", "去实名")
            else -> activity.findViewById<ChatLayout>(R.id.chat_layout).hidePermission()
        }
    }

    override fun onFail(exception: TinaException?) {}

}

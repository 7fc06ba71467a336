package com.alvatia.bundle_im

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alvatia.bundle_im.model.IMCheckBlackListRequest
import com.alvatia.bundle_im.model.IMCheckBlackListesponse
import com.alvatia.bundle_im.model.IMGetUnreadMsgRequest
import com.alvatia.bundle_im.model.IMGetUnreadMsgResponse
import com.alvatia.bundle_im.model.IMInfoRequest
import com.alvatia.bundle_im.model.IMInfoResponse
import com.alvatia.bundle_im.model.PartjobApplyRequest
import com.alvatia.bundle_im.model.PartjobApplyResponse
import com.alvatia.event.OtherUnreadMsgEvent
import com.alvatia.utils.QQUtils
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.PersonalTabMsgEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjToast
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import org.greenrobot.eventbus.EventBus
import java.nio.charset.StandardCharsets

/**
 * The app's entry points to chat: signing in to IM with the account's IM id and signature
 * (im/mix/getCurrentInfo), opening a chat with a peer (IMChatActivity, with the card and message
 * the caller wants sent), sending them without opening the chat, the black-list check before a
 * chat, part-time job applications and the unread counts.
 */
object ZbjImUtils {

    /** The user the chat was signed in for. */
    private var imUserId: String? = null

    /**
     * Signs in to IM when a user is logged in and IM is signed out or signed in for another user.
     */
    @JvmStatic
    fun login() {
        login(null)
    }

    private fun login(done: (() -> Unit)?) {
        if (UserCache.getInstance().user == null) {
            return
        }
        val userId = UserCache.getInstance().userId
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && userId == imUserId) {
            done?.invoke()
            return
        }
        Tina.build().call(IMInfoRequest()).callBack(object : TinaSingleCallBack<IMInfoResponse> {
            override fun onSuccess(response: IMInfoResponse?) {
                val tid = response?.data?.tid
                val sign = response?.data?.sign
                if (TextUtils.isEmpty(tid) || TextUtils.isEmpty(sign)) {
                    return
                }
                TUIKit.login(tid, sign, object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        imUserId = userId
                        done?.invoke()
                    }

                    override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    }
                })
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    /**
     * Opens the chat with tid; data may carry the peer's name, a card (JSON) and a message to
     * send on arrival, and the page data of the chat.
     */
    @JvmStatic
    fun startConversation(context: Context, tid: String?, data: HashMap<String, out String?>) {
        if (TextUtils.isEmpty(tid)) {
            return
        }
        login {
            val chatInfo = ChatInfo()
            chatInfo.type = V2TIMConversation.V2TIM_C2C
            chatInfo.id = tid
            chatInfo.chatName = data[QQUtils.KEY_NAME]
            val intent = Intent(context, IMChatActivity::class.java)
            intent.putExtra(IMChatActivity.CHAT_INFO, chatInfo)
            data[QQUtils.KEY_MSG]?.takeIf { it.isNotEmpty() }?.let { intent.putExtra(IMChatActivity.CHAT_MSG, it) }
            data[QQUtils.KEY_CHAT_DATA]?.takeIf { it.isNotEmpty() }?.let { intent.putExtra(IMChatActivity.CHAT_DATA, it) }
            data[IMChatActivity.KEY_SCENE_DATA]?.let { intent.putExtra(IMChatActivity.KEY_SCENE_DATA, it) }
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Sends the card and then the message in data to tid without opening the chat.
     */
    @JvmStatic
    fun startConversationJustSendMsg(context: Context, tid: String?, data: HashMap<String, out String?>) {
        if (TextUtils.isEmpty(tid)) {
            return
        }
        login {
            val manager = V2TIMManager.getMessageManager()
            data[QQUtils.KEY_CHAT_DATA]?.takeIf { it.isNotEmpty() }?.let {
                send(manager.createCustomMessage(it.toByteArray(StandardCharsets.UTF_8)), tid!!)
            }
            data[QQUtils.KEY_MSG]?.takeIf { it.isNotEmpty() }?.let {
                send(manager.createTextMessage(it), tid!!)
            }
        }
    }

    private fun send(message: V2TIMMessage, tid: String) {
        V2TIMManager.getMessageManager().sendMessage(message, tid, null, 0, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                override fun onProgress(progress: Int) {}

                override fun onSuccess(t: V2TIMMessage?) {}

                override fun onError(code: Int, desc: String?) {
                    ZbjToast.show(ZbjContainer.getInstance().topActivity, desc)
                }
            })
    }

    /**
     * Runs next unless the logged-in user is on the black list, in which case the reason is shown.
     */
    @JvmStatic
    fun checkBlacList(next: () -> Unit) {
        val request = IMCheckBlackListRequest()
        request.checkList = listOf(IMCheckBlackListRequest.Blacklist().apply {
            keyType = "userId"
            limitKey = UserCache.getInstance().userId
        })
        Tina.build().call(request).callBack(object : TinaSingleCallBack<IMCheckBlackListesponse> {
            override fun onSuccess(response: IMCheckBlackListesponse?) {
                if (response?.data?.haveBlack == true) {
                    val reason = response.data?.blacklists?.firstOrNull()?.reason
                    ZbjToast.show(ZbjContainer.getInstance().topActivity,
                        if (reason.isNullOrEmpty()) "账号异常，暂时不能发起咨询" else reason)
                } else {
                    next()
                }
            }

            override fun onFail(exception: TinaException?) {
                ZbjToast.show(ZbjContainer.getInstance().topActivity, exception?.errorMsg)
            }
        }).request()
    }

    /**
     * Applies for the part-time job jobId; a paid job opens its cashier page.
     */
    @JvmStatic
    fun partjobApply(context: Context, jobId: String) {
        Tina.build().call(PartjobApplyRequest().apply { this.jobId = jobId })
            .callBack(object : TinaSingleCallBack<PartjobApplyResponse> {
                override fun onSuccess(response: PartjobApplyResponse?) {
                    val data = response?.data
                    when {
                        data?.isCash == true && !data.cashierUrl.isNullOrEmpty() -> {
                            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                                putString("url", data.cashierUrl)
                            })
                        }
                        !data?.errorMessage.isNullOrEmpty() -> ZbjToast.show(context, data?.errorMessage)
                        else -> ZbjToast.show(context, "报名成功")
                    }
                }

                override fun onFail(exception: TinaException?) {
                    ZbjToast.show(context, exception?.errorMsg)
                }
            }).request()
    }

    /**
     * Asks the server for the unread chat messages of the other platforms and posts the count
     * (OtherUnreadMsgEvent).
     */
    @JvmStatic
    fun getOtherUnreadMsg() {
        Tina.build().call(IMGetUnreadMsgRequest()).callBack(object : TinaSingleCallBack<IMGetUnreadMsgResponse> {
            override fun onSuccess(response: IMGetUnreadMsgResponse?) {
                EventBus.getDefault().post(OtherUnreadMsgEvent().apply {
                    count = response?.data?.allC2CUnreadMsgNum ?: 0
                })
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    /**
     * Asks the message tab to refresh its unread badge.
     */
    @JvmStatic
    fun refreshMsgNum() {
        EventBus.getDefault().post(PersonalTabMsgEvent())
    }
}

package com.alvatia.bundle_basic.home

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.notice.model.UnreadMsgResponse
import com.alvatia.client.cache.UnreadMessageNumCache
import com.alvatia.event.UpdateAllMsgEvent

import org.greenrobot.eventbus.EventBus

class UnreadMsgCallback internal constructor() :
    TinaSingleCallBack<UnreadMsgResponse?> {
    override fun onSuccess(response: UnreadMsgResponse?) {
        response?.data?.let { dataList ->
            if (dataList.isEmpty()) {
                UnreadMessageNumCache.instance.unreadMsgCount = 0
                val msgEvent = UpdateAllMsgEvent()
                msgEvent.count = 0
                EventBus.getDefault().post(msgEvent)
            } else {
                var msgCount = 0
                dataList.forEach { data ->
                    data?.let {
                        if (it.eventTypeId == 1 || it.eventTypeId == 9 || it.eventTypeId == 10) {
                            msgCount += it.count
                        }
                    }
                }
                UnreadMessageNumCache.instance.unreadMsgCount = msgCount

                val msgEvent = UpdateAllMsgEvent()
                msgEvent.count = msgCount
                EventBus.getDefault().post(msgEvent)
            }
        } ?: run {
            UnreadMessageNumCache.instance.unreadMsgCount = 0
            val msgEvent = UpdateAllMsgEvent()
            msgEvent.count = 0
            EventBus.getDefault().post(msgEvent)
        }
    }

    override fun onFail(exception: TinaException?) {}
}

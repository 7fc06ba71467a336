/*
 * Builds the list of usual words for the chat input. Entries cached under
 * DataCacheConfig.COMMON_WORD come first and entries from the server response follow, and the
 * merged list goes to setUsualWords. On a failed call nothing is set, so the cached words are not
 * shown either.
 */
package com.alvatia.bundle_im

import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.usefulword.IMGetWordResponse
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.config.DataCacheConfig

class IMChatActivityLoadUsefulWordsCallBack(private val activity: IMChatActivity) : TinaSingleCallBack<IMGetWordResponse> {
    override fun onSuccess(response: IMGetWordResponse?) {
        // cached common words first, then the ones from the server
        val dataList = ArrayList<IMGetWordResponse.Data>()
        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.COMMON_WORD)
        // The cached model is cast to IMGetWordResponse. A missing cache entry or empty data adds
        // nothing, so a success with neither source still sets an empty list.
        if (modelData != null && (modelData as IMGetWordResponse).data?.isNotEmpty() == true) {
            dataList.addAll(modelData.data!!)
        }
        if (response?.data?.isNotEmpty() == true) {
            dataList.addAll(response?.data!!)
        }
        activity.findViewById<ChatLayout>(R.id.chat_layout).inputLayout.setUsualWords(dataList)
    }

    override fun onFail(exception: TinaException) {
    }
}

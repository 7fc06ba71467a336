/*
 * Caches the fetched common phrases and then always asks the activity to reload them, so the list
 * shows either the fresh data or whatever was cached before.
 */
package com.alvatia.bundle_im

import com.tencent.qcloud.tim.uikit.modules.chat.layout.usefulword.IMGetWordResponse
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.config.DataCacheConfig

class IMChatActivityGetCommonWordCallback internal constructor(private val activity: IMChatActivity) :
    TinaSingleCallBack<IMGetWordResponse> {
    override fun onSuccess(response: IMGetWordResponse) {
        if (response.data != null) {
            val list = response.data!!
            // Each phrase is tagged with type 1 before caching, so a list of three phrases stores
            // all three with type 1.
            for (i in list.indices) {
                list[i].type = 1
            }
            response.data = list
            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.COMMON_WORD, response, -1)
        }
        activity.loadUsefulWords()
    }

    override fun onFail(exception: TinaException) {
        // A failure still triggers the reload, so any phrases already in the cache are shown.
        activity.loadUsefulWords()
    }

}

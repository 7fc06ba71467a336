/*
 * Picks a loading message from the cached load-text data by choosing one entry at random. It falls
 * back to the built-in default string when nothing is cached or the list is null or empty.
 */
package com.alvatia.utils

import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.GetLoadTextReponse
import com.alvatia.config.DataCacheConfig
import org.json.JSONObject
import java.util.Random

class LoadTextUtils {
    companion object {
        fun getLoadText(): String {
            val obj = ZbjDataCache.getInstance().getModelData(DataCacheConfig.LOAD_TEXT)
            var text = "数据加载中..."
            if (obj != null) {
                val data = obj as GetLoadTextReponse.Data
                if (!data.list.isNullOrEmpty()) {
                    val random = Random()
                    text = data.list!![random.nextInt(data.list!!.size)]
                    // entries may be JSON with a "loadText" field or plain text
                    try {
                        val jsonObject = JSONObject(text)
                        text = jsonObject.getString("loadText")
                    } catch (e: Exception) {
                    }

                }
            }
            return text
        }
    }
}

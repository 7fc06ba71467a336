/*
 * Keeps one skin configuration (tab bar colours, tab list and default tab) both in memory and in
 * MMKV as JSON. loadSkin fetches it over the network and passes the payload to saveSkin, which
 * turns it into a SkinCacheV2, stores it in skinCache and persists it. getSkin returns skinCache
 * first and decodes the stored JSON only when memory is empty, for example after a restart. All
 * members live in the companion object, so this state is shared across the whole process.
 */
package com.alvatia.utils

import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.utils.JsonHelper
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.version.cache.SkinCacheV2
import com.alvatia.bundle_basic.version.model.SkinReponse
import com.alvatia.bundle_basic.version.model.SkinRequest
import com.alvatia.config.DataCacheConfig

class SkinUtils {
    companion object {

        val clickMap = HashMap<String, Boolean>()

        /**
         * In-memory copy shared by getSkin and saveSkin; it stays null until one of them fills it.
         */
        var skinCache: SkinCacheV2? = null

        fun getSkin(): SkinCacheV2? {
            try {
                skinCache?.let {
                    return it
                }
                // Memory is empty at this point, so the method returns null for a missing key, an
                // empty value or a failed parse, and memoizes any parsed result.
                val skinJson = MMKV.defaultMMKV().decodeString(DataCacheConfig.SKIN_DATA_KEY_V2)
                if (skinJson.isNullOrEmpty()) {
                    return null
                } else {
                    val cache = JsonHelper.fromJson(skinJson, SkinCacheV2::class.java)
                    if (cache != null) {
                        skinCache = cache
                        return skinCache
                    }
                    return null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun loadSkin() {
            val request = SkinRequest()
            Tina.build()
                .call(request)
                .callBack(object : TinaSingleCallBack<SkinReponse> {
                    override fun onSuccess(response: SkinReponse) {
                        response.data?.let {
                            try {
                                // These assignments run before saveSkin, so jobType and
                                // silenceApply change even when saveSkin returns early on an empty
                                // item list. jobType becomes 0 when commonConfig or its jobType is
                                // null, and any exception here is swallowed.
                                BaseApplication.jobType = response.data!!.commonConfig?.jobType ?: 0
                                BaseApplication.silenceApply = response.data!!.commonConfig?.silenceFlag
                                saveSkin(response.data!!)
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // A failed request leaves the skin in memory and in storage unchanged.
                    override fun onFail(exception: TinaException) {
                    }

                }).request()
        }

        fun saveSkin(data: SkinReponse.Data) {
            // A null or empty item list returns early and keeps the previous skin in memory and in
            // storage.
            if (data.items.isNullOrEmpty()) return
            var cache = SkinCacheV2()
            cache.bottomButtonActiveColor = data.buttonTextColor?.androidpressvalue
            cache.bottomButtonDefaultColor = data.buttonTextColor?.androiddefaultvalue
            cache.bottomButtonActiveColor1 = data.buttonTextColor?.arsPressValue
            cache.bottomButtonDefaultColor1 = data.buttonTextColor?.arsDefaultValue

            // Picks the last item flagged defaultSelect == 1, otherwise the first item. For
            // example, flags [0, 1, 1] select the third item's buttonType. A matched item whose
            // buttonType is null also falls back to the first item.
            cache.defaultSelect = data.items?.findLast {
                it.defaultSelect == 1
            }?.buttonType ?: data.items!![0].buttonType

            // Tabs keep the item order, and redRemind becomes true only for the exact string "1".
            cache.tabs = data.items!!.map {
                SkinCacheV2.Tabs(
                    it.buttonType,
                    it.mainTitle,
                    it.androidpressvalue,
                    it.androiddefaultvalue,
                    it.arsPressValue,
                    it.arsDefaultValue,
                    it.linkUrl,
                    it.redRemind == "1",
                    it.sign,
                    it.loginSwitch,
                    it.buttonStyle,
                )
            }
            // Memory is updated before the write, so getSkin returns the new skin at once.
            skinCache = cache
            MMKV.defaultMMKV().encode(DataCacheConfig.SKIN_DATA_KEY_V2, JsonHelper.toJson(skinCache))
        }
    }
}

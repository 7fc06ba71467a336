/*
 * Holds a process-wide map of mini-program instances keyed by id, plus lastUniId, which picks the
 * entry that lastUni returns. It also fetches the "xcxToAppConfig" item and stores it in the data
 * cache under DataCacheConfig.UNI_APP.
 */
package com.alvatia.utils

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.GetMiniConfigReponse
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.config.DataCacheConfig
import io.dcloud.feature.sdk.Interface.IUniMP

object ZbjUniUtils {

    /**
     * This object never adds or removes entries; callers fill and read the map.
     */
    var mUniMPCaches: MutableMap<String, IUniMP> = mutableMapOf()

    var  lastUniId:String? = null
    /**
     * Returns null when lastUniId is unset or has no entry in the map, and otherwise returns the
     * mapped instance.
     */
    fun lastUni():IUniMP?{
        if(mUniMPCaches.containsKey(lastUniId)){
            return mUniMPCaches[lastUniId]!!
        }
        return null
    }

   fun checkMiniVersion(){
        Tina.build().call (WalletConfigRequest().also {
            it.cmsKey = "xcxToAppConfig"
        })
            .callBack(object :TinaSingleCallBack<GetMiniConfigReponse>{
                override fun onSuccess(response: GetMiniConfigReponse) {
                    response.data?.let {
                        // Only a non-null item is saved, so missing data or a missing item leaves
                        // the cached value as it was.
                        if(it.item!=null) {
                            ZbjDataCache.getInstance().saveModelData(DataCacheConfig.UNI_APP,
                                response.data?.item!!, -1
                            )
                        }
                    }
                }

                // A failed request also leaves the cache untouched.
                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }
}

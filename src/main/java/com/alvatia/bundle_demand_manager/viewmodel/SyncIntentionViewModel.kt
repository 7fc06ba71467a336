/*
 * Holds a sort string, shop items and bid-user contacts as LiveData for observers, and the
 * configuration decoded from MMKV at construction.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendBidUserBean
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.DataCacheConfig

class SyncIntentionViewModel : ViewModel() {
    var sort: MutableLiveData<String> = MutableLiveData()
     var intentionItems: MutableLiveData<List<FShopVO>> = MutableLiveData()

    /**
     * Holds bid-user entries, where the part-time view model uses talent entries.
     */
    var contactSevs: MutableLiveData<List<RecommendBidUserBean>> =
        MutableLiveData()

    var config: GetAllConfigReponse.Data? = null

    init {
        // Runs during construction, so config is filled before any observer is attached.
        val decodeString = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL)
        config = JsonHelper.fromJson(decodeString, GetAllConfigReponse.Data::class.java)
    }
}

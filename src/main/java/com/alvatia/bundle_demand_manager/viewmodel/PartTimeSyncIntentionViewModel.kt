/*
 * Holds observable state for a screen: a sort string and three lists of shop, talent and contact
 * entries, all starting empty and filled by callers. It also holds a configuration object, which
 * is decoded from the default MMKV store once, when the view model is created.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.tencent.mmkv.MMKV
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.DataCacheConfig

class PartTimeSyncIntentionViewModel : ViewModel() {
    var sort: MutableLiveData<String> = MutableLiveData()
    var intentionItems: MutableLiveData<List<FShopVO>> = MutableLiveData()
    var intentionNewItems: MutableLiveData<List<RecommendTalentBean2>> = MutableLiveData()
    var contactSevs: MutableLiveData<List<RecommendTalentBean>> = MutableLiveData()
    /**
     * Set only in init, so a config cached later is not seen by an existing instance.
     */
    var config: GetAllConfigReponse.Data? = null

    init {
        // Reads the whole cached configuration as JSON under the CONFIG_ALL key, so config is
        // ready before any caller touches it.
        val decodeString = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL)
        config = JsonHelper.fromJson(decodeString, GetAllConfigReponse.Data::class.java)
    }
}

/*
 * Exposes LiveData lists of shop and talent recommendations and sends requests that ignore a
 * seller for a demand. Results come back through caller-supplied lambdas instead of LiveData.
 * Unlike the intention view models, config is not loaded here and stays null until a caller
 * assigns it.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.home_new.model.IgnoreDemandSellerRequest
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_search.model.FShopVO

class SyncRecommendViewModel : ViewModel() {
    var refreshCount: Int = 0
    var recommendItems: MutableLiveData<List<FShopVO>> = MutableLiveData()

    var recommendTalentItems: MutableLiveData<List<RecommendTalentBean>> = MutableLiveData()

    var recommendNewTalentItems: MutableLiveData<List<RecommendTalentBean2>> = MutableLiveData()

    var config: GetAllConfigReponse.Data? = null

    /**
     * 忽略需求卖家
     */
    fun ignoreDemandSeller(
        reason: String?,
        resonId: Int?,
        userId: String?,
        id: String?,
        start: () -> Unit = {},
        success: () -> Unit = {},
        failed: (error: String) -> Unit = {},
    ) {
        // Runs synchronously before the request is built, so a caller can show a loading state
        // before the network call starts.
        start()
        Tina.build().call(IgnoreDemandSellerRequest().apply {
            this.reason = reason
            // Maps arguments to request fields: resonId becomes reasonId, userId becomes sellerId
            // and id becomes demandId.
            reasonId = resonId
            this.sellerId = userId
            demandId = id
        }).callBack(

            object :
                TinaSingleCallBack<ZbjTinaBaseResponse> {
                override fun onSuccess(response: ZbjTinaBaseResponse) {
                    // The response body is not inspected, so any delivery to onSuccess counts as
                    // success.
                    success()
                }

                override fun onFail(exception: TinaException) {
                    // Only the exception's message text reaches the caller.
                    failed(exception.errorMsg)
                }
            }
        ).request()
    }

}

/*
 * Fetches search suggestion words by sending a PredictionRequest through the ProductPredictionApi
 * service created from the shared network instance.
 */
package com.alvatia.bundle_search.repository

import com.telnoren.base.net.IResCallBack
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.bundle_search.api.ProductPredictionApi
import com.alvatia.bundle_search.model.PredictionRequest
import com.alvatia.bundle_search.model.PredictionResponse
import com.alvatia.config.BuyerLiteNetConfig

class PredictionRepository : BaseRepository() {
    val api: ProductPredictionApi = ZbjNet.getInstance().request(BuyerLiteNetConfig.get()).create(ProductPredictionApi::class.java)

    /**
     * 联想词
     * */
    fun prediction(request: PredictionRequest, callback: IResCallBack<List<PredictionResponse>>) {
        // enqueue hands the call to the network layer, so the result list reaches callback and is
        // not returned by this method.
        api.prediction(request).enqueue(callback)
    }
}

/*
 * Declares a Retrofit endpoint that posts a prediction request and returns a wrapped list of
 * prediction responses.
 */
package com.alvatia.bundle_search.api

import com.telnoren.base.model.ZbjBaseResp
import com.alvatia.bundle_search.model.PredictionRequest
import com.alvatia.bundle_search.model.PredictionResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ProductPredictionApi {

    /**
     * Returns a Call, so the caller chooses whether to run it synchronously or enqueue it.
     */
    @POST("diversion/self/product")
    fun prediction(
        @Body request: PredictionRequest
    ): Call<ZbjBaseResp<List<PredictionResponse>>>
}

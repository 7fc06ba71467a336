/*
 * Builds a Retrofit for a given base URL and OkHttp client, decoding bodies with the Gson shared
 * through JsonHelper.
 */
package com.telnoren.base.net

import com.google.gson.Gson
import com.telnoren.base.utils.JsonHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    private val gson: Gson by lazy {
        JsonHelper.jsonG
    }

    /**
     * validateEagerly makes Retrofit check service interface methods when create() runs rather
     * than on first use.
     */
    fun getRetrofit(baseUrl: String, client: OkHttpClient, validateEagerly: Boolean): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .validateEagerly(validateEagerly)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
}

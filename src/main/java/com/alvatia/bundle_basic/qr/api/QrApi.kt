/*
 * Retrofit interface with one GET to login/QrWxConnect, taking query parameters from a map and
 * returning a QrResponse call.
 */
package com.alvatia.bundle_basic.qr.api

import com.alvatia.bundle_basic.qr.model.QrResponse

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface QrApi {
    @GET("login/QrWxConnect")
    fun getPmCode(@QueryMap params: HashMap<String, String>): Call<QrResponse>
}

/*
 * Creates the QrApi client from ZbjNet with QrNetConfig when the manager is built, then sends a
 * token with fixed flag and src values.
 */
package com.alvatia.bundle_basic.qr.api

import com.telnoren.base.net.ZbjNet
import com.alvatia.bundle_basic.qr.model.QrResponse

import java.util.HashMap

import retrofit2.Callback

class QrHttpManager {

    val api: QrApi =
        ZbjNet.getInstance().request(QrNetConfig.get()).create(QrApi::class.java)


    fun getPmCode(token: String, callback: Callback<QrResponse>) {
        val request = HashMap<String, String>()
        request["token"] = token
        request["flag"] = "1";
        request["src"] = "1";
        // enqueue runs the call asynchronously, and results and failures reach only the given
        // callback.
        api.getPmCode(request).enqueue(callback)
    }
}

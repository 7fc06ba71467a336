/*
 * Intercepts each OkHttp response, reads a copy of its body and parses it as ZbjTinaBaseResponse.
 * When errCode is 5002, the LOGIN_OUT code in ZbjTinaBaseResponseExt, and ResErrorHandlerHelper
 * has an authorizationHandler, that handler may return a request, which is then sent through the
 * chain. Otherwise, including when parsing yields null, the first response is returned unchanged.
 */
package com.telnoren.platform.af.tinaconfig

import com.zallevik.client.tina.utils.JSONHelper
import com.telnoren.platform.handler.ResErrorHandlerHelper
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import java.nio.charset.Charset

/**
 * api请求拦截器
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val responseBodyString = getResponseBodyString(response)
        val responseBase =
            JSONHelper.jsonToObject(responseBodyString, ZbjTinaBaseResponse::class.java)
        if (responseBase?.errCode == 5002) {
            val authorizationHandler = ResErrorHandlerHelper.authorizationHandler
            if (authorizationHandler != null) {
                // An empty map is passed, so the handler gets no saved headers to copy onto its
                // request.
                val request = authorizationHandler.onAuthorizationRequired(response, HashMap())
                if (request != null) {
                    return chain.proceed(request)
                }
            }
        }
        return response
    }

    /**
     * 获取response的body的string
     */
    private fun getResponseBodyString(response: Response?): String {
        if (response == null) {
            return ""
        }
        val responseBodyStringSb = StringBuilder()
        responseBodyStringSb.delete(0, responseBodyStringSb.length)
        val responseBody = response.body
        if (responseBody != null) {
            val source: BufferedSource = responseBody.source()
            // Buffers the whole body so that reading a clone leaves the original buffer unread for
            // later consumers of the response.
            source.request(Long.MAX_VALUE)
            val buffer: Buffer = source.buffer
            val clone: Buffer = buffer.clone()
            val defaultCharset: Charset = Charset.defaultCharset()
            responseBodyStringSb.append(clone.readString(defaultCharset))
        }
        return responseBodyStringSb.toString()
    }
}

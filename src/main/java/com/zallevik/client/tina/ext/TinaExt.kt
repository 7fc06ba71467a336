/*
 * Runs a request synchronously on the caller's thread and returns the response body as a string,
 * or throws TinaExceptionExt.
 */
package com.zallevik.client.tina.ext

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.exception.TinaExceptionExt
import com.zallevik.client.tina.model.TinaBaseRequest

object TinaExt {


    /*
   同步请求
    */
    fun request(request: TinaBaseRequest): String {
        val tina = Tina.build()
        val responseBody = tina.syncRequest(request)
        if (responseBody.isSuccessful) {


            return try {
                // A missing body makes !! throw, and the catch turns that into code -257, the same
                // as any other read error.
                val body = responseBody.body()?.string()!!
                body
            } catch (e: Exception) {
                throw TinaExceptionExt().apply {
                    this.e = TinaException(-257, e.message)
                }
            }

        } else {
            // For an unsuccessful status, the code is -259 and the message joins the status code
            // and message, such as "404 Not Found".
            throw TinaExceptionExt().apply {
                this.e = TinaException(-259, "${responseBody.code()} ${responseBody.message()}")
            }
        }
    }
}

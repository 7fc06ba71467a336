/*
 * Holds the authorization handler that TokenInterceptor reads; defaultHandler installs a
 * ZbjAuthorizationHandler and returns this object for chaining. That handler forwards to a
 * synchronized routine. When a user is cached, the routine clears the user cache, posts a
 * LogoutEvent and returns the response's own request, which the interceptor sends again. With no
 * cached user it returns null, and the interceptor keeps the first response.
 */
package com.telnoren.platform.handler

import com.telnoren.platform.event.LogoutEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.log.ZbjLog
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import java.nio.charset.Charset

object ResErrorHandlerHelper {
    var authorizationHandler: ZbjAuthorizationHandler? = null
    fun defaultHandler(): ResErrorHandlerHelper {
        authorizationHandler = ZbjAuthorizationHandler()
        return this
    }

    class ZbjAuthorizationHandler : AuthorizationHandler() {
        override fun onAuthorizationRequired(response: Response, headers: Map<String, String>): Request? {
            return handleAsync(response, headers)
        }

    }

    /**
     * Locks on the object, so when several 5002 responses arrive together, the first clears the
     * cache and posts the only LogoutEvent; the rest find no user and return null.
     */
    @Synchronized
    private fun handleAsync(response: Response, headers: Map<String, String>): Request? {
        val instance = UserCache.getInstance()
        if (null == instance.getUser()) {
            // 未登录时直接返回空
            ZbjLog.d("退出登录了，消费剩余请求")
            return null
        }
        UserCache.getInstance().clear()
        EventBus.getDefault().post(LogoutEvent())
        return response.request
    }

    private fun continueRequest(response: Response, headers: Map<String, String>): Request? {
        ZbjLog.d("继续请求业务接口")
        // Builds a copy of the original request, setting each saved header over any existing
        // value, and closes the response before returning the new request.
        val builder = response.request.newBuilder()

        //接着走保存的header
        if (!headers.isEmpty()) {
            for ((key, value) in headers) {
                builder.header(key, value)
            }
        }
        response.close()
        return builder.build()
    }

    private fun getResponseBodyString(response: Response?): String {
        if (response == null) {
            return ""
        }
        val responseBodyStringSb = StringBuilder()
        responseBodyStringSb.delete(0, responseBodyStringSb.length)
        val responseBody: ResponseBody? = response.body
        if (responseBody != null) {
            val source = responseBody.source()
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            val buffer = source.buffer
            val clone = buffer.clone()
            val defaultCharset = Charset.defaultCharset()
            responseBodyStringSb.append(clone.readString(defaultCharset))
        }
        return responseBodyStringSb.toString()
    }
}

/*
 * Adapts a Retrofit callback for ZbjBaseResp bodies into two hooks: onSuccess receives the payload
 * when errCode is success, and onError receives a code and message for server error codes, non-2xx
 * or empty responses, and transport failures. Neither hook runs once the call is canceled, and
 * both callbacks cancel the call when they finish.
 */
package com.telnoren.base.net

import com.telnoren.base.model.ZbjBaseResp
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class IResCallBack<T> : Callback<ZbjBaseResp<T>> {

    companion object {
        private const val ERROR_CODE_DEFINE = 0
    }

    override fun onResponse(call: Call<ZbjBaseResp<T>>, response: Response<ZbjBaseResp<T>>) {
        if (!call.isCanceled) {
            if (response.isSuccessful) {
                //服务器响应成功
                response.body()?.run {
                    when (isSuccess()) {
                        true -> {
                            //请求成功
                            onSuccess(data)
                        }
                        false -> {
                            //请求错误
                            onError(errCode, errMsg)
                        }
                    }
                } ?: onError(-1, "服务器异常")
            } else {
                onError(-1, "服务器异常")
            }
        }
        call.cancel()
    }

    override fun onFailure(call: Call<ZbjBaseResp<T>>, t: Throwable) {
        if (!call.isCanceled) {
            // Transport failures report code 0 with the throwable's localized message, which may
            // be null.
            onError(ERROR_CODE_DEFINE, t.localizedMessage)
        }
        call.cancel()
    }

    abstract fun onSuccess(data: T?)
    abstract fun onError(code: Int, msg: String?)
}

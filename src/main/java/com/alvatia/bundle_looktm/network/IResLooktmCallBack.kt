/*
 * Retrofit callback that unwraps a BaseChanceDto envelope into onSuccess with its data or onError
 * with a code and message, so subclasses implement only those two hooks.
 */
package com.alvatia.bundle_looktm.network

import com.alvatia.bundle_looktm.dto.BaseChanceDto
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class IResLooktmCallBack<T> : Callback<BaseChanceDto<T>> {
    companion object {
        private const val ERROR_CODE_DEFINE: Int = 0
    }

    override fun onResponse(
        call: Call<BaseChanceDto<T>>,
        response: Response<BaseChanceDto<T>>,
    ) {
        // Cancelled calls get no callback, and cancel is called afterward in every case.
        if (call.isCanceled.not()) {
            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.isSuccess()) {
                        onSuccess(it.data)
                    } else {
                        // On a business failure, a missing code becomes -1. A successful HTTP
                        // response with a null body triggers neither hook.
                        onError(it.code ?: -1, it.msg)
                    }
                }
            } else {
                onError(-1, "服务器异常")
            }
        }
        call.cancel()
    }

    override fun onFailure(
        call: Call<BaseChanceDto<T>>,
        t: Throwable,
    ) {
        if (call.isCanceled.not()) {
            onError(ERROR_CODE_DEFINE, t.localizedMessage)
        }
        call.cancel()
    }

    abstract fun onError(
        code: Int,
        msg: String?,
    )

    abstract fun onSuccess(data: T?)
}

/*
 * Rewrites outgoing OkHttp requests so they carry a shared set of client parameters plus a
 * timestamp and a signature token. intercept branches on method and body type: GET requests get
 * their query string rebuilt, form bodies are re-serialized as urlencoded text, and multipart
 * bodies are rebuilt with the extra fields placed ahead of the original parts. In each branch,
 * appendBasicParams fills in missing defaults, genToken signs the key-sorted list, and an inject
 * method writes the result into the request builder. The timestamp and token travel through the
 * shared queryParamsMap. Other methods and body types pass through unchanged.
 */
package com.alvatia.bundle_looktm.network

import android.content.Context
import android.os.Build
import com.telnoren.base.ext.string
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjPackageUtils
import com.alvatia.bundle_looktm.ext.maskPhone
import com.alvatia.bundle_looktm.utils.Md5
import com.alvatia.config.Config
import com.alvatia.utils.IpUtils
import com.alvatia.utils.UserLoginUtils
import java.net.URLEncoder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * 为http请求注入公共参数的拦截器
 */
class BasicParamInterceptor(
    private var context: Context,
) : Interceptor {

    /**
     * timestamp : 加密的时间戳
     * token：接口请求token
     */
    private var queryParamsMap: MutableMap<String, String> = HashMap()

    /**
     * 白名单中 key 添加到query后不encode
     * */
    private val encodeWhiteList = emptyList<String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val request = originRequest.newBuilder()

        val originMethod = originRequest.method
        val originRequestBody = originRequest.body
        val hasBody = originRequestBody != null

        // The lock is needed because queryParamsMap is an instance field reused across calls.
        // Without it, concurrent requests could overwrite each other's timestamp and token between
        // the write and the inject step.
        synchronized(this) {
            if (originMethod == "GET") {
                val url = originRequest.url
                // queryParameter returns only the first value for a name, so a repeated query key
                // contributes a single pair.
                val mutableList = url.queryParameterNames.map { ParamPair(it, url.queryParameter(it).orEmpty()) }
                    .toMutableList()
                mutableList.sortedWith(compareBy { it.key })
                // Values already present in the request win, because defaults are added only for
                // keys that are missing.
                appendBasicParams(mutableList, true)
                val time = System.currentTimeMillis().toString()
                queryParamsMap[TIME_KEY] = time
                // Signing over a list sorted by key makes the token independent of URL order. For
                // example, b=2 and a=1 are signed as "a=1b=2".
                val tokenEncrypt = genToken(time, mutableList.sortedWith(compareBy { it.key }))
                queryParamsMap[TOKEN_KEY] = tokenEncrypt
                injectParamsIntoUrl(originRequest, request, mutableList, queryParamsMap)
            } else {
                when {
                    hasBody && originRequestBody is FormBody -> {
                        val mutableList = mutableListOf<ParamPair>()
                        for (i in 0 until originRequestBody.size) {
                            // Any incoming timestamp or token is dropped so that it is neither
                            // signed nor duplicated next to the freshly generated pair.
                            if (originRequestBody.name(i) != TIME_KEY && originRequestBody.name(i) != TOKEN_KEY) {
                                mutableList.add(ParamPair(originRequestBody.name(i), originRequestBody.value(i)))
                            }
                        }
                        appendBasicParams(mutableList)
                        // An empty form body gets nothing injected, and the request goes out as it
                        // came in.
                        if (originRequestBody.size > 0) {
                            val time = System.currentTimeMillis().toString()
                            queryParamsMap[TIME_KEY] = time
                            // The signature is computed on raw values, before sessionId and
                            // userKey are URL-encoded below.
                            val tokenEncrypt = genToken(time, mutableList.sortedBy { it.key })
                            queryParamsMap[TOKEN_KEY] = tokenEncrypt
                            val sessionIdIndex = mutableList.indexOfFirst { it.key == SESSION_ID }
                            if (sessionIdIndex >= 0) {
                                // These two keys are encoded here because injectParamsIntoBody
                                // skips encoding for exactly them. Every other value is encoded
                                // there, so each value is encoded once.
                                mutableList[sessionIdIndex].value = URLEncoder.encode(mutableList[sessionIdIndex].value, "utf-8")
                            }
                            val userKeyIndex = mutableList.indexOfFirst { it.key == USER_KEY }
                            if (userKeyIndex >= 0) {
                                mutableList[userKeyIndex].value = URLEncoder.encode(mutableList[userKeyIndex].value, "utf-8")
                            }
                            injectParamsIntoBody(request, mutableList, queryParamsMap)
                        }
                    }
                    hasBody && originRequestBody is MultipartBody -> {
                        // Only the generated defaults are signed here, since the original
                        // multipart parts are not read into the list.
                        val mutableList = mutableListOf<ParamPair>()
                        appendBasicParams(mutableList)
                        // Nothing is injected unless the original multipart body has at least one
                        // part.
                        if (originRequestBody.size > 0) {
                            val time = System.currentTimeMillis().toString()
                            queryParamsMap[TIME_KEY] = time
                            val tokenEncrypt = genToken(time, mutableList.sortedBy { it.key })
                            queryParamsMap[TOKEN_KEY] = tokenEncrypt
                            val sessionIdIndex = mutableList.indexOfFirst { it.key == SESSION_ID }
                            if (sessionIdIndex >= 0) {
                                mutableList[sessionIdIndex].value = mutableList[sessionIdIndex].value
                            }
                            val userKeyIndex = mutableList.indexOfFirst { it.key == USER_KEY }
                            if (userKeyIndex >= 0) {
                                mutableList[userKeyIndex].value = mutableList[userKeyIndex].value
                            }
                            injectParamsMultipartBody(request, mutableList, queryParamsMap, originRequestBody.parts)
                        }
                    }
                }
            }
        }
        // Proceeds with either the rebuilt request or an untouched copy of the original.
        return chain.proceed(request.build())
    }

    /**
     * Drops the last character of the timestamp, concatenates key=value pairs with no separator,
     * then appends the trimmed time and Config.AESKEY before passing the string to
     * Md5.encodeToMd5. For example, time "12345" with pairs a=1 and b=2 hashes "a=1b=21234"
     * followed by the key.
     */
    private fun genToken(
        times: String,
        paramEntry: List<ParamPair>,
    ): String {
        val time = times.substring(0, times.length - 1)
        val buffer = StringBuffer()
        paramEntry.forEach {
            buffer.append(it.key + "=" + it.value)
        }
        return Md5.encodeToMd5(buffer.toString() + time + Config.AESKEY)
    }

    /**
     * 公共参数
     */
    private fun appendBasicParams(
        paramEntry: MutableList<ParamPair>,
        get: Boolean = false,
    ) {
        // Each default is appended at the end of the list only when its key is absent, so order
        // here does not affect the signature, which always sorts first.
        if (paramEntry.none { it.key == IP }) {
            paramEntry.add(ParamPair(IP, IpUtils.getLocalIpAddress().string()))
        }
        if (paramEntry.none { it.key == DEVICE }) {
            paramEntry.add(ParamPair(DEVICE, "2"))
        }
        if (paramEntry.none { it.key == USER_ID }) {
            paramEntry.add(ParamPair(USER_ID, UserCache.getInstance().getUserId().string()))
        }
        if (paramEntry.none { it.key == PHONE_NUM }) {
            // The phone number is passed through maskPhone before it is sent.
            paramEntry.add(ParamPair(PHONE_NUM, UserCache.getInstance().getUser()?.mobile.string().maskPhone()))
        }
        if (paramEntry.none { it.key == VERSION_2 }) {
            paramEntry.add(ParamPair(VERSION_2, ZbjPackageUtils.getVersionCode(context).string()))
        }
        if (paramEntry.none { it.key == NEW_VERSION_FLAG }) {
            paramEntry.add(ParamPair(NEW_VERSION_FLAG, "migration"))
        }
        if (paramEntry.none { it.key == APP_VERSION }) {
            // appendVersion and version both carry the same version code from ZbjPackageUtils.
            paramEntry.add(ParamPair(APP_VERSION, ZbjPackageUtils.getVersionCode(context).string()))
        }
        if (paramEntry.none { it.key == OS_VERSION }) {
            paramEntry.add(ParamPair(OS_VERSION, Build.VERSION.RELEASE.string()))
        }
        if (paramEntry.none { it.key == OS_NAME }) {
            paramEntry.add(ParamPair(OS_NAME, Build.DISPLAY.string()))
        }
        // userKey is added only for a logged-in user, so anonymous requests are signed without it.
        if (paramEntry.none { it.key == USER_KEY } && UserLoginUtils.isLogin()) {
            paramEntry.add(ParamPair(USER_KEY, UserCache.getInstance().getUserkey().string()))
        }
        if (paramEntry.none { it.key == API_VERSION }) {
            paramEntry.add(ParamPair(API_VERSION, Config.API_VERSION.string()))
        }
    }

    private fun injectParamsIntoUrl(
        originRequest: Request,
        requestBuilder: Request.Builder,
        originParams: List<ParamPair>,
        paramsMap: Map<String, String>,
    ) {
        // Every original key is removed first and then re-added after timestamp and token. This
        // leaves one value per key, because setQueryParameter replaces existing values.
        val httpUrlBuilder = originRequest.url.newBuilder()

        originParams.forEach { pair ->
            httpUrlBuilder.removeAllQueryParameters(pair.key)
        }

        if (paramsMap.isNotEmpty()) {
            for ((k, v) in paramsMap) {
                httpUrlBuilder.setQueryParameter(k, v)
            }
        }

        originParams.forEach { pair ->
            if (encodeWhiteList.contains(pair.key)) {
                // Whitelisted keys are inserted as already encoded. The list is empty, so OkHttp
                // encodes every value.
                httpUrlBuilder.setEncodedQueryParameter(pair.key, pair.value)
            } else {
                httpUrlBuilder.setQueryParameter(pair.key, pair.value)
            }
        }
        requestBuilder.url(httpUrlBuilder.build())
    }

    /**
     * 往post请求里注入参数
     */
    private fun injectParamsIntoBody(
        requestBuilder: Request.Builder,
        originParams: List<ParamPair>,
        paramsMap: Map<String, String>,
    ) {
        // The body becomes "timestamp=…&token=…&" followed by the pairs. The map values are
        // written without encoding, while the pairs are encoded except for sessionId and userKey.
        requestBuilder.post(
            (paramMapToString(paramsMap) + "&" + originParams.map { "${it.key}=${if (it.key == SESSION_ID || it.key == USER_KEY) it.value else URLEncoder.encode(it.value, "utf-8")}" }.joinToString("&")).toRequestBody(
                "application/x-www-form-urlencoded".toMediaTypeOrNull()
            )
        )
    }

    /**
     * 往post请求里注入参数
     */
    private fun injectParamsMultipartBody(
        requestBuilder: Request.Builder,
        originParams: List<ParamPair>,
        paramsMap: Map<String, String>,
        parts: List<MultipartBody.Part>,
    ) {
        // The new body is always of type FORM: timestamp and token come first, then the defaults,
        // then the original parts appended as they were.
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)

        if (paramsMap.isNotEmpty()) {
            for ((k, v) in paramsMap) {
                bodyBuilder.addFormDataPart(k, v)
            }
        }

        originParams.forEach { pair ->
            bodyBuilder.addFormDataPart(pair.key, pair.value)
        }

        parts.forEach { bodyBuilder.addPart(it) }
        requestBuilder.post(bodyBuilder.build())
    }

    /**
     * Joins entries as k=v separated by "&" and trims the trailing "&". For example, {timestamp=5,
     * token=t} becomes "timestamp=5&token=t", and an empty map yields "". Entry order follows
     * HashMap iteration.
     */
    private fun paramMapToString(paramsMap: Map<String, String>): String {
        val buffer = StringBuffer()
        return if (paramsMap.isNotEmpty()) {
            for ((k, v) in paramsMap) {
                buffer.append("$k=$v&")
            }
            return buffer.toString().run {
                if (endsWith("&")) {
                    substring(0, length - 1)
                } else {
                    this
                }
            }
        } else {
            ""
        }
    }

    /**
     * value is a var so the form branch can replace it in place with its URL-encoded form.
     */
    data class ParamPair(
        val key: String,
        var value: String,
    )

    companion object {
        private const val USER_KEY = "userKey"

        private const val SESSION_ID = "sessionId"

        private const val TIME_KEY = "timestamp"

        private const val TOKEN_KEY = "token"

        private const val ACCESS_TOKEN = "accessToken"

        private const val API_VERSION = "apiVersion"

        private const val IP = "ip"

        private const val DEVICE = "device"

        private const val USER_ID = "userId"

        private const val PHONE_NUM = "phoneNum"

        private const val VERSION_2 = "version"

        private const val NEW_VERSION_FLAG = "tokenVersion_"

        private const val APP_VERSION = "appVersion"

        private const val OS_VERSION = "OSVersion"

        private const val OS_NAME = "OSName"
    }
}

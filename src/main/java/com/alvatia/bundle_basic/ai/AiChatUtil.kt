/*
 * Streams a chat reply from the server line by line on a background thread, and lets the caller
 * stop it or attach the resulting message to a demand. getChatStream posts an AIChatStreamRequest
 * and parses each line into an AIChatStreamResponse. Each chunk is reported through
 * callBack(false, text), and, unless the body is null, the stream closes with callBack(true,
 * message) when it ends, fails or is stopped. The companion keeps state shared by every call: the
 * reused client, the latest Call, the last seen message identifier and a stop flag. stopChat and
 * demandUseAiMessage both depend on that identifier for their server requests.
 */
package com.alvatia.bundle_basic.ai

import android.util.Log
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
import com.telnoren.base.utils.JsonHelper
import com.alvatia.bundle_recruit.model.response.RecruitBaseStringResponse
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class AiChatUtil {
    companion object {
        /**
         * Last non-empty identifier seen in any stream; getChatStream does not clear it, so it
         * keeps a previous stream's value until a new one arrives.
         */
        private var msgId: String? = null
        /**
         * The most recent streaming Call, kept so stopChat can cancel it from another thread.
         */
        private var call: Call? = null
        private var okHttpClient: OkHttpClient? = null
        /**
         * Checked only when a new line arrives, so a stop takes effect at the next line unless the
         * cancel in stopChat interrupts the read first.
         */
        private var stopFlag: Boolean = false
        /**
         * callBack runs on the worker thread, not the caller's thread; isEnd true marks the final
         * report, and msg is then empty or an error text.
         */
        fun getChatStream(
            categoryName: String? = null,
            demandId: String? = null,
            aiFlag: Int? = null,
            message: String? = null,
            callBack: (isEnd: Boolean, msg: String) -> Unit
        ) {
            stopFlag = false
            Thread {
                // Built lazily on first use and then reused; the 500-second timeouts allow long
                // gaps between streamed lines.
                if (okHttpClient == null)
                    okHttpClient = OkHttpClient.Builder()
                        .readTimeout(500, TimeUnit.SECONDS)//设置读取超时时间
                        .writeTimeout(500, TimeUnit.SECONDS)//设置写的超时时间
                        .connectTimeout(500, TimeUnit.SECONDS)//设置连接超时时间
                        .build()
                //请求的接口返回的是一个流
                var request: Request = Request.Builder().run {
                    // When app.server is missing or unparseable, this uses https, the default host
                    // and the scheme's default port. A server value with scheme http and port 8080
                    // keeps both; only its scheme, host and port are used, and the path is always
                    // openapi/stream/chatStream.
                    HttpUrl.Builder().run {
                        // the system property app.server (the app's server for this run) replaces the chat host
                        val server = System.getProperty("app.server")?.toHttpUrlOrNull()
                        scheme(server?.scheme ?: "https")
                        host(server?.host ?: "chat-api.example")
                        server?.let { port(it.port) }
                        addEncodedPathSegments("openapi/stream/chatStream")
                        build()
                    }.let {
                        url(it)
                    }
                    var aiChatStreamRequest = AIChatStreamRequest()
                    var data = AIChatStreamRequest.Data()
                    data.categoryName = categoryName
                    data.demandId = demandId
                    data.message = message
                    data.aiFlag = aiFlag
                    aiChatStreamRequest.data = data
                    var json = JsonHelper.toJson(aiChatStreamRequest)
                    Log.d("AiChat", "RequestBody: $json")
                    post(json.toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull()))
                    build()
                }
                // Stored before execute so a concurrent stopChat can cancel this request.
                call = okHttpClient!!.newCall(request)
                try {
                    // Blocks this worker thread until headers arrive; if the body is null, the
                    // thread ends without calling callBack.
                    val response = call!!.execute()

                    //获取是一个字节流，可以慢慢的读取
                    (response.body ?: return@Thread)
                        .byteStream().use {
                            val reader = it.bufferedReader(Charsets.UTF_8)
                            var line: String? = null
                            // Each non-blank line of the stream is parsed as one JSON payload.
                            while ((reader.readLine().also { line = it }) != null) {
                                var string = line!!.trim()
                                if (string.isEmpty()) continue
                                // Trims surrounding whitespace and the "data:" prefix. For example,
                                // "data: {..}" becomes "{..}". Spaces inside the output text are
                                // kept.
                                if (string.startsWith("data:")) {
                                    string = "data:".toRegex().replaceFirst(string, "").trim()
                                }
                                Log.d("AiChat", "getChatStream: $string")

                                // If the parse yields null, every check below is skipped except
                                // stopFlag, so that line has no effect.
                                var response = JsonHelper.fromJson(
                                    string,
                                    AIChatStreamResponse::class.java
                                )
                                // Only an explicit false counts as failure; a missing success
                                // field is treated as not failed.
                                if (response != null && response.success == false) {
                                    callBack(true, response.description)
                                    return@Thread
                                }
                                if (!response?.identifier.isNullOrEmpty()) {
                                    msgId = response?.identifier
                                }
                                // End is checked before output, so any output carried on the same
                                // line as end=true is not passed on.
                                if (response?.end == true || stopFlag) {
                                    callBack(true, "")
                                    return@Thread
                                }
                                if (!response?.output.isNullOrEmpty()) {
                                    callBack(false, response?.output.string())
                                }
                            }
                            // Reached when the server closes the stream without sending end=true.
                            callBack(true, "")
                            it.close()
                        }
                } catch (e: IOException) {
                    Log.d("AiChat", "Exception1: ${e.message}")
                    // Cancelling from stopChat makes the blocked read throw, so a cancelled call
                    // ends with an empty message instead of being reported as an error.
                    if (call!!.isCanceled()) {
                        callBack(true, "")
                    } else {
                        callBack(true, e.message.string())
                    }
                    e.printStackTrace()
                } catch (e: Exception) {
                    Log.d("AiChat", "Exception2: ${e.message}")
                    callBack(true, e.message.string())
                    e.printStackTrace()
                }
            }.start()
        }

        /**
         * Stops locally by setting the flag and cancelling the call, then asks the server to stop
         * generating the message with the last known identifier.
         */
        fun stopChat() {
            Log.d("AiChat", "stopChat msgId:${msgId}")
            stopFlag = true
            if (call != null) {
                // Only a call that has started executing is cancelled, and an already cancelled
                // one is left alone.
                if (call!!.isExecuted()) {
                    if (!call!!.isCanceled()) {
                        call!!.cancel()
                    }
                }
            }
            // Without an identifier, only the local stop is done.
            if (msgId.isNullOrEmpty()) {
                return
            }
            // The stop request uses the app.server host or the default, and its outcome is only
            // logged.
            Tina.build().host(System.getProperty("app.server", "https://chat-api.example/")).call(
                AIChatStopRequest().also {
                    var data = AIChatStopRequest.Data()
                    data.identifier = msgId
                    it.data = data
                }
            ).callBack(object : TinaSingleCallBack<RecruitBaseStringResponse> {
                override fun onSuccess(t: RecruitBaseStringResponse) {
                    Log.d("AiChat", "stopChat onSuccess: ")
                }

                override fun onFail(e: TinaException) {
                    Log.d("AiChat", "stopChat error: ${e.errorMsg}")
                }
            }).request()
        }

        /**
         * Stops any running stream and asks the server to link the last message, identified by
         * msgId, to the demand dId, returning the server's output.
         */
        fun demandUseAiMessage(
            dId:String?,
            success: (answer: String) -> Unit,
            fail: () -> Unit,
        ) {
            Log.d("AiChat", "demandUseAiMessage dId:${dId} msgId:${msgId}")
            stopFlag = true
            // With no identifier, neither success nor fail is called.
            if (msgId.isNullOrEmpty()) {
                return
            }
            // No host is set here, unlike stopChat, so Tina's default host is used.
            Tina.build().call(
                DemandUseAiMessageRequest().also {
                    it.identifier = msgId
                    it.demandId = dId
                }
            ).callBack(object : TinaSingleCallBack<DemandUseAiMessageResponse> {
                override fun onSuccess(response: DemandUseAiMessageResponse) {
                    Log.d(
                        "AiChat",
                        "demandUseAiMessage success: ${response.data?.output.string()}"
                    )
                    // An empty or missing output counts as failure even when the request succeeds.
                    if (!response.data?.output.isNullOrEmpty()) {
                        success(response.data?.output.string())
                    } else {
                        fail()
                    }
                }

                override fun onFail(e: TinaException) {
                    Log.d("AiChat", "demandUseAiMessage error: ${e.errorMsg}")
                    fail()
                }
            }).request()
        }
    }
}

/*
 * Opens the drama detail screen for a drama link through the DJX SDK. toDramaDetail reads
 * playletId, taskEpisode and countTime from the URL. If the SDK reports it has started, it
 * requests the drama right away; otherwise it first starts the SDK with SDKInit.initCSJ and makes
 * the request from the success callback. In both paths each returned drama is written to
 * DramaDetailActivity's static outerDrama and enterFrom fields just before the launch, so the
 * screen gets its drama from that shared state and not from the intent.
 */
package com.alvatia.af.router.mapper

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_find.DramaDetailActivity
import com.alvatia.log.ZbjLog
import com.alvatia.utils.SDKInit

import kotlin.jvm.JvmStatic

object DramaManager {

    @JvmStatic
    fun toDramaDetail(context: Context, url: String?) {
        // A null or empty URL does nothing.
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        // The id is converted to a long with ZbjStringUtils.parseLong when the request is built
        // below.
        val id = uri.getQueryParameter("playletId")
        val taskEpisode = uri.getQueryParameter("taskEpisode")
        val countTime = uri.getQueryParameter("countTime")
        if (DJXSdk.isStartSuccess()){
            val service = DJXSdk.service()
            // If the service is null, nothing happens and no message is shown.
            if(service != null) {
                service.requestDrama(mutableListOf(
                    ZbjStringUtils.parseLong(id)),
                    object : IDJXService.IDJXCallback<List<DJXDrama?>?> {
                        override fun onSuccess(dataList: List<DJXDrama?>?, others: DJXOthers?) {
                            // A null list launches nothing. Each entry overwrites the static
                            // fields and then starts its own activity, while the request itself
                            // asks for a single id.
                            dataList?.forEach { drama ->
                                DramaDetailActivity.outerDrama = drama
                                DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                                val intent = Intent(context, DramaDetailActivity::class.java)
                                // The taskEpisode extra is added only when it parses to a positive
                                // int. Otherwise it is left out, while countTime is always passed,
                                // as the int BaseActivity.checkCountDown reads (0 when missing).
                                if (!taskEpisode.isNullOrEmpty() && ZbjStringUtils.parseInt(taskEpisode) > 0){
                                    intent.putExtra("taskEpisode", ZbjStringUtils.parseInt(taskEpisode))
                                }
                                intent.putExtra("countTime",ZbjStringUtils.parseInt(countTime))
                                // FLAG_ACTIVITY_NEW_TASK is needed when context is not an
                                // Activity, such as an application context, because Android
                                // rejects a plain startActivity from such a context.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                context.startActivity(intent)
                            }
                        }

                        // A failed request shows a toast and logs the error, and no screen opens.
                        override fun onError(error: DJXError) {
                            ZbjToast.show(context,"短剧信息请求失败")
                            ZbjLog.d("DramaManager", "request failed, code = $error")
                        }
                    })
            }
        }else {
            // When the SDK has not started, it is started first and the drama is requested only
            // from the success callback, so a failed start opens nothing and shows no message.
            SDKInit.initCSJ(
                context = context,
                suc = {
                    val service = DJXSdk.service()
                    if (service != null) {
                        // This repeats the request and launch logic of the branch above. A change
                        // to the extras, the static fields or the flags in one copy needs the same
                        // change in the other.
                        service.requestDrama(
                            mutableListOf(ZbjStringUtils.parseLong(id)),
                            object : IDJXService.IDJXCallback<List<DJXDrama?>?> {
                                override fun onSuccess(
                                    dataList: List<DJXDrama?>?,
                                    others: DJXOthers?
                                ) {
                                    dataList?.forEach { drama ->
                                        DramaDetailActivity.outerDrama = drama
                                        DramaDetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DRAMA_CARD
                                        val intent = Intent(context, DramaDetailActivity::class.java)
                                        if (!taskEpisode.isNullOrEmpty() && ZbjStringUtils.parseInt(
                                                taskEpisode
                                            ) > 0
                                        ) {
                                            intent.putExtra(
                                                "taskEpisode",
                                                ZbjStringUtils.parseInt(taskEpisode)
                                            )
                                        }
                                        intent.putExtra("countTime", ZbjStringUtils.parseInt(countTime))
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        context.startActivity(intent)
                                    }
                                }

                                override fun onError(error: DJXError) {
                                    ZbjToast.show(context, "短剧信息请求失败")
                                    ZbjLog.d("DramaManager", "request failed, code = $error")
                                }
                            })
                    }
                }, fail = {}, finish = {}
            )
        }
    }
}

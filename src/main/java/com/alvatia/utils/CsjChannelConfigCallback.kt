/*
 * Turns a channel-config reply into ad SDK start-up, and then caches it. Every listed entry whose
 * channleName equals this app's channel runs TTAdSdk.init and start, unless the review-version
 * gate on that entry applies. Both outcomes of start fetch a drama config and pass the result to
 * SDKInit.initDrama, together with the dj, dsp and store callbacks. DMAdSdk is initialized only
 * when TTAdSdk starts successfully. Non-null response data is cached under CHANNEL_CONFIG at the
 * end, and a failed request does nothing.
 */
package com.alvatia.utils

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.bririvan.sdk.common.config.DMConfig
import com.bririvan.sdk.common.config.PermissionConfig
import com.bririvan.sdk.platform.DMAdSdk
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjPackageUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.ChannelConfigReponse
import com.alvatia.bundle_basic.user.model.DramaConfigReponse
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.common.ZbjCommonUtils
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The element of configJsonObj is read only when init runs, so the JSON it holds at that moment
 * becomes the mediation's custom local config. dj, dsp and store are never called here; they are
 * passed unchanged to SDKInit.initDrama.
 */
internal class CsjChannelConfigCallback(
    val context: Context,
    val configJsonObj: Ref.ObjectRef<JSONObject>,
    val dj: () -> Unit,
    val dsp: () -> Unit,
    val store: () -> Unit
) :
    TinaSingleCallBack<ChannelConfigReponse> {
    override fun onSuccess(response: ChannelConfigReponse) {
        // Null data skips both the SDK start-up and the CHANNEL_CONFIG cache write.
        if (response.data != null) {
            // channel may be null, and then only entries whose channleName is also null match.
            val channel = ZbjCommonUtils.getChannel(context)

            // forEach does not stop at the first match, so each entry naming this channel runs its
            // own TTAdSdk.init and start.
            response.data?.list?.forEach {
                if (it.channleName == channel) {
                    // Skip CSJ init for the version under review when the channel is switched off
                    if (ZbjPackageUtils.getVersionName(context) == response.data?.sendVersion && it.verifyStatus == 1 && it.switchStatus2 == 0) {
                        // return@forEach skips only this entry, so the loop goes on and the cache
                        // write below still runs.
                        return@forEach
                    } else {
                        val mediationConfig =
                            MediationConfigUserInfoForSegment().also {
                                it.userId =
                                    ZbjClickManager.getInstance().getUUID(context)
                                // Dots become underscores, so "v1.2" becomes "v1_2", and a null
                                // channel stays null.
                                it.channel = channel?.replace(
                                    ".",
                                    "_"
                                )
                            }
                        // The config combines the controller from SDKInit, mediation, the JSON
                        // held in configJsonObj and the segment info built above. start is called
                        // right after init.
                        TTAdSdk.init(
                            context,
                            TTAdConfig.Builder()
                                .appId("5755873")
                                .customController(SDKInit.getTTCustomController())
                                .useMediation(true)
                                .supportMultiProcess(true)
                                .debug(false)
                                .setMediationConfig(
                                    MediationConfig.Builder()
                                        .setCustomLocalConfig(configJsonObj.element)
                                        .setMediationConfigUserInfoForSegment(mediationConfig)
                                        .build()
                                )
                                .supportMultiProcess(true)
                                .build()
                        )

                        // Both callbacks request the drama config and call initDrama, so drama
                        // setup is attempted whether or not the ad SDK starts.
                        TTAdSdk.start(object : TTAdSdk.Callback {
                            override fun success() {
                                // On success the first step is to record the outcome as a click
                                // element.
                                ZbjClickManager.getInstance()
                                    .insertNormalLog(ClickElement("csj-sdk-init", "success"))

                                // 初始化点点广告sdk
                                DMAdSdk.getInstance().init(
                                    context, DMConfig()
                                        .setPermission(object : PermissionConfig() {
                                            // This permission config answers false for location,
                                            // Android ID and app list access.
                                            override fun isCanGetLocation(): Boolean {
                                                return false
                                            }

                                            override fun isCanGetAndroidId(): Boolean {
                                                return false
                                            }

                                            override fun isCanGetAppList(): Boolean {
                                                return false
                                            }
                                        })
                                )

                                // 获取头条sdk配置
                                Tina.build().call(WalletConfigRequest().also {
                                    // The fail branch uses the same cmsKey, so both paths fetch
                                    // the same config.
                                    it.cmsKey = "platLetAdConfig"
                                })
                                    .callBack(object : TinaSingleCallBack<DramaConfigReponse> {
                                        override fun onSuccess(response: DramaConfigReponse) {
                                            // The config is cached only when data is present, but
                                            // initDrama runs either way.
                                            if (response.data != null) {
                                                ZbjDataCache.getInstance()
                                                    .saveModelData(
                                                        DataCacheConfig.DRAMA_CONFIG,
                                                        response.data,
                                                        -1
                                                    )
                                            }
                                            // The flag is true only when data, item and the field
                                            // all exist and the field equals 1; null data or a
                                            // value of 0 gives false.
                                            var recordNumberPlayletShowConfig =
                                                response.data?.item?.recordNumberPlayletShowConfig == 1
                                            SDKInit.initDrama(
                                                context,
                                                dj,
                                                dsp,
                                                store,
                                                recordNumberPlayletShowConfig
                                            )
                                        }

                                        // Unlike the fail branch, a failed drama-config request on
                                        // this path passes false.
                                        override fun onFail(exception: TinaException) {
                                            SDKInit.initDrama(context, dj, dsp, store, false)
                                        }
                                    }).request()
                                // This line runs after request() returns and logs whether TTAdSdk
                                // reports itself ready.
                                ZbjLog.i("TTAdSdk", "success: " + TTAdSdk.isSdkReady())
                            }

                            override fun fail(code: Int, msg: String?) {
                                // A failed start is recorded as a click element and in the log,
                                // and DMAdSdk is not initialized on this path.
                                ZbjClickManager.getInstance()
                                    .insertNormalLog(ClickElement("csj-sdk-init", "fail:  code = $code msg = $msg"))
                                ZbjLog.i("TTAdSdk", "fail:  code = $code msg = $msg")

                                // 获取头条sdk配置
                                Tina.build().call(WalletConfigRequest().also {
                                    it.cmsKey = "platLetAdConfig"
                                })
                                    .callBack(object : TinaSingleCallBack<DramaConfigReponse> {
                                        // On this path a successful request caches the data and
                                        // runs initDrama with the config flag. A failed request
                                        // runs initDrama with true.
                                        override fun onSuccess(response: DramaConfigReponse) {
                                            if (response.data != null) {
                                                ZbjDataCache.getInstance()
                                                    .saveModelData(
                                                        DataCacheConfig.DRAMA_CONFIG,
                                                        response.data,
                                                        -1
                                                    )
                                            }
                                            SDKInit.initDrama(
                                                context,
                                                dj,
                                                dsp,
                                                store,
                                                response.data?.item?.recordNumberPlayletShowConfig == 1
                                            )
                                        }

                                        override fun onFail(exception: TinaException) {
                                            SDKInit.initDrama(context, dj, dsp, store, true)
                                        }
                                    }).request()
                            }
                        })
                    }

                }
            }


            // The cache write runs after the loop whenever data is non-null, whether or not any
            // entry matched the channel.
            ZbjDataCache.getInstance()
                .saveModelData(DataCacheConfig.CHANNEL_CONFIG, response.data, -1)
        }
    }

    /**
     * A failed channel-config request initializes nothing and caches nothing.
     */
    override fun onFail(exception: TinaException) {
    }

}

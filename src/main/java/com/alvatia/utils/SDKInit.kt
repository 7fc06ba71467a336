package com.alvatia.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.github.gzuliyujiang.oaid.DeviceID
import com.mob.MobSDK
import com.zallevik.client.tina.Tina
import com.telnoren.platform.config.BuyerDeviceKey
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.ChannelConfigRequest
import com.alvatia.utils.common.ZbjCommonUtils
import java.net.URLEncoder
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * Starts the SDKs that may only run once the user has accepted the agreement (the launcher calls
 * initData from there), and the ones that are started on first use (ad/drama SDK, share SDK).
 */
object SDKInit {

    /** Name of the custom ad network whose adapters live in cn.evvitra.ad.gromore.adapter. */
    private const val ADAPTER_PACKAGE = "cn.evvitra.ad.gromore.adapter."

    /**
     * Reads the device's OAID, starts the click stream with it (or with a random id when there is
     * none) and then runs success.
     */
    fun initData(activity: Activity, success: () -> Unit) {
        BaseApplication.sdkInit = true
        DeviceID.getOAID(activity, OaidGetterCallback(activity, success))
    }

    /** Uses oaid as the device id of the click stream and of the request device key. */
    fun initClick(oaid: String, context: Context) {
        BaseApplication.imei = oaid
        val channel = ZbjCommonUtils.getChannel(context)
        val versionName = ZbjCommonUtils.getVersionName(context)
        BuyerDeviceKey.getInstance().init("1", Build.VERSION.SDK_INT, BuyerDeviceKey.VERSION_2,
            oaid, "", channel, 1, oaid, "Android" + Build.VERSION.RELEASE + "/" + URLEncoder.encode(Build.MODEL, "UTF-8"))
        ZbjClickManager.getInstance().init(context.applicationContext, oaid, channel, versionName,
            IpUtils.getLocalIpAddress(), "t")
        ZbjClickManager.getInstance().star()
    }

    /** The third-party SDKs of the launch: the ad SDK, so the splash ad can load. */
    fun initThridSdk(activity: Activity) {
        initCSJ(activity, {}, {}, {})
    }

    /**
     * Starts the ad SDK for this channel (see CsjChannelConfigCallback), then the drama SDK:
     * suc runs when the drama SDK started, fail when it did not, finish after either.
     */
    fun initCSJ(context: Context, suc: () -> Unit, fail: () -> Unit, finish: () -> Unit) {
        val configJsonObj = Ref.ObjectRef<JSONObject>()
        configJsonObj.element = customAdapterConfig()
        Tina.build().call(ChannelConfigRequest())
            .callBack(CsjChannelConfigCallback(context, configJsonObj, suc, fail, finish))
            .request()
    }

    /**
     * The drama SDK (and the novel SDK with it) is started with the ad SDK, each with the app's
     * sign-in router; recordNumberPlayletShowConfig is the server's switch for showing the record
     * number in the drama pages.
     */
    fun initDrama(
        context: Context,
        suc: () -> Unit,
        fail: () -> Unit,
        finish: () -> Unit,
        recordNumberPlayletShowConfig: Boolean
    ) {
        DJXSdk.setRouter(DJXRouterImpl())
        NovSdk.setRouter(StoryRouterImpl())
        DJXSdk.start(context)
        if (DJXSdk.isStartSuccess()) {
            suc.invoke()
        } else {
            fail.invoke()
        }
        finish.invoke()
    }

    /** The ad SDK gets no location, Android ID or app list, as the second ad SDK. */
    fun getTTCustomController(): TTCustomController {
        return object : TTCustomController() {
            override fun isCanUseLocation(): Boolean = false

            override fun isCanUseAndroidId(): Boolean = false

            override fun alist(): Boolean = false

            override fun getDevOaid(): String? = BaseApplication.imei
        }
    }

    /** The share SDK, started before each share, once the user has agreed to the privacy policy. */
    fun initShare(context: Context) {
        MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
        MobSDK.submitPolicyGrantResult(true, null)
    }

    /** The custom ad network the mediation loads by class name (layout in the ad SDK's MediationHost). */
    private fun customAdapterConfig(): JSONObject {
        val loaders = JSONObject()
            .put("splash", ADAPTER_PACKAGE + "EvvitraCustomSplashLoader")
            .put("reward", ADAPTER_PACKAGE + "EvvitraCustomRewardLoader")
            .put("interstitial", ADAPTER_PACKAGE + "EvvitraCustomInterstitialLoader")
            .put("native", ADAPTER_PACKAGE + "EvvitraCustomFeedLoader")
            .put("draw", ADAPTER_PACKAGE + "EvvitraCustomDrawLoader")
            .put("banner", ADAPTER_PACKAGE + "EvvitraCustomerBannerLoader")
        val adn = JSONObject()
            .put("name", "evvitra")
            .put("init_class", ADAPTER_PACKAGE + "EvvitraCustomInit")
            .put("app_id", "EVVITRA_APP_ID_PLACEHOLDER")
            .put("app_key", "EVVITRA_APP_KEY_PLACEHOLDER")
            .put("bidding_type", 0)
            .put("native_render", "express")
            .put("loaders", loaders)
        return JSONObject().put("custom_adn", JSONArray().put(adn))
    }
}

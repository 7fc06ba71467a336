/*
 * Holds a single shared phone-vendor push token and registers it with the IM SDK's offline push
 * manager. The token and the IM login can arrive in either order. If start runs before a token
 * exists, it only sets isLogin, and the later setPushTokenToTIM call triggers the upload. start
 * picks a vendor business ID by checking device brands in a fixed order, where the first match
 * wins. On a device matching none of them, nothing is sent.
 */
package com.alvatia.bundle_im

import android.text.TextUtils

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.qcloud.tim.uikit.utils.BrandUtils
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog
import com.alvatia.utils.common.ZbjCommonUtils

class ThirdPushTokenMgr {
    /**
     * 第三方推送 token
     */
    var mThirdPushToken //厂商PushToken
            : String? = null

    /**
     * 是否已登录 (IM)
     */
    var isLogin: Boolean = false

    /**
     * The holder's single instance is created when the object is first accessed, and getInstance
     * always returns that same instance.
     */
    object PushStatisticsHolder {
        var mInstance: ThirdPushTokenMgr = ThirdPushTokenMgr()
    }

    /**
     * The token is always stored. It is sent now only if isLogin is already true; otherwise a
     * later start call sends it.
     */
    fun setPushTokenToTIM(token: String?) {
        mThirdPushToken = token
        if (isLogin) {
            start()
        }
    }

    fun start() {
        // An empty or null token marks the login as done, so the next setPushTokenToTIM call
        // uploads the token.
        if (TextUtils.isEmpty(mThirdPushToken)) {
            isLogin = true
            ZbjLog.i(TAG, "setOfflinePushToken third token is empty")
            return
        }
        var config: V2TIMOfflinePushConfig? = null
        if (BrandUtils.isBrandXiaoMi()) {
            config = V2TIMOfflinePushConfig(Config.IM_XIAOMI_ID, mThirdPushToken)
        } else if (BrandUtils.isBrandHuawei()) {
            config = V2TIMOfflinePushConfig(Config.IM_HUAWEI_ID, mThirdPushToken)
        } else if (BrandUtils.isBrandOppo()) {
            config = V2TIMOfflinePushConfig(Config.IM_OPPO_ID, mThirdPushToken)
        } else if (BrandUtils.isBrandVivo()) {
            config = V2TIMOfflinePushConfig(Config.IM_VIVO_ID, mThirdPushToken)
        } else if (BrandUtils.isBrandMeizu()) {
            config = V2TIMOfflinePushConfig(Config.IM_MEIZU_ID, mThirdPushToken)
        } else if (ZbjCommonUtils.isHonorDevice() && ZbjCommonUtils.isHonorOldDevice()) {//荣耀(老设备使用华为的配置,否则收不到通知)
            config = V2TIMOfflinePushConfig(Config.IM_HUAWEI_ID, mThirdPushToken)
        }
        if (config == null) {
            return
        }
        // The result is only logged: a failed registration is not retried, and the token stays
        // stored.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, object : V2TIMCallback {
            override fun onSuccess() {
                ZbjLog.d(TAG, "setOfflinePushToken success")
            }

            override fun onError(code: Int, desc: String) {
                ZbjLog.d(TAG, "setOfflinePushToken err code = " + code)
            }
        })
    }

    companion object {
        private const val TAG = "ThirdPushTokenMgr"
        @JvmStatic
        fun getInstance(): ThirdPushTokenMgr = PushStatisticsHolder.mInstance
    }
}

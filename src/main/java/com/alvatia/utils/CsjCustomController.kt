/*
 * Gives the TT SDK a controller that refuses location and wifi state and answers false for alist
 * and Android ID use. It returns null for the Android ID and for getDevOaid.
 */
package com.alvatia.utils

import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig

internal class CsjCustomController : TTCustomController() {

    override fun isCanUseLocation(): Boolean {
        return false
    }

    override fun userPrivacyConfig(): Map<String, Any?>? {
        // A new map with "uip" and "motion_info" set to "0" is built on every call.
        return mutableMapOf<String, Any?>(
            "uip" to "0",
            "motion_info" to "0",
        )
    }

    override fun isCanUseWifiState(): Boolean {
        return false
    }

    override fun getMediationPrivacyConfig(): MediationPrivacyConfig? {
        // The anonymous subclass has no overrides, so every setting keeps the
        // MediationPrivacyConfig base behaviour.
        return object : MediationPrivacyConfig() {

        }
    }

    override fun alist(): Boolean {
        return false
    }

    override fun getAndroidId(): String? {
        return null
    }

    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    override fun getDevOaid(): String? {
        return null
    }

}

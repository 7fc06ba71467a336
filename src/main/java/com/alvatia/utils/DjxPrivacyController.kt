/*
 * Answers the djx SDK's privacy questions. It refuses Android ID, operator info and OAID, returns
 * null identifiers and reports teenager mode off. Only isOnlyICPNumber varies, taken from the
 * constructor flag.
 */
package com.alvatia.utils

import com.bytedance.sdk.djx.IDJXPrivacyController

internal class DjxPrivacyController(private val onlyICPNumber: Boolean) : IDJXPrivacyController() {
    override fun isCanUseAndroidId(): Boolean {
        return false
    }

    override fun getAndroidId(): String? {
        return null
    }

    override fun isCanUseOperatorInfo(): Boolean {
        return false
    }

    override fun getImei(): String? {
        return null
    }

    override fun getImsi(): String? {
        return null
    }

    override fun isCanUseOAID(): Boolean {
        return false
    }

    override fun isOnlyICPNumber(): Boolean {
        return onlyICPNumber
    }


    override fun isTeenagerMode(): Boolean {
        return false
    }
}

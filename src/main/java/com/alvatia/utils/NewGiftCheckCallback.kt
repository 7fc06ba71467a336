/*
 * Response callback that, when the shop response reports state 1, runs the agreement version check
 * and asks DialogManager to check the new-gift dialog only when that check says it cannot
 * continue.
 */
package com.alvatia.utils

import android.app.Activity

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.user.model.OpenShopReponse
import com.alvatia.bundle_basic.user.view.agreement_update.AgreementUpdateManager

/**
 * 是否显示新人有礼弹框判断
 */
class NewGiftCheckCallback(private val activity: Activity, private val dialogManager: DialogManager): TinaSingleCallBack<OpenShopReponse> {
    override fun onSuccess(response: OpenShopReponse?) {
        // A null response, null data or any other state stops here.
        if (response != null && response.data != null && response.data?.state == 1) {
            val util = AgreementUpdateManager()
            util.checkAgreementVersion(activity) {
                    canNext -> if(!canNext) dialogManager.checkNewGift(activity)
            }
        }
    }

    override fun onFail(e: TinaException?) {

    }

}

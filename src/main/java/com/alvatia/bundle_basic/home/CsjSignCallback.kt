package com.alvatia.bundle_basic.home

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.nov.api.NovSdk
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.user.model.CsjSingReponse
import com.alvatia.utils.SDKInit

class CsjSignCallback internal constructor(
    private val activity: com.alvatia.bundle_basic.home.MainFragmentActivity
) : TinaSingleCallBack<CsjSingReponse?> {
    override fun onSuccess(data: CsjSingReponse?) {
        if (!data?.data?.signature.isNullOrEmpty()) {
            val sign = data?.data?.signature!!
            try {
                if (DJXSdk.isStartSuccess()) {
                    val djxService = DJXSdk.service()
                    djxService?.login(sign, DjxLoginCallback())
                    val novService = NovSdk.service()
                    novService?.login(sign, null)
                } else {
                    // SDK 未启动时先初始化，初始化完成后再登录
                    SDKInit.initCSJ(
                        activity,
                        DjxLoginAfterInit(sign),
                        NoOpInitCallback,
                        NovLoginAfterInit(sign)
                    )
                }
            } catch (e: Exception) {
            }
        }
    }

    override fun onFail(exception: TinaException?) {}
}

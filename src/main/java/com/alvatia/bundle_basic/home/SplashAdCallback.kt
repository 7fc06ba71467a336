package com.alvatia.bundle_basic.home

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.home.model.AdScreenResponse
import com.alvatia.config.Settings

class SplashAdCallback internal constructor(
    private val activity: MainFragmentActivity
) : TinaSingleCallBack<AdScreenResponse?> {
    override fun onSuccess(response: AdScreenResponse?) {
        Settings.setCsjAd(response?.data?.csjAd)
        if (response?.data == null || response.data!!.list.isNullOrEmpty()) {
            Settings.setAdSplashJumpData(null)
        } else {
            activity.updateAdverDisplayUI(response.data?.list!!)
        }
    }

    override fun onFail(e: TinaException) {}
}

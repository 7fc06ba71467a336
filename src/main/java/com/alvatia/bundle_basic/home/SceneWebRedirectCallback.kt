package com.alvatia.bundle_basic.home

import android.os.Bundle

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_basic.user.model.CheckLKYResponse

class SceneWebRedirectCallback internal constructor(
    private val activity: com.alvatia.bundle_basic.home.MainFragmentActivity
) : TinaSingleCallBack<CheckLKYResponse?> {
    override fun onSuccess(response: CheckLKYResponse?) {
        if ("3" != response?.data?.sceneType) {
            val instance = ZbjContainer.getInstance()
            val bundle = Bundle()
            bundle.putString("url", response?.data?.jumpUrl)
            bundle.putBoolean("need_web_back", true)
            instance.goBundle(activity, "web", bundle)
        }
    }

    override fun onFail(exception: TinaException?) {}
}

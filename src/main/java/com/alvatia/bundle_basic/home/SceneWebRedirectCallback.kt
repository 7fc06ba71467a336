package com.alvatia.bundle_basic.home

import android.os.Bundle

import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_basic.user.model.CheckLKYResponse
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent
import com.telnoren.base.bus.LiveDataBus

class SceneWebRedirectCallback internal constructor(
    private val activity: com.alvatia.bundle_basic.home.MainFragmentActivity
) : TinaSingleCallBack<CheckLKYResponse?> {
    override fun onSuccess(response: CheckLKYResponse?) {
        if (response?.data == null) return
        if ("3" != response?.data?.sceneType) {
            val instance = ZbjContainer.getInstance()
            val bundle = Bundle()
            bundle.putString("url", response?.data?.jumpUrl)
            bundle.putBoolean("need_web_back", true)
            instance.goBundle(activity, "web", bundle)
        } else {
            // scene 3: a settled seller; the seller bar takes over (MainFragmentActivity observes IdentifyChange)
            Settings.setShopRole(true)
            LiveDataBus.send(HomeEvent.IdentifyChange().str, 2)
        }
    }

    override fun onFail(exception: TinaException?) {}
}

/*
 * Fetches a link for a scene code and opens it in the web bundle under a fixed title. The request
 * and callback run asynchronously through Tina. Navigation uses the container's top activity
 * because the function takes no Context.
 */
package com.alvatia.bundle_enterprise.utils

import android.os.Bundle
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_basic.home.model.LiveCodeRequest
import com.alvatia.bundle_basic.home.model.LiveCodeResponse

class QrCodeUtils {

    companion object {
        fun getQrCode(sceneCode:String){
            Tina
                .build()
                .call(LiveCodeRequest().apply {
                    this.sceneCode=sceneCode
                })
                .callBack(object :TinaSingleCallBack<LiveCodeResponse>{
                    override fun onSuccess(t: LiveCodeResponse?) {
                        // Navigation happens only when data is non-null. A null response or null
                        // data, like a failed request, leaves the user on the current screen with
                        // no message.
                        if (t?.data != null) {
                            ZbjContainer.getInstance().goBundle(
                                ZbjContainer.getInstance().topActivity,
                                "web",
                                Bundle().apply {
                                    putString("url", t.data)
                                    putString("title", "八戒企业管家")
                                })
                        }
                    }

                    override fun onFail(e: TinaException?) {

                    }

                })
                .request()

        }
    }
}

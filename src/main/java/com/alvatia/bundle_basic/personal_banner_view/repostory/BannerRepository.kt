/*
 * Builds the BannerApi client when constructed, then sends banner list requests for a scene and
 * passes results to the caller's callback.
 */
package com.alvatia.bundle_basic.personal_banner_view.repostory

import com.telnoren.base.net.IResCallBack
import com.telnoren.base.net.ZbjNet
import com.telnoren.base.repository.BaseRepository
import com.alvatia.config.JDYNetConfig

class BannerRepository : BaseRepository() {
    val api: BannerApi =
        ZbjNet.getInstance()
            .request(
                JDYNetConfig.get()
            )
            .create<BannerApi>(BannerApi::class.java)


    /**
     * Each call sends a fresh request with only scene set, and enqueue runs it asynchronously.
     */
    fun getListBanner(mScene: Int, callback: IResCallBack<List<BannerRespon>?>) {
        val request = BannerRequest()
        request.scene = mScene
        api.getListBanner(request).enqueue(callback)
    }
}

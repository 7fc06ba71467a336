/*
 * Callback for a request that asks whether the shop can be shown. When the response says it is
 * shown, the shop page opens through the router in preview mode. Otherwise, and on any failure,
 * the shop detail page opens in the container's web bundle, with a URL built from Config.HOST.
 * Every path reads the shop id from the fragment's current shopDetail value at the time of the
 * callback.
 */
package com.alvatia.bundle_business.fragment

import android.os.Bundle

import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.bundle_shop.model.shop.ShopShowTypeResponse
import com.alvatia.config.Config

class ShopFragmentShopShowCallback(fragment: ShopFragment) :
    TinaSingleCallBack<ShopShowTypeResponse> {
    private val fragment = fragment
    override fun onSuccess(p0: ShopShowTypeResponse?) {
        // A null response or null data counts as not shown and takes the web branch.
        if (p0?.data != null && p0.data.isShow) {
            // A missing shopDetail or shopBaseInfo turns the id part into the text "null", because
            // string concatenation does not skip nulls.
            Routers.open(
                fragment.requireActivity(),
                "zbj://telnoren.com/shop/" + (fragment.viewModel.shopDetail.value)?.shopBaseInfo?.shopId + "?isPreview=true"
            )
        } else {
            ZbjContainer.getInstance().goBundle(fragment.context, "web", Bundle().apply {
                putString(
                    "url", "https://jdybossqw." + Config.HOST + "/detail/shop/" + ((fragment.viewModel.shopDetail.value)?.shopBaseInfo?.shopId)
                )
            })
        }
    }

    /**
     * A failed request falls back to the same web page as the not-shown case.
     */
    override fun onFail(p0: TinaException) {
        ZbjContainer.getInstance().goBundle(fragment.context, "web", Bundle().apply {
            putString(
                "url",
                "https://jdybossqw." + Config.HOST + "/detail/shop/" + ((fragment.viewModel.shopDetail.value)?.shopBaseInfo?.shopId)
            )
        })
    }

}

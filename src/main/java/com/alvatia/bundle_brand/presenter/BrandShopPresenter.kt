/*
 * Fetches the shop rank list the same way as BrandShopHotPresenter, but with RankListShopRequest
 * and RankListShopResponse.
 */
package com.alvatia.bundle_brand.presenter

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_brand.model.RankListShopRequest
import com.alvatia.bundle_brand.model.RankListShopResponse

class BrandShopPresenter(view: View) {

    /**
     * Nullable so it can be cleared; the callbacks then skip the view.
     */
    var mView: View? = view

    /**
     * 商铺列表
     */
    fun requestShopList(type: Int?, count: Int?, categoryIds: MutableList<Int>) {
        // type, count and categoryIds are passed through unchanged, and a null type or count is
        // accepted as is.
        val request = RankListShopRequest()
        request.type = type
        request.count = count
        request.categoryIds = categoryIds


        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<RankListShopResponse> {
                override fun onSuccess(response: RankListShopResponse?) {
                    mView?.onShopLoaded(response)
                }

                // The exception is dropped; the view gets null and cannot tell this apart from a
                // null success response.
                override fun onFail(e: TinaException) {
                    mView?.onShopLoaded(null)
                }

            }).request()
    }

    interface View {
        fun onShopLoaded(response: RankListShopResponse?)
    }

}

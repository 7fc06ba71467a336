/*
 * Fetches the service rank list: requestShopList copies its arguments into a
 * RankListServiceRequest, sends it through Tina and hands the result to the View. A failure
 * reaches the View as a null response, the same value a null success would give.
 */
package com.alvatia.bundle_brand.presenter

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_brand.model.RankListServiceRequest
import com.alvatia.bundle_brand.model.RankListServiceResponse

class BrandShopHotPresenter(view: View) {

    /**
     * Setting this to null makes later callbacks do nothing, since both reach the view through a
     * safe call.
     */
    var mView: View? = view

    /**
     * 商铺列表
     */
    fun requestShopList(type: Int?, count: Int?, categoryIds: MutableList<Int>) {
        val request = RankListServiceRequest()
        request.type = type
        request.count = count
        request.categoryIds = categoryIds


        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<RankListServiceResponse> {
                override fun onSuccess(response: RankListServiceResponse?) {
                    mView?.onShopLoaded(response)
                }

                override fun onFail(e: TinaException) {
                    mView?.onShopLoaded(null)
                }

            }).request()
    }

    interface View {
        fun onShopLoaded(response: RankListServiceResponse?)
    }

}

/*
 * Sends a BrandShopListRequest whose tab is the given keyword through Tina and reports the outcome
 * to the View. Success passes the response, which may itself be null, and failure passes null, so
 * the View must read null as "nothing loaded".
 */
package com.alvatia.bundle_basic.brand_shop.presenter

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.alvatia.bundle_basic.brand_shop.model.BrandShopListRequest
import com.alvatia.bundle_basic.brand_shop.model.BrandShopListResponse

class BrandShopListPresenter(view: View) {
    var mView: View? = view

    fun requestShopList(keyword: String?) {
        val request = BrandShopListRequest()
        request.tab = keyword
        Tina.build().call(request)
                .callBack(object :TinaSingleCallBack<BrandShopListResponse>{
                    override fun onSuccess(rsp: BrandShopListResponse?) {
                        // The safe call drops the result if mView has been set to null after the
                        // request was sent.
                        mView?.onShopLoaded(rsp)
                    }

                    override fun onFail(e: TinaException) {
                        mView?.onShopLoaded(null)
                    }

                }).request()
    }

    interface View{
        fun onShopLoaded(rsp:BrandShopListResponse?)
    }
}

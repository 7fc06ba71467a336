package com.alvatia.bundle_shop.presenter

import com.alvatia.bundle_shop.model.ServiceCaseRequest
import com.alvatia.bundle_shop.model.ServiceCaseResponse
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack

/**
 * Loads a service case (standardCase/get/caseDetailInfo) for the case detail screen and hands the
 * result to its View.
 */
class CaseDetailDataPresenter(private val view: View) {

    /**
     * The whole response goes to onCaseDetailInfo and its data, when present, to
     * getCaseDetailInfo; a failure goes to getCaseDetailInfoFailure. getCaseDetailInfoFinish
     * follows either way.
     */
    fun getCaseDetailInfo(caseId: String?, shopId: String?) {
        val request = ServiceCaseRequest().apply {
            this.caseId = caseId
            this.shopId = shopId
        }
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<ServiceCaseResponse> {
                override fun onSuccess(response: ServiceCaseResponse) {
                    view.onCaseDetailInfo(response)
                    response.data?.let { view.getCaseDetailInfo(it) }
                    view.getCaseDetailInfoFinish()
                }

                override fun onFail(exception: TinaException) {
                    view.getCaseDetailInfoFailure(exception.code, exception.errorMsg)
                    view.getCaseDetailInfoFinish()
                }
            })
            .request()
    }

    interface View {
        fun onCaseDetailInfo(caseResponse: ServiceCaseResponse)

        fun getCaseDetailInfo(serviceCase: ServiceCaseResponse.CaseDetailInfoVO)

        fun getCaseDetailInfoFinish()

        fun getCaseDetailInfoFailure(errorCode: Int, reason: String?)

        fun getShopGetSuccess(result: ShopGetReponse.ResultBean?)

        fun getShopGetFailure(errorCode: Int, reason: String?)

        fun postCollectSuccess(fav: Boolean)

        fun showEmptyView(loadMore: Boolean, msg: String)
    }
}

/*
 * Loads the consultant list for ConsultantsPresenter.View. p_getNotice sends a
 * GetConsultantsRequest, then passes data.list to inflateNotice on success or calls onNoNoticeGot
 * on failure. While UserCache has no user, nothing is sent and the view gets no callback. No
 * paging state is kept, so each call asks for the list afresh.
 */
package com.alvatia.bundle_basic.notice.presenter

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.provider.usercache.UserCache
import com.alvatia.bundle_basic.notice.model.GetConsultantsRequest
import com.alvatia.bundle_basic.notice.model.GetConsultantsResponse

class ConsultantsPresenterImpl(var view: ConsultantsPresenter.View) : ConsultantsPresenter.Presenter {
    override fun p_getNotice() {
        if (UserCache.getInstance().user == null) {
            return
        }
        val request = GetConsultantsRequest()
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetConsultantsResponse> {
            override fun onSuccess(getNoticeResponse: GetConsultantsResponse) {
                view.inflateNotice(getNoticeResponse.data.list)
            }

            override fun onFail(e: TinaException) {
                view.onNoNoticeGot()
            }
        }).request()
    }

}

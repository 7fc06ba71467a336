/*
 * Loads impression data for the evaluation page through a Tina call and caches it on an
 * EvaluateInteracter fetched by hash code. The constructor writes serviceId and shopId onto that
 * interactor, where the evaluate_internal tab presenter later reads them. p_initData only asks the
 * view to start refreshing while nothing is cached; the fetch itself runs in
 * p_pulldownRefreshData. A success stores the response before passing it to the view. p_destroy
 * hands the hash code back to the interactor.
 */
package com.alvatia.bundle_server_new.presenter;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.toolkit.ZbjStringUtils;
import com.alvatia.bundle_server_new.Interactor.EvaluateInteracter;
import com.alvatia.bundle_server_new.model.ImpressionResponse;
import com.alvatia.bundle_server_new.model.ServiceShopInfoRequest;
import com.alvatia.bundle_server_new.ui.fragment.EvaluateTabView;

public class EvaluateTabPresenterImpl implements EvaluatePresenter {


    private final EvaluateTabView mView;
    private final EvaluateInteracter mInteractor;

    public EvaluateTabPresenterImpl(EvaluateTabView view, int hashCode, String serviceId, String shopId) {
        this.mView = view;
        mInteractor = EvaluateInteracter.getInteractor(hashCode);
        // Overwrites any ids already on the interactor, since the internal tab presenter takes its
        // ids from these fields.
        mInteractor.serviceId = serviceId;
        mInteractor.shopId = shopId;
    }

    @Override
    public void p_initData() {
        // A null cached response means no refresh has succeeded yet; once one exists, this call
        // triggers nothing.
        if (mInteractor.evaluatePageResponse == null) {
            mView.onRefreshing();
        }
    }

    @Override
    public void p_pulldownRefreshData() {
        ServiceShopInfoRequest request = new ServiceShopInfoRequest();
        request.setServiceId(ZbjStringUtils.parseLong(mInteractor.serviceId));

        // shopId is optional; when it is null the request goes out with no shop id set.
        if (mInteractor.shopId != null) {
            request.setShopId(ZbjStringUtils.parseLong(mInteractor.shopId));
        }


        Tina.build().call(request).callBack(new TinaSingleCallBack<ImpressionResponse>() {

            @Override
            public void onSuccess(ImpressionResponse response) {
                // Cached before notifying the view, so a later p_initData skips the refresh.
                mInteractor.evaluatePageResponse = response;
                mView.onDataLaunch(response);
            }

            @Override
            public void onFail(TinaException msg) {
                // A failure leaves any earlier cached response in place.
                mView.onDataLaunchFailed();
            }

        }).request();
    }

    @Override
    public void p_destroy(int hashCode) {
        mInteractor.destory(hashCode);
    }
}

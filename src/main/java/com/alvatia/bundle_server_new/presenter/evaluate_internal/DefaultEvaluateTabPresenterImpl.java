/*
 * Loads the paged evaluation list for service and shop ids fixed at construction, always passing 1
 * as the third argument and ten items per page. p_loadData resets to page 1 and calls onItemLoad
 * only on code 0 with non-null data; any other result is dropped silently. p_loadMoreData requests
 * the next page. On code 0 it passes the whole response to onMoreItemLoad; on any other code it
 * rolls the page back and calls onMoreItemLoadFailed.
 */
package com.alvatia.bundle_server_new.presenter.evaluate_internal;

import com.alvatia.bundle_server_new.Interactor.EvaluateInteracter;
import com.alvatia.bundle_server_new.model.ServiceEvalListResponse;
import com.alvatia.bundle_server_new.ui.fragment.evaluate_internal.EvaluateTabView;
import com.alvatia.net.ZbjDataCallBack;

public class DefaultEvaluateTabPresenterImpl implements EvaluateTabPresenter {
    private final EvaluateTabView mView;
    private final EvaluateInteracter mInteractor;

    public DefaultEvaluateTabPresenterImpl(EvaluateTabView mView, int hashCode, String serviceId, String shopId) {
        this.mView = mView;
        this.serviceId = serviceId;
        this.shopId = shopId;
        // The ids stay on this object and are never written to the interactor, unlike in the
        // presenter-package EvaluateTabPresenterImpl.
        mInteractor = EvaluateInteracter.getInteractor(hashCode);
    }

    @Override
    public void p_loadData() {
        // Resetting here means a later p_loadMoreData asks for page 2.
        currPage = 1;

        mInteractor.doGetServiceEvaList(serviceId, shopId, 1, currPage, size, new ZbjDataCallBack<ServiceEvalListResponse>() {
            @Override
            public void onComplete(int i, ServiceEvalListResponse serviceEvalListResponse, String s) {
                if(i == 0 && serviceEvalListResponse!=null && serviceEvalListResponse.data != null){
                    mView.onItemLoad(serviceEvalListResponse.data.list);
                }
            }
        });
    }

    @Override
    public void p_loadMoreData() {
        // The page advances before the request and is rolled back on failure, so a retry asks
        // for the same page again.
        final int page = ++currPage;
        mInteractor.doGetServiceEvaList(serviceId, shopId, 1, page, size, new ZbjDataCallBack<ServiceEvalListResponse>() {
            @Override
            public void onComplete(int i, ServiceEvalListResponse serviceEvalListResponse, String s) {
                if(i == 0){
                    // The whole response, not its list, goes to the view here.
                    mView.onMoreItemLoad(serviceEvalListResponse);
                }else{
                    // Roll back only if no later load-more has moved the page. Example: currPage
                    // 2, two quick calls ask for 3 and 4, and page 3 fails; currPage is 4, not 3,
                    // so it stays.
                    if (currPage == page) {
                        currPage = page - 1;
                    }
                    mView.onMoreItemLoadFailed();
                }
            }
        });
    }

    /**
     * Page size sent with every request from this presenter.
     */
    private static final int size = 10;
    /**
     * 1-based page index, reset to 1 by each p_loadData.
     */
    private int currPage = 1;
    private final String serviceId;
    private final String shopId;
}

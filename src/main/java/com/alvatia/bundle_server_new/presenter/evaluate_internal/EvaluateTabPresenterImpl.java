/*
 * Runs the same paging flow as DefaultEvaluateTabPresenterImpl, but reads the service and shop ids
 * from the interactor at each request and passes 2 as the third argument. p_loadData resets to
 * page 1 and forwards the list only on code 0 with non-null data. p_loadMoreData advances the page
 * and forwards the whole response on code 0. On any other code it rolls the page back and calls
 * onMoreItemLoadFailed.
 */
package com.alvatia.bundle_server_new.presenter.evaluate_internal;

import com.alvatia.bundle_server_new.Interactor.EvaluateInteracter;
import com.alvatia.bundle_server_new.model.ServiceEvalListResponse;
import com.alvatia.bundle_server_new.ui.fragment.evaluate_internal.EvaluateTabView;
import com.alvatia.net.ZbjDataCallBack;

/**
 * 用于评价分页数据加载
 */
public class EvaluateTabPresenterImpl implements EvaluateTabPresenter {
    /**
     * Public and non-final, so both fields can be replaced after construction.
     */
    public EvaluateTabView mView;
    public EvaluateInteracter mInteractor;

    public EvaluateTabPresenterImpl(EvaluateTabView view,int hashCode) {
        this.mView = view;
        // No ids are passed in, so they must already sit on the interactor, for example set by the
        // presenter-package EvaluateTabPresenterImpl constructor.
        mInteractor = EvaluateInteracter.getInteractor(hashCode);
    }

    @Override
    public void p_loadData() {
        currPage = 1;
        // Ids are read at call time, so changes made to the interactor after construction apply to
        // later requests.
        mInteractor.doGetServiceEvaList(mInteractor.serviceId, mInteractor.shopId, 2, currPage, size, new ZbjDataCallBack<ServiceEvalListResponse>() {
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
        // Advanced before the call and rolled back on failure, so a retry asks for the same page.
        final int page = ++currPage;
        mInteractor.doGetServiceEvaList(mInteractor.serviceId, mInteractor.shopId, 2, page, size, new ZbjDataCallBack<ServiceEvalListResponse>() {
            @Override
            public void onComplete(int i, ServiceEvalListResponse serviceEvalListResponse, String s) {
                if(i == 0){
                    mView.onMoreItemLoad(serviceEvalListResponse);
                }else{
                    // Skips the rollback when a newer request has moved currPage. Example: calls
                    // for pages 3 and 4 are in flight and page 3 fails; currPage is 4, so it stays
                    // at 4.
                    if (currPage == page) {
                        currPage = page - 1;
                    }
                    mView.onMoreItemLoadFailed();
                }
            }
        });
    }


    /**
     * 1-based page index, set back to 1 by each p_loadData.
     */
    private int currPage = 1;
    /**
     * Page size sent with every request from this presenter.
     */
    private static final int size = 10;
    }

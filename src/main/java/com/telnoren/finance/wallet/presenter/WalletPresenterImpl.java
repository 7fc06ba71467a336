/*
 * Fetches one page of the user's balance entries and hands it to WalletView. Page 1 or lower
 * starts the list and later pages extend it. Server or network failures go to requestFailed. The
 * request uses the cached user's id and a fixed page size, and the reply's paging numbers are
 * copied into a new Pagination.
 */
package com.telnoren.finance.wallet.presenter;

import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.BalanceListRequest;
import com.telnoren.finance.wallet.http.response.BalanceListResponse;
import com.telnoren.finance.wallet.model.Balance;
import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.view.WalletView;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the balance entries of the wallet's user for the balance list screen.
 */
public class WalletPresenterImpl extends BasePresenter implements WalletPresenter {

    /**
     * Sent as the request limit and also stored as the Pagination page size, so the two always
     * match.
     */
    private static final int PAGE_SIZE = 20;

    private final WalletView view;

    public WalletPresenterImpl(WalletView view) {
        this.view = view;
    }

    @Override
    public void getBalanceList(final int page) {
        BalanceListRequest request = new BalanceListRequest();
        // Reads the cached UserInfo without a null check, so a user must be cached before the
        // first call.
        request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        request.setPage(page);
        request.setLimit(PAGE_SIZE);
        request(10009, request, new TinaSingleCallBack<BalanceListResponse>() {
            @Override
            public void onSuccess(BalanceListResponse response) {
                // A reply that fails checkResponse shows the server message and leaves the current
                // list as it is.
                if (!response.checkResponse()) {
                    view.requestFailed(response.getErrMsg());
                    return;
                }
                // Null data becomes an empty list, so the view never receives null.
                List<Balance> list = response.getData() == null ? new ArrayList<Balance>() : response.getData();
                Pagination pagination = new Pagination();
                // A pageNum of 0 in the reply counts as missing; e.g. page 3 with pageNum 0
                // records pageIndex 3.
                pagination.setPageIndex(response.getPageNum() == 0 ? page : response.getPageNum());
                pagination.setPageSize(PAGE_SIZE);
                pagination.setTotalPage(response.getPages());
                pagination.setTotalRecord(response.getTotal());
                // Page 0 or 1 resets the list; e.g. page 2 appends to it.
                if (page <= 1) {
                    view.initBalanceList(list, pagination);
                } else {
                    view.addBalanceList(list, pagination);
                }
            }

            @Override
            public void onFail(TinaException exception) {
                view.requestFailed(exception.getErrorMsg());
            }
        });
    }
}

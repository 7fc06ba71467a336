/*
 * Loads paged fund-record lists for four tabs of the same EntryDetailView. The four search methods
 * are identical except for the fund status code they send (3, 2, 0 or 1) and the pair of view
 * methods they call, so keeping them in step means editing all four. Each asks for 10 records per
 * page. Page 1 replaces the tab's list through an init method, and later pages append through an
 * add method.
 */
package com.telnoren.finance.wallet.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.OrderListRequest;
import com.telnoren.finance.wallet.http.response.OrderListResponse;
import com.telnoren.finance.wallet.model.PaFundTransit;
import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.view.EntryDetailView;

import java.util.List;

public class EntryDetailPresenter extends BasePresenter {
    /**
     * Receives the results of all four tabs, and every error through requestFailed.
     */
    private EntryDetailView view = null;

    public EntryDetailPresenter(EntryDetailView view) {
        this.view = view;
    }

    /**
     * Null dates are replaced by 0, so the request always carries numeric time bounds.
     */
    public void searchAllDetail(Long beginDate, Long endDate, final int page) {
        if (beginDate == null) {
            beginDate = 0l;
        }

        if (endDate == null) {
            endDate = 0l;
        }
        OrderListRequest request = new OrderListRequest();
        // Status 3 is the only request field that differs from the other three searches.
        request.setFundStatus(3);
        request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        request.setBeginTime(beginDate);
        request.setEndTime(endDate);
        // A fixed page size of 10 is sent; the Pagination the view gets carries the server's own
        // pageSize.
        request.setLimit(10);
        request.setPage(page);
        request(10009, request, new TinaSingleCallBack<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse response) {
                if (response.checkResponse()) {
                    if (response.getData() != null) {
                        // The outer getData() is the page wrapper and its own getData() is the
                        // record list, which may itself be null and is passed on as is.
                        List<PaFundTransit> orderList = response.getData().getData();
                        // Pagination copies the server's page number, page size, page count and
                        // total count.
                        Pagination pagination = new Pagination();
                        pagination.setPageIndex(response.getData().getPageNum());
                        pagination.setPageSize(response.getData().getPageSize());
                        pagination.setTotalPage(response.getData().getPages());
                        pagination.setTotalRecord(response.getData().getTotal());
                        // page is final so the callback can read it. A page of 1 replaces the
                        // list; any other value, including 0, appends.
                        if (page == 1) {
                            view.initAllDetailList(orderList, pagination);
                        } else {
                            view.addAllDetailList(orderList, pagination);
                        }
                    } else {
                        // With no data the view still gets a null list and a newly built
                        // Pagination with none of its fields set here, so a refresh or a load-more
                        // can still finish.
                        Pagination pagination = new Pagination();
                        if (page == 1) {
                            view.initAllDetailList(null, pagination);
                        } else {
                            view.addAllDetailList(null, pagination);
                        }
                    }
                } else {
                    // A rejected query reaches requestFailed, which gets no sign of which tab
                    // asked.
                    view.requestFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        });
    }

    /**
     * Same flow as searchAllDetail with fund status 2, reporting through the income methods of the
     * view.
     */
    public void searchIncomeDetail(Long beginDate, Long endDate, final int page) {
        if (beginDate == null) {
            beginDate = 0l;
        }

        if (endDate == null) {
            endDate = 0l;
        }
        OrderListRequest request = new OrderListRequest();
        // Status 2 is what separates this query from the other three.
        request.setFundStatus(2);
        request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        request.setBeginTime(beginDate);
        request.setEndTime(endDate);
        request.setLimit(10);
        request.setPage(page);
        request(10009, request, new TinaSingleCallBack<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse response) {
                if (response.checkResponse()) {
                    if (response.getData() != null) {
                        List<PaFundTransit> orderList = response.getData().getData();
                        Pagination pagination = new Pagination();
                        pagination.setPageIndex(response.getData().getPageNum());
                        pagination.setPageSize(response.getData().getPageSize());
                        pagination.setTotalPage(response.getData().getPages());
                        pagination.setTotalRecord(response.getData().getTotal());
                        // Page 1 resets the income list; any later page extends it.
                        if (page == 1) {
                            view.initIncomeDetailList(orderList, pagination);
                        } else {
                            view.addIncomeDetailList(orderList, pagination);
                        }
                    } else {
                        // Null data gives the income tab a null list and a fresh Pagination.
                        Pagination pagination = new Pagination();
                        if (page == 1) {
                            view.initIncomeDetailList(null, pagination);
                        } else {
                            view.addIncomeDetailList(null, pagination);
                        }
                    }
                } else {
                    // Server rejections for this tab share requestFailed with the other tabs.
                    view.requestFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        });
    }

    /**
     * Same flow as searchAllDetail with fund status 0, reporting through the pay methods of the
     * view.
     */
    public void searchPayDetail(Long beginDate, Long endDate, final int page) {
        if (beginDate == null) {
            beginDate = 0l;
        }

        if (endDate == null) {
            endDate = 0l;
        }
        OrderListRequest request = new OrderListRequest();
        // Status 0 here, against 3, 2 and 1 in the other searches.
        request.setFundStatus(0);
        request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        request.setBeginTime(beginDate);
        request.setEndTime(endDate);
        request.setLimit(10);
        request.setPage(page);
        request(10009, request, new TinaSingleCallBack<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse response) {
                if (response.checkResponse()) {
                    if (response.getData() != null) {
                        List<PaFundTransit> orderList = response.getData().getData();
                        Pagination pagination = new Pagination();
                        pagination.setPageIndex(response.getData().getPageNum());
                        pagination.setPageSize(response.getData().getPageSize());
                        pagination.setTotalPage(response.getData().getPages());
                        pagination.setTotalRecord(response.getData().getTotal());
                        // Page 1 resets the pay list; any later page extends it.
                        if (page == 1) {
                            view.initPayDetailList(orderList, pagination);
                        } else {
                            view.addPayDetailList(orderList, pagination);
                        }
                    } else {
                        // Null data gives the pay tab a null list and a fresh Pagination.
                        Pagination pagination = new Pagination();
                        if (page == 1) {
                            view.initPayDetailList(null, pagination);
                        } else {
                            view.addPayDetailList(null, pagination);
                        }
                    }
                } else {
                    view.requestFailed(response.getErrMsg());
                }
            }

            // Transport failures on any tab carry the library's error message to requestFailed.
            @Override
            public void onFail(TinaException error) {
                view.requestFailed(error.getErrorMsg());
            }
        });
    }

    /**
     * Same flow as searchAllDetail with fund status 1, reporting through the part methods of the
     * view.
     */
    public void searchPartDetail(Long beginDate, Long endDate, final int page) {
        if (beginDate == null) {
            beginDate = 0l;
        }

        if (endDate == null) {
            endDate = 0l;
        }
        OrderListRequest request = new OrderListRequest();
        // Status 1 is the only request field that differs from the other searches.
        request.setFundStatus(1);
        request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
        request.setBeginTime(beginDate);
        request.setEndTime(endDate);
        request.setLimit(10);
        request.setPage(page);
        request(10009, request, new TinaSingleCallBack<OrderListResponse>() {
            @Override
            public void onSuccess(OrderListResponse response) {
                if (response.checkResponse()) {
                    if (response.getData() != null) {
                        List<PaFundTransit> orderList = response.getData().getData();
                        Pagination pagination = new Pagination();
                        pagination.setPageIndex(response.getData().getPageNum());
                        pagination.setPageSize(response.getData().getPageSize());
                        pagination.setTotalPage(response.getData().getPages());
                        pagination.setTotalRecord(response.getData().getTotal());
                        // Page 1 resets the part list; any later page extends it.
                        if (page == 1) {
                            view.initPartDetailList(orderList, pagination);
                        } else {
                            view.addPartDetailList(orderList, pagination);
                        }
                    } else {
                        // Null data gives the part tab a null list and a fresh Pagination.
                        Pagination pagination = new Pagination();
                        if (page == 1) {
                            view.initPartDetailList(null, pagination);
                        } else {
                            view.addPartDetailList(null, pagination);
                        }
                    }
                } else {
                    view.requestFailed(response.getErrMsg());
                }
            }

            @Override
            public void onFail(TinaException error) {
                // As in the other three searches, a transport failure ends in requestFailed with
                // no list update.
                view.requestFailed(error.getErrorMsg());
            }
        });
    }
}

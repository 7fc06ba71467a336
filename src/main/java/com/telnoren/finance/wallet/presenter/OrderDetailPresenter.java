/*
 * Fetches pages of fund platform records for three tabs (all, income and pay) and feeds them to an
 * OrderDetailView. The three search methods build the same PlatformListRequest. They differ only
 * in the fund type sent (0, 1 or 2) and in which pair of view methods receives the result. Each
 * answer becomes a Pagination. Page 1 replaces the tab's list and later pages are appended to it,
 * so callers start a fresh list by requesting page 1.
 */
package com.telnoren.finance.wallet.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.PlatformListRequest;
import com.telnoren.finance.wallet.http.response.PlatformListResponse;
import com.telnoren.finance.wallet.model.PaFundPlatform;
import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.view.OrderDetailView;

import java.util.List;

public class OrderDetailPresenter extends BasePresenter {

	private OrderDetailView view = null;
	
	public OrderDetailPresenter(OrderDetailView view) {
		this.view = view;
	}

	/**
	 * Requests the given page, ten records per page, of all records in the optional time range.
	 */
	public void searchAllDetail(Long beginDate, Long endDate, final int page) {
		// A null bound becomes 0. The ternary's type is long, so null maps to 0L while, say, 1500L
		// stays 1500L, and the result is boxed back to Long.
		Long _beginDate = (beginDate == null ? 0 : beginDate);
		Long _endDate = (endDate == null ? 0 : endDate);

		PlatformListRequest request = new PlatformListRequest();
		request.setFundType(0);
		request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
		request.setBeginTime(_beginDate);
		request.setEndTime(_endDate);
		// Limit acts as the page size; all three searches use the same value of 10.
		request.setLimit(10);
		request.setPage(page);
		
		// page is final so this callback can still read it when the answer arrives.
		super.request(10009, request, new TinaSingleCallBack<PlatformListResponse>() {

			@Override
			public void onSuccess(PlatformListResponse response) {
				// A rejected response stops here, so the list views are not touched on failure.
				if (!response.checkResponse()) {
					
					view.requestFailed(response.getErrMsg());
					return;
				}
				
				List<PaFundPlatform> dataList = response.getData().getList();
				
				// Copies the server paging fields: pageNum to pageIndex, pages to totalPage and
				// total to totalRecord.
				Pagination pagination = new Pagination();
				pagination.setPageIndex(response.getData().getPageNum());
				pagination.setPageSize(response.getData().getPageSize());
				pagination.setTotalPage(response.getData().getPages());
				pagination.setTotalRecord(response.getData().getTotal());
				
				// Page 1 resets the list; any other page, for example 2 or 3, appends to what is
				// already shown.
				if (page == 1) {
					view.initAllDetailList(dataList, pagination);
				}else {
					view.addAllDetailList(dataList, pagination);
				}
			}

			@Override
			public void onFail(TinaException exception) {
				
				view.requestFailed(exception.getErrorMsg());
			}
		});
	}

	public void searchIncomeDetail(Long beginDate, Long endDate, final int page) {
		Long _beginDate = (beginDate == null ? 0 : beginDate);
		Long _endDate = (endDate == null ? 0 : endDate);

		PlatformListRequest request = new PlatformListRequest();
		// Fund type 1 selects the income tab; the rest matches searchAllDetail.
		request.setFundType(1);
		request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
		request.setBeginTime(_beginDate);
		request.setEndTime(_endDate);
		request.setLimit(10);
		request.setPage(page);
		
		super.request(10009, request, new TinaSingleCallBack<PlatformListResponse>() {

			@Override
			public void onSuccess(PlatformListResponse response) {
				if (!response.checkResponse()) {
					
					view.requestFailed(response.getErrMsg());
					return;
				}
				
				List<PaFundPlatform> dataList = response.getData().getList();
				
				Pagination pagination = new Pagination();
				pagination.setPageIndex(response.getData().getPageNum());
				pagination.setPageSize(response.getData().getPageSize());
				pagination.setTotalPage(response.getData().getPages());
				pagination.setTotalRecord(response.getData().getTotal());
				
				if (page == 1) {
					view.initIncomeDetailList(dataList, pagination);
				}else {
					view.addIncomeDetailList(dataList, pagination);
				}
			}

			@Override
			public void onFail(TinaException exception) {
				
				view.requestFailed(exception.getErrorMsg());
			}
		});
	}
	
	public void searchPayDetail(Long beginDate, Long endDate, final int page) {
		Long _beginDate = (beginDate == null ? 0 : beginDate);
		Long _endDate = (endDate == null ? 0 : endDate);

		PlatformListRequest request = new PlatformListRequest();
		// Fund type 2 selects the pay tab.
		request.setFundType(2);
		request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
		request.setBeginTime(_beginDate);
		request.setEndTime(_endDate);
		request.setLimit(10);
		request.setPage(page);
		
		super.request(10009, request, new TinaSingleCallBack<PlatformListResponse>() {

			@Override
			public void onSuccess(PlatformListResponse response) {
				if (!response.checkResponse()) {
					
					view.requestFailed(response.getErrMsg());
					return;
				}
				
				List<PaFundPlatform> dataList = response.getData().getList();
				
				Pagination pagination = new Pagination();
				pagination.setPageIndex(response.getData().getPageNum());
				pagination.setPageSize(response.getData().getPageSize());
				pagination.setTotalPage(response.getData().getPages());
				pagination.setTotalRecord(response.getData().getTotal());
				
				// Results go to the pay list methods, with the same page 1 reset rule.
				if (page == 1) {
					view.initPayDetailList(dataList, pagination);
				}else {
					view.addPayDetailList(dataList, pagination);
				}
			}

			@Override
			public void onFail(TinaException exception) {
				
				view.requestFailed(exception.getErrorMsg());
			}
		});
	}

}

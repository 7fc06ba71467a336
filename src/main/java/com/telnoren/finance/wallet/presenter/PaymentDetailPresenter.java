/*
 * Fetches pages of trade records for three tabs (all, withdraw and refund) and feeds them to a
 * PaymentDetailView. The three search methods build the same TradeListRequest with ten records per
 * page. They differ only in the pay type sent (0, 1 or 2) and in the view methods that receive the
 * result. Each success becomes a Pagination. Page 1 replaces the tab's list and later pages
 * append, so a fresh list starts with a page 1 call.
 */
package com.telnoren.finance.wallet.presenter;

import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.finance.wallet.cache.UserCache;
import com.telnoren.finance.wallet.http.request.TradeListRequest;
import com.telnoren.finance.wallet.http.response.TradeListResponse;
import com.telnoren.finance.wallet.model.Pagination;
import com.telnoren.finance.wallet.model.Trade;
import com.telnoren.finance.wallet.view.PaymentDetailView;

import java.util.List;

public class PaymentDetailPresenter extends BasePresenter {
	
	private PaymentDetailView view = null;

	public PaymentDetailPresenter(PaymentDetailView view) {
		this.view = view;
	}
	
	/**
	 * The date bounds are passed on as given, null included. This differs from the platform list
	 * searches, which turn null into 0.
	 */
	public void searchAllDetail(Long beginDate, Long endDate, final int page) {
		TradeListRequest request = new TradeListRequest();
		// Requires a user in UserCache, because its id is read directly.
		request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
		request.setBeginTime(beginDate);
		request.setEndTime(endDate);
		request.setPageSize(10);
		// The page number is also held by the final parameter for the callback's branch below.
		request.setPageNum(page);
		request.setPayType(0);
		
		super.request(10009, request, new TinaSingleCallBack<TradeListResponse>() {

			@Override
			public void onSuccess(TradeListResponse response) {
				// On rejection only requestFailed runs and the lists stay as they are.
				if (!response.checkResponse()) {
					view.requestFailed(response.getErrMsg());
					return;
				}
				
				List<Trade> dataList = response.getData().getList();
				Pagination pagination = new Pagination();
				// Maps pageNum to pageIndex, pages to totalPage and total to totalRecord.
				pagination.setPageIndex(response.getData().getPageNum());
				pagination.setPageSize(response.getData().getPageSize());
				pagination.setTotalPage(response.getData().getPages());
				pagination.setTotalRecord(response.getData().getTotal());

				// For example, page 1 calls initAllDetailList, and page 2 calls addAllDetailList
				// to extend it.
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

	public void searchWithdrawDetail(Long beginDate, Long endDate, final int page) {
		TradeListRequest request = new TradeListRequest();
		request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
		request.setBeginTime(beginDate);
		request.setEndTime(endDate);
		request.setPageSize(10);
		request.setPageNum(page);
		// Pay type 1 picks the withdraw tab; everything else follows searchAllDetail.
		request.setPayType(1);
		
		super.request(10009, request, new TinaSingleCallBack<TradeListResponse>() {

			@Override
			public void onSuccess(TradeListResponse response) {
				if (!response.checkResponse()) {
					view.requestFailed(response.getErrMsg());
					return;
				}
				
				List<Trade> dataList = response.getData().getList();
				Pagination pagination = new Pagination();
				pagination.setPageIndex(response.getData().getPageNum());
				pagination.setPageSize(response.getData().getPageSize());
				pagination.setTotalPage(response.getData().getPages());
				pagination.setTotalRecord(response.getData().getTotal());

				// Withdraw results follow the same rule: page 1 replaces the list and later pages
				// append.
				if (page == 1) {
					view.initWithdrawDetailList(dataList, pagination);
				}else {
					view.addWithdrawDetailList(dataList, pagination);
				}
			}

			@Override
			public void onFail(TinaException exception) {

				view.requestFailed(exception.getErrorMsg());
			}
		});
	}
	
	public void searchRefundDetail(Long beginDate, Long endDate, final int page) {
		TradeListRequest request = new TradeListRequest();
		request.setUserId(UserCache.getInstance().getUserInfo().getUserId());
		request.setBeginTime(beginDate);
		request.setEndTime(endDate);
		request.setPageSize(10);
		request.setPageNum(page);
		// Pay type 2 picks the refund tab.
		request.setPayType(2);
		
		super.request(10009, request, new TinaSingleCallBack<TradeListResponse>() {

			@Override
			public void onSuccess(TradeListResponse response) {
				if (!response.checkResponse()) {
					view.requestFailed(response.getErrMsg());
					return;
				}
				
				List<Trade> dataList = response.getData().getList();
				Pagination pagination = new Pagination();
				pagination.setPageIndex(response.getData().getPageNum());
				pagination.setPageSize(response.getData().getPageSize());
				pagination.setTotalPage(response.getData().getPages());
				pagination.setTotalRecord(response.getData().getTotal());

				// Refund results go to the refund list pair.
				if (page == 1) {
					view.initRefundDetailList(dataList, pagination);
				}else {
					view.addRefundDetailList(dataList, pagination);
				}
			}

			@Override
			public void onFail(TinaException exception) {

				view.requestFailed(exception.getErrorMsg());
			}
		});
	}

}

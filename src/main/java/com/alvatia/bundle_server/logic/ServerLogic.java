/*
 * Builds typed request objects from plain arguments and sends them through the shared
 * NewServerController instance. Each request is wrapped in a ZbjRequestEvent that carries the ui
 * callback given at construction, the caller's data callback and the loading-HUD flag. Results
 * come back through those callbacks, not as return values.
 */
package com.alvatia.bundle_server.logic;

import com.alvatia.bundle_server.controller.NewServerController;
import com.alvatia.bundle_server_new.model.ServiceEvalListRequest;
import com.alvatia.bundle_server_new.model.ServiceEvalListResponse;
import com.alvatia.bundle_shop.model.ShopDetailExamlpleRequest;
import com.alvatia.bundle_shop.model.ShopHomeInfoRequest;
import com.alvatia.bundle_shop.model.ShopHomeInfoResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class ServerLogic {

	private ShopDetailExamlpleRequest examlpleRequest;

	private final ZbjRequestCallBack ui;

	public ZbjRequestCallBack getUi() {
		return ui;
	}

	public ServerLogic(ZbjRequestCallBack ui) {
		this.ui = ui;
	}



	/**
	 * 全部评论
	 * 
	 * @param shopId
	 * @param isAuto
	 * @param page
	 * @param callBack
	 * @param isShowLoadingHud
	 */
	public void doShopDetailEvaluation(String shopId, int isAuto, int page,
			ZbjDataCallBack<ServiceEvalListResponse> callBack,
			boolean isShowLoadingHud) {
		ServiceEvalListRequest request = new ServiceEvalListRequest();
		request.shopId = shopId;
		request.isAuto = isAuto;
		request.page = page;
		// Type 1 and a fixed page size of 10 are set here, so callers choose only the shop, isAuto
		// and page.
		request.type = 1;
		request.pageSize = 10;
		NewServerController.getInstance().doGetShopEvaList(
				new ZbjRequestEvent(ui, request, callBack, isShowLoadingHud));
	}

	/**
	 * 获取店铺首页基本信息
	 * @param diyId
	 * @param serviceUserId
	 * @param type
	 * @param hideList
	 * @param callBack
	 * @param isShowLoadingHud
	 */
	public void doGetShopHomeInfo(String diyId, String serviceUserId,
								  String type, boolean hideList, ZbjDataCallBack<ShopHomeInfoResponse> callBack, boolean isShowLoadingHud) {
		ShopHomeInfoRequest shopHomeInfoRequest = new ShopHomeInfoRequest();
		// Only a non-null, non-empty diyId or serviceUserId is copied, so null and "" both leave
		// the request's own default in place.
		if (diyId != null && !"".equals(diyId))
			shopHomeInfoRequest.diyId = diyId;
		if (serviceUserId != null && !"".equals(serviceUserId))
			shopHomeInfoRequest.serviceUserId = serviceUserId;
		// type and hideList are copied as given, and a null type is copied too.
		shopHomeInfoRequest.type = type;
		shopHomeInfoRequest.hideList = hideList;
		NewServerController.getInstance().doShopHomeInfo(
				new ZbjRequestEvent(ui, shopHomeInfoRequest, callBack, isShowLoadingHud));
	}




}

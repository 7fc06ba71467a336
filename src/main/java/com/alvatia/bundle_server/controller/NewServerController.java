/*
 * A lazily created single instance that sends request events to server paths; each method passes
 * its event unchanged to the inherited doSampleJsonRequest together with a fixed path.
 */
package com.alvatia.bundle_server.controller;

import com.telnoren.platform.controller.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewServerController extends BaseController {

	private static NewServerController controller;

	public static NewServerController getInstance() {

		// The instance is built on the first call and the same one is returned on every later
		// call.
		if (null == controller) {
			controller = new NewServerController();
		}
		return controller;
	}

	private NewServerController() {

	}

	/**
	 * 服务评论列表
	 */
	public void doGetShopEvaList(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "evaluation/service/query");
	}

	public void doShopHomeInfo(ZbjRequestEvent event) {
		doSampleJsonRequest(event, "fast50/shop/getShopDecorate");
	}
}

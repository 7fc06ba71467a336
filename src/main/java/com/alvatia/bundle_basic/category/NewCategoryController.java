/*
 * Single controller that sends the category-list request through the base controller's JSON
 * request path.
 */
package com.alvatia.bundle_basic.category;

import com.telnoren.platform.controller.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class NewCategoryController extends BaseController {

    private static NewCategoryController controller = null;

    /**
     * Created on the first call and returned unchanged on every later call. The null check is not
     * synchronized.
     */
    public static NewCategoryController getInstance() {
        if (controller == null) {
            controller = new NewCategoryController();
        }
        return controller;
    }

    private NewCategoryController() {
    }

    public void doGetClassificationList(ZbjRequestEvent event) {
        // Fixes the request path and hands the event, with its callbacks, to the base class.
        super.doSampleJsonRequest(event, "classify/getclassifyall");
    }
}

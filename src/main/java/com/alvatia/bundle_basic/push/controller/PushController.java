/*
 * Keeps one lazily created controller whose doPushInfoSet passes the caller's event and the
 * relative path fast50/push/info/set/ to the inherited doSampleJsonRequest.
 */
package com.alvatia.bundle_basic.push.controller;

import com.telnoren.platform.controller.BaseController;
import com.alvatia.net.ZbjRequestEvent;

public class PushController extends BaseController {

    private static PushController controller;

    public static PushController getInstance() {
        if (controller == null) {
            controller = new PushController();
        }
        return controller;
    }

    private PushController() {
        super();
    }

    public void doPushInfoSet(final ZbjRequestEvent event) {
        doSampleJsonRequest(event, "fast50/push/info/set/");
    }
}

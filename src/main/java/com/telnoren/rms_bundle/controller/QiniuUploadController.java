/*
 * Holds one lazily created instance that passes a request event to the inherited
 * doSampleJsonRequest together with a fixed relative path from RmsServiceConstants: doGetKey for
 * upload parameters and doGetUrl for download parameters.
 */
package com.telnoren.rms_bundle.controller;

import com.telnoren.platform.controller.BaseController;
import com.telnoren.rms_bundle.config.RmsServiceConstants;
import com.alvatia.net.ZbjRequestEvent;

public class QiniuUploadController extends BaseController {

    private static QiniuUploadController controller;

    public static QiniuUploadController getInstance() {
        // The first call creates the instance; later calls return that same object.
        if (controller == null) {
            controller = new QiniuUploadController();
        }
        return controller;
    }

    private QiniuUploadController() {
    }

    public void doGetKey(ZbjRequestEvent event) {
        doSampleJsonRequest(event, RmsServiceConstants.UPLOAD_GET_KEY);
    }

    public void doGetUrl(ZbjRequestEvent event) {
        doSampleJsonRequest(event, RmsServiceConstants.UPLOAD_GET_URL);
    }

}

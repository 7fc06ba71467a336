/*
 * Single shared controller whose methods each send a request event to a fixed user-service path
 * through the inherited doSampleJsonRequest helper. Callers such as UserLogic build the event,
 * with its request body, callback and blocking flag, and pass it to the method for the path they
 * want.
 */
package com.alvatia.bundle_user.controller;

import com.telnoren.platform.controller.BaseController;
import com.alvatia.bundle_user.config.UserServiceConstants;
import com.alvatia.net.ZbjRequestEvent;

public class NewUserCenterController extends BaseController {

    /**
     * Created on the first getInstance call and reused for every later call.
     */
    private static NewUserCenterController controller;

    public static NewUserCenterController getInstance() {
        if (controller == null) {
            controller = new NewUserCenterController();
        }
        return controller;
    }

    /**
     * Private, so getInstance is the only way to get a controller.
     */
    private NewUserCenterController() {
    }

    /**
     * 登录项目 短信验证码验证
     */
    public void doLoginProjectSmsCodeVer(ZbjRequestEvent event) {
        doSampleJsonRequest(event, UserServiceConstants.SERVICE_LOGIN_PROJECT_SMS_VERIFY);
    }

    /**
     * 登录项目 短信验证码发送
     */
    public void doSendLoginProjectSmsCodeVer(ZbjRequestEvent event) {
        doSampleJsonRequest(event, UserServiceConstants.SERVICE_LOGIN_PROJECT_SEND_SMS);
    }

    /**
     * 主用户信息
     */
    public void doMainUser(ZbjRequestEvent event) {
        doSampleJsonRequest(event, UserServiceConstants.SERVICE_USER_SELF_INFO);
    }

    /**
     * Sends the scan-code login event to its service path, like the other methods.
     */
    public void doScanCodeLogin(ZbjRequestEvent event) {
        doSampleJsonRequest(event, UserServiceConstants.SCAN_CODE_LOGIN);
    }
}

/*
 * Maps each payment action to a fixed service path and hands the caller's event to
 * BaseController.doSampleJsonRequest. The single instance is created lazily on the first
 * getInstance call, and the private constructor prevents any other. The methods add nothing but
 * the path, so the request body, result callback and loading flag all travel inside the event, as
 * PayLogic builds it.
 */
package com.alvatia.bundle_pay.controller;

import com.telnoren.platform.controller.BaseController;
import com.alvatia.bundle_pay.config.PayServiceConstants;
import com.alvatia.net.ZbjRequestEvent;

public class PayController extends BaseController {
    private static PayController controller;

    public static PayController getInstance() {
        if (controller == null) {
            controller = new PayController();
        }
        return controller;
    }

    private PayController() {

    }

    public void doPayTrusteeship(ZbjRequestEvent event) {
        doSampleJsonRequest(event,  PayServiceConstants.SERVICE_TRUSTEESHIP_PAY_ORDER);
    }

    public void doPayCallbackTrusteeship(ZbjRequestEvent event) {
        doSampleJsonRequest(event,  PayServiceConstants.ORDER_PAYCALLBACK);
    }

    public void doPayQueryOrder(ZbjRequestEvent event){
        doSampleJsonRequest(event,  PayServiceConstants.SERVICE_QUERY_PAY_ORDER);
    }

    /**
     * 查询支付结果
     * @param event
     */
    public void dodogetQueryOrderInfo(ZbjRequestEvent event){
        // Looks the order up through order/getQueryOrderInfo, unlike doPayQueryOrder, which uses
        // order/queryPayOrder.
        doSampleJsonRequest(event,  PayServiceConstants.SERVICE_QUERY_OUT_PAY_ORDER);
    }


    public void dogetPayFreeInfo(ZbjRequestEvent event){
        doSampleJsonRequest(event,  PayServiceConstants.PAY_FREE_ORDER);
    }

    /**
     * Both confirm calls go to task paths: buyerPay here and buyServiceOrEmployment in
     * doCompletePlayAgreeService.
     */
    public void doCompletePlaySure(ZbjRequestEvent event) {
        doSampleJsonRequest(event,  PayServiceConstants.SERVICE_PLAY_SURE);
    }

    public void doCompletePlayAgreeService(ZbjRequestEvent event) {
        doSampleJsonRequest(event,  PayServiceConstants.SERVICE_PLAY_SURE_SERVICE);
    }


    public void doCaptcha(ZbjRequestEvent event) {
        doSampleJsonRequest(event,  PayServiceConstants.SERVICE_BIND_CODE);
    }

    public void doVerificationCodePlay(ZbjRequestEvent event) {
        doSampleJsonRequest(event,  PayServiceConstants.SERVICE_Verification_Code);
    }

    public void doPayGetAllTrusteeshipOrder(ZbjRequestEvent event) {
        doSampleJsonRequest(event, PayServiceConstants.SERVICE_GET_ALL_TUSTEEPSHIP);
    }

    public void doPayGetTrusteeshipOrder(ZbjRequestEvent event) {
        doSampleJsonRequest(event, PayServiceConstants.SERVICE_GET_TUSTEEPSHIP);
    }

    public void doGetCoupone(ZbjRequestEvent event) {
        doSampleJsonRequest(event, PayServiceConstants.SERVICE_GET_COUPON);
    }
}

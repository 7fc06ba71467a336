/*
 * Builds payment request models and sends each one through the PayController singleton, wrapped in
 * a ZbjRequestEvent together with the screen callback given at construction. Some methods fill a
 * request from plain arguments and others take a ready request. Each passes the caller's result
 * callback and loading flag on unchanged, except doPayOrderQuery, which inserts a wrapper. Every
 * method returns void, so results arrive only through those callbacks.
 */
package com.alvatia.bundle_pay.logic;

import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_pay.controller.PayController;
import com.alvatia.bundle_pay.model.AllTrusteeshioRequest;
import com.alvatia.bundle_pay.model.AllTrusteeshipResponse;
import com.alvatia.bundle_pay.model.CompletePlayAgreeRequest;
import com.alvatia.bundle_pay.model.CompletePlayServiceRequest;
import com.alvatia.bundle_pay.model.CouponHostRequest;
import com.alvatia.bundle_pay.model.CouponResponse;
import com.alvatia.bundle_pay.model.PayCallbackRequest;
import com.alvatia.bundle_pay.model.PayFreeRequest;
import com.alvatia.bundle_pay.model.PayFreeResponse;
import com.alvatia.bundle_pay.model.PayOrderOutQueryRequest;
import com.alvatia.bundle_pay.model.PayOrderOutQueryResponse;
import com.alvatia.bundle_pay.model.PayOrderQueryRequest;
import com.alvatia.bundle_pay.model.PayOrderQueryResponse;
import com.alvatia.bundle_pay.model.PayRequest;
import com.alvatia.bundle_pay.model.PayResponse;
import com.alvatia.bundle_pay.model.TrusteeshioRequest;
import com.alvatia.bundle_pay.model.VerificationCodeResponse;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class PayLogic {
    /**
     * Shared by every event this instance sends; it is set once in the constructor and never
     * replaced.
     */
    private ZbjRequestCallBack ui;

    public PayLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Only the outTradeNo field is filled; the result comes back as PayOrderOutQueryResponse
     * through uiCallBack.
     */
    public void doGetOutQueryOrderInfo(String outTradeNo, final ZbjDataCallBack<PayOrderOutQueryResponse> uiCallBack,boolean isShowLoading){
        PayOrderOutQueryRequest request = new PayOrderOutQueryRequest();
        request.setOutTradeNo(outTradeNo);
        PayController.getInstance().dodogetQueryOrderInfo(new ZbjRequestEvent(ui, request, uiCallBack, isShowLoading));
    }

    public void doPayOrderQuery(String taskId, final ZbjDataCallBack<PayOrderQueryResponse> uiCallBack, boolean isShowLoading){
        PayOrderQueryRequest request = new PayOrderQueryRequest();
        // taskId is written to the field directly, while doPayCallbackTrusteeship uses a setter
        // with an int id.
        request.taskId = taskId;
        ZbjDataCallBack<PayOrderQueryResponse> callBack=new ZbjDataCallBack<PayOrderQueryResponse>() {
            @Override
            public void onComplete(int code, PayOrderQueryResponse data, String msg) {
                // The wrapper lets callers pass a null uiCallBack: the response is then dropped
                // instead of being delivered.
                if (null!=uiCallBack){
                    uiCallBack.onComplete(code,data,msg);
                }
            }
        };
        PayController.getInstance().doPayQueryOrder(new ZbjRequestEvent(ui, request, callBack, isShowLoading));
    }

    /**
     * 0元支付获取支付回调参数
     */
    public void doGetPayFreeInfo(PayFreeRequest payFreeRequest, ZbjDataCallBack<PayFreeResponse> uiCallBack,boolean isShowLoading){
        // The caller fills the request, and it is sent unchanged to order/directPay.
        PayController.getInstance().dogetPayFreeInfo(new ZbjRequestEvent(ui, payFreeRequest, uiCallBack, isShowLoading));
    }

    /**
     * Fetches pay parameters from order/getPayParams with a request the caller has already filled.
     */
    public void doPayTrusteeship(PayRequest payRequest, ZbjDataCallBack<PayResponse> uiCallBack, boolean isShowLoading) {
        PayController.getInstance().doPayTrusteeship(new ZbjRequestEvent(ui, payRequest, uiCallBack, isShowLoading));
    }

    /**
     * Only the int task id is set before posting to order/payCallback, and the reply is read as
     * the base response.
     */
    public void doPayCallbackTrusteeship(int taskId, ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isShowLoading) {
        PayCallbackRequest request = new PayCallbackRequest();
        request.setTaskId(taskId);
        PayController.getInstance().doPayCallbackTrusteeship(new ZbjRequestEvent(ui, request, uiCallBack, isShowLoading));
    }

    public void doCompletePlaySure(CompletePlayAgreeRequest request, ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isShowLoading) {
        PayController.getInstance().doCompletePlaySure(new ZbjRequestEvent(ui, request, uiCallBack, isShowLoading));
    }

    public void doCompletePlayService(CompletePlayServiceRequest request, ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean isShowLoading) {
        PayController.getInstance().doCompletePlayAgreeService(new ZbjRequestEvent(ui, request, uiCallBack, isShowLoading));
    }


    /**
     * Takes any BaseRequest subtype; the path order/getPayCaptcha comes from the controller.
     */
    public void doVerificationCodePlay(BaseRequest request, ZbjDataCallBack<VerificationCodeResponse> uiCallBack, boolean isShowLoading) {
        PayController.getInstance().doVerificationCodePlay(new ZbjRequestEvent(ui, request, uiCallBack, isShowLoading));
    }

    public void doPayGetAllTrusteeshipOrder(AllTrusteeshioRequest allTrusteeshioRequest, ZbjDataCallBack<AllTrusteeshipResponse> uiCallBack, boolean isShowLoading) {
        PayController.getInstance().doPayGetAllTrusteeshipOrder(new ZbjRequestEvent(ui, allTrusteeshioRequest, uiCallBack, isShowLoading));
    }

    /**
     * Installment requests get the same AllTrusteeshipResponse type as the full-payment call
     * above; only the path differs.
     */
    public void doPayGetTrusteeshipOrder(TrusteeshioRequest trusteeshioRequest, ZbjDataCallBack<AllTrusteeshipResponse> uiCallBack, boolean isShowLoading) {
        PayController.getInstance().doPayGetTrusteeshipOrder(new ZbjRequestEvent(ui, trusteeshioRequest, uiCallBack, isShowLoading));
    }

    /**
     * Sends the caller's coupon request to order/payNewUserVerify and returns a CouponResponse
     * through uiCallBack.
     */
    public void doGetCoupone(CouponHostRequest couponHostRequest, ZbjDataCallBack<CouponResponse> uiCallBack, boolean isShowLoading) {
        PayController.getInstance().doGetCoupone(new ZbjRequestEvent(ui, couponHostRequest, uiCallBack, isShowLoading));
    }
}

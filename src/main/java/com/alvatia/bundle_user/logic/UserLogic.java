/*
 * Builds user-service requests for SMS login, main user info, manager data and scan-code login,
 * then sends them either through the controller singleton or through the Tina request builder.
 * Controller requests are wrapped in a ZbjRequestEvent with the ui callback stored at
 * construction, so each response reaches both that ui and the caller's data callback. doMainUser
 * chains its work: it first checks for a token, then starts the part-job info request, and its end
 * callback starts the main user request and then the manager data request. Results of the Tina
 * requests are kept in static fields of BaseApplication.
 */
package com.alvatia.bundle_user.logic;

import android.text.TextUtils;

import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.telnoren.platform.af.BaseRequest;
import com.telnoren.platform.af.JavaBaseResponse;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.af.BaseApplication;
import com.alvatia.bundle_basic.user.model.GetManagerDataResponse;
import com.alvatia.bundle_basic.user.model.ManagerDataRequest;
import com.alvatia.bundle_basic.user.model.PartjobUserInfoRequest;
import com.alvatia.bundle_basic.user.model.ParttimeUserInfoResponse;
import com.alvatia.bundle_user.controller.NewUserCenterController;
import com.alvatia.bundle_user.modle.ScanCodeLoginRequest;
import com.alvatia.bundle_user.modle.SendLoginSmsCodeReuqest;
import com.alvatia.bundle_user.modle.UserFootPrintRequest;
import com.alvatia.bundle_user.modle.UserInfoResponse;
import com.alvatia.bundle_user.modle.VerificationResponse;
import com.alvatia.bundle_user.modle.VerifyLoginSmsCodeReuqest;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.net.ZbjRequestCallBack;
import com.alvatia.net.ZbjRequestEvent;

public class UserLogic {
    /**
     * Request callback given to every event this instance sends; set once in the constructor.
     */
    private final ZbjRequestCallBack ui;

    public UserLogic(ZbjRequestCallBack ui) {
        this.ui = ui;
    }

    /**
     * Copies the session id, user key and the third value into a verify request and sends it to
     * the SMS-verify path; the result goes to callBack.
     */
    public void doVerifySmsCode(String secureLoginSessionId, String userKey,String frmsOperDfp, ZbjDataCallBack<VerificationResponse> callBack, boolean block) {

        VerifyLoginSmsCodeReuqest reuqest = new VerifyLoginSmsCodeReuqest();

        reuqest.setSecureLoginSessionId(secureLoginSessionId);
        reuqest.setUserKey(userKey);
        reuqest.setFrmsOperDfp(frmsOperDfp);
        NewUserCenterController.getInstance().doLoginProjectSmsCodeVer(new ZbjRequestEvent(ui, reuqest, callBack, block));
    }

    /**
     * Fills a send-SMS request with the session id and user key and sends it to the send-SMS path.
     */
    public void doSendLoginSmsCode(String secureLoginSessionId, String userKey, ZbjDataCallBack<JavaBaseResponse> callBack, boolean block) {

        SendLoginSmsCodeReuqest reuqest = new SendLoginSmsCodeReuqest();
        reuqest.secureLoginSessionId = secureLoginSessionId;
        reuqest.userKey = userKey;
        NewUserCenterController.getInstance().doSendLoginProjectSmsCodeVer(new ZbjRequestEvent(ui, reuqest, callBack, block));
    }

    public void doMainUser(final ZbjDataCallBack<UserInfoResponse> uiCallBack, boolean block) {
        // With no cached token, no request is made: the callback, if given, gets code 4 with null
        // data and null message.
        if (TextUtils.isEmpty(UserCache.getInstance().getToken()))
        {
            if (null != uiCallBack)
                uiCallBack.onComplete(4,null,null);

            return;
        }
        // The part-job info request runs first; the block given to endCallBack then sends the main
        // user request.
        Tina.build().call(new PartjobUserInfoRequest()).endCallBack(()->{
            BaseRequest request = new BaseRequest();
            ZbjDataCallBack<UserInfoResponse> o = new ZbjDataCallBack<UserInfoResponse>() {
                @Override
                public void onComplete(int errCode, UserInfoResponse responseData, String errMsg) {
                    // Only a success code with non-null data updates the click account, the cached
                    // user id and the cached user; the UI callback is called whatever the outcome.
                    if (errCode == 0 && null != responseData && null != responseData.getData()) {
                        ZbjClickManager.getInstance().updateAccount(responseData.getData().getUserId());
                        UserCache.getInstance().setUserId(responseData.getData().getUserId());
                        UserCache.getInstance().updateUser(responseData.getData());
                    }
                    if (null != uiCallBack)
                    uiCallBack.onComplete(errCode, responseData, errMsg);
                }
            };
            NewUserCenterController.getInstance().doMainUser(new ZbjRequestEvent(ui, request, o, block));
            // Manager data is requested right after the main user request is sent, without waiting
            // for its response.
            getManagerData();
        }).callBack(new TinaSingleCallBack<ParttimeUserInfoResponse>() {
            @Override
            public void onSuccess(ParttimeUserInfoResponse response) {
                BaseApplication.partjobName=response.getData().getUsername();
            }

            @Override
            public void onFail(TinaException exception) {

            }
        }).request();



    }

    /**
     * Requests manager data and stores the whole response in BaseApplication.managerDataResponse;
     * a failure leaves the earlier value in place.
     */
    public void getManagerData(){
        Tina.build()
                .call(new ManagerDataRequest())
                .callBack(new TinaSingleCallBack<GetManagerDataResponse>() {
                    @Override
                    public void onSuccess(GetManagerDataResponse response) {
                        BaseApplication.managerDataResponse=response;
                    }

                    @Override
                    public void onFail(TinaException exception) {
                    }
                })
                .request();
    }

    /**
     * Puts loginKey into a scan-code login request and sends it to the scan-login path; the result
     * goes to uiCallBack.
     */
    public void sanCodeLoginWeb(String loginKey, final ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean block) {
        ScanCodeLoginRequest request = new ScanCodeLoginRequest();
        request.setLoginKey(loginKey);
        NewUserCenterController.getInstance().doScanCodeLogin(new ZbjRequestEvent(ui, request, uiCallBack, block));
    }

    public void doAddUserFootPrint(UserFootPrintRequest request, final ZbjDataCallBack<JavaBaseResponse> uiCallBack, boolean block) {
    }
}

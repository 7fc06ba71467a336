/*
 * Handles phone-number login: it sends the SMS code and retries it after an image or slide
 * captcha, checks and signs the user agreement, logs in through LoginSDKCore, trades the SDK
 * session for the app's token and userkey, loads the user profile and reports push tokens. The
 * usual SMS path runs quickLoginSms or quickSendSMS, then quickLogin or quickLoginNoNeedAgreement.
 * It continues through login, loginUserKeyTrans, onLoginSuccess and doUserInfo, and doUserInfo is
 * where the caller's MethodCallback normally gets onSuccess or onFailed. The static isOldUser flag
 * links these calls: the SMS step or quickLoginNoNeedAgreement sets it, and quickLogin and
 * doUserInfo read it to decide whether the agreement and demand steps run. userLogin takes a
 * separate route through LoginMgr and checkAgreement that ends in a LoginSuccessCallback.
 */
package com.alvatia.bundle_basic.user.proxy;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.heytap.msp.push.HeytapPushManager;
import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;
import com.huawei.hms.aaid.HmsInstanceId;
import com.igexin.sdk.PushManager;
import com.tencent.qcloud.tim.uikit.utils.BrandUtils;
import com.zallevik.client.tina.Tina;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.vivo.push.PushClient;
import com.vivo.push.listener.IPushQueryActionListener;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.telnoren.platform.event.AfterGetUserInfoEvent;
import com.telnoren.platform.provider.usercache.UserCache;
import com.telnoren.platform.provider.usercache.UserInfo;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.callback.SimpleInitCallBack;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginSmsRequest;
import com.telnoren.sdk.login.core.model.QuickRegisterSmsRequest;
import com.telnoren.sdk.login.core.proxy.SDKInitProxy;
import com.telnoren.sdk.login.core.tinaconfig.VerifyCodeFilter;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.temp.LoginSdkTina;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.bundle_basic.push.logic.PushLogic;
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransRequest;
import com.alvatia.bundle_basic.user.model.LoginUserKeyTransResponse;
import com.alvatia.bundle_basic.user.presenter.AgreementPresenter;
import com.alvatia.bundle_basic.user.presenter.CheckAgreementPresenter;
import com.alvatia.bundle_basic.user.utils.UserUtils;
import com.alvatia.bundle_basic.user.view.AgreementDialogMgr;
import com.alvatia.bundle_im.ThirdPushTokenMgr;
import com.alvatia.bundle_im.ZbjImUtils;
import com.alvatia.bundle_order.model.request.CheckAgreementRequest;
import com.alvatia.bundle_order.model.request.GoAgreementRequest;
import com.alvatia.bundle_order.model.response.CheckAgreementReponse;
import com.alvatia.bundle_order.model.response.GoAgreementReponse;
import com.alvatia.bundle_user.logic.UserLogic;
import com.alvatia.bundle_user.modle.UserInfoResponse;
import com.alvatia.client.login.LoginMgr;
import com.alvatia.config.Settings;
import com.alvatia.log.ZbjLog;
import com.alvatia.net.ZbjDataCallBack;
import com.alvatia.utils.common.ZbjCommonUtils;

import java.net.URLEncoder;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static. The only state kept across calls is isOldUser, plus the
 * LoginSDKUtils.PAGE_NAME value that login writes.
 */
public class LoginSDKProxy {

    /**
     * Only two places assign this. An SMS request's onHelp sets it on code 555 using
     * Boolean.parseBoolean(errMsg), so "true" in any letter case gives true and any other text,
     * null included, gives false. quickLoginNoNeedAgreement sets it to true. Nothing resets it
     * between logins, so a value from an earlier SMS reply stays in force until the next 555
     * reply.
     */
    public static boolean isOldUser;

    /**
     * 发送短信方法
     */
    public static void quickLoginSms(final Context context, final String phoneNum, final MethodCallback callBack) {
        // The empty check comes before the format check, so a blank field gets the "enter number"
        // toast rather than the "wrong number" one. On either failure nothing is sent and callBack
        // gets no call at all.
        if (TextUtils.isEmpty(phoneNum)) {
            ZbjToast.show(context, "请输入手机号");
            return;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            ZbjToast.show(context, "请输入正确的手机号");
            return;
        }
        // The SDK uses onHelp when it needs more from the user. onHelp codes other than 1, 143 and
        // 555 fall through the switch, and callBack gets neither onSuccess nor onFailed from them.
        LoginSDKCore.getInstance().quickLoginSms(phoneNum, new SimpleHelpCallBack<BaseResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                if (callBack != null) {
                    callBack.onStart();
                }
            }

            @Override
            public void onEnd() {
                // onStart and onEnd are forwarded only when callBack is non-null, and so are the
                // success and failure calls below.
                super.onEnd();
                if (callBack != null) {
                    callBack.onEnd();
                }
            }

            @Override
            public void onSuccess(BaseResponse responseData) {
                ZbjToast.show(context, "验证码已发送");
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onHelp(int errCode, String errMsg, BaseResponse errData) {
                switch (errCode) {
                    // Code 1 opens an image captcha dialog. Submitting a non-empty code resends
                    // through the ImageCaptchaData overload, which repeats the phone checks before
                    // calling the SDK again.
                    case 1:
                        // 需要图形验证码
                        ImageVerifyDialog.OnVerifyListener listener = (dialog, imgVerifySeed, imgVerifyCode) -> {
                            // 输入验证码后，带着验证码再次调用接口
                            if (TextUtils.isEmpty(imgVerifyCode)) {
                                ZbjToast.show(context, "请输入验证码");
                                return;
                            }

                            ImageCaptchaData imageCaptchaData = new ImageCaptchaData(imgVerifySeed, imgVerifyCode);
                            // The resend starts before the dialog is dismissed, and any exception
                            // from dismiss is swallowed, so a dismiss problem cannot undo or block
                            // the resend.
                            quickLoginSms(context, phoneNum, imageCaptchaData, callBack);

                            if (dialog != null && dialog.isShowing()) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {
                                }
                            }
                        };
                        new ImageVerifyDialog(context, listener).show();
                        break;
                    // Code 143 opens the slide captcha, and its result goes to the GtCaptchaData
                    // overload for the resend.
                    case 143:
                        // 需要滑动验证
                        GtCaptchaView gtCaptchaView = new GtCaptchaView(context);
                        gtCaptchaView.showLoginGtCaptchaDig(context,
                                gtCaptchaData -> quickLoginSms(context, phoneNum, gtCaptchaData, callBack));

                        break;
                    case 555:
                        // Code 555 carries the old-user flag as text in errMsg. This case only
                        // updates isOldUser; no toast and no callback follow from it.
                        isOldUser = Boolean.parseBoolean(errMsg);
                        break;
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // ErrMsgUtils picks the message from errCode and errMsg and falls back to the
                // given text. After the toast, callBack gets onFailed.
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(errCode, errMsg, "验证码发送失败，请稍后重试");
                ZbjToast.show(context, errMessage.getErrMsg());
                if (callBack != null) {
                    callBack.onFailed();
                }
            }
        });

    }

    /**
     * Resends the SMS with the image captcha answer. Unlike the public overload it does not
     * forward onStart, so callBack only sees onEnd and the result. Its onHelp handles code 1 (a
     * fresh dialog that recurses into this same overload) and 555; a 143 reply here falls through
     * with no action.
     */
    private static void quickLoginSms(final Context context, final String phoneNum, ImageCaptchaData imageCaptchaData, final MethodCallback callBack) {
        if (TextUtils.isEmpty(phoneNum)) {
            ZbjToast.show(context, "请输入手机号");
            return;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            ZbjToast.show(context, "请输入正确的手机号");
            return;
        }
        LoginSDKCore.getInstance().quickLoginSms(phoneNum, imageCaptchaData, new SimpleHelpCallBack<BaseResponse>() {
            @Override
            public void onEnd() {
                super.onEnd();
                if (callBack != null) {
                    callBack.onEnd();
                }
            }

            @Override
            public void onSuccess(BaseResponse responseData) {
                // Same toast as the first send, so the user sees "sent" again after each
                // successful captcha retry.
                ZbjToast.show(context, "验证码已发送");

                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onHelp(int errCode, String errMsg, BaseResponse errData) {
                switch (errCode) {
                    case 1:
                        // 需要图形验证码
                        ImageVerifyDialog.OnVerifyListener listener = (dialog, imgVerifySeed, imgVerifyCode) -> {
                            // 输入验证码后，带着验证码再次调用接口
                            if (TextUtils.isEmpty(imgVerifyCode)) {
                                ZbjToast.show(context, "请输入验证码");
                                return;
                            }
                            ImageCaptchaData captchaData = new ImageCaptchaData(imgVerifySeed, imgVerifyCode);
                            // Each further code 1 reply opens a new dialog and comes back into
                            // this overload with the new seed and code.
                            quickLoginSms(context, phoneNum, captchaData, callBack);

                            if (dialog != null && dialog.isShowing()) {
                                try {
                                    dialog.dismiss();
                                } catch (Exception e) {

                                }
                            }
                        };
                        new ImageVerifyDialog(context, listener).show();
                        break;
                    case 555:
                        isOldUser = Boolean.parseBoolean(errMsg);
                        break;
                }
            }


            @Override
            public void onFailure(int errCode, String errMsg) {
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(errCode, errMsg, "验证码发送失败，请稍后重试");
                ZbjToast.show(context, errMessage.getErrMsg());
                if (callBack != null) {
                    callBack.onFailed();
                }
            }
        });
    }


    /**
     * Resends the SMS with the slide captcha result. It mirrors the image overload, but its onHelp
     * handles 143 (a new slide captcha, recursing here) and 555, and a code 1 reply does nothing.
     * onStart is not forwarded here either.
     */
    private static void quickLoginSms(final Context context, final String phoneNum, GtCaptchaData gtCaptchaData, final MethodCallback callBack) {
        if (TextUtils.isEmpty(phoneNum)) {
            ZbjToast.show(context, "请输入手机号");
            return;
        }
        if (!UserUtils.isPhoneNumber(phoneNum)) {
            ZbjToast.show(context, "请输入正确的手机号");
            return;
        }
        LoginSDKCore.getInstance().quickLoginSms(phoneNum, gtCaptchaData, new SimpleHelpCallBack<BaseResponse>() {
            @Override
            public void onEnd() {
                super.onEnd();
                if (callBack != null) {
                    callBack.onEnd();
                }
            }

            @Override
            public void onSuccess(BaseResponse responseData) {
                ZbjToast.show(context, "验证码已发送");

                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onHelp(int errCode, String errMsg, BaseResponse errData) {
                switch (errCode) {
                    case 143:
                        // 需要滑动验证
                        GtCaptchaView gtCaptchaView = new GtCaptchaView(context);
                        gtCaptchaView.showLoginGtCaptchaDig(context,
                                captchaData -> quickLoginSms(context, phoneNum, captchaData, callBack));

                        break;
                    case 555:
                        isOldUser = Boolean.parseBoolean(errMsg);
                        break;
                }
            }


            @Override
            public void onFailure(int errCode, String errMsg) {
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(errCode, errMsg, "验证码发送失败，请稍后重试");
                ZbjToast.show(context, errMessage.getErrMsg());
                if (callBack != null) {
                    callBack.onFailed();
                }
            }
        });
    }

    /**
     * 不需要经过协议的登录
     */
    public static void quickLoginNoNeedAgreement(Context context, String phone, String smsCode, MethodCallback callBack) {
        // These are the same four checks as quickLogin, in the same order: empty phone, phone
        // format, empty code, code format. The first one that fails shows its toast and returns
        // without any callback.
        if (TextUtils.isEmpty(phone)) {
            ZbjToast.show(context, "请输入手机号");
            return;
        }
        if (!UserUtils.isPhoneNumber(phone)) {
            ZbjToast.show(context, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ZbjToast.show(context, "请输入短信验证码");
            return;
        }
        if (!UserUtils.isRightVerifyCode(smsCode)) {
            ZbjToast.show(context, "请输正确的短信验证码");
            return;
        }

        // This is set only after the checks above pass.
        isOldUser = true;
        // With isOldUser now true, doUserInfo later skips goAgreementAndDemand and reports success
        // as soon as the profile loads.
        login(context, phone, smsCode, callBack);


    }

    /**
     * 登录方法
     */
    public static void quickLogin(Context context, String phone, String smsCode, MethodCallback callBack) {
        if (TextUtils.isEmpty(phone)) {
            ZbjToast.show(context, "请输入手机号");
            return;
        }
        if (!UserUtils.isPhoneNumber(phone)) {
            ZbjToast.show(context, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            ZbjToast.show(context, "请输入短信验证码");
            return;
        }
        if (!UserUtils.isRightVerifyCode(smsCode)) {
            ZbjToast.show(context, "请输正确的短信验证码");
            return;
        }
        //新老用户走不同流程
        if (isOldUser) {

            // Old users, flagged by an earlier 555 reply or by quickLoginNoNeedAgreement, log in
            // directly with no agreement query.
            login(context, phone, smsCode, callBack);
        } else {
            // New users first query the agreement state. Both signAgreement(true) and
            // signAgreement(false) lead straight to login, whatever the flag; only
            // showAgreementDialog waits for the user.
            isUserAgreementPub(new CheckAgreementPresenter() {
                @Override
                public void signAgreement(boolean isNeedAgreement) {
                    login(context, phone, smsCode, callBack);
                }

                @Override
                public void showAgreementDialog(CheckAgreementReponse reponse) {
                    // The dialog manager is built with false and bound with true, the reverse of
                    // checkAgreement. Accepting it leads to login, and declining it reports
                    // onFailed to the caller.
                    AgreementDialogMgr dialogMgr = new AgreementDialogMgr(context, false, new MethodCallback() {
                        @Override
                        public void onSuccess() {

                            login(context, phone, smsCode, callBack);
                        }

                        @Override
                        public void onFailed() {
                            callBack.onFailed();
                        }
                    });

                    dialogMgr.bindView(true, reponse);
                }
            });
        }
    }


    private static void login(final Context context, String phone, String smsCode, final MethodCallback callBack) {
        // The name of the top clicked page goes into the static LoginSDKUtils.PAGE_NAME before the
        // SDK call. When no page is on top, the previous value stays.
        if (ZbjClickManager.getInstance().getTopClickPage() != null) {
            LoginSDKUtils.PAGE_NAME = ZbjClickManager.getInstance().getTopClickPage().getPnValue();
        }
        LoginSDKCore.getInstance().quickLogin(context, phone, smsCode, new SimpleBaseCallBack<QuickLoginResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                if (callBack != null) {
                    callBack.onStart();
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                if (callBack != null) {
                    callBack.onEnd();
                }
            }

            @Override
            public void onSuccess(QuickLoginResponse quickLoginResponse) {
                // SDK success is not yet app success. The sessionId is passed on with isFromWeb
                // false, and callBack.onSuccess only comes later from doUserInfo. So onEnd from
                // this request can arrive before onSuccess.
                String userKey = quickLoginResponse.getData().getSessionId();
                loginUserKeyTrans(context, userKey, callBack, false);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Failures fall back to the generic login-failed text, and callBack then gets
                // onFailed.
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(errCode, errMsg, "登录失败，请稍后重试");
                ZbjToast.show(context, errMessage.getErrMsg());

                if (callBack != null) {
                    callBack.onFailed();
                }
            }
        });
    }

    /**
     * 内部userKey换取
     */
    public static void loginUserKeyTrans(final Context context, String sessionId, final MethodCallback callBack, final boolean isFromWeb) {

        // This exchanges the SDK session for the app token, user id and userkey, then continues to
        // onLoginSuccess. A null response, null data or null token returns silently. A failed
        // request shows a toast and calls onFailed. After a silent return callBack hears nothing more.
        LoginUserKeyTransRequest request = new LoginUserKeyTransRequest();
        // The SDK session id travels in the request's userKey field.
        request.setUserKey(sessionId);

        Tina.build().call(request).callBack(new TinaSingleCallBack<LoginUserKeyTransResponse>() {

            @Override
            public void onSuccess(LoginUserKeyTransResponse response) {
                if (null == response || response.getData() == null
                        || null == response.getData().getToken()) {
                    return;
                }

                // A blank UserInfo is cached first, so onLoginSuccess, which stops when no user is
                // cached, goes on to the profile and push steps.
                if (UserCache.getInstance().getUser() == null) {
                    UserCache.getInstance().setUser(new UserInfo());
                }
                //token和用户id
                if (!TextUtils.isEmpty(response.getData().getToken())) {
                    UserCache.getInstance().setUserId(response.getData().getUserId());
                    UserCache.getInstance().setToken(response.getData().getToken());
                    UserCache.getInstance().updateUserToken(response.getData().getToken());
                    // The userkey is stored URL-encoded with the platform default charset; for
                    // example a/b+c becomes a%2Fb%2Bc. Readers of the cached userkey get the
                    // encoded form.
                    String encodeUserKey = URLEncoder.encode(response.getData().getUserkey());
                    UserCache.getInstance().setUserkey(encodeUserKey);

                    // The IM login starts only after the token and user id are in the cache.
                    ZbjImUtils.login();
                }

                onLoginSuccess(context, callBack, isFromWeb);

            }


            @Override
            public void onFail(TinaException exception) {
                // A failed exchange shows a fixed toast rather than the server message, then
                // reports onFailed.
                ZbjToast.show(context, "token获取失败");
                if (callBack != null) {
                    callBack.onFailed();
                }
            }
        }).request();
    }

    /**
     * 登录成功方法，可以在此处注册推送
     */
    private static void onLoginSuccess(final Context context, final MethodCallback callBack, final boolean isFromWeb) {

        // With no cached user, neither the profile load nor any push token report happens.
        if (UserCache.getInstance().getUser() == null) {
            return;
        }
        // The profile request starts before push registration, and the push results never reach
        // callBack. The outcome of the login is decided only in doUserInfo.
        doUserInfo(context, callBack, isFromWeb);

        // Exactly one branch runs per device. The first two branches send the brand token to both
        // PushLogic.doPushInfoSet and ThirdPushTokenMgr. Every other device reports the general
        // push client id to PushLogic and may pass a brand token to ThirdPushTokenMgr only. The
        // three branches pass 4, 3 and 5 respectively as doPushInfoSet's second argument.
        if (BrandUtils.isBrandXiaoMi()) {
            String mipushRegid = MiPushClient.getRegId(context);
            if (!TextUtils.isEmpty(mipushRegid)) {
                PushLogic pushLogic = new PushLogic();

                pushLogic.doPushInfoSet(mipushRegid, 4, false);
                ThirdPushTokenMgr thirdPushTokenMgr = new ThirdPushTokenMgr();
                thirdPushTokenMgr.setPushTokenToTIM(mipushRegid);
            }
        } else if (BrandUtils.isBrandHuawei()) {
            //是华为手机
            new Thread(() -> {
                try {
                    String appId = "HUAWEI_APP_ID";
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    ZbjLog.i("huawei", "get token: $token");

                    if (!TextUtils.isEmpty(token)) {
                        PushLogic pushLogic = new PushLogic();
                        pushLogic.doPushInfoSet(token, 3, false);
                        ThirdPushTokenMgr thirdPushTokenMgr = new ThirdPushTokenMgr();
                        thirdPushTokenMgr.setPushTokenToTIM(token);
                    }
                } catch (Exception e) {
                    ZbjLog.e("Huawei", ("get token failed, ")+ e.getMessage());
                }
            }).start();
        } else {
            //其他手机走个推普通的通道
            String cid = PushManager.getInstance().getClientid(context);
            if (!TextUtils.isEmpty(cid)){
                PushLogic pushLogic = new PushLogic();
                pushLogic.doPushInfoSet(cid, 5, false);
            }
            //处理vivo手机上传三方的token
            if (BrandUtils.isBrandVivo()) {
              // The registration id arrives later through PushQueryActionListener.
              PushClient.getInstance(context.getApplicationContext()).getRegId(new PushQueryActionListener());// 接口调用方式异步回调数据。
            } else if (BrandUtils.isBrandMeizu()) {

                //魅族手机
                String pushId = com.meizu.cloud.pushsdk.PushManager.getPushId(context.getApplicationContext());
                ThirdPushTokenMgr thirdPushTokenMgr = new ThirdPushTokenMgr();
                thirdPushTokenMgr.setPushTokenToTIM(pushId);

            } else if (BrandUtils.isBrandOppo()) {
                String regId = HeytapPushManager.getRegisterID();
                ThirdPushTokenMgr thirdPushTokenMgr = new ThirdPushTokenMgr();
                thirdPushTokenMgr.setPushTokenToTIM(regId);
            }else if (ZbjCommonUtils.Companion.isHonorDevice()) {
                // The token arrives asynchronously. Only a non-empty token is forwarded, and a
                // failure is only logged.
                HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
                    @Override
                    public void onSuccess(String token) {
                        if (!TextUtils.isEmpty(token)){
                            ThirdPushTokenMgr.Companion.getInstance().setPushTokenToTIM(token);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        ZbjLog.e("Honor", ("get token failed, $p1"));
                    }
                });
            }

        }
    }

    /**
     * Receives the registration id requested in onLoginSuccess and passes it to ThirdPushTokenMgr.
     * A failed query is ignored.
     */
    private static class PushQueryActionListener implements IPushQueryActionListener {

        @Override
        public void onSuccess(String token) {
            ThirdPushTokenMgr thirdPushTokenMgr = new ThirdPushTokenMgr();
            thirdPushTokenMgr.setPushTokenToTIM(token);
        }

        @Override
        public void onFail(Integer errCode) {

        }
    }

    /***
     * 成功后。获取用户信息
     */
    private static void doUserInfo(Context context, final MethodCallback callBack, final boolean fromWeb) {
        // Login success is reported only from here. callBack.onSuccess and AfterGetUserInfoEvent
        // fire only when status is 0 and data is present. Otherwise the caller gets onFailed.
        UserLogic userLogic = new UserLogic(null);
        // A good profile reply updates two settings: the registration time, and the last user name
        // when the cached user has a username.
        userLogic.doMainUser(new ZbjDataCallBack<UserInfoResponse>() {
            @Override
            public void onComplete(int status, UserInfoResponse responseData, String message) {
                if (status == 0) {
                    if (null != responseData && null != responseData.getData()) {
                        Settings.setRegTime(responseData.getData().getRegTime());
                        if (UserCache.getInstance().getUser() != null && UserCache.getInstance().getUser().getUsername() != null) {
                            Settings.setLastUserName(UserCache.getInstance().getUser().getUsername());
                        }
                        // 老用户不跳转需求页
                        if (isOldUser){
                            // For old users the event is posted first and callBack.onSuccess
                            // follows at once.
                            AfterGetUserInfoEvent afterGetUserInfoEvent = new AfterGetUserInfoEvent();
                            afterGetUserInfoEvent.isFromWeb = fromWeb;
                            EventBus.getDefault().post(afterGetUserInfoEvent);
                            if (callBack != null) {
                                callBack.onSuccess();
                            }
                        }else {
                            //新用户走这里，拉需求弹窗
                            goAgreementAndDemand(new AgreementPresenter() {
                                @Override
                                public void agreementStage(boolean isSuccess) {
                                    // agreementStage fires on both success and failure, and its
                                    // flag is ignored here. So a new user's login still ends in
                                    // success when the demand request fails, with the event posted
                                    // before callBack.onSuccess, as in the old-user path.
                                    AfterGetUserInfoEvent afterGetUserInfoEvent = new AfterGetUserInfoEvent();
                                    afterGetUserInfoEvent.isFromWeb = fromWeb;
                                    EventBus.getDefault().post(afterGetUserInfoEvent);
                                    if (callBack != null) {
                                        callBack.onSuccess();
                                    }
                                }
                            });

                        }
                    } else if (callBack != null) {
                        // A status of 0 with missing data counts as a failure.
                        callBack.onFailed();
                    }
                } else if (callBack != null) {
                    callBack.onFailed();
                }
            }
        }, true);

    }

    /**
     * 是否需要签协议
     */
    public static void isUserAgreement(boolean isNewUser, CheckAgreementPresenter checkCallBack) {
        CheckAgreementRequest request = new CheckAgreementRequest();
        CheckAgreementPresenter presenter = checkCallBack;
        Tina.build().call(request).callBack(new TinaSingleCallBack<CheckAgreementReponse>() {
            @Override
            public void onSuccess(CheckAgreementReponse checkAgreementReponse) {
                // The decision runs as follows. Not signed and isNewUser true gives
                // signAgreement(true). Not signed, an old user and agreementType 1 also gives
                // signAgreement(true). Not signed, an old user and any other type gives
                // showAgreementDialog. Signed gives signAgreement(false). With a null response or
                // null data, no presenter method runs.
                if (checkAgreementReponse != null && checkAgreementReponse.data != null) {
                    if (!checkAgreementReponse.data.isSigningAgreement) {
                        //用户未签订协议
                        if (isNewUser) {
                            presenter.signAgreement(true);
                        } else {
                            // This file only ever writes 2 to agreementType, in
                            // goAgreementAndDemand. After that write, an old unsigned user
                            // reaching this check gets the dialog.
                            if (Settings.guideSetting.getAgreementType() == 1) {
                                //已经点同意，直接走既定流程
                                presenter.signAgreement(true);
                            } else {
                                //拉框
                                presenter.showAgreementDialog(checkAgreementReponse);
                            }
                        }
                    } else {
                        //用户已签订协议提示去选需求
                        presenter.signAgreement(false);
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }

    /**
     * 是否需要签协议老用户
     */
    public static void isUserAgreementPub(CheckAgreementPresenter checkCallBack) {
        // Same as isUserAgreement with isNewUser false: an unsigned user skips the dialog only
        // when agreementType is 1.
        CheckAgreementRequest request = new CheckAgreementRequest();
        CheckAgreementPresenter presenter = checkCallBack;
        Tina.build().call(request).callBack(new TinaSingleCallBack<CheckAgreementReponse>() {
            @Override
            public void onSuccess(CheckAgreementReponse checkAgreementReponse) {
                if (checkAgreementReponse != null && checkAgreementReponse.data != null) {
                    if (!checkAgreementReponse.data.isSigningAgreement) {
                        if (Settings.guideSetting.getAgreementType() == 1) {
                            //已经点同意，直接走既定流程
                            presenter.signAgreement(true);
                        } else {
                            //拉框
                            presenter.showAgreementDialog(checkAgreementReponse);
                        }
                    } else {
                        //用户已签订协议提示去选需求
                        presenter.signAgreement(false);
                    }
                }
            }

            @Override
            public void onFail(TinaException e) {
            }
        }).request();
    }

    /**
     * 选择需求
     */
    public static void goAgreementAndDemand(AgreementPresenter agreementPresenter) {
        AgreementPresenter presenter = agreementPresenter;
        GoAgreementRequest request = new GoAgreementRequest();
        request.setOrigin(22);
        Tina.build().call(request).callBack(new TinaSingleCallBack<GoAgreementReponse>() {
            @Override
            public void onSuccess(GoAgreementReponse goAgreementReponse) {
                if (goAgreementReponse != null && goAgreementReponse.data != null) {
                    // The presenter gets the reply's isSigningAgreement before agreementType is
                    // set to 2, so code run inside agreementStage still sees the old type.
                    presenter.agreementStage(goAgreementReponse.data.isSigningAgreement);
                    Settings.guideSetting.setAgreementType(2);
                }else {
                    // A reply without data and a failed request both report false.
                    presenter.agreementStage(false);
                }
            }

            @Override
            public void onFail(TinaException e) {
                presenter.agreementStage(false);
            }
        }).request();
    }

    /**
     * 用户登录
     */
    public static void userLogin(Context context,LoginSuccessCallback loginSuccessCallback) {
        // loginFailed is empty, so a failed LoginMgr login calls nothing. On success, from,
        // isNewUser and identifier pass unchanged into checkAgreement.
        LoginMgr loginMgr = new LoginMgr(new LoginMgr.OnLoginFinishedListener() {

            @Override
            public void loginFailed(String msg) {

            }

            @Override
            public void loginSuccess(int from, boolean isNewUser, String identifier) {
                checkAgreement(from, isNewUser, identifier,context,loginSuccessCallback);
            }

        });
        loginMgr.login(context);
    }

    private static void checkAgreement(int from, boolean isNewUser, String identifier, Context context, LoginSuccessCallback loginSuccessCallback){
        // loginSuccessCallback fires only after the agreement step. A signed user triggers it
        // directly. signAgreement(true) triggers it once goAgreementAndDemand reports true. In the
        // dialog case it fires after acceptance plus a true goAgreementAndDemand. A false
        // agreementStage or a declined dialog ends the flow with no callback.
        isUserAgreement(isNewUser, new CheckAgreementPresenter() {
            @Override
            public void signAgreement(boolean isNeedAgreement) {
                if (isNeedAgreement) {
                    // isSuccess is the demand reply's isSigningAgreement, so a reply reporting
                    // false, no data or a failed request stops the flow here.
                    LoginSDKProxy.goAgreementAndDemand(isSuccess -> {
                        if (isSuccess && loginSuccessCallback != null){
                            loginSuccessCallback.onSuccess(from,isNewUser,identifier);
                        }
                    });
                } else {
                    loginSuccessCallback.onSuccess(from,isNewUser,identifier);
                }
            }

            @Override
            public void showAgreementDialog(CheckAgreementReponse reponse) {
                AgreementDialogMgr dialogMgr = new AgreementDialogMgr(context, true, new MethodCallback() {
                    @Override
                    public void onSuccess() {
                        // On this path goAgreementAndDemand runs after the dialog is accepted, and
                        // loginSuccessCallback is called when it reports success.
                        LoginSDKProxy.goAgreementAndDemand(isSuccess -> {
                            //走既定流程
                            if (isSuccess && loginSuccessCallback != null) {
                                loginSuccessCallback.onSuccess(from, isNewUser, identifier);
                            }
                        });
                    }

                    @Override
                    public void onFailed() {
                    }
                });

                // Bound with false after being built with true, the reverse of the dialog in
                // quickLogin.
                dialogMgr.bindView(false, reponse);
            }
        });
    }


    /**
     * checkAgreement passes LoginMgr's from value as loginUserType.
     */
    public interface LoginSuccessCallback {
        void onSuccess(int loginUserType, boolean isNewUser,
                       String identifier);
    }

    /**
     * 发送登录短信验证码，需要滑动验证时弹出验证后重新发送
     *
     * @param context
     * @param phone
     * @param callBack
     */
    public static void quickSendSMS(Context context,String phone,MethodCallback callBack){

        // The request is sent only after SDKInitProxy confirms the login SDK is ready. An init
        // failure shows a toast and reports onFailed.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                QuickLoginSmsRequest quickLoginSmsRequest = new QuickLoginSmsRequest();
                quickLoginSmsRequest.setMobile(phone);
                quickLoginSmsRequest.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);
                // The signature is computed from the request once mobile and gt_type are set, then
                // attached to the same request.
                String quickLoginSmsSignature = SignatureUtils.createSignature(quickLoginSmsRequest);
                quickLoginSmsRequest.setSignature(quickLoginSmsSignature);

                QuickRegisterSmsRequest quickRegisterSmsRequest = new QuickRegisterSmsRequest();
                quickRegisterSmsRequest.setMobile(phone);
                quickRegisterSmsRequest.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);
                String quickRegisterSmsSignature = SignatureUtils.createSignature(quickRegisterSmsRequest);
                quickRegisterSmsRequest.setSignature(quickRegisterSmsSignature);
                // VerifyCodeFilter is applied to this call, and endCallBack forwards onEnd to
                // callBack when the request ends.
                LoginSdkTina.build().filter(new VerifyCodeFilter()).
                        endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null){
                            callBack.onEnd();
                        }
                    }
                }).call(quickLoginSmsRequest).callBack(new TinaSingleCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // The errCode comes from a successful reply. Code 1 shares the case label
                        // with 143, but the errCode == 143 test stops it from showing the captcha,
                        // and neither code calls callBack. Any other code counts as sent.
                        int errCode = baseResponse.getErrCode();
                        switch (errCode){
                            case 1:
                            case 143://需要验证
                                if (callBack != null && errCode == 143) {
                                    // new Handler() binds to the calling thread's Looper, so the
                                    // captcha opens on that thread 1000 ms later, and only when
                                    // callBack is non-null.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            GtCaptchaView gtCaptchaView = new GtCaptchaView(context);
                                            gtCaptchaView.showLoginGtCaptchaDig(context, gtCaptchaData -> {

                                                // 重新触发本次请求
                                                quickLoginSms(context, phone, gtCaptchaData, callBack);
                                                // The resend goes through the GtCaptchaData overload
                                                // of quickLoginSms, which shows its own sent or
                                                // failed toast. cancelUtils then runs on this
                                                // captcha view.
                                                gtCaptchaView.cancelUtils();
                                            });
                                        }
                                    },1000);

                                }
                                break;
                            default:
                                if (callBack != null){
                                    // Unlike quickLoginSms, success here shows no "sent" toast;
                                    // only callBack.onSuccess runs.
                                    callBack.onSuccess();
                                }
                                break;
                        }
                    }

                    @Override
                    public void onFail(TinaException e) {
                        // Failures use the exception's code and message, with the same fallback
                        // text as quickLoginSms.
                        ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(e.getCode(), e.getErrorMsg(), "验证码发送失败，请稍后重试");
                        ZbjToast.show(context, errMessage.getErrMsg());
                        if (callBack != null){
                            callBack.onFailed();
                        }
                    }
                }).request();


            }

            @Override
            public void onFailure(int code, String msg) {
                ErrMsgUtils.ErrMessage errMessage = ErrMsgUtils.getErrorMsg(code, msg, "验证码发送失败，请稍后重试");
                ZbjToast.show(context, errMessage.getErrMsg());
                if (callBack != null){
                    callBack.onFailed();
                }
            }
        });
    }

    /**
     * Every method is an empty default, so callers override only what they need. onEnd marks the
     * end of a single request, not of the whole login, and can come before onSuccess or onFailed.
     * The captcha resend overloads never call onStart.
     */
    public abstract static class MethodCallback{

        /**
         * 开始回调
         */
        public void onStart(){

        }

        public void onSuccess(){

        }

        public void onFailed(){

        }

        public void onEnd(){

        }
    }
}

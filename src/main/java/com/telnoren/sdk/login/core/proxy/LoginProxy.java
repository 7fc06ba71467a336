/*
 * Builds signed login, registration and SMS-code requests, sends each through a LoginSdkTina
 * builder chain, and turns every reply into calls on a caller-supplied callback. Each entry point
 * fills a request model from its arguments and AccountConfig.CLIENT_ID, signs it as the last step,
 * then sends it. Most phone-based flows first ask RegisterProxy whether the number is registered
 * and then branch to a login or a register request. A successful login writes the session id, user
 * id and sub-user id into SDKDataManager, the state these methods share with the rest of the SDK.
 * Some server error codes are routed to onHelp with the full response instead of counting as
 * success, and a null callback is allowed everywhere because each invocation is guarded.
 */
package com.telnoren.sdk.login.core.proxy;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.bugly.crashreport.CrashReport;
import com.zallevik.client.tina.TinaException;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.config.AccountConfig;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.OneKeyLoginRequest;
import com.telnoren.sdk.login.core.model.OneKeyLoginResponse;
import com.telnoren.sdk.login.core.model.PsdLoginRequest;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginRequest;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginSmsRequest;
import com.telnoren.sdk.login.core.model.QuickRegisterRequest;
import com.telnoren.sdk.login.core.model.QuickRegisterSmsRequest;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.core.model.SaveUserOneIdRequest;
import com.telnoren.sdk.login.core.model.ThreeLoginRequest;
import com.telnoren.sdk.login.core.model.ThreeLoginResponse;
import com.telnoren.sdk.login.core.tinaconfig.PsdLoginFilter;
import com.telnoren.sdk.login.core.tinaconfig.ThreeLoginFilter;
import com.telnoren.sdk.login.core.tinaconfig.VerifyCodeFilter;
import com.telnoren.sdk.login.core.utils.LoginException;
import com.telnoren.sdk.login.core.utils.SignatureUtils;
import com.telnoren.temp.LoginSdkTina;

import java.util.List;

public class LoginProxy {

    /**
     * Returns the one shared instance. The nested holder class delays creating it until the first
     * call, and JVM class initialisation runs that creation once, even when several threads call
     * at the same time.
     */
    public static LoginProxy getInstance() {
        return Instance.mInstance;
    }

    /**
     * Holder idiom: mInstance is built when this class is first touched, which happens only inside
     * getInstance.
     */
    private static class Instance {
        private static LoginProxy mInstance = new LoginProxy();
    }

    /**
     * Private so that only the holder can construct the object. The class has no instance fields,
     * so every caller shares only the static stores it writes to.
     */
    private LoginProxy() {
        //防止外部实例化
    }

    /**
     * 密码登录
     *
     * @param account  账号
     * @param password 密码
     * @param expire   过期时间，为0表示使用默认的过期时间
     */
    public void psdLogin(String account, String password, long expire, final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        // Variant with no solved captcha data. It sends CoreConfig.GT_CAPTCHA_TYPE, while the two
        // overloads below send GtCaptchaData or ImageCaptchaData in its place and leave Gt_type
        // unset.
        final PsdLoginRequest request = new PsdLoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        // The client id is attached only when one is configured. TextUtils.isEmpty is true for
        // both null and "", so either case leaves the field unset rather than sending an empty
        // value.
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        request.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);
        // An expire of 0 leaves the field unset, so the server default applies. Any other value,
        // negative ones included, is sent as given.
        if (expire != 0) {
            request.setExpire(expire);
        }
        // Signing is the last step and takes the request with every other field already set. A new
        // field added later must be set above this line.
        request.setSignature(SignatureUtils.createSignature(request));


        psdLogin(request, callBack);
    }

    /**
     * 密码登录
     *
     * @param account  账号
     * @param password 密码
     * @param expire   过期时间，为0表示使用默认的过期时间
     */
    public void psdLogin(String account, String password, long expire, GtCaptchaData data, final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        final PsdLoginRequest request = new PsdLoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        // The only difference from the first overload: solved GtCaptchaData goes into the request,
        // and Gt_type is not set.
        request.setGtData(data);
        if (expire != 0) {
            request.setExpire(expire);
        }
        request.setSignature(SignatureUtils.createSignature(request));


        psdLogin(request, callBack);
    }

    /**
     * 密码登录
     *
     * @param account  账号
     * @param password 密码
     * @param expire   过期时间，为0表示使用默认的过期时间
     */
    public void psdLogin(String account, String password, long expire, ImageCaptchaData data, final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        final PsdLoginRequest request = new PsdLoginRequest();
        request.setAccount(account);
        request.setPassword(password);
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        // Same as the overload above, but with image-captcha data attached as one object.
        request.setImageCaptchaData(data);
        if (expire != 0) {
            request.setExpire(expire);
        }
        request.setSignature(SignatureUtils.createSignature(request));


        psdLogin(request, callBack);
    }





    /**
     * Shared sender for the three public overloads. PsdLoginFilter is attached, and the builder's
     * start and end hooks forward onStart and onEnd. The reply then arrives in either onFail or
     * onSuccess.
     */
    private void psdLogin(final PsdLoginRequest request, final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        LoginSdkTina
                //初始化接口
                .build()
                //过滤器
                .filter(new PsdLoginFilter())
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                //要传递的值
                .call(request)
                //回调
                .callBack(new TinaSingleCallBack<PsdLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        // A transport-level failure passes only the exception's code and message
                        // to the caller. Nothing is written to SDKDataManager.
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(PsdLoginResponse response) {
                        int errorCode = response.getErrCode();
                        // Codes 1, 6, 143 and 444 do not count as a login. The caller gets onHelp
                        // with the whole response. For example, errCode 143 gives onHelp(143,
                        // errMsg, response), and SDKDataManager is left untouched.
                        if (errorCode == 1 || errorCode == 6 || errorCode == 143 || errorCode == 444) {
                            if (callBack != null) {
                                callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                            }
                        } else {

                            // Any other code is read as success and getData() is dereferenced at
                            // once, so such replies must carry a data object or this line throws.
                            String sessionId = response.getData().getSessionId();
                            String userId = response.getData().getUserId();
                            String subUserId = response.getData().getSubUserId();
                            // The last user name comes from the account in the request, not from
                            // the response. All four values are stored before onSuccess runs, so
                            // the caller's handler already sees the new session.
                            SDKDataManager.setLastUserName(request.getAccount());
                            SDKDataManager.setSessionId(sessionId);
                            SDKDataManager.setUserId(userId);
                            SDKDataManager.setSubUserId(subUserId);

                            if (callBack != null) {
                                callBack.onSuccess(response);
                            }
                        }
                    }

                })
                //执行
                .request();
    }

    //密码登录 end

    //发送快速登录验证码
    public void quickLoginSms(String phone, final SimpleHelpCallBack<BaseResponse> callBack) {
        // A login request and a register request are both built and signed up front, because the
        // registration check decides only later which of the two is sent.
        final QuickLoginSmsRequest request = new QuickLoginSmsRequest();
        request.setMobile(phone);
        request.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);
        request.setSignature(SignatureUtils.createSignature(request));

        final QuickRegisterSmsRequest request2 = new QuickRegisterSmsRequest();
        request2.setMobile(phone);
        request2.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);
        request2.setSignature(SignatureUtils.createSignature(request2));

        quickLoginSms(phone, request, request2, callBack);
    }

    /**
     * For callers that already know whether the number is registered. isLogin true sends the login
     * SMS request and false sends the register one, with no RegisterProxy round trip, although
     * both requests are still built.
     */
    public void quickLoginSms(String phone, boolean isLogin, final SimpleHelpCallBack<BaseResponse> callBack) {
        final QuickLoginSmsRequest request = new QuickLoginSmsRequest();
        request.setMobile(phone);
        request.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);
        request.setSignature(SignatureUtils.createSignature(request));

        final QuickRegisterSmsRequest request2 = new QuickRegisterSmsRequest();
        request2.setMobile(phone);
        request2.setGt_type(CoreConfig.GT_CAPTCHA_TYPE);
        request2.setSignature(SignatureUtils.createSignature(request2));

        quickLoginSms(phone, request, request2, isLogin, callBack);
    }

    //发送快速登录验证码
    public void quickLoginSms(String phone, GtCaptchaData data, final SimpleHelpCallBack<BaseResponse> callBack) {
        // Solved GtCaptchaData is attached to both requests, and Gt_type is left unset on each.
        final QuickLoginSmsRequest request = new QuickLoginSmsRequest();
        request.setMobile(phone);
        request.setGtData(data);
        request.setSignature(SignatureUtils.createSignature(request));

        final QuickRegisterSmsRequest request2 = new QuickRegisterSmsRequest();
        request2.setMobile(phone);
        request2.setGtData(data);
        request2.setSignature(SignatureUtils.createSignature(request2));


        quickLoginSms(phone, request, request2, callBack);
    }

    //发送快速登录验证码
    public void quickLoginSms(String phone, ImageCaptchaData data, final SimpleHelpCallBack<BaseResponse> callBack) {
        // The image captcha is split into separate seed and captcha fields on each request, unlike
        // psdLogin, which attaches the object. data must be non-null, since getSeed is called on
        // it directly.
        final QuickLoginSmsRequest request = new QuickLoginSmsRequest();
        request.setMobile(phone);
        request.setSeed(data.getSeed());
        request.setCaptcha(data.getCaptcha());
        request.setSignature(SignatureUtils.createSignature(request));

        final QuickRegisterSmsRequest request2 = new QuickRegisterSmsRequest();
        request2.setMobile(phone);
        request2.setSeed(data.getSeed());
        request2.setCaptcha(data.getCaptcha());
        request2.setSignature(SignatureUtils.createSignature(request2));


        quickLoginSms(phone, request, request2, callBack);
    }

    /**
     * Runs the registration check first. Its onStart is forwarded as the caller's onStart. The SMS
     * senders below register no start hook, so on this path onStart reaches the caller only from
     * here.
     */
    private void quickLoginSms(final String phone, final QuickLoginSmsRequest request, final QuickRegisterSmsRequest request2, final SimpleHelpCallBack<BaseResponse> callBack) {
        RegisterProxy.getInstance().checkRegistered(phone, new SimpleBaseCallBack<Boolean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (callBack != null) {
                    callBack.onStart();
                }
            }

            @Override
            public void onSuccess(Boolean response) {
                if (callBack != null) {
                    // Before any SMS is sent, the caller receives onHelp with code 555, the
                    // registration result as the text "true" or "false", and a null response.
                    // Handlers must therefore allow a null third argument, and the same callback
                    // later gets the SMS outcome as well.
                    callBack.onHelp(555, response.toString(), null);
                }

                //校验是否注册
                if (response) {
                    doQuickLoginSms(request, callBack);
                } else {
                    doQuickRegisterSms(request2, callBack);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // When the check fails, no builder is created, so no end hook will run. onEnd is
                // sent here right after onFailure to close the onStart forwarded above.
                if (callBack != null) {
                    callBack.onFailure(errorCode, errorMsg);
                    callBack.onEnd();
                }
            }
        });
    }

    /**
     * onStart is sent directly here, because no registration check exists on this path to forward
     * it from.
     */
    private void quickLoginSms(final String phone, final QuickLoginSmsRequest request, final QuickRegisterSmsRequest request2, boolean isLogin, final SimpleHelpCallBack<BaseResponse> callBack) {
        if (callBack != null) {
            callBack.onStart();
        }
        //校验是否注册
        if (isLogin) {
            doQuickLoginSms(request, callBack);
        } else {
            doQuickRegisterSms(request2, callBack);
        }
    }

    /**
     * Sends the login SMS request through VerifyCodeFilter. Only an end hook is attached, because
     * the calling method has already sent onStart.
     */
    private void doQuickLoginSms(final QuickLoginSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
        LoginSdkTina
                //初始化接口
                .build()
                //过滤器
                .filter(new VerifyCodeFilter())
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                //要传递的值
                .call(request)
                //回调
                .callBack(new TinaSingleCallBack<BaseResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        // A failure is posted to CrashReport as a caught exception, with the code
                        // and message in its text, and is then also passed to the caller.
                        CrashReport.postCatchedException(new LoginException("快速登录验证码获取失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        int errorCode = response.getErrCode();
                        // Only codes 1 and 143 go to onHelp here. Any other code, for example 0 or
                        // 6, reaches onSuccess with the response as is; no session data is stored,
                        // because this reply only confirms the SMS.
                        if (errorCode == 1 || errorCode == 143) {
                            if (callBack != null) {
                                callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onSuccess(response);
                            }
                        }
                    }

                })
                //执行
                .request();
    }

    /**
     * Mirror of doQuickLoginSms for the register SMS request. It differs only in the request type
     * and in the text logged on failure.
     */
    private void doQuickRegisterSms(final QuickRegisterSmsRequest request, final SimpleHelpCallBack<BaseResponse> callBack) {
        LoginSdkTina
                //初始化接口
                .build()
                //过滤器
                .filter(new VerifyCodeFilter())
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                //要传递的值
                .call(request)
                //回调
                .callBack(new TinaSingleCallBack<BaseResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        CrashReport.postCatchedException(new LoginException("快速注册验证码获取失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        int errorCode = response.getErrCode();
                        if (errorCode == 1 || errorCode == 143) {
                            if (callBack != null) {
                                callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                            }
                        } else {
                            if (callBack != null) {
                                callBack.onSuccess(response);
                            }
                        }
                    }

                })
                //执行
                .request();
    }

    //发送快速登录验证码 end

    //快速登录
    public void quickLogin(Context context, int channel, String mobile, String code, long expire, int wayType, String union, int intention, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // SMS-code login that registers the number when needed. The check result chooses between
        // doQuickLogin and doQuickRegister, both called with the same arguments. The check's
        // onStart is the only onStart the caller gets.
        RegisterProxy.getInstance().checkRegistered(mobile, new SimpleBaseCallBack<Boolean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (callBack != null) {
                    callBack.onStart();
                }
            }

            @Override
            public void onSuccess(Boolean response) {

                //校验是否注册
                if (response) {
                    doQuickLogin(context, channel, mobile, code, expire, wayType, union, intention, callBack);
                } else {
                    doQuickRegister(context, channel, mobile, code, expire, wayType, union, intention, callBack);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (callBack != null) {
                    // The check failed before either request was built, so there is no end hook.
                    // onEnd is called here by hand.
                    callBack.onFailure(errorCode, errorMsg);
                    callBack.onEnd();
                }
            }
        });
    }

    /**
     * Builds a QuickLoginRequest. The device is fixed at 3 and registerUrl at "sms_login", while
     * doQuickRegister sends LoginSDKUtils.PAGE_NAME there instead.
     */
    private void doQuickLogin(Context context, int channel, final String phone, String code, long expire, int wayType, String union, int intention, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        QuickLoginRequest request = new QuickLoginRequest();
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        request.setMobile(phone);
        request.setCode(code);
        if (expire != 0) {
            request.setExpire(expire);
        }
        // union is Base64-encoded with URL_SAFE, which swaps + and / for - and _ but keeps the
        // padding and, without NO_WRAP, adds a trailing newline. For example, "ab" becomes
        // "YWI=\n". getBytes() uses the platform default charset, and an empty or null union is
        // not sent.
        if (!TextUtils.isEmpty(union)) {
            request.setUnion(Base64.encodeToString(union.getBytes(), Base64.URL_SAFE));
        }
        request.setIntention(intention);
        request.setWayType(wayType);
        request.setChannelData(channel);
        request.setDevice(3);
        // ext takes LoginSDKUtils.getChannel(context), so a usable context is needed here. The int
        // channel argument goes separately into channelData.
        request.setExt(LoginSDKUtils.getChannel(context));
        request.setRegisterUrl("sms_login");
        request.setSignature(SignatureUtils.createSignature(request));

        // No filter and no start hook are attached; the caller's onStart has already come from the
        // registration check in quickLogin or quickLoginAndSign.
        LoginSdkTina
                //初始化接口
                .build()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                //要传递的值
                .call(request)
                //回调
                .callBack(new TinaSingleCallBack<QuickLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        // The failure is posted to CrashReport and also passed on to the caller's
                        // onFailure.
                        CrashReport.postCatchedException(new LoginException("快速登录失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(QuickLoginResponse response) {
                        //保存sessionId和userId
                        String session = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();
                        // This reply is not filtered by error code: every onSuccess reply is read
                        // as a login, getData() is dereferenced, and the phone number becomes the
                        // last user name.
                        SDKDataManager.setLastUserName(phone);
                        SDKDataManager.setSessionId(session);
                        SDKDataManager.setUserId(userId);
                        SDKDataManager.setSubUserId(subUserId);
                        // newUser false marks a reply from the login branch. doQuickRegister sets
                        // true on the same response type, so the caller can tell which branch ran.
                        response.setNewUser(false);
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }

                })
                //执行
                .request();
    }

    /**
     * Fills the same fields as doQuickLogin, except registerUrl, which takes
     * LoginSDKUtils.PAGE_NAME. Failures on this path go to the caller without being posted to
     * CrashReport.
     */
    private void doQuickRegister(Context context, int channel, final String phone, String code, long expire, int wayType, String union, int intention, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        QuickRegisterRequest request = new QuickRegisterRequest();
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        request.setMobile(phone);
        request.setCode(code);
        if (expire != 0) {
            request.setExpire(expire);
        }
        if (!TextUtils.isEmpty(union)) {
            request.setUnion(Base64.encodeToString(union.getBytes(), Base64.URL_SAFE));
        }
        request.setIntention(intention);
        request.setWayType(wayType);
        request.setChannelData(channel);
        request.setDevice(3);
        request.setExt(LoginSDKUtils.getChannel(context));
        request.setRegisterUrl(LoginSDKUtils.PAGE_NAME);
        request.setSignature(SignatureUtils.createSignature(request));

        LoginSdkTina
                //初始化接口
                .build()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                //要传递的值
                .call(request)
                //回调
                .callBack(new TinaSingleCallBack<QuickLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(QuickLoginResponse response) {
                        //保存sessionId和userId
                        String session = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();

                        SDKDataManager.setSessionId(session);
                        SDKDataManager.setUserId(userId);
                        SDKDataManager.setSubUserId(subUserId);
                        SDKDataManager.setLastUserName(phone);
                        // newUser is set to true and the caller's onSuccess runs first. saveOneId
                        // then sends a separate request whose outcome never reaches this callback.
                        response.setNewUser(true);
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                        saveOneId();
                    }

                })
                //执行
                .request();
    }


    /**
     * 第三方登录
     *
     * @param context     上下文
     * @param channelData 渠道号
     * @param token       token信息
     * @param openId      openId
     * @param clientType  客户端标识
     * @param callBack    回调
     */
    public void threeLogin(Context context, int channelData, String token, String openId, int action, int clientType, long expire, int wayType, String union, int intention, final SimpleHelpCallBack<ThreeLoginResponse> callBack) {
        // Third-party login. action, wayType, intention and clientType are sent as given, while
        // expire and union follow the same rules as the phone flows: 0 leaves expire unset, and
        // union is sent only when non-empty, in URL-safe Base64.
        ThreeLoginRequest request = new ThreeLoginRequest();
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        request.setToken(token);//token信息
        request.setOpenId(openId);//openId
        request.setAction(action);//注册还是登录
        request.setWayType(wayType);//注册来源
        request.setIntention(intention);// 注册用户意图
        request.setClientType(clientType);//客户端标识
        if (expire != 0) {
            //设置过期时间
            request.setExpire(expire);
        }

        if (!TextUtils.isEmpty(union)) {
            request.setUnion(Base64.encodeToString(union.getBytes(), Base64.URL_SAFE));
        }

        request.setChannelData(channelData);//渠道号
        request.setDevice(3);//用户设备类型
        request.setExt(LoginSDKUtils.getChannel(context));//扩展号码
        request.setSignature(SignatureUtils.createSignature(request));//签名
        // ThreeLoginFilter is attached, along with both a start hook and an end hook, because no
        // registration check runs before this request to send onStart.
        LoginSdkTina
                //初始化接口
                .build()
                //过滤器
                .filter(new ThreeLoginFilter())
                .startCallBack(new TinaStartCallBack() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                //要传递的值
                .call(request)
                //回调
                .callBack(new TinaSingleCallBack<ThreeLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        // The exception's code and message are passed on unchanged. Nothing is
                        // stored, and on this path nothing is posted to CrashReport.
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(ThreeLoginResponse response) {
                        int errorCode = response.getErrCode();
                        // Codes 129 and 444 go to onHelp with the full response. For example, 129
                        // gives onHelp(129, errMsg, response) and stores nothing. Any other code
                        // is read as a login, which needs getData() to be present.
                        if (errorCode == 129 || errorCode == 444) {
                            if (callBack != null) {
                                callBack.onHelp(response.getErrCode(), response.getErrMsg(), response);
                            }
                        } else {
                            String session = response.getData().getSessionId();
                            String userId = response.getData().getUserId();
                            String subUserId = response.getData().getSubUserId();
                            // Session id, user id and sub-user id are stored, but the last user
                            // name is not written on this path.
                            SDKDataManager.setSessionId(session);
                            SDKDataManager.setUserId(userId);
                            SDKDataManager.setSubUserId(subUserId);
                            if (callBack != null) {
                                callBack.onSuccess(response);
                            }
                        }
                    }

                })
                //执行
                .request();


    }


    /**
     * 快速注册/登录，注册后签署协议
     *
     * @param context    上下文
     * @param phone      手机号码
     * @param verifyCode 验证码
     */
    public void quickLoginAndSign(Context context, int appChinnel, String phone, String verifyCode, List<String> agreementIds, long expire, int wayType, String union, int intention, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // Works like quickLogin, but an unregistered number goes to doQuickRegisterAndSign
        // together with agreementIds. A registered number logs in through doQuickLogin, and the
        // agreement list is ignored.
        RegisterProxy.getInstance().checkRegistered(phone, new SimpleBaseCallBack<Boolean>() {
            @Override
            public void onStart() {
                super.onStart();
                if (callBack != null) {
                    callBack.onStart();
                }
            }

            @Override
            public void onSuccess(Boolean response) {

                //校验是否注册
                if (response) {
                    doQuickLogin(context, appChinnel, phone, verifyCode, expire, wayType, union, intention, callBack);
                } else {
                    doQuickRegisterAndSign(context, appChinnel, phone, verifyCode, agreementIds, expire, wayType, union, intention, callBack);

                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (callBack != null) {
                    // The check failed, so no builder exists to send onEnd; it is sent here right
                    // after onFailure.
                    callBack.onFailure(errorCode, errorMsg);
                    callBack.onEnd();
                }
            }
        });
    }

    /**
     * Builds the request as doQuickRegister does, with PAGE_NAME as registerUrl. After the reply,
     * agreements are signed with the new session before the caller sees success.
     */
    private void doQuickRegisterAndSign(Context context, int appChinnel, String phone, String verifyCode, final List<String> agreementIds, long expire, int wayType, String union, int intention, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        QuickRegisterRequest request = new QuickRegisterRequest();
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        request.setMobile(phone);
        request.setCode(verifyCode);
        if (expire != 0) {
            request.setExpire(expire);
        }
        if (!TextUtils.isEmpty(union)) {
            request.setUnion(Base64.encodeToString(union.getBytes(), Base64.URL_SAFE));
        }
        request.setIntention(intention);
        request.setWayType(wayType);
        request.setChannelData(appChinnel);//渠道号
        request.setDevice(3);//用户设备类型
        request.setExt(LoginSDKUtils.getChannel(context));//扩展号码
        request.setRegisterUrl(LoginSDKUtils.PAGE_NAME);
        request.setSignature(SignatureUtils.createSignature(request));

        LoginSdkTina
                //初始化接口
                .build()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                //要传递的值
                .call(request)
                //回调
                .callBack(new TinaSingleCallBack<QuickLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        // The failure is posted to CrashReport and then passed to the caller. No
                        // agreement is signed on this path.
                        CrashReport.postCatchedException(new LoginException("快速注册失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(QuickLoginResponse response) {
                        //保存sessionId和userId
                        String session = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();
                        // The ids are stored and newUser is set, but onSuccess is held back until
                        // signArticle finishes. On this path the last user name is not written and
                        // saveOneId is not called.
                        SDKDataManager.setSessionId(session);
                        SDKDataManager.setUserId(userId);
                        SDKDataManager.setSubUserId(subUserId);
                        response.setNewUser(true);

                        // The chain starts at index 0. The same response object is carried through
                        // it, so the caller finally receives this login response, not any
                        // agreement reply.
                        signArticle(session, agreementIds, callBack, response, 0);
                    }

                })
                //执行
                .request();
    }

    //依次签署协议，全部处理完后回调成功
    private void signArticle(final String session, final List<String> agreementIds, final SimpleBaseCallBack<QuickLoginResponse> callBack, final QuickLoginResponse response, final int index) {
        // Signs one agreement at a time, and each next call starts only from the previous
        // signAgreement callback, so the calls never overlap. For ["a","b","c"]: index 0 signs
        // "a", 1 < 3 leads to index 1, 2 < 3 leads to index 2, and 3 < 3 fails, so onSuccess runs.
        // A null list throws at size().
        if (index < agreementIds.size()) {
            PrivacyRuleProxy.getInstance().signAgreement(session, agreementIds.get(index), new SimpleBaseCallBack<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response1) {
                    if (index + 1 < agreementIds.size()) {
                        signArticle(session, agreementIds, callBack, response, index + 1);
                    } else {
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // A failed signing is handled like a success: its code and message are dropped
                    // and the chain moves to the next id, so the caller always ends in onSuccess,
                    // even if every signing failed.
                    if (index + 1 < agreementIds.size()) {
                        signArticle(session, agreementIds, callBack, response, index + 1);
                    } else {

                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }
                }
            });
        } else {
            // Later calls only happen with index + 1 < size, so this branch runs only when the
            // list is empty at index 0. The caller then gets success with no agreement signed.
            if (callBack != null) {
                callBack.onSuccess(response);
            }
        }
    }

    /**
     * 快速登录（一键登录）
     *
     * @param context           上下文
     * @param channelData       渠道号
     * @param terminal          终端类型
     * @param userIntention     用户意图
     * @param registerUrl       注册来源
     * @param oneClickChannel   一键登录渠道
     * @param token             一键登录返回的token
     * @param authCode          运营商返回的code
     * @param oneClickPlantType 注册方式
     * @param expire            过期时间，为0表示使用默认的过期时间
     * @param callBack          回调
     */
    public void doOneKeyLogin(Context context, int channelData, String terminal, String userIntention, String registerUrl, String oneClickChannel, String token, String authCode, int oneClickPlantType, long expire, final SimpleBaseCallBack<OneKeyLoginResponse> callBack) {
        // One-key login. Unlike the other login requests, it sets no device and no union field,
        // and wayType comes from oneClickPlantType. Only an end hook is attached, so this path
        // never sends onStart to the caller.
        OneKeyLoginRequest request = new OneKeyLoginRequest();
        if (!TextUtils.isEmpty(AccountConfig.CLIENT_ID)) {
            request.setClientId(AccountConfig.CLIENT_ID);
        }
        if (expire != 0) {
            request.setExpire(expire);
        }
        request.setOneClickChannel(oneClickChannel);
        request.setToken(token);
        request.setAuthCode(authCode);
        request.setRegisterUrl(registerUrl);
        request.setWayType(oneClickPlantType);
        request.setTerminal(terminal);
        request.setChannelData(channelData);
        request.setExt(LoginSDKUtils.getChannel(context));
        request.setUserIntention(userIntention);
        request.setSignature(SignatureUtils.createSignature(request));

        LoginSdkTina
                //初始化接口
                .build()
                .endCallBack(new TinaEndCallBack() {
                    @Override
                    public void end() {
                        if (callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                //要传递的值
                .call(request)
                //回调
                .callBack(new TinaSingleCallBack<OneKeyLoginResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        // The failure is posted to CrashReport and then passed to the caller.
                        CrashReport.postCatchedException(new LoginException("一键登录失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        if (callBack != null) {
                            callBack.onFailure(e.getCode(), e.getErrorMsg());
                        }
                    }

                    @Override
                    public void onSuccess(OneKeyLoginResponse response) {
                        //保存sessionId和userId
                        String session = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();
                        // There is no error-code check: every onSuccess reply is read as a login
                        // and its getData() is dereferenced. The last user name is not written
                        // here.
                        SDKDataManager.setSessionId(session);
                        SDKDataManager.setUserId(userId);
                        SDKDataManager.setSubUserId(subUserId);
                        // newUser is true only when isRegister equals 1. Any other value, 0
                        // included, gives false.
                        response.setNewUser(response.getData().getIsRegister() == 1);
                        if (callBack != null) {
                            callBack.onSuccess(response);
                        }
                    }

                })
                //执行
                .request();
    }

    /**
     * Sends AccountConfig.CLIENT_ID in the imei field with no start or end hook and no caller
     * callback. The success reply is ignored.
     */
    private void saveOneId() {
        SaveUserOneIdRequest request = new SaveUserOneIdRequest();
        request.setImei(AccountConfig.CLIENT_ID);
        LoginSdkTina
                //初始化接口
                .build()
                //要传递的值
                .call(request)
                //回调
                .callBack(new TinaSingleCallBack<RegisterResponse>() {
                    @Override
                    public void onFail(TinaException e) {
                        // A failure is only posted to CrashReport. Any exception thrown while
                        // doing that is swallowed here, so it cannot spread out of the builder's
                        // failure callback.
                        try {
                            CrashReport.postCatchedException(new LoginException("保存OneId失败:[" + e.getCode() + "]" + e.getErrorMsg()));
                        } catch (Exception ex) {

                        }
                    }

                    @Override
                    public void onSuccess(RegisterResponse registerResponse) {

                    }
                })
                //执行
                .request();

    }
}

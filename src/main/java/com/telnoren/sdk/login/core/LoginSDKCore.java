/*
 * Provides one entry object for a phone and account login SDK: host setup and account settings are
 * written into static holders (SDKDataManager, AccountConfig, CoreConfig), and each account
 * operation then reads those holders when it runs. Nearly every operation first runs
 * SDKInitProxy.checkIsInitSdk and sends its request to a feature proxy only from that check's
 * onSuccess, while onFailure passes the code and message to the caller's callback when one is
 * given. Operations on a signed-in account also need a non-empty session id and user id from
 * SDKDataManager, and fail with code -1 without any request when either is missing. Many
 * successful dispatches also send an SDK log entry through updateSDKLog with a numeric type.
 * initHost and initAcountConfig should run before any operation, because every later request reads
 * the values they store.
 */
package com.telnoren.sdk.login.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.zallevik.client.tina.Tina;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.callback.SimpleInitCallBack;
import com.telnoren.sdk.login.core.config.AccountConfig;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.FindUserAgreementResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.LoginProtectResponse;
import com.telnoren.sdk.login.core.model.LogoutResponse;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;
import com.telnoren.sdk.login.core.model.ModifyPsdResponse;
import com.telnoren.sdk.login.core.model.OneKeyLoginResponse;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.model.SDKLogResponse;
import com.telnoren.sdk.login.core.model.SDKStatisticsResponse;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.sdk.login.core.model.ThreeLoginResponse;
import com.telnoren.sdk.login.core.proxy.BindPhoneMustProxy;
import com.telnoren.sdk.login.core.proxy.BindPhoneProxy;
import com.telnoren.sdk.login.core.proxy.CaptchaProxy;
import com.telnoren.sdk.login.core.proxy.FindBackPsdProxy;
import com.telnoren.sdk.login.core.proxy.LoginProtectProxy;
import com.telnoren.sdk.login.core.proxy.LoginProxy;
import com.telnoren.sdk.login.core.proxy.LogoutProxy;
import com.telnoren.sdk.login.core.proxy.ModifyAvatarProxy;
import com.telnoren.sdk.login.core.proxy.ModifyBindPhoneProxy;
import com.telnoren.sdk.login.core.proxy.ModifyNameProxy;
import com.telnoren.sdk.login.core.proxy.ModifyPsdProxy;
import com.telnoren.sdk.login.core.proxy.PrivacyRuleProxy;
import com.telnoren.sdk.login.core.proxy.RegisterProxy;
import com.telnoren.sdk.login.core.proxy.SDKDeviceIdProxy;
import com.telnoren.sdk.login.core.proxy.SDKInitProxy;
import com.telnoren.sdk.login.core.proxy.SDKLogProxy;
import com.telnoren.sdk.login.core.proxy.SDKStatisticsProxy;
import com.telnoren.sdk.login.core.proxy.SDKTimeProxy;
import com.telnoren.sdk.login.core.tinaconfig.BaseTinaConfig;
import com.telnoren.sdk.login.core.utils.StringUtils;

import java.util.List;

/**
 * Keeps no instance fields: all state is in static config classes, so the single instance is only
 * a handle, and the init-style setters return it so calls can be chained after getInstance().
 */
public class LoginSDKCore {

    /**
     * Private so that the only instance is the one created by the nested holder class.
     */
    private LoginSDKCore() {
    }

    /**
     * The holder class is loaded on the first call to this method, and the JVM runs its static
     * initializer once, so concurrent first callers all get the same instance without explicit
     * locking.
     */
    public static LoginSDKCore getInstance() {
        return LoginSdkCoreInstance.mInstance;
    }

    /**
     * Initialization-on-demand holder: mInstance is built only when getInstance first touches this
     * class, not when LoginSDKCore itself is loaded.
     */
    private static class LoginSdkCoreInstance {
        private static LoginSDKCore mInstance = new LoginSDKCore();
    }

    /**
     * SDKDataManager gets the application and host type before the Tina config is built, so later
     * calls that read session and user ids from SDKDataManager find it set up. Calling this again
     * runs SDKDataManager.init again and adds another BaseTinaConfig.
     */
    public LoginSDKCore initHost(Application app, HostType hostType) {
        SDKDataManager.init(app, hostType);
        BaseTinaConfig baseTinaConfig = new BaseTinaConfig(app, hostType);
        // Any exception from Tina.addConfig is printed and swallowed, so this method still returns
        // this and the caller gets no sign that registration failed.
        try {
            Tina.addConfig(baseTinaConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * 初始化账号配置，从manifest的meta-data中读取SDK参数
     *
     * @param app      app上下文
     * @param loginWay 登录方式
     * @param expire   token过期配置
     */
    public LoginSDKCore initAcountConfig(final Application app, int loginWay, int expire) {
        // These defaults survive only if an exception stops the reads below. A key that is simply
        // absent makes Bundle.getString return null rather than the empty string, so AccountConfig
        // can end up holding null.
        String channel = "";
        String appId = "";
        String platform = "";
        String secret = "";
        int wayType = 0;
        String union = "";
        // If the manifest declares no meta-data, ai.metaData is null and the first getString
        // throws; the catch then leaves every value at its default. A lookup failure in
        // getApplicationInfo has the same effect.
        try {
            final PackageManager pm = app.getPackageManager();
            final ApplicationInfo ai = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            final Bundle bundle = ai.metaData;
            appId = bundle.getString("LoginSDK_AppId");
            channel = bundle.getString("LoginSDK_Channel");
            platform = bundle.getString("LoginSDK_Platform");
            secret = bundle.getString("LoginSDK_Secret");
            // Bundle.getInt returns 0 when the key is missing or holds a non-int value, such as a
            // meta-data entry written as a quoted string, so wayType can silently be 0 even when
            // the key is present.
            wayType = bundle.getInt("LoginSDK_WayType");
            union = bundle.getString("LoginSDK_Union");
        } catch (Exception e) {
            // 读取失败时，未读取到的项保留默认值
        }
        // All eight fields are static and are overwritten on every call, so the last call wins for
        // every later request. resetSecret can replace the secret alone afterwards.
        AccountConfig.LOGIN_APP_ID = appId;
        AccountConfig.LOGIN_APP_SECRET = secret;
        AccountConfig.LOGIN_PLATFORM = platform;
        AccountConfig.LOGIN_CHANEL = channel;
        AccountConfig.LOGIN_WAY_TYPE = wayType;
        AccountConfig.LOGIN_UNION = union;
        AccountConfig.LOGIN_EXPIRE = expire;
        AccountConfig.LOGIN_INTENTION = loginWay;
        // Maps the login way to a client type: 0 gives 0, 1 gives 4, 2 gives 2, and any other
        // value, negatives included, gives 0. LOGIN_INTENTION keeps the raw value, so loginWay 5
        // stores intention 5 but client type 0. Only threeLogin passes CLIENT_TYPE to its proxy.
        if (loginWay == 0) {
            AccountConfig.CLIENT_TYPE = 0;
        } else if (loginWay == 1) {
            AccountConfig.CLIENT_TYPE = 4;
        } else if (loginWay == 2) {
            AccountConfig.CLIENT_TYPE = 2;
        } else {
            AccountConfig.CLIENT_TYPE = 0;
        }
        return this;
    }

    /**
     * Changes only LOGIN_APP_SECRET. Requests sent after this call use the new value, and requests
     * already dispatched are not affected.
     */
    public LoginSDKCore resetSecret(String secret) {
        AccountConfig.LOGIN_APP_SECRET = secret;
        return this;
    }

    /**
     * @param deviceId 设备唯一标识
     */

    public LoginSDKCore initDeviceId(String deviceId) {
        // Stored as given, with no empty or null check.
        AccountConfig.DEVICE_ID = deviceId;
        return this;
    }

    /**
     * Stored in AccountConfig.CLIENT_ID. The updateSDKLog methods below do not read it: they send
     * the user id from SDKDataManager instead.
     */
    public LoginSDKCore initClientId(String clientId) {
        AccountConfig.CLIENT_ID = clientId;
        return this;
    }

    /**
     * 是否为debug模式调用
     *
     * @param debugable
     */
    public LoginSDKCore setDebug(boolean debugable) {
        // A global static flag, so it affects every part of the SDK that reads CoreConfig.isDebug
        // after this call.
        CoreConfig.isDebug = debugable;
        return this;
    }

    /**
     * 设置验证码类型
     *
     * @param type
     */
    public LoginSDKCore setGtType(String type) {
        // Stored globally and read at request time, so changing it affects only captcha requests
        // made afterwards.
        CoreConfig.GT_CAPTCHA_TYPE = type;
        return this;
    }

    /**
     * 预初始化
     *
     * @param simpleInitCallBack
     */
    public void advanceInit(SimpleInitCallBack simpleInitCallBack) {
        // Runs the same init check that each operation runs, but sends no request, and hands the
        // outcome straight to the caller's callback. The callback is passed on unchecked, so null
        // handling is left to SDKInitProxy.
        SDKInitProxy.getInstance().checkIsInitSdk(simpleInitCallBack);
    }

    /**
     * sessionId改变时调用此方法，初始化SessionId
     *
     * @param sessionId
     */
    public void setSessionId(String sessionId) {
        // The logout, modify and agreement operations read the session id when their init check
        // succeeds, not when they are called, so updating it here affects requests that have not
        // yet reached that point.
        SDKDataManager.setSessionId(sessionId);
    }

    /**
     * userId改变时调用此方法，初始化userId
     *
     * @param userId
     */
    public void setUserId(String userId) {
        // The user id takes part in the signed-in check of logout and the modify operations, and
        // updateSDKLog parses it into the numeric id sent with each log entry.
        SDKDataManager.setUserId(userId);
    }

    /**
     * subUserId改变时调用此方法，初始化subUserId
     *
     * @param subUserId
     */
    public void setSubUserId(String subUserId) {
        // Read only by subLogout, which needs it in place of the user id.
        SDKDataManager.setSubUserId(subUserId);
    }

    /**
     * 登录功能
     *
     * @param userName 用户名或手机号码
     * @param password 密码
     * @param callBack
     */
    public void psdLogin(final String userName, final String password,
                         final SimpleHelpCallBack<PsdLoginResponse> callBack) {
        // The login request is built inside onSuccess, so AccountConfig.LOGIN_EXPIRE is read after
        // the init check completes, not when psdLogin is called.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                LoginProxy.getInstance().psdLogin(userName, password, AccountConfig.LOGIN_EXPIRE, callBack);
                // Log type 2 marks a login attempt. It is sent right after the request is
                // dispatched, before the login result is known, so it is logged whether or not the
                // login succeeds. It runs its own separate init check.
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                // A null callback is allowed: an init failure is then dropped without notice.
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 登录功能
     *
     * @param userName        用户名或手机号码
     * @param password        密码
     * @param gtCaptchaData   极验验证码返回信息
     * @param simpleBaseBack
     */
    public void psdLogin(final String userName, final String password,
                         final GtCaptchaData gtCaptchaData,
                         final SimpleHelpCallBack<PsdLoginResponse> simpleBaseBack) {
        // Same flow as the plain password login, with the captcha result passed to the proxy as
        // well; log type 2 follows the dispatch.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                LoginProxy.getInstance().psdLogin(userName, password, AccountConfig.LOGIN_EXPIRE,
                        gtCaptchaData, simpleBaseBack);
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseBack != null) {
                    simpleBaseBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 登录功能
     *
     * @param userName        用户名或手机号码
     * @param password        密码
     * @param imageCaptchaData 图片验证码返回信息
     * @param simpleBaseBack
     */
    public void psdLogin(final String userName, final String password,
                         final ImageCaptchaData imageCaptchaData,
                         final SimpleHelpCallBack<PsdLoginResponse> simpleBaseBack) {
        // The image-captcha variant has the same flow and logging as the other two password-login
        // overloads.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                LoginProxy.getInstance().psdLogin(userName, password, AccountConfig.LOGIN_EXPIRE,
                        imageCaptchaData, simpleBaseBack);
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseBack != null) {
                    simpleBaseBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 登出功能
     *
     * @param callBack
     */
    public void logout(final SimpleBaseCallBack<LogoutResponse> callBack) {
        // Signing out needs an existing session, so the ids are checked only after the init check
        // has passed.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                // Both values must be non-empty. TextUtils.isEmpty treats null and "" alike, so a
                // user who never set a session id gets onFailure(-1, …) and no request is sent.
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    LogoutProxy.getInstance().logout(sessionId, userId, callBack);
                } else if (callBack != null) {
                    // Code -1 is used for this local stale-session case. It is produced here, not
                    // by the server.
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 子账号登出
     * @param callBack
     */
    public void subLogout(final SimpleBaseCallBack<LogoutResponse> callBack) {
        // Mirrors logout but uses the sub-account id. The main user id is not checked, so a
        // sub-account can sign out while the main user id is empty.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String subUserId = SDKDataManager.getSubUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(subUserId)) {
                    LogoutProxy.getInstance().subLogout(sessionId, subUserId, callBack);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 登录状态保护功能-获取验证码
     *
     * @param secureToken 验证token
     * @param callBack
     */
    public void loginProtectSms(final String secureToken,
                                final SimpleBaseCallBack<BaseResponse> callBack) {
        // Needs no session: the secureToken passed in identifies the protected login, so this can
        // run before the user is fully signed in.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                LoginProtectProxy.getInstance().loginProtectSms(secureToken, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 登录状态保护功能-验权
     *
     * @param secureToken 验证token
     * @param verifyCode  验证码
     * @param callBack
     */
    public void loginProtectVerify(final String secureToken, final String verifyCode,
                                   final SimpleBaseCallBack<LoginProtectResponse> callBack) {
        // The verify step sends the token and the SMS code together. Nothing here links it to an
        // earlier loginProtectSms call, so the order is up to the caller.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {
            @Override
            public void onSuccess() {
                LoginProtectProxy.getInstance().loginProtectVerify(secureToken, verifyCode, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 快速登录-获取验证码
     *
     * @param phoneNum    手机号码
     * @param callBack
     */
    public void quickLoginSms(final String phoneNum, final SimpleHelpCallBack<BaseResponse> callBack) {
        // Sends the SMS request with the phone number only. The other overloads add a flag or a
        // captcha result. None of them writes an SDK log.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                LoginProxy.getInstance().quickLoginSms(phoneNum, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 快速登录-获取验证码
     *
     * @param phoneNum    手机号码
     * @param isLogin
     * @param callBack
     */
    public void quickLoginSms(final String phoneNum, final boolean isLogin,
                              final SimpleHelpCallBack<BaseResponse> callBack) {
        // isLogin is passed to the proxy unchanged. This class does not interpret it.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                LoginProxy.getInstance().quickLoginSms(phoneNum, isLogin, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 快速登录-获取验证码  极验验证
     *
     * @param phoneNum 手机号码
     * @param captchaData 极验验证码返回信息
     * @param simpleBaseCallBack
     */
    public void quickLoginSms(final String phoneNum, final GtCaptchaData captchaData,
                              final SimpleHelpCallBack<BaseResponse> simpleBaseCallBack) {
        // Captcha-checked variant. The GtCaptchaData is forwarded as is.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                LoginProxy.getInstance().quickLoginSms(phoneNum, captchaData, simpleBaseCallBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseCallBack != null) {
                    simpleBaseCallBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 快速登录-获取验证码 图片校验
     *
     * @param phoneNum 手机号码
     * @param imageCaptchaData 图片验证码返回信息
     * @param simpleBaseCallBack
     */
    public void quickLoginSms(final String phoneNum, final ImageCaptchaData imageCaptchaData,
                              final SimpleHelpCallBack<BaseResponse> simpleBaseCallBack) {
        // Image-captcha variant with the same flow as the one above.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                LoginProxy.getInstance().quickLoginSms(phoneNum, imageCaptchaData, simpleBaseCallBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseCallBack != null) {
                    simpleBaseCallBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 快速登录-确认验证码
     *
     * @param phoneNum    手机号码
     * @param verifyCode  验证码
     * @param callBack
     */
    public void quickLogin(final Context context, final String phoneNum, final String verifyCode, final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // The channel is worked out inside onSuccess, so the package name is read only when the
        // init check passes.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {


            @Override
            public void onSuccess() {
                // Works out the numeric channel from the host package name: after trimming and a
                // case-insensitive compare, a match with BUY_PACKAGE_NAME gives 7, a match with
                // WITKEY_PACKAGE_NAME gives 8, and any other name, or null, gives 3. For example,
                // the buyer package name padded with spaces and typed in upper case still gives 7.
                String packageName = LoginSDKUtils.getPackageName(context);
                // The initial 3 is always replaced by one of the branches below. It is there only
                // so the variable has a value when declared.
                int appChinnel = 3;
                if (packageName != null) {
                    if (BUY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_BUYER;
                    } else {
                        if (WITKEY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                            appChinnel = CHANNEL_WITKEY;
                        } else {
                            appChinnel = CHANNEL_APP;//App包名的渠道
                        }
                    }
                } else {
                    appChinnel = CHANNEL_APP;
                }
                Log.i("packageName", "packageName=" + packageName + "----appChinnel=" + appChinnel);
                // Unlike threeLogin, this call does not pass CLIENT_TYPE, but it does pass
                // LOGIN_INTENTION. All four AccountConfig values are read at dispatch time.
                LoginProxy.getInstance().quickLogin(context, appChinnel, phoneNum, verifyCode,
                        AccountConfig.LOGIN_EXPIRE, AccountConfig.LOGIN_WAY_TYPE,
                        AccountConfig.LOGIN_UNION, AccountConfig.LOGIN_INTENTION, callBack);
                // Logs type 2, the same code used by every login path, right after dispatch.
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * These two package names and the three channel codes below are compared and used by every
     * method that works out a channel from the package name, so changing one changes the channel
     * for all of those requests.
     */
    public final static String BUY_PACKAGE_NAME = "com.alvatia.client";//买家app包名
    public final static String WITKEY_PACKAGE_NAME = "com.alvatia.witkey";//卖家app包名
    /**
     * The fallback channel, used both for unknown package names and when no package name is
     * returned.
     */
    public final static int CHANNEL_APP = 3;//App包名的渠道
    public final static int CHANNEL_BUYER = 7;//买家app渠道
    public final static int CHANNEL_WITKEY = 8;//卖家app渠道

    /**
     * 第三方登录功能
     * @param context 上下文，用于获取包名
     * @param oauthToken token
     * @param openId openId
     * @param action 操作类型
     * @param callBack
     */
    public void threeLogin(final Context context, final String oauthToken, final String openId, final int action,final SimpleHelpCallBack<ThreeLoginResponse> callBack){
        // Same channel derivation as quickLogin. action is passed on unchanged.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {


            @Override
            public void onSuccess() {
                String packageName = LoginSDKUtils.getPackageName(context);
                int appChinnel = 3;
                if (packageName != null) {
                    if (BUY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_BUYER;
                    } else {
                        if (WITKEY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                            appChinnel = CHANNEL_WITKEY;
                        } else {
                            appChinnel = CHANNEL_APP;//App包名的渠道
                        }
                    }
                } else {
                    appChinnel = CHANNEL_APP;
                }
                Log.i("packageName", "packageName=" + packageName + "----appChinnel=" + appChinnel);
                // The only login call that passes CLIENT_TYPE, which initAcountConfig worked out
                // from loginWay; with loginWay 1 it sends 4.
                LoginProxy.getInstance().threeLogin(context,appChinnel,oauthToken, openId, action, AccountConfig.CLIENT_TYPE,
                        AccountConfig.LOGIN_EXPIRE, AccountConfig.LOGIN_WAY_TYPE,
                        AccountConfig.LOGIN_UNION,AccountConfig.LOGIN_INTENTION, callBack);
                // Logged as a login attempt, type 2, in the same way as the other login paths.
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /*--注册相关功能--*/

    /**
     * 注册功能-检查是否已注册
     *
     * @param phoneNum    手机号码
     * @param callBack
     */
    public void checkRegistered(final String phoneNum, final SimpleBaseCallBack<Boolean> callBack) {
        // Only checks whether the number exists and reports a Boolean. It sends no log and needs
        // no session.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                RegisterProxy.getInstance().checkRegistered(phoneNum, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 注册功能-获取验证码
     *
     * @param phoneNum    手机号码
     * @param callBack
     */
    public void registerSms(final String phoneNum, final SimpleHelpCallBack<BaseResponse> callBack) {
        // No captcha data is attached, unlike the two overloads below.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                RegisterProxy.getInstance().registerSms(phoneNum, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 注册功能-获取验证码
     *
     * @param phoneNum 手机号码
     * @param gtCaptchaData 极验验证码返回信息
     * @param simpleBaseBack
     */
    public void registerSms(final String phoneNum, final GtCaptchaData gtCaptchaData,
                            final SimpleHelpCallBack<BaseResponse> simpleBaseBack) {
        // The GtCaptchaData is forwarded unchanged with the phone number.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                RegisterProxy.getInstance().registerSms(phoneNum, gtCaptchaData, simpleBaseBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseBack != null) {
                    simpleBaseBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 注册功能-获取验证码
     *
     * @param phoneNum 手机号码
     * @param imageCaptchaData 图片验证码返回信息
     * @param simpleBaseCallBack
     */
    public void registerSms(final String phoneNum, final ImageCaptchaData imageCaptchaData,
                            final SimpleHelpCallBack<BaseResponse> simpleBaseCallBack) {
        // Image-captcha counterpart, with the same flow and no logging.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                RegisterProxy.getInstance().registerSms(phoneNum, imageCaptchaData, simpleBaseCallBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseCallBack != null) {
                    simpleBaseCallBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 注册功能
     *
     * @param phoneNum    手机号码
     * @param verifyCode  验证码
     * @param psd         密码
     * @param userType    用户类型
     * @param callBack
     */
    public void register(final String phoneNum, final String verifyCode, final String psd,
                         final int userType, final SimpleBaseCallBack<RegisterResponse> callBack) {
        // The password and code go to the proxy as given, with no local checks. userType is passed
        // straight through.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                // Sends LOGIN_EXPIRE, LOGIN_WAY_TYPE and LOGIN_UNION but not LOGIN_INTENTION,
                // while registerAndSign sends all four.
                RegisterProxy.getInstance().register(phoneNum, verifyCode, psd, AccountConfig.LOGIN_EXPIRE,
                        AccountConfig.LOGIN_WAY_TYPE, AccountConfig.LOGIN_UNION, userType, callBack);
                // Type 4 marks a registration and is sent right after dispatch, before the result
                // arrives.
                updateSDKLog(4, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }


    /**
     * Takes the user id as a parameter instead of reading SDKDataManager, so it can report for any
     * id, even one that is not signed in.
     */
    public void statistics(final Context context, final String userId,
                           final SimpleBaseCallBack<SDKStatisticsResponse> simpleBaseCallBack) {
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                // Same package-name to channel rule as the login paths: 7, 8, or 3 as the
                // fallback.
                String packageName = LoginSDKUtils.getPackageName(context);
                int appChinnel = 3;
                if (packageName != null) {
                    if (BUY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_BUYER;
                    } else {
                        if (WITKEY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                            appChinnel = CHANNEL_WITKEY;
                        } else {
                            appChinnel = CHANNEL_APP;//App包名的渠道
                        }
                    }
                } else {
                    appChinnel = CHANNEL_APP;
                }
                Log.i("packageName", "packageName=" + packageName + "----appChinnel=" + appChinnel);
                // The fourth argument is passed as null. The caller's callback receives the
                // statistics response.
                SDKStatisticsProxy.getInstance().updateStaticstics(context, userId, appChinnel, null, simpleBaseCallBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseCallBack != null) {
                    simpleBaseCallBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * The seed is passed unchanged to CaptchaProxy, and the decoded Bitmap comes back through the
     * callback. No session is needed.
     */
    public void getCaptchaBitMap(final long seed, final SimpleBaseCallBack<Bitmap> simpleBaseCallBack) {
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                CaptchaProxy.getInstance().getCaptchaBitMap(seed, simpleBaseCallBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseCallBack != null) {
                    simpleBaseCallBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 找回密码-获取验证码
     *
     * @param mobile 手机号码
     * @param callBack
     */
    public void findBackPsdSms(final String mobile,final SimpleHelpCallBack<BaseResponse> callBack){
        // Needs no session, because password recovery runs while signed out. The overloads below
        // add captcha data.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                FindBackPsdProxy.getInstance().findBackPsdSms(mobile, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 找回密码-获取验证码 极验验证
     *
     * @param mobile 手机号码
     * @param gtCaptchaData 极验验证码返回信息
     * @param simpleBaseBack
     */
    public void findBackPsdSms(final String mobile, final GtCaptchaData gtCaptchaData,
                               final SimpleHelpCallBack<BaseResponse> simpleBaseBack) {
        // Captcha-checked version of the recovery SMS request.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                FindBackPsdProxy.getInstance().findBackPsdSms(mobile, gtCaptchaData, simpleBaseBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseBack != null) {
                    simpleBaseBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 找回密码-获取验证码 图片验证
     *
     * @param mobile 手机号码
     * @param imageCaptchaData 图片验证码返回信息
     * @param simpleBaseCallBack
     */
    public void findBackPsdSms(final String mobile, final ImageCaptchaData imageCaptchaData,
                               final SimpleHelpCallBack<BaseResponse> simpleBaseCallBack) {
        // Image-captcha version of the recovery SMS request.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                FindBackPsdProxy.getInstance().findBackPsdSms(mobile, imageCaptchaData, simpleBaseCallBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseCallBack != null) {
                    simpleBaseCallBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 找回密码功能
     *
     * @param phoneNum    手机号码
     * @param verifyCode  验证码
     * @param psd         密码
     * @param callBack
     */
    public void findBackPsd(final String phoneNum, final String verifyCode, final String psd,
                            final SimpleBaseCallBack<FindBackResponse> callBack) {
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                // Resets the password using the phone number and SMS code, with no session.
                FindBackPsdProxy.getInstance().findBackPassword(phoneNum, verifyCode, psd, callBack);
                // Type 6 marks a password recovery and is sent right after dispatch.
                updateSDKLog(6, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 修改密码-获取验证码
     *
     * @param callBack
     */
    public void modifyPsdSms(final SimpleBaseCallBack<BaseResponse> callBack) {
        // The ids are read after the init check, so a session set while the check runs is still
        // used.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                // The user id must be non-empty to pass, but only the session id is sent to the
                // proxy.
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    ModifyPsdProxy.getInstance().modifyPsdSms(sessionId,callBack);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 修改密码
     *
     * @param oldPsd
     * @param newPsd
     * @param callBack
     */
    public void modifyPassword(final String oldPsd, final String newPsd,
                               final SimpleHelpCallBack<ModifyPsdResponse> callBack) {
        // Session-guarded. The password change is sent with the session id and both passwords.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    ModifyPsdProxy.getInstance().modifyPassword(sessionId, oldPsd, newPsd, callBack);
                    // Uses the one-argument updateSDKLog, so any failure of that log's init check
                    // is dropped without notice. Type 12 marks a password change.
                    updateSDKLog(12);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 修改密码
     *
     * @param oldPsd 旧密码
     * @param newPsd 新密码
     * @param verifyCode 验证码
     * @param callBack
     */
    public void modifyPassword(final String oldPsd, final String newPsd, final String verifyCode,
                               final SimpleHelpCallBack<ModifyPsdResponse> callBack) {
        // Adds the SMS code from modifyPsdSms to the change request. The session guard and log
        // type 12 match the overload above.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {
                    ModifyPsdProxy.getInstance().modifyPassword(sessionId, oldPsd, newPsd, verifyCode, callBack);
                    updateSDKLog(12);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 修改昵称或公司名称
     *
     * @param name
     * @param callBack
     */
    public void modifyBrandName(final String name, final SimpleHelpCallBack<ModifyNameResponse> callBack) {
        // Session-guarded. The user id is checked but not sent, since the proxy receives only the
        // session id and the name.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {

                    ModifyNameProxy.getInstance().modifyBrandName(sessionId, name, callBack);
                    // Type 10 marks a name change. It is logged with no callback, so its outcome
                    // is not reported.
                    updateSDKLog(10);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 修改昵称或公司名称
     *
     * @param name
     * @param reason
     * @param callBack
     */
    public void modifyBrandName(final String name,final String reason,
                                final SimpleHelpCallBack<ModifyNameResponse> callBack) {
        // Same as the single-name version, with reason forwarded as well.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {

                    ModifyNameProxy.getInstance().modifyBrandName(sessionId, name, reason, callBack);
                    updateSDKLog(10);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 修改头像
     *
     * @param callBack
     */
    public void modifyAvatar(final SimpleBaseCallBack<ModifyAvatarResponse> callBack) {
        // Takes no image argument: only the session id and callback are sent to ModifyAvatarProxy.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {

                    ModifyAvatarProxy.getInstance().modifyAvatar(sessionId, callBack);
                    // Type 13 marks an avatar change and is sent right after dispatch.
                    updateSDKLog(13);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 修改手机号-获取验证码
     *
     * @param phoneNum
     * @param callBack
     */
    public void modifyPhoneSms(final String phoneNum,final SimpleBaseCallBack<BaseResponse> callBack) {
        // Session-guarded SMS request for changing the bound phone. It sends no log.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {

                    ModifyBindPhoneProxy.getInstance().modifyBindPhoneSms(sessionId, phoneNum, callBack);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 修改手机号-校验旧手机号
     *
     * @param phoneNum
     * @param verifyCode
     * @param callBack
     */
    public void modifyPhoneVerifyOld(final String phoneNum, final String verifyCode,
                                     final SimpleBaseCallBack<ModifyPhoneVerifyOldResponse> callBack) {
        // Checks the SMS code for the current phone number. It sends no log, unlike the new-number
        // step below.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {

                    ModifyBindPhoneProxy.getInstance().modifyBindPhoneVerifyOld(sessionId, phoneNum,
                            verifyCode, callBack);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 修改手机号-校验新手机号
     *
     * @param phoneNum
     * @param verifyCode
     * @param callBack
     */
    public void modifyPhoneVerifyNew(final String phoneNum, final String verifyCode,
                                     final SimpleBaseCallBack<ModifyPhoneVerifyNewResponse> callBack) {
        // The last step of a phone change. Nothing here enforces that modifyPhoneVerifyOld ran
        // first; the server is left to reject steps out of order.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                String userId = SDKDataManager.getUserId();
                if (!TextUtils.isEmpty(sessionId) && !TextUtils.isEmpty(userId)) {

                    ModifyBindPhoneProxy.getInstance().modifyBindPhoneVerifyNew(sessionId, phoneNum,
                            verifyCode, callBack);
                    // Type 8 marks the phone change and is sent only from this step.
                    updateSDKLog(8);
                } else if (callBack != null) {
                    callBack.onFailure(-1, "登录信息已失效");
                }
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /*--绑定手机功能--*/

    /**
     * 绑定手机功能-获取验证码
     *
     * @param phoneNum
     * @param bindToken
     * @param callBack
     */
    public void bindPhoneSms(final String phoneNum, final String bindToken,
                             final SimpleHelpCallBack<BaseResponse> callBack) {
        // Binding uses bindToken instead of a session, so it works before the user has a session
        // id. No signed-in check is done.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                BindPhoneProxy.getInstance().bindPhoneSms(phoneNum, bindToken, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 绑定手机功能-获取验证码 极验验证
     *
     * @param phoneNum
     * @param bindToken
     * @param gtCaptchaData 极验验证码返回信息
     * @param simpleBaseBack
     */
    public void bindPhoneSms(final String phoneNum, final String bindToken, final GtCaptchaData gtCaptchaData,
                             final SimpleHelpCallBack<BaseResponse> simpleBaseBack) {
        // Captcha variant that forwards bindToken and GtCaptchaData together.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                BindPhoneProxy.getInstance().bindPhoneSms(phoneNum, bindToken, gtCaptchaData, simpleBaseBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseBack != null) {
                    simpleBaseBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 绑定手机功能-获取验证码 图片验证
     *
     * @param phoneNum
     * @param bindToken
     * @param imageCaptchaData 图片验证码返回信息
     * @param simpleBaseCallBack
     */
    public void bindPhoneSms(final String phoneNum, final String bindToken, final ImageCaptchaData imageCaptchaData,
                             final SimpleHelpCallBack<BaseResponse> simpleBaseCallBack) {
        // Image-captcha variant with the same flow.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                BindPhoneProxy.getInstance().bindPhoneSms(phoneNum, bindToken, imageCaptchaData, simpleBaseCallBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseCallBack != null) {
                    simpleBaseCallBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 绑定手机功能-完成绑定
     *
     * @param phoneNum
     * @param bindToken
     * @param verifyCode
     * @param callBack
     */
    public void bindPhone(final String phoneNum, final String bindToken, final String verifyCode,
                          final SimpleBaseCallBack<BindPhoneResponse> callBack) {
        // Completes the binding with the phone number, token and code.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                // Sends LOGIN_EXPIRE along with the binding.
                BindPhoneProxy.getInstance().bindPhone(phoneNum, bindToken, verifyCode, AccountConfig.LOGIN_EXPIRE,
                        callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }


    /*--mustBind绑定手机功能--*/

    /**
     * mustBind绑定手机功能-获取验证码
     *
     * @param phoneNum
     * @param bindToken
     * @param callBack
     */
    public void bindPhoneSmsMust(final String phoneNum, final String bindToken,
                                 final SimpleHelpCallBack<BaseResponse> callBack) {
        // Sends the same arguments as bindPhoneSms but goes to BindPhoneMustProxy, so these
        // requests take that proxy's path.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                BindPhoneMustProxy.getInstance().bindPhoneSms(phoneNum, bindToken, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * mustBind绑定手机功能-获取验证码 极验验证
     *
     * @param phoneNum
     * @param bindToken
     * @param gtCaptchaData 极验验证码返回信息
     * @param simpleBaseBack
     */
    public void bindPhoneSmsMust(final String phoneNum, final String bindToken,
                                 final GtCaptchaData gtCaptchaData,
                                 final SimpleHelpCallBack<BaseResponse> simpleBaseBack) {
        // Captcha variant for the must-bind flow.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                BindPhoneMustProxy.getInstance().bindPhoneSms(phoneNum, bindToken,
                        gtCaptchaData, simpleBaseBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseBack != null) {
                    simpleBaseBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * mustBind绑定手机功能-获取验证码 图片验证
     *
     * @param phoneNum
     * @param bindToken
     * @param imageCaptchaData
     * @param simpleBaseCallBack
     */
    public void bindPhoneSmsMust(final String phoneNum, final String bindToken,
                                 final ImageCaptchaData imageCaptchaData,
                                 final SimpleHelpCallBack<BaseResponse> simpleBaseCallBack) {
        // Image-captcha variant for the must-bind flow.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                BindPhoneMustProxy.getInstance().bindPhoneSms(phoneNum, bindToken,
                        imageCaptchaData, simpleBaseCallBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (simpleBaseCallBack != null) {
                    simpleBaseCallBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * mustBind绑定手机功能-完成绑定
     *
     * @param phoneNum
     * @param verifyCode
     * @param callBack
     */
    public void bindPhoneMust(final String phoneNum, final String verifyCode,
                          final SimpleBaseCallBack<BindPhoneResponse> callBack) {
        // Unlike bindPhone, this takes no bindToken and sends no LOGIN_EXPIRE: only the phone
        // number and code reach BindPhoneMustProxy.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                BindPhoneMustProxy.getInstance().bindPhone(phoneNum, verifyCode, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 用户协议和隐私政策-获取内容
     *
     * @param articleId
     * @param callBack
     */
    public void findUserAgreement(final String articleId,
                                  final SimpleBaseCallBack<FindUserAgreementResponse> callBack) {
        // Can run before sign-in.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                // Unlike the modify operations, the session id is not checked, so an empty or null
                // value is sent as is to PrivacyRuleProxy.
                String sessionId = SDKDataManager.getSessionId();
                PrivacyRuleProxy.getInstance().findUserAgreement(sessionId, articleId, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 用户协议和隐私政策-签署
     *
     * @param articleId
     * @param callBack
     */
    public void signAgreement(final String articleId, final SimpleBaseCallBack<BaseResponse> callBack) {
        // Sends the current session id, unchecked, with the article id to record the signature.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String sessionId = SDKDataManager.getSessionId();
                PrivacyRuleProxy.getInstance().signAgreement(sessionId, articleId, callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 获取用户唯一标识-deviceId
     *
     * @param back
     */
    public void getSDKDeviceId(SimpleBaseCallBack<SDKDeviceIdResponse> back) {
        // Does not run the init check: the proxy is called straight away, so it can be used before
        // initialization has finished.
        SDKDeviceIdProxy.getInstance().getDeviceId(back);
    }

    /**
     * 获取服务器时间戳
     *
     * @param back
     */
    public void getSDKServerTime(SimpleBaseCallBack<SDKTimeResponse> back) {
        // Like getSDKDeviceId, skips the init check and asks the proxy directly.
        SDKTimeProxy.getInstance().getServerTime(back);
    }

    /**
     * 更新SDK内部相关日志
     */
    public void updateSDKLog(final int type) {
        // The log types sent from this class are 2 for login, 4 for register, 6 for password
        // recovery, 8 for phone change, 10 for name change, 12 for password change and 13 for
        // avatar change. This overload passes no callback.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                // The signed-in user id, not AccountConfig.CLIENT_ID, is what gets sent as the
                // client id.
                String clientId = SDKDataManager.getUserId();
                // Empty and null both become null before parsing, so StringUtils.parseInt always
                // receives either a non-empty string or null.
                if (TextUtils.isEmpty(clientId)) {
                    clientId = null;
                }
                SDKLogProxy.getInstance().updateLog(type, StringUtils.parseInt(clientId), null);
            }

            // Left empty on purpose: with no callback there is no one to tell, so an init failure
            // means the log entry is simply not sent.
            @Override
            public void onFailure(int responseCode, String msg) {

            }
        });
    }

    /**
     * 更新SDK内部相关日志
     */
    public void updateSDKLog(final int type, final SimpleBaseCallBack<SDKLogResponse> callBack) {
        // Same as the overload above, but a failure is passed to the callback when one is given.
        // Every call inside this class passes null here.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                String clientId = SDKDataManager.getUserId();
                if (TextUtils.isEmpty(clientId)) {
                    clientId = null;
                }
                // The callback is given to SDKLogProxy, so the log result reaches the caller only
                // on this path.
                SDKLogProxy.getInstance().updateLog(type, StringUtils.parseInt(clientId), callBack);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 注册并签署协议功能
     *
     * @param phoneNum    手机号码
     * @param verifyCode  验证码
     * @param psd         密码
     * @param articleIds  协议id列表
     * @param callBack
     */
    public void registerAndSign(final String phoneNum, final String verifyCode, final String psd,
                                final List<String> articleIds,
                                final SimpleBaseCallBack<RegisterResponse> callBack) {
        // Registers and signs the listed agreements in one request. articleIds is forwarded
        // without a null or empty check.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {

            @Override
            public void onSuccess() {
                // Sends all four AccountConfig values, including LOGIN_INTENTION, which the plain
                // register call leaves out.
                RegisterProxy.getInstance().registerAndSign(phoneNum, verifyCode, psd, articleIds,
                        AccountConfig.LOGIN_EXPIRE, AccountConfig.LOGIN_WAY_TYPE,
                        AccountConfig.LOGIN_UNION, AccountConfig.LOGIN_INTENTION, callBack);
                // Logged as a registration, type 4, the same as register.
                updateSDKLog(4, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * 快速登录并签署协议-确认验证码
     *
     * @param phoneNum    手机号码
     * @param verifyCode  验证码
     * @param callBack
     */
    public void quickLoginAndSign(final Context context, final String phoneNum, final String verifyCode,
                                  final List<String> articleIds,
                                  final SimpleBaseCallBack<QuickLoginResponse> callBack) {
        // The same channel derivation as quickLogin, with agreement ids added to the request.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {


            @Override
            public void onSuccess() {
                String packageName = LoginSDKUtils.getPackageName(context);
                int appChinnel = 3;
                if (packageName != null) {
                    if (BUY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_BUYER;
                    } else {
                        if (WITKEY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                            appChinnel = CHANNEL_WITKEY;
                        } else {
                            appChinnel = CHANNEL_APP;//App包名的渠道
                        }
                    }
                } else {
                    appChinnel = CHANNEL_APP;
                }
                Log.i("packageName", "packageName=" + packageName + "----appChinnel=" + appChinnel);
                // The argument order matches quickLogin with articleIds placed after the code. The
                // AccountConfig values are read at dispatch time.
                LoginProxy.getInstance().quickLoginAndSign(context, appChinnel, phoneNum, verifyCode, articleIds, AccountConfig.LOGIN_EXPIRE,
                        AccountConfig.LOGIN_WAY_TYPE, AccountConfig.LOGIN_UNION, AccountConfig.LOGIN_INTENTION, callBack);
                // Logged as a login, type 2, right after dispatch.
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }

    /**
     * Short overload that fixes userIntention to the string "2" and delegates. That string is
     * separate from AccountConfig.LOGIN_INTENTION, which one-key login never reads.
     */
    public void onekeyLogin(Context context, String terminal, String registerUrl,
                            String channel, String token, String authCode, SimpleBaseCallBack<OneKeyLoginResponse> back) {
        onekeyLogin(context, terminal, "2", registerUrl, channel, token, authCode, back);
    }

    /**
     * 一键登录接口
     * @param context
     * @param terminal
     * @param userIntention
     * @param registerUrl
     * @param channel
     * @param token
     * @param authCode
     * @param callBack
     */
    public void onekeyLogin(final Context context, final String terminal,final String userIntention, final String registerUrl,
                            final String channel, final String token, final String authCode,
                            final SimpleBaseCallBack<OneKeyLoginResponse> callBack) {
        // The parameters are final because the anonymous init callback below uses them after this
        // method has returned.
        SDKInitProxy.getInstance().checkIsInitSdk(new SimpleInitCallBack() {


            @Override
            public void onSuccess() {
                // The log line here prints the caller's channel string, not the numeric channel
                // worked out below, and it runs before that derivation.
                String packageName = LoginSDKUtils.getPackageName(context);
                Log.i("packageName", "packageName=" + packageName + "----appChinnel=" + channel);
                // Same rule as the other login paths: after trimming and a case-insensitive
                // compare, the buyer package gives 7, the other named package gives 8, and
                // anything else or null gives 3.
                int appChinnel = 3;
                if (packageName != null) {
                    if (BUY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                        appChinnel = CHANNEL_BUYER;
                    } else {
                        if (WITKEY_PACKAGE_NAME.equalsIgnoreCase(packageName.trim())) {
                            appChinnel = CHANNEL_WITKEY;
                        } else {
                            appChinnel = CHANNEL_APP;//App包名的渠道
                        }
                    }
                } else {
                    appChinnel = CHANNEL_APP;
                }
                // Both the numeric appChinnel and the caller's channel string are sent. Unlike the
                // other logins, LOGIN_WAY_TYPE comes before LOGIN_EXPIRE here. Both are ints, so
                // swapping them while editing would still compile but send the wrong values.
                LoginProxy.getInstance().doOneKeyLogin(context, appChinnel,terminal, userIntention, registerUrl,
                        channel, token, authCode, AccountConfig.LOGIN_WAY_TYPE, AccountConfig.LOGIN_EXPIRE, callBack);
                // Counted as a login, type 2, like every other sign-in path in this class.
                updateSDKLog(2, null);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
                if (callBack != null) {
                    callBack.onFailure(responseCode, msg);
                }
            }
        });
    }
}

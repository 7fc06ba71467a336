/*
 * Static entry points that the login screens call for stored user data, environment settings and
 * device facts. Most methods only forward to SDKDataManager, which persists values in a preference
 * store with the ids encrypted. Others forward to CoreConfig for server time, the debug flag and
 * the captcha type. SDKDataManager.init must therefore run before any stored-value call. The one
 * method with its own logic keeps a most-recent-first account list. The page and return-code
 * constants hold the same values as those of the same names in CoreConstant.
 */
package com.telnoren.sdk.login.core;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.meituan.android.walle.WalleChannelReader;
import com.telnoren.sdk.login.core.config.CoreConfig;
import com.telnoren.sdk.login.core.config.SDKDataManager;
import com.telnoren.sdk.login.core.tinaconfig.BaseTinaInterceptor;
import com.telnoren.temp.LoginSdkTina;

import java.util.List;

public class LoginSDKUtils {
    /**
     * 1.登录SDK
     * 2.登录API
     * 3.注册SDK
     * 4.注册API
     * 5.忘记密码SDK
     * 6.忘记密码API
     * 7.修改绑定手机SDK
     * 8.修改成绑定手机API
     * 9.修改昵称SDK
     * 10.修改昵称API
     * 11.修改密码SDK
     * 12.修改密码API
     * 13.头像审核
     */
    public static final int LoginPage = 1, LoginAPI = 2, RegisterPage = 3, RegisterAPI = 4, ForgetPasswordPage = 5, ForgetPasswordAPI = 6, ModifyBindPhonePage = 7, ModifyBindPhoneAPI = 8,
            ModifyBrandNamePage = 9, ModifyBrandNameAPI = 10, ModifyPasswordPage = 11, ModifyPasswordAPI = 12, AuditModifyAvatar = 13;

    //登录返回码相关的-------------- s
    /**
     * 需要验证码
     */
    public static final int NEED_CAPTCHA = 0x1;
    /**
     * 短信验证码
     */
    public static final int NEED_VERIFY_CODE = 0x67;

    /**
     * 极验验证码
     */
    public static final int NEED_GT_CAPTCHA = 0x8F;
    /**
     * 需要绑定
     */
    public static final int NEED_BIND = 0x81;

    /**
     * 需要原因
     */
    public static final int NEED_REASON = 0x9A;

    /**
     * 新用户
     */
    public static final int IS_NEW_USER = 0x022B;

    /**
     * 需要绑定手机或邮箱
     */
    public static final int NEED_BIND_PHONE_EMAIL = 0x01BC;

    //登录返回码相关的-------------- e

    /**
     * 设置上一次登录成功的用户名
     */
    public static void setLastUserName(String name) {
        // Stored unencrypted, unlike the session, user, sub-user and device ids.
        SDKDataManager.setLastUserName(name);
    }

    /**
     * 获取上次登录成功的用户名
     */
    public static String getLastUserName() {
        return SDKDataManager.getLastUserName();
    }

    /**
     * 设置sessionId
     */
    public static void setSessionId(String str) {
        // SDKDataManager encrypts the value before storing it and decrypts it on read.
        SDKDataManager.setSessionId(str);
    }

    /**
     * 获取当前用户的sessionID
     */
    public static String getSessionId() {
        return SDKDataManager.getSessionId();
    }


    public static void setUserId(String userId) {
        SDKDataManager.setUserId(userId);
    }

    public static void setSubUserId(String subUserId) {
        // There is no getter here; SDKDataManager.getSubUserId reads it back.
        SDKDataManager.setSubUserId(subUserId);
    }

    public static String getUserId() {
        return SDKDataManager.getUserId();
    }

    /**
     * 设置deviceId
     */
    public static void setDeviceId(String deviceId) {
        SDKDataManager.setDeviceId(deviceId);
    }

    /**
     * 获取 设备id
     */
    public static String getDeviceId() {
        return SDKDataManager.getDeviceId();
    }

    /**
     * 获取服务器时间戳
     */
    public static long getSystemTime() {
        // This is the server time captured by CoreConfig.initTime, not a running clock, and 0
        // before initTime; CoreConfig.getCurrentTime gives the extrapolated current time.
        return CoreConfig.getSystemTime();
    }

    /**
     * 获取当前环境 Url
     */
    public static String getHostUrl() {

        return LoginSdkTina.build().getHostUrl();

    }

    /**
     * 获取加签值
     */
    public static String getMD5Signature(Application application) {
        return BaseTinaInterceptor.getMD5Signature(application);
    }

    /**
     * 获取当前极验验证码 类型
     */
    public static String getGtType() {
        return CoreConfig.GT_CAPTCHA_TYPE;
    }

    public static boolean isDebug() {
        return CoreConfig.isDebug;
    }

    /**
     * 获取此app的渠道，取不到时返回默认值
     */
    public static String getChannel(Context context) {
        String channel = WalleChannelReader.getChannel(context.getApplicationContext());
        // TextUtils.isEmpty covers both null and empty, so an APK without a channel falls back to
        // the default below.
        if (!TextUtils.isEmpty(channel)) return channel;
        return "m.market.example";
    }

    /**
     * 获取当前前台任务的包名
     */
    public static String getPackageName(Context context) {
        String pkName = "";
        try {
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Asks for at most one task and uses the first; if none comes back, or any exception
            // is thrown, the method returns an empty string.
            List<ActivityManager.RunningTaskInfo> rti = mActivityManager.getRunningTasks(1);
            if (rti != null && rti.size() != 0) {
                pkName = rti.get(0).baseActivity.getPackageName();
            }
        } catch (Exception e) {
            Log.w("LoginSDKUtils", "获取包名错误");
        }
        return pkName;
    }

    /**
     * 设置存放上次登录列表的账号
     */
    public static void setUserAccountList(List<String> list) {
        SDKDataManager.setUserAccountList(list);
    }

    /**
     * 增加存放上次登录列表的用户
     */
    public static void addUserAccountList(String name) {
        // Keeps at most seven names, newest first. Example: with eight stored names a to h and a
        // new name x, x is absent, the loop drops indices 7 and 6 to leave a to f, and x goes in
        // front, giving seven.
        List<String> userLists = getUserAccountList();
        if (userLists.contains(name)) {
            // List.remove(Object) drops only the first equal entry.
            userLists.remove(name);
        }

        if (userLists.size() > 6) {
            // Walking down from the end keeps the lower indices valid while entries are removed.
            for (int i = userLists.size() - 1; i >= 6; i--) {
                userLists.remove(i);
            }
        }

        userLists.add(0, name);
        SDKDataManager.setUserAccountList(userLists);
    }

    /**
     * 从登录账号列表中移除用户
     *
     * @param name 用户名
     */
    public static void removeUserAccountList(String name) {
        // Works on a fresh copy read from storage, and writes the list back even when the name was
        // absent.
        List<String> userLists = getUserAccountList();
        if (userLists.contains(name)) {
            userLists.remove(name);
        }
        SDKDataManager.setUserAccountList(userLists);
    }

    /**
     * 获取存放上次登录列表的账号
     */
    public static List<String> getUserAccountList() {
        // Each call builds a new list, so edits to it persist only after setUserAccountList or one
        // of the methods above saves it.
        return SDKDataManager.getUserAccountList();
    }

    /**
     * 注册登录绑定页标识
     */
    public static String PAGE_NAME = "sign_up";

    /**
     * 设置登录保护程序页面跳转参数
     */
    public static final int LOGIN_PROTECT = 6;

    /**
     * 需要从注册页跳转到登录页的 状态码
     */
    public static final int REGISTERED = 14;
}
